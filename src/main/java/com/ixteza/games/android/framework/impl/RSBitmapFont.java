/*
 * Describes a bitmap font. The glyph sheet is loaded through Graphics.newBitmap as soon as the
 * font is constructed, so g must be usable by then. Each glyph has a fixed anchura by altura cell,
 * and the font carries index offsets plus a tipo layout code from HORIZONTAL, VERTICAL or
 * CUADRADO.
 */
package com.ixteza.games.android.framework.impl;

import android.graphics.Bitmap;

import com.ixteza.games.android.framework.Graphics;

public class RSBitmapFont {
    public Bitmap bitmap;
    public String file;
    public int anchura;
    public int altura;
    public int indiceXLetras;
    public int indiceXNumeros;
    public int indiceYLetras;
    public int indiceYNumeros;
    public int tipo;
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int CUADRADO = 2;

    public RSBitmapFont(Graphics g, String file, int anchura, int altura,
            int indiceXLetras, int indiceXNumeros, int indiceYLetras,
            int indiceYNumeros, int tipo) {
        this.file = file;
        this.anchura = anchura;
        this.altura = altura;
        this.indiceXLetras = indiceXLetras;
        this.indiceXNumeros = indiceXNumeros;
        this.indiceYLetras = indiceYLetras;
        this.indiceYNumeros = indiceYNumeros;
        bitmap = g.newBitmap(file);
        this.tipo = tipo;
    }

    /**
     * Fixed-width measure in which every character counts anchura pixels, so with anchura 16 "GOL"
     * measures 48; a null texto throws NullPointerException.
     */
    public int calculaAnchura(String texto) {
        return texto.length() * anchura;
    }

}
