package com.zenrezo.asman.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.core.content.FileProvider;

import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.logger.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Static helpers shared by the screens: date and time conversion between the stored form
 * "yyyy-MM-dd HH:mm:ss" and the display forms "dd/MM/yyyy" and "hh:mm a", keyboard and size helpers,
 * reflection onto model fields, and file helpers.
 */
public class GeneralUtils {

    public static final String TAG = GeneralUtils.class.getSimpleName();

    private static final String STORED_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Formats a stored timestamp as "hh:mm a dd MMM", e.g. "2021-03-05 14:07:00" gives
     * "02:07 PM 05 Mar".
     */
    public static String convertTime(String inputDate) {
        return convertTime(inputDate, "hh:mm a dd MMM");
    }

    /**
     * Formats a stored timestamp with the given pattern. A null or unparseable input returns an
     * empty string, and parse failures are logged.
     */
    public static String convertTime(String inputDate, String pattern) {
        if (inputDate != null) {
            try {
                Date date = new SimpleDateFormat(STORED_FORMAT, Locale.ENGLISH).parse(inputDate);
                return new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
            } catch (ParseException e) {
                Logger.log(TAG, e.getMessage());
            }
        }
        return "";
    }

    /**
     * Stored timestamp to "dd/MM/yyyy"; "" for null or unparseable input.
     */
    public static String getDisplayDate(String inputDate) {
        return convertTime(inputDate, "dd/MM/yyyy");
    }

    /**
     * Stored timestamp to "hh:mm a"; "" for null or unparseable input.
     */
    public static String getDisplayTime(String inputDate) {
        return convertTime(inputDate, "hh:mm a");
    }

    /**
     * Stored timestamp to "dd/MM/yyyy hh:mm a"; "" for null or unparseable input.
     */
    public static String getDisplayDateTime(String inputDate) {
        return convertTime(inputDate, "dd/MM/yyyy hh:mm a");
    }

    /**
     * Stored timestamp to its date, "dd/MM/yyyy"; "" for null or unparseable input.
     */
    public static String convertDate(String inputDate) {
        return getDisplayDate(inputDate);
    }

