/*
 * Connects the admission obstetric and medical history form layout to a Case record and a Language
 * object, filling the form's input fields from the case and its labels and buttons with text from
 * the language. The constructor finds every view once by slot. setCaseData and setLanguage each
 * store their object, set a dirty bit and ask for a rebind; executeBindings later takes those bits
 * under a lock and pushes only the affected group of values into the views. The mDirtyFlags
 * bitmask, guarded by synchronizing on this, is the state shared by these methods. Data flows one
 * way: nothing here writes typed text back into the Case, and edits made inside a Case reach the
 * screen only when setCaseData is called again.
 */
package com.zenrezo.asman.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenrezo.asman.R;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.object.Case;

/**
 * Holds one public final reference per view in the layout; only the two variables and the dirty
 * bitmask change after construction.
 */
public class FragmentAdmissionOandmhistoryBinding extends ViewDataBinding {
    /**
     * No included sub-layouts are bound, so mapBindings gets null for the include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to binding slots 48 to 72 for views that carry no bound expressions
     * and so are found by id rather than by tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers here must match the indices the constructor casts from the bindings array.
        // For example, scrollviewMain is put at 48 and read back as bindings[48].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollviewMain, 48);
        sViewsWithIds.put(R.id.linearLayoutMain, 49);
        sViewsWithIds.put(R.id.spnLaborPain, 50);
        sViewsWithIds.put(R.id.cardViewOnSetDate, 51);
        sViewsWithIds.put(R.id.cardViewOnSetTime, 52);
        sViewsWithIds.put(R.id.rgComplaintsLeft, 53);
        sViewsWithIds.put(R.id.rgComplaintsRight, 54);
        sViewsWithIds.put(R.id.cardViewAmneorrheaMonths, 55);
        sViewsWithIds.put(R.id.cardViewOtherComplaint, 56);
        sViewsWithIds.put(R.id.cvPreviousObstHist, 57);
        sViewsWithIds.put(R.id.linearLayoutObstetricHistoryLeft, 58);
        sViewsWithIds.put(R.id.linearLayoutObstetricHistoryRight, 59);
        sViewsWithIds.put(R.id.cardViewOtherObstHistory, 60);
        sViewsWithIds.put(R.id.linearLayoutPastMedHistoryLeft, 61);
        sViewsWithIds.put(R.id.linearLayoutPastMedHistoryRight, 62);
        sViewsWithIds.put(R.id.cardViewOtherPastMedHistory, 63);
        sViewsWithIds.put(R.id.cardViewFamilyHistory, 64);
        sViewsWithIds.put(R.id.linearLayoutPreAdmTreatmentLeft, 65);
        sViewsWithIds.put(R.id.linearLayoutPreAdmTreatmentRight, 66);
        sViewsWithIds.put(R.id.cardViewAntibioticName, 67);
        sViewsWithIds.put(R.id.cardViewDosageAntibiotic, 68);
        sViewsWithIds.put(R.id.cardViewDosageMGSO4, 69);
        sViewsWithIds.put(R.id.cardViewOtherAdmTreatment, 70);
        sViewsWithIds.put(R.id.spnNoOfANCVisit, 71);
        sViewsWithIds.put(R.id.linearLayoutTetanus, 72);
    }

    @NonNull
    public final Button btnNext;
    @NonNull
    public final Button btnPrevious;
    @NonNull
    public final CardView cardViewAmneorrheaMonths;
    @NonNull
    public final CardView cardViewAntibioticName;
    @NonNull
    public final CardView cardViewDosageAntibiotic;
    @NonNull
    public final CardView cardViewDosageMGSO4;
    @NonNull
    public final CardView cardViewFamilyHistory;
    @NonNull
    public final CardView cardViewOnSetDate;
    @NonNull
    public final CardView cardViewOnSetTime;
    @NonNull
    public final CardView cardViewOtherAdmTreatment;
    @NonNull
    public final CardView cardViewOtherComplaint;
    @NonNull
    public final CardView cardViewOtherObstHistory;
    @NonNull
    public final CardView cardViewOtherPastMedHistory;
    @NonNull
    public final CardView cvPreviousObstHist;
    @NonNull
    public final EditText edtAbortion;
    @NonNull
    public final EditText edtAllergy;
    @NonNull
    public final EditText edtAmneorrheaMonths;
    @NonNull
    public final EditText edtAntibioticName;
    @NonNull
    public final EditText edtDosageAntibiotic;
    @NonNull
    public final EditText edtDosageMGSO4;
    @NonNull
    public final EditText edtExpectedDeliveryDate;
    @NonNull
    public final EditText edtFamilyHistory;
    @NonNull
    public final EditText edtGestAge;
    @NonNull
    public final EditText edtGravida;
    @NonNull
    public final EditText edtLiveBirths;
    @NonNull
    public final EditText edtLmp;
    @NonNull
    public final EditText edtOnSetDate;
    @NonNull
    public final EditText edtOnSetTime;
    @NonNull
    public final EditText edtOtherAdmTreatment;
    @NonNull
    public final EditText edtOtherComplaint;
    @NonNull
    public final EditText edtOtherObstHistory;
    @NonNull
    public final EditText edtOtherPastMedHistory;
    @NonNull
    public final EditText edtParity;
    @NonNull
    public final LinearLayout linearLayoutMain;
    @NonNull
    public final LinearLayout linearLayoutObstetricHistoryLeft;
    @NonNull
    public final LinearLayout linearLayoutObstetricHistoryRight;
    @NonNull
    public final LinearLayout linearLayoutPastMedHistoryLeft;
    @NonNull
    public final LinearLayout linearLayoutPastMedHistoryRight;
    @NonNull
    public final LinearLayout linearLayoutPreAdmTreatmentLeft;
    @NonNull
    public final LinearLayout linearLayoutPreAdmTreatmentRight;
    @NonNull
    public final LinearLayout linearLayoutTetanus;
    /**
     * Source of every value in the input fields. Null is allowed, and then those fields are
     * cleared on the next bind.
     */
    @Nullable
    private Case mCaseData;
    /**
     * Translates the label and button strings. Null is allowed, and then labels are bound with
     * null text.
     */
    @Nullable
    private Language mLanguage;
    @NonNull
    public final RadioGroup rgComplaintsLeft;
    @NonNull
    public final RadioGroup rgComplaintsRight;
    @NonNull
    public final ScrollView scrollviewMain;
    @NonNull
    public final Spinner spnLaborPain;
    @NonNull
    public final Spinner spnNoOfANCVisit;
    @NonNull
    public final TextView tviAbortion;
    @NonNull
    public final TextView tviAllergy;
    @NonNull
    public final TextView tviAmneorrheaMonths;
    @NonNull
    public final TextView tviAntibioticName;
    @NonNull
    public final TextView tviComplaints;
    @NonNull
    public final TextView tviDosageAntibiotic;
    @NonNull
    public final TextView tviDosageMGSO4;
    @NonNull
    public final TextView tviExpectedDeliveryDate;
    @NonNull
    public final TextView tviFamilyHistory;
    @NonNull
    public final TextView tviGestAge;
    @NonNull
    public final TextView tviGravida;
    @NonNull
    public final TextView tviLaborPain;
    @NonNull
    public final TextView tviLiveBirths;
    @NonNull
    public final TextView tviLmp;
    @NonNull
    public final TextView tviNoOfANCVisit;
    @NonNull
    public final TextView tviOnSetDate;
    @NonNull
    public final TextView tviOnSetTime;
    @NonNull
    public final TextView tviOtherAdmTreatment;
    @NonNull
    public final TextView tviOtherComplaint;
    @NonNull
    public final TextView tviOtherObstHistory;
    @NonNull
    public final TextView tviOtherPastMedHistory;
    @NonNull
    public final TextView tviParity;
    @NonNull
    public final TextView tviPastMedHistory;
    @NonNull
    public final TextView tviPreAdmTreatment;
    @NonNull
    public final TextView tviPreviousObstHist;
    @NonNull
    public final TextView tviTetanus;
    // 1: case data, 2: language, 4: everything; 8/16 record whether the amenorrhea months are unset/set
    private long mDirtyFlags = -1L;
    /**
     * Root CoordinatorLayout in slot 0. It is kept only so its tag can be cleared, and it gets no
     * values.
     */
    @NonNull
    private final CoordinatorLayout mboundView0;

