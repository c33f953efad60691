/*
 * Assigns the dialog's tabLayout and viewPager fields from the given root view and nulls them
 * again on unbind. Each lookup is required, so a view that is missing or of the wrong type makes
 * the constructor throw with the field's name in the message.
 */
package com.zenrezo.asman.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;
import com.google.android.material.tabs.TabLayout;

public class AddCaseTabbedDialog_ViewBinding implements Unbinder {
  private AddCaseTabbedDialog target;

  @UiThread
  public AddCaseTabbedDialog_ViewBinding(AddCaseTabbedDialog target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.masterViewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCaseTabbedDialog target = this.target;
    // Unbinding works only once: the first call nulls target, so any later call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
