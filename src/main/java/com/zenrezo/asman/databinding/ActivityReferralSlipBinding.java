/*
 * Connects the activity_referral_slip layout to two bound variables, a Case record and a Language
 * object, and keeps the texts on screen in step with them. The constructor walks the inflated view
 * tree once. It stores each addressable view in a final field, found either by its binding tag or
 * through the static table that maps ids to indexes. Each setter records which variable changed as
 * a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits and
 * rewrites only the affected group: a Language change recaptions labels and buttons, while a Case
 * change refills the patient, vital-sign, hemoglobin and baby-weight fields. The static inflate
 * and bind factories are the ways in, and bind rejects any root view that lacks this layout's tag.
 */
package com.zenrezo.asman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenrezo.asman.R;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.data_model.CaseDeliveryNotes;
import com.zenrezo.asman.localDB.data_model.CaseDischargeNotes;
import com.zenrezo.asman.object.Case;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds one final field per addressable view plus the two variables. Public fields are the views
 * that callers read or wire up. The private mboundView fields are caption views that only this
 * class can reach, and executeBindings only ever writes language text into them.
 */
public class ActivityReferralSlipBinding extends ViewDataBinding {
    /**
     * Stored from slot 160, the first entry of sViewsWithIds. executeBindings never writes to it,
     * so any change to it has to come from outside this class.
     */
    @NonNull
    public final AppBarLayout appbar;
    /**
     * Slot 157. Its caption is the R.string.cancel text after it passes through Language.getText,
     * and it is rewritten whenever the language bit or the full-rebind bit is pending.
     */
    @NonNull
    public final Button btnCancel;
    /**
     * Slot 158. Its caption comes from R.string.save through the same Language lookup that the
     * other captions use.
     */
    @NonNull
    public final Button btnReffer;
    /**
     * Slot 279 from the id table. executeBindings never writes to any CardView field in this
     * class, so showing, hiding or filling these cards has to happen outside it.
     */
    @NonNull
    public final CardView cardNameFaciInformedPh;
    /**
     * Slot 253, which opens a group of five table entries (card, left column, right column, card
     * for other reasons, text box for other reasons). The groups for 2, 3 and 4 start at 258, 263
     * and 268, five slots apart.
     */
    @NonNull
    public final CardView cardReferBabyReason;
    @NonNull
    public final CardView cardReferBabyReason2;
    @NonNull
    public final CardView cardReferBabyReason3;
    @NonNull
    public final CardView cardReferBabyReason4;
    /**
     * Slot 248. It opens the mother-reason group of five entries (248 to 252), which comes just
     * before the four baby-reason groups.
     */
    @NonNull
    public final CardView cardReferMotherReason;
    /**
     * Slot 166. Its text box edtAttendantName sits in the next slot, 167, and this class never
     * fills it from the case.
     */
    @NonNull
    public final CardView cardViewAttendantName;
    /**
     * Slot 164. Its radio group rgBabyShiftedSncuFacility sits at 165, and this class neither
     * reads nor sets a checked button in it.
     */
    @NonNull
    public final CardView cardViewBabyShiftedSncuFacility;
    @NonNull
    public final CardView cardViewMotherComplications;
    @NonNull
    public final CardView cardViewOtherComplaint;
    @NonNull
    public final CardView cardViewReferBabyReasonOther;
    @NonNull
    public final CardView cardViewReferBabyReasonOther2;
    @NonNull
    public final CardView cardViewReferBabyReasonOther3;
    @NonNull
    public final CardView cardViewReferBabyReasonOther4;
    @NonNull
    public final CardView cardViewReferMotherReasonOther;
    @NonNull
    public final CardView cardViewRelationWithBaby;
    /**
     * Slot 192, the ninth of the ten entries (184 to 193) in the first baby-details group. The
     * matching cards for the groups starting at 194, 204 and 214 sit at 202, 212 and 222.
     */
    @NonNull
    public final CardView cardViewVitK1Dose;
    @NonNull
    public final CardView cardViewVitK1DoseBaby2;
    @NonNull
    public final CardView cardViewVitK1DoseBaby3;
    @NonNull
    public final CardView cardViewVitK1DoseBaby4;
    /**
     * Slot 4, found by tag. Its caption is the Language text for R.string.baby with no number
     * appended, unlike the three checkboxes that follow it.
     */
    @NonNull
    public final CheckBox cbBabyReferred1;
    /**
     * Slot 5. Its caption is the Language text for R.string.baby with "2" appended directly, so a
     * lookup result of "Baby" shows as "Baby2" with no space.
     */
    @NonNull
    public final CheckBox cbBabyReferred2;
    /**
     * Slot 6. Its caption is the R.string.baby lookup with "3" appended directly.
     */
    @NonNull
    public final CheckBox cbBabyReferred3;
    /**
     * Slot 7. Its caption is the R.string.baby lookup with "4" appended directly.
     */
    @NonNull
    public final CheckBox cbBabyReferred4;
    /**
     * Slot 3. Its caption is the Language text for R.string.mother. Its checked state is never
     * touched by this class.
     */
    @NonNull
    public final CheckBox cbMotherReferred;
    /**
     * Slot 273. The matching spinner spnReferralFacilityMother sits at 274, and the baby pair sits
     * at 275 and 276.
     */
    @NonNull
    public final CardView cvReferralFacilityMother;
    @NonNull
    public final CardView cvReferralFacilitybaby;
    /**
     * Slot 174 from the id table. No case value is written to it, so it keeps whatever the layout
     * or the activity puts there.
     */
    @NonNull
    public final EditText edPatientDistrict;
    /**
     * Slot 24. Every case or full rebind refills it from caseData.getAdd(), replacing any typed
     * text. With no case bound, null is passed to the text adapter.
     */
    @NonNull
    public final EditText edtAddress;
    /**
     * Slot 29. Every case or full rebind refills it from caseData.getAdmDate().
     */
    @NonNull
    public final EditText edtAdmissionDate;
    /**
     * Slot 31. Every case or full rebind refills it from caseData.getAdmTimeOnly().
     */
    @NonNull
    public final EditText edtAdmissionTime;
    /**
     * Slot 281. It is never filled by this class.
     */
    @NonNull
    public final EditText edtAnyRemarks;
    /**
     * Slot 167. It is never filled by this class.
     */
    @NonNull
    public final EditText edtAttendantName;
    /**
     * Slots 230, 235, 240 and 245 hold the four other-details boxes of the present-condition
     * groups. None of them is filled from the case.
     */
    @NonNull
    public final EditText edtBabyOtherDetails;
    @NonNull
    public final EditText edtBabyOtherDetails2;
    @NonNull
    public final EditText edtBabyOtherDetails3;
    @NonNull
    public final EditText edtBabyOtherDetails4;
    /**
     * Slot 228. Unlike edtPulse, no case value is ever written here, and the same holds for
     * edtBabyPulse2 to edtBabyPulse4.
     */
    @NonNull
    public final EditText edtBabyPulse;
    @NonNull
    public final EditText edtBabyPulse2;
    @NonNull
    public final EditText edtBabyPulse3;
    @NonNull
    public final EditText edtBabyPulse4;
    /**
     * Slot 107. It receives caseData.getRes_rate(). The same string also goes to edtBabyRespRate2
     * to edtBabyRespRate4 and to edtRespRate, so after a case bind all five boxes show one value.
     */
    @NonNull
    public final EditText edtBabyRespRate;
    @NonNull
    public final EditText edtBabyRespRate2;
    @NonNull
    public final EditText edtBabyRespRate3;
    @NonNull
    public final EditText edtBabyRespRate4;
    /**
     * Slot 227. It is never filled from the case, and neither are the temperature boxes at 232,
     * 237 and 242.
     */
    @NonNull
    public final EditText edtBabyTemp;
    @NonNull
    public final EditText edtBabyTemp2;
    @NonNull
    public final EditText edtBabyTemp3;
    @NonNull
    public final EditText edtBabyTemp4;
    /**
     * Slot 59. Filled from the delivery note's getWeight_of_baby1_gm(). It gets "" when the case
     * or its delivery note is null, and null when the note exists but that getter returns null.
     */
    @NonNull
    public final EditText edtBabyWeight;
    /**
     * Slot 68. Filled from getWeight_of_baby2_gm(), with the same rules for "" and null as
     * edtBabyWeight.
     */
    @NonNull
    public final EditText edtBabyWeight2;
    /**
     * Slot 77. Filled from getWeight_of_baby3_gm(), with the same rules for "" and null as
     * edtBabyWeight.
     */
    @NonNull
    public final EditText edtBabyWeight3;
    /**
     * Slot 86. Filled from getWeight_of_baby4_gm(), with the same rules for "" and null as
     * edtBabyWeight.
     */
    @NonNull
    public final EditText edtBabyWeight4;
    /**
     * Slot 96. Shows caseData.getAdm_bpmn() as text, for example 80 becomes "80". A null value or
     * a null case becomes "".
     */
    @NonNull
    public final EditText edtBloodPressureD;
    /**
     * Slot 94. Shows caseData.getAdm_bpmx() as text, for example 120 becomes "120". A null value
     * or a null case becomes "".
     */
    @NonNull
    public final EditText edtBloodPressureS;
    /**
     * Slot 185. It is never filled from the case. The date and time boxes for the other three
     * groups (195, 196, 205, 206, 215, 216) are not filled either.
     */
    @NonNull
    public final EditText edtDateOfDelivery;
    @NonNull
    public final EditText edtDateOfDeliveryBaby2;
    @NonNull
    public final EditText edtDateOfDeliveryBaby3;
    @NonNull
    public final EditText edtDateOfDeliveryBaby4;
    /**
     * Slot 22. Filled from caseData.get_do() on every case or full rebind.
     */
    @NonNull
    public final EditText edtDaughterOf;
    /**
     * Slot 38. Filled from caseData.getExpDelDate() on every case or full rebind.
     */
    @NonNull
    public final EditText edtEDD;
    /**
     * Slot 171. Like the other health-facility boxes at 170, 172 and 173, no case value is written
     * to it.
     */
    @NonNull
    public final EditText edtHealthCenterDistrict;
    @NonNull
    public final EditText edtHealthFacilityPhNo;
    @NonNull
    public final EditText edtHealthWorkerDesignation;
    @NonNull
    public final EditText edtHealthWorkerPhNo;
    @NonNull
    public final EditText edtHealthWorkerSign;
    /**
     * Slot 50. Shows the discharge note's getPd_hemoglobin() as a float string, for example 11.5
     * becomes "11.5" and 12 becomes "12.0". A zero value, a null value, a null note or a null case
     * all give "".
     */
    @NonNull
    public final EditText edtHemoglobin;
    @NonNull
    public final EditText edtHighRiskFields;
    /**
     * Slot 46. Filled from caseData.getSono(), the same value that also goes to
     * edtProvisionalDiagnosis.
     */
    @NonNull
    public final EditText edtMngmntOrTrtmntGiven;
    /**
     * Slot 27. Filled from caseData.getMob() on every case or full rebind.
     */
    @NonNull
    public final EditText edtMobileNumber;
    @NonNull
    public final EditText edtNameFaciInformedPh;
    @NonNull
    public final EditText edtNameOfHealthCentre;
    @NonNull
    public final EditText edtNamePersonAccompanying;
    /**
     * Slot 34. Filled from caseData.getOthr_comp_anyothr() on every case or full rebind.
     */
    @NonNull
    public final EditText edtOtherComplaint;
    @NonNull
    public final EditText edtOtherDetails;
    /**
     * Slot 18. Shows the case age as text, for example 32 becomes "32". An age of 0, a null age or
     * a null case all give "".
     */
    @NonNull
    public final EditText edtPatientAge;
    /**
     * Slot 16. Filled from caseData.getCase_name() on every case or full rebind.
     */
    @NonNull
    public final EditText edtPatientName;
    /**
     * Slot 150. Filled from caseData.getSono(), the same string that edtMngmntOrTrtmntGiven
     * receives.
     */
    @NonNull
    public final EditText edtProvisionalDiagnosis;
    /**
     * Slot 98. Shows caseData.getAdm_puls() as text, for example 72 becomes "72". A null pulse or
     * a null case gives "".
     */
    @NonNull
    public final EditText edtPulse;
    @NonNull
    public final EditText edtReferBabyReasonOther;
    @NonNull
    public final EditText edtReferBabyReasonOther2;
    @NonNull
    public final EditText edtReferBabyReasonOther3;
    @NonNull
    public final EditText edtReferBabyReasonOther4;
    @NonNull
    public final EditText edtReferMotherReasonOther;
    /**
     * Slot 246. It is never filled from the case. The time box edtReferralTime sits at 247 and is
     * not filled either.
     */
    @NonNull
    public final EditText edtReferralDate;
    @NonNull
    public final EditText edtReferralTime;
    @NonNull
    public final EditText edtRelationWithBaby;
    /**
     * Slot 100. Filled from caseData.getRes_rate(), the string shared with the four
     * edtBabyRespRate boxes.
     */
    @NonNull
    public final EditText edtRespRate;
    /**
     * Slot 92. Shows caseData.getAdm_temp() through String.valueOf(double), so 98.6 becomes "98.6"
     * and 99 becomes "99.0". A null temperature or a null case gives "".
     */
    @NonNull
    public final EditText edtTemp;
    @NonNull
    public final EditText edtTimeOfDelivery;
    @NonNull
    public final EditText edtTimeOfDeliveryBaby2;
    @NonNull
    public final EditText edtTimeOfDeliveryBaby3;
    @NonNull
    public final EditText edtTimeOfDeliveryBaby4;
    /**
     * Slot 20. Filled from caseData.getWo() on every case or full rebind.
     */
    @NonNull
    public final EditText edtWifeOf;
    /**
     * Slot 36. Filled from caseData.getLmp() on every case or full rebind.
     */
    @NonNull
    public final EditText edtlmp;
    /**
     * Slot 42. Filled from caseData.getGravida() on every case or full rebind.
     */
    @NonNull
    public final EditText etvgravida;
    /**
     * Slot 44. Filled from caseData.getParity() on every case or full rebind.
     */
    @NonNull
    public final EditText etvparity;
    /**
     * Slot 40. Filled from caseData.getGest_age() on every case or full rebind.
     */
    @NonNull
    public final EditText gestAge;
    /**
     * Slot 191, the right-hand vaccination column of the first baby-details group. Its siblings
     * for the other groups sit at 201, 211 and 221.
     */
    @NonNull
    public final LinearLayout linearLayouBabyVaccinationRight;
    @NonNull
    public final LinearLayout linearLayouBabyVaccinationRight2;
    @NonNull
    public final LinearLayout linearLayouBabyVaccinationRight3;
    @NonNull
    public final LinearLayout linearLayouBabyVaccinationRight4;
    /**
     * Slot 184, the first entry of the first ten-slot baby-details group. This class only stores
     * it, so its visibility is left to other code.
     */
    @NonNull
    public final LinearLayout linearLayoutBaby1BasicDetails;
    @NonNull
    public final LinearLayout linearLayoutBaby2BasicDetails;
    @NonNull
    public final LinearLayout linearLayoutBaby3BasicDetails;
    @NonNull
    public final LinearLayout linearLayoutBaby4BasicDetails;
    @NonNull
    public final LinearLayout linearLayoutBabyVaccinationLeft;
    @NonNull
    public final LinearLayout linearLayoutBabyVaccinationLeft2;
    @NonNull
    public final LinearLayout linearLayoutBabyVaccinationLeft3;
    @NonNull
    public final LinearLayout linearLayoutBabyVaccinationLeft4;
    /**
     * Slot 162, stored from the id table next to scrollviewMain at 161. This class never writes to
     * it.
     */
    @NonNull
    public final LinearLayout linearLayoutMain;
    @NonNull
    public final LinearLayout linearLayoutPresentConditionOfBaby1;
    @NonNull
    public final LinearLayout linearLayoutPresentConditionOfBaby2;
    @NonNull
    public final LinearLayout linearLayoutPresentConditionOfBaby3;
    @NonNull
    public final LinearLayout linearLayoutPresentConditionOfBaby4;
    @NonNull
    public final LinearLayout linearLayoutReferBabyReasonLeft;
    @NonNull
    public final LinearLayout linearLayoutReferBabyReasonLeft2;
    @NonNull
    public final LinearLayout linearLayoutReferBabyReasonLeft3;
    @NonNull
    public final LinearLayout linearLayoutReferBabyReasonLeft4;
    @NonNull
    public final LinearLayout linearLayoutReferBabyReasonRight;
    @NonNull
    public final LinearLayout linearLayoutReferBabyReasonRight2;
    @NonNull
    public final LinearLayout linearLayoutReferBabyReasonRight3;
    @NonNull
    public final LinearLayout linearLayoutReferBabyReasonRight4;
    @NonNull
    public final LinearLayout linearLayoutReferMotherReasonLeft;
    @NonNull
    public final LinearLayout linearLayoutReferMotherReasonRight;
    @NonNull
    public final LinearLayout llButtonView;
    /**
     * Slot 287, the last slot. This is why the constructor asks mapBindings for 288 entries:
     * indexes run from 0 to 287.
     */
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Slot 229. Like every RadioGroup field here, it is only stored, and no checked state is bound
     * from the case.
     */
    @NonNull
    public final RadioGroup rgBabyCondition;
    @NonNull
    public final RadioGroup rgBabyCondition2;
    @NonNull
    public final RadioGroup rgBabyCondition3;
    @NonNull
    public final RadioGroup rgBabyCondition4;
    @NonNull
    public final RadioGroup rgBabyShiftedSncuFacility;
    @NonNull
    public final RadioGroup rgComplaintsLeft;
    @NonNull
    public final RadioGroup rgComplaintsRight;
    @NonNull
    public final RadioGroup rgInitiationOfBreastFeeding;
    @NonNull
    public final RadioGroup rgInitiationOfBreastFeedingBaby2;
    @NonNull
    public final RadioGroup rgInitiationOfBreastFeedingBaby3;
    @NonNull
    public final RadioGroup rgInitiationOfBreastFeedingBaby4;
    @NonNull
    public final RadioGroup rgMotherCondition;
    @NonNull
    public final RadioGroup rgOutcomeOfDelivery;
    @NonNull
    public final RadioGroup rgOutcomeOfDeliveryBaby2;
    @NonNull
    public final RadioGroup rgOutcomeOfDeliveryBaby3;
    @NonNull
    public final RadioGroup rgOutcomeOfDeliveryBaby4;
    /**
     * Slot 278. Its selection is neither read nor set by this class.
     */
    @NonNull
    public final RadioGroup rgReferralInfo;
    /**
     * Slot 163. It is declared and cast as a LinearLayout, so the cast in the constructor must
     * match the element class in the layout, or construction throws ClassCastException.
     */
    @NonNull
    public final LinearLayout rgReferralOf;
    @NonNull
    public final RadioGroup rgVitaminK1Dosage;
    @NonNull
    public final RadioGroup rgVitaminK1DosageBaby2;
    @NonNull
    public final RadioGroup rgVitaminK1DosageBaby3;
    @NonNull
    public final RadioGroup rgVitaminK1DosageBaby4;
    /**
     * Slot 0. It is found by tag, and its tag is cleared in the constructor like those of the
     * other views below slot 160.
     */
    @NonNull
    public final RelativeLayout rlRootView;
    @NonNull
    public final ScrollView scrollviewMain;
    /**
     * Slot 180. No Spinner field in this class is given an adapter or a selection, so their items
     * come from the layout or from callers.
     */
    @NonNull
    public final Spinner spnBloodGroup;
    /**
     * Slot 283. It is only stored, and its selection is not bound from the case.
     */
    @NonNull
    public final Spinner spnHealthWorkerName;
    @NonNull
    public final Spinner spnNumberOfDeliveries;
    @NonNull
    public final Spinner spnReferralFacilityBaby;
    @NonNull
    public final Spinner spnReferralFacilityMother;
    @NonNull
    public final Spinner spnSexOfBaby;
    @NonNull
    public final Spinner spnSexOfBaby2;
    @NonNull
    public final Spinner spnSexOfBaby3;
    @NonNull
    public final Spinner spnSexOfBaby4;
    @NonNull
    public final Spinner spnUrineAlbumin;
    @NonNull
    public final Spinner spnUrineSugar;
    @NonNull
    public final Spinner spnVehicleProvision;
    /**
     * Slot 1. Its tag is cleared in the constructor, yet executeBindings writes nothing to it.
     */
    @NonNull
    public final Toolbar toolbar;
    /**
     * Slot 60. Captioned from R.string.breast_feeding_initiated_within_one_hour_of_birth through
     * Language. The captions for the later groups use the _baby2 to _baby4 resource variants.
     */
    @NonNull
    public final TextView tvBreastFeeding;
    @NonNull
    public final TextView tvDateOfDelivery;
    @NonNull
    public final TextView tvOutcomeOfDelivery;
    @NonNull
    public final TextView tvSexOfBaby;
    @NonNull
    public final TextView tvTimeOfDelivery;
    @NonNull
    public final TextView tvVitaminK1Dose;
    /**
     * Slot 23. Captioned from R.string.address through Language.getText whenever the label bits
     * are pending.
     */
    @NonNull
    public final TextView tviAddress;
    @NonNull
    public final TextView tviAdmissionDate;
    @NonNull
    public final TextView tviAdmissionTime;
    @NonNull
    public final TextView tviBabyVaccination;
    @NonNull
    public final TextView tviBabyWeight;
    @NonNull
    public final TextView tviBabyWeight2;
    @NonNull
    public final TextView tviBabyWeight3;
    @NonNull
    public final TextView tviBabyWeight4;
    @NonNull
    public final TextView tviComplaints;
    @NonNull
    public final TextView tviDaughterOf;
    @NonNull
    public final TextView tviDistrict;
    /**
     * Slot 90. Captioned from R.string.present_condition_of_mother.
     */
    @NonNull
    public final TextView tviHeading1;
    /**
     * Slot 131. Captioned from R.string.referral_details.
     */
    @NonNull
    public final TextView tviHeading3;
    /**
     * Slot 153. Captioned from R.string.service_provider_details.
     */
    @NonNull
    public final TextView tviHeading4;
    /**
     * Slot 103. It uses the plain R.string.present_condition_of_baby lookup with no number, while
     * the headings at 110, 117 and 124 get a space and a number appended.
     */
    @NonNull
    public final TextView tviHeadingPresentConditionOfBaby1;
    /**
     * Slot 110. Its text is the present_condition_of_baby lookup, then a space, then "2", so a
     * lookup of "Condition" shows as "Condition 2".
     */
    @NonNull
    public final TextView tviHeadingPresentConditionOfBaby2;
    @NonNull
    public final TextView tviHeadingPresentConditionOfBaby3;
    @NonNull
    public final TextView tviHeadingPresentConditionOfBaby4;
    @NonNull
    public final TextView tviMobileNumber;
    @NonNull
    public final TextView tviOtherComplaint;
    /**
     * Slot 17. Captioned from R.string.age, next to the edtPatientAge box at 18.
     */
    @NonNull
    public final TextView tviPatientAge;
    /**
     * Slot 15. Captioned from R.string.mothers_name, next to the edtPatientName box at 16.
     */
    @NonNull
    public final TextView tviPatientName;
    @NonNull
    public final TextView tviReferBabyReasonOther;
    @NonNull
    public final TextView tviReferBabyReasonOther2;
    @NonNull
    public final TextView tviReferBabyReasonOther3;
    @NonNull
    public final TextView tviReferBabyReasonOther4;
    @NonNull
    public final TextView tviReferMotherReason;
    @NonNull
    public final TextView tviReferMotherReasonOther;
    /**
     * Slot 136. Captioned from R.string.reason_for_refer_baby. Slots 138, 140 and 142 use the
     * numbered resource variants rather than an appended suffix.
     */
    @NonNull
    public final TextView tviReferbabyReason;
    @NonNull
    public final TextView tviReferbabyReason2;
    @NonNull
    public final TextView tviReferbabyReason3;
    @NonNull
    public final TextView tviReferbabyReason4;
    /**
     * Slot 132. Captioned from R.string.date_of_refer, with the time caption at 133 using
     * R.string.time_of_refer.
     */
    @NonNull
    public final TextView tviReferralDate;
    @NonNull
    public final TextView tviReferralTime;
    @NonNull
    public final TextView tviWifeOf;
    /**
     * Source of every patient field written in executeBindings. It may be null, and then the
     * numeric boxes get "" while the plain text boxes get null.
     */
    @Nullable
    private Case mCaseData;
    /**
     * Source of every caption. While it is null no getText call runs, and the caption locals that
     * are not suffixed stay null when they are written.
     */
    @Nullable
    private Language mLanguage;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any bind. Bits 0x1, 0x2 and 0x4 are the only ones kept here, while executeBindings adds
     * derived bits to its local copy only.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Null means mapBindings is told that the layout has no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id that carries no binding tag to its fixed slot. It is filled once in the
     * static block and read by mapBindings in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * The number in each private field name is its binding slot, so mboundView10 is slot 10. This
     * one shows the Language text for R.string.relation_with_baby.
     */
    @NonNull
    private final TextView mboundView10;
    /**
     * Slot 101, captioned from R.string.mothers_condition. Slots 102, 109, 116, 123 and 130 all
     * reuse R.string.other_details.
     */
    @NonNull
    private final TextView mboundView101;
    @NonNull
    private final TextView mboundView102;
    @NonNull
    private final TextView mboundView104;
    @NonNull
    private final TextView mboundView105;
    @NonNull
    private final TextView mboundView106;
    @NonNull
    private final TextView mboundView108;
    @NonNull
    private final TextView mboundView109;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView111;
    @NonNull
    private final TextView mboundView112;
    @NonNull
    private final TextView mboundView113;
    @NonNull
    private final TextView mboundView115;
    @NonNull
    private final TextView mboundView116;
    @NonNull
    private final TextView mboundView118;
    @NonNull
    private final TextView mboundView119;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView120;
    @NonNull
    private final TextView mboundView122;
    @NonNull
    private final TextView mboundView123;
    @NonNull
    private final TextView mboundView125;
    @NonNull
    private final TextView mboundView126;
    @NonNull
    private final TextView mboundView127;
    @NonNull
    private final TextView mboundView129;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView130;
    @NonNull
    private final TextView mboundView14;
    /**
     * Slot 144, captioned from R.string.referral_facility_of_mother. Slot 145 holds the baby
     * counterpart.
     */
    @NonNull
    private final TextView mboundView144;
    @NonNull
    private final TextView mboundView145;
    @NonNull
    private final TextView mboundView146;
    @NonNull
    private final TextView mboundView147;
    @NonNull
    private final TextView mboundView148;
    @NonNull
    private final TextView mboundView149;
    @NonNull
    private final TextView mboundView151;
    @NonNull
    private final TextView mboundView152;
    @NonNull
    private final TextView mboundView154;
    @NonNull
    private final TextView mboundView155;
    @NonNull
    private final TextView mboundView156;
    /**
     * A Button at slot 159 whose caption, like btnCancel's, comes from R.string.cancel. It is the
     * only private field that is not a TextView.
     */
    @NonNull
    private final Button mboundView159;
    /**
     * Slot 2, captioned from R.string.referral_of, above the referral checkboxes at slots 3 to 7.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView35;
    @NonNull
    private final TextView mboundView37;
    @NonNull
    private final TextView mboundView39;
    @NonNull
    private final TextView mboundView41;
    @NonNull
    private final TextView mboundView43;
    @NonNull
    private final TextView mboundView45;
    @NonNull
    private final TextView mboundView47;
    @NonNull
    private final TextView mboundView48;
    @NonNull
    private final TextView mboundView49;
    @NonNull
    private final TextView mboundView51;
    @NonNull
    private final TextView mboundView52;
    @NonNull
    private final TextView mboundView53;
    /**
     * Slot 63, captioned from R.string.date_of_delivery2. Slots 63 to 89 hold the captions for the
     * later baby groups, drawn from numbered resource variants.
     */
    @NonNull
    private final TextView mboundView63;
    @NonNull
    private final TextView mboundView64;
    @NonNull
    private final TextView mboundView65;
    @NonNull
    private final TextView mboundView66;
    @NonNull
    private final TextView mboundView69;
    @NonNull
    private final TextView mboundView70;
    @NonNull
    private final TextView mboundView71;
    @NonNull
    private final TextView mboundView72;
    @NonNull
    private final TextView mboundView73;
    @NonNull
    private final TextView mboundView74;
    @NonNull
    private final TextView mboundView75;
    @NonNull
    private final TextView mboundView78;
    @NonNull
    private final TextView mboundView79;
    /**
     * Slot 8, captioned from R.string.baby_shifted_to_sncu_of_facility.
     */
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView80;
    @NonNull
    private final TextView mboundView81;
    @NonNull
    private final TextView mboundView82;
    @NonNull
    private final TextView mboundView83;
    @NonNull
    private final TextView mboundView84;
    @NonNull
    private final TextView mboundView87;
    @NonNull
    private final TextView mboundView88;
    @NonNull
    private final TextView mboundView89;
    /**
     * Slot 9, captioned from R.string.baby_attendant_name.
     */
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final TextView mboundView91;
    @NonNull
    private final TextView mboundView93;
    @NonNull
    private final TextView mboundView95;
    @NonNull
    private final TextView mboundView97;
    @NonNull
    private final TextView mboundView99;

