/*
 * Mutable integer point holding a target position in world coordinates.
 */
package com.ixteza.games.android.futbolmexicano.round;

public  class Punto {

    public int x;
    public int y;
}
