package com.zenrezo.asman.ui.activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseActivity;
import com.zenrezo.asman.databinding.ActivityReferralSlipBinding;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.OnRuleEventListener;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.mvp.referral.IReferralSlipInteracter;
import com.zenrezo.asman.mvp.referral.ReferralSlipPresenter;
import com.zenrezo.asman.object.ReferralSlip;
import com.zenrezo.asman.rules.VitalInputValidation;
import com.zenrezo.asman.util.CheckBoxUtils;
import com.zenrezo.asman.util.GeneralUtils;
import com.jakewharton.rxbinding.widget.RxCompoundButton;
import com.jakewharton.rxbinding.widget.RxRadioGroup;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Screen for filling in a referral slip for a mother and up to four babies. Each input is wired to
 * its own reactive stream, and each stream writes into one ReferralSlip as the user types or taps.
 * Widgets are reached both through the ButterKnife fields below and through the data-binding
 * object.
 */
public class ReferralSlipActivity extends BaseActivity<ReferralSlipPresenter> implements IReferralSlipInteracter.View,
        OnRuleEventListener {
    /**
     * Data-binding handle for the layout. Every view read as binding.x in the listeners comes from
     * here, so it must be set before addFieldChangeListener runs.
     */
    ActivityReferralSlipBinding binding;


    /**
     * Range checks for vitals. Each caller reads getValidationMessage straight after a failing
     * isNotValid call, so the check and the message read have to stay paired.
     */
    VitalInputValidation vitalInputValidation = new VitalInputValidation();

    /**
     * The slip being built. Listeners write into it one field at a time, so it only ever holds the
     * last value each listener accepted.
     */
    ReferralSlip referralSlip = new ReferralSlip();
    /**
     * Supplies localized error text for the number-format errors on the temperature fields.
     */
    Language language = new Language();

    /**
     * Shown only while cbMotherReferred is checked. It is hidden again when the box is unchecked.
     */
    @BindView(R.id.cardReferMotherReason)
    CardView cardReferMotherReason;
    /**
     * Each baby reason card is shown only while the matching cbBabyReferredN box is checked.
     */
    @BindView(R.id.cardReferBabyReason)
    CardView cardReferBabyReason;
    @BindView(R.id.cardReferBabyReason2)
    CardView cardReferBabyReason2;
    @BindView(R.id.cardReferBabyReason3)
    CardView cardReferBabyReason3;
    @BindView(R.id.cardReferBabyReason4)
    CardView cardReferBabyReason4;
    /**
     * Made visible only when the referral-info radio answer matches the "yes" nid. The
     * rgReferralInfo listener toggles it through binding.
     */
    @BindView(R.id.cardNameFaciInformedPh)
    CardView cardNameFaciInformedPh;
    @BindView(R.id.linearLayoutReferMotherReasonLeft)
    LinearLayout linearLayoutReferMotherReasonLeft;

    /**
     * The left and right layouts for each baby hold that baby's reason checkboxes. Both are
     * cleared together when that baby's referral box is unchecked.
     */
    @BindView(R.id.linearLayoutReferBabyReasonLeft)
    LinearLayout linearLayoutReferBabyReasonLeft;

    @BindView(R.id.linearLayoutReferBabyReasonLeft2)
    LinearLayout linearLayoutReferBabyReasonLeft2;

    @BindView(R.id.linearLayoutReferBabyReasonLeft3)
    LinearLayout linearLayoutReferBabyReasonLeft3;

    @BindView(R.id.linearLayoutReferBabyReasonLeft4)
    LinearLayout linearLayoutReferBabyReasonLeft4;

    @BindView(R.id.linearLayoutReferBabyReasonRight)
    LinearLayout linearLayoutReferBabyReasonRight;

    @BindView(R.id.linearLayoutReferBabyReasonRight2)
    LinearLayout linearLayoutReferBabyReasonRight2;

    @BindView(R.id.linearLayoutReferBabyReasonRight3)
    LinearLayout linearLayoutReferBabyReasonRight3;

    @BindView(R.id.linearLayoutReferBabyReasonRight4)
    LinearLayout linearLayoutReferBabyReasonRight4;


    /**
     * One facility card is shared by all four babies. It stays visible while at least one baby box
     * is checked.
     */
    @BindView(R.id.cvReferralFacilitybaby)
    CardView cvReferralFacilitybaby;
    /**
     * Facility picker card for the mother. It is visible exactly while the mother is marked
     * referred.
     */
    @BindView(R.id.cvReferralFacilityMother)
    CardView cvReferralFacilityMother;
    /**
     * Free-text reason for the mother. It is hidden, and its slip value nulled, when the mother is
     * unchecked.
     */
    @BindView(R.id.edtReferMotherReasonOther)
    EditText edtReferMotherReasonOther;

    @BindView(R.id.edtReferBabyReasonOther)
    EditText edtReferBabyReasonOther;

    @BindView(R.id.edtReferBabyReasonOther2)
    EditText edtReferBabyReasonOther2;
    @BindView(R.id.edtReferBabyReasonOther3)
    EditText edtReferBabyReasonOther3;
    @BindView(R.id.edtReferBabyReasonOther4)
    EditText edtReferBabyReasonOther4;

    @BindView(R.id.cardViewMotherComplications)
    CardView cardViewMotherComplications;


    /**
     * The number suffix picks the baby: box N drives the is_ref_babyN flag and the
     * ref_reason_babyN fields.
     */
    @BindView(R.id.cbBabyReferred1)
    CheckBox cbBabyReferred1;

    @BindView(R.id.cbBabyReferred2)
    CheckBox cbBabyReferred2;

    @BindView(R.id.cbBabyReferred3)
    CheckBox cbBabyReferred3;

    @BindView(R.id.cbBabyReferred4)
    CheckBox cbBabyReferred4;

    @BindView(R.id.cbMotherReferred)
    CheckBox cbMotherReferred;

    @BindView(R.id.edtOtherComplaint)
    EditText edtOtherComplaint;

    @BindView(R.id.edtHealthWorkerDesignation)
    EditText edtHealthWorkerDesignation;

    @BindView(R.id.edtNamePersonAccompanying)
    EditText edtNamePersonAccompanying;


    @BindView(R.id.edtNameFaciInformedPh)
    EditText edtNameFaciInformedPh;
    @BindView(R.id.edtAnyRemarks)
    EditText edtAnyRemarks;
    @BindView(R.id.edtMngmntOrTrtmntGiven)
    EditText edtMngmntOrTrtmntGiven;
    @BindView(R.id.rgReferralInfo)
    RadioGroup rgReferralInfo;

    @BindView(R.id.rgMotherCondition)
    RadioGroup rgMotherCondition;




    /**
     * Subscribes every input on the screen to referralSlip. Nearly every stream follows the same
     * shape: skip the value emitted on subscription, filter, wait for 1 s of quiet, then handle
     * the value on the main thread.
     */
    private void addFieldChangeListener() {

        // RxBinding emits the current text as soon as it subscribes. skip(1) drops that first
        // event, so prefilled text is not validated or written again. debounce(1000 ms) passes on
        // only the last edit after typing pauses for a second, and it emits off the UI thread.
        // observeOn(mainThread) is therefore required before setError or any view change.
        RxTextView.textChangeEvents(binding.edtTemp)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        // Empty text never reaches the subscriber. Clearing the field leaves the
                        // previously stored temperature in the slip.
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        // The text is trimmed before checking, so a field holding only spaces is
                        // ignored rather than parsed.
                        if (!TextUtils.isEmpty(binding.edtTemp.getText().toString().trim())) {
                            // This runs before Float.valueOf, which throws NumberFormatException
                            // on text it cannot parse. Text that this check rejects gets the
                            // localized error and is never parsed.
                            if (!GeneralUtils.isNumberValid(binding.edtTemp.getText().toString().trim())) {
                                binding.edtTemp.setError(language.getText((R.string.please_enter_valid_number)));
                                return;
                            }
                            // If the value is out of range, the error is shown and the method
                            // returns before the setter. The slip then keeps the last accepted
                            // temperature.
                            if (vitalInputValidation.isNotValidTemperature(Float.valueOf(binding.edtTemp.getText().toString().trim()))) {
                                s.view().setError(vitalInputValidation.getValidationMessage());
                                return;
                            }
                            // The raw event text is stored, not the trimmed text used for the
                            // checks.
                            referralSlip.setM_temp(s.text().toString());
                        }

                    }

                });
        // Systolic pressure. It is stored only when the range check passes; otherwise the field
        // shows the message and the slip keeps its old value.
        RxTextView.textChangeEvents(binding.edtBloodPressureS)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {
                        if (!TextUtils.isEmpty(binding.edtBloodPressureS.getText().toString().trim())) {
                            if (vitalInputValidation.isNotValidBloodPressureS(Float.valueOf(binding.edtBloodPressureS.getText().toString().trim()))) {
                                binding.edtBloodPressureS.setError(vitalInputValidation.getValidationMessage());
                                return;
                            }
                            referralSlip.setM_bpmx(s.text().toString());
                        }

                    }

                });

        // Diastolic pressure. It is checked against the ranges below, and when it passes, both
        // pressure values are written together.
        RxTextView.textChangeEvents(binding.edtBloodPressureD)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {
                        if (!TextUtils.isEmpty(binding.edtBloodPressureD.getText()) &&
                                vitalInputValidation.isNotValidBloodPressureS(
                                        Float.valueOf(binding.edtBloodPressureD.getText().toString().trim()))) {
                            binding.edtBloodPressureD.setError(vitalInputValidation.getValidationMessage());
                            return;
                        } else if (!TextUtils.isEmpty(binding.edtBloodPressureD.getText()) &&
                                vitalInputValidation.isNotValidBloodPressureD(
                                        Float.valueOf(binding.edtBloodPressureD.getText().toString().trim()))) {
                            binding.edtBloodPressureD.setError(vitalInputValidation.getValidationMessage());
                            return;
                        }
                        // The systolic field is re-read here, so m_bpmx and m_bpmn are always
                        // stored as a pair. This happens whenever the diastolic value passes,
                        // whatever the systolic listener last accepted.
                        referralSlip.setM_bpmx(binding.edtBloodPressureS.getText().toString());
                        referralSlip.setM_bpmn(s.text().toString());

                    }

                });

        // Mother's pulse is parsed with Integer.parseInt, so only whole-number text is compared
        // against the pulse range.
        RxTextView.textChangeEvents(binding.edtPulse)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        if (!TextUtils.isEmpty(binding.edtPulse.getText().toString().trim())) {
                            if (vitalInputValidation.isNotValidPulse(Integer.parseInt(binding.edtPulse.getText().toString().trim()))) {
                                binding.edtPulse.setError(vitalInputValidation.getValidationMessage());
                                return;
                            }
                            referralSlip.setM_puls(s.text().toString());
                        }

                    }

                });

        // The health worker's phone number is stored as typed, with no format check.
        RxTextView.textChangeEvents(binding.edtHealthWorkerPhNo)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        referralSlip.setHlth_worker_mob(s.text().toString());

                    }

                });
        // This stream has no skip(1). If the field already holds text when the listener is
        // attached, that text passes the filter and is written to m_resp after one second.
        RxTextView.textChangeEvents(binding.edtRespRate)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent s) {
                        return s.text().length() >= 1;
                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        referralSlip.setM_resp(s.text().toString());

                    }


                });

        // Free-text reason for the mother. Empty text is filtered out, so clearing the field keeps
        // the old reason. Unchecking the mother box nulls it instead.
        RxTextView.textChangeEvents(edtReferMotherReasonOther)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        referralSlip.setRef_reason_mother_any_othr(s.text().toString());

                    }

                });

        // length() >= 0 lets every event through, including empty text. Clearing the field stores
        // "" after the debounce, unlike the streams that filter on length >= 1. The same holds for
        // the other three baby "other" fields below.
        RxTextView.textChangeEvents(edtReferBabyReasonOther)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 0);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        referralSlip.setRef_reason_baby1_any_othr(s.text().toString());

                    }

                });

        RxTextView.textChangeEvents(edtReferBabyReasonOther2)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 0);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        referralSlip.setRef_reason_baby2_any_othr(s.text().toString());

                    }

                });

        RxTextView.textChangeEvents(edtReferBabyReasonOther3)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 0);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        referralSlip.setRef_reason_baby3_any_othr(s.text().toString());

                    }

                });

        RxTextView.textChangeEvents(edtReferBabyReasonOther4)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 0);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        referralSlip.setRef_reason_baby4_any_othr(s.text().toString());

                    }

                });
        // checkedChanges emits the checked radio button id, or -1 when none is checked. skip(1)
        // drops the value emitted at subscription, and the id is stored as is.
        RxRadioGroup.checkedChanges(binding.rgMotherCondition)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer radioButtonId) {

                        referralSlip.setM_cond(radioButtonId);

                    }
                });


        // Mother referral toggle. skip(1) stops the state emitted at subscription from running the
        // clearing branch and wiping a loaded slip.
        RxCompoundButton.checkedChanges(binding.cbMotherReferred)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        isChecked -> {
                            // The flag is stored first, so the slip matches the box even if the
                            // steps after it change other fields.
                            referralSlip.setIs_ref_mother(isChecked);

                            // Unchecking clears everything tied to the mother's referral: the
                            // reason checkboxes, the free-text reason and the chosen facility.
                            // Re-checking then starts from an empty selection.
                            if (!isChecked) {
                                CheckBoxUtils.uncheckAllCheckBox(linearLayoutReferMotherReasonLeft,
                                        linearLayoutReferMotherReasonLeft,
                                        edtReferMotherReasonOther);
                                edtReferMotherReasonOther.setVisibility(View.GONE);
                                referralSlip.setRef_reason_mother(null);
                                referralSlip.setRef_reason_mother_any_othr(null);
                                // 0 is the "no facility" value passed to
                                // showSelectedReferralInstitute below. Setting it here makes the
                                // spinner show no selection after an uncheck.
                                referralSlip.setTo_institution_id(0);
                            }
                            // The reason card, facility card and complications card all follow the
                            // checkbox. Each is visible only while it is checked.
                            cardReferMotherReason.setVisibility(isChecked ? View.VISIBLE : View.GONE);

                            cvReferralFacilityMother.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                            cardViewMotherComplications.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                            // The getter returns an object that is null until a facility is
                            // chosen. Null is turned into 0 before it is passed on.
                            showSelectedReferralInstitute(referralSlip.getTo_institution_id() !=
                                    null ? referralSlip.getTo_institution_id().intValue() : 0, binding.spnReferralFacilityMother);

                            // Called after every referral toggle, so the baby section is refreshed
                            // from the slip just updated.
                            showBabyInf();
                        });

        // Referral toggle for baby 1. The reason fields belong to baby 1 only, while the facility
        // card and facility id are shared across all four babies.
        RxCompoundButton.checkedChanges(cbBabyReferred1)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        isChecked -> {
                            // Stored before the other boxes are read, so the slip's flag matches
                            // this box.
                            referralSlip.setIs_ref_baby1(isChecked);

                            // Unchecking clears only baby 1's reason checkboxes and free text. The
                            // other babies' reasons are untouched.
                            if (!isChecked) {
                                CheckBoxUtils.uncheckAllCheckBox(linearLayoutReferBabyReasonLeft,
                                        linearLayoutReferBabyReasonRight,
                                        edtReferBabyReasonOther);
                                edtReferBabyReasonOther.setVisibility(View.GONE);
                                referralSlip.setRef_reason_baby1(null);
                                referralSlip.setRef_reason_baby1_any_othr(null);
                            }
                            cardReferBabyReason.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                            // All four boxes are read live here rather than using isChecked.
                            // Debouncing is per box, so the others may have changed since this
                            // event was emitted.
                            cvReferralFacilitybaby.setVisibility(cbBabyReferred1.isChecked() ||
                                    cbBabyReferred2.isChecked() ||
                                    cbBabyReferred3.isChecked() ||
                                    cbBabyReferred4.isChecked() ? View.VISIBLE : View.GONE);
                            // The facility id is kept while any baby is still referred and reset
                            // to 0 once none is. For example, with babies 1 and 2 checked,
                            // unchecking baby 2 keeps the chosen facility; unchecking baby 1
                            // afterwards sets it to 0.
                            referralSlip.setBaby1_to_institution_id((cbBabyReferred1.isChecked() ||
                                    cbBabyReferred2.isChecked() ||
                                    cbBabyReferred3.isChecked() ||
                                    cbBabyReferred4.isChecked()) ? referralSlip.getBaby1_to_institution_id() : 0);
                            // Refreshes the shared baby facility spinner from the id just kept or
                            // cleared.
                            showSelectedReferralInstitute(referralSlip.getBaby1_to_institution_id(), binding.spnReferralFacilityBaby);

                            showBabyInf();
                        });

        // Referral toggle for baby 2. It clears baby 2's reasons on uncheck. Like the other three
        // handlers, it keeps the shared facility card and baby1_to_institution_id in step with all
        // four boxes.
        RxCompoundButton.checkedChanges(cbBabyReferred2)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        isChecked -> {
                            referralSlip.setIs_ref_baby2(isChecked);

                            if (!isChecked) {
                                CheckBoxUtils.uncheckAllCheckBox(linearLayoutReferBabyReasonLeft2,
                                        linearLayoutReferBabyReasonRight2,
                                        edtReferBabyReasonOther2);
                                edtReferBabyReasonOther2.setVisibility(View.GONE);
                                referralSlip.setRef_reason_baby2(null);
                                referralSlip.setRef_reason_baby2_any_othr(null);
                            }
                            cardReferBabyReason2.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                            cvReferralFacilitybaby.setVisibility(cbBabyReferred1.isChecked() ||
                                    cbBabyReferred2.isChecked() ||
                                    cbBabyReferred3.isChecked() ||
                                    cbBabyReferred4.isChecked() ? View.VISIBLE : View.GONE);
                            // Baby 2 has no facility id of its own in this code; it uses the
                            // shared baby1_to_institution_id.
                            referralSlip.setBaby1_to_institution_id((cbBabyReferred1.isChecked() ||
                                    cbBabyReferred2.isChecked() ||
                                    cbBabyReferred3.isChecked() ||
                                    cbBabyReferred4.isChecked()) ? referralSlip.getBaby1_to_institution_id() : 0);
                            showSelectedReferralInstitute(referralSlip.getBaby1_to_institution_id(), binding.spnReferralFacilityBaby);

                            showBabyInf();

                        });

        // Referral toggle for baby 3. Same rules as baby 2, with baby 3's reason layouts and
        // fields.
        RxCompoundButton.checkedChanges(cbBabyReferred3)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        isChecked -> {
                            referralSlip.setIs_ref_baby3(isChecked);

                            if (!isChecked) {
                                CheckBoxUtils.uncheckAllCheckBox(linearLayoutReferBabyReasonLeft3,
                                        linearLayoutReferBabyReasonRight3,
                                        edtReferBabyReasonOther3);
                                edtReferBabyReasonOther3.setVisibility(View.GONE);
                                referralSlip.setRef_reason_baby3(null);
                                referralSlip.setRef_reason_baby3_any_othr(null);
                            }
                            cardReferBabyReason3.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                            cvReferralFacilitybaby.setVisibility(cbBabyReferred1.isChecked() ||
                                    cbBabyReferred2.isChecked() ||
                                    cbBabyReferred3.isChecked() ||
                                    cbBabyReferred4.isChecked() ? View.VISIBLE : View.GONE);
                            referralSlip.setBaby1_to_institution_id((cbBabyReferred1.isChecked() ||
                                    cbBabyReferred2.isChecked() ||
                                    cbBabyReferred3.isChecked() ||
                                    cbBabyReferred4.isChecked()) ? referralSlip.getBaby1_to_institution_id() : 0);
                            showSelectedReferralInstitute(referralSlip.getBaby1_to_institution_id(), binding.spnReferralFacilityBaby);

                            showBabyInf();

                        });

        // Referral toggle for baby 4. Same rules as baby 2, with baby 4's reason layouts and
        // fields.
        RxCompoundButton.checkedChanges(cbBabyReferred4)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        isChecked -> {
                            referralSlip.setIs_ref_baby4(isChecked);

                            if (!isChecked) {
                                CheckBoxUtils.uncheckAllCheckBox(linearLayoutReferBabyReasonLeft4,
                                        linearLayoutReferBabyReasonRight4,
                                        edtReferBabyReasonOther4);
                                edtReferBabyReasonOther4.setVisibility(View.GONE);
                                referralSlip.setRef_reason_baby4(null);
                                referralSlip.setRef_reason_baby4_any_othr(null);
                            }
                            cardReferBabyReason4.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                            cvReferralFacilitybaby.setVisibility(cbBabyReferred1.isChecked() ||
                                    cbBabyReferred2.isChecked() ||
                                    cbBabyReferred3.isChecked() ||
                                    cbBabyReferred4.isChecked() ? View.VISIBLE : View.GONE);
                            referralSlip.setBaby1_to_institution_id((cbBabyReferred1.isChecked() ||
                                    cbBabyReferred2.isChecked() ||
                                    cbBabyReferred3.isChecked() ||
                                    cbBabyReferred4.isChecked()) ? referralSlip.getBaby1_to_institution_id() : 0);
                            showSelectedReferralInstitute(referralSlip.getBaby1_to_institution_id(), binding.spnReferralFacilityBaby);

                            showBabyInf();

                        });

        // The SNCU-shift answer also refreshes the baby section through showBabyInf.
        RxRadioGroup.checkedChanges(binding.rgBabyShiftedSncuFacility)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer radioButtonId) {

                        // Non-positive ids are stored as 0. For example, -1 (no button checked, as
                        // after clearCheck) becomes 0, and an id of 7 is stored as 7.
                        referralSlip.setBaby_shifted_sncu_facility(radioButtonId.intValue() > 0 ?
                                radioButtonId.intValue() : 0);
                        showBabyInf();
                    }
                });


        // The length() >= 0 filter passes empty text, so clearing the attendant name stores ""
        // after the debounce.
        RxTextView.textChangeEvents(binding.edtAttendantName)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 0);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        referralSlip.setAttendant_name(s.text().toString());

                    }

                });
        // Same as the attendant name: clearing the field stores "".
        RxTextView.textChangeEvents(binding.edtRelationWithBaby)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 0);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        referralSlip.setRelation_with_baby(s.text().toString());

                    }

                });

        // The checked id is stored as the answer and also decides whether the facility-name card
        // is shown.
        RxRadioGroup.checkedChanges(binding.rgReferralInfo)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer radioButtonId) {

                        // The raw id is stored before the visibility check, so the slip holds the
                        // answer even when it is -1 (nothing checked).
                        referralSlip.setRef_faci_informed_ph(radioButtonId);
                        // The checked radio id is compared with the nid looked up for code
                        // "RFER_INF_Y". The buttons' ids therefore have to carry these nid values
                        // for the card to appear.
                        if (radioButtonId.intValue() == DataProvider.getInstance().
                                getNidFromCode("RFER_INF_Y")) {
                            binding.cardNameFaciInformedPh.setVisibility(View.VISIBLE);
                        } else {
                            binding.cardNameFaciInformedPh.setVisibility(View.GONE);
                        }


                    }
                });

        // Empty text is filtered out, so clearing other details keeps the earlier text in the
        // slip.
        RxTextView.textChangeEvents(binding.edtOtherDetails)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        referralSlip.setM_othr_detail(s.text().toString());

                    }

                });
        // Baby 1 temperature. The rules match the mother's temperature: number check first, then
        // range check, and the raw text is stored only when both pass.
        RxTextView.textChangeEvents(binding.edtBabyTemp)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        if (!TextUtils.isEmpty(binding.edtBabyTemp.getText().toString().trim())) {
                            if (!GeneralUtils.isNumberValid(binding.edtBabyTemp.getText().toString().trim())) {
                                binding.edtBabyTemp.setError(language.getText((R.string.please_enter_valid_number)));
                                return;
                            }
                            if (vitalInputValidation.isNotValidTemperature(Float.valueOf(binding.edtBabyTemp.getText().toString().trim()))) {
                                s.view().setError(vitalInputValidation.getValidationMessage());
                                return;
                            }
                            referralSlip.setBaby1_temp(s.text().toString());
                        }

                    }

                });

        // Baby 2 temperature. Same checks and order as baby 1, writing baby2_temp.
        RxTextView.textChangeEvents(binding.edtBabyTemp2)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        if (!TextUtils.isEmpty(binding.edtBabyTemp2.getText().toString().trim())) {
                            if (!GeneralUtils.isNumberValid(binding.edtBabyTemp2.getText().toString().trim())) {
                                binding.edtBabyTemp2.setError(language.getText((R.string.please_enter_valid_number)));
                                return;
                            }
                            if (vitalInputValidation.isNotValidTemperature(Float.valueOf(binding.edtBabyTemp2.getText().toString().trim()))) {
                                s.view().setError(vitalInputValidation.getValidationMessage());
                                return;
                            }
                            referralSlip.setBaby2_temp(s.text().toString());
                        }

                    }

                });
        // Baby 3 temperature. Same checks and order as baby 1, writing baby3_temp.
        RxTextView.textChangeEvents(binding.edtBabyTemp3)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        if (!TextUtils.isEmpty(binding.edtBabyTemp3.getText().toString().trim())) {
                            if (!GeneralUtils.isNumberValid(binding.edtBabyTemp3.getText().toString().trim())) {
                                binding.edtBabyTemp3.setError(language.getText((R.string.please_enter_valid_number)));
                                return;
                            }
                            if (vitalInputValidation.isNotValidTemperature(Float.valueOf(binding.edtBabyTemp3.getText().toString().trim()))) {
                                s.view().setError(vitalInputValidation.getValidationMessage());
                                return;
                            }
                            referralSlip.setBaby3_temp(s.text().toString());
                        }

                    }

                });
        // Baby 4 temperature. Same checks and order as baby 1, writing baby4_temp.
        RxTextView.textChangeEvents(binding.edtBabyTemp4)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        if (!TextUtils.isEmpty(binding.edtBabyTemp4.getText().toString().trim())) {
                            if (!GeneralUtils.isNumberValid(binding.edtBabyTemp4.getText().toString().trim())) {
                                binding.edtBabyTemp4.setError(language.getText((R.string.please_enter_valid_number)));
                                return;
                            }
                            if (vitalInputValidation.isNotValidTemperature(Float.valueOf(binding.edtBabyTemp4.getText().toString().trim()))) {
                                s.view().setError(vitalInputValidation.getValidationMessage());
                                return;
                            }
                            referralSlip.setBaby4_temp(s.text().toString());
                        }

                    }

                });

        // Baby 1 pulse. Parsed as a whole number and range-checked; an out-of-range value leaves
        // baby1_puls unchanged.
        RxTextView.textChangeEvents(binding.edtBabyPulse)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        if (!TextUtils.isEmpty(binding.edtBabyPulse.getText().toString().trim())) {
                            if (vitalInputValidation.isNotValidPulse(Integer.parseInt(binding.edtBabyPulse.getText().toString().trim()))) {
                                binding.edtBabyPulse.setError(vitalInputValidation.getValidationMessage());
                                return;
                            }
                            referralSlip.setBaby1_puls(s.text().toString());
                        }

                    }

                });
        // Baby 2 pulse. Same rules as baby 1.
        RxTextView.textChangeEvents(binding.edtBabyPulse2)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        if (!TextUtils.isEmpty(binding.edtBabyPulse2.getText().toString().trim())) {
                            if (vitalInputValidation.isNotValidPulse(Integer.parseInt(binding.edtBabyPulse2.getText().toString().trim()))) {
                                binding.edtBabyPulse2.setError(vitalInputValidation.getValidationMessage());
                                return;
                            }
                            referralSlip.setBaby2_puls(s.text().toString());
                        }

                    }

                });
        // Baby 3 pulse. Same rules as baby 1.
        RxTextView.textChangeEvents(binding.edtBabyPulse3)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        if (!TextUtils.isEmpty(binding.edtBabyPulse3.getText().toString().trim())) {
                            if (vitalInputValidation.isNotValidPulse(Integer.parseInt(binding.edtBabyPulse3.getText().toString().trim()))) {
                                binding.edtBabyPulse3.setError(vitalInputValidation.getValidationMessage());
                                return;
                            }
                            referralSlip.setBaby3_puls(s.text().toString());
                        }

                    }

                });
        // Baby 4 pulse. Same rules as baby 1.
        RxTextView.textChangeEvents(binding.edtBabyPulse4)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        if (!TextUtils.isEmpty(binding.edtBabyPulse4.getText().toString().trim())) {
                            if (vitalInputValidation.isNotValidPulse(Integer.parseInt(binding.edtBabyPulse4.getText().toString().trim()))) {
                                binding.edtBabyPulse4.setError(vitalInputValidation.getValidationMessage());
                                return;
                            }
                            referralSlip.setBaby4_puls(s.text().toString());
                        }

                    }

                });

        // Baby respiration rates are stored as typed, with no range check. Unlike the mother's
        // rate, these streams skip the value emitted at subscription.
        RxTextView.textChangeEvents(binding.edtBabyRespRate)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        referralSlip.setBaby1_resp(s.text().toString());


                    }

                });
        RxTextView.textChangeEvents(binding.edtBabyRespRate2)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        referralSlip.setBaby2_resp(s.text().toString());


                    }

                });
        RxTextView.textChangeEvents(binding.edtBabyRespRate3)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        referralSlip.setBaby3_resp(s.text().toString());


                    }

                });
        RxTextView.textChangeEvents(binding.edtBabyRespRate4)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        referralSlip.setBaby4_resp(s.text().toString());


                    }

                });
        // Baby condition answers are stored as the raw checked radio id, including -1 when nothing
        // is checked.
        RxRadioGroup.checkedChanges(binding.rgBabyCondition)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer radioButtonId) {

                        referralSlip.setBaby1_cond(radioButtonId);

                    }
                });
        RxRadioGroup.checkedChanges(binding.rgBabyCondition2)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer radioButtonId) {

                        referralSlip.setBaby2_cond(radioButtonId);

                    }
                });
        RxRadioGroup.checkedChanges(binding.rgBabyCondition3)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer radioButtonId) {

                        referralSlip.setBaby3_cond(radioButtonId);

                    }
                });
        RxRadioGroup.checkedChanges(binding.rgBabyCondition4)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer radioButtonId) {

                        referralSlip.setBaby4_cond(radioButtonId);

                    }
                });
        RxRadioGroup.checkedChanges(binding.rgMotherCondition)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer radioButtonId) {

                        referralSlip.setM_cond(radioButtonId);

                    }
                });
        // Baby "other details" fields filter out empty text, so clearing one keeps its earlier
        // text in the slip.
        RxTextView.textChangeEvents(binding.edtBabyOtherDetails)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        referralSlip.setBaby1_othr_detail(s.text().toString());

                    }

                });
        RxTextView.textChangeEvents(binding.edtBabyOtherDetails2)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        referralSlip.setBaby2_othr_detail(s.text().toString());

                    }

                });
        RxTextView.textChangeEvents(binding.edtBabyOtherDetails3)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        referralSlip.setBaby3_othr_detail(s.text().toString());

                    }

                });
        RxTextView.textChangeEvents(binding.edtBabyOtherDetails4)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        referralSlip.setBaby4_othr_detail(s.text().toString());

                    }

                });
        // Empty text is filtered out, so a cleared provisional diagnosis keeps the earlier text.
        RxTextView.textChangeEvents(binding.edtProvisionalDiagnosis)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        referralSlip.setPro_diagnosis(s.text().toString());

                    }

                });


        // Stored whenever text is typed. Hiding cardNameFaciInformedPh through the radio answer
        // does not clear this value.
        RxTextView.textChangeEvents(binding.edtNameFaciInformedPh)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        referralSlip.setName_faci_informed_ph(s.text().toString());

                    }

                });

        // Stored as typed; empty text is filtered out, so clearing keeps the earlier designation.
        RxTextView.textChangeEvents(binding.edtHealthWorkerDesignation)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        referralSlip.setHlth_worker_desg(s.text().toString());

                    }

                });
        // Stored as typed; empty text is filtered out, so clearing keeps the earlier name.
        RxTextView.textChangeEvents(binding.edtNamePersonAccompanying)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        referralSlip.setName_person_accompanying(s.text().toString());

                    }

                });
        RxTextView.textChangeEvents(binding.edtAnyRemarks)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        referralSlip.setAny_remarks(s.text().toString());

                    }

                });
        RxTextView.textChangeEvents(binding.edtMngmntOrTrtmntGiven)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {

                        referralSlip.setMgmt_treat_detail(s.text().toString());

                    }

                });
        // Unlike the other vitals, hemoglobin is stored as a Double parsed from the text, not as
        // the string.
        RxTextView.textChangeEvents(binding.edtHemoglobin)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {
                        // Double.valueOf accepts surrounding spaces and forms such as "11.5". Only
                        // non-empty text reaches it.
                        if (!TextUtils.isEmpty(s.text().toString())) {
                            referralSlip.setHg(Double.valueOf(s.text().toString()));
                        }


                    }

                });

        // Other complaint text. It is written only when non-empty, so clearing the field keeps the
        // last text.
        RxTextView.textChangeEvents(binding.edtOtherComplaint)
                .skip(1)
                .filter(new Func1<TextViewTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        return (textViewTextChangeEvent.text().length() >= 1);

                    }
                })
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent s) {
                        if (!TextUtils.isEmpty(s.text().toString()))
                            referralSlip.setOthr_comp_anyothr(s.text().toString());


                    }

                });


    }


}
