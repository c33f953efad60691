/*
 * Wraps one inflated report list item: the constructor runs mapBindings over the view tree, which
 * fills a six-slot array (root card at 0, the five id-mapped views at 1–5), and each slot is cast
 * into a public view field. The static inflate and bind overloads all end in the constructor,
 * either directly or through DataBindingUtil. A language value can be stored and read back, but
 * executeBindings writes no view. Pending work is tracked in mDirtyFlags, which every read and
 * write guards by locking on the binding.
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

public class ListItemReportsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topMargin, 1);
        sViewsWithIds.put(R.id.linearLayoutTitleBar, 2);
        sViewsWithIds.put(R.id.tvReport, 3);
        sViewsWithIds.put(R.id.linearLayoutLeftPanel, 4);
        sViewsWithIds.put(R.id.tvReportContent, 5);
    }
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final LinearLayout linearLayoutLeftPanel;
    @NonNull
    public final LinearLayout linearLayoutTitleBar;
    @NonNull
    public final View topMargin;
    @NonNull
    public final TextView tvReport;
    @NonNull
    public final TextView tvReportContent;
    @Nullable
    private Language mLanguage;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * Stores the value only: it sets no dirty bit and requests no rebind.
     */
    public void setLanguage(@Nullable Language language) {
        this.mLanguage = language;
    }
    @Nullable
    public Language getLanguage() {
        return mLanguage;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the binding id of the "language" variable
        if (2 == variableId) {
            setLanguage((Language) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public ListItemReportsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 6 must exceed the largest slot in sViewsWithIds (5); each found view is placed
        // at its slot, and the root goes to 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the root's layout tag means a second bind on this same view fails the tag check
        // in bind and throws.
        this.cardView.setTag(null);
        this.linearLayoutLeftPanel = (LinearLayout) bindings[4];
        this.linearLayoutTitleBar = (LinearLayout) bindings[2];
        this.topMargin = (View) bindings[1];
        this.tvReport = (TextView) bindings[3];
        this.tvReportContent = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    }

    @NonNull
    public static ListItemReportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemReportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout (attaching it only if attachToRoot is
        // true) and returns the matching binding.
        return DataBindingUtil.<ListItemReportsBinding>inflate(inflater, R.layout.list_item_reports, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemReportsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemReportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent the layout is inflated detached, then passed through bind and its tag
        // check.
        return bind(inflater.inflate(R.layout.list_item_reports, null, false), bindingComponent);
    }
    @NonNull
    public static ListItemReportsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemReportsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag still holds this layout's marker is accepted; any other view, or
        // one already bound, throws a RuntimeException.
        if (!"layout/list_item_reports_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemReportsBinding(bindingComponent, view);
    }
}
