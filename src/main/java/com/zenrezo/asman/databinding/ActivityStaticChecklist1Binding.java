/*
 * Binds the checklist screen's layout to an object that holds typed references to its widgets and
 * fills 31 text labels from a single Language value. Callers get an instance through inflate or
 * bind; bind checks the root view's tag and then calls the constructor, which resolves every view
 * into an 83-slot array and marks all bindings dirty. setLanguage records the value and sets a
 * dirty bit, and the data binding framework later calls executeBindings, which snapshots and
 * clears the bits under a lock and then writes each label. The mDirtyFlags field is the state
 * shared between the setter and the binding pass, and it is guarded by synchronizing on the
 * instance.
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
import android.widget.ScrollView;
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds one public final field for each widget listed with an id, plus private fields for views
 * that carry bound text; the view fields are fixed after construction, so mLanguage and
 * mDirtyFlags are the mutable state.
 */
public class ActivityStaticChecklist1Binding extends ViewDataBinding {
    /**
     * Null tells mapBindings there are no included layouts to bind, so no nested binding objects
     * are created for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each listed view id to its slot in the bindings array built by the constructor; these
     * slots run from 35 to 82, while slots 0 to 34 are not listed here and are located by
     * mapBindings itself.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers must match the reads in the constructor: clMessageView is put at 35 here
        // and read back from bindings[35], so renumbering one side without the other would hand
        // the wrong widget to a field or throw ClassCastException.
        sViewsWithIds.put(R.id.clMessageView, 35);
        sViewsWithIds.put(R.id.fabFeedback, 36);
        sViewsWithIds.put(R.id.scrollviewMain, 37);
        sViewsWithIds.put(R.id.edtMotherTemp, 38);
        sViewsWithIds.put(R.id.edtMotherBP, 39);
        sViewsWithIds.put(R.id.linearBabyFHR1, 40);
        sViewsWithIds.put(R.id.tviBabyFHR, 41);
        sViewsWithIds.put(R.id.edtBabyFHR, 42);
        sViewsWithIds.put(R.id.linearBabyFHR2, 43);
        sViewsWithIds.put(R.id.edtBabyFHR2, 44);
        sViewsWithIds.put(R.id.linearBabyFHR3, 45);
        sViewsWithIds.put(R.id.edtBabyFHR3, 46);
        sViewsWithIds.put(R.id.linearBabyFHR4, 47);
        sViewsWithIds.put(R.id.edtBabyFHR4, 48);
        sViewsWithIds.put(R.id.rgMotherNeedReferral, 49);
        sViewsWithIds.put(R.id.tvQ1Info, 50);
        sViewsWithIds.put(R.id.rgPartographStarted, 51);
        sViewsWithIds.put(R.id.tvQ2Info, 52);
        sViewsWithIds.put(R.id.rgMotherNeedsAntibiotics, 53);
        sViewsWithIds.put(R.id.tvQ3Info, 54);
        sViewsWithIds.put(R.id.rgMotherNeedMgso4, 55);
        sViewsWithIds.put(R.id.tvQ4Info, 56);
        sViewsWithIds.put(R.id.rgCorticosteroid, 57);
        sViewsWithIds.put(R.id.linerDateofCorticosteroid, 58);
        sViewsWithIds.put(R.id.edtDateofCorticosteroid, 59);
        sViewsWithIds.put(R.id.linerTimeofCorticosteroid, 60);
        sViewsWithIds.put(R.id.edtTimeofCorticosteroid, 61);
        sViewsWithIds.put(R.id.tvQ5Info, 62);
        sViewsWithIds.put(R.id.rgUrineBloodCollection, 63);
        sViewsWithIds.put(R.id.tvQ6Info, 64);
        sViewsWithIds.put(R.id.rgHIVStatusOfMother, 65);
        sViewsWithIds.put(R.id.tvQ7Info, 66);
        sViewsWithIds.put(R.id.rgGDMStatusOfMother, 67);
        sViewsWithIds.put(R.id.linerNeedOfInsulin, 68);
        sViewsWithIds.put(R.id.rgNeedOfInsulin, 69);
        sViewsWithIds.put(R.id.tvQ8Info, 70);
        sViewsWithIds.put(R.id.rgCounsellingOnPPIUCD, 71);
        sViewsWithIds.put(R.id.tvQ9Info, 72);
        sViewsWithIds.put(R.id.rgSoapWaterGlovesAvailable, 73);
        sViewsWithIds.put(R.id.tvQ10Info, 74);
        sViewsWithIds.put(R.id.rgBirthCompanionPresent, 75);
        sViewsWithIds.put(R.id.linearLayoutNameCompanion, 76);
        sViewsWithIds.put(R.id.edtNameCompanion, 77);
        sViewsWithIds.put(R.id.linearLayoutRelationCompanion, 78);
        sViewsWithIds.put(R.id.edtRelationCompanion, 79);
        sViewsWithIds.put(R.id.tvQ11Info, 80);
        sViewsWithIds.put(R.id.tvInfoContent, 81);
        // Slot 82 is the highest index in use, which is why the constructor asks mapBindings for
        // an array of 83 entries.
        sViewsWithIds.put(R.id.pbLoading, 82);
    }
    // views
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final Button btnSkip;
    @Nullable
    public final android.view.View clMessageView;
    @NonNull
    public final EditText edtBabyFHR;
    @NonNull
    public final EditText edtBabyFHR2;
    @NonNull
    public final EditText edtBabyFHR3;
    @NonNull
    public final EditText edtBabyFHR4;
    @NonNull
    public final EditText edtDateofCorticosteroid;
    @NonNull
    public final EditText edtMotherBP;
    @NonNull
    public final EditText edtMotherTemp;
    @NonNull
    public final EditText edtNameCompanion;
    @NonNull
    public final EditText edtRelationCompanion;
    @NonNull
    public final EditText edtTimeofCorticosteroid;
    @NonNull
    public final FloatingActionButton fabFeedback;
    @NonNull
    public final LinearLayout linearBabyFHR1;
    @NonNull
    public final LinearLayout linearBabyFHR2;
    @NonNull
    public final LinearLayout linearBabyFHR3;
    @NonNull
    public final LinearLayout linearBabyFHR4;
    @NonNull
    public final LinearLayout linearLayoutNameCompanion;
    @NonNull
    public final LinearLayout linearLayoutRelationCompanion;
    @NonNull
    public final LinearLayout linerDateofCorticosteroid;
    @NonNull
    public final LinearLayout linerNeedOfInsulin;
    @NonNull
    public final LinearLayout linerTimeofCorticosteroid;
    /**
     * The mboundView fields hold views that are absent from the id map but receive text or tag
     * handling in this class; they are private, so outside code changes their labels through
     * setLanguage rather than directly.
     */
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final TextView mboundView3;
    /**
     * This is the only mboundView field typed as a RelativeLayout, and executeBindings never
     * writes to it; its only handling is the tag reset in the constructor.
     */
    @NonNull
    private final RelativeLayout mboundView34;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final ProgressBar pbLoading;
    @NonNull
    public final RelativeLayout relativeLayoutMain;
    @NonNull
    public final RadioGroup rgBirthCompanionPresent;
    @NonNull
    public final RadioGroup rgCorticosteroid;
    @NonNull
    public final RadioGroup rgCounsellingOnPPIUCD;
    @NonNull
    public final RadioGroup rgGDMStatusOfMother;
    @NonNull
    public final RadioGroup rgHIVStatusOfMother;
    @NonNull
    public final RadioGroup rgMotherNeedMgso4;
    @NonNull
    public final RadioGroup rgMotherNeedReferral;
    @NonNull
    public final RadioGroup rgMotherNeedsAntibiotics;
    @NonNull
    public final RadioGroup rgNeedOfInsulin;
    @NonNull
    public final RadioGroup rgPartographStarted;
    @NonNull
    public final RadioGroup rgSoapWaterGlovesAvailable;
    @NonNull
    public final RadioGroup rgUrineBloodCollection;
    @NonNull
    public final ScrollView scrollviewMain;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvBirthCompanionPresent;
    @NonNull
    public final TextView tvCorticosteroid;
    @NonNull
    public final TextView tvCounsellingOnPPIUCD;
    @NonNull
    public final TextView tvGDMStatusOfMother;
    @NonNull
    public final TextView tvHIVStatusOfMother;
    @NonNull
    public final TextView tvInfoContent;
    @NonNull
    public final TextView tvMotherNeedMgso4;
    @NonNull
    public final TextView tvMotherNeedReferral;
    @NonNull
    public final TextView tvMotherNeedsAntibiotics;
    @NonNull
    public final TextView tvNameCompanion;
    @NonNull
    public final TextView tvNeedOfInsulin;
    @NonNull
    public final TextView tvPartographStarted;
    @NonNull
    public final TextView tvQ10Info;
    @NonNull
    public final TextView tvQ11Info;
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
    public final TextView tvQ8Info;
    @NonNull
    public final TextView tvQ9Info;
    @NonNull
    public final TextView tvRelationCompanion;
    @NonNull
    public final TextView tvSoapWaterGlovesAvailable;
    @NonNull
    public final TextView tvUrineBloodCollection;
    @NonNull
    public final TextView tviBabyFHR;
    /**
     * Current value of the single binding variable; it may be null, in which case executeBindings
     * passes null to every label setter. setLanguage writes it outside the lock, and each binding
     * pass reads it once into a local.
     */
    @Nullable
    private Language mLanguage;

