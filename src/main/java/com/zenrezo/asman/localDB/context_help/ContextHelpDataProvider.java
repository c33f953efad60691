/*
 * Runs reads and deletes against the context-help database and turns query results into Gson JSON.
 * The constructor loads the SQLCipher native libraries and takes the shared
 * ContextHelpDatabaseHelperAssistant for CONTEXT_HELP.db. Each query or delete then asks that
 * helper for a database opened with its passphrase. getModuleName is built on the JSON rows that
 * getDataFromQuery returns.
 */
package com.zenrezo.asman.localDB.context_help;

import android.database.Cursor;
import android.text.TextUtils;

import com.zenrezo.asman.App;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.logger.Logger;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.sqlcipher.database.SQLiteDatabase;

public class ContextHelpDataProvider {
	public static final String TAG = ContextHelpDataProvider.class.getSimpleName();
	private SQLiteDatabase sqLiteDatabase;
	public static ContextHelpDataProvider dataProvider;
	private ContextHelpDatabaseHelperAssistant dbHelper;

	private ContextHelpDataProvider() {
		try {
			// The native libraries must be loaded before any open. If any step here throws, the
			// error is only logged and dbHelper stays null.
			SQLiteDatabase.loadLibs(App.getContext());
			dbHelper = ContextHelpDatabaseHelperAssistant.getInstance(App.getContext(), "CONTEXT_HELP.db");
			sqLiteDatabase = dbHelper.getDatabase();
		} catch (Exception e) {
			Logger.log(TAG, e.toString(), Logger.LogType.ERROR);
		}
	}

	public static ContextHelpDataProvider getInstance() {
		// dataProvider is not assigned in this class, so while it is null each call builds a new
		// provider; all of them share the one helper.
		if (dataProvider == null) {
			return new ContextHelpDataProvider();
		}
		return dataProvider;
	}

	/**
	 * Fetch Local DB table data and addProperty to Json
	 */
	public JsonArray getDataFromQuery(String query) {
		return getDataFromQuery(query, null);
	}

	private JsonArray getDataFromQuery(String query, String[] selectionArgs) {
		Cursor cursor = dbHelper.getReadableDatabase().rawQuery(query, selectionArgs);
		JsonArray jsonArray = new JsonArray();
		// For an empty result, moveToFirst leaves the cursor after the last row, so the loop is
		// skipped and an empty array is returned.
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			int totalColumn = cursor.getColumnCount();
			JsonObject rowObject = new JsonObject();
			for (int i = 0; i < totalColumn; i++) {
				if (cursor.getColumnName(i) != null) {
					try {
						// A null value leaves the column out of the row object, so a row whose
						// only column is NULL becomes {}.
						if (cursor.getString(i) != null) {
							rowObject.addProperty(cursor.getColumnName(i), cursor.getString(i));
						}
					} catch (Exception e) {
						Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
					}
				}
			}
			jsonArray.add(rowObject);
			cursor.moveToNext();
		}
		cursor.close();
		return jsonArray;
	}

	/**
	 * Delete data from local db
	 */
	public boolean deleteTableData(String tableName) {
		return deleteTableData(tableName, null);
	}

	public boolean deleteTableData(String tableName, String whereClause) {
		// A null whereClause deletes every row. The result is true only if at least one row was
		// removed, so an empty table gives false.
		int deletedRecords = dbHelper.getWritableDatabase().delete(tableName, whereClause, null);
		Logger.log(TAG, "Delete Records from table : " + tableName);
		return deletedRecords > 0 ? true : false;
	}

	/**
	 * To get the module name from module code and language
	 */
	public String getModuleName(AppConstants.ContextHelpModule module_code, String lang) {
		JsonArray jsonArray = getDataFromQuery("select table_of_content.module_name from table_of_content where module_code=? and lang=?",
				new String[]{module_code.name(), String.valueOf(lang)});
		// Falls back to the enum name when no row matches or the stored name is empty. E_TICKETING
		// with a lang that has no row returns "E_TICKETING"; with "hi" it returns the stored Hindi
		// name.
		if (jsonArray == null || jsonArray.size() <= 0 || TextUtils.isEmpty(jsonArray.get(0).getAsJsonObject().get("module_name").getAsString()))
			return module_code.name();
		return jsonArray.get(0).getAsJsonObject().get("module_name").getAsString();
	}
}
