/*
 * Connects PrescribedDrugFragment's fields to the views of an inflated layout and sends taps on
 * the five headings and the add button to the fragment's onClick. The constructor looks up each
 * view in source by id, checks its type and stores it on the target. For clickable views it also
 * keeps the view in a field of its own, so that unbind can detach the listener. unbind clears all
 * of this and can run only once per binding.
 */
package com.zenrezo.asman.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class PrescribedDrugFragment_ViewBinding implements Unbinder {
  private PrescribedDrugFragment target;

  /**
   * Each view7f... field keeps one clickable view so that unbind can remove its listener; the
   * constructor sets which field holds which view.
   */
  private View view7f0802d9;

  private View view7f0806e6;

  private View view7f0806e3;

  private View view7f0806e4;

  private View view7f0806e5;

  private View view7f0806e7;

  @UiThread
  public PrescribedDrugFragment_ViewBinding(final PrescribedDrugFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the quoted field if the id is missing from
    // source or the view has another type.
    target.rvPrescribedDrug = Utils.findRequiredViewAsType(source, R.id.rvPrescribedDrug, "field 'rvPrescribedDrug'", RecyclerView.class);
    target.rvPrescribedDrug1 = Utils.findRequiredViewAsType(source, R.id.rvPrescribedDrug1, "field 'rvPrescribedDrug1'", RecyclerView.class);
    target.rvPrescribedDrug2 = Utils.findRequiredViewAsType(source, R.id.rvPrescribedDrug2, "field 'rvPrescribedDrug2'", RecyclerView.class);
    target.rvPrescribedDrug3 = Utils.findRequiredViewAsType(source, R.id.rvPrescribedDrug3, "field 'rvPrescribedDrug3'", RecyclerView.class);
    target.rvPrescribedDrug4 = Utils.findRequiredViewAsType(source, R.id.rvPrescribedDrug4, "field 'rvPrescribedDrug4'", RecyclerView.class);
    // Clickable views are looked up and cast in two steps because the same view is also stored in
    // a field and given a listener.
    view = Utils.findRequiredView(source, R.id.tvTabHeadingMother, "field 'tvTabHeadingMother' and method 'onClick'");
    target.tvTabHeadingMother = Utils.castView(view, R.id.tvTabHeadingMother, "field 'tvTabHeadingMother'", TextView.class);
    view7f0806e7 = view;
    // The debouncing listener filters rapid repeated taps before calling doClick, so a quick
    // double tap does not open the entry dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, and the fragment's onClick switches on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTabHeadingBaby1, "field 'tvTabHeadingBaby1' and method 'onClick'");
    target.tvTabHeadingBaby1 = Utils.castView(view, R.id.tvTabHeadingBaby1, "field 'tvTabHeadingBaby1'", TextView.class);
    view7f0806e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTabHeadingBaby2, "field 'tvTabHeadingBaby2' and method 'onClick'");
    target.tvTabHeadingBaby2 = Utils.castView(view, R.id.tvTabHeadingBaby2, "field 'tvTabHeadingBaby2'", TextView.class);
    view7f0806e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTabHeadingBaby3, "field 'tvTabHeadingBaby3' and method 'onClick'");
    target.tvTabHeadingBaby3 = Utils.castView(view, R.id.tvTabHeadingBaby3, "field 'tvTabHeadingBaby3'", TextView.class);
    view7f0806e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTabHeadingBaby4, "field 'tvTabHeadingBaby4' and method 'onClick'");
    target.tvTabHeadingBaby4 = Utils.castView(view, R.id.tvTabHeadingBaby4, "field 'tvTabHeadingBaby4'", TextView.class);
    view7f0806e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabAddPrescription, "field 'fabAddPrescription' and method 'onClick'");
    target.fabAddPrescription = Utils.castView(view, R.id.fabAddPrescription, "field 'fabAddPrescription'", FloatingActionButton.class);
    view7f0802d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrescribedDrugFragment target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are cleared so that it holds no views once the binding ends.
    target.rvPrescribedDrug = null;
    target.rvPrescribedDrug1 = null;
    target.rvPrescribedDrug2 = null;
    target.rvPrescribedDrug3 = null;
    target.rvPrescribedDrug4 = null;
    target.tvTabHeadingMother = null;
    target.tvTabHeadingBaby1 = null;
    target.tvTabHeadingBaby2 = null;
    target.tvTabHeadingBaby3 = null;
    target.tvTabHeadingBaby4 = null;
    target.fabAddPrescription = null;

    // Removing each listener drops the anonymous listeners, which keep a reference to target, from
    // the views.
    view7f0806e7.setOnClickListener(null);
    view7f0806e7 = null;
    view7f0806e3.setOnClickListener(null);
    view7f0806e3 = null;
    view7f0806e4.setOnClickListener(null);
    view7f0806e4 = null;
    view7f0806e5.setOnClickListener(null);
    view7f0806e5 = null;
    view7f0806e6.setOnClickListener(null);
    view7f0806e6 = null;
    view7f0802d9.setOnClickListener(null);
    view7f0802d9 = null;
  }
}
