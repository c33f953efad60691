/*
 * Exposes each view of the dialog_pnc_mother_vitals layout as a typed public field: the vital-sign
 * inputs, radio groups, staff spinners, labels and the Cancel/OK buttons. Every path into it,
 * whether one of the inflate overloads or bind, ends in the constructor. There mapBindings fills a
 * slot array from the id table, each field is cast from its slot, and invalidateAll marks the
 * binding dirty and schedules a rebind. A Language object can be set through setVariable or
 * setLanguage, but it is only stored. executeBindings just clears the dirty flags, so callers fill
 * and read the views themselves.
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

public class DialogPncMotherVitalsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.Button btnCancel;
    @NonNull
    public final android.widget.Button btnOk;
    @NonNull
    public final androidx.cardview.widget.CardView cardViewMotherComplications;
    @NonNull
    public final androidx.cardview.widget.CardView cvUterineOutput;
    @NonNull
    public final android.widget.EditText edtComplications;
    @NonNull
    public final android.widget.EditText edtHg;
    @NonNull
    public final android.widget.EditText edtPulse;
    @NonNull
    public final android.widget.EditText edtTemp;
    @NonNull
    public final android.widget.EditText edtUrineOutput;
    @NonNull
    public final android.widget.EditText edtValueD;
    @NonNull
    public final android.widget.EditText edtValueS;
    @NonNull
    public final android.widget.RadioGroup rgBleedingPV;
    @NonNull
    public final android.widget.RadioGroup rgBreasts;
    @NonNull
    public final android.widget.RadioGroup rgComplicationsLeft;
    @NonNull
    public final android.widget.RadioGroup rgComplicationsRight;
    @NonNull
    public final android.widget.RadioGroup rgEpisiotomy;
    @NonNull
    public final android.widget.RadioGroup rgFamilyPlanningCounselling;
    @NonNull
    public final android.widget.RadioGroup rgFeedingCounselling;
    @NonNull
    public final android.widget.RadioGroup rgPallor;
    @NonNull
    public final android.widget.RadioGroup rgUterusStatus;
    @NonNull
    public final android.widget.Spinner spnAttendingDoctor;
    @NonNull
    public final android.widget.Spinner spnAttendingNurse;
    @NonNull
    public final android.widget.TextView tvToolbarHeading;
    @NonNull
    public final android.widget.TextView tviAnyComplications;
    @NonNull
    public final android.widget.TextView tviAttendingDoctor;
    @NonNull
    public final android.widget.TextView tviAttendingNurse;
    @NonNull
    public final android.widget.TextView tviBleedingValue;
    @NonNull
    public final android.widget.TextView tviBloodPressure;
    @NonNull
    public final android.widget.TextView tviBreasts;
    @NonNull
    public final android.widget.TextView tviComplications;
    @NonNull
    public final android.widget.TextView tviEpisiotomy;
    @NonNull
    public final android.widget.TextView tviFamilyPlanningCounselling;
    @NonNull
    public final android.widget.TextView tviFeedingCounselling;
    @NonNull
    public final android.widget.TextView tviHg;
    @NonNull
    public final android.widget.TextView tviPallor;
    @NonNull
    public final android.widget.TextView tviPulse;
    @NonNull
    public final android.widget.TextView tviTemperature;
    @NonNull
    public final android.widget.TextView tviUrineOutput;
    @NonNull
    public final android.widget.TextView tviUterusStateValue;
    @Nullable
    private com.zenrezo.asman.language.Language mLanguage;
    @NonNull
    private final android.widget.ScrollView rootScrollView;

    // maps view ids to their binding slots
    static {
        // Slots run 1 to 39 without gaps and slot 0 is kept for the root, so the constructor must
        // ask mapBindings for 40 slots. Adding a view means giving it a new slot here, raising
        // that count and adding a matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvToolbarHeading, 1);
        sViewsWithIds.put(R.id.tviPulse, 2);
        sViewsWithIds.put(R.id.edtPulse, 3);
        sViewsWithIds.put(R.id.tviBloodPressure, 4);
        sViewsWithIds.put(R.id.edtValueS, 5);
        sViewsWithIds.put(R.id.edtValueD, 6);
        sViewsWithIds.put(R.id.tviTemperature, 7);
        sViewsWithIds.put(R.id.edtTemp, 8);
        sViewsWithIds.put(R.id.tviBleedingValue, 9);
        sViewsWithIds.put(R.id.rgBleedingPV, 10);
        sViewsWithIds.put(R.id.tviUterusStateValue, 11);
        sViewsWithIds.put(R.id.rgUterusStatus, 12);
        sViewsWithIds.put(R.id.tviHg, 13);
        sViewsWithIds.put(R.id.edtHg, 14);
        sViewsWithIds.put(R.id.tviPallor, 15);
        sViewsWithIds.put(R.id.rgPallor, 16);
        sViewsWithIds.put(R.id.tviBreasts, 17);
        sViewsWithIds.put(R.id.rgBreasts, 18);
        sViewsWithIds.put(R.id.tviEpisiotomy, 19);
        sViewsWithIds.put(R.id.rgEpisiotomy, 20);
        sViewsWithIds.put(R.id.tviFamilyPlanningCounselling, 21);
        sViewsWithIds.put(R.id.rgFamilyPlanningCounselling, 22);
        sViewsWithIds.put(R.id.tviFeedingCounselling, 23);
        sViewsWithIds.put(R.id.rgFeedingCounselling, 24);
        sViewsWithIds.put(R.id.cvUterineOutput, 25);
        sViewsWithIds.put(R.id.tviUrineOutput, 26);
        sViewsWithIds.put(R.id.edtUrineOutput, 27);
        sViewsWithIds.put(R.id.tviComplications, 28);
        sViewsWithIds.put(R.id.rgComplicationsLeft, 29);
        sViewsWithIds.put(R.id.rgComplicationsRight, 30);
        sViewsWithIds.put(R.id.cardViewMotherComplications, 31);
        sViewsWithIds.put(R.id.tviAnyComplications, 32);
        sViewsWithIds.put(R.id.edtComplications, 33);
        sViewsWithIds.put(R.id.tviAttendingNurse, 34);
        sViewsWithIds.put(R.id.spnAttendingNurse, 35);
        sViewsWithIds.put(R.id.tviAttendingDoctor, 36);
        sViewsWithIds.put(R.id.spnAttendingDoctor, 37);
        sViewsWithIds.put(R.id.btnCancel, 38);
        sViewsWithIds.put(R.id.btnOk, 39);
    }

    /**
     * The third argument, 0, tells the base class there are no observable fields to watch, which
     * is why onFieldChange never has work to do.
     */
    public DialogPncMotherVitalsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // For example, the entry for R.id.edtPulse holds 3, so mapBindings stores that view at
        // index 3 and the cast below reads bindings[3] as an EditText. A view whose type in the
        // layout differs from its cast fails here with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds);
        this.btnCancel = (android.widget.Button) bindings[38];
        this.btnOk = (android.widget.Button) bindings[39];
        this.cardViewMotherComplications = (androidx.cardview.widget.CardView) bindings[31];
        this.cvUterineOutput = (androidx.cardview.widget.CardView) bindings[25];
        this.edtComplications = (android.widget.EditText) bindings[33];
        this.edtHg = (android.widget.EditText) bindings[14];
        this.edtPulse = (android.widget.EditText) bindings[3];
        this.edtTemp = (android.widget.EditText) bindings[8];
        this.edtUrineOutput = (android.widget.EditText) bindings[27];
        this.edtValueD = (android.widget.EditText) bindings[6];
        this.edtValueS = (android.widget.EditText) bindings[5];
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        // Only the root's tag is cleared here; setRootTag below then links this binding to the
        // root view.
        this.rootScrollView.setTag(null);
        this.rgBleedingPV = (android.widget.RadioGroup) bindings[10];
        this.rgBreasts = (android.widget.RadioGroup) bindings[18];
        this.rgComplicationsLeft = (android.widget.RadioGroup) bindings[29];
        this.rgComplicationsRight = (android.widget.RadioGroup) bindings[30];
        this.rgEpisiotomy = (android.widget.RadioGroup) bindings[20];
        this.rgFamilyPlanningCounselling = (android.widget.RadioGroup) bindings[22];
        this.rgFeedingCounselling = (android.widget.RadioGroup) bindings[24];
        this.rgPallor = (android.widget.RadioGroup) bindings[16];
        this.rgUterusStatus = (android.widget.RadioGroup) bindings[12];
        this.spnAttendingDoctor = (android.widget.Spinner) bindings[37];
        this.spnAttendingNurse = (android.widget.Spinner) bindings[35];
        this.tvToolbarHeading = (android.widget.TextView) bindings[1];
        this.tviAnyComplications = (android.widget.TextView) bindings[32];
        this.tviAttendingDoctor = (android.widget.TextView) bindings[36];
        this.tviAttendingNurse = (android.widget.TextView) bindings[34];
        this.tviBleedingValue = (android.widget.TextView) bindings[9];
        this.tviBloodPressure = (android.widget.TextView) bindings[4];
        this.tviBreasts = (android.widget.TextView) bindings[17];
        this.tviComplications = (android.widget.TextView) bindings[28];
        this.tviEpisiotomy = (android.widget.TextView) bindings[19];
        this.tviFamilyPlanningCounselling = (android.widget.TextView) bindings[21];
        this.tviFeedingCounselling = (android.widget.TextView) bindings[23];
        this.tviHg = (android.widget.TextView) bindings[13];
        this.tviPallor = (android.widget.TextView) bindings[15];
        this.tviPulse = (android.widget.TextView) bindings[2];
        this.tviTemperature = (android.widget.TextView) bindings[7];
        this.tviUrineOutput = (android.widget.TextView) bindings[26];
        this.tviUterusStateValue = (android.widget.TextView) bindings[11];
        setRootTag(root);
        // Runs last so that every field is assigned before a rebind can be scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns flag 1 (0x2) rather than OR-ing it, so any bits still pending are
                // replaced by this single "rebind everything" bit.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings, which clears the flags set above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts. Right after construction the value is 0x2, so this returns true
            // until executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted, and it is routed to setLanguage. Any other id
        // returns false so the caller can tell the variable was not taken; a wrong type under id 2
        // throws ClassCastException at the cast.
        if (2 == variableId) {
            setLanguage((com.zenrezo.asman.language.Language) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLanguage(@Nullable com.zenrezo.asman.language.Language Language) {
        // Only the reference changes: no dirty bit is set and no rebind is requested, so nothing
        // on screen reacts to this call.
        this.mLanguage = Language;
    }

    @Nullable
    public com.zenrezo.asman.language.Language getLanguage() {
        return mLanguage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered in the constructor, there is never a field change
        // to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the same lock that invalidateAll uses, so a bit
            // set after this point survives for the next pass. The snapshot is not used further,
            // because this method writes no view values.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): language
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static DialogPncMotherVitalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPncMotherVitalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflating through DataBindingUtil ties the result to R.layout.dialog_pnc_mother_vitals
        // and returns it already cast to this class.
        return DataBindingUtil.<DialogPncMotherVitalsBinding>inflate(inflater, R.layout.dialog_pnc_mother_vitals, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogPncMotherVitalsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPncMotherVitalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then sends the view through bind so it meets
        // the same tag check as any other view.
        return bind(inflater.inflate(R.layout.dialog_pnc_mother_vitals, null, false), bindingComponent);
    }
    @NonNull
    public static DialogPncMotherVitalsBinding bind(@NonNull View view) {
        // Same tag check and construction as the two-argument bind, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPncMotherVitalsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals the layout marker; any other tag, including null,
        // throws with the tag value in the message.
        if (!"layout/dialog_pnc_mother_vitals_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // A view that passes the check gets a fresh binding on each call.
        return new DialogPncMotherVitalsBinding(bindingComponent, view);
    }
}
