/*
 * Binds the list_item_intake_output layout and fills seven of its text views with labels obtained
 * from an attached Language. setLanguage stores the object, sets dirty bit 0x1, notifies property
 * 2 and requests a rebind. The constructor's invalidateAll sets bit 0x2, so a first pass also
 * runs. executeBindings snapshots and clears the flags, computes every label while a Language is
 * present, and writes all seven, null ones included, whenever either bit was set. The inflate
 * overloads end in DataBindingUtil.inflate or in bind, which checks the root's tag first.
 */
package com.zenrezo.asman.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrezo.asman.R;
import com.zenrezo.asman.language.Language;

public class ListItemIntakeOutputBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linearLayoutInTake, 8);
        sViewsWithIds.put(R.id.linearLayoutOut, 9);
    }
    // views
    @NonNull
    public final LinearLayout linearLayoutInTake;
    @NonNull
    public final LinearLayout linearLayoutOut;
    @NonNull
    public final LinearLayout llRow;
    @NonNull
    public final TextView tvDateOfIntakeOutput;
    @NonNull
    public final TextView tvIntakeDescription;
    @NonNull
    public final TextView tvIntakeTotal;
    @NonNull
    public final TextView tvIntakeVol;
    @NonNull
    public final TextView tvOutputDescription;
    @NonNull
    public final TextView tvOutputTotal;
    @NonNull
    public final TextView tvOutputVol;
    // variables
    @Nullable
    private Language mLanguage;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemIntakeOutputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 10 covers slots 0 through 9: the root row, the seven label views and the two
        // containers.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.linearLayoutInTake = (LinearLayout) bindings[8];
        this.linearLayoutOut = (LinearLayout) bindings[9];
        this.llRow = (LinearLayout) bindings[0];
        // Each view mapped from a layout tag has that tag cleared once it is captured; the two
        // containers found by id keep their tags untouched.
        this.llRow.setTag(null);
        this.tvDateOfIntakeOutput = (TextView) bindings[1];
        this.tvDateOfIntakeOutput.setTag(null);
        this.tvIntakeDescription = (TextView) bindings[2];
        this.tvIntakeDescription.setTag(null);
        this.tvIntakeTotal = (TextView) bindings[4];
        this.tvIntakeTotal.setTag(null);
        this.tvIntakeVol = (TextView) bindings[3];
        this.tvIntakeVol.setTag(null);
        this.tvOutputDescription = (TextView) bindings[5];
        this.tvOutputDescription.setTag(null);
        this.tvOutputTotal = (TextView) bindings[7];
        this.tvOutputTotal.setTag(null);
        this.tvOutputVol = (TextView) bindings[6];
        this.tvOutputVol.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set and a rebind queued, so the labels are written on the first
        // executeBindings even if no Language is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setLanguage is dropped; this is
                // harmless because executeBindings treats either bit the same way.
                mDirtyFlags = 0x2L;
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

    /**
     * Only id 2 is accepted, going through setLanguage so the dirty bit and rebind follow; other
     * ids return false, and a non-Language value for id 2 throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "language" variable
        if (2 == variableId) {
            setLanguage((Language) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setLanguage(@Nullable Language Language) {
        this.mLanguage = Language;
        // The bit is set under the binding's lock so it cannot be lost while executeBindings is
        // reading and clearing the flags on another thread.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Without this request the new Language would be stored and flagged but not applied until
        // some other rebind happened.
        super.requestRebind();
    }

    @Nullable
    public Language getLanguage() {
        return mLanguage;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under the lock means a setLanguage arriving after this
        // point sets 0x1 again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All seven label values start as null, so with no Language attached every view is handed
        // null.
        java.lang.String languageTvOutputTotalAndroidStringOutputTotal1374695691 = null;
        java.lang.String languageTvOutputVolAndroidStringOutputVol635536446 = null;
        java.lang.String languageTvIntakeDescriptionAndroidStringIntakeDescription558049613 = null;
        java.lang.String languageTvOutputDescriptionAndroidStringOutputDescription574135452 = null;
        java.lang.String languageTvDateOfIntakeOutputAndroidStringIntakeDatetime1555847145 = null;
        java.lang.String languageTvIntakeVolAndroidStringIntakeVol1162008634 = null;
        java.lang.String languageTvIntakeTotalAndroidStringIntakeTotal1692900269 = null;
        Language language = mLanguage;

        // Mask 0x3 covers both bits: for example after setLanguage alone the flags are 0x1, and
        // 0x1 & 0x3 = 0x1 is nonzero, so the labels are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (language != null) {
                    // Each label is the view's own resource string passed through
                    // language.getText, and that method's return value is shown.
                    languageTvOutputTotalAndroidStringOutputTotal1374695691 = language.getText(tvOutputTotal.getResources().getString(R.string.output_total));
                    languageTvOutputVolAndroidStringOutputVol635536446 = language.getText(tvOutputVol.getResources().getString(R.string.output_vol));
                    languageTvIntakeDescriptionAndroidStringIntakeDescription558049613 = language.getText(tvIntakeDescription.getResources().getString(R.string.intake_description));
                    languageTvOutputDescriptionAndroidStringOutputDescription574135452 = language.getText(tvOutputDescription.getResources().getString(R.string.output_description));
                    languageTvDateOfIntakeOutputAndroidStringIntakeDatetime1555847145 = language.getText(tvDateOfIntakeOutput.getResources().getString(R.string.intake_datetime));
                    languageTvIntakeVolAndroidStringIntakeVol1162008634 = language.getText(tvIntakeVol.getResources().getString(R.string.intake_vol));
                    languageTvIntakeTotalAndroidStringIntakeTotal1692900269 = language.getText(tvIntakeTotal.getResources().getString(R.string.intake_total));
                }
        }
        // The same mask as above, so labels are written exactly when they were recomputed,
        // including the null values when no Language is set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateOfIntakeOutput, languageTvDateOfIntakeOutputAndroidStringIntakeDatetime1555847145);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntakeDescription, languageTvIntakeDescriptionAndroidStringIntakeDescription558049613);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntakeTotal, languageTvIntakeTotalAndroidStringIntakeTotal1692900269);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntakeVol, languageTvIntakeVolAndroidStringIntakeVol1162008634);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutputDescription, languageTvOutputDescriptionAndroidStringOutputDescription574135452);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutputTotal, languageTvOutputTotalAndroidStringOutputTotal1374695691);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutputVol, languageTvOutputVolAndroidStringOutputVol635536446);
        }
    }
    @NonNull
    public static ListItemIntakeOutputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemIntakeOutputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListItemIntakeOutputBinding>inflate(inflater, com.zenrezo.asman.R.layout.list_item_intake_output, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemIntakeOutputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemIntakeOutputBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then lets bind verify the root's tag.
        return bind(inflater.inflate(com.zenrezo.asman.R.layout.list_item_intake_output, null, false), bindingComponent);
    }
    @NonNull
    public static ListItemIntakeOutputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemIntakeOutputBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException for any other tag, a missing one included, so a root from
        // another layout cannot be bound.
        if (!"layout/list_item_intake_output_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemIntakeOutputBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): language
        flag 1 (0x2L): null
    flag mapping end*/
}
