/*
 * Shows a form for a new case's patient name and IPD number, and hands the trimmed values to the
 * hosting activity once the IPD number is accepted. When the Add button is pressed, both fields
 * must be non-empty. Online, the number is sent to the presenter for a server check, and the
 * result comes back through onIPDNumberValid, onIPDNumberInvalid or onFail. Offline, the local
 * database is checked directly. The isNavigateAdmission flag links a button press to the later
 * server callback, so only a check started by Add moves on to saving and dismissing the parent
 * AddCaseTabbedDialog.
 */
package com.zenrezo.asman.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseFragment;
import com.zenrezo.asman.databinding.FragmentNewCaseBinding;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.mvp.add_new_case.INewCaseInteracter;
import com.zenrezo.asman.mvp.add_new_case.NewCasePresenter;
import com.zenrezo.asman.ui.activity.CaseManagementActivity;
import com.zenrezo.asman.ui.activity.HomeActivity;
import com.zenrezo.asman.ui.activity.ReferredCaseActivity;
import com.zenrezo.asman.util.NetUtil;

public class TabFragmentNewCase extends BaseFragment<NewCasePresenter> implements INewCaseInteracter.View {
    /**
     * Holds the single shared instance handed out by createInstance; onDestroy clears it.
     */
    static TabFragmentNewCase fragment;
    @BindView(R.id.edtPatientName)
    EditText edtPatientName;
    @BindView(R.id.edtIPDNumber)
    EditText edtIPDNumber;
    @BindView(R.id.btnAdd)
    Button btnAdd;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.clMessageView)
    View clMessageView;
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;
    @BindView(R.id.tviIsValid)
    TextView tviIsValid;
    FragmentNewCaseBinding newCaseBinding;
    Unbinder unbinder;
    Language language;
    /**
     * Set when an Add press has started a server check. Cleared by every result callback, so a
     * valid result saves data only for the press that asked for it.
     */
    boolean isNavigateAdmission = false;

    /**
     * Returns one shared static instance. After the first call, the same fragment object is reused
     * with whatever field state it still holds, until that fragment is destroyed.
     */
    public static TabFragmentNewCase createInstance() {
        if (fragment == null) {
            fragment = new TabFragmentNewCase();
        }
        return fragment;
    }

    @Override
    protected NewCasePresenter onCreatePresenter() {
        return new NewCasePresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated through data binding so the Language object can be bound into it.
        // ButterKnife then binds the same root view, filling the @BindView fields used by the
        // listeners below.
        newCaseBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_case, container, false);
        unbinder = ButterKnife.bind(this, newCaseBinding.getRoot());
        language = new Language();
        newCaseBinding.setLanguage(language);
        return newCaseBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only simulates a back press on the host activity. Any closing of the
                // dialog is left to that activity's back handling.
                getActivity().onBackPressed();
            }
        });
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first empty field. A name of only spaces
                // counts as empty, and its error is shown before the IPD number is looked at.
                if (edtPatientName.getText().toString().trim().equalsIgnoreCase("")) {
                    edtPatientName.setError(language.getText(R.string.enter_patient_name));
                } else if (edtIPDNumber.getText().toString().trim().equalsIgnoreCase("")) {
                    edtIPDNumber.setError(language.getText(R.string.enter_ipd_number));
                } else {
                    // With a connection, saving waits for the asynchronous server check. Without
                    // one, the local duplicate check decides at once.
                    if (NetUtil.isConnected(getContext())) {
                        if (!TextUtils.isEmpty(edtIPDNumber.getText().toString().trim())) {
                            mPresenter.checkIPDNumberFromServer("", App.getCredentials().getInstituteId(), edtIPDNumber.getText().toString().trim());
                            isNavigateAdmission = true;
                        } else {
                            navigateAndSaveData();
                        }
                    } else {
                        // An IPD number already stored locally blocks the save with an alert.
                        // Otherwise the case is saved at once, with no server check.
                        if (DataProvider.getInstance().checkIPDNoIsExistInDB(edtIPDNumber.getText().toString().trim())) {
                            AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.ipd_number_already_exist));
                        } else {
                            navigateAndSaveData();
                        }
                    }
                }
            }
        });
        edtPatientName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Showing the keyboard is posted so it runs after the focus change has been
                // handled. Any exception, such as getActivity() returning null once the fragment
                // is detached, is swallowed.
                edtPatientName.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                                    Context.INPUT_METHOD_SERVICE);
                            if (imm != null) {
                                imm.showSoftInput(edtPatientName, InputMethodManager.SHOW_IMPLICIT);
                            }
                        } catch (Exception e) {
                        }
                    }
                });
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null. The reference is cleared because a second
        // unbind() throws IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static reference is cleared only if it still points at this instance, so a newer
        // instance that createInstance has handed out is kept.
        if (fragment == this) {
            fragment = null;
        }
    }

    @Override
    public void showProgressBar() {
        pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        pbLoading.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showMessageView(String message) {

    }

    @Override
    public void hideMessageView() {

    }

    @Override
    public void onFail(String message) {
        // After a failed server check, the validity marker is hidden and the pending navigation is
        // dropped.
        AsmanAlert.showAlertDialog(getContext(), message);
        tviIsValid.setVisibility(View.GONE);
        isNavigateAdmission = false;
    }

    @Override
    public void onIPDNumberValid(String iPDNumber) {
        // Marks the number as valid in green. It goes on to save only when the check was started
        // by the Add button, not by some other call to the presenter.
        tviIsValid.setVisibility(View.VISIBLE);
        tviIsValid.setTextColor(getResources().getColor(R.color.green));
        if (isNavigateAdmission) {
            isNavigateAdmission = false;
            navigateAndSaveData();
        }

    }

    @Override
    public void onIPDNumberInvalid(String iPDNumber) {
        // On a duplicate, an alert is shown, the marker is shown in red with the message, and the
        // pending navigation is cancelled.
        AsmanAlert.showAlertDialog(getContext(), "Duplicate IPD Number");
        tviIsValid.setVisibility(View.VISIBLE);
        tviIsValid.setText("Duplicate IPD Number");
        tviIsValid.setTextColor(getResources().getColor(R.color.redRisk));
        isNavigateAdmission = false;
    }

    private void navigateAndSaveData() {
        // Passes the trimmed name and IPD number to whichever of the three known activity types
        // hosts the fragment. Any other host gets nothing, but the dialog is still dismissed. The
        // parent fragment must be an AddCaseTabbedDialog or the casts throw ClassCastException.
        // The dialog is dismissed first, and then its addCaseEvents listener is told.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).onAddNewCaseClickListener(edtPatientName.getText().toString().trim(), edtIPDNumber.getText().toString().trim());
        } else if (getActivity() instanceof CaseManagementActivity) {
            ((CaseManagementActivity) getActivity()).onAddNewCaseClickListener(edtPatientName.getText().toString().trim(), edtIPDNumber.getText().toString().trim());
        } else if (getActivity() instanceof ReferredCaseActivity) {
            ((ReferredCaseActivity) getActivity()).onAddNewCaseClickListener(edtPatientName.getText().toString().trim(), edtIPDNumber.getText().toString().trim());
        }
        ((AddCaseTabbedDialog) getParentFragment()).dismiss();
        ((AddCaseTabbedDialog) getParentFragment()).addCaseEvents.onAddCaseClicked();
    }

}
