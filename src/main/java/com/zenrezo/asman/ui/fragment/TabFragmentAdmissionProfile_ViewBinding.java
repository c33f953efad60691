/*
 * Connects the admission profile fragment to its inflated layout and detaches it again. The
 * constructor looks up every view by id, casts it to the declared widget type and stores it in the
 * matching field of the target fragment. It also gives the admission date field, the admission
 * time field and the Next button a click listener that forwards to the fragment's onClick. unbind
 * must be called once, after the fragment no longer needs its views. It clears every field,
 * removes the three listeners and drops the fragment reference so the views and the fragment can
 * be released separately.
 */
package com.zenrezo.asman.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

public class TabFragmentAdmissionProfile_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields this binding fills. It becomes null in unbind, and that null is how
   * a second unbind call is detected.
   */
  private TabFragmentAdmissionProfile target;

  /**
   * The admission date view, kept only so unbind can remove the click listener attached to it.
   */
  private View view7f0801bb;

  /**
   * The admission time view, kept so unbind can detach its click listener.
   */
  private View view7f0801bc;

  /**
   * The Next button view, kept so unbind can detach its click listener.
   */
  private View view7f080076;

  /**
   * Must run on the UI thread against the fragment's inflated root view. Every lookup is required,
   * so a layout that lacks any of these ids fails here rather than later with a null field.
   */
  @UiThread
  public TabFragmentAdmissionProfile_ViewBinding(final TabFragmentAdmissionProfile target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType searches source for the id and casts the result. The quoted
    // description names the field, so a missing view or wrong type produces an error that says
    // which field failed.
    target.linearLayoutMain = Utils.findRequiredViewAsType(source, R.id.linearLayoutMain, "field 'linearLayoutMain'", LinearLayout.class);
    target.linearLayoutAddDynamicView = Utils.findRequiredViewAsType(source, R.id.linearLayoutAddDynamicView, "field 'linearLayoutAddDynamicView'", LinearLayout.class);
    target.edtLabourRoomRegNumber = Utils.findRequiredViewAsType(source, R.id.edtLabourRoomRegNumber, "field 'edtLabourRoomRegNumber'", EditText.class);
    target.edtOutdoorNumber = Utils.findRequiredViewAsType(source, R.id.edtOutdoorNumber, "field 'edtOutdoorNumber'", EditText.class);
    target.edtIPDNumber = Utils.findRequiredViewAsType(source, R.id.edtIPDNumber, "field 'edtIPDNumber'", EditText.class);
    target.edtPCTSNumber = Utils.findRequiredViewAsType(source, R.id.edtPCTSNumber, "field 'edtPCTSNumber'", EditText.class);
    target.edtPatientName = Utils.findRequiredViewAsType(source, R.id.edtPatientName, "field 'edtPatientName'", EditText.class);
    target.edtPatientAge = Utils.findRequiredViewAsType(source, R.id.edtPatientAge, "field 'edtPatientAge'", EditText.class);
    target.edtWifeOf = Utils.findRequiredViewAsType(source, R.id.edtWifeOf, "field 'edtWifeOf'", EditText.class);
    target.edtDaughterOf = Utils.findRequiredViewAsType(source, R.id.edtDaughterOf, "field 'edtDaughterOf'", EditText.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edtAddress, "field 'edtAddress'", EditText.class);
    target.edtMobileNumber = Utils.findRequiredViewAsType(source, R.id.edtMobileNumber, "field 'edtMobileNumber'", EditText.class);
    target.edtAshaName = Utils.findRequiredViewAsType(source, R.id.edtAshaName, "field 'edtAshaName'", EditText.class);
    target.edtAnmName = Utils.findRequiredViewAsType(source, R.id.edtAnmName, "field 'edtAnmName'", EditText.class);
    // Views that need both a field and a listener are found with findRequiredView and cast
    // separately, because the raw View is also needed for the listener and for the saved
    // reference. The description mentions both the field and the method, so an error shows both
    // uses.
    view = Utils.findRequiredView(source, R.id.edtAdmissionDate, "field 'edtAdmissionDate' and method 'onClick'");
    target.edtAdmissionDate = Utils.castView(view, R.id.edtAdmissionDate, "field 'edtAdmissionDate'", EditText.class);
    // Saved before the listener is set so that unbind can reach this exact view even after the
    // fragment's field is cleared.
    view7f0801bb = view;
    // The debouncing listener ignores rapid repeat clicks. Each click reaches target.onClick with
    // the clicked view as its argument. The same handler also receives clicks from the admission
    // time field and the Next button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.edtAdmissionTime, "field 'edtAdmissionTime' and method 'onClick'");
    target.edtAdmissionTime = Utils.castView(view, R.id.edtAdmissionTime, "field 'edtAdmissionTime'", EditText.class);
    view7f0801bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.spnDocName = Utils.findRequiredViewAsType(source, R.id.spnDocName, "field 'spnDocName'", Spinner.class);
    target.spnNurseName = Utils.findRequiredViewAsType(source, R.id.spnNurseName, "field 'spnNurseName'", Spinner.class);
    target.edtANMMobile = Utils.findRequiredViewAsType(source, R.id.edtANMMobile, "field 'edtANMMobile'", EditText.class);
    target.edtAshaMobile = Utils.findRequiredViewAsType(source, R.id.edtAshaMobile, "field 'edtAshaMobile'", EditText.class);
    target.edtAdharNumber = Utils.findRequiredViewAsType(source, R.id.edtAdharNumber, "field 'edtAdharNumber'", EditText.class);
    target.edtBhamashahNumber = Utils.findRequiredViewAsType(source, R.id.edtBhamashahNumber, "field 'edtBhamashahNumber'", EditText.class);
    target.edtBPLNumber = Utils.findRequiredViewAsType(source, R.id.edtBPLNumber, "field 'edtBPLNumber'", EditText.class);
    target.edtAncWardNo = Utils.findRequiredViewAsType(source, R.id.edtAncWardNo, "field 'edtAncWardNo'", EditText.class);
    target.edtAncBedNo = Utils.findRequiredViewAsType(source, R.id.edtAncBedNo, "field 'edtAncBedNo'", EditText.class);
    target.edtDoctorUnit = Utils.findRequiredViewAsType(source, R.id.edtDoctorUnit, "field 'edtDoctorUnit'", EditText.class);
    target.cvBhamashahNumber = Utils.findRequiredViewAsType(source, R.id.cvBhamashahNumber, "field 'cvBhamashahNumber'", CardView.class);
    target.cardDistrictOther = Utils.findRequiredViewAsType(source, R.id.cardDistrictOther, "field 'cardDistrictOther'", CardView.class);
    target.cardSpinDistrict = Utils.findRequiredViewAsType(source, R.id.cardSpinDistrict, "field 'cardSpinDistrict'", CardView.class);
    target.tviDistrictOther = Utils.findRequiredViewAsType(source, R.id.tviDistrictOther, "field 'tviDistrictOther'", TextView.class);
    target.edtDistrictOther = Utils.findRequiredViewAsType(source, R.id.edtDistrictOther, "field 'edtDistrictOther'", EditText.class);
    target.cvBPLNumber = Utils.findRequiredViewAsType(source, R.id.cvBPLNumber, "field 'cvBPLNumber'", CardView.class);
    // The Next button is wired the same way as the two date and time fields, and its clicks go to
    // the same onClick handler.
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    view7f080076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These spinners are cast to AppCompatSpinner, unlike spnDocName and spnNurseName, which only
    // need Spinner. The layout views must be of the AppCompat type or the cast fails.
    target.spnDistrict = Utils.findRequiredViewAsType(source, R.id.spnDistrict, "field 'spnDistrict'", AppCompatSpinner.class);
    target.spnState = Utils.findRequiredViewAsType(source, R.id.spnState, "field 'spnState'", AppCompatSpinner.class);
    target.spnCategory = Utils.findRequiredViewAsType(source, R.id.spnCategory, "field 'spnCategory'", AppCompatSpinner.class);
    target.spnBPL = Utils.findRequiredViewAsType(source, R.id.spnBPL, "field 'spnBPL'", AppCompatSpinner.class);
    target.scrollviewMain = Utils.findRequiredViewAsType(source, R.id.scrollviewMain, "field 'scrollviewMain'", ScrollView.class);
  }

  /**
   * The binding is single use. A second call finds target null and throws IllegalStateException
   * instead of clearing the fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    TabFragmentAdmissionProfile target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is cleared before the fields are. The local copy is enough to finish
    // the work, and any later call is rejected.
    this.target = null;

    // Each field is set to null so the fragment stops holding the views once its view hierarchy is
    // gone.
    target.linearLayoutMain = null;
    target.linearLayoutAddDynamicView = null;
    target.edtLabourRoomRegNumber = null;
    target.edtOutdoorNumber = null;
    target.edtIPDNumber = null;
    target.edtPCTSNumber = null;
    target.edtPatientName = null;
    target.edtPatientAge = null;
    target.edtWifeOf = null;
    target.edtDaughterOf = null;
    target.edtAddress = null;
    target.edtMobileNumber = null;
    target.edtAshaName = null;
    target.edtAnmName = null;
    target.edtAdmissionDate = null;
    target.edtAdmissionTime = null;
    target.spnDocName = null;
    target.spnNurseName = null;
    target.edtANMMobile = null;
    target.edtAshaMobile = null;
    target.edtAdharNumber = null;
    target.edtBhamashahNumber = null;
    target.edtBPLNumber = null;
    target.edtAncWardNo = null;
    target.edtAncBedNo = null;
    target.edtDoctorUnit = null;
    target.cvBhamashahNumber = null;
    target.cardDistrictOther = null;
    target.cardSpinDistrict = null;
    target.tviDistrictOther = null;
    target.edtDistrictOther = null;
    target.cvBPLNumber = null;
    target.btnNext = null;
    target.spnDistrict = null;
    target.spnState = null;
    target.spnCategory = null;
    target.spnBPL = null;
    target.scrollviewMain = null;

    // The listeners capture the fragment. Removing them stops the views from keeping the fragment
    // alive, and the saved references are then dropped.
    view7f0801bb.setOnClickListener(null);
    view7f0801bb = null;
    view7f0801bc.setOnClickListener(null);
    view7f0801bc = null;
    view7f080076.setOnClickListener(null);
    view7f080076 = null;
  }
}
