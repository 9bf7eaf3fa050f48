/*
 * Builds and draws the menu's two buttons together. The select button uses shared Assets bitmaps.
 * The credits button uses two 32x32 tiles cut from one sheet.
 */
package com.ixteza.games.android.futbolmexicano.menu;

import android.graphics.Bitmap;

import com.ixteza.games.android.framework.Graphics;
import com.ixteza.games.android.framework.impl.RSButton;
import com.ixteza.games.android.futbolmexicano.Assets;
import com.ixteza.games.android.futbolmexicano.Cadenas;

public class ControlesMenu {
	// Botones
		public Bitmap botonCreditosNormal;
		public Bitmap botonCreditosPresionado;
		RSButton seleccionar;
		public RSButton creditos;

		
	public ControlesMenu(Graphics g){
		
		Bitmap varios = g.newBitmap("b9105.rs");
		// The tile at (32,64) is the pressed image and the tile at (0,0) is the normal one.
		this.botonCreditosPresionado = g.newBitmap(varios, 32, 64, 32, 32);
		this.botonCreditosNormal = g.newBitmap(varios, 0, 0, 32, 32);

		
		this.creditos = new RSButton(g,317, 11,
				botonCreditosPresionado, botonCreditosNormal, "<");
		
		this.seleccionar=new RSButton(g, 248, 265, Assets.botonChNormal,
				Assets.botonChPresionado, Cadenas.SELECCIONAR);
		
	}
	
	public void dibujar(){
		this.seleccionar.dibujar();
		this.creditos.dibujar();
	}
	
	public void release(){
		this.seleccionar=null;
	}
}
