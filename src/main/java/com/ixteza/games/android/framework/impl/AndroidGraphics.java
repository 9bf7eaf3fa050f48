/*
 * Draws shapes, text, bitmaps and bitmap-font strings into the game's framebuffer through one
 * Canvas, and decodes images from the assets. Positions use framebuffer pixels. alinear turns a
 * CENTRO code into a shift of half the width or height, and drawBitmapString draws one font cell
 * per character.
 */
package com.ixteza.games.android.framework.impl;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.ixteza.games.android.framework.Graphics;
import com.ixteza.games.android.framework.Pixmap;

import java.io.IOException;
import java.io.InputStream;

/**
 * Draws into the game's framebuffer; images are read from the assets.
 */
public class AndroidGraphics implements Graphics {
    /**
     * Alignment code of drawBitmap and drawBitmapString: the given x or y is the middle of the
     * image or text. Any other code makes it the left or top edge.
     */
    public static final int CENTRO = 1;

    AssetManager assets;
    Bitmap frameBuffer;
    Canvas canvas;
    /**
     * One Paint is shared by every call, and each call sets the colour, and the style where
     * needed, before drawing.
     */
    Paint paint = new Paint();
    /**
     * These two rects are reused by each region copy, so drawing does not allocate them per call.
     */
    Rect srcRect = new Rect();
    Rect dstRect = new Rect();

    public AndroidGraphics(AssetManager assets, Bitmap frameBuffer) {
        this.assets = assets;
        this.frameBuffer = frameBuffer;
        // Everything drawn here lands in the framebuffer that the render view scales onto the
        // surface.
        this.canvas = new Canvas(frameBuffer);
    }

    @Override
    public Pixmap newPixmap(String fileName, PixmapFormat format) {
        // RGB565 and ARGB4444 map to their Bitmap configs, and any other format, null included,
        // decodes as ARGB_8888.
        Bitmap.Config config = format == PixmapFormat.RGB565 ? Bitmap.Config.RGB_565
                : format == PixmapFormat.ARGB4444 ? Bitmap.Config.ARGB_4444
                        : Bitmap.Config.ARGB_8888;
        return new AndroidPixmap(newBitmap(fileName, config), format);
    }

    @Override
    public Bitmap newBitmap(String fileName) {
        return newBitmap(fileName, Bitmap.Config.ARGB_8888);
    }

