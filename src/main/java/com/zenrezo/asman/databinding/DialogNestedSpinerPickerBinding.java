/*
 * Connects the dialog_nested_spiner_picker layout to Java by finding three views once at
 * construction: the root card, a LinearLayout and a cancel button. Instances come from inflate or
 * bind, and bind checks the root's layout tag before constructing. The class binds no values to
 * the views: invalidateAll sets mDirtyFlags to 1, and executeBindings only resets it to 0.
 */
package com.zenrezo.asman.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrezo.asman.R;

public class DialogNestedSpinerPickerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnCancel;
    /**
     * Nonzero only between invalidateAll and the next executeBindings, and every access is inside
     * synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final CardView rootCard;
    @NonNull
    public final LinearLayout linearLayout;

    public DialogNestedSpinerPickerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 sets every bit for a moment, and invalidateAll at the end of the constructor replaces
        // it with 1.
        this.mDirtyFlags = -1L;
        // Three slots: index 0 is the tagged root card, index 1 the LinearLayout and index 2 the
        // cancel button, both found by id through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnCancel = (Button)bindings[2];
        this.linearLayout = (LinearLayout)bindings[1];
        this.rootCard = (CardView)bindings[0];
        // Clears the root's marker tag after mapping; the other two views were found by id and
        // carry none.
        this.rootCard.setTag((Object)null);
        // Links the root view to this binding, so DataBindingUtil can return this object for that
        // view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Zeroing under the lock makes hasPendingBindings false until invalidateAll runs
            // again.
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static DialogNestedSpinerPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNestedSpinerPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses the layout id, so the result is the binding DataBindingUtil builds for this layout,
        // and the cast matches it.
        return (DialogNestedSpinerPickerBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_nested_spiner_picker, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogNestedSpinerPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNestedSpinerPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then sends the result through bind for
        // the tag check.
        return bind(inflater.inflate(R.layout.dialog_nested_spiner_picker, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static DialogNestedSpinerPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNestedSpinerPickerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from another layout, or a view with no tag, fails this check and throws
        // RuntimeException.
        if (!"layout/dialog_nested_spiner_picker_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new DialogNestedSpinerPickerBinding(bindingComponent, view);
        }
    }

    /**
     * No fields are observed, because the constructor passes zero, so this always returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        // Slot numbers 1 and 2 must match the indexes cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.btnCancel, 2);
    }
}
