package com.zenrezo.asman.localDB;

import android.database.Cursor;
import android.text.TextUtils;

import com.zenrezo.asman.base.BaseDBModel;
import com.zenrezo.asman.localDB.data_model.AdministrationDrugs;
import com.zenrezo.asman.localDB.data_model.CSFCaseFieldMonitorings;
import com.zenrezo.asman.localDB.data_model.CSFChecklist1;
import com.zenrezo.asman.localDB.data_model.CSFChecklist2;
import com.zenrezo.asman.localDB.data_model.CSFChecklist3;
import com.zenrezo.asman.localDB.data_model.CSFChecklist4;
import com.zenrezo.asman.localDB.data_model.CaseFieldMonitorings;
import com.zenrezo.asman.localDB.data_model.DeviceAreaMappings;
import com.zenrezo.asman.localDB.data_model.InstitutionFrus;
import com.zenrezo.asman.localDB.data_model.IntakeOutput;
import com.zenrezo.asman.localDB.data_model.MappingExtSystems;
import com.zenrezo.asman.localDB.data_model.OtherSourceFiles;
import com.zenrezo.asman.localDB.data_model.PostDelivery;
import com.zenrezo.asman.localDB.data_model.RSCCallLogs;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.PrescribedDrug;
import com.google.gson.annotations.SerializedName;

import net.sqlcipher.database.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Steps that bring a local database of an older version to the schema that ships
 * (src/main/db/schema.sql, version 17). DatabaseHelperAssistant.onUpgrade runs, in order, every
 * step above the file's version. Each step only adds: a table is created with a column per field
 * of its model class (as the shipped schema has it), a column is added to a table that lacks it,
 * so a step that finds its change already made does nothing.
 * <ul>
 * <li>oldVerson6: case_field_monitorings and csf_case_field_monitorings (blood transfusion and
 * iron sucrose entries, kept and queued for upload).</li>
 * <li>oldVerson7: case_prescribed_drugs and case_administration_drugs (drug chart).</li>
 * <li>oldVerson8: case_io_forms (intake and output chart).</li>
 * <li>oldVerson9: csf_checklist1 to csf_checklist4 (checklist answers queued for upload).</li>
 * <li>oldVerson10: rsc_call_logs (calls to the remote support centre), with the id column its model
 * lacks, and devices.is_busy_oncall.</li>
 * <li>oldVerson11: case_referrals.is_ref_onrequest, is_sync, ref_in_status and ref_in_time
 * (referrals taken in and made on request).</li>
 * <li>oldVerson12: case_sheets_master referral-in columns ref_mthr_has_slip, ref_mthr_cond,
 * ref_remarks, ref_faci_informed_ph, ref_reason, na_referral_facility_name.</li>
 * <li>oldVerson13: case_sheets_master.is_ipd_duplicate and case_sheets.is_duplicate_ipd
 * (IPD numbers used twice).</li>
 * <li>oldVerson14: institution_frus (referral units of an institution) and mapping_ext_systems
 * (external systems an item is reported to).</li>
 * <li>oldVerson15: other_source_files (other source documents in the menu).</li>
 * <li>oldVerson16: case_pd_monitorings (post delivery monitoring values).</li>
 * <li>oldVerson17: device_area_mappings (areas served by a device) and case_monitorings.active_status
 * (latent or active phase of a reading).</li>
 * </ul>
 */
public class OnUPGradeDB {
  public static final String TAG = "OnUPGradeDB";

  public static void oldVerson6(SQLiteDatabase db) {
    createTable(db, new CaseFieldMonitorings());
    createTable(db, new CSFCaseFieldMonitorings());
  }

  public static void oldVerson7(SQLiteDatabase db) {
    createTable(db, new PrescribedDrug());
    createTable(db, new AdministrationDrugs());
  }

  public static void oldVerson8(SQLiteDatabase db) {
    createTable(db, new IntakeOutput());
  }

