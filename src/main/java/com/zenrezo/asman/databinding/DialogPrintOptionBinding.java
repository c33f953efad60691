/*
 * Binds the dialog_print_option layout: a card holding a heading and seven print buttons, plus an
 * expandable section. All eight texts come from a Language object. setLanguage stores the object,
 * marks flag 0 dirty, notifies listeners of property 2 and requests a rebind. executeBindings then
 * reads each label from string resources, passes it through Language.getText and writes it to its
 * view. Construction runs mapBindings to fill an 11-slot array, casts each field from it and ends
 * in invalidateAll, so the first pass applies text even before a language is set.
 */
package com.zenrezo.asman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrezo.asman.R;

public class DialogPrintOptionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists only the two views that carry no text binding; the eight views that do are placed in
     * the array by mapBindings without this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.Button btnAdmission;
    @NonNull
    public final android.widget.Button btnBirthReport;
    @NonNull
    public final android.widget.Button btnDeliveryNotes;
    @NonNull
    public final android.widget.Button btnDischargeNotes;
    @NonNull
    public final android.widget.Button btnFullCaseSheet;
    @NonNull
    public final android.widget.Button btnJSSYform;
    @NonNull
    public final android.widget.Button btnPartograph;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final com.zenrezo.asman.util.expendable_layout.ExpandableLayout expandableLayout;
    /**
     * Private because its text is only ever written from executeBindings; it heads the dialog.
     */
    @NonNull
    private final android.widget.TextView tvPrint;
    /**
     * Source of all eight texts. While it is null, executeBindings writes null to every one of
     * them.
     */
    @Nullable
    private com.zenrezo.asman.language.Language mLanguage;

    @NonNull
    private final androidx.cardview.widget.CardView rootCardView;

    // maps view ids to their binding slots
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 and 10 come from this id table, slot 0 is the root and slots 1 to 8 hold the
        // text-bound views, which gives the 11 slots requested in the constructor.
        sViewsWithIds.put(R.id.card_view, 9);
        sViewsWithIds.put(R.id.expandableLayout, 10);
    }

    public DialogPrintOptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // For example, the view with R.id.expandableLayout maps to 10, so bindings[10] is cast to
        // ExpandableLayout below.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnAdmission = (android.widget.Button) bindings[2];
        // Each text-bound view, like the root and tvPrint, has its tag set to null right after it
        // is cast.
        this.btnAdmission.setTag(null);
        this.btnBirthReport = (android.widget.Button) bindings[8];
        this.btnBirthReport.setTag(null);
        this.btnDeliveryNotes = (android.widget.Button) bindings[4];
        this.btnDeliveryNotes.setTag(null);
        this.btnDischargeNotes = (android.widget.Button) bindings[6];
        this.btnDischargeNotes.setTag(null);
        this.btnFullCaseSheet = (android.widget.Button) bindings[7];
        this.btnFullCaseSheet.setTag(null);
        this.btnJSSYform = (android.widget.Button) bindings[5];
        this.btnJSSYform.setTag(null);
        this.btnPartograph = (android.widget.Button) bindings[3];
        this.btnPartograph.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[9];
        this.expandableLayout = (com.zenrezo.asman.util.expendable_layout.ExpandableLayout) bindings[10];
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCardView.setTag(null);
        this.tvPrint = (android.widget.TextView) bindings[1];
        this.tvPrint.setTag(null);
        setRootTag(root);
        // Runs once every field is assigned, so the first executeBindings can reach all eight
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Flag 1 (0x2) falls inside the 0x3 mask in executeBindings, so the first pass
                // writes every text even when no language has been set.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any flag bit is set, for example 0x2 right after construction or 0x1
            // after setLanguage, until executeBindings resets the value to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only accepted variable, the same id setLanguage reports through
        // notifyPropertyChanged. Other ids return false, and a value of the wrong type under id 2
        // throws at the cast.
        if (2 == variableId) {
            setLanguage((com.zenrezo.asman.language.Language) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLanguage(@Nullable com.zenrezo.asman.language.Language Language) {
        // Storing null is allowed; the next pass then blanks all eight texts.
        this.mLanguage = Language;
        synchronized(this) {
            // OR keeps any bit already pending. Called before the first pass has run, it leaves
            // the flags at 0x3; called later, at 0x1. Either value passes the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of property 2 that the language changed, before the rebind is queued.
        notifyPropertyChanged(2);
        // Queues executeBindings so the new language reaches the views.
        super.requestRebind();
    }

    @Nullable
    public com.zenrezo.asman.language.Language getLanguage() {
        return mLanguage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and reset under the lock, so a setLanguage call arriving mid-pass sets its bit
            // again and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String languageBtnDeliveryNoteppc = null;
        java.lang.String languageBtnJSSYformppc = null;
        java.lang.String languageBtnBirthReport = null;
        java.lang.String languageBtnAdmission = null;
        java.lang.String languageTvPrintppc = null;
        java.lang.String languageBtnDischargeNotes = null;
        // The field is read once, so all eight texts in one pass come from the same Language
        // object even if setLanguage runs meanwhile.
        com.zenrezo.asman.language.Language language = mLanguage;
        java.lang.String languageBtnPartogram = null;
        java.lang.String languageBtnFullCaseSheet = null;
        android.content.res.Resources viewResources;

        // Either flag enables this block: 0x1 from setLanguage, 0x2 from invalidateAll or both.
        if ((dirtyFlags & 0x3L) != 0) {
            // When language is null every string stays null, and the block below writes null to
            // each view.
            if (language != null) {
                viewResources = btnDeliveryNotes.getResources();
                // Each key is read through the Resources of the view it labels, and
                // Language.getText turns it into the text that is shown.
                languageBtnDeliveryNoteppc = language.getText(viewResources.getString(R.string.delivery_note));
                viewResources = btnJSSYform.getResources();
                languageBtnJSSYformppc = language.getText(viewResources.getString(R.string.jssy_form));
                viewResources = btnBirthReport.getResources();
                languageBtnBirthReport = language.getText(viewResources.getString(R.string.birth_report));
                viewResources = btnAdmission.getResources();
                languageBtnAdmission = language.getText(viewResources.getString(R.string.admission));
                viewResources = tvPrint.getResources();
                languageTvPrintppc = language.getText(viewResources.getString(R.string.print));
                viewResources = btnDischargeNotes.getResources();
                languageBtnDischargeNotes = language.getText(viewResources.getString(R.string.discharge_notes));
                viewResources = btnPartograph.getResources();
                languageBtnPartogram = language.getText(viewResources.getString(R.string.partogram));
                viewResources = btnFullCaseSheet.getResources();
                languageBtnFullCaseSheet = language.getText(viewResources.getString(R.string.full_case_sheet));
            }
        }

        // Uses the same mask as the lookup above, so the views are written exactly when the
        // strings were recomputed, null values included.
        if ((dirtyFlags & 0x3L) != 0) {
            String languageBtnAdmissionString = languageBtnAdmission;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAdmission, languageBtnAdmissionString);
            String languageBtnBirthReportString = languageBtnBirthReport;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnBirthReport, languageBtnBirthReportString);
            String languageBtnDeliveryNoteppcString = languageBtnDeliveryNoteppc;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDeliveryNotes, languageBtnDeliveryNoteppcString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDischargeNotes, languageBtnDischargeNotes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFullCaseSheet, languageBtnFullCaseSheet);
            String languageBtnJSSYformppcString = languageBtnJSSYformppc;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnJSSYform, languageBtnJSSYformppcString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPartograph, languageBtnPartogram);
            // tvPrint is written last, with the same value its lookup produced above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrint, languageTvPrintppc);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): language
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static DialogPrintOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPrintOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Ties the inflated view to R.layout.dialog_print_option and returns it cast to this
        // class.
        return DataBindingUtil.<DialogPrintOptionBinding>inflate(inflater, R.layout.dialog_print_option, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogPrintOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPrintOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view through bind so it meets the tag check.
        return bind(inflater.inflate(R.layout.dialog_print_option, null, false), bindingComponent);
    }
    @NonNull
    public static DialogPrintOptionBinding bind(@NonNull View view) {
        // Delegates to the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPrintOptionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's marker, including one with a null tag, throws
        // before a binding is built.
        if (!"layout/dialog_print_option_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // A view that passes the check gets a fresh binding on each call.
        return new DialogPrintOptionBinding(bindingComponent, view);
    }
}
