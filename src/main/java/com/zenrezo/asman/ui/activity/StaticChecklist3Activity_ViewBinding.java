/*
 * Connects the views of the checklist screen to fields of StaticChecklist3Activity, and later
 * disconnects them. A constructor looks up each view by resource id under a root view and writes
 * it directly into the activity's fields, so those fields must be non-private and their declared
 * types must match the widgets in the layout. The one-argument constructor uses the activity
 * window's decor view as that root. unbind sets the same fields and the stored target back to
 * null. Each instance can therefore be unbound only once.
 */
package com.zenrezo.asman.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Implements the Butterknife Unbinder contract: one instance ties one activity to its views from
 * construction until unbind is called.
 */
public class StaticChecklist3Activity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; it stays non-null from construction until unbind,
   * which uses a null value here to detect a repeated call.
   */
  private StaticChecklist3Activity target;

  /**
   * Convenience entry point for an activity. Every lookup starts at the window's decor view, so
   * the activity's layout must already be set on the window, or the required lookups below find no
   * view and throw.
   */
  @UiThread
  public StaticChecklist3Activity_ViewBinding(StaticChecklist3Activity target) {
    // Delegates so that lookup and field writing happen in one place; getDecorView is called on
    // the target, so a null target fails here before anything is stored.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view, so a caller can bind against any view hierarchy that holds the
   * same ids, not only the window's decor view.
   */
  @UiThread
  public StaticChecklist3Activity_ViewBinding(StaticChecklist3Activity target, View source) {
    // The target is stored before any lookup. If a lookup throws partway, target already refers to
    // the activity, the fields assigned above the failing line stay set, and later ones keep their
    // previous values.
    this.target = target;

    // Each findRequiredViewAsType call searches source for the id and throws IllegalStateException
    // if no view has that id or if the view found cannot be cast to the given class. The quoted
    // string only names the field in that exception's message. For example, if the layout lacks
    // pbLoading, construction stops here and no other field is assigned.
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    // Radio groups follow, several in sets named with no suffix and then 2, 3 and 4, each with its
    // own id. Removing any one variant from the layout breaks the whole binding, even if the
    // activity never reads that field.
    target.rgMotherBleedingAbnormally = Utils.findRequiredViewAsType(source, R.id.rgMotherBleedingAbnormally, "field 'rgMotherBleedingAbnormally'", RadioGroup.class);
    target.rgMotherNeedsAntibiotics = Utils.findRequiredViewAsType(source, R.id.rgMotherNeedsAntibiotics, "field 'rgMotherNeedsAntibiotics'", RadioGroup.class);
    target.rgMotherNeedMgso4 = Utils.findRequiredViewAsType(source, R.id.rgMotherNeedMgso4, "field 'rgMotherNeedMgso4'", RadioGroup.class);
    target.rgGDMStatusOfMother = Utils.findRequiredViewAsType(source, R.id.rgGDMStatusOfMother, "field 'rgGDMStatusOfMother'", RadioGroup.class);
    target.rgNeedOfInsulin = Utils.findRequiredViewAsType(source, R.id.rgNeedOfInsulin, "field 'rgNeedOfInsulin'", RadioGroup.class);
    target.rgBabyNeedsAntibiotics = Utils.findRequiredViewAsType(source, R.id.rgBabyNeedsAntibiotics, "field 'rgBabyNeedsAntibiotics'", RadioGroup.class);
    target.rgBabyNeedsAntibiotics2 = Utils.findRequiredViewAsType(source, R.id.rgBabyNeedsAntibiotics2, "field 'rgBabyNeedsAntibiotics2'", RadioGroup.class);
    target.rgBabyNeedsAntibiotics3 = Utils.findRequiredViewAsType(source, R.id.rgBabyNeedsAntibiotics3, "field 'rgBabyNeedsAntibiotics3'", RadioGroup.class);
    target.rgBabyNeedsAntibiotics4 = Utils.findRequiredViewAsType(source, R.id.rgBabyNeedsAntibiotics4, "field 'rgBabyNeedsAntibiotics4'", RadioGroup.class);
    target.rgBabyNeedReferral = Utils.findRequiredViewAsType(source, R.id.rgBabyNeedReferral, "field 'rgBabyNeedReferral'", RadioGroup.class);
    target.rgBabyNeedReferral2 = Utils.findRequiredViewAsType(source, R.id.rgBabyNeedReferral2, "field 'rgBabyNeedReferral2'", RadioGroup.class);
    target.rgBabyNeedReferral3 = Utils.findRequiredViewAsType(source, R.id.rgBabyNeedReferral3, "field 'rgBabyNeedReferral3'", RadioGroup.class);
    target.rgBabyNeedReferral4 = Utils.findRequiredViewAsType(source, R.id.rgBabyNeedReferral4, "field 'rgBabyNeedReferral4'", RadioGroup.class);
    target.rgSpecialCareMonitoring = Utils.findRequiredViewAsType(source, R.id.rgSpecialCareMonitoring, "field 'rgSpecialCareMonitoring'", RadioGroup.class);
    target.rgSpecialCareMonitoring2 = Utils.findRequiredViewAsType(source, R.id.rgSpecialCareMonitoring2, "field 'rgSpecialCareMonitoring2'", RadioGroup.class);
    target.rgSpecialCareMonitoring3 = Utils.findRequiredViewAsType(source, R.id.rgSpecialCareMonitoring3, "field 'rgSpecialCareMonitoring3'", RadioGroup.class);
    target.rgSpecialCareMonitoring4 = Utils.findRequiredViewAsType(source, R.id.rgSpecialCareMonitoring4, "field 'rgSpecialCareMonitoring4'", RadioGroup.class);
    target.rgBabySugarInBlood = Utils.findRequiredViewAsType(source, R.id.rgBabySugarInBlood, "field 'rgBabySugarInBlood'", RadioGroup.class);
    target.rgBabySugarInBlood2 = Utils.findRequiredViewAsType(source, R.id.rgBabySugarInBlood2, "field 'rgBabySugarInBlood2'", RadioGroup.class);
    target.rgBabySugarInBlood3 = Utils.findRequiredViewAsType(source, R.id.rgBabySugarInBlood3, "field 'rgBabySugarInBlood3'", RadioGroup.class);
    target.rgBabySugarInBlood4 = Utils.findRequiredViewAsType(source, R.id.rgBabySugarInBlood4, "field 'rgBabySugarInBlood4'", RadioGroup.class);
    target.rgAntiRetrovialOrNnevrapin = Utils.findRequiredViewAsType(source, R.id.rgAntiRetrovialOrNnevrapin, "field 'rgAntiRetrovialOrNnevrapin'", RadioGroup.class);
    target.rgAntiRetrovialOrNnevrapin2 = Utils.findRequiredViewAsType(source, R.id.rgAntiRetrovialOrNnevrapin2, "field 'rgAntiRetrovialOrNnevrapin2'", RadioGroup.class);
    target.rgAntiRetrovialOrNnevrapin3 = Utils.findRequiredViewAsType(source, R.id.rgAntiRetrovialOrNnevrapin3, "field 'rgAntiRetrovialOrNnevrapin3'", RadioGroup.class);
    target.rgAntiRetrovialOrNnevrapin4 = Utils.findRequiredViewAsType(source, R.id.rgAntiRetrovialOrNnevrapin4, "field 'rgAntiRetrovialOrNnevrapin4'", RadioGroup.class);
    // The info text views are bound in order from Q1 to Q9; the order has no effect on the result
    // except which missing id is reported first.
    target.tvQ1Info = Utils.findRequiredViewAsType(source, R.id.tvQ1Info, "field 'tvQ1Info'", TextView.class);
    target.tvQ2Info = Utils.findRequiredViewAsType(source, R.id.tvQ2Info, "field 'tvQ2Info'", TextView.class);
    target.tvQ3Info = Utils.findRequiredViewAsType(source, R.id.tvQ3Info, "field 'tvQ3Info'", TextView.class);
    target.tvQ4Info = Utils.findRequiredViewAsType(source, R.id.tvQ4Info, "field 'tvQ4Info'", TextView.class);
    target.tvQ5Info = Utils.findRequiredViewAsType(source, R.id.tvQ5Info, "field 'tvQ5Info'", TextView.class);
    target.tvQ6Info = Utils.findRequiredViewAsType(source, R.id.tvQ6Info, "field 'tvQ6Info'", TextView.class);
    target.tvQ7Info = Utils.findRequiredViewAsType(source, R.id.tvQ7Info, "field 'tvQ7Info'", TextView.class);
    target.tvQ8Info = Utils.findRequiredViewAsType(source, R.id.tvQ8Info, "field 'tvQ8Info'", TextView.class);
    target.tvQ9Info = Utils.findRequiredViewAsType(source, R.id.tvQ9Info, "field 'tvQ9Info'", TextView.class);
    // Field and id names differ here: btn_skip receives the view with id btnSkip, and btn_save
    // receives btnSave. Renaming either side means updating this line and its message string
    // together.
    target.btn_skip = Utils.findRequiredViewAsType(source, R.id.btnSkip, "field 'btn_skip'", Button.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btn_save'", Button.class);
    // Input fields are cast to EditText, so a layout that swaps one for a different widget type
    // fails with the cast error described above.
    target.edtMotherTemp = Utils.findRequiredViewAsType(source, R.id.edtMotherTemp, "field 'edtMotherTemp'", EditText.class);
    target.edtMotherBP = Utils.findRequiredViewAsType(source, R.id.edtMotherBP, "field 'edtMotherBP'", EditText.class);
    target.edtBabyTemp = Utils.findRequiredViewAsType(source, R.id.edtBabyTemp, "field 'edtBabyTemp'", EditText.class);
    target.edtBabyTemp2 = Utils.findRequiredViewAsType(source, R.id.edtBabyTemp2, "field 'edtBabyTemp2'", EditText.class);
    target.edtBabyTemp3 = Utils.findRequiredViewAsType(source, R.id.edtBabyTemp3, "field 'edtBabyTemp3'", EditText.class);
    target.edtBabyTemp4 = Utils.findRequiredViewAsType(source, R.id.edtBabyTemp4, "field 'edtBabyTemp4'", EditText.class);
    target.edtBabyResp = Utils.findRequiredViewAsType(source, R.id.edtBabyResp, "field 'edtBabyResp'", EditText.class);
    target.edtBabyResp2 = Utils.findRequiredViewAsType(source, R.id.edtBabyResp2, "field 'edtBabyResp2'", EditText.class);
    target.edtBabyResp3 = Utils.findRequiredViewAsType(source, R.id.edtBabyResp3, "field 'edtBabyResp3'", EditText.class);
    target.edtBabyResp4 = Utils.findRequiredViewAsType(source, R.id.edtBabyResp4, "field 'edtBabyResp4'", EditText.class);
    // The field uses the androidx appcompat Toolbar class, so the layout element must be that
    // class or a subclass; a platform android.widget.Toolbar would fail the cast.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolbarHeader = Utils.findRequiredViewAsType(source, R.id.tvToolbarHeader, "field 'tvToolbarHeader'", TextView.class);
    target.tvToolbarSubheader = Utils.findRequiredViewAsType(source, R.id.tvToolbarSubheader, "field 'tvToolbarSubheader'", TextView.class);
    target.imgBtnMenu = Utils.findRequiredViewAsType(source, R.id.imgBtnMenu, "field 'imgBtnMenu'", ImageButton.class);
    // ivHighAlert is cast to TextView, so the view with this id must be a TextView or a subclass;
    // the field's declared type, not its name, decides what the layout must hold.
    target.ivHighAlert = Utils.findRequiredViewAsType(source, R.id.ivHighAlert, "field 'ivHighAlert'", TextView.class);
    // rlBabyTime is cast to LinearLayout; the cast is checked against the declared class, whatever
    // the id is called.
    target.rlBabyTime = Utils.findRequiredViewAsType(source, R.id.rlBabyTime, "field 'rlBabyTime'", LinearLayout.class);
    // Row containers follow, again in sets of four. The Linearbabytemp rows are looked up from 4
    // down to 1, which changes nothing because each lookup is independent.
    target.LinearbabyResp1 = Utils.findRequiredViewAsType(source, R.id.LinearbabyResp1, "field 'LinearbabyResp1'", LinearLayout.class);
    target.LinearbabyResp2 = Utils.findRequiredViewAsType(source, R.id.LinearbabyResp2, "field 'LinearbabyResp2'", LinearLayout.class);
    target.LinearbabyResp3 = Utils.findRequiredViewAsType(source, R.id.LinearbabyResp3, "field 'LinearbabyResp3'", LinearLayout.class);
    target.LinearbabyResp4 = Utils.findRequiredViewAsType(source, R.id.LinearbabyResp4, "field 'LinearbabyResp4'", LinearLayout.class);
    target.Linearbabytemp4 = Utils.findRequiredViewAsType(source, R.id.Linearbabytemp4, "field 'Linearbabytemp4'", LinearLayout.class);
    target.Linearbabytemp3 = Utils.findRequiredViewAsType(source, R.id.Linearbabytemp3, "field 'Linearbabytemp3'", LinearLayout.class);
    target.Linearbabytemp2 = Utils.findRequiredViewAsType(source, R.id.Linearbabytemp2, "field 'Linearbabytemp2'", LinearLayout.class);
    target.Linearbabytemp1 = Utils.findRequiredViewAsType(source, R.id.Linearbabytemp1, "field 'Linearbabytemp1'", LinearLayout.class);
    // Containers whose names mirror the numbered radio groups above are bound separately by their
    // own ids. Nothing here links a container to its radio group, so any such pairing is kept by
    // the activity.
    target.linerBabyNeedsAntibiotics1 = Utils.findRequiredViewAsType(source, R.id.linerBabyNeedsAntibiotics1, "field 'linerBabyNeedsAntibiotics1'", LinearLayout.class);
    target.linerBabyNeedsAntibiotics2 = Utils.findRequiredViewAsType(source, R.id.linerBabyNeedsAntibiotics2, "field 'linerBabyNeedsAntibiotics2'", LinearLayout.class);
    target.linerBabyNeedsAntibiotics3 = Utils.findRequiredViewAsType(source, R.id.linerBabyNeedsAntibiotics3, "field 'linerBabyNeedsAntibiotics3'", LinearLayout.class);
    target.linerBabyNeedsAntibiotics4 = Utils.findRequiredViewAsType(source, R.id.linerBabyNeedsAntibiotics4, "field 'linerBabyNeedsAntibiotics4'", LinearLayout.class);
    target.linerBabyNeedReferral1 = Utils.findRequiredViewAsType(source, R.id.linerBabyNeedReferral1, "field 'linerBabyNeedReferral1'", LinearLayout.class);
    target.linerBabyNeedReferral2 = Utils.findRequiredViewAsType(source, R.id.linerBabyNeedReferral2, "field 'linerBabyNeedReferral2'", LinearLayout.class);
    target.linerBabyNeedReferral3 = Utils.findRequiredViewAsType(source, R.id.linerBabyNeedReferral3, "field 'linerBabyNeedReferral3'", LinearLayout.class);
    target.linerBabyNeedReferral4 = Utils.findRequiredViewAsType(source, R.id.linerBabyNeedReferral4, "field 'linerBabyNeedReferral4'", LinearLayout.class);
    target.linerSpecialCareMonitoring1 = Utils.findRequiredViewAsType(source, R.id.linerSpecialCareMonitoring1, "field 'linerSpecialCareMonitoring1'", LinearLayout.class);
    target.linerSpecialCareMonitoring2 = Utils.findRequiredViewAsType(source, R.id.linerSpecialCareMonitoring2, "field 'linerSpecialCareMonitoring2'", LinearLayout.class);
    target.linerSpecialCareMonitoring3 = Utils.findRequiredViewAsType(source, R.id.linerSpecialCareMonitoring3, "field 'linerSpecialCareMonitoring3'", LinearLayout.class);
    target.linerSpecialCareMonitoring4 = Utils.findRequiredViewAsType(source, R.id.linerSpecialCareMonitoring4, "field 'linerSpecialCareMonitoring4'", LinearLayout.class);
    // The sugar containers are also bound from 4 down to 1; as with the temperature rows, the
    // order only affects which missing id is reported first.
    target.linerBabySugarInBlood4 = Utils.findRequiredViewAsType(source, R.id.linerBabySugarInBlood4, "field 'linerBabySugarInBlood4'", LinearLayout.class);
    target.linerBabySugarInBlood3 = Utils.findRequiredViewAsType(source, R.id.linerBabySugarInBlood3, "field 'linerBabySugarInBlood3'", LinearLayout.class);
    target.linerBabySugarInBlood2 = Utils.findRequiredViewAsType(source, R.id.linerBabySugarInBlood2, "field 'linerBabySugarInBlood2'", LinearLayout.class);
    target.linerBabySugarInBlood1 = Utils.findRequiredViewAsType(source, R.id.linerBabySugarInBlood1, "field 'linerBabySugarInBlood1'", LinearLayout.class);
    target.linerAntiRetrovialOrNnevrapin1 = Utils.findRequiredViewAsType(source, R.id.linerAntiRetrovialOrNnevrapin1, "field 'linerAntiRetrovialOrNnevrapin1'", LinearLayout.class);
    target.linerAntiRetrovialOrNnevrapin2 = Utils.findRequiredViewAsType(source, R.id.linerAntiRetrovialOrNnevrapin2, "field 'linerAntiRetrovialOrNnevrapin2'", LinearLayout.class);
    target.linerAntiRetrovialOrNnevrapin3 = Utils.findRequiredViewAsType(source, R.id.linerAntiRetrovialOrNnevrapin3, "field 'linerAntiRetrovialOrNnevrapin3'", LinearLayout.class);
    target.linerAntiRetrovialOrNnevrapin4 = Utils.findRequiredViewAsType(source, R.id.linerAntiRetrovialOrNnevrapin4, "field 'linerAntiRetrovialOrNnevrapin4'", LinearLayout.class);
    // Binding only assigns references and sets no text, so these views show whatever the layout
    // defines until the activity changes them.
    target.tvAdmission = Utils.findRequiredViewAsType(source, R.id.tvAdmission, "field 'tvAdmission'", TextView.class);
    target.tvActive = Utils.findRequiredViewAsType(source, R.id.tvActive, "field 'tvActive'", TextView.class);
    target.tvDelivery = Utils.findRequiredViewAsType(source, R.id.tvDelivery, "field 'tvDelivery'", TextView.class);
    target.tvDischarge = Utils.findRequiredViewAsType(source, R.id.tvDischarge, "field 'tvDischarge'", TextView.class);
    target.tviBabyTemp = Utils.findRequiredViewAsType(source, R.id.tviBabyTemp, "field 'tviBabyTemp'", TextView.class);
    target.tviBabyResp = Utils.findRequiredViewAsType(source, R.id.tviBabyResp, "field 'tviBabyResp'", TextView.class);
    target.tvAdmissionTime = Utils.findRequiredViewAsType(source, R.id.tvAdmissionTime, "field 'tvAdmissionTime'", TextView.class);
    target.tvActiveTime = Utils.findRequiredViewAsType(source, R.id.tvActiveTime, "field 'tvActiveTime'", TextView.class);
    target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tvDeliveryTime, "field 'tvDeliveryTime'", TextView.class);
    target.tvDischargeTime = Utils.findRequiredViewAsType(source, R.id.tvDischargeTime, "field 'tvDischargeTime'", TextView.class);
    target.tvBaby = Utils.findRequiredViewAsType(source, R.id.tvBaby, "field 'tvBaby'", TextView.class);
    // The id tviabyNeedReferral is used exactly as the field is spelled; a layout id spelled any
    // other way would not match and construction would throw.
    target.tviabyNeedReferral = Utils.findRequiredViewAsType(source, R.id.tviabyNeedReferral, "field 'tviabyNeedReferral'", TextView.class);
    target.tviSpecialCareMonitoring = Utils.findRequiredViewAsType(source, R.id.tviSpecialCareMonitoring, "field 'tviSpecialCareMonitoring'", TextView.class);
    target.tviBabySugarInBlood = Utils.findRequiredViewAsType(source, R.id.tviBabySugarInBlood, "field 'tviBabySugarInBlood'", TextView.class);
    target.tviAntiRetrovialOrNnevrapinbaby = Utils.findRequiredViewAsType(source, R.id.tviAntiRetrovialOrNnevrapinbaby, "field 'tviAntiRetrovialOrNnevrapinbaby'", TextView.class);
    // linerNeedOfInsulin has no numbered variants, unlike the container sets above.
    target.linerNeedOfInsulin = Utils.findRequiredViewAsType(source, R.id.linerNeedOfInsulin, "field 'linerNeedOfInsulin'", LinearLayout.class);
    // Check boxes are bound by id only; their checked state is neither read nor set here.
    target.checkBoxCheck3_q10_side = Utils.findRequiredViewAsType(source, R.id.checkBoxCheck3_q10_side, "field 'checkBoxCheck3_q10_side'", CheckBox.class);
    target.checkBoxCheck3_q11_side = Utils.findRequiredViewAsType(source, R.id.checkBoxCheck3_q11_side, "field 'checkBoxCheck3_q11_side'", CheckBox.class);
    target.checkBoxCheck3_q12_side = Utils.findRequiredViewAsType(source, R.id.checkBoxCheck3_q12_side, "field 'checkBoxCheck3_q12_side'", CheckBox.class);
    // The floating action button class comes from the Material Components library, so the layout
    // must use that class or a subclass for the cast to pass.
    target.fabFeedback = Utils.findRequiredViewAsType(source, R.id.fabFeedback, "field 'fabFeedback'", FloatingActionButton.class);
    // relativeLayoutMain must be a RelativeLayout or a subclass, or the cast check throws.
    target.relativeLayoutMain = Utils.findRequiredViewAsType(source, R.id.relativeLayoutMain, "field 'relativeLayoutMain'", RelativeLayout.class);
    // Last binding. Once the constructor returns without throwing, each field it assigns holds a
    // non-null view found under source.
    target.ivLoginLogout = Utils.findRequiredViewAsType(source, R.id.ivLoginLogout, "field 'ivLoginLogout'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared first while the local is still used to null
    // the activity's fields.
    StaticChecklist3Activity target = this.target;
    // A second call on the same instance finds null and throws, so callers must unbind exactly
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored reference before the field resets means this binding stops holding the
    // activity from this point on.
    this.target = null;

    // Each view field the constructor assigns is reset here, in the same order. After unbind the
    // activity keeps no references to these views, and any later code that reads them must handle
    // null. A field added to the constructor needs a matching line here.
    target.pbLoading = null;
    target.rgMotherBleedingAbnormally = null;
    target.rgMotherNeedsAntibiotics = null;
    target.rgMotherNeedMgso4 = null;
    target.rgGDMStatusOfMother = null;
    target.rgNeedOfInsulin = null;
    target.rgBabyNeedsAntibiotics = null;
    target.rgBabyNeedsAntibiotics2 = null;
    target.rgBabyNeedsAntibiotics3 = null;
    target.rgBabyNeedsAntibiotics4 = null;
    target.rgBabyNeedReferral = null;
    target.rgBabyNeedReferral2 = null;
    target.rgBabyNeedReferral3 = null;
    target.rgBabyNeedReferral4 = null;
    target.rgSpecialCareMonitoring = null;
    target.rgSpecialCareMonitoring2 = null;
    target.rgSpecialCareMonitoring3 = null;
    target.rgSpecialCareMonitoring4 = null;
    target.rgBabySugarInBlood = null;
    target.rgBabySugarInBlood2 = null;
    target.rgBabySugarInBlood3 = null;
    target.rgBabySugarInBlood4 = null;
    target.rgAntiRetrovialOrNnevrapin = null;
    target.rgAntiRetrovialOrNnevrapin2 = null;
    target.rgAntiRetrovialOrNnevrapin3 = null;
    target.rgAntiRetrovialOrNnevrapin4 = null;
    // The info text views are released in order from Q1 to Q9, mirroring the constructor.
    target.tvQ1Info = null;
    target.tvQ2Info = null;
    target.tvQ3Info = null;
    target.tvQ4Info = null;
    target.tvQ5Info = null;
    target.tvQ6Info = null;
    target.tvQ7Info = null;
    target.tvQ8Info = null;
    target.tvQ9Info = null;
    target.btn_skip = null;
    target.btn_save = null;
    target.edtMotherTemp = null;
    target.edtMotherBP = null;
    target.edtBabyTemp = null;
    target.edtBabyTemp2 = null;
    target.edtBabyTemp3 = null;
    target.edtBabyTemp4 = null;
    target.edtBabyResp = null;
    target.edtBabyResp2 = null;
    target.edtBabyResp3 = null;
    target.edtBabyResp4 = null;
    target.toolbar = null;
    target.tvToolbarHeader = null;
    target.tvToolbarSubheader = null;
    target.imgBtnMenu = null;
    target.ivHighAlert = null;
    // Layout containers are nulled in the order they were bound, including the descending
    // Linearbabytemp and sugar sequences.
    target.rlBabyTime = null;
    target.LinearbabyResp1 = null;
    target.LinearbabyResp2 = null;
    target.LinearbabyResp3 = null;
    target.LinearbabyResp4 = null;
    target.Linearbabytemp4 = null;
    target.Linearbabytemp3 = null;
    target.Linearbabytemp2 = null;
    target.Linearbabytemp1 = null;
    target.linerBabyNeedsAntibiotics1 = null;
    target.linerBabyNeedsAntibiotics2 = null;
    target.linerBabyNeedsAntibiotics3 = null;
    target.linerBabyNeedsAntibiotics4 = null;
    target.linerBabyNeedReferral1 = null;
    target.linerBabyNeedReferral2 = null;
    target.linerBabyNeedReferral3 = null;
    target.linerBabyNeedReferral4 = null;
    target.linerSpecialCareMonitoring1 = null;
    target.linerSpecialCareMonitoring2 = null;
    target.linerSpecialCareMonitoring3 = null;
    target.linerSpecialCareMonitoring4 = null;
    target.linerBabySugarInBlood4 = null;
    target.linerBabySugarInBlood3 = null;
    target.linerBabySugarInBlood2 = null;
    target.linerBabySugarInBlood1 = null;
    target.linerAntiRetrovialOrNnevrapin1 = null;
    target.linerAntiRetrovialOrNnevrapin2 = null;
    target.linerAntiRetrovialOrNnevrapin3 = null;
    target.linerAntiRetrovialOrNnevrapin4 = null;
    // The plain text views are released as well, so text the activity set on them is no longer
    // reachable through these fields.
    target.tvAdmission = null;
    target.tvActive = null;
    target.tvDelivery = null;
    target.tvDischarge = null;
    target.tviBabyTemp = null;
    target.tviBabyResp = null;
    target.tvAdmissionTime = null;
    target.tvActiveTime = null;
    target.tvDeliveryTime = null;
    target.tvDischargeTime = null;
    target.tvBaby = null;
    target.tviabyNeedReferral = null;
    target.tviSpecialCareMonitoring = null;
    target.tviBabySugarInBlood = null;
    target.tviAntiRetrovialOrNnevrapinbaby = null;
    target.linerNeedOfInsulin = null;
    target.checkBoxCheck3_q10_side = null;
    target.checkBoxCheck3_q11_side = null;
    target.checkBoxCheck3_q12_side = null;
    target.fabFeedback = null;
    target.relativeLayoutMain = null;
    // After this line the binding is spent: the instance holds no target, and a further unbind
    // throws from the null check above.
    target.ivLoginLogout = null;
  }
}
