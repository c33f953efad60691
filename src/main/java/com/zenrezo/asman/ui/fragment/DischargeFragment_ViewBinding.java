/*
 * Connects a DischargeFragment to the views of its inflated layout and later lets them go,
 * following the ButterKnife Unbinder contract. The constructor looks up each id in the source
 * view, casts it to the widget type of the matching fragment field and assigns it straight into
 * that field, so the fragment can use those fields only after this object is built. Nine of the
 * views also get a debounced click listener that forwards to the fragment's single onClick(View),
 * and the binder keeps its own reference to each of those nine. The first call to unbind() nulls
 * the assigned fields, detaches the nine listeners and clears the binder, and any later call
 * throws.
 */
package com.zenrezo.asman.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

/**
 * To release the views, a caller must keep this instance, since it is the only thing that can undo
 * the field assignments and remove the listeners. Its fields are assigned directly on the
 * fragment, so those fields cannot be private; they need at least package access from this
 * package.
 */
public class DischargeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(), which uses it as its already-cleared
   * check; it is the only state that tells whether bindings are still live.
   */
  private DischargeFragment target;

  /**
   * Each clicked* field holds the raw View that received a click listener. unbind() nulls the
   * matching fragment field, such as edtAdmissionDate, before it detaches listeners, so these
   * separate references are what still let it reach the views to call setOnClickListener(null).
   */
  private View clickedAdmissionDate;

  /**
   * Only delivery slot 1 of the date field is click-bound; edtDateOfDelivery2 to 4 are plain
   * bindings, so any click behaviour for those slots has to come from the fragment itself.
   */
  private View clickedDateOfDelivery1;

  /**
   * As with the date, only slot 1 of the delivery time gets a listener here; slots 2 to 4 are
   * bound without one.
   */
  private View clickedTimeOfDelivery1;

  /**
   * All nine click-bound views share one handler, so onClick must tell this follow-up date view
   * apart from the others by the id of the view it receives.
   */
  private View clickedFollowUpDate;

  private View clickedPPIUCDInsertedDate;

  /**
   * Its listener is attached right after the PPIUCD date's, and both forward to the same onClick
   * as every other click-bound view.
   */
  private View clickedPPTPPSDate;

  /**
   * The discharge date-time view is the last click-bound EditText; if an id bound before it is
   * missing, the constructor throws before this listener is ever attached.
   */
  private View clickedDischargeDateTime;

  /**
   * Save and Print are the two Button views among the nine; the other seven click-bound views are
   * cast to EditText.
   */
  private View clickedSave;

  private View clickedPrint;

  /**
   * Runs on the main thread, as the annotation states, and only after source has been inflated
   * with a layout that defines every id used below. Lookups go by id through source, so source can
   * be any view that contains all of them. An absent id, or an id whose view is not of the field's
   * type, makes the ButterKnife helper throw IllegalStateException naming the field from the
   * quoted description; fields and listeners set before that point stay in place, since nothing
   * here rolls them back.
   */
  @UiThread
  public DischargeFragment_ViewBinding(final DischargeFragment target, View source) {
    // Stored before any lookup so unbind() can later reach the fragment; the parameter is final
    // because the anonymous listeners below capture it.
    this.target = target;

    // Reused for each click-bound view: it is fetched once as a plain View, cast for the typed
    // fragment field, saved in the matching clicked* field and given a listener, so one lookup
    // serves all three uses.
    View view;
    // Worked failure: if the inflated layout has no view with id spnNumberOfDeliveries, this call
    // throws IllegalStateException whose message contains field 'spnNumberOfDeliveries', and no
    // field after it gets assigned. The same rule holds for each findRequiredViewAsType line
    // below.
    target.spnNumberOfDeliveries = Utils.findRequiredViewAsType(source, R.id.spnNumberOfDeliveries, "field 'spnNumberOfDeliveries'", AppCompatSpinner.class);
    // Several per-baby sets come in four slots where slot 1 has no suffix and slots 2 to 4 carry
    // 2, 3 and 4, as here; code that walks over the babies must map slot 1 to the unsuffixed name.
    target.spnWetherBabyReferredToSNCU = Utils.findRequiredViewAsType(source, R.id.spnWetherBabyReferredToSNCU, "field 'spnWetherBabyReferredToSNCU'", AppCompatSpinner.class);
    target.spnWetherBabyReferredToSNCU2 = Utils.findRequiredViewAsType(source, R.id.spnWetherBabyReferredToSNCU2, "field 'spnWetherBabyReferredToSNCU2'", AppCompatSpinner.class);
    target.spnWetherBabyReferredToSNCU3 = Utils.findRequiredViewAsType(source, R.id.spnWetherBabyReferredToSNCU3, "field 'spnWetherBabyReferredToSNCU3'", AppCompatSpinner.class);
    target.spnWetherBabyReferredToSNCU4 = Utils.findRequiredViewAsType(source, R.id.spnWetherBabyReferredToSNCU4, "field 'spnWetherBabyReferredToSNCU4'", AppCompatSpinner.class);
    target.spnHealthWorkerName = Utils.findRequiredViewAsType(source, R.id.spnHealthWorkerName, "field 'spnHealthWorkerName'", AppCompatSpinner.class);
    // Single spinners such as this one and the VDRL and HBSAG ones below are bound once, with no
    // per-baby copies.
    target.spnHIV = Utils.findRequiredViewAsType(source, R.id.spnHIV, "field 'spnHIV'", AppCompatSpinner.class);
    target.spnDischargeType = Utils.findRequiredViewAsType(source, R.id.spnDischargeType, "field 'spnDischargeType'", AppCompatSpinner.class);
    target.spnVDRL = Utils.findRequiredViewAsType(source, R.id.spnVDRL, "field 'spnVDRL'", AppCompatSpinner.class);
    target.spnHBSAG = Utils.findRequiredViewAsType(source, R.id.spnHBSAG, "field 'spnHBSAG'", AppCompatSpinner.class);
    // Blood transfusion units are a spinner, while the yes/no answer and the type are RadioGroups
    // bound further down; the three answers live in three separate views.
    target.spnBloodTransfusionUnits = Utils.findRequiredViewAsType(source, R.id.spnBloodTransfusionUnits, "field 'spnBloodTransfusionUnits'", AppCompatSpinner.class);
    // Sex of baby follows the four-slot pattern with an unsuffixed slot 1, like the referral
    // spinners above.
    target.spnSexOfBaby = Utils.findRequiredViewAsType(source, R.id.spnSexOfBaby, "field 'spnSexOfBaby'", AppCompatSpinner.class);
    target.spnSexOfBaby2 = Utils.findRequiredViewAsType(source, R.id.spnSexOfBaby2, "field 'spnSexOfBaby2'", AppCompatSpinner.class);
    target.spnSexOfBaby3 = Utils.findRequiredViewAsType(source, R.id.spnSexOfBaby3, "field 'spnSexOfBaby3'", AppCompatSpinner.class);
    target.spnSexOfBaby4 = Utils.findRequiredViewAsType(source, R.id.spnSexOfBaby4, "field 'spnSexOfBaby4'", AppCompatSpinner.class);
    // Vehicle provision and the two urine spinners after it are single views, not per baby.
    target.spnVehicleProvision = Utils.findRequiredViewAsType(source, R.id.spnVehicleProvision, "field 'spnVehicleProvision'", AppCompatSpinner.class);
    target.spnUrineAlbumin = Utils.findRequiredViewAsType(source, R.id.spnUrineAlbumin, "field 'spnUrineAlbumin'", AppCompatSpinner.class);
    target.spnUrineSugar = Utils.findRequiredViewAsType(source, R.id.spnUrineSugar, "field 'spnUrineSugar'", AppCompatSpinner.class);
    // RadioGroup fields are bound as the group, not as the buttons inside it, so a choice is read
    // through the group's checked id; no radio button is bound here. Outcome of delivery, unlike
    // the spinners above, carries an explicit 1 on its first slot.
    target.rgOutcomeOfDelivery1 = Utils.findRequiredViewAsType(source, R.id.rgOutcomeOfDelivery1, "field 'rgOutcomeOfDelivery1'", RadioGroup.class);
    target.rgOutcomeOfDelivery2 = Utils.findRequiredViewAsType(source, R.id.rgOutcomeOfDelivery2, "field 'rgOutcomeOfDelivery2'", RadioGroup.class);
    target.rgOutcomeOfDelivery3 = Utils.findRequiredViewAsType(source, R.id.rgOutcomeOfDelivery3, "field 'rgOutcomeOfDelivery3'", RadioGroup.class);
    target.rgOutcomeOfDelivery4 = Utils.findRequiredViewAsType(source, R.id.rgOutcomeOfDelivery4, "field 'rgOutcomeOfDelivery4'", RadioGroup.class);
    // The mother's complications get a single group, while baby complications below come in four
    // numbered slots.
    target.rgMotherComplications = Utils.findRequiredViewAsType(source, R.id.rgMotherComplications, "field 'rgMotherComplications'", RadioGroup.class);
    target.rgBabyComplications1 = Utils.findRequiredViewAsType(source, R.id.rgBabyComplications1, "field 'rgBabyComplications1'", RadioGroup.class);
    target.rgBabyComplications2 = Utils.findRequiredViewAsType(source, R.id.rgBabyComplications2, "field 'rgBabyComplications2'", RadioGroup.class);
    target.rgBabyComplications3 = Utils.findRequiredViewAsType(source, R.id.rgBabyComplications3, "field 'rgBabyComplications3'", RadioGroup.class);
    target.rgBabyComplications4 = Utils.findRequiredViewAsType(source, R.id.rgBabyComplications4, "field 'rgBabyComplications4'", RadioGroup.class);
    // Transfusion yes/no and transfusion type are two groups; the type's card,
    // cardViewBloodTransfusionType, is bound much later as a separate view.
    target.rgBloodTransfusion = Utils.findRequiredViewAsType(source, R.id.rgBloodTransfusion, "field 'rgBloodTransfusion'", RadioGroup.class);
    target.rgBloodTransfusionType = Utils.findRequiredViewAsType(source, R.id.rgBloodTransfusionType, "field 'rgBloodTransfusionType'", RadioGroup.class);
    // Breastfeeding initiation uses the unsuffixed-first naming, so slot 1 is
    // rgInitiationOfBreastFeeding and slot 2 is rgInitiationOfBreastFeeding2.
    target.rgInitiationOfBreastFeeding = Utils.findRequiredViewAsType(source, R.id.rgInitiationOfBreastFeeding, "field 'rgInitiationOfBreastFeeding'", RadioGroup.class);
    target.rgInitiationOfBreastFeeding2 = Utils.findRequiredViewAsType(source, R.id.rgInitiationOfBreastFeeding2, "field 'rgInitiationOfBreastFeeding2'", RadioGroup.class);
    target.rgInitiationOfBreastFeeding3 = Utils.findRequiredViewAsType(source, R.id.rgInitiationOfBreastFeeding3, "field 'rgInitiationOfBreastFeeding3'", RadioGroup.class);
    target.rgInitiationOfBreastFeeding4 = Utils.findRequiredViewAsType(source, R.id.rgInitiationOfBreastFeeding4, "field 'rgInitiationOfBreastFeeding4'", RadioGroup.class);
    target.rgCounsellingOnDangerSigns = Utils.findRequiredViewAsType(source, R.id.rgCounsellingOnDangerSigns, "field 'rgCounsellingOnDangerSigns'", RadioGroup.class);
    // Vitamin K1 groups follow the same four-slot naming; their cards cardViewVitK1Dose to
    // cardViewVitK1Dose4 are bound later with the same slot suffixes.
    target.rgVitaminK1Dosage = Utils.findRequiredViewAsType(source, R.id.rgVitaminK1Dosage, "field 'rgVitaminK1Dosage'", RadioGroup.class);
    target.rgVitaminK1Dosage2 = Utils.findRequiredViewAsType(source, R.id.rgVitaminK1Dosage2, "field 'rgVitaminK1Dosage2'", RadioGroup.class);
    target.rgVitaminK1Dosage3 = Utils.findRequiredViewAsType(source, R.id.rgVitaminK1Dosage3, "field 'rgVitaminK1Dosage3'", RadioGroup.class);
    target.rgVitaminK1Dosage4 = Utils.findRequiredViewAsType(source, R.id.rgVitaminK1Dosage4, "field 'rgVitaminK1Dosage4'", RadioGroup.class);
    // The PPIUCD answer is a group, while its date and service provider are EditText fields bound
    // later; a caller must read all three views to get the full answer.
    target.rgPPIUCDInserted = Utils.findRequiredViewAsType(source, R.id.rgPPIUCDInserted, "field 'rgPPIUCDInserted'", RadioGroup.class);
    target.rgCondom = Utils.findRequiredViewAsType(source, R.id.rgCondom, "field 'rgCondom'", RadioGroup.class);
    target.rgLAM = Utils.findRequiredViewAsType(source, R.id.rgLAM, "field 'rgLAM'", RadioGroup.class);
    target.rgInjectable = Utils.findRequiredViewAsType(source, R.id.rgInjectable, "field 'rgInjectable'", RadioGroup.class);
    // Birth certificate groups use the unsuffixed-first naming, but their cards
    // cardViewBirthCertificate1 to 4 carry an explicit 1; matching a group to its card means
    // shifting the name for slot 1.
    target.rgBirthCertificate = Utils.findRequiredViewAsType(source, R.id.rgBirthCertificate, "field 'rgBirthCertificate'", RadioGroup.class);
    target.rgBirthCertificate2 = Utils.findRequiredViewAsType(source, R.id.rgBirthCertificate2, "field 'rgBirthCertificate2'", RadioGroup.class);
    target.rgBirthCertificate3 = Utils.findRequiredViewAsType(source, R.id.rgBirthCertificate3, "field 'rgBirthCertificate3'", RadioGroup.class);
    target.rgBirthCertificate4 = Utils.findRequiredViewAsType(source, R.id.rgBirthCertificate4, "field 'rgBirthCertificate4'", RadioGroup.class);
    target.rgCMMsg = Utils.findRequiredViewAsType(source, R.id.rgCMMsg, "field 'rgCMMsg'", RadioGroup.class);
    target.rgDesiGhee = Utils.findRequiredViewAsType(source, R.id.rgDesiGhee, "field 'rgDesiGhee'", RadioGroup.class);
    target.rgfoodGiven = Utils.findRequiredViewAsType(source, R.id.rgfoodGiven, "field 'rgfoodGiven'", RadioGroup.class);
    // A spinner bound among the RadioGroups; each lookup is independent, so this order has no
    // effect beyond deciding which missing id is reported first.
    target.spnfoodhowManyDays = Utils.findRequiredViewAsType(source, R.id.spnfoodhowManyDays, "field 'spnfoodhowManyDays'", AppCompatSpinner.class);
    // All four llBaby containers are bound whatever number of deliveries is chosen, so every
    // per-baby section must exist in the layout even when only one baby is recorded.
    target.llBaby1 = Utils.findRequiredViewAsType(source, R.id.llBaby1, "field 'llBaby1'", LinearLayout.class);
    target.llBaby2 = Utils.findRequiredViewAsType(source, R.id.llBaby2, "field 'llBaby2'", LinearLayout.class);
    target.llBaby3 = Utils.findRequiredViewAsType(source, R.id.llBaby3, "field 'llBaby3'", LinearLayout.class);
    target.llBaby4 = Utils.findRequiredViewAsType(source, R.id.llBaby4, "field 'llBaby4'", LinearLayout.class);
    // Left and right LinearLayout pairs for the mother's and each baby's complications are bound
    // only as containers; their children are not fields here and must be reached through these
    // layouts.
    target.linearLayoutComplicationsLeft = Utils.findRequiredViewAsType(source, R.id.linearLayoutComplicationsLeft, "field 'linearLayoutComplicationsLeft'", LinearLayout.class);
    target.linearLayoutComplicationsRight = Utils.findRequiredViewAsType(source, R.id.linearLayoutComplicationsRight, "field 'linearLayoutComplicationsRight'", LinearLayout.class);
    target.linearLayoutBabyComplicationsLeft1 = Utils.findRequiredViewAsType(source, R.id.linearLayoutBabyComplicationsLeft1, "field 'linearLayoutBabyComplicationsLeft1'", LinearLayout.class);
    target.linearLayoutBabyComplicationsRight1 = Utils.findRequiredViewAsType(source, R.id.linearLayoutBabyComplicationsRight1, "field 'linearLayoutBabyComplicationsRight1'", LinearLayout.class);
    target.linearLayoutBabyComplicationsLeft2 = Utils.findRequiredViewAsType(source, R.id.linearLayoutBabyComplicationsLeft2, "field 'linearLayoutBabyComplicationsLeft2'", LinearLayout.class);
    target.linearLayoutBabyComplicationsRight2 = Utils.findRequiredViewAsType(source, R.id.linearLayoutBabyComplicationsRight2, "field 'linearLayoutBabyComplicationsRight2'", LinearLayout.class);
    target.linearLayoutBabyComplicationsLeft3 = Utils.findRequiredViewAsType(source, R.id.linearLayoutBabyComplicationsLeft3, "field 'linearLayoutBabyComplicationsLeft3'", LinearLayout.class);
    target.linearLayoutBabyComplicationsRight3 = Utils.findRequiredViewAsType(source, R.id.linearLayoutBabyComplicationsRight3, "field 'linearLayoutBabyComplicationsRight3'", LinearLayout.class);
    target.linearLayoutBabyComplicationsLeft4 = Utils.findRequiredViewAsType(source, R.id.linearLayoutBabyComplicationsLeft4, "field 'linearLayoutBabyComplicationsLeft4'", LinearLayout.class);
    target.linearLayoutBabyComplicationsRight4 = Utils.findRequiredViewAsType(source, R.id.linearLayoutBabyComplicationsRight4, "field 'linearLayoutBabyComplicationsRight4'", LinearLayout.class);
    // The vaccination containers use two spellings, linearLayoutBabyVaccinationLeft and
    // linearLayouBabyVaccinationRight, and the layout ids match those spellings exactly; renaming
    // either side means changing the layout id and the fragment field together.
    target.linearLayoutBabyVaccinationLeft = Utils.findRequiredViewAsType(source, R.id.linearLayoutBabyVaccinationLeft, "field 'linearLayoutBabyVaccinationLeft'", LinearLayout.class);
    target.linearLayoutBabyVaccinationLeft2 = Utils.findRequiredViewAsType(source, R.id.linearLayoutBabyVaccinationLeft2, "field 'linearLayoutBabyVaccinationLeft2'", LinearLayout.class);
    target.linearLayoutBabyVaccinationLeft3 = Utils.findRequiredViewAsType(source, R.id.linearLayoutBabyVaccinationLeft3, "field 'linearLayoutBabyVaccinationLeft3'", LinearLayout.class);
    target.linearLayoutBabyVaccinationLeft4 = Utils.findRequiredViewAsType(source, R.id.linearLayoutBabyVaccinationLeft4, "field 'linearLayoutBabyVaccinationLeft4'", LinearLayout.class);
    target.linearLayouBabyVaccinationRight = Utils.findRequiredViewAsType(source, R.id.linearLayouBabyVaccinationRight, "field 'linearLayouBabyVaccinationRight'", LinearLayout.class);
    target.linearLayouBabyVaccinationRight2 = Utils.findRequiredViewAsType(source, R.id.linearLayouBabyVaccinationRight2, "field 'linearLayouBabyVaccinationRight2'", LinearLayout.class);
    target.linearLayouBabyVaccinationRight3 = Utils.findRequiredViewAsType(source, R.id.linearLayouBabyVaccinationRight3, "field 'linearLayouBabyVaccinationRight3'", LinearLayout.class);
    target.linearLayouBabyVaccinationRight4 = Utils.findRequiredViewAsType(source, R.id.linearLayouBabyVaccinationRight4, "field 'linearLayouBabyVaccinationRight4'", LinearLayout.class);
    // A single container for the treatment-advised section, bound as LinearLayout; its children
    // are reached through it, not through fields.
    target.linearLayoutTreatmentAdvisedChk = Utils.findRequiredViewAsType(source, R.id.linearLayoutTreatmentAdvisedChk, "field 'linearLayoutTreatmentAdvisedChk'", LinearLayout.class);
    // The urine-analysis section has an outer container and a left/right pair, all three bound
    // separately, so hiding the outer one leaves the inner fields still bound and usable.
    target.linearLayoutUrine_Analysis = Utils.findRequiredViewAsType(source, R.id.linearLayoutUrine_Analysis, "field 'linearLayoutUrine_Analysis'", LinearLayout.class);
    target.linearLayoutUrineAnalysisLeft = Utils.findRequiredViewAsType(source, R.id.linearLayoutUrineAnalysisLeft, "field 'linearLayoutUrineAnalysisLeft'", LinearLayout.class);
    target.linearLayoutUrineAnalysisRight = Utils.findRequiredViewAsType(source, R.id.linearLayoutUrineAnalysisRight, "field 'linearLayoutUrineAnalysisRight'", LinearLayout.class);
    // linearLayoutMain is bound like any other container; nothing here treats it as the source
    // view, so source and this view may be different views.
    target.linearLayoutMain = Utils.findRequiredViewAsType(source, R.id.linearLayoutMain, "field 'linearLayoutMain'", LinearLayout.class);
    // Free-text fields are bound as EditText, so the fragment receives text and has to parse or
    // validate any value itself.
    target.edtNameOfHealthCentre = Utils.findRequiredViewAsType(source, R.id.edtNameOfHealthCentre, "field 'edtNameOfHealthCentre'", EditText.class);
    target.edtHealthCenterDistrict = Utils.findRequiredViewAsType(source, R.id.edtHealthCenterDistrict, "field 'edtHealthCenterDistrict'", EditText.class);
    // Field name and layout id differ here: edtMotherOtherComplication is looked up by
    // R.id.edtOtherComplication, so searching the layout by the field name will not find it. A
    // failed lookup still reports the field name from the description.
    target.edtMotherOtherComplication = Utils.findRequiredViewAsType(source, R.id.edtOtherComplication, "field 'edtMotherOtherComplication'", EditText.class);
    target.edtOtherBabyComplication1 = Utils.findRequiredViewAsType(source, R.id.edtOtherBabyComplication1, "field 'edtOtherBabyComplication1'", EditText.class);
    target.edtOtherBabyComplication2 = Utils.findRequiredViewAsType(source, R.id.edtOtherBabyComplication2, "field 'edtOtherBabyComplication2'", EditText.class);
    target.edtOtherBabyComplication3 = Utils.findRequiredViewAsType(source, R.id.edtOtherBabyComplication3, "field 'edtOtherBabyComplication3'", EditText.class);
    target.edtOtherBabyComplication4 = Utils.findRequiredViewAsType(source, R.id.edtOtherBabyComplication4, "field 'edtOtherBabyComplication4'", EditText.class);
    // Lab readings from here on are plain EditText views, so numbers such as haemoglobin arrive as
    // text and must be parsed by the fragment.
    target.edtHemoglobin = Utils.findRequiredViewAsType(source, R.id.edtHemoglobin, "field 'edtHemoglobin'", EditText.class);
    target.edtBloodGroup = Utils.findRequiredViewAsType(source, R.id.edtBloodGroup, "field 'edtBloodGroup'", EditText.class);
    target.edtMotherTempAtDischarge = Utils.findRequiredViewAsType(source, R.id.edtMotherTempAtDischarge, "field 'edtMotherTempAtDischarge'", EditText.class);
    // Baby temperature at discharge follows the unsuffixed-first naming, while mother temperature
    // just above is a single field.
    target.edtBabyTempAtDischarge = Utils.findRequiredViewAsType(source, R.id.edtBabyTempAtDischarge, "field 'edtBabyTempAtDischarge'", EditText.class);
    target.edtBabyTempAtDischarge2 = Utils.findRequiredViewAsType(source, R.id.edtBabyTempAtDischarge2, "field 'edtBabyTempAtDischarge2'", EditText.class);
    target.edtBabyTempAtDischarge3 = Utils.findRequiredViewAsType(source, R.id.edtBabyTempAtDischarge3, "field 'edtBabyTempAtDischarge3'", EditText.class);
    target.edtBabyTempAtDischarge4 = Utils.findRequiredViewAsType(source, R.id.edtBabyTempAtDischarge4, "field 'edtBabyTempAtDischarge4'", EditText.class);
    // findRequiredView is used instead of the typed variant because the same View is needed three
    // ways below; the description names both the field and onClick, so a failure message shows the
    // view was also meant for click handling.
    view = Utils.findRequiredView(source, R.id.edtAdmissionDate, "field 'edtAdmissionDate' and method 'onClick'");
    // castView throws IllegalStateException if this id belongs to something that is not an
    // EditText; for example, a plain TextView here would fail the cast, and the listener below
    // would then never be set.
    target.edtAdmissionDate = Utils.castView(view, R.id.edtAdmissionDate, "field 'edtAdmissionDate'", EditText.class);
    // Kept so unbind() can still detach the listener after target.edtAdmissionDate has been set to
    // null.
    clickedAdmissionDate = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives while an earlier click
    // from any such listener is still pending on the main thread, so a fast double tap reaches
    // onClick once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on unchanged, so the fragment's onClick must branch on p0's
        // id; a new click-bound view needs its own branch there to be handled.
        target.onClick(p0);
      }
    });
    // Same steps as the admission date: one lookup, a cast to EditText, a saved reference and a
    // debounced forward to onClick.
    view = Utils.findRequiredView(source, R.id.edtDateOfDelivery1, "field 'edtDateOfDelivery1' and method 'onClick'");
    target.edtDateOfDelivery1 = Utils.castView(view, R.id.edtDateOfDelivery1, "field 'edtDateOfDelivery1'", EditText.class);
    clickedDateOfDelivery1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound with the typed helper and no listener, so clicks on slots 2 to 4 do not reach onClick
    // through this class.
    target.edtDateOfDelivery2 = Utils.findRequiredViewAsType(source, R.id.edtDateOfDelivery2, "field 'edtDateOfDelivery2'", EditText.class);
    target.edtDateOfDelivery3 = Utils.findRequiredViewAsType(source, R.id.edtDateOfDelivery3, "field 'edtDateOfDelivery3'", EditText.class);
    target.edtDateOfDelivery4 = Utils.findRequiredViewAsType(source, R.id.edtDateOfDelivery4, "field 'edtDateOfDelivery4'", EditText.class);
    // Delivery time slot 1 repeats the click-bound pattern; the forwarded view is this EditText,
    // so onClick can tell it from the date by id.
    view = Utils.findRequiredView(source, R.id.edtTimeOfDelivery1, "field 'edtTimeOfDelivery1' and method 'onClick'");
    target.edtTimeOfDelivery1 = Utils.castView(view, R.id.edtTimeOfDelivery1, "field 'edtTimeOfDelivery1'", EditText.class);
    clickedTimeOfDelivery1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Time slots 2 to 4 get no listener, matching the date slots above.
    target.edtTimeOfDelivery2 = Utils.findRequiredViewAsType(source, R.id.edtTimeOfDelivery2, "field 'edtTimeOfDelivery2'", EditText.class);
    target.edtTimeOfDelivery3 = Utils.findRequiredViewAsType(source, R.id.edtTimeOfDelivery3, "field 'edtTimeOfDelivery3'", EditText.class);
    target.edtTimeOfDelivery4 = Utils.findRequiredViewAsType(source, R.id.edtTimeOfDelivery4, "field 'edtTimeOfDelivery4'", EditText.class);
    // Type of delivery is an EditText in all four slots, while place of delivery further down is a
    // spinner; code copying per-baby values has to read the two differently.
    target.edtTypeOfDelivery1 = Utils.findRequiredViewAsType(source, R.id.edtTypeOfDelivery1, "field 'edtTypeOfDelivery1'", EditText.class);
    target.edtTypeOfDelivery2 = Utils.findRequiredViewAsType(source, R.id.edtTypeOfDelivery2, "field 'edtTypeOfDelivery2'", EditText.class);
    target.edtTypeOfDelivery3 = Utils.findRequiredViewAsType(source, R.id.edtTypeOfDelivery3, "field 'edtTypeOfDelivery3'", EditText.class);
    target.edtTypeOfDelivery4 = Utils.findRequiredViewAsType(source, R.id.edtTypeOfDelivery4, "field 'edtTypeOfDelivery4'", EditText.class);
    // Follow-up date is another click-bound EditText; it is the fourth of the nine clicked*
    // references to be filled.
    view = Utils.findRequiredView(source, R.id.edtFollowUpDate, "field 'edtFollowUpDate' and method 'onClick'");
    target.edtFollowUpDate = Utils.castView(view, R.id.edtFollowUpDate, "field 'edtFollowUpDate'", EditText.class);
    clickedFollowUpDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The PPIUCD inserted date is click-bound even though its card, cvPPIUCDInsertedDate, is bound
    // separately later; hiding the card does not remove this listener.
    view = Utils.findRequiredView(source, R.id.edtPPIUCDInsertedDate, "field 'edtPPIUCDInsertedDate' and method 'onClick'");
    target.edtPPIUCDInsertedDate = Utils.castView(view, R.id.edtPPIUCDInsertedDate, "field 'edtPPIUCDInsertedDate'", EditText.class);
    clickedPPIUCDInsertedDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The PPTPPS date completes the run of click-bound date fields before the lab block; its id is
    // what onClick must match to handle it.
    view = Utils.findRequiredView(source, R.id.edtPPTPPSDate, "field 'edtPPTPPSDate' and method 'onClick'");
    target.edtPPTPPSDate = Utils.castView(view, R.id.edtPPTPPSDate, "field 'edtPPTPPSDate'", EditText.class);
    clickedPPTPPSDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The urine text field pairs with cardViewSpinUrineAnyOther bound later, while the sugar and
    // albumin answers are the spinners bound earlier.
    target.edtUrineAnalysisOther = Utils.findRequiredViewAsType(source, R.id.edtUrineAnalysisOther, "field 'edtUrineAnalysisOther'", EditText.class);
    // Blood pressure is split into two separate EditText fields, so both must be read to form one
    // reading.
    target.edtBloodPressureS = Utils.findRequiredViewAsType(source, R.id.edtBloodPressureS, "field 'edtBloodPressureS'", EditText.class);
    target.edtBloodPressureD = Utils.findRequiredViewAsType(source, R.id.edtBloodPressureD, "field 'edtBloodPressureD'", EditText.class);
    target.edtBloodSugarRandom = Utils.findRequiredViewAsType(source, R.id.edtBloodSugarRandom, "field 'edtBloodSugarRandom'", EditText.class);
    target.edtBloodSugarOGTT = Utils.findRequiredViewAsType(source, R.id.edtBloodSugarOGTT, "field 'edtBloodSugarOGTT'", EditText.class);
    // Each thyroid value has its own EditText with no shared container field.
    target.edtT3 = Utils.findRequiredViewAsType(source, R.id.edtT3, "field 'edtT3'", EditText.class);
    target.edtT4 = Utils.findRequiredViewAsType(source, R.id.edtT4, "field 'edtT4'", EditText.class);
    target.edtTSH = Utils.findRequiredViewAsType(source, R.id.edtTSH, "field 'edtTSH'", EditText.class);
    // Baby weight at discharge follows the unsuffixed-first naming used by the temperature fields.
    target.edtBabyWeightAtDischarge = Utils.findRequiredViewAsType(source, R.id.edtBabyWeightAtDischarge, "field 'edtBabyWeightAtDischarge'", EditText.class);
    target.edtBabyWeightAtDischarge2 = Utils.findRequiredViewAsType(source, R.id.edtBabyWeightAtDischarge2, "field 'edtBabyWeightAtDischarge2'", EditText.class);
    target.edtBabyWeightAtDischarge3 = Utils.findRequiredViewAsType(source, R.id.edtBabyWeightAtDischarge3, "field 'edtBabyWeightAtDischarge3'", EditText.class);
    target.edtBabyWeightAtDischarge4 = Utils.findRequiredViewAsType(source, R.id.edtBabyWeightAtDischarge4, "field 'edtBabyWeightAtDischarge4'", EditText.class);
    // Place of delivery is a per-baby spinner that carries an explicit 1 on its first slot, unlike
    // the referral and sex spinners above.
    target.spnplaceofDelivery1 = Utils.findRequiredViewAsType(source, R.id.spnplaceofDelivery1, "field 'spnplaceofDelivery1'", AppCompatSpinner.class);
    target.spnplaceofDelivery2 = Utils.findRequiredViewAsType(source, R.id.spnplaceofDelivery2, "field 'spnplaceofDelivery2'", AppCompatSpinner.class);
    target.spnplaceofDelivery3 = Utils.findRequiredViewAsType(source, R.id.spnplaceofDelivery3, "field 'spnplaceofDelivery3'", AppCompatSpinner.class);
    target.spnplaceofDelivery4 = Utils.findRequiredViewAsType(source, R.id.spnplaceofDelivery4, "field 'spnplaceofDelivery4'", AppCompatSpinner.class);
    // Treatment description is free text, bound separately from the
    // linearLayoutTreatmentAdvisedChk container above.
    target.edtDescribeTreatmentAdvised = Utils.findRequiredViewAsType(source, R.id.edtDescribeTreatmentAdvised, "field 'edtDescribeTreatmentAdvised'", EditText.class);
    // Service provider, designation and phone number are plain text fields; the worker's name
    // itself is the spinner spnHealthWorkerName bound earlier.
    target.edtservice_provider_ppiucd = Utils.findRequiredViewAsType(source, R.id.edtservice_provider_ppiucd, "field 'edtservice_provider_ppiucd'", EditText.class);
    target.edtDesignation = Utils.findRequiredViewAsType(source, R.id.edtDesignation, "field 'edtDesignation'", EditText.class);
    target.edtHealthWorkerPhNo = Utils.findRequiredViewAsType(source, R.id.edtHealthWorkerPhNo, "field 'edtHealthWorkerPhNo'", EditText.class);
    // The discharge date-time is the last EditText to get a click listener; only the two buttons
    // are click-bound after it.
    view = Utils.findRequiredView(source, R.id.edtDischargeDateTime, "field 'edtDischargeDateTime' and method 'onClick'");
    target.edtDischargeDateTime = Utils.castView(view, R.id.edtDischargeDateTime, "field 'edtDischargeDateTime'", EditText.class);
    clickedDischargeDateTime = view;
    // Like every other listener here, it captures target, which is why unbind() must later detach
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Duration of gestation is a plain EditText with no listener.
    target.edtDurationOfGestation = Utils.findRequiredViewAsType(source, R.id.edtDurationOfGestation, "field 'edtDurationOfGestation'", EditText.class);
    // Card containers are cast to CardView, so the layout must use CardView or a subclass of it
    // for each of these ids, otherwise castView throws.
    target.cardViewOtherComplication = Utils.findRequiredViewAsType(source, R.id.cardViewOtherComplication, "field 'cardViewOtherComplication'", CardView.class);
    target.cardViewOtherBabyComplication1 = Utils.findRequiredViewAsType(source, R.id.cardViewOtherBabyComplication1, "field 'cardViewOtherBabyComplication1'", CardView.class);
    target.cardViewOtherBabyComplication2 = Utils.findRequiredViewAsType(source, R.id.cardViewOtherBabyComplication2, "field 'cardViewOtherBabyComplication2'", CardView.class);
    target.cardViewOtherBabyComplication3 = Utils.findRequiredViewAsType(source, R.id.cardViewOtherBabyComplication3, "field 'cardViewOtherBabyComplication3'", CardView.class);
    target.cardViewOtherBabyComplication4 = Utils.findRequiredViewAsType(source, R.id.cardViewOtherBabyComplication4, "field 'cardViewOtherBabyComplication4'", CardView.class);
    // The tvi fields are TextView labels; since the cast only checks assignability, a layout view
    // of a TextView subclass such as EditText would still bind.
    target.tviComplications = Utils.findRequiredViewAsType(source, R.id.tviComplications, "field 'tviComplications'", TextView.class);
    target.tviBComplications1 = Utils.findRequiredViewAsType(source, R.id.tviBComplications1, "field 'tviBComplications1'", TextView.class);
    target.tviBComplications2 = Utils.findRequiredViewAsType(source, R.id.tviBComplications2, "field 'tviBComplications2'", TextView.class);
    target.tviBComplications3 = Utils.findRequiredViewAsType(source, R.id.tviBComplications3, "field 'tviBComplications3'", TextView.class);
    target.tviBComplications4 = Utils.findRequiredViewAsType(source, R.id.tviBComplications4, "field 'tviBComplications4'", TextView.class);
    target.tviOtherBabyComplication = Utils.findRequiredViewAsType(source, R.id.tviOtherBabyComplication, "field 'tviOtherBabyComplication'", TextView.class);
    // The mother's complications container and cardViewMothherComplications are bound as a pair;
    // the card name has a doubled h in both the field and the id.
    target.linearLayoutComplications = Utils.findRequiredViewAsType(source, R.id.linearLayoutComplications, "field 'linearLayoutComplications'", LinearLayout.class);
    target.cardViewMothherComplications = Utils.findRequiredViewAsType(source, R.id.cardViewMothherComplications, "field 'cardViewMothherComplications'", CardView.class);
    // Per-baby complication containers and cards are bound in mixed order, and cards 3 and 4 come
    // before containers 3 and 4; order matters only for which missing id is reported first.
    target.linearLayoutBabyComplications1 = Utils.findRequiredViewAsType(source, R.id.linearLayoutBabyComplications1, "field 'linearLayoutBabyComplications1'", LinearLayout.class);
    target.cardViewBaby1Complications = Utils.findRequiredViewAsType(source, R.id.cardViewBaby1Complications, "field 'cardViewBaby1Complications'", CardView.class);
    target.linearLayoutBabyComplications2 = Utils.findRequiredViewAsType(source, R.id.linearLayoutBabyComplications2, "field 'linearLayoutBabyComplications2'", LinearLayout.class);
    target.cardViewBaby2Complications = Utils.findRequiredViewAsType(source, R.id.cardViewBaby2Complications, "field 'cardViewBaby2Complications'", CardView.class);
    target.cardViewBaby3Complications = Utils.findRequiredViewAsType(source, R.id.cardViewBaby3Complications, "field 'cardViewBaby3Complications'", CardView.class);
    target.cardViewBaby4Complications = Utils.findRequiredViewAsType(source, R.id.cardViewBaby4Complications, "field 'cardViewBaby4Complications'", CardView.class);
    target.linearLayoutBabyComplications3 = Utils.findRequiredViewAsType(source, R.id.linearLayoutBabyComplications3, "field 'linearLayoutBabyComplications3'", LinearLayout.class);
    target.linearLayoutBabyComplications4 = Utils.findRequiredViewAsType(source, R.id.linearLayoutBabyComplications4, "field 'linearLayoutBabyComplications4'", LinearLayout.class);
    // Transfusion type and units have their own cards, separate from the rgBloodTransfusion group
    // bound earlier, so each follow-up question can be reached as its own view.
    target.cardViewBloodTransfusionType = Utils.findRequiredViewAsType(source, R.id.cardViewBloodTransfusionType, "field 'cardViewBloodTransfusionType'", CardView.class);
    target.cardViewBloodTransfusionUnits = Utils.findRequiredViewAsType(source, R.id.cardViewBloodTransfusionUnits, "field 'cardViewBloodTransfusionUnits'", CardView.class);
    target.cardViewVitK1Dose = Utils.findRequiredViewAsType(source, R.id.cardViewVitK1Dose, "field 'cardViewVitK1Dose'", CardView.class);
    target.cardViewVitK1Dose2 = Utils.findRequiredViewAsType(source, R.id.cardViewVitK1Dose2, "field 'cardViewVitK1Dose2'", CardView.class);
    target.cardViewVitK1Dose3 = Utils.findRequiredViewAsType(source, R.id.cardViewVitK1Dose3, "field 'cardViewVitK1Dose3'", CardView.class);
    target.cardViewVitK1Dose4 = Utils.findRequiredViewAsType(source, R.id.cardViewVitK1Dose4, "field 'cardViewVitK1Dose4'", CardView.class);
    // Single cards with no per-baby copies; cardViewDeshiGhee and the rgDesiGhee group bound
    // earlier use different spellings.
    target.cardViewCMMsg = Utils.findRequiredViewAsType(source, R.id.cardViewCMMsg, "field 'cardViewCMMsg'", CardView.class);
    target.cardViewDeshiGhee = Utils.findRequiredViewAsType(source, R.id.cardViewDeshiGhee, "field 'cardViewDeshiGhee'", CardView.class);
    // The three urine cards each wrap one urine answer and are bound independently of the
    // urine-analysis containers above.
    target.cardViewSpinUrineAnyOther = Utils.findRequiredViewAsType(source, R.id.cardViewSpinUrineAnyOther, "field 'cardViewSpinUrineAnyOther'", CardView.class);
    target.cardViewFreeFoodgiven = Utils.findRequiredViewAsType(source, R.id.cardViewFreeFoodgiven, "field 'cardViewFreeFoodgiven'", CardView.class);
    target.cardViewSpinUrineSugar = Utils.findRequiredViewAsType(source, R.id.cardViewSpinUrineSugar, "field 'cardViewSpinUrineSugar'", CardView.class);
    target.cardViewSpinUrineAlbumin = Utils.findRequiredViewAsType(source, R.id.cardViewSpinUrineAlbumin, "field 'cardViewSpinUrineAlbumin'", CardView.class);
    // Birth defect cards use the cv prefix, while the reason and other-text cards bound later use
    // cardView; all of them are CardView.
    target.cvBirthDefects = Utils.findRequiredViewAsType(source, R.id.cvBirthDefects, "field 'cvBirthDefects'", CardView.class);
    target.cvBirthDefects2 = Utils.findRequiredViewAsType(source, R.id.cvBirthDefects2, "field 'cvBirthDefects2'", CardView.class);
    target.cvBirthDefects3 = Utils.findRequiredViewAsType(source, R.id.cvBirthDefects3, "field 'cvBirthDefects3'", CardView.class);
    target.cvBirthDefects4 = Utils.findRequiredViewAsType(source, R.id.cvBirthDefects4, "field 'cvBirthDefects4'", CardView.class);
    // The PPIUCD date and service-provider cards are bound here, apart from the click-bound date
    // field they go with.
    target.cvPPIUCDInsertedDate = Utils.findRequiredViewAsType(source, R.id.cvPPIUCDInsertedDate, "field 'cvPPIUCDInsertedDate'", CardView.class);
    target.cvPPIUCDInsertedHeathWorker = Utils.findRequiredViewAsType(source, R.id.cvPPIUCDInsertedHeathWorker, "field 'cvPPIUCDInsertedHeathWorker'", CardView.class);
    // Discharge type has a card separate from its spinner spnDischargeType.
    target.cvDischargeType = Utils.findRequiredViewAsType(source, R.id.cvDischargeType, "field 'cvDischargeType'", CardView.class);
    // cardViewrBabyReferredToSNCU has an extra r after View in both field and id, and an explicit
    // 1 on slot 1, unlike the unsuffixed spnWetherBabyReferredToSNCU it goes with.
    target.cardViewrBabyReferredToSNCU1 = Utils.findRequiredViewAsType(source, R.id.cardViewrBabyReferredToSNCU1, "field 'cardViewrBabyReferredToSNCU1'", CardView.class);
    target.cardViewrBabyReferredToSNCU2 = Utils.findRequiredViewAsType(source, R.id.cardViewrBabyReferredToSNCU2, "field 'cardViewrBabyReferredToSNCU2'", CardView.class);
    target.cardViewrBabyReferredToSNCU3 = Utils.findRequiredViewAsType(source, R.id.cardViewrBabyReferredToSNCU3, "field 'cardViewrBabyReferredToSNCU3'", CardView.class);
    target.cardViewrBabyReferredToSNCU4 = Utils.findRequiredViewAsType(source, R.id.cardViewrBabyReferredToSNCU4, "field 'cardViewrBabyReferredToSNCU4'", CardView.class);
    // Place-of-delivery cards are bound in the order 4, 1, 2, 3; each lookup stands alone, so this
    // affects only which missing id fails first.
    target.cardViewPlaceofDelivery4 = Utils.findRequiredViewAsType(source, R.id.cardViewPlaceofDelivery4, "field 'cardViewPlaceofDelivery4'", CardView.class);
    target.cardViewPlaceofDelivery1 = Utils.findRequiredViewAsType(source, R.id.cardViewPlaceofDelivery1, "field 'cardViewPlaceofDelivery1'", CardView.class);
    target.cardViewPlaceofDelivery2 = Utils.findRequiredViewAsType(source, R.id.cardViewPlaceofDelivery2, "field 'cardViewPlaceofDelivery2'", CardView.class);
    target.cardViewPlaceofDelivery3 = Utils.findRequiredViewAsType(source, R.id.cardViewPlaceofDelivery3, "field 'cardViewPlaceofDelivery3'", CardView.class);
    // linearLayoutBabyDetaails is spelled with a doubled a in both field and id; any reference to
    // it must use that spelling.
    target.linearLayoutBabyDetaails1 = Utils.findRequiredViewAsType(source, R.id.linearLayoutBabyDetaails1, "field 'linearLayoutBabyDetaails1'", LinearLayout.class);
    target.linearLayoutBabyDetaails2 = Utils.findRequiredViewAsType(source, R.id.linearLayoutBabyDetaails2, "field 'linearLayoutBabyDetaails2'", LinearLayout.class);
    target.linearLayoutBabyDetaails3 = Utils.findRequiredViewAsType(source, R.id.linearLayoutBabyDetaails3, "field 'linearLayoutBabyDetaails3'", LinearLayout.class);
    target.linearLayoutBabyDetaails4 = Utils.findRequiredViewAsType(source, R.id.linearLayoutBabyDetaails4, "field 'linearLayoutBabyDetaails4'", LinearLayout.class);
    // cardviewBabyComplications, with a lowercase v, is a different set from
    // cardViewBaby1Complications bound above; the two spellings name separate views for each baby
    // slot.
    target.cardviewBabyComplications2 = Utils.findRequiredViewAsType(source, R.id.cardviewBabyComplications2, "field 'cardviewBabyComplications2'", CardView.class);
    target.cardviewBabyComplications1 = Utils.findRequiredViewAsType(source, R.id.cardviewBabyComplications1, "field 'cardviewBabyComplications1'", CardView.class);
    target.cardviewBabyComplications3 = Utils.findRequiredViewAsType(source, R.id.cardviewBabyComplications3, "field 'cardviewBabyComplications3'", CardView.class);
    target.cardviewBabyComplications4 = Utils.findRequiredViewAsType(source, R.id.cardviewBabyComplications4, "field 'cardviewBabyComplications4'", CardView.class);
    // Birth certificate cards carry an explicit 1 on slot 1, while the groups they wrap use an
    // unsuffixed first slot.
    target.cardViewBirthCertificate1 = Utils.findRequiredViewAsType(source, R.id.cardViewBirthCertificate1, "field 'cardViewBirthCertificate1'", CardView.class);
    target.cardViewBirthCertificate2 = Utils.findRequiredViewAsType(source, R.id.cardViewBirthCertificate2, "field 'cardViewBirthCertificate2'", CardView.class);
    target.cardViewBirthCertificate3 = Utils.findRequiredViewAsType(source, R.id.cardViewBirthCertificate3, "field 'cardViewBirthCertificate3'", CardView.class);
    target.cardViewBirthCertificate4 = Utils.findRequiredViewAsType(source, R.id.cardViewBirthCertificate4, "field 'cardViewBirthCertificate4'", CardView.class);
    // tviShowMessage and scrollView are single views, not per baby; the cast to ScrollView means a
    // layout using a scrolling view that does not extend ScrollView would fail here.
    target.tviShowMessage = Utils.findRequiredViewAsType(source, R.id.tviShowMessage, "field 'tviShowMessage'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // Save uses the same one-lookup, cast, save and listen steps as the date fields; the cast is
    // to Button, so the layout view must be a Button or a subclass.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    clickedSave = view;
    // Save and Print forward to the same onClick as the seven date fields, so onClick must tell
    // all nine apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // If btnPrint is missing, this lookup throws after Save's listener has been attached, and no
    // Unbinder is returned to remove it.
    view = Utils.findRequiredView(source, R.id.btnPrint, "field 'btnPrint' and method 'onClick'");
    target.btnPrint = Utils.castView(view, R.id.btnPrint, "field 'btnPrint'", Button.class);
    clickedPrint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only one of each of these heading labels is bound, not one per baby slot.
    target.tviDateOfDelivery = Utils.findRequiredViewAsType(source, R.id.tviDateOfDelivery, "field 'tviDateOfDelivery'", TextView.class);
    target.tviTimeOfDelivery = Utils.findRequiredViewAsType(source, R.id.tviTimeOfDelivery, "field 'tviTimeOfDelivery'", TextView.class);
    // Field name and id differ again: tviplaceofDelivery1 is looked up by R.id.tviplaceofDelivery,
    // which has no suffix.
    target.tviplaceofDelivery1 = Utils.findRequiredViewAsType(source, R.id.tviplaceofDelivery, "field 'tviplaceofDelivery1'", TextView.class);
    target.tviTypeOfDelivery = Utils.findRequiredViewAsType(source, R.id.tviTypeOfDelivery, "field 'tviTypeOfDelivery'", TextView.class);
    target.tviOutcomeOfDelivery = Utils.findRequiredViewAsType(source, R.id.tviOutcomeOfDelivery, "field 'tviOutcomeOfDelivery'", TextView.class);
    target.tviBabyComplications = Utils.findRequiredViewAsType(source, R.id.tviBabyComplications, "field 'tviBabyComplications'", TextView.class);
    target.tviBabyReferredToSNCU = Utils.findRequiredViewAsType(source, R.id.tviBabyReferredToSNCU, "field 'tviBabyReferredToSNCU'", TextView.class);
    target.tvidetails_of_baby = Utils.findRequiredViewAsType(source, R.id.tvidetails_of_baby, "field 'tvidetails_of_baby'", TextView.class);
    target.tviSexOfBaby = Utils.findRequiredViewAsType(source, R.id.tviSexOfBaby, "field 'tviSexOfBaby'", TextView.class);
    target.tviInitiationOfBreastFeeding = Utils.findRequiredViewAsType(source, R.id.tviInitiationOfBreastFeeding, "field 'tviInitiationOfBreastFeeding'", TextView.class);
    // tviBaby2ination is used as it stands in both the field and the id.
    target.tviBaby2ination = Utils.findRequiredViewAsType(source, R.id.tviBaby2ination, "field 'tviBaby2ination'", TextView.class);
    target.tviVitaminK1Dosage = Utils.findRequiredViewAsType(source, R.id.tviVitaminK1Dosage, "field 'tviVitaminK1Dosage'", TextView.class);
    target.tviBirthCertificate = Utils.findRequiredViewAsType(source, R.id.tviBirthCertificate, "field 'tviBirthCertificate'", TextView.class);
    target.tviPPTCTGiven = Utils.findRequiredViewAsType(source, R.id.tviPPTCTGiven, "field 'tviPPTCTGiven'", TextView.class);
    target.tviBirthDefectsReasons = Utils.findRequiredViewAsType(source, R.id.tviBirthDefectsReasons, "field 'tviBirthDefectsReasons'", TextView.class);
    target.tviOtherBirthDefects = Utils.findRequiredViewAsType(source, R.id.tviOtherBirthDefects, "field 'tviOtherBirthDefects'", TextView.class);
    target.tviBirthDefects = Utils.findRequiredViewAsType(source, R.id.tviBirthDefects, "field 'tviBirthDefects'", TextView.class);
    // Birth-defect option containers follow the left/right, unsuffixed-first pattern used by the
    // vaccination containers.
    target.linearLayoutBirthDefectsLeft = Utils.findRequiredViewAsType(source, R.id.linearLayoutBirthDefectsLeft, "field 'linearLayoutBirthDefectsLeft'", LinearLayout.class);
    target.linearLayoutBirthDefectsLeft2 = Utils.findRequiredViewAsType(source, R.id.linearLayoutBirthDefectsLeft2, "field 'linearLayoutBirthDefectsLeft2'", LinearLayout.class);
    target.linearLayoutBirthDefectsLeft3 = Utils.findRequiredViewAsType(source, R.id.linearLayoutBirthDefectsLeft3, "field 'linearLayoutBirthDefectsLeft3'", LinearLayout.class);
    target.linearLayoutBirthDefectsLeft4 = Utils.findRequiredViewAsType(source, R.id.linearLayoutBirthDefectsLeft4, "field 'linearLayoutBirthDefectsLeft4'", LinearLayout.class);
    target.linearLayoutBirthDefectsRight = Utils.findRequiredViewAsType(source, R.id.linearLayoutBirthDefectsRight, "field 'linearLayoutBirthDefectsRight'", LinearLayout.class);
    target.linearLayoutBirthDefectsRight2 = Utils.findRequiredViewAsType(source, R.id.linearLayoutBirthDefectsRight2, "field 'linearLayoutBirthDefectsRight2'", LinearLayout.class);
    target.linearLayoutBirthDefectsRight3 = Utils.findRequiredViewAsType(source, R.id.linearLayoutBirthDefectsRight3, "field 'linearLayoutBirthDefectsRight3'", LinearLayout.class);
    target.linearLayoutBirthDefectsRight4 = Utils.findRequiredViewAsType(source, R.id.linearLayoutBirthDefectsRight4, "field 'linearLayoutBirthDefectsRight4'", LinearLayout.class);
    // Birth-defect reason cards use the cardView prefix while the defect cards above use cv; a
    // defect slot and its reasons are separate views.
    target.cardViewBirthDefectsReasons = Utils.findRequiredViewAsType(source, R.id.cardViewBirthDefectsReasons, "field 'cardViewBirthDefectsReasons'", CardView.class);
    target.cardViewBirthDefectsReasons2 = Utils.findRequiredViewAsType(source, R.id.cardViewBirthDefectsReasons2, "field 'cardViewBirthDefectsReasons2'", CardView.class);
    target.cardViewBirthDefectsReasons3 = Utils.findRequiredViewAsType(source, R.id.cardViewBirthDefectsReasons3, "field 'cardViewBirthDefectsReasons3'", CardView.class);
    target.cardViewBirthDefectsReasons4 = Utils.findRequiredViewAsType(source, R.id.cardViewBirthDefectsReasons4, "field 'cardViewBirthDefectsReasons4'", CardView.class);
    // The birth-defect groups are bound here while their cards, cvBirthDefects to cvBirthDefects4,
    // were bound earlier; a group and its card are separate lookups that must both succeed.
    target.rgBirthDefects = Utils.findRequiredViewAsType(source, R.id.rgBirthDefects, "field 'rgBirthDefects'", RadioGroup.class);
    target.rgBirthDefects2 = Utils.findRequiredViewAsType(source, R.id.rgBirthDefects2, "field 'rgBirthDefects2'", RadioGroup.class);
    target.rgBirthDefects3 = Utils.findRequiredViewAsType(source, R.id.rgBirthDefects3, "field 'rgBirthDefects3'", RadioGroup.class);
    target.rgBirthDefects4 = Utils.findRequiredViewAsType(source, R.id.rgBirthDefects4, "field 'rgBirthDefects4'", RadioGroup.class);
    // Other-defect text fields and their cards use the unsuffixed-first naming.
    target.edtOtherBirthDefects = Utils.findRequiredViewAsType(source, R.id.edtOtherBirthDefects, "field 'edtOtherBirthDefects'", EditText.class);
    target.edtOtherBirthDefects2 = Utils.findRequiredViewAsType(source, R.id.edtOtherBirthDefects2, "field 'edtOtherBirthDefects2'", EditText.class);
    target.edtOtherBirthDefects3 = Utils.findRequiredViewAsType(source, R.id.edtOtherBirthDefects3, "field 'edtOtherBirthDefects3'", EditText.class);
    target.edtOtherBirthDefects4 = Utils.findRequiredViewAsType(source, R.id.edtOtherBirthDefects4, "field 'edtOtherBirthDefects4'", EditText.class);
    target.cardViewOtherBirthDefects = Utils.findRequiredViewAsType(source, R.id.cardViewOtherBirthDefects, "field 'cardViewOtherBirthDefects'", CardView.class);
    target.cardViewOtherBirthDefects2 = Utils.findRequiredViewAsType(source, R.id.cardViewOtherBirthDefects2, "field 'cardViewOtherBirthDefects2'", CardView.class);
    target.cardViewOtherBirthDefects3 = Utils.findRequiredViewAsType(source, R.id.cardViewOtherBirthDefects3, "field 'cardViewOtherBirthDefects3'", CardView.class);
    target.cardViewOtherBirthDefects4 = Utils.findRequiredViewAsType(source, R.id.cardViewOtherBirthDefects4, "field 'cardViewOtherBirthDefects4'", CardView.class);
    // PPTCT cards are bound in the order 4, 3, 2, 1 and carry an explicit 1, while the spinners
    // they wrap, bound last, use an unsuffixed first slot.
    target.cardViewPPTCTGiven4 = Utils.findRequiredViewAsType(source, R.id.cardViewPPTCTGiven4, "field 'cardViewPPTCTGiven4'", CardView.class);
    target.cardViewPPTCTGiven3 = Utils.findRequiredViewAsType(source, R.id.cardViewPPTCTGiven3, "field 'cardViewPPTCTGiven3'", CardView.class);
    target.cardViewPPTCTGiven2 = Utils.findRequiredViewAsType(source, R.id.cardViewPPTCTGiven2, "field 'cardViewPPTCTGiven2'", CardView.class);
    target.cardViewPPTCTGiven1 = Utils.findRequiredViewAsType(source, R.id.cardViewPPTCTGiven1, "field 'cardViewPPTCTGiven1'", CardView.class);
    // The cause cards are spelled Ceasarean while the label just below is tviCauseofceasariean;
    // both spellings must be used as they stand.
    target.cardViewCauseOfCeasarean1 = Utils.findRequiredViewAsType(source, R.id.cardViewCauseOfCeasarean1, "field 'cardViewCauseOfCeasarean1'", CardView.class);
    target.cardViewCauseOfCeasarean2 = Utils.findRequiredViewAsType(source, R.id.cardViewCauseOfCeasarean2, "field 'cardViewCauseOfCeasarean2'", CardView.class);
    target.cardViewCauseOfCeasarean3 = Utils.findRequiredViewAsType(source, R.id.cardViewCauseOfCeasarean3, "field 'cardViewCauseOfCeasarean3'", CardView.class);
    target.cardViewCauseOfCeasarean4 = Utils.findRequiredViewAsType(source, R.id.cardViewCauseOfCeasarean4, "field 'cardViewCauseOfCeasarean4'", CardView.class);
    target.tviCauseofceasariean = Utils.findRequiredViewAsType(source, R.id.tviCauseofceasariean, "field 'tviCauseofceasariean'", TextView.class);
    // Cause text fields carry an explicit 1 on the first slot, matching their cards.
    target.edtCauseOfCeasarean1 = Utils.findRequiredViewAsType(source, R.id.edtCauseOfCeasarean1, "field 'edtCauseOfCeasarean1'", EditText.class);
    target.edtCauseOfCeasarean2 = Utils.findRequiredViewAsType(source, R.id.edtCauseOfCeasarean2, "field 'edtCauseOfCeasarean2'", EditText.class);
    target.edtCauseOfCeasarean3 = Utils.findRequiredViewAsType(source, R.id.edtCauseOfCeasarean3, "field 'edtCauseOfCeasarean3'", EditText.class);
    target.edtCauseOfCeasarean4 = Utils.findRequiredViewAsType(source, R.id.edtCauseOfCeasarean4, "field 'edtCauseOfCeasarean4'", EditText.class);
    // The final bindings; when they succeed, all fields listed here and the nine listeners are in
    // place and the constructor returns.
    target.spnPPTCTGiven = Utils.findRequiredViewAsType(source, R.id.spnPPTCTGiven, "field 'spnPPTCTGiven'", AppCompatSpinner.class);
    target.spnPPTCTGiven2 = Utils.findRequiredViewAsType(source, R.id.spnPPTCTGiven2, "field 'spnPPTCTGiven2'", AppCompatSpinner.class);
    target.spnPPTCTGiven3 = Utils.findRequiredViewAsType(source, R.id.spnPPTCTGiven3, "field 'spnPPTCTGiven3'", AppCompatSpinner.class);
    target.spnPPTCTGiven4 = Utils.findRequiredViewAsType(source, R.id.spnPPTCTGiven4, "field 'spnPPTCTGiven4'", AppCompatSpinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the field can be cleared at once while the rest of the method keeps
    // using the fragment.
    DischargeFragment target = this.target;
    // Guards against a second call: the first call leaves this.target null, so a repeat stops here
    // with Bindings already cleared. before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so from here on the binder counts as unbound; if a later step threw, another
    // call would still stop at the guard above.
    this.target = null;

    // Nulling each field drops the fragment's references to its views, so they can be collected
    // once the hierarchy is gone; fragment code that reads one of these fields afterwards gets
    // null.
    target.spnNumberOfDeliveries = null;
    target.spnWetherBabyReferredToSNCU = null;
    target.spnWetherBabyReferredToSNCU2 = null;
    target.spnWetherBabyReferredToSNCU3 = null;
    target.spnWetherBabyReferredToSNCU4 = null;
    target.spnHealthWorkerName = null;
    target.spnHIV = null;
    target.spnDischargeType = null;
    target.spnVDRL = null;
    target.spnHBSAG = null;
    target.spnBloodTransfusionUnits = null;
    target.spnSexOfBaby = null;
    target.spnSexOfBaby2 = null;
    target.spnSexOfBaby3 = null;
    target.spnSexOfBaby4 = null;
    target.spnVehicleProvision = null;
    target.spnUrineAlbumin = null;
    target.spnUrineSugar = null;
    target.rgOutcomeOfDelivery1 = null;
    target.rgOutcomeOfDelivery2 = null;
    target.rgOutcomeOfDelivery3 = null;
    target.rgOutcomeOfDelivery4 = null;
    target.rgMotherComplications = null;
    target.rgBabyComplications1 = null;
    target.rgBabyComplications2 = null;
    target.rgBabyComplications3 = null;
    target.rgBabyComplications4 = null;
    target.rgBloodTransfusion = null;
    target.rgBloodTransfusionType = null;
    target.rgInitiationOfBreastFeeding = null;
    target.rgInitiationOfBreastFeeding2 = null;
    target.rgInitiationOfBreastFeeding3 = null;
    target.rgInitiationOfBreastFeeding4 = null;
    target.rgCounsellingOnDangerSigns = null;
    target.rgVitaminK1Dosage = null;
    target.rgVitaminK1Dosage2 = null;
    target.rgVitaminK1Dosage3 = null;
    target.rgVitaminK1Dosage4 = null;
    target.rgPPIUCDInserted = null;
    target.rgCondom = null;
    target.rgLAM = null;
    target.rgInjectable = null;
    target.rgBirthCertificate = null;
    target.rgBirthCertificate2 = null;
    target.rgBirthCertificate3 = null;
    target.rgBirthCertificate4 = null;
    target.rgCMMsg = null;
    target.rgDesiGhee = null;
    target.rgfoodGiven = null;
    target.spnfoodhowManyDays = null;
    target.llBaby1 = null;
    target.llBaby2 = null;
    target.llBaby3 = null;
    target.llBaby4 = null;
    target.linearLayoutComplicationsLeft = null;
    target.linearLayoutComplicationsRight = null;
    target.linearLayoutBabyComplicationsLeft1 = null;
    target.linearLayoutBabyComplicationsRight1 = null;
    target.linearLayoutBabyComplicationsLeft2 = null;
    target.linearLayoutBabyComplicationsRight2 = null;
    target.linearLayoutBabyComplicationsLeft3 = null;
    target.linearLayoutBabyComplicationsRight3 = null;
    target.linearLayoutBabyComplicationsLeft4 = null;
    target.linearLayoutBabyComplicationsRight4 = null;
    target.linearLayoutBabyVaccinationLeft = null;
    target.linearLayoutBabyVaccinationLeft2 = null;
    target.linearLayoutBabyVaccinationLeft3 = null;
    target.linearLayoutBabyVaccinationLeft4 = null;
    target.linearLayouBabyVaccinationRight = null;
    target.linearLayouBabyVaccinationRight2 = null;
    target.linearLayouBabyVaccinationRight3 = null;
    target.linearLayouBabyVaccinationRight4 = null;
    target.linearLayoutTreatmentAdvisedChk = null;
    target.linearLayoutUrine_Analysis = null;
    target.linearLayoutUrineAnalysisLeft = null;
    target.linearLayoutUrineAnalysisRight = null;
    target.linearLayoutMain = null;
    target.edtNameOfHealthCentre = null;
    target.edtHealthCenterDistrict = null;
    target.edtMotherOtherComplication = null;
    target.edtOtherBabyComplication1 = null;
    target.edtOtherBabyComplication2 = null;
    target.edtOtherBabyComplication3 = null;
    target.edtOtherBabyComplication4 = null;
    target.edtHemoglobin = null;
    target.edtBloodGroup = null;
    target.edtMotherTempAtDischarge = null;
    target.edtBabyTempAtDischarge = null;
    target.edtBabyTempAtDischarge2 = null;
    target.edtBabyTempAtDischarge3 = null;
    target.edtBabyTempAtDischarge4 = null;
    // The click-bound fields are nulled along with the rest, while their listeners stay attached
    // until the block at the end, which is why the binder kept its own clicked* copies.
    target.edtAdmissionDate = null;
    target.edtDateOfDelivery1 = null;
    target.edtDateOfDelivery2 = null;
    target.edtDateOfDelivery3 = null;
    target.edtDateOfDelivery4 = null;
    target.edtTimeOfDelivery1 = null;
    target.edtTimeOfDelivery2 = null;
    target.edtTimeOfDelivery3 = null;
    target.edtTimeOfDelivery4 = null;
    target.edtTypeOfDelivery1 = null;
    target.edtTypeOfDelivery2 = null;
    target.edtTypeOfDelivery3 = null;
    target.edtTypeOfDelivery4 = null;
    target.edtFollowUpDate = null;
    target.edtPPIUCDInsertedDate = null;
    target.edtPPTPPSDate = null;
    target.edtUrineAnalysisOther = null;
    target.edtBloodPressureS = null;
    target.edtBloodPressureD = null;
    target.edtBloodSugarRandom = null;
    target.edtBloodSugarOGTT = null;
    target.edtT3 = null;
    target.edtT4 = null;
    target.edtTSH = null;
    target.edtBabyWeightAtDischarge = null;
    target.edtBabyWeightAtDischarge2 = null;
    target.edtBabyWeightAtDischarge3 = null;
    target.edtBabyWeightAtDischarge4 = null;
    target.spnplaceofDelivery1 = null;
    target.spnplaceofDelivery2 = null;
    target.spnplaceofDelivery3 = null;
    target.spnplaceofDelivery4 = null;
    target.edtDescribeTreatmentAdvised = null;
    target.edtservice_provider_ppiucd = null;
    target.edtDesignation = null;
    target.edtHealthWorkerPhNo = null;
    target.edtDischargeDateTime = null;
    target.edtDurationOfGestation = null;
    target.cardViewOtherComplication = null;
    target.cardViewOtherBabyComplication1 = null;
    target.cardViewOtherBabyComplication2 = null;
    target.cardViewOtherBabyComplication3 = null;
    target.cardViewOtherBabyComplication4 = null;
    target.tviComplications = null;
    target.tviBComplications1 = null;
    target.tviBComplications2 = null;
    target.tviBComplications3 = null;
    target.tviBComplications4 = null;
    target.tviOtherBabyComplication = null;
    target.linearLayoutComplications = null;
    target.cardViewMothherComplications = null;
    target.linearLayoutBabyComplications1 = null;
    target.cardViewBaby1Complications = null;
    target.linearLayoutBabyComplications2 = null;
    target.cardViewBaby2Complications = null;
    target.cardViewBaby3Complications = null;
    target.cardViewBaby4Complications = null;
    target.linearLayoutBabyComplications3 = null;
    target.linearLayoutBabyComplications4 = null;
    target.cardViewBloodTransfusionType = null;
    target.cardViewBloodTransfusionUnits = null;
    target.cardViewVitK1Dose = null;
    target.cardViewVitK1Dose2 = null;
    target.cardViewVitK1Dose3 = null;
    target.cardViewVitK1Dose4 = null;
    target.cardViewCMMsg = null;
    target.cardViewDeshiGhee = null;
    target.cardViewSpinUrineAnyOther = null;
    target.cardViewFreeFoodgiven = null;
    target.cardViewSpinUrineSugar = null;
    target.cardViewSpinUrineAlbumin = null;
    target.cvBirthDefects = null;
    target.cvBirthDefects2 = null;
    target.cvBirthDefects3 = null;
    target.cvBirthDefects4 = null;
    target.cvPPIUCDInsertedDate = null;
    target.cvPPIUCDInsertedHeathWorker = null;
    target.cvDischargeType = null;
    target.cardViewrBabyReferredToSNCU1 = null;
    target.cardViewrBabyReferredToSNCU2 = null;
    target.cardViewrBabyReferredToSNCU3 = null;
    target.cardViewrBabyReferredToSNCU4 = null;
    target.cardViewPlaceofDelivery4 = null;
    target.cardViewPlaceofDelivery1 = null;
    target.cardViewPlaceofDelivery2 = null;
    target.cardViewPlaceofDelivery3 = null;
    target.linearLayoutBabyDetaails1 = null;
    target.linearLayoutBabyDetaails2 = null;
    target.linearLayoutBabyDetaails3 = null;
    target.linearLayoutBabyDetaails4 = null;
    target.cardviewBabyComplications2 = null;
    target.cardviewBabyComplications1 = null;
    target.cardviewBabyComplications3 = null;
    target.cardviewBabyComplications4 = null;
    target.cardViewBirthCertificate1 = null;
    target.cardViewBirthCertificate2 = null;
    target.cardViewBirthCertificate3 = null;
    target.cardViewBirthCertificate4 = null;
    target.tviShowMessage = null;
    target.scrollView = null;
    // The buttons are nulled as fields here, but their listeners are removed only at the end of
    // the method.
    target.btnSave = null;
    target.btnPrint = null;
    target.tviDateOfDelivery = null;
    target.tviTimeOfDelivery = null;
    target.tviplaceofDelivery1 = null;
    target.tviTypeOfDelivery = null;
    target.tviOutcomeOfDelivery = null;
    target.tviBabyComplications = null;
    target.tviBabyReferredToSNCU = null;
    target.tvidetails_of_baby = null;
    target.tviSexOfBaby = null;
    target.tviInitiationOfBreastFeeding = null;
    target.tviBaby2ination = null;
    target.tviVitaminK1Dosage = null;
    target.tviBirthCertificate = null;
    target.tviPPTCTGiven = null;
    target.tviBirthDefectsReasons = null;
    target.tviOtherBirthDefects = null;
    target.tviBirthDefects = null;
    target.linearLayoutBirthDefectsLeft = null;
    target.linearLayoutBirthDefectsLeft2 = null;
    target.linearLayoutBirthDefectsLeft3 = null;
    target.linearLayoutBirthDefectsLeft4 = null;
    target.linearLayoutBirthDefectsRight = null;
    target.linearLayoutBirthDefectsRight2 = null;
    target.linearLayoutBirthDefectsRight3 = null;
    target.linearLayoutBirthDefectsRight4 = null;
    target.cardViewBirthDefectsReasons = null;
    target.cardViewBirthDefectsReasons2 = null;
    target.cardViewBirthDefectsReasons3 = null;
    target.cardViewBirthDefectsReasons4 = null;
    target.rgBirthDefects = null;
    target.rgBirthDefects2 = null;
    target.rgBirthDefects3 = null;
    target.rgBirthDefects4 = null;
    target.edtOtherBirthDefects = null;
    target.edtOtherBirthDefects2 = null;
    target.edtOtherBirthDefects3 = null;
    target.edtOtherBirthDefects4 = null;
    target.cardViewOtherBirthDefects = null;
    target.cardViewOtherBirthDefects2 = null;
    target.cardViewOtherBirthDefects3 = null;
    target.cardViewOtherBirthDefects4 = null;
    target.cardViewPPTCTGiven4 = null;
    target.cardViewPPTCTGiven3 = null;
    target.cardViewPPTCTGiven2 = null;
    target.cardViewPPTCTGiven1 = null;
    target.cardViewCauseOfCeasarean1 = null;
    target.cardViewCauseOfCeasarean2 = null;
    target.cardViewCauseOfCeasarean3 = null;
    target.cardViewCauseOfCeasarean4 = null;
    target.tviCauseofceasariean = null;
    target.edtCauseOfCeasarean1 = null;
    target.edtCauseOfCeasarean2 = null;
    target.edtCauseOfCeasarean3 = null;
    target.edtCauseOfCeasarean4 = null;
    target.spnPPTCTGiven = null;
    target.spnPPTCTGiven2 = null;
    target.spnPPTCTGiven3 = null;
    target.spnPPTCTGiven4 = null;

    // Each listener is an anonymous object that captures target, so while a view keeps its
    // listener the fragment stays reachable from that view; setting the listener to null breaks
    // the link.
    clickedAdmissionDate.setOnClickListener(null);
    // The binder's own reference is dropped after detaching, so this object no longer holds the
    // view either.
    clickedAdmissionDate = null;
    clickedDateOfDelivery1.setOnClickListener(null);
    clickedDateOfDelivery1 = null;
    clickedTimeOfDelivery1.setOnClickListener(null);
    clickedTimeOfDelivery1 = null;
    clickedFollowUpDate.setOnClickListener(null);
    clickedFollowUpDate = null;
    clickedPPIUCDInsertedDate.setOnClickListener(null);
    clickedPPIUCDInsertedDate = null;
    clickedPPTPPSDate.setOnClickListener(null);
    clickedPPTPPSDate = null;
    clickedDischargeDateTime.setOnClickListener(null);
    clickedDischargeDateTime = null;
    // Save and Print are detached last; after Print's reference is cleared, the binder holds no
    // fragment and none of the clicked* views.
    clickedSave.setOnClickListener(null);
    clickedSave = null;
    clickedPrint.setOnClickListener(null);
    clickedPrint = null;
  }
}
