/*
 * Links the fragment's annotated view fields to views in the inflated layout, and later releases
 * them. ButterKnife.bind in onCreateView creates this binding. The constructor finds each id in
 * the source view and assigns the result to the matching field. unbind clears the target reference
 * and nulls those fields, and it may run only once.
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

public class TabFragmentPostDelivery_ViewBinding implements Unbinder {
  private TabFragmentPostDelivery target;

  @UiThread
  public TabFragmentPostDelivery_ViewBinding(TabFragmentPostDelivery target, View source) {
    this.target = target;

    // A missing id, or a view of a different type, fails here with an exception instead of leaving
    // the field null.
    target.rvViewPostDelivery = Utils.findRequiredViewAsType(source, R.id.rvViewPostDelivery, "field 'rvViewPostDelivery'", RecyclerView.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btnRetry, "field 'btnRetry'", Button.class);
    target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tvErrorMessage, "field 'tvErrorMessage'", TextView.class);
    target.clMessageView = Utils.findRequiredView(source, R.id.clMessageView, "field 'clMessageView'");
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabFragmentPostDelivery target = this.target;
    // A second unbind finds the target already cleared and throws, so a double release cannot pass
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvViewPostDelivery = null;
    target.btnRetry = null;
    target.tvErrorMessage = null;
    target.clMessageView = null;
    target.pbLoading = null;
  }
}
