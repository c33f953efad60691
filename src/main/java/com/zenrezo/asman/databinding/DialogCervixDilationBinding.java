/*
 * Binds the dialog_cervix_dilation layout: a title, a list, and OK and Cancel buttons. The title
 * and button texts are taken through a Language object. The list view is only exposed for callers
 * to fill, and the bindings touch just the three texts. Language changes and invalidateAll record
 * bits in mDirtyFlags and request a rebind; executeBindings then clears the bits and writes the
 * texts.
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

public class DialogCervixDilationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the list view lacks a binding tag, so it alone is looked up by id, into slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.listView, 4);
    }
    @NonNull
    public final android.widget.Button btnCancel;
    @NonNull
    public final android.widget.Button btnOk;
    @NonNull
    public final android.widget.ListView listView;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tviTitle;
    // variables
    @Nullable
    private com.zenrezo.asman.language.Language mLanguage;

    public DialogCervixDilationBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills five slots: 0 is the root layout, 1 the title, 2 and 3 the buttons, and 4 the
        // list.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnCancel = (android.widget.Button) bindings[2];
        this.btnCancel.setTag(null);
        this.btnOk = (android.widget.Button) bindings[3];
        this.btnOk.setTag(null);
        // The list's tag is left as it is because the list was found by id, not by a binding tag.
        this.listView = (android.widget.ListView) bindings[4];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tviTitle = (android.widget.TextView) bindings[1];
        this.tviTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit 0x2. For example, flags 0x2 & 0x3 = 0x2, so the first pass
                // writes all three texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any unwritten change, whether language or refresh, counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 2; a non-Language value throws ClassCastException, and any other id
        // returns false.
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
            // Bit 0x1 marks the language as changed; it is set before the rebind request so the
            // pass sees it.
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
        // No fields are observed, so edits inside Language do not trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock keeps bits set later by setLanguage for a following pass
            // instead of dropping them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String languageBtnCancelGetTextBtnCancelResourcesGetStringCancel = null;
        java.lang.String languageBtnOkGetTextBtnOkResourcesGetStringOk = null;
        java.lang.String languageTviTitleGetTextTviTitleResourcesGetStringCervicalDilation = null;
        com.zenrezo.asman.language.Language language = mLanguage;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null language leaves all three texts null, so the title and buttons are set to
                // null text.
                if (language != null) {
                    // Each string resource is resolved through that view's own Resources and then
                    // passed through language.getText.
                    languageBtnCancelGetTextBtnCancelResourcesGetStringCancel = language.getText(btnCancel.getResources().getString(R.string.cancel));
                    languageBtnOkGetTextBtnOkResourcesGetStringOk = language.getText(btnOk.getResources().getString(R.string.ok));
                    languageTviTitleGetTextTviTitleResourcesGetStringCervicalDilation = language.getText(tviTitle.getResources().getString(R.string.cervical_dilation));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCancel, languageBtnCancelGetTextBtnCancelResourcesGetStringCancel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnOk, languageBtnOkGetTextBtnOkResourcesGetStringOk);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tviTitle, languageTviTitleGetTextTviTitleResourcesGetStringCervicalDilation);
        }
    }

    @NonNull
    public static DialogCervixDilationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCervixDilationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogCervixDilationBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_cervix_dilation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogCervixDilationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCervixDilationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then checks the tag and binds.
        return bind(inflater.inflate(R.layout.dialog_cervix_dilation, null, false), bindingComponent);
    }
    @NonNull
    public static DialogCervixDilationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCervixDilationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's tag throws RuntimeException instead of being bound.
        if (!"layout/dialog_cervix_dilation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogCervixDilationBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
