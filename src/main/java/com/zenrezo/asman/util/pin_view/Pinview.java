/*
 * Four-digit PIN entry, built in code from four single-character numeric password boxes in a row.
 * Each box's watcher moves the focus to the next box when the box gets a digit. Once the joined
 * text of all boxes reaches four characters, the watcher calls the listener with fromUser true.
 * getValue joins the boxes' text in order, and clearValue empties them and puts the focus back on
 * the first box.
 */
package com.zenrezo.asman.util.pin_view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * PIN entry of four one-digit boxes. Typing a digit moves on to the next box; when every box holds
 * a digit the listener's onDataEntered is called.
 */
public class Pinview extends LinearLayout {

    private static final int PIN_LENGTH = 4;

    /**
     * Box i holds the i-th digit; it is added to the row in the same order, and getValue reads the
     * boxes in that order.
     */
    private final EditText[] boxes = new EditText[PIN_LENGTH];
    private PinViewEventListener listener;

    public interface PinViewEventListener {
        void onDataEntered(Pinview pinview, boolean fromUser);
    }

    public Pinview(Context context) {
        this(context, null);
    }

    public Pinview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < PIN_LENGTH; i++) {
            // Each watcher captures its own box position, so it knows which box to focus next.
            final int index = i;
            EditText box = new EditText(context);
            box.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            // The one-character length filter keeps each box to a single digit, and the length
            // checks in the watcher rely on that.
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.setGravity(Gravity.CENTER);
            box.setEms(1);
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The last box has no next box, so the focus stays there. An emptied box has
                    // length 0, so it moves nothing.
                    if (s.length() == 1 && index < PIN_LENGTH - 1) {
                        boxes[index + 1].requestFocus();
                    }
                    // This can fire from whichever box completes the PIN, not only the last, so
                    // filling the boxes out of order still reports. Retyping a digit while all
                    // four are full fires it again.
                    if (s.length() == 1 && getValue().length() == PIN_LENGTH && listener != null) {
                        listener.onDataEntered(Pinview.this, true);
                    }
                }
            });
            boxes[i] = box;
            addView(box);
        }
    }

    public void setPinViewEventListener(PinViewEventListener listener) {
        this.listener = listener;
    }

    /**
     * The digits entered so far, in box order.
     */
    public String getValue() {
        StringBuilder value = new StringBuilder();
        for (EditText box : boxes) {
            value.append(box.getText());
        }
        return value.toString();
    }

    /**
     * Empties every box and puts the focus on the first.
     */
    public void clearValue() {
        for (EditText box : boxes) {
            box.setText("");
        }
        // Emptying each box runs its watcher with length 0, which neither moves the focus nor
        // calls the listener, so the focus is set here.
        boxes[0].requestFocus();
    }
}
