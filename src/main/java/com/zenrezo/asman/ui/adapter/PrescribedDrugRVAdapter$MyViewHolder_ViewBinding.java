/*
 * Fills each view field of a PrescribedDrugRVAdapter.MyViewHolder from an inflated item view, and
 * later clears those fields. The constructor looks up every field by its layout id in the source
 * view and keeps the holder as target. unbind drops the target first and then nulls every field,
 * so one binding can be released only once.
 */
package com.zenrezo.asman.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

public class PrescribedDrugRVAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  private PrescribedDrugRVAdapter.MyViewHolder target;

  @UiThread
  public PrescribedDrugRVAdapter$MyViewHolder_ViewBinding(PrescribedDrugRVAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup names its field in the description string, so a missing or wrongly typed view
    // reports which field failed.
    target.tvSequence = Utils.findRequiredViewAsType(source, R.id.tvSequence, "field 'tvSequence'", TextView.class);
    target.tvDrug = Utils.findRequiredViewAsType(source, R.id.tvDrug, "field 'tvDrug'", TextView.class);
    target.tvAnyOther = Utils.findRequiredViewAsType(source, R.id.tvAnyOther, "field 'tvAnyOther'", TextView.class);
    target.tvDose = Utils.findRequiredViewAsType(source, R.id.tvDose, "field 'tvDose'", TextView.class);
    target.tvDosage = Utils.findRequiredViewAsType(source, R.id.tvDosage, "field 'tvDosage'", TextView.class);
    target.tvRoute = Utils.findRequiredViewAsType(source, R.id.tvRoute, "field 'tvRoute'", TextView.class);
    target.tvPrescribedBy = Utils.findRequiredViewAsType(source, R.id.tvPrescribedBy, "field 'tvPrescribedBy'", TextView.class);
    target.tvDateOfPrescription = Utils.findRequiredViewAsType(source, R.id.tvDateOfPrescription, "field 'tvDateOfPrescription'", TextView.class);
    target.tvTimeOfprescription = Utils.findRequiredViewAsType(source, R.id.tvTimeOfprescription, "field 'tvTimeOfprescription'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tvAction, "field 'tvAction'", TextView.class);
    target.linearLayoutCheckBox = Utils.findRequiredViewAsType(source, R.id.linearLayoutCheckBox, "field 'linearLayoutCheckBox'", LinearLayout.class);
    target.linearLayoutDisable = Utils.findRequiredViewAsType(source, R.id.linearLayoutDisable, "field 'linearLayoutDisable'", LinearLayout.class);
    // llRow is used only as a plain View, so it is fetched without a type check.
    target.llRow = Utils.findRequiredView(source, R.id.llRow, "field 'llRow'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PrescribedDrugRVAdapter.MyViewHolder target = this.target;
    // A second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSequence = null;
    target.tvDrug = null;
    target.tvAnyOther = null;
    target.tvDose = null;
    target.tvDosage = null;
    target.tvRoute = null;
    target.tvPrescribedBy = null;
    target.tvDateOfPrescription = null;
    target.tvTimeOfprescription = null;
    target.tvAction = null;
    target.linearLayoutCheckBox = null;
    target.linearLayoutDisable = null;
    target.llRow = null;
  }
}
