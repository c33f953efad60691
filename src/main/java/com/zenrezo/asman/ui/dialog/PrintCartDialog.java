/*
 * Lists the print cart, lets the user select, clear or remove entries, and prints the cart as a
 * PDF. onViewCreated wires the list and buttons and then asks the presenter for the cart; results
 * arrive through the View methods, which fill the adapter or show an alert. Print reads the cart
 * from the app credentials, asks for a print option and has the presenter download one PDF for all
 * cart codes. onPrintSuccess then closes the dialog and opens the file in a viewer. Removing and
 * emptying the stored cart are delegated to CaseManagementActivity.
 */
package com.zenrezo.asman.ui.dialog;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.base.BaseDialogFragment;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.listener.PrintCartItemListener;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.print_cart.IPrintCartInteracter;
import com.zenrezo.asman.mvp.print_cart.PrintCartPresenter;
import com.zenrezo.asman.object.PrintData;
import com.zenrezo.asman.object.ShiftData;
import com.zenrezo.asman.ui.activity.CaseManagementActivity;
import com.zenrezo.asman.ui.adapter.PrintCartRecyclerViewAdapter;
import com.zenrezo.asman.util.Util;

import java.io.File;
import java.util.List;

@SuppressLint("ValidFragment")
public class PrintCartDialog extends BaseDialogFragment<PrintCartPresenter> implements IPrintCartInteracter.View, PrintCartItemListener {

    public static final String TAG = PrintCartDialog.class.getSimpleName();
    Language language = new Language();

