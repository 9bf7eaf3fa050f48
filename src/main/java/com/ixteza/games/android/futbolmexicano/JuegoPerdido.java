/*
 * Defeat screen. It plays a losing tune if sound is on and draws a background with one message
 * line. After 10 seconds it resets game values through LoadingScreen and moves to the
 * pre-presentation screen. dispose stops and frees the music and clears references.
 */
package com.ixteza.games.android.futbolmexicano;

import com.ixteza.games.android.framework.Game;
import com.ixteza.games.android.framework.Graphics;
import com.ixteza.games.android.framework.Music;
import com.ixteza.games.android.framework.Pixmap;
import com.ixteza.games.android.framework.Screen;
import com.ixteza.games.android.framework.impl.Tiempo;
import com.ixteza.games.android.futbolmexicano.presentacion.PrePresentacionScreen;

public class JuegoPerdido extends Screen 
{

    public static final int ALTURA_ROSTRO_ENOJADO = 147;
	public static final int ANCHURA_ROSTRO_ENOJADO = 137;
	
    SonidosCombate sonidosCombate;
    Tiempo tiempo=new Tiempo();
	public Pixmap mx;
	
    Music fondoMusic;

	public JuegoPerdido(Game game) 
	{
		super(game);

      	mx = game.getGraphics().newPixmap("b9121.rs", Graphics.PixmapFormat.RGB565);
      	
      	fondoMusic = game.getAudio().newMusic("m010.midi");
        if(Settings.soundEnabled)
        	fondoMusic.play();       
	}

	@Override
	public void update(float deltaTime) 
	{
        // Polled every frame. The reset runs before setScreen, so the next screen sees fresh
        // values.
        if(tiempo.yaPasaronNSegundos(10))
        {       
            LoadingScreen.reiniciaValores(game.getGraphics());
        	game.setScreen(new PrePresentacionScreen(game));
      	
        }
	}

	@Override
	public void present(float deltaTime) 
	{
		game.getGraphics().drawPixmap(mx, 0,0);
		
		// The message sits one font height above the vertical middle: 160 minus the font height,
		// at x = 240.
		game.getGraphics().drawBitmapString(Cadenas.PERDISTE, Conf.ANCHURA_PANTALLA/2,(Conf.ALTURA_PANTALLA/2)-Assets.giganteFuente.altura, Assets.giganteFuente,1,0);
		
	}

	@Override
	public void pause() 
	{
	}

	@Override
	public void resume() 
	{
	}

	@Override
	public void dispose() 
	{
		// Matches the guarded play in the constructor; dispose frees the music even when sound is
		// off.
		if(Settings.soundEnabled)
			fondoMusic.stop();
		fondoMusic.dispose();

		tiempo=null;	

	    mx = null;
	    
	    sonidosCombate=null;
	}

}
