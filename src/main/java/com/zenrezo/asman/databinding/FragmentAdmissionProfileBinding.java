/*
 * Binds the admission-profile form layout to two inputs, a Case record and a Language, and fills
 * the form's views from them. The constructor takes every view out of the inflated tree and stores
 * it in a final field, then calls invalidateAll so that the first pass fills everything.
 * setCaseData and setLanguage store their value, set a bit in the shared mDirtyFlags word and ask
 * for a rebind. executeBindings later takes and clears that word under the object lock and updates
 * only the views whose inputs changed: Case values go into the EditText inputs, and Language
 * translates each label's default string resource for the TextViews and the Next button. The
 * static inflate and bind methods create an instance from a LayoutInflater or from an already
 * inflated root view.
 */
package com.zenrezo.asman.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrezo.asman.R;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.object.Case;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Keeps a reference to every view in the layout that has an id or a bound expression, so callers
 * can reach those views without looking them up. Each public view field is set once in the
 * constructor from a fixed slot of the mapBindings array and is never reassigned. The edt fields
 * are inputs filled from Case, and the tvi fields and btnNext are labels filled from Language. The
 * spinner, card and layout fields are only held here, and this class never writes to them.
 */
public class FragmentAdmissionProfileBinding extends ViewDataBinding {

    /**
     * The layout includes no other layouts, so this stays null and mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no bound expression, each mapped to its fixed slot in the
     * array that mapBindings returns.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 53 to 69 come after the 53 bound views in slots 0 to 52, which is why the
        // constructor asks mapBindings for 70 slots. A new id-only view needs the next free slot
        // here, a higher slot count and a matching cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollviewMain, 53);
        sViewsWithIds.put(R.id.linearLayoutMain, 54);
        sViewsWithIds.put(R.id.tilIPDNumber, 55);
        // edtIPDNumber is found by id in slot 56 rather than by a binding tag, so the constructor
        // never clears its tag and executeBindings never writes its text. Its label, tviIPDNumber
        // in slot 5, is bound.
        sViewsWithIds.put(R.id.edtIPDNumber, 56);
        sViewsWithIds.put(R.id.cardViewPCTS, 57);
        sViewsWithIds.put(R.id.linearLayoutAddDynamicView, 58);
        sViewsWithIds.put(R.id.spnCategory, 59);
        sViewsWithIds.put(R.id.spnState, 60);
        sViewsWithIds.put(R.id.cardSpinDistrict, 61);
        sViewsWithIds.put(R.id.spnDistrict, 62);
        sViewsWithIds.put(R.id.cardDistrictOther, 63);
        sViewsWithIds.put(R.id.spnBPL, 64);
        sViewsWithIds.put(R.id.cvBPLNumber, 65);
        sViewsWithIds.put(R.id.cvAdharNumber, 66);
        sViewsWithIds.put(R.id.cvBhamashahNumber, 67);
        sViewsWithIds.put(R.id.spnDocName, 68);
        sViewsWithIds.put(R.id.spnNurseName, 69);
    }

    @NonNull
    public final Button btnNext;
    @NonNull
    public final CardView cardDistrictOther;
    @NonNull
    public final CardView cardSpinDistrict;
    @NonNull
    public final CardView cardViewPCTS;
    @NonNull
    public final CardView cvAdharNumber;
    @NonNull
    public final CardView cvBPLNumber;
    @NonNull
    public final CardView cvBhamashahNumber;
    @NonNull
    public final EditText edtANMMobile;
    @NonNull
    public final EditText edtAddress;
    @NonNull
    public final EditText edtAdharNumber;
    @NonNull
    public final EditText edtAdmissionDate;
    @NonNull
    public final EditText edtAdmissionTime;
    @NonNull
    public final EditText edtAncBedNo;
    @NonNull
    public final EditText edtAncWardNo;
    @NonNull
    public final EditText edtAnmName;
    @NonNull
    public final EditText edtAshaMobile;
    @NonNull
    public final EditText edtAshaName;
    @NonNull
    public final EditText edtBPLNumber;
    @NonNull
    public final EditText edtBhamashahNumber;
    @NonNull
    public final EditText edtDaughterOf;
    @NonNull
    public final EditText edtDistrictOther;
    @NonNull
    public final EditText edtDoctorUnit;
    @NonNull
    public final EditText edtIPDNumber;
    @NonNull
    public final EditText edtLabourRoomRegNumber;
    @NonNull
    public final EditText edtMobileNumber;
    @NonNull
    public final EditText edtOutdoorNumber;
    @NonNull
    public final EditText edtPCTSNumber;
    @NonNull
    public final EditText edtPatientAge;
    @NonNull
    public final EditText edtPatientName;
    @NonNull
    public final EditText edtWifeOf;
    /**
     * This container is only held for callers; nothing in this class adds views to it or reads
     * from it.
     */
    @NonNull
    public final LinearLayout linearLayoutAddDynamicView;
    @NonNull
    public final LinearLayout linearLayoutMain;
    @NonNull
    public final ScrollView scrollviewMain;
    @NonNull
    public final Spinner spnBPL;
    @NonNull
    public final Spinner spnCategory;
    @NonNull
    public final Spinner spnDistrict;
    @NonNull
    public final Spinner spnDocName;
    @NonNull
    public final Spinner spnNurseName;
    @NonNull
    public final Spinner spnState;
    @NonNull
    public final TextInputLayout tilIPDNumber;
    @NonNull
    public final TextView tviANMMobile;
    @NonNull
    public final TextView tviAddress;
    @NonNull
    public final TextView tviAdharNumber;
    @NonNull
    public final TextView tviAdmissionDate;
    @NonNull
    public final TextView tviAdmissionTime;
    @NonNull
    public final TextView tviAncBedNo;
    @NonNull
    public final TextView tviAncWardNo;
    @NonNull
    public final TextView tviAnmName;
    @NonNull
    public final TextView tviAshaMobile;
    @NonNull
    public final TextView tviAshaName;
    @NonNull
    public final TextView tviBPL;
    @NonNull
    public final TextView tviBPLNumber;
    @NonNull
    public final TextView tviCategory;
    @NonNull
    public final TextView tviDaughterOf;
    @NonNull
    public final TextView tviDistrict;
    @NonNull
    public final TextView tviDistrictOther;
    @NonNull
    public final TextView tviDocName;
    @NonNull
    public final TextView tviDoctorUnit;
    @NonNull
    public final TextView tviIPDNumber;
    @NonNull
    public final TextView tviLabourRoomRegNumber;
    @NonNull
    public final TextView tviMobileNumber;
    @NonNull
    public final TextView tviNurseName;
    @NonNull
    public final TextView tviOutdoorNumber;
    @NonNull
    public final TextView tviPCTSNumber;
    @NonNull
    public final TextView tviPatientAge;
    @NonNull
    public final TextView tviPatientName;
    @NonNull
    public final TextView tviState;
    @NonNull
    public final TextView tviWifeOf;
    /**
     * Stays null until setCaseData is called. While it is null, executeBindings treats every case
     * value as null and sets the age input to an empty string.
     */
    @Nullable
    private Case mCaseData;
    /**
     * While this is null, every label and the Next button receive null text on the next pass.
     */
    @Nullable
    private Language mLanguage;
    /**
     * Slot 0 of the bindings array, the outermost view of the layout. It is private because
     * callers reach the root through getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootCoordinator;
    /**
     * Label for the Bhamashah number input, taken from slot 30. Unlike the other labels it is not
     * public, but it is filled from Language in the same way.
     */
    @NonNull
    private final TextView bhamashahLabelView;
    /**
     * Bit 0x1 marks a caseData change, 0x2 a language change and 0x4 a full invalidation.
     * executeBindings also sets bits 0x8 to 0x40 in its local copy to record which age branch it
     * took. The starting value of -1 is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree once and returns 70 slots. Slots 0 to 52 hold views found by
     * their binding tags, and slots 53 to 69 hold views found through the ids in sViewsWithIds.
     * Each cast must match the type of the view at that slot in the layout, or a
     * ClassCastException is thrown here.
     */
    public FragmentAdmissionProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds);
        // btnNext occupies slot 52, the last of the tag-found slots.
        this.btnNext = (Button) bindings[52];
        // Clearing the tag removes the binding marker that mapBindings used to find this view,
        // which frees the tag for other code. Views found by id, such as the cards below, are left
        // untouched.
        this.btnNext.setTag(null);
        this.cardDistrictOther = (CardView) bindings[63];
        this.cardSpinDistrict = (CardView) bindings[61];
        this.cardViewPCTS = (CardView) bindings[57];
        this.cvAdharNumber = (CardView) bindings[66];
        this.cvBPLNumber = (CardView) bindings[65];
        this.cvBhamashahNumber = (CardView) bindings[67];
        this.edtANMMobile = (EditText) bindings[39];
        this.edtANMMobile.setTag(null);
        this.edtAddress = (EditText) bindings[18];
        this.edtAddress.setTag(null);
        this.edtAdharNumber = (EditText) bindings[29];
        this.edtAdharNumber.setTag(null);
        this.edtAdmissionDate = (EditText) bindings[43];
        this.edtAdmissionDate.setTag(null);
        this.edtAdmissionTime = (EditText) bindings[45];
        this.edtAdmissionTime.setTag(null);
        this.edtAncBedNo = (EditText) bindings[49];
        this.edtAncBedNo.setTag(null);
        this.edtAncWardNo = (EditText) bindings[47];
        this.edtAncWardNo.setTag(null);
        this.edtAnmName = (EditText) bindings[37];
        this.edtAnmName.setTag(null);
        this.edtAshaMobile = (EditText) bindings[35];
        this.edtAshaMobile.setTag(null);
        this.edtAshaName = (EditText) bindings[33];
        this.edtAshaName.setTag(null);
        this.edtBPLNumber = (EditText) bindings[27];
        this.edtBPLNumber.setTag(null);
        this.edtBhamashahNumber = (EditText) bindings[31];
        this.edtBhamashahNumber.setTag(null);
        this.edtDaughterOf = (EditText) bindings[16];
        this.edtDaughterOf.setTag(null);
        this.edtDistrictOther = (EditText) bindings[22];
        this.edtDistrictOther.setTag(null);
        this.edtDoctorUnit = (EditText) bindings[51];
        this.edtDoctorUnit.setTag(null);
        this.edtIPDNumber = (EditText) bindings[56];
        this.edtLabourRoomRegNumber = (EditText) bindings[2];
        this.edtLabourRoomRegNumber.setTag(null);
        this.edtMobileNumber = (EditText) bindings[24];
        this.edtMobileNumber.setTag(null);
        this.edtOutdoorNumber = (EditText) bindings[4];
        this.edtOutdoorNumber.setTag(null);
        this.edtPCTSNumber = (EditText) bindings[7];
        this.edtPCTSNumber.setTag(null);
        this.edtPatientAge = (EditText) bindings[11];
        this.edtPatientAge.setTag(null);
        this.edtPatientName = (EditText) bindings[9];
        this.edtPatientName.setTag(null);
        this.edtWifeOf = (EditText) bindings[14];
        this.edtWifeOf.setTag(null);
        this.linearLayoutAddDynamicView = (LinearLayout) bindings[58];
        this.linearLayoutMain = (LinearLayout) bindings[54];
        // The root is the only slot-0 view. Its binding marker is cleared like the others, and
        // setRootTag then stores this binding on the root view in its place.
        this.rootCoordinator = (CoordinatorLayout) bindings[0];
        this.rootCoordinator.setTag(null);
        this.bhamashahLabelView = (TextView) bindings[30];
        this.bhamashahLabelView.setTag(null);
        this.scrollviewMain = (ScrollView) bindings[53];
        this.spnBPL = (Spinner) bindings[64];
        this.spnCategory = (Spinner) bindings[59];
        this.spnDistrict = (Spinner) bindings[62];
        this.spnDocName = (Spinner) bindings[68];
        this.spnNurseName = (Spinner) bindings[69];
        this.spnState = (Spinner) bindings[60];
        this.tilIPDNumber = (TextInputLayout) bindings[55];
        this.tviANMMobile = (TextView) bindings[38];
        this.tviANMMobile.setTag(null);
        this.tviAddress = (TextView) bindings[17];
        this.tviAddress.setTag(null);
        this.tviAdharNumber = (TextView) bindings[28];
        this.tviAdharNumber.setTag(null);
        this.tviAdmissionDate = (TextView) bindings[42];
        this.tviAdmissionDate.setTag(null);
        this.tviAdmissionTime = (TextView) bindings[44];
        this.tviAdmissionTime.setTag(null);
        this.tviAncBedNo = (TextView) bindings[48];
        this.tviAncBedNo.setTag(null);
        this.tviAncWardNo = (TextView) bindings[46];
        this.tviAncWardNo.setTag(null);
        this.tviAnmName = (TextView) bindings[36];
        this.tviAnmName.setTag(null);
        this.tviAshaMobile = (TextView) bindings[34];
        this.tviAshaMobile.setTag(null);
        this.tviAshaName = (TextView) bindings[32];
        this.tviAshaName.setTag(null);
        this.tviBPL = (TextView) bindings[25];
        this.tviBPL.setTag(null);
        this.tviBPLNumber = (TextView) bindings[26];
        this.tviBPLNumber.setTag(null);
        this.tviCategory = (TextView) bindings[12];
        this.tviCategory.setTag(null);
        this.tviDaughterOf = (TextView) bindings[15];
        this.tviDaughterOf.setTag(null);
        this.tviDistrict = (TextView) bindings[20];
        this.tviDistrict.setTag(null);
        this.tviDistrictOther = (TextView) bindings[21];
        this.tviDistrictOther.setTag(null);
        this.tviDocName = (TextView) bindings[40];
        this.tviDocName.setTag(null);
        this.tviDoctorUnit = (TextView) bindings[50];
        this.tviDoctorUnit.setTag(null);
        this.tviIPDNumber = (TextView) bindings[5];
        this.tviIPDNumber.setTag(null);
        this.tviLabourRoomRegNumber = (TextView) bindings[1];
        this.tviLabourRoomRegNumber.setTag(null);
        this.tviMobileNumber = (TextView) bindings[23];
        this.tviMobileNumber.setTag(null);
        this.tviNurseName = (TextView) bindings[41];
        this.tviNurseName.setTag(null);
        this.tviOutdoorNumber = (TextView) bindings[3];
        this.tviOutdoorNumber.setTag(null);
        this.tviPCTSNumber = (TextView) bindings[6];
        this.tviPCTSNumber.setTag(null);
        this.tviPatientAge = (TextView) bindings[10];
        this.tviPatientAge.setTag(null);
        this.tviPatientName = (TextView) bindings[8];
        this.tviPatientName.setTag(null);
        this.tviState = (TextView) bindings[19];
        this.tviState.setTag(null);
        this.tviWifeOf = (TextView) bindings[13];
        this.tviWifeOf.setTag(null);
        // setRootTag stores this binding on the root view, which is how DataBindingUtil.getBinding
        // finds it again from that view.
        setRootTag(root);
        // Marks every input dirty and schedules the first executeBindings. The views are therefore
        // written even if neither variable is ever set: labels and case inputs get null and the
        // age input gets an empty string.
        invalidateAll();
    }

    /**
     * Assigns 0x4 instead of OR-ing it in. 0x4 alone already satisfies both the 0x5 case mask and
     * the 0x6 language mask in executeBindings, so any other pending bits add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true between a setter or invalidateAll call and the next executeBindings, which
     * resets the word to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id. Id 1 routes to setCaseData and id 2 to setLanguage. Any
     * other id returns false and changes nothing. An object of the wrong type for id 1 or id 2
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setCaseData((Case) variable);
        } else if (2 == variableId) {
            setLanguage((Language) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference, sets bit 0x1 and requests a rebind. The views are updated later in
     * executeBindings, not during this call. Passing the same object again still rewrites every
     * case input on the next pass.
     */
    public void setCaseData(@Nullable Case CaseData) {
        this.mCaseData = CaseData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding that variable id 1 changed. This call does
        // not touch the views; requestRebind on the next line schedules that.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Returns the reference exactly as last given to setCaseData, so it may be null.
     */
    @Nullable
    public Case getCaseData() {
        return mCaseData;
    }

    /**
     * Follows the same steps as setCaseData but uses bit 0x2 and id 2. On the next pass only the
     * labels and the button text are recomputed for this bit.
     */
    public void setLanguage(@Nullable Language Language) {
        this.mLanguage = Language;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Returns the reference exactly as last given to setLanguage, so it may be null.
     */
    @Nullable
    public Language getLanguage() {
        return mLanguage;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a setter that runs during this pass sets
     * fresh bits and triggers another pass instead of being lost. The method then reads values
     * only for the dirty groups: mask 0x5 (case or full) drives the EditText inputs and mask 0x6
     * (language or full) drives the labels. For example, after only setLanguage the copy is 0x2.
     * Since 0x2 & 0x5 is 0, the inputs keep whatever the user typed while every label is
     * rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both inputs are read once into locals after the lock is released. A setter that runs
        // after this point only affects the next pass.
        Case caseData = mCaseData;
        Language language = mLanguage;

        java.lang.String caseDataAdd = null;
        java.lang.String caseDataDistOthr = null;
        java.lang.String caseDataMob = null;
        java.lang.String caseDataAdmTimeOnly = null;
        java.lang.String caseDataAshaName = null;
        java.lang.String caseDataOdNo = null;
        java.lang.String caseDataAncBedNo = null;
        java.lang.String caseData_do = null;
        java.lang.String caseDataAdmDate = null;
        java.lang.String caseDataPctsRchNo = null;
        java.lang.Integer caseDataAge = null;
        java.lang.String caseDataBplNumber = null;
        java.lang.String caseDataLbrRegNo = null;
        java.lang.String caseDataAshaMob = null;
        java.lang.String caseDataBhamashahNo = null;
        java.lang.String caseDataAadharNo = null;
        java.lang.String caseDataWo = null;
        java.lang.String caseDataCaseName = null;
        java.lang.String caseDataAnmMob = null;
        java.lang.String caseDataDoctorUnit = null;
        java.lang.String caseDataAncWardNo = null;
        java.lang.String caseDataAnmName = null;
        boolean caseDataAgeNotNull = false;

        // Case getters run only when bit 0x1 or 0x4 is set. When caseData is null every local
        // stays null and the age counts as absent.
        if ((dirtyFlags & 0x5L) != 0) {
            if (caseData != null) {
                // read caseData.add
                caseDataAdd = caseData.getAdd();
                // read caseData.dist_othr
                caseDataDistOthr = caseData.getDist_othr();
                // read caseData.mob
                caseDataMob = caseData.getMob();
                // read caseData.admTimeOnly
                caseDataAdmTimeOnly = caseData.getAdmTimeOnly();
                // read caseData.asha_name
                caseDataAshaName = caseData.getAsha_name();
                // read caseData.od_no
                caseDataOdNo = caseData.getOd_no();
                // read caseData.anc_bed_no
                caseDataAncBedNo = caseData.getAnc_bed_no();
                // read caseData._do
                caseData_do = caseData.get_do();
                // read caseData.admDate
                caseDataAdmDate = caseData.getAdmDate();
                // read caseData.pcts_rch_no
                caseDataPctsRchNo = caseData.getPcts_rch_no();
                // read caseData.age
                caseDataAge = caseData.getAge();
                // read caseData.bpl_number
                caseDataBplNumber = caseData.getBpl_number();
                // read caseData.lbr_reg_no
                caseDataLbrRegNo = caseData.getLbr_reg_no();
                // read caseData.asha_mob
                caseDataAshaMob = caseData.getAsha_mob();
                // read caseData.bhamashah_no
                caseDataBhamashahNo = caseData.getBhamashah_no();
                // read caseData.aadhar_no
                caseDataAadharNo = caseData.getAadhar_no();
                // read caseData.wo
                caseDataWo = caseData.getWo();
                // read caseData.case_name
                caseDataCaseName = caseData.getCase_name();
                // read caseData.anm_mob
                caseDataAnmMob = caseData.getAnm_mob();
                // read caseData.doctor_unit
                caseDataDoctorUnit = caseData.getDoctor_unit();
                // read caseData.anc_ward_no
                caseDataAncWardNo = caseData.getAnc_ward_no();
                // read caseData.anm_name
                caseDataAnmName = caseData.getAnm_name();
            }

            // Bits 0x40 (age present) and 0x20 (age absent) exist only in the local copy. They
            // gate the unboxing below so that it runs only for a non-null age.
            caseDataAgeNotNull = caseDataAge != null;
            if (caseDataAgeNotNull) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        }

        boolean caseDataAgeNonZero = false;
        if ((dirtyFlags & 0x40L) != 0) {
            caseDataAgeNonZero = ViewDataBinding.safeUnbox(caseDataAge) != 0;
        }

        // the age field is only filled when the age is set and not zero
        boolean useAge = false;
        // Three worked cases. Age null gives notNull false, so useAge is false and the text is "".
        // Age 0 gives notNull true but nonZero false, so the text is again "". Age 32 sets bits
        // 0x40 and then 0x10, and the text is "32".
        if ((dirtyFlags & 0x5L) != 0) {
            useAge = caseDataAgeNotNull && caseDataAgeNonZero;
            if (useAge) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
        }

        java.lang.String caseDataAgeString = null;
        if ((dirtyFlags & 0x10L) != 0) {
            // Reached only when bit 0x10 was set above, so caseDataAge is known to be non-null and
            // non-zero here.
            caseDataAgeString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(caseDataAge));
        }

        java.lang.String patientAgeText = null;
        if ((dirtyFlags & 0x5L) != 0) {
            // The age input gets an empty string in the blank cases. The other inputs instead get
            // null when caseData is null.
            patientAgeText = useAge ? caseDataAgeString : "";
        }

        java.lang.String languageTextTviNurseNameTviNurseNameResourcesGetStringR_string_nurse_name = null;
        java.lang.String languageTextTviIPDNumberTviIPDNumberResourcesGetStringR_string_ipd_number = null;
        java.lang.String languageTextTviAshaMobileTviAshaMobileResourcesGetStringR_string_asha_mobile = null;
        java.lang.String languageTextTviDaughterOfTviDaughterOfResourcesGetStringR_string_daughter_of = null;
        java.lang.String languageTextTviOutdoorNumberTviOutdoorNumberResourcesGetStringR_string_outdoor_number = null;
        java.lang.String languageTextTviPatientAgeTviPatientAgeResourcesGetStringR_string_age = null;
        java.lang.String languageTextTviAddressTviAddressResourcesGetStringR_string_address = null;
        java.lang.String languageTextTviDoctorUnitTviDoctorUnitResourcesGetStringR_string_doctor_unit = null;
        java.lang.String languageTextTviDocNameTviDocNameResourcesGetStringR_string_name_of_doc = null;
        java.lang.String languageTextBhamashahLabelViewBhamashahLabelViewResourcesGetStringR_string_bhamashah_number = null;
        java.lang.String languageTextTviWifeOfTviWifeOfResourcesGetStringR_string_wife_of = null;
        java.lang.String languageTextTviAshaNameTviAshaNameResourcesGetStringR_string_name_of_asha = null;
        java.lang.String languageTextBtnNextBtnNextResourcesGetStringR_string_next = null;
        java.lang.String languageTextTviDistrictOtherTviDistrictOtherResourcesGetStringR_string_other_district = null;
        java.lang.String languageTextTviPCTSNumberTviPCTSNumberResourcesGetStringR_string_pcts_rch_number = null;
        java.lang.String languageTextTviAdharNumberTviAdharNumberResourcesGetStringR_string_adhar_no = null;
        java.lang.String languageTextTviLabourRoomRegNumberTviLabourRoomRegNumberResourcesGetStringR_string_labor_room_registration_number = null;
        java.lang.String languageTextTviAdmissionTimeTviAdmissionTimeResourcesGetStringR_string_time_of_admission = null;
        java.lang.String languageTextTviBPLTviBPLResourcesGetStringR_string_bpl = null;
        java.lang.String languageTextTviPatientNameTviPatientNameResourcesGetStringR_string_mothers_name = null;
        java.lang.String languageTextTviBPLNumberTviBPLNumberResourcesGetStringR_string_bpl_no = null;
        java.lang.String languageTextTviAnmNameTviAnmNameResourcesGetStringR_string_name_of_anm = null;
        java.lang.String languageTextTviCategoryTviCategoryResourcesGetStringR_string_category = null;
        java.lang.String languageTextTviAdmissionDateTviAdmissionDateResourcesGetStringR_string_date_of_admission = null;
        java.lang.String languageTextTviAncWardNoTviAncWardNoResourcesGetStringR_string_anc_ward_no = null;
        java.lang.String languageTextTviDistrictTviDistrictResourcesGetStringR_string_district = null;
        java.lang.String languageTextTviAncBedNoTviAncBedNoResourcesGetStringR_string_anc_bed_no = null;
        java.lang.String languageTextTviANMMobileTviANMMobileResourcesGetStringR_string_anm_mobile = null;
        java.lang.String languageTextTviMobileNumberTviMobileNumberResourcesGetStringR_string_mobile_no = null;
        java.lang.String languageTextTviStateTviStateResourcesGetStringR_string_state = null;

        // For each label, the default string resource is read through that label's own Resources
        // and then passed to language.getText. There are 30 of these lookups, one for each
        // TextView label plus the Next button, and each repeats the null check. When language is
        // null, all 30 results stay null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (language != null) {
                    // read language.getText(tviNurseName.getResources().getString(R.string.nurse_name))
                    languageTextTviNurseNameTviNurseNameResourcesGetStringR_string_nurse_name = language.getText(tviNurseName.getResources().getString(R.string.nurse_name));
                }
                if (language != null) {
                    // read language.getText(tviIPDNumber.getResources().getString(R.string.ipd_number))
                    languageTextTviIPDNumberTviIPDNumberResourcesGetStringR_string_ipd_number = language.getText(tviIPDNumber.getResources().getString(R.string.ipd_number));
                }
                if (language != null) {
                    // read language.getText(tviAshaMobile.getResources().getString(R.string.asha_mobile))
                    languageTextTviAshaMobileTviAshaMobileResourcesGetStringR_string_asha_mobile = language.getText(tviAshaMobile.getResources().getString(R.string.asha_mobile));
                }
                if (language != null) {
                    // read language.getText(tviDaughterOf.getResources().getString(R.string.daughter_of))
                    languageTextTviDaughterOfTviDaughterOfResourcesGetStringR_string_daughter_of = language.getText(tviDaughterOf.getResources().getString(R.string.daughter_of));
                }
                if (language != null) {
                    // read language.getText(tviOutdoorNumber.getResources().getString(R.string.outdoor_number))
                    languageTextTviOutdoorNumberTviOutdoorNumberResourcesGetStringR_string_outdoor_number = language.getText(tviOutdoorNumber.getResources().getString(R.string.outdoor_number));
                }
                if (language != null) {
                    // read language.getText(tviPatientAge.getResources().getString(R.string.age))
                    languageTextTviPatientAgeTviPatientAgeResourcesGetStringR_string_age = language.getText(tviPatientAge.getResources().getString(R.string.age));
                }
                if (language != null) {
                    // read language.getText(tviAddress.getResources().getString(R.string.address))
                    languageTextTviAddressTviAddressResourcesGetStringR_string_address = language.getText(tviAddress.getResources().getString(R.string.address));
                }
                if (language != null) {
                    // read language.getText(tviDoctorUnit.getResources().getString(R.string.doctor_unit))
                    languageTextTviDoctorUnitTviDoctorUnitResourcesGetStringR_string_doctor_unit = language.getText(tviDoctorUnit.getResources().getString(R.string.doctor_unit));
                }
                if (language != null) {
                    // read language.getText(tviDocName.getResources().getString(R.string.name_of_doc))
                    languageTextTviDocNameTviDocNameResourcesGetStringR_string_name_of_doc = language.getText(tviDocName.getResources().getString(R.string.name_of_doc));
                }
                if (language != null) {
                    // read language.getText(bhamashahLabelView.getResources().getString(R.string.bhamashah_number))
                    languageTextBhamashahLabelViewBhamashahLabelViewResourcesGetStringR_string_bhamashah_number = language.getText(bhamashahLabelView.getResources().getString(R.string.bhamashah_number));
                }
                if (language != null) {
                    // read language.getText(tviWifeOf.getResources().getString(R.string.wife_of))
                    languageTextTviWifeOfTviWifeOfResourcesGetStringR_string_wife_of = language.getText(tviWifeOf.getResources().getString(R.string.wife_of));
                }
                if (language != null) {
                    // read language.getText(tviAshaName.getResources().getString(R.string.name_of_asha))
                    languageTextTviAshaNameTviAshaNameResourcesGetStringR_string_name_of_asha = language.getText(tviAshaName.getResources().getString(R.string.name_of_asha));
                }
                if (language != null) {
                    // read language.getText(btnNext.getResources().getString(R.string.next))
                    languageTextBtnNextBtnNextResourcesGetStringR_string_next = language.getText(btnNext.getResources().getString(R.string.next));
                }
                if (language != null) {
                    // read language.getText(tviDistrictOther.getResources().getString(R.string.other_district))
                    languageTextTviDistrictOtherTviDistrictOtherResourcesGetStringR_string_other_district = language.getText(tviDistrictOther.getResources().getString(R.string.other_district));
                }
                if (language != null) {
                    // read language.getText(tviPCTSNumber.getResources().getString(R.string.pcts_rch_number))
                    languageTextTviPCTSNumberTviPCTSNumberResourcesGetStringR_string_pcts_rch_number = language.getText(tviPCTSNumber.getResources().getString(R.string.pcts_rch_number));
                }
                if (language != null) {
                    // read language.getText(tviAdharNumber.getResources().getString(R.string.adhar_no))
                    languageTextTviAdharNumberTviAdharNumberResourcesGetStringR_string_adhar_no = language.getText(tviAdharNumber.getResources().getString(R.string.adhar_no));
                }
                if (language != null) {
                    // read language.getText(tviLabourRoomRegNumber.getResources().getString(R.string.labor_room_registration_number))
                    languageTextTviLabourRoomRegNumberTviLabourRoomRegNumberResourcesGetStringR_string_labor_room_registration_number = language.getText(tviLabourRoomRegNumber.getResources().getString(R.string.labor_room_registration_number));
                }
                if (language != null) {
                    // read language.getText(tviAdmissionTime.getResources().getString(R.string.time_of_admission))
                    languageTextTviAdmissionTimeTviAdmissionTimeResourcesGetStringR_string_time_of_admission = language.getText(tviAdmissionTime.getResources().getString(R.string.time_of_admission));
                }
                if (language != null) {
                    // read language.getText(tviBPL.getResources().getString(R.string.bpl))
                    languageTextTviBPLTviBPLResourcesGetStringR_string_bpl = language.getText(tviBPL.getResources().getString(R.string.bpl));
                }
                if (language != null) {
                    // read language.getText(tviPatientName.getResources().getString(R.string.mothers_name))
                    languageTextTviPatientNameTviPatientNameResourcesGetStringR_string_mothers_name = language.getText(tviPatientName.getResources().getString(R.string.mothers_name));
                }
                if (language != null) {
                    // read language.getText(tviBPLNumber.getResources().getString(R.string.bpl_no))
                    languageTextTviBPLNumberTviBPLNumberResourcesGetStringR_string_bpl_no = language.getText(tviBPLNumber.getResources().getString(R.string.bpl_no));
                }
                if (language != null) {
                    // read language.getText(tviAnmName.getResources().getString(R.string.name_of_anm))
                    languageTextTviAnmNameTviAnmNameResourcesGetStringR_string_name_of_anm = language.getText(tviAnmName.getResources().getString(R.string.name_of_anm));
                }
                if (language != null) {
                    // read language.getText(tviCategory.getResources().getString(R.string.category))
                    languageTextTviCategoryTviCategoryResourcesGetStringR_string_category = language.getText(tviCategory.getResources().getString(R.string.category));
                }
                if (language != null) {
                    // read language.getText(tviAdmissionDate.getResources().getString(R.string.date_of_admission))
                    languageTextTviAdmissionDateTviAdmissionDateResourcesGetStringR_string_date_of_admission = language.getText(tviAdmissionDate.getResources().getString(R.string.date_of_admission));
                }
                if (language != null) {
                    // read language.getText(tviAncWardNo.getResources().getString(R.string.anc_ward_no))
                    languageTextTviAncWardNoTviAncWardNoResourcesGetStringR_string_anc_ward_no = language.getText(tviAncWardNo.getResources().getString(R.string.anc_ward_no));
                }
                if (language != null) {
                    // read language.getText(tviDistrict.getResources().getString(R.string.district))
                    languageTextTviDistrictTviDistrictResourcesGetStringR_string_district = language.getText(tviDistrict.getResources().getString(R.string.district));
                }
                if (language != null) {
                    // read language.getText(tviAncBedNo.getResources().getString(R.string.anc_bed_no))
                    languageTextTviAncBedNoTviAncBedNoResourcesGetStringR_string_anc_bed_no = language.getText(tviAncBedNo.getResources().getString(R.string.anc_bed_no));
                }
                if (language != null) {
                    // read language.getText(tviANMMobile.getResources().getString(R.string.anm_mobile))
                    languageTextTviANMMobileTviANMMobileResourcesGetStringR_string_anm_mobile = language.getText(tviANMMobile.getResources().getString(R.string.anm_mobile));
                }
                if (language != null) {
                    // read language.getText(tviMobileNumber.getResources().getString(R.string.mobile_no))
                    languageTextTviMobileNumberTviMobileNumberResourcesGetStringR_string_mobile_no = language.getText(tviMobileNumber.getResources().getString(R.string.mobile_no));
                }
                if (language != null) {
                    // read language.getText(tviState.getResources().getString(R.string.state))
                    languageTextTviStateTviStateResourcesGetStringR_string_state = language.getText(tviState.getResources().getString(R.string.state));
                }
        }
        // The labels are written in a separate block from their lookups, under the same 0x6 mask.
        // btnNext gets a plain setText, while every TextView label goes through
        // TextViewBindingAdapter.setText, which skips the write when the shown text already has
        // the same content.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnNext.setText(languageTextBtnNextBtnNextResourcesGetStringR_string_next);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bhamashahLabelView, languageTextBhamashahLabelViewBhamashahLabelViewResourcesGetStringR_string_bhamashah_number);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tviANMMobile, languageTextTviANMMobileTviANMMobileResourcesGetStringR_string_anm_mobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tviAddress, languageTextTviAddressTviAddressResourcesGetStringR_string_address);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tviAdharNumber, languageTextTviAdharNumberTviAdharNumberResourcesGetStringR_string_adhar_no);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tviAdmissionDate, languageTextTviAdmissionDateTviAdmissionDateResourcesGetStringR_string_date_of_admission);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tviAdmissionTime, languageTextTviAdmissionTimeTviAdmissionTimeResourcesGetStringR_string_time_of_admission);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tviAncBedNo, languageTextTviAncBedNoTviAncBedNoResourcesGetStringR_string_anc_bed_no);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tviAncWardNo, languageTextTviAncWardNoTviAncWardNoResourcesGetStringR_string_anc_ward_no);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tviAnmName, languageTextTviAnmNameTviAnmNameResourcesGetStringR_string_name_of_anm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tviAshaMobile, languageTextTviAshaMobileTviAshaMobileResourcesGetStringR_string_asha_mobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tviAshaName, languageTextTviAshaNameTviAshaNameResourcesGetStringR_string_name_of_asha);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tviBPL, languageTextTviBPLTviBPLResourcesGetStringR_string_bpl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tviBPLNumber, languageTextTviBPLNumberTviBPLNumberResourcesGetStringR_string_bpl_no);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tviCategory, languageTextTviCategoryTviCategoryResourcesGetStringR_string_category);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tviDaughterOf, languageTextTviDaughterOfTviDaughterOfResourcesGetStringR_string_daughter_of);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tviDistrict, languageTextTviDistrictTviDistrictResourcesGetStringR_string_district);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tviDistrictOther, languageTextTviDistrictOtherTviDistrictOtherResourcesGetStringR_string_other_district);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tviDocName, languageTextTviDocNameTviDocNameResourcesGetStringR_string_name_of_doc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tviDoctorUnit, languageTextTviDoctorUnitTviDoctorUnitResourcesGetStringR_string_doctor_unit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tviIPDNumber, languageTextTviIPDNumberTviIPDNumberResourcesGetStringR_string_ipd_number);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tviLabourRoomRegNumber, languageTextTviLabourRoomRegNumberTviLabourRoomRegNumberResourcesGetStringR_string_labor_room_registration_number);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tviMobileNumber, languageTextTviMobileNumberTviMobileNumberResourcesGetStringR_string_mobile_no);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tviNurseName, languageTextTviNurseNameTviNurseNameResourcesGetStringR_string_nurse_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tviOutdoorNumber, languageTextTviOutdoorNumberTviOutdoorNumberResourcesGetStringR_string_outdoor_number);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tviPCTSNumber, languageTextTviPCTSNumberTviPCTSNumberResourcesGetStringR_string_pcts_rch_number);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tviPatientAge, languageTextTviPatientAgeTviPatientAgeResourcesGetStringR_string_age);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tviPatientName, languageTextTviPatientNameTviPatientNameResourcesGetStringR_string_mothers_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tviState, languageTextTviStateTviStateResourcesGetStringR_string_state);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tviWifeOf, languageTextTviWifeOfTviWifeOfResourcesGetStringR_string_wife_of);
        }
        // Runs whenever the case bit or the full-invalidate bit is set. It overwrites anything the
        // user has typed into these inputs with the Case values. A null value, for example from a
        // null caseData, empties the input unless it is already empty.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtANMMobile, caseDataAnmMob);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAddress, caseDataAdd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAdharNumber, caseDataAadharNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAdmissionDate, caseDataAdmDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAdmissionTime, caseDataAdmTimeOnly);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAncBedNo, caseDataAncBedNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAncWardNo, caseDataAncWardNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAnmName, caseDataAnmName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAshaMobile, caseDataAshaMob);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAshaName, caseDataAshaName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtBPLNumber, caseDataBplNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtBhamashahNumber, caseDataBhamashahNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDaughterOf, caseData_do);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDistrictOther, caseDataDistOthr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDoctorUnit, caseDataDoctorUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtLabourRoomRegNumber, caseDataLbrRegNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtMobileNumber, caseDataMob);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtOutdoorNumber, caseDataOdNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPCTSNumber, caseDataPctsRchNo);
            // Gets patientAgeText from the age branches above rather than a raw getter value, so a
            // zero age shows as an empty input.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPatientAge, patientAgeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPatientName, caseDataCaseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtWifeOf, caseDataWo);
        }
    }

    /**
     * Inflates the layout under an optional parent using the default DataBindingComponent set
     * through DataBindingUtil.
     */
    @NonNull
    public static FragmentAdmissionProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAdmissionProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates R.layout.fragment_admission_profile, attaching it to
        // root only when attachToRoot is true and root is not null. It returns the matching
        // binding, which is cast to this type.
        return (FragmentAdmissionProfileBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_admission_profile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAdmissionProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload below with the default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAdmissionProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs bind on the new root. Its tag
        // check therefore passes only when the inflated layout carries this layout's root tag.
        return bind(inflater.inflate(R.layout.fragment_admission_profile, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentAdmissionProfileBinding bind(@NonNull View view) {
        // Binds an existing root view using the default DataBindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAdmissionProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view of this layout carries the tag "layout/fragment_admission_profile_0".
        // Passing any other view, such as a child view or the root of another layout, throws
        // RuntimeException with the actual tag in the message instead of building a binding with
        // wrong slots.
        if (!"layout/fragment_admission_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAdmissionProfileBinding(bindingComponent, view);
    }

    /**
     * Returns false for every field id because this binding registers no observers on Case or
     * Language. Changes made inside the same Case object after setCaseData reach the views only on
     * another setCaseData or invalidateAll call.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
