/*
 * Draws a button, using the pressed bitmap while the public presionado flag is set and the normal
 * one otherwise, with optional text and an optional decoracion image. anchura and altura are
 * copied from the normal bitmap at construction and are not updated if normal is replaced. Text is
 * measured with Assets.cromoFuente and drawn with Assets.cromoFuente0, so both fonts must be
 * loaded before the first draw.
 */
package com.ixteza.games.android.framework.impl;

import android.graphics.Bitmap;

import com.ixteza.games.android.framework.Graphics;

public class RSButton {
    public int x, y, anchura, altura;
    public Bitmap oprimido;
    public Bitmap normal;
    public Bitmap decoracion;
    Graphics g;
    public boolean presionado;
    public String texto;

    public RSButton(Graphics g, int x, int y, Bitmap oprimido, Bitmap normal,
            String texto) {
        this.x = x;
        this.y = y;
        this.oprimido = oprimido;
        this.normal = normal;
        this.texto = texto;
        presionado = false;
        this.anchura = normal.getWidth();
        this.altura = normal.getHeight();
        this.g = g;
    }

    public void dibujar() {
        if (presionado) {
            g.drawBitmap(oprimido, x, y);
        } else {
            g.drawBitmap(normal, x, y);
        }

        // When texto is null, both the text and the decoracion are skipped.
        if (texto != null) {
            int len = com.ixteza.games.android.futbolmexicano.Assets.cromoFuente
                    .calculaAnchura(texto);
            int ultimoX;
            if (this.decoracion == null) {
                // Centres the text horizontally. With a 200-pixel normal bitmap and "START" at
                // anchura 16 (len 80), drawing starts at x + 100 - 40 = x + 60. The y start is
                // half the bitmap height down.
                ultimoX = g.drawBitmapString(texto, x + normal.getWidth() / 2
                        - len / 2, y + normal.getHeight() / 2,
                        com.ixteza.games.android.futbolmexicano.Assets.cromoFuente0);
            } else {
                // With a decoration, the text is left-aligned 10 pixels in and the decoration goes
                // 10 pixels past the returned ultimoX.
                ultimoX = g
                        .drawBitmapString(
                                texto,
                                x + 10,
                                y + normal.getHeight() / 2,
                                com.ixteza.games.android.futbolmexicano.Assets.cromoFuente0);
            }
            if (this.decoracion != null) {
                g.drawBitmap(decoracion, ultimoX + 10, y + decoracion.getHeight() / 2);
            }
        }

    }

}
