/*
 * Builds and draws the touch controls: a 3x3 direction pad, pause and play buttons, and a separate
 * pause icon. The constructor loads six sprite sheets by file name, cuts 42x42 tiles from them and
 * wraps each normal/pressed pair in an RSButton at a fixed screen spot. dibujar draws all twelve
 * buttons, and the other draw methods draw smaller sets for screens that need only some of them.
 * release drops the references, so no draw method may be called after it.
 */
package com.ixteza.games.android.futbolmexicano;

import android.graphics.Bitmap;

import com.ixteza.games.android.framework.Graphics;
import com.ixteza.games.android.framework.impl.RSButton;

public class Controles 
{	
	public static final int X_CONTROLES_INICIAL = 10;
	public static final int Y_CONTROLES_INICIAL = 150;
	
	public static final int ANCHURA_BOTON = 42;
	public static final int ALTURA_BOTON = 42;
	
	public Bitmap pause;
	public RSButton pauseBtn;
	
    public Bitmap arribaOp;
    public Bitmap arribaNorm;
    public RSButton arribaBtn;
    
    public Bitmap medioOp;
    public Bitmap medioNorm;
    public RSButton medioBtn;
   
    public Bitmap abajoOp;
    public Bitmap abajoNorm;
    public RSButton abajoBtn;
    
    public Bitmap izquierdaOp;
    public Bitmap izquierdaNorm;
    public RSButton izquierdaBtn;
    
    public Bitmap derechaOp;
    public Bitmap derechaNorm;
    public RSButton derechaBtn;
    
    public Bitmap norm45,op45,norm135,op135,norm225,op225,norm315,op315;
    public RSButton btn45,btn135,btn225,btn315;
    public Bitmap pausaNorm,playNorm,botonOp;
    public RSButton pausaBtn,playBtn;
    
    public Controles(Graphics g,String palancaOpNor,String palancaOpOp,String botonOpNorPlay,String botonesPause,
    					String botonOpNor,String botonOpOp) 
    {
    	// Grid columns fall at x = 10, 52 and 94. Rows fall at y = 192, 234 and 276, because the
    	// first row is Y_CONTROLES_INICIAL + ALTURA_BOTON = 150 + 42. The top row therefore starts
    	// one button height below the start value.
    	int next_button_x = X_CONTROLES_INICIAL;
    	
        // Pause and play sit at fixed x values on the middle row, y = 234. The play button ends at
        // 418 + 42 = 460, inside the 480-wide screen.
        int pausal = 366;
        int playl = 418;
    	
        int x_boton1 = next_button_x;
        next_button_x += ANCHURA_BOTON;
        int x_boton2 = next_button_x;
        next_button_x += ANCHURA_BOTON;
       	int x_boton3 = next_button_x;
    	    	
    	int y_boton1 = Y_CONTROLES_INICIAL + ALTURA_BOTON;
    	int y_boton2 = y_boton1 + ALTURA_BOTON;
    	int y_boton3 = y_boton2 + ALTURA_BOTON;
    	
        Bitmap ops=g.newBitmap(botonOpNor);
        Bitmap opb=g.newBitmap(botonOpOp);
       
        Bitmap bmpBotones = g.newBitmap(botonOpNorPlay);
        Bitmap bmpPausa = g.newBitmap(botonesPause);
        Bitmap palanca=g.newBitmap(palancaOpNor);
        Bitmap palancaop=g.newBitmap(palancaOpOp);
        
        // Each direction uses one 42x42 tile at the same offset in both pad sheets, one sheet per
        // button state. The offsets are (0,42) right, (42,0) left, (84,0) centre, (0,0) up and
        // (42,42) down, so both sheet files must share this layout.
        derechaOp = g.newBitmap(palanca, 0, 42, 42, 42);
        derechaNorm = g.newBitmap(palancaop, 0, 42, 42, 42);
        derechaBtn = new RSButton(g, x_boton3, y_boton2, derechaNorm, derechaOp,"<");
        
        izquierdaOp = g.newBitmap(palanca, 42, 0, 42, 42);
        izquierdaNorm = g.newBitmap(palancaop, 42, 0, 42, 42);
        izquierdaBtn = new RSButton(g, x_boton1, y_boton2, izquierdaNorm, izquierdaOp,"<");
        
        medioOp = g.newBitmap(palanca, 84, 0, 42, 42);
        medioNorm = g.newBitmap(palancaop, 84, 0, 42, 42);
        medioBtn = new RSButton(g, x_boton2, y_boton2, medioNorm, medioOp,"<");
        
        arribaOp = g.newBitmap(palanca, 0, 0, 42, 42);
        arribaNorm = g.newBitmap(palancaop, 0, 0, 42, 42);
        arribaBtn = new RSButton(g, x_boton2, y_boton1, arribaNorm, arribaOp,"<");
        
        abajoOp = g.newBitmap(palanca, 42, 42, 42, 42);
        abajoNorm = g.newBitmap(palancaop, 42, 42, 42, 42);
        abajoBtn = new RSButton(g, x_boton2, y_boton3, abajoNorm, abajoOp,"<");
        
        // The tile at x = 84 is shared by pause and play as one of their two images; the other
        // image comes from x = 0 for pause and x = 42 for play.
        botonOp = g.newBitmap(bmpBotones, 84, 0, 42, 42);
        pausaNorm = g.newBitmap(bmpBotones, 0, 0, 42, 42);
    	pausaBtn = new RSButton(g,pausal, y_boton2, botonOp, pausaNorm,null);
        playNorm = g.newBitmap(bmpBotones, 42, 0, 42, 42);
    	playBtn = new RSButton(g, playl, y_boton2, botonOp, playNorm,null);
    	
    	// The second 32x32 tile of the pause sheet is used for both states, so this button looks
    	// the same whether pressed or not. It sits at (418, 108), above the pad.
    	pause = g.newBitmap(bmpPausa, 32, 0, 32, 32);
    	pauseBtn = new RSButton(g, playl , 108, pause, pause ,null);
    	
    	// The diagonal buttons fill the grid corners: 45 at top-right, 135 at bottom-right, 225 at
    	// bottom-left and 315 at top-left.
    	norm45 = g.newBitmap(ops, 42, 0, 42, 42);
    	op45 = g.newBitmap(opb, 42, 0, 42, 42);
    	btn45 = new RSButton(g, x_boton3, y_boton1, norm45, op45,"<");
    	
    	norm135 = g.newBitmap(ops, 42, 42, 42, 42);
    	op135 = g.newBitmap(opb, 42, 42, 42, 42);
    	btn135 = new RSButton(g, x_boton3, y_boton3, norm135, op135,"<");
    	
    	norm225 = g.newBitmap(ops, 0, 42, 42, 42);
    	op225 = g.newBitmap(opb, 0, 42, 42, 42);
    	btn225 = new RSButton(g, x_boton1, y_boton3, norm225, op225,"<");
    	
    	norm315 = g.newBitmap(opb, 0, 0, 42, 42);
    	op315 = g.newBitmap(ops, 0, 0, 42, 42);
    	btn315 = new RSButton(g, x_boton1, y_boton1, norm315, op315,"<");
    }
    
