/*
 * Looks up both views under the root passed to the constructor, so that root must already hold the
 * inflated layout. unbind can run once, and afterwards both fields are null again.
 */
package com.zenrezo.asman.ui.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

/**
 * Binds the home list and its progress bar, and clears both on unbind.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.rvViewInflater = Utils.findRequiredViewAsType(source, R.id.rvViewInflater, "field 'rvViewInflater'", RecyclerView.class);
    // A missing progressBar id, or a view there that is not a ProgressBar, throws here while
    // binding instead of on first use.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvViewInflater = null;
    target.progressBar = null;
  }
}
