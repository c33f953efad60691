/*
 * Connects the three @BindView fields of TimePickerDialog to views found by id in the inflated
 * layout, and releases them again. The constructor looks up each view, and unbind() sets each
 * field back to null.
 */
package com.zenrezo.asman.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TimePicker;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

public class TimePickerDialog_ViewBinding implements Unbinder {
  private TimePickerDialog target;

  @UiThread
  public TimePickerDialog_ViewBinding(TimePickerDialog target, View source) {
    this.target = target;

    // The lookups are required and typed. A missing or mismatched view throws during binding
    // rather than leaving a field null.
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.btnSet = Utils.findRequiredViewAsType(source, R.id.btnSet, "field 'btnSet'", Button.class);
    target.timePicker = Utils.findRequiredViewAsType(source, R.id.timePicker, "field 'timePicker'", TimePicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimePickerDialog target = this.target;
    // Unbinding works once. The second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancel = null;
    target.btnSet = null;
    target.timePicker = null;
  }
}
