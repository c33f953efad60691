/*
 * Connects the general exam form of TabFragmentAdmissionExamNotes to its layout: the constructor
 * finds each view by id, casts it and assigns it to the fragment, and hooks the previous and next
 * buttons to the fragment's onClick. unbind reverses this once, nulling every field and removing
 * both listeners, and throws if called again.
 */
package com.zenrezo.asman.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

public class TabFragmentAdmissionExamNotes_ViewBinding implements Unbinder {
  private TabFragmentAdmissionExamNotes target;

  private View btnPreviousView;

  private View btnNextView;

  /**
   * Run on the main thread with the root of the inflated layout; any id missing from that tree or
   * bound to another widget class makes the lookup throw IllegalStateException naming the field.
   */
  @UiThread
  public TabFragmentAdmissionExamNotes_ViewBinding(final TabFragmentAdmissionExamNotes target,
      View source) {
    this.target = target;

    View view;
    target.linearLayoutMain = Utils.findRequiredViewAsType(source, R.id.linearLayoutMain, "field 'linearLayoutMain'", LinearLayout.class);
    target.edtHeight = Utils.findRequiredViewAsType(source, R.id.edtHeight, "field 'edtHeight'", EditText.class);
    target.edtWeight = Utils.findRequiredViewAsType(source, R.id.edtWeight, "field 'edtWeight'", EditText.class);
    target.edtTemp = Utils.findRequiredViewAsType(source, R.id.edtTemp, "field 'edtTemp'", EditText.class);
    target.edtBloodPressureS = Utils.findRequiredViewAsType(source, R.id.edtBloodPressureS, "field 'edtBloodPressureS'", EditText.class);
    target.edtBloodPressureD = Utils.findRequiredViewAsType(source, R.id.edtBloodPressureD, "field 'edtBloodPressureD'", EditText.class);
    target.edtPulse = Utils.findRequiredViewAsType(source, R.id.edtPulse, "field 'edtPulse'", EditText.class);
    target.edtRespRate = Utils.findRequiredViewAsType(source, R.id.edtRespRate, "field 'edtRespRate'", EditText.class);
    target.spnIcterus = Utils.findRequiredViewAsType(source, R.id.spnIcterus, "field 'spnIcterus'", AppCompatSpinner.class);
    target.spnPallor = Utils.findRequiredViewAsType(source, R.id.spnPallor, "field 'spnPallor'", AppCompatSpinner.class);
    target.spnBodyOedemaPresent = Utils.findRequiredViewAsType(source, R.id.spnBodyOedemaPresent, "field 'spnBodyOedemaPresent'", AppCompatSpinner.class);
    target.edtSEHeart = Utils.findRequiredViewAsType(source, R.id.edtSEHeart, "field 'edtSEHeart'", EditText.class);
    target.edtSELungs = Utils.findRequiredViewAsType(source, R.id.edtSELungs, "field 'edtSELungs'", EditText.class);
    target.edtSEBreast = Utils.findRequiredViewAsType(source, R.id.edtSEBreast, "field 'edtSEBreast'", EditText.class);
    target.scrollviewMain = Utils.findRequiredViewAsType(source, R.id.scrollviewMain, "field 'scrollviewMain'", ScrollView.class);
    // Only the listener is set on this button, so the view is kept in btnPreviousView for unbind
    // rather than placed on the fragment.
    view = Utils.findRequiredView(source, R.id.btnPrevious, "method 'onClick'");
    btnPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Previous and next share this handler, which receives the clicked view to tell them
        // apart.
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

  /**
   * Clearing this.target before the fields means a repeated call throws at the null check.
   */
  @Override
  @CallSuper
  public void unbind() {
    TabFragmentAdmissionExamNotes target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayoutMain = null;
    target.edtHeight = null;
    target.edtWeight = null;
    target.edtTemp = null;
    target.edtBloodPressureS = null;
    target.edtBloodPressureD = null;
    target.edtPulse = null;
    target.edtRespRate = null;
    target.spnIcterus = null;
    target.spnPallor = null;
    target.spnBodyOedemaPresent = null;
    target.edtSEHeart = null;
    target.edtSELungs = null;
    target.edtSEBreast = null;
    target.scrollviewMain = null;

    // The listeners hold the fragment, so detaching them ends the buttons' reference to it.
    btnPreviousView.setOnClickListener(null);
    btnPreviousView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
