/*
 * Binds the intake and output entry dialog layout to an object that exposes its views as typed
 * fields, and fills twelve labels and buttons from a Language object. The static inflate and bind
 * methods create the object, and the constructor maps the inflated view tree into the fields.
 * setLanguage stores the language, sets dirty bit 1 and asks for a rebind, while invalidateAll
 * sets bit 2. executeBindings later reads and clears those bits under the instance lock and, if
 * either bit was set, rewrites the texts. The bits in mDirtyFlags are the state shared by the
 * setter, the pending check and the binding pass.
 */
package com.zenrezo.asman.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenrezo.asman.R;
import com.zenrezo.asman.language.Language;

public class DialogIntakeOutputEntryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnOk;
    @NonNull
    public final CardView cvAnyOther;
    @NonNull
    public final EditText etAnyOther;
    @NonNull
    public final EditText etIntakeDate;
    @NonNull
    public final EditText etIntakeTime;
    @NonNull
    public final EditText etTotalIntake;
    @NonNull
    public final EditText etTotalOutput;
    @NonNull
    public final EditText etVolIntake;
    @NonNull
    public final EditText etVolOutput;
    @Nullable
    private Language mLanguage;
    /**
     * Bit 1 means the language changed and bit 2 means a full invalidation. It starts at -1 so
     * every bit is set until the first binding pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Spinner spnDescriptionInTake;
    @NonNull
    public final Spinner spnDescriptionOutput;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvAnyOther;
    @NonNull
    public final TextView tvDescriptionInTake;
    @NonNull
    public final TextView tvDescriptionOutput;
    @NonNull
    public final TextView tvIntakeDate;
    @NonNull
    public final TextView tvIntakeTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTotalIntake;
    @NonNull
    public final TextView tvTotalOutput;
    @NonNull
    public final TextView tvVolIntake;
    @NonNull
    public final TextView tvVolOutput;

    static {
        sIncludes = null;
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        viewIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.etIntakeDate, 14);
        sViewsWithIds.put(R.id.etIntakeTime, 15);
        sViewsWithIds.put(R.id.spnDescriptionInTake, 16);
        sViewsWithIds.put(R.id.etVolIntake, 17);
        sViewsWithIds.put(R.id.etTotalIntake, 18);
        sViewsWithIds.put(R.id.spnDescriptionOutput, 19);
        sViewsWithIds.put(R.id.cvAnyOther, 20);
        sViewsWithIds.put(R.id.etAnyOther, 21);
        sViewsWithIds.put(R.id.etVolOutput, 22);
        sViewsWithIds.put(R.id.etTotalOutput, 23);
    }

    public DialogIntakeOutputEntryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the root's tree into 24 slots. Slot 0 is the root, slots 1 to 12 hold
        // the views whose text is bound, and slots 13 to 23 come from the id map above. The casts
        // below depend on these slot positions matching the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.btnCancel = (Button)bindings[11];
        // Tags are cleared on the root and on the twelve bound views once they have been located;
        // the views found by id in slots 13 to 23 keep theirs.
        this.btnCancel.setTag(null);
        this.btnOk = (Button)bindings[12];
        this.btnOk.setTag(null);
        this.cvAnyOther = (CardView)bindings[20];
        this.etAnyOther = (EditText)bindings[21];
        this.etIntakeDate = (EditText)bindings[14];
        this.etIntakeTime = (EditText)bindings[15];
        this.etTotalIntake = (EditText)bindings[18];
        this.etTotalOutput = (EditText)bindings[23];
        this.etVolIntake = (EditText)bindings[17];
        this.etVolOutput = (EditText)bindings[22];
        this.rootView = (LinearLayout)bindings[0];
        this.rootView.setTag(null);
        this.spnDescriptionInTake = (Spinner)bindings[16];
        this.spnDescriptionOutput = (Spinner)bindings[19];
        this.toolbar = (Toolbar)bindings[13];
        this.tvAnyOther = (TextView)bindings[8];
        this.tvAnyOther.setTag(null);
        this.tvDescriptionInTake = (TextView)bindings[4];
        this.tvDescriptionInTake.setTag(null);
        this.tvDescriptionOutput = (TextView)bindings[7];
        this.tvDescriptionOutput.setTag(null);
        this.tvIntakeDate = (TextView)bindings[2];
        this.tvIntakeDate.setTag(null);
        this.tvIntakeTime = (TextView)bindings[3];
        this.tvIntakeTime.setTag(null);
        this.tvTitle = (TextView)bindings[1];
        this.tvTitle.setTag(null);
        this.tvTotalIntake = (TextView)bindings[6];
        this.tvTotalIntake.setTag(null);
        this.tvTotalOutput = (TextView)bindings[10];
        this.tvTotalOutput.setTag(null);
        this.tvVolIntake = (TextView)bindings[5];
        this.tvVolIntake.setTag(null);
        this.tvVolOutput = (TextView)bindings[9];
        this.tvVolOutput.setTag(null);
        // Links this binding to the root view so later lookups from that view can find it.
        this.setRootTag(root);
        // Schedules the first binding pass, which is the one that fills the twelve texts.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. A pending bit 1 is replaced by bit 2, which still
            // passes the mask of 3 in executeBindings, so the language texts are still rewritten.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction (flags -1, then 2) until executeBindings sets the
            // flags to zero.
            if (this.mDirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Id 2 is the one this class routes to setLanguage, and setLanguage passes the same id to
        // notifyPropertyChanged. Any other id returns false, so the caller can tell the variable
        // was not taken. A non-null object that is not a Language throws ClassCastException at the
        // cast.
        if (2 == variableId) {
            this.setLanguage((Language)variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    public void setLanguage(@Nullable Language language) {
        // The field is written before the lock and only the flag update is guarded.
        // executeBindings reads the field after taking its own lock.
        this.mLanguage = language;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Notifies listeners of property 2 and then requests a rebind. The visible texts change on
        // the next binding pass, not during this call.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public Language getLanguage() {
        return this.mLanguage;
    }

    /**
     * No observable fields are tracked, so a field change never starts a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Taking a snapshot and clearing it under the lock means a setLanguage that arrives during
        // the pass sets bit 1 again and causes another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Language language = this.mLanguage;
        // The mask of 3 covers bit 1 from setLanguage and bit 2 from invalidateAll. After
        // construction the flags are 2, and 2 & 3 = 2, so the texts are written. After a later
        // setLanguage the flags are 1, and 1 & 3 = 1.
        long languageDirty = dirtyFlags & 3L;
        String cancelText = null;
        String submitText = null;
        String anyOtherText = null;
        String intakeDescriptionText = null;
        String outputDescriptionText = null;
        String dateText = null;
        String timeText = null;
        String titleText = null;
        String intakeTotalText = null;
        String outputTotalText = null;
        String intakeVolText = null;
        String outputVolText = null;
        // Each text is a string resource looked up through its target view's resources and then
        // passed through language.getText. When language is null, all twelve strings stay null.
        if (languageDirty != 0L && language != null) {
            timeText = language.getText(this.tvIntakeTime.getResources().getString(R.string.time));
            intakeVolText = language.getText(this.tvVolIntake.getResources().getString(R.string.intake_vol));
            dateText = language.getText(this.tvIntakeDate.getResources().getString(R.string.date));
            anyOtherText = language.getText(this.tvAnyOther.getResources().getString(R.string.any_other));
            intakeTotalText = language.getText(this.tvTotalIntake.getResources().getString(R.string.intake_total));
            cancelText = language.getText(this.btnCancel.getResources().getString(R.string.cancel));
            submitText = language.getText(this.btnOk.getResources().getString(R.string.submit));
            titleText = language.getText(this.tvTitle.getResources().getString(R.string.intake_output_chart));
            outputDescriptionText = language.getText(this.tvDescriptionOutput.getResources().getString(R.string.output_description));
            outputTotalText = language.getText(this.tvTotalOutput.getResources().getString(R.string.output_total));
            outputVolText = language.getText(this.tvVolOutput.getResources().getString(R.string.output_vol));
            intakeDescriptionText = language.getText(this.tvDescriptionInTake.getResources().getString(R.string.intake_description));
        }

        // This also runs when language is null. In that case the null values written here clear
        // all twelve texts.
        if (languageDirty != 0L) {
            TextViewBindingAdapter.setText(this.btnCancel, cancelText);
            TextViewBindingAdapter.setText(this.btnOk, submitText);
            TextViewBindingAdapter.setText(this.tvAnyOther, anyOtherText);
            TextViewBindingAdapter.setText(this.tvDescriptionInTake, intakeDescriptionText);
            TextViewBindingAdapter.setText(this.tvDescriptionOutput, outputDescriptionText);
            TextViewBindingAdapter.setText(this.tvIntakeDate, dateText);
            TextViewBindingAdapter.setText(this.tvIntakeTime, timeText);
            TextViewBindingAdapter.setText(this.tvTitle, titleText);
            TextViewBindingAdapter.setText(this.tvTotalIntake, intakeTotalText);
            TextViewBindingAdapter.setText(this.tvTotalOutput, outputTotalText);
            TextViewBindingAdapter.setText(this.tvVolIntake, intakeVolText);
            TextViewBindingAdapter.setText(this.tvVolOutput, outputVolText);
        }

    }

    @NonNull
    public static DialogIntakeOutputEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogIntakeOutputEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil inflates dialog_intake_output_entry and creates the binding. The cast
        // assumes that layout is bound to this class.
        return (DialogIntakeOutputEntryBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_intake_output_entry, root, attachToRoot, component);
    }

    @NonNull
    public static DialogIntakeOutputEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogIntakeOutputEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, then hands the root to bind, which checks
        // its tag.
        return bind(inflater.inflate(R.layout.dialog_intake_output_entry, null, false), component);
    }

    @NonNull
    public static DialogIntakeOutputEntryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogIntakeOutputEntryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The root must carry this layout's tag. Any other view, including one with no tag, throws
        // a RuntimeException that includes the tag it found.
        if ("layout/dialog_intake_output_entry_0".equals(view.getTag())) {
            return new DialogIntakeOutputEntryBinding(component, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }
}
