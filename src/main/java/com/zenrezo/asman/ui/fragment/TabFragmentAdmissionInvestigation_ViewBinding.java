/*
 * Attaches the investigation form's views to TabFragmentAdmissionInvestigation. The constructor
 * resolves each view by id from the inflated source, casts it and stores it on the fragment, and
 * sends clicks on the previous and next buttons to the fragment's onClick through debouncing
 * listeners. unbind, allowed once, nulls those fields, detaches both listeners and throws on a
 * second call.
 */
package com.zenrezo.asman.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

public class TabFragmentAdmissionInvestigation_ViewBinding implements Unbinder {
  private TabFragmentAdmissionInvestigation target;

  private View btnPreviousView;

  private View btnNextView;

  /**
   * Needs the main thread; a lookup whose id is absent from source or whose view has a different
   * class throws IllegalStateException naming the field.
   */
  @UiThread
  public TabFragmentAdmissionInvestigation_ViewBinding(
      final TabFragmentAdmissionInvestigation target, View source) {
    this.target = target;

    View view;
    target.linearLayoutMain = Utils.findRequiredViewAsType(source, R.id.linearLayoutMain, "field 'linearLayoutMain'", LinearLayout.class);
    // Requested as a plain Spinner, unlike the other selectors; an AppCompatSpinner in the layout
    // would still pass this cast since it extends Spinner.
    target.spinnerBloodGroup = Utils.findRequiredViewAsType(source, R.id.spinnerBloodGroup, "field 'spinnerBloodGroup'", Spinner.class);
    target.spnUrineAlbumin = Utils.findRequiredViewAsType(source, R.id.spnUrineAlbumin, "field 'spnUrineAlbumin'", AppCompatSpinner.class);
    target.spnUrineSugar = Utils.findRequiredViewAsType(source, R.id.spnUrineSugar, "field 'spnUrineSugar'", AppCompatSpinner.class);
    target.spnMalaria = Utils.findRequiredViewAsType(source, R.id.spnMalaria, "field 'spnMalaria'", AppCompatSpinner.class);
    target.spnHIV = Utils.findRequiredViewAsType(source, R.id.spnHIV, "field 'spnHIV'", AppCompatSpinner.class);
    target.spnVDRL = Utils.findRequiredViewAsType(source, R.id.spnVDRL, "field 'spnVDRL'", AppCompatSpinner.class);
    target.spnHBSAG = Utils.findRequiredViewAsType(source, R.id.spnHBSAG, "field 'spnHBSAG'", AppCompatSpinner.class);
    target.edtHemoglobin = Utils.findRequiredViewAsType(source, R.id.edtHemoglobin, "field 'edtHemoglobin'", EditText.class);
    target.edtBloodSugarRandom = Utils.findRequiredViewAsType(source, R.id.edtBloodSugarRandom, "field 'edtBloodSugarRandom'", EditText.class);
    target.edtBloodSugarOGTT = Utils.findRequiredViewAsType(source, R.id.edtBloodSugarOGTT, "field 'edtBloodSugarOGTT'", EditText.class);
    target.edtT3 = Utils.findRequiredViewAsType(source, R.id.edtT3, "field 'edtT3'", EditText.class);
    target.edtT4 = Utils.findRequiredViewAsType(source, R.id.edtT4, "field 'edtT4'", EditText.class);
    target.edtTSH = Utils.findRequiredViewAsType(source, R.id.edtTSH, "field 'edtTSH'", EditText.class);
    target.edtSonography = Utils.findRequiredViewAsType(source, R.id.edtSonography, "field 'edtSonography'", EditText.class);
    target.scrollviewMain = Utils.findRequiredViewAsType(source, R.id.scrollviewMain, "field 'scrollviewMain'", ScrollView.class);
    // Kept in a field only so unbind can clear its listener; the fragment gets no reference to
    // this button.
    view = Utils.findRequiredView(source, R.id.btnPrevious, "method 'onClick'");
    btnPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons reach this same onClick with the clicked view as argument.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onClick'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying then nulling this.target first makes any later unbind fail at the null check.
    TabFragmentAdmissionInvestigation target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayoutMain = null;
    target.spinnerBloodGroup = null;
    target.spnUrineAlbumin = null;
    target.spnUrineSugar = null;
    target.spnMalaria = null;
    target.spnHIV = null;
    target.spnVDRL = null;
    target.spnHBSAG = null;
    target.edtHemoglobin = null;
    target.edtBloodSugarRandom = null;
    target.edtBloodSugarOGTT = null;
    target.edtT3 = null;
    target.edtT4 = null;
    target.edtTSH = null;
    target.edtSonography = null;
    target.scrollviewMain = null;

    // Removing the listeners drops the buttons' hold on the fragment captured by the anonymous
    // classes.
    btnPreviousView.setOnClickListener(null);
    btnPreviousView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
