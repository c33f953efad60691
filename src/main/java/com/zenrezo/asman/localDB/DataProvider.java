package com.zenrezo.asman.localDB;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.zenrezo.asman.App;
import com.zenrezo.asman.base.BaseDBModel;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.data_model.AppCategories;
import com.zenrezo.asman.localDB.data_model.AppCategoriesI18n;
import com.zenrezo.asman.localDB.data_model.AppCategoryItems;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.localDB.data_model.AdministrationDrugs;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.CSFCaseFieldMonitorings;
import com.zenrezo.asman.localDB.data_model.CSFChecklist1;
import com.zenrezo.asman.localDB.data_model.CSFChecklist2;
import com.zenrezo.asman.localDB.data_model.CSFChecklist3;
import com.zenrezo.asman.localDB.data_model.CSFChecklist4;
import com.zenrezo.asman.localDB.data_model.CSFDeliveryNote;
import com.zenrezo.asman.localDB.data_model.CSFDischarge;
import com.zenrezo.asman.localDB.data_model.CaseDeliveryNotes;
import com.zenrezo.asman.localDB.data_model.CaseDischargeNotes;
import com.zenrezo.asman.localDB.data_model.CaseFieldMonitorings;
import com.zenrezo.asman.localDB.data_model.CaseMonitoringData;
import com.zenrezo.asman.localDB.data_model.CaseNotifications;
import com.zenrezo.asman.localDB.data_model.CaseSheets;
import com.zenrezo.asman.localDB.data_model.CaseSheetsMaster;
import com.zenrezo.asman.localDB.data_model.Checklist1Records;
import com.zenrezo.asman.localDB.data_model.Checklist2Records;
import com.zenrezo.asman.localDB.data_model.Checklist3Records;
import com.zenrezo.asman.localDB.data_model.Checklist4Records;
import com.zenrezo.asman.localDB.data_model.DeviceAreaMappings;
import com.zenrezo.asman.localDB.data_model.Devices;
import com.zenrezo.asman.localDB.data_model.GeoAreas;
import com.zenrezo.asman.localDB.data_model.GeoAreasI18n;
import com.zenrezo.asman.localDB.data_model.InstitutionFrus;
import com.zenrezo.asman.localDB.data_model.Institutions;
import com.zenrezo.asman.localDB.data_model.InstitutionsI18n;
import com.zenrezo.asman.localDB.data_model.IntakeOutput;
import com.zenrezo.asman.localDB.data_model.Languages;
import com.zenrezo.asman.localDB.data_model.LanguagesI18n;
import com.zenrezo.asman.localDB.data_model.MappingExtSystems;
import com.zenrezo.asman.localDB.data_model.Modules;
import com.zenrezo.asman.localDB.data_model.ModulesI18n;
import com.zenrezo.asman.localDB.data_model.OtherSourceFiles;
import com.zenrezo.asman.localDB.data_model.PostDelivery;
import com.zenrezo.asman.localDB.data_model.RSCCallLogs;
import com.zenrezo.asman.localDB.data_model.RoleModulePermissions;
import com.zenrezo.asman.localDB.data_model.Roles;
import com.zenrezo.asman.localDB.data_model.RolesI18n;
import com.zenrezo.asman.localDB.data_model.SystemConfigurations;
import com.zenrezo.asman.localDB.data_model.Translations;
import com.zenrezo.asman.localDB.data_model.UserRoles;
import com.zenrezo.asman.localDB.data_model.Users;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.CaseEvents;
import com.zenrezo.asman.object.CaseMonitoring;
import com.zenrezo.asman.object.PncData;
import com.zenrezo.asman.object.PrescribedDrug;
import com.zenrezo.asman.object.ReferralSlip;
import com.zenrezo.asman.rules.offline.OfflineCaseManager;
import com.zenrezo.asman.util.NetUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import net.sqlcipher.database.SQLiteDatabase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The local database. A row read becomes an object of the model class whose fields are named like
 * the columns; an object written fills the columns of its table named like its fields. Rows of a
 * case kept on the device (csf tables, case sheet, monitorings, notes, checklists, events) carry
 * the case's parent id, the id of its case_sheets_master row. T names nothing read or written;
 * callers may give it (DataProvider<DeviceAreaMappings>).
 */
public class DataProvider<T> {
  public static final String TAG = DataProvider.class.getSimpleName();
  private static DataProvider dataProvider;
  private DatabaseHelperAssistant dbHelper;
  /** Column names of each table, read once from the schema. */
  private final Map<String, Set<String>> tableColumns = new ConcurrentHashMap<>();

  /** The tables holding rows of one case, cleared by deleteWholeCaseData. */
  private static final String[] CASE_TABLES = {"csf", "csf_checklist1", "csf_checklist2", "csf_checklist3",
      "csf_checklist4", "csf_delivery_note", "csf_discharge", "csf_case_field_monitorings", "case_field_monitorings",
      "case_monitorings", "case_delivery_notes", "case_discharge_notes", "checklist1_records", "checklist2_records",
      "checklist3_records", "checklist4_records", "case_events", "case_highrisk_profiles", "case_notifications",
      "case_referrals", "case_prescribed_drugs", "case_administration_drugs", "case_io_forms", "case_pnc_monitorings",
      "case_pd_monitorings", "case_sheets"};

  /**
   * Reads column text into fields: "1" or "true" make a boolean true, and empty text leaves a
   * number unset.
   */
  private static final Gson GSON;

