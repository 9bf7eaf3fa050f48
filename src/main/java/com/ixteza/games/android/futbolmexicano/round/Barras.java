/*
 * Draws the match scoreboard from Assets.partidoActual. The optional countdown goes at xTiempo.
 * Then each team gets its flag, with its acronym and goal total drawn after it at xBarra1 and
 * xBarra2. The countdown reads the shared Tiempo passed into the constructor.
 */
package com.ixteza.games.android.futbolmexicano.round;

import com.ixteza.games.android.framework.Graphics;
import com.ixteza.games.android.framework.impl.Tiempo;
import com.ixteza.games.android.futbolmexicano.Assets;
import com.ixteza.games.android.futbolmexicano.Conf;

/**
 * Permite dibujar las barras que muestran el score y la cuenta del tiempo
 *
 */
public class Barras {
	public static final int BARRA_ALTURA = 15;
	public static final int BARRA_ANCHURA = 200;
	int xBarra1 = 20;
	int xBarra2 = 260;
	int xTiempo = 220;
	int y = 10;
	Graphics g;
	Tiempo tiempo;
	
	public Barras(Graphics g, Tiempo tiempo){
		this.g = g;
		this.tiempo = tiempo;		
	}
	/**
	 * Dibuja las barras; el tiempo restante solo se dibuja si cambiarTiempo es verdadero.
	 * 
	 * @param cambiarTiempo
	 */
	public void dibujar(boolean cambiarTiempo){
		int ultx;
		
		// Remaining seconds are DURACION_ROUND minus elapsed seconds; for example, a duration of
		// 90 with 30 elapsed shows 60.
		if(cambiarTiempo) this.g.drawBitmapString(String.valueOf(Conf.DURACION_ROUND-tiempo.obtenerSegundosTranscurridos()), xTiempo+3, y, Assets.grandeFuente);
		
		this.g.drawBitmap(Assets.partidoActual.equipo1.bandera,xBarra1, y);
		// drawBitmapString returns the x where the acronym ends, so the goal count is drawn right
		// after it.
		ultx = this.g.drawBitmapString(Assets.partidoActual.equipo1.siglas, xBarra1+Assets.partidoActual.equipo1.bandera.getWidth(), y+BARRA_ALTURA, Assets.cromoFuente0);
		this.g.drawBitmapString(String.valueOf(Assets.partidoActual.equipo1TotalGoles), ultx, y+BARRA_ALTURA, Assets.cromoFuente0);
		
		this.g.drawBitmap(Assets.partidoActual.equipo2.bandera,xBarra2, y);
		ultx = this.g.drawBitmapString(Assets.partidoActual.equipo2.siglas, xBarra2+Assets.partidoActual.equipo2.bandera.getWidth(), y+BARRA_ALTURA, Assets.cromoFuente0);
		this.g.drawBitmapString(String.valueOf(Assets.partidoActual.equipo2TotalGoles), ultx, y+BARRA_ALTURA, Assets.cromoFuente0);
	}
}
