package com.ixteza.games.android.framework;

/**
 * One screen of the game: the loop calls update and then present with the seconds elapsed.
 */
public abstract class Screen {
    protected final Game game;

    public Screen(Game game) {
        this.game = game;
    }

    public abstract void update(float deltaTime);

    public abstract void present(float deltaTime);

    public abstract void pause();

    public abstract void resume();

    public abstract void dispose();

    /**
     * True when the touch falls inside the rectangle, edges included.
     */
    public boolean inBounds(Input.TouchEvent event, int x, int y, int width,
            int height) {
        // The right and bottom edges are the last pixels inside. A button 10 wide at x=100 takes x
        // from 100 to 109, so a touch at 110 is outside.
        return event.x >= x && event.x <= x + width - 1 && event.y >= y
                && event.y <= y + height - 1;
    }
}
