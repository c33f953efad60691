/*
 * Connects PostDeliveryVitalsDialog to its inflated layout. The constructor finds the pager, the
 * tab strip and the Cancel and OK buttons by id, stores them in the dialog's fields and sends
 * clicks on both buttons to the dialog's onClick. The button views are also kept here so that
 * unbind, which may run only once, can detach their listeners after nulling the dialog's fields.
 */
package com.zenrezo.asman.ui.dialog;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;
import com.google.android.material.tabs.TabLayout;

public class PostDeliveryVitalsDialog_ViewBinding implements Unbinder {
  private PostDeliveryVitalsDialog target;

  private View btnCancelView;

  private View btnOkView;

  @UiThread
  public PostDeliveryVitalsDialog_ViewBinding(final PostDeliveryVitalsDialog target, View source) {
    this.target = target;

    View view;
    target.vpPostDeliveryVital = Utils.findRequiredViewAsType(source, R.id.vpPostDeliveryVital, "field 'vpPostDeliveryVital'", ViewPager.class);
    target.tlPostDeliveryVital = Utils.findRequiredViewAsType(source, R.id.tlPostDeliveryVital, "field 'tlPostDeliveryVital'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    // The debouncing listener ignores further clicks until the main thread runs the re-enable
    // posted by the current click, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", Button.class);
    btnOkView = view;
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
    PostDeliveryVitalsDialog target = this.target;
    // Clearing target first makes any second unbind throw instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpPostDeliveryVital = null;
    target.tlPostDeliveryVital = null;
    target.btnCancel = null;
    target.btnOk = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
