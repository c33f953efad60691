package com.zenrezo.asman.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.listener.OnRuleEventListener;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.delivery_note.DeliveryNotePresenter;
import com.zenrezo.asman.mvp.delivery_note.IDeliveryNoteInteracter;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;

/**
 * Screen section for the delivery note, built from checkbox columns. Each group is a left and
 * right LinearLayout pair plus a card for an "other" free-text entry. Every change rebuilds the
 * group's full selection string, sends it to the presenter and copies it into the case's delivery
 * note.
 */
public class DeliveryNoteFragment extends BaseFragment<DeliveryNotePresenter> implements IDeliveryNoteInteracter.View, OnRuleEventListener {


    private static final String TAG;
    @BindView(R.id.linearLayoutComplicationsLeft)
    LinearLayout linearLayoutComplicationsLeft;

    @BindView(R.id.linearLayoutComplicationsRight)
    LinearLayout linearLayoutComplicationsRight;
    @BindView(R.id.edtOtherComplication)
    EditText edtOtherComplication;
    @BindView(R.id.cardViewOtherComplication)
    CardView cardViewOtherComplication;


    @BindView(R.id.linearLayoutBirthDefectsLeft)
    LinearLayout linearLayoutBirthDefectsLeft;
    @BindView(R.id.linearLayoutBirthDefectsRight)
    LinearLayout linearLayoutBirthDefectsRight;
    @BindView(R.id.edtOtherBirthDefects)
    EditText edtOtherBirthDefects;
    @BindView(R.id.cardViewOtherBirthDefects)
    CardView cardViewOtherBirthDefects;

    @BindView(R.id.linearLayoutBirthDefectsLeft2)
    LinearLayout linearLayoutBirthDefectsLeft2;
    @BindView(R.id.linearLayoutBirthDefectsRight2)
    LinearLayout linearLayoutBirthDefectsRight2;
    @BindView(R.id.cardViewOtherBirthDefects2)
    CardView cardViewOtherBirthDefects2;

    @BindView(R.id.linearLayoutBirthDefectsLeft3)
    LinearLayout linearLayoutBirthDefectsLeft3;
    @BindView(R.id.linearLayoutBirthDefectsRight3)
    LinearLayout linearLayoutBirthDefectsRight3;
    @BindView(R.id.cardViewOtherBirthDefects3)
    CardView cardViewOtherBirthDefects3;

    @BindView(R.id.linearLayoutBirthDefectsLeft4)
    LinearLayout linearLayoutBirthDefectsLeft4;
    @BindView(R.id.linearLayoutBirthDefectsRight4)
    LinearLayout linearLayoutBirthDefectsRight4;
    @BindView(R.id.cardViewOtherBirthDefects4)
    CardView cardViewOtherBirthDefects4;


    //Baby Complications#1
    @BindView(R.id.linearLayoutBabyComplicationsLeft)
    LinearLayout linearLayoutBabyComplicationsLeft;

    @BindView(R.id.linearLayoutBabyComplicationsRight)
    LinearLayout linearLayoutBabyComplicationsRight;

    @BindView(R.id.cardViewOtherBabyComplication)
    CardView cardViewOtherBabyComplication;

    //Baby Complications#2
    @BindView(R.id.linearLayoutBabyComplicationsLeft2)
    LinearLayout linearLayoutBabyComplicationsLeft2;
    @BindView(R.id.linearLayoutBabyComplicationsRight2)
    LinearLayout linearLayoutBabyComplicationsRight2;
    @BindView(R.id.cardViewOtherBabyComplication2)
    CardView cardViewOtherBabyComplication2;

    //Baby Complications#3
    @BindView(R.id.linearLayoutBabyComplicationsLeft3)
    LinearLayout linearLayoutBabyComplicationsLeft3;
    @BindView(R.id.linearLayoutBabyComplicationsRight3)
    LinearLayout linearLayoutBabyComplicationsRight3;
    @BindView(R.id.cardViewOtherBabyComplication3)
    CardView cardViewOtherBabyComplication3;


