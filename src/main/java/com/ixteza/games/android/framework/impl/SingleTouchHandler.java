/*
 * Turns the view's MotionEvents into TouchEvents on the UI thread. It keeps the last touch
 * position and up/down state, and queues each event until the game loop takes the queue. Every
 * method locks on this object, so the two threads never touch the list at once.
 */
package com.ixteza.games.android.framework.impl;

import android.view.MotionEvent;
import android.view.View;

import com.ixteza.games.android.framework.Input.TouchEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Queues the first pointer's touches, scaled from view pixels to framebuffer pixels.
 */
public class SingleTouchHandler implements TouchHandler {
    /**
     * These fields hold the latest down, move or up event.
     */
    boolean isTouched;
    int touchX;
    int touchY;
    List<TouchEvent> touchEventsBuffer = new ArrayList<TouchEvent>();
    float scaleX;
    float scaleY;

    public SingleTouchHandler(View view, float scaleX, float scaleY) {
        view.setOnTouchListener(this);
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        synchronized (this) {
            TouchEvent touchEvent = new TouchEvent();
            // Multi-touch actions carry pointer bits, so ACTION_POINTER_DOWN and the like fall
            // through to default and are not queued.
            switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchEvent.type = TouchEvent.TOUCH_DOWN;
                isTouched = true;
                break;
            case MotionEvent.ACTION_MOVE:
                touchEvent.type = TouchEvent.TOUCH_DRAGGED;
                isTouched = true;
                break;
            // A cancelled gesture counts as a lift, so isTouched does not stay true.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                touchEvent.type = TouchEvent.TOUCH_UP;
                isTouched = false;
                break;
            default:
                // Other actions are consumed without being queued or changing state.
                return true;
            }
            // The cast truncates: view x 959 at scale 0.25 gives 239.75, which becomes 239.
            touchEvent.x = touchX = (int) (event.getX() * scaleX);
            touchEvent.y = touchY = (int) (event.getY() * scaleY);
            touchEventsBuffer.add(touchEvent);
            return true;
        }
    }

    @Override
    public boolean isTouchDown(int pointer) {
        synchronized (this) {
            // Only pointer 0 is tracked, so any other index reads as not touched.
            return pointer == 0 && isTouched;
        }
    }

    @Override
    public int getTouchX(int pointer) {
        synchronized (this) {
            // The pointer is ignored, and the last position stays readable after the lift.
            return touchX;
        }
    }

    @Override
    public int getTouchY(int pointer) {
        synchronized (this) {
            return touchY;
        }
    }

    /**
     * Hands over the touches queued since the last call and starts a new queue.
     */
    @Override
    public List<TouchEvent> getTouchEvents() {
        synchronized (this) {
            List<TouchEvent> touchEvents = new ArrayList<TouchEvent>(touchEventsBuffer);
            touchEventsBuffer.clear();
            return touchEvents;
        }
    }
}
