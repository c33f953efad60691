/*
 * Holds references to the views of the activity_my_dashboard layout: a tab layout and a view pager
 * under an app bar. The constructor reads the four views from the slot array returned by
 * mapBindings. The static inflate and bind methods create instances after checking the root's
 * layout tag. A Language is accepted as variable 2 and kept, but no view text depends on it, so
 * executeBindings only resets the dirty flags.
 */
package com.zenrezo.asman.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenrezo.asman.R;
import com.zenrezo.asman.language.Language;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class ActivityMyDashboardBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Set by setLanguage and returned by getLanguage; nothing in the bind pass reads it.
     */
    @Nullable
    private Language mLanguage;
    /**
     * Bit value 2 is set by invalidateAll; executeBindings clears all bits without updating any
     * view.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final AppBarLayout mboundView1;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final TabLayout tabLayout;

    /**
     * mapBindings fills four slots: the root and the app bar (0 and 1) are found by binding tag
     * and have their tags reset, the tab layout and pager (2 and 3) by id through sViewsWithIds.
     */
    public ActivityMyDashboardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.pager = (ViewPager) bindings[3];
        this.tabLayout = (TabLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 2 and schedules a bind; hasPendingBindings stays true until that
     * pass clears them.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Id 2 takes a Language, cast from the Object; any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setLanguage((Language) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the value; no dirty bit, notification or rebind request follows.
     */
    public void setLanguage(@Nullable Language language) {
        this.mLanguage = language;
    }

    @Nullable
    public Language getLanguage() {
        return this.mLanguage;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock; there are no expressions to evaluate, so no view is
     * touched.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMyDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMyDashboardBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_dashboard, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_my_dashboard, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyDashboardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the root carries the layout tag of
        // activity_my_dashboard, including when the tag is null.
        if ("layout/activity_my_dashboard_0".equals(view.getTag())) {
            return new ActivityMyDashboardBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Slots 2 and 3 here must match the casts in the constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.pager, 3);
    }
}
