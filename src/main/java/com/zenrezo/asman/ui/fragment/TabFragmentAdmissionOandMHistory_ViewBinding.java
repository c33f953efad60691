/*
 * Binds the fragment's history form to its layout. The constructor looks up each view by id inside
 * source, checks its type and stores it in the matching field of TabFragmentAdmissionOandMHistory.
 * It also hooks the Previous and Next buttons to the fragment's single onClick, and keeps both
 * button views here. unbind undoes all of this and may run only once: it drops the target
 * reference, clears every bound field and removes both click listeners.
 */
package com.zenrezo.asman.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

public class TabFragmentAdmissionOandMHistory_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. The constructor sets it and unbind nulls it, and unbind
   * uses that null to detect a second call.
   */
  private TabFragmentAdmissionOandMHistory target;

  /**
   * The Previous button view, kept so unbind can still remove its listener after
   * target.btnPrevious has been cleared.
   */
  private View btnPreviousView;

  /**
   * The Next button view, kept for the same reason as btnPreviousView.
   */
  private View btnNextView;

  /**
   * Must run on the main thread because it touches views. A missing id or a view of the wrong type
   * makes ButterKnife's Utils throw an IllegalStateException, so the layout ids and these field
   * types must change together.
   */
  @UiThread
  public TabFragmentAdmissionOandMHistory_ViewBinding(final TabFragmentAdmissionOandMHistory target,
      View source) {
    this.target = target;

    View view;
    // The quoted description, such as "field 'linearLayoutMain'", is used only to name the field
    // in the exception when the lookup or the type check fails.
    target.linearLayoutMain = Utils.findRequiredViewAsType(source, R.id.linearLayoutMain, "field 'linearLayoutMain'", LinearLayout.class);
    target.edtOnSetDate = Utils.findRequiredViewAsType(source, R.id.edtOnSetDate, "field 'edtOnSetDate'", EditText.class);
    target.edtOnSetTime = Utils.findRequiredViewAsType(source, R.id.edtOnSetTime, "field 'edtOnSetTime'", EditText.class);
    target.edtFamilyHistory = Utils.findRequiredViewAsType(source, R.id.edtFamilyHistory, "field 'edtFamilyHistory'", EditText.class);
    target.cardViewOnSetDate = Utils.findRequiredViewAsType(source, R.id.cardViewOnSetDate, "field 'cardViewOnSetDate'", CardView.class);
    target.cardViewOnSetTime = Utils.findRequiredViewAsType(source, R.id.cardViewOnSetTime, "field 'cardViewOnSetTime'", CardView.class);
    target.rgComplaintsLeft = Utils.findRequiredViewAsType(source, R.id.rgComplaintsLeft, "field 'rgComplaintsLeft'", RadioGroup.class);
    target.rgComplaintsRight = Utils.findRequiredViewAsType(source, R.id.rgComplaintsRight, "field 'rgComplaintsRight'", RadioGroup.class);
    target.linearLayoutPastMedHistoryLeft = Utils.findRequiredViewAsType(source, R.id.linearLayoutPastMedHistoryLeft, "field 'linearLayoutPastMedHistoryLeft'", LinearLayout.class);
    target.linearLayoutPastMedHistoryRight = Utils.findRequiredViewAsType(source, R.id.linearLayoutPastMedHistoryRight, "field 'linearLayoutPastMedHistoryRight'", LinearLayout.class);
    target.linearLayoutPreAdmTreatmentLeft = Utils.findRequiredViewAsType(source, R.id.linearLayoutPreAdmTreatmentLeft, "field 'linearLayoutPreAdmTreatmentLeft'", LinearLayout.class);
    target.linearLayoutPreAdmTreatmentRight = Utils.findRequiredViewAsType(source, R.id.linearLayoutPreAdmTreatmentRight, "field 'linearLayoutPreAdmTreatmentRight'", LinearLayout.class);
    target.linearLayoutObstetricHistoryLeft = Utils.findRequiredViewAsType(source, R.id.linearLayoutObstetricHistoryLeft, "field 'linearLayoutObstetricHistoryLeft'", LinearLayout.class);
    target.linearLayoutObstetricHistoryRight = Utils.findRequiredViewAsType(source, R.id.linearLayoutObstetricHistoryRight, "field 'linearLayoutObstetricHistoryRight'", LinearLayout.class);
    target.linearLayoutTetanus = Utils.findRequiredViewAsType(source, R.id.linearLayoutTetanus, "field 'linearLayoutTetanus'", LinearLayout.class);
    target.edtAmneorrheaMonths = Utils.findRequiredViewAsType(source, R.id.edtAmneorrheaMonths, "field 'edtAmneorrheaMonths'", EditText.class);
    target.edtOtherComplaint = Utils.findRequiredViewAsType(source, R.id.edtOtherComplaint, "field 'edtOtherComplaint'", EditText.class);
    target.edtOtherObstHistory = Utils.findRequiredViewAsType(source, R.id.edtOtherObstHistory, "field 'edtOtherObstHistory'", EditText.class);
    target.edtOtherPastMedHistory = Utils.findRequiredViewAsType(source, R.id.edtOtherPastMedHistory, "field 'edtOtherPastMedHistory'", EditText.class);
    target.edtAllergy = Utils.findRequiredViewAsType(source, R.id.edtAllergy, "field 'edtAllergy'", EditText.class);
    target.edtOtherAdmTreatment = Utils.findRequiredViewAsType(source, R.id.edtOtherAdmTreatment, "field 'edtOtherAdmTreatment'", EditText.class);
    target.edtAntibioticName = Utils.findRequiredViewAsType(source, R.id.edtAntibioticName, "field 'edtAntibioticName'", EditText.class);
    target.edtDosageAntibiotic = Utils.findRequiredViewAsType(source, R.id.edtDosageAntibiotic, "field 'edtDosageAntibiotic'", EditText.class);
    target.edtDosageMGSO4 = Utils.findRequiredViewAsType(source, R.id.edtDosageMGSO4, "field 'edtDosageMGSO4'", EditText.class);
    target.cvPreviousObstHist = Utils.findRequiredViewAsType(source, R.id.cvPreviousObstHist, "field 'cvPreviousObstHist'", CardView.class);
    target.cardViewAmneorrheaMonths = Utils.findRequiredViewAsType(source, R.id.cardViewAmneorrheaMonths, "field 'cardViewAmneorrheaMonths'", CardView.class);
    target.cardViewOtherComplaint = Utils.findRequiredViewAsType(source, R.id.cardViewOtherComplaint, "field 'cardViewOtherComplaint'", CardView.class);
    target.cardViewOtherObstHistory = Utils.findRequiredViewAsType(source, R.id.cardViewOtherObstHistory, "field 'cardViewOtherObstHistory'", CardView.class);
    target.cardViewOtherPastMedHistory = Utils.findRequiredViewAsType(source, R.id.cardViewOtherPastMedHistory, "field 'cardViewOtherPastMedHistory'", CardView.class);
    target.cardViewOtherAdmTreatment = Utils.findRequiredViewAsType(source, R.id.cardViewOtherAdmTreatment, "field 'cardViewOtherAdmTreatment'", CardView.class);
    target.cardViewAntibioticName = Utils.findRequiredViewAsType(source, R.id.cardViewAntibioticName, "field 'cardViewAntibioticName'", CardView.class);
    target.cardViewDosageAntibiotic = Utils.findRequiredViewAsType(source, R.id.cardViewDosageAntibiotic, "field 'cardViewDosageAntibiotic'", CardView.class);
    target.cardViewDosageMGSO4 = Utils.findRequiredViewAsType(source, R.id.cardViewDosageMGSO4, "field 'cardViewDosageMGSO4'", CardView.class);
    // The layout's spinners must be AppCompatSpinner or a subclass, or the type check fails at
    // bind time.
    target.spnLaborPain = Utils.findRequiredViewAsType(source, R.id.spnLaborPain, "field 'spnLaborPain'", AppCompatSpinner.class);
    target.spnNoOfANCVisit = Utils.findRequiredViewAsType(source, R.id.spnNoOfANCVisit, "field 'spnNoOfANCVisit'", AppCompatSpinner.class);
    target.edtLmp = Utils.findRequiredViewAsType(source, R.id.edtLmp, "field 'edtLmp'", EditText.class);
    target.edtGestAge = Utils.findRequiredViewAsType(source, R.id.edtGestAge, "field 'edtGestAge'", EditText.class);
    target.edtExpectedDeliveryDate = Utils.findRequiredViewAsType(source, R.id.edtExpectedDeliveryDate, "field 'edtExpectedDeliveryDate'", EditText.class);
    target.edtGravida = Utils.findRequiredViewAsType(source, R.id.edtGravida, "field 'edtGravida'", EditText.class);
    target.edtParity = Utils.findRequiredViewAsType(source, R.id.edtParity, "field 'edtParity'", EditText.class);
    target.edtAbortion = Utils.findRequiredViewAsType(source, R.id.edtAbortion, "field 'edtAbortion'", EditText.class);
    target.edtLiveBirths = Utils.findRequiredViewAsType(source, R.id.edtLiveBirths, "field 'edtLiveBirths'", EditText.class);
    // The button is fetched as a plain View because one view serves both the field and the click
    // binding. The description names both uses, so a failure reports each of them.
    view = Utils.findRequiredView(source, R.id.btnPrevious, "field 'btnPrevious' and method 'onClick'");
    // castView then checks that the same view is a Button before it is stored in the fragment.
    target.btnPrevious = Utils.castView(view, R.id.btnPrevious, "field 'btnPrevious'", Button.class);
    btnPreviousView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable task posted to the main
    // thread has run, so a fast double tap reaches onClick once. The anonymous listener captures
    // target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons forward to the same onClick, so the fragment has to tell them apart by the
        // view passed in, for example by its id.
        target.onClick(p0);
      }
    });
    // The Next button is set up the same way as Previous: fetched once, cast for the field, saved,
    // and given a debounced listener.
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This lookup comes after the buttons. Every view is required, so the order only decides which
    // missing view is reported first.
    target.scrollviewMain = Utils.findRequiredViewAsType(source, R.id.scrollviewMain, "field 'scrollviewMain'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the field to a local and nulling it before clearing anything means a second call
    // sees null and throws "Bindings already cleared."
    TabFragmentAdmissionOandMHistory target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These assignments drop the fragment's references to its views. Any fragment code that reads
    // one of these fields after unbind gets null.
    target.linearLayoutMain = null;
    target.edtOnSetDate = null;
    target.edtOnSetTime = null;
    target.edtFamilyHistory = null;
    target.cardViewOnSetDate = null;
    target.cardViewOnSetTime = null;
    target.rgComplaintsLeft = null;
    target.rgComplaintsRight = null;
    target.linearLayoutPastMedHistoryLeft = null;
    target.linearLayoutPastMedHistoryRight = null;
    target.linearLayoutPreAdmTreatmentLeft = null;
    target.linearLayoutPreAdmTreatmentRight = null;
    target.linearLayoutObstetricHistoryLeft = null;
    target.linearLayoutObstetricHistoryRight = null;
    target.linearLayoutTetanus = null;
    target.edtAmneorrheaMonths = null;
    target.edtOtherComplaint = null;
    target.edtOtherObstHistory = null;
    target.edtOtherPastMedHistory = null;
    target.edtAllergy = null;
    target.edtOtherAdmTreatment = null;
    target.edtAntibioticName = null;
    target.edtDosageAntibiotic = null;
    target.edtDosageMGSO4 = null;
    target.cvPreviousObstHist = null;
    target.cardViewAmneorrheaMonths = null;
    target.cardViewOtherComplaint = null;
    target.cardViewOtherObstHistory = null;
    target.cardViewOtherPastMedHistory = null;
    target.cardViewOtherAdmTreatment = null;
    target.cardViewAntibioticName = null;
    target.cardViewDosageAntibiotic = null;
    target.cardViewDosageMGSO4 = null;
    target.spnLaborPain = null;
    target.spnNoOfANCVisit = null;
    target.edtLmp = null;
    target.edtGestAge = null;
    target.edtExpectedDeliveryDate = null;
    target.edtGravida = null;
    target.edtParity = null;
    target.edtAbortion = null;
    target.edtLiveBirths = null;
    target.btnPrevious = null;
    target.btnNext = null;
    target.scrollviewMain = null;

    // Removing the listeners breaks the path from each button back to target through its anonymous
    // listener. The saved views are used here because target.btnPrevious and target.btnNext were
    // already set to null above.
    btnPreviousView.setOnClickListener(null);
    btnPreviousView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