    /**
     * Rebuilds the first birth-defect selection from scratch. Unchecked boxes drop out, so nothing
     * from an earlier call survives. Left column is scanned before right, so ids appear in
     * left-then-right, top-to-bottom order.
     */
    private void birthDefectTypeChange() {
        String birthDefects = "";
        for (int i = 0; i < linearLayoutBirthDefectsLeft.getChildCount(); i++) {
            View view = linearLayoutBirthDefectsLeft.getChildAt(i);
            if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;
                if (checkBox.isChecked()) {
                    // The checkbox's view id is the stored value, so these ids must be the ones
                    // the rest of the case data expects.
                    birthDefects += "," + checkBox.getId();
                }
            }
        }
        for (int i = 0; i < linearLayoutBirthDefectsRight.getChildCount(); i++) {
            View view = linearLayoutBirthDefectsRight.getChildAt(i);
            if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;
                if (checkBox.isChecked()) {
                    birthDefects += "," + checkBox.getId();
                }

                // Tags are compared with Integer 1, so a tag set as the String "1" never matches.
                // A null tag throws here. Only the box whose id equals the nid for
                // "BIRTH_DEFECT13" shows or hides the card; other tagged boxes leave it alone.
                if (checkBox.getTag().equals(1) && checkBox.isChecked() && checkBox.getId() == DataProvider.getInstance().getNidFromCode("BIRTH_DEFECT13")) {
                    cardViewOtherBirthDefects.setVisibility(View.VISIBLE);
                    cardViewOtherBirthDefects.requestFocus();
                } else if (checkBox.getTag().equals(1) && !checkBox.isChecked() && checkBox.getId() == DataProvider.getInstance().getNidFromCode("BIRTH_DEFECT13")) {
                    cardViewOtherBirthDefects.setVisibility(View.GONE);
                    // Clearing the text when the box is unchecked keeps a hidden "other" entry
                    // from lingering in the field.
                    edtOtherBirthDefects.setText(null);
                }

            }
        }
        // Matches the persisted value, since the ids hold no spaces for trim to remove.
        Logger.log(TAG, (birthDefects.trim() + ","));
        // Key is the enum name in lower case, e.g. BIRTH_DEFECTS_ITEMS1 becomes
        // "birth_defects_items1". Value example: ids 12 and 45 checked give ",12,45,"; nothing
        // checked gives ",". Every id sits between two commas.
        mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(),
                getCase().getAsman_code(), getCase().getId(), BasicCaseSheetRecords.BIRTH_DEFECTS_ITEMS1.name().toLowerCase(),
                birthDefects + ",");
        // Keeps the in-memory note equal to what was just written, so later reads of the case see
        // the same string without reloading.
        getCase().getCase_delivery_note().setBirth_defects_items1(birthDefects + ",");

    }

    /**
     * Same scan as the first birth-defect group, for the second one. Here any checked box tagged 1
     * in the right column reveals the card, with no code check.
     */
    private void birthDefectTypeChange2() {
        String birthDefects2 = "";
        for (int i = 0; i < linearLayoutBirthDefectsLeft2.getChildCount(); i++) {
            View view = linearLayoutBirthDefectsLeft2.getChildAt(i);
            if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;
                if (checkBox.isChecked()) {
                    birthDefects2 += "," + checkBox.getId();
                }
            }
        }
        for (int i = 0; i < linearLayoutBirthDefectsRight2.getChildCount(); i++) {
            View view = linearLayoutBirthDefectsRight2.getChildAt(i);
            if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;
                if (checkBox.isChecked()) {
                    birthDefects2 += "," + checkBox.getId();
                }

                // Only right-column boxes drive the card; a tagged box in the left column never
                // shows it.
                if (checkBox.getTag().equals(1) && checkBox.isChecked()) {
                    cardViewOtherBirthDefects2.setVisibility(View.VISIBLE);
                    cardViewOtherBirthDefects2.requestFocus();
                } else {
                    cardViewOtherBirthDefects2.setVisibility(View.GONE);
                }

            }
        }
        Logger.log(TAG, (birthDefects2.trim() + ","));
        mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(),
                getCase().getAsman_code(), getCase().getId(), BasicCaseSheetRecords.BIRTH_DEFECTS_ITEMS2.name().toLowerCase(),
                birthDefects2 + ",");
        getCase().getCase_delivery_note().setBirth_defects_items2(birthDefects2 + ",");

    }

    /**
     * Third birth-defect group, same format and card rule as the second.
     */
    private void birthDefectTypeChange3() {
        String birthDefects3 = "";
        for (int i = 0; i < linearLayoutBirthDefectsLeft3.getChildCount(); i++) {
            View view = linearLayoutBirthDefectsLeft3.getChildAt(i);
            if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;
                if (checkBox.isChecked()) {
                    birthDefects3 += "," + checkBox.getId();
                }
            }
        }
        for (int i = 0; i < linearLayoutBirthDefectsRight3.getChildCount(); i++) {
            View view = linearLayoutBirthDefectsRight3.getChildAt(i);
            if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;
                if (checkBox.isChecked()) {
                    birthDefects3 += "," + checkBox.getId();
                }

                if (checkBox.getTag().equals(1) && checkBox.isChecked()) {
                    cardViewOtherBirthDefects3.setVisibility(View.VISIBLE);
                    cardViewOtherBirthDefects3.requestFocus();
                } else {
                    cardViewOtherBirthDefects3.setVisibility(View.GONE);
                }

            }
        }
        Logger.log(TAG, (birthDefects3.trim() + ","));
        // The cast requires the host activity to be a CaseLifecycleActivity; any other host throws
        // ClassCastException.
        mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(),
                getCase().getAsman_code(), ((CaseLifecycleActivity) getActivity()).getCase().getId(),
                BasicCaseSheetRecords.BIRTH_DEFECTS_ITEMS3.name().toLowerCase(),
                birthDefects3 + ",");
        getCase().getCase_delivery_note().setBirth_defects_items3(birthDefects3 + ",");

    }

    /**
     * Fourth birth-defect group, same format and card rule as the second.
     */
    private void birthDefectTypeChange4() {
        String birthDefects4 = "";
        for (int i = 0; i < linearLayoutBirthDefectsLeft4.getChildCount(); i++) {
            View view = linearLayoutBirthDefectsLeft4.getChildAt(i);
            if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;
                if (checkBox.isChecked()) {
                    birthDefects4 += "," + checkBox.getId();
                }
            }
        }
        for (int i = 0; i < linearLayoutBirthDefectsRight4.getChildCount(); i++) {
            View view = linearLayoutBirthDefectsRight4.getChildAt(i);
            if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;
                if (checkBox.isChecked()) {
                    birthDefects4 += "," + checkBox.getId();
                }

                if (checkBox.getTag().equals(1) && checkBox.isChecked()) {
                    cardViewOtherBirthDefects4.setVisibility(View.VISIBLE);
                    cardViewOtherBirthDefects4.requestFocus();
                } else {
                    cardViewOtherBirthDefects4.setVisibility(View.GONE);
                }

            }
        }
        Logger.log(TAG, (birthDefects4.trim() + ","));
        // Same cast requirement on the host activity as the third group.
        mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(),
                getCase().getAsman_code(), ((CaseLifecycleActivity) getActivity()).getCase().getId(),
                BasicCaseSheetRecords.BIRTH_DEFECTS_ITEMS4.name().toLowerCase(),
                birthDefects4 + ",");
        getCase().getCase_delivery_note().setBirth_defects_items4(birthDefects4 + ",");

    }

    /**
     * First baby's complications. Same ",id,id," format, stored under BABY1_COMPLICATIONS. Only a
     * checked right-column box tagged 1 shows the card.
     */
    private void babyComplicationsLeftRightChange() {
        String babyCom = "";
        for (int i = 0; i < linearLayoutBabyComplicationsLeft.getChildCount(); i++) {
            View view = linearLayoutBabyComplicationsLeft.getChildAt(i);
            if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;
                if (checkBox.isChecked()) {
                    babyCom += "," + checkBox.getId();
                }
            }
        }
        for (int i = 0; i < linearLayoutBabyComplicationsRight.getChildCount(); i++) {
            View view = linearLayoutBabyComplicationsRight.getChildAt(i);
            if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;
                if (checkBox.isChecked()) {
                    babyCom += "," + checkBox.getId();
                }

                if (checkBox.getTag().equals(1) && checkBox.isChecked()) {
                    cardViewOtherBabyComplication.setVisibility(View.VISIBLE);
                    cardViewOtherBabyComplication.requestFocus();
                } else {
                    cardViewOtherBabyComplication.setVisibility(View.GONE);
                }

            }
        }
        Logger.log(TAG, (babyCom.trim() + ","));
        mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(),
                getCase().getAsman_code(), getCase().getId(), BasicCaseSheetRecords.BABY1_COMPLICATIONS.name().toLowerCase(),
                babyCom + ",");
        deliveryNote().setBaby1_complications(babyCom + ",");

    }

    /**
     * Second baby's complications, stored under BABY2_COMPLICATIONS, same rules as the first baby.
     */
    private void babyComplicationsLeftRightChange2() {
        String babyCom2 = "";
        for (int i = 0; i < linearLayoutBabyComplicationsLeft2.getChildCount(); i++) {
            View view = linearLayoutBabyComplicationsLeft2.getChildAt(i);
            if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;
                if (checkBox.isChecked()) {
                    babyCom2 += "," + checkBox.getId();
                }
            }
        }
        for (int i = 0; i < linearLayoutBabyComplicationsRight2.getChildCount(); i++) {
            View view = linearLayoutBabyComplicationsRight2.getChildAt(i);
            if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;
                if (checkBox.isChecked()) {
                    babyCom2 += "," + checkBox.getId();
                }

                if (checkBox.getTag().equals(1) && checkBox.isChecked()) {
                    cardViewOtherBabyComplication2.setVisibility(View.VISIBLE);
                    cardViewOtherBabyComplication2.requestFocus();
                } else {
                    cardViewOtherBabyComplication2.setVisibility(View.GONE);
                }

            }
        }
        Logger.log(TAG, (babyCom2.trim() + ","));
        mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(),
                getCase().getAsman_code(), getCase().getId(), BasicCaseSheetRecords.BABY2_COMPLICATIONS.name().toLowerCase(),
                babyCom2 + ",");
        deliveryNote().setBaby2_complications(babyCom2 + ",");

    }

    /**
     * Third baby's complications, stored under BABY3_COMPLICATIONS, same rules as the first baby.
     */
    private void babyComplicationsLeftRightChange3() {
        String babyCom3 = "";
        for (int i = 0; i < linearLayoutBabyComplicationsLeft3.getChildCount(); i++) {
            View view = linearLayoutBabyComplicationsLeft3.getChildAt(i);
            if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;
                if (checkBox.isChecked()) {
                    babyCom3 += "," + checkBox.getId();
                }
            }
        }
        for (int i = 0; i < linearLayoutBabyComplicationsRight3.getChildCount(); i++) {
            View view = linearLayoutBabyComplicationsRight3.getChildAt(i);
            if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;
                if (checkBox.isChecked()) {
                    babyCom3 += "," + checkBox.getId();
                }

                if (checkBox.getTag().equals(1) && checkBox.isChecked()) {
                    cardViewOtherBabyComplication3.setVisibility(View.VISIBLE);
                    cardViewOtherBabyComplication3.requestFocus();
                } else {
                    cardViewOtherBabyComplication3.setVisibility(View.GONE);
                }

            }
        }
        Logger.log(TAG, (babyCom3.trim() + ","));
        // Same cast requirement on the host activity as the third birth-defect group.
        mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(),
                getCase().getAsman_code(), ((CaseLifecycleActivity) getActivity()).getCase().getId(),
                BasicCaseSheetRecords.BABY3_COMPLICATIONS.name().toLowerCase(),
                babyCom3 + ",");
        getCase().getCase_delivery_note().setBaby3_complications(babyCom3 + ",");

    }

    /**
     * Maternal complications. Same scan and format as the first birth-defect group. The card is
     * tied to the nid of "CMP_13" rather than to the tag alone.
     */
    private void complicationsLeftRightChange() {
        String complications = "";
        for (int i = 0; i < linearLayoutComplicationsLeft.getChildCount(); i++) {
            // Non-CheckBox children such as labels are skipped, so a column may mix headings with
            // boxes.
            View view = linearLayoutComplicationsLeft.getChildAt(i);
            if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;
                if (checkBox.isChecked()) {
                    complications += "," + checkBox.getId();
                }
            }
        }
        for (int i = 0; i < linearLayoutComplicationsRight.getChildCount(); i++) {
            View view = linearLayoutComplicationsRight.getChildAt(i);
            if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;
                if (checkBox.isChecked()) {
                    complications += "," + checkBox.getId();
                }

                // Both the tag and the id must match before the card changes. Unchecking any other
                // box leaves the card as it is.
                if (checkBox.getTag().equals(1) && checkBox.isChecked() && checkBox.getId() == DataProvider.getInstance().getNidFromCode("CMP_13")) {
                    cardViewOtherComplication.setVisibility(View.VISIBLE);
                    cardViewOtherComplication.requestFocus();
                } else if (checkBox.getTag().equals(1) && !checkBox.isChecked() && checkBox.getId() == DataProvider.getInstance().getNidFromCode("CMP_13")) {
                    cardViewOtherComplication.setVisibility(View.GONE);
                    // Emptying the field on uncheck means no stale free text stays behind the
                    // hidden card.
                    edtOtherComplication.setText(null);
                }

            }
        }
        Logger.log(TAG, (complications.trim() + ","));
        // Written under "complications", with a trailing comma added, so an empty selection is
        // stored as ",".
        mPresenter.insertRecordInCSFDeliveryNoteTable(getCase().getParent_id(),
                getCase().getAsman_code(), getCase().getId(), BasicCaseSheetRecords.COMPLICATIONS.name().toLowerCase(),
                complications + ",");
        getCase().getCase_delivery_note().setComplications(complications + ",");

    }

}
