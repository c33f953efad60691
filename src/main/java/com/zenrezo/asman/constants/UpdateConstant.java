/*
 * Fills the configurable static fields of AppConstants from the SystemConfigurations records in
 * the local database. AppConstants calls updateConstant once from its static initializer, so these
 * values are set when that class is first initialized, and the database must be readable by then.
 * Each field is looked up through getConfiguration by the name of a Configuration constant. Some
 * fields fall back to a default when their record is missing; the others parse the stored text
 * directly.
 */
package com.zenrezo.asman.constants;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.SystemConfigurations;

import java.util.List;
import java.util.Objects;

public class UpdateConstant {

    /**
     * Parse errors are not caught here. A NumberFormatException skips every assignment after it
     * and reaches the static initializer of AppConstants as an ExceptionInInitializerError.
     */
    public void updateConstant() {
        // Uses 604800 only when the record is missing. An empty value still reaches parseInt and
        // throws.
        AppConstants.TOKEN_EXPIRY = Integer.parseInt(getConfiguration(Configuration.TOKEN_EXPIRY) != null ? Objects.requireNonNull(getConfiguration(Configuration.TOKEN_EXPIRY)) : "604800");
        AppConstants.API_USERNAME = getConfiguration(Configuration.API_USERNAME);
        // A missing or empty value counts as 0, so the pin is required only for a positive number:
        // "1" gives true, "0" gives false.
        int securityPin = TextUtils.isEmpty(getConfiguration(Configuration.IS_SECURITY_PIN)) ? 0 : Integer.parseInt(getConfiguration(Configuration.IS_SECURITY_PIN));
        AppConstants.IS_SECURITY_PIN = (securityPin > 0);
        // The default of 24 applies only to a missing record, not to an empty one.
        AppConstants.HRS_SHOW_DISCHARGED = Integer.parseInt(getConfiguration(Configuration.HRS_SHOW_DISCHARGED) != null ? getConfiguration(Configuration.HRS_SHOW_DISCHARGED) : "24");

        // Every key from here on that has no fallback must hold an integer: a missing record
        // passes null to parseInt, which throws NumberFormatException.
        AppConstants.IP_INTERVAL_FHR = Integer.parseInt(getConfiguration(Configuration.IP_INTERVAL_FHR));
        AppConstants.IP_INTERVAL_BP = Integer.parseInt(getConfiguration(Configuration.IP_INTERVAL_BP));
        AppConstants.IP_INTERVAL_CONT = Integer.parseInt(getConfiguration(Configuration.IP_INTERVAL_CONT));
        AppConstants.IP_INTERVAL_DILA = Integer.parseInt(getConfiguration(Configuration.IP_INTERVAL_DILA));
        AppConstants.IP_INTERVAL_TEMP = Integer.parseInt(getConfiguration(Configuration.IP_INTERVAL_TEMP));
        AppConstants.IP_INTERVAL_PLUSE = Integer.parseInt(getConfiguration(Configuration.IP_INTERVAL_PLUSE));
        AppConstants.IP_INTERVAL_FHR_HR = Integer.parseInt(getConfiguration(Configuration.IP_INTERVAL_FHR_HR));
        // Only this interval in the block has a fallback, 60, used when its record is missing.
        AppConstants.IP_INTERVAL_FHR_LATENT = Integer.parseInt(getConfiguration(Configuration.IP_INTERVAL_FHR_LATENT) != null ? getConfiguration(Configuration.IP_INTERVAL_FHR_LATENT) : "60");
        AppConstants.IP_INTERVAL_BP_HR = Integer.parseInt(getConfiguration(Configuration.IP_INTERVAL_BP_HR));
        AppConstants.IP_INTERVAL_CONT_HR = Integer.parseInt(getConfiguration(Configuration.IP_INTERVAL_CONT_HR));
        AppConstants.IP_INTERVAL_DILA_HR = Integer.parseInt(getConfiguration(Configuration.IP_INTERVAL_DILA_HR));
        AppConstants.IP_INTERVAL_TEMP_HR = Integer.parseInt(getConfiguration(Configuration.IP_INTERVAL_TEMP_HR));
        AppConstants.IP_INTERVAL_PLUSE_HR = Integer.parseInt(getConfiguration(Configuration.IP_INTERVAL_PLUSE_HR));

        AppConstants.PAGE_LENGTH = Integer.parseInt(getConfiguration(Configuration.PAGE_LENGTH));
        AppConstants.LOWER_DUE_LIMIT = Integer.parseInt(getConfiguration(Configuration.LOWER_DUE_LIMIT));
        AppConstants.UPPER_DUE_LIMIT = Integer.parseInt(getConfiguration(Configuration.UPPER_DUE_LIMIT));

        AppConstants.IP_INTERVAL_MOULDING = Integer.parseInt(getConfiguration(Configuration.IP_INTERVAL_MOULDING));
        AppConstants.IP_INTERVAL_MOULDING_HR = Integer.parseInt(getConfiguration(Configuration.IP_INTERVAL_MOULDING_HR));
        AppConstants.IP_INTERVAL_DES_HEAD = Integer.parseInt(getConfiguration(Configuration.IP_INTERVAL_DES_HEAD));
        AppConstants.IP_INTERVAL_DES_HEAD_HR = Integer.parseInt(getConfiguration(Configuration.IP_INTERVAL_DES_HEAD_HR));
        AppConstants.IP_INTERVAL_IV_FLUID = Integer.parseInt(getConfiguration(Configuration.IP_INTERVAL_IV_FLUID));
        AppConstants.IP_INTERVAL_IV_FLUID_HR = Integer.parseInt(getConfiguration(Configuration.IP_INTERVAL_IV_FLUID_HR));
        AppConstants.IP_INTERVAL_AMNIOTIC = Integer.parseInt(getConfiguration(Configuration.IP_INTERVAL_AMNIOTIC));
        AppConstants.IP_INTERVAL_AMNIOTIC_HR = Integer.parseInt(getConfiguration(Configuration.IP_INTERVAL_AMNIOTIC_HR));

        // The stored value is multiplied by 1000, so the default of 5 gives 5000. A missing or
        // empty value uses the default.
        AppConstants.APP_CSF_UPLOAD_INTERVAL = Long.parseLong(!TextUtils.isEmpty(getConfiguration(Configuration.APP_CSF_UPLOAD_INTERVAL)) ? getConfiguration(Configuration.APP_CSF_UPLOAD_INTERVAL) : "5") * 1000;
        // The value is multiplied by 60000, so the default of 1440 gives 86,400,000.
        AppConstants.APP_ASSETS_DWN_INTERVAL = Long.parseLong(!TextUtils.isEmpty(getConfiguration(Configuration.APP_ASSETS_DWN_INTERVAL)) ? getConfiguration(Configuration.APP_ASSETS_DWN_INTERVAL) : "1440") * 60000;
        // Reads the APP_CMF_DWN_INTERVAL record to set HOT_UPDATES_INTERVAL. It is multiplied by
        // 1000, with a default of 5.
        AppConstants.HOT_UPDATES_INTERVAL = Long.parseLong(!TextUtils.isEmpty(getConfiguration(Configuration.APP_CMF_DWN_INTERVAL)) ? getConfiguration(Configuration.APP_CMF_DWN_INTERVAL) : "5") * 1000;
        // Not scaled; a missing or empty value gives 10.
        AppConstants.MAX_MULTIPLE_PRINTS = Integer.parseInt(!TextUtils.isEmpty(getConfiguration(Configuration.MAX_MULTIPLE_PRINTS)) ? getConfiguration(Configuration.MAX_MULTIPLE_PRINTS) : "10");

    }

