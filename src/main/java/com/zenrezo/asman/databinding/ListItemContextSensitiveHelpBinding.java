/*
 * Binds the list_item_context_sensitive_help layout, whose root card and name text view are looked
 * up once in the constructor and kept as final fields. A Language can be attached through
 * setVariable or setLanguage, but executeBindings only takes and clears the dirty flags, so no
 * view content is written from it. Each static inflate overload ends in either
 * DataBindingUtil.inflate or bind, and bind checks the root's tag before constructing the binding.
 */
package com.zenrezo.asman.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrezo.asman.R;
import com.zenrezo.asman.language.Language;

public class ListItemContextSensitiveHelpBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tviName, 1);
    }
    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView tviName;
    // variables
    @Nullable
    private Language mLanguage;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemContextSensitiveHelpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 2-slot array: the root goes into index 0 and tviName is found by its id through
        // sViewsWithIds into index 1.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[0];
        // The root's layout tag, already checked by bind, is cleared once the views are mapped.
        this.cardView.setTag(null);
        this.tviName = (TextView) bindings[1];
        setRootTag(root);
        // Marks the binding dirty and schedules a first executeBindings, so hasPendingBindings is
        // true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so the flags become exactly 0x2 whatever they held
                // before.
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
     * Returns true only for variable id 2, after casting the value to Language; any other id is
     * ignored and reported as false, and a non-Language value for id 2 throws ClassCastException.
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
     * Only stores the reference: no dirty bit is set and no rebind is requested, so calling this
     * alone does not mark the binding pending.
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
        // Reads and clears the flags under the same lock that invalidateAll uses, so afterwards
        // hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ListItemContextSensitiveHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemContextSensitiveHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListItemContextSensitiveHelpBinding>inflate(inflater, com.zenrezo.asman.R.layout.list_item_context_sensitive_help, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemContextSensitiveHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemContextSensitiveHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the new root is not added to any view
        // group before bind checks its tag.
        return bind(inflater.inflate(com.zenrezo.asman.R.layout.list_item_context_sensitive_help, null, false), bindingComponent);
    }
    @NonNull
    public static ListItemContextSensitiveHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemContextSensitiveHelpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A tag that differs, including a missing one, throws RuntimeException, so only a root
        // inflated from this layout can be bound here.
        if (!"layout/list_item_context_sensitive_help_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemContextSensitiveHelpBinding(bindingComponent, view);
    }
}
