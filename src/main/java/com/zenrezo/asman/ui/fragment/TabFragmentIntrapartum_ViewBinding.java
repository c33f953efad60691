/*
 * Looks up the fragment's views by id in an inflated layout, stores them in its fields and sends
 * btnRetry clicks to its onClick. unbind then sets those fields to null and removes the click
 * listener. The constructor needs the layout to contain every id it looks up, and unbind can run
 * only once.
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

public class TabFragmentIntrapartum_ViewBinding implements Unbinder {
  private TabFragmentIntrapartum target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View btnRetryView;

  @UiThread
  public TabFragmentIntrapartum_ViewBinding(final TabFragmentIntrapartum target, View source) {
    this.target = target;

    target.rvViewIntrapartum = Utils.findRequiredViewAsType(source, R.id.rvViewIntrapartum, "field 'rvViewIntrapartum'", RecyclerView.class);
    View view;
    // findRequiredView throws when the id is missing, and the quoted description ends up in the
    // error message.
    view = Utils.findRequiredView(source, R.id.btnRetry, "field 'btnRetry' and method 'onClick'");
    target.btnRetry = Utils.castView(view, R.id.btnRetry, "field 'btnRetry'", Button.class);
    btnRetryView = view;
    // The debouncing listener ignores rapid repeat clicks before calling onClick.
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
    TabFragmentIntrapartum target = this.target;
    // A second call to unbind throws here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvViewIntrapartum = null;
    target.btnRetry = null;
    target.tvErrorMessage = null;
    target.clMessageView = null;
    target.pbLoading = null;

    // Removing the listener leaves the button with no reference to the fragment.
    btnRetryView.setOnClickListener(null);
    btnRetryView = null;
  }
}
