/*
 * Sets up a full-screen activity and one framebuffer that both AndroidGraphics and the render view
 * share. It builds file, audio, input and the start screen, then drives the screen through the
 * activity's resume and pause. The render thread reads the current screen each frame, and
 * setScreen swaps it.
 */
package com.ixteza.games.android.framework.impl;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import com.ixteza.games.android.framework.Audio;
import com.ixteza.games.android.framework.FileIO;
import com.ixteza.games.android.framework.Game;
import com.ixteza.games.android.framework.Graphics;
import com.ixteza.games.android.framework.Input;
import com.ixteza.games.android.framework.Screen;
import com.ixteza.games.android.futbolmexicano.Conf;

/**
 * The activity behind the game: it owns the 480x320 framebuffer, the parts of Game and the render
 * view whose thread runs the current screen.
 */
public abstract class AndroidGame extends Activity implements Game {
    AndroidFastRenderView renderView;
    Graphics graphics;
    Audio audio;
    Input input;
    FileIO fileIO;
    /**
     * volatile, so the render thread sees a screen that setScreen stores.
     */
    volatile Screen screen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Bitmap frameBuffer = Bitmap.createBitmap(Conf.ANCHURA_PANTALLA, Conf.ALTURA_PANTALLA,
                Bitmap.Config.ARGB_8888);
        DisplayMetrics pantalla = getResources().getDisplayMetrics();
        // Maps view pixels to framebuffer pixels: on a 1920-pixel-wide display, 480 / 1920 = 0.25,
        // so a touch at 960 lands on 240.
        float scaleX = (float) Conf.ANCHURA_PANTALLA / pantalla.widthPixels;
        float scaleY = (float) Conf.ALTURA_PANTALLA / pantalla.heightPixels;

        // The view must exist before AndroidInput, which attaches its touch and key listeners to
        // it.
        renderView = new AndroidFastRenderView(this, frameBuffer);
        graphics = new AndroidGraphics(getAssets(), frameBuffer);
        fileIO = new AndroidFileIO(this);
        audio = new AndroidAudio(this);
        input = new AndroidInput(renderView, scaleX, scaleY);
        // The start screen is asked for only after graphics, file, audio and input exist.
        screen = getStartScreen();
        setContentView(renderView);
    }

    @Override
    public void onResume() {
        super.onResume();
        screen.resume();
        // The screen is resumed before the thread starts, so the first update runs on a resumed
        // screen.
        renderView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The join returns once the loop has ended, so the screen is paused and disposed outside
        // any frame.
        renderView.pause();
        screen.pause();
        // The screen is disposed only when the activity is finishing, not when it merely goes to
        // the background.
        if (isFinishing())
            screen.dispose();
    }

    @Override
    public Input getInput() {
        return input;
    }

    @Override
    public FileIO getFileIO() {
        return fileIO;
    }

    @Override
    public Graphics getGraphics() {
        return graphics;
    }

    @Override
    public Audio getAudio() {
        return audio;
    }

    /**
     * The old screen is paused and disposed; the loop goes on with the new one.
     */
    @Override
    public void setScreen(Screen screen) {
        if (screen == null)
            throw new IllegalArgumentException("Screen must not be null");
        // The loop calls getCurrentScreen separately for update and present. If this runs inside
        // the current screen's update, present in that same frame already draws the new screen.
        this.screen.pause();
        this.screen.dispose();
        screen.resume();
        this.screen = screen;
    }

    @Override
    public Screen getCurrentScreen() {
        return screen;
    }
}
