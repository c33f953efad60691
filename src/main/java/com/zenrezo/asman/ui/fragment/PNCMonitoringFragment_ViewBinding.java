/*
 * Connects a PNCMonitoringFragment to the views in its inflated layout and later disconnects them,
 * as a ButterKnife Unbinder. The constructor looks up each view by id in source and assigns it
 * straight into the fragment's fields, so those fields must be visible from this package. unbind
 * reverses this by nulling the same fields, and it can succeed only once per binding.
 */
package com.zenrezo.asman.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

public class PNCMonitoringFragment_ViewBinding implements Unbinder {
  /**
   * Set from construction until the first unbind; once it is null, the binding counts as cleared.
   */
  private PNCMonitoringFragment target;

  /**
   * Must run on the UI thread after the layout is inflated. Each lookup fails if the id is missing
   * from source or the view has a different type, and the quoted string names the field in that
   * failure message.
   */
  @UiThread
  public PNCMonitoringFragment_ViewBinding(PNCMonitoringFragment target, View source) {
    this.target = target;

    target.lvFirstColumnMother = Utils.findRequiredViewAsType(source, R.id.lvFirstColumnMother, "field 'lvFirstColumnMother'", ListView.class);
    target.llDataMother = Utils.findRequiredViewAsType(source, R.id.llDataMother, "field 'llDataMother'", LinearLayout.class);
    target.lvFirstColumnNewBorn1 = Utils.findRequiredViewAsType(source, R.id.lvFirstColumnNewBorn1, "field 'lvFirstColumnNewBorn1'", ListView.class);
    target.lvFirstColumnNewBorn2 = Utils.findRequiredViewAsType(source, R.id.lvFirstColumnNewBorn2, "field 'lvFirstColumnNewBorn2'", ListView.class);
    target.tvTabHeadingBaby1 = Utils.findRequiredViewAsType(source, R.id.tvTabHeadingBaby1, "field 'tvTabHeadingBaby1'", TextView.class);
    target.tvTabHeadingBaby2 = Utils.findRequiredViewAsType(source, R.id.tvTabHeadingBaby2, "field 'tvTabHeadingBaby2'", TextView.class);
    target.tvTabHeadingBaby3 = Utils.findRequiredViewAsType(source, R.id.tvTabHeadingBaby3, "field 'tvTabHeadingBaby3'", TextView.class);
    target.tvTabHeadingBaby4 = Utils.findRequiredViewAsType(source, R.id.tvTabHeadingBaby4, "field 'tvTabHeadingBaby4'", TextView.class);
    // The four grid containers are bound as plain View, so no cast is applied and any view type
    // under those ids is accepted.
    target.llGridNewBorn1 = Utils.findRequiredView(source, R.id.llGridNewBorn1, "field 'llGridNewBorn1'");
    target.llGridNewBorn2 = Utils.findRequiredView(source, R.id.llGridNewBorn2, "field 'llGridNewBorn2'");
    target.llGridNewBorn3 = Utils.findRequiredView(source, R.id.llGridNewBorn3, "field 'llGridNewBorn3'");
    target.llGridNewBorn4 = Utils.findRequiredView(source, R.id.llGridNewBorn4, "field 'llGridNewBorn4'");
    target.lvFirstColumnNewBorn3 = Utils.findRequiredViewAsType(source, R.id.lvFirstColumnNewBorn3, "field 'lvFirstColumnNewBorn3'", ListView.class);
    target.llDataNewBorn1 = Utils.findRequiredViewAsType(source, R.id.llDataNewBorn1, "field 'llDataNewBorn1'", LinearLayout.class);
    target.llDataNewBorn2 = Utils.findRequiredViewAsType(source, R.id.llDataNewBorn2, "field 'llDataNewBorn2'", LinearLayout.class);
    target.llDataNewBorn3 = Utils.findRequiredViewAsType(source, R.id.llDataNewBorn3, "field 'llDataNewBorn3'", LinearLayout.class);
    target.llDataNewBorn4 = Utils.findRequiredViewAsType(source, R.id.llDataNewBorn4, "field 'llDataNewBorn4'", LinearLayout.class);
    target.lvFirstColumnNewBorn4 = Utils.findRequiredViewAsType(source, R.id.lvFirstColumnNewBorn4, "field 'lvFirstColumnNewBorn4'", ListView.class);
    target.tviShowMessage = Utils.findRequiredViewAsType(source, R.id.tviShowMessage, "field 'tviShowMessage'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PNCMonitoringFragment target = this.target;
    // A second call throws rather than doing nothing, because target was cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first is what makes the check above trip on any repeat call.
    this.target = null;

    // Nulling every bound field lets the old view tree be collected while the fragment instance
    // outlives its views.
    target.lvFirstColumnMother = null;
    target.llDataMother = null;
    target.lvFirstColumnNewBorn1 = null;
    target.lvFirstColumnNewBorn2 = null;
    target.tvTabHeadingBaby1 = null;
    target.tvTabHeadingBaby2 = null;
    target.tvTabHeadingBaby3 = null;
    target.tvTabHeadingBaby4 = null;
    target.llGridNewBorn1 = null;
    target.llGridNewBorn2 = null;
    target.llGridNewBorn3 = null;
    target.llGridNewBorn4 = null;
    target.lvFirstColumnNewBorn3 = null;
    target.llDataNewBorn1 = null;
    target.llDataNewBorn2 = null;
    target.llDataNewBorn3 = null;
    target.llDataNewBorn4 = null;
    target.lvFirstColumnNewBorn4 = null;
    target.tviShowMessage = null;
    target.scrollView = null;
  }
}