    static {
        // Assigns the views that have ids but no binding tag to the contiguous slots 160 to 287,
        // which is 128 entries. Only the slot numbers matter, not the order of the put calls,
        // because the array is looked up by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 160 to 163 cover the top-level containers and rgReferralOf. The constructor reads
        // each of them back at exactly these indexes.
        sViewsWithIds.put(com.zenrezo.asman.R.id.appbar,160);
        sViewsWithIds.put(com.zenrezo.asman.R.id.scrollviewMain,161);
        sViewsWithIds.put(com.zenrezo.asman.R.id.linearLayoutMain,162);
        sViewsWithIds.put(com.zenrezo.asman.R.id.rgReferralOf,163);
        // Slots 164 to 169 hold the shifted-facility card, the attendant card and the relation
        // card together with their inputs.
        sViewsWithIds.put(com.zenrezo.asman.R.id.cardViewBabyShiftedSncuFacility,164);
        sViewsWithIds.put(com.zenrezo.asman.R.id.rgBabyShiftedSncuFacility,165);
        sViewsWithIds.put(com.zenrezo.asman.R.id.cardViewAttendantName,166);
        sViewsWithIds.put(com.zenrezo.asman.R.id.edtAttendantName,167);
        sViewsWithIds.put(com.zenrezo.asman.R.id.cardViewRelationWithBaby,168);
        sViewsWithIds.put(com.zenrezo.asman.R.id.edtRelationWithBaby,169);
        sViewsWithIds.put(com.zenrezo.asman.R.id.edtNameOfHealthCentre,170);
        sViewsWithIds.put(com.zenrezo.asman.R.id.edtHealthCenterDistrict,171);
        sViewsWithIds.put(com.zenrezo.asman.R.id.edtHealthFacilityPhNo,172);
        sViewsWithIds.put(com.zenrezo.asman.R.id.edtHealthWorkerPhNo,173);
        sViewsWithIds.put(com.zenrezo.asman.R.id.edPatientDistrict,174);
        sViewsWithIds.put(com.zenrezo.asman.R.id.cardViewMotherComplications,175);
        sViewsWithIds.put(com.zenrezo.asman.R.id.rgComplaintsLeft,176);
        sViewsWithIds.put(com.zenrezo.asman.R.id.rgComplaintsRight,177);
        sViewsWithIds.put(com.zenrezo.asman.R.id.cardViewOtherComplaint,178);
        sViewsWithIds.put(com.zenrezo.asman.R.id.edtHighRiskFields,179);
        sViewsWithIds.put(com.zenrezo.asman.R.id.spnBloodGroup,180);
        sViewsWithIds.put(com.zenrezo.asman.R.id.spnUrineAlbumin,181);
        sViewsWithIds.put(com.zenrezo.asman.R.id.spnUrineSugar,182);
        sViewsWithIds.put(com.zenrezo.asman.R.id.spnNumberOfDeliveries,183);
        // The first baby-details group takes slots 184 to 193. The groups at 194, 204 and 214
        // repeat the same ten kinds of view, so a view added to any group needs its own new slot
        // and a matching constructor line.
        sViewsWithIds.put(com.zenrezo.asman.R.id.linearLayoutBaby1BasicDetails,184);
        sViewsWithIds.put(com.zenrezo.asman.R.id.edtDateOfDelivery,185);
        sViewsWithIds.put(com.zenrezo.asman.R.id.edtTimeOfDelivery,186);
        sViewsWithIds.put(com.zenrezo.asman.R.id.rgOutcomeOfDelivery,187);
        sViewsWithIds.put(com.zenrezo.asman.R.id.spnSexOfBaby,188);
        sViewsWithIds.put(com.zenrezo.asman.R.id.rgInitiationOfBreastFeeding,189);
        sViewsWithIds.put(com.zenrezo.asman.R.id.linearLayoutBabyVaccinationLeft,190);
        sViewsWithIds.put(com.zenrezo.asman.R.id.linearLayouBabyVaccinationRight,191);
        sViewsWithIds.put(com.zenrezo.asman.R.id.cardViewVitK1Dose,192);
        sViewsWithIds.put(com.zenrezo.asman.R.id.rgVitaminK1Dosage,193);
        sViewsWithIds.put(com.zenrezo.asman.R.id.linearLayoutBaby2BasicDetails,194);
        sViewsWithIds.put(com.zenrezo.asman.R.id.edtDateOfDeliveryBaby2,195);
        sViewsWithIds.put(com.zenrezo.asman.R.id.edtTimeOfDeliveryBaby2,196);
        sViewsWithIds.put(com.zenrezo.asman.R.id.rgOutcomeOfDeliveryBaby2,197);
        sViewsWithIds.put(com.zenrezo.asman.R.id.spnSexOfBaby2,198);
        sViewsWithIds.put(com.zenrezo.asman.R.id.rgInitiationOfBreastFeedingBaby2,199);
        sViewsWithIds.put(com.zenrezo.asman.R.id.linearLayoutBabyVaccinationLeft2,200);
        sViewsWithIds.put(com.zenrezo.asman.R.id.linearLayouBabyVaccinationRight2,201);
        sViewsWithIds.put(com.zenrezo.asman.R.id.cardViewVitK1DoseBaby2,202);
        sViewsWithIds.put(com.zenrezo.asman.R.id.rgVitaminK1DosageBaby2,203);
        sViewsWithIds.put(com.zenrezo.asman.R.id.linearLayoutBaby3BasicDetails,204);
        sViewsWithIds.put(com.zenrezo.asman.R.id.edtDateOfDeliveryBaby3,205);
        sViewsWithIds.put(com.zenrezo.asman.R.id.edtTimeOfDeliveryBaby3,206);
        sViewsWithIds.put(com.zenrezo.asman.R.id.rgOutcomeOfDeliveryBaby3,207);
        sViewsWithIds.put(com.zenrezo.asman.R.id.spnSexOfBaby3,208);
        sViewsWithIds.put(com.zenrezo.asman.R.id.rgInitiationOfBreastFeedingBaby3,209);
        sViewsWithIds.put(com.zenrezo.asman.R.id.linearLayoutBabyVaccinationLeft3,210);
        sViewsWithIds.put(com.zenrezo.asman.R.id.linearLayouBabyVaccinationRight3,211);
        sViewsWithIds.put(com.zenrezo.asman.R.id.cardViewVitK1DoseBaby3,212);
        sViewsWithIds.put(com.zenrezo.asman.R.id.rgVitaminK1DosageBaby3,213);
        sViewsWithIds.put(com.zenrezo.asman.R.id.linearLayoutBaby4BasicDetails,214);
        sViewsWithIds.put(com.zenrezo.asman.R.id.edtDateOfDeliveryBaby4,215);
        sViewsWithIds.put(com.zenrezo.asman.R.id.edtTimeOfDeliveryBaby4,216);
        sViewsWithIds.put(com.zenrezo.asman.R.id.rgOutcomeOfDeliveryBaby4,217);
        sViewsWithIds.put(com.zenrezo.asman.R.id.spnSexOfBaby4,218);
        sViewsWithIds.put(com.zenrezo.asman.R.id.rgInitiationOfBreastFeedingBaby4,219);
        sViewsWithIds.put(com.zenrezo.asman.R.id.linearLayoutBabyVaccinationLeft4,220);
        sViewsWithIds.put(com.zenrezo.asman.R.id.linearLayouBabyVaccinationRight4,221);
        sViewsWithIds.put(com.zenrezo.asman.R.id.cardViewVitK1DoseBaby4,222);
        sViewsWithIds.put(com.zenrezo.asman.R.id.rgVitaminK1DosageBaby4,223);
        // Slots 224 to 245 cover the mother-condition inputs and four five-slot present-condition
        // groups for babies (226, 231, 236 and 241).
        sViewsWithIds.put(com.zenrezo.asman.R.id.rgMotherCondition,224);
        sViewsWithIds.put(com.zenrezo.asman.R.id.edtOtherDetails,225);
        sViewsWithIds.put(com.zenrezo.asman.R.id.linearLayoutPresentConditionOfBaby1,226);
        sViewsWithIds.put(com.zenrezo.asman.R.id.edtBabyTemp,227);
        sViewsWithIds.put(com.zenrezo.asman.R.id.edtBabyPulse,228);
        sViewsWithIds.put(com.zenrezo.asman.R.id.rgBabyCondition,229);
        sViewsWithIds.put(com.zenrezo.asman.R.id.edtBabyOtherDetails,230);
        sViewsWithIds.put(com.zenrezo.asman.R.id.linearLayoutPresentConditionOfBaby2,231);
        sViewsWithIds.put(com.zenrezo.asman.R.id.edtBabyTemp2,232);
        sViewsWithIds.put(com.zenrezo.asman.R.id.edtBabyPulse2,233);
        sViewsWithIds.put(com.zenrezo.asman.R.id.rgBabyCondition2,234);
        sViewsWithIds.put(com.zenrezo.asman.R.id.edtBabyOtherDetails2,235);
        sViewsWithIds.put(com.zenrezo.asman.R.id.linearLayoutPresentConditionOfBaby3,236);
        sViewsWithIds.put(com.zenrezo.asman.R.id.edtBabyTemp3,237);
        sViewsWithIds.put(com.zenrezo.asman.R.id.edtBabyPulse3,238);
        sViewsWithIds.put(com.zenrezo.asman.R.id.rgBabyCondition3,239);
        sViewsWithIds.put(com.zenrezo.asman.R.id.edtBabyOtherDetails3,240);
        sViewsWithIds.put(com.zenrezo.asman.R.id.linearLayoutPresentConditionOfBaby4,241);
        sViewsWithIds.put(com.zenrezo.asman.R.id.edtBabyTemp4,242);
        sViewsWithIds.put(com.zenrezo.asman.R.id.edtBabyPulse4,243);
        sViewsWithIds.put(com.zenrezo.asman.R.id.rgBabyCondition4,244);
        sViewsWithIds.put(com.zenrezo.asman.R.id.edtBabyOtherDetails4,245);
        // From here the referral section follows: date and time, the mother-reason group at 248,
        // the four baby-reason groups, then facility, vehicle and notification views.
        sViewsWithIds.put(com.zenrezo.asman.R.id.edtReferralDate,246);
        sViewsWithIds.put(com.zenrezo.asman.R.id.edtReferralTime,247);
        sViewsWithIds.put(com.zenrezo.asman.R.id.cardReferMotherReason,248);
        sViewsWithIds.put(com.zenrezo.asman.R.id.linearLayoutReferMotherReasonLeft,249);
        sViewsWithIds.put(com.zenrezo.asman.R.id.linearLayoutReferMotherReasonRight,250);
        sViewsWithIds.put(com.zenrezo.asman.R.id.cardViewReferMotherReasonOther,251);
        sViewsWithIds.put(com.zenrezo.asman.R.id.edtReferMotherReasonOther,252);
        sViewsWithIds.put(com.zenrezo.asman.R.id.cardReferBabyReason,253);
        sViewsWithIds.put(com.zenrezo.asman.R.id.linearLayoutReferBabyReasonLeft,254);
        sViewsWithIds.put(com.zenrezo.asman.R.id.linearLayoutReferBabyReasonRight,255);
        sViewsWithIds.put(com.zenrezo.asman.R.id.cardViewReferBabyReasonOther,256);
        sViewsWithIds.put(com.zenrezo.asman.R.id.edtReferBabyReasonOther,257);
        sViewsWithIds.put(com.zenrezo.asman.R.id.cardReferBabyReason2,258);
        sViewsWithIds.put(com.zenrezo.asman.R.id.linearLayoutReferBabyReasonLeft2,259);
        sViewsWithIds.put(com.zenrezo.asman.R.id.linearLayoutReferBabyReasonRight2,260);
        sViewsWithIds.put(com.zenrezo.asman.R.id.cardViewReferBabyReasonOther2,261);
        sViewsWithIds.put(com.zenrezo.asman.R.id.edtReferBabyReasonOther2,262);
        sViewsWithIds.put(com.zenrezo.asman.R.id.cardReferBabyReason3,263);
        sViewsWithIds.put(com.zenrezo.asman.R.id.linearLayoutReferBabyReasonLeft3,264);
        sViewsWithIds.put(com.zenrezo.asman.R.id.linearLayoutReferBabyReasonRight3,265);
        sViewsWithIds.put(com.zenrezo.asman.R.id.cardViewReferBabyReasonOther3,266);
        sViewsWithIds.put(com.zenrezo.asman.R.id.edtReferBabyReasonOther3,267);
        sViewsWithIds.put(com.zenrezo.asman.R.id.cardReferBabyReason4,268);
        sViewsWithIds.put(com.zenrezo.asman.R.id.linearLayoutReferBabyReasonLeft4,269);
        sViewsWithIds.put(com.zenrezo.asman.R.id.linearLayoutReferBabyReasonRight4,270);
        sViewsWithIds.put(com.zenrezo.asman.R.id.cardViewReferBabyReasonOther4,271);
        sViewsWithIds.put(com.zenrezo.asman.R.id.edtReferBabyReasonOther4,272);
        // The two referral-facility card and spinner pairs take 273 to 276, followed by vehicle
        // provision at 277 and rgReferralInfo at 278.
        sViewsWithIds.put(com.zenrezo.asman.R.id.cvReferralFacilityMother,273);
        sViewsWithIds.put(com.zenrezo.asman.R.id.spnReferralFacilityMother,274);
        sViewsWithIds.put(com.zenrezo.asman.R.id.cvReferralFacilitybaby,275);
        sViewsWithIds.put(com.zenrezo.asman.R.id.spnReferralFacilityBaby,276);
        sViewsWithIds.put(com.zenrezo.asman.R.id.spnVehicleProvision,277);
        sViewsWithIds.put(com.zenrezo.asman.R.id.rgReferralInfo,278);
        sViewsWithIds.put(com.zenrezo.asman.R.id.cardNameFaciInformedPh,279);
        sViewsWithIds.put(com.zenrezo.asman.R.id.edtNameFaciInformedPh,280);
        sViewsWithIds.put(com.zenrezo.asman.R.id.edtAnyRemarks,281);
        sViewsWithIds.put(com.zenrezo.asman.R.id.edtNamePersonAccompanying,282);
        sViewsWithIds.put(com.zenrezo.asman.R.id.spnHealthWorkerName,283);
        sViewsWithIds.put(com.zenrezo.asman.R.id.edtHealthWorkerDesignation,284);
        sViewsWithIds.put(com.zenrezo.asman.R.id.edtHealthWorkerSign,285);
        // The button row and the progress bar close the table at 286 and 287. A new entry here
        // would need a slot of 288 and a larger count in mapBindings.
        sViewsWithIds.put(com.zenrezo.asman.R.id.llButtonView,286);
        sViewsWithIds.put(com.zenrezo.asman.R.id.progressBar,287);
    }

