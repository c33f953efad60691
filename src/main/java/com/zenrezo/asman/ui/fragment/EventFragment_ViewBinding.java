/*
 * Wires EventFragment's two view fields to the inflated layout and clears them again on unbind.
 */
package com.zenrezo.asman.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;
import com.zenrezo.asman.util.vertical_tab_view.VerticalTabLayout;

public class EventFragment_ViewBinding implements Unbinder {
  private EventFragment target;

  @UiThread
  public EventFragment_ViewBinding(EventFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks the view or it has another type, so a layout mismatch fails at
    // bind time.
    target.vpEvents = Utils.findRequiredViewAsType(source, R.id.vpEvents, "field 'vpEvents'", ViewPager.class);
    target.tlEventTab = Utils.findRequiredViewAsType(source, R.id.tlEventTab, "field 'tlEventTab'", VerticalTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpEvents = null;
    target.tlEventTab = null;
  }
}
