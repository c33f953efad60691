/*
 * Keeps one SQLCipher-encrypted database open for the app and builds it from a bundled asset when
 * needed. On the first getInstance call, initialize tries to open the file at the context's
 * database path with PASSPHRASE. If that fails, it copies the asset of the same name to that path,
 * then builds the helper at version 17 and opens it writable. The static instance and sqliteDb are
 * shared by every caller. A copy made in this process clears isRunUpgrade, so the next onUpgrade
 * skips the OnUPGradeDB steps.
 */
package com.zenrezo.asman.localDB;

import android.content.Context;
import android.util.Log;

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

public class DatabaseHelperAssistant extends SQLiteOpenHelper {

	/**
	 * Read once when the class loads, and used as the key for the existence check and for every
	 * open by this helper.
	 */
	private static final String PASSPHRASE = App.getDatabaseSecret();
	private Context context;
	/**
	 * The helper compares this with the version stored in the file, and a stored version from 1 to
	 * 16 makes it call onUpgrade. Raising this number needs a matching step at the end of
	 * onUpgrade.
	 */
	private static final int DATABASE_VERSION = 17;
	private static String DB_PATH = "";
	private static String DB_PATH_PREFIX = "/data/data/";
	private static String DB_PATH_SUFFIX = "/databases/";
	/**
	 * Set once by initialize, then returned by every later getInstance call, whatever databaseName
	 * that call passes.
	 */
	private static DatabaseHelperAssistant instance;
	/**
	 * Writable database opened in initialize; getDatabase hands out this same object.
	 */
	private static SQLiteDatabase sqliteDb;
	private static final String TAG = "DatabaseHelperAssistant";
	/**
	 * While true, onUpgrade runs its steps. copyDatabase sets it false, and onUpgrade sets it back
	 * to true when it finishes without throwing, so only the first upgrade after a copy is
	 * skipped.
	 */
	private static boolean isRunUpgrade = true;

	public DatabaseHelperAssistant(Context context, String databaseName, int version) {
		// No cursor factory is passed, and the file is not opened until getWritableDatabase or
		// getReadableDatabase is called.
		super(context, databaseName, null, version);
		this.context = context;
		Logger.log(TAG, "Create or Open Database : " + databaseName);
	}

	private static void initialize(Context context, String databaseName) {
		// The file must exist before the helper opens it, because onCreate makes no tables.
		if (instance == null) {
			boolean isDbExist = checkDatabase(context, databaseName);
			if (!isDbExist) {
				try {
					copyDatabase(context, databaseName);
				} catch (Exception e) {
					// A failed copy is logged and thrown, so no empty file is created at this path.
					Log.e(TAG, "Database does not exists and there is no copy of database in asset directory");
					throw new RuntimeException(e);
				}
			}
			Logger.log(TAG, "Creating database instance ....");
			instance = new DatabaseHelperAssistant(context, databaseName, DATABASE_VERSION);
			// Opening here runs onCreate or onUpgrade at once when the stored version differs, so
			// migrations finish before getInstance returns.
			sqliteDb = instance.getWritableDatabase();
			Logger.log(TAG, "Database instance created!");
		}
	}

