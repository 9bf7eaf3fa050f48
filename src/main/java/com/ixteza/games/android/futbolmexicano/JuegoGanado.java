/*
 * Victory screen. It plays a win tune if sound is on and draws a background, an image and two
 * congratulation lines. After 15 seconds it resets game values through LoadingScreen and moves to
 * the pre-presentation screen. dispose stops and frees the music.
 */
package com.ixteza.games.android.futbolmexicano;

import android.graphics.Bitmap;

import com.ixteza.games.android.framework.Game;
import com.ixteza.games.android.framework.Graphics;
import com.ixteza.games.android.framework.Music;
import com.ixteza.games.android.framework.Pixmap;
import com.ixteza.games.android.framework.Screen;
import com.ixteza.games.android.framework.impl.Tiempo;
import com.ixteza.games.android.futbolmexicano.presentacion.PrePresentacionScreen;

public class JuegoGanado extends Screen 
{

    public static final int ALTURA_CUERPO = 160;
	public static final int ANCHURA_CUERPO = 65;
	
    /**
     * Created together with the screen; update checks it on every frame.
     */
    Tiempo tiempo=new Tiempo();
	public Pixmap mx;
		
    Music fondoMusic;
    Bitmap bitmap;
    
	public JuegoGanado(Game game) 
	{
		super(game);

      	mx = game.getGraphics().newPixmap("b9121.rs", Graphics.PixmapFormat.RGB565);
      	
      	fondoMusic = game.getAudio().newMusic("m009.midi");
        if(Settings.soundEnabled)
        	fondoMusic.play();
        
        bitmap = game.getGraphics().newBitmap("b0031.rs");
	}

	@Override
	public void update(float deltaTime) 
	{
        // The game values are reset before the new screen is set, so the next screen starts from
        // fresh values.
        if(tiempo.yaPasaronNSegundos(15))
        {
        	LoadingScreen.reiniciaValores(game.getGraphics());
        	game.setScreen(new PrePresentacionScreen(game));
        }		

	}

	@Override
	public void present(float deltaTime) 
	{
		game.getGraphics().drawPixmap(mx, 0,0);		
		game.getGraphics().drawBitmap(bitmap, 240,120, 1,2);
					
		// The two lines sit two font heights and one font height above the vertical middle (160).
		// With a 20-pixel font they would land at y = 120 and y = 140, centred on x = 240.
		game.getGraphics().drawBitmapString(Cadenas.FELICIDADES, 240, (Conf.ALTURA_PANTALLA/2)-(Assets.giganteFuente.altura*2),Assets.giganteFuente,1,1);
		game.getGraphics().drawBitmapString(Cadenas.GANASTE, 240,(Conf.ALTURA_PANTALLA/2)-Assets.giganteFuente.altura,Assets.giganteFuente,1,1);		
		
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() 
	{
		// stop is guarded by the same flag that guarded play in the constructor, but dispose runs
		// every time to free the music.
		if(Settings.soundEnabled)
			fondoMusic.stop();
		fondoMusic.dispose();

		tiempo=null;	

	    mx = null;
	    
	    bitmap=null;
	}

}
