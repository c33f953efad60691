/*
 * Binds the blood-pressure dialog: it captures a title, systolic and diastolic input layouts with
 * their edit fields, and OK and Cancel buttons, and localizes the title text and both field hints
 * through the current Language. setLanguage sets a dirty bit and schedules a rebind, and
 * executeBindings takes the bits under the lock and writes all three strings in one pass.
 * Instances come from the inflate overloads or from bind, which checks the root view's layout tag
 * first.
 */
package com.zenrezo.asman.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenrezo.asman.R;
import com.zenrezo.asman.language.Language;
import com.google.android.material.textfield.TextInputLayout;

public class DialogBloodPressureBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 4 through 7. Slots 0 to 3 (root, title and the two input layouts) are
     * found by binding tags, and those tags are cleared after capture.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnOk;
    @NonNull
    public final EditText edtValueD;
    @NonNull
    public final EditText edtValueS;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Private because only executeBindings uses it, to set its hint from the language.
     */
    @NonNull
    private final TextInputLayout systolicLayout;
    @NonNull
    private final TextInputLayout diastolicLayout;

    @NonNull
    public final TextView tviTitle;
    @Nullable
    private Language mLanguage;
    /**
     * Value 1 marks a language change and value 2 a full rebind. The initial -1 is replaced by 2
     * in the constructor, and each executeBindings resets the flags to 0.
     */
    private long mDirtyFlags = -1L;

    public void setLanguage(@Nullable Language language) {
        this.mLanguage = language;
        // The bit is set under the lock that executeBindings uses to read and clear the flags, so
        // a concurrent pass cannot drop it.
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // Property id 2 matches the id that setVariable accepts, so language observers are
        // notified before the rebind is queued.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public Language getLanguage() {
        return this.mLanguage;
    }

    public DialogBloodPressureBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots are requested. Slot numbers 0 to 3 come from tags and 4 to 7 from the id
        // map, and every cast below relies on that numbering.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnCancel = (Button)bindings[6];
        this.btnOk = (Button)bindings[7];
        this.edtValueD = (EditText)bindings[5];
        this.edtValueS = (EditText)bindings[4];
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.systolicLayout = (TextInputLayout)bindings[2];
        this.systolicLayout.setTag(null);
        this.diastolicLayout = (TextInputLayout) bindings[3];
        this.diastolicLayout.setTag(null);
        this.tviTitle = (TextView)bindings[1];
        this.tviTitle.setTag(null);
        this.setRootTag(root);
        // Forces a first full pass, so the hints and title are written even if setLanguage is
        // never called.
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
        // Only id 2 is accepted; any other variable id returns false and changes nothing.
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
        // The flags are copied and zeroed together, so a setLanguage arriving during the view
        // updates sets a new bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Language language = this.mLanguage;
        String languageSystolicGetTextSystolic = null;
        String languageTviTitleGetTextBloodPressure = null;
        String languageDiastolicLayoutGetTextDiastolic = null;
        // For example, flags of 1 after setLanguage give 1 & 3 = 1, and flags of 2 after
        // invalidateAll give 2 & 3 = 2. Both trigger the updates below, while 0 skips them.
        long language1 = dirtyFlags & 3L;
        // All three strings are resolved from the same language. With a null language they stay
        // null, so the hints and title are cleared.
        if (language1 != 0L && language != null) {
            // Each resource string is passed to Language.getText, and the returned text is what
            // the view shows.
            languageSystolicGetTextSystolic = language.getText(this.systolicLayout.getResources().getString(R.string.systolic));
            languageTviTitleGetTextBloodPressure = language.getText(this.tviTitle.getResources().getString(R.string.blood_pressure));
            languageDiastolicLayoutGetTextDiastolic = language.getText(this.diastolicLayout.getResources().getString(R.string.diastolic));
        }

        if (language1 != 0L) {
            // Hints are set on the TextInputLayouts rather than on the EditTexts, so the layouts
            // show them as their floating labels.
            this.systolicLayout.setHint(languageSystolicGetTextSystolic);
            this.diastolicLayout.setHint(languageDiastolicLayoutGetTextDiastolic);
            TextViewBindingAdapter.setText(this.tviTitle, languageTviTitleGetTextBloodPressure);
        }

    }

    @NonNull
    public static DialogBloodPressureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBloodPressureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogBloodPressureBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_blood_pressure, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBloodPressureBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the layout-tag check still applies.
        return bind(inflater.inflate(R.layout.dialog_blood_pressure, null, false), bindingComponent);
    }

    @NonNull
    public static DialogBloodPressureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBloodPressureBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag. Any other view throws a RuntimeException
        // before anything is mapped.
        if (!"layout/dialog_blood_pressure_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new DialogBloodPressureBinding(bindingComponent, view);
        }
    }

    static {
        // Each id keeps the slot index that the constructor casts from. Renumbering one without
        // the matching cast breaks the binding at construction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtValueS, 4);
        sViewsWithIds.put(R.id.edtValueD, 5);
        sViewsWithIds.put(R.id.btnCancel, 6);
        sViewsWithIds.put(R.id.btnOk, 7);
    }
}
