/*
 * Binds the dialog_blood_transfusion layout. It resolves the layout's views once into typed fields
 * and keeps four label texts in step with a Language object. A caller inflates or binds a view,
 * then sets the Language and, optionally, the Case; a rebind request later makes the framework run
 * executeBindings. Changes are recorded as bits in mDirtyFlags under the object's lock.
 * setLanguage and invalidateAll set bits and request a rebind, and executeBindings takes and
 * clears those bits before it writes the texts. The Case value is only stored and read back;
 * nothing on screen depends on it.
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

public class DialogBloodTransfusionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id that has no binding tag to a fixed slot in the bindings array. Slots 6
        // to 20 come from this map, while slots 0 to 5 belong to the tagged root card, the four
        // labels and the inner layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clMessageView, 6);
        sViewsWithIds.put(R.id.card_view, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.rgBloodTransfusion, 10);
        sViewsWithIds.put(R.id.cardViewBloodTransfusionType, 11);
        sViewsWithIds.put(R.id.rgBloodTransfusionType, 12);
        sViewsWithIds.put(R.id.cardViewBTUnitsForWholeBloodUnit, 13);
        sViewsWithIds.put(R.id.spnBTUnitsWholeBlood, 14);
        sViewsWithIds.put(R.id.cardViewBTUnitsForBloodComponentsUnit, 15);
        sViewsWithIds.put(R.id.spnBTUnitsForBloodComponentsUnit, 16);
        sViewsWithIds.put(R.id.linearLayoutButton, 17);
        sViewsWithIds.put(R.id.btnCancel, 18);
        sViewsWithIds.put(R.id.btnSet, 19);
        sViewsWithIds.put(R.id.pbLoading, 20);
    }
    @NonNull
    public final android.widget.Button btnCancel;
    @NonNull
    public final android.widget.Button btnSet;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final androidx.cardview.widget.CardView cardViewBTUnitsForBloodComponentsUnit;
    @NonNull
    public final androidx.cardview.widget.CardView cardViewBTUnitsForWholeBloodUnit;
    @NonNull
    public final androidx.cardview.widget.CardView cardViewBloodTransfusionType;
    @Nullable
    public final android.view.View clMessageView;
    @NonNull
    public final android.widget.LinearLayout linearLayoutButton;
    @NonNull
    private final androidx.cardview.widget.CardView rootCardView;
    @NonNull
    private final android.widget.TextView labelBloodTransfusion;
    @NonNull
    private final android.widget.TextView labelBloodTransfusionType;
    @NonNull
    private final android.widget.TextView labelWholeBlood;
    @NonNull
    private final android.widget.TextView labelBloodComponents;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.ProgressBar pbLoading;
    @NonNull
    public final android.widget.RadioGroup rgBloodTransfusion;
    @NonNull
    public final android.widget.RadioGroup rgBloodTransfusionType;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.Spinner spnBTUnitsForBloodComponentsUnit;
    @NonNull
    public final android.widget.Spinner spnBTUnitsWholeBlood;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Nullable
    private com.zenrezo.asman.language.Language mLanguage;
    @Nullable
    private com.zenrezo.asman.object.Case mCaseData;

    public DialogBloodTransfusionBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills 21 slots, one per indexed view. The indices read
        // below must match sViewsWithIds and the layout's tags, or a cast fails or picks the wrong
        // view.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.btnCancel = (android.widget.Button) bindings[18];
        this.btnSet = (android.widget.Button) bindings[19];
        this.cardView = (androidx.cardview.widget.CardView) bindings[7];
        this.cardViewBTUnitsForBloodComponentsUnit = (androidx.cardview.widget.CardView) bindings[15];
        this.cardViewBTUnitsForWholeBloodUnit = (androidx.cardview.widget.CardView) bindings[13];
        this.cardViewBloodTransfusionType = (androidx.cardview.widget.CardView) bindings[11];
        // Declared nullable, unlike every other view field, so callers need a null check before
        // using it.
        this.clMessageView = (android.view.View) bindings[6];
        this.linearLayoutButton = (android.widget.LinearLayout) bindings[17];
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        // Tagged views have their binding tag cleared once mapped; in this layout only slots 0 to
        // 5 carry such tags.
        this.rootCardView.setTag(null);
        this.labelBloodTransfusion = (android.widget.TextView) bindings[1];
        this.labelBloodTransfusion.setTag(null);
        this.labelBloodTransfusionType = (android.widget.TextView) bindings[2];
        this.labelBloodTransfusionType.setTag(null);
        this.labelWholeBlood = (android.widget.TextView) bindings[3];
        this.labelWholeBlood.setTag(null);
        this.labelBloodComponents = (android.widget.TextView) bindings[4];
        this.labelBloodComponents.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[5];
        this.rootLayout.setTag(null);
        this.pbLoading = (android.widget.ProgressBar) bindings[20];
        this.rgBloodTransfusion = (android.widget.RadioGroup) bindings[10];
        this.rgBloodTransfusionType = (android.widget.RadioGroup) bindings[12];
        this.scrollView = (android.widget.ScrollView) bindings[9];
        this.spnBTUnitsForBloodComponentsUnit = (android.widget.Spinner) bindings[16];
        this.spnBTUnitsWholeBlood = (android.widget.Spinner) bindings[14];
        this.tvTitle = (android.widget.TextView) bindings[8];
        // Records this binding on the root view. invalidateAll then marks everything dirty, so the
        // first executeBindings writes all four label texts.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full refresh. It replaces the flags rather than adding to
                // them, and since 0x4 & 0x5 is nonzero, the next executeBindings rewrites every
                // label.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a language change or a full refresh, means some texts have
            // not been written yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 2 selects the language and id 1 the case data; any other id leaves state untouched
        // and returns false. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setLanguage((com.zenrezo.asman.language.Language) variable);
        }
        else if (1 == variableId) {
            setCaseData((com.zenrezo.asman.object.Case) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLanguage(@Nullable com.zenrezo.asman.language.Language Language) {
        this.mLanguage = Language;
        synchronized(this) {
            // Bit 0x1 marks the language as changed; executeBindings tests it through the 0x5
            // mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.zenrezo.asman.language.Language getLanguage() {
        return mLanguage;
    }
    /**
     * Stores the case only: no dirty bit is set and no rebind is requested, so setting it changes
     * nothing on screen.
     */
    public void setCaseData(@Nullable com.zenrezo.asman.object.Case CaseData) {
        this.mCaseData = CaseData;
    }
    @Nullable
    public com.zenrezo.asman.object.Case getCaseData() {
        return mCaseData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the bound objects never trigger a
        // rebind on their own.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags as one step under the lock. A setLanguage during the rest of
        // this method therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textWholeBlood = null;
        java.lang.String textBloodComponents = null;
        com.zenrezo.asman.language.Language language = mLanguage;
        java.lang.String textBloodTransfusionType = null;
        java.lang.String textBloodTransfusion = null;

        // 0x5 covers the language bit and the full-refresh bit. For example, after setLanguage the
        // flags are 0x1, and 0x1 & 0x5 = 0x1, so the texts are recomputed.
        if ((dirtyFlags & 0x5L) != 0) {



                // With no language, all four strings stay null and the labels are given null text.
                if (language != null) {
                    // Each text is the label's own string resource passed through
                    // language.getText; the label's Resources supply the base string.
                    textWholeBlood = language.getText(labelWholeBlood.getResources().getString(R.string.blood_transfusion_unit_whole_blood));
                    textBloodComponents = language.getText(labelBloodComponents.getResources().getString(R.string.blood_transfusion_unit_blood_components));
                    textBloodTransfusionType = language.getText(labelBloodTransfusionType.getResources().getString(R.string.blood_transfusion_type));
                    textBloodTransfusion = language.getText(labelBloodTransfusion.getResources().getString(R.string.blood_transfusion));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelBloodTransfusion, textBloodTransfusion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelBloodTransfusionType, textBloodTransfusionType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelWholeBlood, textWholeBlood);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelBloodComponents, textBloodComponents);
        }
    }

    @NonNull
    public static DialogBloodTransfusionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogBloodTransfusionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout into root, attaching it only when attachToRoot
        // is true.
        return (DialogBloodTransfusionBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_blood_transfusion, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogBloodTransfusionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogBloodTransfusionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag and binds the result.
        return bind(inflater.inflate(R.layout.dialog_blood_transfusion, null, false), bindingComponent);
    }
    @NonNull
    public static DialogBloodTransfusionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogBloodTransfusionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. A view from another layout, or one with no
        // tag, throws RuntimeException here.
        if (!"layout/dialog_blood_transfusion_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogBloodTransfusionBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
