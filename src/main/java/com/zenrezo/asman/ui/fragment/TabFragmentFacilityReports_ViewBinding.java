/*
 * Connects the facility-reports fragment to its layout. The constructor assigns the required
 * WebView and progress bar, and a missing view throws. unbind nulls both fields and throws if
 * called a second time.
 */
package com.zenrezo.asman.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

public class TabFragmentFacilityReports_ViewBinding implements Unbinder {
  private TabFragmentFacilityReports target;

  @UiThread
  public TabFragmentFacilityReports_ViewBinding(TabFragmentFacilityReports target, View source) {
    this.target = target;

    // Each lookup checks that the view exists and has the expected type before the field is
    // assigned.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
    target.pLoading = Utils.findRequiredViewAsType(source, R.id.pLoading, "field 'pLoading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabFragmentFacilityReports target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.pLoading = null;
  }
}
