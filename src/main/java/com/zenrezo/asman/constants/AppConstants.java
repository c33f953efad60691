package com.zenrezo.asman.constants;

import android.util.Base64;

import com.zenrezo.asman.App;

//  This is the primary class which use to set application defaults.
public class AppConstants {

    public static final String TAG = "AppConstants";


    //Tenant
    public final static String BUILD_FLAVOUR_MP = "madhya_pradesh";
    public final static String BUILD_FLAVOUR_RJ = "rajasthan";

    //File provider of the PDFs handed to a viewer; the manifest names the same authority
    public final static String FILE_PROVIDER_AUTHORITY = "com.zenrezo.asman.provider";


    //Credentials
    public final static String USERNAME = App.getAPIUserName();
    /**
     * Computed during class initialization, before the static block below runs, so it cannot see
     * values that updateConstant() loads. Base64.DEFAULT wraps long output and ends it with a
     * newline, and that newline is part of this value.
     */
    public final static String PASSWORD = Base64.encodeToString(App.getAPIUserPassword().getBytes(), Base64.DEFAULT);

    static {
        // This fills the non-final fields below from the system configuration table. It runs the
        // first time a non-constant member of this class is read; literal constants are inlined
        // and do not trigger it. If a required row is missing, parseInt throws and the class fails
        // to initialize. Fields declared after this block must keep having no initializer. An
        // initializer there would run afterwards and overwrite the loaded value.
        new UpdateConstant().updateConstant();
    }

    /**
     * Null when the API_USERNAME configuration row is absent.
     */
    public static String API_USERNAME;

    public final static String GAMING_BODHI = "com.bodhihealthedu.asmanmchgame";
    public final static String E_LEARNING = "org.jhpiego.training";


    public enum CheckList {
        CHECKLIST1, CHECKLIST2, CHECKLIST3, CHECKLIST4,
    }

    public final static String FCM_SERVER_KEY = "YOUR_FCM_SERVER_KEY";
    public final static String FIREBASE_SEND_NOTIFICATION_URL = "https://fcm.googleapis.com/";


    public enum PrintPDF {
        CASE, CHECKLIST1, DELIVERY, DISCHARGE, PARTOGRAM, CHECKLIST2, CHECKLIST3, CHECKLIST4, REFER, JSSY_CLAIM, ADMISSION, BIRTH_REPORT
    }

    /**
     * Loaded from configuration with no fallback, so a missing row aborts initialization.
     */
    public static int LOWER_DUE_LIMIT;
    public static int UPPER_DUE_LIMIT;

    public enum ActiveStatus {
        LATENT, ACTIVE
    }

    //Separator used to split queries
    public final static String SEPRATOR = "||";

    //Separator used to split queries for the CSF
    public final static String SEPRATOR_FOR_CSF = "{}";

    //SINCH host name
    public final static String SINCH_HOST_NAME = "clientapi.sinch.com";

    //key used to finish the incoming call
    public final static String FINISH_INCOMING_CALL = "finish_incoming_call";

    //this variable use to store calling json keys
    public final static String CALLING_DATA = "calling_data";

    // interval after which downloaded PDFs are deleted - 12 hours
    public final static long DOWNLOADED_PDF_DELETE_INTERVAL = 12 * 60 * 60 * 1000L;

    // variable use to store the token expiry count
    public static int TOKEN_EXPIRY;

    // variable use to store the case sheet deletion interval for old data
    public final static long CASE_SHEET_MASTER_DELETE_INTERVAL_TIME = 120 * 60 * 1000L;

    //user login session time - 5 minutes
    public final static int USER_LOGIN_SESSION_TIME = 5 * 60 * 1000;

    public final static String DATE_FORMAT = "dd/MM/yyyy";

    /**
     * Year-first text sorts in date order as a plain string, unlike DATE_FORMAT.
     */
    public final static String DATA_FORMATTER = "yyyy-MM-dd";

    public final static String DATA_TIME_FORMATTER = "yyyy-MM-dd HH:mm:ss";

    //display time format
    public final static String DISPLAY_DATE_FORMAT = "dd/MM/yyyy";
    public final static String DISPLAY_DATE_WITH_MONTH_FORMAT = "hh:mm a dd MMM";

    public final static String DISPLAY_DATE_FORMAT_SHORT = "dd MMM";
    public final static String DISPLAY_TIME_FORMAT = "hh:mm a";
    /**
     * Folded at compile time to "dd/MM/yyyy hh:mm a". Because hh is a 12-hour field, the a marker
     * is needed to tell morning from afternoon.
     */
    public final static String DISPLAY_DATA_TIME_FORMATTER = DISPLAY_DATE_FORMAT + " " + DISPLAY_TIME_FORMAT;

    /**
     * Same order as CaseStage but without PENDING and the two _RO stages. Ordinals therefore
     * differ between the two enums: DISCHARGED is 4 here and 5 in CaseStage.
     */
    public enum CaseStageWithOutRefer {
        ADMISSION, INTRAPARTUM, POST_DELIVERY, POSTPARTUM, DISCHARGED
    }

    public enum CaseStage {
        ADMISSION, INTRAPARTUM, POST_DELIVERY, POSTPARTUM, PENDING, DISCHARGED, POST_DELIVERY_RO, POSTPARTUM_RO
    }

    public enum ReferType {
        IN, OUT,
    }

    public enum GENDER {
        MALE, FEMALE, AMBIGUOUS
    }

    public enum DataUpdateType {
        ITEM_ADDED,
        ADDED_FORCE_REFRESH_FROM_START,
        ITEM_UPDATE
    }

