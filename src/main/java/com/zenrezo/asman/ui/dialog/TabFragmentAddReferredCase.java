/*
 * Collects the details of a referred case and hands them to AddReferredCasePresenter: the patient
 * name, the IPD number, the referral facility, a source choice and two category-driven radio
 * answers. onCreateView inflates the data-bound layout, binds the views and fills two radio groups
 * from DataProvider category items. onViewCreated then attaches Rx listeners and prefills fields
 * from static values on AddCaseTabbedDialog, locking the ones that are non-empty. Pressing Add
 * checks the fields in a fixed order and calls addReferCase only when a connection is present. The
 * View callbacks toggle the progress bar, show alerts, or open CaseLifecycleActivity with the new
 * case's code and finish the host activity.
 */
package com.zenrezo.asman.ui.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.databinding.FragmentReferredCaseBinding;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategories;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.add_referred_case.AddReferredCasePresenter;
import com.zenrezo.asman.mvp.add_referred_case.IAddReferredCaseInteracter;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.CasesAdd;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.activity.CaseManagementActivity;
import com.zenrezo.asman.ui.activity.HomeActivity;
import com.zenrezo.asman.ui.activity.ReferredCaseActivity;
import com.zenrezo.asman.util.NetUtil;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding.widget.RxRadioGroup;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class TabFragmentAddReferredCase extends BaseFragment<AddReferredCasePresenter> implements IAddReferredCaseInteracter.View {
    public static final String TAG = TabFragmentAddReferredCase.class.getSimpleName();

    /**
     * Holds the inflated binding. Its root is the view returned from onCreateView, and it receives
     * the Language instance that the layout uses.
     */
    FragmentReferredCaseBinding fragmentReferredCaseBinding;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.tilAsmanID)
    TextInputLayout tilAsmanID;
    @BindView(R.id.edtAsmanID)
    EditText edtAsmanID;
    @BindView(R.id.edtPatientName)
    EditText edtPatientName;
    @BindView(R.id.edtIPDNumber)
    EditText edtIPDNumber;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnAdd)
    Button btnAdd;
    @BindView(R.id.clMessageView)
    View clMessageView;
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;

    /**
     * Supplies the strings for validation errors and alerts through getText, and is also set on
     * the layout binding.
     */
    Language language = new Language();
    /**
     * Decides whether onIPDNumberValid navigates: it does so only when this is true. onFail and
     * onIPDNumberInvalid set it back to false.
     */
    boolean isNavigateAdmission = false;

    /**
     * Records which radioGroup option is chosen: true for radioAsman, false for any other. It
     * starts true and is passed both to addReferCase and to the host activity callbacks.
     */
    boolean isFromAsman = true;


    @BindView(R.id.tviMotherHasReferralSlip)
    TextView tviMotherHasReferralSlip;
    @BindView(R.id.rgMotherHasReferralSlip)
    RadioGroup rgMotherHasReferralSlip;
    @BindView(R.id.tilMotherCondition)
    TextInputLayout tilMotherCondition;
    @BindView(R.id.edtMotherCondition)
    EditText edtMotherCondition;

    @BindView(R.id.edtNameOfReferralFacility)
    EditText edtNameOfReferralFacility;

    @BindView(R.id.tilRemarks)
    TextInputLayout tilRemarks;
    @BindView(R.id.edtRemarks)
    EditText edtRemarks;
    @BindView(R.id.tviWasFacilityInformedOverPhone)
    TextView tviWasFacilityInformedOverPhone;
    @BindView(R.id.rgWasFacilityInformedOverPhone)
    RadioGroup rgWasFacilityInformedOverPhone;

    @BindView(R.id.tilReferralReason)
    TextInputLayout tilReferralReason;

    @BindView(R.id.edtReferralReason)
    EditText edtReferralReason;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must be inflated before ButterKnife.bind, because bind finds the @BindView
        // fields under its root, and initView relies on those fields already being assigned.
        fragmentReferredCaseBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_referred_case, container, false);
        ButterKnife.bind(this, fragmentReferredCaseBinding.getRoot());
        fragmentReferredCaseBinding.setLanguage(language);
        // initView runs here, before onViewCreated, so the dynamic radio buttons exist before the
        // change listeners subscribe to their groups.
        initView();
        return fragmentReferredCaseBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are attached before the prefill below. Each stream skips its first emission,
        // which is the group's checked id at subscription, so only later selections reach the
        // handlers.
        addFieldChangedListener();

        edtAsmanID.setText(AddCaseTabbedDialog.asmanCode);
        edtPatientName.setText(AddCaseTabbedDialog.caseName);
        // A non-empty code from the parent dialog locks the ID field and disables every option in
        // radioGroup, so the source choice can't change for a case that already has a code.
        if (!TextUtils.isEmpty(AddCaseTabbedDialog.asmanCode)) {
            edtAsmanID.setEnabled(false);
            edtAsmanID.setClickable(false);

            if (radioGroup.getChildCount() > 0)
                for (int i = 0; i < radioGroup.getChildCount(); i++) {
                    radioGroup.getChildAt(i).setEnabled(false);
                }


        }
        if (!TextUtils.isEmpty(AddCaseTabbedDialog.caseName)) {
            edtPatientName.setEnabled(false);
            edtPatientName.setClickable(false);
        }

    }

    private void initView() {
        // Each category item, fetched for the user's app language, becomes one radio button whose
        // view id is the item's foreign key. getCheckedRadioButtonId therefore returns that key
        // directly, and onClick sends it to the presenter.
        List<AppCategoryItemsI18n> mothersRadioList = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.MOTHER_HAS_REF_SLIP, App.getCredentials().getAppLanguage());

        for (int i = 0; i < mothersRadioList.size(); i++) {
            RadioButton radioButton = new RadioButton(getContext());
            radioButton.setText(mothersRadioList.get(i).getContent());
            // A width of 0 with weight 1.0 makes the buttons share the group's width equally; with
            // three items, each takes a third.
            radioButton.setLayoutParams(new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
            radioButton.setId(mothersRadioList.get(i).getForeign_key());
            rgMotherHasReferralSlip.addView(radioButton);
        }
        // Built the same way as the group above. If the list is empty, the group has no options,
        // its checked id stays -1, and null is sent for it.
        List<AppCategoryItemsI18n> hospitalInformedRadioList = DataProvider.getInstance().getGategoryItems(AppCategories.AppCategoryKeys.REFER_INF_PHONE, App.getCredentials().getAppLanguage());

        for (int i = 0; i < hospitalInformedRadioList.size(); i++) {
            RadioButton radioButton = new RadioButton(getContext());
            radioButton.setText(hospitalInformedRadioList.get(i).getContent());
            radioButton.setLayoutParams(new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
            radioButton.setId(hospitalInformedRadioList.get(i).getForeign_key());
            rgWasFacilityInformedOverPhone.addView(radioButton);
        }


    }

    @OnClick({R.id.btnAdd, R.id.btnCancel})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnAdd:
                // The ID is required only while its layout is shown. Choosing a non-Asman option
                // hides the layout and clears the text, so an empty ID then passes.
                if (tilAsmanID.isShown()) {
                    if (TextUtils.isEmpty(edtAsmanID.getText().toString().trim())) {
                        edtAsmanID.setError(language.getText(R.string.enter_asman_id));
                        return;
                    }
                }
                // Checks run in this order: ID, patient name, facility name, IPD number, then the
                // referral-slip choice. The first failure sets an error or alert and returns, so
                // one press flags only one problem.
                if (edtPatientName.getText().toString().trim().equalsIgnoreCase("")) {
                    edtPatientName.setError(language.getText(R.string.enter_patient_name));
                    return;
                }
                // Unlike the other text checks, this one is not trimmed, so a facility name made
                // only of spaces passes.
                if (TextUtils.isEmpty(edtNameOfReferralFacility.getText())) {
                    edtNameOfReferralFacility.setError(language.getText(R.string.ref_hospital));
                    return;
                }
                if (edtIPDNumber.getText().toString().trim().equalsIgnoreCase("")) {
                    edtIPDNumber.setError(language.getText(R.string.enter_ipd_number));
                    return;
                }
                // RadioGroup returns -1 when nothing is checked. The phone-notice group has no
                // such check and may be left unselected.
                if (rgMotherHasReferralSlip.getCheckedRadioButtonId() == -1) {
                    AsmanAlert.showAlert(rgMotherHasReferralSlip, language.getText(R.string.please_select_mother_has_referral_slip));
                    return;
                }


                if (NetUtil.isConnected(getContext())) {
                    // A radio id of -1 is sent as null; any other id is sent as the category
                    // foreign key. The fixed true argument and isFromAsman are passed as they
                    // stand, and the facility name is sent untrimmed.
                    mPresenter.addReferCase(edtPatientName.getText().toString().trim(), edtIPDNumber.getText().toString().trim(), App.getCredentials().getInstituteId(), edtAsmanID.getText().toString().trim(),
                            true, edtNameOfReferralFacility.getText().toString(),
                            isFromAsman, rgMotherHasReferralSlip.getCheckedRadioButtonId() != -1 ? rgMotherHasReferralSlip.getCheckedRadioButtonId() : null,
                            edtMotherCondition.getText().toString().trim(), edtRemarks.getText().toString().trim(), rgWasFacilityInformedOverPhone.getCheckedRadioButtonId() != -1 ? rgWasFacilityInformedOverPhone.getCheckedRadioButtonId() : null, edtReferralReason.getText().toString().trim());


                } else {
                    // When offline, nothing is sent. The dialog's only button just closes it, and
                    // the form keeps its input.
                    new AlertDialog.Builder(getContext())
                            .setMessage(language.getText(R.string.internet_not_available))

                            .setPositiveButton(language.getText(R.string.yes), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .show();
                }
                break;
            case R.id.btnCancel:
                // Cancel hands off to the host activity's back handling rather than dismissing the
                // dialog itself.
                getActivity().onBackPressed();
                break;
        }
    }

    private void addFieldChangedListener() {
        // Each stream waits one second after the last change before emitting, so rapid toggles
        // deliver only the final id. Results are moved to the main thread because debounce emits
        // on a background scheduler and the handler touches views.
        RxRadioGroup.checkedChanges(radioGroup)
                .skip(1)
                .debounce(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        RadioButton selectedRadioButton = radioGroup.findViewById(integer);
                        // The isVisible check drops events that arrive once the fragment is no
                        // longer visible. A null lookup means the id is not a child of the group,
                        // for example -1 after the selection is cleared.
                        if (isVisible() && (selectedRadioButton != null)) {
                            Logger.log(TAG, selectedRadioButton.getText().toString().trim());
                            // Choosing radioAsman shows the ID field and hides and clears the
                            // referral reason. Any other option does the reverse and clears the
                            // ID, so a hidden ID is sent as empty.
                            if (selectedRadioButton.getId() == R.id.radioAsman) {
                                tilAsmanID.setVisibility(View.VISIBLE);
                                isFromAsman = true;
                                tilReferralReason.setVisibility(View.GONE);
                                edtReferralReason.setText("");
                            } else {
                                tilAsmanID.setVisibility(View.GONE);
                                edtAsmanID.setText("");
                                isFromAsman = false;
                                tilReferralReason.setVisibility(View.VISIBLE);

                            }
                        }
                    }
                });

        // The other two groups only log the chosen text. Their values are read straight from the
        // groups when Add is pressed.
        RxRadioGroup.checkedChanges(rgMotherHasReferralSlip)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        RadioButton selectedRadioButton = rgMotherHasReferralSlip.findViewById(integer);
                        if (isVisible() && (selectedRadioButton != null)) {
                            Logger.log(TAG, selectedRadioButton.getText().toString().trim());

                        }
                    }
                });

        RxRadioGroup.checkedChanges(rgWasFacilityInformedOverPhone)
                .skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        RadioButton selectedRadioButton = rgWasFacilityInformedOverPhone.findViewById(integer);
                        if (isVisible() && (selectedRadioButton != null)) {
                            Logger.log(TAG, selectedRadioButton.getText().toString().trim());

                        }
                    }
                });

    }

    @Override
    protected AddReferredCasePresenter onCreatePresenter() {
        // Builds the presenter with this fragment as its View.
        return new AddReferredCasePresenter(this);
    }

    @Override
    public void hideMessageView() {

    }

    @Override
    public void showMessageView(String message) {

    }

    @Override
    public void showProgressBar() {
        pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        // INVISIBLE rather than GONE keeps the bar's layout space, so the form does not shift when
        // loading ends.
        pbLoading.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFail(String msg) {
        AsmanAlert.showAlertDialog(getContext(), msg);
        // Resetting the flag stops a later valid IPD result from navigating.
        isNavigateAdmission = false;
    }

    @Override
    public void onIPDNumberValid(String msg) {
        // Passes false as the admission flag and an empty start time.
        if (isNavigateAdmission)
            navigateAndSendData(false, "");
    }

    @Override
    public void onIPDNumberInvalid(String msg) {
        AsmanAlert.showAlertDialog(getContext(), "Duplicate IPD Number");
        isNavigateAdmission = false;
    }

    @Override
    public void onAddReferCaseSuccess(APIResult<CasesAdd> response) {
        // Opens the case screen keyed by the returned code, with no transition animation. It then
        // finishes the host activity, so Back doesn't return to this form.
        Intent intent = new Intent(getContext(), CaseLifecycleActivity.class);
        intent.putExtra(BasicCaseSheetRecords.ASMAN_CODE.name(), response.getData().getAsman_code());
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        getContext().startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void onAddReferCaseError(String msg) {
        AsmanAlert.showAlertDialog(getContext(), msg);
    }

    private void navigateAndSendData(boolean isAdmission, String startTime) {
        // Only these three host types receive the entered values. Under any other activity the
        // call is skipped, but the dialog is still dismissed below.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).onAddRefferCaseClickListener(edtPatientName.getText().toString().trim(),
                    edtIPDNumber.getText().toString().trim(),
                    edtAsmanID.getText().toString().trim(), isFromAsman, isAdmission, startTime);
        } else if (getActivity() instanceof CaseManagementActivity) {
            ((CaseManagementActivity) getActivity()).onAddRefferCaseClickListener(edtPatientName.getText().toString().trim(),
                    edtIPDNumber.getText().toString().trim(),
                    edtAsmanID.getText().toString().trim(), isFromAsman, isAdmission, startTime);
        } else if (getActivity() instanceof ReferredCaseActivity) {
            ((ReferredCaseActivity) getActivity()).onAddRefferCaseClickListener(edtPatientName.getText().toString().trim(),
                    edtIPDNumber.getText().toString().trim(),
                    edtAsmanID.getText().toString().trim(), isFromAsman, isAdmission, startTime);
        }
        // The cast requires this fragment to sit inside an AddCaseTabbedDialog. The dialog is
        // dismissed before its addCaseEvents listener is notified.
        AddCaseTabbedDialog addCaseTabbedDialog = (AddCaseTabbedDialog) getParentFragment();
        addCaseTabbedDialog.dismiss();
        addCaseTabbedDialog.addCaseEvents.onAddCaseClicked();
    }
}
