package com.zenrezo.asman.ui.fragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.listener.OnRuleEventListener;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.mvp.discharge.DischargePresenter;
import com.zenrezo.asman.mvp.discharge.IDischargeInteracter;

/**
 * Discharge screen view driven by DischargePresenter; it also receives rule events through
 * OnRuleEventListener.
 */
public class DischargeFragment extends BaseFragment<DischargePresenter> implements IDischargeInteracter.View,
        OnRuleEventListener {

    /*
     * The selectBabyNComplications methods check the boxes whose ids are stored in the delivery note
     * and set the visibility of the "other complication" card for that baby.
     */
    private void selectBaby1Complications() {
        // A null complication list leaves every box as it is. Nothing here ever unchecks a box, so
        // a box that is already checked stays checked.
        if (deliveryNote().getBaby1_complications() != null) {

            for (int i = 0; i < linearLayoutBabyComplicationsLeft1.getChildCount(); i++) {
                // Children that are not CheckBoxes, such as labels, are skipped, so the columns
                // can hold other views.
                if (linearLayoutBabyComplicationsLeft1.getChildAt(i) instanceof CheckBox) {
                    CheckBox checkBox1 = (CheckBox) linearLayoutBabyComplicationsLeft1.getChildAt(i);
                    // The view id is turned into its decimal text before the lookup, so a box with
                    // id 1042 is matched against "1042". Stored entries must use that form.
                    if (deliveryNote().getBaby1_complications().contains("" + checkBox1.getId())) {
                        checkBox1.setChecked(true);
                    }
                }
            }

            for (int i = 0; i < linearLayoutBabyComplicationsRight1.getChildCount(); i++) {
                if (linearLayoutBabyComplicationsRight1.getChildAt(i) instanceof CheckBox) {
                    CheckBox checkBox1 = (CheckBox) linearLayoutBabyComplicationsRight1.getChildAt(i);
                    if (deliveryNote().getBaby1_complications().contains("" + checkBox1.getId())) {
                        checkBox1.setChecked(true);
                    }
                    // The id of the "other" complication box comes from the data provider's code
                    // lookup, so it does not depend on the layout.
                    if (checkBox1.getId() == DataProvider.getInstance().getNidFromCode("BABY_CMPLCTION_8")) {
                        cardViewOtherBabyComplication1.setVisibility(View.VISIBLE);
                    } else {
                        cardViewOtherBabyComplication1.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Same rules as selectBaby1Complications, applied to baby 2's columns and card.
     */
    private void selectBaby2Complications() {
        if (deliveryNote().getBaby2_complications() != null) {

            for (int i = 0; i < linearLayoutBabyComplicationsLeft2.getChildCount(); i++) {
                if (linearLayoutBabyComplicationsLeft2.getChildAt(i) instanceof CheckBox) {
                    CheckBox checkBox1 = (CheckBox) linearLayoutBabyComplicationsLeft2.getChildAt(i);
                    if (deliveryNote().getBaby2_complications().contains("" + checkBox1.getId())) {
                        checkBox1.setChecked(true);
                    }
                }
            }

            for (int i = 0; i < linearLayoutBabyComplicationsRight2.getChildCount(); i++) {
                if (linearLayoutBabyComplicationsRight2.getChildAt(i) instanceof CheckBox) {
                    CheckBox checkBox1 = (CheckBox) linearLayoutBabyComplicationsRight2.getChildAt(i);
                    if (deliveryNote().getBaby2_complications().contains("" + checkBox1.getId())) {
                        checkBox1.setChecked(true);
                    }
                    if (checkBox1.getId() == DataProvider.getInstance().getNidFromCode("BABY_CMPLCTION_8")) {
                        cardViewOtherBabyComplication2.setVisibility(View.VISIBLE);
                    } else {
                        cardViewOtherBabyComplication2.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Same rules as selectBaby1Complications, applied to baby 3's columns and card.
     */
    private void selectBaby3Complications() {
        if (deliveryNote().getBaby3_complications() != null) {

            for (int i = 0; i < linearLayoutBabyComplicationsLeft3.getChildCount(); i++) {
                if (linearLayoutBabyComplicationsLeft3.getChildAt(i) instanceof CheckBox) {
                    CheckBox checkBox1 = (CheckBox) linearLayoutBabyComplicationsLeft3.getChildAt(i);
                    if (deliveryNote().getBaby3_complications().contains("" + checkBox1.getId())) {
                        checkBox1.setChecked(true);
                    }
                }
            }

            for (int i = 0; i < linearLayoutBabyComplicationsRight3.getChildCount(); i++) {
                if (linearLayoutBabyComplicationsRight3.getChildAt(i) instanceof CheckBox) {
                    CheckBox checkBox1 = (CheckBox) linearLayoutBabyComplicationsRight3.getChildAt(i);
                    if (deliveryNote().getBaby3_complications().contains("" + checkBox1.getId())) {
                        checkBox1.setChecked(true);
                    }
                    if (checkBox1.getId() == DataProvider.getInstance().getNidFromCode("BABY_CMPLCTION_8")) {
                        cardViewOtherBabyComplication3.setVisibility(View.VISIBLE);
                    } else {
                        cardViewOtherBabyComplication3.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Same rules as selectBaby1Complications, applied to baby 4's columns and card.
     */
    private void selectBaby4Complications() {
        if (deliveryNote().getBaby4_complications() != null) {

            for (int i = 0; i < linearLayoutBabyComplicationsLeft4.getChildCount(); i++) {
                if (linearLayoutBabyComplicationsLeft4.getChildAt(i) instanceof CheckBox) {
                    CheckBox checkBox1 = (CheckBox) linearLayoutBabyComplicationsLeft4.getChildAt(i);
                    if (deliveryNote().getBaby4_complications().contains("" + checkBox1.getId())) {
                        checkBox1.setChecked(true);
                    }
                }
            }

            for (int i = 0; i < linearLayoutBabyComplicationsRight4.getChildCount(); i++) {
                if (linearLayoutBabyComplicationsRight4.getChildAt(i) instanceof CheckBox) {
                    CheckBox checkBox1 = (CheckBox) linearLayoutBabyComplicationsRight4.getChildAt(i);
                    if (deliveryNote().getBaby4_complications().contains("" + checkBox1.getId())) {
                        checkBox1.setChecked(true);
                    }
                    if (checkBox1.getId() == DataProvider.getInstance().getNidFromCode("BABY_CMPLCTION_8")) {
                        cardViewOtherBabyComplication4.setVisibility(View.VISIBLE);
                    } else {
                        cardViewOtherBabyComplication4.setVisibility(View.GONE);
                    }
                }
            }
        }
    }


    /**
     * ButterKnife assigns these fields when the view is bound. The select methods read them, so
     * they must run only after binding, or these fields are still null.
     */
    @BindView(R.id.linearLayoutBabyComplicationsRight1)
    LinearLayout linearLayoutBabyComplicationsRight1;
    @BindView(R.id.linearLayoutBabyComplicationsRight2)
    LinearLayout linearLayoutBabyComplicationsRight2;
    @BindView(R.id.linearLayoutBabyComplicationsRight3)
    LinearLayout linearLayoutBabyComplicationsRight3;
    @BindView(R.id.linearLayoutBabyComplicationsRight4)
    LinearLayout linearLayoutBabyComplicationsRight4;

    @BindView(R.id.linearLayoutBabyComplicationsLeft1)
    LinearLayout linearLayoutBabyComplicationsLeft1;
    @BindView(R.id.linearLayoutBabyComplicationsLeft2)
    LinearLayout linearLayoutBabyComplicationsLeft2;
    @BindView(R.id.linearLayoutBabyComplicationsLeft3)
    LinearLayout linearLayoutBabyComplicationsLeft3;
    @BindView(R.id.linearLayoutBabyComplicationsLeft4)
    LinearLayout linearLayoutBabyComplicationsLeft4;

    /**
     * The "other complication" cards, one per baby. Each card is shown or hidden only by its
     * baby's select method.
     */
    @BindView(R.id.cardViewOtherBabyComplication1)
    CardView cardViewOtherBabyComplication1;
    @BindView(R.id.cardViewOtherBabyComplication2)
    CardView cardViewOtherBabyComplication2;
    @BindView(R.id.cardViewOtherBabyComplication3)
    CardView cardViewOtherBabyComplication3;
    @BindView(R.id.cardViewOtherBabyComplication4)
    CardView cardViewOtherBabyComplication4;
}
