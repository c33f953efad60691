/*
 * Binds the toolbar, title, progress bar and WebView of ViewETicketURLActivity to its fields, and
 * forwards clicks on the back icon to the activity's onClick. unbind() nulls those fields and
 * removes the click listener. It may be called only once.
 */
package com.zenrezo.asman.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

public class ViewETicketURLActivity_ViewBinding implements Unbinder {
  private ViewETicketURLActivity target;

  /**
   * Kept so unbind() can detach the listener from the same view.
   */
  private View ivBackView;

  @UiThread
  public ViewETicketURLActivity_ViewBinding(ViewETicketURLActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewETicketURLActivity_ViewBinding(final ViewETicketURLActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.pLoading = Utils.findRequiredViewAsType(source, R.id.pLoading, "field 'pLoading'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
    View view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBackView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewETicketURLActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.pLoading = null;
    target.mWebView = null;

    // Removing the listener drops its reference to the activity before the view reference itself
    // is cleared.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
