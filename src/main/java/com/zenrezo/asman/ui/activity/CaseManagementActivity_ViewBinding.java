/*
 * Binds the CaseManagementActivity layout's views into the activity's fields and routes every
 * bound click to the activity's single onClick method. The two-argument constructor does a
 * required lookup for each id under a root view. Some views are both stored on the activity and
 * made clickable, and some only get a listener. Each clickable view is also held here, so that
 * unbind can detach its listener after nulling the activity's fields. unbind may run once per
 * instance.
 */
package com.zenrezo.asman.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public class CaseManagementActivity_ViewBinding implements Unbinder {
  private CaseManagementActivity target;

  private View icAddCaseView;

  private View frameLayoutPrintView;

  private View ivLoginLogoutView;

  private View rlFilterView;

  private View ivRefreshView;

  private View ivDoctorShiftView;

  private View ivHelpView;

  /**
   * Searches the window's decor view, so the content layout has to be set before this is called,
   * or the required lookups fail.
   */
  @UiThread
  public CaseManagementActivity_ViewBinding(CaseManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException, naming the quoted field or method, if the id is
   * absent under source or the view is not of the requested class.
   */
  @UiThread
  public CaseManagementActivity_ViewBinding(final CaseManagementActivity target, View source) {
    this.target = target;

    View view;
    // The add-case button is found untyped, cast to FloatingActionButton for the activity field,
    // and kept in icAddCaseView so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.ic_add_case, "field 'ic_add_case' and method 'onClick'");
    target.ic_add_case = Utils.castView(view, R.id.ic_add_case, "field 'ic_add_case'", FloatingActionButton.class);
    icAddCaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // ivFilter is only stored, with no listener. Filter taps are handled through the rlFilter view
    // bound below.
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.frameLayoutPrint, "field 'frameLayoutPrint' and method 'onClick'");
    target.frameLayoutPrint = Utils.castView(view, R.id.frameLayoutPrint, "field 'frameLayoutPrint'", FrameLayout.class);
    frameLayoutPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPrintNumber = Utils.findRequiredViewAsType(source, R.id.tvPrintNumber, "field 'tvPrintNumber'", TextView.class);
    target.fabFeedback = Utils.findRequiredViewAsType(source, R.id.fabFeedback, "field 'fabFeedback'", FloatingActionButton.class);
    view = Utils.findRequiredView(source, R.id.ivLoginLogout, "field 'ivLoginLogout' and method 'onClick'");
    target.ivLoginLogout = Utils.castView(view, R.id.ivLoginLogout, "field 'ivLoginLogout'", ImageButton.class);
    ivLoginLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlFilter, ivRefresh, ivDoctorShift and ivHelp get only a listener and no activity field.
    // Their View is kept here solely so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.rlFilter, "method 'onClick'");
    rlFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRefresh, "method 'onClick'");
    ivRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDoctorShift, "method 'onClick'");
    ivDoctorShiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivHelp, "method 'onClick'");
    ivHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ic_add_case = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.ivFilter = null;
    target.frameLayoutPrint = null;
    target.tvPrintNumber = null;
    target.fabFeedback = null;
    target.ivLoginLogout = null;

    // Removes each listener, since each holds the activity through its captured target, then drops
    // the held view. Every field here is set by the constructor, so this relies on construction
    // having completed.
    icAddCaseView.setOnClickListener(null);
    icAddCaseView = null;
    frameLayoutPrintView.setOnClickListener(null);
    frameLayoutPrintView = null;
    ivLoginLogoutView.setOnClickListener(null);
    ivLoginLogoutView = null;
    rlFilterView.setOnClickListener(null);
    rlFilterView = null;
    ivRefreshView.setOnClickListener(null);
    ivRefreshView = null;
    ivDoctorShiftView.setOnClickListener(null);
    ivDoctorShiftView = null;
    ivHelpView.setOnClickListener(null);
    ivHelpView = null;
  }
}
