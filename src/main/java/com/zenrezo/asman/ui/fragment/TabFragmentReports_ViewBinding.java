/*
 * Wires the views of the reports tab's layout into a TabFragmentReports and later releases them.
 * The constructor finds five views by id under the given root and assigns each to the fragment
 * field of the same name. unbind nulls the same five fields. A lookup throws, naming the field, if
 * the id is missing or the view has the wrong type.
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
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

public class TabFragmentReports_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value means the bindings were already cleared.
   */
  private TabFragmentReports target;

  @UiThread
  public TabFragmentReports_ViewBinding(TabFragmentReports target, View source) {
    this.target = target;

    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btnRetry, "field 'btnRetry'", Button.class);
    target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tvErrorMessage, "field 'tvErrorMessage'", TextView.class);
    target.clMessageView = Utils.findRequiredView(source, R.id.clMessageView, "field 'clMessageView'");
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    target.rvViewReports = Utils.findRequiredViewAsType(source, R.id.rvViewReports, "field 'rvViewReports'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabFragmentReports target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so calling unbind twice throws rather than running again.
    this.target = null;

    target.btnRetry = null;
    target.tvErrorMessage = null;
    target.clMessageView = null;
    target.pbLoading = null;
    target.rvViewReports = null;
  }
}
