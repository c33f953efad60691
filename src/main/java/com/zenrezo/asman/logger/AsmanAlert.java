/*
 * Static helpers that put messages in front of the user: a long Snackbar on a view, plain alert
 * dialogs with a localized OK button, a dialog whose positive button copies the device ID to the
 * clipboard, and a fixed-width modal dialog that numbers a list of high-risk items. Every button
 * label comes from a new Language instance's getText lookup. The two showAlertDialog overloads
 * return the shown dialog so callers can dismiss it later.
 */
package com.zenrezo.asman.logger;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.util.DeviceIdentifier;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

public class AsmanAlert {
    /**
     * Snackbar uses the view only to find a parent to attach to.
     */
    public static void showAlert(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    public static AlertDialog showAlertDialog(Context context, String message) {
        // A null context yields null instead of a dialog, so callers must check the return value
        // before using it.
        if (context != null) {
            Language language = new Language();
            AlertDialog alertDialog = new AlertDialog.Builder(context)
                    .setMessage(message)
                    .setPositiveButton(language.getText(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    })
                    .show();
            return alertDialog;
        } else {
            return null;
        }
    }


    /**
     * Tapping OK dismisses the dialog first and then calls the listener's onClickOK; closing it
     * with the back key or an outside touch does not reach the callback.
     */
    public static AlertDialog showAlertDialog(Context context, String message, final DialogListionars msgInterface) {
        if (context != null) {
            Language language = new Language();
            AlertDialog alertDialog = new AlertDialog.Builder(context)
                    .setMessage(message)
                    .setPositiveButton(language.getText(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            msgInterface.onClickOK();
                        }
                    })
                    .show();
            return alertDialog;
        } else {
            return null;
        }
    }

    /**
     * Shows nothing when the context is null.
     */
    public static void showAlertDialogCopyTextEnable(Context context, String title, String message) {
        if (context != null) {
            Language language = new Language();
            new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(language.getText(R.string.copy_device_id), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Gets the clipboard through the application context from App rather
                            // than the dialog's context.
                            ClipboardManager clipboard = (ClipboardManager) App.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                            // The clip label is the dialog title, and the copied text is the
                            // device ID rather than the message shown.
                            ClipData clip = ClipData.newPlainText(title, DeviceIdentifier.getDeviceID());
                            clipboard.setPrimaryClip(clip);
                            dialogInterface.dismiss();
                        }
                    })
                    .setNegativeButton(language.getText(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    })
                    .show();
        }
    }

    //show high risks
    public static void showHighRiskDialogBox(List<AppCategoryItemsI18n> highRiskList, Context context) {
        Language language = new Language();
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_high_risk);
        // Outside touches and the back key are both blocked, so the OK button is the only way to
        // close this dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        TextView tvTitle;
        TextView msgTV;
        Button btnOk;
        int dialogWindowWidth;
        // For example, a 1080-pixel-wide screen with a resource value of 90 gives 1080 * 90 / 100
        // = 972 pixels; the int cast truncates any fraction.
        dialogWindowWidth = App.getContext().getResources().getInteger(R.integer.alert_dialog_width);
        // dialog width is a percentage of the screen width
        dialog.getWindow().setLayout((int) ((float) App.getContext().getResources()
                .getDisplayMetrics().widthPixels * dialogWindowWidth / 100.0F), WindowManager.LayoutParams.WRAP_CONTENT);

        msgTV = dialog.findViewById(R.id.tviShowCausesOfHighRisk);
        btnOk = dialog.findViewById(R.id.btnOk);
        btnOk.setText(language.getText(R.string.ok));

        tvTitle = dialog.findViewById(R.id.tvTitle);
        tvTitle.setText(language.getText(R.string.high_risk));

        // Numbering starts at 1, with one line per item and a trailing newline: items "A" and "B"
        // give "1. A\n2. B\n", and an empty list leaves the text empty.
        int i = 1;
        String highRisk = "";
        for (AppCategoryItemsI18n appCategoryItems : highRiskList) {
            highRisk += i + ". " + appCategoryItems.getContent() + "\n";
            i++;
        }
        dialog.show();
        msgTV.setText(highRisk);


        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Callback for the OK button of the listener-taking showAlertDialog; it runs after the dialog
     * has been dismissed.
     */
    public interface DialogListionars {
        public void onClickOK();
    }
}
