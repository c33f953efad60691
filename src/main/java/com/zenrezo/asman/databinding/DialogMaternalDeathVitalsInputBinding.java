/*
 * Connects the dialog_maternal_death_vitals_input layout to Java by locating its 29 views once and
 * holding them in fields for callers. The root card sits in slot 0 and the other 28 views are
 * looked up by id. They include the date and time inputs, a place spinner, containers and text
 * inputs for direct and indirect causes, and OK and Cancel buttons. Instances come from inflate or
 * bind, and bind checks the root's layout tag before constructing. A Language can be set through
 * setVariable or setLanguage, but executeBindings writes nothing, so none of the views gets a
 * value from this class.
 */
package com.zenrezo.asman.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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

/**
 * One instance serves one inflated view tree, and its view fields are fixed in the constructor.
 */
public class DialogMaternalDeathVitalsInputBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds 28 entries that map view ids to slots 1 to 28, and the constructor's casts depend on
     * that numbering.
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
    public final CardView cardViewCausesOfMDeath;
    /**
     * The direct-cause group takes slots 13 to 19 and the indirect group 20 to 26, in matching
     * order: card, label, left layout, right layout, other-reason card, other-reason label and
     * other-reason EditText.
     */
    @NonNull
    public final CardView cardViewMDeathDirect;
    @NonNull
    public final CardView cardViewMDeathIndirect;
    @NonNull
    public final CardView cardViewOtherDirectObstetricsCauseReason;
    @NonNull
    public final CardView cardViewOtherIndirectObstetricsCauseReason;
    @NonNull
    public final EditText edtOtherDirectObstetricsCauseReason;
    @NonNull
    public final EditText edtOtherIndirectObstetricsCauseReason;
    @NonNull
    public final EditText etDateOfMaternalDeath;
    @NonNull
    public final EditText etTimeOfMaternalDeath;
    /**
     * Stored by setLanguage and returned by getLanguage, and no method here reads it for the
     * views.
     */
    @Nullable
    private Language mLanguage;
    /**
     * invalidateAll sets this to 2, and only executeBindings sets it back to 0.
     */
    private long mDirtyFlags;
    @NonNull
    private final CardView rootCard;
    @NonNull
    public final LinearLayout linearLayoutCausesOfDeath;
    @NonNull
    public final LinearLayout linearLayoutDirectObstetricsCauseLeft;
    @NonNull
    public final LinearLayout linearLayoutDirectObstetricsCauseRight;
    @NonNull
    public final LinearLayout linearLayoutIndirectObstetricsCauseLeft;
    @NonNull
    public final LinearLayout linearLayoutIndirectObstetricsCauseRight;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final Spinner spnPlaceOfMaternalDeath;
    @NonNull
    public final TextView tvCauseOfMaternalDeath;
    @NonNull
    public final TextView tvDateOfMaternalDeath;
    @NonNull
    public final TextView tvMaternalDeath;
    @NonNull
    public final TextView tvPlaceOfMaternalDeath;
    @NonNull
    public final TextView tvReasonOfMaternalDeathDirect;
    @NonNull
    public final TextView tvReasonOfMaternalDeathIndirect;
    @NonNull
    public final TextView tvTimeOfMaternalDeath;
    @NonNull
    public final TextView tviOtherDirectObstetricsCauseReason;
    @NonNull
    public final TextView tviOtherIndirectObstetricsCauseReason;

    public DialogMaternalDeathVitalsInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 sets every bit for a moment, and invalidateAll at the end of the constructor replaces
        // it with 2.
        this.mDirtyFlags = -1L;
        // Twenty-nine slots: index 0 is the root card, which carries a binding tag, and every
        // other view is found by id through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.btnCancel = (Button)bindings[27];
        this.btnOk = (Button)bindings[28];
        this.cardView = (CardView)bindings[1];
        this.cardViewCausesOfMDeath = (CardView)bindings[10];
        this.cardViewMDeathDirect = (CardView)bindings[13];
        this.cardViewMDeathIndirect = (CardView)bindings[20];
        this.cardViewOtherDirectObstetricsCauseReason = (CardView)bindings[17];
        this.cardViewOtherIndirectObstetricsCauseReason = (CardView)bindings[24];
        this.edtOtherDirectObstetricsCauseReason = (EditText)bindings[19];
        this.edtOtherIndirectObstetricsCauseReason = (EditText)bindings[26];
        this.etDateOfMaternalDeath = (EditText)bindings[5];
        this.etTimeOfMaternalDeath = (EditText)bindings[7];
        this.linearLayoutCausesOfDeath = (LinearLayout)bindings[12];
        this.linearLayoutDirectObstetricsCauseLeft = (LinearLayout)bindings[15];
        this.linearLayoutDirectObstetricsCauseRight = (LinearLayout)bindings[16];
        this.linearLayoutIndirectObstetricsCauseLeft = (LinearLayout)bindings[22];
        this.linearLayoutIndirectObstetricsCauseRight = (LinearLayout)bindings[23];
        this.rootCard = (CardView)bindings[0];
        // Only the root had a marker tag to clear, because the other views are located by id.
        this.rootCard.setTag((Object)null);
        this.scrollView = (ScrollView)bindings[3];
        this.spnPlaceOfMaternalDeath = (Spinner)bindings[9];
        this.tvCauseOfMaternalDeath = (TextView)bindings[11];
        this.tvDateOfMaternalDeath = (TextView)bindings[4];
        this.tvMaternalDeath = (TextView)bindings[2];
        this.tvPlaceOfMaternalDeath = (TextView)bindings[8];
        this.tvReasonOfMaternalDeathDirect = (TextView)bindings[14];
        this.tvReasonOfMaternalDeathIndirect = (TextView)bindings[21];
        this.tvTimeOfMaternalDeath = (TextView)bindings[6];
        this.tviOtherDirectObstetricsCauseReason = (TextView)bindings[18];
        this.tviOtherIndirectObstetricsCauseReason = (TextView)bindings[25];
        // Links the root view to this binding, so DataBindingUtil can return this object for that
        // view.
        this.setRootTag(root);
        // Leaves a pending pass, so hasPendingBindings reports true until executeBindings runs.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment of 2, and nothing else in this class sets a different bit.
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
        // Id 2 is the one this binding routes to setLanguage, and any other id returns false.
        if (2 == variableId) {
            this.setLanguage((Language)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setLanguage(@Nullable Language Language) {
        // Stores the reference only, without touching mDirtyFlags or requesting a pass, so setting
        // it changes nothing on screen.
        this.mLanguage = Language;
    }

    @Nullable
    public Language getLanguage() {
        return this.mLanguage;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Reads and zeroes the flags under the lock, after which hasPendingBindings returns
            // false until invalidateAll runs again.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static DialogMaternalDeathVitalsInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMaternalDeathVitalsInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the layout id, so the result is the binding that DataBindingUtil builds for this
        // layout, and the cast matches that type.
        return (DialogMaternalDeathVitalsInputBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_maternal_death_vitals_input, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogMaternalDeathVitalsInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMaternalDeathVitalsInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root's layout parameters are not
        // resolved against a parent, then checks and binds it.
        return bind(inflater.inflate(R.layout.dialog_maternal_death_vitals_input, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static DialogMaternalDeathVitalsInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMaternalDeathVitalsInputBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or with no tag at all, fails this check and throws
        // RuntimeException showing the tag it found.
        if (!"layout/dialog_maternal_death_vitals_input_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new DialogMaternalDeathVitalsInputBinding(bindingComponent, view);
        }
    }

    /**
     * The constructor registers zero observed fields, so there is never a change to handle.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // No included layouts, so only the id table below is built.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.tvMaternalDeath, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.tvDateOfMaternalDeath, 4);
        sViewsWithIds.put(R.id.etDateOfMaternalDeath, 5);
        sViewsWithIds.put(R.id.tvTimeOfMaternalDeath, 6);
        sViewsWithIds.put(R.id.etTimeOfMaternalDeath, 7);
        sViewsWithIds.put(R.id.tvPlaceOfMaternalDeath, 8);
        sViewsWithIds.put(R.id.spnPlaceOfMaternalDeath, 9);
        sViewsWithIds.put(R.id.cardViewCausesOfMDeath, 10);
        sViewsWithIds.put(R.id.tvCauseOfMaternalDeath, 11);
        sViewsWithIds.put(R.id.linearLayoutCausesOfDeath, 12);
        sViewsWithIds.put(R.id.cardViewMDeathDirect, 13);
        sViewsWithIds.put(R.id.tvReasonOfMaternalDeathDirect, 14);
        sViewsWithIds.put(R.id.linearLayoutDirectObstetricsCauseLeft, 15);
        sViewsWithIds.put(R.id.linearLayoutDirectObstetricsCauseRight, 16);
        sViewsWithIds.put(R.id.cardViewOtherDirectObstetricsCauseReason, 17);
        sViewsWithIds.put(R.id.tviOtherDirectObstetricsCauseReason, 18);
        sViewsWithIds.put(R.id.edtOtherDirectObstetricsCauseReason, 19);
        sViewsWithIds.put(R.id.cardViewMDeathIndirect, 20);
        sViewsWithIds.put(R.id.tvReasonOfMaternalDeathIndirect, 21);
        sViewsWithIds.put(R.id.linearLayoutIndirectObstetricsCauseLeft, 22);
        sViewsWithIds.put(R.id.linearLayoutIndirectObstetricsCauseRight, 23);
        sViewsWithIds.put(R.id.cardViewOtherIndirectObstetricsCauseReason, 24);
        sViewsWithIds.put(R.id.tviOtherIndirectObstetricsCauseReason, 25);
        sViewsWithIds.put(R.id.edtOtherIndirectObstetricsCauseReason, 26);
        // The two buttons come last, at slots 27 and 28, matching the casts in the constructor.
        sViewsWithIds.put(R.id.btnCancel, 27);
        sViewsWithIds.put(R.id.btnOk, 28);
    }
}
