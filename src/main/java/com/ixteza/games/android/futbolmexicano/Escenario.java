/*
 * Camera over a background image larger than the screen. The constructor loads the image, takes
 * the stage size from the bitmap itself and centres the view. It also picks day or night, at
 * random when AZAR is passed. actualizar moves the view each frame so the ball stays centred,
 * clamped inside the image, and dibujar draws the background using that offset and the screen
 * size.
 */
package com.ixteza.games.android.futbolmexicano;

import android.graphics.Bitmap;

import com.ixteza.games.android.framework.Graphics;

import java.util.Random;

public class Escenario 
{
    public static final int NOCHE = 0;
    public static final int DIA = 1;
    public static final int AZAR = 2;

	private int anchuraEscenario;
	private int alturaEscenario;
	
	private int anchuraPantalla;
	private int alturaPantalla;
	
	private int anchuraEscenarioMitad;
	private int anchuraPantallaMitad;

	private int xPantalla;
    private int yPantalla;
    
    boolean dia;
    
	Random random;
	Graphics graphics;
    Bitmap fondo;
    
    public Escenario(Graphics g,String mapaFile,int momentoDelDia,int anchuraPantalla,int alturaPantalla) 
    {
    	random=new Random();
    	
    	graphics = g;			    
	    fondo = graphics.newBitmap(mapaFile);
	    anchuraEscenario = fondo.getWidth();
	    alturaEscenario = fondo.getHeight();
	    	    
	    this.anchuraPantalla=anchuraPantalla;
		this.alturaPantalla=alturaPantalla;
	    
	    anchuraEscenarioMitad=anchuraEscenario/2;
	    anchuraPantallaMitad=this.anchuraPantalla/2;
	    
	    // For example, with a 1030-wide image and a 480-wide screen, the start x is 515 - 240 =
	    // 275.
	    this.xPantalla=calcularXCentral();	   
	    this.yPantalla=calcularYCentral();
	    
	    // nextInt() % 2 can be -1, 0 or 1, and Math.abs folds this to 0 or 1, so day and night
	    // come up about equally.
	    if(momentoDelDia==AZAR)
    		dia=(Math.abs(random.nextInt()%2)==0);   		
    	else 
    	{
    		if(DIA==momentoDelDia)
    			dia=true;
    		else
    			dia=false;
		}
    }
    
    /**
     * Re-centres only horizontally and adds half the ball's width; a 13-wide ball adds 6. The
     * result is not clamped until the next actualizar.
     */
    public void reinicia(RSBitmapLoop balon)
    {
    	this.xPantalla=this.anchuraEscenarioMitad-this.anchuraPantallaMitad+balon.anchura/2;	    
    }	   
    
    public int calcularXCentral()
    {
    	return anchuraEscenarioMitad-anchuraPantallaMitad;
    }
    
    private int calcularYCentral() 
    {
    	int alturaEscenarioMitad=alturaEscenario/2;
    	int alturaPantallaMitad=alturaPantalla/2;

    	return  alturaEscenarioMitad-alturaPantallaMitad;
	}
    
    /**
     * Example with a 1030-wide image and a 480-wide screen: a ball at x = 1000 gives 760, which is
     * clamped to 550. If the image were narrower than the screen, the last clamp would run after
     * the first and leave the offset negative.
     */
    public void actualizar(RSBitmapLoop balon,int y)
    {
    	// center the view on the ball, then clamp it to the stage bounds
    	if(xPantalla!=balon.x-anchuraPantalla/2)
    	{
			this.xPantalla = balon.x-anchuraPantalla/2;
	    }
	    	    
	    if(yPantalla!=balon.y-alturaPantalla/2)
	    {
			this.yPantalla = balon.y-alturaPantalla/2;    
	    }
	    
	    if (xPantalla < 0) 
	    {
	    	xPantalla = 0; 
	   	}
	    
	    if (xPantalla >= anchuraEscenario - anchuraPantalla) 
	    {
	    	xPantalla = anchuraEscenario - anchuraPantalla; 
	    }
	    
	    if (yPantalla < 0) 
	    {
	    	yPantalla = 0; 
	    }
	    
	    if (yPantalla >= alturaEscenario - alturaPantalla) 
	    {
	    	yPantalla = alturaEscenario - alturaPantalla; 
	    	
	    }
	    
    }

	public void dibujar()
	{
		graphics.drawBitmap(fondo, 0, 0, xPantalla, yPantalla, anchuraPantalla, alturaPantalla);
	}
	
	public int getAnchuraEscenario() 
	{
		return anchuraEscenario;
	}

	/**
	 * The setters do not recompute the stored halves used by calcularXCentral and reinicia, so
	 * those keep using the sizes from construction.
	 */
	public void setAnchuraEscenario(int anchuraEscenario) 
	{
		this.anchuraEscenario = anchuraEscenario;
	}

	public int getAlturaEscenario() 
	{
		return alturaEscenario;
	}

	public void setAlturaEscenario(int alturaEscenario) 
	{
		this.alturaEscenario = alturaEscenario;
	}

	public int getAnchuraPantalla() 
	{
		return anchuraPantalla;
	}

	public void setAnchuraPantalla(int anchuraPantalla) 
	{
		this.anchuraPantalla = anchuraPantalla;
	}

	public int getAlturaPantalla() 
	{
		return alturaPantalla;
	}

	public void setAlturaPantalla(int alturaPantalla) 
	{
		this.alturaPantalla = alturaPantalla;
	}

	public int getxPantalla() 
	{
		return xPantalla;
	}

	public void setxPantalla(int xPantalla) 
	{
		this.xPantalla = xPantalla;
	}

	public int getyPantalla() 
	{
		return yPantalla;
	}

	public void setyPantalla(int yPantalla) 
	{
		this.yPantalla = yPantalla;
	}
	    
}
