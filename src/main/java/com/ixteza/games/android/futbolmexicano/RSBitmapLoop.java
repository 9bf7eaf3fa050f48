/*
 * Frame animation: a list of bitmaps with a current index and a position. Frames are added with
 * agregarBitmap, actualizarCuadroActual advances the index and wraps it to 0, and dibujar draws
 * the current frame. Escenario reads its x, y and anchura as the ball's position and size.
 */
package com.ixteza.games.android.futbolmexicano;

import android.graphics.Bitmap;

import com.ixteza.games.android.framework.Graphics;

import java.util.ArrayList;
import java.util.List;

public class RSBitmapLoop 
{
	public List<Bitmap> bitmapList;	
	public int imagenActual;
	public int x;
	public int y;
	public int totalCuadros;
	public int anchura;
	public int altura;
	
	Graphics g;
	
	/**
	 * Also resets anchura and altura to this bitmap's size, which changes the cell size used by
	 * the grid overload below.
	 */
	public void agregarBitmap(Bitmap bm)
	{
		bitmapList.add(bm);		
		totalCuadros=bitmapList.size();
		anchura=bm.getWidth();
		altura=bm.getHeight();		
	}
	
	public void agregarBitmap(Bitmap bmpFuente,int posX,int posY)
	{
		// Cuts the frame from grid cell (posX, posY). For example, posX = 2 with anchura 13 starts
		// at source x = 26.
		Bitmap bm = g.newBitmap(bmpFuente,posX*anchura,posY*altura,anchura,altura);
		bitmapList.add(bm);		
		totalCuadros=bitmapList.size();
	}
	
	public boolean estaEnUltimoCuadro()
	{
		return imagenActual==totalCuadros-1;	
	}
	
	public RSBitmapLoop(Graphics g,int x, int y,int anchura, int altura) 
	{
		bitmapList=new ArrayList<Bitmap>();
		imagenActual=0;
		totalCuadros=0;
		
		this.x=x;
		this.y=y;
		this.anchura=anchura;
		this.altura=altura;
		
		this.g=g;
	}
	
	public void actualizarCuadroActual() 
	{
		// With 3 frames the index goes 0, 1, 2, 0. With no frames it stays at 0, and dibujar would
		// then fail on the empty list.
		if((imagenActual+1)<=(totalCuadros-1))
		{
			imagenActual++;
		}
		else
			imagenActual=0;
	}
	
	/**
	 * Draws with the Graphics given at construction, at the x and y passed in, not at the fields x
	 * and y.
	 */
	public void dibujar(Graphics g,int x,int y)
	{
		this.g.drawBitmap(bitmapList.get(imagenActual),x,y);
	}
	
}
