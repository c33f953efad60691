/*
 * Connects a dialog's widget fields to the views in a layout and later releases them. The
 * constructor looks up each view id under the source view, checks its type and stores it on the
 * target. unbind then clears those fields and the stored target, so it can succeed only once per
 * binding.
 */
package com.zenrezo.asman.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

public class MotherPostDeliveryVitalEntryDialog_ViewBinding implements Unbinder {
  /**
   * Stays set from construction until the first unbind; null afterwards marks the bindings as
   * cleared.
   */
  private MotherPostDeliveryVitalEntryDialog target;

  /**
   * The source must contain every listed id. ButterKnife's findRequiredViewAsType throws if a view
   * is missing or has the wrong class, and the quoted field name labels that error.
   */
  @UiThread
  public MotherPostDeliveryVitalEntryDialog_ViewBinding(MotherPostDeliveryVitalEntryDialog target,
      View source) {
    this.target = target;

    target.edtPulse = Utils.findRequiredViewAsType(source, R.id.edtPulse, "field 'edtPulse'", EditText.class);
    target.edtValueS = Utils.findRequiredViewAsType(source, R.id.edtValueS, "field 'edtValueS'", EditText.class);
    target.edtValueD = Utils.findRequiredViewAsType(source, R.id.edtValueD, "field 'edtValueD'", EditText.class);
    target.tviComplications = Utils.findRequiredViewAsType(source, R.id.tviComplications, "field 'tviComplications'", TextView.class);
    target.edtTemp = Utils.findRequiredViewAsType(source, R.id.edtTemp, "field 'edtTemp'", EditText.class);
    target.cvUrineOutput = Utils.findRequiredViewAsType(source, R.id.cvUrineOutput, "field 'cvUrineOutput'", CardView.class);
    target.rgBleedingPV = Utils.findRequiredViewAsType(source, R.id.rgBleedingPV, "field 'rgBleedingPV'", RadioGroup.class);
    target.rgUterusStatus = Utils.findRequiredViewAsType(source, R.id.rgUterusStatus, "field 'rgUterusStatus'", RadioGroup.class);
    target.edtUrineOutput = Utils.findRequiredViewAsType(source, R.id.edtUrineOutput, "field 'edtUrineOutput'", EditText.class);
    // The complication choices are split across two radio groups, each bound on its own.
    target.rgComplicationsLeft = Utils.findRequiredViewAsType(source, R.id.rgComplicationsLeft, "field 'rgComplicationsLeft'", RadioGroup.class);
    target.rgComplicationsRight = Utils.findRequiredViewAsType(source, R.id.rgComplicationsRight, "field 'rgComplicationsRight'", RadioGroup.class);
    target.cardViewAnyOtherComplications = Utils.findRequiredViewAsType(source, R.id.cardViewAnyOtherComplications, "field 'cardViewAnyOtherComplications'", CardView.class);
    target.tviAnyOtherComplications = Utils.findRequiredViewAsType(source, R.id.tviAnyOtherComplications, "field 'tviAnyOtherComplications'", TextView.class);
    target.edtAnyOtherComplications = Utils.findRequiredViewAsType(source, R.id.edtAnyOtherComplications, "field 'edtAnyOtherComplications'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MotherPostDeliveryVitalEntryDialog target = this.target;
    // A second unbind call fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the dialog's references to these views. Any dialog code that
    // touches them after unbinding sees null.
    target.edtPulse = null;
    target.edtValueS = null;
    target.edtValueD = null;
    target.tviComplications = null;
    target.edtTemp = null;
    target.cvUrineOutput = null;
    target.rgBleedingPV = null;
    target.rgUterusStatus = null;
    target.edtUrineOutput = null;
    target.rgComplicationsLeft = null;
    target.rgComplicationsRight = null;
    target.cardViewAnyOtherComplications = null;
    target.tviAnyOtherComplications = null;
    target.edtAnyOtherComplications = null;
  }
}
