/*
 * Connects the post-delivery list item layout to a single Language variable: view references are
 * resolved once, and each rebind then localizes a fixed set of label texts. The constructor maps
 * the inflated view tree into a 77-slot array, keeps typed references from it, and marks
 * everything dirty so the first rebind fills in the labels. setLanguage records the new Language,
 * sets a dirty bit and asks for a rebind. executeBindings later takes and clears the dirty bits
 * under the object's lock, looks up each label's string resource, passes it through
 * Language.getText and writes the result into the matching TextView. The static inflate and bind
 * methods create instances.
 */
package com.zenrezo.asman.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenrezo.asman.R;
import com.zenrezo.asman.language.Language;

/**
 * Holds one field per view of interest; the private mboundView fields are written only by
 * executeBindings, while the public fields are there for callers to use directly.
 */
public class ListItemPostDeliveryBinding extends ViewDataBinding  {

    /**
     * No other layouts are included into this one, so mapBindings has no included bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids in the layout to their slot in the array returned by mapBindings; slots 25 to
     * 76 are found through these ids, while slots 0 to 24 are not listed here and are the root
     * plus the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // For example, R.id.tviName is given slot 30, so the constructor reads that view as
        // bindings[30].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutTitleBar, 25);
        sViewsWithIds.put(R.id.imgRefer, 26);
        sViewsWithIds.put(R.id.btnHighRisk, 27);
        sViewsWithIds.put(R.id.extraPadding, 28);
        sViewsWithIds.put(R.id.llHighRiskRight, 29);
        sViewsWithIds.put(R.id.tviName, 30);
        sViewsWithIds.put(R.id.tvWardNoBedNo, 31);
        sViewsWithIds.put(R.id.tviDate, 32);
        sViewsWithIds.put(R.id.tviAdmDate, 33);
        sViewsWithIds.put(R.id.linearLayoutSubTitleBar, 34);
        sViewsWithIds.put(R.id.tviOtherInfo, 35);
        sViewsWithIds.put(R.id.tviAnemia, 36);
        sViewsWithIds.put(R.id.tvIsRefBaby, 37);
        sViewsWithIds.put(R.id.linearLayoutLeftPanel, 38);
        sViewsWithIds.put(R.id.linarLayoutBabyandMom, 39);
        sViewsWithIds.put(R.id.relativeLayoutMom, 40);
        sViewsWithIds.put(R.id.linearLayoutMotherSurvived, 41);
        sViewsWithIds.put(R.id.linearLayoutTemperature, 42);
        sViewsWithIds.put(R.id.tviTemperatureValue, 43);
        sViewsWithIds.put(R.id.linearLayoutBloodPressure, 44);
        sViewsWithIds.put(R.id.tviBloodPressureValue, 45);
        sViewsWithIds.put(R.id.tviBleedingValue, 46);
        sViewsWithIds.put(R.id.tviUterusStateValue, 47);
        sViewsWithIds.put(R.id.linearLayoutMotherNotSurvived, 48);
        sViewsWithIds.put(R.id.relativeLayoutBaby, 49);
        sViewsWithIds.put(R.id.linearLayoutBaby1Details, 50);
        sViewsWithIds.put(R.id.tviTemperatureBaby1Value, 51);
        sViewsWithIds.put(R.id.tviFeedingStatusBaby1Value, 52);
        sViewsWithIds.put(R.id.linearLayoutStillBaby1Details, 53);
        sViewsWithIds.put(R.id.linearLayoutBaby2Details, 54);
        sViewsWithIds.put(R.id.tviTemperatureBaby2Value, 55);
        sViewsWithIds.put(R.id.tviFeedingStatusBaby2Value, 56);
        sViewsWithIds.put(R.id.linearLayoutStillBaby2Details, 57);
        sViewsWithIds.put(R.id.linearLayoutBaby3Details, 58);
        sViewsWithIds.put(R.id.tviTemperatureBaby3Value, 59);
        sViewsWithIds.put(R.id.tviFeedingStatusBaby3Value, 60);
        sViewsWithIds.put(R.id.linearLayoutStillBaby3Details, 61);
        sViewsWithIds.put(R.id.linearLayoutBaby4Details, 62);
        sViewsWithIds.put(R.id.tviTemperatureBaby4Value, 63);
        sViewsWithIds.put(R.id.tviFeedingStatusBaby4Value, 64);
        sViewsWithIds.put(R.id.linearLayoutStillBaby4Details, 65);
        sViewsWithIds.put(R.id.right_panel, 66);
        sViewsWithIds.put(R.id.imgButtonCall, 67);
        sViewsWithIds.put(R.id.imgButtonReferral, 68);
        sViewsWithIds.put(R.id.imgButtonPartogram, 69);
        sViewsWithIds.put(R.id.imgButtonCSection, 70);
        sViewsWithIds.put(R.id.imgButtonShift, 71);
        sViewsWithIds.put(R.id.imgLDA, 72);
        sViewsWithIds.put(R.id.imgButtonCheckList, 73);
        sViewsWithIds.put(R.id.imgButtonPrinter, 74);
        sViewsWithIds.put(R.id.linearLayoutBabyNo, 75);
        sViewsWithIds.put(R.id.iv_baby, 76);
    }
    /**
     * Public fields from slots 25 to 76, such as this one, get no text from this class; public
     * fields from slots 1 to 24, like the birth time views, are also written by executeBindings.
     */
    @NonNull
    public final TextView btnHighRisk;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final View extraPadding;
    @NonNull
    public final AppCompatButton imgButtonCSection;
    @NonNull
    public final AppCompatImageButton imgButtonCall;
    @NonNull
    public final AppCompatImageButton imgButtonCheckList;
    @NonNull
    public final AppCompatButton imgButtonPartogram;
    @NonNull
    public final AppCompatImageButton imgButtonPrinter;
    @NonNull
    public final AppCompatButton imgButtonReferral;
    @NonNull
    public final AppCompatButton imgButtonShift;
    @NonNull
    public final AppCompatButton imgLDA;
    @NonNull
    public final ImageView imgRefer;
    @NonNull
    public final ImageView ivBaby;
    @NonNull
    public final LinearLayout linarLayoutBabyandMom;
    @NonNull
    public final LinearLayout linearLayoutBaby1Details;
    @NonNull
    public final LinearLayout linearLayoutBaby2Details;
    @NonNull
    public final LinearLayout linearLayoutBaby3Details;
    @NonNull
    public final LinearLayout linearLayoutBaby4Details;
    @NonNull
    public final LinearLayout linearLayoutBabyNo;
    @NonNull
    public final LinearLayout linearLayoutBloodPressure;
    @NonNull
    public final LinearLayout linearLayoutLeftPanel;
    @NonNull
    public final LinearLayout linearLayoutMotherNotSurvived;
    @NonNull
    public final LinearLayout linearLayoutMotherSurvived;
    @NonNull
    public final LinearLayout linearLayoutStillBaby1Details;
    @NonNull
    public final LinearLayout linearLayoutStillBaby2Details;
    @NonNull
    public final LinearLayout linearLayoutStillBaby3Details;
    @NonNull
    public final LinearLayout linearLayoutStillBaby4Details;
    @NonNull
    public final LinearLayout linearLayoutSubTitleBar;
    @NonNull
    public final LinearLayout linearLayoutTemperature;
    @NonNull
    public final LinearLayout linearLayoutTitleBar;
    @NonNull
    public final LinearLayout llHighRiskRight;
    /**
     * Label views with no entry in the id map; executeBindings sets their text and nothing outside
     * this class can reach them.
     */
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final LinearLayout relativeLayoutBaby;
    @NonNull
    public final RelativeLayout relativeLayoutMom;
    @NonNull
    public final LinearLayout rightPanel;
    @NonNull
    public final TextView tvBabyBirthTime;
    @NonNull
    public final TextView tvBabyBirthTime2;
    @NonNull
    public final TextView tvBabyBirthTime3;
    @NonNull
    public final TextView tvBabyBirthTime4;
    @NonNull
    public final TextView tvBothBabyStillBirth;
    @NonNull
    public final TextView tvIsRefBaby;
    @NonNull
    public final TextView tvMotherBabyNotSurvived;
    @NonNull
    public final TextView tvWardNoBedNo;
    @NonNull
    public final TextView tviAdmDate;
    @NonNull
    public final TextView tviAnemia;
    @NonNull
    public final TextView tviBleedingValue;
    @NonNull
    public final TextView tviBloodPressureValue;
    @NonNull
    public final TextView tviChildNotLive;
    @NonNull
    public final TextView tviDate;
    @NonNull
    public final TextView tviFeedingStatusBaby1Value;
    @NonNull
    public final TextView tviFeedingStatusBaby2Value;
    @NonNull
    public final TextView tviFeedingStatusBaby3Value;
    @NonNull
    public final TextView tviFeedingStatusBaby4Value;
    @NonNull
    public final TextView tviName;
    @NonNull
    public final TextView tviOtherInfo;
    @NonNull
    public final TextView tviStillBirthStatus;
    @NonNull
    public final TextView tviTemperatureBaby1Value;
    @NonNull
    public final TextView tviTemperatureBaby2Value;
    @NonNull
    public final TextView tviTemperatureBaby3Value;
    @NonNull
    public final TextView tviTemperatureBaby4Value;
    @NonNull
    public final TextView tviTemperatureValue;
    @NonNull
    public final TextView tviUterusStateValue;
    /**
     * Source of every label text; null is allowed and makes executeBindings write null text to all
     * bound labels.
     */
    @Nullable
    private Language mLanguage;

