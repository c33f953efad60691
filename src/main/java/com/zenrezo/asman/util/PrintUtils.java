package com.zenrezo.asman.util;

import android.content.Context;
import android.os.Build;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;

import com.zenrezo.asman.R;

/**
 * Sends WebView content to the Android print service. Each job is named after the app name plus "
 * Print Test".
 */
public class PrintUtils {

    /**
     * Needs API 19. The default PrintAttributes leave media size and other settings to the print
     * dialog.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static void createWebPrint(Context context, WebView webView){
        // Get a PrintManager instance
        PrintManager printManager = (PrintManager) context
                .getSystemService(Context.PRINT_SERVICE);
        // Get a print adapter instance
        PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter();
        // Create a print job with name and adapter instance

        printManager.print(context.getString(R.string.app_name)+" Print Test", printAdapter, new PrintAttributes.Builder().build());
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static void createHtmlStringPrint(Context context, String htmlString){
        // A WebView is built here, so this must be called on the main thread.
        WebView webView = new WebView(context);
        webView.loadData(htmlString, "text/html", "UTF-8");

        PrintManager printManager = (PrintManager) context
                .getSystemService(Context.PRINT_SERVICE);
        PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter();
        printManager.print(context.getString(R.string.app_name)+" Print Test", printAdapter, new PrintAttributes.Builder().build());
    }
}