    /**
     * Joins a "dd/MM/yyyy" date and an "hh:mm a" time into the stored form, e.g. "05/03/2021" and
     * "02:07 PM" give "2021-03-05 14:07:00". Unparseable input is logged and yields "".
     */
    public static String convertDateTime(String date, String time) {
        try {
            Date dateTime = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH).parse(date + " " + time);
            return new SimpleDateFormat(STORED_FORMAT, Locale.ENGLISH).format(dateTime);
        } catch (ParseException e) {
            Logger.log(TAG, e.getMessage());
        }
        return "";
    }

    /**
     * Whether a stored value equals what the screen holds, compared as text, so Integer 12 equals
     * "12". A null stored value equals only null.
     */
    public static boolean isEquals(Object stored, Object value) {
        if (stored == null) {
            return value == null;
        }
        return value != null && String.valueOf(stored).equals(String.valueOf(value));
    }

    /**
     * Hides the soft keyboard shown for the given view. Does nothing when view is null.
     */
    public static void hideKeyboard(Activity activity, View view) {
        if (activity != null && view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static int dpToPx(int dp, Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /**
     * Whether the text is a decimal number, such as "37" or "37.5".
     */
    public static boolean isNumberValid(String text) {
        return text != null && text.matches("-?\\d+(\\.\\d+)?");
    }

    /**
     * Selects the spinner row whose adapter item id equals id and returns its position, or -1 when
     * no row has that id (the selection is then left as it was).
     */
    public static int getIndexById(Spinner spinner, int id) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemIdAtPosition(i) == id) {
                spinner.setSelection(i);
                return i;
            }
        }
        return -1;
    }

    /**
     * Writes value into the named field of obj, or of one of its superclasses, converting text to
     * the field's number or boolean type ("1" and "true" are true). Empty text and null clear a
     * boxed field and leave a primitive one as it was. The field's setter is not called. An unknown
     * field or a value that does not convert is logged and skipped.
     */
    public static void setField(Object obj, String fieldName, Object value) {
        Field field = null;
        for (Class<?> c = obj.getClass(); c != null && field == null; c = c.getSuperclass()) {
            try {
                field = c.getDeclaredField(fieldName);
            } catch (NoSuchFieldException ignored) {
            }
        }
        if (field == null) {
            Logger.log(TAG, "No field " + fieldName + " in " + obj.getClass().getSimpleName());
            return;
        }
        try {
            Class<?> type = field.getType();
            Object converted = value;
            if (value instanceof String && type != String.class) {
                String text = ((String) value).trim();
                if (TextUtils.isEmpty(text)) {
                    converted = null;
                } else if (type == Integer.class || type == int.class) {
                    converted = (int) Double.parseDouble(text);
                } else if (type == Long.class || type == long.class) {
                    converted = (long) Double.parseDouble(text);
                } else if (type == Float.class || type == float.class) {
                    converted = Float.parseFloat(text);
                } else if (type == Double.class || type == double.class) {
                    converted = Double.parseDouble(text);
                } else if (type == Boolean.class || type == boolean.class) {
                    converted = "1".equals(text) || "true".equalsIgnoreCase(text);
                }
            } else if (value != null && (type == String.class)) {
                converted = String.valueOf(value);
            }
            if (converted == null && type.isPrimitive()) {
                return;
            }
            field.setAccessible(true);
            field.set(obj, converted);
        } catch (IllegalAccessException | IllegalArgumentException e) {
            Logger.log(TAG, "Cannot set " + fieldName + ": " + e.getMessage(), Logger.LogType.ERROR);
        }
    }

    /**
     * Copies the named asset to the Downloads folder (once) and returns its content Uri from the
     * app's file provider, so a PDF viewer given read permission can open it.
     */
    public static Uri getFileUri(Context context, String assetName) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        File file = new File(dir, assetName);
        if (!file.exists()) {
            try (InputStream in = context.getAssets().open(assetName);
                 OutputStream out = new FileOutputStream(file)) {
                copy(in, out);
            } catch (IOException e) {
                Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                if (file.exists() && !file.delete()) {
                    Logger.log(TAG, "Could not delete " + file.getAbsolutePath());
                }
            }
        }
        return FileProvider.getUriForFile(context, AppConstants.FILE_PROVIDER_AUTHORITY, file);
    }

    /**
     * Script that has a web page read the data behind one of its blob: addresses and pass it, as a
     * data URL, to the save(String) method of the page's "BlobDownloader" interface.
     */
    public static String blobReadScript(String blobUrl) {
        return "(function(){var x=new XMLHttpRequest();x.open('GET','" + blobUrl + "',true);x.responseType='blob';"
                + "x.onload=function(){var r=new FileReader();r.onloadend=function(){BlobDownloader.save(r.result);};r.readAsDataURL(x.response);};x.send();})();";
    }

    /**
     * Writes the data of a base64 data URL to the named file in the Downloads folder.
     */
    public static void saveDataUrl(String dataUrl, String fileName) {
        byte[] data = Base64.decode(dataUrl.substring(dataUrl.indexOf(',') + 1), Base64.DEFAULT);
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            Logger.log(TAG, "Could not save downloaded file: " + e.getMessage(), Logger.LogType.ERROR);
        }
    }

    /**
     * "MORNING" or "morning" to "Morning", in the context's locale.
     */
    public static String toTitelCase(Context context, String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        Locale locale = context.getResources().getConfiguration().locale;
        return text.substring(0, 1).toUpperCase(locale) + text.substring(1).toLowerCase(locale);
    }

    /**
     * Draws the view into a bitmap, shows it in the image view and saves it as a PNG in the cache
     * folder. Returns the file path, or "" when it could not be written.
     */
    public static String saveBitmap(ImageView imageView, View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        imageView.setImageBitmap(bitmap);
        File file = new File(view.getContext().getCacheDir(), "screenshot_" + System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
        }
        return "";
    }

    /**
     * Extracts the zip file into its own folder and returns the path of the last file extracted
     * (the archive holds one data file). Entries that would land outside the folder are refused.
     */
    public static String unZip(String zipPath) throws IOException {
        File dir = new File(zipPath).getParentFile();
        String lastFile = null;
        try (ZipInputStream zis = new ZipInputStream(new java.io.FileInputStream(zipPath))) {
            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                File out = new File(dir, entry.getName());
                if (!out.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
                    throw new IOException("Invalid zip entry: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    copy(zis, os);
                }
                lastFile = out.getAbsolutePath();
            }
        }
        return lastFile;
    }

    /**
     * Deletes the files of the folder whose name ends with extension and that were last changed
     * more than hours hours ago.
     */
    public static void deleteFilesFromDirectory(File directory, String extension, int hours) {
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        long limit = System.currentTimeMillis() - hours * 60L * 60L * 1000L;
        for (File file : files) {
            if (file.isFile() && file.getName().endsWith(extension) && file.lastModified() < limit) {
                if (!file.delete()) {
                    Logger.log(TAG, "Could not delete " + file.getAbsolutePath());
                }
            }
        }
    }

    /**
     * Lower-case hex MD5 of the text, 32 characters.
     */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes());
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
