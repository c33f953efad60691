/*
 * Shows a modal PIN dialog that runs one of three flows, chosen by the LoginDialogType passed in:
 * logging a user into or out of the tablet, letting the current user change their PIN, or letting
 * an eligible user reset a service provider's PIN to "0000". Users are loaded from the local
 * database through DataProvider into two spinners. Each row view carries its User as tag and the
 * user id as view id, and the click handlers read these back from getSelectedView(). PINs are
 * compared and stored as MD5 hashes from GeneralUtils.md5. Login and logout write the current user
 * id into App's credentials, while PIN changes go through the presenter, which answers through
 * onUpdatePasswordSuccess or onUpdatePasswordFail.
 */
package com.zenrezo.asman.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseDialogFragment;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.databinding.DialogUnlockDevicePasswordBinding;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.mvp.unlock_device_password.IUnlockDevicePaswordInteracter;
import com.zenrezo.asman.mvp.unlock_device_password.UnlockDevicePasswordPresenter;
import com.zenrezo.asman.object.Tablet;
import com.zenrezo.asman.object.User;
import com.zenrezo.asman.ui.adapter.GenericAdapter;
import com.zenrezo.asman.util.GeneralUtils;
import com.zenrezo.asman.util.pin_view.Pinview;

import java.util.List;

/**
 * Suppressed because the fragment declares a constructor that takes arguments, which the framework
 * will not call when it recreates the fragment.
 */
@SuppressLint("ValidFragment")
public class UnlockDevicePasswordDialog extends BaseDialogFragment<UnlockDevicePasswordPresenter> implements IUnlockDevicePaswordInteracter.View {
    /**
     * Set in onCreateView; every listener and callback below dereferences it without a null check.
     */
    DialogUnlockDevicePasswordBinding binding;
    /**
     * Users offered in the main spinner, with a placeholder at index 0 whose id is 0, so any
     * position of 0 or less means no user is chosen.
     */
    List<User> userNurseList;

    /**
     * Chooses the flow in initViews and in the cancel handler; it stays null when the fragment is
     * built through the no-argument constructor.
     */
    AppConstants.LoginDialogType loginDialogType;

    /**
     * Leaves loginDialogType null, so onCreateView dismisses the dialog straight away.
     */
    public UnlockDevicePasswordDialog() {
    }

    /**
     * The context argument is not stored; only the dialog type is kept.
     */
    public UnlockDevicePasswordDialog(Context context, AppConstants.LoginDialogType loginDialogType) {
        this.loginDialogType = loginDialogType;
    }

