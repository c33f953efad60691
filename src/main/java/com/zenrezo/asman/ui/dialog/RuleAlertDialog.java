/*
 * Shows an alert message with an optional case header line, an OK button and a draggable feedback
 * button, and notifies an OnClick listener when it is destroyed. Callers use getInstance, which
 * keeps one static instance and clears its data, then setData to supply the module name, message,
 * case or case sheet, and listener before showing. onCreateView builds the header from those
 * values, and onViewCreated fills in the message and wires both buttons. onResume sizes the window
 * with the context captured when the shared instance was first created.
 */
package com.zenrezo.asman.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseDialogFragment;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.databinding.DialogHighAlertBinding;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.data_model.CaseSheets;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.ReferralSlip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

@SuppressLint("ValidFragment")
public class RuleAlertDialog extends BaseDialogFragment {

    @BindView(R.id.btnOk)
    Button btnOk;
    Language language = new Language();
    @BindView(R.id.tviShowAlert)
    TextView tviShowAlert;
    @BindView(R.id.tvCaseInfo)
    TextView tvCaseInfo;
    Spanned alertString;
    String moduleName;
    private Context context;
    /**
     * Single shared instance. Once created it is reused by every later getInstance call and keeps
     * the context passed the first time.
     */
    private static RuleAlertDialog ruleAlertDialog;
    private OnClick onClick;
    private Case aCase = null;
    @BindView(R.id.fabFeedback)
    FloatingActionButton fabFeedback;
    private CaseSheets caseSheet;
    private ReferralSlip referralSlip;


    public RuleAlertDialog() {
    }

    private RuleAlertDialog(Context context) {
        this.context = context;
    }

    public static RuleAlertDialog getInstance(Context context) {
        if (ruleAlertDialog == null) {
            ruleAlertDialog = new RuleAlertDialog(context);
        }
        // Clears the previous caller's data, so a stale message, case or listener is not used if
        // setData is skipped.
        ruleAlertDialog.setData(null, null, null, null, null);
        return ruleAlertDialog;
    }

    /**
     * Returns the shared static instance rather than this, so chaining after getInstance yields
     * that same object.
     */
    public RuleAlertDialog setData(String moduleName,Spanned alertString, @Nullable Case aCase,@Nullable CaseSheets caseSheet,OnClick onClick) {
        this.moduleName = moduleName;
        this.alertString = alertString;
        this.onClick = onClick;
        this.aCase = aCase;
        this.caseSheet = caseSheet;
        return ruleAlertDialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogHighAlertBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_high_alert, null, false);
        binding.setLanguage(language);
        ButterKnife.bind(RuleAlertDialog.this, binding.getRoot());
        String header = "";
        // A case takes precedence over a case sheet. The code is appended only when non-empty:
        // name "A" with code "K7" gives "A, K7".
        if (aCase != null) {
            header = (aCase.getCase_name() + (!TextUtils.isEmpty(aCase.getAsman_code()) ? (", " + aCase.getAsman_code()) : ""));
        } else if(caseSheet != null) {
            header = (caseSheet.getCase_name() + (!TextUtils.isEmpty(caseSheet.getAsman_code()) ? (", " + caseSheet.getAsman_code()) : ""));
        }
        // The case info is only shown together with a module name
        if (!TextUtils.isEmpty(moduleName)) {
            // With module "Labour", the example above becomes "A, K7, Labour". With no case or
            // sheet it becomes ", Labour".
            header += ", " + moduleName;
        } else {
            header = "";
        }
        // When the header ends up empty, tvCaseInfo keeps whatever visibility the layout gives it.
        if (!TextUtils.isEmpty(header)) {
            tvCaseInfo.setText(header);
            tvCaseInfo.setVisibility(View.VISIBLE);
        }
        return binding.getRoot();
    }




    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Recreated by the framework without the context and message, so it cannot be shown
        if (context == null) {
            dismiss();
            return;
        }
        fabFeedback.setVisibility(View.VISIBLE);
        // Captured here so it can be handed to the feedback dialog that a tap on the floating
        // button opens.
        LinearLayout linearLayout = view.findViewById(R.id.linearLayoutMain);
        tviShowAlert.setText(alertString);

        fabFeedback.setOnTouchListener(new View.OnTouchListener() {
            float dX;
            float dY;
            int lastAction;
            float startX;
            float startY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // Offset between the view's position and the finger's screen position. It
                        // is kept so the button does not jump under the finger while dragging.
                        dX = v.getX() - event.getRawX();
                        dY = v.getY() - event.getRawY();
                        startX = event.getRawX();
                        startY = event.getRawY();
                        lastAction = MotionEvent.ACTION_DOWN;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // Moves the button by the same amount as the finger. Raw screen
                        // coordinates are used because event coordinates relative to the view
                        // shift as the view moves.
                        v.setY(event.getRawY() + dY);
                        v.setX(event.getRawX() + dX);
                        lastAction = MotionEvent.ACTION_MOVE;
                        break;

                    case MotionEvent.ACTION_UP:

                        // A release within 10 pixels of the press point on both axes counts as a
                        // tap and opens feedback. For example, a press at (100, 200) released at
                        // (105, 203) opens it, while a release at (130, 200) is only a drag.
                        if (Math.abs(startX - event.getRawX()) < 10 && Math.abs(startY - event.getRawY()) < 10) {
                            FragmentTransaction ft1 = getActivity().getSupportFragmentManager().beginTransaction();
                            FeedbackDialog dialog = new FeedbackDialog(linearLayout);
                            dialog.show(ft1, "dialog");
                        }
                        break;

                    default:
                        // Other actions, such as cancel, are left unhandled.
                        return false;
                }
                return true;
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    protected BasePresenter onCreatePresenter() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Width is 85 percent of the screen width in pixels (1080 px gives 918 px), read through
        // the stored context rather than the fragment's own resources.
        this.getDialog().getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Fires on destruction, so the listener is notified however the dialog closes, not only
        // through OK.
        if (onClick != null) {
            onClick.onDismissDialog();
        }
    }

    public interface OnClick {
        void onDismissDialog();
    }
}