    /**
     * Finds all 73 views in one pass and stores them, then schedules the first full bind. Views
     * that receive values are also stripped of their binding tag.
     */
    public FragmentAdmissionOandmhistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The zero tells the base class that no observable fields are tracked, which matches
        // onFieldChange ignoring all notifications.
        super(bindingComponent, root, 0);
        // The array has 73 slots: 0 for the root, 1 to 47 for views found by their binding tag,
        // and 48 to 72 for the id-only views listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds);
        this.btnNext = (Button) bindings[47];
        // Clears the tag that located this view, so the view no longer carries the binding tag
        // after construction.
        this.btnNext.setTag(null);
        this.btnPrevious = (Button) bindings[46];
        this.btnPrevious.setTag(null);
        // Card views, layouts, radio groups, spinners and the scroll view are found by id through
        // sViewsWithIds, so no tag is cleared on them.
        this.cardViewAmneorrheaMonths = (CardView) bindings[55];
        this.cardViewAntibioticName = (CardView) bindings[67];
        this.cardViewDosageAntibiotic = (CardView) bindings[68];
        this.cardViewDosageMGSO4 = (CardView) bindings[69];
        this.cardViewFamilyHistory = (CardView) bindings[64];
        this.cardViewOnSetDate = (CardView) bindings[51];
        this.cardViewOnSetTime = (CardView) bindings[52];
        this.cardViewOtherAdmTreatment = (CardView) bindings[70];
        this.cardViewOtherComplaint = (CardView) bindings[56];
        this.cardViewOtherObstHistory = (CardView) bindings[60];
        this.cardViewOtherPastMedHistory = (CardView) bindings[63];
        this.cvPreviousObstHist = (CardView) bindings[57];
        this.edtAbortion = (EditText) bindings[22];
        this.edtAbortion.setTag(null);
        this.edtAllergy = (EditText) bindings[34];
        this.edtAllergy.setTag(null);
        this.edtAmneorrheaMonths = (EditText) bindings[8];
        this.edtAmneorrheaMonths.setTag(null);
        this.edtAntibioticName = (EditText) bindings[37];
        this.edtAntibioticName.setTag(null);
        this.edtDosageAntibiotic = (EditText) bindings[39];
        this.edtDosageAntibiotic.setTag(null);
        this.edtDosageMGSO4 = (EditText) bindings[41];
        this.edtDosageMGSO4.setTag(null);
        this.edtExpectedDeliveryDate = (EditText) bindings[14];
        this.edtExpectedDeliveryDate.setTag(null);
        this.edtFamilyHistory = (EditText) bindings[32];
        this.edtFamilyHistory.setTag(null);
        this.edtGestAge = (EditText) bindings[16];
        this.edtGestAge.setTag(null);
        this.edtGravida = (EditText) bindings[18];
        this.edtGravida.setTag(null);
        this.edtLiveBirths = (EditText) bindings[24];
        this.edtLiveBirths.setTag(null);
        this.edtLmp = (EditText) bindings[12];
        this.edtLmp.setTag(null);
        this.edtOnSetDate = (EditText) bindings[3];
        this.edtOnSetDate.setTag(null);
        this.edtOnSetTime = (EditText) bindings[5];
        this.edtOnSetTime.setTag(null);
        this.edtOtherAdmTreatment = (EditText) bindings[43];
        this.edtOtherAdmTreatment.setTag(null);
        this.edtOtherComplaint = (EditText) bindings[10];
        this.edtOtherComplaint.setTag(null);
        this.edtOtherObstHistory = (EditText) bindings[27];
        this.edtOtherObstHistory.setTag(null);
        this.edtOtherPastMedHistory = (EditText) bindings[30];
        this.edtOtherPastMedHistory.setTag(null);
        this.edtParity = (EditText) bindings[20];
        this.edtParity.setTag(null);
        this.linearLayoutMain = (LinearLayout) bindings[49];
        this.linearLayoutObstetricHistoryLeft = (LinearLayout) bindings[58];
        this.linearLayoutObstetricHistoryRight = (LinearLayout) bindings[59];
        this.linearLayoutPastMedHistoryLeft = (LinearLayout) bindings[61];
        this.linearLayoutPastMedHistoryRight = (LinearLayout) bindings[62];
        this.linearLayoutPreAdmTreatmentLeft = (LinearLayout) bindings[65];
        this.linearLayoutPreAdmTreatmentRight = (LinearLayout) bindings[66];
        this.linearLayoutTetanus = (LinearLayout) bindings[72];
        // Slot 0 is the inflated root view passed in as root.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rgComplaintsLeft = (RadioGroup) bindings[53];
        this.rgComplaintsRight = (RadioGroup) bindings[54];
        this.scrollviewMain = (ScrollView) bindings[48];
        this.spnLaborPain = (Spinner) bindings[50];
        this.spnNoOfANCVisit = (Spinner) bindings[71];
        this.tviAbortion = (TextView) bindings[21];
        this.tviAbortion.setTag(null);
        this.tviAllergy = (TextView) bindings[33];
        this.tviAllergy.setTag(null);
        this.tviAmneorrheaMonths = (TextView) bindings[7];
        this.tviAmneorrheaMonths.setTag(null);
        this.tviAntibioticName = (TextView) bindings[36];
        this.tviAntibioticName.setTag(null);
        this.tviComplaints = (TextView) bindings[6];
        this.tviComplaints.setTag(null);
        this.tviDosageAntibiotic = (TextView) bindings[38];
        this.tviDosageAntibiotic.setTag(null);
        this.tviDosageMGSO4 = (TextView) bindings[40];
        this.tviDosageMGSO4.setTag(null);
        this.tviExpectedDeliveryDate = (TextView) bindings[13];
        this.tviExpectedDeliveryDate.setTag(null);
        this.tviFamilyHistory = (TextView) bindings[31];
        this.tviFamilyHistory.setTag(null);
        this.tviGestAge = (TextView) bindings[15];
        this.tviGestAge.setTag(null);
        this.tviGravida = (TextView) bindings[17];
        this.tviGravida.setTag(null);
        this.tviLaborPain = (TextView) bindings[1];
        this.tviLaborPain.setTag(null);
        this.tviLiveBirths = (TextView) bindings[23];
        this.tviLiveBirths.setTag(null);
        this.tviLmp = (TextView) bindings[11];
        this.tviLmp.setTag(null);
        this.tviNoOfANCVisit = (TextView) bindings[44];
        this.tviNoOfANCVisit.setTag(null);
        this.tviOnSetDate = (TextView) bindings[2];
        this.tviOnSetDate.setTag(null);
        this.tviOnSetTime = (TextView) bindings[4];
        this.tviOnSetTime.setTag(null);
        this.tviOtherAdmTreatment = (TextView) bindings[42];
        this.tviOtherAdmTreatment.setTag(null);
        this.tviOtherComplaint = (TextView) bindings[9];
        this.tviOtherComplaint.setTag(null);
        this.tviOtherObstHistory = (TextView) bindings[26];
        this.tviOtherObstHistory.setTag(null);
        this.tviOtherPastMedHistory = (TextView) bindings[29];
        this.tviOtherPastMedHistory.setTag(null);
        this.tviParity = (TextView) bindings[19];
        this.tviParity.setTag(null);
        this.tviPastMedHistory = (TextView) bindings[28];
        this.tviPastMedHistory.setTag(null);
        this.tviPreAdmTreatment = (TextView) bindings[35];
        this.tviPreAdmTreatment.setTag(null);
        this.tviPreviousObstHist = (TextView) bindings[25];
        this.tviPreviousObstHist.setTag(null);
        this.tviTetanus = (TextView) bindings[45];
        this.tviTetanus.setTag(null);
        // Marks the root view as bound by this object, so the binding can later be found from the
        // view.
        this.setRootTag(root);
        // Replaces the initial -1 flags with 4, which both masks in executeBindings match, and
        // schedules the first full bind of case data and labels.
        this.invalidateAll();
    }

    /**
     * Inflates with the default binding component. The view is attached to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static FragmentAdmissionOandmhistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return FragmentAdmissionOandmhistoryBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes through DataBindingUtil, which checks the layout and builds the binding from the
     * inflated view.
     */
    @NonNull
    public static FragmentAdmissionOandmhistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentAdmissionOandmhistoryBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_admission_oandmhistory, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the result is not attached and layout parameters from a parent
     * are not applied.
     */
    @NonNull
    public static FragmentAdmissionOandmhistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentAdmissionOandmhistoryBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, then runs the tag check in bind.
     */
    @NonNull
    public static FragmentAdmissionOandmhistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return FragmentAdmissionOandmhistoryBinding.bind(inflater.inflate(R.layout.fragment_admission_oandmhistory, null, false), component);
    }

    /**
     * Binds an already inflated view using the default component. The view must come from this
     * layout, or bind throws.
     */
    @NonNull
    public static FragmentAdmissionOandmhistoryBinding bind(@NonNull View view) {
        return FragmentAdmissionOandmhistoryBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The only path here that builds a new instance, so every inflate variant passes through the
     * tag check, either here or inside DataBindingUtil.
     */
    @NonNull
    public static FragmentAdmissionOandmhistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The root tag names the layout and its variant 0. A view from any other layout, or one
        // with no tag, fails this test; a missing tag gives the message "view tag isn't correct on
        // view:null".
        if ("layout/fragment_admission_oandmhistory_0".equals(view.getTag())) {
            return new FragmentAdmissionOandmhistoryBinding(component, view);
        }
        // Fails loudly instead of casting views from a wrong layout into the typed fields.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Overwrites any pending bits with 4 instead of adding to them. Bit 4 alone is enough, because
     * both masks in executeBindings include it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // Requests the rebind outside the lock, so the lock is held only while the flag is
        // written.
        this.requestRebind();
    }

    /**
     * Reports work as pending whenever any bit is set, including the initial -1 before
     * invalidateAll runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Generic setter used by data binding. It returns true only for the two ids this layout
     * declares, and false tells the caller the variable does not belong here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the case data and id 2 the language. These same numbers are passed to
        // notifyPropertyChanged and used as dirty bits 1 and 2. A value of the wrong type throws
        // ClassCastException at the cast, while null is accepted.
        if (1 == variableId) {
            this.setCaseData((Case) variable);
        } else if (2 == variableId) {
            this.setLanguage((Language) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Storing a new Case rebinds all the input fields on the next pass, whether or not its values
     * changed.
     */
    public void setCaseData(@Nullable Case CaseData) {
        // The field is written before the lock. executeBindings reads it only after taking and
        // clearing the flags, so a value set during a bind is picked up by the rebind requested
        // below.
        this.mCaseData = CaseData;
        synchronized (this) {
            // OR keeps bits already pending. For example, setting language and case before one
            // bind leaves flags at 3, and both groups are bound together.
            this.mDirtyFlags |= 1L;
        }
        // Notifies observers of this binding that property 1 changed, in addition to rebinding the
        // views.
        this.notifyPropertyChanged(1);
        // The dirty bit must be set before this call, or the scheduled bind could run and find no
        // work.
        super.requestRebind();
    }

    @Nullable
    public Case getCaseData() {
        return this.mCaseData;
    }

    /**
     * Follows the same order as setCaseData with bit 2 and property id 2. A new language refreshes
     * every label and both buttons on the next bind.
     */
    public void setLanguage(@Nullable Language language) {
        this.mLanguage = language;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public Language getLanguage() {
        return this.mLanguage;
    }

    /**
     * Copies and clears the dirty bits, reads each needed value into a local, then writes into the
     * views only the groups whose bits were set. Mask 5 selects case data and mask 6 selects
     * labels, because bit 4 means everything.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Clearing inside the lock means a setter that runs after this point sets its bit again
        // and gets its own rebind, so no change is lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Both variables are read once into locals so the whole pass uses one consistent pair,
        // even if a setter replaces them meanwhile.
        Case CaseData = this.mCaseData;
        Language language = this.mLanguage;
        String caseDataPreAdmAbName = null;
        String caseDataAbortion = null;
        String caseDataLiveBirths = null;
        String caseDataPreAdmTreatAnyOthr = null;
        String caseDataGestAge = null;
        String caseDataFamilyHistory = null;
        String caseDataAllergy = null;
        String caseDataOthrCompAnyOthr = null;
        String caseDataLbrPainDate = null;
        String caseDataAmneoNoMonthsText = null;
        String caseDataPreAdmAbDos = null;
        String caseDataPastMedHisAnyOthr = null;
        String caseDataLbrPainTimeOnly = null;
        String caseDataPreObsHisAnyOthr = null;
        String caseDataPreAdmMgso4Dos = null;
        // Stays 0 (no value) unless the case supplies a non-null month count.
        int caseDataHasAmneoNoMonths = 0;
        String caseDataGravida = null;
        String caseDataExpDelDate = null;
        String caseDataParity = null;
        String caseDataLmpDate = null;
        String textOtherPastMedHistory = null;
        String textGestAge = null;
        String textNoOfANCVisit = null;
        String textDosageMGSO4 = null;
        String textComplaints = null;
        String textOtherComplaint = null;
        String textExpectedDeliveryDate = null;
        String textPastMedHistory = null;
        String textAbortion = null;
        String textAllergy = null;
        String textNext = null;
        String textParity = null;
        String textLiveBirths = null;
        String textOnSetDate = null;
        String textAmneorrheaMonths = null;
        String textPrevious = null;
        String textDosageAntibiotic = null;
        String textGravida = null;
        String textLaborPain = null;
        String textPreAdmTreatment = null;
        String textAntibioticName = null;
        String textFamilyHistory = null;
        String textOtherObstHistory = null;
        String textOnSetTime = null;
        String textTetanus = null;
        String textOtherAdmTreatment = null;
        String textPreviousObstHist = null;
        String textLmp = null;
        // Boxed so that a missing month count can be told apart from zero.
        Integer caseDataAmneoNoMonths = null;
        // Worked example: after setLanguage alone the flags are 2, and 2 & 5 = 0, so no input
        // field is touched. After invalidateAll the flags are 4, and 4 & 5 = 4, so the fields are
        // bound.
        long dirtyFlagsCASEDATA = dirtyFlags & 5L;
        if (dirtyFlagsCASEDATA != 0L) {
            // With a null case every local stays null, so each input field is set to null and
            // caseDataHasAmneoNoMonths becomes 0.
            if (CaseData != null) {
                caseDataPreAdmAbName = CaseData.getPre_adm_ab_name();
                caseDataAbortion = CaseData.getAbortion();
                caseDataLiveBirths = CaseData.getLive_births();
                caseDataPreAdmTreatAnyOthr = CaseData.getPre_adm_treat_anyothr();
                caseDataGestAge = CaseData.getGest_age();
                caseDataFamilyHistory = CaseData.getFamily_history();
                caseDataAllergy = CaseData.getAllergy();
                caseDataOthrCompAnyOthr = CaseData.getOthr_comp_anyothr();
                caseDataLbrPainDate = CaseData.getLbrPainDate();
                caseDataPreAdmAbDos = CaseData.getPre_adm_ab_dos();
                caseDataPastMedHisAnyOthr = CaseData.getPast_med_his_anyothr();
                caseDataLbrPainTimeOnly = CaseData.getLbrPainTimeOnly();
                caseDataPreObsHisAnyOthr = CaseData.getPre_obs_his_anyothr();
                caseDataPreAdmMgso4Dos = CaseData.getPre_adm_mgso4_dos();
                caseDataAmneoNoMonths = CaseData.getAmneo_no_months();
                caseDataGravida = CaseData.getGravida();
                caseDataExpDelDate = CaseData.getExpDelDate();
                caseDataParity = CaseData.getParity();
                caseDataLmpDate = CaseData.getLmpDate();
            }

            // A null Integer, from either a null case or a case without months, counts as absent
            // and later becomes an empty string.
            caseDataHasAmneoNoMonths = caseDataAmneoNoMonths != null ? 1 : 0;
            if (dirtyFlagsCASEDATA != 0L) {
                // Bits 16 and 8 are added only to the local copy. They record which branch applies
                // during this pass and are never stored back into mDirtyFlags.
                if (caseDataHasAmneoNoMonths != 0) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
        }

        // Worked example: setCaseData alone gives flags 1, and 1 & 6 = 0, so the labels are left
        // as they are. Flags 2 or 4 make the labels refresh.
        long dirtyFlagsLANG = dirtyFlags & 6L;
        // When labels are dirty but language is null, all the label locals stay null and the block
        // at 563 still runs, binding null into every label and both buttons.
        if (dirtyFlagsLANG != 0L && language != null) {
            // Each label loads its string resource through its own view's Resources, and
            // language.getText then maps that text. The same if_any_specify resource feeds the
            // four "other" labels.
            textAmneorrheaMonths = language.getText(this.tviAmneorrheaMonths.getResources().getString(R.string.amneorrhea_number_of_months));
            textDosageMGSO4 = language.getText(this.tviDosageMGSO4.getResources().getString(R.string.mgso4_dosage));
            textLaborPain = language.getText(this.tviLaborPain.getResources().getString(R.string.labor_pains));
            textFamilyHistory = language.getText(this.tviFamilyHistory.getResources().getString(R.string.family_history));
            textPreAdmTreatment = language.getText(this.tviPreAdmTreatment.getResources().getString(R.string.pre_admission_treatment));
            textGestAge = language.getText(this.tviGestAge.getResources().getString(R.string.gestational_age_in_weeks));
            textDosageAntibiotic = language.getText(this.tviDosageAntibiotic.getResources().getString(R.string.antibiotic_dosage));
            textOnSetDate = language.getText(this.tviOnSetDate.getResources().getString(R.string.date_of_onset));
            textNext = language.getText(this.btnNext.getResources().getString(R.string.next));
            textParity = language.getText(this.tviParity.getResources().getString(R.string.parity));
            textPastMedHistory = language.getText(this.tviPastMedHistory.getResources().getString(R.string.past_medical_history));
            textAntibioticName = language.getText(this.tviAntibioticName.getResources().getString(R.string.antibiotic_name));
            textPrevious = language.getText(this.btnPrevious.getResources().getString(R.string.previous));
            textOnSetTime = language.getText(this.tviOnSetTime.getResources().getString(R.string.time_of_onset));
            textOtherPastMedHistory = language.getText(this.tviOtherPastMedHistory.getResources().getString(R.string.if_any_specify));
            textOtherComplaint = language.getText(this.tviOtherComplaint.getResources().getString(R.string.if_any_specify));
            textExpectedDeliveryDate = language.getText(this.tviExpectedDeliveryDate.getResources().getString(R.string.expected_date_of_delivery));
            textComplaints = language.getText(this.tviComplaints.getResources().getString(R.string.other_complaints));
            textLiveBirths = language.getText(this.tviLiveBirths.getResources().getString(R.string.live_births));
            textAllergy = language.getText(this.tviAllergy.getResources().getString(R.string.any_known_allergy));
            textNoOfANCVisit = language.getText(this.tviNoOfANCVisit.getResources().getString(R.string.select_no_of_anc_visit));
            textOtherObstHistory = language.getText(this.tviOtherObstHistory.getResources().getString(R.string.if_any_specify));
            textGravida = language.getText(this.tviGravida.getResources().getString(R.string.gravida));
            textAbortion = language.getText(this.tviAbortion.getResources().getString(R.string.abortion));
            textTetanus = language.getText(this.tviTetanus.getResources().getString(R.string.tetanus));
            textOtherAdmTreatment = language.getText(this.tviOtherAdmTreatment.getResources().getString(R.string.if_any_specify));
            textPreviousObstHist = language.getText(this.tviPreviousObstHist.getResources().getString(R.string.previous_obstetric_history));
            textLmp = language.getText(this.tviLmp.getResources().getString(R.string.lmp));
        }

        // Text conversion happens only when bit 16 marks a present value, so safeUnbox never sees
        // null here. For example, a month count of 7 gives "7".
        String caseDataAmneoNoMonthsString = (dirtyFlags & 16L) != 0L ? String.valueOf(ViewDataBinding.safeUnbox(caseDataAmneoNoMonths)) : null;

        // With case data dirty, an absent count gives "" and a present one gives its string.
        // Otherwise the value is null, but it is then unused, because the field is written only
        // inside the case-data block.
        caseDataAmneoNoMonthsText = dirtyFlagsCASEDATA != 0L ? caseDataHasAmneoNoMonths == 0 ? "" : caseDataAmneoNoMonthsString : null;

        // Uses the same mask as the translation step, so labels are written in exactly the passes
        // where their text was recomputed.
        if (dirtyFlagsLANG != 0L) {
            TextViewBindingAdapter.setText(this.btnNext, textNext);
            TextViewBindingAdapter.setText(this.btnPrevious, textPrevious);
            TextViewBindingAdapter.setText(this.tviAbortion, textAbortion);
            TextViewBindingAdapter.setText(this.tviAllergy, textAllergy);
            TextViewBindingAdapter.setText(this.tviAmneorrheaMonths, textAmneorrheaMonths);
            TextViewBindingAdapter.setText(this.tviAntibioticName, textAntibioticName);
            TextViewBindingAdapter.setText(this.tviComplaints, textComplaints);
            TextViewBindingAdapter.setText(this.tviDosageAntibiotic, textDosageAntibiotic);
            TextViewBindingAdapter.setText(this.tviDosageMGSO4, textDosageMGSO4);
            TextViewBindingAdapter.setText(this.tviExpectedDeliveryDate, textExpectedDeliveryDate);
            TextViewBindingAdapter.setText(this.tviFamilyHistory, textFamilyHistory);
            TextViewBindingAdapter.setText(this.tviGestAge, textGestAge);
            TextViewBindingAdapter.setText(this.tviGravida, textGravida);
            TextViewBindingAdapter.setText(this.tviLaborPain, textLaborPain);
            TextViewBindingAdapter.setText(this.tviLiveBirths, textLiveBirths);
            TextViewBindingAdapter.setText(this.tviLmp, textLmp);
            TextViewBindingAdapter.setText(this.tviNoOfANCVisit, textNoOfANCVisit);
            TextViewBindingAdapter.setText(this.tviOnSetDate, textOnSetDate);
            TextViewBindingAdapter.setText(this.tviOnSetTime, textOnSetTime);
            TextViewBindingAdapter.setText(this.tviOtherAdmTreatment, textOtherAdmTreatment);
            TextViewBindingAdapter.setText(this.tviOtherComplaint, textOtherComplaint);
            TextViewBindingAdapter.setText(this.tviOtherObstHistory, textOtherObstHistory);
            TextViewBindingAdapter.setText(this.tviOtherPastMedHistory, textOtherPastMedHistory);
            TextViewBindingAdapter.setText(this.tviParity, textParity);
            TextViewBindingAdapter.setText(this.tviPastMedHistory, textPastMedHistory);
            TextViewBindingAdapter.setText(this.tviPreAdmTreatment, textPreAdmTreatment);
            TextViewBindingAdapter.setText(this.tviPreviousObstHist, textPreviousObstHist);
            TextViewBindingAdapter.setText(this.tviTetanus, textTetanus);
        }

        // Input fields are written only when case data is dirty, so a language change alone does
        // not overwrite anything the user has typed.
        if (dirtyFlagsCASEDATA != 0L) {
            TextViewBindingAdapter.setText(this.edtAbortion, caseDataAbortion);
            TextViewBindingAdapter.setText(this.edtAllergy, caseDataAllergy);
            // The month field gets the value prepared at 561: "" when the case has no count,
            // otherwise the number as text.
            TextViewBindingAdapter.setText(this.edtAmneorrheaMonths, caseDataAmneoNoMonthsText);
            TextViewBindingAdapter.setText(this.edtAntibioticName, caseDataPreAdmAbName);
            TextViewBindingAdapter.setText(this.edtDosageAntibiotic, caseDataPreAdmAbDos);
            TextViewBindingAdapter.setText(this.edtDosageMGSO4, caseDataPreAdmMgso4Dos);
            TextViewBindingAdapter.setText(this.edtExpectedDeliveryDate, caseDataExpDelDate);
            TextViewBindingAdapter.setText(this.edtFamilyHistory, caseDataFamilyHistory);
            TextViewBindingAdapter.setText(this.edtGestAge, caseDataGestAge);
            TextViewBindingAdapter.setText(this.edtGravida, caseDataGravida);
            TextViewBindingAdapter.setText(this.edtLiveBirths, caseDataLiveBirths);
            TextViewBindingAdapter.setText(this.edtLmp, caseDataLmpDate);
            TextViewBindingAdapter.setText(this.edtOnSetDate, caseDataLbrPainDate);
            TextViewBindingAdapter.setText(this.edtOnSetTime, caseDataLbrPainTimeOnly);
            TextViewBindingAdapter.setText(this.edtOtherAdmTreatment, caseDataPreAdmTreatAnyOthr);
            TextViewBindingAdapter.setText(this.edtOtherComplaint, caseDataOthrCompAnyOthr);
            TextViewBindingAdapter.setText(this.edtOtherObstHistory, caseDataPreObsHisAnyOthr);
            TextViewBindingAdapter.setText(this.edtOtherPastMedHistory, caseDataPastMedHisAnyOthr);
            TextViewBindingAdapter.setText(this.edtParity, caseDataParity);
        }
    }

    /**
     * No observable fields are registered, so every change notification is ignored and reports
     * that nothing needs rebinding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
