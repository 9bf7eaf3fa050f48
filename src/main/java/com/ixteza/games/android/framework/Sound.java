/*
 * A loaded sound effect played at a given volume; Sonido always passes 1.
 */
package com.ixteza.games.android.framework;

public interface Sound {
    public void play(float volume);

    public void dispose();
}
