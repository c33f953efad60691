/*
 * Binds the views of the CaseLifecycleActivity layout into the activity's fields and wires their
 * click handlers, then undoes both on request. The two-argument constructor looks up each view by
 * resource id under a root view and casts it where a typed field needs one. For clickable views it
 * installs a debouncing listener that forwards to the activity's onClick or OnClick method. Views
 * that carry a listener are also kept in private fields here so that unbind can detach the
 * listeners later. unbind works once per instance: it clears the activity's fields, removes the
 * listeners and drops the held views.
 */
package com.zenrezo.asman.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public class CaseLifecycleActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private CaseLifecycleActivity target;

  /**
   * Each private View field below holds a view that was given a click listener, so unbind can
   * reset that listener. Views bound without a listener are not kept here.
   */
  private View ivBaby1View;

  private View imgBtnMenuView;

  private View rlBabyTimeView;

  private View btnButtonCallView;

  private View btnButtonReferralView;

  private View btnChecklistView;

  private View btnCSectionView;

  private View btnPrintView;

  private View btnSyncView;

  private View btnLDAView;

  private View ivLoginLogoutView;

  private View ivHelpView;

  /**
   * Uses the window's decor view as the search root, so the activity's content layout must already
   * be set. If it is not, the required lookups in the other constructor fail.
   */
  @UiThread
  public CaseLifecycleActivity_ViewBinding(CaseLifecycleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. ButterKnife's Utils throws IllegalStateException, naming the quoted
   * field or method, when an id is missing under source or the view has the wrong class. So a
   * layout change that drops or retypes any of these ids breaks construction.
   */
  @UiThread
  public CaseLifecycleActivity_ViewBinding(final CaseLifecycleActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found untyped, cast into the activity field, kept in a
    // private field for unbind, then given its listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tlLandingPage = Utils.findRequiredViewAsType(source, R.id.tlLandingPage, "field 'tlLandingPage'", TabLayout.class);
    target.vpLandingPage = Utils.findRequiredViewAsType(source, R.id.vpLandingPage, "field 'vpLandingPage'", ViewPager.class);
    target.right_panel = Utils.findRequiredViewAsType(source, R.id.right_panel, "field 'right_panel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_baby1, "field 'iv_baby1' and method 'onClick'");
    target.iv_baby1 = Utils.castView(view, R.id.iv_baby1, "field 'iv_baby1'", ImageView.class);
    ivBaby1View = view;
    // ButterKnife's debouncing listener ignores a click that arrives before its shared enabled
    // flag is reset on the main thread. It then calls doClick, which forwards the clicked view to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBtnMenu, "field 'imgBtnMenu' and method 'onClick'");
    target.imgBtnMenu = Utils.castView(view, R.id.imgBtnMenu, "field 'imgBtnMenu'", ImageView.class);
    imgBtnMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivHighAlert = Utils.findRequiredViewAsType(source, R.id.ivHighAlert, "field 'ivHighAlert'", TextView.class);
    target.tvToolbarHeader = Utils.findRequiredViewAsType(source, R.id.tvToolbarHeader, "field 'tvToolbarHeader'", TextView.class);
    target.imgRefer = Utils.findRequiredViewAsType(source, R.id.imgRefer, "field 'imgRefer'", ImageView.class);
    target.tvToolbarSubheader = Utils.findRequiredViewAsType(source, R.id.tvToolbarSubheader, "field 'tvToolbarSubheader'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlBabyTime, "field 'rlBabyTime' and method 'onClick'");
    target.rlBabyTime = Utils.castView(view, R.id.rlBabyTime, "field 'rlBabyTime'", LinearLayout.class);
    rlBabyTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fabFeedback = Utils.findRequiredViewAsType(source, R.id.fabFeedback, "field 'fabFeedback'", FloatingActionButton.class);
    // Kept as a plain View, so no class check is made on it.
    target.clMessageView = Utils.findRequiredView(source, R.id.clMessageView, "field 'clMessageView'");
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    target.tvAdmission = Utils.findRequiredViewAsType(source, R.id.tvAdmission, "field 'tvAdmission'", TextView.class);
    target.tvActive = Utils.findRequiredViewAsType(source, R.id.tvActive, "field 'tvActive'", TextView.class);
    target.tvDelivery = Utils.findRequiredViewAsType(source, R.id.tvDelivery, "field 'tvDelivery'", TextView.class);
    target.tvDischarge = Utils.findRequiredViewAsType(source, R.id.tvDischarge, "field 'tvDischarge'", TextView.class);
    target.tvAdmissionTime = Utils.findRequiredViewAsType(source, R.id.tvAdmissionTime, "field 'tvAdmissionTime'", TextView.class);
    target.tvActiveTime = Utils.findRequiredViewAsType(source, R.id.tvActiveTime, "field 'tvActiveTime'", TextView.class);
    target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tvDeliveryTime, "field 'tvDeliveryTime'", TextView.class);
    target.tvDischargeTime = Utils.findRequiredViewAsType(source, R.id.tvDischargeTime, "field 'tvDischargeTime'", TextView.class);
    // From here through btnLDA, clicks go to the activity's OnClick, which is a separate method
    // from the onClick used by the other clickable views.
    view = Utils.findRequiredView(source, R.id.btnButtonCall, "field 'btnButtonCall' and method 'OnClick'");
    target.btnButtonCall = Utils.castView(view, R.id.btnButtonCall, "field 'btnButtonCall'", Button.class);
    btnButtonCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnButtonReferral, "field 'btnButtonReferral' and method 'OnClick'");
    target.btnButtonReferral = Utils.castView(view, R.id.btnButtonReferral, "field 'btnButtonReferral'", Button.class);
    btnButtonReferralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnChecklist, "field 'btnChecklist' and method 'OnClick'");
    target.btnChecklist = Utils.castView(view, R.id.btnChecklist, "field 'btnChecklist'", Button.class);
    btnChecklistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCSection, "field 'btnCSection' and method 'OnClick'");
    target.btnCSection = Utils.castView(view, R.id.btnCSection, "field 'btnCSection'", Button.class);
    btnCSectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPrint, "field 'btnPrint' and method 'OnClick'");
    target.btnPrint = Utils.castView(view, R.id.btnPrint, "field 'btnPrint'", Button.class);
    btnPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSync, "field 'btnSync' and method 'OnClick'");
    target.btnSync = Utils.castView(view, R.id.btnSync, "field 'btnSync'", Button.class);
    btnSyncView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLDA, "field 'btnLDA' and method 'OnClick'");
    target.btnLDA = Utils.castView(view, R.id.btnLDA, "field 'btnLDA'", Button.class);
    btnLDAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The login/logout view and the help view go back to onClick.
    view = Utils.findRequiredView(source, R.id.ivLoginLogout, "field 'ivLoginLogout' and method 'onClick'");
    target.ivLoginLogout = Utils.castView(view, R.id.ivLoginLogout, "field 'ivLoginLogout'", ImageButton.class);
    ivLoginLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnHide = Utils.findRequiredViewAsType(source, R.id.btnHide, "field 'btnHide'", ImageButton.class);
    target.cardViewExternalData = Utils.findRequiredViewAsType(source, R.id.cardViewExternalData, "field 'cardViewExternalData'", CardView.class);
    target.tvExternalData = Utils.findRequiredViewAsType(source, R.id.tvExternalData, "field 'tvExternalData'", TextView.class);
    // Only a listener is bound here. The help view is stored in no activity field, only in
    // ivHelpView for unbind.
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
    CaseLifecycleActivity target = this.target;
    // Clearing this.target before the other steps makes any later call fail at this check, while
    // the local copy is still used below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field the constructor filled, so the activity holds no views after
    // unbind. The help view has no activity field and so does not appear here.
    target.toolbar = null;
    target.tlLandingPage = null;
    target.vpLandingPage = null;
    target.right_panel = null;
    target.iv_baby1 = null;
    target.imgBtnMenu = null;
    target.ivHighAlert = null;
    target.tvToolbarHeader = null;
    target.imgRefer = null;
    target.tvToolbarSubheader = null;
    target.rlBabyTime = null;
    target.fabFeedback = null;
    target.clMessageView = null;
    target.pbLoading = null;
    target.tvAdmission = null;
    target.tvActive = null;
    target.tvDelivery = null;
    target.tvDischarge = null;
    target.tvAdmissionTime = null;
    target.tvActiveTime = null;
    target.tvDeliveryTime = null;
    target.tvDischargeTime = null;
    target.btnButtonCall = null;
    target.btnButtonReferral = null;
    target.btnChecklist = null;
    target.btnCSection = null;
    target.btnPrint = null;
    target.btnSync = null;
    target.btnLDA = null;
    target.ivLoginLogout = null;
    target.btnHide = null;
    target.cardViewExternalData = null;
    target.tvExternalData = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // activity, and then the held view itself is dropped. These calls rely on the constructor
    // having finished, since that is where every one of these fields is set.
    ivBaby1View.setOnClickListener(null);
    ivBaby1View = null;
    imgBtnMenuView.setOnClickListener(null);
    imgBtnMenuView = null;
    rlBabyTimeView.setOnClickListener(null);
    rlBabyTimeView = null;
    btnButtonCallView.setOnClickListener(null);
    btnButtonCallView = null;
    btnButtonReferralView.setOnClickListener(null);
    btnButtonReferralView = null;
    btnChecklistView.setOnClickListener(null);
    btnChecklistView = null;
    btnCSectionView.setOnClickListener(null);
    btnCSectionView = null;
    btnPrintView.setOnClickListener(null);
    btnPrintView = null;
    btnSyncView.setOnClickListener(null);
    btnSyncView = null;
    btnLDAView.setOnClickListener(null);
    btnLDAView = null;
    ivLoginLogoutView.setOnClickListener(null);
    ivLoginLogoutView = null;
    ivHelpView.setOnClickListener(null);
    ivHelpView = null;
  }
}