  static {
    GsonBuilder builder = new GsonBuilder();
    JsonDeserializer<Object> columnText = (json, type, context) -> toValue(json.getAsString().trim(), type);
    for (Class<?> type : new Class<?>[]{boolean.class, Boolean.class, int.class, Integer.class, long.class, Long.class,
        float.class, Float.class, double.class, Double.class}) {
      builder.registerTypeAdapter(type, columnText);
    }
    GSON = builder.create();
  }

  private DataProvider() {
    // As in ContextHelpDataProvider, a failure here is logged and later calls fail on dbHelper.
    try {
      SQLiteDatabase.loadLibs(App.getContext());
      dbHelper = DatabaseHelperAssistant.getInstance(App.getContext(), App.getDatabaseName());
    } catch (Exception e) {
      Logger.log(TAG, e.toString(), Logger.LogType.ERROR);
    }
  }

  @SuppressWarnings("unchecked")
  public static synchronized <T> DataProvider<T> getInstance() {
    if (dataProvider == null) {
      dataProvider = new DataProvider<>();
    }
    return dataProvider;
  }

  private SQLiteDatabase db() {
    return dbHelper.getWritableDatabase();
  }

  // -----------------------------------------------------------------------------------------------------------------
  // Rows <-> objects
  // -----------------------------------------------------------------------------------------------------------------

  private static Object toValue(String text, Type type) {
    if (type == boolean.class || type == Boolean.class) {
      return "1".equals(text) || "true".equalsIgnoreCase(text);
    }
    try {
      BigDecimal number = new BigDecimal(text);
      if (type == int.class || type == Integer.class) return number.intValue();
      if (type == long.class || type == Long.class) return number.longValue();
      if (type == float.class || type == Float.class) return number.floatValue();
      return number.doubleValue();
    } catch (NumberFormatException e) {
      // Empty or non-numeric text leaves the field as it is.
      return null;
    }
  }

  /**
   * Each row as an object keyed by column name with the values as text; NULL columns are left out.
   */
  private JsonArray rows(String sql, String... args) {
    JsonArray rows = new JsonArray();
    Cursor cursor = db().rawQuery(sql, args);
    try {
      while (cursor.moveToNext()) {
        JsonObject row = new JsonObject();
        for (int i = 0; i < cursor.getColumnCount(); i++) {
          if (!cursor.isNull(i)) {
            row.addProperty(cursor.getColumnName(i), cursor.getString(i));
          }
        }
        rows.add(row);
      }
    } finally {
      cursor.close();
    }
    return rows;
  }

  /** Each row of the query as an object of clazz, every column filling the field of its name. */
  private <E> List<E> query(Class<E> clazz, String sql, String... args) {
    List<E> list = new ArrayList<>();
    for (JsonElement row : rows(sql, args)) {
      list.add(GSON.fromJson(row, clazz));
    }
    return list;
  }

  private Set<String> columns(String table) {
    Set<String> columns = tableColumns.get(table);
    if (columns == null) {
      columns = new HashSet<>();
      for (JsonElement column : rows("PRAGMA table_info(" + table + ")")) {
        columns.add(column.getAsJsonObject().get("name").getAsString().toLowerCase(Locale.ENGLISH));
      }
      tableColumns.put(table, columns);
    }
    return columns;
  }

  /**
   * The fields of model that are columns of table, by their Gson names. Booleans are written as 1
   * and 0, null fields not at all.
   */
  private ContentValues toValues(Object model, String table) {
    ContentValues values = new ContentValues();
    Set<String> columns = columns(table);
    for (Map.Entry<String, JsonElement> field : GSON.toJsonTree(model).getAsJsonObject().entrySet()) {
      if (columns.contains(field.getKey().toLowerCase(Locale.ENGLISH)) && field.getValue().isJsonPrimitive()) {
        JsonPrimitive value = field.getValue().getAsJsonPrimitive();
        if (value.isBoolean()) {
          values.put(field.getKey(), value.getAsBoolean() ? 1 : 0);
        } else {
          values.put(field.getKey(), value.getAsString());
        }
      }
    }
    return values;
  }

  private static void setId(Object model, long id) {
    for (Class<?> type = model.getClass(); type != null; type = type.getSuperclass()) {
      try {
        Field field = type.getDeclaredField("id");
        field.setAccessible(true);
        field.set(model, field.getType() == long.class || field.getType() == Long.class ? (Object) id : (Object) (int) id);
        return;
      } catch (NoSuchFieldException e) {
        // look in the superclass
      } catch (IllegalAccessException e) {
        return;
      }
    }
  }

  /**
   * Writes model as a row of table, replacing the row with its id. An id of 0 makes a new row,
   * whose id is set back on model.
   */
  private <M> M save(M model, String table) {
    ContentValues values = toValues(model, table);
    Long id = values.getAsLong("id");
    if (id != null && id <= 0) {
      values.remove("id");
    }
    long rowId = db().insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    if (rowId > 0 && (id == null || id <= 0)) {
      setId(model, rowId);
    }
    return model;
  }

  private <M extends BaseDBModel> M save(M model) {
    return save(model, model.getTableName());
  }

