/*
 * Binds the dialog_cancel_csection layout, exposing its two buttons and keeping their labels in
 * step with a Language object. Setting the language or calling invalidateAll sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under the lock
 * and writes both button texts.
 */
package com.zenrezo.asman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrezo.asman.R;

public class DialogCancelCsectionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.Button btnCancel;
    @NonNull
    public final android.widget.Button btnCancelot;
    @NonNull
    private final androidx.cardview.widget.CardView rootCardView;
    // variables
    @Nullable
    private com.zenrezo.asman.language.Language mLanguage;

    public DialogCancelCsectionBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills three slots: slot 0 is the root card, and slots 1 and 2 are the buttons. Each has
        // its binding tag cleared after mapping.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnCancel = (android.widget.Button) bindings[2];
        this.btnCancel.setTag(null);
        this.btnCancelot = (android.widget.Button) bindings[1];
        this.btnCancelot.setTag(null);
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x2 is the full-refresh bit and 0x1 the language bit, so the 0x3 mask in
                // executeBindings catches both.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any language change or refresh has not yet been written to the buttons.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 2, the language, is accepted; every other id returns false without changing
        // anything. A non-Language value throws ClassCastException.
        boolean variableSet = true;
        if (2 == variableId) {
            setLanguage((com.zenrezo.asman.language.Language) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLanguage(@Nullable com.zenrezo.asman.language.Language Language) {
        this.mLanguage = Language;
        synchronized(this) {
            // Sets the language bit before the rebind request so that the pending pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.zenrezo.asman.language.Language getLanguage() {
        return mLanguage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes inside the Language object never cause a rebind by
        // themselves.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by a concurrent setLanguage are kept
            // for the next pass. For example, flags 0x1 give 0x1 & 0x3 = 0x1, and both texts are
            // rebuilt.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String languageBtnCancelGetTextBtnCancelResourcesGetStringCancel = null;
        java.lang.String languageBtnCancelotGetTextBtnCancelotResourcesGetStringCancelOt = null;
        com.zenrezo.asman.language.Language language = mLanguage;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without a language both texts stay null and the buttons get null text. With one,
                // each button's string resource, read through that button's Resources, is passed
                // through language.getText.
                if (language != null) {
                    languageBtnCancelGetTextBtnCancelResourcesGetStringCancel = language.getText(btnCancel.getResources().getString(R.string.cancel));
                    languageBtnCancelotGetTextBtnCancelotResourcesGetStringCancelOt = language.getText(btnCancelot.getResources().getString(R.string.cancel_ot));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCancel, languageBtnCancelGetTextBtnCancelResourcesGetStringCancel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCancelot, languageBtnCancelotGetTextBtnCancelotResourcesGetStringCancelOt);
        }
    }

    @NonNull
    public static DialogCancelCsectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCancelCsectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogCancelCsectionBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_cancel_csection, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogCancelCsectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCancelCsectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then verifies the tag and binds.
        return bind(inflater.inflate(R.layout.dialog_cancel_csection, null, false), bindingComponent);
    }
    @NonNull
    public static DialogCancelCsectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCancelCsectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the view's tag is not this layout's, so only views inflated
        // from this layout can be bound.
        if (!"layout/dialog_cancel_csection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogCancelCsectionBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
