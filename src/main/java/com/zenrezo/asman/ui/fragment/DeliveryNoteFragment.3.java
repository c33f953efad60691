package com.zenrezo.asman.ui.fragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.databinding.FragmentDeliveryNoteBinding;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.OnRuleEventListener;
import com.zenrezo.asman.localDB.data_model.CaseDeliveryNotes;
import com.zenrezo.asman.localDB.data_model.CaseDischargeNotes;
import com.zenrezo.asman.mvp.delivery_note.DeliveryNotePresenter;
import com.zenrezo.asman.mvp.delivery_note.IDeliveryNoteInteracter;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.util.Util;

/**
 * Screen for a case's delivery note. It shows the form only when the case has reached a delivery
 * or later stage, and it can be locked for read-only viewing.
 */
public class DeliveryNoteFragment extends BaseFragment<DeliveryNotePresenter>
        implements IDeliveryNoteInteracter.View, OnRuleEventListener {
    int parent_id = 0, case_id = 0;
    String asman_code = null;
    Language language;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tviShowMessage)
    TextView tviShowMessage;
    /**
     * Log tag, kept to the class name.
     */
    private static final String TAG = "DeliveryNoteFragment";

    //region >> Bind views
    @BindView(R.id.edtGestationPeriod)
    EditText edtGestationPeriod;

    @BindView(R.id.txtTimeOfReferredToSNCU1)
    TextView txtTimeOfReferredToSNCU1;

    @BindView(R.id.txtDateOfReferredToSNCU1)
    TextView txtDateOfReferredToSNCU1;

    @BindView(R.id.linearLayoutMain)
    LinearLayout linearLayoutMain;

    @BindView(R.id.spnDegree)
    AppCompatSpinner spnDegree;

    @BindView(R.id.spnTypeOfDelivery)
    AppCompatSpinner spnTypeOfDelivery;
    @BindView(R.id.spnTypeOfDelivery2)
    AppCompatSpinner spnTypeOfDelivery2;
    @BindView(R.id.spnTypeOfDelivery3)
    AppCompatSpinner spnTypeOfDelivery3;
    @BindView(R.id.spnTypeOfDelivery4)
    AppCompatSpinner spnTypeOfDelivery4;


    @BindView(R.id.rgTypeOfAssistedDelivery)
    RadioGroup rgTypeOfAssistedDelivery;
    @BindView(R.id.rgTypeOfAssistedDelivery2)
    RadioGroup rgTypeOfAssistedDelivery2;
    @BindView(R.id.rgTypeOfAssistedDelivery3)
    RadioGroup rgTypeOfAssistedDelivery3;
    @BindView(R.id.rgTypeOfAssistedDelivery4)
    RadioGroup rgTypeOfAssistedDelivery4;

    @BindView(R.id.rgStillBirth)
    RadioGroup rgStillBirth;
    @BindView(R.id.rgStillBirth2)
    RadioGroup rgStillBirth2;
    @BindView(R.id.rgStillBirth3)
    RadioGroup rgStillBirth3;
    @BindView(R.id.rgStillBirth4)
    RadioGroup rgStillBirth4;

    @BindView(R.id.rgPerinealTear)
    RadioGroup rgPerinealTear;

    @BindView(R.id.rgThirdStageOfLabourDone)
    RadioGroup rgThirdStageOfLabourDone;

    @BindView(R.id.tviStillBirth)
    TextView tviStillBirth;

    @BindView(R.id.tviTypeOfDelivery)
    TextView tviTypeOfDelivery;

    @BindView(R.id.tviTypeOfDeliveryassisted)
    TextView tviTypeOfDeliveryassisted;

    @BindView(R.id.tviCauseofCeasariean)
    TextView tviCauseofCeasariean;


    @BindView(R.id.tviIpdNumberBaby)
    TextView tviIpdNumberBaby;

    @BindView(R.id.tviDateOfDelivery)
    TextView tviDateOfDelivery;

    @BindView(R.id.tviOutcomeOfDelivery)
    TextView tviOutcomeOfDelivery;


    @BindView(R.id.tviHeadingbaby)
    TextView tviHeadingbaby;

    @BindView(R.id.tviSexOfBaby)
    TextView tviSexOfBaby;
    @BindView(R.id.spnSexOfBaby)
    AppCompatSpinner spnSexOfBaby;
    @BindView(R.id.spnSexOfBaby2)
    AppCompatSpinner spnSexOfBaby2;
    @BindView(R.id.spnSexOfBaby3)
    AppCompatSpinner spnSexOfBaby3;
    @BindView(R.id.spnSexOfBaby4)
    AppCompatSpinner spnSexOfBaby4;

    @BindView(R.id.tviBirthDefects)
    TextView tviBirthDefects;
    @BindView(R.id.tviBirthDefectsReasons)
    TextView tviBirthDefectsReasons;
    @BindView(R.id.tviOtherBirthDefects)
    TextView tviOtherBirthDefects;


    @BindView(R.id.tviPPTCTGiven)
    TextView tviPPTCTGiven;
    @BindView(R.id.spnPPTCTGiven)
    AppCompatSpinner spnPPTCTGiven;
    @BindView(R.id.spnPPTCTGiven2)
    AppCompatSpinner spnPPTCTGiven2;
    @BindView(R.id.spnPPTCTGiven3)
    AppCompatSpinner spnPPTCTGiven3;
    @BindView(R.id.spnPPTCTGiven4)
    AppCompatSpinner spnPPTCTGiven4;

    @BindView(R.id.tviresonBabyComplications)
    TextView tviresonBabyComplications;


    @BindView(R.id.tviBabyWeight)
    TextView tviBabyWeight;


    @BindView(R.id.tviWasBabyResuscitated)
    TextView tviWasBabyResuscitated;

    @BindView(R.id.tviUseOfRadiantWarmer)
    TextView tviUseOfRadiantWarmer;

    @BindView(R.id.spnUseOfRadiantWarmer)
    AppCompatSpinner spnUseOfRadiantWarmer;
    @BindView(R.id.spnWasBabyResuscitated)
    AppCompatSpinner spnWasBabyResuscitated;

    @BindView(R.id.spnUseOfRadiantWarmer2)
    AppCompatSpinner spnUseOfRadiantWarmer2;
    @BindView(R.id.spnUseOfRadiantWarmer3)
    AppCompatSpinner spnUseOfRadiantWarmer3;
    @BindView(R.id.spnUseOfRadiantWarmer4)
    AppCompatSpinner spnUseOfRadiantWarmer4;
    @BindView(R.id.spnWasBabyResuscitated2)
    AppCompatSpinner spnWasBabyResuscitated2;
    @BindView(R.id.spnWasBabyResuscitated3)
    AppCompatSpinner spnWasBabyResuscitated3;
    @BindView(R.id.spnWasBabyResuscitated4)
    AppCompatSpinner spnWasBabyResuscitated4;

    @BindView(R.id.tviVitaminK1Dosage)
    TextView tviVitaminK1Dosage;

    @BindView(R.id.rgVitaminK1Dosage)
    RadioGroup rgVitaminK1Dosage;
    @BindView(R.id.rgVitaminK1Dosage2)
    RadioGroup rgVitaminK1Dosage2;
    @BindView(R.id.rgVitaminK1Dosage3)
    RadioGroup rgVitaminK1Dosage3;
    @BindView(R.id.rgVitaminK1Dosage4)
    RadioGroup rgVitaminK1Dosage4;

    @BindView(R.id.spnDexamethasoneDose)
    AppCompatSpinner spnDexamethasoneDose;

    @BindView(R.id.tviSkinToSkinContact)
    TextView tviSkinToSkinContact;

    @BindView(R.id.rgSkinToSkinContact)
    RadioGroup rgSkinToSkinContact;
    @BindView(R.id.rgSkinToSkinContact2)
    RadioGroup rgSkinToSkinContact2;
    @BindView(R.id.rgSkinToSkinContact3)
    RadioGroup rgSkinToSkinContact3;
    @BindView(R.id.rgSkinToSkinContact4)
    RadioGroup rgSkinToSkinContact4;

    @BindView(R.id.tvibreast_feeding_initiated)
    TextView tvibreast_feeding_initiated;
    @BindView(R.id.tvibreast_feeding_initiated2)
    TextView tvibreast_feeding_initiated2;
    @BindView(R.id.tvibreast_feeding_initiated3)
    TextView tvibreast_feeding_initiated3;
    @BindView(R.id.tvibreast_feeding_initiated4)
    TextView tvibreast_feeding_initiated4;

    @BindView(R.id.tviComplications)
    TextView tviComplications;

    @BindView(R.id.tviBabyComplications)
    TextView tviBabyComplications;
    @BindView(R.id.tviOtherBabyComplication)
    TextView tviOtherBabyComplication;

    @BindView(R.id.tviNeonatalDeath)
    TextView tviNeonatalDeath;

    @BindView(R.id.tviTimeOfFeeding)
    TextView tviTimeOfFeeding;
    @BindView(R.id.tviBabyCried)
    TextView tviBabyCried;
    @BindView(R.id.tviBabyDried)
    TextView tviBabyDried;

    @BindView(R.id.tviBabyVaccination)
    TextView tviBabyVaccination;

    @BindView(R.id.spinnerBloodGroupBaby1)
    AppCompatSpinner spinnerBloodGroupBaby1;
    @BindView(R.id.spinnerBloodGroupBaby2)
    AppCompatSpinner spinnerBloodGroupBaby2;
    @BindView(R.id.spinnerBloodGroupBaby3)
    AppCompatSpinner spinnerBloodGroupBaby3;
    @BindView(R.id.spinnerBloodGroupBaby4)
    AppCompatSpinner spinnerBloodGroupBaby4;

    @BindView(R.id.rgViewBabyReturnedFromSNCU)
    RadioGroup rgViewBabyReturnedFromSNCU;

    @BindView(R.id.tviDateOfFeeding)
    TextView tviDateOfFeeding;

    @BindView(R.id.tviWetherBabyReferredToSNCU)
    TextView tviWetherBabyReferredToSNCU;
    @BindView(R.id.spnWetherBabyReferredToSNCU)
    AppCompatSpinner spnWetherBabyReferredToSNCU;
    @BindView(R.id.spnWetherBabyReferredToSNCU2)
    AppCompatSpinner spnWetherBabyReferredToSNCU2;
    @BindView(R.id.spnWetherBabyReferredToSNCU3)
    AppCompatSpinner spnWetherBabyReferredToSNCU3;
    @BindView(R.id.spnWetherBabyReferredToSNCU4)
    AppCompatSpinner spnWetherBabyReferredToSNCU4;

    @BindView(R.id.rgViewBabyReturnedFromSNCU2)
    RadioGroup rgViewBabyReturnedFromSNCU2;
    @BindView(R.id.rgViewBabyReturnedFromSNCU3)
    RadioGroup rgViewBabyReturnedFromSNCU3;
    @BindView(R.id.rgViewBabyReturnedFromSNCU4)
    RadioGroup rgViewBabyReturnedFromSNCU4;


    @BindView(R.id.spnNameOfSurgeon)
    AppCompatSpinner spnNameOfSurgeon;
    @BindView(R.id.spnNumberOfDeliveries)
    AppCompatSpinner spnNumberOfDeliveries;

    @BindView(R.id.spnNameOfNurse)
    AppCompatSpinner spnNameOfNurse;
    @BindView(R.id.spnHealthWorkerName)
    AppCompatSpinner spnHealthWorkerName;

    @BindView(R.id.spnBloodTransfusionUnits)
    AppCompatSpinner spnBloodTransfusionUnits;


    FragmentDeliveryNoteBinding deliveryNoteBinding;

    /**
     * Takes no arguments; all case data comes from the host activity at run time.
     */
    public static DeliveryNoteFragment getInstance() {
        return new DeliveryNoteFragment();
    }

    /**
     * The cast assumes the host is a CaseLifecycleActivity; any other host throws
     * ClassCastException. The case is fetched again on each call and never cached here.
     */
    private Case getCase() {
        return ((CaseLifecycleActivity) getActivity()).getCase();
    }

    /**
     * This reads from the current case on each call, so it follows any case the activity swaps in.
     */
    private CaseDeliveryNotes deliveryNote() {
        return getCase().getCase_delivery_note();
    }

    private CaseDischargeNotes dischargeNote() {
        return getCase().getCase_discharge_note();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The same root view serves both data binding and ButterKnife, so every @BindView field
        // and the binding expressions refer to one view tree.
        deliveryNoteBinding = (FragmentDeliveryNoteBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_delivery_note, container, false);
        ButterKnife.bind(this, deliveryNoteBinding.getRoot());

        return deliveryNoteBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding needs the Language object before initViews runs, because the layout's text
        // comes from it.
        language = new Language();
        deliveryNoteBinding.setLanguage(language);
        initViews();

        // Read-only mode is applied after initViews, so it disables every child control under the
        // main layout, including any that initViews set up.
        if (((CaseLifecycleActivity) getActivity()).isReadModeOnly())
            Util.disableChildControls(false, linearLayoutMain);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The form is shown only for these five stages, compared case-insensitively against the
        // enum names. Any other stage, or a missing case or stage, shows the message instead.
        if (getCase() != null && getCase().getCase_stage() != null &&
                (getCase().getCase_stage().equalsIgnoreCase(AppConstants.CaseStage.POST_DELIVERY.name()) || getCase().getCase_stage().equalsIgnoreCase(AppConstants.CaseStage.POSTPARTUM.name()) || getCase().getCase_stage().equalsIgnoreCase(AppConstants.CaseStage.DISCHARGED.name()) || getCase().getCase_stage().equalsIgnoreCase(AppConstants.CaseStage.POST_DELIVERY_RO.name()) || getCase().getCase_stage().equalsIgnoreCase(AppConstants.CaseStage.POSTPARTUM_RO.name()))) {
            // INVISIBLE keeps the hidden view's layout space, so the message and the form swap
            // without the layout moving.
            tviShowMessage.setVisibility(View.INVISIBLE);
            scrollView.setVisibility(View.VISIBLE);

            // This runs on every resume, so the binding and the UI always show the case the
            // activity currently holds. The case data is bound first, the UI is filled from it
            // next, and the change listeners are attached last.
            deliveryNoteBinding.setCaseData(getCase());
            updateDataInUI();
            addFieldChangedListener(getCase());
        } else {
            tviShowMessage.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.INVISIBLE);
        }

        // Classify the gestational age in weeks as pre-, full- or post-term
        if (!TextUtils.isEmpty(getCase().getGest_age()) && Integer.valueOf(getCase().getGest_age().trim()) != 0) {
            if (Integer.valueOf(getCase().getGest_age().trim()) > 42)
                edtGestationPeriod.setText(language.getText(R.string.post_term));
            else if (Integer.valueOf(getCase().getGest_age().trim()) < 37)
                edtGestationPeriod.setText(language.getText(R.string.pre_term));
            else {
                edtGestationPeriod.setText(language.getText(R.string.full_term));
                edtGestationPeriod.getText().toString();
            }
        } else {
            // An empty or zero gestational age clears the field, so a value from an earlier resume
            // is never left on screen.
            edtGestationPeriod.setText("");
        }
    }

}
