/*
 * Vertical container whose open flag follows its visibility. It starts gone, show makes it visible
 * and hide makes it gone again.
 */
package com.zenrezo.asman.util.expendable_layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Vertical container that starts collapsed; show and hide open and close it.
 */
public class ExpandableLayout extends LinearLayout {

    /**
     * This flag changes only through show and hide, so a direct setVisibility call leaves it out
     * of step with what is shown.
     */
    private boolean isOpened = false;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setVisibility(GONE);
    }

    public boolean isOpened() {
        return isOpened;
    }

    public void show() {
        isOpened = true;
        setVisibility(VISIBLE);
    }

    public void hide() {
        isOpened = false;
        setVisibility(GONE);
    }
}
