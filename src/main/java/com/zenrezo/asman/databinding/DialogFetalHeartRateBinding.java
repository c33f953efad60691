/*
 * Binds the fetal heart rate dialog's views to a Language so that the title, the Cancel and OK
 * labels and the input hint show translated text. The constructor maps the inflated view tree into
 * fields and then marks every binding dirty. setLanguage sets a dirty bit and schedules a rebind.
 * executeBindings later reads and clears the flags under the object's lock, then pushes the
 * looked-up strings into the views. Instances come from the static inflate and bind methods, and
 * bind accepts only a root whose tag names this layout.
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

public class DialogFetalHeartRateBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression get fixed slots in the array mapBindings
        // returns. Here they are slots 5 and 6, after the tagged views in slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutInputField, 5);
        sViewsWithIds.put(R.id.input_layout_Value, 6);
    }

    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnOk;
    @NonNull
    public final EditText edtValue;
    private long mDirtyFlags;
    @Nullable
    private Language mLanguage;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextInputLayout inputLayoutValue;
    @NonNull
    public final LinearLayout linearLayoutInputField;
    @NonNull
    public final TextView tviTitle;

    public DialogFetalHeartRateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;

        // Fills a 7-slot array: slots 0 to 4 hold the views found by their binding tags and slots
        // 5 and 6 hold the views listed in sViewsWithIds. Every cast below depends on this slot
        // order.
        Object[] objects = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnCancel = (Button) objects[3];
        // Drops the binding tag once the view has been captured in its field.
        this.btnCancel.setTag(null);
        this.btnOk = (Button) objects[4];
        this.btnOk.setTag(null);
        this.edtValue = (EditText) objects[2];
        this.edtValue.setTag(null);
        this.inputLayoutValue = (TextInputLayout) objects[6];
        this.linearLayoutInputField = (LinearLayout) objects[5];
        this.mboundView0 = (LinearLayout) objects[0];
        this.mboundView0.setTag(null);
        this.tviTitle = (TextView) objects[1];
        this.tviTitle.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);

        // Replaces the -1 set above with the full-refresh bit and schedules the first
        // executeBindings, so the labels get filled even if setLanguage is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means everything is stale. executeBindings tests mask 0x3, so this bit alone
            // refreshes all four texts.
            mDirtyFlags = 2;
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
        // Only variable id 2 is accepted, and it is routed to setLanguage. Any other id leaves the
        // state unchanged and returns false, so the caller knows the variable was not set.
        if (2 == variableId) {
            this.setLanguage((Language) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so every change report is declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Stores the new language, sets bit 0x1 under the lock, notifies listeners of property id 2
     * and requests a rebind. The views change only when executeBindings runs. For example, right
     * after construction the flags are 0x2, and this call makes them 0x3.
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
    protected void executeBindings() {
        // Because the flags are copied and zeroed inside the lock, a setLanguage that arrives
        // during this pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Language language = mLanguage;
        String titleText = null;
        String cancelText = null;
        String okText = null;
        String hintText = null;
        // Either bit (0x1 from setLanguage or 0x2 from invalidateAll) recomputes every label,
        // passing each resource string through language.getText.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no language all four strings stay null, so the views below get empty text and
            // no hint.
            if (language != null) {
                titleText = language.getText(tviTitle.getResources().getString(R.string.fetal_heart_rate1));
                cancelText = language.getText(btnCancel.getResources().getString(R.string.cancel));
                okText = language.getText(btnOk.getResources().getString(R.string.ok));
                hintText = language.getText(edtValue.getResources().getString(R.string.enter_fhr_value));
            }
        }
        // Uses the same mask as above, so the views are written only on passes where the strings
        // were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.btnCancel, cancelText);
            TextViewBindingAdapter.setText(this.btnOk, okText);
            this.edtValue.setHint(hintText);
            TextViewBindingAdapter.setText(this.tviTitle, titleText);
        }
    }

    @NonNull
    public static DialogFetalHeartRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil
                .getDefaultComponent());
    }

    @NonNull
    public static DialogFetalHeartRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil inflates the layout and creates this binding, attaching the result to
        // root when attachToRoot is true.
        return (DialogFetalHeartRateBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_fetal_heart_rate, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFetalHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFetalHeartRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent and binds the resulting root view directly.
        return bind(inflater.inflate(R.layout.dialog_fetal_heart_rate, null, false), component);
    }

    @NonNull
    public static DialogFetalHeartRateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFetalHeartRateBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The root's tag must name this layout. A view from another layout, or one with no tag,
        // throws instead of being wrapped.
        if (!"layout/dialog_fetal_heart_rate_0".equals(view.getTag()))
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        return new DialogFetalHeartRateBinding(component, view);
    }
}
