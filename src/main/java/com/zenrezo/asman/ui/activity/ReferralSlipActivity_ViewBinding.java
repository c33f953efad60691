/*
 * Wires the views of ReferralSlipActivity's layout into that activity's fields and routes four
 * click sources to its single onClick(View) handler, following the ButterKnife Unbinder pattern.
 * The constructor runs once on the UI thread. It looks up each id under a source view, checks it
 * against the field's declared type and stores it on the target. Then it attaches debouncing click
 * listeners and keeps each clicked view in a field of its own. unbind() undoes both halves by
 * clearing the target's view fields and detaching the listeners, and it may run only once per
 * binding. Construction must come after the layout is in the window, and unbind() must come before
 * the views are discarded.
 */
package com.zenrezo.asman.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

public class ReferralSlipActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() reads a null here as proof that the
   * binding was already cleared.
   */
  private ReferralSlipActivity target;

  /**
   * These four fields hold the clicked views themselves, not the target's fields. This lets
   * unbind() detach listeners from btnReffer, btnCancel and ivHelp, which have no field on the
   * target. It also reaches ivLoginLogout after its target field has been nulled.
   */
  private View ivLoginLogoutView;

  private View btnRefferView;

  private View btnCancelView;

  private View ivHelpView;

  /**
   * Convenience form for an activity. It searches the whole window from the decor view, so
   * setContentView must already have run, or the first required lookup throws.
   */
  @UiThread
  public ReferralSlipActivity_ViewBinding(ReferralSlipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root under which every id is searched. target is final because the anonymous
   * listeners below capture it, and they keep calling it until unbind() detaches them, even after
   * this.target is cleared.
   */
  @UiThread
  public ReferralSlipActivity_ViewBinding(final ReferralSlipActivity target, View source) {
    this.target = target;

    // Scratch holder reused by the four click bindings below; each value is copied into its own
    // field before the variable is overwritten.
    View view;
    // Each findRequiredViewAsType call finds the id under source and casts it to the given class.
    // A missing view or a wrong type throws, and the quoted text names the field in the message,
    // so a layout change that drops or retypes an id fails here at bind time rather than later as
    // a null or cast error. The assignments do not depend on one another, so their order only
    // decides which missing id is reported first.
    target.scrollviewMain = Utils.findRequiredViewAsType(source, R.id.scrollviewMain, "field 'scrollviewMain'", ScrollView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolbarHeader = Utils.findRequiredViewAsType(source, R.id.tvToolbarHeader, "field 'tvToolbarHeader'", TextView.class);
    target.tvToolbarSubheader = Utils.findRequiredViewAsType(source, R.id.tvToolbarSubheader, "field 'tvToolbarSubheader'", TextView.class);
    target.cardViewOtherComplaint = Utils.findRequiredViewAsType(source, R.id.cardViewOtherComplaint, "field 'cardViewOtherComplaint'", CardView.class);
    // The vitamin K1 dose cards come as an unsuffixed card for the first baby plus Baby2 to Baby4.
    // A new per-baby view needs all four ids in the layout, plus a line for each here and in
    // unbind().
    target.cardViewVitK1Dose = Utils.findRequiredViewAsType(source, R.id.cardViewVitK1Dose, "field 'cardViewVitK1Dose'", CardView.class);
    target.cardViewVitK1DoseBaby2 = Utils.findRequiredViewAsType(source, R.id.cardViewVitK1DoseBaby2, "field 'cardViewVitK1DoseBaby2'", CardView.class);
    target.cardViewVitK1DoseBaby3 = Utils.findRequiredViewAsType(source, R.id.cardViewVitK1DoseBaby3, "field 'cardViewVitK1DoseBaby3'", CardView.class);
    target.cardViewVitK1DoseBaby4 = Utils.findRequiredViewAsType(source, R.id.cardViewVitK1DoseBaby4, "field 'cardViewVitK1DoseBaby4'", CardView.class);
    target.edtNameOfHealthCentre = Utils.findRequiredViewAsType(source, R.id.edtNameOfHealthCentre, "field 'edtNameOfHealthCentre'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.edtHealthCenterDistrict = Utils.findRequiredViewAsType(source, R.id.edtHealthCenterDistrict, "field 'edtHealthCenterDistrict'", EditText.class);
    target.edtHealthWorkerDesignation = Utils.findRequiredViewAsType(source, R.id.edtHealthWorkerDesignation, "field 'edtHealthWorkerDesignation'", EditText.class);
    target.edtNamePersonAccompanying = Utils.findRequiredViewAsType(source, R.id.edtNamePersonAccompanying, "field 'edtNamePersonAccompanying'", EditText.class);
    target.edtOtherComplaint = Utils.findRequiredViewAsType(source, R.id.edtOtherComplaint, "field 'edtOtherComplaint'", EditText.class);
    target.edtlmp = Utils.findRequiredViewAsType(source, R.id.edtlmp, "field 'edtlmp'", EditText.class);
    target.edtEDD = Utils.findRequiredViewAsType(source, R.id.edtEDD, "field 'edtEDD'", EditText.class);
    target.edtMngmntOrTrtmntGiven = Utils.findRequiredViewAsType(source, R.id.edtMngmntOrTrtmntGiven, "field 'edtMngmntOrTrtmntGiven'", EditText.class);
    target.edtAnyRemarks = Utils.findRequiredViewAsType(source, R.id.edtAnyRemarks, "field 'edtAnyRemarks'", EditText.class);
    target.edtNameFaciInformedPh = Utils.findRequiredViewAsType(source, R.id.edtNameFaciInformedPh, "field 'edtNameFaciInformedPh'", EditText.class);
    target.cardNameFaciInformedPh = Utils.findRequiredViewAsType(source, R.id.cardNameFaciInformedPh, "field 'cardNameFaciInformedPh'", CardView.class);
    target.gestAge = Utils.findRequiredViewAsType(source, R.id.gestAge, "field 'gestAge'", EditText.class);
    target.etvgravida = Utils.findRequiredViewAsType(source, R.id.etvgravida, "field 'etvgravida'", EditText.class);
    // There is one checkbox for the mother and one per baby. Unlike the cards and radio groups,
    // the first baby's checkbox carries the suffix 1.
    target.cbMotherReferred = Utils.findRequiredViewAsType(source, R.id.cbMotherReferred, "field 'cbMotherReferred'", CheckBox.class);
    target.cbBabyReferred1 = Utils.findRequiredViewAsType(source, R.id.cbBabyReferred1, "field 'cbBabyReferred1'", CheckBox.class);
    target.cbBabyReferred2 = Utils.findRequiredViewAsType(source, R.id.cbBabyReferred2, "field 'cbBabyReferred2'", CheckBox.class);
    target.cbBabyReferred3 = Utils.findRequiredViewAsType(source, R.id.cbBabyReferred3, "field 'cbBabyReferred3'", CheckBox.class);
    target.cbBabyReferred4 = Utils.findRequiredViewAsType(source, R.id.cbBabyReferred4, "field 'cbBabyReferred4'", CheckBox.class);
    // Reason layouts come in Left/Right pairs, one pair for the mother and one pair per baby. The
    // first baby's pair has no number, and the others end in 2 to 4.
    target.linearLayoutReferMotherReasonLeft = Utils.findRequiredViewAsType(source, R.id.linearLayoutReferMotherReasonLeft, "field 'linearLayoutReferMotherReasonLeft'", LinearLayout.class);
    target.linearLayoutReferMotherReasonRight = Utils.findRequiredViewAsType(source, R.id.linearLayoutReferMotherReasonRight, "field 'linearLayoutReferMotherReasonRight'", LinearLayout.class);
    target.linearLayoutReferBabyReasonLeft = Utils.findRequiredViewAsType(source, R.id.linearLayoutReferBabyReasonLeft, "field 'linearLayoutReferBabyReasonLeft'", LinearLayout.class);
    target.linearLayoutReferBabyReasonRight = Utils.findRequiredViewAsType(source, R.id.linearLayoutReferBabyReasonRight, "field 'linearLayoutReferBabyReasonRight'", LinearLayout.class);
    target.linearLayoutReferBabyReasonLeft2 = Utils.findRequiredViewAsType(source, R.id.linearLayoutReferBabyReasonLeft2, "field 'linearLayoutReferBabyReasonLeft2'", LinearLayout.class);
    target.linearLayoutReferBabyReasonRight2 = Utils.findRequiredViewAsType(source, R.id.linearLayoutReferBabyReasonRight2, "field 'linearLayoutReferBabyReasonRight2'", LinearLayout.class);
    target.linearLayoutReferBabyReasonLeft3 = Utils.findRequiredViewAsType(source, R.id.linearLayoutReferBabyReasonLeft3, "field 'linearLayoutReferBabyReasonLeft3'", LinearLayout.class);
    target.linearLayoutReferBabyReasonRight3 = Utils.findRequiredViewAsType(source, R.id.linearLayoutReferBabyReasonRight3, "field 'linearLayoutReferBabyReasonRight3'", LinearLayout.class);
    target.linearLayoutReferBabyReasonLeft4 = Utils.findRequiredViewAsType(source, R.id.linearLayoutReferBabyReasonLeft4, "field 'linearLayoutReferBabyReasonLeft4'", LinearLayout.class);
    target.linearLayoutReferBabyReasonRight4 = Utils.findRequiredViewAsType(source, R.id.linearLayoutReferBabyReasonRight4, "field 'linearLayoutReferBabyReasonRight4'", LinearLayout.class);
    target.cardViewReferMotherReasonOther = Utils.findRequiredViewAsType(source, R.id.cardViewReferMotherReasonOther, "field 'cardViewReferMotherReasonOther'", CardView.class);
    target.cardViewReferBabyReasonOther = Utils.findRequiredViewAsType(source, R.id.cardViewReferBabyReasonOther, "field 'cardViewReferBabyReasonOther'", CardView.class);
    target.cardViewReferBabyReasonOther2 = Utils.findRequiredViewAsType(source, R.id.cardViewReferBabyReasonOther2, "field 'cardViewReferBabyReasonOther2'", CardView.class);
    target.cardViewReferBabyReasonOther3 = Utils.findRequiredViewAsType(source, R.id.cardViewReferBabyReasonOther3, "field 'cardViewReferBabyReasonOther3'", CardView.class);
    target.cardViewReferBabyReasonOther4 = Utils.findRequiredViewAsType(source, R.id.cardViewReferBabyReasonOther4, "field 'cardViewReferBabyReasonOther4'", CardView.class);
    target.edtReferMotherReasonOther = Utils.findRequiredViewAsType(source, R.id.edtReferMotherReasonOther, "field 'edtReferMotherReasonOther'", EditText.class);
    target.edtReferBabyReasonOther = Utils.findRequiredViewAsType(source, R.id.edtReferBabyReasonOther, "field 'edtReferBabyReasonOther'", EditText.class);
    target.edtReferBabyReasonOther2 = Utils.findRequiredViewAsType(source, R.id.edtReferBabyReasonOther2, "field 'edtReferBabyReasonOther2'", EditText.class);
    target.edtReferBabyReasonOther3 = Utils.findRequiredViewAsType(source, R.id.edtReferBabyReasonOther3, "field 'edtReferBabyReasonOther3'", EditText.class);
    target.edtReferBabyReasonOther4 = Utils.findRequiredViewAsType(source, R.id.edtReferBabyReasonOther4, "field 'edtReferBabyReasonOther4'", EditText.class);
    target.cardReferBabyReason = Utils.findRequiredViewAsType(source, R.id.cardReferBabyReason, "field 'cardReferBabyReason'", CardView.class);
    target.cardReferBabyReason2 = Utils.findRequiredViewAsType(source, R.id.cardReferBabyReason2, "field 'cardReferBabyReason2'", CardView.class);
    target.cardReferBabyReason3 = Utils.findRequiredViewAsType(source, R.id.cardReferBabyReason3, "field 'cardReferBabyReason3'", CardView.class);
    target.cardReferBabyReason4 = Utils.findRequiredViewAsType(source, R.id.cardReferBabyReason4, "field 'cardReferBabyReason4'", CardView.class);
    target.cardReferMotherReason = Utils.findRequiredViewAsType(source, R.id.cardReferMotherReason, "field 'cardReferMotherReason'", CardView.class);
    target.etvparity = Utils.findRequiredViewAsType(source, R.id.etvparity, "field 'etvparity'", EditText.class);
    // The groups for vitamin K1 dosage, breastfeeding initiation and delivery outcome each come in
    // sets of four. The unsuffixed name belongs to the first baby, and the next three carry Baby2
    // to Baby4.
    target.rgVitaminK1Dosage = Utils.findRequiredViewAsType(source, R.id.rgVitaminK1Dosage, "field 'rgVitaminK1Dosage'", RadioGroup.class);
    target.rgVitaminK1DosageBaby2 = Utils.findRequiredViewAsType(source, R.id.rgVitaminK1DosageBaby2, "field 'rgVitaminK1DosageBaby2'", RadioGroup.class);
    target.rgVitaminK1DosageBaby3 = Utils.findRequiredViewAsType(source, R.id.rgVitaminK1DosageBaby3, "field 'rgVitaminK1DosageBaby3'", RadioGroup.class);
    target.rgVitaminK1DosageBaby4 = Utils.findRequiredViewAsType(source, R.id.rgVitaminK1DosageBaby4, "field 'rgVitaminK1DosageBaby4'", RadioGroup.class);
    target.rgInitiationOfBreastFeeding = Utils.findRequiredViewAsType(source, R.id.rgInitiationOfBreastFeeding, "field 'rgInitiationOfBreastFeeding'", RadioGroup.class);
    target.rgInitiationOfBreastFeedingBaby2 = Utils.findRequiredViewAsType(source, R.id.rgInitiationOfBreastFeedingBaby2, "field 'rgInitiationOfBreastFeedingBaby2'", RadioGroup.class);
    target.rgInitiationOfBreastFeedingBaby3 = Utils.findRequiredViewAsType(source, R.id.rgInitiationOfBreastFeedingBaby3, "field 'rgInitiationOfBreastFeedingBaby3'", RadioGroup.class);
    target.rgInitiationOfBreastFeedingBaby4 = Utils.findRequiredViewAsType(source, R.id.rgInitiationOfBreastFeedingBaby4, "field 'rgInitiationOfBreastFeedingBaby4'", RadioGroup.class);
    target.rgOutcomeOfDelivery = Utils.findRequiredViewAsType(source, R.id.rgOutcomeOfDelivery, "field 'rgOutcomeOfDelivery'", RadioGroup.class);
    target.rgOutcomeOfDeliveryBaby2 = Utils.findRequiredViewAsType(source, R.id.rgOutcomeOfDeliveryBaby2, "field 'rgOutcomeOfDeliveryBaby2'", RadioGroup.class);
    target.rgOutcomeOfDeliveryBaby3 = Utils.findRequiredViewAsType(source, R.id.rgOutcomeOfDeliveryBaby3, "field 'rgOutcomeOfDeliveryBaby3'", RadioGroup.class);
    target.rgOutcomeOfDeliveryBaby4 = Utils.findRequiredViewAsType(source, R.id.rgOutcomeOfDeliveryBaby4, "field 'rgOutcomeOfDeliveryBaby4'", RadioGroup.class);
    // Each of these four groups exists only once, not per baby. The complaints choice is split
    // into Left and Right groups, like the reason layouts.
    target.rgMotherCondition = Utils.findRequiredViewAsType(source, R.id.rgMotherCondition, "field 'rgMotherCondition'", RadioGroup.class);
    target.rgReferralInfo = Utils.findRequiredViewAsType(source, R.id.rgReferralInfo, "field 'rgReferralInfo'", RadioGroup.class);
    target.rgComplaintsLeft = Utils.findRequiredViewAsType(source, R.id.rgComplaintsLeft, "field 'rgComplaintsLeft'", RadioGroup.class);
    target.rgComplaintsRight = Utils.findRequiredViewAsType(source, R.id.rgComplaintsRight, "field 'rgComplaintsRight'", RadioGroup.class);
    target.cardViewMotherComplications = Utils.findRequiredViewAsType(source, R.id.cardViewMotherComplications, "field 'cardViewMotherComplications'", CardView.class);
    target.linearLayoutBabyVaccinationLeft = Utils.findRequiredViewAsType(source, R.id.linearLayoutBabyVaccinationLeft, "field 'linearLayoutBabyVaccinationLeft'", LinearLayout.class);
    // The Right vaccination fields are spelled linearLayou..., exactly matching their ids. The
    // field name, the id and the quoted description must stay in step with each other.
    target.linearLayouBabyVaccinationRight = Utils.findRequiredViewAsType(source, R.id.linearLayouBabyVaccinationRight, "field 'linearLayouBabyVaccinationRight'", LinearLayout.class);
    target.linearLayoutBabyVaccinationLeft2 = Utils.findRequiredViewAsType(source, R.id.linearLayoutBabyVaccinationLeft2, "field 'linearLayoutBabyVaccinationLeft2'", LinearLayout.class);
    target.linearLayouBabyVaccinationRight2 = Utils.findRequiredViewAsType(source, R.id.linearLayouBabyVaccinationRight2, "field 'linearLayouBabyVaccinationRight2'", LinearLayout.class);
    target.linearLayoutBabyVaccinationLeft3 = Utils.findRequiredViewAsType(source, R.id.linearLayoutBabyVaccinationLeft3, "field 'linearLayoutBabyVaccinationLeft3'", LinearLayout.class);
    target.linearLayouBabyVaccinationRight3 = Utils.findRequiredViewAsType(source, R.id.linearLayouBabyVaccinationRight3, "field 'linearLayouBabyVaccinationRight3'", LinearLayout.class);
    target.linearLayoutBabyVaccinationLeft4 = Utils.findRequiredViewAsType(source, R.id.linearLayoutBabyVaccinationLeft4, "field 'linearLayoutBabyVaccinationLeft4'", LinearLayout.class);
    target.linearLayouBabyVaccinationRight4 = Utils.findRequiredViewAsType(source, R.id.linearLayouBabyVaccinationRight4, "field 'linearLayouBabyVaccinationRight4'", LinearLayout.class);
    // The object at each of these ids must be an AppCompatSpinner or a subclass of it, otherwise
    // the type check here throws.
    target.spnUrineAlbumin = Utils.findRequiredViewAsType(source, R.id.spnUrineAlbumin, "field 'spnUrineAlbumin'", AppCompatSpinner.class);
    target.spnBloodGroup = Utils.findRequiredViewAsType(source, R.id.spnBloodGroup, "field 'spnBloodGroup'", AppCompatSpinner.class);
    target.spnUrineSugar = Utils.findRequiredViewAsType(source, R.id.spnUrineSugar, "field 'spnUrineSugar'", AppCompatSpinner.class);
    target.spnNumberOfDeliveries = Utils.findRequiredViewAsType(source, R.id.spnNumberOfDeliveries, "field 'spnNumberOfDeliveries'", AppCompatSpinner.class);
    target.spnSexOfBaby = Utils.findRequiredViewAsType(source, R.id.spnSexOfBaby, "field 'spnSexOfBaby'", AppCompatSpinner.class);
    target.spnSexOfBaby2 = Utils.findRequiredViewAsType(source, R.id.spnSexOfBaby2, "field 'spnSexOfBaby2'", AppCompatSpinner.class);
    target.spnSexOfBaby3 = Utils.findRequiredViewAsType(source, R.id.spnSexOfBaby3, "field 'spnSexOfBaby3'", AppCompatSpinner.class);
    target.spnSexOfBaby4 = Utils.findRequiredViewAsType(source, R.id.spnSexOfBaby4, "field 'spnSexOfBaby4'", AppCompatSpinner.class);
    target.llButtonView = Utils.findRequiredViewAsType(source, R.id.llButtonView, "field 'llButtonView'", LinearLayout.class);
    target.spnVehicleProvision = Utils.findRequiredViewAsType(source, R.id.spnVehicleProvision, "field 'spnVehicleProvision'", AppCompatSpinner.class);
    target.spnHealthWorkerName = Utils.findRequiredViewAsType(source, R.id.spnHealthWorkerName, "field 'spnHealthWorkerName'", AppCompatSpinner.class);
    target.imgBtnMenu = Utils.findRequiredViewAsType(source, R.id.imgBtnMenu, "field 'imgBtnMenu'", ImageButton.class);
    target.cvReferralFacilityMother = Utils.findRequiredViewAsType(source, R.id.cvReferralFacilityMother, "field 'cvReferralFacilityMother'", CardView.class);
    target.cvReferralFacilitybaby = Utils.findRequiredViewAsType(source, R.id.cvReferralFacilitybaby, "field 'cvReferralFacilitybaby'", CardView.class);
    // These layouts are numbered 1 to 4 starting from the first baby, unlike the reason and
    // vaccination layouts, whose first-baby names carry no number.
    target.linearLayoutBaby1BasicDetails = Utils.findRequiredViewAsType(source, R.id.linearLayoutBaby1BasicDetails, "field 'linearLayoutBaby1BasicDetails'", LinearLayout.class);
    target.linearLayoutBaby2BasicDetails = Utils.findRequiredViewAsType(source, R.id.linearLayoutBaby2BasicDetails, "field 'linearLayoutBaby2BasicDetails'", LinearLayout.class);
    target.linearLayoutBaby3BasicDetails = Utils.findRequiredViewAsType(source, R.id.linearLayoutBaby3BasicDetails, "field 'linearLayoutBaby3BasicDetails'", LinearLayout.class);
    target.linearLayoutBaby4BasicDetails = Utils.findRequiredViewAsType(source, R.id.linearLayoutBaby4BasicDetails, "field 'linearLayoutBaby4BasicDetails'", LinearLayout.class);
    target.linearLayoutPresentConditionOfBaby1 = Utils.findRequiredViewAsType(source, R.id.linearLayoutPresentConditionOfBaby1, "field 'linearLayoutPresentConditionOfBaby1'", LinearLayout.class);
    target.linearLayoutPresentConditionOfBaby2 = Utils.findRequiredViewAsType(source, R.id.linearLayoutPresentConditionOfBaby2, "field 'linearLayoutPresentConditionOfBaby2'", LinearLayout.class);
    target.linearLayoutPresentConditionOfBaby3 = Utils.findRequiredViewAsType(source, R.id.linearLayoutPresentConditionOfBaby3, "field 'linearLayoutPresentConditionOfBaby3'", LinearLayout.class);
    target.linearLayoutPresentConditionOfBaby4 = Utils.findRequiredViewAsType(source, R.id.linearLayoutPresentConditionOfBaby4, "field 'linearLayoutPresentConditionOfBaby4'", LinearLayout.class);
    // ivLoginLogout is the only view bound both to a field and to the click handler. It is found
    // untyped first, the same View is kept for listener removal, and castView then checks its type
    // for the field. The description names both uses, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.ivLoginLogout, "field 'ivLoginLogout' and method 'onClick'");
    target.ivLoginLogout = Utils.castView(view, R.id.ivLoginLogout, "field 'ivLoginLogout'", ImageButton.class);
    ivLoginLogoutView = view;
    // DebouncingOnClickListener skips doClick while its brief lock-out after an earlier click is
    // active, so a double tap does not run onClick twice. The lock is shared by every debounced
    // listener, so a tap on one of these four views also blocks an immediate tap on another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All four listeners call the same onClick, and the clicked view passed to it is the only
        // thing that tells the four sources apart.
        target.onClick(clickedView);
      }
    });
    // btnReffer, btnCancel and ivHelp have no field on the target. The binding's own fields are
    // their only references here and are used only to detach their listeners in unbind().
    view = Utils.findRequiredView(source, R.id.btnReffer, "method 'onClick'");
    btnRefferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Each block stores its view before attaching the listener. unbind() relies on all four fields
    // being non-null, which holds whenever this constructor has returned normally.
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onClick'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivHelp, "method 'onClick'");
    ivHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local before it is cleared, so the rest of the method can still
    // reach the activity while the binding already reports itself as cleared.
    ReferralSlipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references into the view tree, so activity code
    // that reads them after unbind() sees null rather than views from a discarded layout. Every
    // field set in the constructor needs a matching line here, in any order.
    target.scrollviewMain = null;
    target.toolbar = null;
    target.tvToolbarHeader = null;
    target.tvToolbarSubheader = null;
    target.cardViewOtherComplaint = null;
    target.cardViewVitK1Dose = null;
    target.cardViewVitK1DoseBaby2 = null;
    target.cardViewVitK1DoseBaby3 = null;
    target.cardViewVitK1DoseBaby4 = null;
    target.edtNameOfHealthCentre = null;
    target.progressBar = null;
    target.edtHealthCenterDistrict = null;
    target.edtHealthWorkerDesignation = null;
    target.edtNamePersonAccompanying = null;
    target.edtOtherComplaint = null;
    target.edtlmp = null;
    target.edtEDD = null;
    target.edtMngmntOrTrtmntGiven = null;
    target.edtAnyRemarks = null;
    target.edtNameFaciInformedPh = null;
    target.cardNameFaciInformedPh = null;
    target.gestAge = null;
    target.etvgravida = null;
    target.cbMotherReferred = null;
    target.cbBabyReferred1 = null;
    target.cbBabyReferred2 = null;
    target.cbBabyReferred3 = null;
    target.cbBabyReferred4 = null;
    target.linearLayoutReferMotherReasonLeft = null;
    target.linearLayoutReferMotherReasonRight = null;
    target.linearLayoutReferBabyReasonLeft = null;
    target.linearLayoutReferBabyReasonRight = null;
    target.linearLayoutReferBabyReasonLeft2 = null;
    target.linearLayoutReferBabyReasonRight2 = null;
    target.linearLayoutReferBabyReasonLeft3 = null;
    target.linearLayoutReferBabyReasonRight3 = null;
    target.linearLayoutReferBabyReasonLeft4 = null;
    target.linearLayoutReferBabyReasonRight4 = null;
    target.cardViewReferMotherReasonOther = null;
    target.cardViewReferBabyReasonOther = null;
    target.cardViewReferBabyReasonOther2 = null;
    target.cardViewReferBabyReasonOther3 = null;
    target.cardViewReferBabyReasonOther4 = null;
    target.edtReferMotherReasonOther = null;
    target.edtReferBabyReasonOther = null;
    target.edtReferBabyReasonOther2 = null;
    target.edtReferBabyReasonOther3 = null;
    target.edtReferBabyReasonOther4 = null;
    target.cardReferBabyReason = null;
    target.cardReferBabyReason2 = null;
    target.cardReferBabyReason3 = null;
    target.cardReferBabyReason4 = null;
    target.cardReferMotherReason = null;
    target.etvparity = null;
    target.rgVitaminK1Dosage = null;
    target.rgVitaminK1DosageBaby2 = null;
    target.rgVitaminK1DosageBaby3 = null;
    target.rgVitaminK1DosageBaby4 = null;
    target.rgInitiationOfBreastFeeding = null;
    target.rgInitiationOfBreastFeedingBaby2 = null;
    target.rgInitiationOfBreastFeedingBaby3 = null;
    target.rgInitiationOfBreastFeedingBaby4 = null;
    target.rgOutcomeOfDelivery = null;
    target.rgOutcomeOfDeliveryBaby2 = null;
    target.rgOutcomeOfDeliveryBaby3 = null;
    target.rgOutcomeOfDeliveryBaby4 = null;
    target.rgMotherCondition = null;
    target.rgReferralInfo = null;
    target.rgComplaintsLeft = null;
    target.rgComplaintsRight = null;
    target.cardViewMotherComplications = null;
    target.linearLayoutBabyVaccinationLeft = null;
    target.linearLayouBabyVaccinationRight = null;
    target.linearLayoutBabyVaccinationLeft2 = null;
    target.linearLayouBabyVaccinationRight2 = null;
    target.linearLayoutBabyVaccinationLeft3 = null;
    target.linearLayouBabyVaccinationRight3 = null;
    target.linearLayoutBabyVaccinationLeft4 = null;
    target.linearLayouBabyVaccinationRight4 = null;
    target.spnUrineAlbumin = null;
    target.spnBloodGroup = null;
    target.spnUrineSugar = null;
    target.spnNumberOfDeliveries = null;
    target.spnSexOfBaby = null;
    target.spnSexOfBaby2 = null;
    target.spnSexOfBaby3 = null;
    target.spnSexOfBaby4 = null;
    target.llButtonView = null;
    target.spnVehicleProvision = null;
    target.spnHealthWorkerName = null;
    target.imgBtnMenu = null;
    target.cvReferralFacilityMother = null;
    target.cvReferralFacilitybaby = null;
    target.linearLayoutBaby1BasicDetails = null;
    target.linearLayoutBaby2BasicDetails = null;
    target.linearLayoutBaby3BasicDetails = null;
    target.linearLayoutBaby4BasicDetails = null;
    target.linearLayoutPresentConditionOfBaby1 = null;
    target.linearLayoutPresentConditionOfBaby2 = null;
    target.linearLayoutPresentConditionOfBaby3 = null;
    target.linearLayoutPresentConditionOfBaby4 = null;
    // ivLoginLogout is nulled along with the other fields, but its listener is still removed below
    // through ivLoginLogoutView, which holds the same object.
    target.ivLoginLogout = null;

    // Each anonymous listener captured the activity. Without detaching them, a click on a retained
    // view would still call onClick on an unbound activity, and the views would keep the activity
    // reachable.
    ivLoginLogoutView.setOnClickListener(null);
    ivLoginLogoutView = null;
    btnRefferView.setOnClickListener(null);
    btnRefferView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    ivHelpView.setOnClickListener(null);
    ivHelpView = null;
  }
}
