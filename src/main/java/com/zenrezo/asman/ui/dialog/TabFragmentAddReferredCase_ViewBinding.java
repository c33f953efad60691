/*
 * Wires TabFragmentAddReferredCase to its layout. The constructor looks up each required view by
 * id, casts it to the field's type and assigns it on the fragment; unbind later clears those
 * fields. Add and Cancel each get a DebouncingOnClickListener that forwards to the fragment's
 * onClick, which switches on the clicked id. A missing view or a wrong type makes the lookup
 * throw, and the message names the field.
 */
package com.zenrezo.asman.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;
import com.google.android.material.textfield.TextInputLayout;

public class TabFragmentAddReferredCase_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null target marks the bindings as already released.
   */
  private TabFragmentAddReferredCase target;

  /**
   * Kept so unbind can remove the click listener after the fragment's button field has been
   * nulled.
   */
  private View viewBtnCancel;

  /**
   * Kept for the same reason as viewBtnCancel, for the Add button.
   */
  private View viewBtnAdd;

  /**
   * Must run on the UI thread. source is the root view whose subtree holds every id looked up
   * below.
   */
  @UiThread
  public TabFragmentAddReferredCase_ViewBinding(final TabFragmentAddReferredCase target,
      View source) {
    this.target = target;

    View view;
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.tilAsmanID = Utils.findRequiredViewAsType(source, R.id.tilAsmanID, "field 'tilAsmanID'", TextInputLayout.class);
    target.edtAsmanID = Utils.findRequiredViewAsType(source, R.id.edtAsmanID, "field 'edtAsmanID'", EditText.class);
    target.edtPatientName = Utils.findRequiredViewAsType(source, R.id.edtPatientName, "field 'edtPatientName'", EditText.class);
    target.edtIPDNumber = Utils.findRequiredViewAsType(source, R.id.edtIPDNumber, "field 'edtIPDNumber'", EditText.class);
    // The lookup and the cast are separate steps so the raw view can be kept for the listener. The
    // description names both the field and onClick for error messages.
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
    viewBtnCancel = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap on a button produces a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAdd, "field 'btnAdd' and method 'onClick'");
    target.btnAdd = Utils.castView(view, R.id.btnAdd, "field 'btnAdd'", Button.class);
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Kept as a plain View, so no type cast or check is applied.
    target.clMessageView = Utils.findRequiredView(source, R.id.clMessageView, "field 'clMessageView'");
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    target.tviMotherHasReferralSlip = Utils.findRequiredViewAsType(source, R.id.tviMotherHasReferralSlip, "field 'tviMotherHasReferralSlip'", TextView.class);
    target.rgMotherHasReferralSlip = Utils.findRequiredViewAsType(source, R.id.rgMotherHasReferralSlip, "field 'rgMotherHasReferralSlip'", RadioGroup.class);
    target.tilMotherCondition = Utils.findRequiredViewAsType(source, R.id.tilMotherCondition, "field 'tilMotherCondition'", TextInputLayout.class);
    target.edtMotherCondition = Utils.findRequiredViewAsType(source, R.id.edtMotherCondition, "field 'edtMotherCondition'", EditText.class);
    target.edtNameOfReferralFacility = Utils.findRequiredViewAsType(source, R.id.edtNameOfReferralFacility, "field 'edtNameOfReferralFacility'", EditText.class);
    target.tilRemarks = Utils.findRequiredViewAsType(source, R.id.tilRemarks, "field 'tilRemarks'", TextInputLayout.class);
    target.edtRemarks = Utils.findRequiredViewAsType(source, R.id.edtRemarks, "field 'edtRemarks'", EditText.class);
    target.tviWasFacilityInformedOverPhone = Utils.findRequiredViewAsType(source, R.id.tviWasFacilityInformedOverPhone, "field 'tviWasFacilityInformedOverPhone'", TextView.class);
    target.rgWasFacilityInformedOverPhone = Utils.findRequiredViewAsType(source, R.id.rgWasFacilityInformedOverPhone, "field 'rgWasFacilityInformedOverPhone'", RadioGroup.class);
    target.tilReferralReason = Utils.findRequiredViewAsType(source, R.id.tilReferralReason, "field 'tilReferralReason'", TextInputLayout.class);
    target.edtReferralReason = Utils.findRequiredViewAsType(source, R.id.edtReferralReason, "field 'edtReferralReason'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabFragmentAddReferredCase target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field releases the fragment's references to the views, so they can be
    // collected after its view is destroyed even while the fragment lives on.
    target.radioGroup = null;
    target.tilAsmanID = null;
    target.edtAsmanID = null;
    target.edtPatientName = null;
    target.edtIPDNumber = null;
    target.btnCancel = null;
    target.btnAdd = null;
    target.clMessageView = null;
    target.pbLoading = null;
    target.tviMotherHasReferralSlip = null;
    target.rgMotherHasReferralSlip = null;
    target.tilMotherCondition = null;
    target.edtMotherCondition = null;
    target.edtNameOfReferralFacility = null;
    target.tilRemarks = null;
    target.edtRemarks = null;
    target.tviWasFacilityInformedOverPhone = null;
    target.rgWasFacilityInformedOverPhone = null;
    target.tilReferralReason = null;
    target.edtReferralReason = null;

    // Listeners are removed through the saved views, because the target's button fields are
    // already null at this point.
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
  }
}
