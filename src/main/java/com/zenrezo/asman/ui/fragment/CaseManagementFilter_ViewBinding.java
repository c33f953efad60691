/*
 * Links CaseManagementFilter's fields to views found under a given root and sends clicks on five
 * views to target.onClick. Each lookup throws if a view with that id is missing or has the wrong
 * type, so the layout must hold every one of them. The views that get click listeners are kept in
 * fields so that unbind can remove the listeners later. unbind nulls the target's view fields and
 * detaches the listeners, and a second unbind throws.
 */
package com.zenrezo.asman.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;
import com.zenrezo.asman.util.NonScrollableListView;
import com.google.android.material.textfield.TextInputLayout;

public class CaseManagementFilter_ViewBinding implements Unbinder {
  private CaseManagementFilter target;

  /**
   * These fields keep the five views that got a click listener, so unbind can remove each
   * listener.
   */
  private View view7f080657;

  private View view7f080658;

  private View view7f080652;

  private View view7f080057;

  private View view7f080058;

  /**
   * Needs a root view that contains every listed id. It is meant to be called on the UI thread.
   */
  @UiThread
  public CaseManagementFilter_ViewBinding(final CaseManagementFilter target, View source) {
    this.target = target;

    View view;
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
    target.edtAsmanId = Utils.findRequiredViewAsType(source, R.id.edtAsmanId, "field 'edtAsmanId'", EditText.class);
    target.edtIPDNo = Utils.findRequiredViewAsType(source, R.id.edtIPDNo, "field 'edtIPDNo'", EditText.class);
    // Both date fields are bound fields and click targets, so the view is found first and then
    // cast to the field type.
    view = Utils.findRequiredView(source, R.id.tvDateOfAdmission, "field 'tvDateOfAdmission' and method 'onClick'");
    target.tvDateOfAdmission = Utils.castView(view, R.id.tvDateOfAdmission, "field 'tvDateOfAdmission'", EditText.class);
    view7f080657 = view;
    // The debouncing listener ignores further clicks until its posted re-enable has run on the
    // main thread. A quick double tap therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDateOfDelivery, "field 'tvDateOfDelivery' and method 'onClick'");
    target.tvDateOfDelivery = Utils.castView(view, R.id.tvDateOfDelivery, "field 'tvDateOfDelivery'", EditText.class);
    view7f080658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.telDateOfAdmission = Utils.findRequiredViewAsType(source, R.id.telDateOfAdmission, "field 'telDateOfAdmission'", TextInputLayout.class);
    target.telDateOfDelivery = Utils.findRequiredViewAsType(source, R.id.telDateOfDelivery, "field 'telDateOfDelivery'", TextInputLayout.class);
    target.rgCaseType = Utils.findRequiredViewAsType(source, R.id.rgCaseType, "field 'rgCaseType'", RadioGroup.class);
    target.rgCaseStage = Utils.findRequiredViewAsType(source, R.id.rgCaseStage, "field 'rgCaseStage'", RadioGroup.class);
    target.cbHighRisk = Utils.findRequiredViewAsType(source, R.id.cbHighRisk, "field 'cbHighRisk'", CheckBox.class);
    target.cbNormalDelivery = Utils.findRequiredViewAsType(source, R.id.cbNormalDelivery, "field 'cbNormalDelivery'", CheckBox.class);
    target.cbCSection = Utils.findRequiredViewAsType(source, R.id.cbCSection, "field 'cbCSection'", CheckBox.class);
    target.lvExpendable = Utils.findRequiredViewAsType(source, R.id.lvExpendable, "field 'lvExpendable'", ExpandableListView.class);
    target.lvInstitute = Utils.findRequiredViewAsType(source, R.id.lvInstitute, "field 'lvInstitute'", NonScrollableListView.class);
    // Clear, Apply and Back only get a click listener and are not stored in any target field.
    view = Utils.findRequiredView(source, R.id.tvClearFilter, "method 'onClick'");
    view7f080652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnApply, "method 'onClick'");
    view7f080057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onClick'");
    view7f080058 = view;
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
    // Clearing target first means a repeated call throws IllegalStateException instead of running
    // twice.
    CaseManagementFilter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after they are released.
    target.edtName = null;
    target.edtAsmanId = null;
    target.edtIPDNo = null;
    target.tvDateOfAdmission = null;
    target.tvDateOfDelivery = null;
    target.telDateOfAdmission = null;
    target.telDateOfDelivery = null;
    target.rgCaseType = null;
    target.rgCaseStage = null;
    target.cbHighRisk = null;
    target.cbNormalDelivery = null;
    target.cbCSection = null;
    target.lvExpendable = null;
    target.lvInstitute = null;

    // Removing each listener drops the listener's reference to the fragment.
    view7f080657.setOnClickListener(null);
    view7f080657 = null;
    view7f080658.setOnClickListener(null);
    view7f080658 = null;
    view7f080652.setOnClickListener(null);
    view7f080652 = null;
    view7f080057.setOnClickListener(null);
    view7f080057 = null;
    view7f080058.setOnClickListener(null);
    view7f080058 = null;
  }
}
