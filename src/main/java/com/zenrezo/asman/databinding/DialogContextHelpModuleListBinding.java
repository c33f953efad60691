/*
 * Binds a module-list dialog whose root LinearLayout holds a title TextView, a close Button, an
 * inner LinearLayout and a ProgressBar. Two variables drive it: a language code string on dirty
 * bit 0x1 and a Language on bit 0x2, while invalidateAll sets bit 0x4. Each setter stores its
 * value, sets its bit and requests a rebind. executeBindings then consumes the bits and redoes
 * only the texts that depend on what changed: the title uses both variables and the close label
 * uses only the Language. Instances come from the static inflate and bind methods.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenrezo.asman.R;

public class DialogContextHelpModuleListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression are found by id and placed at slots 3
        // and 4, after the tagged slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.pbLoading, 4);
    }

    @NonNull
    public final android.widget.Button btnClose;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ProgressBar pbLoading;
    @NonNull
    public final android.widget.TextView tviTitle;
    // variables
    @Nullable
    private java.lang.String mLanguageCode;
    @Nullable
    private com.zenrezo.asman.language.Language mLanguage;

    public DialogContextHelpModuleListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnClose = (android.widget.Button) bindings[2];
        this.btnClose.setTag(null);
        // Only the root, the title and the close button have their tags cleared; the id-mapped
        // layout and progress bar keep theirs.
        this.linearLayout = (android.widget.LinearLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbLoading = (android.widget.ProgressBar) bindings[4];
        this.tviTitle = (android.widget.TextView) bindings[1];
        this.tviTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the flags with 0x4, which lies in both the 0x6 and 0x7 masks, so the
                // close label and the title are both refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 4: languageCode, variable id 2: language
        if (4 == variableId) {
            setLanguageCode((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setLanguage((com.zenrezo.asman.language.Language) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLanguageCode(@Nullable java.lang.String LanguageCode) {
        this.mLanguageCode = LanguageCode;
        synchronized(this) {
            // Bit 0x1 alone refreshes only the title, because the close label's mask 0x6 leaves it
            // out.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getLanguageCode() {
        return mLanguageCode;
    }

    public void setLanguage(@Nullable com.zenrezo.asman.language.Language Language) {
        this.mLanguage = Language;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new Language refreshes both the close label and the
            // title.
            mDirtyFlags |= 0x2L;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a setter that runs during this pass from
            // having its bit wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String languageCode = mLanguageCode;
        java.lang.String languageBtnCloseLanguageLanguageCode = null;
        java.lang.String languageTviTitleLanguageLanguageCode = null;
        com.zenrezo.asman.language.Language Language = mLanguage;

        if ((dirtyFlags & 0x7L) != 0) {
            // Worked case: after only setLanguageCode the dirty flags are 0x1, and 0x1 & 0x6 is 0,
            // so the close text is neither looked up nor written. Meanwhile 0x1 & 0x7 is nonzero,
            // so the title is recomputed with the new code.
            if ((dirtyFlags & 0x6L) != 0) {
                if (Language != null) {
                    // read languageBtnCloseLanguageLanguageCode
                    languageBtnCloseLanguageLanguageCode = Language.getText(btnClose.getResources().getString(R.string.close));
                }
            }
            // The title passes languageCode as a second argument to getText. A null Language
            // leaves it null, and null is then written.
            if (Language != null) {
                // read languageTviTitleLanguageLanguageCode
                languageTviTitleLanguageLanguageCode = Language.getText(tviTitle.getResources().getString(R.string.list_of_modules), languageCode);
            }
        }
        // The write masks match the lookup masks, so a label is written only in a pass that
        // computed it.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.btnClose, languageBtnCloseLanguageLanguageCode);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tviTitle, languageTviTitleLanguageLanguageCode);
        }
    }

    /**
     * Delegates with the default component; the four-argument overload does the actual inflation
     * through DataBindingUtil.
     */
    @NonNull
    public static DialogContextHelpModuleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogContextHelpModuleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogContextHelpModuleListBinding) DataBindingUtil.inflate(inflater,
                R.layout.dialog_context_help_module_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogContextHelpModuleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogContextHelpModuleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.dialog_context_help_module_list, null, false), bindingComponent);
    }

    @NonNull
    public static DialogContextHelpModuleListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogContextHelpModuleListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root lacking this exact layout tag, including a null tag, causes a RuntimeException
        // showing the tag it found.
        if (!"layout/dialog_context_help_module_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogContextHelpModuleListBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): languageCode
        flag 1 (0x2L): language
        flag 2 (0x4L): null
    flag mapping end*/
}
