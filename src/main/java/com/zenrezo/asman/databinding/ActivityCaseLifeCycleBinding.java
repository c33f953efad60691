/*
 * Binds the views of the activity_case_life_cycle layout and labels seven buttons with texts
 * looked up through a Language object. It also holds a case object that callers can set and read
 * back. The constructor maps the inflated tree into a 20-slot array, keeps typed references and
 * schedules a first pass with invalidateAll. setLanguage raises a dirty bit and requests a rebind,
 * and executeBindings takes the bits under the object lock and writes the looked-up texts. Entry
 * is through inflate or bind, and bind rejects a root whose tag does not mark this layout.
 */
package com.zenrezo.asman.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrezo.asman.R;

public class ActivityCaseLifeCycleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 11 to 19 hold views that have an id but no expression, while slots 0 to 10 hold tagged
     * views. The constructor reads each slot by these numbers, so the two places must change
     * together.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clMessageView, 11);
        sViewsWithIds.put(R.id.fabFeedback, 12);
        sViewsWithIds.put(R.id.tlLandingPage, 13);
        sViewsWithIds.put(R.id.vpLandingPage, 14);
        sViewsWithIds.put(R.id.cardViewExternalData, 15);
        sViewsWithIds.put(R.id.tvExternalData, 16);
        sViewsWithIds.put(R.id.btnHide, 17);
        sViewsWithIds.put(R.id.right_panel, 18);
        sViewsWithIds.put(R.id.pbLoading, 19);
    }
    // views
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnButtonCall;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnButtonReferral;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnCSection;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnChecklist;
    @NonNull
    public final android.widget.ImageButton btnHide;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnLDA;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnPrint;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSync;
    @NonNull
    public final androidx.cardview.widget.CardView cardViewExternalData;
    @Nullable
    public final android.view.View clMessageView;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabFeedback;
    /**
     * This is the root of the tree in slot 0, kept private to the binding.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout panelLayout;
    @NonNull
    public final android.widget.ProgressBar pbLoading;
    @NonNull
    public final android.widget.LinearLayout rightPanel;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tlLandingPage;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvExternalData;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpLandingPage;
    // variables
    @Nullable
    private com.zenrezo.asman.object.Case mCaseData;
    @Nullable
    private com.zenrezo.asman.language.Language mLanguage;

    /**
     * Passing 0 to super declares no observed local fields. mapBindings then fills 20 slots from
     * the root tree, with tagged views by tag index and listed views by their mapped index.
     */
    public ActivityCaseLifeCycleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.appbar = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        // Clearing the tag removes the binding marker from each tagged view. The views reached
        // only through sViewsWithIds are left as they are.
        this.appbar.setTag(null);
        this.btnButtonCall = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.btnButtonCall.setTag(null);
        this.btnButtonReferral = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.btnButtonReferral.setTag(null);
        this.btnCSection = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.btnCSection.setTag(null);
        this.btnChecklist = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.btnChecklist.setTag(null);
        this.btnHide = (android.widget.ImageButton) bindings[17];
        this.btnLDA = (androidx.appcompat.widget.AppCompatButton) bindings[8];
        this.btnLDA.setTag(null);
        this.btnPrint = (androidx.appcompat.widget.AppCompatButton) bindings[7];
        this.btnPrint.setTag(null);
        this.btnSync = (androidx.appcompat.widget.AppCompatButton) bindings[9];
        this.btnSync.setTag(null);
        this.cardViewExternalData = (androidx.cardview.widget.CardView) bindings[15];
        this.clMessageView = (android.view.View) bindings[11];
        this.fabFeedback = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12];
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.panelLayout = (android.widget.RelativeLayout) bindings[10];
        this.panelLayout.setTag(null);
        this.pbLoading = (android.widget.ProgressBar) bindings[19];
        this.rightPanel = (android.widget.LinearLayout) bindings[18];
        this.tlLandingPage = (com.google.android.material.tabs.TabLayout) bindings[13];
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[2];
        this.toolbar.setTag(null);
        this.tvExternalData = (android.widget.TextView) bindings[16];
        this.vpLandingPage = (androidx.viewpager.widget.ViewPager) bindings[14];
        // setRootTag records this binding on the root, and invalidateAll ensures the first pass
        // writes the button texts even if no language is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This overwrites the flags with the catch-all bit 0x4. executeBindings tests mask 0x5, which
     * is 0x1 | 0x4, so this bit alone triggers a full refresh of the button texts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a pass is still pending, including the all-ones start value before the
     * constructor runs invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 2 routes to setLanguage and id 1 to setCaseData. Any other id changes nothing and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: language, 1: caseData
        if (2 == variableId) {
            setLanguage((com.zenrezo.asman.language.Language) variable);
        }
        else if (1 == variableId) {
            // A value of the wrong type throws ClassCastException at this cast.
            setCaseData((com.zenrezo.asman.object.Case) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted, and the next pass then clears all seven button texts. Bit 0x1 is set under
     * the lock shared with executeBindings, notifyPropertyChanged(2) informs listeners, and
     * requestRebind schedules the pass.
     */
    public void setLanguage(@Nullable com.zenrezo.asman.language.Language Language) {
        this.mLanguage = Language;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.zenrezo.asman.language.Language getLanguage() {
        return mLanguage;
    }

    public void setCaseData(@Nullable com.zenrezo.asman.object.Case CaseData) {
        this.mCaseData = CaseData;
    }
    @Nullable
    public com.zenrezo.asman.object.Case getCaseData() {
        return mCaseData;
    }

    /**
     * The bits are copied and cleared in one locked step, so changes made during the pass schedule
     * a new one. For example, after setLanguage the flags hold 0x1, and 0x1 & 0x5 = 0x1, so all
     * seven texts are recomputed. Bit 0x2 is not part of this mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String languageTextButtonReferral = null;
        com.zenrezo.asman.language.Language language = mLanguage;
        java.lang.String languageTextBtnCSection = null;
        java.lang.String languageTextBtnChecklist = null;
        java.lang.String languageTextBtnLDA = null;
        java.lang.String languageTextBtnPrint = null;
        java.lang.String languageTextButtonCall = null;
        java.lang.String languageTextBtnSync = null;
        if ((dirtyFlags & 0x5L) != 0) {



                // Each button's key string comes from its own Resources and is passed to
                // language.getText. When language is null every text stays null.
                if (language != null) {
                    // read language.getText(btnButtonCall.getResources().getString(R.string.call))
                    languageTextButtonCall = language.getText(btnButtonCall.getResources().getString(R.string.call));
                    // read language.getText(btnButtonReferral.getResources().getString(R.string.reffer))
                    languageTextButtonReferral = language.getText(btnButtonReferral.getResources().getString(R.string.reffer));
                    // read language.getText(btnCSection.getResources().getString(R.string.c_section))
                    languageTextBtnCSection = language.getText(btnCSection.getResources().getString(R.string.c_section));
                    // read language.getText(btnChecklist.getResources().getString(R.string.checklist))
                    languageTextBtnChecklist = language.getText(btnChecklist.getResources().getString(R.string.checklist));
                    // read language.getText(btnLDA.getResources().getString(R.string.lda))
                    languageTextBtnLDA = language.getText(btnLDA.getResources().getString(R.string.lda));
                    // read language.getText(btnPrint.getResources().getString(R.string.print))
                    languageTextBtnPrint = language.getText(btnPrint.getResources().getString(R.string.print));
                    // read language.getText(btnSync.getResources().getString(R.string.sync_icon))
                    languageTextBtnSync = language.getText(btnSync.getResources().getString(R.string.sync_icon));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // This runs under the same mask, so the buttons are written only in a pass that just
            // computed their texts, and a null text clears the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnButtonCall, languageTextButtonCall);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnButtonReferral, languageTextButtonReferral);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCSection, languageTextBtnCSection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnChecklist, languageTextBtnChecklist);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLDA, languageTextBtnLDA);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPrint, languageTextBtnPrint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSync, languageTextBtnSync);
        }
    }

    /**
     * This uses the default binding component. With attachToRoot true, the view is added to root.
     */
    @NonNull
    public static ActivityCaseLifeCycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCaseLifeCycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout by id and returns the binding typed as this
        // class.
        return DataBindingUtil.inflate(inflater, R.layout.activity_case_life_cycle, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCaseLifeCycleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so no layout params are created for the root element, then binds
     * the view through bind, which checks its tag.
     */
    @NonNull
    public static ActivityCaseLifeCycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_case_life_cycle, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCaseLifeCycleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This form takes an explicit component, which may be null.
     */
    @NonNull
    public static ActivityCaseLifeCycleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must mark this layout, otherwise a RuntimeException shows the tag found.
        // The constructor clears this tag, so a second bind on the same view fails here.
        if (!"layout/activity_case_life_cycle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCaseLifeCycleBinding(bindingComponent, view);
    }

    /**
     * No observable fields are registered, so there is never a change to handle and the result is
     * always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): language
        flag 1 (0x2L): caseData
        flag 2 (0x4L): null
    flag mapping end*/
}
