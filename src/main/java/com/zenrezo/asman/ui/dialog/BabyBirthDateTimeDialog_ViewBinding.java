/*
 * Connects 28 view fields of BabyBirthDateTimeDialog to views inside a layout root, and clears
 * them again later. The constructor looks up each id under the source view, casts it to the listed
 * type and writes it straight into the dialog's fields, so those fields must be visible within
 * this package. unbind nulls the same fields and drops its own reference to the dialog, which
 * makes each binder single-use.
 */
package com.zenrezo.asman.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;
import com.google.android.material.textfield.TextInputLayout;

public class BabyBirthDateTimeDialog_ViewBinding implements Unbinder {
  private BabyBirthDateTimeDialog target;

  /**
   * source must be the inflated root that contains every id below. Each lookup is required, so a
   * missing view, or one of another type, makes this constructor throw with the field's name in
   * the message.
   */
  @UiThread
  public BabyBirthDateTimeDialog_ViewBinding(BabyBirthDateTimeDialog target, View source) {
    this.target = target;

    // Lookups run in the order written. If one fails partway through, the fields bound before it
    // stay set and the ones after it are left untouched.
    target.linearLayoutTabBirthMain = Utils.findRequiredViewAsType(source, R.id.linearLayoutTabBirthMain, "field 'linearLayoutTabBirthMain'", LinearLayout.class);
    target.linearLayoutFinalDeliveryMessage = Utils.findRequiredViewAsType(source, R.id.linearLayoutFinalDeliveryMessage, "field 'linearLayoutFinalDeliveryMessage'", LinearLayout.class);
    target.tvFinalDeliveryMessage = Utils.findRequiredViewAsType(source, R.id.tvFinalDeliveryMessage, "field 'tvFinalDeliveryMessage'", TextView.class);
    target.btnCancelFinal = Utils.findRequiredViewAsType(source, R.id.btnCancelFinal, "field 'btnCancelFinal'", Button.class);
    target.btnIAgree = Utils.findRequiredViewAsType(source, R.id.btnIAgree, "field 'btnIAgree'", Button.class);
    target.rgReasonForLateEntry = Utils.findRequiredViewAsType(source, R.id.rgReasonForLateEntry, "field 'rgReasonForLateEntry'", RadioGroup.class);
    target.patient_name = Utils.findRequiredViewAsType(source, R.id.patient_name, "field 'patient_name'", TextView.class);
    target.tviDeliveryNumber = Utils.findRequiredViewAsType(source, R.id.tviDeliveryNumber, "field 'tviDeliveryNumber'", TextView.class);
    target.btnSet = Utils.findRequiredViewAsType(source, R.id.btnSet, "field 'btnSet'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    // The pickers are cast to their concrete widget classes, so the views under these ids must be
    // a TimePicker and a DatePicker, or subclasses of them.
    target.tpBirthTime = Utils.findRequiredViewAsType(source, R.id.tpBirthTime, "field 'tpBirthTime'", TimePicker.class);
    target.dpBirthDate = Utils.findRequiredViewAsType(source, R.id.dpBirthDate, "field 'dpBirthDate'", DatePicker.class);
    target.tvBirthTime = Utils.findRequiredViewAsType(source, R.id.tvBirthTime, "field 'tvBirthTime'", TextView.class);
    target.tvBirthDate = Utils.findRequiredViewAsType(source, R.id.tvBirthDate, "field 'tvBirthDate'", TextView.class);
    // This field and edtServiceProvider are typed as TextView. Any TextView subclass placed under
    // these ids, an editable field included, therefore passes the cast.
    target.edtLateEntry = Utils.findRequiredViewAsType(source, R.id.edtLateEntry, "field 'edtLateEntry'", TextView.class);
    // The late-entry reason is bound through its TextInputLayout wrapper, not through the inner
    // input view.
    target.tilEnterReasonForLateEntry = Utils.findRequiredViewAsType(source, R.id.tilEnterReasonForLateEntry, "field 'tilEnterReasonForLateEntry'", TextInputLayout.class);
    target.edtServiceProvider = Utils.findRequiredViewAsType(source, R.id.edtServiceProvider, "field 'edtServiceProvider'", TextView.class);
    target.linearLayoutLateEntry = Utils.findRequiredViewAsType(source, R.id.linearLayoutLateEntry, "field 'linearLayoutLateEntry'", LinearLayout.class);
    target.relativeLayoutMain = Utils.findRequiredViewAsType(source, R.id.relativeLayoutMain, "field 'relativeLayoutMain'", RelativeLayout.class);
    // Despite its name, this field is cast to LinearLayout, so the view under relativeLayoutGender
    // must be a LinearLayout or the lookup throws.
    target.relativeLayoutGender = Utils.findRequiredViewAsType(source, R.id.relativeLayoutGender, "field 'relativeLayoutGender'", LinearLayout.class);
    target.linearLayoutMale = Utils.findRequiredViewAsType(source, R.id.linearLayoutMale, "field 'linearLayoutMale'", LinearLayout.class);
    target.linearLayoutFemale = Utils.findRequiredViewAsType(source, R.id.linearLayoutFemale, "field 'linearLayoutFemale'", LinearLayout.class);
    target.linearLayoutAmbiguous = Utils.findRequiredViewAsType(source, R.id.linearLayoutAmbiguous, "field 'linearLayoutAmbiguous'", LinearLayout.class);
    target.tvMale = Utils.findRequiredViewAsType(source, R.id.tvMale, "field 'tvMale'", TextView.class);
    target.tvFemale = Utils.findRequiredViewAsType(source, R.id.tvFemale, "field 'tvFemale'", TextView.class);
    target.tvAmbiguous = Utils.findRequiredViewAsType(source, R.id.tvAmbiguous, "field 'tvAmbiguous'", TextView.class);
    target.tvOR1 = Utils.findRequiredViewAsType(source, R.id.tvOR1, "field 'tvOR1'", TextView.class);
    target.tvOR2 = Utils.findRequiredViewAsType(source, R.id.tvOR2, "field 'tvOR2'", TextView.class);
  }

  /**
   * Must be called only once per binder. A second call finds target already null and throws
   * IllegalStateException instead of silently doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    BabyBirthDateTimeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binder can never touch the dialog again, even
    // if a later line were to fail.
    this.target = null;

    // Nulling every field lets the dialog's views be released while the dialog object itself stays
    // alive. Any dialog code that reads these fields after unbinding gets null.
    target.linearLayoutTabBirthMain = null;
    target.linearLayoutFinalDeliveryMessage = null;
    target.tvFinalDeliveryMessage = null;
    target.btnCancelFinal = null;
    target.btnIAgree = null;
    target.rgReasonForLateEntry = null;
    target.patient_name = null;
    target.tviDeliveryNumber = null;
    target.btnSet = null;
    target.btnCancel = null;
    target.tpBirthTime = null;
    target.dpBirthDate = null;
    target.tvBirthTime = null;
    target.tvBirthDate = null;
    target.edtLateEntry = null;
    target.tilEnterReasonForLateEntry = null;
    target.edtServiceProvider = null;
    target.linearLayoutLateEntry = null;
    target.relativeLayoutMain = null;
    target.relativeLayoutGender = null;
    target.linearLayoutMale = null;
    target.linearLayoutFemale = null;
    target.linearLayoutAmbiguous = null;
    target.tvMale = null;
    target.tvFemale = null;
    target.tvAmbiguous = null;
    target.tvOR1 = null;
    target.tvOR2 = null;
  }
}
