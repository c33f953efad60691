/*
 * Binds the IPD number dialog layout, exposing its title, input field, text input layout and two
 * buttons. It fills the title, both button texts and the field hint from a Language object. The
 * static inflate and bind methods create the object, and the constructor maps the view tree and
 * then calls invalidateAll. setLanguage sets dirty bit 1 and requests a rebind, invalidateAll sets
 * bit 2, and executeBindings clears those bits under the lock and writes the texts when either bit
 * was set.
 */
package com.zenrezo.asman.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenrezo.asman.R;
import com.zenrezo.asman.language.Language;
import com.google.android.material.textfield.TextInputLayout;

public class DialogIpdNumberBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnOk;
    @NonNull
    public final EditText edtValue;
    @NonNull
    public final TextInputLayout inputLayoutValue;
    @NonNull
    public final LinearLayout linearLayoutInputField;
    @Nullable
    private Language mLanguage;
    /**
     * Bit 1 marks a language change and bit 2 a full invalidation. The starting value of -1 keeps
     * every bit set until the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tviTitle;

    static {
        sIncludes = null;
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        viewIds.put(R.id.linearLayoutInputField, 5);
        // Only two views are found by id, in slots 5 and 6. Slots 1 to 4 hold the views whose text
        // or hint is bound.
        sViewsWithIds.put(R.id.input_layout_Value, 6);
    }

    public DialogIpdNumberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has seven slots: 0 is the root, 1 to 4 are the bound title, field and buttons,
        // and 5 and 6 come from the id map.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnCancel = (Button)bindings[3];
        this.btnCancel.setTag(null);
        this.btnOk = (Button)bindings[4];
        this.btnOk.setTag(null);
        this.edtValue = (EditText)bindings[2];
        // The field's tag is cleared like the other bound views because its hint is written in
        // executeBindings.
        this.edtValue.setTag(null);
        this.inputLayoutValue = (TextInputLayout)bindings[6];
        this.linearLayoutInputField = (LinearLayout)bindings[5];
        this.rootView = (LinearLayout)bindings[0];
        this.rootView.setTag(null);
        this.tviTitle = (TextView)bindings[1];
        this.tviTitle.setTag(null);
        this.setRootTag(root);
        // Requests the first pass, which sets the title, buttons and hint.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This replaces any pending bit instead of adding to it. Since 2 & 3 is non-zero, the
            // next pass still rewrites everything.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Id 2 is the language variable here, matching the id passed to notifyPropertyChanged. Any
        // other id is reported as not handled.
        if (2 == variableId) {
            this.setLanguage((Language)variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    public void setLanguage(@Nullable Language language) {
        this.mLanguage = language;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Listeners hear about property 2 now; the views themselves change on the next binding
        // pass.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public Language getLanguage() {
        return this.mLanguage;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // cancelText gets its null at declaration, while the other three get theirs in the else
        // branch. Either way, all four are null when language is null or nothing is dirty.
        String cancelText = null;
        String submitText;
        String hintText;
        String titleText;
        synchronized (this) {
            // The flags are copied and reset under the lock, so a language set during the pass
            // marks bit 1 again for another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Language language = this.mLanguage;
        long languageDirty = dirtyFlags & 3L;
        if (languageDirty != 0L && language != null) {
            // The same ipd_number resource feeds both the title and the field hint below.
            titleText = language.getText(this.tviTitle.getResources().getString(R.string.ipd_number));
            cancelText = language.getText(this.btnCancel.getResources().getString(R.string.cancel));
            submitText = language.getText(this.btnOk.getResources().getString(R.string.submit));
            hintText = language.getText(this.edtValue.getResources().getString(R.string.ipd_number));
        } else {
            hintText = null;
            titleText = null;
            submitText = null;
        }

        if (languageDirty != 0L) {
            TextViewBindingAdapter.setText(this.btnCancel, cancelText);
            TextViewBindingAdapter.setText(this.btnOk, submitText);
            // The hint is set directly on the field rather than through the adapter. With a null
            // language the hint becomes null.
            this.edtValue.setHint(hintText);
            TextViewBindingAdapter.setText(this.tviTitle, titleText);
        }

    }

    @NonNull
    public static DialogIpdNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogIpdNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast assumes dialog_ipd_number is bound to this class.
        return (DialogIpdNumberBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_ipd_number, root, attachToRoot, component);
    }

    @NonNull
    public static DialogIpdNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogIpdNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates detached with no parent, so the tag check in bind decides whether a binding is
        // returned.
        return bind(inflater.inflate(R.layout.dialog_ipd_number, null, false), component);
    }

    @NonNull
    public static DialogIpdNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogIpdNumberBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Only a root tagged with this layout's tag is accepted; anything else throws a
        // RuntimeException showing the tag it found.
        if ("layout/dialog_ipd_number_0".equals(view.getTag())) {
            return new DialogIpdNumberBinding(component, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }
}
