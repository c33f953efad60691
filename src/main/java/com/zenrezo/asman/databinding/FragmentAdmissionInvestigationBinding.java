/*
 * Binds the admission investigation screen's views to two variables: a Language that supplies the
 * label and button texts, and a Case whose investigation results fill seven edit fields. The
 * constructor locates every view once through mapBindings and then marks the whole binding dirty.
 * setLanguage and setCaseData store their value, set a dirty bit and request a rebind, and
 * executeBindings later reads and clears those bits and updates only the view group whose input
 * changed. The dirty bits are shared state guarded by synchronized(this), and the flag mapping
 * comment at the end of the class names each bit.
 */
package com.zenrezo.asman.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenrezo.asman.R;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.object.Case;

/**
 * Holds final references to the inflated views, so a holder of the binding reaches the spinners,
 * buttons and edit fields without looking them up by id.
 */
public class FragmentAdmissionInvestigationBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the ids of views that have no bound expression to their slots in the mapBindings array,
   * slots 25 to 33, so mapBindings can find the scroll view, the inner layout and all seven
   * spinners by id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.scrollviewMain, 25);
    sViewsWithIds.put(R.id.linearLayoutMain, 26);
    sViewsWithIds.put(R.id.spinnerBloodGroup, 27);
    sViewsWithIds.put(R.id.spnUrineAlbumin, 28);
    sViewsWithIds.put(R.id.spnUrineSugar, 29);
    sViewsWithIds.put(R.id.spnMalaria, 30);
    sViewsWithIds.put(R.id.spnHIV, 31);
    sViewsWithIds.put(R.id.spnVDRL, 32);
    sViewsWithIds.put(R.id.spnHBSAG, 33);
  }

  // views
  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final EditText edtBloodSugarOGTT;

  @NonNull
  public final EditText edtBloodSugarRandom;

  @NonNull
  public final EditText edtHemoglobin;

  @NonNull
  public final EditText edtSonography;

  @NonNull
  public final EditText edtT3;

  @NonNull
  public final EditText edtT4;

  @NonNull
  public final EditText edtTSH;

  @NonNull
  public final LinearLayout linearLayoutMain;

  @NonNull
  private final CoordinatorLayout coordinatorRoot;

  @NonNull
  public final ScrollView scrollviewMain;

  @NonNull
  public final Spinner spinnerBloodGroup;

  @NonNull
  public final Spinner spnHBSAG;

  @NonNull
  public final Spinner spnHIV;

  @NonNull
  public final Spinner spnMalaria;

  @NonNull
  public final Spinner spnUrineAlbumin;

  @NonNull
  public final Spinner spnUrineSugar;

  @NonNull
  public final Spinner spnVDRL;

  @NonNull
  private final TextView textView11;

  @NonNull
  private final TextView textView12;

  @NonNull
  private final TextView textView13;

  @NonNull
  private final TextView textView14;

  @NonNull
  private final TextView textView15;

  @NonNull
  private final TextView textView17;

  @NonNull
  private final TextView textView19;

  @NonNull
  private final TextView textView2;

  @NonNull
  private final TextView textView21;

  @NonNull
  private final TextView textView5;

  @NonNull
  private final TextView textView6;

  @NonNull
  private final TextView textView7;

  @NonNull
  private final TextView textView9;

  @NonNull
  public final TextView tvInvestigation;

  @NonNull
  public final TextView tviWifeOf;

  // variables
  @Nullable
  private Language mLanguage;

  @Nullable
  private Case mCaseData;

  /**
   * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x4, which still
   * passes both the 0x5 label test and the 0x6 case-data test in executeBindings.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentAdmissionInvestigationBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The trailing 0 means no observable fields are registered, which is why onFieldChange has
    // nothing to handle.
    super(bindingComponent, root, 0);
    // Returns 34 slots, indices 0 to 33; slots 0 to 24 hold the tagged views that carry bindings,
    // and slots 25 to 33 come from sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
    this.btnNext = (Button) bindings[24];
    // Clears the layout tag that mapBindings used to find this view, so the tag no longer shows on
    // the view.
    this.btnNext.setTag(null);
    this.btnPrevious = (Button) bindings[23];
    this.btnPrevious.setTag(null);
    this.edtBloodSugarOGTT = (EditText) bindings[10];
    this.edtBloodSugarOGTT.setTag(null);
    this.edtBloodSugarRandom = (EditText) bindings[8];
    this.edtBloodSugarRandom.setTag(null);
    this.edtHemoglobin = (EditText) bindings[4];
    this.edtHemoglobin.setTag(null);
    this.edtSonography = (EditText) bindings[22];
    this.edtSonography.setTag(null);
    this.edtT3 = (EditText) bindings[16];
    this.edtT3.setTag(null);
    this.edtT4 = (EditText) bindings[18];
    this.edtT4.setTag(null);
    this.edtTSH = (EditText) bindings[20];
    this.edtTSH.setTag(null);
    this.linearLayoutMain = (LinearLayout) bindings[26];
    // Slot 0 is the root view itself, and it is kept private because the caller already has it
    // through getRoot.
    this.coordinatorRoot = (CoordinatorLayout) bindings[0];
    this.coordinatorRoot.setTag(null);
    this.textView11 = (TextView) bindings[11];
    this.textView11.setTag(null);
    this.textView12 = (TextView) bindings[12];
    this.textView12.setTag(null);
    this.textView13 = (TextView) bindings[13];
    this.textView13.setTag(null);
    this.textView14 = (TextView) bindings[14];
    this.textView14.setTag(null);
    this.textView15 = (TextView) bindings[15];
    this.textView15.setTag(null);
    this.textView17 = (TextView) bindings[17];
    this.textView17.setTag(null);
    this.textView19 = (TextView) bindings[19];
    this.textView19.setTag(null);
    this.textView2 = (TextView) bindings[2];
    this.textView2.setTag(null);
    this.textView21 = (TextView) bindings[21];
    this.textView21.setTag(null);
    this.textView5 = (TextView) bindings[5];
    this.textView5.setTag(null);
    this.textView6 = (TextView) bindings[6];
    this.textView6.setTag(null);
    this.textView7 = (TextView) bindings[7];
    this.textView7.setTag(null);
    this.textView9 = (TextView) bindings[9];
    this.textView9.setTag(null);
    // The scroll view, the inner layout and the spinners were found by id rather than by tag, so
    // none of them has a tag to clear.
    this.scrollviewMain = (ScrollView) bindings[25];
    this.spinnerBloodGroup = (Spinner) bindings[27];
    this.spnHBSAG = (Spinner) bindings[33];
    this.spnHIV = (Spinner) bindings[31];
    this.spnMalaria = (Spinner) bindings[30];
    this.spnUrineAlbumin = (Spinner) bindings[28];
    this.spnUrineSugar = (Spinner) bindings[29];
    this.spnVDRL = (Spinner) bindings[32];
    this.tvInvestigation = (TextView) bindings[1];
    this.tvInvestigation.setTag(null);
    this.tviWifeOf = (TextView) bindings[3];
    this.tviWifeOf.setTag(null);
    // Stores this binding on the root view, so DataBindingUtil can later return the existing
    // binding for that view.
    setRootTag(root);
    // Forces a first full pass, so labels and fields are filled even if neither setter is ever
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x4 alone already makes both the label group and the
        // case-data group run.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from any setter or invalidateAll until executeBindings takes and zeroes the
        // bits.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 goes to setLanguage and id 1 to setCaseData; any other id leaves everything unchanged
    // and returns false, so callers can tell that the variable does not belong to this layout.
    if (2 == variableId) {
      setLanguage((Language) variable);
    }
    else if (1 == variableId) {
      setCaseData((Case) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLanguage(@Nullable Language Language) {
    this.mLanguage = Language;
    synchronized(this) {
      // Bit 0x1 makes only the label and button texts recompute on the next pass, leaving the edit
      // fields untouched.
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id 2 that setVariable accepts for the language.
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Nullable
  public Language getLanguage() {
    return mLanguage;
  }
  /**
   * A Case of the wrong type passed through setVariable fails at the cast before this method is
   * reached.
   */
  public void setCaseData(@Nullable Case CaseData) {
    this.mCaseData = CaseData;
    synchronized(this) {
      // Bit 0x2 recomputes only the seven edit fields. For example, flags of 0x2 give 0x2 & 0x5 =
      // 0, so the labels are skipped, and 0x2 & 0x6 = 0x2, so the fields are rebound.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Nullable
  public Case getCaseData() {
    return mCaseData;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and zeroes the bits under the lock, so a setter running during this pass sets fresh
      // bits for the next pass instead of being wiped out.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the variables once into locals, so both groups in this pass use the same objects even
    // if a setter runs meanwhile.
    Language language = mLanguage;
    Case caseData = mCaseData;
    java.lang.Double caseDataHg = null;
    boolean caseDataHgJavaLangObjectNull = false;
    java.lang.String caseDataBsRan = null;
    java.lang.String caseDataBsOgtt = null;
    java.lang.String caseDataThyroidT4 = null;
    java.lang.String caseDataThyroidT3 = null;
    java.lang.String caseDataThyroidTsh = null;
    java.lang.String caseDataSono = null;
    java.lang.String languageTextTextView21ResourcesGetStringR0_string_sonography = null;
    java.lang.String languageTextBtnPreviousResourcesGetStringR0_string_previous = null;
    java.lang.String languageTextTextView11ResourcesGetStringR0_string_malaria = null;
    java.lang.String languageTextTextView19ResourcesGetStringR0_string_thyroid_profile_tsh = null;
    java.lang.String languageTextTextView12ResourcesGetStringR0_string_hiv = null;
    java.lang.String languageTextTextView15ResourcesGetStringR0_string_thyroid_profile_t3 = null;
    java.lang.String languageTextTextView9ResourcesGetStringR0_string_blood_sugar_ogtt_mg_dl = null;
    java.lang.String languageTextTextView17ResourcesGetStringR0_string_thyroid_profile_t4 = null;
    java.lang.String languageTextTextView13ResourcesGetStringR0_string_vdrl_rpr = null;
    java.lang.String languageTextTextView2ResourcesGetStringR0_string_blood_group = null;
    java.lang.String languageTextTextView6ResourcesGetStringR0_string_urine_sugar = null;
    java.lang.String languageTextBtnNextResourcesGetStringR0_string_next = null;
    java.lang.String languageTextTextView14ResourcesGetStringR0_string_hbsag = null;
    java.lang.String languageTextTextView5ResourcesGetStringR0_string_urine_albumin = null;
    java.lang.String languageTextTvInvestigationResourcesGetStringR0_string_investigations_at_before_admission = null;
    java.lang.String languageTextTviWifeOfResourcesGetStringR0_string_hemoglobin_g = null;
    java.lang.String languageTextTextView7ResourcesGetStringR0_string_blood_sugar_random_mg_dl = null;

    // 0x5 covers the language bit and the invalidate-all bit, so the labels rebuild only when the
    // language changed or everything was invalidated.
    if ((dirtyFlags & 0x5L) != 0) {
        // With a null language every label string stays null, and the setText calls below still
        // run with those nulls.
        if (language != null) {
            // Each label is looked up as a string resource through its own view's resources and
            // then passed through language.getText, whose result becomes the view text.
            languageTextTextView21ResourcesGetStringR0_string_sonography = language.getText(textView21.getResources().getString(R.string.sonography));
            languageTextBtnPreviousResourcesGetStringR0_string_previous = language.getText(btnPrevious.getResources().getString(R.string.previous));
            languageTextTextView11ResourcesGetStringR0_string_malaria = language.getText(textView11.getResources().getString(R.string.malaria));
            languageTextTextView19ResourcesGetStringR0_string_thyroid_profile_tsh = language.getText(textView19.getResources().getString(R.string.thyroid_profile_tsh));
            languageTextTextView12ResourcesGetStringR0_string_hiv = language.getText(textView12.getResources().getString(R.string.hiv));
            languageTextTextView15ResourcesGetStringR0_string_thyroid_profile_t3 = language.getText(textView15.getResources().getString(R.string.thyroid_profile_t3));
            languageTextTextView9ResourcesGetStringR0_string_blood_sugar_ogtt_mg_dl = language.getText(textView9.getResources().getString(R.string.blood_sugar_ogtt_mg_dl));
            languageTextTextView17ResourcesGetStringR0_string_thyroid_profile_t4 = language.getText(textView17.getResources().getString(R.string.thyroid_profile_t4));
            languageTextTextView13ResourcesGetStringR0_string_vdrl_rpr = language.getText(textView13.getResources().getString(R.string.vdrl_rpr));
            languageTextTextView2ResourcesGetStringR0_string_blood_group = language.getText(textView2.getResources().getString(R.string.blood_group));
            languageTextTextView6ResourcesGetStringR0_string_urine_sugar = language.getText(textView6.getResources().getString(R.string.urine_sugar));
            languageTextBtnNextResourcesGetStringR0_string_next = language.getText(btnNext.getResources().getString(R.string.next));
            languageTextTextView14ResourcesGetStringR0_string_hbsag = language.getText(textView14.getResources().getString(R.string.hbsag));
            languageTextTextView5ResourcesGetStringR0_string_urine_albumin = language.getText(textView5.getResources().getString(R.string.urine_albumin));
            languageTextTvInvestigationResourcesGetStringR0_string_investigations_at_before_admission = language.getText(tvInvestigation.getResources().getString(R.string.investigations_at_before_admission));
            languageTextTviWifeOfResourcesGetStringR0_string_hemoglobin_g = language.getText(tviWifeOf.getResources().getString(R.string.hemoglobin_g));
            languageTextTextView7ResourcesGetStringR0_string_blood_sugar_random_mg_dl = language.getText(textView7.getResources().getString(R.string.blood_sugar_random_mg_dl));
        }
    }
    java.lang.String caseDataHgString = null;
    java.lang.String caseDataHgText = null;

    // 0x6 covers the case-data bit and the invalidate-all bit.
    if ((dirtyFlags & 0x6L) != 0) {

        // With a null case every result stays null; the hemoglobin field then becomes an empty
        // string, while the other six fields receive null.
        if (caseData != null) {
            // read caseData.Thyroid_t4
            caseDataThyroidT4 = caseData.getThyroid_t4();
            // read caseData.Bs_ran
            caseDataBsRan = caseData.getBs_ran();
            // read caseData.Sono
            caseDataSono = caseData.getSono();
            // read caseData.Thyroid_tsh
            caseDataThyroidTsh = caseData.getThyroid_tsh();
            // read caseData.Thyroid_t3
            caseDataThyroidT3 = caseData.getThyroid_t3();
            // read caseData.Hg
            caseDataHg = caseData.getHg();
            // read caseData.Bs_ogtt
            caseDataBsOgtt = caseData.getBs_ogtt();
        }

        // read (caseData.Hg) != (null)
        caseDataHgJavaLangObjectNull = (caseDataHg) != (null);
        if((dirtyFlags & 0x6L) != 0) {
            if(caseDataHgJavaLangObjectNull) {
                // These bits are set only on the local copy, to pick the hemoglobin branch for
                // this pass; they never reach mDirtyFlags and so never cause another rebind.
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
        }
    }

    // Set only when Hg is non-null. For example, Hg of 12.5 sets 0x10 and gives the string "12.5".
    if ((dirtyFlags & 0x10L) != 0) {
        // safeUnbox turns the Double into a primitive before formatting; the 0x10 guard means it
        // only ever sees a non-null value here.
        caseDataHgString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(caseDataHg));
    }

    if ((dirtyFlags & 0x6L) != 0) {
        // an empty field when no hemoglobin value is set
        caseDataHgText = caseDataHgJavaLangObjectNull ? caseDataHgString : "";
    }

    if ((dirtyFlags & 0x6L) != 0) {
        // The six string results go into their fields unchanged, while hemoglobin uses the
        // converted text built above.
        TextViewBindingAdapter.setText(this.edtBloodSugarOGTT, caseDataBsOgtt);
        TextViewBindingAdapter.setText(this.edtBloodSugarRandom, caseDataBsRan);
        TextViewBindingAdapter.setText(this.edtHemoglobin, caseDataHgText);
        TextViewBindingAdapter.setText(this.edtSonography, caseDataSono);
        TextViewBindingAdapter.setText(this.edtT3, caseDataThyroidT3);
        TextViewBindingAdapter.setText(this.edtT4, caseDataThyroidT4);
        TextViewBindingAdapter.setText(this.edtTSH, caseDataThyroidTsh);
    }
    // Same mask as the lookup block, so any label computed there is always written out in the same
    // pass.
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.btnNext, languageTextBtnNextResourcesGetStringR0_string_next);
        TextViewBindingAdapter.setText(this.btnPrevious, languageTextBtnPreviousResourcesGetStringR0_string_previous);
        TextViewBindingAdapter.setText(this.textView11, languageTextTextView11ResourcesGetStringR0_string_malaria);
        TextViewBindingAdapter.setText(this.textView12, languageTextTextView12ResourcesGetStringR0_string_hiv);
        TextViewBindingAdapter.setText(this.textView13, languageTextTextView13ResourcesGetStringR0_string_vdrl_rpr);
        TextViewBindingAdapter.setText(this.textView14, languageTextTextView14ResourcesGetStringR0_string_hbsag);
        TextViewBindingAdapter.setText(this.textView15, languageTextTextView15ResourcesGetStringR0_string_thyroid_profile_t3);
        TextViewBindingAdapter.setText(this.textView17, languageTextTextView17ResourcesGetStringR0_string_thyroid_profile_t4);
        TextViewBindingAdapter.setText(this.textView19, languageTextTextView19ResourcesGetStringR0_string_thyroid_profile_tsh);
        TextViewBindingAdapter.setText(this.textView2, languageTextTextView2ResourcesGetStringR0_string_blood_group);
        TextViewBindingAdapter.setText(this.textView21, languageTextTextView21ResourcesGetStringR0_string_sonography);
        TextViewBindingAdapter.setText(this.textView5, languageTextTextView5ResourcesGetStringR0_string_urine_albumin);
        TextViewBindingAdapter.setText(this.textView6, languageTextTextView6ResourcesGetStringR0_string_urine_sugar);
        TextViewBindingAdapter.setText(this.textView7, languageTextTextView7ResourcesGetStringR0_string_blood_sugar_random_mg_dl);
        TextViewBindingAdapter.setText(this.textView9, languageTextTextView9ResourcesGetStringR0_string_blood_sugar_ogtt_mg_dl);
        TextViewBindingAdapter.setText(this.tvInvestigation, languageTextTvInvestigationResourcesGetStringR0_string_investigations_at_before_admission);
        // tviWifeOf receives the hemoglobin label string.
        TextViewBindingAdapter.setText(this.tviWifeOf, languageTextTviWifeOfResourcesGetStringR0_string_hemoglobin_g);
    }
  }
  @NonNull
  public static FragmentAdmissionInvestigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentAdmissionInvestigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout into the optional parent and returns the binding it
    // builds for the layout's root.
    return DataBindingUtil.<FragmentAdmissionInvestigationBinding>inflate(inflater, R.layout.fragment_admission_investigation, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentAdmissionInvestigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentAdmissionInvestigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attaches nothing, then runs the same tag check as bind.
    return bind(inflater.inflate(R.layout.fragment_admission_investigation, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentAdmissionInvestigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentAdmissionInvestigationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Rejects any view whose root tag does not match this layout, so a view inflated from another
    // layout fails here with its actual tag in the message rather than with a bad cast later.
    if (!"layout/fragment_admission_investigation_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    // Each call builds a new binding and repeats the view lookup.
    return new FragmentAdmissionInvestigationBinding(bindingComponent, view);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields were registered in the constructor, so there is never a field change to
    // act on and false is always returned.
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): language
      flag 1 (0x2L): caseData
      flag 2 (0x4L): null
      flag 3 (0x8L): (caseData.Hg) == (null)
      flag 4 (0x10L): (caseData.Hg) != (null)
    flag mapping end*/
}
