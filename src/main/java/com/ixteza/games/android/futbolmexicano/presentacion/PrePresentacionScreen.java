/*
 * A splash screen with a logo, a second image, a text line and two flag buttons that choose
 * Spanish or English. Touch events set the buttons' pressed flags. Finishing a touch on a button
 * stores the language in Assets, rebuilds the Cadenas strings and moves on to PresentacionScreen.
 * If no choice is made within 15 seconds, it moves on without setting a language. Music starts at
 * construction only when sound is enabled.
 */
package com.ixteza.games.android.futbolmexicano.presentacion;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.ixteza.games.android.framework.Game;
import com.ixteza.games.android.framework.Input;
import com.ixteza.games.android.framework.Music;
import com.ixteza.games.android.framework.Screen;
import com.ixteza.games.android.framework.impl.RSButton;
import com.ixteza.games.android.framework.impl.Tiempo;
import com.ixteza.games.android.futbolmexicano.Assets;
import com.ixteza.games.android.futbolmexicano.Cadenas;
import com.ixteza.games.android.futbolmexicano.Conf;
import com.ixteza.games.android.futbolmexicano.Settings;

import java.util.List;

public class PrePresentacionScreen extends Screen {
	public Bitmap rsLogo,hecho;
	/**
	 * The loop variables are held in fields and reused across update calls.
	 */
	List<Input.TouchEvent> touchEvents;
	Input.TouchEvent event;
	int len, i;
	Music prepreMusic;
	Tiempo tiempo;
	public RSButton mxBoton,usaBoton;

	public PrePresentacionScreen(Game game) {
		super(game);
		
		// Cargar los assets //
		this.rsLogo=game.getGraphics().newBitmap("b9118.rs");
		this.hecho=game.getGraphics().newBitmap("b8002.rs");
		// Inicializar la musica
		this.prepreMusic = game.getAudio().newMusic("m011.midi");
		if (Settings.soundEnabled)
			this.prepreMusic.play();
		// Inicializar el tiempo
		this.tiempo = new Tiempo();
		
		// Botones para elegir el idioma
		
		Bitmap banderas = game.getGraphics().newBitmap("b9106.rs");
		Bitmap banderaMEX = game.getGraphics().newBitmap(banderas, 0, 0, 32, 32);
		Bitmap banderaUSA = game.getGraphics().newBitmap(banderas, 0, 32, 32, 32);
		// Both buttons sit 10 px above the bottom edge, one 10 px from the left and one 10 px from
		// the right, and each carries its flag as decoration.
		mxBoton=new RSButton(game.getGraphics(), 10, Conf.ALTURA_PANTALLA-Assets.botonPresionado.getHeight()-10, Assets.botonPresionado, Assets.botonNormal, "INICIAR");
		mxBoton.decoracion=banderaMEX;
		usaBoton=new RSButton(game.getGraphics(), Conf.ANCHURA_PANTALLA-Assets.botonNormal.getWidth()-10, Conf.ALTURA_PANTALLA-Assets.botonPresionado.getHeight()-10, Assets.botonPresionado, Assets.botonNormal, "START");
		usaBoton.decoracion=banderaUSA;
		
	}

	@Override
	public void update(float deltaTime) {

		touchEvents = game.getInput().getTouchEvents();
		len = touchEvents.size();
		for (i = 0; i < len; i++) {
			event = touchEvents.get(i);
			// Both checks run, so a single press can mark both buttons if their areas overlap.
			if (event.type == Input.TouchEvent.TOUCH_DOWN) {
				if (inBounds(event,mxBoton.x, mxBoton.y,
						mxBoton.anchura, mxBoton.altura)) {
					mxBoton.presionado=true;
					if (Settings.soundEnabled)
						Assets.push.play(1);
				}
				if (inBounds(event, usaBoton.x,
						usaBoton.y, usaBoton.anchura, usaBoton.altura)) {
					usaBoton.presionado=true;
					if (Settings.soundEnabled)
						Assets.push.play(1);
				}
			}
			if (event.type == Input.TouchEvent.TOUCH_UP) {
				if (inBounds(event,mxBoton.x, mxBoton.y,
						mxBoton.anchura, mxBoton.altura)) {
					mxBoton.presionado=false;
					// The language is stored and the strings are refreshed before the next screen
					// is created.
					Assets.setIdioma(Conf.ESPANIOL);
					Cadenas.actualizar();
					game.setScreen(new PresentacionScreen(game));
					if (Settings.soundEnabled)
						Assets.unpush.play(1);
					return;
				}
				if (inBounds(event, usaBoton.x,
						usaBoton.y, usaBoton.anchura, usaBoton.altura)) {
					usaBoton.presionado=false;
					Assets.setIdioma(Conf.ENGLISH);
					Cadenas.actualizar();
					game.setScreen(new PresentacionScreen(game));
					if (Settings.soundEnabled)
						Assets.unpush.play(1);
					return;
				}
			}
			// Dragging off a held button commits the same choice as lifting the finger inside it.
			if (event.type == Input.TouchEvent.TOUCH_DRAGGED) {
				if (mxBoton.presionado) {

					if (!inBounds(event, mxBoton.x, mxBoton.y,
							mxBoton.anchura, mxBoton.altura)) {
						mxBoton.presionado=false;
						Assets.setIdioma(Conf.ESPANIOL);
						Cadenas.actualizar();
						game.setScreen(new PresentacionScreen(game));
						if (Settings.soundEnabled)
							Assets.unpush.play(1);
						return;
					}

				}
				if (usaBoton.presionado) {

					if (!inBounds(event, usaBoton.x, usaBoton.y,
							usaBoton.anchura, usaBoton.altura)) {
						usaBoton.presionado=false;
						Assets.setIdioma(Conf.ENGLISH);
						Cadenas.actualizar();
						game.setScreen(new PresentacionScreen(game));
						if (Settings.soundEnabled)
							Assets.unpush.play(1);
						return;
					}

				}
			}
		}
		
		// Si han pasado 15 segundos, ir a la presentacion screen:
		if(tiempo.yaPasaronNSegundos(15))
			game.setScreen(new PresentacionScreen(game));
	}

	@Override
	public void present(float deltaTime) {
		game.getGraphics().clear(Color.WHITE);
		// The images are drawn at (240,20) and (240,160). The text sits two font heights plus 15
		// px above the buttons.
		game.getGraphics().drawBitmap(hecho, 240, 20, 1, 2);
		game.getGraphics().drawBitmap(rsLogo, 240,160, 1, 1);
		mxBoton.dibujar();
		usaBoton.dibujar();
		game.getGraphics().drawBitmapString(Cadenas.IXTEZA_URL, 240, Conf.ALTURA_PANTALLA-Assets.botonPresionado.getHeight()-Assets.cromoFuente.altura*2-15,
				Assets.cromoFuente, 1);
	}

	@Override
	public void pause() {
		// Settings are saved whenever the app pauses while this screen is showing.
		Settings.save(game.getFileIO());
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void dispose() {
		// The music is stopped only when sound is enabled, matching the constructor, which only
		// plays it then. It is disposed in every case.
		if (Settings.soundEnabled)
			this.prepreMusic.stop();
		this.prepreMusic.dispose();
		this.tiempo = null;
		this.rsLogo = null;
		this.mxBoton=null;
		this.usaBoton=null;
		this.hecho=null;
	}

}