    @Override
    public Bitmap newBitmap(String fileName, Bitmap.Config config) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The config is only a preference that the decoder may override.
        options.inPreferredConfig = config;
        try (InputStream in = assets.open(fileName)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            // decodeStream returns null instead of throwing for data it cannot decode.
            if (bitmap == null)
                throw new RuntimeException("Couldn't load bitmap from asset '" + fileName + "'");
            return bitmap;
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load bitmap from asset '" + fileName + "'", e);
        }
    }

    @Override
    public Bitmap newBitmap(String fileName, int x, int y, int srcWidth, int srcHeight) {
        // The whole image is decoded and then cropped to the region.
        return newBitmap(newBitmap(fileName), x, y, srcWidth, srcHeight);
    }

    @Override
    public Bitmap newBitmap(Bitmap source, int x, int y, int width, int height) {
        // The region must lie inside source, or createBitmap throws IllegalArgumentException.
        return Bitmap.createBitmap(source, x, y, width, height);
    }

    @Override
    public int getWidth() {
        return frameBuffer.getWidth();
    }

    @Override
    public int getHeight() {
        return frameBuffer.getHeight();
    }

    @Override
    public void clear(int color) {
        canvas.drawColor(color);
    }

    @Override
    public void drawPixel(int x, int y, int color) {
        paint.setColor(color);
        canvas.drawPoint(x, y, paint);
    }

    @Override
    public void drawLine(int x, int y, int x2, int y2, int color) {
        paint.setColor(color);
        canvas.drawLine(x, y, x2, y2, paint);
    }

    @Override
    public void drawRect(int x, int y, int width, int height, int color) {
        drawRect(x, y, width, height, color, Paint.Style.FILL);
    }

    @Override
    public void drawRect(int x, int y, int width, int height, int color, Paint.Style style) {
        paint.setColor(color);
        paint.setStyle(style);
        // The far edges are inclusive, as in Screen.inBounds: x 10 with width 5 gives left 10 and
        // right 14.
        canvas.drawRect(x, y, x + width - 1, y + height - 1, paint);
        // Resets the style to FILL, which drawPixel, drawLine and drawString use without setting
        // it.
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void drawPixmap(Pixmap pixmap, int x, int y, int srcX, int srcY, int srcWidth,
            int srcHeight) {
        drawBitmap(((AndroidPixmap) pixmap).bitmap, x, y, srcX, srcY, srcWidth, srcHeight);
    }

    @Override
    public void drawPixmap(Pixmap pixmap, int x, int y) {
        // The image is drawn unscaled, with its top-left corner at x, y.
        canvas.drawBitmap(((AndroidPixmap) pixmap).bitmap, x, y, null);
    }

    @Override
    public void drawBitmapMirror(Bitmap bitmap, int x, int y) {
        Matrix matrix = new Matrix();
        // Flipping around x = 0 puts the image between -width and 0, and the translation shifts it
        // back. For width 32 and x 100, the edges at 0 and 32 map to 132 and 100, so the image
        // covers the same spot as an unmirrored one.
        matrix.setScale(-1, 1);
        matrix.postTranslate(x + bitmap.getWidth(), y);
        canvas.drawBitmap(bitmap, matrix, null);
    }

    @Override
    public void drawBitmap(Bitmap bitmap, int x, int y, int srcX, int srcY, int srcWidth,
            int srcHeight) {
        srcRect.set(srcX, srcY, srcX + srcWidth, srcY + srcHeight);
        // The destination has the source's size, so the region is copied without scaling.
        dstRect.set(x, y, x + srcWidth, y + srcHeight);
        canvas.drawBitmap(bitmap, srcRect, dstRect, null);
    }

    /**
     * The two codes align the image on x and on y (CENTRO: centred on that coordinate).
     */
    @Override
    public void drawBitmap(Bitmap bitmap, int x, int y, int alineacionX, int alineacionY) {
        // With CENTRO on x, a 60-wide image at x 240 starts at 240 - 30 = 210.
        canvas.drawBitmap(bitmap, alinear(x, bitmap.getWidth(), alineacionX),
                alinear(y, bitmap.getHeight(), alineacionY), null);
    }

    @Override
    public void drawBitmap(Bitmap bitmap, int x, int y) {
        canvas.drawBitmap(bitmap, x, y, null);
    }

    @Override
    public void drawOval(RectF rectf, int color) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        canvas.drawOval(rectf, paint);
        // Back to a hairline stroke and FILL for the later calls that do not set them.
        paint.setStrokeWidth(0);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void drawString(String text, int x, int y, int color) {
        paint.setColor(color);
        // For Canvas.drawText, y is the text's baseline, not its top.
        canvas.drawText(text, x, y, paint);
    }

    /**
     * Left aligned, centred on y: the buttons and the score bar pass the middle of their row.
     */
    @Override
    public int drawBitmapString(String text, int x, int y, RSBitmapFont font) {
        return drawBitmapString(text, x, y, font, 0, CENTRO);
    }

    /**
     * The code aligns the text on x; y is its top.
     */
    @Override
    public int drawBitmapString(String text, int x, int y, RSBitmapFont font, int alineacionX) {
        return drawBitmapString(text, x, y, font, alineacionX, 0);
    }

    /**
     * Draws each character's cell of the font, found through Assets.carArr; the fonts hold
     * capitals only, so lower case is drawn in capitals, and a character the font lacks leaves a
     * blank cell. Returns the x where the text ends.
     */
    @Override
    public int drawBitmapString(String text, int x, int y, RSBitmapFont font, int alineacionX,
            int alineacionY) {
        String mayusculas = text.toUpperCase();
        // The width is measured on the upper-case text, the same string that gets drawn.
        x = alinear(x, font.calculaAnchura(mayusculas), alineacionX);
        y = alinear(y, font.altura, alineacionY);
        for (int i = 0; i < mayusculas.length(); i++) {
            // A negative index means the font has no cell for the character, so it is skipped but
            // x still moves on by one cell.
            int indice = com.ixteza.games.android.futbolmexicano.Assets.buscarChar(mayusculas.charAt(i));
            if (indice >= 0) {
                // The cell's column is the index and its row is indiceYLetras. With anchura 16,
                // altura 20, index 3 and row 1, the source rectangle starts at (48, 20) and is 16
                // by 20.
                drawBitmap(font.bitmap, x, y, indice * font.anchura,
                        font.indiceYLetras * font.altura, font.anchura, font.altura);
            }
            x += font.anchura;
        }
        // The result is measured from the aligned start, so with CENTRO it is not the given x plus
        // the width.
        return x;
    }

    static int alinear(int posicion, int tamano, int alineacion) {
        // Integer division rounds down, so an odd size of 61 shifts the position by 30.
        return alineacion == CENTRO ? posicion - tamano / 2 : posicion;
    }
}
