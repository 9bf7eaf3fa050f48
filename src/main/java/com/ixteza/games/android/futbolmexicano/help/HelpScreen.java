/*
 * Shows how-to-play text over a background sprinkled with random coloured pixels, together with
 * the shared left and right arrow buttons and a Controles button strip. In update, a press on
 * either arrow sets its flag, and a release on either arrow goes to PresentacionScreen. Releases
 * on pause or play are consumed with no action. A SonidosCombate is built here, which loads its
 * sounds, and is dropped on leaving or on dispose.
 */
package com.ixteza.games.android.futbolmexicano.help;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.ixteza.games.android.framework.Game;
import com.ixteza.games.android.framework.Graphics;
import com.ixteza.games.android.framework.Input;
import com.ixteza.games.android.framework.Screen;
import com.ixteza.games.android.futbolmexicano.Assets;
import com.ixteza.games.android.futbolmexicano.Cadenas;
import com.ixteza.games.android.futbolmexicano.Conf;
import com.ixteza.games.android.futbolmexicano.Controles;
import com.ixteza.games.android.futbolmexicano.Settings;
import com.ixteza.games.android.futbolmexicano.SonidosCombate;
import com.ixteza.games.android.futbolmexicano.presentacion.PresentacionScreen;

import java.util.List;
import java.util.Random;

public class HelpScreen extends Screen {
	public Bitmap background;
	Random random;
	public Controles controles;
	SonidosCombate sonidosCombate;
	
	
	public HelpScreen(Game game) {
		super(game);
		sonidosCombate=new SonidosCombate(game);
		this.background=game.getGraphics().newBitmap("b9121.rs");
		// controles supplies pausaBtn, playBtn and dibujarBotones, which are used by update and
		// present.
		this.controles=new Controles(game.getGraphics(),"b9101.rs","b9109.rs","b9102.rs","b9105.rs","b9125.rs","b9125.rs");
		random=new Random();
	}

	@Override
	public void update(float deltaTime) {
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			if (event.type == Input.TouchEvent.TOUCH_DOWN) {
				if (inBounds(event, Assets.izquierda.x,
								Assets.izquierda.y, Assets.izquierda.anchura,
								Assets.izquierda.altura)) {
					Assets.izquierda.presionado = true;
					// Returning ends this frame's update at the first handled touch and also skips
					// the sleep at the end.
					return;
				}
				
				else if (inBounds(event, Assets.derecha.x,
								Assets.derecha.y, Assets.derecha.anchura,
								Assets.derecha.altura)) {
					Assets.derecha.presionado = true;
					return;
				}
				
				
			}
			
			if (event.type == Input.TouchEvent.TOUCH_UP) {
				if (inBounds(event, Assets.izquierda.x,
						Assets.izquierda.y, Assets.izquierda.anchura,
						Assets.izquierda.altura)) {
					// The left arrow clears this screen's fields after setScreen, and
					// controles.release() runs before controles itself is set to null.
					background=null;
					game.setScreen(new PresentacionScreen(game));
					controles.release();
					random=null;
					sonidosCombate = null;
					controles=null;
					
					if (Settings.soundEnabled)
						Assets.unpush.play(1);
					Assets.izquierda.presionado = false;
					
					
					return;
				}
				else if (inBounds(event, Assets.derecha.x,
						Assets.derecha.y, Assets.derecha.anchura,
						Assets.derecha.altura)) {
					
					game.setScreen(new PresentacionScreen(game));
					if (Settings.soundEnabled)
						Assets.unpush.play(1);

					Assets.derecha.presionado = false;
					
					
					
					return;
				}
				else if (inBounds(event, controles.pausaBtn.x,
						controles.pausaBtn.y, Controles.ANCHURA_BOTON, Controles.ALTURA_BOTON)) {
					
					return;

				} else if (inBounds(event,controles.playBtn.x, controles.playBtn.y,
						Controles.ANCHURA_BOTON, Controles.ALTURA_BOTON)) {
					
					return;

				}
				
			
			}


		}
		
		// The 100 ms sleep only runs when no touch was handled, so it slows the update calls that
		// saw no handled touch.
		try {
			Thread.sleep(100);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

	}

	@Override
	public void present(float deltaTime) {
		Graphics g = game.getGraphics();
		// Each frame, before the background is drawn, 201 random pixels are drawn: x within the
		// screen width, y in 0..247, and each colour channel in 0..155.
		g.clear(Color.BLACK);
		
		// Efecto nieve:
		for (int i=0;i<=200;i++)
			g.drawPixel(Math.abs(random.nextInt())%Conf.ANCHURA_PANTALLA, Math.abs(random.nextInt())%248, Color.rgb(Math.abs(random.nextInt())%156, Math.abs(random.nextInt())%156, Math.abs(random.nextInt())%156));
		
		
		g.drawBitmap(background, 0, 0);
		Assets.izquierda.dibujar();
		Assets.derecha.dibujar();
		controles.dibujarBotones();
		game.getGraphics().drawBitmapString(Cadenas.COMO_JUGAR,
				240, 5, Assets.giganteFuente,
				1);
		game.getGraphics().drawBitmapString(Cadenas.COMO_PASAR,
				240, 10 + Assets.giganteFuente.altura,
				Assets.cromoFuente, 1);
		// The third line sits 5 px further down than the second: y = 10 + 5 + giant font height +
		// chrome font height.
		game.getGraphics().drawBitmapString(Cadenas.COMO_TIRAR,
				240, 10 + 5+ Assets.giganteFuente.altura+Assets.cromoFuente.altura,
				Assets.cromoFuente, 1);
		
	}

	@Override
	public void pause() {
		

	}

	@Override
	public void resume() {
		

	}

	@Override
	public void dispose() {
		// dispose clears only random and sonidosCombate; background and controles are cleared only
		// on the left-arrow exit.
		random=null;
		sonidosCombate = null;

	}


}
