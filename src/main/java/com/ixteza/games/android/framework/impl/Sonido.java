/*
 * Wraps a Sound loaded by name with a one-shot flag and the global Settings.soundEnabled switch.
 */
package com.ixteza.games.android.framework.impl;

import com.ixteza.games.android.framework.Game;
import com.ixteza.games.android.framework.Sound;
import com.ixteza.games.android.futbolmexicano.Settings;

public class Sonido {
    public Sound sonido;
    private boolean emitido;

    public Sonido(String name, Game game) {
        this.sonido = game.getAudio().newSound(name); // Loads the sound
        this.emitido = false;
    }

    public void reiniciar() {
        emitido = false;
    }

    /**
     * Plays at most once until reiniciar clears emitido. While sound is disabled the flag stays
     * false, so the sound can still fire once sound is enabled.
     */
    public void play() {
        if (!emitido && Settings.soundEnabled) {
            sonido.play(1);
            emitido = true;
        }
    }

    /**
     * Ignores emitido and plays on every call, printing any exception's message instead of
     * throwing it.
     */
    public void playLoop() {
        if (Settings.soundEnabled) {
            try {
                sonido.play(1);
            } catch (Exception e) {
                System.out.println(e.getMessage());
            }
        }
    }
}