  public static void oldVerson9(SQLiteDatabase db) {
    createTable(db, new CSFChecklist1());
    createTable(db, new CSFChecklist2());
    createTable(db, new CSFChecklist3());
    createTable(db, new CSFChecklist4());
  }

  public static void oldVerson10(SQLiteDatabase db) {
    createTable(db, new RSCCallLogs(), "\"id\" INTEGER PRIMARY KEY");
    addColumns(db, "devices", "is_busy_oncall INTEGER");
  }

  public static void oldVerson11(SQLiteDatabase db) {
    addColumns(db, "case_referrals", "is_ref_onrequest INTEGER", "is_sync INTEGER", "ref_in_status TEXT",
        "ref_in_time TEXT");
  }

  public static void oldVerson12(SQLiteDatabase db) {
    addColumns(db, "case_sheets_master", "ref_mthr_has_slip INTEGER", "ref_mthr_cond TEXT", "ref_remarks TEXT",
        "ref_faci_informed_ph INTEGER", "ref_reason TEXT", "na_referral_facility_name TEXT");
  }

  public static void oldVerson13(SQLiteDatabase db) {
    addColumns(db, "case_sheets_master", "is_ipd_duplicate INTEGER");
    addColumns(db, "case_sheets", "is_duplicate_ipd INTEGER");
  }

  public static void oldVerson14(SQLiteDatabase db) {
    createTable(db, new InstitutionFrus());
    createTable(db, new MappingExtSystems());
  }

  public static void oldVerson15(SQLiteDatabase db) {
    createTable(db, new OtherSourceFiles());
  }

  public static void oldVerson16(SQLiteDatabase db) {
    createTable(db, new PostDelivery());
  }

  public static void oldVerson17(SQLiteDatabase db) {
    createTable(db, new DeviceAreaMappings());
    addColumns(db, "case_monitorings", "active_status TEXT");
  }

  /**
   * Creates the model's table, when missing, with the given columns first and then a column per
   * field of the model.
   */
  private static void createTable(SQLiteDatabase db, BaseDBModel model, String... firstColumns) {
    Set<String> fields = new HashSet<>();
    StringBuilder columns = new StringBuilder(TextUtils.join(", ", firstColumns));
    for (Class<?> type = model.getClass(); type != null && type != BaseDBModel.class; type = type.getSuperclass()) {
      for (Field field : type.getDeclaredFields()) {
        String sqlType = sqlType(field.getType());
        if (sqlType == null || (field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) != 0 || field.isSynthetic()) {
          continue;
        }
        SerializedName name = field.getAnnotation(SerializedName.class);
        String column = name != null ? name.value() : field.getName();
        if (fields.add(column)) {
          columns.append(columns.length() > 0 ? ", " : "").append('"').append(column).append("\" ")
              .append(column.equals("id") ? "INTEGER PRIMARY KEY" : sqlType);
        }
      }
    }
    Logger.log(TAG, "Create table " + model.getTableName());
    db.execSQL("CREATE TABLE IF NOT EXISTS " + model.getTableName() + " (" + columns + ")");
  }

  private static String sqlType(Class<?> type) {
    if (type == String.class) return "TEXT";
    if (type == float.class || type == Float.class || type == double.class || type == Double.class) return "REAL";
    if (type.isPrimitive() || Number.class.isAssignableFrom(type) || type == Boolean.class) return "INTEGER";
    return null;
  }

  /** Adds each column ("name TYPE") the table does not have yet. */
  private static void addColumns(SQLiteDatabase db, String table, String... columns) {
    Set<String> existing = new HashSet<>();
    Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null);
    try {
      while (cursor.moveToNext()) {
        existing.add(cursor.getString(cursor.getColumnIndex("name")).toLowerCase(Locale.ENGLISH));
      }
    } finally {
      cursor.close();
    }
    for (String column : columns) {
      if (!existing.contains(column.split(" ")[0])) {
        Logger.log(TAG, "Add column " + table + "." + column);
        db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + column);
      }
    }
  }
}
