/*
 * Turns a lookup code into display text by reading the first matching row of the local
 * Translations table and picking its Hindi or English column, falling back to the code itself. The
 * language comes either from the saved credentials or from an explicit "hi"/"en" argument. The
 * resource-id overloads resolve the string first and then delegate.
 */
package com.zenrezo.asman.language;

import com.zenrezo.asman.App;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.Translations;

import java.util.List;

public class Language {
    public static final String TAG = "Language";

    /**
     * Fetched lazily on the first lookup, not in the constructor.
     */
    private DataProvider dataProvider;

    public enum AppLanguage {
        HINDI("hi"),
        ENGLISH("en");

        /**
         * The short language code, "hi" or "en".
         */
        public String code;

        AppLanguage(String s) {
            this.code = s;
        }

        /**
         * Returns the constant name, such as "HINDI", not the short code.
         */
        @Override
        public String toString() {
            return super.toString();
        }
    }

    public Language() {

    }

    // this method is used for english and hindi languages
    public String getText(String code) {
        if (dataProvider == null) {
            dataProvider = DataProvider.getInstance();
        }

        String text = code;
        // Single quotes are doubled so the code fits inside the quoted where clause: O'Brien
        // becomes " code='O''Brien'". With no matching row, the code itself is returned unchanged.
        List list = dataProvider.getTableRecords(new Translations(), Translations.class, -1, " code='" + String.valueOf(code).replace("'", "''") + "'", null);
        if (list != null && list.size() > 0) {
            Translations translations = (Translations) list.get(0);

            // A null language on the credentials is treated as English.
            AppLanguage appLocaleLanguage = App.getCredentials().getAppLanguage();
            if (appLocaleLanguage == null) {
                appLocaleLanguage = AppLanguage.ENGLISH;
            }
            switch (appLocaleLanguage) {
                case HINDI:
                    // For Hindi, the English column is used when the Hindi one is null, so the
                    // result can be null if both are null.
                    text = translations.getHi() == null ? translations.getEn() : translations.getHi();
                    break;
                case ENGLISH:
                default:
                    // For English, the code is returned when the English column is null.
                    text = translations.getEn() != null ? translations.getEn() : code;
                    break;
            }
        }
        return text;
    }

    public String getText(int resId) {
        String defaultText;

        // The resolved resource text itself serves as the lookup code.
        defaultText = App.getContext().getString(resId);

        return getText(defaultText);
    }

    public String getText(int resId, String lang) {
        String defaultText;

        defaultText = App.getContext().getString(resId);

        return getText(defaultText, lang);
    }

    /**
     * Same lookup as the credential-based overload, but the language is given by the caller.
     */
    public String getText(String code, String lang) {
        if (dataProvider == null) {
            dataProvider = DataProvider.getInstance();
        }

        String text = code;
        List list = dataProvider.getTableRecords(new Translations(), Translations.class, -1, " code='" + String.valueOf(code).replace("'", "''") + "'", null);
        if (list != null && list.size() > 0) {
            Translations translations = (Translations) list.get(0);

            // lang must not be null, because switching on a null String throws
            // NullPointerException. Any value other than "hi" takes the English branch.
            switch (lang) {
                case "hi":
                    text = translations.getHi() == null ? translations.getEn() : translations.getHi();
                    break;
                case "en":
                default:
                    text = translations.getEn() != null ? translations.getEn() : code;
                    break;
            }
        }
        return text;
    }
}
