/*
 * Connects the chart fragment's title texts, back and next buttons and five grid layouts to views
 * found by id in an inflated layout, and clears those fields again on unbind. The constructor must
 * run once after the layout is inflated, and unbind must be called at most once; a second call
 * throws IllegalStateException.
 */
package com.zenrezo.asman.ui.fragment;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

public class AdministrationChartFragment_ViewBinding implements Unbinder {
  /**
   * Points at the fragment whose fields get set. Unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private AdministrationChartFragment target;

  @UiThread
  public AdministrationChartFragment_ViewBinding(AdministrationChartFragment target,
      View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is missing from the layout or the
    // view has a different type. The quoted field name only goes into that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTitleBaby1 = Utils.findRequiredViewAsType(source, R.id.tvTitleBaby1, "field 'tvTitleBaby1'", TextView.class);
    target.tvTitleBaby2 = Utils.findRequiredViewAsType(source, R.id.tvTitleBaby2, "field 'tvTitleBaby2'", TextView.class);
    target.tvTitleBaby3 = Utils.findRequiredViewAsType(source, R.id.tvTitleBaby3, "field 'tvTitleBaby3'", TextView.class);
    target.tvTitleBaby4 = Utils.findRequiredViewAsType(source, R.id.tvTitleBaby4, "field 'tvTitleBaby4'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", ImageButton.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", ImageButton.class);
    // This field is bound from R.id.tblLayout, not from an id with its own name, so renaming that
    // layout id means changing this line.
    target.gridLayoutMother = Utils.findRequiredViewAsType(source, R.id.tblLayout, "field 'gridLayoutMother'", GridLayout.class);
    target.gridLayoutBaby1 = Utils.findRequiredViewAsType(source, R.id.gridLayoutBaby1, "field 'gridLayoutBaby1'", GridLayout.class);
    target.gridLayoutBaby2 = Utils.findRequiredViewAsType(source, R.id.gridLayoutBaby2, "field 'gridLayoutBaby2'", GridLayout.class);
    target.gridLayoutBaby3 = Utils.findRequiredViewAsType(source, R.id.gridLayoutBaby3, "field 'gridLayoutBaby3'", GridLayout.class);
    target.gridLayoutBaby4 = Utils.findRequiredViewAsType(source, R.id.gridLayoutBaby4, "field 'gridLayoutBaby4'", GridLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdministrationChartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the fragment's references to the views, so no field is left
    // pointing at a destroyed layout.
    target.tvTitle = null;
    target.tvTitleBaby1 = null;
    target.tvTitleBaby2 = null;
    target.tvTitleBaby3 = null;
    target.tvTitleBaby4 = null;
    target.btnBack = null;
    target.btnNext = null;
    target.gridLayoutMother = null;
    target.gridLayoutBaby1 = null;
    target.gridLayoutBaby2 = null;
    target.gridLayoutBaby3 = null;
    target.gridLayoutBaby4 = null;
  }
}
