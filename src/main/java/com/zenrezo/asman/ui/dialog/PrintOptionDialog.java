/*
 * Shows a dialog of print choices and reports the chosen document to a PrintType callback given at
 * construction. onCreateView inflates the data-bound layout and binds the button fields.
 * onViewCreated then hides optional buttons, sets the checklist labels from Language and wires the
 * listeners. Each document button passes one AppConstants.PrintPDF value to the callback and then
 * dismisses the dialog, while the checklist header button only opens or closes the expandable
 * section. onResume resizes the window each time the dialog comes back to the foreground.
 */
package com.zenrezo.asman.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseDialogFragment;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.databinding.DialogPrintOptionBinding;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.util.expendable_layout.ExpandableLayout;

@SuppressLint("ValidFragment")
public class PrintOptionDialog extends BaseDialogFragment {
    @BindView(R.id.btnAdmission)
    Button btnAdmission;
    @BindView(R.id.btnPartograph)
    Button btnPartograph;
    @BindView(R.id.btnSCC)
    Button btnSCC;
    @BindView(R.id.btnCheckList1)
    Button btnCheckList1;
    @BindView(R.id.btnCheckList2)
    Button btnCheckList2;
    @BindView(R.id.btnCheckList3)
    Button btnCheckList3;
    @BindView(R.id.btnCheckList4)
    Button btnCheckList4;
    @BindView(R.id.btnDeliveryNotes)
    Button btnDeliveryNotes;
    @BindView(R.id.btnJSSYform)
    Button btnJSSYform;
    @BindView(R.id.btnDischargeNotes)
    Button btnDischargeNotes;
    @BindView(R.id.btnFullCaseSheet)
    Button btnFullCaseSheet;
    @BindView(R.id.btnBirthReport)
    Button btnBirthReport;
    @BindView(R.id.expandableLayout)
    ExpandableLayout expandableLayout;

    /**
     * Shared with the data binding in onCreateView and used again for the checklist labels, so
     * both read from the same instance.
     */
    Language language = new Language();
    /**
     * Receives the selected option. It is null when the framework recreates the dialog through the
     * no-argument constructor.
     */
    private final PrintType setPrint;
    /**
     * Ids of buttons to hide; null hides nothing.
     */
    private int []viewIds = null;

    public PrintOptionDialog() {
        // Resolves to the two-argument constructor, leaving both the callback and viewIds null.
        this(null, null);
    }

    public PrintOptionDialog(Context context, PrintType setPrint, int []viewIds) {
        this.setPrint = setPrint;
        this.viewIds = viewIds;
    }
    public PrintOptionDialog(Context context, PrintType setPrint) {
        this.setPrint = setPrint;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent and not attached; the dialog framework adds the returned root
        // itself.
        DialogPrintOptionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_print_option, null, false);
        // Must run after inflation and before onViewCreated, which reads the bound button fields.
        ButterKnife.bind(PrintOptionDialog.this, binding.getRoot());
        binding.setLanguage(language);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Recreated by the framework without the callback, so it cannot be shown
        if (setPrint == null) {
            dismiss();
            return;
        }
        // Only the full case sheet id is recognised; other ids in the array are ignored. For
        // example, {R.id.btnFullCaseSheet} removes that button together with its space, since GONE
        // is used rather than INVISIBLE.
        if (viewIds!=null){
            for (int id:viewIds){
                if(id == R.id.btnFullCaseSheet)
                    btnFullCaseSheet.setVisibility(View.GONE);
            }
        }
        btnPartograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss is requested, and the same order holds for
                // every document button below.
                setPrint.onSelectPrintOption(AppConstants.PrintPDF.PARTOGRAM);
                dismiss();
            }
        });

        btnAdmission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPrint.onSelectPrintOption(AppConstants.PrintPDF.ADMISSION);
                dismiss();
            }
        });

        btnDeliveryNotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPrint.onSelectPrintOption(AppConstants.PrintPDF.DELIVERY);
                dismiss();
            }
        });
        btnJSSYform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPrint.onSelectPrintOption(AppConstants.PrintPDF.JSSY_CLAIM);
                dismiss();
            }
        });


        btnDischargeNotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPrint.onSelectPrintOption(AppConstants.PrintPDF.DISCHARGE);
                dismiss();
            }
        });

        btnFullCaseSheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPrint.onSelectPrintOption(AppConstants.PrintPDF.CASE);
                dismiss();
            }
        });

        btnBirthReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPrint.onSelectPrintOption(AppConstants.PrintPDF.BIRTH_REPORT);
                dismiss();
            }
        });

        // Replaces whatever text the layout gave these five buttons with strings looked up through
        // the Language instance.
        btnSCC.setText(language.getText(R.string.checklist));
        btnCheckList1.setText(language.getText(R.string.checklist_1));
        btnCheckList2.setText(language.getText(R.string.checklist_2));
        btnCheckList3.setText(language.getText(R.string.checklist_3));
        btnCheckList4.setText(language.getText(R.string.checklist_4));

        btnSCC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the checklist section. This button sends nothing to the callback and
                // keeps the dialog open.
                if(expandableLayout.isOpened())
                    expandableLayout.hide();
                else
                    expandableLayout.show();
            }
        });

        btnCheckList1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPrint.onSelectPrintOption(AppConstants.PrintPDF.CHECKLIST1);
                dismiss();
            }
        });
        btnCheckList2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPrint.onSelectPrintOption(AppConstants.PrintPDF.CHECKLIST2);
                dismiss();
            }
        });
        btnCheckList3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPrint.onSelectPrintOption(AppConstants.PrintPDF.CHECKLIST3);
                dismiss();
            }
        });
        btnCheckList4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPrint.onSelectPrintOption(AppConstants.PrintPDF.CHECKLIST4);
                dismiss();
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // Width is 70 percent of the screen width in pixels, truncated: 1080 px gives 756 px, and
        // the height follows the content. It is set here because the dialog window exists by this
        // point in the lifecycle.
        getDialog().getWindow().setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.70), ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    @Override
    protected BasePresenter onCreatePresenter() {
        return null;
    }

    /**
     * Called with the option whose button was tapped, just before the dialog dismisses itself.
     */
    public interface PrintType {
        void onSelectPrintOption(AppConstants.PrintPDF printPDF);
    }

}
