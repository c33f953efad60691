/*
 * Keeps one SQLCipher-encrypted database for context help, builds it from a bundled asset when
 * needed, and adds E_TICKETING help rows in English and Hindi. The first getInstance call, guarded
 * by the class lock, checks whether the file at the context's database path opens with PASSPHRASE.
 * If it does not, the call copies the asset of the same name there, then builds the helper at
 * version 2 and opens it writable. The static instance and sqliteDb are then shared by every
 * caller, including ContextHelpDataProvider. A stored version of 1, including one in a freshly
 * copied asset, makes onUpgrade insert the rows, since no flag skips it here.
 */
package com.zenrezo.asman.localDB.context_help;

import android.content.Context;

import com.zenrezo.asman.App;
import com.zenrezo.asman.logger.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteException;
import net.sqlcipher.database.SQLiteOpenHelper;

public class ContextHelpDatabaseHelperAssistant extends SQLiteOpenHelper {

	/**
	 * Read once when the class loads; the existence check and every helper open use it.
	 */
	private static final String PASSPHRASE = App.getDatabaseSecret();
	private Context context;
	/**
	 * A stored version of 1 makes the helper call onUpgrade. Raising this number needs a matching
	 * block there.
	 */
	private static final int DATABASE_VERSION = 2;
	private static String DB_PATH = "";
	private static String DB_PATH_PREFIX = "/data/data/";
	private static String DB_PATH_SUFFIX = "/databases/";
	/**
	 * Set once by initialize and returned to every later caller.
	 */
	private static ContextHelpDatabaseHelperAssistant instance;
	/**
	 * Writable database opened in initialize and handed out by getDatabase.
	 */
	private static SQLiteDatabase sqliteDb;
	private static final String TAG = "ContextHelpDatabaseHelperAssistant";

	public ContextHelpDatabaseHelperAssistant(Context context, String databaseName, int version) {
		// No cursor factory is passed, and nothing is opened until one of the get-database methods
		// is called.
		super(context, databaseName, null, version);
		this.context = context;
		Logger.log(TAG, "Create or Open Database : " + databaseName);
	}

	private static synchronized void initialize(Context context, String databaseName) {
		// Only the first call builds the helper, one thread at a time (the help's name and its
		// sections are first loaded side by side). A later call with another databaseName still
		// returns this one.
		if (instance == null) {
			// The file must be in place before the helper opens it, because onCreate makes no
			// tables.
			boolean isDbExist = checkDatabase(context, databaseName);
			if (!isDbExist) {
				try {
					copyDatabase(context, databaseName);
				} catch (Exception e) {
					// A failed copy is logged and thrown, so no empty file is created at this path.
					Logger.log(TAG, "Database does not exists and there is no copy of database in asset directory");
					throw new RuntimeException(e);
				}
			}
			Logger.log(TAG, "Creating database instance ....");
			instance = new ContextHelpDatabaseHelperAssistant(context, databaseName, DATABASE_VERSION);
			// Opening here runs onUpgrade at once for a stored version of 1, so the E_TICKETING
			// rows exist before getInstance returns.
			sqliteDb = instance.getWritableDatabase();
			Logger.log(TAG, "Database instance created!");
		}
	}

	public static final ContextHelpDatabaseHelperAssistant getInstance(Context context, String databaseName) {
		initialize(context, databaseName);
		return instance;
	}

	// -----------------------------------------------------------------------------------------------------------------
	// Singleton method end
	// -----------------------------------------------------------------------------------------------------------------

	// -----------------------------------------------------------------------------------------------------------------
	// Local Database helper methods start
	// -----------------------------------------------------------------------------------------------------------------

