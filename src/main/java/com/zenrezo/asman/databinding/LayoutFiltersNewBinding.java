/*
 * Binds the case filter screen to a Language object, which supplies the title, the apply and clear
 * buttons, three radio labels, and the hints of the name, Asman id, IPD number and two date
 * fields. The constructor maps the inflated views into fields and marks everything dirty.
 * setLanguage or setVariable flags a change and schedules a rebind, and executeBindings then reads
 * and clears the flags under the instance lock and writes the looked-up strings into the views.
 * The check boxes, rbLatent, the list views, the radio groups and the date EditTexts get no bound
 * text and keep what the layout gives them.
 */
package com.zenrezo.asman.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenrezo.asman.R;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.util.NonScrollableListView;
import com.google.android.material.textfield.TextInputLayout;

public class LayoutFiltersNewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnApply;
    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final AppCompatCheckBox cbCSection;
    @NonNull
    public final AppCompatRadioButton cbDateOfAdmission;
    @NonNull
    public final AppCompatRadioButton cbDateOfDelivery;
    @NonNull
    public final AppCompatCheckBox cbHighRisk;
    @NonNull
    public final AppCompatCheckBox cbNormalDelivery;
    @NonNull
    public final AppCompatEditText edtAsmanId;
    @NonNull
    public final AppCompatEditText edtIPDNo;
    @NonNull
    public final AppCompatEditText edtName;
    @NonNull
    public final LinearLayout llButtons;
    @NonNull
    public final LinearLayout llMainLayout;
    @NonNull
    public final ExpandableListView lvExpendable;
    /**
     * The cast in the constructor throws ClassCastException if the layout puts another view type
     * at lvInstitute.
     */
    @NonNull
    public final NonScrollableListView lvInstitute;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The three private TextInputLayouts are reachable only inside this class and receive the
     * name, Asman id and IPD number hints.
     */
    @NonNull
    private final TextInputLayout mboundView2;
    @NonNull
    private final TextInputLayout mboundView3;
    @NonNull
    private final TextInputLayout mboundView4;
    /**
     * Uses the same scheme as the other bindings: 0x1 means the language changed, 0x2 means a full
     * rebind was requested, and zero means nothing is pending.
     */
    private long mDirtyFlags;
    @Nullable
    private Language mLanguage;
    @NonNull
    public final AppCompatRadioButton rbActive;
    @NonNull
    public final AppCompatRadioButton rbLatent;
    @NonNull
    public final RadioGroup rgCaseStage;
    @NonNull
    public final RadioGroup rgCaseType;
    @NonNull
    public final TextInputLayout telDateOfAdmission;
    @NonNull
    public final TextInputLayout telDateOfDelivery;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final RelativeLayout toolbarFilter;
    @NonNull
    public final Button tvClearFilter;
    @NonNull
    public final EditText tvDateOfAdmission;
    @NonNull
    public final EditText tvDateOfDelivery;
    
    static {
        // The highest slot, 28, is why the constructor asks mapBindings for 29 slots.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.toolbar_filter, 12);
        LayoutFiltersNewBinding.sViewsWithIds.put(R.id.btnBack, 13);
        LayoutFiltersNewBinding.sViewsWithIds.put(R.id.llMainLayout, 14);
        LayoutFiltersNewBinding.sViewsWithIds.put(R.id.lvExpendable, 15);
        LayoutFiltersNewBinding.sViewsWithIds.put(R.id.lvInstitute, 16);
        LayoutFiltersNewBinding.sViewsWithIds.put(R.id.edtName, 17);
        LayoutFiltersNewBinding.sViewsWithIds.put(R.id.edtAsmanId, 18);
        LayoutFiltersNewBinding.sViewsWithIds.put(R.id.edtIPDNo, 19);
        LayoutFiltersNewBinding.sViewsWithIds.put(R.id.rgCaseType, 20);
        LayoutFiltersNewBinding.sViewsWithIds.put(R.id.cbHighRisk, 21);
        LayoutFiltersNewBinding.sViewsWithIds.put(R.id.cbNormalDelivery, 22);
        LayoutFiltersNewBinding.sViewsWithIds.put(R.id.cbCSection, 23);
        LayoutFiltersNewBinding.sViewsWithIds.put(R.id.rgCaseStage, 24);
        LayoutFiltersNewBinding.sViewsWithIds.put(R.id.rbLatent, 25);
        LayoutFiltersNewBinding.sViewsWithIds.put(R.id.tvDateOfAdmission, 26);
        LayoutFiltersNewBinding.sViewsWithIds.put(R.id.tvDateOfDelivery, 27);
        LayoutFiltersNewBinding.sViewsWithIds.put(R.id.llButtons, 28);
    }
    
    public LayoutFiltersNewBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // Zero observed fields are registered, so onFieldChange always returns false.
        super(dataBindingComponent, view, 0);
        // Keeps every bit set while the constructor runs, until invalidateAll narrows the flags to
        // 2.
        this.mDirtyFlags = -1L;
        final Object[] mapBindings = mapBindings(dataBindingComponent, view, 29, LayoutFiltersNewBinding.sIncludes, LayoutFiltersNewBinding.sViewsWithIds);
        this.btnApply = (Button)mapBindings[11];
        // Tags are cleared on views located through their binding tag once they are stored.
        this.btnApply.setTag((Object)null);
        // btnBack is found by id, so its tag is left as inflated, as are the tags of the other
        // id-only views.
        this.btnBack = (ImageButton)mapBindings[13];
        this.cbCSection = (AppCompatCheckBox)mapBindings[23];
        this.cbDateOfAdmission = (AppCompatRadioButton)mapBindings[6];
        this.cbDateOfAdmission.setTag((Object)null);
        this.cbDateOfDelivery = (AppCompatRadioButton)mapBindings[8];
        this.cbDateOfDelivery.setTag((Object)null);
        this.cbHighRisk = (AppCompatCheckBox)mapBindings[21];
        this.cbNormalDelivery = (AppCompatCheckBox)mapBindings[22];
        this.edtAsmanId = (AppCompatEditText)mapBindings[18];
        this.edtIPDNo = (AppCompatEditText)mapBindings[19];
        this.edtName = (AppCompatEditText)mapBindings[17];
        this.llButtons = (LinearLayout)mapBindings[28];
        this.llMainLayout = (LinearLayout)mapBindings[14];
        this.lvExpendable = (ExpandableListView)mapBindings[15];
        this.lvInstitute = (NonScrollableListView)mapBindings[16];
        this.mboundView0 = (LinearLayout)mapBindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView2 = (TextInputLayout)mapBindings[2];
        this.mboundView2.setTag((Object)null);
        this.mboundView3 = (TextInputLayout)mapBindings[3];
        this.mboundView3.setTag((Object)null);
        this.mboundView4 = (TextInputLayout)mapBindings[4];
        this.mboundView4.setTag((Object)null);
        this.rbActive = (AppCompatRadioButton)mapBindings[5];
        this.rbActive.setTag((Object)null);
        this.rbLatent = (AppCompatRadioButton)mapBindings[25];
        this.rgCaseStage = (RadioGroup)mapBindings[24];
        this.rgCaseType = (RadioGroup)mapBindings[20];
        this.telDateOfAdmission = (TextInputLayout)mapBindings[7];
        this.telDateOfAdmission.setTag((Object)null);
        this.telDateOfDelivery = (TextInputLayout)mapBindings[9];
        this.telDateOfDelivery.setTag((Object)null);
        this.textView5 = (TextView)mapBindings[1];
        this.textView5.setTag((Object)null);
        this.toolbarFilter = (RelativeLayout)mapBindings[12];
        this.tvClearFilter = (Button)mapBindings[10];
        this.tvClearFilter.setTag((Object)null);
        this.tvDateOfAdmission = (EditText)mapBindings[26];
        this.tvDateOfDelivery = (EditText)mapBindings[27];
        // Lets DataBindingUtil return this same binding for the root view later.
        this.setRootTag(view);
        // Schedules the first pass, so the bound views get their texts, or nulls, without any call
        // to setLanguage.
        this.invalidateAll();
    }
    
    @NonNull
    public static LayoutFiltersNewBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static LayoutFiltersNewBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates detached from any parent, so the root carries no parent layout params.
        return bind(layoutInflater.inflate(R.layout.layout_filters_new, (ViewGroup)null, false), dataBindingComponent);
    }
    
    @NonNull
    public static LayoutFiltersNewBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static LayoutFiltersNewBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // The cast relies on DataBindingUtil mapping layout_filters_new to this class.
        return (LayoutFiltersNewBinding)DataBindingUtil.inflate(layoutInflater, R.layout.layout_filters_new, viewGroup, b, dataBindingComponent);
    }
    
    @NonNull
    public static LayoutFiltersNewBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static LayoutFiltersNewBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // A mismatched tag means the view does not come from this layout, and construction would
        // read the wrong slots.
        if ("layout/layout_filters_new_0".equals(view.getTag())) {
            return new LayoutFiltersNewBinding(dataBindingComponent, view);
        }
        // Fails loudly with the tag it found, which may be null.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // The snapshot and reset happen together under the lock; a change made during the bind
        // sets a new bit and triggers another pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Language mLanguage = this.mLanguage;
        // For example, flags 2 from invalidateAll give 2 & 3 = 2, which is non-zero, so the texts
        // are refreshed; flags 0 skip both blocks.
        final long languageDirty = mDirtyFlags & 0x3L;
        String admissionRadioText = null;
        String admissionHint = null;
        String asmanIdHint = null;
        String deliveryRadioText = null;
        String deliveryHint = null;
        String ipdNumberHint = null;
        String applyText = null;
        String titleText = null;
        String clearFilterText = null;
        String nameHint = null;
        String activeText = null;
        // Texts are looked up through the current language only when it has changed
        if (languageDirty != 0L && mLanguage != null) {
            // The date_of_admission resource feeds both this radio label and the hint below, each
            // read through its own view's resources and passed through getText separately.
            admissionRadioText = mLanguage.getText(this.cbDateOfAdmission.getResources().getString(R.string.date_of_admission));
            admissionHint = mLanguage.getText(this.telDateOfAdmission.getResources().getString(R.string.date_of_admission));
            asmanIdHint = mLanguage.getText(this.mboundView3.getResources().getString(R.string.asman_id));
            deliveryRadioText = mLanguage.getText(this.cbDateOfDelivery.getResources().getString(R.string.date_of_delivery));
            deliveryHint = mLanguage.getText(this.telDateOfDelivery.getResources().getString(R.string.date_of_delivery));
            ipdNumberHint = mLanguage.getText(this.mboundView4.getResources().getString(R.string.ipd_number));
            applyText = mLanguage.getText(this.btnApply.getResources().getString(R.string.apply));
            titleText = mLanguage.getText(this.textView5.getResources().getString(R.string.case_filter));
            clearFilterText = mLanguage.getText(this.tvClearFilter.getResources().getString(R.string.clear_all_filters));
            // The name hint reuses the generic name string, passed through mLanguage.getText like
            // the others.
            nameHint = mLanguage.getText(this.mboundView2.getResources().getString(R.string.name));
            activeText = mLanguage.getText(this.rbActive.getResources().getString(R.string.active));
        }
        // This runs with null values when mLanguage is null, so removing the language blanks every
        // bound label and hint.
        if (languageDirty != 0L) {
            TextViewBindingAdapter.setText(this.btnApply, applyText);
            TextViewBindingAdapter.setText(this.cbDateOfAdmission, admissionRadioText);
            TextViewBindingAdapter.setText(this.cbDateOfDelivery, deliveryRadioText);
            // The hints are written to the TextInputLayouts, not to the EditTexts they wrap.
            this.mboundView2.setHint(nameHint);
            this.mboundView3.setHint(asmanIdHint);
            this.mboundView4.setHint(ipdNumberHint);
            TextViewBindingAdapter.setText(this.rbActive, activeText);
            this.telDateOfAdmission.setHint(admissionHint);
            this.telDateOfDelivery.setHint(deliveryHint);
            TextViewBindingAdapter.setText(this.textView5, titleText);
            TextViewBindingAdapter.setText(this.tvClearFilter, clearFilterText);
        }
    }
    
    @Nullable
    public Language getLanguage() {
        return this.mLanguage;
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings resets the flags to 0.
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain 2 is enough because executeBindings treats bit 2 like a language change.
            this.mDirtyFlags = 2L;
        }
        // Defers the work to executeBindings instead of running it immediately.
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // There are no observed fields whose changes could raise dirty bits.
        return false;
    }
    
    public void setLanguage(@Nullable final Language mLanguage) {
        // Written before the bit is raised, so the pass that sees the bit reads this value.
        this.mLanguage = mLanguage;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Id 2 matches the id that setVariable maps to the language.
        this.notifyPropertyChanged(2);
        // Passing null is allowed and results in every bound text and hint being set to null.
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object language) {
        final boolean b = true;
        boolean b2;
        // Any id other than 2 is rejected with false and leaves the binding unchanged.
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
