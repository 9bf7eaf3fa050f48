/*
 * Factory that builds Music and Sound objects from file names.
 */
package com.ixteza.games.android.framework;

public interface Audio {
    public Music newMusic(String filename);

    public Sound newSound(String filename);
}