    @BindView(R.id.btnSelectAll)
    Button btnSelectAll;
    @BindView(R.id.btnClear)
    Button btnClear;
    @BindView(R.id.btnSave)
    Button btnPrint;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.chkBoxSelectAll)
    CheckBox chkBoxSelectAll;
    @BindView(R.id.tviTitle)
    TextView tviTitle;
    @BindView(R.id.tviClearCart)
    TextView tviClearCart;
    @BindView(R.id.tviSelectAll)
    TextView tviSelectAll;
    @BindView(R.id.rvViewDoctor)
    RecyclerView rvViewDoctor;
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;
    @BindView(R.id.clMessageView)
    View clMessageView;
    @BindView(R.id.linearLayoutMain)
    LinearLayout linearLayoutMain;

    LinearLayoutManager linearLayoutManager;
    private PrintCartRecyclerViewAdapter adapter;
    /**
     * True only while checkAllItemSelected is setting the select-all box.
     */
    boolean ischeckedViaListItem = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_print_cart, container, false);
        ButterKnife.bind(this, view);
        btnSelectAll.setText(language.getText(R.string.select_all));
        btnClear.setText(language.getText(R.string.clear));
        btnPrint.setText(language.getText(R.string.print));
        btnCancel.setText(language.getText(R.string.cancel));

        tviTitle.setText(language.getText(R.string.print_cart));
        tviClearCart.setText(language.getText(R.string.clear_cart));
        tviSelectAll.setText(language.getText(R.string.select_all));

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rvViewDoctor.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                // calculateSpeedPerPixel returns milliseconds per pixel, so 50 / densityDpi ties
                // the scroll speed to screen density. At 320 dpi a pixel takes about 0.156 ms, so
                // 1000 px scrolls in about 156 ms.
                LinearSmoothScroller smoothScroller = new LinearSmoothScroller(getContext()) {

                    private static final float SPEED = 50f;

                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        return SPEED / displayMetrics.densityDpi;
                    }

                };
                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);
            }
        };
        rvViewDoctor.setLayoutManager(linearLayoutManager);
        rvViewDoctor.setItemAnimator(new DefaultItemAnimator());
        // Starts with no data; rows arrive through onGettingPrintCartListSuccess after the request
        // made at the end of this method.
        adapter = new PrintCartRecyclerViewAdapter(getContext(), null, this);
        rvViewDoctor.setAdapter(adapter);


        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.clearAll();
            }
        });

        btnSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.selecteAll();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });

        btnPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cart to print is read from the app credentials, not from the adapter.
                if (App.getCredentials().getPrintData() != null && App.getCredentials().getPrintData().size() > 0) {
                    new PrintOptionDialog(getContext(), new PrintOptionDialog.PrintType() {
                        @Override
                        public void onSelectPrintOption(AppConstants.PrintPDF option) {
                            // Codes are joined with commas and the trailing comma is dropped, so
                            // codes A1 and B2 give A1,B2. The chosen option is sent as its
                            // lower-cased name.
                            String asmanCodeS = "";
                            for (PrintData printData : App.getCredentials().getPrintData()) {
                                asmanCodeS += printData.getAsmanCode() + ",";
                            }
                            mPresenter.downloadCasePDF(!TextUtils.isEmpty(asmanCodeS) ? asmanCodeS.substring(0, asmanCodeS.length() - 1) : "", option.name().toLowerCase());
                        }

                    }, new int[]{R.id.btnFullCaseSheet}).show(getActivity().getSupportFragmentManager().beginTransaction(), "Print Dialog");

                } else {
                    AsmanAlert.showAlertDialog(getActivity(), language.getText(R.string.print_cart_is_empty));
                }
            }
        });

        tviClearCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only works inside CaseManagementActivity: the activity empties the cart, then
                // the list is cleared. In any other host the tap does nothing.
                if(getActivity() instanceof CaseManagementActivity){
                    ((CaseManagementActivity)getActivity()).setEmptyPrintCart();
                    adapter.clear();
                }
            }
        });


        // Requested only after the adapter is attached, so the success callback has a list to
        // fill.
        mPresenter.getPrintCartList();

        // Read-only mode passes the main layout to Util.disableChildControls after all listeners
        // are set, with Cancel given in the extra view array.
        if (App.getCredentials().isReadModeOnly()) {
            Util.disableChildControls(false, linearLayoutMain, new View[]{btnCancel});
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Width is 90% of the screen width, so 1080 px gives 972 px. It is set here because the
        // dialog's window exists by onResume.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        getDialog().getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected PrintCartPresenter onCreatePresenter() {
        return new PrintCartPresenter(this);
    }

    @Override
    public void showProgressBar() {
        pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        // INVISIBLE keeps the bar's space, so the layout does not shift when loading ends.
        pbLoading.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onGettingPrintCartListFail(String message) {
        AsmanAlert.showAlertDialog(getContext(), message);
    }

    @Override
    public void onGettingPrintCartListSuccess(List<PrintData> shiftDataList) {
        // Clearing first means a repeated load replaces the rows instead of appending to them.
        adapter.clear();
        adapter.addData(shiftDataList, AppConstants.DataUpdateType.ADDED_FORCE_REFRESH_FROM_START);
    }

    @Override
    public void onPrintFail(String message) {
        AsmanAlert.showAlert(btnSelectAll, message);
    }

    @Override
    public void onPrintSuccess(File loadFile) {
        // The dialog closes before the viewer is launched.
        getDialog().dismiss();

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The file is shared as a FileProvider content URI with a read grant, so the viewer app
        // can open it. NO_HISTORY keeps the viewer off the back stack once the user leaves it.
        intent.setDataAndType(FileProvider.getUriForFile(getContext(), AppConstants.FILE_PROVIDER_AUTHORITY, loadFile), "application/pdf");
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_GRANT_READ_URI_PERMISSION);

        Intent chooser = Intent.createChooser(intent, "Open File");
        try {
            startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            Logger.log(TAG, e.getMessage());
        }

    }

    /**
     * Checks the select-all box only when every item has an active shift. The loop stops at the
     * first inactive item, and an empty list leaves the box checked.
     */
    public void checkAllItemSelected(List<ShiftData> selectedEntityList) {
        /**
         * If all item selected then set the check box id checked mode.
         * */
        ischeckedViaListItem = true;
        boolean isChecked = true;
        for (ShiftData item : selectedEntityList) {
            isChecked = item.getIs_active_shift();
            if (!isChecked) {
                break;
            }
        }
        chkBoxSelectAll.setChecked(isChecked);
        ischeckedViaListItem = false;
    }

    /**
     * Removal is delegated to CaseManagementActivity; in any other host nothing is removed.
     */
    @Override
    public void deleteItem(PrintData printData) {
        if(getActivity() instanceof CaseManagementActivity){
            ((CaseManagementActivity)getActivity()).removePrintCart(printData);
        }
    }

    @Override
    public void showMessageView(String message) {

    }

    @Override
    public void hideMessageView() {

    }
}
