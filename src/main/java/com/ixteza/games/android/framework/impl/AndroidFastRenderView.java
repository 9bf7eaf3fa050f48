package com.ixteza.games.android.framework.impl;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Runs the game loop on its own thread: update and then present of the current screen with the
 * seconds elapsed, then the framebuffer is stretched onto the surface when there is one.
 */
public class AndroidFastRenderView extends SurfaceView implements Runnable {
    AndroidGame game;
    Bitmap frameBuffer;
    Thread renderThread = null;
    SurfaceHolder holder;
    /**
     * pause writes this on the UI thread and the loop reads it on the render thread.
     */
    volatile boolean running = false;

    public AndroidFastRenderView(AndroidGame game, Bitmap frameBuffer) {
        super(game);
        this.game = game;
        this.frameBuffer = frameBuffer;
        this.holder = getHolder();
    }

    public void resume() {
        running = true;
        // A new thread on each resume, so pause must have joined the previous one first.
        renderThread = new Thread(this);
        renderThread.start();
    }

    @Override
    public void run() {
        Rect dstRect = new Rect();
        long startTime = System.nanoTime();
        while (running) {
            // 16,666,667 ns since the last frame gives about 0.0167 s.
            float deltaTime = (System.nanoTime() - startTime) / 1000000000.0f;
            startTime = System.nanoTime();

            // A frame is whole while the framebuffer is held, so a copy never sees half of one.
            synchronized (frameBuffer) {
                game.getCurrentScreen().update(deltaTime);
                game.getCurrentScreen().present(deltaTime);
            }

            // lockCanvas is tried only on a valid surface; before the surface is created or after
            // it is destroyed there is none.
            Canvas canvas = holder.getSurface() != null && holder.getSurface().isValid()
                    ? holder.lockCanvas() : null;
            if (canvas == null) {
                // No surface to show it on: wait about a display frame and go on.
                try {
                    Thread.sleep(16);
                } catch (InterruptedException e) {
                    // next frame
                }
                continue;
            }
            // The locked canvas covers the surface, so the fixed-size framebuffer is stretched to
            // fill it.
            canvas.getClipBounds(dstRect);
            canvas.drawBitmap(frameBuffer, null, dstRect, null);
            holder.unlockCanvasAndPost(canvas);
        }
    }

    public void pause() {
        running = false;
        // Retried until the thread has ended, so no frame is still running when the caller pauses
        // the screen.
        while (true) {
            try {
                renderThread.join();
                return;
            } catch (InterruptedException e) {
                // retry
            }
        }
    }
}
