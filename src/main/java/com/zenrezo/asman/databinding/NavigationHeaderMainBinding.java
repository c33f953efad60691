/*
 * Keeps the navigation header's labels in step with a Language object. Each label's string
 * resource is looked up and then passed through language.getText. setLanguage sets dirty bit 0x1
 * and schedules a rebind. invalidateAll sets bit 0x2. executeBindings takes and clears the bits
 * under the lock, and if either bit was set it recomputes all seven label texts and writes them.
 * The constructor maps a fifteen-slot view array into fields and calls invalidateAll, so the first
 * pass always runs. The static inflate and bind overloads all end in that constructor.
 */
package com.zenrezo.asman.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrezo.asman.R;
import com.zenrezo.asman.language.Language;

public class NavigationHeaderMainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.profile_image, 8);
        sViewsWithIds.put(R.id.tviHealthCenterName, 9);
        sViewsWithIds.put(R.id.lview3, 10);
        sViewsWithIds.put(R.id.tvTIntrapartum, 11);
        sViewsWithIds.put(R.id.tvTPostDelivery, 12);
        sViewsWithIds.put(R.id.tvTPostPartum, 13);
        sViewsWithIds.put(R.id.tvTHighRisk, 14);
    }
    @NonNull
    public final TextView edtPatientName;
    @NonNull
    public final LinearLayout lview3;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final ImageView profileImage;
    @NonNull
    public final TextView tvTHighRisk;
    @NonNull
    public final TextView tvTHighRiskLabel;
    @NonNull
    public final TextView tvTIntrapartum;
    @NonNull
    public final TextView tvTIntrapartumLabel;
    @NonNull
    public final TextView tvTPostDelivery;
    @NonNull
    public final TextView tvTPostDeliveryLabel;
    @NonNull
    public final TextView tvTPostPartum;
    @NonNull
    public final TextView tvTPostPartumLabel;
    @NonNull
    public final TextView tviGovernmentName;
    @NonNull
    public final TextView tviHealthCenterName;
    @NonNull
    public final TextView tviTitleNHM;
    @Nullable
    private Language mLanguage;
    /**
     * Bit 0x1 marks a changed language and bit 0x2 marks a full refresh; the initial -1 keeps
     * hasPendingBindings true until a pass clears it.
     */
    private long mDirtyFlags = -1L;

    /**
     * The bit is set under the same lock executeBindings uses, so a change made during a pass is
     * either in that pass's snapshot or left set for the next one.
     */
    public void setLanguage(@Nullable Language language) {
        this.mLanguage = language;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        // 2 is the binding id of the "language" variable
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public Language getLanguage() {
        return mLanguage;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setLanguage((Language) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public NavigationHeaderMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 15 is one more than the largest slot used (14); expression views fill 0–7 and
        // the id-mapped views fill 8–14.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.edtPatientName = (TextView) bindings[1];
        // Each view that carries a binding expression has its tag cleared once it is mapped, so
        // those tags are free again for other use.
        this.edtPatientName.setTag(null);
        this.lview3 = (LinearLayout) bindings[10];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileImage = (ImageView) bindings[8];
        this.tvTHighRisk = (TextView) bindings[14];
        this.tvTHighRiskLabel = (TextView) bindings[7];
        this.tvTHighRiskLabel.setTag(null);
        this.tvTIntrapartum = (TextView) bindings[11];
        this.tvTIntrapartumLabel = (TextView) bindings[4];
        this.tvTIntrapartumLabel.setTag(null);
        this.tvTPostDelivery = (TextView) bindings[12];
        this.tvTPostDeliveryLabel = (TextView) bindings[5];
        this.tvTPostDeliveryLabel.setTag(null);
        this.tvTPostPartum = (TextView) bindings[13];
        this.tvTPostPartumLabel = (TextView) bindings[6];
        this.tvTPostPartumLabel.setTag(null);
        this.tviGovernmentName = (TextView) bindings[3];
        this.tviGovernmentName.setTag(null);
        this.tviHealthCenterName = (TextView) bindings[9];
        this.tviTitleNHM = (TextView) bindings[2];
        this.tviTitleNHM.setTag(null);
        setRootTag(root);
        // Forces the first pass: the flags become 0x2, which the 0x3 mask in executeBindings
        // accepts even if no language has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits rather than adding to them; the full refresh
                // already recomputes every label, so a pending 0x1 is covered.
                mDirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String languageGetTextEdtPatientNameResourcesGetString = null;
        java.lang.String languageGetTextTvTHighRiskLabelResourcesGetString = null;
        java.lang.String languageGetTextTvTIntrapartumLabelResourcesGetString = null;
        java.lang.String languageGetTextTvTPostDeliveryLabelResourcesGetString = null;
        java.lang.String languageGetTextTvTPostPartumLabelResourcesGetString = null;
        java.lang.String languageGetTextTviGovernmentNameResourcesGetString = null;
        java.lang.String languageGetTextTviTitleNHMResourcesGetString = null;
        // The field is read once into a local, so every label in this pass uses the same Language
        // even if setLanguage runs meanwhile.
        com.zenrezo.asman.language.Language language = mLanguage;

        // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 = 2, so the texts are
        // computed; after a pass the flags are 0, and the test fails, so nothing is rewritten.
        if ((dirtyFlags & 0x3l) != 0) {



                // With a null language every local stays null, and the writes below then set each
                // label to null, which a TextView shows as empty text.
                if (language != null) {
                    // read @{language.getText(@string/about)}
                    languageGetTextEdtPatientNameResourcesGetString = language.getText(edtPatientName.getResources().getString(R.string.about));
                    // read @{language.getText(@string/high_risk)}
                    languageGetTextTvTHighRiskLabelResourcesGetString = language.getText(tvTHighRiskLabel.getResources().getString(R.string.high_risk));
                    // read @{language.getText(@string/banner_subheading)}
                    languageGetTextTviGovernmentNameResourcesGetString = language.getText(tviGovernmentName.getResources().getString(R.string.banner_subheading));
                    // read @{language.getText(@string/postpartum)}
                    languageGetTextTvTPostPartumLabelResourcesGetString = language.getText(tvTPostPartumLabel.getResources().getString(R.string.postpartum));
                    // read @{language.getText(@string/intrapartum)}
                    languageGetTextTvTIntrapartumLabelResourcesGetString = language.getText(tvTIntrapartumLabel.getResources().getString(R.string.intrapartum));
                    // read @{language.getText(@string/post_delivery)}
                    languageGetTextTvTPostDeliveryLabelResourcesGetString = language.getText(tvTPostDeliveryLabel.getResources().getString(R.string.post_delivery));
                    // read @{language.getText(@string/banner_heading)}
                    languageGetTextTviTitleNHMResourcesGetString = language.getText(tviTitleNHM.getResources().getString(R.string.banner_heading));
                }
        }
        if ((dirtyFlags & 0x3l) != 0) {

            // The patient-name view is written with a direct setText, so it is rewritten on every
            // qualifying pass.
            this.edtPatientName.setText(languageGetTextEdtPatientNameResourcesGetString);
            // The adapter compares the new text with the current one and skips the write when they
            // match, which avoids needless relayouts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTHighRiskLabel, languageGetTextTvTHighRiskLabelResourcesGetString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTIntrapartumLabel, languageGetTextTvTIntrapartumLabelResourcesGetString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTPostDeliveryLabel, languageGetTextTvTPostDeliveryLabelResourcesGetString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTPostPartumLabel, languageGetTextTvTPostPartumLabelResourcesGetString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tviGovernmentName, languageGetTextTviGovernmentNameResourcesGetString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tviTitleNHM, languageGetTextTviTitleNHMResourcesGetString);
        }
    }

    @NonNull
    public static NavigationHeaderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NavigationHeaderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<NavigationHeaderMainBinding>inflate(inflater, R.layout.navigation_header_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NavigationHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NavigationHeaderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The detached inflate still goes through bind, so the root must carry this layout's tag
        // or the call throws.
        return bind(inflater.inflate(R.layout.navigation_header_main, null, false), bindingComponent);
    }
    @NonNull
    public static NavigationHeaderMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NavigationHeaderMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The marker is cleared from the root by the constructor, so only a view that has not yet
        // been bound passes this check.
        if (!"layout/navigation_header_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NavigationHeaderMainBinding(bindingComponent, view);
    }
}
