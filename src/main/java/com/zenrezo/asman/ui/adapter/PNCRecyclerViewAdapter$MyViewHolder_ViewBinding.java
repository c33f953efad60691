/*
 * Connects every view field of PNCRecyclerViewAdapter.MyViewHolder to the matching view inside one
 * list row, and later releases those references. The constructor takes the holder and the row's
 * root view, finds each id under that root, casts it and stores it in the holder's package-private
 * fields, which the adapter then uses during binding. unbind() undoes this: it drops the holder
 * reference first and then sets every field back to null. The constructor runs once and unbind at
 * most once, because a second unbind throws.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object can release all of the holder's
 * view references with one unbind() call.
 */
public class PNCRecyclerViewAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. It stays non-null until unbind() runs, and a null value
   * here is what marks the bindings as already released.
   */
  private PNCRecyclerViewAdapter.MyViewHolder target;

  /**
   * Runs on the UI thread, as the annotation requires, because it reads the row's view tree. Every
   * lookup is required. If an id is missing under source, or the view found cannot be cast to the
   * listed class, ButterKnife throws an IllegalStateException whose message includes the quoted
   * field description. The row layout must therefore contain all of these ids with compatible view
   * types.
   */
  @UiThread
  public PNCRecyclerViewAdapter$MyViewHolder_ViewBinding(PNCRecyclerViewAdapter.MyViewHolder target,
      View source) {
    // Stored before the lookups so that unbind() can later reach the same holder.
    this.target = target;

    // btnHighRisk is declared as a TextView, so the view with this id may be any TextView
    // subclass, a Button included.
    target.btnHighRisk = Utils.findRequiredViewAsType(source, R.id.btnHighRisk, "field 'btnHighRisk'", TextView.class);
    target.imgRefer = Utils.findRequiredViewAsType(source, R.id.imgRefer, "field 'imgRefer'", ImageView.class);
    target.tviName = Utils.findRequiredViewAsType(source, R.id.tviName, "field 'tviName'", TextView.class);
    target.tviOtherInfo = Utils.findRequiredViewAsType(source, R.id.tviOtherInfo, "field 'tviOtherInfo'", TextView.class);
    target.tvWardNoBedNo = Utils.findRequiredViewAsType(source, R.id.tvWardNoBedNo, "field 'tvWardNoBedNo'", TextView.class);
    target.tvIsRefBaby = Utils.findRequiredViewAsType(source, R.id.tvIsRefBaby, "field 'tvIsRefBaby'", TextView.class);
    target.tviAnemia = Utils.findRequiredViewAsType(source, R.id.tviAnemia, "field 'tviAnemia'", TextView.class);
    target.tviDate = Utils.findRequiredViewAsType(source, R.id.tviDate, "field 'tviDate'", TextView.class);
    target.tviAdmDate = Utils.findRequiredViewAsType(source, R.id.tviAdmDate, "field 'tviAdmDate'", TextView.class);
    target.linearLayoutBabyNo = Utils.findRequiredViewAsType(source, R.id.linearLayoutBabyNo, "field 'linearLayoutBabyNo'", LinearLayout.class);
    target.linearLayoutTitleBar = Utils.findRequiredViewAsType(source, R.id.linearLayoutTitleBar, "field 'linearLayoutTitleBar'", LinearLayout.class);
    // card_view is the card that wraps the row. In read-only mode the adapter passes it to
    // Util.disableChildControls.
    target.card_view = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", CardView.class);
    target.imgButtonPrinter = Utils.findRequiredViewAsType(source, R.id.imgButtonPrinter, "field 'imgButtonPrinter'", AppCompatImageButton.class);
    // imgLDA and imgButtonCSection are bound as AppCompatButton even though their names say image.
    // The adapter sets text on both, which needs a text-capable view.
    target.imgLDA = Utils.findRequiredViewAsType(source, R.id.imgLDA, "field 'imgLDA'", AppCompatButton.class);
    target.imgButtonCSection = Utils.findRequiredViewAsType(source, R.id.imgButtonCSection, "field 'imgButtonCSection'", AppCompatButton.class);
    target.imgButtonCall = Utils.findRequiredViewAsType(source, R.id.imgButtonCall, "field 'imgButtonCall'", AppCompatImageButton.class);
    // The field imgButtonMoreMenu is filled from the id imgButtonCheckList, not from an id
    // matching its own name. For this reason MyViewHolder.onClick switches on
    // R.id.imgButtonCheckList to open the checklist dialog when this button is tapped.
    target.imgButtonMoreMenu = Utils.findRequiredViewAsType(source, R.id.imgButtonCheckList, "field 'imgButtonMoreMenu'", AppCompatImageButton.class);
    target.imgButtonDischarge = Utils.findRequiredViewAsType(source, R.id.imgButtonDischarge, "field 'imgButtonDischarge'", AppCompatButton.class);
    // imgButtonReferral is a plain Button. The adapter swaps its background drawable to show
    // whether a referral is in progress.
    target.imgButtonReferral = Utils.findRequiredViewAsType(source, R.id.imgButtonReferral, "field 'imgButtonReferral'", Button.class);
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
    target.linearLayoutMotherSurvived = Utils.findRequiredViewAsType(source, R.id.linearLayoutMotherSurvived, "field 'linearLayoutMotherSurvived'", LinearLayout.class);
    target.linearLayoutMotherNotSurvived = Utils.findRequiredViewAsType(source, R.id.linearLayoutMotherNotSurvived, "field 'linearLayoutMotherNotSurvived'", LinearLayout.class);
    target.linearLayoutBaby1Details = Utils.findRequiredViewAsType(source, R.id.linearLayoutBaby1Details, "field 'linearLayoutBaby1Details'", LinearLayout.class);
    target.linearLayoutBaby2Details = Utils.findRequiredViewAsType(source, R.id.linearLayoutBaby2Details, "field 'linearLayoutBaby2Details'", LinearLayout.class);
    target.linearLayoutBaby3Details = Utils.findRequiredViewAsType(source, R.id.linearLayoutBaby3Details, "field 'linearLayoutBaby3Details'", LinearLayout.class);
    target.linearLayoutBaby4Details = Utils.findRequiredViewAsType(source, R.id.linearLayoutBaby4Details, "field 'linearLayoutBaby4Details'", LinearLayout.class);
    target.linearLayoutBaby1DetailsContainer = Utils.findRequiredViewAsType(source, R.id.linearLayoutBaby1DetailsContainer, "field 'linearLayoutBaby1DetailsContainer'", LinearLayout.class);
    target.linearLayoutBaby2DetailsContainer = Utils.findRequiredViewAsType(source, R.id.linearLayoutBaby2DetailsContainer, "field 'linearLayoutBaby2DetailsContainer'", LinearLayout.class);
    target.linearLayoutBaby3DetailsContainer = Utils.findRequiredViewAsType(source, R.id.linearLayoutBaby3DetailsContainer, "field 'linearLayoutBaby3DetailsContainer'", LinearLayout.class);
    target.linearLayoutBaby4DetailsContainer = Utils.findRequiredViewAsType(source, R.id.linearLayoutBaby4DetailsContainer, "field 'linearLayoutBaby4DetailsContainer'", LinearLayout.class);
    target.tvStillBirthLabelBaby1 = Utils.findRequiredViewAsType(source, R.id.tvStillBirthLabelBaby1, "field 'tvStillBirthLabelBaby1'", TextView.class);
    target.tvStillBirthLabelBaby2 = Utils.findRequiredViewAsType(source, R.id.tvStillBirthLabelBaby2, "field 'tvStillBirthLabelBaby2'", TextView.class);
    target.tvStillBirthLabelBaby3 = Utils.findRequiredViewAsType(source, R.id.tvStillBirthLabelBaby3, "field 'tvStillBirthLabelBaby3'", TextView.class);
    target.tvStillBirthLabelBaby4 = Utils.findRequiredViewAsType(source, R.id.tvStillBirthLabelBaby4, "field 'tvStillBirthLabelBaby4'", TextView.class);
    // relativeLayoutBaby is cast to LinearLayout despite its name, while relativeLayoutMom on the
    // next line is a RelativeLayout. The class given here must match the real view type in the
    // layout, or the cast fails at bind time.
    target.relativeLayoutBaby = Utils.findRequiredViewAsType(source, R.id.relativeLayoutBaby, "field 'relativeLayoutBaby'", LinearLayout.class);
    target.relativeLayoutMom = Utils.findRequiredViewAsType(source, R.id.relativeLayoutMom, "field 'relativeLayoutMom'", RelativeLayout.class);
    target.imgButtonShift = Utils.findRequiredViewAsType(source, R.id.imgButtonShift, "field 'imgButtonShift'", Button.class);
    target.linarLayoutBabyandMom = Utils.findRequiredViewAsType(source, R.id.linarLayoutBabyandMom, "field 'linarLayoutBabyandMom'", LinearLayout.class);
    target.tvBabyBirthTime = Utils.findRequiredViewAsType(source, R.id.tvBabyBirthTime, "field 'tvBabyBirthTime'", TextView.class);
    target.tvBabyBirthTime2 = Utils.findRequiredViewAsType(source, R.id.tvBabyBirthTime2, "field 'tvBabyBirthTime2'", TextView.class);
    target.tvBabyBirthTime3 = Utils.findRequiredViewAsType(source, R.id.tvBabyBirthTime3, "field 'tvBabyBirthTime3'", TextView.class);
    target.tvBabyBirthTime4 = Utils.findRequiredViewAsType(source, R.id.tvBabyBirthTime4, "field 'tvBabyBirthTime4'", TextView.class);
    // extraPadding is looked up without a cast, so any View works. The adapter only toggles its
    // visibility opposite to btnHighRisk.
    target.extraPadding = Utils.findRequiredView(source, R.id.extraPadding, "field 'extraPadding'");
    target.tvBothBabyStillBirth = Utils.findRequiredViewAsType(source, R.id.tvBothBabyStillBirth, "field 'tvBothBabyStillBirth'", TextView.class);
    target.tvMotherBabyNotSurvived = Utils.findRequiredViewAsType(source, R.id.tvMotherBabyNotSurvived, "field 'tvMotherBabyNotSurvived'", TextView.class);
  }

  /**
   * CallSuper means a subclass that overrides unbind must call this version, or the holder keeps
   * its view references.
   */
  @Override
  @CallSuper
  public void unbind() {
    PNCRecyclerViewAdapter.MyViewHolder target = this.target;
    // Guards against a repeated call. After the first unbind the target field is null, so a second
    // call fails fast instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled. The local copy keeps the holder
    // reachable for the lines below.
    this.target = null;

    // Nulling each field drops the holder's references to the row's views, so the holder no longer
    // keeps the old view tree alive. Any adapter code that reads these fields after this point
    // gets a NullPointerException.
    target.btnHighRisk = null;
    target.imgRefer = null;
    target.tviName = null;
    target.tviOtherInfo = null;
    target.tvWardNoBedNo = null;
    target.tvIsRefBaby = null;
    target.tviAnemia = null;
    target.tviDate = null;
    target.tviAdmDate = null;
    target.linearLayoutBabyNo = null;
    target.linearLayoutTitleBar = null;
    target.card_view = null;
    target.imgButtonPrinter = null;
    target.imgLDA = null;
    target.imgButtonCSection = null;
    target.imgButtonCall = null;
    target.imgButtonMoreMenu = null;
    target.imgButtonDischarge = null;
    target.imgButtonReferral = null;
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
    target.linearLayoutMotherSurvived = null;
    target.linearLayoutMotherNotSurvived = null;
    target.linearLayoutBaby1Details = null;
    target.linearLayoutBaby2Details = null;
    target.linearLayoutBaby3Details = null;
    target.linearLayoutBaby4Details = null;
    target.linearLayoutBaby1DetailsContainer = null;
    target.linearLayoutBaby2DetailsContainer = null;
    target.linearLayoutBaby3DetailsContainer = null;
    target.linearLayoutBaby4DetailsContainer = null;
    target.tvStillBirthLabelBaby1 = null;
    target.tvStillBirthLabelBaby2 = null;
    target.tvStillBirthLabelBaby3 = null;
    target.tvStillBirthLabelBaby4 = null;
    target.relativeLayoutBaby = null;
    target.relativeLayoutMom = null;
    target.imgButtonShift = null;
    target.linarLayoutBabyandMom = null;
    target.tvBabyBirthTime = null;
    target.tvBabyBirthTime2 = null;
    target.tvBabyBirthTime3 = null;
    target.tvBabyBirthTime4 = null;
    target.extraPadding = null;
    target.tvBothBabyStillBirth = null;
    target.tvMotherBabyNotSurvived = null;
  }
}
