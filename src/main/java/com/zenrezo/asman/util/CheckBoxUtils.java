/*
 * Ties check boxes in up to two column containers to a string of checked IDs such as ",3,7,",
 * where each ID is wrapped in commas so a contains test on ",id," matches whole IDs only. One
 * constructor marks existing boxes from such a string and reports each one. The other builds boxes
 * from category items and, on every click, rebuilds the string through checkChangedEvent.
 * uncheckAllCheckBox clears both columns and an optional text field.
 */
package com.zenrezo.asman.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.zenrezo.asman.R;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.logger.Logger;

import java.util.List;

public class CheckBoxUtils {
    public static final String TAG = "CheckBoxUtils";

    /**
     * Checks each CheckBox child whose view ID appears in defVal and calls onSetChecked with that
     * ID and tag; non-CheckBox children are skipped, and a blank or null defVal does nothing. Any
     * exception is logged, so boxes handled before it stay checked.
     */
    public CheckBoxUtils(String defVal, @Nullable ViewGroup leftContainer, @Nullable ViewGroup rightContainer, CheckBoxEvents checkBoxEvents) {

        if (defVal != null && !TextUtils.isEmpty(defVal.trim())) {
            try {
                if (leftContainer != null) {

                    for (int i = 0; i < leftContainer.getChildCount(); i++) {

                        if (leftContainer.getChildAt(i) instanceof CheckBox) {

                            CheckBox leftCheckBox = (CheckBox) leftContainer.getChildAt(i);
                            if (defVal.trim().contains("," + leftCheckBox.getId() + ",")) {

                                leftCheckBox.setChecked(true);
                                checkBoxEvents.onSetChecked(leftCheckBox.getId(), leftCheckBox.getTag());
                            }
                        }
                    }
                }
                if (rightContainer != null) {

                    for (int i = 0; i < rightContainer.getChildCount(); i++) {

                        if (rightContainer.getChildAt(i) instanceof CheckBox) {
                            CheckBox rightCheckBox = (CheckBox) rightContainer.getChildAt(i);
                            if (defVal.trim().contains("," + rightCheckBox.getId() + ",")) {
                                rightCheckBox.setChecked(true);
                                checkBoxEvents.onSetChecked(rightCheckBox.getId(), rightCheckBox.getTag());
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                Logger.log(TAG, ex.getMessage(), Logger.LogType.ERROR);
            }
        }

    }

    /**
     * Builds one check box per category item, using the item's foreign key as the view ID, and
     * pre-checks those listed in defaultValues. Nothing is built for a null or empty list.
     */
    public CheckBoxUtils(Context c, List<AppCategoryItemsI18n> list, String defaultValues, @Nullable ViewGroup viewLeft, @Nullable ViewGroup viewRight, CheckBoxEvents1 checkBoxEvents) {
        if (list != null && list.size() > 0) {


            if (viewLeft != null) {
                // The left column takes the larger half: for 5 items f is 2 + 1 = 3, so items 0 to
                // 2 go left and items 3 to 4 go right.
                int f = list.size() / 2 + list.size() % 2;
                for (int i = 0; i < f; i++) {

                    CheckBox cb = new CheckBox(c);
                    cb.setText(list.get(i).getContent());
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                    cb.setLayoutParams(layoutParams);
                    cb.setTextColor(c.getResources().getColor(R.color.colorGrey));
                    cb.setId(list.get(i).getForeign_key());
                    if (!TextUtils.isEmpty(defaultValues) && defaultValues.trim().contains("," + cb.getId() + ",")) {
                        cb.setChecked(true);
                    }
                    // Because the listener reacts to clicks rather than to checked-state changes,
                    // the pre-checking above raises no callback.
                    cb.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            checkChangedEvent(viewLeft, viewRight, checkBoxEvents);
                        }
                    });
                    viewLeft.addView(cb);
                }
            }

            if (viewRight != null) {
                // The right column starts at the same split index even when viewLeft is null, so
                // in that case the first half of the list is not shown.
                int f = list.size() / 2 + list.size() % 2;

                for (int j = f; j < list.size(); j++) {
                    CheckBox cb = new CheckBox(c);
                    cb.setText(list.get(j).getContent());
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                    cb.setLayoutParams(layoutParams);
                    cb.setTextColor(c.getResources().getColor(R.color.colorGrey));
                    cb.setId(list.get(j).getForeign_key());
                    // Only right-column boxes get a tag, 1 for an item flagged as other and 0
                    // otherwise; left-column boxes keep a null tag.
                    if (list.get(j).isIs_other()) {
                        cb.setTag(1);
                    } else {
                        cb.setTag(0);
                    }

                    if (!TextUtils.isEmpty(defaultValues) && defaultValues.trim().contains("," + cb.getId() + ",")) {
                        cb.setChecked(true);
                    }
                    cb.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            checkChangedEvent(viewLeft, viewRight, checkBoxEvents);
                        }
                    });
                    viewRight.addView(cb);
                }

            }
        }
    }

    /**
     * Collects the IDs of checked boxes, left column first and then right, as ",3,7", then adds a
     * trailing comma to give ",3,7,"; with none checked the callback gets null. Nothing is sent
     * when checkBoxEvents is null.
     */
    public static void checkChangedEvent(@Nullable ViewGroup viewLeft, @Nullable ViewGroup viewRight, CheckBoxEvents1 checkBoxEvents) {
        String result = "";
        if (viewLeft != null) {
            for (int i = 0; i < viewLeft.getChildCount(); i++) {
                View v = viewLeft.getChildAt(i);
                if (v instanceof CheckBox) {
                    CheckBox cb = (CheckBox) v;
                    if (cb.isChecked()) {
                        result = result + "," + cb.getId();
                    }
                }
            }
        }
        if (viewRight != null) {

            for (int i = 0; i < viewRight.getChildCount(); i++) {
                View v = viewRight.getChildAt(i);
                if (v instanceof CheckBox) {
                    CheckBox cb = (CheckBox) v;
                    if (cb.isChecked()) {
                        result = result + "," + cb.getId();
                    }
                }
            }
        }

        if (checkBoxEvents != null) {
            if (!TextUtils.isEmpty(result) && !result.trim().equalsIgnoreCase(",")) {
                result = result + ",";
            } else {
                result = null;
            }
            checkBoxEvents.onSetChecked(result);
        }
    }

    /**
     * Uses setChecked, which fires no click listener, so checkChangedEvent does not run here and
     * the caller must report the cleared state if it needs to.
     */
    public static void uncheckAllCheckBox(@Nullable ViewGroup viewLeft, @Nullable ViewGroup viewRight, @Nullable EditText editText) {
        if (viewLeft != null) {

            for (int i = 0; i < viewLeft.getChildCount(); i++) {

                View v = viewLeft.getChildAt(i);
                if (v instanceof CheckBox) {
                    CheckBox cb = (CheckBox) v;

                    if (cb.isChecked()) {
                        cb.setChecked(false);
                    }
                }
            }

        }


        if (viewRight != null) {

            for (int i = 0; i < viewRight.getChildCount(); i++) {
                View v = viewRight.getChildAt(i);
                if (v instanceof CheckBox) {
                    CheckBox cb = (CheckBox) v;

                    if (cb.isChecked()) {
                        cb.setChecked(false);
                    }
                }
            }
        }
        if (editText != null) {
            editText.setText("");
        }
    }

    /**
     * Receives the full comma-wrapped ID string, or null when no box is checked.
     */
    public interface CheckBoxEvents1 {
        void onSetChecked(String result);
    }

    /**
     * Receives the view ID and tag of each box that the string-based constructor checks.
     */
    public interface CheckBoxEvents {
        void onSetChecked(int id, Object tag);
    }
}
