/*
 * Runs a retained dialog that collects an issue report, validates it and hands it to
 * FeedbackPresenter.sendFeedback. onCreateView inflates the layout, fills the issue-type and
 * severity spinners from local category lists and wires the buttons. onResume then attaches the
 * selection listeners and a debounced watcher on the code field. The fields path, issuetype,
 * severity, selectedNode, oldValue and newValue carry the user's choices until submit reads them.
 * For the ETICKET_8 issue type, picking a field asks the presenter for its current value, and the
 * success callback builds a type-specific editor whose listeners write newValue.
 */
package com.zenrezo.asman.ui.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseDialogFragment;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.constants.AppConstants.InputType;
import com.zenrezo.asman.databinding.DialogFeedbackBinding;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.SetDate;
import com.zenrezo.asman.listener.SetTime;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategories;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.feedback.FeedbackPresenter;
import com.zenrezo.asman.mvp.feedback.IFeedbackInteracter;
import com.zenrezo.asman.object.ETicketTypeInputField;
import com.zenrezo.asman.ui.adapter.GenericAdapter;
import com.zenrezo.asman.util.CheckBoxUtils;
import com.zenrezo.asman.util.GeneralUtils;
import com.zenrezo.asman.util.NetUtil;
import com.jakewharton.rxbinding.widget.RxRadioGroup;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONObject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Issue form dialog. Users can attach a screenshot, and the ETICKET_8 issue type opens a
 * data-correction section that sends an old and a new value for one field. The instance is
 * retained across configuration changes, so the screenshot path and the selections survive
 * recreation.
 */
