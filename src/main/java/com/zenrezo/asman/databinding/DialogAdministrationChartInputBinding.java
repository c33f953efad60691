/*
 * Binds the administration-chart input dialog: it captures a card, a heading, date, time and
 * administered-by labels with their edit fields, and OK and Cancel buttons, and exposes them as
 * fields for callers to read and wire up. No view is written from the language, so setLanguage
 * only stores the value and executeBindings just clears the dirty flags. Instances come from the
 * inflate overloads or from bind, which checks the root view's layout tag first.
 */
package com.zenrezo.asman.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrezo.asman.R;
import com.zenrezo.asman.language.Language;

public class DialogAdministrationChartInputBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 1 through 10. Slot 0, the root card, is found by its binding tag, which
     * gives the 11 slots requested in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnOk;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final EditText edtAdminBy;
    @NonNull
    public final EditText edtDate;
    @NonNull
    public final EditText edtTime;
    @NonNull
    private final CardView rootCardView;
    @NonNull
    public final TextView tvAdminBy;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvToolbarHeading;
    @Nullable
    private Language mLanguage;
    /**
     * Only tracks whether a pass is pending: invalidateAll sets it to 2 and executeBindings clears
     * it, while setLanguage never touches it.
     */
    private long mDirtyFlags = -1L;

    /**
     * Stores the value without marking anything dirty, notifying observers or requesting a rebind.
     * getLanguage returns the value as it was stored.
     */
    public void setLanguage(@Nullable Language language) {
        this.mLanguage = language;
    }

    @Nullable
    public Language getLanguage() {
        return mLanguage;
    }

    public DialogAdministrationChartInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots are requested. Each cast below must match its index in the static block,
        // for example edtDate at 4 and btnOk at 10.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnCancel = (Button)bindings[9];
        this.btnOk = (Button)bindings[10];
        this.cardView = (CardView)bindings[1];
        this.edtAdminBy = (EditText)bindings[8];
        this.edtDate = (EditText)bindings[4];
        this.edtTime = (EditText)bindings[6];
        this.rootCardView = (CardView)bindings[0];
        // Only the root was found by a binding tag, so its tag is the only one cleared.
        this.rootCardView.setTag(null);
        this.tvAdminBy = (TextView)bindings[7];
        this.tvDate = (TextView)bindings[3];
        this.tvTime = (TextView)bindings[5];
        this.tvToolbarHeading = (TextView)bindings[2];
        this.setRootTag(root);
        // Schedules an initial pass. The pass changes no view, but hasPendingBindings reports true
        // until it runs.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is routed to setLanguage so that generic callers can pass the language; any other
        // id returns false.
        if (2 == variableId) {
            this.setLanguage((Language)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @NonNull
    public static DialogAdministrationChartInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAdministrationChartInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogAdministrationChartInputBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_administration_chart_input, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogAdministrationChartInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAdministrationChartInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the same layout-tag check applies.
        return bind(inflater.inflate(R.layout.dialog_administration_chart_input, null, false), bindingComponent);
    }

    @NonNull
    public static DialogAdministrationChartInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAdministrationChartInputBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag, otherwise a RuntimeException is thrown before
        // any view is mapped.
        if (!"layout/dialog_administration_chart_input_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new DialogAdministrationChartInputBinding(bindingComponent, view);
        }
    }

    static {
        // Each id here must keep the slot index that the constructor casts from. Changing a number
        // without changing the matching cast causes a ClassCastException at bind time.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.tvToolbarHeading, 2);
        sViewsWithIds.put(R.id.tvDate, 3);
        sViewsWithIds.put(R.id.edtDate, 4);
        sViewsWithIds.put(R.id.tvTime, 5);
        sViewsWithIds.put(R.id.edtTime, 6);
        sViewsWithIds.put(R.id.tvAdminBy, 7);
        sViewsWithIds.put(R.id.edtAdminBy, 8);
        sViewsWithIds.put(R.id.btnCancel, 9);
        sViewsWithIds.put(R.id.btnOk, 10);
    }
}
