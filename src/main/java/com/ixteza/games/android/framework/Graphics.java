/*
 * Drawing contract for the game. It loads images by file name as Pixmap or Android Bitmap objects,
 * reports the target size, and draws pixels, lines, rectangles, ovals, images and text in int
 * colors. The drawBitmapString overloads take an RSBitmapFont and return an int. RSButton and
 * RSRadio use that return as the x for the image they draw next, 10 pixels further on.
 */
package com.ixteza.games.android.framework;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.RectF;

import com.ixteza.games.android.framework.impl.RSBitmapFont;

public interface Graphics {
    // enum que especifica el formato de la imagen
    public enum PixmapFormat {
        ARGB8888,
        ARGB4444,
        RGB565
    }

    // carga un mapa de bits desde el directorio assets
    public Pixmap newPixmap(String fileName, PixmapFormat format);

    /**
     * Bitmap loaders skip Pixmap and hand back Android Bitmaps directly; RSBitmapFont loads its
     * glyph sheet through the one-argument form.
     */
    public Bitmap newBitmap(String fileName);

    public Bitmap newBitmap(String fileName, Bitmap.Config config);

    public Bitmap newBitmap(String fileName, int x, int y, int srcWidth,
            int srcHeight);

    public Bitmap newBitmap(Bitmap source, int x, int y, int width, int height);

    public int getWidth();

    public int getHeight();

    // limpia toda la pantalla con un color
    public void clear(int color);

    public void drawPixel(int x, int y, int color);

    public void drawLine(int x, int y, int x2, int y2, int color);

    public void drawRect(int x, int y, int width, int height, int color);

    /**
     * Takes a Paint.Style; the five-argument overload takes none.
     */
    public void drawRect(int x, int y, int width, int height, int color,
            Paint.Style style);

    public void drawPixmap(Pixmap pixmap, int x, int y, int srcX, int srcY,
            int srcWidth, int srcHeight);

    public void drawPixmap(Pixmap pixmap, int x, int y);

    public void drawBitmapMirror(Bitmap bitmap, int x, int y);

    public void drawBitmap(Bitmap bitmap, int x, int y, int srcX, int srcY,
            int srcWidth, int srcHeight);

    public void drawBitmap(Bitmap bitmap, int x, int y, int width, int height);

    public void drawBitmap(Bitmap bitmap, int x, int y);

    public void drawOval(RectF rectf, int color);

    public void drawString(String text, int x, int y, int color);

    /**
     * RSButton and RSRadio keep the returned int as ultimoX and place an image 10 pixels past it.
     */
    public int drawBitmapString(String text, int x, int y, RSBitmapFont font,
            int color);
    
    public int drawBitmapString(String text, int x, int y, RSBitmapFont font,
            int color, int tipoColor);

    public int drawBitmapString(String text, int x, int y, RSBitmapFont font);
}
