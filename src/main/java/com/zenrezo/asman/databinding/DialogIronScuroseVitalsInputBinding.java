/*
 * Binds the dialog_iron_scurose_vitals_input layout to an object exposing its card, heading, date
 * field, case stage spinner, method radio group, two dosage cards with their labels and fields,
 * and two buttons. Every child view is located by id through the static map, so no child view has
 * its text bound. A Language object can be stored and read back through the setter and getter.
 * executeBindings only clears the dirty flags and writes nothing to any view.
 */
package com.zenrezo.asman.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrezo.asman.R;
import com.zenrezo.asman.language.Language;

public class DialogIronScuroseVitalsInputBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnOk;
    @NonNull
    public final CardView cardDosageForDoseForInf;
    @NonNull
    public final CardView cardDosageForDoseForInj;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final EditText edtDateOfDose;
    @NonNull
    public final EditText edtDosageForDoseForInf;
    @NonNull
    public final EditText edtDosageForDoseForInj;
    @Nullable
    private Language mLanguage;
    /**
     * Starts at -1, becomes 2 in invalidateAll, and is reset to 0 by executeBindings. setLanguage
     * leaves it unchanged.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CardView rootView;
    @NonNull
    public final RadioGroup rgMethodOfDose;
    @NonNull
    public final Spinner spnCaseStage;
    @NonNull
    public final TextView tvDateOfDose;
    @NonNull
    public final TextView tvToolbarHeading;
    @NonNull
    public final TextView tviCaseStage;
    @NonNull
    public final TextView tviDosageForDoseForInf;
    @NonNull
    public final TextView tviDosageForDoseForInj;
    @NonNull
    public final TextView tviMethodOfDose;

    static {
        sIncludes = null;
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        viewIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.tvToolbarHeading, 2);
        sViewsWithIds.put(R.id.tvDateOfDose, 3);
        sViewsWithIds.put(R.id.edtDateOfDose, 4);
        sViewsWithIds.put(R.id.tviCaseStage, 5);
        sViewsWithIds.put(R.id.spnCaseStage, 6);
        sViewsWithIds.put(R.id.tviMethodOfDose, 7);
        sViewsWithIds.put(R.id.rgMethodOfDose, 8);
        sViewsWithIds.put(R.id.cardDosageForDoseForInj, 9);
        sViewsWithIds.put(R.id.tviDosageForDoseForInj, 10);
        sViewsWithIds.put(R.id.edtDosageForDoseForInj, 11);
        sViewsWithIds.put(R.id.cardDosageForDoseForInf, 12);
        sViewsWithIds.put(R.id.tviDosageForDoseForInf, 13);
        sViewsWithIds.put(R.id.edtDosageForDoseForInf, 14);
        sViewsWithIds.put(R.id.btnCancel, 15);
        sViewsWithIds.put(R.id.btnOk, 16);
    }

    public DialogIronScuroseVitalsInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 17 slots: slot 0 is the root and slots 1 to 16 come from the id map.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btnCancel = (Button)bindings[15];
        this.btnOk = (Button)bindings[16];
        this.cardDosageForDoseForInf = (CardView)bindings[12];
        this.cardDosageForDoseForInj = (CardView)bindings[9];
        this.cardView = (CardView)bindings[1];
        this.edtDateOfDose = (EditText)bindings[4];
        this.edtDosageForDoseForInf = (EditText)bindings[14];
        this.edtDosageForDoseForInj = (EditText)bindings[11];
        this.rootView = (CardView)bindings[0];
        // Only the root's tag is cleared, because none of the children has a bound expression.
        this.rootView.setTag(null);
        this.rgMethodOfDose = (RadioGroup)bindings[8];
        this.spnCaseStage = (Spinner)bindings[6];
        this.tvDateOfDose = (TextView)bindings[3];
        this.tvToolbarHeading = (TextView)bindings[2];
        this.tviCaseStage = (TextView)bindings[5];
        this.tviDosageForDoseForInf = (TextView)bindings[13];
        this.tviDosageForDoseForInj = (TextView)bindings[10];
        this.tviMethodOfDose = (TextView)bindings[7];
        this.setRootTag(root);
        // Requests a pass, and that pass only clears the flags.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns 2 rather than ORing it, so any earlier bits are replaced.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true after construction until the first executeBindings sets the flags to
            // zero, and false afterwards unless invalidateAll is called again.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Id 2 is routed to setLanguage; any other id returns false so the caller knows it was not
        // handled.
        if (2 == variableId) {
            this.setLanguage((Language)variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    public void setLanguage(@Nullable Language language) {
        // The language is only stored. No flag bit is set and no rebind is requested, and
        // executeBindings does not read the field, so no view text depends on it.
        this.mLanguage = language;
    }

    @Nullable
    public Language getLanguage() {
        return this.mLanguage;
    }

    /**
     * Returns false for any field, so no observed field change starts a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false; no view is updated in this
        // pass.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static DialogIronScuroseVitalsInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogIronScuroseVitalsInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast assumes dialog_iron_scurose_vitals_input is bound to this class.
        return (DialogIronScuroseVitalsInputBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_iron_scurose_vitals_input, root, attachToRoot, component);
    }

    @NonNull
    public static DialogIronScuroseVitalsInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogIronScuroseVitalsInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates detached with no parent and then routes the root through the tag check in bind.
        return bind(inflater.inflate(R.layout.dialog_iron_scurose_vitals_input, null, false), component);
    }

    @NonNull
    public static DialogIronScuroseVitalsInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogIronScuroseVitalsInputBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The root must carry this layout's tag. A view with a different tag or no tag throws a
        // RuntimeException naming the tag it found.
        if ("layout/dialog_iron_scurose_vitals_input_0".equals(view.getTag())) {
            return new DialogIronScuroseVitalsInputBinding(component, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }
}
