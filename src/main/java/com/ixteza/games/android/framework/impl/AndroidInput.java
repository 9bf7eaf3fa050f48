/*
 * Gives the game touch events from a SingleTouchHandler and key events queued by its own listener
 * on the view. Both queues fill on the UI thread and are emptied by the game loop calling the
 * getters.
 */
package com.ixteza.games.android.framework.impl;

import android.view.View;

import com.ixteza.games.android.framework.Input;

import java.util.ArrayList;
import java.util.List;

/**
 * Touches come from the TouchHandler; key presses on the view are queued here.
 */
public class AndroidInput implements Input, View.OnKeyListener {
    TouchHandler touchHandler;
    List<KeyEvent> keyEventsBuffer = new ArrayList<KeyEvent>();

    public AndroidInput(View view, float scaleX, float scaleY) {
        touchHandler = new SingleTouchHandler(view, scaleX, scaleY);
        view.setOnKeyListener(this);
        // A view gets OnKeyListener calls only while it has focus, hence focusable in touch mode
        // and the focus request.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }

    @Override
    public boolean onKey(View v, int keyCode, android.view.KeyEvent event) {
        synchronized (this) {
            KeyEvent keyEvent = new KeyEvent();
            keyEvent.keyCode = keyCode;
            // Any action other than ACTION_UP, ACTION_MULTIPLE included, is recorded as KEY_DOWN.
            keyEvent.type = event.getAction() == android.view.KeyEvent.ACTION_UP
                    ? KeyEvent.KEY_UP : KeyEvent.KEY_DOWN;
            keyEventsBuffer.add(keyEvent);
        }
        // Returning false leaves the key unconsumed, so the system still handles it; Back, for
        // example, still reaches the activity.
        return false;
    }

    @Override
    public List<KeyEvent> getKeyEvents() {
        synchronized (this) {
            // Copying and clearing under the same lock as onKey, so no key added in between is
            // lost.
            List<KeyEvent> keyEvents = new ArrayList<KeyEvent>(keyEventsBuffer);
            keyEventsBuffer.clear();
            return keyEvents;
        }
    }

    @Override
    public List<TouchEvent> getTouchEvents() {
        return touchHandler.getTouchEvents();
    }
}
