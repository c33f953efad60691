/*
 * Binds a checklist dialog layout to a single Language variable and fills the labels of its four
 * buttons from it; the root of that layout is a CardView. setLanguage stores the value, sets dirty
 * bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings later takes and
 * clears those bits under the object's lock. If either bit is set, it looks up the four checklist
 * string resources through Language.getText and writes the results into the buttons. Instances
 * come from the static inflate and bind methods, and bind first checks the layout tag on the root
 * view.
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

public class DialogCmChecklistBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table and no included layouts, the five-slot binding array is filled from the
     * tagged views alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.Button btnCheckList1;
    @NonNull
    public final android.widget.Button btnCheckList2;
    @NonNull
    public final android.widget.Button btnCheckList3;
    @NonNull
    public final android.widget.Button btnCheckList4;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // variables
    @Nullable
    private com.zenrezo.asman.language.Language mLanguage;

    public DialogCmChecklistBinding(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the root's view tree into a five-element array. Index 0 is the
        // CardView root and indices 1 to 4 are buttons 1 to 4 in order, which the casts below
        // depend on.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnCheckList1 = (android.widget.Button) bindings[1];
        // Each bound view's tag is cleared once the view has been picked up.
        this.btnCheckList1.setTag(null);
        this.btnCheckList2 = (android.widget.Button) bindings[2];
        this.btnCheckList2.setTag(null);
        this.btnCheckList3 = (android.widget.Button) bindings[3];
        this.btnCheckList3.setTag(null);
        this.btnCheckList4 = (android.widget.Button) bindings[4];
        this.btnCheckList4.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from the view later;
        // invalidateAll then forces the first pass that sets every button text.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so any pending language bit is replaced by 0x2. That
                // bit still falls inside the 0x3 mask that executeBindings tests, so all four
                // texts are recomputed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true from a set call or invalidateAll until the next executeBindings clears the
     * flags.
     */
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
        // Only variable id 2 is accepted; any other id changes nothing and returns false. The cast
        // throws ClassCastException if the object is not a Language.
        boolean variableSet = true;
        // variable id 2: language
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
            // Bit 0x1 marks the language as changed, and the OR keeps any bit already pending. A
            // null argument is accepted and makes the next pass write null to every button.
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
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setLanguage arriving during this pass
        // sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String languageBtnCheckList1 = null;
        java.lang.String languageBtnCheckList4 = null;
        java.lang.String languageBtnCheckList2 = null;
        java.lang.String languageBtnCheckList3 = null;
        com.zenrezo.asman.language.Language Language = mLanguage;

        // Bit 0x1 (language set) or bit 0x2 (invalidateAll) selects this branch. For example,
        // dirty 0x1 gives 0x1 & 0x3 = 1, so all four labels are looked up.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null Language the four strings stay null but are still written below.
            if (Language != null) {
                // read languageBtnCheckList1
                languageBtnCheckList1 = Language.getText(btnCheckList1.getResources().getString(R.string.checklist_1));
                // read languageBtnCheckList4
                languageBtnCheckList4 = Language.getText(btnCheckList4.getResources().getString(R.string.checklist_4));
                // read languageBtnCheckList2
                languageBtnCheckList2 = Language.getText(btnCheckList2.getResources().getString(R.string.checklist_2));
                // read languageBtnCheckList3
                languageBtnCheckList3 = Language.getText(btnCheckList3.getResources().getString(R.string.checklist_3));
            }
        }
        // Uses the same mask as the lookup, so texts are written exactly in the passes that
        // recomputed them.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.btnCheckList1, languageBtnCheckList1);
            TextViewBindingAdapter.setText(this.btnCheckList2, languageBtnCheckList2);
            TextViewBindingAdapter.setText(this.btnCheckList3, languageBtnCheckList3);
            TextViewBindingAdapter.setText(this.btnCheckList4, languageBtnCheckList4);
        }
    }

    /**
     * Inflates through DataBindingUtil with the default component. The other overloads differ only
     * in which component is used and whether a parent is given.
     */
    @NonNull
    public static DialogCmChecklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCmChecklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogCmChecklistBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_cm_checklist, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogCmChecklistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCmChecklistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then passes the view to bind for the tag
        // check and wrapping.
        return bind(inflater.inflate(R.layout.dialog_cm_checklist, null, false), bindingComponent);
    }

    @NonNull
    public static DialogCmChecklistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCmChecklistBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout tag. A view from any other layout, or one with no tag,
        // raises a RuntimeException that names the tag it found.
        if (!"layout/dialog_cm_checklist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogCmChecklistBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): language
        flag 1 (0x2L): null
    flag mapping end*/
}
