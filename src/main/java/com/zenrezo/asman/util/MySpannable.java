package com.zenrezo.asman.util;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * Clickable span in the link colour, underlined only when asked. Subclasses supply onClick.
 */
public abstract class MySpannable extends ClickableSpan {

    private boolean isUnderline;

    public MySpannable(boolean isUnderline) {
        this.isUnderline = isUnderline;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(isUnderline);
    }
}
