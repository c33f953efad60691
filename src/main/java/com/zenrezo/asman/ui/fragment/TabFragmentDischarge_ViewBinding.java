/*
 * Connects the discharge fragment to its inflated layout. The constructor looks up each required
 * view, assigns it to the fragment's fields, and routes retry-button clicks to the fragment's
 * onClick. unbind reverses all of this exactly once.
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

public class TabFragmentDischarge_ViewBinding implements Unbinder {
  private TabFragmentDischarge target;

  /**
   * Keeps the retry button so unbind can detach its listener.
   */
  private View view7f080084;

  @UiThread
  public TabFragmentDischarge_ViewBinding(final TabFragmentDischarge target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view makes the lookup throw, with an error that names the field.
    target.rvViewDischargeCases = Utils.findRequiredViewAsType(source, R.id.rvViewDischargeCases, "field 'rvViewDischargeCases'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnRetry, "field 'btnRetry' and method 'onClick'");
    target.btnRetry = Utils.castView(view, R.id.btnRetry, "field 'btnRetry'", Button.class);
    view7f080084 = view;
    // The debouncing listener drops further clicks until the main thread processes its reset, so a
    // double tap triggers a single reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tvErrorMessage, "field 'tvErrorMessage'", TextView.class);
    target.clMessageView = Utils.findRequiredView(source, R.id.clMessageView, "field 'clMessageView'");
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabFragmentDischarge target = this.target;
    // A second unbind throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvViewDischargeCases = null;
    target.btnRetry = null;
    target.tvErrorMessage = null;
    target.clMessageView = null;
    target.pbLoading = null;

    // Removing the listener ensures the button no longer holds a reference back to the fragment.
    view7f080084.setOnClickListener(null);
    view7f080084 = null;
  }
}
