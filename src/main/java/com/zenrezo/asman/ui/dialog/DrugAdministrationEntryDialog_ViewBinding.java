/*
 * Looks up the fragment's twenty views by id inside a given root view and stores them in its
 * fields, then sets them back to null on unbind. The constructor fails on a view that is absent or
 * of the wrong type, naming the field in the message. unbind forgets the fragment first, so it
 * works once and throws if called again.
 */
package com.zenrezo.asman.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

/**
 * ButterKnife's Unbinder for DrugAdministrationEntryDialog, holding the fragment only between
 * construction and unbind.
 */
public class DrugAdministrationEntryDialog_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which marks this binding as spent.
   */
  private DrugAdministrationEntryDialog target;

  @UiThread
  public DrugAdministrationEntryDialog_ViewBinding(DrugAdministrationEntryDialog target,
      View source) {
    this.target = target;

    // findRequiredViewAsType looks the id up in source and casts it, throwing
    // IllegalStateException with the field text if the view is missing or of another type.
    target.tvDrugType = Utils.findRequiredViewAsType(source, R.id.tvDrugType, "field 'tvDrugType'", TextView.class);
    target.tvDrug = Utils.findRequiredViewAsType(source, R.id.tvDrug, "field 'tvDrug'", TextView.class);
    // These two are kept as plain View, so only their presence is checked, not their type.
    target.cvDrugName = Utils.findRequiredView(source, R.id.cvDrugName, "field 'cvDrugName'");
    target.cvAnyOther = Utils.findRequiredView(source, R.id.cvAnyOther, "field 'cvAnyOther'");
    target.etAnyOther = Utils.findRequiredViewAsType(source, R.id.etAnyOther, "field 'etAnyOther'", EditText.class);
    target.spnDrugType = Utils.findRequiredViewAsType(source, R.id.spnDrugType, "field 'spnDrugType'", Spinner.class);
    target.spnDrugName = Utils.findRequiredViewAsType(source, R.id.spnDrugName, "field 'spnDrugName'", Spinner.class);
    target.tvDose = Utils.findRequiredViewAsType(source, R.id.tvDose, "field 'tvDose'", TextView.class);
    target.tvAnyOther = Utils.findRequiredViewAsType(source, R.id.tvAnyOther, "field 'tvAnyOther'", TextView.class);
    target.etDose = Utils.findRequiredViewAsType(source, R.id.etDose, "field 'etDose'", EditText.class);
    target.tvDosage = Utils.findRequiredViewAsType(source, R.id.tvDosage, "field 'tvDosage'", TextView.class);
    target.rgDosage = Utils.findRequiredViewAsType(source, R.id.rgDosage, "field 'rgDosage'", RadioGroup.class);
    target.tvRoute = Utils.findRequiredViewAsType(source, R.id.tvRoute, "field 'tvRoute'", TextView.class);
    target.etPrescribedBy = Utils.findRequiredViewAsType(source, R.id.etPrescribedBy, "field 'etPrescribedBy'", EditText.class);
    target.txtPrescribedBy = Utils.findRequiredViewAsType(source, R.id.txtPrescribedBy, "field 'txtPrescribedBy'", TextView.class);
    target.rgRoute = Utils.findRequiredViewAsType(source, R.id.rgRoute, "field 'rgRoute'", RadioGroup.class);
    target.tvPrescriptionDate = Utils.findRequiredViewAsType(source, R.id.tvPrescriptionDate, "field 'tvPrescriptionDate'", TextView.class);
    target.etPrescriptionDate = Utils.findRequiredViewAsType(source, R.id.etPrescriptionDate, "field 'etPrescriptionDate'", EditText.class);
    target.tvPrescriptionTime = Utils.findRequiredViewAsType(source, R.id.tvPrescriptionTime, "field 'tvPrescriptionTime'", TextView.class);
    target.etPrescriptionTime = Utils.findRequiredViewAsType(source, R.id.etPrescriptionTime, "field 'etPrescriptionTime'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be cleared first, so a second call fails the check below.
    DrugAdministrationEntryDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the detached views be collected while the fragment object lives
    // on.
    target.tvDrugType = null;
    target.tvDrug = null;
    target.cvDrugName = null;
    target.cvAnyOther = null;
    target.etAnyOther = null;
    target.spnDrugType = null;
    target.spnDrugName = null;
    target.tvDose = null;
    target.tvAnyOther = null;
    target.etDose = null;
    target.tvDosage = null;
    target.rgDosage = null;
    target.tvRoute = null;
    target.etPrescribedBy = null;
    target.txtPrescribedBy = null;
    target.rgRoute = null;
    target.tvPrescriptionDate = null;
    target.etPrescriptionDate = null;
    target.tvPrescriptionTime = null;
    target.etPrescriptionTime = null;
  }
}