    public void dibujar() 
    {
    	arribaBtn.dibujar();
    	abajoBtn.dibujar();
    	izquierdaBtn.dibujar();
    	medioBtn.dibujar();
    	derechaBtn.dibujar();
    	btn45.dibujar();
    	btn135.dibujar();
    	btn225.dibujar();
    	btn315.dibujar();
    	pausaBtn.dibujar();
    	playBtn.dibujar();
    	pauseBtn.dibujar();
    	
    }
    
    public void dibujarBotones()
    {
    	pausaBtn.dibujar();
    	playBtn.dibujar();
    }
    
    public void dibujarBotonesAndAbajo()
    {
    	pausaBtn.dibujar();
    	playBtn.dibujar();
    	abajoBtn.dibujar();
    }
    
    public void dibujarBotonesAndArriba()
    {
    	pausaBtn.dibujar();
    	playBtn.dibujar();
    	arribaBtn.dibujar();
    }
    
    public void dibujarAbajoAndAtras()
    {
    	izquierdaBtn.dibujar();	    	
    	abajoBtn.dibujar();   	
    }
    
    /**
     * References are set to null so the bitmaps can be garbage collected. After this the buttons
     * used by every draw method are null, so drawing would throw a NullPointerException.
     */
    public void release()
	{
    	arribaNorm=null;
    	medioNorm=null;
    	abajoNorm=null;
    	izquierdaNorm=null;
    	derechaNorm=null;
    	
    	arribaOp=null;
    	medioOp=null;
    	abajoOp=null;
    	izquierdaOp=null;
    	derechaOp=null;
    	
    	pause=null;
    	
    	arribaBtn=null;
    	medioBtn=null;
    	abajoBtn=null;
    	izquierdaBtn=null;
    	derechaBtn=null;
    	pauseBtn=null;
    	
    	pausaNorm=null;
    	playNorm=null;
    	botonOp=null;
    	
    	pausaBtn=null;
    	playBtn=null;
   	}   
    
    
}
