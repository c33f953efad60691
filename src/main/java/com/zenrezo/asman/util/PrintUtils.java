package com.zenrezo.asman.util;

import android.content.Context;
import android.os.Build;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import com.zenrezo.asman.R;

/**
 * Sends WebView content to the Android print service. Each job is named after the app name plus "
 * Print Test".
 */
public class PrintUtils {

    // Holds the WebView of createHtmlStringPrint until its page has finished loading, so it is not
    // garbage-collected before it is handed to the print manager.
    private static WebView htmlPrintWebView;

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
    public static void createHtmlStringPrint(final Context context, String htmlString){
        // A WebView is built here, so this must be called on the main thread.
        WebView webView = new WebView(context);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                PrintManager printManager = (PrintManager) context
                        .getSystemService(Context.PRINT_SERVICE);
                PrintDocumentAdapter printAdapter = view.createPrintDocumentAdapter();
                printManager.print(context.getString(R.string.app_name)+" Print Test", printAdapter, new PrintAttributes.Builder().build());
                htmlPrintWebView = null;
            }
        });
        webView.loadDataWithBaseURL(null, htmlString, "text/html", "UTF-8", null);
        htmlPrintWebView = webView;
    }
}