    /**
     * Splits the root's tree into 288 slots, casts each slot into its field, and queues a first
     * full bind. Views in slots below 160 were found by their binding tags and get those tags
     * cleared. Views in slots 160 and above come from sViewsWithIds.
     */
    public ActivityReferralSlipBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that this binding watches no observable objects, which fits
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Returns an array indexed by slot. The size 288 must be at least one more than the
        // highest slot used, 287 for progressBar, or the lookups below go out of range.
        final Object[] bindings = mapBindings(bindingComponent, root, 288, sIncludes, sViewsWithIds);
        // Each cast must match the element class in the layout. A mismatch fails here with
        // ClassCastException, when the binding is created.
        this.appbar = (com.google.android.material.appbar.AppBarLayout) bindings[160];
        this.btnCancel = (android.widget.Button) bindings[157];
        // Clearing the tag after mapping stops the binding tag from staying on the view, where
        // other code might read it through getTag().
        this.btnCancel.setTag(null);
        this.btnReffer = (android.widget.Button) bindings[158];
        this.btnReffer.setTag(null);
        this.cardNameFaciInformedPh = (androidx.cardview.widget.CardView) bindings[279];
        this.cardReferBabyReason = (androidx.cardview.widget.CardView) bindings[253];
        this.cardReferBabyReason2 = (androidx.cardview.widget.CardView) bindings[258];
        this.cardReferBabyReason3 = (androidx.cardview.widget.CardView) bindings[263];
        this.cardReferBabyReason4 = (androidx.cardview.widget.CardView) bindings[268];
        this.cardReferMotherReason = (androidx.cardview.widget.CardView) bindings[248];
        this.cardViewAttendantName = (androidx.cardview.widget.CardView) bindings[166];
        this.cardViewBabyShiftedSncuFacility = (androidx.cardview.widget.CardView) bindings[164];
        this.cardViewMotherComplications = (androidx.cardview.widget.CardView) bindings[175];
        this.cardViewOtherComplaint = (androidx.cardview.widget.CardView) bindings[178];
        this.cardViewReferBabyReasonOther = (androidx.cardview.widget.CardView) bindings[256];
        this.cardViewReferBabyReasonOther2 = (androidx.cardview.widget.CardView) bindings[261];
        this.cardViewReferBabyReasonOther3 = (androidx.cardview.widget.CardView) bindings[266];
        this.cardViewReferBabyReasonOther4 = (androidx.cardview.widget.CardView) bindings[271];
        this.cardViewReferMotherReasonOther = (androidx.cardview.widget.CardView) bindings[251];
        this.cardViewRelationWithBaby = (androidx.cardview.widget.CardView) bindings[168];
        this.cardViewVitK1Dose = (androidx.cardview.widget.CardView) bindings[192];
        this.cardViewVitK1DoseBaby2 = (androidx.cardview.widget.CardView) bindings[202];
        this.cardViewVitK1DoseBaby3 = (androidx.cardview.widget.CardView) bindings[212];
        this.cardViewVitK1DoseBaby4 = (androidx.cardview.widget.CardView) bindings[222];
        // The referral checkboxes occupy slots 3 to 7 in the order mother, then babies 1 to 4.
        this.cbBabyReferred1 = (android.widget.CheckBox) bindings[4];
        this.cbBabyReferred1.setTag(null);
        this.cbBabyReferred2 = (android.widget.CheckBox) bindings[5];
        this.cbBabyReferred2.setTag(null);
        this.cbBabyReferred3 = (android.widget.CheckBox) bindings[6];
        this.cbBabyReferred3.setTag(null);
        this.cbBabyReferred4 = (android.widget.CheckBox) bindings[7];
        this.cbBabyReferred4.setTag(null);
        this.cbMotherReferred = (android.widget.CheckBox) bindings[3];
        this.cbMotherReferred.setTag(null);
        this.cvReferralFacilityMother = (androidx.cardview.widget.CardView) bindings[273];
        this.cvReferralFacilitybaby = (androidx.cardview.widget.CardView) bindings[275];
        this.edPatientDistrict = (android.widget.EditText) bindings[174];
        this.edtAddress = (android.widget.EditText) bindings[24];
        this.edtAddress.setTag(null);
        this.edtAdmissionDate = (android.widget.EditText) bindings[29];
        this.edtAdmissionDate.setTag(null);
        this.edtAdmissionTime = (android.widget.EditText) bindings[31];
        this.edtAdmissionTime.setTag(null);
        this.edtAnyRemarks = (android.widget.EditText) bindings[281];
        this.edtAttendantName = (android.widget.EditText) bindings[167];
        this.edtBabyOtherDetails = (android.widget.EditText) bindings[230];
        this.edtBabyOtherDetails2 = (android.widget.EditText) bindings[235];
        this.edtBabyOtherDetails3 = (android.widget.EditText) bindings[240];
        this.edtBabyOtherDetails4 = (android.widget.EditText) bindings[245];
        this.edtBabyPulse = (android.widget.EditText) bindings[228];
        this.edtBabyPulse2 = (android.widget.EditText) bindings[233];
        this.edtBabyPulse3 = (android.widget.EditText) bindings[238];
        this.edtBabyPulse4 = (android.widget.EditText) bindings[243];
        this.edtBabyRespRate = (android.widget.EditText) bindings[107];
        this.edtBabyRespRate.setTag(null);
        this.edtBabyRespRate2 = (android.widget.EditText) bindings[114];
        this.edtBabyRespRate2.setTag(null);
        this.edtBabyRespRate3 = (android.widget.EditText) bindings[121];
        this.edtBabyRespRate3.setTag(null);
        this.edtBabyRespRate4 = (android.widget.EditText) bindings[128];
        this.edtBabyRespRate4.setTag(null);
        this.edtBabyTemp = (android.widget.EditText) bindings[227];
        this.edtBabyTemp2 = (android.widget.EditText) bindings[232];
        this.edtBabyTemp3 = (android.widget.EditText) bindings[237];
        this.edtBabyTemp4 = (android.widget.EditText) bindings[242];
        this.edtBabyWeight = (android.widget.EditText) bindings[59];
        this.edtBabyWeight.setTag(null);
        this.edtBabyWeight2 = (android.widget.EditText) bindings[68];
        this.edtBabyWeight2.setTag(null);
        this.edtBabyWeight3 = (android.widget.EditText) bindings[77];
        this.edtBabyWeight3.setTag(null);
        this.edtBabyWeight4 = (android.widget.EditText) bindings[86];
        this.edtBabyWeight4.setTag(null);
        this.edtBloodPressureD = (android.widget.EditText) bindings[96];
        this.edtBloodPressureD.setTag(null);
        this.edtBloodPressureS = (android.widget.EditText) bindings[94];
        this.edtBloodPressureS.setTag(null);
        this.edtDateOfDelivery = (android.widget.EditText) bindings[185];
        this.edtDateOfDeliveryBaby2 = (android.widget.EditText) bindings[195];
        this.edtDateOfDeliveryBaby3 = (android.widget.EditText) bindings[205];
        this.edtDateOfDeliveryBaby4 = (android.widget.EditText) bindings[215];
        this.edtDaughterOf = (android.widget.EditText) bindings[22];
        this.edtDaughterOf.setTag(null);
        this.edtEDD = (android.widget.EditText) bindings[38];
        this.edtEDD.setTag(null);
        this.edtHealthCenterDistrict = (android.widget.EditText) bindings[171];
        this.edtHealthFacilityPhNo = (android.widget.EditText) bindings[172];
        this.edtHealthWorkerDesignation = (android.widget.EditText) bindings[284];
        this.edtHealthWorkerPhNo = (android.widget.EditText) bindings[173];
        this.edtHealthWorkerSign = (android.widget.EditText) bindings[285];
        this.edtHemoglobin = (android.widget.EditText) bindings[50];
        this.edtHemoglobin.setTag(null);
        this.edtHighRiskFields = (android.widget.EditText) bindings[179];
        this.edtMngmntOrTrtmntGiven = (android.widget.EditText) bindings[46];
        this.edtMngmntOrTrtmntGiven.setTag(null);
        this.edtMobileNumber = (android.widget.EditText) bindings[27];
        this.edtMobileNumber.setTag(null);
        this.edtNameFaciInformedPh = (android.widget.EditText) bindings[280];
        this.edtNameOfHealthCentre = (android.widget.EditText) bindings[170];
        this.edtNamePersonAccompanying = (android.widget.EditText) bindings[282];
        this.edtOtherComplaint = (android.widget.EditText) bindings[34];
        this.edtOtherComplaint.setTag(null);
        this.edtOtherDetails = (android.widget.EditText) bindings[225];
        this.edtPatientAge = (android.widget.EditText) bindings[18];
        this.edtPatientAge.setTag(null);
        this.edtPatientName = (android.widget.EditText) bindings[16];
        this.edtPatientName.setTag(null);
        this.edtProvisionalDiagnosis = (android.widget.EditText) bindings[150];
        this.edtProvisionalDiagnosis.setTag(null);
        this.edtPulse = (android.widget.EditText) bindings[98];
        this.edtPulse.setTag(null);
        this.edtReferBabyReasonOther = (android.widget.EditText) bindings[257];
        this.edtReferBabyReasonOther2 = (android.widget.EditText) bindings[262];
        this.edtReferBabyReasonOther3 = (android.widget.EditText) bindings[267];
        this.edtReferBabyReasonOther4 = (android.widget.EditText) bindings[272];
        this.edtReferMotherReasonOther = (android.widget.EditText) bindings[252];
        this.edtReferralDate = (android.widget.EditText) bindings[246];
        this.edtReferralTime = (android.widget.EditText) bindings[247];
        this.edtRelationWithBaby = (android.widget.EditText) bindings[169];
        this.edtRespRate = (android.widget.EditText) bindings[100];
        this.edtRespRate.setTag(null);
        this.edtTemp = (android.widget.EditText) bindings[92];
        this.edtTemp.setTag(null);
        this.edtTimeOfDelivery = (android.widget.EditText) bindings[186];
        this.edtTimeOfDeliveryBaby2 = (android.widget.EditText) bindings[196];
        this.edtTimeOfDeliveryBaby3 = (android.widget.EditText) bindings[206];
        this.edtTimeOfDeliveryBaby4 = (android.widget.EditText) bindings[216];
        this.edtWifeOf = (android.widget.EditText) bindings[20];
        this.edtWifeOf.setTag(null);
        this.edtlmp = (android.widget.EditText) bindings[36];
        this.edtlmp.setTag(null);
        this.etvgravida = (android.widget.EditText) bindings[42];
        this.etvgravida.setTag(null);
        this.etvparity = (android.widget.EditText) bindings[44];
        this.etvparity.setTag(null);
        this.gestAge = (android.widget.EditText) bindings[40];
        this.gestAge.setTag(null);
        this.linearLayouBabyVaccinationRight = (android.widget.LinearLayout) bindings[191];
        this.linearLayouBabyVaccinationRight2 = (android.widget.LinearLayout) bindings[201];
        this.linearLayouBabyVaccinationRight3 = (android.widget.LinearLayout) bindings[211];
        this.linearLayouBabyVaccinationRight4 = (android.widget.LinearLayout) bindings[221];
        this.linearLayoutBaby1BasicDetails = (android.widget.LinearLayout) bindings[184];
        this.linearLayoutBaby2BasicDetails = (android.widget.LinearLayout) bindings[194];
        this.linearLayoutBaby3BasicDetails = (android.widget.LinearLayout) bindings[204];
        this.linearLayoutBaby4BasicDetails = (android.widget.LinearLayout) bindings[214];
        this.linearLayoutBabyVaccinationLeft = (android.widget.LinearLayout) bindings[190];
        this.linearLayoutBabyVaccinationLeft2 = (android.widget.LinearLayout) bindings[200];
        this.linearLayoutBabyVaccinationLeft3 = (android.widget.LinearLayout) bindings[210];
        this.linearLayoutBabyVaccinationLeft4 = (android.widget.LinearLayout) bindings[220];
        this.linearLayoutMain = (android.widget.LinearLayout) bindings[162];
        this.linearLayoutPresentConditionOfBaby1 = (android.widget.LinearLayout) bindings[226];
        this.linearLayoutPresentConditionOfBaby2 = (android.widget.LinearLayout) bindings[231];
        this.linearLayoutPresentConditionOfBaby3 = (android.widget.LinearLayout) bindings[236];
        this.linearLayoutPresentConditionOfBaby4 = (android.widget.LinearLayout) bindings[241];
        this.linearLayoutReferBabyReasonLeft = (android.widget.LinearLayout) bindings[254];
        this.linearLayoutReferBabyReasonLeft2 = (android.widget.LinearLayout) bindings[259];
        this.linearLayoutReferBabyReasonLeft3 = (android.widget.LinearLayout) bindings[264];
        this.linearLayoutReferBabyReasonLeft4 = (android.widget.LinearLayout) bindings[269];
        this.linearLayoutReferBabyReasonRight = (android.widget.LinearLayout) bindings[255];
        this.linearLayoutReferBabyReasonRight2 = (android.widget.LinearLayout) bindings[260];
        this.linearLayoutReferBabyReasonRight3 = (android.widget.LinearLayout) bindings[265];
        this.linearLayoutReferBabyReasonRight4 = (android.widget.LinearLayout) bindings[270];
        this.linearLayoutReferMotherReasonLeft = (android.widget.LinearLayout) bindings[249];
        this.linearLayoutReferMotherReasonRight = (android.widget.LinearLayout) bindings[250];
        this.llButtonView = (android.widget.LinearLayout) bindings[286];
        // The private caption views are mapped the same way as the public ones. Only their slot
        // numbers tie them to a caption in executeBindings.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView101 = (android.widget.TextView) bindings[101];
        this.mboundView101.setTag(null);
        this.mboundView102 = (android.widget.TextView) bindings[102];
        this.mboundView102.setTag(null);
        this.mboundView104 = (android.widget.TextView) bindings[104];
        this.mboundView104.setTag(null);
        this.mboundView105 = (android.widget.TextView) bindings[105];
        this.mboundView105.setTag(null);
        this.mboundView106 = (android.widget.TextView) bindings[106];
        this.mboundView106.setTag(null);
        this.mboundView108 = (android.widget.TextView) bindings[108];
        this.mboundView108.setTag(null);
        this.mboundView109 = (android.widget.TextView) bindings[109];
        this.mboundView109.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView111 = (android.widget.TextView) bindings[111];
        this.mboundView111.setTag(null);
        this.mboundView112 = (android.widget.TextView) bindings[112];
        this.mboundView112.setTag(null);
        this.mboundView113 = (android.widget.TextView) bindings[113];
        this.mboundView113.setTag(null);
        this.mboundView115 = (android.widget.TextView) bindings[115];
        this.mboundView115.setTag(null);
        this.mboundView116 = (android.widget.TextView) bindings[116];
        this.mboundView116.setTag(null);
        this.mboundView118 = (android.widget.TextView) bindings[118];
        this.mboundView118.setTag(null);
        this.mboundView119 = (android.widget.TextView) bindings[119];
        this.mboundView119.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView120 = (android.widget.TextView) bindings[120];
        this.mboundView120.setTag(null);
        this.mboundView122 = (android.widget.TextView) bindings[122];
        this.mboundView122.setTag(null);
        this.mboundView123 = (android.widget.TextView) bindings[123];
        this.mboundView123.setTag(null);
        this.mboundView125 = (android.widget.TextView) bindings[125];
        this.mboundView125.setTag(null);
        this.mboundView126 = (android.widget.TextView) bindings[126];
        this.mboundView126.setTag(null);
        this.mboundView127 = (android.widget.TextView) bindings[127];
        this.mboundView127.setTag(null);
        this.mboundView129 = (android.widget.TextView) bindings[129];
        this.mboundView129.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView130 = (android.widget.TextView) bindings[130];
        this.mboundView130.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView144 = (android.widget.TextView) bindings[144];
        this.mboundView144.setTag(null);
        this.mboundView145 = (android.widget.TextView) bindings[145];
        this.mboundView145.setTag(null);
        this.mboundView146 = (android.widget.TextView) bindings[146];
        this.mboundView146.setTag(null);
        this.mboundView147 = (android.widget.TextView) bindings[147];
        this.mboundView147.setTag(null);
        this.mboundView148 = (android.widget.TextView) bindings[148];
        this.mboundView148.setTag(null);
        this.mboundView149 = (android.widget.TextView) bindings[149];
        this.mboundView149.setTag(null);
        this.mboundView151 = (android.widget.TextView) bindings[151];
        this.mboundView151.setTag(null);
        this.mboundView152 = (android.widget.TextView) bindings[152];
        this.mboundView152.setTag(null);
        this.mboundView154 = (android.widget.TextView) bindings[154];
        this.mboundView154.setTag(null);
        this.mboundView155 = (android.widget.TextView) bindings[155];
        this.mboundView155.setTag(null);
        this.mboundView156 = (android.widget.TextView) bindings[156];
        this.mboundView156.setTag(null);
        this.mboundView159 = (android.widget.Button) bindings[159];
        this.mboundView159.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView41 = (android.widget.TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView43 = (android.widget.TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView45 = (android.widget.TextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView47 = (android.widget.TextView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (android.widget.TextView) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (android.widget.TextView) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView51 = (android.widget.TextView) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView52 = (android.widget.TextView) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView53 = (android.widget.TextView) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView63 = (android.widget.TextView) bindings[63];
        this.mboundView63.setTag(null);
        this.mboundView64 = (android.widget.TextView) bindings[64];
        this.mboundView64.setTag(null);
        this.mboundView65 = (android.widget.TextView) bindings[65];
        this.mboundView65.setTag(null);
        this.mboundView66 = (android.widget.TextView) bindings[66];
        this.mboundView66.setTag(null);
        this.mboundView69 = (android.widget.TextView) bindings[69];
        this.mboundView69.setTag(null);
        this.mboundView70 = (android.widget.TextView) bindings[70];
        this.mboundView70.setTag(null);
        this.mboundView71 = (android.widget.TextView) bindings[71];
        this.mboundView71.setTag(null);
        this.mboundView72 = (android.widget.TextView) bindings[72];
        this.mboundView72.setTag(null);
        this.mboundView73 = (android.widget.TextView) bindings[73];
        this.mboundView73.setTag(null);
        this.mboundView74 = (android.widget.TextView) bindings[74];
        this.mboundView74.setTag(null);
        this.mboundView75 = (android.widget.TextView) bindings[75];
        this.mboundView75.setTag(null);
        this.mboundView78 = (android.widget.TextView) bindings[78];
        this.mboundView78.setTag(null);
        this.mboundView79 = (android.widget.TextView) bindings[79];
        this.mboundView79.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView80 = (android.widget.TextView) bindings[80];
        this.mboundView80.setTag(null);
        this.mboundView81 = (android.widget.TextView) bindings[81];
        this.mboundView81.setTag(null);
        this.mboundView82 = (android.widget.TextView) bindings[82];
        this.mboundView82.setTag(null);
        this.mboundView83 = (android.widget.TextView) bindings[83];
        this.mboundView83.setTag(null);
        this.mboundView84 = (android.widget.TextView) bindings[84];
        this.mboundView84.setTag(null);
        this.mboundView87 = (android.widget.TextView) bindings[87];
        this.mboundView87.setTag(null);
        this.mboundView88 = (android.widget.TextView) bindings[88];
        this.mboundView88.setTag(null);
        this.mboundView89 = (android.widget.TextView) bindings[89];
        this.mboundView89.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView91 = (android.widget.TextView) bindings[91];
        this.mboundView91.setTag(null);
        this.mboundView93 = (android.widget.TextView) bindings[93];
        this.mboundView93.setTag(null);
        this.mboundView95 = (android.widget.TextView) bindings[95];
        this.mboundView95.setTag(null);
        this.mboundView97 = (android.widget.TextView) bindings[97];
        this.mboundView97.setTag(null);
        this.mboundView99 = (android.widget.TextView) bindings[99];
        this.mboundView99.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[287];
        this.rgBabyCondition = (android.widget.RadioGroup) bindings[229];
        this.rgBabyCondition2 = (android.widget.RadioGroup) bindings[234];
        this.rgBabyCondition3 = (android.widget.RadioGroup) bindings[239];
        this.rgBabyCondition4 = (android.widget.RadioGroup) bindings[244];
        this.rgBabyShiftedSncuFacility = (android.widget.RadioGroup) bindings[165];
        this.rgComplaintsLeft = (android.widget.RadioGroup) bindings[176];
        this.rgComplaintsRight = (android.widget.RadioGroup) bindings[177];
        this.rgInitiationOfBreastFeeding = (android.widget.RadioGroup) bindings[189];
        this.rgInitiationOfBreastFeedingBaby2 = (android.widget.RadioGroup) bindings[199];
        this.rgInitiationOfBreastFeedingBaby3 = (android.widget.RadioGroup) bindings[209];
        this.rgInitiationOfBreastFeedingBaby4 = (android.widget.RadioGroup) bindings[219];
        this.rgMotherCondition = (android.widget.RadioGroup) bindings[224];
        this.rgOutcomeOfDelivery = (android.widget.RadioGroup) bindings[187];
        this.rgOutcomeOfDeliveryBaby2 = (android.widget.RadioGroup) bindings[197];
        this.rgOutcomeOfDeliveryBaby3 = (android.widget.RadioGroup) bindings[207];
        this.rgOutcomeOfDeliveryBaby4 = (android.widget.RadioGroup) bindings[217];
        this.rgReferralInfo = (android.widget.RadioGroup) bindings[278];
        this.rgReferralOf = (android.widget.LinearLayout) bindings[163];
        this.rgVitaminK1Dosage = (android.widget.RadioGroup) bindings[193];
        this.rgVitaminK1DosageBaby2 = (android.widget.RadioGroup) bindings[203];
        this.rgVitaminK1DosageBaby3 = (android.widget.RadioGroup) bindings[213];
        this.rgVitaminK1DosageBaby4 = (android.widget.RadioGroup) bindings[223];
        // The layout's root element in slot 0.
        this.rlRootView = (android.widget.RelativeLayout) bindings[0];
        this.rlRootView.setTag(null);
        this.scrollviewMain = (android.widget.ScrollView) bindings[161];
        this.spnBloodGroup = (android.widget.Spinner) bindings[180];
        this.spnHealthWorkerName = (android.widget.Spinner) bindings[283];
        this.spnNumberOfDeliveries = (android.widget.Spinner) bindings[183];
        this.spnReferralFacilityBaby = (android.widget.Spinner) bindings[276];
        this.spnReferralFacilityMother = (android.widget.Spinner) bindings[274];
        this.spnSexOfBaby = (android.widget.Spinner) bindings[188];
        this.spnSexOfBaby2 = (android.widget.Spinner) bindings[198];
        this.spnSexOfBaby3 = (android.widget.Spinner) bindings[208];
        this.spnSexOfBaby4 = (android.widget.Spinner) bindings[218];
        this.spnUrineAlbumin = (android.widget.Spinner) bindings[181];
        this.spnUrineSugar = (android.widget.Spinner) bindings[182];
        this.spnVehicleProvision = (android.widget.Spinner) bindings[277];
        // The toolbar is found by tag and cleared like the others, although no binding output
        // targets it.
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.toolbar.setTag(null);
        this.tvBreastFeeding = (android.widget.TextView) bindings[60];
        this.tvBreastFeeding.setTag(null);
        this.tvDateOfDelivery = (android.widget.TextView) bindings[54];
        this.tvDateOfDelivery.setTag(null);
        this.tvOutcomeOfDelivery = (android.widget.TextView) bindings[56];
        this.tvOutcomeOfDelivery.setTag(null);
        this.tvSexOfBaby = (android.widget.TextView) bindings[57];
        this.tvSexOfBaby.setTag(null);
        this.tvTimeOfDelivery = (android.widget.TextView) bindings[55];
        this.tvTimeOfDelivery.setTag(null);
        this.tvVitaminK1Dose = (android.widget.TextView) bindings[62];
        this.tvVitaminK1Dose.setTag(null);
        this.tviAddress = (android.widget.TextView) bindings[23];
        this.tviAddress.setTag(null);
        this.tviAdmissionDate = (android.widget.TextView) bindings[28];
        this.tviAdmissionDate.setTag(null);
        this.tviAdmissionTime = (android.widget.TextView) bindings[30];
        this.tviAdmissionTime.setTag(null);
        this.tviBabyVaccination = (android.widget.TextView) bindings[61];
        this.tviBabyVaccination.setTag(null);
        this.tviBabyWeight = (android.widget.TextView) bindings[58];
        this.tviBabyWeight.setTag(null);
        this.tviBabyWeight2 = (android.widget.TextView) bindings[67];
        this.tviBabyWeight2.setTag(null);
        this.tviBabyWeight3 = (android.widget.TextView) bindings[76];
        this.tviBabyWeight3.setTag(null);
        this.tviBabyWeight4 = (android.widget.TextView) bindings[85];
        this.tviBabyWeight4.setTag(null);
        this.tviComplaints = (android.widget.TextView) bindings[32];
        this.tviComplaints.setTag(null);
        this.tviDaughterOf = (android.widget.TextView) bindings[21];
        this.tviDaughterOf.setTag(null);
        this.tviDistrict = (android.widget.TextView) bindings[25];
        this.tviDistrict.setTag(null);
        this.tviHeading1 = (android.widget.TextView) bindings[90];
        this.tviHeading1.setTag(null);
        this.tviHeading3 = (android.widget.TextView) bindings[131];
        this.tviHeading3.setTag(null);
        this.tviHeading4 = (android.widget.TextView) bindings[153];
        this.tviHeading4.setTag(null);
        this.tviHeadingPresentConditionOfBaby1 = (android.widget.TextView) bindings[103];
        this.tviHeadingPresentConditionOfBaby1.setTag(null);
        this.tviHeadingPresentConditionOfBaby2 = (android.widget.TextView) bindings[110];
        this.tviHeadingPresentConditionOfBaby2.setTag(null);
        this.tviHeadingPresentConditionOfBaby3 = (android.widget.TextView) bindings[117];
        this.tviHeadingPresentConditionOfBaby3.setTag(null);
        this.tviHeadingPresentConditionOfBaby4 = (android.widget.TextView) bindings[124];
        this.tviHeadingPresentConditionOfBaby4.setTag(null);
        this.tviMobileNumber = (android.widget.TextView) bindings[26];
        this.tviMobileNumber.setTag(null);
        this.tviOtherComplaint = (android.widget.TextView) bindings[33];
        this.tviOtherComplaint.setTag(null);
        this.tviPatientAge = (android.widget.TextView) bindings[17];
        this.tviPatientAge.setTag(null);
        this.tviPatientName = (android.widget.TextView) bindings[15];
        this.tviPatientName.setTag(null);
        this.tviReferBabyReasonOther = (android.widget.TextView) bindings[137];
        this.tviReferBabyReasonOther.setTag(null);
        this.tviReferBabyReasonOther2 = (android.widget.TextView) bindings[139];
        this.tviReferBabyReasonOther2.setTag(null);
        this.tviReferBabyReasonOther3 = (android.widget.TextView) bindings[141];
        this.tviReferBabyReasonOther3.setTag(null);
        this.tviReferBabyReasonOther4 = (android.widget.TextView) bindings[143];
        this.tviReferBabyReasonOther4.setTag(null);
        this.tviReferMotherReason = (android.widget.TextView) bindings[134];
        this.tviReferMotherReason.setTag(null);
        this.tviReferMotherReasonOther = (android.widget.TextView) bindings[135];
        this.tviReferMotherReasonOther.setTag(null);
        this.tviReferbabyReason = (android.widget.TextView) bindings[136];
        this.tviReferbabyReason.setTag(null);
        this.tviReferbabyReason2 = (android.widget.TextView) bindings[138];
        this.tviReferbabyReason2.setTag(null);
        this.tviReferbabyReason3 = (android.widget.TextView) bindings[140];
        this.tviReferbabyReason3.setTag(null);
        this.tviReferbabyReason4 = (android.widget.TextView) bindings[142];
        this.tviReferbabyReason4.setTag(null);
        this.tviReferralDate = (android.widget.TextView) bindings[132];
        this.tviReferralDate.setTag(null);
        this.tviReferralTime = (android.widget.TextView) bindings[133];
        this.tviReferralTime.setTag(null);
        this.tviWifeOf = (android.widget.TextView) bindings[19];
        this.tviWifeOf.setTag(null);
        // Attaches this binding to the root view so the data binding library can find it again
        // from that view.
        setRootTag(root);
        // Without this call the first frame would show the XML defaults. Setting 0x4 makes the
        // first executeBindings run both the caption pass and the case pass, even while both
        // variables are still null.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x4 alone, the bit that both masks 0x5 and 0x6 test, so the
     * next executeBindings rewrites captions and case fields together. For example, a pending 0x1
     * becomes 0x4.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings through the base class instead of running it here. Several
        // setter calls in a row therefore fold into one rebind.
        requestRebind();
    }

    /**
     * Reports true from any setter or invalidateAll call until executeBindings has copied and
     * zeroed mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches the generic variable API: id 1 goes to setCaseData and id 2 to setLanguage. Any
     * other id returns false and changes nothing. A value of the wrong class throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setCaseData((Case) variable);
        }
        else if (2 == variableId) {
            setLanguage((Language) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the case, marks bit 0x1, tells property listeners about id 1, then schedules a
     * rebind. That bit drives only the case pass, so the captions are left as they are.
     */
    public void setCaseData(@Nullable Case CaseData) {
        this.mCaseData = CaseData;
        synchronized(this) {
            // The lock makes the bit merge atomic with the read-and-clear in executeBindings, so a
            // change made during a bind stays pending for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public Case getCaseData() {
        return mCaseData;
    }

    /**
     * Stores the language, marks bit 0x2, notifies id 2 and schedules a rebind. That bit drives
     * only the caption pass, so typed text in the case-filled boxes survives a language change.
     */
    public void setLanguage(@Nullable Language Language) {
        this.mLanguage = Language;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public Language getLanguage() {
        return mLanguage;
    }

    /**
     * Always false, because no observable object is registered with this binding, so field change
     * notifications never force a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs the passes that the pending bits ask for. The case pass (0x1 or 0x4) converts case
     * values into box text, and the caption pass (0x2 or 0x4) looks up every label through
     * Language. Presence tests are first stored as extra bits in the local dirtyFlags, and later
     * steps read those bits to decide which string conversions to run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the shared flags under the lock. Bits that a setter adds while this
        // method runs then start a fresh rebind and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once into locals, so every step below sees the same case and
        // language even if a setter runs at the same time.
        com.zenrezo.asman.object.Case caseData = mCaseData;
        com.zenrezo.asman.language.Language language = mLanguage;

        java.lang.String caseDataAdd = null;
        java.lang.Integer caseDataAdmPuls = null;
        java.lang.Integer caseDataAdmBpmn = null;
        java.lang.String caseDataOthrCompAnyothr = null;
        CaseDischargeNotes caseDataCaseDischargeNote = null;
        java.lang.Object caseDataAge = null;
        java.lang.String caseDataWo = null;
        java.lang.String caseDataCaseName = null;
        java.lang.Integer caseDataAdmBpmx = null;
        java.lang.String caseDataMob = null;
        java.lang.String caseDataAdmTimeOnly = null;
        java.lang.String caseDataSono = null;
        java.lang.String caseDataGestAge = null;
        java.lang.String caseDataDo = null;
        java.lang.String caseDataResRate = null;
        java.lang.Double caseDataAdmTemp = null;
        java.lang.String caseDataAdmDate = null;
        java.lang.String caseDataExpDelDate = null;
        java.lang.String caseDataGravida = null;
        CaseDeliveryNotes caseDataCaseDeliveryNote = null;
        java.lang.String caseDataParity = null;
        java.lang.String caseDataLmp = null;
        // The presence flags default to false. When the case pass is skipped, each dependent
        // conversion below also stays off.
        boolean caseDataAdmPulsNotNull = false;
        boolean caseDataAdmBpmnNotNull = false;
        boolean caseDataCaseDischargeNoteNotNull = false;
        boolean caseDataAdmBpmxNotNull = false;
        boolean caseDataAdmTempIsNull = false;
        boolean caseDataCaseDeliveryNoteNotNull = false;
        boolean caseDataAgeIsZero = false;

        // The mask 0x5 is true for a case change (0x1) or a full rebind (0x4). For example, flags
        // of 0x2 skip this whole block.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null case every getter result stays null. The presence tests below then
                // choose the empty-string branches, while plain text values remain null.
                if (caseData != null) {
                    caseDataAdd = caseData.getAdd();
                    caseDataAdmPuls = caseData.getAdm_puls();
                    caseDataAdmBpmn = caseData.getAdm_bpmn();
                    caseDataOthrCompAnyothr = caseData.getOthr_comp_anyothr();
                    caseDataCaseDischargeNote = caseData.getCase_discharge_note();
                    caseDataAge = caseData.getAge();
                    caseDataWo = caseData.getWo();
                    caseDataCaseName = caseData.getCase_name();
                    caseDataAdmBpmx = caseData.getAdm_bpmx();
                    caseDataMob = caseData.getMob();
                    caseDataAdmTimeOnly = caseData.getAdmTimeOnly();
                    caseDataSono = caseData.getSono();
                    caseDataGestAge = caseData.getGest_age();
                    caseDataDo = caseData.get_do();
                    caseDataResRate = caseData.getRes_rate();
                    caseDataAdmTemp = caseData.getAdm_temp();
                    caseDataAdmDate = caseData.getAdmDate();
                    caseDataExpDelDate = caseData.getExpDelDate();
                    caseDataGravida = caseData.getGravida();
                    caseDataCaseDeliveryNote = caseData.getCase_delivery_note();
                    caseDataParity = caseData.getParity();
                    caseDataLmp = caseData.getLmp();
                }

                // A presence test is computed for each value that is later turned from a number or
                // object into text, because String.valueOf on a boxed null is avoided by checking
                // first.
                caseDataAdmPulsNotNull = (caseDataAdmPuls) != (null);
                caseDataAdmBpmnNotNull = (caseDataAdmBpmn) != (null);
                caseDataCaseDischargeNoteNotNull = (caseDataCaseDischargeNote) != (null);
                // The age is cast to Integer and unboxed with safeUnbox, which yields 0 for null.
                // A missing age and an age of 0 therefore both count as zero below.
                int caseDataAgeUnboxed = ViewDataBinding.safeUnbox((java.lang.Integer) caseDataAge);
                caseDataAdmBpmxNotNull = (caseDataAdmBpmx) != (null);
                caseDataAdmTempIsNull = (caseDataAdmTemp) == (null);
                caseDataCaseDeliveryNoteNotNull = (caseDataCaseDeliveryNote) != (null);
            // Each pair of bits records one presence test. For example, a pulse of 72 sets 0x100
            // and a null pulse sets 0x80, and only 0x100 lets the pulse string be built later.
            if((dirtyFlags & 0x5L) != 0) {
                if(caseDataAdmPulsNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Diastolic pressure: 0x100000 when present, 0x80000 when null.
            if((dirtyFlags & 0x5L) != 0) {
                if(caseDataAdmBpmnNotNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // Discharge note: 0x4000 when present, 0x2000 when null. Only 0x4000 opens the
            // hemoglobin block further down.
            if((dirtyFlags & 0x5L) != 0) {
                if(caseDataCaseDischargeNoteNotNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // Systolic pressure: 0x10000 when present, 0x8000 when null.
            if((dirtyFlags & 0x5L) != 0) {
                if(caseDataAdmBpmxNotNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // The sense is reversed here: a null temperature sets 0x1000 and a present one sets
            // 0x800, and it is 0x800 that later enables the conversion.
            if((dirtyFlags & 0x5L) != 0) {
                if(caseDataAdmTempIsNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // A single test of the delivery note sets one bit per weight box: 0x1000000 for weight
            // 1, 0x400 for weight 2, 0x400000 for weight 3 and 0x10 for weight 4. The null side
            // sets the partner bits.
            if((dirtyFlags & 0x5L) != 0) {
                if(caseDataCaseDeliveryNoteNotNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                }
            }
                // The age text below reads this boolean directly.
                caseDataAgeIsZero = (caseDataAgeUnboxed) == (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(caseDataAgeIsZero) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }

        // The caption locals start as null and are filled only inside the language block.
        java.lang.String btnCancelText = null;
        java.lang.String btnRefferText = null;
        java.lang.String cbBabyReferred1Text = null;
        java.lang.String cbBabyReferred2Baby = null;
        java.lang.String cbBabyReferred2Text = null;
        java.lang.String cbBabyReferred3Baby = null;
        java.lang.String cbBabyReferred3Text = null;
        java.lang.String cbBabyReferred4Baby = null;
        java.lang.String cbBabyReferred4Text = null;
        java.lang.String cbMotherReferredText = null;
        java.lang.String mboundView10Text = null;
        java.lang.String mboundView101Text = null;
        java.lang.String mboundView102Text = null;
        java.lang.String mboundView104Text = null;
        java.lang.String mboundView105Text = null;
        java.lang.String mboundView106Text = null;
        java.lang.String mboundView108Text = null;
        java.lang.String mboundView109Text = null;
        java.lang.String mboundView11Text = null;
        java.lang.String mboundView111Text = null;
        java.lang.String mboundView112Text = null;
        java.lang.String mboundView113Text = null;
        java.lang.String mboundView115Text = null;
        java.lang.String mboundView116Text = null;
        java.lang.String mboundView118Text = null;
        java.lang.String mboundView119Text = null;
        java.lang.String mboundView12Text = null;
        java.lang.String mboundView120Text = null;
        java.lang.String mboundView122Text = null;
        java.lang.String mboundView123Text = null;
        java.lang.String mboundView125Text = null;
        java.lang.String mboundView126Text = null;
        java.lang.String mboundView127Text = null;
        java.lang.String mboundView129Text = null;
        java.lang.String mboundView13Text = null;
        java.lang.String mboundView130Text = null;
        java.lang.String mboundView14Text = null;
        java.lang.String mboundView144Text = null;
        java.lang.String mboundView145Text = null;
        java.lang.String mboundView146Text = null;
        java.lang.String mboundView147Text = null;
        java.lang.String mboundView148Text = null;
        java.lang.String mboundView149Text = null;
        java.lang.String mboundView151Text = null;
        java.lang.String mboundView152Text = null;
        java.lang.String mboundView154Text = null;
        java.lang.String mboundView155Text = null;
        java.lang.String mboundView156Text = null;
        java.lang.String mboundView159Text = null;
        java.lang.String mboundView2Text = null;
        java.lang.String mboundView35Text = null;
        java.lang.String mboundView37Text = null;
        java.lang.String mboundView39Text = null;
        java.lang.String mboundView41Text = null;
        java.lang.String mboundView43Text = null;
        java.lang.String mboundView45Text = null;
        java.lang.String mboundView47Text = null;
        java.lang.String mboundView48Text = null;
        java.lang.String mboundView49Text = null;
        java.lang.String mboundView51Text = null;
        java.lang.String mboundView52Text = null;
        java.lang.String mboundView53Text = null;
        java.lang.String mboundView63Text = null;
        java.lang.String mboundView64Text = null;
        java.lang.String mboundView65Text = null;
        java.lang.String mboundView66Text = null;
        java.lang.String mboundView69Text = null;
        java.lang.String mboundView70Text = null;
        java.lang.String mboundView71Text = null;
        java.lang.String mboundView72Text = null;
        java.lang.String mboundView73Text = null;
        java.lang.String mboundView74Text = null;
        java.lang.String mboundView75Text = null;
        java.lang.String mboundView78Text = null;
        java.lang.String mboundView79Text = null;
        java.lang.String mboundView8Text = null;
        java.lang.String mboundView80Text = null;
        java.lang.String mboundView81Text = null;
        java.lang.String mboundView82Text = null;
        java.lang.String mboundView83Text = null;
        java.lang.String mboundView84Text = null;
        java.lang.String mboundView87Text = null;
        java.lang.String mboundView88Text = null;
        java.lang.String mboundView89Text = null;
        java.lang.String mboundView9Text = null;
        java.lang.String mboundView91Text = null;
        java.lang.String mboundView93Text = null;
        java.lang.String mboundView95Text = null;
        java.lang.String mboundView97Text = null;
        java.lang.String mboundView99Text = null;
        java.lang.String tvBreastFeedingText = null;
        java.lang.String tvDateOfDeliveryText = null;
        java.lang.String tvOutcomeOfDeliveryText = null;
        java.lang.String tvSexOfBabyText = null;
        java.lang.String tvTimeOfDeliveryText = null;
        java.lang.String tvVitaminK1DoseText = null;
        java.lang.String tviAddressText = null;
        java.lang.String tviAdmissionDateText = null;
        java.lang.String tviAdmissionTimeText = null;
        java.lang.String tviBabyVaccinationText = null;
        java.lang.String tviBabyWeightText = null;
        java.lang.String tviBabyWeight2Text = null;
        java.lang.String tviBabyWeight3Text = null;
        java.lang.String tviBabyWeight4Text = null;
        java.lang.String tviComplaintsText = null;
        java.lang.String tviDaughterOfText = null;
        java.lang.String tviDistrictText = null;
        java.lang.String tviHeading1Text = null;
        java.lang.String tviHeading3Text = null;
        java.lang.String tviHeading4Text = null;
        java.lang.String tviHeadingPresentConditionOfBaby1Text = null;
        java.lang.String tviHeadingPresentConditionOfBaby2Condition = null;
        java.lang.String tviHeadingPresentConditionOfBaby2Text = null;
        java.lang.String tviHeadingPresentConditionOfBaby3Condition = null;
        java.lang.String tviHeadingPresentConditionOfBaby3Text = null;
        java.lang.String tviHeadingPresentConditionOfBaby4Condition = null;
        java.lang.String tviHeadingPresentConditionOfBaby4Text = null;
        java.lang.String tviMobileNumberText = null;
        java.lang.String tviOtherComplaintText = null;
        java.lang.String tviPatientAgeText = null;
        java.lang.String tviPatientNameText = null;
        java.lang.String tviReferBabyReasonOtherText = null;
        java.lang.String tviReferBabyReasonOther2Text = null;
        java.lang.String tviReferBabyReasonOther3Text = null;
        java.lang.String tviReferBabyReasonOther4Text = null;
        java.lang.String tviReferMotherReasonText = null;
        java.lang.String tviReferMotherReasonOtherText = null;
        java.lang.String tviReferbabyReasonText = null;
        java.lang.String tviReferbabyReason2Text = null;
        java.lang.String tviReferbabyReason3Text = null;
        java.lang.String tviReferbabyReason4Text = null;
        java.lang.String tviReferralDateText = null;
        java.lang.String tviReferralTimeText = null;
        java.lang.String tviWifeOfText = null;

        // The mask 0x6 is true for a language change (0x2) or a full rebind (0x4). For example,
        // flags of 0x1 skip every caption lookup.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null language no resource is read and no getText call is made.
                if (language != null) {
                    // Each caption reads its default string through the view's own Resources, so
                    // the device configuration picks that string. It then shows whatever
                    // Language.getText returns for it.
                    btnCancelText = language.getText(btnCancel.getResources().getString(R.string.cancel));
                    btnRefferText = language.getText(btnReffer.getResources().getString(R.string.save));
                    // Checkbox 1 stores its lookup straight into the text local. Checkboxes 2 to 4
                    // store theirs into *Baby locals, which get a number appended further down.
                    cbBabyReferred1Text = language.getText(cbBabyReferred1.getResources().getString(R.string.baby));
                    cbBabyReferred2Baby = language.getText(cbBabyReferred2.getResources().getString(R.string.baby));
                    cbBabyReferred3Baby = language.getText(cbBabyReferred3.getResources().getString(R.string.baby));
                    cbBabyReferred4Baby = language.getText(cbBabyReferred4.getResources().getString(R.string.baby));
                    cbMotherReferredText = language.getText(cbMotherReferred.getResources().getString(R.string.mother));
                    mboundView10Text = language.getText(mboundView10.getResources().getString(R.string.relation_with_baby));
                    mboundView101Text = language.getText(mboundView101.getResources().getString(R.string.mothers_condition));
                    mboundView102Text = language.getText(mboundView102.getResources().getString(R.string.other_details));
                    mboundView104Text = language.getText(mboundView104.getResources().getString(R.string.temperature_f));
                    mboundView105Text = language.getText(mboundView105.getResources().getString(R.string.pulse_bpm));
                    mboundView106Text = language.getText(mboundView106.getResources().getString(R.string.respiratory_rate_breaths_per_minute));
                    mboundView108Text = language.getText(mboundView108.getResources().getString(R.string.baby_condition));
                    mboundView109Text = language.getText(mboundView109.getResources().getString(R.string.other_details));
                    mboundView11Text = language.getText(mboundView11.getResources().getString(R.string.name_of_health_center));
                    mboundView111Text = language.getText(mboundView111.getResources().getString(R.string.temperature_f));
                    mboundView112Text = language.getText(mboundView112.getResources().getString(R.string.pulse_bpm));
                    mboundView113Text = language.getText(mboundView113.getResources().getString(R.string.respiratory_rate_breaths_per_minute));
                    mboundView115Text = language.getText(mboundView115.getResources().getString(R.string.baby_condition));
                    mboundView116Text = language.getText(mboundView116.getResources().getString(R.string.other_details));
                    mboundView118Text = language.getText(mboundView118.getResources().getString(R.string.temperature_f));
                    mboundView119Text = language.getText(mboundView119.getResources().getString(R.string.pulse_bpm));
                    mboundView12Text = language.getText(mboundView12.getResources().getString(R.string.district));
                    mboundView120Text = language.getText(mboundView120.getResources().getString(R.string.respiratory_rate_breaths_per_minute));
                    mboundView122Text = language.getText(mboundView122.getResources().getString(R.string.baby_condition));
                    mboundView123Text = language.getText(mboundView123.getResources().getString(R.string.other_details));
                    mboundView125Text = language.getText(mboundView125.getResources().getString(R.string.temperature_f));
                    mboundView126Text = language.getText(mboundView126.getResources().getString(R.string.pulse_bpm));
                    mboundView127Text = language.getText(mboundView127.getResources().getString(R.string.respiratory_rate_breaths_per_minute));
                    mboundView129Text = language.getText(mboundView129.getResources().getString(R.string.baby_condition));
                    mboundView13Text = language.getText(mboundView13.getResources().getString(R.string.telephone_number_health_facility));
                    mboundView130Text = language.getText(mboundView130.getResources().getString(R.string.other_details));
                    mboundView14Text = language.getText(mboundView14.getResources().getString(R.string.telephone_number_health_worker));
                    mboundView144Text = language.getText(mboundView144.getResources().getString(R.string.referral_facility_of_mother));
                    mboundView145Text = language.getText(mboundView145.getResources().getString(R.string.referral_facility_of_baby));
                    mboundView146Text = language.getText(mboundView146.getResources().getString(R.string.vehicle_provision));
                    mboundView147Text = language.getText(mboundView147.getResources().getString(R.string.referral_facility_informed_over_phone));
                    mboundView148Text = language.getText(mboundView148.getResources().getString(R.string.name_faci_informed_ph));
                    mboundView149Text = language.getText(mboundView149.getResources().getString(R.string.provisional_diagnosis));
                    mboundView151Text = language.getText(mboundView151.getResources().getString(R.string.remark_if_any));
                    mboundView152Text = language.getText(mboundView152.getResources().getString(R.string.name_person_accompanying));
                    mboundView154Text = language.getText(mboundView154.getResources().getString(R.string.name_of_doc));
                    mboundView155Text = language.getText(mboundView155.getResources().getString(R.string.select_designation));
                    mboundView156Text = language.getText(mboundView156.getResources().getString(R.string.signature));
                    // The Button at slot 159 uses the same R.string.cancel lookup as btnCancel.
                    mboundView159Text = language.getText(mboundView159.getResources().getString(R.string.cancel));
                    mboundView2Text = language.getText(mboundView2.getResources().getString(R.string.referral_of));
                    mboundView35Text = language.getText(mboundView35.getResources().getString(R.string.lmp));
                    mboundView37Text = language.getText(mboundView37.getResources().getString(R.string.expected_date_of_delivery));
                    mboundView39Text = language.getText(mboundView39.getResources().getString(R.string.gestational_age_in_weeks));
                    mboundView41Text = language.getText(mboundView41.getResources().getString(R.string.gravida));
                    mboundView43Text = language.getText(mboundView43.getResources().getString(R.string.parity));
                    mboundView45Text = language.getText(mboundView45.getResources().getString(R.string.details_of_management_or_treatment_given));
                    mboundView47Text = language.getText(mboundView47.getResources().getString(R.string.high_risk_fields));
                    mboundView48Text = language.getText(mboundView48.getResources().getString(R.string.blood_group));
                    mboundView49Text = language.getText(mboundView49.getResources().getString(R.string.hemoglobin_g));
                    mboundView51Text = language.getText(mboundView51.getResources().getString(R.string.urine_albumin));
                    mboundView52Text = language.getText(mboundView52.getResources().getString(R.string.urine_sugar));
                    mboundView53Text = language.getText(mboundView53.getResources().getString(R.string.number_of_deliveries));
                    mboundView63Text = language.getText(mboundView63.getResources().getString(R.string.date_of_delivery2));
                    mboundView64Text = language.getText(mboundView64.getResources().getString(R.string.time_of_delivery2));
                    mboundView65Text = language.getText(mboundView65.getResources().getString(R.string.outcome_of_delivery2));
                    mboundView66Text = language.getText(mboundView66.getResources().getString(R.string.sex_of_baby2));
                    mboundView69Text = language.getText(mboundView69.getResources().getString(R.string.breast_feeding_initiated_within_one_hour_of_birth_baby2));
                    mboundView70Text = language.getText(mboundView70.getResources().getString(R.string.vaccination_of_baby2));
                    mboundView71Text = language.getText(mboundView71.getResources().getString(R.string.vitamin_k1_dosage2));
                    mboundView72Text = language.getText(mboundView72.getResources().getString(R.string.date_of_delivery3));
                    mboundView73Text = language.getText(mboundView73.getResources().getString(R.string.time_of_delivery3));
                    mboundView74Text = language.getText(mboundView74.getResources().getString(R.string.outcome_of_delivery3));
                    mboundView75Text = language.getText(mboundView75.getResources().getString(R.string.sex_of_baby3));
                    mboundView78Text = language.getText(mboundView78.getResources().getString(R.string.breast_feeding_initiated_within_one_hour_of_birth_baby3));
                    mboundView79Text = language.getText(mboundView79.getResources().getString(R.string.vaccination_of_baby3));
                    mboundView8Text = language.getText(mboundView8.getResources().getString(R.string.baby_shifted_to_sncu_of_facility));
                    mboundView80Text = language.getText(mboundView80.getResources().getString(R.string.vitamin_k1_dosage3));
                    mboundView81Text = language.getText(mboundView81.getResources().getString(R.string.date_of_delivery4));
                    mboundView82Text = language.getText(mboundView82.getResources().getString(R.string.time_of_delivery4));
                    mboundView83Text = language.getText(mboundView83.getResources().getString(R.string.outcome_of_delivery4));
                    mboundView84Text = language.getText(mboundView84.getResources().getString(R.string.sex_of_baby4));
                    mboundView87Text = language.getText(mboundView87.getResources().getString(R.string.breast_feeding_initiated_within_one_hour_of_birth_baby4));
                    mboundView88Text = language.getText(mboundView88.getResources().getString(R.string.vaccination_of_baby4));
                    mboundView89Text = language.getText(mboundView89.getResources().getString(R.string.vitamin_k1_dosage4));
                    mboundView9Text = language.getText(mboundView9.getResources().getString(R.string.baby_attendant_name));
                    mboundView91Text = language.getText(mboundView91.getResources().getString(R.string.temperature_f));
                    mboundView93Text = language.getText(mboundView93.getResources().getString(R.string.blood_pressure_systolic_mm_hg));
                    mboundView95Text = language.getText(mboundView95.getResources().getString(R.string.blood_pressure_diastolic_mm_hg));
                    mboundView97Text = language.getText(mboundView97.getResources().getString(R.string.pulse_bpm));
                    mboundView99Text = language.getText(mboundView99.getResources().getString(R.string.respiratory_rate_breaths_per_minute));
                    tvBreastFeedingText = language.getText(tvBreastFeeding.getResources().getString(R.string.breast_feeding_initiated_within_one_hour_of_birth));
                    tvDateOfDeliveryText = language.getText(tvDateOfDelivery.getResources().getString(R.string.date_of_delivery));
                    tvOutcomeOfDeliveryText = language.getText(tvOutcomeOfDelivery.getResources().getString(R.string.outcome_of_delivery));
                    tvSexOfBabyText = language.getText(tvSexOfBaby.getResources().getString(R.string.sex_of_baby));
                    tvTimeOfDeliveryText = language.getText(tvTimeOfDelivery.getResources().getString(R.string.time_of_delivery));
                    tvVitaminK1DoseText = language.getText(tvVitaminK1Dose.getResources().getString(R.string.vitamin_k1_dosage));
                    tviAddressText = language.getText(tviAddress.getResources().getString(R.string.address));
                    tviAdmissionDateText = language.getText(tviAdmissionDate.getResources().getString(R.string.date_of_admission));
                    tviAdmissionTimeText = language.getText(tviAdmissionTime.getResources().getString(R.string.time_of_admission));
                    tviBabyVaccinationText = language.getText(tviBabyVaccination.getResources().getString(R.string.vaccination_of_baby));
                    tviBabyWeightText = language.getText(tviBabyWeight.getResources().getString(R.string.weight_of_baby_gm));
                    tviBabyWeight2Text = language.getText(tviBabyWeight2.getResources().getString(R.string.weight_of_baby2_gm));
                    tviBabyWeight3Text = language.getText(tviBabyWeight3.getResources().getString(R.string.weight_of_baby3_gm));
                    tviBabyWeight4Text = language.getText(tviBabyWeight4.getResources().getString(R.string.weight_of_baby4_gm));
                    tviComplaintsText = language.getText(tviComplaints.getResources().getString(R.string.other_complaints));
                    tviDaughterOfText = language.getText(tviDaughterOf.getResources().getString(R.string.daughter_of));
                    tviDistrictText = language.getText(tviDistrict.getResources().getString(R.string.district));
                    tviHeading1Text = language.getText(tviHeading1.getResources().getString(R.string.present_condition_of_mother));
                    tviHeading3Text = language.getText(tviHeading3.getResources().getString(R.string.referral_details));
                    tviHeading4Text = language.getText(tviHeading4.getResources().getString(R.string.service_provider_details));
                    tviHeadingPresentConditionOfBaby1Text = language.getText(tviHeadingPresentConditionOfBaby1.getResources().getString(R.string.present_condition_of_baby));
                    // Headings 2 to 4 keep their lookups in *Condition locals until the space and
                    // number are appended further down.
                    tviHeadingPresentConditionOfBaby2Condition = language.getText(tviHeadingPresentConditionOfBaby2.getResources().getString(R.string.present_condition_of_baby));
                    tviHeadingPresentConditionOfBaby3Condition = language.getText(tviHeadingPresentConditionOfBaby3.getResources().getString(R.string.present_condition_of_baby));
                    tviHeadingPresentConditionOfBaby4Condition = language.getText(tviHeadingPresentConditionOfBaby4.getResources().getString(R.string.present_condition_of_baby));
                    tviMobileNumberText = language.getText(tviMobileNumber.getResources().getString(R.string.mobile_no));
                    tviOtherComplaintText = language.getText(tviOtherComplaint.getResources().getString(R.string.if_any_specify));
                    tviPatientAgeText = language.getText(tviPatientAge.getResources().getString(R.string.age));
                    tviPatientNameText = language.getText(tviPatientName.getResources().getString(R.string.mothers_name));
                    tviReferBabyReasonOtherText = language.getText(tviReferBabyReasonOther.getResources().getString(R.string.other_reason_for_refer_baby));
                    tviReferBabyReasonOther2Text = language.getText(tviReferBabyReasonOther2.getResources().getString(R.string.other_reason_for_refer_baby2));
                    tviReferBabyReasonOther3Text = language.getText(tviReferBabyReasonOther3.getResources().getString(R.string.other_reason_for_refer_baby3));
                    tviReferBabyReasonOther4Text = language.getText(tviReferBabyReasonOther4.getResources().getString(R.string.other_reason_for_refer_baby4));
                    tviReferMotherReasonText = language.getText(tviReferMotherReason.getResources().getString(R.string.reason_for_refer_mother));
                    tviReferMotherReasonOtherText = language.getText(tviReferMotherReasonOther.getResources().getString(R.string.other_reason_for_refer_mother));
                    tviReferbabyReasonText = language.getText(tviReferbabyReason.getResources().getString(R.string.reason_for_refer_baby));
                    tviReferbabyReason2Text = language.getText(tviReferbabyReason2.getResources().getString(R.string.reason_for_refer_baby2));
                    tviReferbabyReason3Text = language.getText(tviReferbabyReason3.getResources().getString(R.string.reason_for_refer_baby3));
                    tviReferbabyReason4Text = language.getText(tviReferbabyReason4.getResources().getString(R.string.reason_for_refer_baby4));
                    tviReferralDateText = language.getText(tviReferralDate.getResources().getString(R.string.date_of_refer));
                    tviReferralTimeText = language.getText(tviReferralTime.getResources().getString(R.string.time_of_refer));
                    tviWifeOfText = language.getText(tviWifeOf.getResources().getString(R.string.wife_of));
                }

                // the baby labels and headings get the baby's number appended
                cbBabyReferred3Text = cbBabyReferred3Baby + "3";
                // Appends the number with no separator. For example, a lookup of "Baby" becomes
                // "Baby2".
                cbBabyReferred2Text = cbBabyReferred2Baby + "2";
                cbBabyReferred4Text = cbBabyReferred4Baby + "4";
                tviHeadingPresentConditionOfBaby3Text = (tviHeadingPresentConditionOfBaby3Condition + " ") + "3";
                tviHeadingPresentConditionOfBaby4Text = (tviHeadingPresentConditionOfBaby4Condition + " ") + "4";
                // Appends a space before the number. For example, a lookup of "Condition" becomes
                // "Condition 2", which differs from the checkbox captions.
                tviHeadingPresentConditionOfBaby2Text = (tviHeadingPresentConditionOfBaby2Condition + " ") + "2";
        }

        // Runs only when bit 0x1000000 was set, meaning the note was present. The getter's string
        // is used as is, so a null weight reaches the box as null rather than "".
        java.lang.String caseDataCaseDeliveryNoteWeightOfBaby1Gm = ((dirtyFlags & 0x1000000L) != 0 && caseDataCaseDeliveryNote != null)
                ? caseDataCaseDeliveryNote.getWeight_of_baby1_gm() : null;
        java.lang.String caseDataCaseDeliveryNoteWeightOfBaby4Gm = ((dirtyFlags & 0x10L) != 0 && caseDataCaseDeliveryNote != null)
                ? caseDataCaseDeliveryNote.getWeight_of_baby4_gm() : null;
        // String.valueOf(double) always writes a decimal point, so 98.6 stays "98.6" and 99
        // becomes "99.0".
        java.lang.String caseDataAdmTempString = ((dirtyFlags & 0x800L) != 0)
                ? java.lang.String.valueOf(ViewDataBinding.safeUnbox(caseDataAdmTemp)) : null;
        // Converted only when 0x10000 marked a present systolic value. For example, 120 becomes
        // "120".
        java.lang.String caseDataAdmBpmxString = ((dirtyFlags & 0x10000L) != 0)
                ? java.lang.String.valueOf(ViewDataBinding.safeUnbox(caseDataAdmBpmx)) : null;

        // Hemoglobin defaults to 0 and "not zero" to false. When the block is skipped, neither
        // value affects the text.
        float caseDataCaseDischargeNotePdHemoglobin = 0f;
        boolean caseDataCaseDischargeNotePdHemoglobinNotZero = false;
        // Entered only when 0x4000 was set in the case pass, which requires a non-null discharge
        // note at that time.
        if ((dirtyFlags & 0x4000L) != 0) {
                if (caseData != null) {
                    // Reads the discharge note from the case again here, and the null check on the
                    // next line still guards the getter call.
                    caseDataCaseDischargeNote = caseData.getCase_discharge_note();
                }
                // safeUnbox turns a null getPd_hemoglobin() into 0f, so a null reading and a
                // reading of 0 are treated the same.
                caseDataCaseDischargeNotePdHemoglobin = ViewDataBinding.safeUnbox(caseDataCaseDischargeNote != null
                        ? caseDataCaseDischargeNote.getPd_hemoglobin() : null);
                // An exact comparison with 0.0f. For example, 11.5 sets 0x40 for conversion, and 0
                // sets 0x20.
                caseDataCaseDischargeNotePdHemoglobinNotZero = (caseDataCaseDischargeNotePdHemoglobin) != (0.0f);
            if((dirtyFlags & 0x4000L) != 0) {
                if(caseDataCaseDischargeNotePdHemoglobinNotZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // Stays null when the case pass is skipped. It is only written under the same 0x5 mask.
        java.lang.String caseDataAgeString = null;
        if ((dirtyFlags & 0x5L) != 0) {
                // an age of zero or no age shows an empty field
                caseDataAgeString = java.lang.String.valueOf(caseDataAgeIsZero ? "" : caseDataAge);
        }

        // Weight 3 is read only when 0x400000 marked the delivery note as present.
        java.lang.String caseDataCaseDeliveryNoteWeightOfBaby3Gm = ((dirtyFlags & 0x400000L) != 0 && caseDataCaseDeliveryNote != null)
                ? caseDataCaseDeliveryNote.getWeight_of_baby3_gm() : null;
        // The pulse is converted only when 0x100 marked it as present. For example, 72 becomes
        // "72".
        java.lang.String caseDataAdmPulsString = ((dirtyFlags & 0x100L) != 0)
                ? java.lang.String.valueOf(ViewDataBinding.safeUnbox(caseDataAdmPuls)) : null;
        // Weight 2 is read only when 0x400 marked the delivery note as present.
        java.lang.String caseDataCaseDeliveryNoteWeightOfBaby2Gm = ((dirtyFlags & 0x400L) != 0 && caseDataCaseDeliveryNote != null)
                ? caseDataCaseDeliveryNote.getWeight_of_baby2_gm() : null;
        // Diastolic pressure is converted only when 0x100000 marked it as present. For example, 80
        // becomes "80".
        java.lang.String caseDataAdmBpmnString = ((dirtyFlags & 0x100000L) != 0)
                ? java.lang.String.valueOf(ViewDataBinding.safeUnbox(caseDataAdmBpmn)) : null;

        // These hold the final box text for the numeric fields. Each is filled only under the case
        // mask that also guards its write.
        java.lang.String edtPulseText = null;
        java.lang.String edtBloodPressureDText = null;
        java.lang.String edtBabyWeightText = null;
        java.lang.String edtBabyWeight3Text = null;
        java.lang.String edtBabyWeight2Text = null;
        java.lang.String edtBabyWeight4Text = null;
        java.lang.String edtTempText = null;
        java.lang.String edtBloodPressureSText = null;
        // Picks the converted string when its value is present and "" otherwise, so a null case
        // empties these boxes instead of passing null.
        if ((dirtyFlags & 0x5L) != 0) {
                // For example, a pulse of 72 gives "72", and a null pulse gives "".
                edtPulseText = caseDataAdmPulsNotNull ? caseDataAdmPulsString : "";
                edtBloodPressureDText = caseDataAdmBpmnNotNull ? caseDataAdmBpmnString : "";
                // A missing delivery note empties all four weight boxes at once. A present note
                // passes each getter's string through unchanged.
                edtBabyWeightText = caseDataCaseDeliveryNoteNotNull ? caseDataCaseDeliveryNoteWeightOfBaby1Gm : "";
                edtBabyWeight3Text = caseDataCaseDeliveryNoteNotNull ? caseDataCaseDeliveryNoteWeightOfBaby3Gm : "";
                edtBabyWeight2Text = caseDataCaseDeliveryNoteNotNull ? caseDataCaseDeliveryNoteWeightOfBaby2Gm : "";
                edtBabyWeight4Text = caseDataCaseDeliveryNoteNotNull ? caseDataCaseDeliveryNoteWeightOfBaby4Gm : "";
                // The test is inverted to match the temperature bits: a null temperature gives "",
                // and otherwise the "98.6" style string is used.
                edtTempText = caseDataAdmTempIsNull ? "" : caseDataAdmTempString;
                edtBloodPressureSText = caseDataAdmBpmxNotNull ? caseDataAdmBpmxString : "";
        }

        // Built only when 0x40 marked a nonzero reading. For example, 11.5f becomes "11.5" and 12f
        // becomes "12.0".
        java.lang.String caseDataCaseDischargeNotePdHemoglobinString = ((dirtyFlags & 0x40L) != 0)
                ? java.lang.String.valueOf(caseDataCaseDischargeNotePdHemoglobin) : null;
        // Inside the note-present case, a zero reading is turned into "". Outside it, the string
        // is forced to null.
        if ((dirtyFlags & 0x4000L) != 0) {
                // a hemoglobin value of zero shows an empty field
                if (!caseDataCaseDischargeNotePdHemoglobinNotZero) {
                    caseDataCaseDischargeNotePdHemoglobinString = "";
                }
        }
        else {
                // Reached when the discharge note was null or the case pass did not run. The
                // choice on the next line then supplies "" or leaves the value unused.
                caseDataCaseDischargeNotePdHemoglobinString = null;
        }
        // Null outside the case pass, where it is never written. Otherwise it holds the hemoglobin
        // string when the note exists and "" when it does not.
        java.lang.String edtHemoglobinText = ((dirtyFlags & 0x5L) != 0)
                ? (caseDataCaseDischargeNoteNotNull ? caseDataCaseDischargeNotePdHemoglobinString : "") : null;

        // The caption pass writes every label view together. A case-only change with flags 0x1
        // leaves all captions as they are, because 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.btnCancel, btnCancelText);
            TextViewBindingAdapter.setText(this.btnReffer, btnRefferText);
            // Checkbox 1 gets the unsuffixed lookup, while checkboxes 2 to 4 get the strings with
            // the number appended.
            TextViewBindingAdapter.setText(this.cbBabyReferred1, cbBabyReferred1Text);
            TextViewBindingAdapter.setText(this.cbBabyReferred2, cbBabyReferred2Text);
            TextViewBindingAdapter.setText(this.cbBabyReferred3, cbBabyReferred3Text);
            TextViewBindingAdapter.setText(this.cbBabyReferred4, cbBabyReferred4Text);
            TextViewBindingAdapter.setText(this.cbMotherReferred, cbMotherReferredText);
            TextViewBindingAdapter.setText(this.mboundView10, mboundView10Text);
            TextViewBindingAdapter.setText(this.mboundView101, mboundView101Text);
            TextViewBindingAdapter.setText(this.mboundView102, mboundView102Text);
            TextViewBindingAdapter.setText(this.mboundView104, mboundView104Text);
            TextViewBindingAdapter.setText(this.mboundView105, mboundView105Text);
            TextViewBindingAdapter.setText(this.mboundView106, mboundView106Text);
            TextViewBindingAdapter.setText(this.mboundView108, mboundView108Text);
            TextViewBindingAdapter.setText(this.mboundView109, mboundView109Text);
            TextViewBindingAdapter.setText(this.mboundView11, mboundView11Text);
            TextViewBindingAdapter.setText(this.mboundView111, mboundView111Text);
            TextViewBindingAdapter.setText(this.mboundView112, mboundView112Text);
            TextViewBindingAdapter.setText(this.mboundView113, mboundView113Text);
            TextViewBindingAdapter.setText(this.mboundView115, mboundView115Text);
            TextViewBindingAdapter.setText(this.mboundView116, mboundView116Text);
            TextViewBindingAdapter.setText(this.mboundView118, mboundView118Text);
            TextViewBindingAdapter.setText(this.mboundView119, mboundView119Text);
            TextViewBindingAdapter.setText(this.mboundView12, mboundView12Text);
            TextViewBindingAdapter.setText(this.mboundView120, mboundView120Text);
            TextViewBindingAdapter.setText(this.mboundView122, mboundView122Text);
            TextViewBindingAdapter.setText(this.mboundView123, mboundView123Text);
            TextViewBindingAdapter.setText(this.mboundView125, mboundView125Text);
            TextViewBindingAdapter.setText(this.mboundView126, mboundView126Text);
            TextViewBindingAdapter.setText(this.mboundView127, mboundView127Text);
            TextViewBindingAdapter.setText(this.mboundView129, mboundView129Text);
            TextViewBindingAdapter.setText(this.mboundView13, mboundView13Text);
            TextViewBindingAdapter.setText(this.mboundView130, mboundView130Text);
            TextViewBindingAdapter.setText(this.mboundView14, mboundView14Text);
            TextViewBindingAdapter.setText(this.mboundView144, mboundView144Text);
            TextViewBindingAdapter.setText(this.mboundView145, mboundView145Text);
            TextViewBindingAdapter.setText(this.mboundView146, mboundView146Text);
            TextViewBindingAdapter.setText(this.mboundView147, mboundView147Text);
            TextViewBindingAdapter.setText(this.mboundView148, mboundView148Text);
            TextViewBindingAdapter.setText(this.mboundView149, mboundView149Text);
            TextViewBindingAdapter.setText(this.mboundView151, mboundView151Text);
            TextViewBindingAdapter.setText(this.mboundView152, mboundView152Text);
            TextViewBindingAdapter.setText(this.mboundView154, mboundView154Text);
            TextViewBindingAdapter.setText(this.mboundView155, mboundView155Text);
            TextViewBindingAdapter.setText(this.mboundView156, mboundView156Text);
            // The second cancel Button gets the same text as btnCancel.
            TextViewBindingAdapter.setText(this.mboundView159, mboundView159Text);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
            TextViewBindingAdapter.setText(this.mboundView35, mboundView35Text);
            TextViewBindingAdapter.setText(this.mboundView37, mboundView37Text);
            TextViewBindingAdapter.setText(this.mboundView39, mboundView39Text);
            TextViewBindingAdapter.setText(this.mboundView41, mboundView41Text);
            TextViewBindingAdapter.setText(this.mboundView43, mboundView43Text);
            TextViewBindingAdapter.setText(this.mboundView45, mboundView45Text);
            TextViewBindingAdapter.setText(this.mboundView47, mboundView47Text);
            TextViewBindingAdapter.setText(this.mboundView48, mboundView48Text);
            TextViewBindingAdapter.setText(this.mboundView49, mboundView49Text);
            TextViewBindingAdapter.setText(this.mboundView51, mboundView51Text);
            TextViewBindingAdapter.setText(this.mboundView52, mboundView52Text);
            TextViewBindingAdapter.setText(this.mboundView53, mboundView53Text);
            TextViewBindingAdapter.setText(this.mboundView63, mboundView63Text);
            TextViewBindingAdapter.setText(this.mboundView64, mboundView64Text);
            TextViewBindingAdapter.setText(this.mboundView65, mboundView65Text);
            TextViewBindingAdapter.setText(this.mboundView66, mboundView66Text);
            TextViewBindingAdapter.setText(this.mboundView69, mboundView69Text);
            TextViewBindingAdapter.setText(this.mboundView70, mboundView70Text);
            TextViewBindingAdapter.setText(this.mboundView71, mboundView71Text);
            TextViewBindingAdapter.setText(this.mboundView72, mboundView72Text);
            TextViewBindingAdapter.setText(this.mboundView73, mboundView73Text);
            TextViewBindingAdapter.setText(this.mboundView74, mboundView74Text);
            TextViewBindingAdapter.setText(this.mboundView75, mboundView75Text);
            TextViewBindingAdapter.setText(this.mboundView78, mboundView78Text);
            TextViewBindingAdapter.setText(this.mboundView79, mboundView79Text);
            TextViewBindingAdapter.setText(this.mboundView8, mboundView8Text);
            TextViewBindingAdapter.setText(this.mboundView80, mboundView80Text);
            TextViewBindingAdapter.setText(this.mboundView81, mboundView81Text);
            TextViewBindingAdapter.setText(this.mboundView82, mboundView82Text);
            TextViewBindingAdapter.setText(this.mboundView83, mboundView83Text);
            TextViewBindingAdapter.setText(this.mboundView84, mboundView84Text);
            TextViewBindingAdapter.setText(this.mboundView87, mboundView87Text);
            TextViewBindingAdapter.setText(this.mboundView88, mboundView88Text);
            TextViewBindingAdapter.setText(this.mboundView89, mboundView89Text);
            TextViewBindingAdapter.setText(this.mboundView9, mboundView9Text);
            TextViewBindingAdapter.setText(this.mboundView91, mboundView91Text);
            TextViewBindingAdapter.setText(this.mboundView93, mboundView93Text);
            TextViewBindingAdapter.setText(this.mboundView95, mboundView95Text);
            TextViewBindingAdapter.setText(this.mboundView97, mboundView97Text);
            TextViewBindingAdapter.setText(this.mboundView99, mboundView99Text);
            TextViewBindingAdapter.setText(this.tvBreastFeeding, tvBreastFeedingText);
            TextViewBindingAdapter.setText(this.tvDateOfDelivery, tvDateOfDeliveryText);
            TextViewBindingAdapter.setText(this.tvOutcomeOfDelivery, tvOutcomeOfDeliveryText);
            TextViewBindingAdapter.setText(this.tvSexOfBaby, tvSexOfBabyText);
            TextViewBindingAdapter.setText(this.tvTimeOfDelivery, tvTimeOfDeliveryText);
            TextViewBindingAdapter.setText(this.tvVitaminK1Dose, tvVitaminK1DoseText);
            TextViewBindingAdapter.setText(this.tviAddress, tviAddressText);
            TextViewBindingAdapter.setText(this.tviAdmissionDate, tviAdmissionDateText);
            TextViewBindingAdapter.setText(this.tviAdmissionTime, tviAdmissionTimeText);
            TextViewBindingAdapter.setText(this.tviBabyVaccination, tviBabyVaccinationText);
            TextViewBindingAdapter.setText(this.tviBabyWeight, tviBabyWeightText);
            TextViewBindingAdapter.setText(this.tviBabyWeight2, tviBabyWeight2Text);
            TextViewBindingAdapter.setText(this.tviBabyWeight3, tviBabyWeight3Text);
            TextViewBindingAdapter.setText(this.tviBabyWeight4, tviBabyWeight4Text);
            TextViewBindingAdapter.setText(this.tviComplaints, tviComplaintsText);
            TextViewBindingAdapter.setText(this.tviDaughterOf, tviDaughterOfText);
            TextViewBindingAdapter.setText(this.tviDistrict, tviDistrictText);
            TextViewBindingAdapter.setText(this.tviHeading1, tviHeading1Text);
            TextViewBindingAdapter.setText(this.tviHeading3, tviHeading3Text);
            TextViewBindingAdapter.setText(this.tviHeading4, tviHeading4Text);
            TextViewBindingAdapter.setText(this.tviHeadingPresentConditionOfBaby1, tviHeadingPresentConditionOfBaby1Text);
            TextViewBindingAdapter.setText(this.tviHeadingPresentConditionOfBaby2, tviHeadingPresentConditionOfBaby2Text);
            TextViewBindingAdapter.setText(this.tviHeadingPresentConditionOfBaby3, tviHeadingPresentConditionOfBaby3Text);
            TextViewBindingAdapter.setText(this.tviHeadingPresentConditionOfBaby4, tviHeadingPresentConditionOfBaby4Text);
            TextViewBindingAdapter.setText(this.tviMobileNumber, tviMobileNumberText);
            TextViewBindingAdapter.setText(this.tviOtherComplaint, tviOtherComplaintText);
            TextViewBindingAdapter.setText(this.tviPatientAge, tviPatientAgeText);
            TextViewBindingAdapter.setText(this.tviPatientName, tviPatientNameText);
            TextViewBindingAdapter.setText(this.tviReferBabyReasonOther, tviReferBabyReasonOtherText);
            TextViewBindingAdapter.setText(this.tviReferBabyReasonOther2, tviReferBabyReasonOther2Text);
            TextViewBindingAdapter.setText(this.tviReferBabyReasonOther3, tviReferBabyReasonOther3Text);
            TextViewBindingAdapter.setText(this.tviReferBabyReasonOther4, tviReferBabyReasonOther4Text);
            TextViewBindingAdapter.setText(this.tviReferMotherReason, tviReferMotherReasonText);
            TextViewBindingAdapter.setText(this.tviReferMotherReasonOther, tviReferMotherReasonOtherText);
            TextViewBindingAdapter.setText(this.tviReferbabyReason, tviReferbabyReasonText);
            TextViewBindingAdapter.setText(this.tviReferbabyReason2, tviReferbabyReason2Text);
            TextViewBindingAdapter.setText(this.tviReferbabyReason3, tviReferbabyReason3Text);
            TextViewBindingAdapter.setText(this.tviReferbabyReason4, tviReferbabyReason4Text);
            TextViewBindingAdapter.setText(this.tviReferralDate, tviReferralDateText);
            TextViewBindingAdapter.setText(this.tviReferralTime, tviReferralTimeText);
            TextViewBindingAdapter.setText(this.tviWifeOf, tviWifeOfText);
        }
        // The case pass overwrites these boxes on every case change or full rebind. Text typed
        // into them since the last bind is replaced by the case values.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.edtAddress, caseDataAdd);
            TextViewBindingAdapter.setText(this.edtAdmissionDate, caseDataAdmDate);
            TextViewBindingAdapter.setText(this.edtAdmissionTime, caseDataAdmTimeOnly);
            // All four baby respiratory-rate boxes and edtRespRate receive the same
            // caseData.getRes_rate() string.
            TextViewBindingAdapter.setText(this.edtBabyRespRate, caseDataResRate);
            TextViewBindingAdapter.setText(this.edtBabyRespRate2, caseDataResRate);
            TextViewBindingAdapter.setText(this.edtBabyRespRate3, caseDataResRate);
            TextViewBindingAdapter.setText(this.edtBabyRespRate4, caseDataResRate);
            TextViewBindingAdapter.setText(this.edtBabyWeight, edtBabyWeightText);
            TextViewBindingAdapter.setText(this.edtBabyWeight2, edtBabyWeight2Text);
            TextViewBindingAdapter.setText(this.edtBabyWeight3, edtBabyWeight3Text);
            TextViewBindingAdapter.setText(this.edtBabyWeight4, edtBabyWeight4Text);
            TextViewBindingAdapter.setText(this.edtBloodPressureD, edtBloodPressureDText);
            TextViewBindingAdapter.setText(this.edtBloodPressureS, edtBloodPressureSText);
            TextViewBindingAdapter.setText(this.edtDaughterOf, caseDataDo);
            TextViewBindingAdapter.setText(this.edtEDD, caseDataExpDelDate);
            // Writes "" for a zero reading or a null note, and otherwise the float string, such as
            // "11.5".
            TextViewBindingAdapter.setText(this.edtHemoglobin, edtHemoglobinText);
            TextViewBindingAdapter.setText(this.edtMngmntOrTrtmntGiven, caseDataSono);
            TextViewBindingAdapter.setText(this.edtMobileNumber, caseDataMob);
            TextViewBindingAdapter.setText(this.edtOtherComplaint, caseDataOthrCompAnyothr);
            // For example, an age of 32 writes "32", while an age of 0 or a null age writes "".
            TextViewBindingAdapter.setText(this.edtPatientAge, caseDataAgeString);
            TextViewBindingAdapter.setText(this.edtPatientName, caseDataCaseName);
            // edtProvisionalDiagnosis and edtMngmntOrTrtmntGiven both receive caseData.getSono().
            TextViewBindingAdapter.setText(this.edtProvisionalDiagnosis, caseDataSono);
            TextViewBindingAdapter.setText(this.edtPulse, edtPulseText);
            TextViewBindingAdapter.setText(this.edtRespRate, caseDataResRate);
            TextViewBindingAdapter.setText(this.edtTemp, edtTempText);
            TextViewBindingAdapter.setText(this.edtWifeOf, caseDataWo);
            TextViewBindingAdapter.setText(this.edtlmp, caseDataLmp);
            TextViewBindingAdapter.setText(this.etvgravida, caseDataGravida);
            TextViewBindingAdapter.setText(this.etvparity, caseDataParity);
            TextViewBindingAdapter.setText(this.gestAge, caseDataGestAge);
        }
    }

    /**
     * Inflates with no parent, using the default binding component that DataBindingUtil holds.
     */
    @NonNull
    public static ActivityReferralSlipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout with a null parent and attachToRoot false, then passes the new root to
     * bind. Because there is no parent, the root's layout_ attributes only take effect once the
     * caller adds the view to a parent.
     */
    @NonNull
    public static ActivityReferralSlipBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // bind checks the root's layout tag, so this path relies on the inflated root carrying the
        // tag that the data binding library gives this layout.
        return bind(inflater.inflate(com.zenrezo.asman.R.layout.activity_referral_slip, null, false), bindingComponent);
    }
    /**
     * Same as the four-argument form, but with the default binding component.
     */
    @NonNull
    public static ActivityReferralSlipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to DataBindingUtil.inflate with this layout id. The parent and attachToRoot
     * arguments behave as they do for LayoutInflater.inflate.
     */
    @NonNull
    public static ActivityReferralSlipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<ActivityReferralSlipBinding>inflate(inflater, com.zenrezo.asman.R.layout.activity_referral_slip, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view that was inflated elsewhere, using the default binding component.
     */
    @NonNull
    public static ActivityReferralSlipBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated root in a new binding. That root must still carry this layout's
     * tag string, or construction is refused.
     */
    @NonNull
    public static ActivityReferralSlipBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A tag comparison is the only check made on the view. A view from another layout, or one
        // whose tag has been cleared or replaced, is rejected here.
        if (!"layout/activity_referral_slip_0".equals(view.getTag())) {
            // The message includes the tag that was found. A root with no tag reports "view tag
            // isn't correct on view:null".
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor then maps the slots, clears their tags and queues the first full bind.
        return new ActivityReferralSlipBinding(bindingComponent, view);
    }
}
