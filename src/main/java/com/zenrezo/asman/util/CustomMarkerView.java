/*
 * Chart marker that shows the x value of the highlighted entry as float text, such as "3.0", in
 * the TextView with ID tvContent, which the given layout must contain.
 */
package com.zenrezo.asman.util;

import android.content.Context;
import android.widget.TextView;

import com.zenrezo.asman.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public class CustomMarkerView extends MarkerView {
    private TextView tvContent;

    public CustomMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = (TextView) findViewById(R.id.tvContent);

    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        tvContent.setText(""+e.getX());
    }
}