    /**
     * Bit 0x1 means the language changed and bit 0x2 means a full rebind was requested. Starting
     * at -1 sets every bit, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1;

    /**
     * Reached from bind after the root tag check; every view field is assigned before
     * invalidateAll, because executeBindings reads those fields when it runs.
     */
    public ActivityStaticChecklist1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 0 is the count of observable local fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree under root and returns an array of 83 slots; ids listed
        // in sViewsWithIds land at their mapped slot, and the casts below pick each view back out
        // by index.
        final Object[] bindings = mapBindings(bindingComponent, root, 83, sIncludes, sViewsWithIds);
        this.appbar = (AppBarLayout) bindings[1];
        // Views taken from slots 0 to 34 have their tags cleared right after the cast, while the
        // id-mapped views from slot 35 upward are left untouched.
        this.appbar.setTag(null);
        this.btnSave = (Button) bindings[33];
        this.btnSave.setTag(null);
        this.btnSkip = (Button) bindings[32];
        this.btnSkip.setTag(null);
        // No setTag call follows because this slot comes from sViewsWithIds; the value is stored
        // without a null check, matching the field's @Nullable mark.
        this.clMessageView = (android.view.View) bindings[35];
        this.edtBabyFHR = (EditText) bindings[42];
        this.edtBabyFHR2 = (EditText) bindings[44];
        this.edtBabyFHR3 = (EditText) bindings[46];
        this.edtBabyFHR4 = (EditText) bindings[48];
        this.edtDateofCorticosteroid = (EditText) bindings[59];
        this.edtMotherBP = (EditText) bindings[39];
        this.edtMotherTemp = (EditText) bindings[38];
        this.edtNameCompanion = (EditText) bindings[77];
        this.edtRelationCompanion = (EditText) bindings[79];
        this.edtTimeofCorticosteroid = (EditText) bindings[61];
        this.fabFeedback = (FloatingActionButton) bindings[36];
        this.linearBabyFHR1 = (LinearLayout) bindings[40];
        this.linearBabyFHR2 = (LinearLayout) bindings[43];
        this.linearBabyFHR3 = (LinearLayout) bindings[45];
        this.linearBabyFHR4 = (LinearLayout) bindings[47];
        this.linearLayoutNameCompanion = (LinearLayout) bindings[76];
        this.linearLayoutRelationCompanion = (LinearLayout) bindings[78];
        this.linerDateofCorticosteroid = (LinearLayout) bindings[58];
        this.linerNeedOfInsulin = (LinearLayout) bindings[68];
        this.linerTimeofCorticosteroid = (LinearLayout) bindings[60];
        // Each cast must agree with the widget type in the layout; a mismatch surfaces as a
        // ClassCastException during construction rather than during a binding pass.
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView34 = (RelativeLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.pbLoading = (ProgressBar) bindings[82];
        // Slot 0 holds the layout's root view, the same view that bind checked for the layout tag.
        this.relativeLayoutMain = (RelativeLayout) bindings[0];
        this.relativeLayoutMain.setTag(null);
        this.rgBirthCompanionPresent = (RadioGroup) bindings[75];
        this.rgCorticosteroid = (RadioGroup) bindings[57];
        this.rgCounsellingOnPPIUCD = (RadioGroup) bindings[71];
        this.rgGDMStatusOfMother = (RadioGroup) bindings[67];
        this.rgHIVStatusOfMother = (RadioGroup) bindings[65];
        this.rgMotherNeedMgso4 = (RadioGroup) bindings[55];
        this.rgMotherNeedReferral = (RadioGroup) bindings[49];
        this.rgMotherNeedsAntibiotics = (RadioGroup) bindings[53];
        this.rgNeedOfInsulin = (RadioGroup) bindings[69];
        this.rgPartographStarted = (RadioGroup) bindings[51];
        this.rgSoapWaterGlovesAvailable = (RadioGroup) bindings[73];
        this.rgUrineBloodCollection = (RadioGroup) bindings[63];
        this.scrollviewMain = (ScrollView) bindings[37];
        this.toolbar = (Toolbar) bindings[2];
        this.toolbar.setTag(null);
        this.tvBirthCompanionPresent = (TextView) bindings[29];
        this.tvBirthCompanionPresent.setTag(null);
        this.tvCorticosteroid = (TextView) bindings[20];
        this.tvCorticosteroid.setTag(null);
        this.tvCounsellingOnPPIUCD = (TextView) bindings[27];
        this.tvCounsellingOnPPIUCD.setTag(null);
        this.tvGDMStatusOfMother = (TextView) bindings[25];
        this.tvGDMStatusOfMother.setTag(null);
        this.tvHIVStatusOfMother = (TextView) bindings[24];
        this.tvHIVStatusOfMother.setTag(null);
        this.tvInfoContent = (TextView) bindings[81];
        this.tvMotherNeedMgso4 = (TextView) bindings[19];
        this.tvMotherNeedMgso4.setTag(null);
        this.tvMotherNeedReferral = (TextView) bindings[16];
        this.tvMotherNeedReferral.setTag(null);
        this.tvMotherNeedsAntibiotics = (TextView) bindings[18];
        this.tvMotherNeedsAntibiotics.setTag(null);
        this.tvNameCompanion = (TextView) bindings[30];
        this.tvNameCompanion.setTag(null);
        this.tvNeedOfInsulin = (TextView) bindings[26];
        this.tvNeedOfInsulin.setTag(null);
        this.tvPartographStarted = (TextView) bindings[17];
        this.tvPartographStarted.setTag(null);
        this.tvQ10Info = (TextView) bindings[74];
        this.tvQ11Info = (TextView) bindings[80];
        this.tvQ1Info = (TextView) bindings[50];
        this.tvQ2Info = (TextView) bindings[52];
        this.tvQ3Info = (TextView) bindings[54];
        this.tvQ4Info = (TextView) bindings[56];
        this.tvQ5Info = (TextView) bindings[62];
        this.tvQ6Info = (TextView) bindings[64];
        this.tvQ7Info = (TextView) bindings[66];
        this.tvQ8Info = (TextView) bindings[70];
        this.tvQ9Info = (TextView) bindings[72];
        this.tvRelationCompanion = (TextView) bindings[31];
        this.tvRelationCompanion.setTag(null);
        this.tvSoapWaterGlovesAvailable = (TextView) bindings[28];
        this.tvSoapWaterGlovesAvailable.setTag(null);
        this.tvUrineBloodCollection = (TextView) bindings[23];
        this.tvUrineBloodCollection.setTag(null);
        this.tviBabyFHR = (TextView) bindings[41];
        // setRootTag stores this binding on the root view so the framework can later map the view
        // back to its binding object.
        setRootTag(root);
        // rebind dirty flag
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2, overwriting any pending 0x1 bit; nothing is lost because
     * executeBindings rebuilds every label when either bit of 0x3 is set, for example 0x2 & 0x3 =
     * 0x2, which is non-zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // requestRebind is called outside the lock and asks the framework to run executeBindings
        // later instead of binding immediately.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still set, for example 0x2 between the constructor and
     * the first executeBindings pass, and false once that pass has zeroed the flags.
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
     * Entry point for generic callers that only know a variable id; id 2 is the one this layout
     * accepts, and setLanguage passes the same id to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For id 2 the object is cast to Language, so an object of another type throws
        // ClassCastException, while null is accepted and clears the language. Every other id
        // returns false to tell the caller this binding has no such variable.
        if (2 == variableId) {
            setLanguage((Language) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, marks bit 0x1 dirty, fires a property change for id 2 and schedules a
     * rebind. Example: with the flags at 0, a call leaves them at 0x1, and the next pass computes
     * 0x1 & 0x3 = 0x1, which is non-zero, so all 31 labels are refreshed.
     */
    public void setLanguage(@Nullable Language Language) {
        this.mLanguage = Language;
        synchronized(this) {
            // The bit is ORed in under the lock so that a concurrent executeBindings, which reads
            // and zeroes the flags inside the same lock, cannot drop it.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding are told that variable 2 changed before the rebind
        // is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public Language getLanguage() {
        return mLanguage;
    }

    /**
     * No observable fields are registered with this binding, so any field change reported here is
     * ignored and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs when the framework acts on a requested rebind; it computes every label string first and
     * then applies them, in two blocks guarded by the same mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a setLanguage that arrives
            // after this point sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String languageMboundView9 = null;
        java.lang.String languageTvMotherNeedReferral = null;
        java.lang.String languageMboundView14 = null;
        java.lang.String languageMboundView22 = null;
        java.lang.String languageMboundView4 = null;
        java.lang.String languageMboundView13 = null;
        java.lang.String languageTvNeedOfInsulin = null;
        java.lang.String languageMboundView7 = null;
        java.lang.String languageTvCorticosteroid = null;
        java.lang.String languageTvHIVStatusOfMother = null;
        java.lang.String languageMboundView11 = null;
        java.lang.String languageTvMotherNeedMgso4 = null;
        java.lang.String languageTvPartographStarted = null;
        java.lang.String languageTvBirthCompanionPresent = null;
        java.lang.String languageMboundView10 = null;
        // The field is read once into a local so every label in this pass uses the same Language
        // even if setLanguage runs concurrently.
        com.zenrezo.asman.language.Language language = mLanguage;
        java.lang.String languageBtnSkip = null;
        java.lang.String languageTvGDMStatusOfMother = null;
        java.lang.String languageMboundView21 = null;
        java.lang.String languageBtnSave = null;
        java.lang.String languageTvNameCompanion = null;
        java.lang.String languageMboundView5 = null;
        java.lang.String languageTvSoapWaterGlovesAvailable = null;
        java.lang.String languageTvCounsellingOnPPIUCD = null;
        java.lang.String languageMboundView8 = null;
        java.lang.String languageTvRelationCompanion = null;
        java.lang.String languageTvUrineBloodCollection = null;
        java.lang.String languageTvMotherNeedsAntibiotics = null;
        java.lang.String languageMboundView3 = null;
        java.lang.String languageMboundView6 = null;
        java.lang.String languageMboundView15 = null;
        java.lang.String languageMboundView12 = null;

        // 0x3 covers both the language bit and the full-rebind bit; when the snapshot is 0, no
        // string is computed and no view is written.
        if ((dirtyFlags & 0x3L) != 0) {



                // When no Language is set the strings keep their initial null, and the apply block
                // below passes null for every label.
                if (language != null) {
                    // Each label is produced by loading a string resource through the target
                    // view's own Resources and passing that text to Language.getText, whose result
                    // becomes the label.
                    languageMboundView9 = language.getText(mboundView9.getResources().getString(R.string.check_min));
                    languageTvMotherNeedReferral = language.getText(tvMotherNeedReferral.getResources().getString(R.string.check1_q1));
                    languageMboundView14 = language.getText(mboundView14.getResources().getString(R.string.check_baby_fhr4));
                    languageMboundView22 = language.getText(mboundView22.getResources().getString(R.string.time));
                    languageMboundView4 = language.getText(mboundView4.getResources().getString(R.string.check1_sub_heading));
                    // check_min is loaded for four views, mboundView9, 11, 13 and 15, so each of
                    // those labels is produced from the same resource string.
                    languageMboundView13 = language.getText(mboundView13.getResources().getString(R.string.check_min));
                    languageTvNeedOfInsulin = language.getText(tvNeedOfInsulin.getResources().getString(R.string.check1_q8_2));
                    languageMboundView7 = language.getText(mboundView7.getResources().getString(R.string.check_record_mother_bp));
                    languageTvCorticosteroid = language.getText(tvCorticosteroid.getResources().getString(R.string.check1_q5));
                    languageTvHIVStatusOfMother = language.getText(tvHIVStatusOfMother.getResources().getString(R.string.check1_q7));
                    languageMboundView11 = language.getText(mboundView11.getResources().getString(R.string.check_min));
                    languageTvMotherNeedMgso4 = language.getText(tvMotherNeedMgso4.getResources().getString(R.string.check1_q4));
                    languageTvPartographStarted = language.getText(tvPartographStarted.getResources().getString(R.string.check1_q2));
                    languageTvBirthCompanionPresent = language.getText(tvBirthCompanionPresent.getResources().getString(R.string.check1_q11));
                    languageMboundView10 = language.getText(mboundView10.getResources().getString(R.string.check_baby_fhr2));
                    // Buttons are TextViews too, which is why btnSkip and btnSave go through the
                    // same lookup here and the same setter below as the plain labels.
                    languageBtnSkip = language.getText(btnSkip.getResources().getString(R.string.skip));
                    languageTvGDMStatusOfMother = language.getText(tvGDMStatusOfMother.getResources().getString(R.string.check1_q8_1));
                    languageMboundView21 = language.getText(mboundView21.getResources().getString(R.string.date));
                    languageBtnSave = language.getText(btnSave.getResources().getString(R.string.save));
                    languageTvNameCompanion = language.getText(tvNameCompanion.getResources().getString(R.string.name_companion));
                    languageMboundView5 = language.getText(mboundView5.getResources().getString(R.string.check_record_mother_temp));
                    languageTvSoapWaterGlovesAvailable = language.getText(tvSoapWaterGlovesAvailable.getResources().getString(R.string.check1_q10));
                    languageTvCounsellingOnPPIUCD = language.getText(tvCounsellingOnPPIUCD.getResources().getString(R.string.check1_q9));
                    languageMboundView8 = language.getText(mboundView8.getResources().getString(R.string.check_mmhg));
                    languageTvRelationCompanion = language.getText(tvRelationCompanion.getResources().getString(R.string.relation_companion));
                    languageTvUrineBloodCollection = language.getText(tvUrineBloodCollection.getResources().getString(R.string.check1_q6));
                    languageTvMotherNeedsAntibiotics = language.getText(tvMotherNeedsAntibiotics.getResources().getString(R.string.check1_q3));
                    languageMboundView3 = language.getText(mboundView3.getResources().getString(R.string.check1_main_heading));
                    languageMboundView6 = language.getText(mboundView6.getResources().getString(R.string.check_deg_C));
                    languageMboundView15 = language.getText(mboundView15.getResources().getString(R.string.check_min));
                    languageMboundView12 = language.getText(mboundView12.getResources().getString(R.string.check_baby_fhr3));
                }
        }
        // The apply step repeats the mask test, so views are touched only when the block above
        // ran; it still runs when language is null, passing null to every setter.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText returns without changing the view when the new text
            // matches what it already shows, so a repeated pass with an unchanged Language leaves
            // the views as they are.
            TextViewBindingAdapter.setText(this.btnSave, languageBtnSave);
            TextViewBindingAdapter.setText(this.btnSkip, languageBtnSkip);
            // mboundView34, the appbar, the toolbar and the root layout do not appear in this
            // list, so a binding pass never changes their content.
            TextViewBindingAdapter.setText(this.mboundView10, languageMboundView10);
            TextViewBindingAdapter.setText(this.mboundView11, languageMboundView11);
            TextViewBindingAdapter.setText(this.mboundView12, languageMboundView12);
            TextViewBindingAdapter.setText(this.mboundView13, languageMboundView13);
            TextViewBindingAdapter.setText(this.mboundView14, languageMboundView14);
            TextViewBindingAdapter.setText(this.mboundView15, languageMboundView15);
            TextViewBindingAdapter.setText(this.mboundView21, languageMboundView21);
            TextViewBindingAdapter.setText(this.mboundView22, languageMboundView22);
            TextViewBindingAdapter.setText(this.mboundView3, languageMboundView3);
            TextViewBindingAdapter.setText(this.mboundView4, languageMboundView4);
            TextViewBindingAdapter.setText(this.mboundView5, languageMboundView5);
            TextViewBindingAdapter.setText(this.mboundView6, languageMboundView6);
            TextViewBindingAdapter.setText(this.mboundView7, languageMboundView7);
            TextViewBindingAdapter.setText(this.mboundView8, languageMboundView8);
            TextViewBindingAdapter.setText(this.mboundView9, languageMboundView9);
            TextViewBindingAdapter.setText(this.tvBirthCompanionPresent, languageTvBirthCompanionPresent);
            TextViewBindingAdapter.setText(this.tvCorticosteroid, languageTvCorticosteroid);
            TextViewBindingAdapter.setText(this.tvCounsellingOnPPIUCD, languageTvCounsellingOnPPIUCD);
            TextViewBindingAdapter.setText(this.tvGDMStatusOfMother, languageTvGDMStatusOfMother);
            TextViewBindingAdapter.setText(this.tvHIVStatusOfMother, languageTvHIVStatusOfMother);
            TextViewBindingAdapter.setText(this.tvMotherNeedMgso4, languageTvMotherNeedMgso4);
            TextViewBindingAdapter.setText(this.tvMotherNeedReferral, languageTvMotherNeedReferral);
            TextViewBindingAdapter.setText(this.tvMotherNeedsAntibiotics, languageTvMotherNeedsAntibiotics);
            TextViewBindingAdapter.setText(this.tvNameCompanion, languageTvNameCompanion);
            TextViewBindingAdapter.setText(this.tvNeedOfInsulin, languageTvNeedOfInsulin);
            TextViewBindingAdapter.setText(this.tvPartographStarted, languageTvPartographStarted);
            TextViewBindingAdapter.setText(this.tvRelationCompanion, languageTvRelationCompanion);
            TextViewBindingAdapter.setText(this.tvSoapWaterGlovesAvailable, languageTvSoapWaterGlovesAvailable);
            TextViewBindingAdapter.setText(this.tvUrineBloodCollection, languageTvUrineBloodCollection);
        }
    }

    /**
     * This overload and the other short forms fill in DataBindingUtil's default component when the
     * caller supplies none.
     */
    @NonNull
    public static ActivityStaticChecklist1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStaticChecklist1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout under root, attaching it when attachToRoot
        // is true, and returns the binding for it, which is then cast to this class.
        return (ActivityStaticChecklist1Binding) DataBindingUtil.inflate(inflater, R.layout.activity_static_checklist_1, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStaticChecklist1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStaticChecklist1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent the layout is inflated detached, with a null root and attachToRoot
        // false, and the resulting view goes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_static_checklist_1, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityStaticChecklist1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds a binding for a view that was already inflated, after checking that the view is the
     * root of this layout.
     */
    @NonNull
    public static ActivityStaticChecklist1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root carries the tag layout/activity_static_checklist_1_0; any other tag,
        // null included, raises a RuntimeException whose message shows the tag found, for example
        // "view tag isn't correct on view:null" for a view with no tag.
        if (!"layout/activity_static_checklist_1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // A new binding is constructed on each call, and its constructor schedules the first full
        // binding pass through invalidateAll.
        return new ActivityStaticChecklist1Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): language
        flag 1 (0x2L): null
    flag mapping end*/
}
