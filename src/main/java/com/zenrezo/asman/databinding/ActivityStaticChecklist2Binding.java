/*
 * Binds the activity_static_checklist_2 layout to typed fields and fills its headings, question
 * labels, unit labels and button captions with text from a Language object. The constructor
 * locates all 42 view slots once through mapBindings, then calls invalidateAll to schedule the
 * first pass. setLanguage and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock. When the language bit
 * or the full-refresh bit is set, it resolves each string resource, passes it through
 * Language.getText and writes the result into 17 views. The static inflate and bind overloads all
 * end in the constructor, and bind first checks the root view's tag.
 */
package com.zenrezo.asman.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenrezo.asman.R;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.data_model.Checklist1Records;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ActivityStaticChecklist2Binding extends ViewDataBinding {

    /**
     * There are no included sub-layouts, so mapBindings has nothing to attach beyond plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to binding slots 21–41 for views that have an id but no bound expression;
     * mapBindings places each one at its slot, and slots 0–20 come from views the layout marks for
     * binding. A number changed here must match the index the constructor reads, and it must stay
     * below the array size of 42.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.clMessageView, 21);
        sViewsWithIds.put(R.id.fabFeedback, 22);
        sViewsWithIds.put(R.id.edtMotherTemp, 23);
        sViewsWithIds.put(R.id.edtMotherBP, 24);
        sViewsWithIds.put(R.id.rgCareOfMotherhood, 25);
        sViewsWithIds.put(R.id.tvQ1Info, 26);
        sViewsWithIds.put(R.id.rgMotherNeedsAntibiotics, 27);
        sViewsWithIds.put(R.id.tvQ2Info, 28);
        sViewsWithIds.put(R.id.rgMotherNeedMgso4, 29);
        sViewsWithIds.put(R.id.tvQ3Info, 30);
        sViewsWithIds.put(R.id.rgGDMStatusOfMother, 31);
        sViewsWithIds.put(R.id.linerNeedOfInsulin, 32);
        sViewsWithIds.put(R.id.rgNeedOfInsulin, 33);
        sViewsWithIds.put(R.id.tvQ4Info, 34);
        sViewsWithIds.put(R.id.rgPreparationForCeasearean, 35);
        sViewsWithIds.put(R.id.tvQ5Info, 36);
        sViewsWithIds.put(R.id.linearLayoutMotherEssentialSupplies, 37);
        sViewsWithIds.put(R.id.tvQ6Info, 38);
        sViewsWithIds.put(R.id.linearLayoutBabyEssentialSupplies, 39);
        sViewsWithIds.put(R.id.tvQ7Info, 40);
        sViewsWithIds.put(R.id.pbLoading, 41);
    }
    // views
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final Button btnSkip;
    /**
     * Typed as a plain View and annotated nullable, so callers must null-check it before use.
     */
    @Nullable
    public final android.view.View clMessageView;
    @NonNull
    public final EditText edtMotherBP;
    @NonNull
    public final EditText edtMotherTemp;
    @NonNull
    public final FloatingActionButton fabFeedback;
    @NonNull
    public final LinearLayout linearLayoutBabyEssentialSupplies;
    @NonNull
    public final LinearLayout linearLayoutMotherEssentialSupplies;
    @NonNull
    public final LinearLayout linerNeedOfInsulin;
    @NonNull
    public final ProgressBar pbLoading;
    @NonNull
    public final RelativeLayout relativeLayoutMain;
    @NonNull
    public final RadioGroup rgCareOfMotherhood;
    @NonNull
    public final RadioGroup rgGDMStatusOfMother;
    @NonNull
    public final RadioGroup rgMotherNeedMgso4;
    @NonNull
    public final RadioGroup rgMotherNeedsAntibiotics;
    @NonNull
    public final RadioGroup rgNeedOfInsulin;
    @NonNull
    public final RadioGroup rgPreparationForCeasearean;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvBabyEssentialSupplies;
    @NonNull
    public final TextView tvCareOfMotherhood;
    @NonNull
    public final TextView tvGDMStatusOfMother;
    @NonNull
    public final TextView tvInfoContent;
    @NonNull
    public final TextView tvMotherEssentialSupplies;
    @NonNull
    public final TextView tvMotherNeedMgso4;
    @NonNull
    public final TextView tvMotherNeedsAntibiotics;
    @NonNull
    public final TextView tvNeedOfInsulin;
    @NonNull
    public final TextView tvPreparationForCeasearean;
    @NonNull
    public final TextView tvQ1Info;
    @NonNull
    public final TextView tvQ2Info;
    @NonNull
    public final TextView tvQ3Info;
    @NonNull
    public final TextView tvQ4Info;
    @NonNull
    public final TextView tvQ5Info;
    @NonNull
    public final TextView tvQ6Info;
    @NonNull
    public final TextView tvQ7Info;
    @NonNull
    private final RelativeLayout rlContainer;
    @NonNull
    private final TextView tvMainHeading;
    @NonNull
    private final TextView tvSubHeading;
    @NonNull
    private final TextView tvMotherTemp;
    @NonNull
    private final TextView tvDegC;
    @NonNull
    private final TextView tvMotherBp;
    @NonNull
    private final TextView tvMmhg;
    // variables
    @Nullable
    private Language mLanguage;
    /**
     * Returned by getChecklist; setChecklist stores it without touching mDirtyFlags.
     */
    @Nullable
    private Checklist1Records mChecklist;
    // values
    private long mDirtyFlags = -1L;


    /**
     * Passes 0 to the superclass, so this binding declares no observed fields. Each field is cast
     * from a fixed slot of the mapped array; for example, slot 0 is the root RelativeLayout and
     * slot 41 is the progress bar.
     */
    public ActivityStaticChecklist2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 42 must exceed the highest slot index read below, which is 41.
        final Object[] bindings = mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds);
        this.appbar = (AppBarLayout) bindings[1];
        // Resets the tag to null after capture. Every view in slots 0–20 gets this reset, while
        // id-only views in slots 21–41 keep the tags they had.
        this.appbar.setTag(null);
        this.btnSave = (Button) bindings[19];
        this.btnSave.setTag(null);
        this.btnSkip = (Button) bindings[18];
        this.btnSkip.setTag(null);
        this.clMessageView = (android.view.View) bindings[21];
        this.edtMotherBP = (EditText) bindings[24];
        this.edtMotherTemp = (EditText) bindings[23];
        this.fabFeedback = (FloatingActionButton) bindings[22];
        this.linearLayoutBabyEssentialSupplies = (LinearLayout) bindings[39];
        this.linearLayoutMotherEssentialSupplies = (LinearLayout) bindings[37];
        this.linerNeedOfInsulin = (LinearLayout) bindings[32];
        this.rlContainer = (RelativeLayout) bindings[20];
        this.rlContainer.setTag(null);
        this.tvMainHeading = (TextView) bindings[3];
        this.tvMainHeading.setTag(null);
        this.tvSubHeading = (TextView) bindings[4];
        this.tvSubHeading.setTag(null);
        this.tvMotherTemp = (TextView) bindings[5];
        this.tvMotherTemp.setTag(null);
        this.tvDegC = (TextView) bindings[6];
        this.tvDegC.setTag(null);
        this.tvMotherBp = (TextView) bindings[7];
        this.tvMotherBp.setTag(null);
        this.tvMmhg = (TextView) bindings[8];
        this.tvMmhg.setTag(null);
        this.pbLoading = (ProgressBar) bindings[41];
        this.relativeLayoutMain = (RelativeLayout) bindings[0];
        this.relativeLayoutMain.setTag(null);
        this.rgCareOfMotherhood = (RadioGroup) bindings[25];
        this.rgGDMStatusOfMother = (RadioGroup) bindings[31];
        this.rgMotherNeedMgso4 = (RadioGroup) bindings[29];
        this.rgMotherNeedsAntibiotics = (RadioGroup) bindings[27];
        this.rgNeedOfInsulin = (RadioGroup) bindings[33];
        this.rgPreparationForCeasearean = (RadioGroup) bindings[35];
        this.toolbar = (Toolbar) bindings[2];
        this.toolbar.setTag(null);
        this.tvBabyEssentialSupplies = (TextView) bindings[16];
        this.tvBabyEssentialSupplies.setTag(null);
        this.tvCareOfMotherhood = (TextView) bindings[9];
        this.tvCareOfMotherhood.setTag(null);
        this.tvGDMStatusOfMother = (TextView) bindings[12];
        this.tvGDMStatusOfMother.setTag(null);
        this.tvInfoContent = (TextView) bindings[17];
        this.tvInfoContent.setTag(null);
        this.tvMotherEssentialSupplies = (TextView) bindings[15];
        this.tvMotherEssentialSupplies.setTag(null);
        this.tvMotherNeedMgso4 = (TextView) bindings[11];
        this.tvMotherNeedMgso4.setTag(null);
        this.tvMotherNeedsAntibiotics = (TextView) bindings[10];
        this.tvMotherNeedsAntibiotics.setTag(null);
        this.tvNeedOfInsulin = (TextView) bindings[13];
        this.tvNeedOfInsulin.setTag(null);
        this.tvPreparationForCeasearean = (TextView) bindings[14];
        this.tvPreparationForCeasearean.setTag(null);
        this.tvQ1Info = (TextView) bindings[26];
        this.tvQ2Info = (TextView) bindings[28];
        this.tvQ3Info = (TextView) bindings[30];
        this.tvQ4Info = (TextView) bindings[34];
        this.tvQ5Info = (TextView) bindings[36];
        this.tvQ6Info = (TextView) bindings[38];
        this.tvQ7Info = (TextView) bindings[40];
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass applies every language text.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4 instead of ORing, because the full-refresh bit alone makes
     * executeBindings apply every text; requestRebind then schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit remains in mDirtyFlags, that is, after setLanguage or
     * invalidateAll and before executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes the value to its typed setter. The cast throws ClassCastException if the object has
     * the wrong type. Any other id returns false, so the caller knows this binding has no such
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 = language, 3 = checklist
        if (2 == variableId) {
            setLanguage((Language) variable);
        } else if (3 == variableId) {
            setChecklist((Checklist1Records) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the language, sets bit 0x1 under the lock, notifies observers of property 2 and
     * requests a rebind, so the texts change on the next pass. A null Language still sets the bit;
     * executeBindings then writes null into every text view.
     */
    public void setLanguage(@Nullable Language Language) {
        this.mLanguage = Language;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public Language getLanguage() {
        return mLanguage;
    }

    /**
     * Stores the record only; it sets no dirty bit and requests no rebind.
     */
    public void setChecklist(@Nullable Checklist1Records Checklist) {
        this.mChecklist = Checklist;
    }

    @Nullable
    public Checklist1Records getChecklist() {
        return mChecklist;
    }

    /**
     * Copies and zeroes mDirtyFlags in one locked step, so a setLanguage call made while this runs
     * sets a fresh bit and schedules another pass. The mask 0x5 combines the language bit 0x1 and
     * the full-refresh bit 0x4. After the constructor the flags are 0x4, and 0x4 & 0x5 = 4, so the
     * texts are applied; after setLanguage alone they are 0x1, and 0x1 & 0x5 = 1.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String languageBtnSaveText = null;
        java.lang.String languageBtnSkipText = null;
        java.lang.String languageTvMainHeadingText = null;
        java.lang.String languageTvSubHeadingText = null;
        java.lang.String languageTvMotherTempText = null;
        java.lang.String languageTvDegCText = null;
        java.lang.String languageTvMotherBpText = null;
        java.lang.String languageTvMmhgText = null;
        java.lang.String languageTvBabyEssentialSuppliesText = null;
        java.lang.String languageTvCareOfMotherhoodText = null;
        java.lang.String languageTvGDMStatusOfMotherText = null;
        java.lang.String languageTvInfoContentText = null;
        java.lang.String languageTvMotherEssentialSuppliesText = null;
        java.lang.String languageTvMotherNeedMgso4Text = null;
        java.lang.String languageTvMotherNeedsAntibioticsText = null;
        java.lang.String languageTvNeedOfInsulinText = null;
        java.lang.String languageTvPreparationForCeasearean = null;

        // Read into a local once, so all 17 lookups use the same Language object.
        Language Language = mLanguage;

        if ((dirtyFlags & 0x5L) != 0) {


            // If Language is null, every string stays null and the views below receive null text.
            if (Language != null) {
                // Each string resource is resolved through the Resources of its own view and
                // passed through Language.getText; the result becomes that view's text.
                languageBtnSaveText = Language.getText(btnSave.getResources().getString(R.string.save));
                languageBtnSkipText = Language.getText(btnSkip.getResources().getString(R.string.skip));
                languageTvMainHeadingText = Language.getText(tvMainHeading.getResources().getString(R.string.check2_main_heading));
                languageTvSubHeadingText = Language.getText(tvSubHeading.getResources().getString(R.string.check2_sub_heading));
                languageTvMotherTempText = Language.getText(tvMotherTemp.getResources().getString(R.string.check_record_mother_temp));
                languageTvDegCText = Language.getText(tvDegC.getResources().getString(R.string.check_deg_C));
                languageTvMotherBpText = Language.getText(tvMotherBp.getResources().getString(R.string.check_record_mother_bp));
                languageTvMmhgText = Language.getText(tvMmhg.getResources().getString(R.string.check_mmhg));
                languageTvCareOfMotherhoodText = Language.getText(tvCareOfMotherhood.getResources().getString(R.string.check2_q1));
                languageTvMotherNeedsAntibioticsText = Language.getText(tvMotherNeedsAntibiotics.getResources().getString(R.string.check2_q2));
                languageTvMotherNeedMgso4Text = Language.getText(tvMotherNeedMgso4.getResources().getString(R.string.check2_q3));
                languageTvGDMStatusOfMotherText = Language.getText(tvGDMStatusOfMother.getResources().getString(R.string.check2_q4_1));
                languageTvNeedOfInsulinText = Language.getText(tvNeedOfInsulin.getResources().getString(R.string.check2_q4_2));
                languageTvPreparationForCeasearean = Language.getText(tvPreparationForCeasearean.getResources().getString(R.string.check2_q5));
                languageTvMotherEssentialSuppliesText = Language.getText(tvMotherEssentialSupplies.getResources().getString(R.string.check2_q6));
                languageTvBabyEssentialSuppliesText = Language.getText(tvBabyEssentialSupplies.getResources().getString(R.string.check2_q7));
                languageTvInfoContentText = Language.getText(tvInfoContent.getResources().getString(R.string.check2_q8_side));
            }
        }
        // Uses the same mask as the lookup block but is kept separate from it, so the views are
        // written even when Language is null.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.btnSave, languageBtnSaveText);
            TextViewBindingAdapter.setText(this.btnSkip, languageBtnSkipText);
            TextViewBindingAdapter.setText(this.tvMainHeading, languageTvMainHeadingText);
            TextViewBindingAdapter.setText(this.tvSubHeading, languageTvSubHeadingText);
            TextViewBindingAdapter.setText(this.tvMotherTemp, languageTvMotherTempText);
            TextViewBindingAdapter.setText(this.tvDegC, languageTvDegCText);
            TextViewBindingAdapter.setText(this.tvMotherBp, languageTvMotherBpText);
            TextViewBindingAdapter.setText(this.tvMmhg, languageTvMmhgText);
            TextViewBindingAdapter.setText(this.tvBabyEssentialSupplies, languageTvBabyEssentialSuppliesText);
            TextViewBindingAdapter.setText(this.tvCareOfMotherhood, languageTvCareOfMotherhoodText);
            TextViewBindingAdapter.setText(this.tvGDMStatusOfMother, languageTvGDMStatusOfMotherText);
            TextViewBindingAdapter.setText(this.tvInfoContent, languageTvInfoContentText);
            TextViewBindingAdapter.setText(this.tvMotherEssentialSupplies, languageTvMotherEssentialSuppliesText);
            TextViewBindingAdapter.setText(this.tvMotherNeedMgso4, languageTvMotherNeedMgso4Text);
            TextViewBindingAdapter.setText(this.tvMotherNeedsAntibiotics, languageTvMotherNeedsAntibioticsText);
            TextViewBindingAdapter.setText(this.tvNeedOfInsulin, languageTvNeedOfInsulinText);
            TextViewBindingAdapter.setText(this.tvPreparationForCeasearean, languageTvPreparationForCeasearean);
        }
    }

    /**
     * Uses the app-wide default DataBindingComponent.
     */
    @NonNull
    public static ActivityStaticChecklist2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout and builds this binding; when attachToRoot is true, the
     * inflated view is added to root.
     */
    @NonNull
    public static ActivityStaticChecklist2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityStaticChecklist2Binding>inflate(inflater, R.layout.activity_static_checklist_2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStaticChecklist2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and hands the view to bind, which checks its root tag before
     * constructing.
     */
    @NonNull
    public static ActivityStaticChecklist2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_static_checklist_2, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityStaticChecklist2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag matches this layout's root tag. Any other view, including one
     * with a null tag, fails fast with a RuntimeException that names the tag it found.
     */
    @NonNull
    public static ActivityStaticChecklist2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_static_checklist_2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStaticChecklist2Binding(bindingComponent, view);
    }

    /**
     * Returns false for every change, since this binding was built with an observed-field count of
     * 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
