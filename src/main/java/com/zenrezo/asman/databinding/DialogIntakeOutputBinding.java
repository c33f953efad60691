/*
 * Binds the intake and output dialog to a Language. The dialog has a CardView root and a
 * LinearLayout that contains the included list_item_intake_output layout, the Intake and Output
 * labels, a list, an add button and a progress bar. The included layout has its own binding in
 * mboundView11. This class forwards invalidation, the pending-binding check, the lifecycle owner
 * and the language to that child binding, so the two refresh together. setLanguage sets a dirty
 * bit and schedules a rebind. executeBindings then writes the two translated labels, hands the
 * language to the child and runs the child's own pass. The static inflate and bind methods create
 * instances after checking the root tag.
 */
package com.zenrezo.asman.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrezo.asman.R;
import com.zenrezo.asman.language.Language;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class DialogIntakeOutputBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The LinearLayout in slot 1 contains one include of list_item_intake_output, and that
        // include's binding is placed in slot 6. The constructor value 11 sizes the whole slot
        // table.
        sIncludes.setIncludes(1, new String[]{"list_item_intake_output"}, new int[]{6}, new int[]{R.layout.list_item_intake_output});
        // Views with an id but no binding expression take slots 5 and 7 to 10. Slot 6 is left for
        // the included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clMessageView, 5);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.rvView, 8);
        sViewsWithIds.put(R.id.icAddIntakeOutput, 9);
        sViewsWithIds.put(R.id.pbLoading, 10);
    }

    /**
     * Annotated nullable and held only as a plain View, so code using it must null-check it and
     * cast it to any narrower type itself.
     */
    @Nullable
    public final View clMessageView;
    @NonNull
    public final FloatingActionButton icAddIntakeOutput;
    private long mDirtyFlags;
    @Nullable
    private Language mLanguage;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Holds the binding of the included layout. Its own dirty state is separate from this class's
     * mDirtyFlags.
     */
    @Nullable
    private final ListItemIntakeOutputBinding mboundView11;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    public final ProgressBar pbLoading;
    @NonNull
    public final RecyclerView rvView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvIntake;
    @NonNull
    public final TextView tvOutput;

    public DialogIntakeOutputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;

        // Returns 11 slots, with the included binding object (not a View) in slot 6, as the cast
        // below expects.
        Object[] objects = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.clMessageView = (View) objects[5];
        this.icAddIntakeOutput = (FloatingActionButton) objects[9];
        this.mboundView0 = (CardView) objects[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) objects[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ListItemIntakeOutputBinding) objects[6];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView11);
        this.mboundView4 = (RelativeLayout) objects[4];
        this.mboundView4.setTag(null);
        this.pbLoading = (ProgressBar) objects[10];
        this.rvView = (RecyclerView) objects[8];
        this.toolbar = (Toolbar) objects[7];
        this.tvIntake = (TextView) objects[2];
        this.tvIntake.setTag(null);
        this.tvOutput = (TextView) objects[3];
        this.tvOutput.setTag(null);
        setRootTag(root);

        // Marks everything dirty on both bindings and schedules the first pass, so the labels fill
        // without a setLanguage call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means a full refresh and falls within the executeBindings mask 0x3.
            mDirtyFlags = 2;
        }
        // The child keeps its own flags, so it must be invalidated separately or its views would
        // not refresh on a full rebind.
        this.mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding's own flags are
        // zero.
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted, and it is routed to setLanguage. Other ids return false.
        if (2 == variableId) {
            this.setLanguage((Language) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Stores the language, sets bit 0x1 under the lock, notifies property id 2 and requests a
     * rebind. For example, after construction the flags are 0x2, this call makes them 0x3, and the
     * next pass updates both labels and the child.
     */
    public void setLanguage(@Nullable Language Language) {
        mLanguage = Language;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public Language getLanguage() {
        return mLanguage;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so that both bindings are tied to one
        // lifecycle.
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step keeps a concurrent setLanguage from
        // being lost; its bit survives for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Language language = mLanguage;
        String intakeText = null;
        String outputText = null;
        // Bit 0x1 or bit 0x2 recomputes both labels through language.getText applied to the
        // resource strings.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null language both labels are set to empty, and the child receives null.
            if (language != null) {
                intakeText = language.getText(tvIntake.getResources().getString(R.string.intake));
                outputText = language.getText(tvOutput.getResources().getString(R.string.output));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The child gets the language only on passes where it changed or everything was
            // invalidated.
            this.mboundView11.setLanguage(language);
            TextViewBindingAdapter.setText(this.tvIntake, intakeText);
            TextViewBindingAdapter.setText(this.tvOutput, outputText);
        }
        // Runs after the mask check, so the child's pending pass runs whenever this binding
        // executes, even if its own flags were clear.
        executeBindingsOn(this.mboundView11);
    }

    @NonNull
    public static DialogIntakeOutputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil
                .getDefaultComponent());
    }

    @NonNull
    public static DialogIntakeOutputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil inflates the layout and builds this binding, attaching it to root when
        // attachToRoot is true.
        return (DialogIntakeOutputBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_intake_output, root, attachToRoot, component);
    }

    @NonNull
    public static DialogIntakeOutputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogIntakeOutputBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and binds the root view directly.
        return bind(inflater.inflate(R.layout.dialog_intake_output, null, false), component);
    }

    @NonNull
    public static DialogIntakeOutputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogIntakeOutputBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // A root tagged for any other layout, or an untagged one, throws here rather than being
        // mapped with the wrong slot layout.
        if (!"layout/dialog_intake_output_0".equals(view.getTag()))
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        return new DialogIntakeOutputBinding(component, view);
    }
}
