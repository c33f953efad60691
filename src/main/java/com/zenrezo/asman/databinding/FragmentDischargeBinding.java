/*
 * Binds fragment_discharge. It keeps the Language and the case given through its setters and hands
 * the fragment the four LinearLayout columns of complications and urine analysis, while its
 * binding pass writes nothing and only clears the dirty bits. The dirty bits are 1 for language, 2
 * for caseData and 4 for a full invalidation, set and cleared under the object's lock. The static
 * bind and inflate paths end in the constructor, which maps the root and the four columns.
 */
package com.zenrezo.asman.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrezo.asman.R;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.object.Case;

/**
 * Binding for fragment_discharge. It holds the Language and the case, and exposes the four check
 * box columns of complications and urine analysis.
 */
public class FragmentDischargeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The numbers are the slots that mapBindings fills, and the constructor reads slots 1 to 4
        // into the matching fields. A column added here needs a new slot, a larger count in
        // mapBindings and its own field.
        sViewsWithIds.put(R.id.linearLayoutComplicationsLeft, 1);
        sViewsWithIds.put(R.id.linearLayoutComplicationsRight, 2);
        sViewsWithIds.put(R.id.linearLayoutUrineAnalysisLeft, 3);
        sViewsWithIds.put(R.id.linearLayoutUrineAnalysisRight, 4);
    }

    @NonNull
    public final LinearLayout linearLayoutComplicationsLeft;
    @NonNull
    public final LinearLayout linearLayoutComplicationsRight;
    @NonNull
    public final LinearLayout linearLayoutUrineAnalysisLeft;
    @NonNull
    public final LinearLayout linearLayoutUrineAnalysisRight;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private Language mLanguage;
    @Nullable
    private Case mCaseData;
    /**
     * -1 sets every bit, so the binding stays pending until invalidateAll sets 4.
     */
    private long mDirtyFlags = -1L;

    public FragmentDischargeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root; the views with ids follow in the order of sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These casts assume the ids in the layout sit on LinearLayouts; any other view type there
        // fails here with a ClassCastException.
        this.linearLayoutComplicationsLeft = (LinearLayout) bindings[1];
        this.linearLayoutComplicationsRight = (LinearLayout) bindings[2];
        this.linearLayoutUrineAnalysisLeft = (LinearLayout) bindings[3];
        this.linearLayoutUrineAnalysisRight = (LinearLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 2 is the binding id of "language", 1 that of "caseData".
        if (2 == variableId) {
            setLanguage((Language) variable);
        } else if (1 == variableId) {
            setCaseData((Case) variable);
        } else {
            // False tells the caller that this binding has no variable with that id.
            return false;
        }
        return true;
    }

    public void setLanguage(@Nullable Language language) {
        this.mLanguage = language;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // The property id matches the variable id of language, so listeners of that property are
        // told of the change.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public Language getLanguage() {
        return mLanguage;
    }

    public void setCaseData(@Nullable Case caseData) {
        this.mCaseData = caseData;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public Case getCaseData() {
        return mCaseData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked (the constructor passes 0 to super), so no field change
        // ever asks for a rebind.
        return false;
    }

    /**
     * The layout binds no expression to a view; the fragment fills the views itself.
     */
    @Override
    protected void executeBindings() {
        // Clearing the bits makes hasPendingBindings false. The stored Language and case are left
        // for the fragment to read through the getters.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentDischargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_discharge, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDischargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDischargeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying the tag that the data binding library gives this layout is
        // accepted; any other view makes bind throw with the tag it found.
        if ("layout/fragment_discharge_0".equals(view.getTag())) {
            return new FragmentDischargeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
