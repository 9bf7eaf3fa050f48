/*
 * Shows the credits screen: a background, a title, a centred image and the shared back button,
 * plus author lines that depend on the chosen language. Each frame, update reads the touch events
 * and moves Assets.izquierda through press, release and drag-off. Releasing the button, or
 * dragging off it while it is held, replaces this screen with PresentacionScreen.
 */
package com.ixteza.games.android.futbolmexicano.help;

import android.graphics.Bitmap;

import com.ixteza.games.android.framework.Game;
import com.ixteza.games.android.framework.Input;
import com.ixteza.games.android.framework.Screen;
import com.ixteza.games.android.futbolmexicano.Assets;
import com.ixteza.games.android.futbolmexicano.Cadenas;
import com.ixteza.games.android.futbolmexicano.Conf;
import com.ixteza.games.android.futbolmexicano.Settings;
import com.ixteza.games.android.futbolmexicano.presentacion.PresentacionScreen;

import java.util.List;

public class CreditosScreen extends Screen {
	Bitmap bitmap;
	public Bitmap background;

	public CreditosScreen(Game game) {
		super(game);
		
		this.bitmap=game.getGraphics().newBitmap("b9120.rs");
		this.background=game.getGraphics().newBitmap("b9121.rs");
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
					if (Settings.soundEnabled)
						Assets.unpush.play(1);
					// break stops handling the rest of this frame's events once the button has
					// taken a touch.
					break;
				}

				
			}
			if (event.type == Input.TouchEvent.TOUCH_UP) {
				if (inBounds(event, Assets.izquierda.x,
						Assets.izquierda.y, Assets.izquierda.anchura,
						Assets.izquierda.altura)) {
					Assets.izquierda.presionado = false;
					if (Settings.soundEnabled)
						Assets.push.play(1);
					game.setScreen(new PresentacionScreen(game));
					break;
				}


			}
			// A drag that leaves the button while it is held counts as a release, so the pressed
			// flag is cleared before going back.
			if (event.type == Input.TouchEvent.TOUCH_DRAGGED) {
				if (Assets.izquierda.presionado) {
					if(!inBounds(event, Assets.izquierda.x,
							Assets.izquierda.y, Assets.izquierda.anchura,
							Assets.izquierda.altura)){
						Assets.izquierda.presionado = false;
						if (Settings.soundEnabled)
							Assets.push.play(1);
						game.setScreen(new PresentacionScreen(game));
						break;
					}
				}
				

			}

		}
		

	}

	@Override
	public void present(float deltaTime) {
		game.getGraphics().drawBitmap(background, 0, 0);
		game.getGraphics().drawBitmapString(Cadenas.CREDITOS,
				240, 5, Assets.giganteFuente,
				1);
		game.getGraphics().drawBitmap(bitmap, 240,
				160, 1, 1);
		Assets.izquierda.dibujar();
		
		/*mi nombre*/
		
		if(Assets.getIdioma() == Conf.ESPANIOL){
			// Spanish draws two lines, placed four and two font heights above the bottom of the
			// screen. Other languages get only the first line, two heights up. The spacing uses
			// cromoFuente0's height, while the text itself is drawn with cromoFuente.
			game.getGraphics().drawBitmapString(Cadenas.UN_VIDEOJUEGO_DE,
					240, Conf.ALTURA_PANTALLA-Assets.cromoFuente0.altura*4,
					Assets.cromoFuente, 1);
			game.getGraphics().drawBitmapString(Cadenas.RICARDO,
					240, Conf.ALTURA_PANTALLA-Assets.cromoFuente0.altura*2,
					Assets.cromoFuente, 1);
		}else{
			game.getGraphics().drawBitmapString(Cadenas.UN_VIDEOJUEGO_DE,
					240, Conf.ALTURA_PANTALLA-Assets.cromoFuente0.altura*2,
					Assets.cromoFuente, 1);
		}

	}

	@Override
	public void pause() {
	

	}

	@Override
	public void resume() {
	

	}

	@Override
	public void dispose() {
		// Only this screen's own bitmap references are dropped; the shared Assets button stays in
		// place for other screens.
		this.bitmap=null;
		this.background=null;
		

	}

}
