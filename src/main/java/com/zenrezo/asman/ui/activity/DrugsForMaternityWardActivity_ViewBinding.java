/*
 * Finds DrugsForMaternityWardActivity's pager, message view, progress bar, toolbar and tab layout
 * by id and assigns them to its fields, then clears those fields on unbind; no click handlers are
 * attached.
 */
package com.zenrezo.asman.ui.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;
import com.google.android.material.tabs.TabLayout;

public class DrugsForMaternityWardActivity_ViewBinding implements Unbinder {
  private DrugsForMaternityWardActivity target;

  @UiThread
  public DrugsForMaternityWardActivity_ViewBinding(DrugsForMaternityWardActivity target) {
    // The one-argument form looks up views in the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrugsForMaternityWardActivity_ViewBinding(DrugsForMaternityWardActivity target,
      View source) {
    this.target = target;

    target.vpDrugsOfMaternityWard = Utils.findRequiredViewAsType(source, R.id.vpDrugsOfMaternityWard, "field 'vpDrugsOfMaternityWard'", ViewPager.class);
    // clMessageView is bound as a plain View, so only its presence is checked, not its type.
    target.clMessageView = Utils.findRequiredView(source, R.id.clMessageView, "field 'clMessageView'");
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    target.toolbarDrugs = Utils.findRequiredViewAsType(source, R.id.toolbarDrugs, "field 'toolbarDrugs'", Toolbar.class);
    target.tlDrugsOfMaternityWard = Utils.findRequiredViewAsType(source, R.id.tlDrugsOfMaternityWard, "field 'tlDrugsOfMaternityWard'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrugsForMaternityWardActivity target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpDrugsOfMaternityWard = null;
    target.clMessageView = null;
    target.pbLoading = null;
    target.toolbarDrugs = null;
    target.tlDrugsOfMaternityWard = null;
  }
}
