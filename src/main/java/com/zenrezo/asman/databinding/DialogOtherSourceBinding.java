/*
 * Holds typed references to the views of the dialog_other_source layout, and lets callers create
 * them either by inflating that layout or by wrapping a view that is already inflated. All the
 * static inflate and bind factories end in the constructor. The constructor uses mapBindings to
 * collect the root, two inner layouts and four id-listed views into one seven-slot array, then
 * casts each slot to its field. One nullable Language value can be stored and read back. A long of
 * dirty flags, guarded by the object's monitor, records whether a rebind is pending until
 * executeBindings clears it.
 */
package com.zenrezo.asman.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrezo.asman.R;
import com.zenrezo.asman.language.Language;

public class DialogOtherSourceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each put pairs a view id with the array slot mapBindings fills for it. Slots 0 to 2 are
        // not listed here; the constructor reads them as the root and the two inner layouts.
        sViewsWithIds.put(R.id.clMessageView, 3);
        sViewsWithIds.put(R.id.rvViewReports, 4);
        sViewsWithIds.put(R.id.pbLoading, 5);
        sViewsWithIds.put(R.id.pager, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    public final android.view.View clMessageView;
    @NonNull
    public final androidx.viewpager.widget.ViewPager pager;
    @NonNull
    public final android.widget.ProgressBar pbLoading;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvViewReports;
    // variables
    @Nullable
    private Language mLanguage;

    /**
     * Starts at -1 so every bit is set, and hasPendingBindings reports true before anything clears
     * it.
     */
    private long mDirtyFlags = -1;

    public DialogOtherSourceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 is the array length, covering slots 0 to 6, one per view the constructor reads below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.clMessageView = (android.view.View) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared here and then replaced by setRootTag below, which links the
        // root view back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.pager = (androidx.viewpager.widget.ViewPager) bindings[6];
        this.pbLoading = (android.widget.ProgressBar) bindings[5];
        this.rvViewReports = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.setRootTag(root);
        // Runs after every field is assigned, so the rebind it schedules sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true; 2 is the only bit this class
                // ever sets.
                mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. The value is cast to Language, so a non-Language object
        // throws ClassCastException, while null passes and is stored. Any other id returns false
        // and leaves the Language untouched.
        if (2 == variableId) {
            setLanguage((Language) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only; it sets no dirty bit and requests no rebind.
     */
    public void setLanguage(@Nullable Language Language) {
        this.mLanguage = Language;
    }
    @Nullable
    public Language getLanguage() {
        return mLanguage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers zero observable local fields, so there is never a field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so afterwards hasPendingBindings returns
        // false; no view is updated from the copied value.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static DialogOtherSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogOtherSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns this binding for the inflated view.
        return DataBindingUtil.<DialogOtherSourceBinding>inflate(inflater, com.zenrezo.asman.R.layout.dialog_other_source, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogOtherSourceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogOtherSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // below still runs.
        return bind(inflater.inflate(com.zenrezo.asman.R.layout.dialog_other_source, null, false), bindingComponent);
    }
    @NonNull
    public static DialogOtherSourceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogOtherSourceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry exactly this layout's tag string. A view from another layout,
        // or one with a null tag, fails with a RuntimeException that shows the tag found.
        if (!"layout/dialog_other_source_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogOtherSourceBinding(bindingComponent, view);
    }
}
