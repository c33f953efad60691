/*
 * Binds the list_item_discharge_cases layout, holding its root card plus seven inner views (three
 * linear layouts and four text views) as final fields filled once in the constructor. Every inner
 * view is located by id through the static sViewsWithIds table; only the root is taken from its
 * layout tag. A Language may be attached through setVariable or setLanguage, yet executeBindings
 * only snapshots and resets the dirty flags, so the views are never written from it. The inflate
 * overloads all lead to DataBindingUtil.inflate or to bind, which validates the root's tag before
 * building the binding.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrezo.asman.R;
import com.zenrezo.asman.language.Language;

public class ListItemDischargeCasesBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linearLayoutTitleBar, 1);
        sViewsWithIds.put(R.id.llHighRiskRight, 2);
        sViewsWithIds.put(R.id.tviName, 3);
        sViewsWithIds.put(R.id.tviDischargeTime, 4);
        sViewsWithIds.put(R.id.linearLayoutSubTitleBar, 5);
        sViewsWithIds.put(R.id.tviOtherInfo, 6);
        sViewsWithIds.put(R.id.tvMessage, 7);
    }
    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout linearLayoutSubTitleBar;
    @NonNull
    public final LinearLayout linearLayoutTitleBar;
    @NonNull
    public final LinearLayout llHighRiskRight;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tviDischargeTime;
    @NonNull
    public final TextView tviName;
    @NonNull
    public final TextView tviOtherInfo;
    // variables
    @Nullable
    private Language mLanguage;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemDischargeCasesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 8 matches the highest slot in sViewsWithIds plus one; a smaller size would leave no
        // slot for tvMessage at index 7.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[0];
        // Clears the root's layout tag after mapping; the tag has already been checked in bind.
        this.cardView.setTag(null);
        // The slot numbers here must agree with sViewsWithIds: for example linearLayoutSubTitleBar
        // is read from index 5 because its id was put at 5.
        this.linearLayoutSubTitleBar = (LinearLayout) bindings[5];
        this.linearLayoutTitleBar = (LinearLayout) bindings[1];
        this.llHighRiskRight = (LinearLayout) bindings[2];
        this.tvMessage = (TextView) bindings[7];
        this.tviDischargeTime = (TextView) bindings[4];
        this.tviName = (TextView) bindings[3];
        this.tviOtherInfo = (TextView) bindings[6];
        setRootTag(root);
        // Leaves the binding marked dirty with a rebind requested, so hasPendingBindings is true
        // right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, replacing whatever bits were set before.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the flags return to zero only inside executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 2, casting the value to Language; any other id is left alone and
     * yields false, and a value of the wrong type for id 2 throws ClassCastException.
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

    /**
     * Stores the reference and does nothing else: no dirty bit, no rebind request, no change
     * notification.
     */
    public void setLanguage(@Nullable Language Language) {
        this.mLanguage = Language;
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
        // The snapshot and the reset happen under the same lock that invalidateAll uses, so after
        // this block hasPendingBindings reports false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ListItemDischargeCasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemDischargeCasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListItemDischargeCasesBinding>inflate(inflater, com.zenrezo.asman.R.layout.list_item_discharge_cases, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemDischargeCasesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemDischargeCasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the root is detached when bind
        // checks its tag.
        return bind(inflater.inflate(com.zenrezo.asman.R.layout.list_item_discharge_cases, null, false), bindingComponent);
    }
    @NonNull
    public static ListItemDischargeCasesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemDischargeCasesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the root's tag is anything else or absent, for instance a
        // view inflated from a different layout.
        if (!"layout/list_item_discharge_cases_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemDischargeCasesBinding(bindingComponent, view);
    }
}