  private void saveAll(List<? extends BaseDBModel> models) {
    if (models == null) {
      return;
    }
    SQLiteDatabase database = db();
    database.beginTransaction();
    try {
      for (BaseDBModel model : models) {
        if (model != null) {
          save(model);
        }
      }
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Writes model over the row of table that has the same values in keyColumns, or as a new row
   * when there is none.
   */
  private void saveByKey(Object model, String table, String... keyColumns) {
    ContentValues values = toValues(model, table);
    values.remove("id");
    List<String> args = new ArrayList<>();
    String where = keyWhere(values, args, keyColumns);
    if (db().update(table, values, where, args.toArray(new String[0])) == 0) {
      db().insert(table, null, values);
    }
  }

  /** "key=? AND ..." for the keys' values (IS NULL for a missing one), adding the values to args. */
  private static String keyWhere(ContentValues values, List<String> args, String... keyColumns) {
    StringBuilder where = new StringBuilder();
    for (String key : keyColumns) {
      where.append(where.length() > 0 ? " AND " : "").append(key);
      if (values.getAsString(key) == null) {
        where.append(" IS NULL");
      } else {
        where.append("=?");
        args.add(values.getAsString(key));
      }
    }
    return where.toString();
  }

  private static String[] args(Object... values) {
    String[] args = new String[values.length];
    for (int i = 0; i < values.length; i++) {
      args[i] = String.valueOf(values[i]);
    }
    return args;
  }

  private static String lower(String name) {
    return name == null ? "" : name.toLowerCase(Locale.ENGLISH);
  }

  // -----------------------------------------------------------------------------------------------------------------
  // Generic table access
  // -----------------------------------------------------------------------------------------------------------------

  public <E> List<E> getTableRecords(BaseDBModel model, Class<E> clazz) {
    return getTableRecords(model, clazz, -1, null, null);
  }

  /**
   * Rows of the model's table as clazz objects; limit -1 means all, where and orderBy are SQL
   * (null for none).
   */
  public <E> List<E> getTableRecords(BaseDBModel model, Class<E> clazz, int limit, String where, String orderBy) {
    return getReferralSlip(model, clazz, limit, where, null, null, null, orderBy);
  }

  /**
   * Like getTableRecords, with the remaining clauses of a query: where's ? values, group by,
   * having and order by.
   */
  public <E> List<E> getReferralSlip(BaseDBModel model, Class<E> clazz, int limit, String where, String[] whereArgs,
                                     String groupBy, String having, String orderBy) {
    String sql = "SELECT * FROM " + model.getTableName()
        + (TextUtils.isEmpty(where) ? "" : " WHERE " + where)
        + (TextUtils.isEmpty(groupBy) ? "" : " GROUP BY " + groupBy)
        + (TextUtils.isEmpty(having) ? "" : " HAVING " + having)
        + (TextUtils.isEmpty(orderBy) ? "" : " ORDER BY " + orderBy)
        + (limit > 0 ? " LIMIT " + limit : "");
    return query(clazz, sql, whereArgs == null ? new String[0] : whereArgs);
  }

  /** Rows of the given query as clazz objects. Static, so its element type holds on any receiver. */
  public static <E> List<E> getTableRecordsGeneric(Class<E> clazz, String sql) {
    return getInstance().query(clazz, sql);
  }

  public int getTableRecordCounts(String tableName) {
    return getTableRecordCounts(tableName, null);
  }

  public int getTableRecordCounts(String tableName, String where) {
    JsonArray count = rows("SELECT COUNT(*) AS count FROM " + tableName + (TextUtils.isEmpty(where) ? "" : " WHERE " + where));
    return count.get(0).getAsJsonObject().get("count").getAsInt();
  }

  /** Deletes every row of the table; true when any row was removed. */
  public boolean deleteTableData(String tableName) {
    return deleteTableData(tableName, null);
  }

  public boolean deleteTableData(String tableName, String whereClause) {
    int deletedRecords = db().delete(tableName, whereClause, null);
    Logger.log(TAG, "Delete Records from table : " + tableName);
    return deletedRecords > 0;
  }

  /** Rows of the query, with args bound to its ? marks, as JSON objects keyed by column name, every value as text. */
  public JSONArray getDataFromQuery(String query, String... args) {
    try {
      return new JSONArray(rows(query, args).toString());
    } catch (JSONException e) {
      Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
      return new JSONArray();
    }
  }

  /** The rows as one JSON object of param_name to param_value, the later row winning. */
  public static JSONObject csfToObject(List<? extends CSF> records) {
    JSONObject object = new JSONObject();
    for (CSF csf : records) {
      try {
        object.put(csf.getParam_name(), csf.getParam_value());
      } catch (JSONException e) {
        Logger.log(TAG, e.getMessage());
      }
    }
    return object;
  }

  // -----------------------------------------------------------------------------------------------------------------
  // Master data, replaced by ReplaceLocalDatabase
  // -----------------------------------------------------------------------------------------------------------------

  public void insert_users(List<Users> list) {
    saveAll(list);
  }

  public void insert_institutions_i18n(List<InstitutionsI18n> list) {
    saveAll(list);
  }

  public void insert_m_modules_i18n(List<ModulesI18n> list) {
    saveAll(list);
  }

  public void insert_m_geo_areas(List<GeoAreas> list) {
    saveAll(list);
  }

  public void insert_user_roles(List<UserRoles> list) {
    saveAll(list);
  }

  public void insert_app_category_i18n(List<AppCategoriesI18n> list) {
    saveAll(list);
  }

  public void insert_institutions(List<Institutions> list) {
    saveAll(list);
  }

  public void insert_app_category(List<AppCategories> list) {
    saveAll(list);
  }

  public void insert_app_category_items_i18n(List<AppCategoryItemsI18n> list) {
    saveAll(list);
  }

  public void insert_roles_i18n(List<RolesI18n> list) {
    saveAll(list);
  }

  public void insert_languages(List<Languages> list) {
    saveAll(list);
  }

  public void insert_system_configurations(List<SystemConfigurations> list) {
    saveAll(list);
  }

  public void insert_app_category_items(List<AppCategoryItems> list) {
    saveAll(list);
  }

  public void insert_roles(List<Roles> list) {
    saveAll(list);
  }

  public void insert_geo_areas_i18n(List<GeoAreasI18n> list) {
    saveAll(list);
  }

  public void insert_languages_i18n(List<LanguagesI18n> list) {
    saveAll(list);
  }

  public void insert_role_module_permissions(List<RoleModulePermissions> list) {
    saveAll(list);
  }

  public void insert_modules(List<Modules> list) {
    saveAll(list);
  }

  public void insert_translations_cases(List<Translations> list) {
    saveAll(list);
  }

  public void insert_institution_frus(List<InstitutionFrus> list) {
    saveAll(list);
  }

  public void insert_mapping_ext_systems(List<MappingExtSystems> list) {
    saveAll(list);
  }

  public void insert_other_souce_files(List<OtherSourceFiles> list) {
    saveAll(list);
  }

  public void insert_m_device_area_mappings(List<DeviceAreaMappings> list) {
    saveAll(list);
  }

  public void insert_m_devices(List<Devices> list) {
    saveAll(list);
  }

  // -----------------------------------------------------------------------------------------------------------------
  // App categories: items and their text in the app language
  // -----------------------------------------------------------------------------------------------------------------

  /** Item texts (field 'name') with the item's code and is_other; callers add the conditions. */
  private static final String CATEGORY_ITEMS_SQL = "SELECT app_category_items_i18n.id, app_category_items_i18n.locale,"
      + " app_category_items_i18n.foreign_key, app_category_items_i18n.field, app_category_items_i18n.content,"
      + " app_category_items.code, app_category_items.is_other FROM app_category_items_i18n"
      + " JOIN app_category_items ON app_category_items.id=app_category_items_i18n.foreign_key"
      + " JOIN app_categories ON app_categories.id=app_category_items.app_category_id"
      + " WHERE app_category_items_i18n.field='name' AND app_category_items_i18n.locale=?";

  private static String locale(Language.AppLanguage language) {
    // As in Language.getText, no language set means English.
    return (language == null ? Language.AppLanguage.ENGLISH : language).code;
  }

  /** The id of the app category item with this code, 0 when there is none. */
  public int getNidFromCode(String code) {
    JsonArray ids = rows("SELECT id FROM app_category_items WHERE code=?", args(code));
    return ids.size() > 0 ? ids.get(0).getAsJsonObject().get("id").getAsInt() : 0;
  }

  public List<AppCategoryItemsI18n> getGategoryItems(AppCategories.AppCategoryKeys key, Language.AppLanguage language) {
    return getGategoryItems(key.name(), language);
  }

  /** The items of the category with this code, in display order. */
  public List<AppCategoryItemsI18n> getGategoryItems(String categoryCode, Language.AppLanguage language) {
    return query(AppCategoryItemsI18n.class, CATEGORY_ITEMS_SQL + " AND app_categories.code=?"
        + " ORDER BY app_category_items.display_order, app_category_items.id", locale(language), categoryCode);
  }

  /** The items with these ids (none for null), in display order. */
  public List<AppCategoryItemsI18n> getGategoryItems(List<Integer> ids, Language.AppLanguage language) {
    List<String> args = new ArrayList<>();
    args.add(locale(language));
    for (Integer id : ids == null ? Collections.<Integer>emptyList() : ids) {
      args.add(String.valueOf(id));
    }
    return query(AppCategoryItemsI18n.class, CATEGORY_ITEMS_SQL + " AND app_category_items_i18n.foreign_key IN ("
            + TextUtils.join(",", Collections.nCopies(args.size() - 1, "?")) + ") ORDER BY app_category_items.display_order",
        args.toArray(new String[0]));
  }

  /** The items whose codes are given, each already quoted as an SQL literal ("'OC_19'"). */
  public List<AppCategoryItemsI18n> getGategoryItemsByCodes(List<String> quotedCodes, Language.AppLanguage language) {
    return query(AppCategoryItemsI18n.class, CATEGORY_ITEMS_SQL + " AND app_category_items.code IN ("
        + TextUtils.join(",", quotedCodes) + ")", locale(language));
  }

  /** The item with this id in the category, e.g. the name of a blood group. */
  public List<AppCategoryItemsI18n> getGategoryItemsBloodGroupName(AppCategories.AppCategoryKeys key,
                                                                   Language.AppLanguage language, Integer id) {
    return query(AppCategoryItemsI18n.class, CATEGORY_ITEMS_SQL + " AND app_categories.code=?"
        + " AND app_category_items_i18n.foreign_key=?", locale(language), key.name(), String.valueOf(id));
  }

  // -----------------------------------------------------------------------------------------------------------------
  // Devices, institutions, users
  // -----------------------------------------------------------------------------------------------------------------

  /** The devices of the remote support centres (role RSC), first registered first. */
  public List<Devices> getRemoteSupportCenterIds() {
    return query(Devices.class, "SELECT devices.* FROM devices JOIN roles ON roles.id=devices.role_id"
        + " WHERE roles.code=? ORDER BY devices.id", AppConstants.TabletUser.RSC.name());
  }

  /** The first referral units the institute refers to, by name. */
  public List<Institutions> getReferralInstitute(String instituteId) {
    return query(Institutions.class, "SELECT * FROM institutions WHERE id IN (SELECT fru_institute_id FROM"
        + " institution_frus WHERE institution_id=?) ORDER BY name", String.valueOf(instituteId));
  }

  public boolean updateAppPin(Users user) {
    ContentValues values = new ContentValues();
    values.put("app_pin", user.getApp_pin());
    return db().update(user.getTableName(), values, "id=?", args(user.getId())) > 0;
  }

  // -----------------------------------------------------------------------------------------------------------------
  // Cases
  // -----------------------------------------------------------------------------------------------------------------

  /** Adds the case_sheets_master rows, setting their new ids. */
  /**
   * Keeps the masters, and each case's name and code on its case_sheets row; a new case's row
   * starts at the stage the server gives a new case (ADMISSION).
   */
  public synchronized List<CaseSheetsMaster> insert_case_sheets_master(List<CaseSheetsMaster> list) {
    saveAll(list);
    for (CaseSheetsMaster master : list) {
      ContentValues values = new ContentValues();
      values.put("case_name", master.getCase_name());
      values.put("asman_code", master.getAsman_code());
      if (db().update(new CaseSheets().getTableName(), values, "parent_id=?", args(master.getId())) == 0) {
        values.put("parent_id", master.getId());
        values.put("case_stage", AppConstants.CaseStage.ADMISSION.name());
        db().insert(new CaseSheets().getTableName(), null, values);
      }
    }
    return list;
  }

  /** Whether a case with this IPD number is already on the device. */
  public boolean checkIPDNoIsExistInDB(String ipdNumber) {
    return rows("SELECT id FROM case_sheets_master WHERE ipd_number=?", ipdNumber).size() > 0;
  }

  /** The referral slips of the case, newest first. */
  public List<ReferralSlip> getReferalData(Integer parentId) {
    return query(ReferralSlip.class, "SELECT * FROM case_referrals WHERE parent_id=? ORDER BY id DESC", args(parentId));
  }

  /**
   * Saves the slip. Online its model sends it too (IS_SYNC 1); one saved while the device is offline
   * waits (IS_SYNC 0) for the upload.
   */
  public ReferralSlip insert_and_update_case_referrals(ReferralSlip referralSlip) {
    referralSlip.setIs_sync(NetUtil.isConnected(App.getContext()));
    return save(referralSlip);
  }

  public PrescribedDrug insert_and_update_case_prescribed_drugs(PrescribedDrug prescribedDrug) {
    return save(prescribedDrug);
  }

  /** Saves the entry under its case's local key (see localKey). */
  public IntakeOutput insert_and_update_case_io_forms(IntakeOutput intakeOutput) {
    intakeOutput.setCase_id(localKey(intakeOutput.getAsman_code(), intakeOutput.getCase_id()));
    return save(intakeOutput);
  }

  public AdministrationDrugs insert_and_update_case_administration_drugs(AdministrationDrugs administrationDrugs) {
    return save(administrationDrugs);
  }

  /** Writes each value, under its case's local key (see localKey), over the case's value of the same code, day and part of day. */
  public void updatePNC(List<PncData> list) {
    for (PncData pncData : list) {
      pncData.setCase_id(localKey(pncData.getAsman_code(), pncData.getCase_id()));
      saveByKey(pncData, pncData.getTableName(), "case_id", "pnc_code", "pnc_day", "pnc_f");
    }
  }

  /** Writes each value, under its case's local key (see localKey), over the case's value of the same code and field. */
  public void updatePostDelivery(List<PostDelivery> list) {
    for (PostDelivery postDelivery : list) {
      postDelivery.setCase_id(localKey(postDelivery.getAsman_code(), postDelivery.getCase_id()));
      saveByKey(postDelivery, postDelivery.getTableName(), "case_id", "pd_code", "pd_f");
    }
  }

  /** Adds the events of the case. */
  public void insertIntoCaseEventsTable(List<CaseEvents.Events> events, int parentId) {
    if (events != null) {
      for (CaseEvents.Events event : events) {
        event.setCase_id(parentId);
      }
      saveAll(events);
    }
  }

  /** Replaces the high-risk marks of the case with one row per item code. */
  public void insertIntoHighRiskTable(CaseEvents.HighriskEvents highriskEvents) {
    String table = highriskEvents.getTableName();
    db().delete(table, "case_id=?", args(highriskEvents.getCase_id()));
    if (highriskEvents.getApp_category_item_code() != null) {
      for (String code : highriskEvents.getApp_category_item_code()) {
        ContentValues values = toValues(highriskEvents, table);
        values.remove("id");
        values.put("app_category_item_id", code);
        db().insert(table, null, values);
      }
    }
  }

  public void insertIntoCaseNotificationsTable(List<CaseNotifications> notifications) {
    saveAll(notifications);
  }

  public void insertIntoRSCCallLog(List<RSCCallLogs> callLogs) {
    saveAll(callLogs);
  }

  /** Removes every case, with all its rows, whose case was opened more than days days ago. */
  public void deleteCaseRecords(int days) {
    for (JsonElement row : rows("SELECT id FROM case_sheets_master WHERE"
        + " julianday('now', 'localtime') - julianday(created) > CAST(? AS INTEGER)", args(days))) {
      deleteWholeCaseData(row.getAsJsonObject().get("id").getAsInt());
    }
  }

  /**
   * Removes the case's master row and every row of the case tables kept under its parent id or its
   * asman code.
   */
  public void deleteWholeCaseData(int parentId) {
    JsonArray master = rows("SELECT asman_code FROM case_sheets_master WHERE id=?", args(parentId));
    JsonElement code = master.size() > 0 ? master.get(0).getAsJsonObject().get("asman_code") : null;
    SQLiteDatabase database = db();
    database.beginTransaction();
    try {
      for (String table : CASE_TABLES) {
        Set<String> columns = columns(table);
        for (String key : new String[]{"parent_id", "cs_parent_id", "case_id"}) {
          if (columns.contains(key)) {
            database.delete(table, key + "=?", args(parentId));
            break;
          }
        }
        for (String key : new String[]{"asman_code", "from_asman_code"}) {
          if (code != null && columns.contains(key)) {
            database.delete(table, key + "=?", args(code.getAsString()));
          }
        }
      }
      database.delete("case_sheets_master", "id=?", args(parentId));
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // -----------------------------------------------------------------------------------------------------------------
  // Case sheet forms (csf): each entered value is kept as a csf row for upload and is written into
  // the case's own tables at once.
  // -----------------------------------------------------------------------------------------------------------------

  /**
   * The case's parent id: cs_parent_id where the row has it (case sheet forms), else case_id (the
   * checklist, delivery and discharge forms keep the parent id there); see localKey.
   */
  private int caseKey(CSF csf) {
    return localKey(csf.getAsman_code(), csf.getCs_parent_id() > 0 || csf.getCase_id() == null ? csf.getCs_parent_id() : csf.getCase_id());
  }

  /**
   * A case's one local key, the id of its case_sheets_master row, found by its ASMAN code (rows of
   * a case reached online, from the case list or by its code, carry the server's ids); the given
   * key for a case without such a row.
   */
  public Integer localKey(String asmanCode, Integer given) {
    JsonArray master = TextUtils.isEmpty(asmanCode) ? new JsonArray() : rows("SELECT id FROM case_sheets_master WHERE asman_code=?", asmanCode);
    return master.size() > 0 ? master.get(0).getAsJsonObject().get("id").getAsInt() : given;
  }

  /**
   * Sets the column named like param_name in the case's row of table (found by keyColumn = the
   * case's parent id), adding the row when the case has none yet.
   */
  private void setCaseColumn(String table, String keyColumn, CSF csf, String value) {
    String column = lower(csf.getParam_name());
    Set<String> columns = columns(table);
    if (!columns.contains(column)) {
      return;
    }
    ContentValues values = new ContentValues();
    values.put(column, value);
    String[] key = args(caseKey(csf));
    if (db().update(table, values, keyColumn + "=?", key) == 0) {
      values.put(keyColumn, key[0]);
      if (columns.contains("asman_code")) {
        values.put("asman_code", csf.getAsman_code());
      }
      db().insert(table, null, values);
    }
  }

  /** Adds the csf row, or updates the row the case already has for this param_name. */
  private <C extends CSF> C upsertCsf(C csf) {
    List<String> args = new ArrayList<>();
    String where = keyWhere(toValues(csf, csf.getTableName()), args, "cs_parent_id", "case_id", "asman_code", "param_name");
    JsonArray existing = rows("SELECT id FROM " + csf.getTableName() + " WHERE " + where, args.toArray(new String[0]));
    csf.setId(existing.size() > 0 ? existing.get(0).getAsJsonObject().get("id").getAsInt() : 0);
    return save(csf);
  }

  /**
   * The value as the case sheet keeps it: without the "{}1"/"{}0" reading mark, PNC and post
   * delivery values as their last part, flags as 1 or 0.
   */
  private static String caseSheetValue(CSF csf) {
    String name = csf.getParam_name();
    String value = csf.getParam_value() == null ? null : csf.getParam_value().replace("{}1", "").replace("{}0", "");
    if (TextUtils.isEmpty(value) || TextUtils.isEmpty(name)) {
      return value;
    }
    if (name.toUpperCase(Locale.ENGLISH).startsWith("PNC_") || name.toUpperCase(Locale.ENGLISH).startsWith("PD_")) {
      return DataBaseUtils.getFilteredValueForCaseSheetDBTable(name, value);
    }
    if (DataBaseUtils.isColumnNameTrue(name)) {
      return "1".equals(value) || "true".equalsIgnoreCase(value) ? "1" : "0";
    }
    return value;
  }

  /** Writes the value into the case's case_sheets row. */
  public synchronized void insertIntoCaseSheetsTable(CSF csf) {
    setCaseColumn(new CaseSheets().getTableName(), "parent_id", csf, caseSheetValue(csf));
  }

  /**
   * The vital whose reading the csf field is part of (its value, _t time or _d due; ip_bpmn and
   * ip_bpmx are parts of one ip_bp reading), or null for any other field.
   */
  public static String readingOf(String paramName) {
    String name = lower(paramName);
    String code = name.endsWith("_t") || name.endsWith("_d") ? name.substring(0, name.length() - 2) : name;
    if (code.equals("ip_bp") || code.equals("ip_bpmn") || code.equals("ip_bpmx")) {
      return "ip_bp";
    }
    return Arrays.asList(OfflineCaseManager.caseMRVF).contains(code) ? code : null;
  }

  /**
   * Adds the vitals' values, times and dues of the rows to the case's case_monitorings readings
   * (ip_bpmn and ip_bpmx make one ip_bp reading "min||max"). A reading's rows may come one by one
   * and in any order: each part fills the vital's latest reading where that reading still lacks
   * it, and a value the latest reading already has starts a new reading, which takes the time and
   * due the case sheet holds where they differ from the latest reading's (they came first).
   */
  private void insertMonitorings(List<? extends CSF> csfs, AppConstants.ActiveStatus activeStatus) {
    Map<String, String[]> readings = new LinkedHashMap<>();
    Map<String, CSF> sources = new HashMap<>();
    Map<String, String> current = new HashMap<>();
    for (CSF csf : csfs) {
      String vital = readingOf(csf.getParam_name());
      if (vital == null) {
        continue;
      }
      String name = lower(csf.getParam_name());
      int part = name.endsWith("_t") ? 1 : name.endsWith("_d") ? 2 : 0;
      int slot = vital.equals("ip_bp") && part == 0 ? (name.equals("ip_bpmn") ? 3 : 4) : part;
      // value, time, due, then the two blood pressure values; a part the case's reading already has starts a new one
      String caseVital = caseKey(csf) + " " + vital;
      String key = current.get(caseVital);
      String[] reading = key == null ? null : readings.get(key);
      if (reading == null || reading[slot] != null) {
        reading = new String[5];
        key = readings.size() + " " + caseVital;
        readings.put(key, reading);
        sources.put(key, csf);
        current.put(caseVital, key);
      }
      String value = csf.getParam_value() == null ? null : csf.getParam_value().replace("{}1", "").replace("{}0", "");
      reading[slot] = value;
    }
    for (Map.Entry<String, String[]> entry : readings.entrySet()) {
      String[] reading = entry.getValue();
      CSF csf = sources.get(entry.getKey());
      String vital = readingOf(csf.getParam_name());
      List<CaseMonitoringData> latest = query(CaseMonitoringData.class, "SELECT * FROM case_monitorings WHERE id=(SELECT"
          + " MAX(id) FROM case_monitorings WHERE case_id=? AND vital_code=?)", args(caseKey(csf), vital));
      String[] last = latest.isEmpty() ? new String[5] : parts(latest.get(0));
      boolean value = false;
      boolean fits = !latest.isEmpty();
      for (int i : new int[]{0, 3, 4}) {
        value |= reading[i] != null;
        fits &= reading[i] == null || last[i] == null;
      }
      CaseMonitoringData data;
      if (value && !fits) {
        for (int i = 1; i <= 2; i++) {
          String sheet = caseSheetColumn(csf, vital + (i == 1 ? "_t" : "_d"));
          if (reading[i] == null && sheet != null && !sheet.equals(last[i])) {
            reading[i] = sheet;
          }
        }
        last = new String[5];
        data = new CaseMonitoringData();
        data.setCase_id(caseKey(csf));
        data.setAsman_code(csf.getAsman_code());
        data.setVital_code(vital);
        data.setActive_status(activeStatus.name());
        data.setCreated(csf.getCreated());
        data.setCreated_by(csf.getCreated_user_id());
      } else if (!latest.isEmpty()) {
        data = latest.get(0);
      } else {
        continue;
      }
      for (int i = 0; i < last.length; i++) {
        last[i] = last[i] != null ? last[i] : reading[i];
      }
      data.setVital_v(vital.equals("ip_bp") ? last[3] + "||" + last[4] : last[0]);
      data.setVital_t(last[1]);
      data.setVital_d(last[2]);
      save(data);
    }
  }

  /** The reading's value, time, due, then its two blood pressure values ("null" where missing). */
  private static String[] parts(CaseMonitoringData data) {
    String[] bp = "ip_bp".equals(data.getVital_code()) ? String.valueOf(data.getVital_v()).split("\\|\\|", -1) : null;
    return new String[]{bp == null ? data.getVital_v() : null, data.getVital_t(), data.getVital_d(),
        bp == null || "null".equals(bp[0]) ? null : bp[0], bp == null || bp.length < 2 || "null".equals(bp[1]) ? null : bp[1]};
  }

  /** What the case sheet holds in the column (such as a vital's time or due, come before its value). */
  private String caseSheetColumn(CSF csf, String column) {
    String table = new CaseSheets().getTableName();
    if (!columns(table).contains(column)) {
      return null;
    }
    JsonArray row = rows("SELECT " + column + " FROM " + table + " WHERE parent_id=?", args(caseKey(csf)));
    JsonElement value = row.size() > 0 ? row.get(0).getAsJsonObject().get(column) : null;
    return value == null ? null : value.getAsString();
  }

  /** Writes the value into the case sheet and, for a vital, into the monitorings. */
  public synchronized void insertUpdateIntoMonitoringAndCaseSheetFromCSF(CSF csf, AppConstants.ActiveStatus activeStatus) {
    insertIntoCaseSheetsTable(csf);
    insertMonitorings(Collections.singletonList(csf), activeStatus);
  }

  /** Adds the rows (readings, so never merged with earlier ones) and applies them to the case. */
  public synchronized List<CSF> insert_csf(List<CSF> csfs, AppConstants.ActiveStatus activeStatus) {
    SQLiteDatabase database = db();
    database.beginTransaction();
    try {
      for (CSF csf : csfs) {
        save(csf);
        insertIntoCaseSheetsTable(csf);
      }
      insertMonitorings(csfs, activeStatus);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
    return csfs;
  }

  /** Adds or updates the row; a vital's value, time or due is a reading, so never merged with an earlier one. */
  public synchronized CSF insert_or_update_csf_from_admission_form(CSF csf, AppConstants.ActiveStatus activeStatus) {
    if (readingOf(csf.getParam_name()) != null) {
      save(csf);
    } else {
      upsertCsf(csf);
    }
    insertUpdateIntoMonitoringAndCaseSheetFromCSF(csf, activeStatus);
    return csf;
  }

  public CSFDeliveryNote insert_or_update_csf_from_delivery_note(CSFDeliveryNote csf) {
    upsertCsf(csf);
    setCaseColumn(new CaseDeliveryNotes().getTableName(), "case_id", csf, csf.getParam_value());
    return csf;
  }

  public CSFDischarge insert_or_update_csf_from_discharge(CSFDischarge csf) {
    upsertCsf(csf);
    setCaseColumn(new CaseDischargeNotes().getTableName(), "case_id", csf, csf.getParam_value());
    return csf;
  }

  public CSFChecklist1 insert_or_update_csf_from_checklist_1(CSFChecklist1 csf) {
    upsertCsf(csf);
    setCaseColumn(new Checklist1Records().getTableName(), "case_id", csf, csf.getParam_value());
    return csf;
  }

  public CSFChecklist2 insert_or_update_csf_from_checklist_2(CSFChecklist2 csf) {
    upsertCsf(csf);
    setCaseColumn(new Checklist2Records().getTableName(), "case_id", csf, csf.getParam_value());
    return csf;
  }

  public CSFChecklist3 insert_or_update_csf_from_checklist_3(CSFChecklist3 csf) {
    upsertCsf(csf);
    setCaseColumn(new Checklist3Records().getTableName(), "case_id", csf, csf.getParam_value());
    return csf;
  }

  public CSFChecklist4 insert_or_update_csf_from_checklist_4(CSFChecklist4 csf) {
    upsertCsf(csf);
    setCaseColumn(new Checklist4Records().getTableName(), "case_id", csf, csf.getParam_value());
    return csf;
  }

  /**
   * Keeps each field monitoring entry for upload and as the case's entry (one per case, field code
   * and serial number).
   */
  public void insertUpdateCSFCaseFieldMonitoring(List<CSFCaseFieldMonitorings> list) {
    String caseTable = new CaseFieldMonitorings().getTableName();
    SQLiteDatabase database = db();
    database.beginTransaction();
    try {
      for (CSFCaseFieldMonitorings entry : list) {
        saveByKey(entry, entry.getTableName(), "case_id", "field_code", "sr_no");
        saveByKey(entry, caseTable, "case_id", "field_code", "sr_no");
      }
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /** The case's entries of one field group (CASE_FLD_BLTNF or CASE_FLD_IS), by serial number. */
  public List<CaseFieldMonitorings> getCaseFieldMonitoringRecords(CaseFieldMonitorings.CaseFieldMonitoringsFields group,
                                                                  Integer caseId) {
    Enum<?>[] codes = group == CaseFieldMonitorings.CaseFieldMonitoringsFields.CASE_FLD_IS
        ? CaseFieldMonitorings.CASE_FLD_IS.values() : CaseFieldMonitorings.CASE_FLD_BLTNF.values();
    List<String> args = new ArrayList<>();
    args.add(String.valueOf(caseId));
    for (Enum<?> code : codes) {
      args.add(code.name());
    }
    return query(CaseFieldMonitorings.class, "SELECT * FROM " + new CaseFieldMonitorings().getTableName()
            + " WHERE case_id=? AND field_code IN (" + TextUtils.join(",", Collections.nCopies(codes.length, "?"))
            + ") ORDER BY sr_no, id", args.toArray(new String[0]));
  }

  public CaseMonitoring getCaseMonitoringDataFromDataBase(Case aCase) {
    return getCaseMonitoringDataFromDataBase(aCase, null);
  }

  /** The case's readings (of one status, or all for null), each vital's list in entry order. */
  public CaseMonitoring getCaseMonitoringDataFromDataBase(Case aCase, AppConstants.ActiveStatus activeStatus) {
    JsonArray readings = activeStatus == null
        ? rows("SELECT * FROM case_monitorings WHERE case_id=? ORDER BY id", args(aCase.getParent_id()))
        : rows("SELECT * FROM case_monitorings WHERE case_id=? AND active_status=? ORDER BY id",
        args(aCase.getParent_id(), activeStatus.name()));
    JsonObject monitoring = new JsonObject();
    for (JsonElement reading : readings) {
      JsonElement code = reading.getAsJsonObject().get("vital_code");
      if (code != null) {
        if (!monitoring.has(code.getAsString())) {
          monitoring.add(code.getAsString(), new JsonArray());
        }
        monitoring.getAsJsonArray(code.getAsString()).add(reading);
      }
    }
    return GSON.fromJson(monitoring, CaseMonitoring.class);
  }

  /** The case's delivery note, null when none is kept. */
  public CaseDeliveryNotes getCaseDeliveryNote(Case aCase) {
    List<CaseDeliveryNotes> notes = query(CaseDeliveryNotes.class, "SELECT * FROM "
        + new CaseDeliveryNotes().getTableName() + " WHERE case_id=?", args(aCase.getParent_id()));
    return notes.isEmpty() ? null : notes.get(0);
  }

  /** The case's discharge note, null when none is kept. */
  public CaseDischargeNotes getCaseDischargeNote(Case aCase) {
    List<CaseDischargeNotes> notes = query(CaseDischargeNotes.class, "SELECT * FROM "
        + new CaseDischargeNotes().getTableName() + " WHERE case_id=?", args(aCase.getParent_id()));
    return notes.isEmpty() ? null : notes.get(0);
  }
}
