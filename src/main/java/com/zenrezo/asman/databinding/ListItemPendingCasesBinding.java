/*
 * Wraps the list_item_pending_cases layout in typed view fields for one card in a list of pending
 * cases. The static inflate overloads either inflate through DataBindingUtil or inflate the layout
 * and pass the view to bind, which checks the root tag before constructing. The constructor uses
 * mapBindings to fill an 11-slot array using the id-to-slot table, then casts each slot to its
 * field. The dirty-flag field is shared by invalidateAll, hasPendingBindings and executeBindings
 * under the object's lock.
 */
package com.zenrezo.asman.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrezo.asman.R;
import com.zenrezo.asman.language.Language;

public class ListItemPendingCasesBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView btnHighRisk;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final View extraPadding;
    @NonNull
    public final AppCompatButton imgButton1;
    @NonNull
    public final ImageView imgRefer;
    @NonNull
    public final LinearLayout linearLayoutSubTitleBar;
    @NonNull
    public final LinearLayout linearLayoutTitleBar;
    @NonNull
    public final LinearLayout llHighRiskRight;
    @Nullable
    private Language mLanguage;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 2, and any
     * nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tviName;
    @NonNull
    public final TextView tviOtherInfo;

    static {
        // These slot numbers must match the indexes cast in the constructor, or a field gets the
        // wrong view or a ClassCastException.
        sViewsWithIds.put(R.id.linearLayoutTitleBar, 1);
        sViewsWithIds.put(R.id.imgRefer, 2);
        sViewsWithIds.put(R.id.btnHighRisk, 3);
        sViewsWithIds.put(R.id.extraPadding, 4);
        sViewsWithIds.put(R.id.llHighRiskRight, 5);
        sViewsWithIds.put(R.id.tviName, 6);
        sViewsWithIds.put(R.id.linearLayoutSubTitleBar, 7);
        sViewsWithIds.put(R.id.tviOtherInfo, 8);
        sViewsWithIds.put(R.id.tvMessage, 9);
        sViewsWithIds.put(R.id.imgButton1, 10);
    }

    public ListItemPendingCasesBinding(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root
    ) {
        super(bindingComponent, root, 0);
        // 11 slots covers the root at index 0 plus the ten mapped views at 1 through 10.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnHighRisk = (TextView) bindings[3];
        this.cardView = (CardView) bindings[0];
        // Clears the layout marker tag that bind checks, so calling bind again on this same view
        // fails that check.
        this.cardView.setTag(null);
        this.extraPadding = (View) bindings[4];
        this.imgButton1 = (AppCompatButton) bindings[10];
        this.imgRefer = (ImageView) bindings[2];
        this.linearLayoutSubTitleBar = (LinearLayout) bindings[7];
        this.linearLayoutTitleBar = (LinearLayout) bindings[1];
        this.llHighRiskRight = (LinearLayout) bindings[5];
        this.tvMessage = (TextView) bindings[9];
        this.tviName = (TextView) bindings[6];
        this.tviOtherInfo = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Only the value 2 is ever set; the lock pairs with the reads in hasPendingBindings
            // and executeBindings.
            this.mDirtyFlags = 2L;
        }

        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags to zero.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the variable id this binding accepts for the language; any other id returns false
        // so the caller knows this layout lacks that variable.
        if (2 == variableId) {
            this.setLanguage((Language) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setLanguage(@Nullable Language Language) {
        // Only stores the reference for getLanguage; no view is updated from it.
        this.mLanguage = Language;
    }

    @Nullable
    public Language getLanguage() {
        return this.mLanguage;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields, so no field change can trigger a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized(this) {
            // The flags are read and zeroed under the lock, so an invalidateAll that runs after
            // this leaves a new pending rebind; no view is updated here.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ListItemPendingCasesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemPendingCasesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent
    ) {
        return DataBindingUtil.inflate(inflater, R.layout.list_item_pending_cases, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static ListItemPendingCasesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemPendingCasesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent
    ) {
        // The view is inflated with a null parent and then passed to bind, so it still has to pass
        // the tag check.
        return bind(inflater.inflate(R.layout.list_item_pending_cases, null, false), bindingComponent);
    }

    @NonNull
    public static ListItemPendingCasesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemPendingCasesBinding bind(
            @NonNull View view, @Nullable DataBindingComponent bindingComponent
    ) {
        // The tag marks the view as the root of this layout; for example, a view inflated from
        // another layout throws a RuntimeException that includes its tag.
        if (!"layout/list_item_pending_cases_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ListItemPendingCasesBinding(bindingComponent, view);
        }
    }
}
