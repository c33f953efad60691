package com.zenrezo.asman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zenrezo.asman.localDB.DataProvider;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * OnUPGradeDB: a device whose local database is of version 12 is brought, when the app opens it,
 * to the schema the build ships.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UpgradeTest.Version12Device.class)
public class UpgradeTest {

  /** What steps 13 to 17 add: tables, and columns as table.column. */
  private static final String[] ADDED = {"case_sheets_master.is_ipd_duplicate", "case_sheets.is_duplicate_ipd",
      "institution_frus", "mapping_ext_systems", "other_source_files", "case_pd_monitorings", "device_area_mappings",
      "case_monitorings.active_status"};

  /** The app on a device that kept the shipped database as it was at version 12. */
  public static class Version12Device extends HostApp {
    @Override
    public void onCreate() {
      try {
        SQLiteDatabase db = shipped(this, new File(getApplicationInfo().dataDir, "databases/" + App.getDatabaseName()));
        for (String added : ADDED) {
          String[] part = added.split("\\.");
          db.execSQL(part.length == 1 ? "DROP TABLE " + part[0] : "ALTER TABLE " + part[0] + " DROP COLUMN " + part[1]);
        }
        db.execSQL("INSERT INTO case_sheets_master (case_name) VALUES ('Kept')");
        db.setVersion(12);
        db.close();
      } catch (Exception e) {
        throw new IllegalStateException(e);
      }
      super.onCreate();
    }
  }

  @Test
  public void version12DatabaseGetsTheTablesAndColumnsOfLaterVersions() throws Exception {
    DataProvider<Object> data = DataProvider.getInstance();
    assertEquals("17", data.getDataFromQuery("PRAGMA user_version").getJSONObject(0).getString("user_version"));
    // The device's own database was upgraded, not replaced by the shipped one.
    assertEquals(1, data.getTableRecordCounts("case_sheets_master", "case_name='Kept'"));
    SQLiteDatabase shipped = shipped(App.getContext(), new File(App.getContext().getCacheDir(), "shipped.db"));
    for (String added : ADDED) {
      String table = added.split("\\.")[0];
      Set<String> upgraded = new HashSet<>();
      JSONArray columns = data.getDataFromQuery("PRAGMA table_info(" + table + ")");
      for (int i = 0; i < columns.length(); i++) {
        upgraded.add(columns.getJSONObject(i).getString("name"));
      }
      try (Cursor cursor = shipped.rawQuery("PRAGMA table_info(" + table + ")", null)) {
        while (cursor.moveToNext()) {
          String column = cursor.getString(cursor.getColumnIndex("name"));
          assertTrue(table + "." + column, upgraded.contains(column));
        }
      }
    }
    shipped.close();
  }

  /** A copy of the database the build ships, at the given place, opened. */
  private static SQLiteDatabase shipped(Context context, File file) throws Exception {
    file.getParentFile().mkdirs();
    try (InputStream in = context.getAssets().open(App.getDatabaseName())) {
      Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
    return SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
  }
}
