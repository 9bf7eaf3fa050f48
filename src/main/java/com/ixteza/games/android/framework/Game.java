/*
 * Central access point to input, file, graphics and audio services, and to switching the shown
 * screen.
 */
package com.ixteza.games.android.framework;

public interface Game {
    public Input getInput();

    public FileIO getFileIO();

    public Graphics getGraphics();

    public Audio getAudio();

    public void setScreen(Screen screen);

    public Screen getCurrentScreen();

    public Screen getStartScreen();
}
