/*
 * Holds direct references to the views of the list_item_pnc layout and fills its fixed labels in
 * the chosen language. The static block maps view ids to slots in the array that the constructor
 * receives from ViewDataBinding.mapBindings, and the constructor copies each slot into a typed
 * field. setLanguage stores the Language, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, resolves twenty label strings through
 * Language.getText and writes them to the TextViews. The static inflate and bind methods create
 * instances, and bind rejects a root view whose tag does not name this layout.
 */
package com.zenrezo.asman.databinding;

import android.util.SparseIntArray;
import android.view.View;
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

public class ListItemPncBinding extends ViewDataBinding  {

    /**
     * The layout has no included layouts, so null is passed to mapBindings in their place.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id listed in the static block to the fixed slot where mapBindings stores that
     * view. It is filled once when the class loads and only read afterwards.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The public view fields are final and set once in the constructor from the bindings array, so
     * callers read them directly. executeBindings writes text only to the baby heading,
     * still-birth and mother/baby-not-survived views among them.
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
    public final AppCompatButton imgButtonDischarge;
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
    public final LinearLayout linearLayoutBaby1DetailsContainer;
    @NonNull
    public final LinearLayout linearLayoutBaby2Details;
    @NonNull
    public final LinearLayout linearLayoutBaby2DetailsContainer;
    @NonNull
    public final LinearLayout linearLayoutBaby3Details;
    @NonNull
    public final LinearLayout linearLayoutBaby3DetailsContainer;
    @NonNull
    public final LinearLayout linearLayoutBaby4Details;
    @NonNull
    public final LinearLayout linearLayoutBaby4DetailsContainer;
    @NonNull
    public final LinearLayout linearLayoutBabyNo;
    @NonNull
    public final LinearLayout linearLayoutBloodPressure;
    @NonNull
    public final LinearLayout linearLayoutMotherNotSurvived;
    @NonNull
    public final LinearLayout linearLayoutMotherSurvived;
    @NonNull
    public final LinearLayout linearLayoutSubTitleBar;
    @NonNull
    public final LinearLayout linearLayoutTemperature;
    @NonNull
    public final LinearLayout linearLayoutTitleBar;
    @NonNull
    public final LinearLayout llHighRiskRight;
    /**
     * These private TextViews are not listed in sViewsWithIds and are named by their slot. Their
     * only use here is to receive a translated label in executeBindings.
     */
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView2;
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
    /**
     * There is one heading view per baby block, and executeBindings gives all four the text of the
     * same baby_1_title resource.
     */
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
    public final TextView tvStillBirthLabelBaby1;
    @NonNull
    public final TextView tvStillBirthLabelBaby2;
    @NonNull
    public final TextView tvStillBirthLabelBaby3;
    @NonNull
    public final TextView tvStillBirthLabelBaby4;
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
     * Null until setLanguage is called. executeBindings copies it into a local once per pass.
     */
    @Nullable
    private Language mLanguage;
    /**
     * Bit 0x1 means the language changed and bit 0x2 means a full rebind was requested. Starting
     * at -1L sets every bit. Every read and write of this field happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 21 to 74 come from this table. Slots 0 to 20 hold the root card and the views
        // whose text executeBindings sets, which the constructor clears the tag of after lookup.
        // That is why 75 slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutTitleBar, 21);
        sViewsWithIds.put(R.id.imgRefer, 22);
        sViewsWithIds.put(R.id.btnHighRisk, 23);
        sViewsWithIds.put(R.id.extraPadding, 24);
        sViewsWithIds.put(R.id.llHighRiskRight, 25);
        sViewsWithIds.put(R.id.tviName, 26);
        sViewsWithIds.put(R.id.tvWardNoBedNo, 27);
        sViewsWithIds.put(R.id.tviDate, 28);
        sViewsWithIds.put(R.id.tviAdmDate, 29);
        sViewsWithIds.put(R.id.linearLayoutSubTitleBar, 30);
        sViewsWithIds.put(R.id.tviOtherInfo, 31);
        sViewsWithIds.put(R.id.tviAnemia, 32);
        sViewsWithIds.put(R.id.tvIsRefBaby, 33);
        sViewsWithIds.put(R.id.linarLayoutBabyandMom, 34);
        sViewsWithIds.put(R.id.relativeLayoutMom, 35);
        sViewsWithIds.put(R.id.linearLayoutMotherSurvived, 36);
        sViewsWithIds.put(R.id.linearLayoutTemperature, 37);
        sViewsWithIds.put(R.id.tviTemperatureValue, 38);
        sViewsWithIds.put(R.id.linearLayoutBloodPressure, 39);
        sViewsWithIds.put(R.id.tviBloodPressureValue, 40);
        sViewsWithIds.put(R.id.tviBleedingValue, 41);
        sViewsWithIds.put(R.id.tviUterusStateValue, 42);
        sViewsWithIds.put(R.id.linearLayoutMotherNotSurvived, 43);
        sViewsWithIds.put(R.id.relativeLayoutBaby, 44);
        sViewsWithIds.put(R.id.linearLayoutBaby1Details, 45);
        sViewsWithIds.put(R.id.linearLayoutBaby1DetailsContainer, 46);
        sViewsWithIds.put(R.id.tviTemperatureBaby1Value, 47);
        sViewsWithIds.put(R.id.tviFeedingStatusBaby1Value, 48);
        sViewsWithIds.put(R.id.tvStillBirthLabelBaby1, 49);
        sViewsWithIds.put(R.id.linearLayoutBaby2Details, 50);
        sViewsWithIds.put(R.id.linearLayoutBaby2DetailsContainer, 51);
        sViewsWithIds.put(R.id.tviTemperatureBaby2Value, 52);
        sViewsWithIds.put(R.id.tviFeedingStatusBaby2Value, 53);
        sViewsWithIds.put(R.id.tvStillBirthLabelBaby2, 54);
        sViewsWithIds.put(R.id.linearLayoutBaby3Details, 55);
        sViewsWithIds.put(R.id.linearLayoutBaby3DetailsContainer, 56);
        sViewsWithIds.put(R.id.tviTemperatureBaby3Value, 57);
        sViewsWithIds.put(R.id.tviFeedingStatusBaby3Value, 58);
        sViewsWithIds.put(R.id.tvStillBirthLabelBaby3, 59);
        sViewsWithIds.put(R.id.linearLayoutBaby4Details, 60);
        sViewsWithIds.put(R.id.linearLayoutBaby4DetailsContainer, 61);
        sViewsWithIds.put(R.id.tviTemperatureBaby4Value, 62);
        sViewsWithIds.put(R.id.tviFeedingStatusBaby4Value, 63);
        sViewsWithIds.put(R.id.tvStillBirthLabelBaby4, 64);
        sViewsWithIds.put(R.id.imgButtonCall, 65);
        sViewsWithIds.put(R.id.imgButtonReferral, 66);
        sViewsWithIds.put(R.id.imgButtonDischarge, 67);
        sViewsWithIds.put(R.id.imgButtonCSection, 68);
        sViewsWithIds.put(R.id.imgButtonShift, 69);
        sViewsWithIds.put(R.id.imgLDA, 70);
        sViewsWithIds.put(R.id.imgButtonCheckList, 71);
        sViewsWithIds.put(R.id.imgButtonPrinter, 72);
        sViewsWithIds.put(R.id.linearLayoutBabyNo, 73);
        sViewsWithIds.put(R.id.iv_baby, 74);
    }


    /**
     * Precondition: root must be the inflated list_item_pnc tree. Each cast assumes the view in
     * that slot has that class, so a layout change that alters a view's type without matching
     * slots throws ClassCastException here.
     */
    public ListItemPncBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable local fields this binding tracks. None are watched,
        // which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // The count 75 must exceed the highest slot used, which is 74 for ivBaby.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds);
        this.btnHighRisk = (TextView) bindings[23];
        this.cardView = (CardView) bindings[0];
        // Views fetched through a layout binding tag have that tag cleared once mapped. The same
        // is done for every slot from 1 to 20 below.
        this.cardView.setTag(null);
        this.extraPadding = (View) bindings[24];
        this.imgButtonCSection = (AppCompatButton) bindings[68];
        this.imgButtonCall = (AppCompatImageButton) bindings[65];
        this.imgButtonCheckList = (AppCompatImageButton) bindings[71];
        this.imgButtonDischarge = (AppCompatButton) bindings[67];
        this.imgButtonPrinter = (AppCompatImageButton) bindings[72];
        this.imgButtonReferral = (AppCompatButton) bindings[66];
        this.imgButtonShift = (AppCompatButton) bindings[69];
        this.imgLDA = (AppCompatButton) bindings[70];
        this.imgRefer = (ImageView) bindings[22];
        this.ivBaby = (ImageView) bindings[74];
        this.linarLayoutBabyandMom = (LinearLayout) bindings[34];
        this.linearLayoutBaby1Details = (LinearLayout) bindings[45];
        this.linearLayoutBaby1DetailsContainer = (LinearLayout) bindings[46];
        this.linearLayoutBaby2Details = (LinearLayout) bindings[50];
        this.linearLayoutBaby2DetailsContainer = (LinearLayout) bindings[51];
        this.linearLayoutBaby3Details = (LinearLayout) bindings[55];
        this.linearLayoutBaby3DetailsContainer = (LinearLayout) bindings[56];
        this.linearLayoutBaby4Details = (LinearLayout) bindings[60];
        this.linearLayoutBaby4DetailsContainer = (LinearLayout) bindings[61];
        this.linearLayoutBabyNo = (LinearLayout) bindings[73];
        this.linearLayoutBloodPressure = (LinearLayout) bindings[39];
        this.linearLayoutMotherNotSurvived = (LinearLayout) bindings[43];
        this.linearLayoutMotherSurvived = (LinearLayout) bindings[36];
        this.linearLayoutSubTitleBar = (LinearLayout) bindings[30];
        this.linearLayoutTemperature = (LinearLayout) bindings[37];
        this.linearLayoutTitleBar = (LinearLayout) bindings[21];
        this.llHighRiskRight = (LinearLayout) bindings[25];
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        this.relativeLayoutBaby = (LinearLayout) bindings[44];
        this.relativeLayoutMom = (RelativeLayout) bindings[35];
        this.tvBabyBirthTime = (TextView) bindings[7];
        this.tvBabyBirthTime.setTag(null);
        this.tvBabyBirthTime2 = (TextView) bindings[10];
        this.tvBabyBirthTime2.setTag(null);
        this.tvBabyBirthTime3 = (TextView) bindings[13];
        this.tvBabyBirthTime3.setTag(null);
        this.tvBabyBirthTime4 = (TextView) bindings[16];
        this.tvBabyBirthTime4.setTag(null);
        this.tvBothBabyStillBirth = (TextView) bindings[19];
        this.tvBothBabyStillBirth.setTag(null);
        this.tvIsRefBaby = (TextView) bindings[33];
        this.tvMotherBabyNotSurvived = (TextView) bindings[1];
        this.tvMotherBabyNotSurvived.setTag(null);
        this.tvStillBirthLabelBaby1 = (TextView) bindings[49];
        this.tvStillBirthLabelBaby2 = (TextView) bindings[54];
        this.tvStillBirthLabelBaby3 = (TextView) bindings[59];
        this.tvStillBirthLabelBaby4 = (TextView) bindings[64];
        this.tvWardNoBedNo = (TextView) bindings[27];
        this.tviAdmDate = (TextView) bindings[29];
        this.tviAnemia = (TextView) bindings[32];
        this.tviBleedingValue = (TextView) bindings[41];
        this.tviBloodPressureValue = (TextView) bindings[40];
        this.tviChildNotLive = (TextView) bindings[20];
        this.tviChildNotLive.setTag(null);
        this.tviDate = (TextView) bindings[28];
        this.tviFeedingStatusBaby1Value = (TextView) bindings[48];
        this.tviFeedingStatusBaby2Value = (TextView) bindings[53];
        this.tviFeedingStatusBaby3Value = (TextView) bindings[58];
        this.tviFeedingStatusBaby4Value = (TextView) bindings[63];
        this.tviName = (TextView) bindings[26];
        this.tviOtherInfo = (TextView) bindings[31];
        this.tviTemperatureBaby1Value = (TextView) bindings[47];
        this.tviTemperatureBaby2Value = (TextView) bindings[52];
        this.tviTemperatureBaby3Value = (TextView) bindings[57];
        this.tviTemperatureBaby4Value = (TextView) bindings[62];
        this.tviTemperatureValue = (TextView) bindings[38];
        this.tviUterusStateValue = (TextView) bindings[42];
        // Attaches this binding to the root view, so DataBindingUtil.getBinding(root) can return
        // it later.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first executeBindings. The labels are
        // therefore written even if setLanguage is never called, in which case each receives null.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it in, so any earlier 0x1 bit is dropped. Nothing depends on
     * that bit, because 0x2 alone passes the 0x3 test in executeBindings and every label is
     * redone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /**
     * Returns true while any dirty bit is set, that is, from construction, setLanguage or
     * invalidateAll until executeBindings zeroes the flags.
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
     * Returns true only for variable id 2 (language); any other id is ignored and reported as
     * false. A non-null value that is not a Language makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "language" binding variable
        if (2 == variableId) {
            setLanguage((Language) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference, then sets bit 0x1 under the lock, notifies listeners of property 2 and
     * schedules a rebind. The visible labels change only when executeBindings runs, not during
     * this call. Passing null is allowed and leads to null text on every label.
     */
    public void setLanguage(@Nullable Language Language) {
        this.mLanguage = Language;
        synchronized(this) {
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
     * Copies and zeroes mDirtyFlags inside one lock. A setLanguage that arrives during this pass
     * therefore sets a fresh bit and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String languageBothStillBirth = null;
        java.lang.String javaLangStringBloodPressure = null;
        java.lang.String languageMother = null;
        java.lang.String languageTemparature2 = null;
        java.lang.String languageStillBirth = null;
        java.lang.String languageBleedingVP = null;
        java.lang.String languageUterus = null;
        java.lang.String languageBaby3 = null;
        java.lang.String languageFeeding1 = null;
        java.lang.String languageMotherlanguageBaby = null;
        java.lang.String languageTemparature4 = null;
        java.lang.String languageBaby1 = null;
        java.lang.String languageBaby4 = null;
        java.lang.String languageTemparature3 = null;
        java.lang.String languageFeeding4 = null;
        java.lang.String languageTemparature = null;
        java.lang.String languageBaby2 = null;
        java.lang.String languageTemparature1 = null;
        java.lang.String languageFeeding3 = null;
        java.lang.String languageFeeding = null;
        java.lang.String languageFeeding2 = null;

        // Read once, so every label in this pass uses the same Language even if mLanguage is
        // replaced meanwhile.
        Language Language = mLanguage;

        // The mask 0x3 covers both the language bit and the full-rebind bit. For example, after
        // construction invalidateAll has turned -1L into 0x2, so 0x2 & 0x3 = 0x2 and this block
        // runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null language every string below stays null.
                if (Language != null) {
                    // Each line loads a string resource through the target view's Resources,
                    // passes it to Language.getText and keeps the result for that view. The
                    // temperature_f and feeding resources are reused for the mother and all four
                    // baby blocks.
                    javaLangStringBloodPressure = Language.getText(mboundView3.getResources().getString(R.string.bp));
                    languageBaby1 = Language.getText(tvBabyBirthTime.getResources().getString(R.string.baby_1_title));
                    languageTemparature = Language.getText(mboundView2.getResources().getString(R.string.temperature_f));
                    languageTemparature1 = Language.getText(mboundView17.getResources().getString(R.string.temperature_f));
                    languageBothStillBirth = Language.getText(tvBothBabyStillBirth.getResources().getString(R.string.still_birth1));
                    languageFeeding = Language.getText(mboundView12.getResources().getString(R.string.feeding));
                    languageFeeding1 = Language.getText(mboundView18.getResources().getString(R.string.feeding));
                    languageBaby2 = Language.getText(tvBabyBirthTime4.getResources().getString(R.string.baby_1_title));
                    languageFeeding2 = Language.getText(mboundView9.getResources().getString(R.string.feeding));
                    languageMother = Language.getText(mboundView6.getResources().getString(R.string.mother_not_survived));
                    languageTemparature2 = Language.getText(mboundView14.getResources().getString(R.string.temperature_f));
                    languageTemparature3 = Language.getText(mboundView8.getResources().getString(R.string.temperature_f));
                    languageTemparature4 = Language.getText(mboundView11.getResources().getString(R.string.temperature_f));
                    languageBaby3 = Language.getText(tvBabyBirthTime2.getResources().getString(R.string.baby_1_title));
                    languageBleedingVP = Language.getText(mboundView4.getResources().getString(R.string.bleeding_p_v));
                    languageStillBirth = Language.getText(tviChildNotLive.getResources().getString(R.string.still_birth1));
                    languageUterus = Language.getText(mboundView5.getResources().getString(R.string.uterus));
                    languageMotherlanguageBaby = Language.getText(tvMotherBabyNotSurvived.getResources().getString(R.string.mother_and_baby_both_not_survived));
                    languageFeeding3 = Language.getText(mboundView15.getResources().getString(R.string.feeding));
                    languageBaby4 = Language.getText(tvBabyBirthTime3.getResources().getString(R.string.baby_1_title));
                }
        }
        // This uses the same mask as above. It is kept apart from the lookup so it still runs when
        // Language is null and writes null to each label.
        if ((dirtyFlags & 0x3L) != 0) {

            // Views 8, 11, 14 and 17 get the temperature_f text, and views 9, 12, 15 and 18 the
            // feeding text. Views 2 to 6 get temperature_f, bp, bleeding_p_v, uterus and
            // mother_not_survived in turn.
            TextViewBindingAdapter.setText(this.mboundView11, languageTemparature4);
            TextViewBindingAdapter.setText(this.mboundView12, languageFeeding);
            TextViewBindingAdapter.setText(this.mboundView14, languageTemparature2);
            TextViewBindingAdapter.setText(this.mboundView15, languageFeeding3);
            TextViewBindingAdapter.setText(this.mboundView17, languageTemparature1);
            TextViewBindingAdapter.setText(this.mboundView18, languageFeeding1);
            TextViewBindingAdapter.setText(this.mboundView2, languageTemparature);
            TextViewBindingAdapter.setText(this.mboundView3, javaLangStringBloodPressure);
            TextViewBindingAdapter.setText(this.mboundView4, languageBleedingVP);
            TextViewBindingAdapter.setText(this.mboundView5, languageUterus);
            TextViewBindingAdapter.setText(this.mboundView6, languageMother);
            TextViewBindingAdapter.setText(this.mboundView8, languageTemparature3);
            TextViewBindingAdapter.setText(this.mboundView9, languageFeeding2);
            // Headings 2 to 4 receive languageBaby3, languageBaby4 and languageBaby2 in that
            // order. All of these hold the translated baby_1_title text, so each heading shows the
            // same label.
            TextViewBindingAdapter.setText(this.tvBabyBirthTime, languageBaby1);
            TextViewBindingAdapter.setText(this.tvBabyBirthTime2, languageBaby3);
            TextViewBindingAdapter.setText(this.tvBabyBirthTime3, languageBaby4);
            TextViewBindingAdapter.setText(this.tvBabyBirthTime4, languageBaby2);
            // These two views both show the text of the still_birth1 resource.
            TextViewBindingAdapter.setText(this.tvBothBabyStillBirth, languageBothStillBirth);
            TextViewBindingAdapter.setText(this.tvMotherBabyNotSurvived, languageMotherlanguageBaby);
            TextViewBindingAdapter.setText(this.tviChildNotLive, languageStillBirth);
        }
    }
    /**
     * Inflates under the given parent using the default DataBindingComponent.
     */
    @NonNull
    public static ListItemPncBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and returns the binding for its root. attachToRoot
     * decides whether the item is added to root.
     */
    @NonNull
    public static ListItemPncBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListItemPncBinding>inflate(inflater, R.layout.list_item_pnc, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent using the default DataBindingComponent.
     */
    @NonNull
    public static ListItemPncBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached, with a null parent and attachToRoot false, and goes through bind, which
     * checks the root tag.
     */
    @NonNull
    public static ListItemPncBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_pnc, null, false), bindingComponent);
    }
    /**
     * Wraps an already inflated list_item_pnc root view using the default DataBindingComponent.
     */
    @NonNull
    public static ListItemPncBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root view's tag must be exactly this layout's tag string. A view from another layout, or
     * one with a null tag, fails the equals check and throws. For example, a view tagged
     * "layout/other_0" throws with that tag in the message.
     */
    @NonNull
    public static ListItemPncBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/list_item_pnc_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemPncBinding(bindingComponent, view);
    }

    /**
     * No observable objects are registered with this binding, so there is never a field change to
     * react to.
     */
    @Override
    protected boolean onFieldChange(int id, Object object, int fieldId) {
        return false;
    }
}
