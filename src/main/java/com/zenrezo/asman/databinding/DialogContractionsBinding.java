/*
 * Wraps the dialog_contractions layout so that a Language object supplies the translated texts for
 * its title, labels and buttons. The static inflate and bind methods create the view tree or check
 * an existing one, and then build the binding. The constructor places each view in a fixed slot of
 * a bindings array. setLanguage and invalidateAll record work as bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits under the object lock, then looks each
 * resource string up through Language.getText and pushes the result into its view.
 */
package com.zenrezo.asman.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenrezo.asman.R;
import com.zenrezo.asman.language.Language;

public class DialogContractionsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that are looked up by id to their slots in the bindings
     * array. Here the two lists take slots 6 and 7, after the six views found by tag in slots 0 to
     * 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final Button btnCancel;
    public final Button btnOk;
    /**
     * Bit 0x1 means the language changed and bit 0x2 means everything must be redone.
     * executeBindings tests both at once with the mask 0x3 and resets the field to 0 after reading
     * it.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    
    /**
     * Both lists are reached only by id, so this class never sets their content and never clears
     * their tags; callers fill them.
     */
    public final ListView listView;
    public final ListView listView2;
    @NonNull
    public final TextView tviTitle;
    
    @Nullable
    private Language mLanguage;
    
    public DialogContractionsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Asks for an array of 8 slots, one for each view this class keeps. Views carrying a
        // binding tag fill slots 0 to 5, and sViewsWithIds fills 6 and 7.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, DialogContractionsBinding.sIncludes, DialogContractionsBinding.sViewsWithIds);
        this.btnCancel = (Button)bindings[4];
        // The binding tag on each tagged view is removed once the view is captured, so these views
        // no longer carry it after setup.
        this.btnCancel.setTag((Object)null);
        this.btnOk = (Button)bindings[5];
        this.btnOk.setTag((Object)null);
        this.listView = (ListView)bindings[6];
        this.listView2 = (ListView)bindings[7];
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag((Object)null);
        this.mboundView3 = (TextView)bindings[3];
        this.mboundView3.setTag((Object)null);
        this.tviTitle = (TextView)bindings[1];
        this.tviTitle.setTag((Object)null);
        this.setRootTag(root);
        // Marks every binding dirty so that the first rebind writes all texts, even if setLanguage
        // is never called.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending language bit is replaced by the full-refresh
            // bit 2, which still passes the 0x3 test.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Becomes true after setLanguage or invalidateAll and turns false again only after
            // executeBindings clears the flags.
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is handled and is routed to setLanguage. Any other id returns false
        // and changes nothing. A value that is not a Language fails in the cast.
        if (2 == variableId) {
            this.setLanguage((Language)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setLanguage(@Nullable final Language language) {
        // The field is written outside the lock. Only the dirty bit is set under it, so
        // executeBindings reads whichever Language was stored last.
        this.mLanguage = language;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(2);
        // Sets bit 0x1 and, from a clean state, gives flags 1, and 1 & 0x3 is 1, so the next
        // rebind reapplies every text.
        super.requestRebind();
    }
    
    @Nullable
    public Language getLanguage() {
        return this.mLanguage;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the flags in one locked step, so a setLanguage call that arrives
            // during binding sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Language language = this.mLanguage;
        String stringTextCancelAsmanText = null;
        String stringTextOkAsmanText = null;
        String stringTextDurationAsmanText = null;
        String stringTextFrequencyAsmanText = null;
        String stringTextTitleAsmanText = null;
        // Looks strings up only when something is dirty and a Language exists. Each raw resource
        // string is read through the target view's Resources and passed to getText.
        if ((dirtyFlags & 0x3L) != 0x0L && language != null) {
            stringTextFrequencyAsmanText = language.getText(this.mboundView3.getResources().getString(R.string.frequency_contraction_over_10_mins_dialog));
            stringTextDurationAsmanText = language.getText(this.mboundView2.getResources().getString(R.string.duration));
            stringTextCancelAsmanText = language.getText(this.btnCancel.getResources().getString(R.string.cancel));
            stringTextTitleAsmanText = language.getText(this.tviTitle.getResources().getString(R.string.contractions));
            stringTextOkAsmanText = language.getText(this.btnOk.getResources().getString(R.string.ok));
        }
        // Runs even when language is null. Each view then receives the null it was initialised to,
        // which replaces any earlier text.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.btnCancel, stringTextCancelAsmanText);
            TextViewBindingAdapter.setText(this.btnOk, stringTextOkAsmanText);
            TextViewBindingAdapter.setText(this.mboundView2, stringTextDurationAsmanText);
            // The frequency string goes into the hint, not the text, so it shows only while
            // mboundView3 is empty.
            this.mboundView3.setHint(stringTextFrequencyAsmanText);
            TextViewBindingAdapter.setText(this.tviTitle, stringTextTitleAsmanText);
        }
    }
    
    @NonNull
    public static DialogContractionsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static DialogContractionsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (DialogContractionsBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_contractions, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static DialogContractionsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static DialogContractionsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root's tag in bind.
        return bind(inflater.inflate(R.layout.dialog_contractions, (ViewGroup)null, false), bindingComponent);
    }
    
    @NonNull
    public static DialogContractionsBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static DialogContractionsBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root must carry exactly the tag "layout/dialog_contractions_0". Any other view, or
        // one without a tag, raises a RuntimeException that shows the tag it found.
        if (!"layout/dialog_contractions_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogContractionsBinding(bindingComponent, view);
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked, since the constructor passes 0 to super, so field
        // changes never trigger a rebind.
        return false;
    }
    
    static {
        sViewsWithIds = new SparseIntArray();
        DialogContractionsBinding.sViewsWithIds.put(R.id.listView, 6);
        DialogContractionsBinding.sViewsWithIds.put(R.id.listView2, 7);
    }
}
