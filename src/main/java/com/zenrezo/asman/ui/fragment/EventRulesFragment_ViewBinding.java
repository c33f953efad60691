/*
 * Sets the fragment's rvEvents field from the root view passed in, so that root must already hold
 * the inflated layout, and unbind later sets the field back to null.
 */
package com.zenrezo.asman.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

/**
 * Binds the event list. A missing id or a view of another type throws at bind time.
 */
public class EventRulesFragment_ViewBinding implements Unbinder {
  private EventRulesFragment target;

  @UiThread
  public EventRulesFragment_ViewBinding(EventRulesFragment target, View source) {
    this.target = target;

    target.rvEvents = Utils.findRequiredViewAsType(source, R.id.rvEvents, "field 'rvEvents'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventRulesFragment target = this.target;
    // Clearing target before the field lets a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvEvents = null;
  }
}
