package com.zenrezo.asman.kiosk;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;

/**
 * View group that takes every touch event and positions no children.
 */
public class CustomViewGroup extends ViewGroup{

    public CustomViewGroup(Context context) {
        super(context);
    }

    /**
     * Lays out nothing, so any added child gets no position or size.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

    }

    // Swallows all touch events so the views underneath cannot be reached
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

}