    /**
     * One instance supplies both the layout's texts and the strings that button texts are later
     * compared against, so text set from it matches in those comparisons.
     */
    Language language = new Language();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Recreated by the framework without the dialog type, so it cannot be shown
        if (loginDialogType == null) {
            dismiss();
            return null;
        }
        // Inflated with no parent; the dialog window attaches the returned root view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_unlock_device_password, null, false);
        binding.setLanguage(language);
        // Retaining the instance keeps loginDialogType across configuration changes, so the null
        // check above applies only when the framework rebuilds the fragment through the
        // no-argument constructor.
        setRetainInstance(true);
        initViews();
        return binding.getRoot();
    }


    /**
     * Loads both user lists, sets up the two spinner adapters, sets which sections show for the
     * chosen flow, then attaches the PIN listeners. The adapters must be set before the switch
     * because showSelectedUser selects a spinner position.
     */
    private void initViews() {
        // Read-only mode offers users with the MANAGER or RSC role code, otherwise
        // SERVICE_PROVIDER or LBR_INCHARGE. The join returns one row per matching role, so a user
        // holding two of the listed roles is listed twice.
        if (App.getCredentials().isReadModeOnly()) {
            userNurseList = DataProvider.getInstance().getTableRecordsGeneric(User.class, "select Users.*,user_roles.role_id from Users  JOIN user_roles on users.id=user_roles.user_id and (User_roles.role_id in (select Roles.id from Roles where Roles.code in ('MANAGER','RSC')))");
        } else {
            userNurseList = DataProvider.getInstance().getTableRecordsGeneric(User.class, "select Users.*,user_roles.role_id from Users  JOIN user_roles on users.id=user_roles.user_id and (User_roles.role_id in (select Roles.id from Roles where Roles.code in ('SERVICE_PROVIDER','LBR_INCHARGE')))");
        }
        // The placeholder takes position 0 and id 0, shifting each real user one place down.
        userNurseList.add(0, new User(0, language.getText(R.string.select_category), null, null));
        binding.spnUser.setAdapter(new GenericAdapter<User>(getContext(), userNurseList) {
            @Override
            public long getItemId(int position) {
                // The item id is the user's id, so the placeholder reports 0.
                return userNurseList.get(position).getId();
            }

            @Override
            public View getMyView(final int position, View convertView, ViewGroup parent, final User user) {
                // A recycled row is reused as given; color and gravity are set only on newly
                // inflated rows.
                TextView textView = (TextView) convertView;
                if (textView == null) {
                    textView = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    textView.setTextColor(getContext().getResources().getColor(R.color.black));
                    textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                }
                // The label is the first name, a space, the last name if present, then the
                // designation in parentheses, for example "Ann Lee(Nurse)".
                textView.setText(user.getFname() + " " + (!TextUtils.isEmpty(user.getLname()) ? user.getLname() : "") + (!TextUtils.isEmpty(user.getDesignation()) ? "(" + user.getDesignation() + ")" : ""));
                // The view id and tag are how the login and submit handlers recover the selected
                // user and its id.
                textView.setId(user.getId());
                user.setApp_pin(user.getApp_pin());
                user.setRole_id(user.getRole_id());
                textView.setTag(user);
                return textView;
            }
        });

        // Holds only SERVICE_PROVIDER users with the same placeholder at index 0; it backs the
        // reset flow's spinner. The raw type needs a cast wherever an entry is read.
        List userServiceProvider = DataProvider.getInstance().getTableRecordsGeneric(User.class, "select Users.*,user_roles.role_id from Users  JOIN user_roles on users.id=user_roles.user_id and (User_roles.role_id in (select Roles.id from Roles where Roles.code in ('SERVICE_PROVIDER')))");
        userServiceProvider.add(0, new User(0, language.getText(R.string.select_category), null, null));

        binding.spnUserServiceProvider.setAdapter(new GenericAdapter<User>(getContext(), userServiceProvider) {

            @Override
            public long getItemId(int position) {
                // The cast is needed because the backing list is a raw List.
                return (long) ((User) userServiceProvider.get(position)).getId();
            }

            @Override
            public View getMyView(final int position, View convertView, ViewGroup parent, final User user) {
                TextView textView = (TextView) convertView;
                if (textView == null) {
                    textView = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, parent, false);
                    textView.setTextColor(getContext().getResources().getColor(R.color.black));
                    textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                }
                textView.setText(user.getFname() + " " + (!TextUtils.isEmpty(user.getLname()) ? user.getLname() : "") + (!TextUtils.isEmpty(user.getDesignation()) ? "(" + user.getDesignation() + ")" : ""));
                textView.setId(user.getId());
                user.setApp_pin(user.getApp_pin());
                // The tag is what the reset branch of the submit handler reads to get the user
                // whose PIN it resets.
                textView.setTag(user);
                return textView;
            }
        });

        // Each case only changes which sections show and what they say; any section a case does
        // not touch keeps its state from the layout.
        switch (loginDialogType) {
            case LOGIN_LOGOUT:
                // Shows PIN entry only after a real user is picked, and keeps it hidden while
                // someone is logged in.
                binding.spnUser.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The visibility check skips selection callbacks that arrive before the
                        // dialog is visible.
                        if (isVisible()) {
                            if (view != null) {
                                if (binding.spnUser.getSelectedItemPosition() > 0) {
                                    binding.linearLayoutPin.setVisibility(View.VISIBLE);
                                } else {
                                    binding.linearLayoutPin.setVisibility(View.GONE);
                                }
                                // A stored current user id above 0 means a user is logged in;
                                // parseInt throws if the stored id is not numeric.
                                if (!TextUtils.isEmpty(App.getCredentials().getCurrentUserID()) && Integer.parseInt(App.getCredentials().getCurrentUserID()) > 0) {
                                    binding.linearLayoutPin.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

                // A user is logged in: the spinner is locked to that user, the button becomes
                // logout, and the title card and PIN sections are hidden.
                if (!TextUtils.isEmpty(App.getCredentials().getCurrentUserID()) && Integer.parseInt(App.getCredentials().getCurrentUserID()) > 0) {
                    showSelectedUser(App.getCredentials().getCurrentUserID());
                    binding.btnLogin.setText(language.getText(R.string.logout));
                    binding.cvTittle.setVisibility(View.GONE);
                    binding.linearLayoutPin.setVisibility(View.GONE);
                    binding.linearLayoutNewPin.setVisibility(View.GONE);
                    binding.linearLayoutConfirmPin.setVisibility(View.GONE);
                    binding.linearLayoutBtn.setVisibility(View.GONE);
                    binding.pbLoading.setVisibility(View.GONE);
                } else {
                    // No one is logged in: the login form with an unlocked spinner, and PIN entry
                    // hidden until a user is chosen.
                    binding.tviTitle.setText(language.getText(R.string.login_form));
                    binding.btnLogin.setText(language.getText(R.string.login));
                    binding.spnUser.setEnabled(true);
                    binding.linearLayoutPin.setVisibility(View.GONE);
                    binding.linearLayoutNewPin.setVisibility(View.GONE);
                    binding.linearLayoutConfirmPin.setVisibility(View.GONE);
                    binding.linearLayoutBtn.setVisibility(View.GONE);
                }
                break;
            case CHANGE_PIN:
                // Locks the spinner to the current user; with the login button hidden, only the
                // submit button acts in this flow.
                showSelectedUser(App.getCredentials().getCurrentUserID());
                binding.tviTitle.setText(language.getText(R.string.change_password));
                binding.tvPin.setText(language.getText(R.string.old_pin));
                binding.btnLogin.setVisibility(View.GONE);
                break;
            case RESET_PIN:
                // The reset form appears only when the current user is found both among
                // LBR_INCHARGE users and in userNurseList with the same role id; otherwise the
                // layout stays as inflated.
                if (userNurseList != null && !TextUtils.isEmpty(App.getCredentials().getCurrentUserID())) {
                    List<User> list = DataProvider.getInstance().getTableRecordsGeneric(User.class, "select Users.*,user_roles.role_id from Users  JOIN user_roles on users.id=user_roles.user_id and (User_roles.role_id in (select Roles.id from Roles where Roles.code in ('LBR_INCHARGE')))");
                    // getUser returns null for an id of 0 or less or when nothing matches, which
                    // skips the reset form.
                    User selectedUser = getUser(list, Integer.parseInt(App.getCredentials().getCurrentUserID()));
                    User logInUser = getUser(userNurseList, Integer.parseInt(App.getCredentials().getCurrentUserID()));
                    if (selectedUser != null && logInUser != null && logInUser.getRole_id() == selectedUser.getRole_id()) {
                        // Changing the submit text to reset is what sends later submit clicks into
                        // the reset branch.
                        binding.btnSubmit.setText(language.getText(R.string.reset));
                        binding.spnUserServiceProvider.setEnabled(true);
                        binding.linearLayoutServiceProvider.setVisibility(View.VISIBLE);
                        binding.linearLayoutUser.setVisibility(View.GONE);
                        binding.cvTittle.setVisibility(View.GONE);
                        binding.linearLayoutPin.setVisibility(View.GONE);
                        binding.linearLayoutNewPin.setVisibility(View.GONE);
                        binding.linearLayoutConfirmPin.setVisibility(View.GONE);
                        binding.btnLogin.setVisibility(View.GONE);
                        binding.pbLoading.setVisibility(View.GONE);
                    }
                }
                break;
            default:
                break;
        }

        // Runs when the PIN view reports its value as entered.
        binding.pinView.setPinViewEventListener(new Pinview.PinViewEventListener() {
            @Override
            public void onDataEntered(Pinview pinview, boolean fromUser) {
                if (isVisible()) {
                    // The tag is the User that getMyView attached to the rendered selected row.
                    User selectedUser = (User) binding.spnUser.getSelectedView().getTag();
                    // The default PIN is still in use: switch to the change-PIN form
                    if (binding.pinView.getValue().equals("0000") && GeneralUtils.md5(binding.pinView.getValue()).equals(selectedUser.getApp_pin())) {
                        // The entered value stays in the field, now labelled as the old PIN, and
                        // the submit handler checks it again against the stored hash.
                        binding.tviTitle.setText(language.getText(R.string.change_password));
                        binding.tvPin.setText(language.getText(R.string.old_pin));
                        binding.linearLayoutNewPin.setVisibility(View.VISIBLE);
                        binding.linearLayoutConfirmPin.setVisibility(View.VISIBLE);
                        binding.linearLayoutBtn.setVisibility(View.VISIBLE);
                        binding.btnLogin.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Rejects a new PIN of "0000" or one equal to the old PIN after trimming, ignoring case,
        // and clears both the new and confirm fields so they are entered again.
        binding.newPinView.setPinViewEventListener(new Pinview.PinViewEventListener() {
            @Override
            public void onDataEntered(Pinview pinview, boolean fromUser) {
                if (isVisible()) {
                    if (binding.newPinView.getValue().equalsIgnoreCase("0000") || binding.pinView.getValue().trim().equalsIgnoreCase(binding.newPinView.getValue().trim())) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_new_pin_except_old_pin_and_0000));
                        binding.newPinView.clearValue();
                        binding.confirmPinView.clearValue();
                    }
                }
            }
        });
    }

    /**
     * The button handlers attached here rely on binding and loginDialogType having been set in
     * onCreateView.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The login button's current text picks the action: logout or login. The
                // comparison ignores case and uses the same localized strings that set the text.
                if (binding.btnLogin.getText().toString().equalsIgnoreCase(language.getText(R.string.logout))) {
                    new AlertDialog.Builder(getContext())
                            .setMessage(language.getText(R.string.are_you_sure_for_logout_your_account))
                            .setPositiveButton(language.getText(R.string.yes), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // Logout clears the current user id, saves the credentials
                                    // back, and turns the form into the login form without closing
                                    // the dialog.
                                    Tablet tablet = App.getCredentials();
                                    tablet.setCurrentUserID(null);
                                    App.setCredentials(tablet);
                                    binding.tviTitle.setText(language.getText(R.string.login_form));
                                    binding.btnLogin.setText(language.getText(R.string.login));
                                    binding.cvTittle.setVisibility(View.VISIBLE);
                                    binding.linearLayoutLogin.setVisibility(View.VISIBLE);
                                    // Selecting the placeholder makes the selection listener keep
                                    // PIN entry hidden.
                                    binding.spnUser.setSelection(0);
                                    binding.linearLayoutPin.setVisibility(View.GONE);
                                    binding.linearLayoutNewPin.setVisibility(View.GONE);
                                    binding.linearLayoutConfirmPin.setVisibility(View.GONE);
                                    binding.linearLayoutBtn.setVisibility(View.GONE);
                                    binding.spnUser.setEnabled(true);
                                }
                            })
                            .setNegativeButton(language.getText(R.string.no), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // Answering no closes both the confirmation and the PIN
                                    // dialog, leaving the user logged in.
                                    dialogInterface.dismiss();
                                    getDialog().dismiss();
                                }
                            })
                            .show();
                } else if (binding.btnLogin.getText().toString().equalsIgnoreCase(language.getText(R.string.login))) {
                    // Position 0 is the placeholder, so no user has been chosen.
                    if (binding.spnUser.getSelectedItemPosition() <= 0) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.user_not_selected_please_firstly_select_user));
                        return;
                    }
                    if (TextUtils.isEmpty(binding.pinView.getValue().trim())) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_device_unlock_pass_key));
                        return;
                    }
                    User selectedUser = (User) binding.spnUser.getSelectedView().getTag();
                    // The MD5 of the trimmed PIN must equal the stored hash. On a match, the
                    // selected view's id, which is the user id, becomes the current user, a
                    // session starts and the dialog closes.
                    if (selectedUser != null && GeneralUtils.md5(binding.pinView.getValue().trim()).equals(selectedUser.getApp_pin())) {
                        Tablet tablet = App.getCredentials();
                        tablet.setCurrentUserID(String.valueOf(binding.spnUser.getSelectedView().getId()));
                        App.setCredentials(tablet);
                        App.userSessionStart();
                        dismiss();
                    } else {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.wrong_device_unlock_pass_key));
                        // On a wrong PIN only the PIN field is cleared; the chosen user stays
                        // selected.
                        binding.pinView.clearValue();
                    }
                }
            }
        });

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In the login flow, cancel returns the form to plain login entry without closing.
                // The change and reset flows close the dialog instead.
                switch (loginDialogType) {
                    case LOGIN_LOGOUT:
                        binding.pinView.clearValue();
                        binding.newPinView.clearValue();
                        binding.confirmPinView.clearValue();
                        binding.tviTitle.setText(language.getText(R.string.login_form));
                        binding.btnLogin.setText(language.getText(R.string.login));
                        binding.tvPin.setText(language.getText(R.string.pin));
                        binding.linearLayoutNewPin.setVisibility(View.GONE);
                        binding.linearLayoutConfirmPin.setVisibility(View.GONE);
                        binding.linearLayoutBtn.setVisibility(View.GONE);
                        binding.btnLogin.setVisibility(View.VISIBLE);
                        break;
                    case CHANGE_PIN:
                        dismiss();
                        break;
                    case RESET_PIN:
                        dismiss();
                        break;
                    default:
                        break;
                }
            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The submit text chooses the branch: submit changes the selected user's PIN,
                // reset sets a service provider's PIN to the default.
                if (binding.btnSubmit.getText().toString().equalsIgnoreCase(language.getText(R.string.submit))) {
                    // Checks run in order and the first failure shows an alert and stops: user
                    // chosen, old PIN, new PIN, confirm PIN, match.
                    if (binding.spnUser.getSelectedItemPosition() <= 0) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.user_not_selected_please_firstly_select_user));
                        return;
                    }
                    if (TextUtils.isEmpty(binding.pinView.getValue().trim())) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_device_unlock_pass_key));
                        return;
                    }
                    if (TextUtils.isEmpty(binding.newPinView.getValue().trim())) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_new_pin));
                        return;
                    }
                    if (TextUtils.isEmpty(binding.confirmPinView.getValue().trim())) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_confirm_pin));
                        return;
                    }

                    // New and confirm PINs are compared after trimming and ignoring case; on a
                    // mismatch both are cleared.
                    if (!binding.newPinView.getValue().trim().equalsIgnoreCase(binding.confirmPinView.getValue().trim())) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.new_pin_does_not_match_with_confirm_pin));
                        binding.newPinView.clearValue();
                        binding.confirmPinView.clearValue();
                        return;
                    }

                    User selectedUser = (User) binding.spnUser.getSelectedView().getTag();
                    // The old PIN must match the stored hash before anything is changed; on a
                    // mismatch all three fields are cleared.
                    if (!GeneralUtils.md5(binding.pinView.getValue().trim()).equals(selectedUser.getApp_pin())) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_correct_user_and_old_pin));
                        binding.pinView.clearValue();
                        binding.newPinView.clearValue();
                        binding.confirmPinView.clearValue();
                        return;
                    }
                    // Replaces the matching entry in userNurseList with the user now holding the
                    // new hash, and retags the selected view, so a later PIN check in this dialog
                    // uses the new hash.
                    for (int i = 0; i < userNurseList.size(); i++) {
                        if (userNurseList.get(i).getId() == selectedUser.getId()) {
                            selectedUser.setApp_pin(GeneralUtils.md5(binding.newPinView.getValue()));
                            userNurseList.remove(i);
                            userNurseList.add(i, selectedUser);
                            binding.spnUser.getSelectedView().setTag(selectedUser);
                            break;
                        }
                    }
                    // The presenter saves the change and reports back through
                    // onUpdatePasswordSuccess or onUpdatePasswordFail.
                    mPresenter.updatePassword(String.valueOf(binding.spnUser.getSelectedView().getId()), selectedUser);
                } else if (binding.btnSubmit.getText().toString().equalsIgnoreCase(language.getText(R.string.reset))) {
                    // Reset needs a real service provider chosen in the second spinner.
                    if (binding.spnUserServiceProvider.getSelectedItemPosition() <= 0) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.user_not_selected_please_firstly_select_user));
                        return;
                    }
                    User serviceProviderUser = (User) binding.spnUserServiceProvider.getSelectedView().getTag();
                    // Storing the hash of "0000" means that at that user's next login the PIN
                    // listener opens the change-PIN form.
                    serviceProviderUser.setApp_pin(GeneralUtils.md5("0000"));
                    mPresenter.updatePassword(String.valueOf(binding.spnUserServiceProvider.getSelectedView().getId()), serviceProviderUser);
                    // The success alert and dismiss follow the presenter call directly, without
                    // waiting for its callback.
                    AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.password_reset_successful));
                    dismiss();
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the width to 70% of the screen width, for example 1280 px gives 896 px, and the
        // height to wrap the content. It is done here because the dialog window exists by the time
        // onResume runs.
        getDialog().getWindow().setLayout((int) ((double) getResources().getDisplayMetrics().widthPixels * 0.7), WindowManager.LayoutParams.WRAP_CONTENT);
        getDialog().setCanceledOnTouchOutside(false);
        // Back presses and outside touches are ignored, so only the dialog's own buttons close it.
        getDialog().setCancelable(false);
    }

    @Override
    protected UnlockDevicePasswordPresenter onCreatePresenter() {
        // The presenter gets this view so it can call the progress and result methods below.
        return new UnlockDevicePasswordPresenter(this);
    }


    @Override
    public void showProgressBar() {
        binding.pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        // INVISIBLE rather than GONE keeps the bar's space in the layout.
        binding.pbLoading.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showMessageView(String mesage) {

    }

    @Override
    public void hideMessageView() {

    }

    @Override
    public void onUpdatePasswordFail(String message) {
        // The presenter's failure message is shown as given; the form and entered PINs are left
        // unchanged.
        AsmanAlert.showAlertDialog(getContext(), message);
    }

    @Override
    public void onUpdatePasswordSuccess(String message) {
        // After a successful change the form returns to login entry, with all PIN fields cleared
        // and the spinner unlocked.
        AsmanAlert.showAlert(binding.pinView, message);
        binding.spnUser.setEnabled(true);
        binding.tviTitle.setText(language.getText(R.string.login_form));
        binding.pinView.clearValue();
        binding.newPinView.clearValue();
        binding.confirmPinView.clearValue();
        binding.btnLogin.setText(language.getText(R.string.login));
        binding.tvPin.setText(language.getText(R.string.pin));
        binding.linearLayoutNewPin.setVisibility(View.GONE);
        binding.linearLayoutConfirmPin.setVisibility(View.GONE);
        binding.linearLayoutBtn.setVisibility(View.GONE);
        binding.btnLogin.setVisibility(View.VISIBLE);
    }

    /**
     * Reloads the same role-filtered list as initViews, adds the placeholder, finds the given id's
     * position, and selects and locks the spinner. A missing id selects position 0, and a
     * non-numeric id makes parseInt throw.
     */
    private void showSelectedUser(String currentUserID) {
        if (App.getCredentials().isReadModeOnly()){
            userNurseList = DataProvider.getInstance().getTableRecordsGeneric(User.class, "select Users.*,user_roles.role_id from Users  JOIN user_roles on users.id=user_roles.user_id and (User_roles.role_id in (select Roles.id from Roles where Roles.code in ('MANAGER','RSC')))");
        }else {
            userNurseList = DataProvider.getInstance().getTableRecordsGeneric(User.class, "select Users.*,user_roles.role_id from Users  JOIN user_roles on users.id=user_roles.user_id and (User_roles.role_id in (select Roles.id from Roles where Roles.code in ('SERVICE_PROVIDER','LBR_INCHARGE')))");
        }
        userNurseList.add(0, new User(0, language.getText(R.string.select_category), null, null));
        if (!TextUtils.isEmpty(currentUserID)) {
            int selectedPosition = 0;
            int userID = Integer.parseInt(currentUserID);
            for (int i = 0; i < userNurseList.size(); i++) {
                if (userNurseList.get(i).getId() == userID) {
                    selectedPosition = i;
                    break;
                }
            }
            binding.spnUser.setSelection(selectedPosition);
            binding.spnUser.setEnabled(false);
        }
    }

    /**
     * Linear search that returns the first user with the given id. It returns null when the id is
     * 0 or less, the list is null or empty, or nothing matches.
     */
    public User getUser(List<User> users, int userID) {
        if (userID > 0 && users != null && users.size() > 0) {
            for (User user : users) {
                if (user.getId() == userID)
                    return user;
            }
        }
        return null;
    }

    private void getUsersFromUser() {

    }

}