	private static void copyDatabase(Context context, String databaseName) throws IOException {
		// The asset must have the same name as databaseName; a missing asset throws before the
		// output file is opened.
		InputStream myInput = context.getAssets().open(databaseName);
		String outFileName = getDatabasePath(context, databaseName);
		String outFileDirectoryName = new File(outFileName).getParent();
		File dbDirectory = new File(outFileDirectoryName);
		if (!dbDirectory.exists()) {
			// mkdir creates only the last folder, so its parent must already exist.
			dbDirectory.mkdir();
		}
		Logger.log(TAG, "Copying local database into : " + outFileName);
		OutputStream myOutput = new FileOutputStream(outFileName);
		// Copies in chunks of up to 1024 bytes until read returns -1. No flag is set afterwards,
		// so a following onUpgrade still runs its inserts on the copied file.
		byte[] buffer = new byte[1024];
		int length;
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}
		myOutput.flush();
		myOutput.close();
		myInput.close();
		Logger.log(TAG, "Database (" + databaseName + ") copied successfully!");
	}

	// -----------------------------------------------------------------------------------------------------------------
	// It will check that database exists in app's database folder or not
	// -----------------------------------------------------------------------------------------------------------------

	private static boolean checkDatabase(Context context, String databaseName) {
		boolean checkDB = false;
		SQLiteDatabase checkDBObj = null;
		try {
			String myPath = getDatabasePath(context, databaseName);
			Logger.log(TAG, "Trying to conntect to : " + myPath);
			// Only a successful open assigns checkDBObj, so true means the file opened read-only
			// with PASSPHRASE. Any SQLiteException, from a missing file or another failed open,
			// gives false and leads initialize to copy the asset over that path.
			checkDBObj = SQLiteDatabase.openDatabase(myPath, PASSPHRASE, null, SQLiteDatabase.OPEN_READONLY);
			Logger.log(TAG, "Database " + databaseName + " found!");
			checkDBObj.close();
		} catch (SQLiteException e) {
			Logger.log(TAG, "Database " + databaseName + " does not exists!");
		}
		checkDB = checkDBObj != null ? true : false;
		return checkDB;
	}

	// -----------------------------------------------------------------------------------------------------------------
	// database path - android empty directory for database storage
	// -----------------------------------------------------------------------------------------------------------------

	private static String getDatabasePath(Context context, String databaseName) {
		// The path is the one the helper itself opens for databaseName.
		DB_PATH = context.getDatabasePath(databaseName).getPath();
		return DB_PATH;
	}

	// -----------------------------------------------------------------------------------------------------------------
	// Local Database helper methods end
	// -----------------------------------------------------------------------------------------------------------------

	public SQLiteDatabase getDatabase() {
		// The same object for every caller, opened once in initialize.
		return sqliteDb;
	}

	public void copyDatabase(String databaseName) throws IOException {
		// Instance form using the constructor's context; on an existing file it overwrites the
		// database with the asset.
		copyDatabase(context, databaseName);
	}

	public boolean checkDatabase(String databaseName) {
		// Instance forms of the check and path helpers, using the constructor's context.
		return checkDatabase(context, databaseName);
	}

	public String getDatabasePath(String databaseName) {
		return getDatabasePath(context, databaseName);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Runs only for a stored version of 0, and it only logs.
		Logger.log(TAG, "OnCreate :: Called ");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Logger.log(TAG, "OnCreate :: Upgrade ");
		// If any statement fails, it is thrown, so the helper does not store version 2 and the
		// block runs again on a later open.
		try {
			// These statements run inside the transaction the helper opens for onUpgrade, so a
			// failure part way leaves none of the rows. From version 1, all twelve inserts run.
			if (oldVersion < 2) {
				//added data for E Ticketing context help
				db.execSQL("INSERT INTO table_of_content (id, module_name, module_code, lang) VALUES (61, 'E-Ticketing', 'E_TICKETING', 'en');");
				db.execSQL("INSERT INTO table_of_content (id, module_name, module_code, lang) VALUES (62, 'ई-टिकट', 'E_TICKETING', 'hi');");

				// Users of the module, one row per language.
				db.execSQL("INSERT INTO module_users (id, module_code, users, lang) VALUES (61, 'E_TICKETING', 'Service Provider, Manager', 'en');");
				db.execSQL("INSERT INTO module_users (id, module_code, users, lang) VALUES (62, 'E_TICKETING', 'सेवा प्रदाता,मैनेजर', 'hi');");

				// Purpose text per language; the Hindi row takes id 49 and the English row id 50.
				db.execSQL("INSERT INTO purpose (id, module_code, purpose, lang) VALUES (50, 'E_TICKETING', 'E-Ticketing is the module which allows a user to report any issue the user is facing and also it allows us to improve the application by resolving the issues and considering the feedback which we get via E-Tickets.', 'en');");
				db.execSQL("INSERT INTO purpose (id, module_code, purpose, lang) VALUES (49, 'E_TICKETING', 'ई-टिकटिंग वह मॉड्यूल है जो उपयोगकर्ता को किसी भी समस्या का सामना करने की अनुमति देता है जो उपयोगकर्ता का सामना कर रहा है और यह हमें मुद्दों को हल करने और ई-टिकट के माध्यम से प्राप्त होने वाली प्रतिक्रिया पर विचार करके आवेदन में सुधार करने की अनुमति देता है।', 'hi');");

				// Three form sections, each in English and Hindi. English ids are 255 to 257 and
				// Hindi ids 258 to 260, paired in the order upper, middle, last.
				db.execSQL("INSERT INTO section (id, module_code, section, section_desc, lang) VALUES (255, 'E_TICKETING', 'Upper Form Area', 'Basic information of the user like name, email, mobile.', 'en');");
				db.execSQL("INSERT INTO section (id, module_code, section, section_desc, lang) VALUES (258, 'E_TICKETING', 'ऊपरी क्षेत्र'," +
						"'उपयोगकर्ता की बुनियादी जानकारी जैसे नाम, ईमेल, मोबाइल।', 'hi');");

				db.execSQL("INSERT INTO section (id, module_code, section, section_desc, lang) VALUES (256, 'E_TICKETING', 'Middle Form', 'In the issue type you can mention that what kind of issue are you facing like is it Bug, Enhancement, Training, Application hangs or other issue which you can explain in the below text box. In the severity dropdown you can select that how severe is this issue like minor, low, major, high, etc.', 'en');");
				// As with the other Hindi section rows, the Java string pieces join into one SQL
				// statement.
				db.execSQL("INSERT INTO section (id, module_code, section, section_desc, lang) VALUES (259, 'E_TICKETING', 'मिडिल फॉर्म'," +
						"'समस्या प्रकार में आप उल्लेख कर सकते हैं कि आप किस प्रकार के मुद्दे का सामना कर रहे हैं, जैसे कि यह बग, एन्हांसमेंट, प्रशिक्षण, एप्लिकेशन हैंग या अन्य समस्या है जिसे आप नीचे दिए गए पाठ बॉक्स में समझा सकते हैं। गंभीरता ड्रॉपडाउन में आप चुन सकते हैं कि यह मुद्दा कितना गंभीर है, जैसे कि मामूली, निम्न, प्रमुख, उच्च इत्यादि।\"', 'hi');");

				db.execSQL("INSERT INTO section (id, module_code, section, section_desc, lang) VALUES (257, 'E_TICKETING', 'Last Form', 'Comment is the whole issue description which you can explain in this section.Screenshot option will capture the current screen via which you clicked the yellow icon and it will help in debugging the issue.Submit button will submit your ticket and you will get a confirmation of this via mail and one message on screen.', 'en');");
				db.execSQL("INSERT INTO section (id, module_code, section, section_desc, lang) VALUES (260, 'E_TICKETING', 'लास्ट फॉर्म'," +
						"'टिप्पणी पूरे मुद्दे का वर्णन है जिसे आप इस खंड में समझा सकते हैं। स्क्रीनशॉट विकल्प वर्तमान स्क्रीन को कैप्चर करेगा जिसके माध्यम से आपने पीले आइकन पर क्लिक किया और यह समस्या को डीबग करने में मदद करेगा। सबमिट बटन आपका टिकट जमा करेगा और आपको स्क्रीन पर मेल और एक संदेश के माध्यम से इसकी पुष्टि मिलेगी। '" +
						" ,'hi');");
			}
		} catch (Exception e) {
			// The wrap carries the failure out of getWritableDatabase in initialize, so
			// getInstance throws; ContextHelpDataProvider's constructor then only logs it.
			throw new RuntimeException(e);
		}

	}

	public SQLiteDatabase getReadableDatabase() {
		// Passes PASSPHRASE to the superclass overloads that take one, so the data provider's
		// no-argument calls open the encrypted file.
		return super.getReadableDatabase(PASSPHRASE);
	}

	public SQLiteDatabase getWritableDatabase() {
		return super.getWritableDatabase(PASSPHRASE);
	}
}
