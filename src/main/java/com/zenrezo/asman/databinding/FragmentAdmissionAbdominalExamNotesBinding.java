/*
 * Binds the abdominal examination notes layout to two variables, a Case and a Language, and writes
 * their values into its views. The static id table and the constructor turn the inflated view tree
 * into 76 slots and copy each slot into a typed field. Slots 0 to 33 are found through binding
 * tags, and slots 34 to 75 through view ids. Each setter stores its value, sets a bit in a shared
 * dirty mask and requests a rebind. executeBindings later takes and clears that mask under the
 * lock, fills the four fetal heart rate fields and the fundal height from the Case, and sets the
 * label and button texts through the Language. The static inflate and bind methods produce
 * instances, and bind rejects any view whose root tag does not name this layout.
 */
package com.zenrezo.asman.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenrezo.asman.R;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.object.Case;

/**
 * Holds typed references to the layout's views plus the two bound variables. Fields filled from
 * binding tags have those tags cleared in the constructor. Fields filled from view ids keep their
 * ids and receive no bound values from this class.
 */
public class FragmentAdmissionAbdominalExamNotesBinding extends ViewDataBinding {
  /**
   * Null means the layout has no included layouts with bindings, so mapBindings creates no nested
   * binding objects.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps a view id to its slot in the bindings array, for views that have an id but no binding
   * expression. Their slots run from 34 to 75, after the 34 tagged slots 0 to 33.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Filled once when the class loads. Any new entry needs a slot below 76, the array size the
    // constructor passes to mapBindings, and a matching field assignment that reads that same
    // slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollviewMain, 34);
    sViewsWithIds.put(R.id.linearLayoutMain, 35);
    sViewsWithIds.put(R.id.spnFlanks, 36);
    sViewsWithIds.put(R.id.spnUterineContractionNo, 37);
    sViewsWithIds.put(R.id.spnUterineContractionTime, 38);
    sViewsWithIds.put(R.id.spnFetusNumber, 39);
    // Each fetus from 1 to 4 has a card followed by its spinner in consecutive slots (40/41,
    // 42/43, 44/45, 46/47). The same pattern repeats for foetal movements from 48 and for the FHS
    // cards from 56.
    sViewsWithIds.put(R.id.cardPresentation_lie_fetus1, 40);
    sViewsWithIds.put(R.id.spnPPTlie, 41);
    sViewsWithIds.put(R.id.cardPresentation_lie_fetus2, 42);
    sViewsWithIds.put(R.id.spnPPTlieFetus2, 43);
    sViewsWithIds.put(R.id.cardPresentation_lie_fetus3, 44);
    sViewsWithIds.put(R.id.spnPPTlieFetus3, 45);
    sViewsWithIds.put(R.id.cardPresentation_lie_fetus4, 46);
    sViewsWithIds.put(R.id.spnPPTlieFetus4, 47);
    sViewsWithIds.put(R.id.cardFoetalMovements1, 48);
    sViewsWithIds.put(R.id.spnFoetalMovements, 49);
    sViewsWithIds.put(R.id.cardFoetalMovements2, 50);
    sViewsWithIds.put(R.id.spnFoetalMovements2, 51);
    sViewsWithIds.put(R.id.cardFoetalMovements3, 52);
    sViewsWithIds.put(R.id.spnFoetalMovements3, 53);
    sViewsWithIds.put(R.id.cardFoetalMovements4, 54);
    sViewsWithIds.put(R.id.spnFoetalMovements4, 55);
    sViewsWithIds.put(R.id.cardFHS1, 56);
    sViewsWithIds.put(R.id.spnFHS, 57);
    sViewsWithIds.put(R.id.cardFHS2, 58);
    sViewsWithIds.put(R.id.spnFHS2, 59);
    // The four FHR cards take slots 64 to 67 with no spinner between them, because their entry
    // fields, edtFHR to edtFHR4, are tagged views in the low slots.
    sViewsWithIds.put(R.id.cardFHS3, 60);
    sViewsWithIds.put(R.id.spnFHS3, 61);
    sViewsWithIds.put(R.id.cardFHS4, 62);
    sViewsWithIds.put(R.id.spnFHS4, 63);
    sViewsWithIds.put(R.id.cardFHR1, 64);
    sViewsWithIds.put(R.id.cardFHR2, 65);
    sViewsWithIds.put(R.id.cardFHR3, 66);
    sViewsWithIds.put(R.id.cardFHR4, 67);
    // The IUFD card and radio group pairs fill slots 68 to 75. Slot 75 is the last one in the
    // 76-slot array.
    sViewsWithIds.put(R.id.cardIUFD, 68);
    sViewsWithIds.put(R.id.rgIUFD, 69);
    sViewsWithIds.put(R.id.cardIUFD2, 70);
    sViewsWithIds.put(R.id.rgIUFD2, 71);
    sViewsWithIds.put(R.id.cardIUFD3, 72);
    sViewsWithIds.put(R.id.rgIUFD3, 73);
    sViewsWithIds.put(R.id.cardIUFD4, 74);
    sViewsWithIds.put(R.id.rgIUFD4, 75);
  }

  /**
   * The button texts are set from the Language on every label pass. Click handling is not set in
   * this class.
   */
  @NonNull
  public final Button btnNext;
  @NonNull
  public final Button btnPrevious;
  /**
   * The card fields come from the id table, so their tags are not cleared and this class only
   * stores them. Nothing here sets their visibility or contents.
   */
  @NonNull
  public final CardView cardFHR1;
  @NonNull
  public final CardView cardFHR2;
  @NonNull
  public final CardView cardFHR3;
  @NonNull
  public final CardView cardFHR4;
  @NonNull
  public final CardView cardFHS1;
  @NonNull
  public final CardView cardFHS2;
  @NonNull
  public final CardView cardFHS3;
  @NonNull
  public final CardView cardFHS4;
  @NonNull
  public final CardView cardFoetalMovements1;
  @NonNull
  public final CardView cardFoetalMovements2;
  @NonNull
  public final CardView cardFoetalMovements3;
  @NonNull
  public final CardView cardFoetalMovements4;
  @NonNull
  public final CardView cardIUFD;
  @NonNull
  public final CardView cardIUFD2;
  @NonNull
  public final CardView cardIUFD3;
  @NonNull
  public final CardView cardIUFD4;
  @NonNull
  public final CardView cardPresentationLieFetus1;
  @NonNull
  public final CardView cardPresentationLieFetus2;
  @NonNull
  public final CardView cardPresentationLieFetus3;
  @NonNull
  public final CardView cardPresentationLieFetus4;
  /**
   * On each pass triggered by the Case or by a full refresh, these four fields are set from
   * adm_fhr1 to adm_fhr4. A missing rate is shown as an empty string.
   */
  @NonNull
  public final EditText edtFHR;
  @NonNull
  public final EditText edtFHR2;
  @NonNull
  public final EditText edtFHR3;
  @NonNull
  public final EditText edtFHR4;
  /**
   * Receives fun_hght exactly as the Case returns it, null included. Unlike the heart rate fields,
   * there is no empty-string fallback.
   */
  @NonNull
  public final EditText edtFundalHeight;
  @NonNull
  public final LinearLayout linearLayoutMain;
  /**
   * The last Case passed to setCaseData or to setVariable with id 1. It may be null.
   * executeBindings reads it once per pass.
   */
  @Nullable
  private Case mCaseData;
  /**
   * The last Language passed to setLanguage or to setVariable with id 2. While it is null, every
   * label and button receives null text.
   */
  @Nullable
  private Language mLanguage;
  /**
   * Bit 0x1 means the Case changed, 0x2 means the Language changed and 0x4 means a full refresh;
   * synchronized(this) guards every read and write. The constructor's invalidateAll replaces the
   * -1 start value with 0x4.
   */
  private long mDirtyFlags = -1L;
  /**
   * Slot 0 holds the root of the layout. It is private, so callers reach it through getRoot
   * instead.
   */
  @NonNull
  private final CoordinatorLayout rootLayout;
  @NonNull
  public final RadioGroup rgIUFD;
  @NonNull
  public final RadioGroup rgIUFD2;
  @NonNull
  public final RadioGroup rgIUFD3;
  @NonNull
  public final RadioGroup rgIUFD4;
  /**
   * The scroll view and the main linear layout come from the id table and take no bound values.
   */
  @NonNull
  public final ScrollView scrollviewMain;
  @NonNull
  public final Spinner spnFHS;
  @NonNull
  public final Spinner spnFHS2;
  @NonNull
  public final Spinner spnFHS3;
  @NonNull
  public final Spinner spnFHS4;
  /**
   * The spinners are id-table views. This class neither fills their entries nor sets their
   * selection.
   */
  @NonNull
  public final Spinner spnFetusNumber;
  @NonNull
  public final Spinner spnFlanks;
  @NonNull
  public final Spinner spnFoetalMovements;
  @NonNull
  public final Spinner spnFoetalMovements2;
  @NonNull
  public final Spinner spnFoetalMovements3;
  @NonNull
  public final Spinner spnFoetalMovements4;
  @NonNull
  public final Spinner spnPPTlie;
  @NonNull
  public final Spinner spnPPTlieFetus2;
  @NonNull
  public final Spinner spnPPTlieFetus3;
  @NonNull
  public final Spinner spnPPTlieFetus4;
  @NonNull
  public final Spinner spnUterineContractionNo;
  @NonNull
  public final Spinner spnUterineContractionTime;
  /**
   * Every label field, public or private, gets its text from the Language in executeBindings. The
   * private ones are touched only there.
   */
  @NonNull
  public final TextView tvFhr;
  @NonNull
  private final TextView tvFhr2;
  @NonNull
  private final TextView tvFhr3;
  @NonNull
  private final TextView tvFhr4;
  @NonNull
  public final TextView tvFhs;
  @NonNull
  private final TextView tvFhs2;
  @NonNull
  private final TextView tvFhs3;
  @NonNull
  private final TextView tvFhs4;
  @NonNull
  private final TextView tvFlanks;
  @NonNull
  public final TextView tvFoetalMov;
  @NonNull
  private final TextView tvFoetalMov2;
  @NonNull
  private final TextView tvFoetalMov3;
  @NonNull
  private final TextView tvFoetalMov4;
  @NonNull
  private final TextView tvFundalHeight;
  @NonNull
  public final TextView tvIUFD;
  @NonNull
  private final TextView tvIUFD2;
  @NonNull
  private final TextView tvIUFD3;
  @NonNull
  private final TextView tvIUFD4;
  @NonNull
  private final TextView tvNumberOfFetus;
  @NonNull
  private final TextView tvNumberOfUterineContractions;
  @NonNull
  private final TextView tvPresentationLie2;
  @NonNull
  private final TextView tvPresentationLie3;
  @NonNull
  private final TextView tvPresentationLie4;
  @NonNull
  public final TextView tvPresentationlie;
  @NonNull
  private final TextView tvUterineContractionsDuration;
  @NonNull
  public final TextView tviLabourPain;

