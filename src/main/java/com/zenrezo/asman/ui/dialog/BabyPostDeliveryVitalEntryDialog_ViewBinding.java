/*
 * Connects the thirteen @BindView fields of BabyPostDeliveryVitalEntryDialog to views in a given
 * layout and later releases them. ButterKnife.bind in the dialog's onCreateView finds this class
 * by name and creates it with the inflated view as source. Each field is looked up by its R.id and
 * must exist with the declared type, or ButterKnife throws an error naming the field. unbind
 * clears every field so the dialog stops holding the view tree.
 */
package com.zenrezo.asman.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

public class BabyPostDeliveryVitalEntryDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there turns a second unbind into an
   * IllegalStateException.
   */
  private BabyPostDeliveryVitalEntryDialog target;

  /**
   * Must run on the UI thread. The quoted string passed with each id only labels the error thrown
   * when that view is missing or has another type.
   */
  @UiThread
  public BabyPostDeliveryVitalEntryDialog_ViewBinding(BabyPostDeliveryVitalEntryDialog target,
      View source) {
    this.target = target;

    target.tviBabyTemp = Utils.findRequiredViewAsType(source, R.id.tviBabyTemp, "field 'tviBabyTemp'", TextView.class);
    target.tviBabyRespRate = Utils.findRequiredViewAsType(source, R.id.tviBabyRespRate, "field 'tviBabyRespRate'", TextView.class);
    target.tviFeedingStatus = Utils.findRequiredViewAsType(source, R.id.tviFeedingStatus, "field 'tviFeedingStatus'", TextView.class);
    target.edtAnyOtherComplications = Utils.findRequiredViewAsType(source, R.id.edtAnyOtherComplications, "field 'edtAnyOtherComplications'", EditText.class);
    target.tviComplications = Utils.findRequiredViewAsType(source, R.id.tviComplications, "field 'tviComplications'", TextView.class);
    target.tviAnyOtherComplications = Utils.findRequiredViewAsType(source, R.id.tviAnyOtherComplications, "field 'tviAnyOtherComplications'", TextView.class);
    target.edtBabyTemp = Utils.findRequiredViewAsType(source, R.id.edtBabyTemp, "field 'edtBabyTemp'", EditText.class);
    target.edtBabyRespRate = Utils.findRequiredViewAsType(source, R.id.edtBabyRespRate, "field 'edtBabyRespRate'", EditText.class);
    target.rgFeedingStatus = Utils.findRequiredViewAsType(source, R.id.rgFeedingStatus, "field 'rgFeedingStatus'", RadioGroup.class);
    target.llBabyLayout = Utils.findRequiredViewAsType(source, R.id.llBabyLayout, "field 'llBabyLayout'", LinearLayout.class);
    // Both complication containers must be RadioGroups in the layout, since they are bound with
    // that type.
    target.rgComplicationsLeft = Utils.findRequiredViewAsType(source, R.id.rgComplicationsLeft, "field 'rgComplicationsLeft'", RadioGroup.class);
    target.rgComplicationsRight = Utils.findRequiredViewAsType(source, R.id.rgComplicationsRight, "field 'rgComplicationsRight'", RadioGroup.class);
    target.cardViewAnyOtherComplications = Utils.findRequiredViewAsType(source, R.id.cardViewAnyOtherComplications, "field 'cardViewAnyOtherComplications'", CardView.class);
  }

  /**
   * Reads and clears target first, so a repeated call fails fast instead of nulling fields twice;
   * overrides must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    BabyPostDeliveryVitalEntryDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the view hierarchy be collected while the fragment object
    // itself stays alive.
    target.tviBabyTemp = null;
    target.tviBabyRespRate = null;
    target.tviFeedingStatus = null;
    target.edtAnyOtherComplications = null;
    target.tviComplications = null;
    target.tviAnyOtherComplications = null;
    target.edtBabyTemp = null;
    target.edtBabyRespRate = null;
    target.rgFeedingStatus = null;
    target.llBabyLayout = null;
    target.rgComplicationsLeft = null;
    target.rgComplicationsRight = null;
    target.cardViewAnyOtherComplications = null;
  }
}
