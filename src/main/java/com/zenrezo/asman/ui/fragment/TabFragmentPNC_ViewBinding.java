/*
 * Connects TabFragmentPNC's bound fields and its retry click to views in the inflated layout, and
 * is created when ButterKnife.bind runs in onCreateView. unbind nulls those fields and detaches
 * the click listener. A second unbind call throws.
 */
package com.zenrezo.asman.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

public class TabFragmentPNC_ViewBinding implements Unbinder {
  private TabFragmentPNC target;

  private View btnRetryView;

  @UiThread
  public TabFragmentPNC_ViewBinding(final TabFragmentPNC target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so every bound view must exist
    // in fragment_tab_pnc.
    target.rvViewPostpartum = Utils.findRequiredViewAsType(source, R.id.rvViewPostpartum, "field 'rvViewPostpartum'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnRetry, "field 'btnRetry' and method 'onClick'");
    target.btnRetry = Utils.castView(view, R.id.btnRetry, "field 'btnRetry'", Button.class);
    // The button is kept so that unbind can remove its listener.
    btnRetryView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a
    // burst of taps on retry sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tvErrorMessage, "field 'tvErrorMessage'", TextView.class);
    target.clMessageView = Utils.findRequiredView(source, R.id.clMessageView, "field 'clMessageView'");
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabFragmentPNC target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so any later unbind call hits the check
    // above and throws.
    this.target = null;

    target.rvViewPostpartum = null;
    target.btnRetry = null;
    target.tvErrorMessage = null;
    target.clMessageView = null;
    target.pbLoading = null;

    btnRetryView.setOnClickListener(null);
    btnRetryView = null;
  }
}