    /**
     * Bit set of pending changes: 0x1 means the language changed, 0x2 means a full refresh was
     * asked for. It starts as -1 (all bits), but the constructor's invalidateAll call replaces it
     * with 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * Expects root to be the inflated list_item_post_delivery view; the 0 passed to super means no
     * observable fields are tracked, which is why onFieldChange never reports a change.
     */
    public ListItemPostDeliveryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // Walks the view tree once and returns an array of 77 views indexed by slot; every field
        // below is a cast of one slot, so a slot holding a view of another type would throw
        // ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds);
        this.btnHighRisk = (TextView) bindings[27];
        // Slot 0 is the root card; its tag is cleared along with the tags of each view that
        // executeBindings writes to (slots 1 to 24), while views only exposed as fields keep their
        // tags.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.extraPadding = (View) bindings[28];
        this.imgButtonCSection = (AppCompatButton) bindings[70];
        this.imgButtonCall = (AppCompatImageButton) bindings[67];
        this.imgButtonCheckList = (AppCompatImageButton) bindings[73];
        this.imgButtonPartogram = (AppCompatButton) bindings[69];
        this.imgButtonPrinter = (AppCompatImageButton) bindings[74];
        this.imgButtonReferral = (AppCompatButton) bindings[68];
        this.imgButtonShift = (AppCompatButton) bindings[71];
        this.imgLDA = (AppCompatButton) bindings[72];
        this.imgRefer = (ImageView) bindings[26];
        this.ivBaby = (ImageView) bindings[76];
        this.linarLayoutBabyandMom = (LinearLayout) bindings[39];
        this.linearLayoutBaby1Details = (LinearLayout) bindings[50];
        this.linearLayoutBaby2Details = (LinearLayout) bindings[54];
        this.linearLayoutBaby3Details = (LinearLayout) bindings[58];
        this.linearLayoutBaby4Details = (LinearLayout) bindings[62];
        this.linearLayoutBabyNo = (LinearLayout) bindings[75];
        this.linearLayoutBloodPressure = (LinearLayout) bindings[44];
        this.linearLayoutLeftPanel = (LinearLayout) bindings[38];
        this.linearLayoutMotherNotSurvived = (LinearLayout) bindings[48];
        this.linearLayoutMotherSurvived = (LinearLayout) bindings[41];
        this.linearLayoutStillBaby1Details = (LinearLayout) bindings[53];
        this.linearLayoutStillBaby2Details = (LinearLayout) bindings[57];
        this.linearLayoutStillBaby3Details = (LinearLayout) bindings[61];
        this.linearLayoutStillBaby4Details = (LinearLayout) bindings[65];
        this.linearLayoutSubTitleBar = (LinearLayout) bindings[34];
        this.linearLayoutTemperature = (LinearLayout) bindings[42];
        this.linearLayoutTitleBar = (LinearLayout) bindings[25];
        this.llHighRiskRight = (LinearLayout) bindings[29];
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.relativeLayoutBaby = (LinearLayout) bindings[49];
        this.relativeLayoutMom = (RelativeLayout) bindings[40];
        this.rightPanel = (LinearLayout) bindings[66];
        this.tvBabyBirthTime = (TextView) bindings[7];
        this.tvBabyBirthTime.setTag(null);
        this.tvBabyBirthTime2 = (TextView) bindings[11];
        this.tvBabyBirthTime2.setTag(null);
        this.tvBabyBirthTime3 = (TextView) bindings[15];
        this.tvBabyBirthTime3.setTag(null);
        this.tvBabyBirthTime4 = (TextView) bindings[19];
        this.tvBabyBirthTime4.setTag(null);
        this.tvBothBabyStillBirth = (TextView) bindings[23];
        this.tvBothBabyStillBirth.setTag(null);
        this.tvIsRefBaby = (TextView) bindings[37];
        this.tvMotherBabyNotSurvived = (TextView) bindings[1];
        this.tvMotherBabyNotSurvived.setTag(null);
        this.tvWardNoBedNo = (TextView) bindings[31];
        this.tviAdmDate = (TextView) bindings[33];
        this.tviAnemia = (TextView) bindings[36];
        this.tviBleedingValue = (TextView) bindings[46];
        this.tviBloodPressureValue = (TextView) bindings[45];
        this.tviChildNotLive = (TextView) bindings[24];
        this.tviChildNotLive.setTag(null);
        this.tviDate = (TextView) bindings[32];
        this.tviFeedingStatusBaby1Value = (TextView) bindings[52];
        this.tviFeedingStatusBaby2Value = (TextView) bindings[56];
        this.tviFeedingStatusBaby3Value = (TextView) bindings[60];
        this.tviFeedingStatusBaby4Value = (TextView) bindings[64];
        this.tviName = (TextView) bindings[30];
        this.tviOtherInfo = (TextView) bindings[35];
        this.tviStillBirthStatus = (TextView) bindings[10];
        this.tviStillBirthStatus.setTag(null);
        this.tviTemperatureBaby1Value = (TextView) bindings[51];
        this.tviTemperatureBaby2Value = (TextView) bindings[55];
        this.tviTemperatureBaby3Value = (TextView) bindings[59];
        this.tviTemperatureBaby4Value = (TextView) bindings[63];
        this.tviTemperatureValue = (TextView) bindings[43];
        this.tviUterusStateValue = (TextView) bindings[47];
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets the full-refresh bit and requests a rebind so the first binding pass writes the
        // labels even if setLanguage is never called; with no language yet, that pass sets every
        // label to null text.
        invalidateAll();
    }

    /**
     * Called by the constructor and by callers that want every label redrawn.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced; nothing is lost
                // because executeBindings treats 0x1 and 0x2 alike, as both fall inside mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, from a setLanguage or invalidateAll call until
     * executeBindings takes and clears the bits.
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
     * Generic setter for code that only knows the variable id; it returns false for any id other
     * than 2, so the caller can tell the variable does not exist on this layout. The value is cast
     * to Language, so another type passed with id 2 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the generated id of the "language" variable
        if (2 == variableId) {
            setLanguage((Language) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the lock is taken; only the dirty bit update is synchronized
     * with executeBindings.
     */
    public void setLanguage(@Nullable Language Language) {
        this.mLanguage = Language;
        synchronized(this) {
            // ORs in 0x1 so an outstanding 0x2 refresh stays pending.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change listeners that variable 2 changed.
        notifyPropertyChanged(2);
        // Schedules executeBindings, so the label texts are not updated within this call.
        super.requestRebind();
    }
    /**
     * Returns the last value passed to setLanguage, which may be null.
     */
    @Nullable
    public Language getLanguage() {
        return mLanguage;
    }

    /**
     * No observable fields are registered, so any field callback is ignored and starts no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs one binding pass: it computes every label from the string resources and the current
     * Language, then writes them to the TextViews.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a setLanguage arriving during this
        // pass sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local so every label in this pass uses the same Language
        // even if setLanguage runs meanwhile.
        Language language = mLanguage;
        // Every label starts as null; if language is null they stay null and the views are then
        // set to null text.
        java.lang.String languageGetTextBp3 = null;
        java.lang.String languageGetTextBaby1TitleBirthTime = null;
        java.lang.String languageGetTextTemperatureF2 = null;
        java.lang.String languageGetTextStillBirth1Both = null;
        java.lang.String languageGetTextFeeding21 = null;
        java.lang.String languageGetTextTemperatureF16 = null;
        java.lang.String languageGetTextBaby1TitleBirthTime4 = null;
        java.lang.String languageGetTextFeeding9 = null;
        java.lang.String languageGetTextMotherNotSurvived6 = null;
        java.lang.String languageGetTextStillBirthStatus = null;
        java.lang.String languageGetTextTemperatureF8 = null;
        java.lang.String languageGetTextTemperatureF12 = null;
        java.lang.String languageGetTextStillBirth4 = null;
        java.lang.String languageGetTextFeeding17 = null;
        java.lang.String languageGetTextBaby1TitleBirthTime2 = null;
        java.lang.String languageGetTextBleedingPV4 = null;
        java.lang.String languageGetTextStillBirth2 = null;
        java.lang.String languageGetTextTemperatureF20 = null;
        java.lang.String languageGetTextStillBirth3 = null;
        java.lang.String languageGetTextStillBirth1ChildNotLive = null;
        java.lang.String languageGetTextUterus5 = null;
        java.lang.String languageGetTextFeeding13 = null;
        java.lang.String languageGetTextMotherAndBabyNotSurvived = null;
        java.lang.String languageGetTextBaby1TitleBirthTime3 = null;
        // Mask 0x3 covers both the language bit and the full-refresh bit; for example, right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so the labels are computed.
        if ((dirtyFlags & 0x3L) != 0) {

                if (language != null) {
                    // Each label fetches its string resource through its own view's Resources and
                    // passes that string to language.getText, whose result becomes the label.
                    languageGetTextBp3 = language.getText(mboundView3.getResources().getString(R.string.bp));
                    // One resource feeds several views: baby_1_title goes to the four birth time
                    // views, temperature_f to five views, feeding to four, and still_birth1 to two
                    // (the both-stillbirth and child-not-live views).
                    languageGetTextBaby1TitleBirthTime = language.getText(tvBabyBirthTime.getResources().getString(R.string.baby_1_title));
                    languageGetTextTemperatureF2 = language.getText(mboundView2.getResources().getString(R.string.temperature_f));
                    languageGetTextStillBirth1Both = language.getText(tvBothBabyStillBirth.getResources().getString(R.string.still_birth1));
                    languageGetTextFeeding21 = language.getText(mboundView21.getResources().getString(R.string.feeding));
                    languageGetTextTemperatureF16 = language.getText(mboundView16.getResources().getString(R.string.temperature_f));
                    languageGetTextBaby1TitleBirthTime4 = language.getText(tvBabyBirthTime4.getResources().getString(R.string.baby_1_title));
                    languageGetTextFeeding9 = language.getText(mboundView9.getResources().getString(R.string.feeding));
                    languageGetTextMotherNotSurvived6 = language.getText(mboundView6.getResources().getString(R.string.mother_not_survived));
                    languageGetTextStillBirthStatus = language.getText(tviStillBirthStatus.getResources().getString(R.string.still_birth));
                    languageGetTextTemperatureF8 = language.getText(mboundView8.getResources().getString(R.string.temperature_f));
                    languageGetTextTemperatureF12 = language.getText(mboundView12.getResources().getString(R.string.temperature_f));
                    languageGetTextStillBirth4 = language.getText(mboundView22.getResources().getString(R.string.still_birth4));
                    languageGetTextFeeding17 = language.getText(mboundView17.getResources().getString(R.string.feeding));
                    languageGetTextBaby1TitleBirthTime2 = language.getText(tvBabyBirthTime2.getResources().getString(R.string.baby_1_title));
                    languageGetTextBleedingPV4 = language.getText(mboundView4.getResources().getString(R.string.bleeding_p_v));
                    languageGetTextStillBirth2 = language.getText(mboundView14.getResources().getString(R.string.still_birth2));
                    languageGetTextTemperatureF20 = language.getText(mboundView20.getResources().getString(R.string.temperature_f));
                    languageGetTextStillBirth3 = language.getText(mboundView18.getResources().getString(R.string.still_birth3));
                    languageGetTextStillBirth1ChildNotLive = language.getText(tviChildNotLive.getResources().getString(R.string.still_birth1));
                    languageGetTextUterus5 = language.getText(mboundView5.getResources().getString(R.string.uterus));
                    languageGetTextFeeding13 = language.getText(mboundView13.getResources().getString(R.string.feeding));
                    languageGetTextMotherAndBabyNotSurvived = language.getText(tvMotherBabyNotSurvived.getResources().getString(R.string.mother_and_baby_both_not_survived));
                    languageGetTextBaby1TitleBirthTime3 = language.getText(tvBabyBirthTime3.getResources().getString(R.string.baby_1_title));
                }
        }
        // Same mask as above, so whenever labels were computed they are also written; when
        // language was null this writes null to every label.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips a view whose shown text already equals the new
            // text, so repeated passes with the same language leave the views untouched.
            TextViewBindingAdapter.setText(this.mboundView12, languageGetTextTemperatureF12);
            TextViewBindingAdapter.setText(this.mboundView13, languageGetTextFeeding13);
            TextViewBindingAdapter.setText(this.mboundView14, languageGetTextStillBirth2);
            TextViewBindingAdapter.setText(this.mboundView16, languageGetTextTemperatureF16);
            TextViewBindingAdapter.setText(this.mboundView17, languageGetTextFeeding17);
            TextViewBindingAdapter.setText(this.mboundView18, languageGetTextStillBirth3);
            TextViewBindingAdapter.setText(this.mboundView2, languageGetTextTemperatureF2);
            TextViewBindingAdapter.setText(this.mboundView20, languageGetTextTemperatureF20);
            TextViewBindingAdapter.setText(this.mboundView21, languageGetTextFeeding21);
            TextViewBindingAdapter.setText(this.mboundView22, languageGetTextStillBirth4);
            TextViewBindingAdapter.setText(this.mboundView3, languageGetTextBp3);
            TextViewBindingAdapter.setText(this.mboundView4, languageGetTextBleedingPV4);
            TextViewBindingAdapter.setText(this.mboundView5, languageGetTextUterus5);
            TextViewBindingAdapter.setText(this.mboundView6, languageGetTextMotherNotSurvived6);
            TextViewBindingAdapter.setText(this.mboundView8, languageGetTextTemperatureF8);
            TextViewBindingAdapter.setText(this.mboundView9, languageGetTextFeeding9);
            // Birth time views 2, 3 and 4 below receive the same baby_1_title string as this first
            // one.
            TextViewBindingAdapter.setText(this.tvBabyBirthTime, languageGetTextBaby1TitleBirthTime);
            TextViewBindingAdapter.setText(this.tvBabyBirthTime2, languageGetTextBaby1TitleBirthTime2);
            TextViewBindingAdapter.setText(this.tvBabyBirthTime3, languageGetTextBaby1TitleBirthTime3);
            TextViewBindingAdapter.setText(this.tvBabyBirthTime4, languageGetTextBaby1TitleBirthTime4);
            TextViewBindingAdapter.setText(this.tvBothBabyStillBirth, languageGetTextStillBirth1Both);
            TextViewBindingAdapter.setText(this.tvMotherBabyNotSurvived, languageGetTextMotherAndBabyNotSurvived);
            // The child-not-live view shows the same still_birth1 string as the both-stillbirth
            // view above.
            TextViewBindingAdapter.setText(this.tviChildNotLive, languageGetTextStillBirth1ChildNotLive);
            TextViewBindingAdapter.setText(this.tviStillBirthStatus, languageGetTextStillBirthStatus);
        }
    }

    /**
     * Inflates with the default DataBindingComponent; see the overload below.
     */
    @NonNull
    public static ListItemPostDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to DataBindingUtil.inflate with the list_item_post_delivery layout; root supplies
     * layout params and attachToRoot decides whether the view is added to it. The cast assumes
     * that layout is bound by this class.
     */
    @NonNull
    public static ListItemPostDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListItemPostDeliveryBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_post_delivery, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, using the default component.
     */
    @NonNull
    public static ListItemPostDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, then goes through bind, so the root tag
     * check there applies.
     */
    @NonNull
    public static ListItemPostDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_post_delivery, null, false), bindingComponent);
    }

    /**
     * Binds an already inflated view with the default component.
     */
    @NonNull
    public static ListItemPostDeliveryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an inflated list_item_post_delivery view; its root must carry the layout tag checked
     * below.
     */
    @NonNull
    public static ListItemPostDeliveryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout fails this check and raises a RuntimeException that shows
        // the tag found.
        if (!"layout/list_item_post_delivery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding, and its constructor schedules a first binding pass.
        return new ListItemPostDeliveryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): language
        flag 1 (0x2L): null
    flag mapping end*/
}
