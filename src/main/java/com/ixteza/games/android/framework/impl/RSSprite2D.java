/*
 * Holds four public ints, a corner and a size, that callers read and change directly.
 */
package com.ixteza.games.android.framework.impl;

/**
 * A rectangle in stage coordinates.
 */
public class RSSprite2D {
    public int x, y, anchura, altura;

    public RSSprite2D(int x, int y, int anchura, int altura) {
        this.x = x;
        this.y = y;
        this.anchura = anchura;
        this.altura = altura;
    }
}