@SuppressLint("ValidFragment")
public class FeedbackDialog extends BaseDialogFragment<FeedbackPresenter> implements IFeedbackInteracter.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.clMessageView)
    View clMessageView;
    @BindView(R.id.spnIssueType)
    AppCompatSpinner spnIssueType;
    @BindView(R.id.spnSeverity)
    AppCompatSpinner spnSeverity;
    @BindView(R.id.edtFeedbackName)
    EditText edtFeedbackName;
    @BindView(R.id.edtFeedbackEmail)
    EditText edtFeedbackEmail;
    @BindView(R.id.edtFeedbackMobile)
    EditText edtFeedbackMobile;
    @BindView(R.id.edtOtherIssue)
    EditText edtOtherIssue;
    @BindView(R.id.edtFeedbackComment)
    EditText edtFeedbackComment;
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;

    @BindView(R.id.imgScreenshot)
    ImageView imgScreenshot;

    @BindView(R.id.linearLayoutDataCorrection)
    LinearLayout linearLayoutDataCorrection;
    /**
     * Set to whatever GeneralUtils.saveBitmap returns when the screenshot button is pressed. An
     * empty value counts as "no screenshot" in the submit check, and the value is passed unchanged
     * to sendFeedback.
     */
    String path = "";
    @BindView(R.id.linearLayoutOtherIssue)
    LinearLayout linearLayoutOtherIssue;

    /**
     * Holds the foreign key of the chosen issue row, read from that row view's id. It stays 0
     * until a row after the placeholder is picked, so the submit check `issuetype <= 0` catches a
     * missing selection.
     */
    int issuetype = 0;
    /**
     * Holds the foreign key of the chosen severity row, read the same way as issuetype. It stays 0
     * until a real row is picked.
     */
    int severity = 0;

    /**
     * Replacement value for the data-correction section. Only the editor listeners built in
     * addEditText, addSpinner, addRadioButton and addCheckBox fill it. While it is empty, submit
     * is blocked for the ETICKET_8 type.
     */
    String newValue = "";
    /**
     * Current value of the selected field, normalised by the getView helpers (for example "3.0"
     * becomes "3"). It is sent next to newValue.
     */
    private String oldValue = "";


    private DialogFeedbackBinding binding;
    /**
     * The field chosen in the nested picker; submit sends its key. It is cleared when the code
     * text changes, when another issue type is chosen, or when the fetched value cannot be shown.
     */
    private ETicketTypeInputField.Node selectedNode;
    /**
     * Created in each onResume and released in onPause, so at most one watcher on the code field
     * is live at a time.
     */
    private Subscription asmanCodeSubscription;


    /**
     * View that the screenshot button captures when it is set. When it is null, the activity's
     * decor root is captured instead.
     */
    View view1;

    Language language = new Language();

    String emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+";

    /**
     * Lets the caller choose which view the screenshot captures. The no-argument constructor below
     * is the one the framework uses when it creates the fragment by itself.
     */
    public FeedbackDialog(View view1) {
        this.view1 = view1;
    }

    public FeedbackDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps field state such as path, issuetype and severity when the activity is
        // recreated.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated with no parent and attachToRoot false. The returned root becomes the dialog's
        // content through onCreateView.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_feedback, null, false);
        // Binds the @BindView fields to the same tree that the data binding holds. As a result,
        // fields such as edtFeedbackName and binding.edtFeedbackName refer to the same widget.
        ButterKnife.bind(this, binding.getRoot());

        binding.setLanguage(language);

        binding.toolbar.setNavigationIcon(R.drawable.ic_action_back);
        binding.toolbar.setNavigationOnClickListener(v -> dismiss());
        binding.ivHelp.setImageResource(R.drawable.ic_live_help);

        // Sets the spinner adapters here. Their selection listeners are added later, in onResume.
        initView();

        binding.btnScreenshot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (view1 != null) {
                    // saveBitmap receives both the preview ImageView and the view to capture. Each
                    // press overwrites path, so only the latest capture is sent.
                    path = GeneralUtils.saveBitmap(imgScreenshot, view1);
                } else {
                    path = GeneralUtils.saveBitmap(imgScreenshot, getActivity().getWindow().getDecorView().getRootView());

                }
            }
        });

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.ivHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // commitAllowingStateLoss lets the help dialog open even after the activity has
                // saved its state. In that case the transaction may be lost on recreation instead
                // of throwing.
                getFragmentManager().beginTransaction().add(new ContextSensitiveHelpDialog(AppConstants.ContextHelpModule.E_TICKETING.name()),
                        "Context Sensitive Help Dialog").commitAllowingStateLoss();
            }
        });

        // Checks run in this fixed order: name, email present, email format, issue type,
        // correction fields (ETICKET_8 only), severity, then screenshot or comment for other
        // types. The first failure shows an alert and returns, so nothing is sent.
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                //Checking Validations

                if (TextUtils.isEmpty(binding.edtFeedbackName.getText().toString().trim())) {
                    AsmanAlert.showAlert(binding.edtFeedbackName,
                            language.getText(R.string.please_enter_name));
                    return;
                }

                if (TextUtils.isEmpty(binding.edtFeedbackEmail.getText().toString().trim())) {
                    AsmanAlert.showAlert(binding.edtFeedbackEmail,
                            language.getText(R.string.please_enter_email));
                    return;
                } else if (!binding.edtFeedbackEmail.getText().toString().trim().matches(emailPattern)) {
                    AsmanAlert.showAlert(binding.edtFeedbackEmail,
                            language.getText(R.string.please_enter_valid_email));
                    // A malformed address is cleared after the alert, so the next attempt fails
                    // again on "please enter email" until a new address is typed.
                    binding.edtFeedbackEmail.setText(null);
                    return;
                }

                if (issuetype <= 0) {
                    AsmanAlert.showAlert(spnIssueType, language.getText(R.string.please_select_issue_type));
                    return;
                }

                // For the data-correction type, a code, a chosen field and a non-empty newValue
                // are all required. Because newValue fills only from an editor listener, a field
                // that is shown but never edited still blocks submit.
                if(issuetype == DataProvider.getInstance().getNidFromCode("ETICKET_8")){
                    if(TextUtils.isEmpty(binding.edtAsmanCode.getText())) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_asman_code));
                        return;
                    }
                    if(TextUtils.isEmpty(binding.edtChangeFieldName.getText())) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_select_correction_field_name));
                        return;
                    }
                    if(TextUtils.isEmpty(newValue)) {
                        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_new_value));
                        return;
                    }
                }

                if (severity <= 0) {
                    AsmanAlert.showAlert(spnSeverity, language.getText(R.string.please_select_severity));
                    return;
                }

                // For example, a non-correction issue with no screenshot and a blank or
                // whitespace-only comment stops here. A screenshot alone or a comment alone is
                // enough to pass. The ETICKET_8 type skips this rule.
                if (issuetype != DataProvider.getInstance().getNidFromCode("ETICKET_8") && TextUtils.isEmpty(path) && TextUtils.isEmpty(edtFeedbackComment.getText().toString().trim())) {
                    AsmanAlert.showAlert(edtFeedbackComment,
                            language.getText(R.string.error_feedback_validation));
                    return;
                }


                String IssueType = Integer.toString(issuetype);
                String Severity = Integer.toString(severity);


                // An area user sends an empty institute id plus the area id; any other user sends
                // the institute id plus an empty area id. The remaining arguments are the same in
                // both calls. The code text is sent untrimmed, and the node key falls back to ""
                // when no field is selected.
                if (App.getCredentials().isArea()) {
                    mPresenter.sendFeedback("", App.getCredentials().getAreaId(), App.getCredentials().getDeviceID(),
                            edtFeedbackName.getText().toString().trim(),
                            edtFeedbackEmail.getText().toString().trim(),
                            edtFeedbackMobile.getText().toString().trim(),
                            IssueType, edtOtherIssue.getText().toString().trim(), Severity,
                            edtFeedbackComment.getText().toString().trim(), path,
                            App.getCredentials().getCurrentUserID(),
                            binding.edtAsmanCode.getText().toString(), selectedNode != null ? selectedNode.getKey() : "", oldValue, newValue);
                } else {
                    mPresenter.sendFeedback(App.getCredentials().getInstituteId(), "", App.getCredentials().getDeviceID(),
                            edtFeedbackName.getText().toString().trim(),
                            edtFeedbackEmail.getText().toString().trim(),
                            edtFeedbackMobile.getText().toString().trim(),
                            IssueType, edtOtherIssue.getText().toString().trim(), Severity,
                            edtFeedbackComment.getText().toString().trim(), path,
                            App.getCredentials().getCurrentUserID(),
                            binding.edtAsmanCode.getText().toString(), selectedNode != null ? selectedNode.getKey() : "", oldValue, newValue);
                }
            }


        });

        binding.edtChangeFieldName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Runs only once the user picks a node. Without a code or a network connection it
                // alerts and keeps the earlier selection. Otherwise it records the node and asks
                // the presenter for the field's current value, which arrives in
                // onGetSingleFieldValueSuccess or onGetSingleFieldValueFail.
                new NestedSpinnerPickerDialog(App.getCredentials().geteTicketTypeInputField(), new NestedSpinnerPickerDialog.OnClickItem() {
                    @Override
                    public void onClick(ETicketTypeInputField.Node node, String path) {
                        if(TextUtils.isEmpty(binding.edtAsmanCode.getText())) {
                            AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.please_enter_asman_code));
                            return;
                        }
                        if (!NetUtil.isConnected(App.getContext())) {
                            AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.internet_not_available));
                            return;
                        }
                        binding.edtChangeFieldName.setText(language.getText(node.getLabel()));
                        binding.edtChangeFieldName.setTag(node);
                        selectedNode = node;
                        mPresenter.getFieldValue(binding.edtAsmanCode.getText().toString(), node.getKey());

                    }
                }).show(getFragmentManager(), "");
            }
        });

        return binding.getRoot();
    }

    /**
     * Each list gets a placeholder item with key 0 at index 0, so position 0 means "nothing
     * chosen". The listeners in addFieldChangedListener ignore that position.
     */
    private void initView() {
        List<AppCategoryItemsI18n> gategoryItems = DataProvider.getInstance()
                .getGategoryItems(AppCategories.AppCategoryKeys.ETICKET, App.getCredentials().getAppLanguage());


        gategoryItems.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_category)));
        spnIssueType.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), gategoryItems) {
            @Override
            public View getMyView(int i, View view, ViewGroup viewGroup, AppCategoryItemsI18n appCategoryItemsI18n) {
                TextView textView = (TextView) view;
                // A recycled row view keeps the colour and gravity it got when it was first
                // inflated, so only text, id and tag are reset for each position.
                if (textView == null) {
                    textView = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, viewGroup, false);
                    textView.setTextColor(getContext().getResources().getColor(R.color.black));
                    textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                }
                textView.setText(appCategoryItemsI18n.getContent());
                // The row's id carries the category foreign key and its tag carries the is-other
                // flag. The selection listeners read issuetype and the other-issue decision back
                // from these.
                textView.setId(appCategoryItemsI18n.getForeign_key());
                textView.setTag(appCategoryItemsI18n.isIs_other());

                return textView;
            }
        });

        List<AppCategoryItemsI18n> gategoryItems1 = DataProvider.getInstance()
                .getGategoryItems(AppCategories.AppCategoryKeys.SEVERITY, App.getCredentials().getAppLanguage());


        // The same placeholder scheme is used for severity, so a severity of 0 means nothing was
        // chosen.
        gategoryItems1.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select_category)));
        spnSeverity.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), gategoryItems1) {
            @Override
            public View getMyView(int i, View view, ViewGroup viewGroup, AppCategoryItemsI18n appCategoryItemsI18n) {
                TextView textView = (TextView) view;
                if (textView == null) {
                    textView = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, viewGroup, false);
                    textView.setTextColor(getContext().getResources().getColor(R.color.black));
                    textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                }
                textView.setText(appCategoryItemsI18n.getContent());
                // The severity listener reads this id as the severity value.
                textView.setId(appCategoryItemsI18n.getForeign_key());
                textView.setTag(appCategoryItemsI18n.isIs_other());

                return textView;
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume and replaces both spinner listeners. The code-field watcher
        // re-subscribes, and its skip(1) drops the text already present, so a resume does not wipe
        // the correction fields.
        addFieldChangedListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops debounced events from reaching the UI while the dialog is paused. Setting the
        // field to null keeps a second pause from unsubscribing again.
        if (asmanCodeSubscription != null) {
            asmanCodeSubscription.unsubscribe();
            asmanCodeSubscription = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Retained fragments are still detached and reattached across recreation. After a
        // configuration change view1 is therefore null, and screenshots fall back to the activity
        // root.
        view1 = null;
    }

    @Override
    protected FeedbackPresenter onCreatePresenter() {
        return new FeedbackPresenter(this);
    }

    @Override
    public void showProgressBar() {
        pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        // INVISIBLE hides the bar but keeps its space, so the form does not shift when loading
        // ends.
        pbLoading.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideMessageView() {

    }

    @Override
    public void showMessageView(String error) {
    }

    @Override
    public void onSendingFeedbackFail(String message) {

        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSendingFeedbackSuccess(String message) {
        // The form is closed before the success alert is built from the fragment's context.
        getDialog().dismiss();
        AsmanAlert.showAlertDialog(getContext(), language.getText(R.string.feedback_submit_success));
    }

    @Override
    public void onGetSingleFieldValueSuccess(JSONObject json, String key) {
        try {
            // A missing key or unreadable value throws; the chosen field and both values are then
            // cleared.
            Object value = json.get(key);
            // The editor is built for selectedNode; the key is used only for the lookup. With
            // org.json, a JSON null comes back as JSONObject.NULL and turns into the text "null".
            // A NUMBER or category field then fails to parse it and ends in the catch block.
            getView(selectedNode, value != null ? String.valueOf(value) : "");
            binding.linearLayoutOldValue.setVisibility(View.VISIBLE);
            binding.linearLayoutNewValue.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Logger.log(App.TAG, e.getMessage());
            binding.linearLayoutOldValue.setVisibility(View.GONE);
            binding.linearLayoutNewValue.setVisibility(View.GONE);
            binding.edtChangeFieldName.setText("");
            binding.edtChangeFieldName.setTag(null);
            selectedNode = null;
            newValue = "";
            oldValue = "";
        }

    }

    @Override
    public void onGetSingleFieldValueFail(String message) {
        binding.linearLayoutOldValue.setVisibility(View.GONE);
        binding.linearLayoutNewValue.setVisibility(View.GONE);
        binding.edtChangeFieldName.setText("");
        binding.edtChangeFieldName.setTag(null);
        AsmanAlert.showAlertDialog(getContext(), message);

    }

    private void addFieldChangedListener() {

        // skip(1) drops the emission that RxTextView makes on subscribe, and the filter ignores an
        // empty field. debounce then waits 1000 ms after the last change. For example, quickly
        // typing "AB12" gives a single reset one second after the last key. observeOn brings the
        // reset back to the main thread, because debounce emits on another scheduler.
        asmanCodeSubscription = RxTextView.textChangeEvents(binding.edtAsmanCode)
                .skip(1)
                .filter(charSequence -> charSequence.text().length() >= 1)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(textViewTextChangeEvent -> {
                    // Any code change clears the chosen field and both values, because the fetched
                    // old value belonged to the previous code. Events that arrive while the dialog
                    // is not visible are dropped.
                    if (isVisible()) {
                        Logger.log(App.TAG, textViewTextChangeEvent.text().toString().trim());
                        binding.linearLayoutOldValue.setVisibility(View.GONE);
                        binding.linearLayoutNewValue.setVisibility(View.GONE);
                        binding.edtChangeFieldName.setText("");
                        binding.edtChangeFieldName.setTag(null);
                        binding.edtOldValue.setText("");
                        newValue = "";
                        oldValue = "";
                        selectedNode = null;
                    }
                });


        spnIssueType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Returning to the placeholder does not reset issuetype, so the last real choice
                // stays in effect.
                if (i > 0) {
                    if (isVisible()) {
                        if (view != null) {
                            issuetype = view.getId();
                            // The other-issue box appears only when the row's tag is true and its
                            // key equals the ETICKET_5 code. Hiding the box also empties
                            // edtOtherIssue, so stale text is not sent.
                            if ((boolean) view.getTag() && issuetype == DataProvider.getInstance().getNidFromCode("ETICKET_5")) {
                                linearLayoutOtherIssue.setVisibility(View.VISIBLE);
                            } else {
                                linearLayoutOtherIssue.setVisibility(View.GONE);
                                if (edtOtherIssue != null)
                                    edtOtherIssue.setText(null);
                            }
                            // Leaving the data-correction type clears the chosen field, both
                            // values and the value rows. Submit then sends empty correction data,
                            // apart from the code text.
                            if(issuetype == DataProvider.getInstance().getNidFromCode("ETICKET_8")) {
                                linearLayoutDataCorrection.setVisibility(View.VISIBLE);
                            } else {
                                linearLayoutDataCorrection.setVisibility(View.GONE);
                                binding.edtChangeFieldName.setText("");
                                selectedNode = null;
                                newValue = "";
                                oldValue = "";
                                binding.linearLayoutOldValue.setVisibility(View.GONE);
                                binding.linearLayoutNewValue.setVisibility(View.GONE);
                                binding.edtChangeFieldName.setText("");
                                binding.edtChangeFieldName.setTag(null);
                            }
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        spnSeverity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Placeholder picks are ignored, so severity keeps its last real value.
                if (i > 0) {
                    if (isVisible()) {
                        if (view != null) {
                            severity = view.getId();
                            Logger.log(App.TAG, view.getTag() + "");
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * NUMBER values are parsed as double and then truncated to int. For example "42.0" becomes
     * "42" and "7.9" becomes "7". Empty input, and every other type, comes back unchanged.
     * Non-numeric text throws NumberFormatException.
     */
    private String getValue(InputType type, String value) {
        if (type.equals(InputType.NUMBER) && !TextUtils.isEmpty(value)) {
            return (int) Double.parseDouble(value) + "";
        }
        return value;
    }

    /**
     * Each call first clears the earlier editor, both values and the old-value text, so switching
     * fields never mixes state. TEXT, NUMBER, DATE and DATETIME set oldValue here; the other
     * helpers set it themselves. An unknown type or a null node leaves the editor empty and both
     * values "".
     */
    void getView(ETicketTypeInputField.Node node, String value) {
        binding.linearLayoutNewValueInflate.removeAllViews();
        newValue = "";
        oldValue = "";
        binding.edtOldValue.setText("");
        binding.linearLayoutNewValue.setVisibility(View.VISIBLE);
        if (node != null) {
            if (node.getValidation().getType().equalsIgnoreCase(InputType.TEXT.name()) ||
                    node.getValidation().getType().equalsIgnoreCase(InputType.NUMBER.name()) ||
                    node.getValidation().getType().equalsIgnoreCase(InputType.DATE.name()) ||
                    node.getValidation().getType().equalsIgnoreCase(InputType.DATETIME.name())) {
                // The equalsIgnoreCase checks above mean that the upper-cased type names a
                // constant that exists in InputType.
                oldValue = getValue(InputType.valueOf(node.getValidation().getType().toUpperCase()), value);

                // A missing max is passed as 0, which addEditText reads as "no length limit".
                binding.linearLayoutNewValueInflate.addView(addEditText(InputType.valueOf(node.getValidation().getType().toUpperCase()), node.getValidation().getMax() != null ? node.getValidation().getMax().intValue() : 0, value));
            } else if (node.getValidation().getType().equalsIgnoreCase(InputType.DROPDOWN.name())) {
                binding.linearLayoutNewValueInflate.addView(addSpinner(node.getValidation().getApp_category_code(), value));
            } else if (node.getValidation().getType().equalsIgnoreCase(InputType.RADIOBUTTON.name())) {
                binding.linearLayoutNewValueInflate.addView(addRadioButton(node.getValidation().getApp_category_code(), value));
            } else if (node.getValidation().getType().equalsIgnoreCase(InputType.CHECKBOX.name())) {
                binding.linearLayoutNewValueInflate.addView(addCheckBox(node.getValidation().getApp_category_code(), value));
            }
        }
    }

    /**
     * The first EditText is used for every type; the second is added only for DATETIME, as its
     * time half. The row gets weight 1 and width 0, so it fills the space that remains in its
     * parent.
     */
    private ViewGroup addEditText(InputType type, int max, String value) {
        binding.edtOldValue.setText(getValue(type, value));
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        ContextThemeWrapper wrapper = new ContextThemeWrapper(getContext(), R.style.AdmFormEditTxt);
        EditText editText = new EditText(wrapper);
        editText.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        editText.setBackground(getResources().getDrawable(R.drawable.cell_shape));


        EditText editText1 = new EditText(wrapper);
        // Margin values in LayoutParams are in pixels, so this is a 5 px gap between the date and
        // time boxes.
        layoutParams.setMarginStart(5);
        editText1.setLayoutParams(layoutParams);
        editText1.setBackground(getResources().getDrawable(R.drawable.cell_shape));


        if (type.equals(InputType.TEXT)) {
            editText.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
            // LengthFilter caps input at max characters. For example, a max of 10 stops input at
            // the tenth character.
            if (max > 0) editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // newValue follows every keystroke, so clearing the box empties newValue again
                    // and blocks submit.
                    newValue = s != null ? s.toString() : "";
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            linearLayout.addView(editText);
        } else if (type.equals(InputType.NUMBER)) {
            editText.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
            if (max > 0) editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    newValue = s != null ? s.toString() : "";
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            linearLayout.addView(editText);
        } else if (type.equals(InputType.DATE)) {
            editText.setHint(language.getText(R.string.date));
            editText.setEnabled(true);
            // Not focusable, so tapping opens the picker instead of a keyboard. The box is still
            // enabled, so it receives clicks.
            editText.setFocusable(false);
            editText.setOnClickListener(v -> new DatePickerDialog(getContext(), new SetDate() {
                @Override
                public void onSetDate(DatePicker datePicker, DateTime datetime) {
                    DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("dd/MM/yyyy")
                            .withLocale(Locale.ENGLISH);
                    editText.setText(dateTimeFormatter.print(datetime));
                    if (!TextUtils.isEmpty(editText.getText().toString())) {
                        // The chosen day is printed as dd/MM/yyyy, then " 00:00 AM" is appended
                        // and convertTime produces yyyy-MM-dd HH:mm:ss with a time of 00:00:00.
                        newValue = convertTime(editText.getText().toString().trim() + " 00:00 AM");

                    }
                }
            }, true, DateTime.now().getMillis(), false, null).show(getFragmentManager().beginTransaction(), "DateTime"));

            linearLayout.addView(editText);
        } else if (type.equals(InputType.DATETIME)) {
            editText.setHint(language.getText(R.string.date));
            editText.setFocusable(false);
            editText.setOnClickListener(v -> new DatePickerDialog(getContext(), new SetDate() {
                @Override
                public void onSetDate(DatePicker datePicker, DateTime datetime) {
                    DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("dd/MM/yyyy")
                            .withLocale(Locale.ENGLISH);
                    editText.setText(dateTimeFormatter.print(datetime));
                    // newValue is set only when both the date and the time are filled. Whichever
                    // picker finishes last produces the combined value.
                    if (!TextUtils.isEmpty(editText1.getText().toString().trim()) && !TextUtils.isEmpty(editText.getText().toString())) {
                        newValue = GeneralUtils.convertDateTime(editText.getText().toString().trim(), editText1.getText().toString().trim());

                    }
                }
            }, true, DateTime.now().getMillis(), false, null).show(getFragmentManager().beginTransaction(), "DateTime"));

            linearLayout.addView(editText);

            editText1.setHint(language.getText(R.string.time));
            editText1.setFocusable(false);
            editText1.setOnClickListener(v -> new TimePickerDialog(getContext(), new SetTime() {
                @Override
                public void onSetTime(TimePicker timePicker, String path) {
                    editText1.setText(path);
                    // Same rule as the date picker: until both halves are present, newValue keeps
                    // its earlier content.
                    if (!TextUtils.isEmpty(editText.getText().toString().trim()) && !TextUtils.isEmpty(editText1.getText().toString())) {
                        newValue = GeneralUtils.convertDateTime(editText.getText().toString().trim(), editText1.getText().toString().trim());
                    }
                }

                @Override
                public void onTimeChange(TimePicker timePicker, String path) {

                }
            }, true, System.currentTimeMillis(), false, null, false, null).show(getFragmentManager().beginTransaction(), "Time Picker Dialog"));


            linearLayout.addView(editText1);
        }
        return linearLayout;
    }

    /**
     * CASE_STAGE lists the enum names. Its oldValue is the raw value and its newValue is the
     * chosen name, taken from the row tag. Every other key lists category items. There, oldValue
     * and newValue are foreign keys; for example "3.0" becomes oldValue "3", and choosing the row
     * with key 3 sets newValue "3".
     */
    private ViewGroup addSpinner(String app_category_key, String value) {
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        Spinner spinner = new Spinner(getContext(), Spinner.MODE_DIALOG);
        spinner.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (app_category_key.equalsIgnoreCase("CASE_STAGE")) {
            oldValue = value;
            List<String> categoryItems = getCaseStageNames();
            categoryItems.add(0, language.getText(R.string.select));
            spinner.setAdapter(new GenericAdapter<String>(getContext(), categoryItems) {
                @Override
                public View getMyView(int i, View view, ViewGroup viewGroup, String appCategoryItemsI18n) {
                    TextView textView = (TextView) view;
                    if (textView == null) {
                        textView = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, viewGroup, false);
                        textView.setTextColor(getResources().getColor(R.color.black));
                    }
                    textView.setText(appCategoryItemsI18n);
                    textView.setTag(appCategoryItemsI18n);
                    // The old-value label is filled when the adapter renders the row that matches
                    // value, compared case-insensitively.
                    if (!TextUtils.isEmpty(value) && appCategoryItemsI18n.equalsIgnoreCase(value)) {
                        binding.edtOldValue.setText(appCategoryItemsI18n);
                    }
                    return textView;
                }
            });
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (i > 0) {
                        // Selections are taken only while the dialog is showing. Position 0 is the
                        // "select" placeholder and is ignored.
                        if (getDialog().isShowing()) {
                            if (view != null) {
                                Logger.log(App.TAG, view.getId() + "");
                                newValue = view.getTag() + "";
                            }
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        } else {
            // Stored values may have a decimal part. Parsing as float and truncating gives a key,
            // so "5.0" becomes "5". An empty value gives "".
            oldValue = value != null && value.length() > 0 ? (int) Float.parseFloat(value) + "" : "";
            List<AppCategoryItemsI18n> gategoryItems = DataProvider.getInstance()
                    .getGategoryItems(app_category_key, App.getCredentials().getAppLanguage());


            gategoryItems.add(0, new AppCategoryItemsI18n(0, 0, language.getText(R.string.select)));
            spinner.setAdapter(new GenericAdapter<AppCategoryItemsI18n>(getContext(), gategoryItems) {
                @Override
                public View getMyView(int i, View view, ViewGroup viewGroup, AppCategoryItemsI18n appCategoryItemsI18n) {
                    TextView textView = (TextView) view;
                    if (textView == null) {
                        textView = (TextView) getLayoutInflater().inflate(R.layout.spinner_list_item, viewGroup, false);
                        textView.setTextColor(getResources().getColor(R.color.black));
                    }
                    textView.setText(appCategoryItemsI18n.getContent());
                    textView.setTag(appCategoryItemsI18n.isIs_other());
                    textView.setId(appCategoryItemsI18n.getForeign_key());
                    // A row matches when its foreign key equals the truncated number. The
                    // old-value label then shows that row's text.
                    if (!TextUtils.isEmpty(value) && appCategoryItemsI18n.getForeign_key() == (int) Float.parseFloat(value)) {
                        binding.edtOldValue.setText(appCategoryItemsI18n.getContent());
                    }
                    return textView;
                }
            });
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (i > 0) {
                        if (getDialog().isShowing()) {
                            if (view != null) {
                                Logger.log(App.TAG, view.getId() + "");
                                newValue = view.getId() + "";
                            }
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }
        linearLayout.addView(spinner);
        return linearLayout;
    }

    private ViewGroup addRadioButton(String app_category_key, String value) {
        // Converted the same way as in the dropdown branch: "4.0" becomes "4", and an empty value
        // gives "".
        oldValue = value != null && value.length() > 0 ? (int) Float.parseFloat(value) + "" : "";
        // Creating RadioButtons
        RadioGroup radioGroup = new RadioGroup(getContext());
        radioGroup.setOrientation(LinearLayout.HORIZONTAL);
        radioGroup.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        List<AppCategoryItemsI18n> gategoryItems = DataProvider.getInstance()
                .getGategoryItems(app_category_key, App.getCredentials().getAppLanguage());
        for (int i = 0; i < gategoryItems.size(); i++) {
            RadioButton radioButton = new RadioButton(getContext());
            radioButton.setText(gategoryItems.get(i).getContent());
            radioButton.setLayoutParams(new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            // Each button's id is the category foreign key, so the checked id can be used directly
            // as newValue.
            radioButton.setId(gategoryItems.get(i).getForeign_key());
            // The old-value label is filled only when value contains only digits. No button is
            // checked from the old value.
            if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) {
                if (gategoryItems.get(i).getForeign_key() == (int) Float.parseFloat(value)) {
                    binding.edtOldValue.setText(gategoryItems.get(i).getContent());
                }
            }
            radioGroup.addView(radioButton);
        }
        // skip(1) drops the initial emission made on subscribe. debounce then waits one second
        // after the last change, and observeOn delivers the result on the main thread.
        RxRadioGroup.checkedChanges(radioGroup).skip(1)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(radioButtonId -> {
            RadioButton radioButton = radioGroup.findViewById(radioButtonId);
            if (getDialog().isShowing()) {
                if (radioButton != null) {
                    Logger.log(App.TAG, radioButton.getText().toString().trim());
                    newValue = radioButton.getId() + "";
                }
            }
        });
        return radioGroup;
    }

    /**
     * multiselect_ids must be a comma-wrapped id list such as ",2,5,". Matching looks for ",id,",
     * so ids 2 and 5 are found while 25 is not. The label then reads ",A,B,", and with no matches
     * it is just ",". newValue takes whatever list CheckBoxUtils passes to its callback.
     */
    private ViewGroup addCheckBox(String app_category_key, String multiselect_ids) {
        oldValue = multiselect_ids;

        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        List<AppCategoryItemsI18n> gategoryItems = DataProvider.getInstance()
                .getGategoryItems(app_category_key, App.getCredentials().getAppLanguage());

        String oldText = ",";

        for (AppCategoryItemsI18n Items : gategoryItems) {
            if (multiselect_ids.contains("," + Items.getForeign_key() + ","))
                oldText = oldText + Items.getContent() + ",";
        }
        binding.edtOldValue.setText(oldText);

        new CheckBoxUtils(getContext(), gategoryItems, null, linearLayout, null, (selectedList) -> newValue = selectedList);

        return linearLayout;
    }

    /**
     * Returns the enum constant names in declaration order. The result is a new mutable list, so
     * addSpinner can insert the placeholder at index 0.
     */
    private List<String> getCaseStageNames() {
        List<String> categoryItems = new LinkedList<>();
        AppConstants.CaseStageWithOutRefer[] refer = AppConstants.CaseStageWithOutRefer.values();
        for (AppConstants.CaseStageWithOutRefer caseStage : refer) {
            categoryItems.add(caseStage.name());
        }
        return categoryItems;
    }


    /**
     * Parses a 12-hour "dd/MM/yyyy hh:mm a" string into 24-hour "yyyy-MM-dd HH:mm:ss". For
     * example, an input ending " 02:30 PM" gives an output ending " 14:30:00". Both formats use
     * Locale.ENGLISH so the AM/PM markers parse on any device, and they are created on each call,
     * so no SimpleDateFormat instance is shared.
     */
    public String convertTime(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH);
        SimpleDateFormat out = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Date date = null;
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            Logger.log(App.TAG, e.getMessage());
        }
        return out.format(date);
    }

}
