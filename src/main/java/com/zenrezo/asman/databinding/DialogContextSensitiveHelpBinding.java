/*
 * Binds a context-sensitive help dialog whose root LinearLayout holds four tagged views: a title,
 * a back button, a help text view and a RelativeLayout. It also holds seven views reached only by
 * id, among them a message view, two image buttons, a language switch, a module-name text, a
 * RecyclerView and a ProgressBar. A language code (bit 0x1) and a Language (bit 0x2) are set
 * through setters that mark a dirty bit and request a rebind, and invalidateAll sets bit 0x4. When
 * any of the three bits is set, executeBindings recomputes the back label, the title and a help
 * heading with a trailing separator. It passes the code to every lookup. Instances come from the
 * static inflate and bind methods.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zenrezo.asman.R;

public class DialogContextSensitiveHelpBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Id-only views take array slots 5 to 11, after the tagged slots 0 to 4, which is why
        // mapBindings is given a size of 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clMessageView, 5);
        sViewsWithIds.put(R.id.imageButtonBack, 6);
        sViewsWithIds.put(R.id.switchLang, 7);
        sViewsWithIds.put(R.id.tvHelpModuleName, 8);
        sViewsWithIds.put(R.id.ivMenu, 9);
        sViewsWithIds.put(R.id.rvView, 10);
        sViewsWithIds.put(R.id.pbLoading, 11);
    }

    @NonNull
    public final android.widget.Button btnBack;
    @Nullable
    public final android.view.View clMessageView;
    @NonNull
    public final android.widget.ImageButton imageButtonBack;
    @NonNull
    public final android.widget.ImageButton ivMenu;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    public final android.widget.ProgressBar pbLoading;
    @NonNull
    public final RecyclerView rvView;
    @NonNull
    public final android.widget.Switch switchLang;
    @NonNull
    public final android.widget.TextView tvHelpModuleName;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Nullable
    private java.lang.String mLanguageCode;
    @Nullable
    private com.zenrezo.asman.language.Language mLanguage;

    public DialogContextSensitiveHelpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // Index 1 is the title, 2 the help text, 3 the RelativeLayout and 4 the back button; the
        // casts below depend on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnBack = (android.widget.Button) bindings[4];
        this.btnBack.setTag(null);
        this.clMessageView = (android.view.View) bindings[5];
        this.imageButtonBack = (android.widget.ImageButton) bindings[6];
        this.ivMenu = (android.widget.ImageButton) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // The RelativeLayout's tag is cleared, but executeBindings never sets any text on it.
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.pbLoading = (android.widget.ProgressBar) bindings[11];
        this.rvView = (RecyclerView) bindings[10];
        this.switchLang = (android.widget.Switch) bindings[7];
        this.tvHelpModuleName = (android.widget.TextView) bindings[8];
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the flags with 0x4, which lies inside the 0x7 mask, so every bound text
                // is recomputed on the next pass.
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
            // Every label here depends on both variables, so this bit alone still refreshes all
            // three texts.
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
            // Marks the Language as changed; because the same 0x7 mask covers all three labels,
            // all three are looked up again.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setter called during the pass
            // sets new bits for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String languageCode = mLanguageCode;
        java.lang.String languageBtnBackLanguageLanguageCode = null;
        java.lang.String languageMboundView2LanguageLanguageCode = null;
        java.lang.String languageMboundView2LanguageLanguageCodeLongString = null;
        java.lang.String languageTvTitleLanguageLanguageCode = null;
        com.zenrezo.asman.language.Language Language = mLanguage;

        // Any of bits 0x1, 0x2 or 0x4 selects this branch. For example, after setLanguageCode
        // alone, 0x1 & 0x7 = 1, so the back label, help heading and title are all looked up again
        // with the new code.
        if ((dirtyFlags & 0x7L) != 0) {
            // Each lookup also passes languageCode, and a null Language leaves all three results
            // null. The " - " suffix is appended after this check, so with a null Language the
            // help view reads "null - ".
            if (Language != null) {
                // read languageBtnBackLanguageLanguageCode
                languageBtnBackLanguageLanguageCode = Language.getText(btnBack.getResources().getString(R.string.back), languageCode);
                // read languageMboundView2LanguageLanguageCode
                languageMboundView2LanguageLanguageCode = Language.getText(mboundView2.getResources().getString(R.string.help), languageCode);
                // read languageTvTitleLanguageLanguageCode
                languageTvTitleLanguageLanguageCode = Language.getText(tvTitle.getResources().getString(R.string.app_name), languageCode);
            }


                // read (languageMboundView2LanguageLanguageCode) + (" - ")
                languageMboundView2LanguageLanguageCodeLongString = (languageMboundView2LanguageLanguageCode) + (" - ");
        }
        // Uses the same 0x7 mask as the lookup. The help view receives the suffixed string rather
        // than the raw lookup result.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.btnBack, languageBtnBackLanguageLanguageCode);
            TextViewBindingAdapter.setText(this.mboundView2, languageMboundView2LanguageLanguageCodeLongString);
            TextViewBindingAdapter.setText(this.tvTitle, languageTvTitleLanguageLanguageCode);
        }
    }

    @NonNull
    public static DialogContextSensitiveHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogContextSensitiveHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates this layout through DataBindingUtil with the given parent, attach flag and
        // component.
        return (DialogContextSensitiveHelpBinding) DataBindingUtil.inflate(inflater,
                R.layout.dialog_context_sensitive_help, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogContextSensitiveHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogContextSensitiveHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then hands the view to bind for
        // validation.
        return bind(inflater.inflate(R.layout.dialog_context_sensitive_help, null, false), bindingComponent);
    }

    @NonNull
    public static DialogContextSensitiveHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogContextSensitiveHelpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; a mismatched or missing tag raises a
        // RuntimeException that includes the tag it found.
        if (!"layout/dialog_context_sensitive_help_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogContextSensitiveHelpBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): languageCode
        flag 1 (0x2L): language
        flag 2 (0x4L): null
    flag mapping end*/
}
