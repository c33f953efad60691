/*
 * Converts one server response into a ModelAssetsParser by running Gson over its JSON sections.
 * buildModelAssetsParserData reads the "masters" object first: its version, its lookup-table
 * arrays and the e-ticket field object. Next it reads the array keyed by this device's ID from
 * App.getCredentials(). Last, if a device was parsed, it passes the institution or geo-area block
 * to getInstitutionOrAreaData. Each stage catches its own JSONException, so a failure keeps the
 * fields already set and lets later stages run. The returned parser can therefore be only partly
 * filled.
 */
package com.zenrezo.asman.util;

import com.zenrezo.asman.App;
import com.zenrezo.asman.localDB.data_model.AppCategories;
import com.zenrezo.asman.localDB.data_model.AppCategoriesI18n;
import com.zenrezo.asman.localDB.data_model.AppCategoryItems;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.localDB.data_model.DeviceAreaMappings;
import com.zenrezo.asman.localDB.data_model.Devices;
import com.zenrezo.asman.localDB.data_model.GeoAreas;
import com.zenrezo.asman.localDB.data_model.GeoAreasI18n;
import com.zenrezo.asman.localDB.data_model.InstitutionFrus;
import com.zenrezo.asman.localDB.data_model.Institutions;
import com.zenrezo.asman.localDB.data_model.InstitutionsI18n;
import com.zenrezo.asman.localDB.data_model.Languages;
import com.zenrezo.asman.localDB.data_model.LanguagesI18n;
import com.zenrezo.asman.localDB.data_model.MappingExtSystems;
import com.zenrezo.asman.localDB.data_model.Modules;
import com.zenrezo.asman.localDB.data_model.ModulesI18n;
import com.zenrezo.asman.localDB.data_model.OtherSourceFiles;
import com.zenrezo.asman.localDB.data_model.RoleModulePermissions;
import com.zenrezo.asman.localDB.data_model.Roles;
import com.zenrezo.asman.localDB.data_model.RolesI18n;
import com.zenrezo.asman.localDB.data_model.SystemConfigurations;
import com.zenrezo.asman.localDB.data_model.Translations;
import com.zenrezo.asman.localDB.data_model.UserRoles;
import com.zenrezo.asman.localDB.data_model.Users;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.ETicketTypeInputField;
import com.zenrezo.asman.object.ModelAssetsParser;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FilterDataFromJson {
    /**
     * Tag passed to Logger with every error this class logs.
     */
    private static final String TAG = "FilterDataFromJson";

    /**
     * Always returns a parser object and never throws JSONException. App.getCredentials() must
     * already hold this device's ID, because the device stage looks up its array by that ID.
     */
    public ModelAssetsParser buildModelAssetsParserData(JSONObject responseObject) {
        ModelAssetsParser assetsParser = new ModelAssetsParser();
        Gson gson = new Gson();
        try {
            JSONObject jObjParentMaster = responseObject.getJSONObject("masters");
            // The version is read as a double, turned into text and parsed by Gson as a Float. For
            // example, 1.5 becomes "1.5" and then 1.5f, so precision beyond float is lost.
            double version = jObjParentMaster.getDouble("version");
            assetsParser.setAssetVersion(gson.fromJson(String.valueOf(version), Float.class));

            // getJsonArray returns "[]" for a missing key, so each list gets an empty list instead
            // of aborting the stage. The anonymous TypeToken gives Gson the List element type,
            // which erasure would otherwise hide.
            assetsParser.setApp_categories(gson.fromJson(getJsonArray(jObjParentMaster, "app_categories"), new TypeToken<List<AppCategories>>() {
            }.getType()));
            assetsParser.setApp_categories_i18n(gson.fromJson(getJsonArray(jObjParentMaster, "app_categories_i18n"), new TypeToken<List<AppCategoriesI18n>>() {
            }.getType()));
            assetsParser.setApp_category_items(gson.fromJson(getJsonArray(jObjParentMaster, "app_category_items"), new TypeToken<List<AppCategoryItems>>() {
            }.getType()));
            assetsParser.setApp_category_items_i18n(gson.fromJson(getJsonArray(jObjParentMaster, "app_category_items_i18n"), new TypeToken<List<AppCategoryItemsI18n>>() {
            }.getType()));
            assetsParser.setInstitutions(gson.fromJson(getJsonArray(jObjParentMaster, "institutions"), new TypeToken<List<Institutions>>() {
            }.getType()));
            assetsParser.setInstitutions_i18n(gson.fromJson(getJsonArray(jObjParentMaster, "institutions_i18n"), new TypeToken<List<InstitutionsI18n>>() {
            }.getType()));
            assetsParser.setGeo_areas(gson.fromJson(getJsonArray(jObjParentMaster, "geo_areas"), new TypeToken<List<GeoAreas>>() {
            }.getType()));
            assetsParser.setGeo_areas_i18n(gson.fromJson(getJsonArray(jObjParentMaster, "geo_areas_i18n"), new TypeToken<List<GeoAreasI18n>>() {
            }.getType()));
            assetsParser.setLanguages(gson.fromJson(getJsonArray(jObjParentMaster, "languages"), new TypeToken<List<Languages>>() {
            }.getType()));
            assetsParser.setLanguages_i18n(gson.fromJson(getJsonArray(jObjParentMaster, "languages_i18n"), new TypeToken<List<LanguagesI18n>>() {
            }.getType()));
            assetsParser.setRoles(gson.fromJson(getJsonArray(jObjParentMaster, "roles"), new TypeToken<List<Roles>>() {
            }.getType()));
            assetsParser.setRoles_i18n(gson.fromJson(getJsonArray(jObjParentMaster, "roles_i18n"), new TypeToken<List<RolesI18n>>() {
            }.getType()));
            assetsParser.setSystem_configurations(gson.fromJson(getJsonArray(jObjParentMaster, "system_configurations"), new TypeToken<List<SystemConfigurations>>() {
            }.getType()));
            assetsParser.setModules(gson.fromJson(getJsonArray(jObjParentMaster, "modules"), new TypeToken<List<Modules>>() {
            }.getType()));
            assetsParser.setModules_i18n(gson.fromJson(getJsonArray(jObjParentMaster, "modules_i18n"), new TypeToken<List<ModulesI18n>>() {
            }.getType()));
            assetsParser.setRole_module_permissions(gson.fromJson(getJsonArray(jObjParentMaster, "role_module_permissions"), new TypeToken<List<RoleModulePermissions>>() {
            }.getType()));
            assetsParser.setTranslations(gson.fromJson(getJsonArray(jObjParentMaster, "translations"), new TypeToken<List<Translations>>() {
            }.getType()));
            assetsParser.setMapping_ext_systems(gson.fromJson(getJsonArray(jObjParentMaster, "mapping_ext_systems"), new TypeToken<List<MappingExtSystems>>() {
            }.getType()));
            assetsParser.setOther_sources(gson.fromJson(getJsonArray(jObjParentMaster, "other_sources"), new TypeToken<List<OtherSourceFiles>>() {
            }.getType()));
            // Unlike the arrays, this lookup is not guarded, so a missing key throws and is caught
            // below. It is the last step of the block, so every earlier master field is already
            // set by then.
            assetsParser.seteTicketTypeInputField(gson.fromJson(String.valueOf(jObjParentMaster.getJSONObject("e_ticket_case_correction_fields")), ETicketTypeInputField.class));

        } catch (JSONException ex) {
            // Logged, not rethrown, so the device stage still runs.
            Logger.log(TAG, "Issue in Master data: " + ex.getMessage(), Logger.LogType.ERROR);
        }
        try {
            // The array under this device's ID holds the device object at index 0 and its area
            // mappings at index 1.
            JSONArray jArrDevice = responseObject.getJSONArray(App.getCredentials().getDeviceID());
            assetsParser.setDevices(gson.fromJson(jArrDevice.getJSONObject(0).toString(), Devices.class));
            assetsParser.setDevice_area_mappings(gson.fromJson(jArrDevice.getJSONArray(1).toString(), new TypeToken<List<DeviceAreaMappings>>() {
            }.getType()));
            jArrDevice.getString(2);

            //  get institution_areas details
            if (assetsParser.getDevices() != null) {
                // Only reached when a device object was parsed, because the key built below
                // depends on its institution or geo area ID.
                JSONObject jObjInstitution = responseObject.getJSONObject("institutions_areas");
                // A positive institution ID wins. For example, institution_id 7 gives "ins_7",
                // while institution_id 0 with geo_area_id 3 gives "ar_3".
                String keyData = assetsParser.getDevices().getInstitution_id() > 0 ? "ins_" + assetsParser.getDevices().getInstitution_id() : "ar_" + assetsParser.getDevices().getGeo_area_id();
                getInstitutionOrAreaData(jObjInstitution, keyData, assetsParser);
            }

        } catch (JSONException ex) {
            // An exception anywhere above skips the rest of this stage, including the institution
            // data.
            Logger.log(TAG, "Issue in Device data: " + ex.getMessage(), Logger.LogType.ERROR);
        }
        return assetsParser;
    }

    /**
     * Reads the array under keyData and fills users from index 0, user roles from index 1,
     * institution FRUs from index 3 and RSC devices from index 4; index 2 is not read. A missing
     * key or index stops at that point, so fields set earlier stay filled and later ones stay
     * unset.
     */
    private void getInstitutionOrAreaData(JSONObject jObjInstitution, String keyData, ModelAssetsParser assetsParser) {
        try {
            Gson gson = new Gson();
            JSONArray jArrInstitutionData = jObjInstitution.getJSONArray(keyData);
            assetsParser.setUsers(gson.fromJson(jArrInstitutionData.getJSONArray(0).toString(), new TypeToken<List<Users>>() {
            }.getType()));
            assetsParser.setUser_roles(gson.fromJson(jArrInstitutionData.getJSONArray(1).toString(), new TypeToken<List<UserRoles>>() {
            }.getType()));
            assetsParser.setInstitution_frus(gson.fromJson(jArrInstitutionData.getJSONArray(3).toString(), new TypeToken<List<InstitutionFrus>>() {
            }.getType()));
            assetsParser.setRsc_devices(gson.fromJson(jArrInstitutionData.getJSONArray(4).toString(), new TypeToken<List<Devices>>() {
            }.getType()));
        } catch (JSONException ex) {
            Logger.log(TAG, "Issue in institutions_areas data: " + ex.getMessage(), Logger.LogType.ERROR);
        }
    }

    /**
     * Returns the array under key as JSON text for Gson. If the key is missing or its value is not
     * an array, it logs the key and returns "[]".
     */
    private String getJsonArray(JSONObject jObjParentMaster, String key) {
        JSONArray jArrData;
        try {
            jArrData = jObjParentMaster.getJSONArray(key);
        } catch (JSONException ex) {
            jArrData = new JSONArray();
            Logger.log(TAG, "Issue in get json Array: key->" + key + "   message: " + ex.getMessage(), Logger.LogType.ERROR);
        }
        return String.valueOf(jArrData);
    }

    /**
     * Works the same way for objects, returning "{}" on failure.
     */
    private String getJsonObject(JSONObject jObjParentMaster, String key) {
        JSONObject jObjectData;
        try {
            jObjectData = jObjParentMaster.getJSONObject(key);
        } catch (JSONException ex) {
            jObjectData = new JSONObject();
            Logger.log(TAG, "Issue in get json Array: key->" + key + "   message: " + ex.getMessage(), Logger.LogType.ERROR);
        }
        return String.valueOf(jObjectData);
    }
}
