/*
 * Runs the game's start screen. The constructor builds the button set, loads the background and
 * the music, and starts the music only when sound is on. Each update walks the frame's touch
 * events. A press marks a button as pressed. A release over a button, or dragging a pressed
 * button's finger out of its bounds, performs its action: toggle sound, open the menu, switch
 * language, open help or open credits. Drawing layers background, buttons and text. Pause saves
 * Settings, and dispose frees the music and the buttons.
 */
package com.ixteza.games.android.futbolmexicano.presentacion;

import android.graphics.Bitmap;

import com.ixteza.games.android.framework.Game;
import com.ixteza.games.android.framework.Graphics;
import com.ixteza.games.android.framework.Input;
import com.ixteza.games.android.framework.Music;
import com.ixteza.games.android.framework.Screen;
import com.ixteza.games.android.framework.impl.AndroidAudio;
import com.ixteza.games.android.futbolmexicano.Assets;
import com.ixteza.games.android.futbolmexicano.Cadenas;
import com.ixteza.games.android.futbolmexicano.Conf;
import com.ixteza.games.android.futbolmexicano.Settings;
import com.ixteza.games.android.futbolmexicano.help.CreditosScreen;
import com.ixteza.games.android.futbolmexicano.help.HelpScreen;
import com.ixteza.games.android.futbolmexicano.menu.MenuScreen;

import java.util.List;

/**
 * Clase para replicar el comportamiento entre componentes de entorno (Escenario), controles gráficos y 
 * la verificación de entrada táctil para representar la pantalla de inicio del videojuego.
 */
public class PresentacionScreen extends Screen {
	/**
	 * Instancia de la clase para representar el entorno grafico de la pantalla actual.
	 */
	public Bitmap background;	
	/**
	 * Instancia de la clase para controlar el comportamiento de los controles en la pantalla.
	 */
	ControlesPresentacion controlesPresentacion;
	
	/**
	 * Instancia de la clase para controlar el sonido de la musica de fondo de la presentación.
	 */
	Music presentacionMusic;
	/**
	 * Scratch loop state for update, kept as fields and overwritten on every call; it carries
	 * nothing useful between calls.
	 */
	int len;
	int i;
	/**
	 * Objetos que serán instanciados por el framework para representar los eventos de entrada y
	 * lee la entrada tactil del dispositivo.
	 */
	List<Input.TouchEvent> touchEvents;
	Input.TouchEvent event;
	
	/**
	 * Constructor de la clase
	 * @param game - patron de diseño que declara un método para crear una familia de objetos relacionados.
	 */
	public PresentacionScreen(Game game){
		super(game);
		
		// Holds the five buttons (sonido, iniciar, idioma, ayuda, creditos); their bounds and
		// presionado flags drive all touch handling below.
		this.controlesPresentacion = new ControlesPresentacion(game.getGraphics());
		this.presentacionMusic = game.getAudio().newMusic("m011.midi");
		// If sound is off here, the music stays silent until the sound button turns it on in
		// update.
		if(Settings.soundEnabled)this.presentacionMusic.play();
		this.background = game.getGraphics().newBitmap("b9121.rs");
	}

