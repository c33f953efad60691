/*
 * ListView that measures itself tall enough to lay out every row, so it can sit inside a scrolling
 * parent without scrolling on its own.
 */
package com.zenrezo.asman.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class NonScrollableListView extends ListView {

    public NonScrollableListView(Context context) {
        super(context);
    }

    public NonScrollableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonScrollableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Measure with the largest possible height so all items are laid out without scrolling
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 536870911 equals Integer.MAX_VALUE >> 2, which fits the MeasureSpec size bits. With
        // AT_MOST, the list reports the full height of all its rows.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(536870911, View.MeasureSpec.AT_MOST));
        // Copies the measured height into the layout params so the parent gives the list that full
        // height. This assumes layout params are already set on the view.
        getLayoutParams().height = getMeasuredHeight();
    }
}