    /**
     * Loads every SystemConfigurations row on each call. Returns the key_value of the first row
     * whose code equals the constant's name exactly, or null when no row matches.
     */
    private String getConfiguration(@NonNull final Configuration configuration) {
        List<SystemConfigurations> configurations = DataProvider.getInstance().getTableRecords(new SystemConfigurations(), SystemConfigurations.class);
        String value = null;
        for (SystemConfigurations systemConfigurations : configurations) {
            if (configuration.name().equals(systemConfigurations.getCode())) {
                value = systemConfigurations.getKey_value();
                break;
            }
        }
        return value;
    }

    /**
     * Each constant's name is the code matched against the table, so renaming a constant changes
     * which record it reads.
     */
    public enum Configuration {
        TOKEN_EXPIRY, API_USERNAME, IS_SECURITY_PIN, HRS_SHOW_DISCHARGED, API_PASSWORD, API_BASE_URL,
        IP_INTERVAL_FHR,
        IP_INTERVAL_BP,
        IP_INTERVAL_CONT,
        IP_INTERVAL_DILA,
        IP_INTERVAL_TEMP,
        IP_INTERVAL_PLUSE,
        IP_INTERVAL_FHR_HR,
        IP_INTERVAL_FHR_LATENT,
        IP_INTERVAL_BP_HR,
        IP_INTERVAL_CONT_HR,
        IP_INTERVAL_DILA_HR,
        IP_INTERVAL_TEMP_HR,
        IP_INTERVAL_PLUSE_HR,
        PAGE_LENGTH,
        LOWER_DUE_LIMIT,
        UPPER_DUE_LIMIT,
        IP_INTERVAL_MOULDING,
        IP_INTERVAL_MOULDING_HR,
        IP_INTERVAL_DES_HEAD,
        IP_INTERVAL_DES_HEAD_HR,
        IP_INTERVAL_IV_FLUID,
        IP_INTERVAL_IV_FLUID_HR,
        IP_INTERVAL_AMNIOTIC,
        APP_CSF_UPLOAD_INTERVAL,
        APP_ASSETS_DWN_INTERVAL,
        APP_CMF_DWN_INTERVAL,
        MAX_MULTIPLE_PRINTS,
        IP_INTERVAL_AMNIOTIC_HR
    }
}
