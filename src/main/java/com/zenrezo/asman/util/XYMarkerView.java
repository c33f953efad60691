package com.zenrezo.asman.util;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Chart marker that shows the selected entry's x value, through the chart's x axis formatter, and
 * its y value. It uses the platform's one-line list item, whose TextView is text1.
 */
public class XYMarkerView extends MarkerView {
    private TextView tvContent;
    private IAxisValueFormatter xAxisValueFormatter;

    public XYMarkerView(Context context, IAxisValueFormatter xAxisValueFormatter) {
        super(context, android.R.layout.simple_list_item_1);
        this.xAxisValueFormatter = xAxisValueFormatter;
        tvContent = (TextView) findViewById(android.R.id.text1);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        tvContent.setText("x: " + xAxisValueFormatter.getFormattedValue(e.getX(), null) + ", y: " + e.getY());
        super.refreshContent(e, highlight);
    }
}
