/*
 * Finds each view the StaticChecklist2Activity screen uses inside a root view and stores it in the
 * matching field of the activity, then sets those same fields back to null in unbind(). The
 * one-argument constructor searches the window's decor view, so the layout must already be set on
 * the activity when the binding is built. Each lookup fails with an exception if its id is missing
 * or the view has a different class. Nothing else is wired here: no listeners are attached, and
 * only fields are written. One binding can be cleared once, and a second unbind() call throws.
 */
package com.zenrezo.asman.ui.activity;

import android.view.View;
import android.widget.Button;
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

public class StaticChecklist2Activity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled, so unbind() can reach the same instance; null
   * means the bindings were already cleared.
   */
  private StaticChecklist2Activity target;

  @UiThread
  public StaticChecklist2Activity_ViewBinding(StaticChecklist2Activity target) {
    // The decor view is the root of the whole window, so the lookups cover the toolbar and the
    // content alike, not just one sub-layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaticChecklist2Activity_ViewBinding(StaticChecklist2Activity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not an instance of the
    // given class. The quoted string only names the field in that error. If a lookup fails partway
    // through, the fields set before it stay filled and the constructor never finishes.
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    target.rgCareOfMotherhood = Utils.findRequiredViewAsType(source, R.id.rgCareOfMotherhood, "field 'rgCareOfMotherhood'", RadioGroup.class);
    target.rgMotherNeedsAntibiotics = Utils.findRequiredViewAsType(source, R.id.rgMotherNeedsAntibiotics, "field 'rgMotherNeedsAntibiotics'", RadioGroup.class);
    target.rgMotherNeedMgso4 = Utils.findRequiredViewAsType(source, R.id.rgMotherNeedMgso4, "field 'rgMotherNeedMgso4'", RadioGroup.class);
    target.rgGDMStatusOfMother = Utils.findRequiredViewAsType(source, R.id.rgGDMStatusOfMother, "field 'rgGDMStatusOfMother'", RadioGroup.class);
    target.rgNeedOfInsulin = Utils.findRequiredViewAsType(source, R.id.rgNeedOfInsulin, "field 'rgNeedOfInsulin'", RadioGroup.class);
    target.rgPreparationForCeasearean = Utils.findRequiredViewAsType(source, R.id.rgPreparationForCeasearean, "field 'rgPreparationForCeasearean'", RadioGroup.class);
    // The three layouts bound here are plain containers, so the activity can add rows to them,
    // show them or hide them.
    target.linearLayoutMotherEssentialSupplies = Utils.findRequiredViewAsType(source, R.id.linearLayoutMotherEssentialSupplies, "field 'linearLayoutMotherEssentialSupplies'", LinearLayout.class);
    target.linearLayoutBabyEssentialSupplies = Utils.findRequiredViewAsType(source, R.id.linearLayoutBabyEssentialSupplies, "field 'linearLayoutBabyEssentialSupplies'", LinearLayout.class);
    target.linerNeedOfInsulin = Utils.findRequiredViewAsType(source, R.id.linerNeedOfInsulin, "field 'linerNeedOfInsulin'", LinearLayout.class);
    target.tvQ1Info = Utils.findRequiredViewAsType(source, R.id.tvQ1Info, "field 'tvQ1Info'", TextView.class);
    target.tvQ2Info = Utils.findRequiredViewAsType(source, R.id.tvQ2Info, "field 'tvQ2Info'", TextView.class);
    target.tvQ3Info = Utils.findRequiredViewAsType(source, R.id.tvQ3Info, "field 'tvQ3Info'", TextView.class);
    target.tvQ4Info = Utils.findRequiredViewAsType(source, R.id.tvQ4Info, "field 'tvQ4Info'", TextView.class);
    target.tvQ5Info = Utils.findRequiredViewAsType(source, R.id.tvQ5Info, "field 'tvQ5Info'", TextView.class);
    target.tvQ6Info = Utils.findRequiredViewAsType(source, R.id.tvQ6Info, "field 'tvQ6Info'", TextView.class);
    target.tvQ7Info = Utils.findRequiredViewAsType(source, R.id.tvQ7Info, "field 'tvQ7Info'", TextView.class);
    target.edtMotherTemp = Utils.findRequiredViewAsType(source, R.id.edtMotherTemp, "field 'edtMotherTemp'", EditText.class);
    target.edtMotherBP = Utils.findRequiredViewAsType(source, R.id.edtMotherBP, "field 'edtMotherBP'", EditText.class);
    // The field name and the id differ here (btn_skip versus btnSkip): the search uses the id, and
    // the string only labels the error.
    target.btn_skip = Utils.findRequiredViewAsType(source, R.id.btnSkip, "field 'btn_skip'", Button.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btn_save'", Button.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolbarHeader = Utils.findRequiredViewAsType(source, R.id.tvToolbarHeader, "field 'tvToolbarHeader'", TextView.class);
    target.tvToolbarSubheader = Utils.findRequiredViewAsType(source, R.id.tvToolbarSubheader, "field 'tvToolbarSubheader'", TextView.class);
    target.imgBtnMenu = Utils.findRequiredViewAsType(source, R.id.imgBtnMenu, "field 'imgBtnMenu'", ImageButton.class);
    // The class passed, not the field name, sets the expected type: ivHighAlert is looked up as a
    // TextView and rlBabyTime as a LinearLayout. Changing either element in the layout means
    // changing the class here too.
    target.ivHighAlert = Utils.findRequiredViewAsType(source, R.id.ivHighAlert, "field 'ivHighAlert'", TextView.class);
    target.rlBabyTime = Utils.findRequiredViewAsType(source, R.id.rlBabyTime, "field 'rlBabyTime'", LinearLayout.class);
    target.tvAdmission = Utils.findRequiredViewAsType(source, R.id.tvAdmission, "field 'tvAdmission'", TextView.class);
    target.tvActive = Utils.findRequiredViewAsType(source, R.id.tvActive, "field 'tvActive'", TextView.class);
    target.tvDelivery = Utils.findRequiredViewAsType(source, R.id.tvDelivery, "field 'tvDelivery'", TextView.class);
    target.tvDischarge = Utils.findRequiredViewAsType(source, R.id.tvDischarge, "field 'tvDischarge'", TextView.class);
    target.tvAdmissionTime = Utils.findRequiredViewAsType(source, R.id.tvAdmissionTime, "field 'tvAdmissionTime'", TextView.class);
    target.tvActiveTime = Utils.findRequiredViewAsType(source, R.id.tvActiveTime, "field 'tvActiveTime'", TextView.class);
    target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tvDeliveryTime, "field 'tvDeliveryTime'", TextView.class);
    target.tvDischargeTime = Utils.findRequiredViewAsType(source, R.id.tvDischargeTime, "field 'tvDischargeTime'", TextView.class);
    target.fabFeedback = Utils.findRequiredViewAsType(source, R.id.fabFeedback, "field 'fabFeedback'", FloatingActionButton.class);
    target.relativeLayoutMain = Utils.findRequiredViewAsType(source, R.id.relativeLayoutMain, "field 'relativeLayoutMain'", RelativeLayout.class);
    target.ivLoginLogout = Utils.findRequiredViewAsType(source, R.id.ivLoginLogout, "field 'ivLoginLogout'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaticChecklist2Activity target = this.target;
    // Guards against a second unbind(), which would otherwise walk a null target. The binding is
    // single use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any repeated call hit the guard above.
    this.target = null;

    // Each field assigned in the constructor is reset here, so the activity stops holding the view
    // tree. Code that reads these fields after unbinding gets null, and a field added to the
    // constructor must also be added to this list.
    target.pbLoading = null;
    target.rgCareOfMotherhood = null;
    target.rgMotherNeedsAntibiotics = null;
    target.rgMotherNeedMgso4 = null;
    target.rgGDMStatusOfMother = null;
    target.rgNeedOfInsulin = null;
    target.rgPreparationForCeasearean = null;
    target.linearLayoutMotherEssentialSupplies = null;
    target.linearLayoutBabyEssentialSupplies = null;
    target.linerNeedOfInsulin = null;
    target.tvQ1Info = null;
    target.tvQ2Info = null;
    target.tvQ3Info = null;
    target.tvQ4Info = null;
    target.tvQ5Info = null;
    target.tvQ6Info = null;
    target.tvQ7Info = null;
    target.edtMotherTemp = null;
    target.edtMotherBP = null;
    target.btn_skip = null;
    target.btn_save = null;
    target.toolbar = null;
    target.tvToolbarHeader = null;
    target.tvToolbarSubheader = null;
    target.imgBtnMenu = null;
    target.ivHighAlert = null;
    target.rlBabyTime = null;
    target.tvAdmission = null;
    target.tvActive = null;
    target.tvDelivery = null;
    target.tvDischarge = null;
    target.tvAdmissionTime = null;
    target.tvActiveTime = null;
    target.tvDeliveryTime = null;
    target.tvDischargeTime = null;
    target.fabFeedback = null;
    target.relativeLayoutMain = null;
    target.ivLoginLogout = null;
  }
}
