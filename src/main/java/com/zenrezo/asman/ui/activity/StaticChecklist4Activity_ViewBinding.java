/*
 * Fills the StaticChecklist4Activity fields with views found by id under a root view and nulls
 * them again in unbind(). The one-argument constructor uses the window's decor view as that root,
 * so the content layout must be set first. A missing id or a view of another class makes
 * construction throw. The binding can be cleared only once.
 */
package com.zenrezo.asman.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class StaticChecklist4Activity_ViewBinding implements Unbinder {
  private StaticChecklist4Activity target;

  @UiThread
  public StaticChecklist4Activity_ViewBinding(StaticChecklist4Activity target) {
    // The decor view covers the whole window, so toolbar views and content views are found in one
    // search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaticChecklist4Activity_ViewBinding(StaticChecklist4Activity target, View source) {
    this.target = target;

    // Every lookup must succeed: the first missing id or wrong class throws and leaves the later
    // fields unset.
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolbarHeader = Utils.findRequiredViewAsType(source, R.id.tvToolbarHeader, "field 'tvToolbarHeader'", TextView.class);
    target.tvToolbarSubheader = Utils.findRequiredViewAsType(source, R.id.tvToolbarSubheader, "field 'tvToolbarSubheader'", TextView.class);
    target.imgBtnMenu = Utils.findRequiredViewAsType(source, R.id.imgBtnMenu, "field 'imgBtnMenu'", ImageButton.class);
    // ivHighAlert is expected to be a TextView and rlBabyTime a LinearLayout. The class argument
    // decides this, whatever the names suggest.
    target.ivHighAlert = Utils.findRequiredViewAsType(source, R.id.ivHighAlert, "field 'ivHighAlert'", TextView.class);
    target.rlBabyTime = Utils.findRequiredViewAsType(source, R.id.rlBabyTime, "field 'rlBabyTime'", LinearLayout.class);
    target.tvAdmission = Utils.findRequiredViewAsType(source, R.id.tvAdmission, "field 'tvAdmission'", TextView.class);
    target.tvActive = Utils.findRequiredViewAsType(source, R.id.tvActive, "field 'tvActive'", TextView.class);
    target.tvDelivery = Utils.findRequiredViewAsType(source, R.id.tvDelivery, "field 'tvDelivery'", TextView.class);
    target.tvDischarge = Utils.findRequiredViewAsType(source, R.id.tvDischarge, "field 'tvDischarge'", TextView.class);
    target.tvAdmissionTime = Utils.findRequiredViewAsType(source, R.id.tvAdmissionTime, "field 'tvAdmissionTime'", TextView.class);
    target.tvActiveTime = Utils.findRequiredViewAsType(source, R.id.tvActiveTime, "field 'tvActiveTime'", TextView.class);
    target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tvDeliveryTime, "field 'tvDeliveryTime'", TextView.class);
    target.fabFeedback = Utils.findRequiredViewAsType(source, R.id.fabFeedback, "field 'fabFeedback'", FloatingActionButton.class);
    target.ivLoginLogout = Utils.findRequiredViewAsType(source, R.id.ivLoginLogout, "field 'ivLoginLogout'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaticChecklist4Activity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list mirrors the constructor's assignments one for one, so the activity no longer
    // references its views. Any later read of these fields sees null.
    target.pbLoading = null;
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
    target.fabFeedback = null;
    target.ivLoginLogout = null;
  }
}