    public enum ReferralClickOperation {
        ADD_CASE,
        VIEW_REFERRAL_SLIP,
        PRINT,
        CANCEL_REFERAL,
        VIEW_CASE_SHEET
    }

    public enum Action {
        ACTIVE,
        STOP,
        HOLD
    }

    public enum DrugAdminOf {
        M, B1, B2, B3, B4
    }

    public enum PeriodOfTime {
        MORNING, EVENING
    }

    public enum RULE_GROUP {PMH, OC, POH, OTHER}

    public enum TabletUser {RSC, MANAGER}

    public enum NotificationType {CLEAR_CACHE, RESTART_APP, EXECUTE_DATABASE_QUERY, GET_BACKUP}

    public enum ContextHelpModule {
        CASE_MANAGEMENT,
        HOME,
        E_TICKETING,
        ADMISSION,
        PARTOGRAPH,
        DELIVERY,
        POST_DELIVERY,
        PNC,
        DISCHARGE,
        EVENTS,
        DASHBOARD,
        REPORT_REGISTER,
        PV_EXAMINATION,
        ABDOMINAL_EXAMINATION,
        GENERAL_EXAMINATION,
        INVESTIGATION,
        O_M_HISTORY,
        PROFILE,
        CASE_SHEET,
        PENDING,
        POSTPARTUM,
        INTRAPARTUM,
        P_DELIVERY,
        CHECKLIST1,
        CHECKLIST2,
        CHECKLIST3,
        CHECKLIST4,
        REFERRAL_SLIP,
        REFERRAL_IO,
        REFER_IN,
        REFER_OUT,
    }


    public final static String SAFE_DELIVERY_APP_URL = "dk.maternity.safedelivery";

    //hours to show the patient at dashboard after discharged
    public static int HRS_SHOW_DISCHARGED;

    public enum LoginDialogType {LOGIN_LOGOUT, CHANGE_PIN, RESET_PIN}

    public enum FilterType {STATE_USER, DISTRICT_USER, HEALTH_INSTITUTE}

    //This is use to set is stored security pin requires or not
    public static boolean IS_SECURITY_PIN;

    public enum InputType {TEXT, NUMBER, DATE, DATETIME, DROPDOWN, RADIOBUTTON, CHECKBOX}

    //Click listener types
    public enum ClickListenerType {CERVIX, DELIVERY_TIME, DELIVERY_TIME_LAST_CHILD, DISCHARGE_TYPE}

    //Refresh time (in milliseconds) so that the user gets the latest vitals recorded by staff
    public static final int CASE_MANAGEMENTS_VITAL_REFRESH_TIME = 30 * 1000;

    public static final int CASE_MANAGEMENT_REFRESH_SCREEN = 90;

    public final static int DISABLE_FHR_FHS_FEOTAL_AFTER_MINUTES_ELAPSED = 20;

    //vital recording intervals, loaded from the system configurations
    public static int IP_INTERVAL_FHR;
    public static int IP_INTERVAL_BP;
    public static int IP_INTERVAL_CONT;
    public static int IP_INTERVAL_DILA;
    public static int IP_INTERVAL_TEMP;
    public static int IP_INTERVAL_PLUSE;
    public static int IP_INTERVAL_IV_FLUID;
    public static int IP_INTERVAL_DES_HEAD;
    public static int IP_INTERVAL_MOULDING;
    public static int IP_INTERVAL_FHR_HR;
    /**
     * Falls back to 60 when its row is missing; the other intervals in this list have no fallback
     * and fail on a missing row.
     */
    public static int IP_INTERVAL_FHR_LATENT;
    public static int IP_INTERVAL_BP_HR;
    public static int IP_INTERVAL_CONT_HR;
    public static int IP_INTERVAL_DILA_HR;
    public static int IP_INTERVAL_TEMP_HR;
    public static int IP_INTERVAL_PLUSE_HR;
    public static int IP_INTERVAL_MOULDING_HR;
    public static int IP_INTERVAL_DES_HEAD_HR;
    public static int IP_INTERVAL_IV_FLUID_HR;
    public static int IP_INTERVAL_AMNIOTIC;
    public static int IP_INTERVAL_AMNIOTIC_HR;

    /**
     * Edittext input time
     */
    public static final int EDIT_TEXT_INPUT_TIME_MILLI = 1000;
    public static final int EDIT_TEXT_INPUT_TIME_MILLI_SEC = 20;
    /**
     * Required: loaded with no fallback.
     */
    public static int PAGE_LENGTH;


    /**
     * Api response key code
     */
    public static final int VALIDATION_ERROR_CODE = 500;
    /**
     * 401 is the HTTP Unauthorized status.
     */
    public static final int TOKEN_EXPIRY_CODE = 401;
    public final static String TABLET_CREDENTIALS = "ASMAN_TABLET_DATA";

    /**
     * These hold milliseconds after loading. The configuration gives seconds for the upload and
     * hot-update intervals (default 5 gives 5000 ms) and minutes for the asset download (default
     * 1440 gives 86,400,000 ms).
     */
    public static long APP_CSF_UPLOAD_INTERVAL;
    public static long APP_ASSETS_DWN_INTERVAL;
    public static long HOT_UPDATES_INTERVAL;

    //ADD NEW CASE DATA INTERVAL
    public final static long ADD_NEW_CASE_DATA_INTERVAL = 13 * 1000;

    // Maximum number of times a PDF may be printed
    public static int MAX_MULTIPLE_PRINTS;
}
