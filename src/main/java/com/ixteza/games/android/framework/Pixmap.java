package com.ixteza.games.android.framework;

// PIXMAP: es un mapa de bits de android
public interface Pixmap {
    /**
     * Size in pixels of the loaded image.
     */
    public int getWidth();

    public int getHeight();

    public Graphics.PixmapFormat getFormat();

    public void dispose();
}
