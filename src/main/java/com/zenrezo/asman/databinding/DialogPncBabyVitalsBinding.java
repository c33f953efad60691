/*
 * Binds the views of the dialog_pnc_baby_vitals layout to typed public fields, so calling code can
 * reach its labels, edit texts, radio groups, card, spinners and two buttons directly. Every
 * inflate and bind factory ends in the constructor. The constructor asks mapBindings for a
 * forty-slot array and casts each slot to its field. A nullable Language value can be stored and
 * read back. A long of dirty flags, guarded by the object's monitor, tracks whether a rebind is
 * pending; invalidateAll sets it and executeBindings zeroes it.
 */
package com.zenrezo.asman.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrezo.asman.R;
import com.zenrezo.asman.language.Language;

public class DialogPncBabyVitalsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each put pairs a view id with the slot mapBindings fills for it. Slots 1 to 39 are all
        // listed, so only slot 0, the ScrollView root, is reached another way. For example,
        // edtBabyTemp maps to slot 3, and the constructor later reads bindings[3] as that
        // EditText.
        sViewsWithIds.put(R.id.tvToolbarHeading, 1);
        sViewsWithIds.put(R.id.tviBabyTemp, 2);
        sViewsWithIds.put(R.id.edtBabyTemp, 3);
        sViewsWithIds.put(R.id.tviBabyRespRate, 4);
        sViewsWithIds.put(R.id.edtBabyRespRate, 5);
        sViewsWithIds.put(R.id.tviUrinePassed, 6);
        sViewsWithIds.put(R.id.rgUrinePassed, 7);
        sViewsWithIds.put(R.id.tviStoolPassed, 8);
        sViewsWithIds.put(R.id.rgStoolPassed, 9);
        sViewsWithIds.put(R.id.tviDiarrhoea, 10);
        sViewsWithIds.put(R.id.rgDiarrhoea, 11);
        sViewsWithIds.put(R.id.tviVomiting, 12);
        sViewsWithIds.put(R.id.rgVomiting, 13);
        sViewsWithIds.put(R.id.tviConvulsions, 14);
        sViewsWithIds.put(R.id.rgConvulsions, 15);
        sViewsWithIds.put(R.id.tviStimulation, 16);
        sViewsWithIds.put(R.id.rgStimulation, 17);
        sViewsWithIds.put(R.id.tviBreastFeeding, 18);
        sViewsWithIds.put(R.id.rgBreastFeeding, 19);
        sViewsWithIds.put(R.id.tviChestInDrawing, 20);
        sViewsWithIds.put(R.id.rgChestInDrawing, 21);
        sViewsWithIds.put(R.id.tviJaundice, 22);
        sViewsWithIds.put(R.id.rgJaundice, 23);
        sViewsWithIds.put(R.id.tviUmbilicalStump, 24);
        sViewsWithIds.put(R.id.rgUmbilicalStump, 25);
        sViewsWithIds.put(R.id.tviSkinPustules, 26);
        sViewsWithIds.put(R.id.rgSkinPustules, 27);
        sViewsWithIds.put(R.id.tviComplications, 28);
        // The complications question has two radio groups, slots 29 and 30, kept as separate
        // fields rather than one.
        sViewsWithIds.put(R.id.rgComplicationsLeft, 29);
        sViewsWithIds.put(R.id.rgComplicationsRight, 30);
        sViewsWithIds.put(R.id.cardViewBabyComplications, 31);
        sViewsWithIds.put(R.id.tviAnyComplications, 32);
        sViewsWithIds.put(R.id.edtComplications, 33);
        sViewsWithIds.put(R.id.tviAttendingNurse, 34);
        sViewsWithIds.put(R.id.spnAttendingNurse, 35);
        sViewsWithIds.put(R.id.tviAttendingDoctor, 36);
        sViewsWithIds.put(R.id.spnAttendingDoctor, 37);
        sViewsWithIds.put(R.id.btnCancel, 38);
        sViewsWithIds.put(R.id.btnOk, 39);
    }
    // views
    @NonNull
    public final android.widget.Button btnCancel;
    @NonNull
    public final android.widget.Button btnOk;
    @NonNull
    public final androidx.cardview.widget.CardView cardViewBabyComplications;
    @NonNull
    public final android.widget.EditText edtBabyRespRate;
    @NonNull
    public final android.widget.EditText edtBabyTemp;
    @NonNull
    public final android.widget.EditText edtComplications;
    /**
     * The root stays private; callers reach it through getRoot on the base class.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.RadioGroup rgBreastFeeding;
    @NonNull
    public final android.widget.RadioGroup rgChestInDrawing;
    @NonNull
    public final android.widget.RadioGroup rgComplicationsLeft;
    @NonNull
    public final android.widget.RadioGroup rgComplicationsRight;
    @NonNull
    public final android.widget.RadioGroup rgConvulsions;
    @NonNull
    public final android.widget.RadioGroup rgDiarrhoea;
    @NonNull
    public final android.widget.RadioGroup rgJaundice;
    @NonNull
    public final android.widget.RadioGroup rgSkinPustules;
    @NonNull
    public final android.widget.RadioGroup rgStimulation;
    @NonNull
    public final android.widget.RadioGroup rgStoolPassed;
    @NonNull
    public final android.widget.RadioGroup rgUmbilicalStump;
    @NonNull
    public final android.widget.RadioGroup rgUrinePassed;
    @NonNull
    public final android.widget.RadioGroup rgVomiting;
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
    public final android.widget.TextView tviBabyRespRate;
    @NonNull
    public final android.widget.TextView tviBabyTemp;
    @NonNull
    public final android.widget.TextView tviBreastFeeding;
    @NonNull
    public final android.widget.TextView tviChestInDrawing;
    @NonNull
    public final android.widget.TextView tviComplications;
    @NonNull
    public final android.widget.TextView tviConvulsions;
    @NonNull
    public final android.widget.TextView tviDiarrhoea;
    @NonNull
    public final android.widget.TextView tviJaundice;
    @NonNull
    public final android.widget.TextView tviSkinPustules;
    @NonNull
    public final android.widget.TextView tviStimulation;
    @NonNull
    public final android.widget.TextView tviStoolPassed;
    @NonNull
    public final android.widget.TextView tviUmbilicalStump;
    @NonNull
    public final android.widget.TextView tviUrinePassed;
    @NonNull
    public final android.widget.TextView tviVomiting;
    // variables
    @Nullable
    private Language mLanguage;

    /**
     * Starts at -1 so every bit is set, and hasPendingBindings reports true from construction
     * until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public DialogPncBabyVitalsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 0 is the number of observable local fields, which matches onFieldChange having
        // nothing to handle.
        super(bindingComponent, root, 0);
        // 40 is the array length: the highest listed slot, btnOk at 39, plus one for the root at
        // 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds);
        this.btnCancel = (android.widget.Button) bindings[38];
        this.btnOk = (android.widget.Button) bindings[39];
        this.cardViewBabyComplications = (androidx.cardview.widget.CardView) bindings[31];
        this.edtBabyRespRate = (android.widget.EditText) bindings[5];
        this.edtBabyTemp = (android.widget.EditText) bindings[3];
        this.edtComplications = (android.widget.EditText) bindings[33];
        // Slot 0 is the root view passed in. The layout's top element must therefore be a
        // ScrollView, or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag; setRootTag below then links the root view back to this binding.
        this.mboundView0.setTag(null);
        this.rgBreastFeeding = (android.widget.RadioGroup) bindings[19];
        this.rgChestInDrawing = (android.widget.RadioGroup) bindings[21];
        this.rgComplicationsLeft = (android.widget.RadioGroup) bindings[29];
        this.rgComplicationsRight = (android.widget.RadioGroup) bindings[30];
        this.rgConvulsions = (android.widget.RadioGroup) bindings[15];
        this.rgDiarrhoea = (android.widget.RadioGroup) bindings[11];
        this.rgJaundice = (android.widget.RadioGroup) bindings[23];
        this.rgSkinPustules = (android.widget.RadioGroup) bindings[27];
        this.rgStimulation = (android.widget.RadioGroup) bindings[17];
        this.rgStoolPassed = (android.widget.RadioGroup) bindings[9];
        this.rgUmbilicalStump = (android.widget.RadioGroup) bindings[25];
        this.rgUrinePassed = (android.widget.RadioGroup) bindings[7];
        this.rgVomiting = (android.widget.RadioGroup) bindings[13];
        this.spnAttendingDoctor = (android.widget.Spinner) bindings[37];
        this.spnAttendingNurse = (android.widget.Spinner) bindings[35];
        this.tvToolbarHeading = (android.widget.TextView) bindings[1];
        this.tviAnyComplications = (android.widget.TextView) bindings[32];
        this.tviAttendingDoctor = (android.widget.TextView) bindings[36];
        this.tviAttendingNurse = (android.widget.TextView) bindings[34];
        this.tviBabyRespRate = (android.widget.TextView) bindings[4];
        this.tviBabyTemp = (android.widget.TextView) bindings[2];
        this.tviBreastFeeding = (android.widget.TextView) bindings[18];
        this.tviChestInDrawing = (android.widget.TextView) bindings[20];
        this.tviComplications = (android.widget.TextView) bindings[28];
        this.tviConvulsions = (android.widget.TextView) bindings[14];
        this.tviDiarrhoea = (android.widget.TextView) bindings[10];
        this.tviJaundice = (android.widget.TextView) bindings[22];
        this.tviSkinPustules = (android.widget.TextView) bindings[26];
        this.tviStimulation = (android.widget.TextView) bindings[16];
        this.tviStoolPassed = (android.widget.TextView) bindings[8];
        this.tviUmbilicalStump = (android.widget.TextView) bindings[24];
        this.tviUrinePassed = (android.widget.TextView) bindings[6];
        this.tviVomiting = (android.widget.TextView) bindings[12];
        this.setRootTag(root);
        // Runs last, after every field is assigned, so the rebind it schedules sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the value 2. Because it is non-zero, hasPendingBindings returns true
                // until executeBindings runs.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under, so it sees
        // the latest value either of them stored.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is recognized. For example, setVariable(2, null) stores null and returns true,
        // while any other id returns false and leaves the Language untouched. Passing an object
        // that is not a Language under id 2 throws ClassCastException.
        if (2 == variableId) {
            setLanguage((Language) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference and nothing else; no dirty bit is set, no rebind is requested, and
     * executeBindings does not read it.
     */
    public void setLanguage(@Nullable Language Language) {
        this.mLanguage = Language;
    }
    @Nullable
    public Language getLanguage() {
        return mLanguage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no observed field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a concurrent invalidateAll cannot
        // fall between the read and the reset. Afterwards hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static DialogPncBabyVitalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which the four-argument overload accepts
        // even when it is null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPncBabyVitalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching only when attachToRoot is true,
        // and returns the binding for the inflated root view.
        return DataBindingUtil.<DialogPncBabyVitalsBinding>inflate(inflater, com.zenrezo.asman.R.layout.dialog_pnc_baby_vitals, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogPncBabyVitalsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPncBabyVitalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes the view through bind so the
        // tag check runs.
        return bind(inflater.inflate(com.zenrezo.asman.R.layout.dialog_pnc_baby_vitals, null, false), bindingComponent);
    }
    @NonNull
    public static DialogPncBabyVitalsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPncBabyVitalsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this layout's tag string exactly. A null tag, or one from another
        // layout, throws RuntimeException and no binding is built.
        if (!"layout/dialog_pnc_baby_vitals_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor does all the view lookup, so a tagged view whose children are not the
        // expected widget types fails in its casts.
        return new DialogPncBabyVitalsBinding(bindingComponent, view);
    }
}
