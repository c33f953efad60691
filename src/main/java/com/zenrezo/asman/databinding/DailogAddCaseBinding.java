/*
 * Binds the add-case dialog layout: it captures the root card, a title text view, a tab layout and
 * a view pager, and fills the title with the add_case string passed through the current Language.
 * Setting the language marks a dirty bit and schedules a rebind, and executeBindings later takes
 * the dirty bits under the lock and writes the text. Instances come from the inflate overloads or
 * from bind, which checks the root view's layout tag first.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenrezo.asman.R;
import com.zenrezo.asman.language.Language;
import com.google.android.material.tabs.TabLayout;

public class DailogAddCaseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 and 1 are found by their binding tags
     * instead, so only tabLayout and masterViewPager appear in the static block.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ViewPager masterViewPager;
    @NonNull
    private final CardView rootCardView;
    @NonNull
    private final TextView addCaseText;
    @NonNull
    public final TabLayout tabLayout;
    @Nullable
    private Language mLanguage;
    /**
     * Value 1 means the language changed and value 2 means a full rebind. The constructor's
     * invalidateAll replaces the initial -1 with 2, and executeBindings resets the flags to 0.
     */
    private long mDirtyFlags = -1L;

    public void setLanguage(@Nullable Language language) {
        this.mLanguage = language;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a concurrent pass cannot lose it.
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // Property id 2 is the same id that setVariable accepts for the language, so observers of
        // that property are told before the rebind is scheduled.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public Language getLanguage() {
        return this.mLanguage;
    }

    public DailogAddCaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots are requested: 0 for the root, 1 for the title, and 2 and 3 from the id map.
        // The casts below depend on that numbering.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.masterViewPager = (ViewPager)bindings[3];
        this.rootCardView = (CardView)bindings[0];
        // Clearing the tag removes the binding marker once the view has been captured.
        this.rootCardView.setTag(null);
        this.addCaseText = (TextView)bindings[1];
        this.addCaseText.setTag(null);
        this.tabLayout = (TabLayout)bindings[2];
        this.setRootTag(root);
        // Forces a first full bind, so the title is written even if setLanguage is never called.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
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
        // Only variable id 2, the language, is known. Any other id returns false and leaves the
        // binding unchanged.
        if (2 == variableId) {
            this.setLanguage((Language)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Reading and clearing the flags together means a change that arrives while views update
        // sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Language language = this.mLanguage;
        String languageAddCaseGetTextAddCase = null;
        // Both bits are masked. After setLanguage the flags are 1, and 1 & 3 = 1; after
        // invalidateAll they are 2, and 2 & 3 = 2. Either way the title is rewritten.
        long language1 = dirtyFlags & 3L;
        // With a null language the string stays null, so the title is cleared rather than left
        // with old text.
        if (language1 != 0L && language != null) {
            languageAddCaseGetTextAddCase = language.getText(this.addCaseText.getResources().getString(R.string.add_case));
        }

        if (language1 != 0L) {
            TextViewBindingAdapter.setText(this.addCaseText, languageAddCaseGetTextAddCase);
        }

    }

    @NonNull
    public static DailogAddCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DailogAddCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DailogAddCaseBinding)DataBindingUtil.inflate(inflater, R.layout.dailog_add_case, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DailogAddCaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DailogAddCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned root is detached and then checked and bound by
        // bind.
        return bind(inflater.inflate(R.layout.dailog_add_case, null, false), bindingComponent);
    }

    @NonNull
    public static DailogAddCaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DailogAddCaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag. Any other view, including the root of a
        // different layout, throws.
        if (!"layout/dailog_add_case_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new DailogAddCaseBinding(bindingComponent, view);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.masterViewPager, 3);
    }
}
