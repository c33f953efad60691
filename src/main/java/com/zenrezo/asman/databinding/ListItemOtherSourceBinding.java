/*
 * Binds a list-item card layout with six slots (the root card plus five views with ids) to public
 * fields. It stores a Language through setLanguage or setVariable, but executeBindings only resets
 * the dirty flags and writes no view. The content of these views is therefore set by the code that
 * holds the public fields. Instances come from the static inflate and bind methods, and bind
 * checks the root view's layout tag first.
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

public class ListItemOtherSourceBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the five view ids to slots 1 to 5. Slot 0 is the root CardView, which is found by its
     * binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout linearLayoutLeftPanel;
    @NonNull
    public final LinearLayout linearLayoutTitleBar;
    @Nullable
    private Language mLanguage;
    /**
     * Bit 2 is set by invalidateAll. executeBindings reads the flags and resets them to 0 under
     * the lock on this.
     */
    private long mDirtyFlags;
    @NonNull
    public final View topMargin;
    @NonNull
    public final TextView tvOtherSourceContent;
    @NonNull
    public final TextView tvOtherSourceTittle;

    /**
     * The 0 passed to super means no observed fields, which matches onFieldChange returning false.
     * The starting value of -1 is replaced by invalidateAll.
     */
    public ListItemOtherSourceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Six slots means the highest slot, 5, plus one. Each cast below depends on the layout
        // placing that view type at that slot.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cardView = (CardView)bindings[0];
        // Only the root card carried a binding marker tag, so it is the only view whose tag is
        // cleared.
        this.cardView.setTag(null);
        this.linearLayoutLeftPanel = (LinearLayout)bindings[4];
        this.linearLayoutTitleBar = (LinearLayout)bindings[2];
        this.topMargin = (View)bindings[1];
        this.tvOtherSourceContent = (TextView)bindings[5];
        this.tvOtherSourceTittle = (TextView)bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Assigns 2 rather than OR-ing, then asks for a binding pass, which clears the flag.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    /**
     * Stays true from construction or invalidateAll until executeBindings resets the flags.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only variable id 2 is accepted. Other ids return false and leave the state unchanged. A
     * non-Language value fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            this.setLanguage((Language)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setLanguage(@Nullable Language Language) {
        this.mLanguage = Language;
    }

    @Nullable
    public Language getLanguage() {
        return this.mLanguage;
    }

    /**
     * No observable fields are registered, so this never asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the pending flags, so hasPendingBindings returns false afterwards. No view is
     * written.
     */
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ListItemOtherSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through DataBindingUtil, which returns the binding attached to the new tree. When
     * attachToRoot is false, root only supplies layout parameters.
     */
    @NonNull
    public static ListItemOtherSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListItemOtherSourceBinding)DataBindingUtil.inflate(inflater, R.layout.list_item_other_source, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemOtherSourceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root uses its own layout parameters, and then checks the tag
     * through bind.
     */
    @NonNull
    public static ListItemOtherSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_other_source, null, false), bindingComponent);
    }

    @NonNull
    public static ListItemOtherSourceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Any view whose tag is not the root marker of this layout, including one with a null tag,
     * throws a RuntimeException that shows the tag it found.
     */
    @NonNull
    public static ListItemOtherSourceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/list_item_other_source_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ListItemOtherSourceBinding(bindingComponent, view);
        }
    }

    static {
        // These slot numbers must agree with the slots and casts in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topMargin, 1);
        sViewsWithIds.put(R.id.linearLayoutTitleBar, 2);
        sViewsWithIds.put(R.id.tvOtherSourceTittle, 3);
        sViewsWithIds.put(R.id.linearLayoutLeftPanel, 4);
        sViewsWithIds.put(R.id.tvOtherSourceContent, 5);
    }
}
