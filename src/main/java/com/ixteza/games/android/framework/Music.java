/*
 * Controls a loaded music track: playing, stopping, pausing, looping and volume, state queries,
 * and dispose to release it.
 */
package com.ixteza.games.android.framework;

public interface Music {

    public void play();

    public void stop();

    public void pause();

    public void setLooping(boolean looping);

    public void setVolume(float volume);

    public boolean isPlaying();

    public boolean isStopped();

    public boolean isLooping();

    public void dispose();
}
