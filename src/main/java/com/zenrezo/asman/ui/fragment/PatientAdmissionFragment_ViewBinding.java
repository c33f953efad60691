/*
 * Finds the admission ViewPager, the vertical tab layout and four buttons in the given view and
 * stores them on the fragment; each button's clicks pass through a debouncing listener to the
 * fragment's OnClick. unbind nulls the fragment's fields, then removes the click listeners through
 * the view references kept here, and may be called once after the constructor.
 */
package com.zenrezo.asman.ui.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;
import com.zenrezo.asman.util.vertical_tab_view.VerticalTabLayout;

/**
 * Binds the admission pager, tabs and navigation buttons. The four buttons all route to OnClick,
 * which tells them apart by id.
 */
public class PatientAdmissionFragment_ViewBinding implements Unbinder {
  private PatientAdmissionFragment target;

  /**
   * The button views are kept here so unbind can still remove their listeners after the fragment's
   * own fields are nulled.
   */
  private View btnNextView;

  private View btnPreviousView;

  private View btnFinishView;

  private View btnClinicalView;

  @UiThread
  public PatientAdmissionFragment_ViewBinding(final PatientAdmissionFragment target, View source) {
    this.target = target;

    View view;
    target.vpPatientAdmission = Utils.findRequiredViewAsType(source, R.id.vpPatientAdmission, "field 'vpPatientAdmission'", ViewPager.class);
    target.tlPatientAdmissionTabs = Utils.findRequiredViewAsType(source, R.id.tlPatientAdmissionTabs, "field 'tlPatientAdmissionTabs'", VerticalTabLayout.class);
    // findRequiredView throws if the id is missing; castView then throws if the view is not a
    // Button, naming the field in the message.
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'OnClick'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    btnNextView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click's reset, so a
    // rapid double tap calls OnClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPrevious, "field 'btnPrevious' and method 'OnClick'");
    target.btnPrevious = Utils.castView(view, R.id.btnPrevious, "field 'btnPrevious'", Button.class);
    btnPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFinish, "field 'btnFinish' and method 'OnClick'");
    target.btnFinish = Utils.castView(view, R.id.btnFinish, "field 'btnFinish'", Button.class);
    btnFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClinical, "field 'btnClinical' and method 'OnClick'");
    target.btnClinical = Utils.castView(view, R.id.btnClinical, "field 'btnClinical'", Button.class);
    btnClinicalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientAdmissionFragment target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are cleared first; removing the listeners next leaves the buttons with no
    // reference to the fragment.
    target.vpPatientAdmission = null;
    target.tlPatientAdmissionTabs = null;
    target.btnNext = null;
    target.btnPrevious = null;
    target.btnFinish = null;
    target.btnClinical = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnPreviousView.setOnClickListener(null);
    btnPreviousView = null;
    btnFinishView.setOnClickListener(null);
    btnFinishView = null;
    btnClinicalView.setOnClickListener(null);
    btnClinicalView = null;
  }
}