	public static final DatabaseHelperAssistant getInstance(Context context, String databaseName) {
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
		// The asset must have the same name as databaseName; a missing asset throws here, before
		// any output file is opened.
		InputStream myInput = context.getAssets().open(databaseName);
		String outFileName = getDatabasePath(context, databaseName);
		String outFileDirectoryName = new File(outFileName).getParent();
		File dbDirectory = new File(outFileDirectoryName);
		if (!dbDirectory.exists()) {
			// mkdir creates only the last folder of the path, so its parent must already exist.
			dbDirectory.mkdir();
		}
		Logger.log(TAG, "Copying local database into : " + outFileName);
		OutputStream myOutput = new FileOutputStream(outFileName);
		// Copies in chunks until read returns -1 at the end of the asset. For example, if each
		// read fills the buffer, a 3000-byte asset takes writes of 1024, 1024 and 952 bytes.
		byte[] buffer = new byte[1024];
		int length;
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}
		myOutput.flush();
		myOutput.close();
		myInput.close();
		Logger.log(TAG, "Database (" + databaseName + ") copied successfully!");
		// The file now holds the asset as shipped, so the next onUpgrade call leaves its schema
		// unchanged.
		isRunUpgrade = false;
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
			// Only a successful open assigns checkDBObj, so the result is true only when the file
			// opens read-only with PASSPHRASE. An SQLiteException, whether from a missing file or
			// any other failed open, leaves it null and gives false.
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
		// This also overwrites the shared DB_PATH on every call. The path is the one the helper
		// itself opens for databaseName.
		DB_PATH = context.getDatabasePath(databaseName).getPath();
		return DB_PATH;
	}

	// -----------------------------------------------------------------------------------------------------------------
	// Local Database helper methods end
	// -----------------------------------------------------------------------------------------------------------------

	public SQLiteDatabase getDatabase() {
		// Returns the object opened in initialize, the same one for every user of the instance.
		return sqliteDb;
	}

	public void copyDatabase(String databaseName) throws IOException {
		// Instance form using the constructor's context; on an existing file it overwrites the
		// database with the asset and clears isRunUpgrade.
		copyDatabase(context, databaseName);
	}

	public boolean checkDatabase(String databaseName) {
		return checkDatabase(context, databaseName);
	}

	public String getDatabasePath(String databaseName) {
		return getDatabasePath(context, databaseName);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Runs only for a file whose stored version is 0, and it only logs.
		Logger.log(TAG, "OnCreate :: Called ");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Logger.log(TAG, "OnCreate :: Upgrade ");
		// Each check is a separate if, so every step above the stored version runs in ascending
		// order. From oldVersion 15, oldVerson16 then oldVerson17 run; from 5, all twelve steps
		// run.
		if (isRunUpgrade) {
			try {
				if (oldVersion < 6) {
					OnUPGradeDB.oldVerson6(db);
				}
				if (oldVersion < 7) {
					OnUPGradeDB.oldVerson7(db);
				}
				if (oldVersion < 8) {
					OnUPGradeDB.oldVerson8(db);
				}
				if (oldVersion < 9) {
					OnUPGradeDB.oldVerson9(db);
				}
				if (oldVersion < 10) {
					OnUPGradeDB.oldVerson10(db);
				}
				if (oldVersion < 11) {
					OnUPGradeDB.oldVerson11(db);
				}
				if (oldVersion < 12) {
					OnUPGradeDB.oldVerson12(db);
				}
				if (oldVersion < 13) {
					OnUPGradeDB.oldVerson13(db);
				}
				if (oldVersion < 14) {
					OnUPGradeDB.oldVerson14(db);
				}
				if (oldVersion < 15) {
					OnUPGradeDB.oldVerson15(db);
				}
				if (oldVersion < 16) {
					OnUPGradeDB.oldVerson16(db);
				}
				if (oldVersion < 17) {
					OnUPGradeDB.oldVerson17(db);
				}

			} catch (Exception e) {
				// An exception from any step is logged and thrown, so the helper does not store
				// version 17 and the steps run again on a later open.
				Logger.log(TAG, "OnCreate :: Upgrade Done ");
				throw new RuntimeException(e);
			}

		}
		// Reset after the pass, whether the steps ran or were skipped, so a later upgrade in the
		// same process runs them.
		isRunUpgrade = true;
	}

	public SQLiteDatabase getReadableDatabase() {
		// Passes PASSPHRASE to the superclass overloads that take one, so callers can use the
		// no-argument forms.
		return super.getReadableDatabase(PASSPHRASE);
	}

	public SQLiteDatabase getWritableDatabase() {
		return super.getWritableDatabase(PASSPHRASE);
	}
}
