/*
 * Binds the new-case form to a single input, a Language that supplies translated text for the Add
 * and Cancel buttons and hints for the mother's name and IPD number fields. setLanguage marks a
 * dirty bit and requests a rebind. executeBindings then clears the bits and rewrites those four
 * texts whenever the language bit or the full-rebind bit is set. The other views are only resolved
 * and exposed as fields, never written here.
 */
package com.zenrezo.asman.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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

public class FragmentNewCaseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.clMessageView, 6);
        sViewsWithIds.put(R.id.edtPatientName, 7);
        sViewsWithIds.put(R.id.relativeLayoutIPD, 8);
        sViewsWithIds.put(R.id.edtIPDNumber, 9);
        sViewsWithIds.put(R.id.pbLoading, 10);
        sViewsWithIds.put(R.id.tviIsValid, 11);
    }

    @NonNull
    public final Button btnAdd;
    @NonNull
    public final Button btnCancel;
    @Nullable
    public final View clMessageView;
    @NonNull
    public final EditText edtIPDNumber;
    @NonNull
    public final EditText edtPatientName;
    @Nullable
    private Language mLanguage;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final ProgressBar pbLoading;
    @NonNull
    public final RelativeLayout relativeLayoutIPD;
    @NonNull
    public final TextInputLayout tilIPDNumber;
    @NonNull
    public final TextInputLayout tilPatientName;
    @NonNull
    public final TextView tviIsValid;
    @NonNull
    private final RelativeLayout buttonsLayout;
    /**
     * Bit 0x1 marks a changed Language and 0x2 a full rebind. The -1 start is replaced by 0x2 as
     * soon as the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public FragmentNewCaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Resolves 12 slots (0 to 11); each index read below must agree with the layout's tags and
        // with sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnAdd = (Button) bindings[4];
        this.btnAdd.setTag(null);
        this.btnCancel = (Button) bindings[3];
        this.btnCancel.setTag(null);
        this.clMessageView = (View) bindings[6];
        this.edtIPDNumber = (EditText) bindings[9];
        this.edtPatientName = (EditText) bindings[7];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.buttonsLayout = (RelativeLayout) bindings[5];
        this.buttonsLayout.setTag(null);
        this.pbLoading = (ProgressBar) bindings[10];
        this.relativeLayoutIPD = (RelativeLayout) bindings[8];
        this.tilIPDNumber = (TextInputLayout) bindings[2];
        this.tilIPDNumber.setTag(null);
        this.tilPatientName = (TextInputLayout) bindings[1];
        this.tilPatientName.setTag(null);
        this.tviIsValid = (TextView) bindings[11];
        // Tags the root with this binding and forces a full first pass, so the four texts are
        // written even before a Language is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites all bits with 0x2, which the 0x3 mask in executeBindings matches, so all
            // four texts are rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted; every other id returns false and changes nothing. A non-Language
        // value for id 2 throws ClassCastException.
        if (2 == variableId) {
            setLanguage((Language) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 is passed to super), so this never asks for
        // a rebind.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    public void setLanguage(@Nullable Language Language) {
        // Marks bit 0x1, notifies listeners of property id 2 and schedules a rebind.
        this.mLanguage = Language;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public Language getLanguage() {
        return this.mLanguage;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock. A setLanguage call during this pass then
        // sets a new bit and leads to another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Language language = mLanguage;
        String languageBtnCancelTextCancel = null;
        String languageTilIPDNumberHintIPDNumber = null;
        String languageTilPatientNameHintMothersName = null;
        String languageBtnAddTextAdd = null;

        // With a null Language all four strings stay null and are applied as null, which empties
        // the button texts and removes the hints.
        if ((dirtyFlags & 0x3L) != 0) {
            if (language != null) {
                languageBtnCancelTextCancel = language.getText(this.btnCancel.getResources().getString(R.string.cancel));
                languageTilIPDNumberHintIPDNumber = language.getText(this.tilIPDNumber.getResources().getString(R.string.ipd_number));
                languageTilPatientNameHintMothersName = language.getText(this.tilPatientName.getResources().getString(R.string.mothers_name));
                languageBtnAddTextAdd = language.getText(this.btnAdd.getResources().getString(R.string.add));
            }
        }
        // Uses the same 0x3 mask as above, so texts are only written in a pass that recomputed
        // them. The hints go through TextInputLayout.setHint rather than the text adapter.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.btnAdd, languageBtnAddTextAdd);
            TextViewBindingAdapter.setText(this.btnCancel, languageBtnCancelTextCancel);
            this.tilIPDNumber.setHint(languageTilIPDNumberHintIPDNumber);
            this.tilPatientName.setHint(languageTilPatientNameHintMothersName);
        }
    }

    // Inflate
    @NonNull
    public static FragmentNewCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the application's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout, optionally under root, and casts the binding it
        // returns for this layout.
        return (FragmentNewCaseBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_new_case, root, attachToRoot, bindingComponent);
    }

    // Static Inflate
    @NonNull
    public static FragmentNewCaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then goes through bind so that the tag check
        // applies.
        return bind(inflater.inflate(R.layout.fragment_new_case, null, false), bindingComponent);
    }

    // Bind
    @NonNull
    public static FragmentNewCaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewCaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag of variant 0 of fragment_new_case; any other view throws a
        // RuntimeException that names the tag it found.
        if (!"layout/fragment_new_case_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNewCaseBinding(bindingComponent, view);
    }
}
