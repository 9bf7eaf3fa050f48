/*
 * A bitmap with a fixed position that draws itself at (x, y). Its three constructors load a whole
 * file, a region of a file, or a region of an already loaded bitmap, always through the Graphics
 * passed in.
 */
package com.ixteza.games.android.futbolmexicano;

import android.graphics.Bitmap;

import com.ixteza.games.android.framework.Graphics;

public class RSBitmap 
{
	public Graphics graphics;
	
	public Bitmap bitmap;
	public int x;
	public int y;
	
	public RSBitmap(Graphics g,String file,int x, int y)
	{
		graphics = g;			    
	    bitmap = graphics.newBitmap(file);
		this.x=x;
		this.y=y;
	}
	
	/**
	 * inix and iniy give the source corner, and wi and hi the size of the region cut out.
	 */
	public RSBitmap(Graphics g,String file,int x, int y,int inix,int iniy,int wi,int hi)
	{
		graphics = g;	
	    bitmap = graphics.newBitmap(file,inix,iniy,wi,hi);
		this.x=x;
		this.y=y;
	}
	
	public RSBitmap(Graphics g,Bitmap bmp,int x, int y,int inix,int iniy,int wi,int hi)
	{
		graphics = g;	
	    bitmap = graphics.newBitmap(bmp,inix,iniy,wi,hi);
		this.x=x;
		this.y=y;
	}

	public void dibujar()
	{
		graphics.drawBitmap(bitmap, x, y);
	}
	
}
