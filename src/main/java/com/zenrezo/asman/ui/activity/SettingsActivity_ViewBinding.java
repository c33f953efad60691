/*
 * Binds SettingsActivity's view fields to views found by id under a source view and sends clicks
 * on five of them to the activity's onClick; unbind reverses both. Each lookup throws when the id
 * is missing or the view has another type, so the layout must already be set, as onCreate does
 * with setContentView before binding. Clicks pass through DebouncingOnClickListener, which drops
 * rapid repeat clicks before doClick forwards the view.
 */
package com.zenrezo.asman.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind clears it, and a null here marks the bindings as already
   * released.
   */
  private SettingsActivity target;

  /**
   * Views given click listeners are kept so unbind can detach each one; this holds
   * linearLayoutChangePassword.
   */
  private View view7f08038b;

  /**
   * Holds linearLayoutResetPassword.
   */
  private View view7f0803cf;

  /**
   * Holds tviSecurity.
   */
  private View view7f0807d8;

  /**
   * Holds tviGeneralSetting.
   */
  private View view7f08077d;

  /**
   * Holds linearLayoutCacheData.
   */
  private View view7f080389;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    target.lvLanguage = Utils.findRequiredViewAsType(source, R.id.lvLanguage, "field 'lvLanguage'", ListView.class);
    target.layoutLangSetting = Utils.findRequiredViewAsType(source, R.id.layoutLangSetting, "field 'layoutLangSetting'", RelativeLayout.class);
    target.tvLangValue = Utils.findRequiredViewAsType(source, R.id.tvLangValue, "field 'tvLangValue'", TextView.class);
    // Click targets are first looked up as plain views so that one object can be cast for the
    // field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tviSecurity, "field 'tviSecurity' and method 'onClick'");
    target.tviSecurity = Utils.castView(view, R.id.tviSecurity, "field 'tviSecurity'", TextView.class);
    view7f0807d8 = view;
    // Each listener passes the clicked view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tviGeneralSetting, "field 'tviGeneralSetting' and method 'onClick'");
    target.tviGeneralSetting = Utils.castView(view, R.id.tviGeneralSetting, "field 'tviGeneralSetting'", TextView.class);
    view7f08077d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayoutChangePassword, "field 'linearLayoutChangePassword' and method 'onClick'");
    target.linearLayoutChangePassword = Utils.castView(view, R.id.linearLayoutChangePassword, "field 'linearLayoutChangePassword'", LinearLayout.class);
    view7f08038b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayoutResetPassword, "field 'linearLayoutResetPassword' and method 'onClick'");
    target.linearLayoutResetPassword = Utils.castView(view, R.id.linearLayoutResetPassword, "field 'linearLayoutResetPassword'", LinearLayout.class);
    view7f0803cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tviChangePassword = Utils.findRequiredViewAsType(source, R.id.tviChangePassword, "field 'tviChangePassword'", TextView.class);
    target.tviResetPassword = Utils.findRequiredViewAsType(source, R.id.tviResetPassword, "field 'tviResetPassword'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linearLayoutCacheData, "field 'linearLayoutCacheData' and method 'onClick'");
    target.linearLayoutCacheData = Utils.castView(view, R.id.linearLayoutCacheData, "field 'linearLayoutCacheData'", LinearLayout.class);
    view7f080389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fabFeedback, "field 'fab'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws IllegalStateException because the first call set target to null.
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The listeners capture target, so nulling the fields and detaching the listeners stops the
    // views from holding the activity.
    target.lvLanguage = null;
    target.layoutLangSetting = null;
    target.tvLangValue = null;
    target.tviSecurity = null;
    target.tviGeneralSetting = null;
    target.linearLayoutChangePassword = null;
    target.linearLayoutResetPassword = null;
    target.tviChangePassword = null;
    target.tviResetPassword = null;
    target.linearLayoutCacheData = null;
    target.toolbar = null;
    target.fab = null;

    view7f0807d8.setOnClickListener(null);
    view7f0807d8 = null;
    view7f08077d.setOnClickListener(null);
    view7f08077d = null;
    view7f08038b.setOnClickListener(null);
    view7f08038b = null;
    view7f0803cf.setOnClickListener(null);
    view7f0803cf = null;
    view7f080389.setOnClickListener(null);
    view7f080389 = null;
  }
}
