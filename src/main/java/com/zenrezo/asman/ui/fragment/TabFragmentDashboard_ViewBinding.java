/*
 * Fills the programmatic dashboard fragment's mWebView field from its inflated layout and clears
 * it on unbind. The lookup is required, so a missing or wrongly typed view fails during binding.
 */
package com.zenrezo.asman.ui.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

public class TabFragmentDashboard_ViewBinding implements Unbinder {
  private TabFragmentDashboard target;

  @UiThread
  public TabFragmentDashboard_ViewBinding(TabFragmentDashboard target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabFragmentDashboard target = this.target;
    // Each binding can be cleared only once. A second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the field is cleared. The WebView's clients and listeners are left as the fragment set
    // them.
    target.mWebView = null;
  }
}
