/*
 * Connects thirteen fields of BloodTransfusionDialog to views in a given layout and releases them
 * again. The constructor looks up each field by its R.id. Every view must be present, and all but
 * clMessageView must also match the declared type; otherwise ButterKnife throws an error naming
 * the field. unbind can run only once: it clears the stored target, then nulls every bound field.
 */
package com.zenrezo.asman.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

public class BloodTransfusionDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there makes a second unbind throw an
   * IllegalStateException.
   */
  private BloodTransfusionDialog target;

  /**
   * Must run on the UI thread with the inflated layout as source.
   */
  @UiThread
  public BloodTransfusionDialog_ViewBinding(BloodTransfusionDialog target, View source) {
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // Bound with findRequiredView, which only checks that a view with this id exists and returns
    // it without a type check.
    target.clMessageView = Utils.findRequiredView(source, R.id.clMessageView, "field 'clMessageView'");
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.btnSet = Utils.findRequiredViewAsType(source, R.id.btnSet, "field 'btnSet'", Button.class);
    target.rgBloodTransfusion = Utils.findRequiredViewAsType(source, R.id.rgBloodTransfusion, "field 'rgBloodTransfusion'", RadioGroup.class);
    target.rgBloodTransfusionType = Utils.findRequiredViewAsType(source, R.id.rgBloodTransfusionType, "field 'rgBloodTransfusionType'", RadioGroup.class);
    // Both unit pickers must be AppCompatSpinner views, or a subclass, in the layout.
    target.spnBTUnitsWholeBlood = Utils.findRequiredViewAsType(source, R.id.spnBTUnitsWholeBlood, "field 'spnBTUnitsWholeBlood'", AppCompatSpinner.class);
    target.spnBTUnitsForBloodComponentsUnit = Utils.findRequiredViewAsType(source, R.id.spnBTUnitsForBloodComponentsUnit, "field 'spnBTUnitsForBloodComponentsUnit'", AppCompatSpinner.class);
    target.cardViewBloodTransfusionType = Utils.findRequiredViewAsType(source, R.id.cardViewBloodTransfusionType, "field 'cardViewBloodTransfusionType'", CardView.class);
    target.cardViewBTUnitsForWholeBloodUnit = Utils.findRequiredViewAsType(source, R.id.cardViewBTUnitsForWholeBloodUnit, "field 'cardViewBTUnitsForWholeBloodUnit'", CardView.class);
    target.cardViewBTUnitsForBloodComponentsUnit = Utils.findRequiredViewAsType(source, R.id.cardViewBTUnitsForBloodComponentsUnit, "field 'cardViewBTUnitsForBloodComponentsUnit'", CardView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  /**
   * Reads and clears target before nulling fields, so a repeated call fails fast; overrides must
   * call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    BloodTransfusionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the view hierarchy be collected while the dialog object stays
    // alive.
    target.scrollView = null;
    target.clMessageView = null;
    target.pbLoading = null;
    target.btnCancel = null;
    target.btnSet = null;
    target.rgBloodTransfusion = null;
    target.rgBloodTransfusionType = null;
    target.spnBTUnitsWholeBlood = null;
    target.spnBTUnitsForBloodComponentsUnit = null;
    target.cardViewBloodTransfusionType = null;
    target.cardViewBTUnitsForWholeBloodUnit = null;
    target.cardViewBTUnitsForBloodComponentsUnit = null;
    target.tvTitle = null;
  }
}
