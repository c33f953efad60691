/*
 * Binds the activity_static_checklist_4 layout to a Java object. The constructor walks the
 * inflated view tree once, stores each view in a typed field and then schedules a first bind. The
 * only value that reaches the views is a Language object. Whenever it is set or everything is
 * invalidated, executeBindings looks up about thirty string resources, passes each one through
 * Language.getText and writes the results to headings, unit labels, question labels and the save
 * and skip buttons. A bitmask guarded by the instance lock records what has changed: setLanguage
 * and invalidateAll set bits, and executeBindings reads and clears them. The static inflate and
 * bind helpers create instances, and bind refuses any root view whose tag does not name this
 * layout.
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

/**
 * Holds direct references to the checklist screen's views. Public fields expose inputs, radio
 * groups, row containers and controls to callers. Private mbound fields hold labels whose text
 * comes only from the language bind.
 */
public class ActivityStaticChecklist4Binding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clMessageView, 36);
    sViewsWithIds.put(R.id.fabFeedback, 37);
    sViewsWithIds.put(R.id.edtMotherTemp, 38);
    sViewsWithIds.put(R.id.edtMotherBP, 39);
    sViewsWithIds.put(R.id.Linearbabytemp1, 40);
    sViewsWithIds.put(R.id.tviBabyTemp, 41);
    sViewsWithIds.put(R.id.edtBabyTemp, 42);
    sViewsWithIds.put(R.id.Linearbabytemp2, 43);
    sViewsWithIds.put(R.id.edtBabyTemp2, 44);
    sViewsWithIds.put(R.id.Linearbabytemp3, 45);
    sViewsWithIds.put(R.id.edtBabyTemp3, 46);
    sViewsWithIds.put(R.id.Linearbabytemp4, 47);
    sViewsWithIds.put(R.id.edtBabyTemp4, 48);
    sViewsWithIds.put(R.id.LinearbabyResp1, 49);
    sViewsWithIds.put(R.id.tviBabyResp, 50);
    sViewsWithIds.put(R.id.edtBabyResp, 51);
    sViewsWithIds.put(R.id.LinearbabyResp2, 52);
    sViewsWithIds.put(R.id.edtBabyResp2, 53);
    sViewsWithIds.put(R.id.LinearbabyResp3, 54);
    sViewsWithIds.put(R.id.edtBabyResp3, 55);
    sViewsWithIds.put(R.id.LinearbabyResp4, 56);
    sViewsWithIds.put(R.id.edtBabyResp4, 57);
    sViewsWithIds.put(R.id.rgMotherBleedingControlled, 58);
    sViewsWithIds.put(R.id.tvQ1Info, 59);
    sViewsWithIds.put(R.id.rgMotherNeedsAntibiotics, 60);
    sViewsWithIds.put(R.id.tvQ2Info, 61);
    sViewsWithIds.put(R.id.linerBabyNeedsAntibiotics1, 62);
    sViewsWithIds.put(R.id.tviBabyNeedsAntibioticsbaby, 63);
    sViewsWithIds.put(R.id.rgBabyNeedsAntibiotics, 64);
    sViewsWithIds.put(R.id.linerBabyNeedsAntibiotics2, 65);
    sViewsWithIds.put(R.id.rgBabyNeedsAntibiotics2, 66);
    sViewsWithIds.put(R.id.linerBabyNeedsAntibiotics3, 67);
    sViewsWithIds.put(R.id.rgBabyNeedsAntibiotics3, 68);
    sViewsWithIds.put(R.id.linerBabyNeedsAntibiotics4, 69);
    sViewsWithIds.put(R.id.rgBabyNeedsAntibiotics4, 70);
    sViewsWithIds.put(R.id.tvQ3Info, 71);
    sViewsWithIds.put(R.id.linerBabyFeedingWell1, 72);
    sViewsWithIds.put(R.id.tviBabyFeedingWellbaby, 73);
    sViewsWithIds.put(R.id.rgBabyFeedingWell, 74);
    sViewsWithIds.put(R.id.linerBabyFeedingWell2, 75);
    sViewsWithIds.put(R.id.rgBabyFeedingWell2, 76);
    sViewsWithIds.put(R.id.linerBabyFeedingWell3, 77);
    sViewsWithIds.put(R.id.rgBabyFeedingWell3, 78);
    sViewsWithIds.put(R.id.linerBabyFeedingWell4, 79);
    sViewsWithIds.put(R.id.rgBabyFeedingWell4, 80);
    sViewsWithIds.put(R.id.tvQ4Info, 81);
    sViewsWithIds.put(R.id.tvInfoContent, 82);
    // pbLoading takes the highest slot, 83, which is why the array size passed to mapBindings is
    // 84.
    sViewsWithIds.put(R.id.pbLoading, 83);
  }

  /**
   * Bitmask of pending changes: setLanguage sets 0x1 and invalidateAll sets 0x4, and
   * executeBindings acts when either is present (mask 0x5). It starts at -1 so every bit reads as
   * dirty until the constructor's invalidateAll replaces it with 0x4. Every read and write happens
   * inside synchronized(this).
   */
  private long mDirtyFlags = -1L;

  /**
   * Source of the translated text, read once at the start of each executeBindings pass. While it
   * is null, every bound label and button is given null text.
   */
  @Nullable
  private Language mLanguage;

  /**
   * Declared nullable, unlike the other view fields, so callers should check it before use. It is
   * taken from slot 36 through its id.
   */
  @Nullable
  public final View clMessageView;

  /**
   * Containers for the four baby respiration rows, taken by id from slots 49, 52, 54 and 56.
   */
  @NonNull
  public final LinearLayout LinearbabyResp1;

  @NonNull
  public final LinearLayout LinearbabyResp2;

  @NonNull
  public final LinearLayout LinearbabyResp3;

  @NonNull
  public final LinearLayout LinearbabyResp4;

  /**
   * Containers for the four baby temperature rows, taken by id from slots 40, 43, 45 and 47.
   */
  @NonNull
  public final LinearLayout Linearbabytemp1;

  @NonNull
  public final LinearLayout Linearbabytemp2;

  @NonNull
  public final LinearLayout Linearbabytemp3;

  @NonNull
  public final LinearLayout Linearbabytemp4;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * The save and skip buttons come from tag slots 34 and 33, and both get their captions from the
   * language bind.
   */
  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSkip;

  /**
   * Respiration inputs from slots 51, 53, 55 and 57. No binding expression writes to them, so
   * their contents belong entirely to the caller.
   */
  @NonNull
  public final EditText edtBabyResp;

  @NonNull
  public final EditText edtBabyResp2;

  @NonNull
  public final EditText edtBabyResp3;

  @NonNull
  public final EditText edtBabyResp4;

  /**
   * Temperature inputs from slots 42, 44, 46 and 48. Like the respiration inputs, they are never
   * written by executeBindings.
   */
  @NonNull
  public final EditText edtBabyTemp;

  @NonNull
  public final EditText edtBabyTemp2;

  @NonNull
  public final EditText edtBabyTemp3;

  @NonNull
  public final EditText edtBabyTemp4;

  /**
   * The mother's blood pressure and temperature inputs sit in slots 39 and 38.
   */
  @NonNull
  public final EditText edtMotherBP;

  @NonNull
  public final EditText edtMotherTemp;

  @NonNull
  public final FloatingActionButton fabFeedback;

  /**
   * Row containers for the four feeding questions, taken by id from slots 72, 75, 77 and 79.
   */
  @NonNull
  public final LinearLayout linerBabyFeedingWell1;

  @NonNull
  public final LinearLayout linerBabyFeedingWell2;

  @NonNull
  public final LinearLayout linerBabyFeedingWell3;

  @NonNull
  public final LinearLayout linerBabyFeedingWell4;

  /**
   * Row containers for the four antibiotics questions, taken by id from slots 62, 65, 67 and 69.
   */
  @NonNull
  public final LinearLayout linerBabyNeedsAntibiotics1;

  @NonNull
  public final LinearLayout linerBabyNeedsAntibiotics2;

  @NonNull
  public final LinearLayout linerBabyNeedsAntibiotics3;

  @NonNull
  public final LinearLayout linerBabyNeedsAntibiotics4;

  /**
   * Private labels named after their slot index, so mboundView10 is slot 10. Each receives exactly
   * one translated string in executeBindings and is not visible outside the binding.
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
  private final TextView mboundView16;

  @NonNull
  private final TextView mboundView17;

  @NonNull
  private final TextView mboundView18;

  @NonNull
  private final TextView mboundView19;

  @NonNull
  private final TextView mboundView20;

  @NonNull
  private final TextView mboundView21;

  @NonNull
  private final TextView mboundView22;

  @NonNull
  private final TextView mboundView26;

  @NonNull
  private final TextView mboundView27;

  @NonNull
  private final TextView mboundView28;

  @NonNull
  private final TextView mboundView29;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView30;

  @NonNull
  private final TextView mboundView31;

  @NonNull
  private final TextView mboundView32;

  /**
   * Checklist record supplied through setVariable or setChecklist. It is kept for getChecklist,
   * but executeBindings reads nothing from it.
   */
  @Nullable
  private Checklist1Records mChecklist;

  /**
   * Container in slot 35. The constructor clears its tag, but no binding expression writes to it.
   */
  @NonNull
  private final RelativeLayout mboundView35;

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

  /**
   * Taken by id from slot 83, the last slot in the array.
   */
  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Root of the layout, in slot 0. bind receives this view, so it must carry the layout tag that
   * bind checks.
   */
  @NonNull
  public final RelativeLayout relativeLayoutMain;

  /**
   * Feeding answer groups from slots 74, 76, 78 and 80. The binding never reads or sets their
   * checked state.
   */
  @NonNull
  public final RadioGroup rgBabyFeedingWell;

  @NonNull
  public final RadioGroup rgBabyFeedingWell2;

  @NonNull
  public final RadioGroup rgBabyFeedingWell3;

  @NonNull
  public final RadioGroup rgBabyFeedingWell4;

  /**
   * Baby antibiotics answer groups from slots 64, 66, 68 and 70.
   */
  @NonNull
  public final RadioGroup rgBabyNeedsAntibiotics;

  @NonNull
  public final RadioGroup rgBabyNeedsAntibiotics2;

  @NonNull
  public final RadioGroup rgBabyNeedsAntibiotics3;

  @NonNull
  public final RadioGroup rgBabyNeedsAntibiotics4;

  /**
   * The two mother questions' answer groups sit in slots 58 and 60.
   */
  @NonNull
  public final RadioGroup rgMotherBleedingControlled;

  @NonNull
  public final RadioGroup rgMotherNeedsAntibiotics;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Question labels in tag slots 25, 23 and 24 receive the translated q3, q1 and q2 prompts. The
   * tvQ*Info views below are found by id and are left untouched by the bind.
   */
  @NonNull
  public final TextView tvBabyNeedsAntibiotics;

  @NonNull
  public final TextView tvInfoContent;

  @NonNull
  public final TextView tvMotherBleedingControlled;

  @NonNull
  public final TextView tvMotherNeedsAntibiotics;

  @NonNull
  public final TextView tvQ1Info;

  @NonNull
  public final TextView tvQ2Info;

  @NonNull
  public final TextView tvQ3Info;

  @NonNull
  public final TextView tvQ4Info;

  @NonNull
  public final TextView tviBabyFeedingWellbaby;

  @NonNull
  public final TextView tviBabyNeedsAntibioticsbaby;

  @NonNull
  public final TextView tviBabyResp;

  @NonNull
  public final TextView tviBabyTemp;

  /**
   * Builds the binding over a root that is already inflated. mapBindings fills an 84-slot array in
   * one pass, and each field is cast from its fixed slot. Passing 0 to super declares no
   * observable fields, which is why onFieldChange never has work to do.
   */
  public ActivityStaticChecklist4Binding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0);
    // Walks the view tree once. Views are placed either by their binding tag or by their id
    // through sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 84, sIncludes, sViewsWithIds);
    this.LinearbabyResp1 = (LinearLayout) bindings[49];
    this.LinearbabyResp2 = (LinearLayout) bindings[52];
    this.LinearbabyResp3 = (LinearLayout) bindings[54];
    this.LinearbabyResp4 = (LinearLayout) bindings[56];
    this.Linearbabytemp1 = (LinearLayout) bindings[40];
    this.Linearbabytemp2 = (LinearLayout) bindings[43];
    this.Linearbabytemp3 = (LinearLayout) bindings[45];
    this.Linearbabytemp4 = (LinearLayout) bindings[47];
    this.appbar = (AppBarLayout) bindings[1];
    // Clears the binding tag that located this view so it does not remain on the view after
    // mapping. The same step repeats for every tag-located view below.
    this.appbar.setTag(null);
    this.btnSave = (Button) bindings[34];
    this.btnSave.setTag(null);
    this.btnSkip = (Button) bindings[33];
    this.btnSkip.setTag(null);
    this.clMessageView = (View) bindings[36];
    this.edtBabyResp = (EditText) bindings[51];
    this.edtBabyResp2 = (EditText) bindings[53];
    this.edtBabyResp3 = (EditText) bindings[55];
    this.edtBabyResp4 = (EditText) bindings[57];
    this.edtBabyTemp = (EditText) bindings[42];
    this.edtBabyTemp2 = (EditText) bindings[44];
    this.edtBabyTemp3 = (EditText) bindings[46];
    this.edtBabyTemp4 = (EditText) bindings[48];
    this.edtMotherBP = (EditText) bindings[39];
    this.edtMotherTemp = (EditText) bindings[38];
    this.fabFeedback = (FloatingActionButton) bindings[37];
    this.linerBabyFeedingWell1 = (LinearLayout) bindings[72];
    this.linerBabyFeedingWell2 = (LinearLayout) bindings[75];
    this.linerBabyFeedingWell3 = (LinearLayout) bindings[77];
    this.linerBabyFeedingWell4 = (LinearLayout) bindings[79];
    this.linerBabyNeedsAntibiotics1 = (LinearLayout) bindings[62];
    this.linerBabyNeedsAntibiotics2 = (LinearLayout) bindings[65];
    this.linerBabyNeedsAntibiotics3 = (LinearLayout) bindings[67];
    this.linerBabyNeedsAntibiotics4 = (LinearLayout) bindings[69];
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
    this.mboundView16 = (TextView) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView17 = (TextView) bindings[17];
    this.mboundView17.setTag(null);
    this.mboundView18 = (TextView) bindings[18];
    this.mboundView18.setTag(null);
    this.mboundView19 = (TextView) bindings[19];
    this.mboundView19.setTag(null);
    this.mboundView20 = (TextView) bindings[20];
    this.mboundView20.setTag(null);
    this.mboundView21 = (TextView) bindings[21];
    this.mboundView21.setTag(null);
    this.mboundView22 = (TextView) bindings[22];
    this.mboundView22.setTag(null);
    this.mboundView26 = (TextView) bindings[26];
    this.mboundView26.setTag(null);
    this.mboundView27 = (TextView) bindings[27];
    this.mboundView27.setTag(null);
    this.mboundView28 = (TextView) bindings[28];
    this.mboundView28.setTag(null);
    this.mboundView29 = (TextView) bindings[29];
    this.mboundView29.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView30 = (TextView) bindings[30];
    this.mboundView30.setTag(null);
    this.mboundView31 = (TextView) bindings[31];
    this.mboundView31.setTag(null);
    this.mboundView32 = (TextView) bindings[32];
    this.mboundView32.setTag(null);
    this.mboundView35 = (RelativeLayout) bindings[35];
    this.mboundView35.setTag(null);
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
    // Views found by id keep their tags, so there is no setTag call after views such as this one.
    this.pbLoading = (ProgressBar) bindings[83];
    this.relativeLayoutMain = (RelativeLayout) bindings[0];
    this.relativeLayoutMain.setTag(null);
    this.rgBabyFeedingWell = (RadioGroup) bindings[74];
    this.rgBabyFeedingWell2 = (RadioGroup) bindings[76];
    this.rgBabyFeedingWell3 = (RadioGroup) bindings[78];
    this.rgBabyFeedingWell4 = (RadioGroup) bindings[80];
    this.rgBabyNeedsAntibiotics = (RadioGroup) bindings[64];
    this.rgBabyNeedsAntibiotics2 = (RadioGroup) bindings[66];
    this.rgBabyNeedsAntibiotics3 = (RadioGroup) bindings[68];
    this.rgBabyNeedsAntibiotics4 = (RadioGroup) bindings[70];
    this.rgMotherBleedingControlled = (RadioGroup) bindings[58];
    this.rgMotherNeedsAntibiotics = (RadioGroup) bindings[60];
    this.toolbar = (Toolbar) bindings[2];
    this.toolbar.setTag(null);
    this.tvBabyNeedsAntibiotics = (TextView) bindings[25];
    this.tvBabyNeedsAntibiotics.setTag(null);
    this.tvInfoContent = (TextView) bindings[82];
    this.tvMotherBleedingControlled = (TextView) bindings[23];
    this.tvMotherBleedingControlled.setTag(null);
    this.tvMotherNeedsAntibiotics = (TextView) bindings[24];
    this.tvMotherNeedsAntibiotics.setTag(null);
    this.tvQ1Info = (TextView) bindings[59];
    this.tvQ2Info = (TextView) bindings[61];
    this.tvQ3Info = (TextView) bindings[71];
    this.tvQ4Info = (TextView) bindings[81];
    this.tviBabyFeedingWellbaby = (TextView) bindings[73];
    this.tviBabyNeedsAntibioticsbaby = (TextView) bindings[63];
    this.tviBabyResp = (TextView) bindings[50];
    this.tviBabyTemp = (TextView) bindings[41];
    // Links the root view to this binding so DataBindingUtil can find the binding later from the
    // view.
    setRootTag(root);
    // Marks everything dirty and requests a rebind, so the texts are written on the first pass
    // even if setLanguage is never called. With no language set, they are written as null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Uses assignment rather than OR because 0x4 alone satisfies the 0x5 mask, so any pending
      // 0x1 bit is still covered. For example, 0x4 & 0x5 = 0x4, which is nonzero, so the next pass
      // rewrites every text.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true for any nonzero mask, including the initial -1 left before the constructor
    // reaches invalidateAll.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      setLanguage((Language) variable);
    }
    else if (3 == variableId) {
      setChecklist((Checklist1Records) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the new language, raises bit 0x1, notifies property listeners and requests a rebind.
   * Passing the same language again, or null, still triggers a full text pass.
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
   * Only stores the record: it raises no dirty bit, notifies no listener and requests no rebind.
   */
  public void setChecklist(@Nullable Checklist1Records Checklist) {
    this.mChecklist = Checklist;
  }
  @Nullable
  public Checklist1Records getChecklist() {
    return mChecklist;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the mask under the lock, so a setLanguage call made during this pass sets
    // a fresh bit and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String languageTvMotherNeedsAntibioticsQ2 = null;
    java.lang.String languageBtnSkipSkip = null;
    java.lang.String languageMboundView19BabyResp3 = null;
    java.lang.String languageMboundView15DegC = null;
    java.lang.String languageMboundView22Min = null;
    java.lang.String languageMboundView29Q4 = null;
    java.lang.String languageMboundView30Baby2 = null;
    java.lang.String languageMboundView31Baby3 = null;
    java.lang.String languageBtnSaveSave = null;
    java.lang.String languageMboundView13DegC = null;
    java.lang.String languageMboundView17BabyResp2 = null;
    java.lang.String languageMboundView7MotherBp = null;
    java.lang.String languageMboundView21BabyResp4 = null;
    java.lang.String languageMboundView18Min = null;
    java.lang.String languageMboundView16Min = null;
    java.lang.String languageMboundView28Baby4 = null;
    java.lang.String languageMboundView26Baby2 = null;
    java.lang.String languageMboundView8Mmhg = null;
    java.lang.String languageMboundView3MainHeading = null;
    java.lang.String languageMboundView32Baby4 = null;
    java.lang.String languageMboundView9DegC = null;
    java.lang.String languageMboundView6DegC = null;
    java.lang.String languageMboundView12BabyTemp3 = null;
    java.lang.String languageMboundView11DegC = null;
    java.lang.String languageMboundView10BabyTemp2 = null;
    java.lang.String languageTvMotherBleedingControlledQ1 = null;
    java.lang.String languageMboundView20Min = null;
    java.lang.String languageMboundView27Baby3 = null;
    java.lang.String languageMboundView4SubHeading = null;
    java.lang.String languageMboundView5MotherTemp = null;
    java.lang.String languageMboundView14BabyTemp4 = null;
    java.lang.String languageTvBabyNeedsAntibioticsQ3 = null;
    // Read once so the whole pass uses one language, even if setLanguage replaces the field in the
    // meantime.
    com.zenrezo.asman.language.Language language = mLanguage;

    // Worked example: after setLanguage alone the mask is 0x1, and 0x1 & 0x5 = 1, so this branch
    // runs. A mask holding only 0x2 would skip it, but no method here sets that bit.
    if ((dirtyFlags & 0x5L) != 0) {
            // translate each string resource through the current language
            if (language != null) {
                // Each string is fetched through the Resources of the view it will land on. baby2
                // is translated twice, for slots 26 and 30, and baby3 and baby4 repeat the same
                // way for slots 27/31 and 28/32.
                languageMboundView26Baby2 = language.getText(mboundView26.getResources().getString(R.string.baby2));
                // check_deg_C is translated once for each of its five labels (slots 6, 9, 11, 13
                // and 15), one getText call apiece.
                languageMboundView11DegC = language.getText(mboundView11.getResources().getString(R.string.check_deg_C));
                languageTvMotherBleedingControlledQ1 = language.getText(tvMotherBleedingControlled.getResources().getString(R.string.check4_q1));
                languageMboundView7MotherBp = language.getText(mboundView7.getResources().getString(R.string.check_record_mother_bp));
                languageMboundView10BabyTemp2 = language.getText(mboundView10.getResources().getString(R.string.check_baby_temp2));
                languageMboundView15DegC = language.getText(mboundView15.getResources().getString(R.string.check_deg_C));
                languageMboundView13DegC = language.getText(mboundView13.getResources().getString(R.string.check_deg_C));
                languageMboundView4SubHeading = language.getText(mboundView4.getResources().getString(R.string.check4_sub_heading));
                languageMboundView30Baby2 = language.getText(mboundView30.getResources().getString(R.string.baby2));
                languageMboundView12BabyTemp3 = language.getText(mboundView12.getResources().getString(R.string.check_baby_temp3));
                languageMboundView14BabyTemp4 = language.getText(mboundView14.getResources().getString(R.string.check_baby_temp4));
                languageMboundView19BabyResp3 = language.getText(mboundView19.getResources().getString(R.string.check_baby_resp3));
                // The button captions go through the same getText path as the labels, so the skip
                // and save texts follow the language too.
                languageBtnSkipSkip = language.getText(btnSkip.getResources().getString(R.string.skip));
                languageMboundView27Baby3 = language.getText(mboundView27.getResources().getString(R.string.baby3));
                languageMboundView28Baby4 = language.getText(mboundView28.getResources().getString(R.string.baby4));
                languageMboundView9DegC = language.getText(mboundView9.getResources().getString(R.string.check_deg_C));
                languageBtnSaveSave = language.getText(btnSave.getResources().getString(R.string.save));
                languageMboundView32Baby4 = language.getText(mboundView32.getResources().getString(R.string.baby4));
                // check_min likewise appears four times, for slots 16, 18, 20 and 22.
                languageMboundView22Min = language.getText(mboundView22.getResources().getString(R.string.check_min));
                languageMboundView5MotherTemp = language.getText(mboundView5.getResources().getString(R.string.check_record_mother_temp));
                languageTvBabyNeedsAntibioticsQ3 = language.getText(tvBabyNeedsAntibiotics.getResources().getString(R.string.check4_q3));
                languageMboundView29Q4 = language.getText(mboundView29.getResources().getString(R.string.check4_q4));
                languageMboundView17BabyResp2 = language.getText(mboundView17.getResources().getString(R.string.check_baby_resp2));
                languageMboundView21BabyResp4 = language.getText(mboundView21.getResources().getString(R.string.check_baby_resp4));
                languageMboundView31Baby3 = language.getText(mboundView31.getResources().getString(R.string.baby3));
                languageMboundView18Min = language.getText(mboundView18.getResources().getString(R.string.check_min));
                languageMboundView8Mmhg = language.getText(mboundView8.getResources().getString(R.string.check_mmhg));
                languageTvMotherNeedsAntibioticsQ2 = language.getText(tvMotherNeedsAntibiotics.getResources().getString(R.string.check4_q2));
                languageMboundView16Min = language.getText(mboundView16.getResources().getString(R.string.check_min));
                languageMboundView3MainHeading = language.getText(mboundView3.getResources().getString(R.string.check4_main_heading));
                languageMboundView6DegC = language.getText(mboundView6.getResources().getString(R.string.check_deg_C));
                languageMboundView20Min = language.getText(mboundView20.getResources().getString(R.string.check_min));
            }
        }
    // Uses the same mask test as above, so the texts are written only on a pass where they were
    // recomputed. TextViewBindingAdapter.setText leaves a view alone when the new text matches
    // what it already shows.
    if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.btnSave, languageBtnSaveSave);
            TextViewBindingAdapter.setText(this.btnSkip, languageBtnSkipSkip);
            TextViewBindingAdapter.setText(this.mboundView10, languageMboundView10BabyTemp2);
            TextViewBindingAdapter.setText(this.mboundView11, languageMboundView11DegC);
            TextViewBindingAdapter.setText(this.mboundView12, languageMboundView12BabyTemp3);
            TextViewBindingAdapter.setText(this.mboundView13, languageMboundView13DegC);
            TextViewBindingAdapter.setText(this.mboundView14, languageMboundView14BabyTemp4);
            TextViewBindingAdapter.setText(this.mboundView15, languageMboundView15DegC);
            TextViewBindingAdapter.setText(this.mboundView16, languageMboundView16Min);
            TextViewBindingAdapter.setText(this.mboundView17, languageMboundView17BabyResp2);
            TextViewBindingAdapter.setText(this.mboundView18, languageMboundView18Min);
            TextViewBindingAdapter.setText(this.mboundView19, languageMboundView19BabyResp3);
            TextViewBindingAdapter.setText(this.mboundView20, languageMboundView20Min);
            TextViewBindingAdapter.setText(this.mboundView21, languageMboundView21BabyResp4);
            TextViewBindingAdapter.setText(this.mboundView22, languageMboundView22Min);
            TextViewBindingAdapter.setText(this.mboundView26, languageMboundView26Baby2);
            TextViewBindingAdapter.setText(this.mboundView27, languageMboundView27Baby3);
            TextViewBindingAdapter.setText(this.mboundView28, languageMboundView28Baby4);
            TextViewBindingAdapter.setText(this.mboundView29, languageMboundView29Q4);
            TextViewBindingAdapter.setText(this.mboundView3, languageMboundView3MainHeading);
            TextViewBindingAdapter.setText(this.mboundView30, languageMboundView30Baby2);
            TextViewBindingAdapter.setText(this.mboundView31, languageMboundView31Baby3);
            TextViewBindingAdapter.setText(this.mboundView32, languageMboundView32Baby4);
            TextViewBindingAdapter.setText(this.mboundView4, languageMboundView4SubHeading);
            TextViewBindingAdapter.setText(this.mboundView5, languageMboundView5MotherTemp);
            TextViewBindingAdapter.setText(this.mboundView6, languageMboundView6DegC);
            TextViewBindingAdapter.setText(this.mboundView7, languageMboundView7MotherBp);
            TextViewBindingAdapter.setText(this.mboundView8, languageMboundView8Mmhg);
            TextViewBindingAdapter.setText(this.mboundView9, languageMboundView9DegC);
            TextViewBindingAdapter.setText(this.tvBabyNeedsAntibiotics, languageTvBabyNeedsAntibioticsQ3);
            TextViewBindingAdapter.setText(this.tvMotherBleedingControlled, languageTvMotherBleedingControlledQ1);
            TextViewBindingAdapter.setText(this.tvMotherNeedsAntibiotics, languageTvMotherNeedsAntibioticsQ2);
        }
  }

  /**
   * Uses the default binding component from DataBindingUtil.
   */
  @NonNull
  public static ActivityStaticChecklist4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to DataBindingUtil.inflate, which inflates the layout, attaches it to root only when
   * attachToRoot is true, and returns the binding tied to the new view.
   */
  @NonNull
  public static ActivityStaticChecklist4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityStaticChecklist4Binding) DataBindingUtil.inflate(inflater,
        R.layout.activity_static_checklist_4, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityStaticChecklist4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStaticChecklist4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Goes through bind, so the root tag check applies on this path as well.
    return bind(inflater.inflate(R.layout.activity_static_checklist_4, null, false), bindingComponent);
  }

  @NonNull
  public static ActivityStaticChecklist4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStaticChecklist4Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Accepts only a root tagged for this layout. Any other view, including one with a null tag,
    // throws a RuntimeException that quotes the tag, instead of building a binding over the wrong
    // tree.
    if (!"layout/activity_static_checklist_4_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityStaticChecklist4Binding(bindingComponent, view);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