	/**
	 * @see com.ixteza.games.android.framework.Screen#update(float)
	 */
	@Override
	public void update(float deltaTime) {		
		// The list is fetched fresh on each update, so only this frame's events are handled.
		touchEvents = game.getInput().getTouchEvents();	    
	    len = touchEvents.size();
	    for (i = 0; i < len; i++) {
	        event = touchEvents.get(i);
	        // Tipo 0: el dedo toca la pantalla
	        if (event.type == Input.TouchEvent.TOUCH_DOWN) {
	        	// The sonido and creditos branches do not return, so later checks still run for
	        	// the same event. The iniciar, idioma and ayuda branches return, which leaves the
	        	// rest of the list unexamined in this call.
	        	if(inBounds(event,controlesPresentacion.sonido.x, controlesPresentacion.sonido.y, controlesPresentacion.sonido.anchura, controlesPresentacion.sonido.altura)){
	        		controlesPresentacion.sonido.presionado = true;	
	        		if(Settings.soundEnabled) Assets.push.play(1);
	        	}
	        	if(inBounds(event,controlesPresentacion.iniciar.x, controlesPresentacion.iniciar.y, controlesPresentacion.iniciar.anchura, controlesPresentacion.iniciar.altura)){
	        		controlesPresentacion.iniciar.presionado = true;	
	        		if(Settings.soundEnabled) Assets.push.play(1);
	        		return;
	        	}
	        	if(inBounds(event,controlesPresentacion.idioma.x, controlesPresentacion.idioma.y, controlesPresentacion.idioma.anchura, controlesPresentacion.idioma.altura)){
	        		controlesPresentacion.idioma.presionado = true;	
	        		if(Settings.soundEnabled) Assets.push.play(1);
	        		return;
	        	}
	        	if(inBounds(event,controlesPresentacion.ayuda.x, controlesPresentacion.ayuda.y, controlesPresentacion.ayuda.anchura, controlesPresentacion.ayuda.altura)){
	        		controlesPresentacion.ayuda.presionado = true;	
	        		if(Settings.soundEnabled) Assets.push.play(1);
	        		return;
	        	}
	        	
	        	if(inBounds(event,controlesPresentacion.creditos.x, controlesPresentacion.creditos.y, controlesPresentacion.creditos.anchura, controlesPresentacion.creditos.altura)){
	        		controlesPresentacion.creditos.presionado = true;	
	        		if(Settings.soundEnabled) Assets.push.play(1);	
	        	}
	        }
	        // Tipo 1: el dedo se levanta de la pantalla
	        if (event.type == Input.TouchEvent.TOUCH_UP) {
	        	// Acts on any release inside the bounds, whether or not the press began on this
	        	// button.
	        	if(inBounds(event,controlesPresentacion.sonido.x, controlesPresentacion.sonido.y, controlesPresentacion.sonido.anchura, controlesPresentacion.sonido.altura)){
	        		controlesPresentacion.sonido.presionado = false;
	        		// Flips the flag, then syncs the icon value and the music to the new state.
	        		// Example: true becomes false, the music stops, and no unpush click plays,
	        		// because the click is gated on the new value.
	        		Settings.soundEnabled = !Settings.soundEnabled;
	        		controlesPresentacion.sonido.valorActual = Settings.soundEnabled?AndroidAudio.SONIDO_HABILITADO:AndroidAudio.SONIDO_DESHABILITADO;	        		
	        		if(!Settings.soundEnabled) presentacionMusic.stop();
	        		if(Settings.soundEnabled) presentacionMusic.play();
	        		if(Settings.soundEnabled) Assets.unpush.play(1);
	        	}
	        	if(inBounds(event,controlesPresentacion.iniciar.x, controlesPresentacion.iniciar.y, controlesPresentacion.iniciar.anchura, controlesPresentacion.iniciar.altura)){
	        		controlesPresentacion.iniciar.presionado = false;	
	        		if(Settings.soundEnabled) Assets.unpush.play(1);
	        		// The new screen is set before returning, so this screen does no more work in
	        		// this call.
	        		game.setScreen(new MenuScreen(game));
	        		return;
	        	}
	        	if(inBounds(event,controlesPresentacion.idioma.x, controlesPresentacion.idioma.y, controlesPresentacion.idioma.anchura, controlesPresentacion.idioma.altura)){
	        		controlesPresentacion.idioma.presionado = false;	
	        		// Changes the shared strings first, then flips the icon between 0 and 1. Any
	        		// other valorActual is left as it is.
	        		Cadenas.cambioIdioma();
	        		if(Settings.soundEnabled) Assets.unpush.play(1);
	        		if(controlesPresentacion.idioma.valorActual == 0)
	        			controlesPresentacion.idioma.valorActual = 1;
	        		else if(controlesPresentacion.idioma.valorActual == 1)
	        			controlesPresentacion.idioma.valorActual = 0;
	        		
	        		return;
	        	}
	        	
	        	if(inBounds(event,controlesPresentacion.ayuda.x, controlesPresentacion.ayuda.y, controlesPresentacion.ayuda.anchura, controlesPresentacion.ayuda.altura)){
	        		controlesPresentacion.ayuda.presionado = false;
	        		if(Settings.soundEnabled) Assets.unpush.play(1);
	        		game.setScreen(new HelpScreen(game));
	        		return;
	        	}
	        	
	        	if(inBounds(event,controlesPresentacion.creditos.x, controlesPresentacion.creditos.y, controlesPresentacion.creditos.anchura, controlesPresentacion.creditos.altura)){
	        		controlesPresentacion.creditos.presionado = false;
	        		// There is no return after replacing the screen, so the loop keeps processing
	        		// the remaining events on this screen's state.
	        		game.setScreen(new CreditosScreen(game));
	        		if(Settings.soundEnabled) Assets.unpush.play(1);
	        	}
	        }
	        // Tipo 2: el dedo se arrastra sobre la pantalla
	        if (event.type == Input.TouchEvent.TOUCH_DRAGGED) {
	        	// Dragging a pressed button's finger outside its bounds fires the same action as a
	        	// release inside it. Clearing presionado first makes it fire only once. Example:
	        	// press iniciar, slide off, and MenuScreen opens.
	        	if(controlesPresentacion.sonido.presionado && !inBounds(event,controlesPresentacion.sonido.x, controlesPresentacion.sonido.y, controlesPresentacion.sonido.anchura, controlesPresentacion.sonido.altura)){
	        		controlesPresentacion.sonido.presionado = false;
	        		Settings.soundEnabled = !Settings.soundEnabled;
	        		controlesPresentacion.sonido.valorActual = Settings.soundEnabled?AndroidAudio.SONIDO_HABILITADO:AndroidAudio.SONIDO_DESHABILITADO;
	        		//Si el sonido está inhabilitado se procede a detener cualquier musica que se esté reproduciendo
	        		if(!Settings.soundEnabled) presentacionMusic.stop();	        		
	        		if(Settings.soundEnabled) presentacionMusic.play();	
	        		if(Settings.soundEnabled) Assets.unpush.play(1);
	        	}
	        	
	        	if(controlesPresentacion.iniciar.presionado && !inBounds(event,controlesPresentacion.iniciar.x, controlesPresentacion.iniciar.y, controlesPresentacion.iniciar.anchura, controlesPresentacion.iniciar.altura)){
	        		controlesPresentacion.iniciar.presionado = false;
	        		if(Settings.soundEnabled) Assets.unpush.play(1);
	        		game.setScreen(new MenuScreen(game));
	        		return;
	        	}
	        	if(controlesPresentacion.idioma.presionado && !inBounds(event,controlesPresentacion.idioma.x, controlesPresentacion.idioma.y, controlesPresentacion.idioma.anchura, controlesPresentacion.idioma.altura)){
	        		controlesPresentacion.idioma.presionado = false;	
	        		Cadenas.cambioIdioma();
	        		if(Settings.soundEnabled) Assets.unpush.play(1);
	        		if(controlesPresentacion.idioma.valorActual == 0)
	        			controlesPresentacion.idioma.valorActual = 1;
	        		else if(controlesPresentacion.idioma.valorActual == 1)
	        			controlesPresentacion.idioma.valorActual = 0;
	        		return;
	        	}
	        	if(controlesPresentacion.ayuda.presionado && !inBounds(event,controlesPresentacion.ayuda.x, controlesPresentacion.ayuda.y, controlesPresentacion.ayuda.anchura, controlesPresentacion.ayuda.altura)){
	        		controlesPresentacion.ayuda.presionado = false;
	        		if(Settings.soundEnabled) Assets.unpush.play(1);
	        		game.setScreen(new HelpScreen(game));
	        		return;
	        	}
	        	if(controlesPresentacion.creditos.presionado && !inBounds(event,controlesPresentacion.creditos.x, controlesPresentacion.creditos.y, controlesPresentacion.creditos.anchura, controlesPresentacion.creditos.altura)){
	        		controlesPresentacion.creditos.presionado = false;
	        		game.setScreen(new CreditosScreen(game));
	        		if(Settings.soundEnabled) Assets.unpush.play(1);
	        	}
	        }
	    }

	}
	/**
	 * @see com.ixteza.games.android.framework.Screen#present(float)
	 */
	@Override
	public void present(float deltaTime) {
		Graphics g = game.getGraphics();
		// Background first, so the buttons and text drawn next appear on top of it.
		g.drawBitmap(background, 0, 0);		
		controlesPresentacion.dibujar();
		g.drawBitmapString(Cadenas.TITULO, 240, 10, Assets.cromoFuente0, 1);
		
		// Spanish appends a second Cadenas string to the line; other languages show only
		// UN_VIDEOJUEGO_DE. The y is the screen height minus twice cromoFuente0's height, although
		// the text is drawn with cromoFuente.
		if(Assets.getIdioma() == Conf.ESPANIOL) game.getGraphics().drawBitmapString(Cadenas.UN_VIDEOJUEGO_DE + Cadenas.RICARDO, 240, Conf.ALTURA_PANTALLA - (Assets.cromoFuente0.altura*2), Assets.cromoFuente, 1);
		else game.getGraphics().drawBitmapString(Cadenas.UN_VIDEOJUEGO_DE, 240, Conf.ALTURA_PANTALLA - (Assets.cromoFuente0.altura*2), Assets.cromoFuente, 1);		
	}

	/**
	 * @see com.ixteza.games.android.framework.Screen#pause()
	 */
	@Override
	public void pause() {
		// Persists Settings through the game's file IO every time the screen pauses.
		Settings.save(game.getFileIO());		
	}
	/**
	 * @see com.ixteza.games.android.framework.Screen#resume()
	 */
	@Override
	public void resume() {	
		
	}
	/**
	 * @see com.ixteza.games.android.framework.Screen#dispose()
	 */
	@Override
	public void dispose() {
		// Music is playing only while sound is enabled, so stop is called only in that case before
		// the player is disposed.
		if(Settings.soundEnabled) presentacionMusic.stop();
		presentacionMusic.dispose();
		controlesPresentacion.release();
		background = null;
		// After this, update and present would throw on the null controls, so neither may run once
		// dispose has been called.
		controlesPresentacion = null;
	}
}
