/*
 * Binds the views of the unlock-device-password dialog layout and fills five labels with text from
 * a Language object. The inflate and bind factories build an instance whose constructor maps every
 * view into a 24-slot array and then calls invalidateAll to schedule a first bind. setLanguage and
 * invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings later reads and
 * clears those bits under the object's lock, looks up string resources and passes each through the
 * Language's getText before setting the label texts.
 */
package com.zenrezo.asman.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenrezo.asman.R;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.util.pin_view.Pinview;

public class DialogUnlockDevicePasswordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final CardView cardViewLogin;
    @NonNull
    public final Pinview confirmPinView;
    @NonNull
    public final CardView cvTittle;
    @NonNull
    public final LinearLayout linearLayoutBtn;
    @NonNull
    public final LinearLayout linearLayoutConfirmPin;
    @NonNull
    public final LinearLayout linearLayoutLogin;
    @NonNull
    public final LinearLayout linearLayoutNewPin;
    @NonNull
    public final LinearLayout linearLayoutPin;
    @NonNull
    public final LinearLayout linearLayoutServiceProvider;
    @NonNull
    public final LinearLayout linearLayoutUser;
    @Nullable
    private Language mLanguage;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the constructor's
     * invalidateAll and the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final Pinview newPinView;
    @NonNull
    public final ProgressBar pbLoading;
    @NonNull
    public final Pinview pinView;
    @NonNull
    public final Spinner spnUser;
    @NonNull
    public final Spinner spnUserServiceProvider;
    @NonNull
    public final TextView tvPin;
    @NonNull
    public final TextView tviTitle;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cvTittle, 6);
        sViewsWithIds.put(R.id.tviTitle, 7);
        sViewsWithIds.put(R.id.pbLoading, 8);
        sViewsWithIds.put(R.id.linearLayoutLogin, 9);
        sViewsWithIds.put(R.id.linearLayoutUser, 10);
        sViewsWithIds.put(R.id.spnUser, 11);
        sViewsWithIds.put(R.id.linearLayoutServiceProvider, 12);
        sViewsWithIds.put(R.id.spnUserServiceProvider, 13);
        sViewsWithIds.put(R.id.linearLayoutPin, 14);
        sViewsWithIds.put(R.id.tvPin, 15);
        sViewsWithIds.put(R.id.pinView, 16);
        sViewsWithIds.put(R.id.linearLayoutNewPin, 17);
        sViewsWithIds.put(R.id.newPinView, 18);
        sViewsWithIds.put(R.id.linearLayoutConfirmPin, 19);
        sViewsWithIds.put(R.id.confirmPinView, 20);
        sViewsWithIds.put(R.id.linearLayoutBtn, 21);
        sViewsWithIds.put(R.id.btnSubmit, 22);
        sViewsWithIds.put(R.id.btnLogin, 23);
    }

    @Override
    public void invalidateAll() {
        synchronized (DialogUnlockDevicePasswordBinding.this) {
            // Bit 2 is the invalidate-all bit; executeBindings tests mask 3, so this bit alone
            // makes all five labels refresh even when the language is unchanged.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (DialogUnlockDevicePasswordBinding.this) {

            // Any bit left set means a bind is still owed, e.g. 1 after setLanguage until
            // executeBindings clears it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the binding id of the "language" variable
        if (2 == variableId) {
            setLanguage((Language) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLanguage(@Nullable Language Language) {

        // The field is written outside the lock; only the dirty bit is guarded, and
        // executeBindings reads the field after taking its snapshot.
        this.mLanguage = Language;
        synchronized (DialogUnlockDevicePasswordBinding.this) {
            // ORs bit 1 so an already pending invalidate-all bit (2) is kept; both together give
            // 3, which still passes the mask 3 test.
            mDirtyFlags |= 1;
        }
        // Uses the same id 2 that setVariable matches for the language variable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public Language getLanguage() {
        return mLanguage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes 0 local fields), so no field
        // change ever triggers a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying then zeroing under the lock means a setLanguage call made during this bind
            // sets a fresh bit that survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String cBtnLg = null;
        String cBtnLgResource = null;
        String cPinLg = null;
        String cPinLgResource = null;
        String cUserLg = null;
        String cUserLgResource = null;
        String cUserLg2 = null;
        String cUserLgResource2 = null;
        String cNewPinLg = null;
        String cNewPinLgResource = null;
        Language Language = mLanguage;
        // With a null language the five strings stay null, so the second block below sets null
        // text on the labels instead of keeping earlier values.
        if ((dirtyFlags & 3) != 0) {
            if (Language != null) {
                cBtnLgResource = btnCancel.getResources().getString(R.string.cancel);
                cPinLgResource = mboundView4.getResources().getString(R.string.confirm_pin);
                // The first and second labels both read R.string.user, so they receive the same
                // text.
                cUserLgResource = mboundView1.getResources().getString(R.string.user);
                cUserLgResource2 = mboundView2.getResources().getString(R.string.user);
                cNewPinLgResource = mboundView3.getResources().getString(R.string.new_pin);
                cBtnLg = Language.getText(cBtnLgResource);
                cPinLg = Language.getText(cPinLgResource);
                cUserLg = Language.getText(cUserLgResource);
                cUserLg2 = Language.getText(cUserLgResource2);
                cNewPinLg = Language.getText(cNewPinLgResource);
            }
        }
        // The same mask as above, so texts are only written when the language or invalidate-all
        // bit was set.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.btnCancel, cBtnLg);
            TextViewBindingAdapter.setText(this.mboundView1, cUserLg);
            TextViewBindingAdapter.setText(this.mboundView2, cUserLg2);
            TextViewBindingAdapter.setText(this.mboundView3, cNewPinLg);
            TextViewBindingAdapter.setText(this.mboundView4, cPinLg);

        }
    }
    @NonNull
    public static DialogUnlockDevicePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent; the overload below lets callers supply
        // one for custom adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogUnlockDevicePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and can attach it to root when attachToRoot is true.
        return DataBindingUtil.<DialogUnlockDevicePasswordBinding>inflate(inflater, R.layout.dialog_unlock_device_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogUnlockDevicePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogUnlockDevicePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view's layout params are not resolved against any
        // container.
        return bind(inflater.inflate(R.layout.dialog_unlock_device_password, null, false), bindingComponent);
    }
    @NonNull
    public static DialogUnlockDevicePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogUnlockDevicePasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Views inflated from this layout carry this tag on the root; any other view, or one
        // already bound, fails here with the tag in the message.
        if (!"layout/dialog_unlock_device_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogUnlockDevicePasswordBinding(bindingComponent, view);
    }
    public DialogUnlockDevicePasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills 24 slots: indexes 0 to 5 come from tagged views, 6 to
        // 23 from the id map in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.btnCancel = (Button) bindings[5];
        // The binding tags on bound views are cleared after lookup; ids-only views keep their tags
        // untouched.
        this.btnCancel.setTag(null);
        this.btnLogin = (Button) bindings[23];
        this.btnSubmit = (Button) bindings[22];
        this.cardViewLogin = (CardView) bindings[0];
        this.cardViewLogin.setTag(null);
        this.confirmPinView = (Pinview) bindings[20];
        this.cvTittle = (CardView) bindings[6];
        this.linearLayoutBtn = (LinearLayout) bindings[21];
        this.linearLayoutConfirmPin = (LinearLayout) bindings[19];
        this.linearLayoutLogin = (LinearLayout) bindings[9];
        this.linearLayoutNewPin = (LinearLayout) bindings[17];
        this.linearLayoutPin = (LinearLayout) bindings[14];
        this.linearLayoutServiceProvider = (LinearLayout) bindings[12];
        this.linearLayoutUser = (LinearLayout) bindings[10];
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.newPinView = (Pinview) bindings[18];
        this.pbLoading = (ProgressBar) bindings[8];
        this.pinView = (Pinview) bindings[16];
        this.spnUser = (Spinner) bindings[11];
        this.spnUserServiceProvider = (Spinner) bindings[13];
        this.tvPin = (TextView) bindings[15];
        this.tviTitle = (TextView) bindings[7];
        // Records this binding on the root view, where the data binding library looks it up later.
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings writes the labels, as null text
        // if no language has been set yet.
        invalidateAll();
    }
}
