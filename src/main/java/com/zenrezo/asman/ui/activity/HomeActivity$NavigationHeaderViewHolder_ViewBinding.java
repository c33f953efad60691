/*
 * Generated ButterKnife binding for the navigation header holder. The constructor looks up eleven
 * TextViews by id in the given header view and assigns them to the holder's fields, and unbind
 * sets the same fields back to null. It needs a view that contains all eleven ids, and unbind may
 * be called only once.
 */
package com.zenrezo.asman.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

public class HomeActivity$NavigationHeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled in. Unbind sets this to null, which is how the binding
   * records that it has been cleared.
   */
  private HomeActivity.NavigationHeaderViewHolder target;

  @UiThread
  public HomeActivity$NavigationHeaderViewHolder_ViewBinding(HomeActivity.NavigationHeaderViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not a
    // TextView, and the quoted field name appears in that error.
    target.tvTIntrapartum = Utils.findRequiredViewAsType(source, R.id.tvTIntrapartum, "field 'tvTIntrapartum'", TextView.class);
    target.tvTPostPartum = Utils.findRequiredViewAsType(source, R.id.tvTPostPartum, "field 'tvTPostPartum'", TextView.class);
    target.tvTPostDelivery = Utils.findRequiredViewAsType(source, R.id.tvTPostDelivery, "field 'tvTPostDelivery'", TextView.class);
    target.tvTHighRisk = Utils.findRequiredViewAsType(source, R.id.tvTHighRisk, "field 'tvTHighRisk'", TextView.class);
    target.tvTIntrapartumLabel = Utils.findRequiredViewAsType(source, R.id.tvTIntrapartumLabel, "field 'tvTIntrapartumLabel'", TextView.class);
    target.tvTPostPartumLabel = Utils.findRequiredViewAsType(source, R.id.tvTPostPartumLabel, "field 'tvTPostPartumLabel'", TextView.class);
    target.tvTPostDeliveryLabel = Utils.findRequiredViewAsType(source, R.id.tvTPostDeliveryLabel, "field 'tvTPostDeliveryLabel'", TextView.class);
    target.tvTHighRiskLabel = Utils.findRequiredViewAsType(source, R.id.tvTHighRiskLabel, "field 'tvTHighRiskLabel'", TextView.class);
    target.tviHealthCenterName = Utils.findRequiredViewAsType(source, R.id.tviHealthCenterName, "field 'tviHealthCenterName'", TextView.class);
    target.tviTitleNHM = Utils.findRequiredViewAsType(source, R.id.tviTitleNHM, "field 'tviTitleNHM'", TextView.class);
    target.tviGovernmentName = Utils.findRequiredViewAsType(source, R.id.tviGovernmentName, "field 'tviGovernmentName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity.NavigationHeaderViewHolder target = this.target;
    // A second unbind call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTIntrapartum = null;
    target.tvTPostPartum = null;
    target.tvTPostDelivery = null;
    target.tvTHighRisk = null;
    target.tvTIntrapartumLabel = null;
    target.tvTPostPartumLabel = null;
    target.tvTPostDeliveryLabel = null;
    target.tvTHighRiskLabel = null;
    target.tviHealthCenterName = null;
    target.tviTitleNHM = null;
    target.tviGovernmentName = null;
  }
}
