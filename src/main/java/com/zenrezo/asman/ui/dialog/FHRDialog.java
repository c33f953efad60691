/*
 * Collects one fetal heart rate per fetus and hands the list to a SetFHR callback. onCreateView
 * turns the fetus count into numeric input rows. Rows whose fetus is flagged in the given Case, or
 * failing that the CaseSheets, are disabled. On OK, each enabled row is validated and a list in
 * fetus order is built and delivered before the dialog dismisses. The callback's onDismissDialog
 * fires later from onDestroy.
 */
package com.zenrezo.asman.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseDialogFragment;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.SetFHR;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.CaseSheets;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.rules.VitalInputValidation;
import com.zenrezo.asman.util.GeneralUtils;
import com.zenrezo.asman.util.Util;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * The constructors keep their arguments only in fields, not in an arguments Bundle. An instance
 * rebuilt through the no-argument constructor therefore has a null callback and null context,
 * which onCreateView checks for.
 */
@SuppressLint("ValidFragment")
public class FHRDialog extends BaseDialogFragment {

    @BindView(R.id.edtValue)
    EditText edtValue;
    @BindView(R.id.btnOk)
    Button btnOk;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.linearLayoutInputField)
    LinearLayout linearLayoutInputField;
    @BindView(R.id.tviTitle)
    TextView tviTitle;

    /**
     * Rebuilt on every OK press; entries line up with fetus index and may be null.
     */
    List<Integer> fhrList = new ArrayList<Integer>();
    private Context context;
    int noFetus;
    private final SetFHR setFHR;
    private Case aCase = null;
    private CaseSheets caseSheet;

    Language language = new Language();

    public FHRDialog() {
        this(null, 0, null);
    }

    public FHRDialog(Context context, int noFetus, SetFHR setFHR) {
        this.context = context;
        // Zero becomes 1, so at least one row is built; other values may still be lookup ids that
        // onCreateView translates.
        this.noFetus = noFetus == 0 ? 1 : noFetus;
        this.setFHR = setFHR;
    }

    public FHRDialog(Context context, int noFetus, SetFHR setFHR, @Nullable Case aCase, @Nullable CaseSheets caseSheet) {
        this.context = context;
        this.noFetus = noFetus == 0 ? 1 : noFetus;
        this.setFHR = setFHR;
        this.aCase = aCase;
        this.caseSheet = caseSheet;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Recreated by the framework without the context and callback, so it cannot be shown
        if (setFHR == null) {
            dismiss();
            return null;
        }
        View view = inflater.inflate(R.layout.dialog_fetal_heart_rate, container, false);
        ButterKnife.bind(this, view);

        // noFetus may arrive as a lookup id instead of a count. The id for code FET_1 becomes 1,
        // and so on up to FET_4 becoming 4. Any other value is used directly as the row count.
        if(noFetus == DataProvider.getInstance().getNidFromCode("FET_1")) {
            noFetus = 1;
        } else if(noFetus == DataProvider.getInstance().getNidFromCode("FET_2")) {
            noFetus = 2;
        } else if(noFetus == DataProvider.getInstance().getNidFromCode("FET_3")) {
            noFetus = 3;
        } else if(noFetus == DataProvider.getInstance().getNidFromCode("FET_4")) {
            noFetus = 4;
        }

        DataProvider dt = DataProvider.getInstance();
        // Rows are created in fetus order, so the row at index x belongs to fetus x + 1.
        for(int x = 0; x < noFetus; x++) {
            createInputLayout(context, noFetus, x, isNeedDisableInputField(x, aCase, caseSheet, dt));
        }

        tviTitle.setText(language.getText(R.string.fetal_heart_rate));
        btnCancel.setText(language.getText(R.string.cancel));
        btnOk.setText(language.getText(R.string.ok));

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing first drops values left by an earlier press that failed validation
                // partway through.
                fhrList.clear();
                for (int x = 0; x < noFetus; x++) {
                    EditText editText = linearLayoutInputField.findViewWithTag(x);
                    if(editText != null) {
                        VitalInputValidation vitalInputValidation = new VitalInputValidation();
                        // An empty enabled field stops the whole submission and shows an error on
                        // that field. The dialog stays open and the callback is not called.
                        if (editText.getText().toString().trim().equalsIgnoreCase("")) {
                            editText.setError(language.getText(R.string.please_enter_fhr_value));
                            return;
                        } if (vitalInputValidation.isNotValidFHR(Integer.parseInt(editText.getText().toString().trim()))) {
                            editText.setError(vitalInputValidation.getValidationMessage());
                            return;
                        }
                    }
                    // A disabled row has no tag, so findViewWithTag returns null and a null entry
                    // is added. For example, with two fetuses, the first disabled and 140 entered
                    // in the second, the list is [null, 140].
                    String value = editText != null ? editText.getText().toString().trim() : "";
                    fhrList.add(!TextUtils.isEmpty(value) ? Integer.parseInt(editText.getText().toString().trim()) : null);
                }
                // The callback gets the list before dismissal; onDismissDialog follows separately
                // from onDestroy.
                setFHR.onSetFHR(fhrList);
                GeneralUtils.hideKeyboard(getActivity(), getDialog().getCurrentFocus());
                dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GeneralUtils.hideKeyboard(getActivity(), getDialog().getCurrentFocus());
                dismiss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both dimensions wrap content, so the window grows with the number of input rows.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected BasePresenter onCreatePresenter() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The callback is null only for a framework-recreated instance, which dismissed itself
        // without showing.
        if (setFHR != null) {
            setFHR.onDismissDialog();
        }
    }

    /**
     * Builds one numeric field wrapped in a TextInputLayout and appends it to the container. Only
     * enabled fields get fetusNumber as their tag, which is how the OK handler finds them;
     * disabled ones are made unfocusable instead.
     */
    private void createInputLayout(Context context, int noFetus, int fetusNumber, boolean needDisable) {
        EditText editText = new EditText(context);
        editText.setId(View.generateViewId());
        if(!needDisable) {
            editText.setTag(fetusNumber);
        } else {
            editText.setFocusable(false);
        }
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // With several fetuses the hint is numbered from 1: noFetus 3 and fetusNumber 1 give the
        // hint text followed by " 2".
        editText.setHint(noFetus > 1? language.getText(R.string.enter_fhr_value) + " " + (fetusNumber + 1) : language.getText(R.string.enter_fhr_value));
        editText.setHintTextColor(getResources().getColor(android.R.color.white));
        editText.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(3)});
        editText.setTextColor(getResources().getColor(android.R.color.black));
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        editText.setLayoutParams(params1);

        TextInputLayout tl1 = new TextInputLayout(context);
        tl1.setId(View.generateViewId());

        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tl1.setLayoutParams(params2);
        tl1.addView(editText, params1);
        // Util.disableChildControls receives true for rows that stay enabled and false for flagged
        // rows.
        Util.disableChildControls(!needDisable, tl1);

        linearLayoutInputField.addView(tl1);
    }

    /**
     * Returns true when fetus index 0 to 3 is flagged: its FHS value equals the id for FHS_2, or
     * its IUFD value equals the id for IUFD_1, each only when nonzero. The Case is used when
     * present, otherwise the CaseSheets. With neither, or with an index above 3, the row stays
     * enabled.
     */
    private boolean isNeedDisableInputField(int fetusNumber, Case aCase, CaseSheets caseSheet, DataProvider dt) {
        switch (fetusNumber) {
            case 0:
                if(aCase != null) {
                    // && binds tighter than ||, so each nonzero test pairs with its own equality.
                    // For example, fhs1 of 0 with iufd1 equal to the IUFD_1 id still returns true.
                    return aCase.getFhs1() != 0 && aCase.getFhs1() == dt.getNidFromCode("FHS_2") || aCase.getIufd1() != 0 && aCase.getIufd1() == dt.getNidFromCode("IUFD_1");
                } else if(caseSheet != null) {
                    return caseSheet.getFhs1() != 0 && caseSheet.getFhs1() == dt.getNidFromCode("FHS_2") || caseSheet.getIufd1() != 0 && caseSheet.getIufd1() == dt.getNidFromCode("IUFD_1");
                } else {
                    return false;
                }
            case 1:
                if(aCase != null) {
                    return aCase.getFhs2() != 0 && aCase.getFhs2() == dt.getNidFromCode("FHS_2") || aCase.getIufd2() != 0 && aCase.getIufd2() == dt.getNidFromCode("IUFD_1");
                } else if(caseSheet != null) {
                    return caseSheet.getFhs2() != 0 && caseSheet.getFhs2() == dt.getNidFromCode("FHS_2") || caseSheet.getIufd2() != 0 && caseSheet.getIufd2() == dt.getNidFromCode("IUFD_1");
                } else {
                    return false;
                }
            case 2:
                if(aCase != null) {
                    return aCase.getFhs3() != 0 && aCase.getFhs3() == dt.getNidFromCode("FHS_2") || aCase.getIufd3() != 0 && aCase.getIufd3() == dt.getNidFromCode("IUFD_1");
                } else if(caseSheet != null) {
                    return caseSheet.getFhs3() != 0 && caseSheet.getFhs3() == dt.getNidFromCode("FHS_2") || caseSheet.getIufd3() != 0 && caseSheet.getIufd3() == dt.getNidFromCode("IUFD_1");
                } else {
                    return false;
                }
            case 3:
                if(aCase != null) {
                    return aCase.getFhs4() != 0 && aCase.getFhs4() == dt.getNidFromCode("FHS_2") || aCase.getIufd4() != 0 && aCase.getIufd4() == dt.getNidFromCode("IUFD_1");
                } else if(caseSheet != null) {
                    return caseSheet.getFhs4() != 0 && caseSheet.getFhs4() == dt.getNidFromCode("FHS_2") || caseSheet.getIufd4() != 0 && caseSheet.getIufd4() == dt.getNidFromCode("IUFD_1");
                } else {
                    return false;
                }
            default:
                return false;
        }
    }

    /**
     * Rejects an entire insertion if any inserted character is not a digit, by returning the empty
     * string; returning null keeps the input as typed. Pasting "12a" therefore inserts nothing,
     * not "12".
     */
    InputFilter filter = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start,
                                   int end, Spanned dest, int dstart, int dend) {

            for (int i = start; i < end; i++) {
                if (!Pattern.compile("[1234567890]*")
                        .matcher(String.valueOf(source.charAt(i))).matches()) {
                    return "";
                }
            }
            return null;
        }
    };
}
