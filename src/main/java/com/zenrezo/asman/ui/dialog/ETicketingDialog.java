/*
 * Shows a small e-ticketing menu dialog with three buttons. One button stacks a FeedbackDialog on
 * top, one opens ViewETicketURLActivity, and one closes the menu. Views are bound and given their
 * captions in onCreateView, and click handlers are attached in onViewCreated. onResume then
 * resizes the window, so each step relies on the earlier lifecycle callback having run.
 */
package com.zenrezo.asman.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseDialogFragment;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.ui.activity.ViewETicketURLActivity;

@SuppressLint("ValidFragment")
public class ETicketingDialog extends BaseDialogFragment {

    @BindView(R.id.tviTitle)
    TextView tviTitle;
    @BindView(R.id.btnReportETicket)
    Button btnReportATicket;
    @BindView(R.id.btnViewETicket)
    Button btnViewATicket;
    @BindView(R.id.btnCancel)
    Button btnClose;

    Language language = new Language();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_e_ticketing, container, false);
        ButterKnife.bind(this, view);

        // Captions are set from Language lookups here, replacing whatever text the layout defines.
        tviTitle.setText(language.getText(R.string.e_ticketing));
        btnReportATicket.setText(language.getText(R.string.report_e_ticket));
        btnViewATicket.setText(language.getText(R.string.view_e_ticket));
        btnClose.setText(language.getText(R.string.cancel));

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        btnReportATicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The feedback dialog goes through the activity's fragment manager, not this
                // fragment's child manager. This menu is not dismissed, so both dialogs stay open,
                // one above the other.
                FragmentManager fm = getActivity().getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                FeedbackDialog feedbackDialog = new FeedbackDialog();
                feedbackDialog.show(ft, "dialog");
            }
        });

        btnViewATicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), ViewETicketURLActivity.class);
                startActivity(intent);
            }
        });

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog().dismiss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        Window window = getDialog().getWindow();

        // Set new width
        double width = 0.90 * getResources().getDisplayMetrics().widthPixels;
        // The width is 90 percent of the screen: a 1080-pixel-wide display gives 972.0, cast to
        // 972, and the height follows the content. This is done in onResume because the dialog
        // window exists by then.
        window.setLayout((int) width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected BasePresenter onCreatePresenter() {
        // No presenter is attached; the dialog only navigates and holds no other logic.
        return null;
    }
}
