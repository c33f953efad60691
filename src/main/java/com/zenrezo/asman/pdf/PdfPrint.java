/*
 * Prints discharge and referral slips for a case by rendering a local HTML template in an
 * off-screen WebView and sending it to the Android print service. Each doWebViewPrint method loads
 * the template path from HtmlGenerator. When the page finishes loading, its WebViewClient pushes
 * each section's text into the page by calling JavaScript setter functions through javascript:
 * URLs, with each value first encoded by toJsString. Two seconds later a Handler task calls
 * createWebPrintJob, which builds an A4, margin-free print job named after the slip. Printing
 * therefore starts from the page callback, not when the method returns the WebView.
 */
package com.zenrezo.asman.pdf;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.ReferralSlip;

import java.io.File;
import java.util.Locale;

public class PdfPrint {
    public static final String TAG = PdfPrint.class.getSimpleName();

    /**
     * Builds the discharge slip WebView for the given case. The section texts come from a
     * DischargeHtml built over the case with a new Language, and the print job starts later from
     * onPageFinished, after this method has returned.
     */
    public WebView doWebViewPrintDischarge(final Activity activity, Case aCase) {

        // Create a WebView object specifically for printing
        WebView webView = new WebView(activity);
        // Clearing cache and history makes the template load fresh for this print instead of
        // coming from an earlier load.
        webView.clearCache(true);
        webView.clearHistory();

        // JavaScript must be on, or the javascript: URLs injected in onPageFinished would not run
        // and the slip would print with empty sections.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);

        HtmlGenerator htmlGenerator = new HtmlGenerator();
        // Final because the anonymous WebViewClient below reads it only after the page has loaded.
        final HtmlGenerator.DischargeHtml dischargeHtml = new HtmlGenerator.DischargeHtml(aCase, new Language());

        String htmlDocPath = htmlGenerator.getDischargeHtmlFilePath();
        // Loading is asynchronous: this call returns at once, and the page is filled in only when
        // onPageFinished fires.
        webView.loadUrl(htmlDocPath);


        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(final WebView view, final String url) {

                // Single quotes become the HTML entity &apos; first. toJsString then wraps the
                // result as a JavaScript string literal, so section text cannot close the literal
                // or the call.
                view.loadUrl("javascript:setBasicInfo("+toJsString(dischargeHtml.getBasicInfo().replaceAll("'","&apos;"))+");");
                view.loadUrl("javascript:setMotherAndBabyComp("+toJsString(dischargeHtml.getMotherAndBabyComp().replaceAll("'","&apos;"))+");");
                view.loadUrl("javascript:setPostDeliverInvestigation("+toJsString(dischargeHtml.getPostDeliverInvestigation().replaceAll("'","&apos;"))+");");
                view.loadUrl("javascript:setDetailsOfBaby("+toJsString(dischargeHtml.getDetailsOfBaby().replaceAll("'","&apos;"))+");");
                view.loadUrl("javascript:setPostPartumFamilyPlanning("+toJsString(dischargeHtml.getPostPartumFamilyPlanning().replaceAll("'","&apos;"))+");");

                // Each setter is a separate javascript: load, and its name must match a function
                // defined in the discharge template, or that section stays empty.
                view.loadUrl("javascript:setProvisionOfVehicle("+toJsString(dischargeHtml.getProvisionOfVehicle().replaceAll("'","&apos;"))+");");
                view.loadUrl("javascript:setFreeFoodService("+toJsString(dischargeHtml.getFreeFoodService().replaceAll("'","&apos;"))+");");
                view.loadUrl("javascript:setDetailsOfServiceProviders("+toJsString(dischargeHtml.getDetailsOfServiceProviders().replaceAll("'","&apos;"))+");");

                // Post delayed task
                Handler handler = new Handler();
                // The 2000 ms delay gives the queued setter calls time to update the page before
                // it is handed to the print adapter. Handler() binds to the looper of the thread
                // running onPageFinished, so the task runs back on that thread.
                handler.postDelayed(new Runnable() {
                    public void run() {
                        Logger.log(TAG, "page finished loading " + url);
                        // Uses the two-argument overload, so the discharge job is named
                        // discharge_slip.
                        createWebPrintJob(activity, view);
                    }
                }, 2000);

            }
        });
        return webView;
    }

    /**
     * Same flow as the discharge slip, but fed from a ReferralSlipHtml built over the case and its
     * referral slip. It has nine sections, including a cover page title, and prints under the name
     * referral_slip.
     */
    public WebView doWebViewPrintReferral(final Activity activity, Case aCase, ReferralSlip referralSlip) {

        // Create a WebView object specifically for printing
        WebView webView = new WebView(activity);
        webView.clearCache(true);
        webView.clearHistory();

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);

        HtmlGenerator htmlGenerator = new HtmlGenerator();
        final HtmlGenerator.ReferralSlipHtml referralHtml = new HtmlGenerator.ReferralSlipHtml(aCase, referralSlip);

        String htmlDocPath = htmlGenerator.getReferralHtmlFilePath();
        webView.loadUrl(htmlDocPath);


        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(final WebView view, final String url) {

                // Each value gets the same &apos; replacement and toJsString wrapping as in the
                // discharge flow, so quotes or backslashes in case data cannot end the JavaScript
                // string early.
                view.loadUrl("javascript:setCoverPageTitle("+toJsString(referralHtml.getCoverPageTitle().replaceAll("'","&apos;"))+");");
                view.loadUrl("javascript:setBasicInfo("+toJsString(referralHtml.getBasicInfo().replaceAll("'","&apos;"))+");");
                view.loadUrl("javascript:setOtherComplaints("+toJsString(referralHtml.getOtherComplaints().replaceAll("'","&apos;"))+");");
                view.loadUrl("javascript:setDeliveryDetails("+toJsString(referralHtml.getDeliveryDetails().replaceAll("'","&apos;"))+");");
                view.loadUrl("javascript:setDetailsOfBaby("+toJsString(referralHtml.getDetailsOfBaby().replaceAll("'","&apos;"))+");");
                view.loadUrl("javascript:setPresentConditionOfMother("+toJsString(referralHtml.getPresentConditionOfMother().replaceAll("'","&apos;"))+");");
                view.loadUrl("javascript:setPresentConditionOfBaby("+toJsString(referralHtml.getPresentConditionOfBaby().replaceAll("'","&apos;"))+");");
                view.loadUrl("javascript:setReferralDetails("+toJsString(referralHtml.getReferralDetails().replaceAll("'","&apos;"))+");");
                view.loadUrl("javascript:setServiceProviderDetails("+toJsString(referralHtml.getServiceProviderDetails().replaceAll("'","&apos;"))+");");

                // Post delayed task
                Handler handler = new Handler();
                // Same two-second wait as the discharge flow before the page is printed.
                handler.postDelayed(new Runnable() {
                    public void run() {
                        Logger.log(TAG, "page finished loading " + url);
                        createWebPrintJob(activity, view, "referral_slip");
                    }
                }, 2000);

            }
        });
        return webView;
    }


    private static String toJsString(String value) {
        // The capacity covers the case with no escapes plus the two quotes; the builder grows when
        // escapes make the result longer.
        StringBuilder sb = new StringBuilder(value.length() + 2);
        sb.append('\'');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Character.isLetterOrDigit alone would also accept non-ASCII letters, so the c < 128
            // test sends those to the escape branch and keeps the output pure ASCII.
            if ((c < 128 && Character.isLetterOrDigit(c)) || c == ' ') {
                sb.append(c);
            } else {
                sb.append(String.format(Locale.US, "\\u%04x", (int) c));
            }
        }
        sb.append('\'');
        return sb.toString();
    }

    /**
     * Public entry point that prints under the default name discharge_slip.
     */
    public void createWebPrintJob(Activity activity, WebView mWebView) {
        createWebPrintJob(activity, mWebView, "discharge_slip");
    }

    /**
     * Asks the system print service to print the WebView's current content, which opens the system
     * print UI. The page must already hold the injected sections by the time this runs.
     */
    private void createWebPrintJob(Activity activity, WebView mWebView, String docName) {
            PrintManager printManager = (PrintManager) activity.getSystemService(Context.PRINT_SERVICE);
            PrintDocumentAdapter printAdapter;
            // The document-name overload exists only from API 21 (Lollipop); older devices fall
            // back to the unnamed adapter.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                printAdapter = mWebView.createPrintDocumentAdapter(docName);
            else
                printAdapter = mWebView.createPrintDocumentAdapter();

            File path = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DCIM + "/PDFTest/");

            // Set required properties of printer
            PrintAttributes.Builder builder = new PrintAttributes.Builder();
            // A4 with no minimum margins is passed as the default print attributes.
            builder.setMediaSize(PrintAttributes.MediaSize.ISO_A4); //Change the size
            builder.setMinMargins(PrintAttributes.Margins.NO_MARGINS);

            // Create a print job with name and adapter instance
            String jobName = docName;
            // jobName is the name the print job shows in the system print queue.
            printManager.print(jobName, printAdapter, builder.build());

            String fileName = "output_" + System.currentTimeMillis() + ".pdf";
    }

    /**
     * Get an new ParcelFileDescriptor for each pdf file.
     * Different files should be written to different locations.
     *
     * @param root  Root folder.
     * @param fileName Name of file.
     * @return ParcelFileDescriptor
     */
    private ParcelFileDescriptor getOutputFile(File root, String fileName) {
        // Missing parent folders are created first so that the file can be made inside root.
        if (!root.exists())
            root.mkdirs();

        File file = new File(root, fileName);
        try {
            // createNewFile does nothing if the file already exists. An existing file is then
            // opened as it is, since MODE_READ_WRITE does not truncate it.
            file.createNewFile();
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE);
        } catch (Exception e) {
            Log.e(TAG, "Failed to open ParcelFileDescriptor", e);
        }
        return null;
    }
}
