/*
 * Connects the dialog_latent_monitoring layout to Java. It finds the layout's views once, keeps
 * them in fields, and writes the cancel button and title texts from a Language object. Callers get
 * an instance through inflate or bind; bind checks the root view's layout tag and then runs the
 * constructor, which maps the views and calls invalidateAll. setLanguage and invalidateAll set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later reads and clears those bits
 * under the object's lock before updating the two texts, and the other views are exposed as fields
 * with no bound values.
 */
package com.zenrezo.asman.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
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

/**
 * One instance serves one inflated view tree, and its public view fields are fixed in the
 * constructor and never reassigned.
 */
public class DialogLatentMonitoringBinding extends ViewDataBinding {
    /**
     * Stays null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the array that mapBindings returns, covering slots 4 to 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final CardView cardView;
    @Nullable
    public final View clMessageView;
    @NonNull
    public final HorizontalScrollView hsv;
    @NonNull
    public final LinearLayout linearLayoutInputField;
    /**
     * Null until setLanguage runs, and a null value makes executeBindings set both texts to null.
     */
    @Nullable
    private Language mLanguage;
    /**
     * Bit value 1 marks a language change and bit value 2 a full rebind, and every read and write
     * happens inside synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeLayout titleContainer;
    @NonNull
    public final ProgressBar pbLoading;
    @NonNull
    public final TableLayout tblLayout;
    @NonNull
    public final TextView tviTitle;

    public DialogLatentMonitoringBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 sets every bit for the moment, and invalidateAll at the end of the constructor
        // replaces it with 2.
        this.mDirtyFlags = -1L;
        // Ten slots: index 0 is the root, 1 to 3 are the views marked with binding tags in the
        // layout, and 4 to 9 are found by id through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnCancel = (Button)bindings[3];
        // Clears the marker tag read during mapping, as is also done for the root, title container
        // and title below.
        this.btnCancel.setTag((Object)null);
        this.cardView = (CardView)bindings[5];
        this.clMessageView = (View)bindings[4];
        this.hsv = (HorizontalScrollView)bindings[7];
        this.linearLayoutInputField = (LinearLayout)bindings[6];
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.titleContainer = (RelativeLayout)bindings[2];
        this.titleContainer.setTag((Object)null);
        this.pbLoading = (ProgressBar)bindings[9];
        this.tblLayout = (TableLayout)bindings[8];
        this.tviTitle = (TextView)bindings[1];
        this.tviTitle.setTag((Object)null);
        // Links the root view to this binding, so DataBindingUtil can return this object for that
        // view later.
        this.setRootTag(root);
        // Schedules the first pass, so both texts are written even if no language is ever set.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, dropping any pending language bit, which is harmless
            // because mask 3 in executeBindings covers bit 2 too.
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
        // Id 2 is the one this binding treats as its Language variable, and any other id returns
        // false.
        if (2 == variableId) {
            this.setLanguage((Language)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setLanguage(@Nullable Language Language) {
        this.mLanguage = Language;
        synchronized(this) {
            // ORs so a pending full rebind is kept: after invalidateAll the flags are 2, and
            // setLanguage makes them 3.
            this.mDirtyFlags |= 1L;
        }

        // Tells property listeners on this binding about id 2, the same id setVariable accepts.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public Language getLanguage() {
        return this.mLanguage;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Taking the flags and zeroing them under one lock means a setLanguage that lands
            // after this point sets its bit again and causes another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Language lang = this.mLanguage;
        String languageBtnCancel = null;
        String languageTviTitle = null;
        // Mask 3 is nonzero when either bit is set; for flags 2 it gives 2 & 3 = 2, so the texts
        // are computed if lang is present.
        if ((dirtyFlags & 3L) != 0L && lang != null) {
            // Looks up the cancel string resource through the button's own resources and passes it
            // to lang.getText.
            languageBtnCancel = lang.getText(this.btnCancel.getResources().getString(R.string.cancel));
            languageTviTitle = lang.getText(this.tviTitle.getResources().getString(R.string.latent_monitoring));
        }

        // Kept apart from the null check above so that a null lang still writes null to both
        // views.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.btnCancel, languageBtnCancel);
            TextViewBindingAdapter.setText(this.tviTitle, languageTviTitle);
        }

    }

    @NonNull
    public static DialogLatentMonitoringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLatentMonitoringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogLatentMonitoringBinding>inflate(inflater, R.layout.dialog_latent_monitoring, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogLatentMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLatentMonitoringBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_latent_monitoring, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static DialogLatentMonitoringBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLatentMonitoringBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the literal means a view with no tag reaches the exception rather than
        // a NullPointerException.
        if (!"layout/dialog_latent_monitoring_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new DialogLatentMonitoringBinding(bindingComponent, view);
        }
    }

    /**
     * The constructor registers zero observed fields, so there is never a field change to handle.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clMessageView, 4);
        sViewsWithIds.put(R.id.card_view, 5);
        sViewsWithIds.put(R.id.linearLayoutInputField, 6);
        sViewsWithIds.put(R.id.hsv, 7);
        sViewsWithIds.put(R.id.tblLayout, 8);
        sViewsWithIds.put(R.id.pbLoading, 9);
    }
}