  /**
   * Builds the typed view fields from an already inflated root. The fields are assigned before
   * invalidateAll so that the first executeBindings finds every view in place.
   */
  public FragmentAdmissionAbdominalExamNotesBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 0 is the number of observable local fields. It matches onFieldChange, which reacts to
    // nothing.
    super(bindingComponent, root, 0);
    // Walks the tree under root and places each tagged view at its tag's index and each id-table
    // view at its mapped index. The result is one array of 76 slots.
    final Object[] bindings = mapBindings(bindingComponent, root, 76, sIncludes, sViewsWithIds);
    this.btnNext = (Button) bindings[33];
    // Clears the binding tag once the view is captured. Id-table views such as the cards, spinners
    // and radio groups skip this step.
    this.btnNext.setTag(null);
    this.btnPrevious = (Button) bindings[32];
    this.btnPrevious.setTag(null);
    this.cardFHR1 = (CardView) bindings[64];
    this.cardFHR2 = (CardView) bindings[65];
    this.cardFHR3 = (CardView) bindings[66];
    this.cardFHR4 = (CardView) bindings[67];
    this.cardFHS1 = (CardView) bindings[56];
    this.cardFHS2 = (CardView) bindings[58];
    this.cardFHS3 = (CardView) bindings[60];
    this.cardFHS4 = (CardView) bindings[62];
    this.cardFoetalMovements1 = (CardView) bindings[48];
    this.cardFoetalMovements2 = (CardView) bindings[50];
    this.cardFoetalMovements3 = (CardView) bindings[52];
    this.cardFoetalMovements4 = (CardView) bindings[54];
    this.cardIUFD = (CardView) bindings[68];
    this.cardIUFD2 = (CardView) bindings[70];
    this.cardIUFD3 = (CardView) bindings[72];
    this.cardIUFD4 = (CardView) bindings[74];
    this.cardPresentationLieFetus1 = (CardView) bindings[40];
    this.cardPresentationLieFetus2 = (CardView) bindings[42];
    this.cardPresentationLieFetus3 = (CardView) bindings[44];
    this.cardPresentationLieFetus4 = (CardView) bindings[46];
    this.edtFHR = (EditText) bindings[21];
    this.edtFHR.setTag(null);
    this.edtFHR2 = (EditText) bindings[23];
    this.edtFHR2.setTag(null);
    this.edtFHR3 = (EditText) bindings[25];
    this.edtFHR3.setTag(null);
    this.edtFHR4 = (EditText) bindings[27];
    this.edtFHR4.setTag(null);
    this.edtFundalHeight = (EditText) bindings[3];
    this.edtFundalHeight.setTag(null);
    this.linearLayoutMain = (LinearLayout) bindings[35];
    // Slot 0 is always the root view of the layout.
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rgIUFD = (RadioGroup) bindings[69];
    this.rgIUFD2 = (RadioGroup) bindings[71];
    this.rgIUFD3 = (RadioGroup) bindings[73];
    this.rgIUFD4 = (RadioGroup) bindings[75];
    this.scrollviewMain = (ScrollView) bindings[34];
    this.spnFHS = (Spinner) bindings[57];
    this.spnFHS2 = (Spinner) bindings[59];
    this.spnFHS3 = (Spinner) bindings[61];
    this.spnFHS4 = (Spinner) bindings[63];
    this.spnFetusNumber = (Spinner) bindings[39];
    this.spnFlanks = (Spinner) bindings[36];
    this.spnFoetalMovements = (Spinner) bindings[49];
    this.spnFoetalMovements2 = (Spinner) bindings[51];
    this.spnFoetalMovements3 = (Spinner) bindings[53];
    this.spnFoetalMovements4 = (Spinner) bindings[55];
    this.spnPPTlie = (Spinner) bindings[41];
    this.spnPPTlieFetus2 = (Spinner) bindings[43];
    this.spnPPTlieFetus3 = (Spinner) bindings[45];
    this.spnPPTlieFetus4 = (Spinner) bindings[47];
    this.spnUterineContractionNo = (Spinner) bindings[37];
    this.spnUterineContractionTime = (Spinner) bindings[38];
    this.tvFhr = (TextView) bindings[20];
    this.tvFhr.setTag(null);
    this.tvFhr2 = (TextView) bindings[22];
    this.tvFhr2.setTag(null);
    this.tvFhr3 = (TextView) bindings[24];
    this.tvFhr3.setTag(null);
    this.tvFhr4 = (TextView) bindings[26];
    this.tvFhr4.setTag(null);
    this.tvFhs = (TextView) bindings[16];
    this.tvFhs.setTag(null);
    this.tvFhs2 = (TextView) bindings[17];
    this.tvFhs2.setTag(null);
    this.tvFhs3 = (TextView) bindings[18];
    this.tvFhs3.setTag(null);
    this.tvFhs4 = (TextView) bindings[19];
    this.tvFhs4.setTag(null);
    this.tvFlanks = (TextView) bindings[4];
    this.tvFlanks.setTag(null);
    this.tvFoetalMov = (TextView) bindings[12];
    this.tvFoetalMov.setTag(null);
    this.tvFoetalMov2 = (TextView) bindings[13];
    this.tvFoetalMov2.setTag(null);
    this.tvFoetalMov3 = (TextView) bindings[14];
    this.tvFoetalMov3.setTag(null);
    this.tvFoetalMov4 = (TextView) bindings[15];
    this.tvFoetalMov4.setTag(null);
    this.tvFundalHeight = (TextView) bindings[2];
    this.tvFundalHeight.setTag(null);
    this.tvIUFD = (TextView) bindings[28];
    this.tvIUFD.setTag(null);
    this.tvIUFD2 = (TextView) bindings[29];
    this.tvIUFD2.setTag(null);
    this.tvIUFD3 = (TextView) bindings[30];
    this.tvIUFD3.setTag(null);
    this.tvIUFD4 = (TextView) bindings[31];
    this.tvIUFD4.setTag(null);
    this.tvNumberOfFetus = (TextView) bindings[7];
    this.tvNumberOfFetus.setTag(null);
    this.tvNumberOfUterineContractions = (TextView) bindings[5];
    this.tvNumberOfUterineContractions.setTag(null);
    this.tvPresentationLie2 = (TextView) bindings[9];
    this.tvPresentationLie2.setTag(null);
    this.tvPresentationLie3 = (TextView) bindings[10];
    this.tvPresentationLie3.setTag(null);
    this.tvPresentationLie4 = (TextView) bindings[11];
    this.tvPresentationLie4.setTag(null);
    this.tvPresentationlie = (TextView) bindings[8];
    this.tvPresentationlie.setTag(null);
    this.tvUterineContractionsDuration = (TextView) bindings[6];
    this.tvUterineContractionsDuration.setTag(null);
    this.tviLabourPain = (TextView) bindings[1];
    this.tviLabourPain.setTag(null);
    // Records this binding on the root view, so DataBindingUtil can find it again from that view.
    setRootTag(root);
    // Marks everything dirty, so the first pass writes all values even if neither variable is ever
    // set. In that case the labels get null and the four heart rate fields get an empty string.
    invalidateAll();
  }

  /**
   * Assigns 0x4 instead of OR-ing it in, which drops any pending 0x1 or 0x2 bits. Nothing is lost,
   * because 0x4 lies in both masks, 0x5 and 0x6, so every block in executeBindings still runs.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * Returns true from a setter call or invalidateAll until executeBindings clears the mask. Any
   * set bit counts.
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
   * The generic entry point for setting a variable by id. Id 1 goes to the Case and id 2 to the
   * Language. Any other id changes nothing and returns false. An object of the wrong type makes
   * the cast throw a ClassCastException, while null passes the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setCaseData((Case) variable);
    }
    else if (2 == variableId) {
      setLanguage((Language) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The steps run in this order: store the field, set bit 0x1 under the lock, notify listeners for
   * property 1, then request a rebind. The field is written outside the lock, and executeBindings
   * reads it only after taking the mask.
   */
  public void setCaseData(@Nullable Case CaseData) {
    this.mCaseData = CaseData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells property listeners on this binding that variable 1 changed. This is the same id that
    // setVariable uses.
    notifyPropertyChanged(1);
    // Schedules executeBindings instead of running it now, so several setter calls in a row can
    // share one pass.
    super.requestRebind();
  }
  @Nullable
  public Case getCaseData() {
    return mCaseData;
  }

  /**
   * Mirrors setCaseData with bit 0x2 and id 2. A Language change alone reruns only the label work
   * and leaves the Case fields untouched.
   */
  public void setLanguage(@Nullable Language Language) {
    this.mLanguage = Language;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Nullable
  public Language getLanguage() {
    return mLanguage;
  }

  /**
   * No observable fields are registered, so changes made inside the Case or the Language appear
   * only after the setter is called again or invalidateAll runs.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Computes every value from local snapshots first and writes the views afterwards. Case work
   * runs under mask 0x5 (Case bit or full refresh). Language work runs under mask 0x6 (Language
   * bit or full refresh).
   */
  @Override
  protected void executeBindings() {
    // The mask is taken and cleared under one lock. A setter that runs during the pass sets a
    // fresh bit and causes another pass, so its change is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the variable once, so the whole pass works with one Case even if the setter runs
    // meanwhile.
    Case caseData = mCaseData;
    java.lang.Integer caseDataAdmFhr1 = null;
    java.lang.Integer caseDataAdmFhr2 = null;
    java.lang.Integer caseDataAdmFhr3 = null;
    java.lang.Integer caseDataAdmFhr4 = null;
    java.lang.String caseDataFunHght = null;
    boolean caseDataAdmFhr1IsNotNull = false;
    boolean caseDataAdmFhr2IsNotNull = false;
    boolean caseDataAdmFhr3IsNotNull = false;
    boolean caseDataAdmFhr4IsNotNull = false;
    // These four strings are filled only for rates that are present. For an absent rate they stay
    // null and are never shown, because the later ternary picks an empty string.
    java.lang.String caseDataAdmFhr1AndroidDatabindingViewDataBindingSafeUnboxCaseDataAdmFhr1 = null;
    java.lang.String caseDataAdmFhr2AndroidDatabindingViewDataBindingSafeUnboxCaseDataAdmFhr2 = null;
    java.lang.String caseDataAdmFhr3AndroidDatabindingViewDataBindingSafeUnboxCaseDataAdmFhr3 = null;
    java.lang.String caseDataAdmFhr4AndroidDatabindingViewDataBindingSafeUnboxCaseDataAdmFhr4 = null;
    java.lang.String edtFHRText = null;
    java.lang.String edtFHR2Text = null;
    java.lang.String edtFHR3Text = null;
    java.lang.String edtFHR4Text = null;
    Language language = mLanguage;
    java.lang.String languageGetTextTvIUFD3ResourcesGetStringR_String_iufd3 = null;
    java.lang.String languageGetTextTviLabourPainResourcesGetStringR_String_abdominalExamination = null;
    java.lang.String languageGetTextTvPresentationLie3ResourcesGetStringR_String_presentationLie3 = null;
    java.lang.String languageGetTextTvFhsResourcesGetStringR_String_fhs1 = null;
    java.lang.String languageGetTextTvFlanksResourcesGetStringR_String_flanks = null;
    java.lang.String languageGetTextTvIUFDResourcesGetStringR_String_iufd1 = null;
    java.lang.String languageGetTextTvFhr3ResourcesGetStringR_String_fetalHeartRate3 = null;
    java.lang.String languageGetTextTvFhs3ResourcesGetStringR_String_fhs3 = null;
    java.lang.String languageGetTextTvFhrResourcesGetStringR_String_fetalHeartRate1 = null;
    java.lang.String languageGetTextTvFhr4ResourcesGetStringR_String_fetalHeartRate4 = null;
    java.lang.String languageGetTextTvNumberOfUterineContractionsResourcesGetStringR_String_numberOfUterineContractions = null;
    java.lang.String languageGetTextBtnNextResourcesGetStringR_String_next = null;
    java.lang.String languageGetTextTvFhs4ResourcesGetStringR_String_fhs4 = null;
    java.lang.String languageGetTextBtnPreviousResourcesGetStringR_String_previous = null;
    java.lang.String languageGetTextTvFhs2ResourcesGetStringR_String_fhs2 = null;
    java.lang.String languageGetTextTvUterineContractionsDurationResourcesGetStringR_String_uterineContractionsDuration = null;
    java.lang.String languageGetTextTvPresentationLie4ResourcesGetStringR_String_presentationLie4 = null;
    java.lang.String languageGetTextTvFoetalMov2ResourcesGetStringR_String_FoetalMovements2 = null;
    java.lang.String languageGetTextTvFundalHeightResourcesGetStringR_String_fundalHeight = null;
    java.lang.String languageGetTextTvIUFD2ResourcesGetStringR_String_iufd2 = null;
    java.lang.String languageGetTextTvFoetalMovResourcesGetStringR_String_FoetalMovements1 = null;
    java.lang.String languageGetTextTvFoetalMov3ResourcesGetStringR_String_FoetalMovements3 = null;
    java.lang.String languageGetTextTvFhr2ResourcesGetStringR_String_fetalHeartRate2 = null;
    java.lang.String languageGetTextTvIUFD4ResourcesGetStringR_String_iufd4 = null;
    java.lang.String languageGetTextTvPresentationLie2ResourcesGetStringR_String_presentationLie2 = null;
    java.lang.String languageGetTextTvNumberOfFetusResourcesGetStringR_String_numberOfFetus = null;
    java.lang.String languageGetTextTvFoetalMov4ResourcesGetStringR_String_FoetalMovements4 = null;
    java.lang.String languageGetTextTvPresentationlieResourcesGetStringR_String_presentationLie1 = null;

    // Runs when the Case changed or on a full refresh. With a null Case every rate stays null, so
    // all four heart rate fields become empty strings and the fundal height gets null.
    if ((dirtyFlags & 0x5L) != 0) {
        if (caseData != null) {
            // read caseData.adm_fhr3
            caseDataAdmFhr3 = caseData.getAdm_fhr3();
            // read caseData.adm_fhr4
            caseDataAdmFhr4 = caseData.getAdm_fhr4();
            // read caseData.fun_hght
            caseDataFunHght = caseData.getFun_hght();
            // read caseData.adm_fhr1
            caseDataAdmFhr1 = caseData.getAdm_fhr1();
            // read caseData.adm_fhr2
            caseDataAdmFhr2 = caseData.getAdm_fhr2();
        }

        // One presence flag per rate. Each flag decides both whether the rate is formatted and
        // which text its field receives.
        caseDataAdmFhr3IsNotNull = caseDataAdmFhr3 != null;
        caseDataAdmFhr4IsNotNull = caseDataAdmFhr4 != null;
        caseDataAdmFhr1IsNotNull = caseDataAdmFhr1 != null;
        caseDataAdmFhr2IsNotNull = caseDataAdmFhr2 != null;

        // only format the rates that are present; missing ones are shown as ""
        if (caseDataAdmFhr3IsNotNull) {
                // These extra bits exist only in the local copy of the mask and never reach
                // mDirtyFlags. Present and absent bits: fhr1 0x400/0x200, fhr2 0x40/0x20, fhr3
                // 0x100/0x80, fhr4 0x10/0x8.
                dirtyFlags |= 0x100L;
        }
        else {
                dirtyFlags |= 0x80L;
        }
        if (caseDataAdmFhr4IsNotNull) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
        if (caseDataAdmFhr1IsNotNull) {
                dirtyFlags |= 0x400L;
        }
        else {
                dirtyFlags |= 0x200L;
        }
        if (caseDataAdmFhr2IsNotNull) {
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x20L;
        }
    }
    // Reached only when adm_fhr3 is non-null, so safeUnbox just turns the Integer into an int. For
    // example, 140 becomes "140".
    if ((dirtyFlags & 0x100L) != 0) {
        // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(caseData.adm_fhr3))
        caseDataAdmFhr3AndroidDatabindingViewDataBindingSafeUnboxCaseDataAdmFhr3 = java.lang.String.valueOf(ViewDataBinding.safeUnbox(caseDataAdmFhr3));
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(caseData.adm_fhr4))
        caseDataAdmFhr4AndroidDatabindingViewDataBindingSafeUnboxCaseDataAdmFhr4 = java.lang.String.valueOf(ViewDataBinding.safeUnbox(caseDataAdmFhr4));
    }
    // A rate of 0 is present, so it is shown as "0" and not blank. Only null blanks the field.
    if ((dirtyFlags & 0x400L) != 0) {
        // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(caseData.adm_fhr1))
        caseDataAdmFhr1AndroidDatabindingViewDataBindingSafeUnboxCaseDataAdmFhr1 = java.lang.String.valueOf(ViewDataBinding.safeUnbox(caseDataAdmFhr1));
    }
    if ((dirtyFlags & 0x40L) != 0) {
        // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(caseData.adm_fhr2))
        caseDataAdmFhr2AndroidDatabindingViewDataBindingSafeUnboxCaseDataAdmFhr2 = java.lang.String.valueOf(ViewDataBinding.safeUnbox(caseDataAdmFhr2));
    }
    // Chooses the text for each field. For example, with adm_fhr1 at 132 and adm_fhr2 null, edtFHR
    // gets "132" and edtFHR2 gets an empty string.
    if ((dirtyFlags & 0x5L) != 0) {
        edtFHRText = caseDataAdmFhr1IsNotNull ? caseDataAdmFhr1AndroidDatabindingViewDataBindingSafeUnboxCaseDataAdmFhr1 : "";
        edtFHR2Text = caseDataAdmFhr2IsNotNull ? caseDataAdmFhr2AndroidDatabindingViewDataBindingSafeUnboxCaseDataAdmFhr2 : "";
        edtFHR3Text = caseDataAdmFhr3IsNotNull ? caseDataAdmFhr3AndroidDatabindingViewDataBindingSafeUnboxCaseDataAdmFhr3 : "";
        edtFHR4Text = caseDataAdmFhr4IsNotNull ? caseDataAdmFhr4AndroidDatabindingViewDataBindingSafeUnboxCaseDataAdmFhr4 : "";
    }
    // Each label takes its default string from the resources of the view it will label, passes it
    // through language.getText and keeps the result.
    if ((dirtyFlags & 0x6L) != 0) {

        // With a null Language the lookups are skipped, so every label variable stays null.
        if (language != null) {
            // read language.getText(tvIUFD3.getResources().getString(R.string.iufd3))
            languageGetTextTvIUFD3ResourcesGetStringR_String_iufd3 = language.getText(tvIUFD3.getResources().getString(com.zenrezo.asman.R.string.iufd3));
            // read language.getText(tviLabourPain.getResources().getString(R.string.abdominal_examination))
            languageGetTextTviLabourPainResourcesGetStringR_String_abdominalExamination = language.getText(tviLabourPain.getResources().getString(com.zenrezo.asman.R.string.abdominal_examination));
            // read language.getText(tvPresentationLie3.getResources().getString(R.string.presentation_lie3))
            languageGetTextTvPresentationLie3ResourcesGetStringR_String_presentationLie3 = language.getText(tvPresentationLie3.getResources().getString(com.zenrezo.asman.R.string.presentation_lie3));
            // read language.getText(tvFhs.getResources().getString(R.string.fhs1))
            languageGetTextTvFhsResourcesGetStringR_String_fhs1 = language.getText(tvFhs.getResources().getString(com.zenrezo.asman.R.string.fhs1));
            // read language.getText(tvFlanks.getResources().getString(R.string.flanks))
            languageGetTextTvFlanksResourcesGetStringR_String_flanks = language.getText(tvFlanks.getResources().getString(com.zenrezo.asman.R.string.flanks));
            // read language.getText(tvIUFD.getResources().getString(R.string.iufd1))
            languageGetTextTvIUFDResourcesGetStringR_String_iufd1 = language.getText(tvIUFD.getResources().getString(com.zenrezo.asman.R.string.iufd1));
            // read language.getText(tvFhr3.getResources().getString(R.string.fetal_heart_rate3))
            languageGetTextTvFhr3ResourcesGetStringR_String_fetalHeartRate3 = language.getText(tvFhr3.getResources().getString(com.zenrezo.asman.R.string.fetal_heart_rate3));
            // read language.getText(tvFhs3.getResources().getString(R.string.fhs3))
            languageGetTextTvFhs3ResourcesGetStringR_String_fhs3 = language.getText(tvFhs3.getResources().getString(com.zenrezo.asman.R.string.fhs3));
            // read language.getText(tvFhr.getResources().getString(R.string.fetal_heart_rate1))
            languageGetTextTvFhrResourcesGetStringR_String_fetalHeartRate1 = language.getText(tvFhr.getResources().getString(com.zenrezo.asman.R.string.fetal_heart_rate1));
            // read language.getText(tvFhr4.getResources().getString(R.string.fetal_heart_rate4))
            languageGetTextTvFhr4ResourcesGetStringR_String_fetalHeartRate4 = language.getText(tvFhr4.getResources().getString(com.zenrezo.asman.R.string.fetal_heart_rate4));
            // read language.getText(tvNumberOfUterineContractions.getResources().getString(R.string.number_of_uterine_contractions))
            languageGetTextTvNumberOfUterineContractionsResourcesGetStringR_String_numberOfUterineContractions = language.getText(tvNumberOfUterineContractions.getResources().getString(com.zenrezo.asman.R.string.number_of_uterine_contractions));
            // read language.getText(btnNext.getResources().getString(R.string.next))
            languageGetTextBtnNextResourcesGetStringR_String_next = language.getText(btnNext.getResources().getString(com.zenrezo.asman.R.string.next));
            // read language.getText(tvFhs4.getResources().getString(R.string.fhs4))
            languageGetTextTvFhs4ResourcesGetStringR_String_fhs4 = language.getText(tvFhs4.getResources().getString(com.zenrezo.asman.R.string.fhs4));
            // read language.getText(btnPrevious.getResources().getString(R.string.previous))
            languageGetTextBtnPreviousResourcesGetStringR_String_previous = language.getText(btnPrevious.getResources().getString(com.zenrezo.asman.R.string.previous));
            // read language.getText(tvFhs2.getResources().getString(R.string.fhs2))
            languageGetTextTvFhs2ResourcesGetStringR_String_fhs2 = language.getText(tvFhs2.getResources().getString(com.zenrezo.asman.R.string.fhs2));
            // read language.getText(tvUterineContractionsDuration.getResources().getString(R.string.uterine_contractions_duration_sec))
            languageGetTextTvUterineContractionsDurationResourcesGetStringR_String_uterineContractionsDuration = language.getText(tvUterineContractionsDuration.getResources().getString(com.zenrezo.asman.R.string.uterine_contractions_duration_sec));
            // read language.getText(tvPresentationLie4.getResources().getString(R.string.presentation_lie4))
            languageGetTextTvPresentationLie4ResourcesGetStringR_String_presentationLie4 = language.getText(tvPresentationLie4.getResources().getString(com.zenrezo.asman.R.string.presentation_lie4));
            // read language.getText(tvFoetalMov2.getResources().getString(R.string.foetal_movements2))
            languageGetTextTvFoetalMov2ResourcesGetStringR_String_FoetalMovements2 = language.getText(tvFoetalMov2.getResources().getString(com.zenrezo.asman.R.string.foetal_movements2));
            // read language.getText(tvFundalHeight.getResources().getString(R.string.fundal_height))
            languageGetTextTvFundalHeightResourcesGetStringR_String_fundalHeight = language.getText(tvFundalHeight.getResources().getString(com.zenrezo.asman.R.string.fundal_height));
            // read language.getText(tvIUFD2.getResources().getString(R.string.iufd2))
            languageGetTextTvIUFD2ResourcesGetStringR_String_iufd2 = language.getText(tvIUFD2.getResources().getString(com.zenrezo.asman.R.string.iufd2));
            // read language.getText(tvFoetalMov.getResources().getString(R.string.foetal_movements1))
            languageGetTextTvFoetalMovResourcesGetStringR_String_FoetalMovements1 = language.getText(tvFoetalMov.getResources().getString(com.zenrezo.asman.R.string.foetal_movements1));
            // read language.getText(tvFoetalMov3.getResources().getString(R.string.foetal_movements3))
            languageGetTextTvFoetalMov3ResourcesGetStringR_String_FoetalMovements3 = language.getText(tvFoetalMov3.getResources().getString(com.zenrezo.asman.R.string.foetal_movements3));
            // read language.getText(tvFhr2.getResources().getString(R.string.fetal_heart_rate2))
            languageGetTextTvFhr2ResourcesGetStringR_String_fetalHeartRate2 = language.getText(tvFhr2.getResources().getString(com.zenrezo.asman.R.string.fetal_heart_rate2));
            // read language.getText(tvIUFD4.getResources().getString(R.string.iufd4))
            languageGetTextTvIUFD4ResourcesGetStringR_String_iufd4 = language.getText(tvIUFD4.getResources().getString(com.zenrezo.asman.R.string.iufd4));
            // read language.getText(tvPresentationLie2.getResources().getString(R.string.presentation_lie2))
            languageGetTextTvPresentationLie2ResourcesGetStringR_String_presentationLie2 = language.getText(tvPresentationLie2.getResources().getString(com.zenrezo.asman.R.string.presentation_lie2));
            // read language.getText(tvNumberOfFetus.getResources().getString(R.string.number_of_fetus))
            languageGetTextTvNumberOfFetusResourcesGetStringR_String_numberOfFetus = language.getText(tvNumberOfFetus.getResources().getString(com.zenrezo.asman.R.string.number_of_fetus));
            // read language.getText(tvFoetalMov4.getResources().getString(R.string.foetal_movements4))
            languageGetTextTvFoetalMov4ResourcesGetStringR_String_FoetalMovements4 = language.getText(tvFoetalMov4.getResources().getString(com.zenrezo.asman.R.string.foetal_movements4));
            // read language.getText(tvPresentationlie.getResources().getString(R.string.presentation_lie1))
            languageGetTextTvPresentationlieResourcesGetStringR_String_presentationLie1 = language.getText(tvPresentationlie.getResources().getString(com.zenrezo.asman.R.string.presentation_lie1));
        }
    }
    // Uses the same 0x6 test as the lookup block, so the labels are written even when the Language
    // is null, and they receive null.
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.btnNext, languageGetTextBtnNextResourcesGetStringR_String_next);
        TextViewBindingAdapter.setText(this.btnPrevious, languageGetTextBtnPreviousResourcesGetStringR_String_previous);
        TextViewBindingAdapter.setText(this.tvPresentationLie3, languageGetTextTvPresentationLie3ResourcesGetStringR_String_presentationLie3);
        TextViewBindingAdapter.setText(this.tvPresentationLie4, languageGetTextTvPresentationLie4ResourcesGetStringR_String_presentationLie4);
        TextViewBindingAdapter.setText(this.tvFoetalMov2, languageGetTextTvFoetalMov2ResourcesGetStringR_String_FoetalMovements2);
        TextViewBindingAdapter.setText(this.tvFoetalMov3, languageGetTextTvFoetalMov3ResourcesGetStringR_String_FoetalMovements3);
        TextViewBindingAdapter.setText(this.tvFoetalMov4, languageGetTextTvFoetalMov4ResourcesGetStringR_String_FoetalMovements4);
        TextViewBindingAdapter.setText(this.tvFhs2, languageGetTextTvFhs2ResourcesGetStringR_String_fhs2);
        TextViewBindingAdapter.setText(this.tvFhs3, languageGetTextTvFhs3ResourcesGetStringR_String_fhs3);
        TextViewBindingAdapter.setText(this.tvFhs4, languageGetTextTvFhs4ResourcesGetStringR_String_fhs4);
        TextViewBindingAdapter.setText(this.tvFundalHeight, languageGetTextTvFundalHeightResourcesGetStringR_String_fundalHeight);
        TextViewBindingAdapter.setText(this.tvFhr2, languageGetTextTvFhr2ResourcesGetStringR_String_fetalHeartRate2);
        TextViewBindingAdapter.setText(this.tvFhr3, languageGetTextTvFhr3ResourcesGetStringR_String_fetalHeartRate3);
        TextViewBindingAdapter.setText(this.tvFhr4, languageGetTextTvFhr4ResourcesGetStringR_String_fetalHeartRate4);
        TextViewBindingAdapter.setText(this.tvIUFD2, languageGetTextTvIUFD2ResourcesGetStringR_String_iufd2);
        TextViewBindingAdapter.setText(this.tvIUFD3, languageGetTextTvIUFD3ResourcesGetStringR_String_iufd3);
        TextViewBindingAdapter.setText(this.tvIUFD4, languageGetTextTvIUFD4ResourcesGetStringR_String_iufd4);
        TextViewBindingAdapter.setText(this.tvFlanks, languageGetTextTvFlanksResourcesGetStringR_String_flanks);
        TextViewBindingAdapter.setText(this.tvNumberOfUterineContractions, languageGetTextTvNumberOfUterineContractionsResourcesGetStringR_String_numberOfUterineContractions);
        TextViewBindingAdapter.setText(this.tvUterineContractionsDuration, languageGetTextTvUterineContractionsDurationResourcesGetStringR_String_uterineContractionsDuration);
        TextViewBindingAdapter.setText(this.tvNumberOfFetus, languageGetTextTvNumberOfFetusResourcesGetStringR_String_numberOfFetus);
        TextViewBindingAdapter.setText(this.tvPresentationLie2, languageGetTextTvPresentationLie2ResourcesGetStringR_String_presentationLie2);
        TextViewBindingAdapter.setText(this.tvFhr, languageGetTextTvFhrResourcesGetStringR_String_fetalHeartRate1);
        TextViewBindingAdapter.setText(this.tvFhs, languageGetTextTvFhsResourcesGetStringR_String_fhs1);
        TextViewBindingAdapter.setText(this.tvFoetalMov, languageGetTextTvFoetalMovResourcesGetStringR_String_FoetalMovements1);
        TextViewBindingAdapter.setText(this.tvIUFD, languageGetTextTvIUFDResourcesGetStringR_String_iufd1);
        TextViewBindingAdapter.setText(this.tvPresentationlie, languageGetTextTvPresentationlieResourcesGetStringR_String_presentationLie1);
        TextViewBindingAdapter.setText(this.tviLabourPain, languageGetTextTviLabourPainResourcesGetStringR_String_abdominalExamination);
    }
    // Writes the Case values after the labels. The fundal height field takes caseDataFunHght
    // directly, so a null Case or a null fun_hght passes null.
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.edtFHR, edtFHRText);
        TextViewBindingAdapter.setText(this.edtFHR2, edtFHR2Text);
        TextViewBindingAdapter.setText(this.edtFHR3, edtFHR3Text);
        TextViewBindingAdapter.setText(this.edtFHR4, edtFHR4Text);
        TextViewBindingAdapter.setText(this.edtFundalHeight, caseDataFunHght);
    }
  }

  /**
   * Delegates with the default binding component.
   */
  @NonNull
  public static FragmentAdmissionAbdominalExamNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout through DataBindingUtil, which creates the binding and returns it cast to
   * this class. attachToRoot behaves as it does in LayoutInflater.
   */
  @NonNull
  public static FragmentAdmissionAbdominalExamNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FragmentAdmissionAbdominalExamNotesBinding) DataBindingUtil.inflate(inflater,
        R.layout.fragment_admission_abdominal_exam_notes, root, attachToRoot, bindingComponent);
  }

  /**
   * Delegates with the default binding component and no parent.
   */
  @NonNull
  public static FragmentAdmissionAbdominalExamNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAdmissionAbdominalExamNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached with a null parent, so the root's XML layout parameters are not applied.
    // The result then goes through bind and its tag check.
    return bind(inflater.inflate(R.layout.fragment_admission_abdominal_exam_notes, null, false), bindingComponent);
  }

  /**
   * Delegates with the default binding component.
   */
  @NonNull
  public static FragmentAdmissionAbdominalExamNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing root view. Its tag must equal the layout tag exactly, and any other tag,
   * null included, throws a RuntimeException that reports the tag found.
   */
  @NonNull
  public static FragmentAdmissionAbdominalExamNotesBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    if (!"layout/fragment_admission_abdominal_exam_notes_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    // The constructor maps the views and schedules the first full rebind.
    return new FragmentAdmissionAbdominalExamNotesBinding(bindingComponent, view);
  }
}
