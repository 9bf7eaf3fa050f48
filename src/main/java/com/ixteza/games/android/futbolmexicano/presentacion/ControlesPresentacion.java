/*
 * Lays out and draws the presentation screen's controls: start and help buttons, language and
 * sound radios, and a credits button. The constructor places them from fixed coordinates and the
 * shared Assets button height. dibujar refreshes the captions from Cadenas on every call, so a
 * language change shows on the next draw. release drops all the references.
 */
package com.ixteza.games.android.futbolmexicano.presentacion;

import android.graphics.Bitmap;

import com.ixteza.games.android.framework.Graphics;
import com.ixteza.games.android.framework.impl.AndroidAudio;
import com.ixteza.games.android.framework.impl.RSButton;
import com.ixteza.games.android.framework.impl.RSRadio;
import com.ixteza.games.android.futbolmexicano.Assets;
import com.ixteza.games.android.futbolmexicano.Cadenas;
import com.ixteza.games.android.futbolmexicano.Conf;
import com.ixteza.games.android.futbolmexicano.Settings;

public class ControlesPresentacion {
	public int x, y;

	public RSButton iniciar, ayuda;
	public RSRadio idioma;
	public RSRadio sonido;

	

	// Botones
	public Bitmap botonCreditosNormal;
	public Bitmap botonCreditosPresionado;
	public RSButton creditos;

	public ControlesPresentacion(Graphics g) {
		this.x = 30;
		this.y = 35;

		// Rows stack down from y 35, one button height apart plus 10 px more for each row. With a
		// 40 px button, help sits at 85, language at 135 and sound at 185.
		iniciar = new RSButton(g, x, y + Assets.botonNormal.getHeight() * 0,
				Assets.botonNormal, Assets.botonPresionado, "INICIO");
		ayuda = new RSButton(g, x, y + Assets.botonNormal.getHeight() * 1 + 10,
				Assets.botonNormal, Assets.botonPresionado, "AYUDA");

		Bitmap banderas = g.newBitmap("b9106.rs");
		Bitmap banderaMEX = g.newBitmap(banderas, 0, 0, 32, 32);
		Bitmap banderaUSA = g.newBitmap(banderas, 0, 32, 32, 32);

		idioma = new RSRadio(g, x,
				y + Assets.botonNormal.getHeight() * 2 + 20,
				Assets.botonNormal, Assets.botonPresionado, "IDIOMA",
				banderaMEX, banderaUSA, Assets.getIdioma());

		
		Bitmap varios = g.newBitmap("b9105.rs");
		Bitmap banderaBocinaSI = g.newBitmap(varios, 0, 64, 32, 32);
		Bitmap banderaBocinaNo = g.newBitmap(varios, 32, 32, 32, 32);
		// The sound radio's initial state comes from Settings.soundEnabled, mapped onto
		// AndroidAudio's enabled and disabled constants.
		sonido = new RSRadio(g, x,
				y + Assets.botonNormal.getHeight() * 3 + 30,
				Assets.botonNormal, Assets.botonPresionado, "SONIDO",
				banderaBocinaSI, banderaBocinaNo,
				(Settings.soundEnabled ? AndroidAudio.SONIDO_HABILITADO
						: AndroidAudio.SONIDO_DESHABILITADO));
		
		this.botonCreditosPresionado = g.newBitmap(varios, 32, 64, 32, 32);
		this.botonCreditosNormal = g.newBitmap(varios, 0, 0, 32, 32);

		
		// The credits button sits 20 px in from the right edge and 5 px lower than the sound row.
		this.creditos = new RSButton(g,Conf.ANCHURA_PANTALLA-botonCreditosNormal.getWidth()-20, y + Assets.botonNormal.getHeight() * 3 + 35,
				botonCreditosPresionado, botonCreditosNormal, "<");
	}

	public void release() {
		this.iniciar = null;
		this.ayuda = null;
		this.idioma = null;
		this.sonido = null;
		this.creditos=null;
		this.botonCreditosNormal=null;
		this.botonCreditosPresionado=null;
	}

	public void dibujar() {
		// Actualizar los textos
		actualizarTexto();
		// Dibuajr Botones
		iniciar.dibujar();
		ayuda.dibujar();
		idioma.dibujar();
		sonido.dibujar();
		this.creditos.dibujar();
	}

	public void actualizarTexto() {
		iniciar.texto = Cadenas.INICIO;
		ayuda.texto = Cadenas.AYUDA;
		idioma.texto = Cadenas.IDIOMA;
		sonido.texto = Cadenas.SONIDO;
	}
}
