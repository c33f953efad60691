/*
 * Attaches each view field of the post-delivery list row holder to the matching child of the row's
 * root view, and later detaches them. The constructor does every lookup up front. A row layout
 * that lacks any listed id, or has a view of another type under it, therefore fails when the
 * holder is created rather than later when a row is bound. unbind reverses the constructor: it
 * drops the stored holder, then nulls every field the constructor set. It may run only once per
 * instance, and a second call throws.
 */
package com.zenrezo.asman.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

/**
 * Implements Unbinder so whoever creates this binding can later release the holder's view
 * references by calling unbind.
 */
public class PostDeliveryRecyclerViewAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is non-null from construction until the first unbind, and unbind
   * uses it to tell a first call from a repeated one.
   */
  private PostDeliveryRecyclerViewAdapter.MyViewHolder target;

  /**
   * Must run on the UI thread because it reads the inflated view tree. source is the row root
   * under which every id below is searched, and target receives each view found.
   */
  @UiThread
  public PostDeliveryRecyclerViewAdapter$MyViewHolder_ViewBinding(PostDeliveryRecyclerViewAdapter.MyViewHolder target,
      View source) {
    // Stored so unbind can reach the same holder; its null state afterwards also serves as the
    // already-unbound marker.
    this.target = target;

    // Each lookup finds the view with the given id under source and casts it to the stated class.
    // If the id is absent, or the view has another type, it throws, and the quoted field text is
    // what the error message names.
    target.btnHighRisk = Utils.findRequiredViewAsType(source, R.id.btnHighRisk, "field 'btnHighRisk'", TextView.class);
    target.imgRefer = Utils.findRequiredViewAsType(source, R.id.imgRefer, "field 'imgRefer'", ImageView.class);
    target.tvBabyBirthTime = Utils.findRequiredViewAsType(source, R.id.tvBabyBirthTime, "field 'tvBabyBirthTime'", TextView.class);
    target.tvBabyBirthTime2 = Utils.findRequiredViewAsType(source, R.id.tvBabyBirthTime2, "field 'tvBabyBirthTime2'", TextView.class);
    target.tvBabyBirthTime3 = Utils.findRequiredViewAsType(source, R.id.tvBabyBirthTime3, "field 'tvBabyBirthTime3'", TextView.class);
    target.tvBabyBirthTime4 = Utils.findRequiredViewAsType(source, R.id.tvBabyBirthTime4, "field 'tvBabyBirthTime4'", TextView.class);
    target.tviName = Utils.findRequiredViewAsType(source, R.id.tviName, "field 'tviName'", TextView.class);
    target.tviOtherInfo = Utils.findRequiredViewAsType(source, R.id.tviOtherInfo, "field 'tviOtherInfo'", TextView.class);
    target.tvWardNoBedNo = Utils.findRequiredViewAsType(source, R.id.tvWardNoBedNo, "field 'tvWardNoBedNo'", TextView.class);
    target.tvIsRefBaby = Utils.findRequiredViewAsType(source, R.id.tvIsRefBaby, "field 'tvIsRefBaby'", TextView.class);
    target.tviAnemia = Utils.findRequiredViewAsType(source, R.id.tviAnemia, "field 'tviAnemia'", TextView.class);
    target.tviDate = Utils.findRequiredViewAsType(source, R.id.tviDate, "field 'tviDate'", TextView.class);
    target.tviAdmDate = Utils.findRequiredViewAsType(source, R.id.tviAdmDate, "field 'tviAdmDate'", TextView.class);
    target.tviTemperatureValue = Utils.findRequiredViewAsType(source, R.id.tviTemperatureValue, "field 'tviTemperatureValue'", TextView.class);
    target.tviBloodPressureValue = Utils.findRequiredViewAsType(source, R.id.tviBloodPressureValue, "field 'tviBloodPressureValue'", TextView.class);
    target.tviBleedingValue = Utils.findRequiredViewAsType(source, R.id.tviBleedingValue, "field 'tviBleedingValue'", TextView.class);
    target.tviUterusStateValue = Utils.findRequiredViewAsType(source, R.id.tviUterusStateValue, "field 'tviUterusStateValue'", TextView.class);
    target.tviChildNotLive = Utils.findRequiredViewAsType(source, R.id.tviChildNotLive, "field 'tviChildNotLive'", TextView.class);
    target.tviTemperatureBaby1Value = Utils.findRequiredViewAsType(source, R.id.tviTemperatureBaby1Value, "field 'tviTemperatureBaby1Value'", TextView.class);
    target.tviTemperatureBaby2Value = Utils.findRequiredViewAsType(source, R.id.tviTemperatureBaby2Value, "field 'tviTemperatureBaby2Value'", TextView.class);
    target.tviTemperatureBaby3Value = Utils.findRequiredViewAsType(source, R.id.tviTemperatureBaby3Value, "field 'tviTemperatureBaby3Value'", TextView.class);
    target.tviTemperatureBaby4Value = Utils.findRequiredViewAsType(source, R.id.tviTemperatureBaby4Value, "field 'tviTemperatureBaby4Value'", TextView.class);
    target.tviFeedingStatusBaby1Value = Utils.findRequiredViewAsType(source, R.id.tviFeedingStatusBaby1Value, "field 'tviFeedingStatusBaby1Value'", TextView.class);
    target.tviFeedingStatusBaby2Value = Utils.findRequiredViewAsType(source, R.id.tviFeedingStatusBaby2Value, "field 'tviFeedingStatusBaby2Value'", TextView.class);
    target.tviFeedingStatusBaby3Value = Utils.findRequiredViewAsType(source, R.id.tviFeedingStatusBaby3Value, "field 'tviFeedingStatusBaby3Value'", TextView.class);
    target.tviFeedingStatusBaby4Value = Utils.findRequiredViewAsType(source, R.id.tviFeedingStatusBaby4Value, "field 'tviFeedingStatusBaby4Value'", TextView.class);
    target.card_view = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", CardView.class);
    target.linearLayoutLeftPanel = Utils.findRequiredViewAsType(source, R.id.linearLayoutLeftPanel, "field 'linearLayoutLeftPanel'", LinearLayout.class);
    target.linearLayoutTitleBar = Utils.findRequiredViewAsType(source, R.id.linearLayoutTitleBar, "field 'linearLayoutTitleBar'", LinearLayout.class);
    target.linearLayoutMotherSurvived = Utils.findRequiredViewAsType(source, R.id.linearLayoutMotherSurvived, "field 'linearLayoutMotherSurvived'", LinearLayout.class);
    target.linearLayoutMotherNotSurvived = Utils.findRequiredViewAsType(source, R.id.linearLayoutMotherNotSurvived, "field 'linearLayoutMotherNotSurvived'", LinearLayout.class);
    target.linearLayoutBaby1Details = Utils.findRequiredViewAsType(source, R.id.linearLayoutBaby1Details, "field 'linearLayoutBaby1Details'", LinearLayout.class);
    target.tviStillBirthStatus = Utils.findRequiredViewAsType(source, R.id.tviStillBirthStatus, "field 'tviStillBirthStatus'", TextView.class);
    target.linearLayoutStillBaby1Details = Utils.findRequiredViewAsType(source, R.id.linearLayoutStillBaby1Details, "field 'linearLayoutStillBaby1Details'", LinearLayout.class);
    target.linearLayoutStillBaby2Details = Utils.findRequiredViewAsType(source, R.id.linearLayoutStillBaby2Details, "field 'linearLayoutStillBaby2Details'", LinearLayout.class);
    target.linearLayoutStillBaby3Details = Utils.findRequiredViewAsType(source, R.id.linearLayoutStillBaby3Details, "field 'linearLayoutStillBaby3Details'", LinearLayout.class);
    target.linearLayoutStillBaby4Details = Utils.findRequiredViewAsType(source, R.id.linearLayoutStillBaby4Details, "field 'linearLayoutStillBaby4Details'", LinearLayout.class);
    target.linearLayoutBaby2Details = Utils.findRequiredViewAsType(source, R.id.linearLayoutBaby2Details, "field 'linearLayoutBaby2Details'", LinearLayout.class);
    target.linearLayoutBaby3Details = Utils.findRequiredViewAsType(source, R.id.linearLayoutBaby3Details, "field 'linearLayoutBaby3Details'", LinearLayout.class);
    target.linearLayoutBaby4Details = Utils.findRequiredViewAsType(source, R.id.linearLayoutBaby4Details, "field 'linearLayoutBaby4Details'", LinearLayout.class);
    // The field is named as a relative layout but is bound and cast as a LinearLayout. The row
    // layout must put a LinearLayout, or a subclass of it, under this id for the cast to pass.
    target.relativeLayoutBaby = Utils.findRequiredViewAsType(source, R.id.relativeLayoutBaby, "field 'relativeLayoutBaby'", LinearLayout.class);
    target.relativeLayoutMom = Utils.findRequiredViewAsType(source, R.id.relativeLayoutMom, "field 'relativeLayoutMom'", RelativeLayout.class);
    target.tvBothBabyStillBirth = Utils.findRequiredViewAsType(source, R.id.tvBothBabyStillBirth, "field 'tvBothBabyStillBirth'", TextView.class);
    target.tvMotherBabyNotSurvived = Utils.findRequiredViewAsType(source, R.id.tvMotherBabyNotSurvived, "field 'tvMotherBabyNotSurvived'", TextView.class);
    target.linarLayoutBabyandMom = Utils.findRequiredViewAsType(source, R.id.linarLayoutBabyandMom, "field 'linarLayoutBabyandMom'", LinearLayout.class);
    target.imgButtonCall = Utils.findRequiredViewAsType(source, R.id.imgButtonCall, "field 'imgButtonCall'", ImageView.class);
    target.imgButtonReferral = Utils.findRequiredViewAsType(source, R.id.imgButtonReferral, "field 'imgButtonReferral'", Button.class);
    target.imgButtonPartogram = Utils.findRequiredViewAsType(source, R.id.imgButtonPartogram, "field 'imgButtonPartogram'", Button.class);
    target.imgButtonPrinter = Utils.findRequiredViewAsType(source, R.id.imgButtonPrinter, "field 'imgButtonPrinter'", ImageView.class);
    target.imgLDA = Utils.findRequiredViewAsType(source, R.id.imgLDA, "field 'imgLDA'", AppCompatButton.class);
    // imgButtonMoreMenu is filled from the imgButtonCheckList id, not from an id of its own name.
    // The holder's click switch tests that same checklist id, so renaming either side must keep
    // the two in step.
    target.imgButtonMoreMenu = Utils.findRequiredViewAsType(source, R.id.imgButtonCheckList, "field 'imgButtonMoreMenu'", ImageView.class);
    target.imgButtonCSection = Utils.findRequiredViewAsType(source, R.id.imgButtonCSection, "field 'imgButtonCSection'", Button.class);
    target.imgButtonShift = Utils.findRequiredViewAsType(source, R.id.imgButtonShift, "field 'imgButtonShift'", Button.class);
    // Bound as a plain View with no cast, so any view type placed under this id is accepted.
    target.extraPadding = Utils.findRequiredView(source, R.id.extraPadding, "field 'extraPadding'");
  }

  /**
   * CallSuper means a subclass that overrides unbind must still call this one, so the fields set
   * here are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the field can be nulled first while the fields below are still cleared
    // through the local.
    PostDeliveryRecyclerViewAdapter.MyViewHolder target = this.target;
    // A null target means unbind has already run, so the second call throws rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the instance counts as unbound even if a later line fails.
    this.target = null;

    // Every field the constructor set is nulled here, in the same order. The row's views can then
    // be collected even while the holder object itself is still referenced.
    target.btnHighRisk = null;
    target.imgRefer = null;
    target.tvBabyBirthTime = null;
    target.tvBabyBirthTime2 = null;
    target.tvBabyBirthTime3 = null;
    target.tvBabyBirthTime4 = null;
    target.tviName = null;
    target.tviOtherInfo = null;
    target.tvWardNoBedNo = null;
    target.tvIsRefBaby = null;
    target.tviAnemia = null;
    target.tviDate = null;
    target.tviAdmDate = null;
    target.tviTemperatureValue = null;
    target.tviBloodPressureValue = null;
    target.tviBleedingValue = null;
    target.tviUterusStateValue = null;
    target.tviChildNotLive = null;
    target.tviTemperatureBaby1Value = null;
    target.tviTemperatureBaby2Value = null;
    target.tviTemperatureBaby3Value = null;
    target.tviTemperatureBaby4Value = null;
    target.tviFeedingStatusBaby1Value = null;
    target.tviFeedingStatusBaby2Value = null;
    target.tviFeedingStatusBaby3Value = null;
    target.tviFeedingStatusBaby4Value = null;
    target.card_view = null;
    target.linearLayoutLeftPanel = null;
    target.linearLayoutTitleBar = null;
    target.linearLayoutMotherSurvived = null;
    target.linearLayoutMotherNotSurvived = null;
    target.linearLayoutBaby1Details = null;
    target.tviStillBirthStatus = null;
    target.linearLayoutStillBaby1Details = null;
    target.linearLayoutStillBaby2Details = null;
    target.linearLayoutStillBaby3Details = null;
    target.linearLayoutStillBaby4Details = null;
    target.linearLayoutBaby2Details = null;
    target.linearLayoutBaby3Details = null;
    target.linearLayoutBaby4Details = null;
    target.relativeLayoutBaby = null;
    target.relativeLayoutMom = null;
    target.tvBothBabyStillBirth = null;
    target.tvMotherBabyNotSurvived = null;
    target.linarLayoutBabyandMom = null;
    target.imgButtonCall = null;
    target.imgButtonReferral = null;
    target.imgButtonPartogram = null;
    target.imgButtonPrinter = null;
    target.imgLDA = null;
    target.imgButtonMoreMenu = null;
    target.imgButtonCSection = null;
    target.imgButtonShift = null;
    target.extraPadding = null;
  }
}
