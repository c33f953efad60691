/*
 * Binds the referred-case form layout to a Language object, which supplies the button labels, the
 * radio labels, the two question texts and the field hints. The constructor maps the inflated tree
 * into fields, clears binding tags and marks everything dirty. setLanguage or setVariable then
 * records a dirty bit and schedules a rebind, and executeBindings later consumes the bits and
 * pushes the looked-up strings into the views. The long mDirtyFlags is the state these paths
 * share, guarded by synchronizing on the instance. The edit texts, radio groups and progress bar
 * get no bound text and are only exposed as fields.
 */
package com.zenrezo.asman.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenrezo.asman.R;
import com.zenrezo.asman.language.Language;
import com.google.android.material.textfield.TextInputLayout;

public class FragmentReferredCaseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnAdd;
    @NonNull
    public final Button btnCancel;
    @Nullable
    public final View clMessageView;
    @NonNull
    public final EditText edtAsmanID;
    @NonNull
    public final EditText edtIPDNumber;
    @NonNull
    public final EditText edtMotherCondition;
    @NonNull
    public final EditText edtNameOfReferralFacility;
    @NonNull
    public final EditText edtPatientName;
    @NonNull
    public final EditText edtReferralReason;
    @NonNull
    public final EditText edtRemarks;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView14;
    /**
     * Bit 0x1 means the language changed and bit 0x2 means a full rebind was requested; any
     * non-zero value means bindings are pending.
     */
    private long mDirtyFlags;
    @Nullable
    private Language mLanguage;
    @NonNull
    public final ProgressBar pbLoading;
    @NonNull
    public final RadioButton radioAsman;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton radioNonAsman;
    @NonNull
    public final RadioGroup rgMotherHasReferralSlip;
    @NonNull
    public final RadioGroup rgWasFacilityInformedOverPhone;
    @NonNull
    public final TextInputLayout tilAsmanID;
    @NonNull
    public final TextInputLayout tilIPDNumber;
    @NonNull
    public final TextInputLayout tilMotherCondition;
    @NonNull
    public final TextInputLayout tilNameOfReferralFacility;
    @NonNull
    public final TextInputLayout tilPatientName;
    @NonNull
    public final TextInputLayout tilReferralReason;
    @NonNull
    public final TextInputLayout tilRemarks;
    @NonNull
    public final TextView tviMotherHasReferralSlip;
    @NonNull
    public final TextView tviWasFacilityInformedOverPhone;
    
    static {
        // Slot numbers here must match the indices the constructor reads, and the array is sized
        // 27 so that the highest slot, 26, fits.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.clMessageView, 15);
        FragmentReferredCaseBinding.sViewsWithIds.put(R.id.radioGroup, 16);
        FragmentReferredCaseBinding.sViewsWithIds.put(R.id.edtAsmanID, 17);
        FragmentReferredCaseBinding.sViewsWithIds.put(R.id.edtPatientName, 18);
        FragmentReferredCaseBinding.sViewsWithIds.put(R.id.edtIPDNumber, 19);
        FragmentReferredCaseBinding.sViewsWithIds.put(R.id.rgMotherHasReferralSlip, 20);
        FragmentReferredCaseBinding.sViewsWithIds.put(R.id.edtMotherCondition, 21);
        FragmentReferredCaseBinding.sViewsWithIds.put(R.id.edtNameOfReferralFacility, 22);
        FragmentReferredCaseBinding.sViewsWithIds.put(R.id.edtRemarks, 23);
        FragmentReferredCaseBinding.sViewsWithIds.put(R.id.rgWasFacilityInformedOverPhone, 24);
        FragmentReferredCaseBinding.sViewsWithIds.put(R.id.edtReferralReason, 25);
        FragmentReferredCaseBinding.sViewsWithIds.put(R.id.pbLoading, 26);
    }
    
    public FragmentReferredCaseBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle.
        super(dataBindingComponent, view, 0);
        // Keeps every bit set while the fields are still being assigned; invalidateAll at the end
        // replaces this with the full-rebind bit.
        this.mDirtyFlags = -1L;
        // Walks the view tree once and returns 27 slots, filled from binding tags for slots 0 to
        // 14 and from sViewsWithIds for the rest.
        final Object[] mapBindings = mapBindings(dataBindingComponent, view, 27, FragmentReferredCaseBinding.sIncludes, FragmentReferredCaseBinding.sViewsWithIds);
        this.btnAdd = (Button)mapBindings[13];
        // Views found by their binding tag have that tag cleared once they are picked up; views
        // reached by id, such as clMessageView below, keep their tags.
        this.btnAdd.setTag((Object)null);
        this.btnCancel = (Button)mapBindings[12];
        this.btnCancel.setTag((Object)null);
        // Declared @Nullable, unlike the other views, so callers check it before use.
        this.clMessageView = (View)mapBindings[15];
        this.edtAsmanID = (EditText)mapBindings[17];
        this.edtIPDNumber = (EditText)mapBindings[19];
        this.edtMotherCondition = (EditText)mapBindings[21];
        this.edtNameOfReferralFacility = (EditText)mapBindings[22];
        this.edtPatientName = (EditText)mapBindings[18];
        this.edtReferralReason = (EditText)mapBindings[25];
        this.edtRemarks = (EditText)mapBindings[23];
        this.mboundView0 = (RelativeLayout)mapBindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView14 = (RelativeLayout)mapBindings[14];
        this.mboundView14.setTag((Object)null);
        this.pbLoading = (ProgressBar)mapBindings[26];
        this.radioAsman = (RadioButton)mapBindings[1];
        this.radioAsman.setTag((Object)null);
        this.radioGroup = (RadioGroup)mapBindings[16];
        this.radioNonAsman = (RadioButton)mapBindings[2];
        this.radioNonAsman.setTag((Object)null);
        this.rgMotherHasReferralSlip = (RadioGroup)mapBindings[20];
        this.rgWasFacilityInformedOverPhone = (RadioGroup)mapBindings[24];
        this.tilAsmanID = (TextInputLayout)mapBindings[3];
        this.tilAsmanID.setTag((Object)null);
        this.tilIPDNumber = (TextInputLayout)mapBindings[5];
        this.tilIPDNumber.setTag((Object)null);
        this.tilMotherCondition = (TextInputLayout)mapBindings[7];
        this.tilMotherCondition.setTag((Object)null);
        this.tilNameOfReferralFacility = (TextInputLayout)mapBindings[8];
        this.tilNameOfReferralFacility.setTag((Object)null);
        this.tilPatientName = (TextInputLayout)mapBindings[4];
        this.tilPatientName.setTag((Object)null);
        this.tilReferralReason = (TextInputLayout)mapBindings[11];
        this.tilReferralReason.setTag((Object)null);
        this.tilRemarks = (TextInputLayout)mapBindings[9];
        this.tilRemarks.setTag((Object)null);
        this.tviMotherHasReferralSlip = (TextView)mapBindings[6];
        this.tviMotherHasReferralSlip.setTag((Object)null);
        this.tviWasFacilityInformedOverPhone = (TextView)mapBindings[10];
        this.tviWasFacilityInformedOverPhone.setTag((Object)null);
        // Tags the root with this binding, so DataBindingUtil can find the binding again from the
        // view.
        this.setRootTag(view);
        // Sets the flags to 2 and schedules the first executeBindings, so the bound views are
        // written even if no language is ever set; they then receive null.
        this.invalidateAll();
    }
    
    @NonNull
    public static FragmentReferredCaseBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentReferredCaseBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, which requires
        // the root to carry this layout's tag.
        return bind(layoutInflater.inflate(R.layout.fragment_referred_case, (ViewGroup)null, false), dataBindingComponent);
    }
    
    @NonNull
    public static FragmentReferredCaseBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentReferredCaseBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // DataBindingUtil picks the binding class from the layout id, and the cast assumes
        // fragment_referred_case maps to this class.
        return (FragmentReferredCaseBinding)DataBindingUtil.inflate(layoutInflater, R.layout.fragment_referred_case, viewGroup, b, dataBindingComponent);
    }
    
    @NonNull
    public static FragmentReferredCaseBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentReferredCaseBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // The root tag names this layout, so a view inflated from any other layout fails this
        // check.
        if ("layout/fragment_referred_case_0".equals(view.getTag())) {
            return new FragmentReferredCaseBinding(dataBindingComponent, view);
        }
        // Thrown instead of returning null, for example when bind is handed a view from another
        // layout or a view whose tag was removed.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // The flags are read and reset under the lock, so a setLanguage arriving during a bind
        // sets a fresh bit for the next pass and is not lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Language mLanguage = this.mLanguage;
        // Non-zero when either bit is set. After construction and then setLanguage the flags are 2
        // | 1 = 3, and 3 & 3 = 3, so both blocks run; a later pass that starts with flags 0 does
        // nothing.
        final long languageDirty = mDirtyFlags & 0x3L;
        String referralFacilityHint = null;
        String cancelText = null;
        String asmanIdHint = null;
        String nonAsmanText = null;
        String ipdNumberHint = null;
        String asmanText = null;
        String patientNameHint = null;
        String informedOverPhoneText = null;
        String motherConditionHint = null;
        String referralReasonHint = null;
        String remarksHint = null;
        String referralSlipText = null;
        String addText = null;
        // Texts are looked up through the current language only when it has changed
        if (languageDirty != 0L && mLanguage != null) {
            // Each string is read through the resources of the view it will go on and then passed
            // to mLanguage.getText; the result replaces the text the view was inflated with.
            referralFacilityHint = mLanguage.getText(this.tilNameOfReferralFacility.getResources().getString(R.string.name_of_referral_facility));
            cancelText = mLanguage.getText(this.btnCancel.getResources().getString(R.string.cancel));
            asmanIdHint = mLanguage.getText(this.tilAsmanID.getResources().getString(R.string.asman_id));
            nonAsmanText = mLanguage.getText(this.radioNonAsman.getResources().getString(R.string.non_asman));
            ipdNumberHint = mLanguage.getText(this.tilIPDNumber.getResources().getString(R.string.ipd_number));
            asmanText = mLanguage.getText(this.radioAsman.getResources().getString(R.string.asman));
            patientNameHint = mLanguage.getText(this.tilPatientName.getResources().getString(R.string.mothers_name));
            informedOverPhoneText = mLanguage.getText(this.tviWasFacilityInformedOverPhone.getResources().getString(R.string.referral_facility_informed_over_phone));
            motherConditionHint = mLanguage.getText(this.tilMotherCondition.getResources().getString(R.string.condition_of_mother));
            referralReasonHint = mLanguage.getText(this.tilReferralReason.getResources().getString(R.string.reason_for_referral));
            remarksHint = mLanguage.getText(this.tilRemarks.getResources().getString(R.string.remarks));
            referralSlipText = mLanguage.getText(this.tviMotherHasReferralSlip.getResources().getString(R.string.mother_has_referral_slip));
            addText = mLanguage.getText(this.btnAdd.getResources().getString(R.string.add));
        }
        // Runs even when mLanguage is null, so clearing the language pushes null into every bound
        // text and hint.
        if (languageDirty != 0L) {
            // The adapter skips the update when the new contents equal what the view already
            // shows.
            TextViewBindingAdapter.setText(this.btnAdd, addText);
            TextViewBindingAdapter.setText(this.btnCancel, cancelText);
            TextViewBindingAdapter.setText(this.radioAsman, asmanText);
            TextViewBindingAdapter.setText(this.radioNonAsman, nonAsmanText);
            // The hints go on the TextInputLayout wrappers, not on the EditTexts inside them.
            this.tilAsmanID.setHint(asmanIdHint);
            this.tilIPDNumber.setHint(ipdNumberHint);
            this.tilMotherCondition.setHint(motherConditionHint);
            this.tilNameOfReferralFacility.setHint(referralFacilityHint);
            this.tilPatientName.setHint(patientNameHint);
            this.tilReferralReason.setHint(referralReasonHint);
            this.tilRemarks.setHint(remarksHint);
            TextViewBindingAdapter.setText(this.tviMotherHasReferralSlip, referralSlipText);
            TextViewBindingAdapter.setText(this.tviWasFacilityInformedOverPhone, informedOverPhoneText);
        }
    }
    
    @Nullable
    public Language getLanguage() {
        return this.mLanguage;
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings has taken the flags.
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 2 alone already triggers everything a language change
            // would, because executeBindings tests both bits together.
            this.mDirtyFlags = 2L;
        }
        // Schedules executeBindings rather than running it inline.
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are registered, so no field change can mark anything dirty.
        return false;
    }
    
    public void setLanguage(@Nullable final Language mLanguage) {
        // Stored before the dirty bit is raised, so any pass that picks up the bit reads this
        // language.
        this.mLanguage = mLanguage;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Id 2 is the same id that setVariable routes to this method; listeners on this binding
        // are told the language changed.
        this.notifyPropertyChanged(2);
        // Null is accepted here, and the rebind then clears all bound texts and hints.
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object language) {
        final boolean b = true;
        boolean b2;
        // Only variable id 2 belongs to this layout. Any other id returns false so the caller
        // knows nothing was applied; for example, setVariable(5, x) changes nothing.
        if (2 == n) {
            this.setLanguage((Language)language);
            b2 = b;
        }
        else {
            b2 = false;
        }
        return b2;
    }
}
