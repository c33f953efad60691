/*
 * Connects HomeActivity to its layout. Each annotated field is looked up by id in the source view
 * and cast to its declared type, and fifteen views get a click listener that forwards to OnClick.
 * Each view with a listener is also stored in a field of this object, because unbind needs to
 * reach it after the activity's fields have been cleared, and three of them have no activity field
 * at all. The binding holds the activity as target from construction until unbind, which clears
 * every field it set and removes every listener.
 */
package com.zenrezo.asman.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;
import com.github.lzyzsd.circleprogress.ArcProgress;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds HomeActivity's views and its one click method. Every listener set here calls OnClick, and
 * unbind removes each of them again.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the check at the start of unbind depends on this to detect a second
   * call.
   */
  private HomeActivity target;

  /**
   * Stored alongside the activity's field so that unbind can still detach the listener after it
   * has nulled the activity's tviOtherSource.
   */
  private View tviOtherSourceView;

  private View ivLoginLogoutView;

  private View cImgViMyDashboardView;

  private View cImgViRegisterReportsView;

  private View cImgViTrainingModuleView;

  private View cImgViGamesView;

  private View cImgViReportsView;

  private View cImgViCaseManagementView;

  private View icAddCaseView;

  private View fabReferredInView;

  private View fabReferredOutView;

  private View userViewView;

  /**
   * fab_referred_in_2, ic_about and ivHelp are bound only for their click method and have no
   * activity field, so these three holders are the only references this binding keeps to them.
   */
  private View fabReferredIn2View;

  private View icAboutView;

  private View ivHelpView;

  /**
   * Looks up views under the window's decor view, so setContentView must already have run.
   */
  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If any required id is missing from source, or has a view type different from the one its field
   * declares, the lookup throws an exception that includes the quoted field description. A layout
   * change that breaks a binding therefore fails as soon as the screen opens, rather than showing
   * up later as a null field.
   */
  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once as a plain View, cast for the
    // activity field, stored in a holder for unbind, and then given its listener.
    View view;
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawer'", DrawerLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.home_toolbar, "field 'toolbar'", Toolbar.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'navigationView'", NavigationView.class);
    target.tviHealthCenterName = Utils.findRequiredViewAsType(source, R.id.tviHealthCenterName, "field 'tviHealthCenterName'", TextView.class);
    // The description names both the field and the method, so a failed lookup reports every
    // binding that needed this id.
    view = Utils.findRequiredView(source, R.id.tviOtherSource, "field 'tviOtherSource' and method 'OnClick'");
    // castView only checks the type of the view already found; it does not look it up again.
    target.tviOtherSource = Utils.castView(view, R.id.tviOtherSource, "field 'tviOtherSource'", TextView.class);
    tviOtherSourceView = view;
    // ButterKnife's debouncing listener uses one flag shared by all such listeners. After a click
    // it ignores further clicks, on any of these fifteen views, until the main thread has run once
    // more, so a quick double tap reaches OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // OnClick receives the tapped view itself. Since all fifteen sources share this one
        // method, that view is the only thing that tells them apart.
        target.OnClick(p0);
      }
    });
    // Uses findRequiredView without a cast, so this field receives the view as a plain View.
    target.clMessageView = Utils.findRequiredView(source, R.id.clMessageView, "field 'clMessageView'");
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    target.tvLoadMessage = Utils.findRequiredViewAsType(source, R.id.tvLoadMessage, "field 'tvLoadMessage'", TextView.class);
    target.tviSafeDelivery = Utils.findRequiredViewAsType(source, R.id.tviSafeDelivery, "field 'tviSafeDelivery'", TextView.class);
    // The field fab is bound to the id fabFeedback; the field name and the id differ here, and
    // also for several of the image buttons below.
    target.fab = Utils.findRequiredViewAsType(source, R.id.fabFeedback, "field 'fab'", FloatingActionButton.class);
    view = Utils.findRequiredView(source, R.id.ivLoginLogout, "field 'ivLoginLogout' and method 'OnClick'");
    target.ivLoginLogout = Utils.castView(view, R.id.ivLoginLogout, "field 'ivLoginLogout'", ImageButton.class);
    ivLoginLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.arcProgressIntrapartum = Utils.findRequiredViewAsType(source, R.id.arcProgressIntrapartum, "field 'arcProgressIntrapartum'", ArcProgress.class);
    target.arcProgressPostDelivery = Utils.findRequiredViewAsType(source, R.id.arcProgressPostDelivery, "field 'arcProgressPostDelivery'", ArcProgress.class);
    target.arcProgressPostpartum = Utils.findRequiredViewAsType(source, R.id.arcProgressPostpartum, "field 'arcProgressPostpartum'", ArcProgress.class);
    target.arcProgressHighRisk = Utils.findRequiredViewAsType(source, R.id.arcProgressHighRisk, "field 'arcProgressHighRisk'", ArcProgress.class);
    target.tvIntrapartum = Utils.findRequiredViewAsType(source, R.id.tvIntrapartum, "field 'tvIntrapartum'", TextView.class);
    target.tvPostDelivery = Utils.findRequiredViewAsType(source, R.id.tvPostDelivery, "field 'tvPostDelivery'", TextView.class);
    target.tvPostPartum = Utils.findRequiredViewAsType(source, R.id.tvPostPartum, "field 'tvPostPartum'", TextView.class);
    target.tvHighRisk = Utils.findRequiredViewAsType(source, R.id.tvHighRisk, "field 'tvHighRisk'", TextView.class);
    // The id cImgViMyDashboard fills the field imgBtnMyDashboard, while the holder kept for unbind
    // is named after the id.
    view = Utils.findRequiredView(source, R.id.cImgViMyDashboard, "field 'imgBtnMyDashboard' and method 'OnClick'");
    target.imgBtnMyDashboard = Utils.castView(view, R.id.cImgViMyDashboard, "field 'imgBtnMyDashboard'", CircleImageView.class);
    cImgViMyDashboardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cImgViRegisterReports, "field 'cImgViRegisterReports' and method 'OnClick'");
    target.cImgViRegisterReports = Utils.castView(view, R.id.cImgViRegisterReports, "field 'cImgViRegisterReports'", CircleImageView.class);
    cImgViRegisterReportsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cImgViTrainingModule, "field 'imgBtnTrainingModule' and method 'OnClick'");
    target.imgBtnTrainingModule = Utils.castView(view, R.id.cImgViTrainingModule, "field 'imgBtnTrainingModule'", CircleImageView.class);
    cImgViTrainingModuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cImgViGames, "field 'imgBtnGames' and method 'OnClick'");
    target.imgBtnGames = Utils.castView(view, R.id.cImgViGames, "field 'imgBtnGames'", CircleImageView.class);
    cImgViGamesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cImgViReports, "field 'imgBtnReports' and method 'OnClick'");
    target.imgBtnReports = Utils.castView(view, R.id.cImgViReports, "field 'imgBtnReports'", CircleImageView.class);
    cImgViReportsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cImgViCaseManagement, "field 'imgBtnCaseManagement' and method 'OnClick'");
    target.imgBtnCaseManagement = Utils.castView(view, R.id.cImgViCaseManagement, "field 'imgBtnCaseManagement'", CircleImageView.class);
    cImgViCaseManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_add_case, "field 'ic_add_case' and method 'OnClick'");
    target.ic_add_case = Utils.castView(view, R.id.ic_add_case, "field 'ic_add_case'", FloatingActionButton.class);
    icAddCaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvReferIn = Utils.findRequiredViewAsType(source, R.id.tvReferIn, "field 'tvReferIn'", TextView.class);
    target.tvReferOut = Utils.findRequiredViewAsType(source, R.id.tvReferOut, "field 'tvReferOut'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fab_referred_in, "field 'fab_referred_in' and method 'OnClick'");
    target.fab_referred_in = Utils.castView(view, R.id.fab_referred_in, "field 'fab_referred_in'", FloatingActionButton.class);
    fabReferredInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_referred_out, "field 'fab_referred_out' and method 'OnClick'");
    target.fab_referred_out = Utils.castView(view, R.id.fab_referred_out, "field 'fab_referred_out'", FloatingActionButton.class);
    fabReferredOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rlRefer = Utils.findRequiredViewAsType(source, R.id.rlRefer, "field 'rlRefer'", RelativeLayout.class);
    // user_view is stored as a plain View, without a cast, in the same way as clMessageView.
    view = Utils.findRequiredView(source, R.id.user_view, "field 'user_view' and method 'OnClick'");
    target.user_view = view;
    userViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Only the method is bound for this id, so the description contains no field name and no field
    // on the activity is assigned.
    view = Utils.findRequiredView(source, R.id.fab_referred_in_2, "method 'OnClick'");
    fabReferredIn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_about, "method 'OnClick'");
    icAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivHelp, "method 'OnClick'");
    ivHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Must run before the activity's views are discarded. It first drops the target, then nulls the
   * activity fields, and then detaches the listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means this binding no longer refers to the activity once unbind
    // returns.
    this.target = null;

    // Nulls each field the constructor assigned, so the activity stops holding views from a layout
    // it may outlive; any code that reads these fields after unbind gets null.
    target.drawer = null;
    target.toolbar = null;
    target.navigationView = null;
    target.tviHealthCenterName = null;
    target.tviOtherSource = null;
    target.clMessageView = null;
    target.pbLoading = null;
    target.tvLoadMessage = null;
    target.tviSafeDelivery = null;
    target.fab = null;
    target.ivLoginLogout = null;
    target.arcProgressIntrapartum = null;
    target.arcProgressPostDelivery = null;
    target.arcProgressPostpartum = null;
    target.arcProgressHighRisk = null;
    target.tvIntrapartum = null;
    target.tvPostDelivery = null;
    target.tvPostPartum = null;
    target.tvHighRisk = null;
    target.imgBtnMyDashboard = null;
    target.cImgViRegisterReports = null;
    target.imgBtnTrainingModule = null;
    target.imgBtnGames = null;
    target.imgBtnReports = null;
    target.imgBtnCaseManagement = null;
    target.ic_add_case = null;
    target.tvReferIn = null;
    target.tvReferOut = null;
    target.fab_referred_in = null;
    target.fab_referred_out = null;
    target.rlRefer = null;
    target.user_view = null;

    // Listeners are removed through the holders because each one captures target, and otherwise a
    // view would keep the activity reachable.
    tviOtherSourceView.setOnClickListener(null);
    tviOtherSourceView = null;
    ivLoginLogoutView.setOnClickListener(null);
    ivLoginLogoutView = null;
    cImgViMyDashboardView.setOnClickListener(null);
    cImgViMyDashboardView = null;
    cImgViRegisterReportsView.setOnClickListener(null);
    cImgViRegisterReportsView = null;
    cImgViTrainingModuleView.setOnClickListener(null);
    cImgViTrainingModuleView = null;
    cImgViGamesView.setOnClickListener(null);
    cImgViGamesView = null;
    cImgViReportsView.setOnClickListener(null);
    cImgViReportsView = null;
    cImgViCaseManagementView.setOnClickListener(null);
    cImgViCaseManagementView = null;
    icAddCaseView.setOnClickListener(null);
    icAddCaseView = null;
    fabReferredInView.setOnClickListener(null);
    fabReferredInView = null;
    fabReferredOutView.setOnClickListener(null);
    fabReferredOutView = null;
    userViewView.setOnClickListener(null);
    userViewView = null;
    // These three views never had an activity field, so removing their listener here is the only
    // cleanup they get.
    fabReferredIn2View.setOnClickListener(null);
    fabReferredIn2View = null;
    icAboutView.setOnClickListener(null);
    icAboutView = null;
    ivHelpView.setOnClickListener(null);
    ivHelpView = null;
  }
}
