/*
 * A two-value toggle built on RSButton's bitmaps and presionado flag. It always draws texto, then
 * the valor0 or valor1 indicator chosen by valorActual. Values other than 0 or 1 draw no
 * indicator, and the inherited decoracion is not drawn.
 */
package com.ixteza.games.android.framework.impl;

import android.graphics.Bitmap;

import com.ixteza.games.android.framework.Graphics;

public class RSRadio extends RSButton {
    Bitmap valor0;
    Bitmap valor1;
    public int valorActual;

    public RSRadio(Graphics g, int x, int y, Bitmap oprimido, Bitmap normal,
            String texto, Bitmap valor0, Bitmap valor1, int valorActual) {
        super(g, x, y, oprimido, normal, texto);

        this.valor0 = valor0;
        this.valor1 = valor1;
        this.valorActual = valorActual;
    }

    @Override
    public void dibujar() {
        if (presionado) {
            g.drawBitmap(oprimido, x, y);
        } else {
            g.drawBitmap(normal, x, y);
        }

        // texto must be non-null here, because calculaAnchura runs without the null check RSButton
        // makes.
        int len = com.ixteza.games.android.futbolmexicano.Assets.cromoFuente
                .calculaAnchura(texto);
        // Shifts the centred text left by valor0's width. A 200-pixel bitmap, len 80 and a
        // 30-pixel valor0 give x + 100 - 40 - 30 = x + 30.
        int ultimoX = g.drawBitmapString(texto, x + normal.getWidth() / 2 - len / 2
                - valor0.getWidth(), y + normal.getHeight() / 2,
                com.ixteza.games.android.futbolmexicano.Assets.cromoFuente0);

        if (valorActual == 0) {
            g.drawBitmap(valor0, ultimoX + 10, y + valor0.getHeight() / 2);
        }
        if (valorActual == 1) {
            g.drawBitmap(valor1, ultimoX + 10, y + valor1.getHeight() / 2);
        }

    }

}
