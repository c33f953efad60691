/*
 * Binds the pelvic-exam admission screen to two inputs. A Language supplies translated text for
 * thirteen text views and buttons, and a Case supplies the membrane rupture date, rupture time and
 * admission dilation for three edit fields. Each setter marks a bit in mDirtyFlags and requests a
 * rebind; executeBindings later reads and clears those bits and updates only the views tied to the
 * input that changed. The static inflate and bind methods build or check the view tree and then
 * run the constructor. The constructor resolves every view once and forces a full first binding.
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

public class FragmentAdmissionPvExamNotesBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scrollviewMain, 17);
        sViewsWithIds.put(R.id.linearLayoutMain, 18);
        sViewsWithIds.put(R.id.rgCervicalOS, 19);
        sViewsWithIds.put(R.id.rgMembraneRupture, 20);
        sViewsWithIds.put(R.id.input_layout_dor, 21);
        sViewsWithIds.put(R.id.input_layout_tor, 22);
        sViewsWithIds.put(R.id.spnAmnioticFluid, 23);
        sViewsWithIds.put(R.id.spnPelvicAdequacy, 24);
        sViewsWithIds.put(R.id.linearLayoutCpd, 25);
        sViewsWithIds.put(R.id.rgCpd, 26);
        sViewsWithIds.put(R.id.spinnerMoulding, 27);
        sViewsWithIds.put(R.id.spinnerHeadDescent, 28);
    }

    @NonNull
    public final Button btnNext;
    @NonNull
    public final Button btnPrevious;
    @NonNull
    public final EditText edtCervixDilation;
    @NonNull
    public final EditText edtRuptureDate;
    @NonNull
    public final EditText edtRuptureTime;
    @NonNull
    public final CardView inputLayoutDor;
    @NonNull
    public final CardView inputLayoutTor;
    @NonNull
    public final CardView linearLayoutCpd;
    @NonNull
    public final LinearLayout linearLayoutMain;
    /**
     * Null until setLanguage is called; while it is null, every translated text in executeBindings
     * stays null and is applied as null.
     */
    @Nullable
    private Language mLanguage;
    @NonNull
    private final CoordinatorLayout rootLayout;
    @NonNull
    private final TextView labelPelvicAdequacy;
    @NonNull
    private final TextView labelCephaloPelvicDisproportion;
    @NonNull
    private final TextView labelMoulding;
    @NonNull
    private final TextView labelDescentOfHead;
    @NonNull
    private final TextView labelCervicalOs;
    @NonNull
    private final TextView labelMembraneRupture;
    @NonNull
    private final TextView labelDateOfRupture;
    @NonNull
    private final TextView labelTimeOfRupture;
    @NonNull
    private final TextView labelAmnioticFluid;
    @NonNull
    private final TextView labelCervicalDilation;
    @NonNull
    public final RadioGroup rgCervicalOS;
    @NonNull
    public final RadioGroup rgCpd;
    @NonNull
    public final RadioGroup rgMembraneRupture;
    @NonNull
    public final ScrollView scrollviewMain;
    @NonNull
    public final Spinner spinnerHeadDescent;
    @NonNull
    public final Spinner spinnerMoulding;
    @NonNull
    public final Spinner spnAmnioticFluid;
    @NonNull
    public final Spinner spnPelvicAdequacy;
    @NonNull
    public final TextView tviPVExam;
    /**
     * Bit 0x1 marks a changed Language, 0x2 a changed Case and 0x4 a full rebind. Bits 0x8 and
     * 0x10 are set only on the local copy in executeBindings, to pick the dilation text. The -1
     * start is replaced by 0x4 as soon as the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private Case mCaseData;

    public FragmentAdmissionPvExamNotesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Resolves 29 view slots (0 to 28) in one pass. The indexes read below must match both the
        // layout's tags and sViewsWithIds, or a cast fails or the wrong view gets bound.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.btnNext = (Button) bindings[16];
        // Tagged views have their tag cleared once captured; views reached only through
        // sViewsWithIds are left as they are.
        this.btnNext.setTag(null);
        this.btnPrevious = (Button) bindings[15];
        this.btnPrevious.setTag(null);
        this.edtCervixDilation = (EditText) bindings[10];
        this.edtCervixDilation.setTag(null);
        this.edtRuptureDate = (EditText) bindings[5];
        this.edtRuptureDate.setTag(null);
        this.edtRuptureTime = (EditText) bindings[7];
        this.edtRuptureTime.setTag(null);
        this.inputLayoutDor = (CardView) bindings[21];
        this.inputLayoutTor = (CardView) bindings[22];
        this.linearLayoutCpd = (CardView) bindings[25];
        this.linearLayoutMain = (LinearLayout) bindings[18];
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelPelvicAdequacy = (TextView) bindings[11];
        this.labelPelvicAdequacy.setTag(null);
        this.labelCephaloPelvicDisproportion = (TextView) bindings[12];
        this.labelCephaloPelvicDisproportion.setTag(null);
        this.labelMoulding = (TextView) bindings[13];
        this.labelMoulding.setTag(null);
        this.labelDescentOfHead = (TextView) bindings[14];
        this.labelDescentOfHead.setTag(null);
        this.labelCervicalOs = (TextView) bindings[2];
        this.labelCervicalOs.setTag(null);
        this.labelMembraneRupture = (TextView) bindings[3];
        this.labelMembraneRupture.setTag(null);
        this.labelDateOfRupture = (TextView) bindings[4];
        this.labelDateOfRupture.setTag(null);
        this.labelTimeOfRupture = (TextView) bindings[6];
        this.labelTimeOfRupture.setTag(null);
        this.labelAmnioticFluid = (TextView) bindings[8];
        this.labelAmnioticFluid.setTag(null);
        this.labelCervicalDilation = (TextView) bindings[9];
        this.labelCervicalDilation.setTag(null);
        this.rgCervicalOS = (RadioGroup) bindings[19];
        this.rgCpd = (RadioGroup) bindings[26];
        this.rgMembraneRupture = (RadioGroup) bindings[20];
        this.scrollviewMain = (ScrollView) bindings[17];
        this.spinnerHeadDescent = (Spinner) bindings[28];
        this.spinnerMoulding = (Spinner) bindings[27];
        this.spnAmnioticFluid = (Spinner) bindings[23];
        this.spnPelvicAdequacy = (Spinner) bindings[24];
        this.tviPVExam = (TextView) bindings[1];
        this.tviPVExam.setTag(null);
        // Tags the root with this binding, then sets the full-rebind bit so the first pass fills
        // every view even though neither input has been set yet.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any single-input bits are dropped. Bit 0x4 is matched by
            // both masks 0x5 and 0x6 in executeBindings, so every bound view is rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the -1 starting value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 2 and 1 route to setLanguage and setCaseData; any other id changes nothing and
        // returns false. A value of the wrong type for a matched id throws ClassCastException at
        // the cast.
        if (2 == variableId) {
            setLanguage((Language) variable);
        } else if (1 == variableId) {
            setCaseData((Case) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super constructor gets a count of 0), so a
        // field change never triggers a rebind here.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    public void setLanguage(@Nullable Language Language) {
        // Marks bit 0x1 so that only the translated texts are recomputed, then notifies listeners
        // of property id 2 and schedules a rebind.
        this.mLanguage = Language;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public Language getLanguage() {
        return this.mLanguage;
    }

    public void setCaseData(@Nullable Case CaseData) {
        // Marks bit 0x2 so the next pass refreshes only the three case fields. Passing null sets
        // the date and time to null text and the dilation to an empty string.
        this.mCaseData = CaseData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public Case getCaseData() {
        return this.mCaseData;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes the flags under the lock. A setter called during this pass then sets
        // fresh bits and triggers another pass, and its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Language language = mLanguage;
        String languageBtnPreviousTextPrevious = null;
        String languageLabelAmnioticFluidTextAmnioticFluid = null;
        String languageLabelPelvicAdequacyTextPelvicAdequacy = null;
        String languageLabelMembraneRuptureTextMembraneRupture = null;
        String languageLabelTimeOfRuptureTextTimeOfRupture = null;
        String languageLabelMouldingTextMoulding = null;
        String languageLabelDateOfRuptureTextDateOfRupture = null;
        String languageLabelCephaloPelvicDisproportionTextCephaloPelvicDisproportionCPD = null;
        String languageTviPVExamTextPVExaminations = null;
        String languageLabelCervicalOsTextCervicalOs = null;
        String languageBtnNextTextNext = null;
        String languageLabelDescentOfHeadTextDescentOfHead = null;
        String languageLabelCervicalDilationTextCervicalDilation = null;
        String mCaseDataMemRupDate = null;
        Integer mCaseDataAdmDila = null;
        Case caseData = mCaseData;
        String mCaseDataMemRupTimeOnlyEdtRuptureTimeAndroidStringEmpty = null;
        int mCaseDataAdmDilaJavaLangObjectNull = 0;
        String mCaseDataAdmDilaBoxingBoxedValueOfMCaseDataAdmDilaEdtCervixDilationAndroidStringEmpty = null;
        String mCaseDataAdmDilaJavaLangObjectNullEdtCervixDilationAndroidStringEmpty = null;

        // Mask 0x5 matches a Language change or a full rebind. Each resource string is read
        // through its own view's resources and passed through language.getText.
        if ((dirtyFlags & 0x5L) != 0) {
            if (language != null) {
                languageBtnPreviousTextPrevious = language.getText(this.btnPrevious.getResources().getString(R.string.previous));
                languageLabelAmnioticFluidTextAmnioticFluid = language.getText(this.labelAmnioticFluid.getResources().getString(R.string.amniotic_fluid));
                languageLabelPelvicAdequacyTextPelvicAdequacy = language.getText(this.labelPelvicAdequacy.getResources().getString(R.string.pelvic_adequacy));
                languageLabelMembraneRuptureTextMembraneRupture = language.getText(this.labelMembraneRupture.getResources().getString(R.string.membrane_rupture));
                languageLabelTimeOfRuptureTextTimeOfRupture = language.getText(this.labelTimeOfRupture.getResources().getString(R.string.time_of_rupture));
                languageLabelMouldingTextMoulding = language.getText(this.labelMoulding.getResources().getString(R.string.moulding));
                languageLabelDateOfRuptureTextDateOfRupture = language.getText(this.labelDateOfRupture.getResources().getString(R.string.date_of_rupture));
                languageLabelCephaloPelvicDisproportionTextCephaloPelvicDisproportionCPD = language.getText(this.labelCephaloPelvicDisproportion.getResources().getString(R.string.cephalo_pelvic_disproportion_cpd));
                languageTviPVExamTextPVExaminations = language.getText(this.tviPVExam.getResources().getString(R.string.pv_examinations));
                languageLabelCervicalOsTextCervicalOs = language.getText(this.labelCervicalOs.getResources().getString(R.string.cervical_os));
                languageBtnNextTextNext = language.getText(this.btnNext.getResources().getString(R.string.next));
                languageLabelDescentOfHeadTextDescentOfHead = language.getText(this.labelDescentOfHead.getResources().getString(R.string.descent_of_head));
                languageLabelCervicalDilationTextCervicalDilation = language.getText(this.labelCervicalDilation.getResources().getString(R.string.cervical_dilation));
            }
        }
        // Mask 0x6 matches a Case change or a full rebind; a null caseData leaves all three values
        // null.
        if ((dirtyFlags & 0x6L) != 0) {

            if (caseData != null) {
                // read case.memRupDate
                mCaseDataMemRupDate = caseData.getMemRupDate();
                // read case.adm_dila
                mCaseDataAdmDila = caseData.getAdm_dila();
                // read case.memRupTimeOnly
                mCaseDataMemRupTimeOnlyEdtRuptureTimeAndroidStringEmpty = caseData.getMemRupTimeOnly();
            }

            // Records whether a dilation exists, then stores that choice in the local flags only,
            // as 0x10 when present or 0x8 when absent. The inner 0x6 test repeats the outer one,
            // so it always passes here.
            mCaseDataAdmDilaJavaLangObjectNull = mCaseDataAdmDila != null ? 1 : 0;
            if ((dirtyFlags & 0x6L) != 0) {
                if (mCaseDataAdmDilaJavaLangObjectNull != 0) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }

        // Formats the dilation only when 0x10 was chosen, so safeUnbox never receives null here;
        // for example, adm_dila 7 becomes the text "7".
        if ((dirtyFlags & 0x10L) != 0) {
            mCaseDataAdmDilaBoxingBoxedValueOfMCaseDataAdmDilaEdtCervixDilationAndroidStringEmpty = String.valueOf(ViewDataBinding.safeUnbox(mCaseDataAdmDila));

        }
        // Worked case: when adm_dila is null, bit 0x8 is set, the formatting above is skipped, and
        // the empty-string branch is the one selected.
        if ((dirtyFlags & 0x6L) != 0) {
            // empty text when no dilation is recorded
            mCaseDataAdmDilaJavaLangObjectNullEdtCervixDilationAndroidStringEmpty = mCaseDataAdmDilaJavaLangObjectNull != 0 ? mCaseDataAdmDilaBoxingBoxedValueOfMCaseDataAdmDilaEdtCervixDilationAndroidStringEmpty : "";

        }
        // Writes the thirteen translated texts under the same 0x5 condition that computed them. A
        // pass that only changed the Case leaves these views untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.btnNext, languageBtnNextTextNext);
            TextViewBindingAdapter.setText(this.btnPrevious, languageBtnPreviousTextPrevious);
            TextViewBindingAdapter.setText(this.labelPelvicAdequacy, languageLabelPelvicAdequacyTextPelvicAdequacy);
            TextViewBindingAdapter.setText(this.labelCephaloPelvicDisproportion, languageLabelCephaloPelvicDisproportionTextCephaloPelvicDisproportionCPD);
            TextViewBindingAdapter.setText(this.labelMoulding, languageLabelMouldingTextMoulding);
            TextViewBindingAdapter.setText(this.labelDescentOfHead, languageLabelDescentOfHeadTextDescentOfHead);
            TextViewBindingAdapter.setText(this.labelCervicalOs, languageLabelCervicalOsTextCervicalOs);
            TextViewBindingAdapter.setText(this.labelMembraneRupture, languageLabelMembraneRuptureTextMembraneRupture);
            TextViewBindingAdapter.setText(this.labelDateOfRupture, languageLabelDateOfRuptureTextDateOfRupture);
            TextViewBindingAdapter.setText(this.labelTimeOfRupture, languageLabelTimeOfRuptureTextTimeOfRupture);
            TextViewBindingAdapter.setText(this.labelAmnioticFluid, languageLabelAmnioticFluidTextAmnioticFluid);
            TextViewBindingAdapter.setText(this.labelCervicalDilation, languageLabelCervicalDilationTextCervicalDilation);
            TextViewBindingAdapter.setText(this.tviPVExam, languageTviPVExamTextPVExaminations);
        }
        // Pushes the case values. The date and time go in exactly as Case returns them, so a null
        // from Case reaches the field as null text.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.edtCervixDilation, mCaseDataAdmDilaJavaLangObjectNullEdtCervixDilationAndroidStringEmpty);
            TextViewBindingAdapter.setText(this.edtRuptureDate, mCaseDataMemRupDate);
            TextViewBindingAdapter.setText(this.edtRuptureTime, mCaseDataMemRupTimeOnlyEdtRuptureTimeAndroidStringEmpty);
        }
    }
    // Inflate
    @NonNull
    public static FragmentAdmissionPvExamNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the application's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAdmissionPvExamNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout, optionally under root, and casts the binding it
        // returns for this layout.
        return (FragmentAdmissionPvExamNotesBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_admission_pv_exam_notes, root, attachToRoot, bindingComponent);
    }

    // Static Inflate
    @NonNull
    public static FragmentAdmissionPvExamNotesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAdmissionPvExamNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then goes through bind so that the layout tag
        // check applies.
        return bind(inflater.inflate(R.layout.fragment_admission_pv_exam_notes, null, false), bindingComponent);
    }

    // Bind
    @NonNull
    public static FragmentAdmissionPvExamNotesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAdmissionPvExamNotesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag of variant 0 of this layout; any other view, or one with no
        // tag, throws a RuntimeException that names the tag it found.
        if (!"layout/fragment_admission_pv_exam_notes_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAdmissionPvExamNotesBinding(bindingComponent, view);
    }
}
