/*
 * Binds the high alert dialog, whose root is a CoordinatorLayout, to a Language so that its
 * heading text and OK button show translated text. It also holds a Case, but executeBindings reads
 * only the language. The constructor maps the views into fields and marks everything dirty.
 * setLanguage sets a dirty bit and schedules a rebind. executeBindings then clears the flags under
 * the lock and writes the translated strings. Instances come from the static inflate and bind
 * overloads, and bind rejects a root whose tag names another layout.
 */
package com.zenrezo.asman.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenrezo.asman.R;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.object.Case;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class DialogHighAlertBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with an id but no binding expression get fixed slots 3 to 6. These come after the
        // tagged root, heading view and OK button in slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fabFeedback, 3);
        sViewsWithIds.put(R.id.linearLayoutMain, 4);
        sViewsWithIds.put(R.id.tvCaseInfo, 5);
        sViewsWithIds.put(R.id.tviShowAlert, 6);
    }

    @NonNull
    public final Button btnOk;
    @NonNull
    public final FloatingActionButton fabFeedback;
    @NonNull
    public final LinearLayout linearLayoutMain;
    private long mDirtyFlags;
    @Nullable
    private Case mCaseData;
    @Nullable
    private Language mLanguage;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final TextView tvCaseInfo;
    @NonNull
    public final TextView tviShowAlert;

    public DialogHighAlertBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;

        // Returns 7 slots. The casts below rely on slot 1 being the heading text view and slot 2
        // the OK button.
        Object[] objects = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnOk = (Button) objects[2];
        this.btnOk.setTag(null);
        this.fabFeedback = (FloatingActionButton) objects[3];
        this.linearLayoutMain = (LinearLayout) objects[4];
        this.mboundView0 = (CoordinatorLayout) objects[0];
        this.mboundView0.setTag(null);
        // The heading view has no id-based field of its own and is reached only through this
        // field. It receives the alert text.
        this.mboundView1 = (TextView) objects[1];
        this.mboundView1.setTag(null);
        this.tvCaseInfo = (TextView) objects[5];
        this.tviShowAlert = (TextView) objects[6];
        setRootTag(root);

        // Overwrites the initial -1 with bit 0x4 and schedules the first pass, so the labels are
        // set even without a setLanguage call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 marks a full refresh. The executeBindings mask 0x5 covers it together with
            // the language bit 0x1.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 goes to setLanguage and id 1 goes to setCaseData. Any other id returns false and
        // changes nothing.
        if (2 == variableId) {
            this.setLanguage((Language) variable);
        } else if (1 == variableId) {
            this.setCaseData((Case) variable);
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
     * rebind. For example, after construction the flags are 0x4, this call makes them 0x5, and the
     * next pass fills both labels.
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

    public void setCaseData(@Nullable Case caseData) {
        mCaseData = caseData;
    }

    @Nullable
    public Case getCaseData() {
        return mCaseData;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setLanguage made during the
        // pass sets a new bit for the next pass rather than being cleared unseen.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Language language = mLanguage;
        String okText = null;
        String alertText = null;
        // Bit 0x1 or bit 0x4 triggers the lookup, and each resource string goes through
        // language.getText. For example, flags of 0x4 alone still recompute both strings.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null language both strings stay null, so both labels are cleared.
            if (language != null) {
                okText = language.getText(btnOk.getResources().getString(R.string.ok));
                alertText = language.getText(mboundView1.getResources().getString(R.string.alert));
            }
        }
        // Uses the same mask, so the views are written only when the strings were recomputed in
        // this pass.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.btnOk, okText);
            TextViewBindingAdapter.setText(this.mboundView1, alertText);
        }
    }

    @NonNull
    public static DialogHighAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil
                .getDefaultComponent());
    }

    @NonNull
    public static DialogHighAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil inflates the layout and returns this binding type, attached to root when
        // attachToRoot is true.
        return (DialogHighAlertBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_high_alert, root, attachToRoot, component);
    }

    @NonNull
    public static DialogHighAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogHighAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and binds the new root view.
        return bind(inflater.inflate(R.layout.dialog_high_alert, null, false), component);
    }

    @NonNull
    public static DialogHighAlertBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogHighAlertBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Rejects any root whose tag is not this layout's tag, including an untagged view, by
        // throwing rather than building a mismatched binding.
        if (!"layout/dialog_high_alert_0".equals(view.getTag()))
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        return new DialogHighAlertBinding(component, view);
    }
}
