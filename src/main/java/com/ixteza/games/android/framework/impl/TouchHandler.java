/*
 * A View.OnTouchListener that also reports per-pointer touch state and coordinates, and returns a
 * list of Input.TouchEvent.
 */
package com.ixteza.games.android.framework.impl;

import android.view.View;

import com.ixteza.games.android.framework.Input;

import java.util.List;

public interface TouchHandler extends View.OnTouchListener {
    public boolean isTouchDown(int pointer);

    public int getTouchX(int pointer);

    public int getTouchY(int pointer);

    public List<Input.TouchEvent> getTouchEvents();
}
