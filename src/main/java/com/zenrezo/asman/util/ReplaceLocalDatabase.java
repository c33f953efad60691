/*
 * Replaces the local database contents with the tables of a parsed ModelAssetsParser, one table at
 * a time in a fixed order. For each table it counts the rows, deletes them if there are any, and
 * inserts the new list. The Devices table receives this device first and then any RSC devices.
 * After every table is done, it deletes PDF files from the public Downloads folder and stamps the
 * current time on the stored credentials. Any exception from DataProvider propagates, so the
 * timestamp is written only after all steps succeed.
 */
package com.zenrezo.asman.util;

import android.os.Environment;

import com.zenrezo.asman.App;
import com.zenrezo.asman.localDB.DataProvider;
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
import com.zenrezo.asman.object.ModelAssetsParser;
import com.zenrezo.asman.object.Tablet;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Holds no state; all of its work is in the static replaceLocalDatabase.
 */
public class ReplaceLocalDatabase {

    /**
     * Either returns true or throws; it never returns false. A master list that was missing from
     * the response arrives as an empty list, so that table ends up empty.
     */
    public static boolean replaceLocalDatabase(ModelAssetsParser assets, DataProvider dbHandler) throws Exception {

        // Replace data in Users
        if (dbHandler.getTableRecordCounts(new Users().getTableName()) > 0) {
            dbHandler.deleteTableData(new Users().getTableName());
        }
        // The insert runs even for an empty list.
        dbHandler.insert_users(assets.getUsers());

        // Replace data in InstitutionsI18n
        if (dbHandler.getTableRecordCounts(new InstitutionsI18n().getTableName()) > 0) {
            dbHandler.deleteTableData(new InstitutionsI18n().getTableName());
        }
        dbHandler.insert_institutions_i18n(assets.getInstitutions_i18n());

        // Replace data in ModulesI18n
        if (dbHandler.getTableRecordCounts(new ModulesI18n().getTableName()) > 0) {
            dbHandler.deleteTableData(new ModulesI18n().getTableName());
        }
        dbHandler.insert_m_modules_i18n(assets.getModules_i18n());

        // Replace data in GeoAreas
        if (dbHandler.getTableRecordCounts(new GeoAreas().getTableName()) > 0) {
            dbHandler.deleteTableData(new GeoAreas().getTableName());
        }
        dbHandler.insert_m_geo_areas(assets.getGeo_areas());

        // Replace data in UserRoles
        if (dbHandler.getTableRecordCounts(new UserRoles().getTableName()) > 0) {
            dbHandler.deleteTableData(new UserRoles().getTableName());
        }
        dbHandler.insert_user_roles(assets.getUser_roles());

        // Replace data in AppCategoriesI18n
        if (dbHandler.getTableRecordCounts(new AppCategoriesI18n().getTableName()) > 0) {
            dbHandler.deleteTableData(new AppCategoriesI18n().getTableName());
        }
        dbHandler.insert_app_category_i18n(assets.getApp_categories_i18n());

        // Replace data in Institutions
        if (dbHandler.getTableRecordCounts(new Institutions().getTableName()) > 0) {
            dbHandler.deleteTableData(new Institutions().getTableName());
        }
        dbHandler.insert_institutions(assets.getInstitutions());

        // Replace data in AppCategories
        if (dbHandler.getTableRecordCounts(new AppCategories().getTableName()) > 0) {
            dbHandler.deleteTableData(new AppCategories().getTableName());
        }
        dbHandler.insert_app_category(assets.getApp_categories());

        // Replace data in AppCategoryItemsI18n
        if (dbHandler.getTableRecordCounts(new AppCategoryItemsI18n().getTableName()) > 0) {
            dbHandler.deleteTableData(new AppCategoryItemsI18n().getTableName());
        }
        dbHandler.insert_app_category_items_i18n(assets.getApp_category_items_i18n());

        // Replace data in RolesI18n
        if (dbHandler.getTableRecordCounts(new RolesI18n().getTableName()) > 0) {
            dbHandler.deleteTableData(new RolesI18n().getTableName());
        }
        dbHandler.insert_roles_i18n(assets.getRoles_i18n());

        // Replace data in Languages
        if (dbHandler.getTableRecordCounts(new Languages().getTableName()) > 0) {
            dbHandler.deleteTableData(new Languages().getTableName());
        }
        dbHandler.insert_languages(assets.getLanguages());

        // Replace data in SystemConfigurations
        if (dbHandler.getTableRecordCounts(new SystemConfigurations().getTableName()) > 0) {
            dbHandler.deleteTableData(new SystemConfigurations().getTableName());
        }
        dbHandler.insert_system_configurations(assets.getSystem_configurations());

        // Replace data in AppCategoryItems
        if (dbHandler.getTableRecordCounts(new AppCategoryItems().getTableName()) > 0) {
            dbHandler.deleteTableData(new AppCategoryItems().getTableName());
        }
        dbHandler.insert_app_category_items(assets.getApp_category_items());

        // Replace data in Roles
        if (dbHandler.getTableRecordCounts(new Roles().getTableName()) > 0) {
            dbHandler.deleteTableData(new Roles().getTableName());
        }
        dbHandler.insert_roles(assets.getRoles());

        // Replace data in GeoAreasI18n
        if (dbHandler.getTableRecordCounts(new GeoAreasI18n().getTableName()) > 0) {
            dbHandler.deleteTableData(new GeoAreasI18n().getTableName());
        }
        dbHandler.insert_geo_areas_i18n(assets.getGeo_areas_i18n());

        // Replace data in LanguagesI18n
        if (dbHandler.getTableRecordCounts(new LanguagesI18n().getTableName()) > 0) {
            dbHandler.deleteTableData(new LanguagesI18n().getTableName());
        }
        dbHandler.insert_languages_i18n(assets.getLanguages_i18n());

        // Replace data in RoleModulePermissions
        if (dbHandler.getTableRecordCounts(new RoleModulePermissions().getTableName()) > 0) {
            dbHandler.deleteTableData(new RoleModulePermissions().getTableName());
        }
        dbHandler.insert_role_module_permissions(assets.getRole_module_permissions());

        // Replace data in Modules
        if (dbHandler.getTableRecordCounts(new Modules().getTableName()) > 0) {
            dbHandler.deleteTableData(new Modules().getTableName());
        }
        dbHandler.insert_modules(assets.getModules());

        // Replace data in Translations
        if (dbHandler.getTableRecordCounts(new Translations().getTableName()) > 0) {
            dbHandler.deleteTableData(new Translations().getTableName());
        }
        dbHandler.insert_translations_cases(assets.getTranslations());

        // Replace data in InstitutionFrus
        if (dbHandler.getTableRecordCounts(new InstitutionFrus().getTableName()) > 0) {
            dbHandler.deleteTableData(new InstitutionFrus().getTableName());
        }
        dbHandler.insert_institution_frus(assets.getInstitution_frus());

        // Replace data in MappingExtSystems
        if (dbHandler.getTableRecordCounts(new MappingExtSystems().getTableName()) > 0) {
            dbHandler.deleteTableData(new MappingExtSystems().getTableName());
        }
        dbHandler.insert_mapping_ext_systems(assets.getMapping_ext_systems());

        // Replace data in OtherSourceFiles
        if (dbHandler.getTableRecordCounts(new OtherSourceFiles().getTableName()) > 0) {
            dbHandler.deleteTableData(new OtherSourceFiles().getTableName());
        }
        dbHandler.insert_other_souce_files(assets.getOther_sources());

        // Replace data in DeviceAreaMappings
        if (dbHandler.getTableRecordCounts(new DeviceAreaMappings().getTableName()) > 0) {
            dbHandler.deleteTableData(new DeviceAreaMappings().getTableName());
        }
        dbHandler.insert_m_device_area_mappings(assets.getDevice_area_mappings());

        // Replace data in Devices with this device
        List<Devices> devices = new ArrayList<>();
        // The single parsed device is wrapped in a list because insert_m_devices takes a list.
        devices.add(assets.getDevices());

        // Devices is cleared here, before this device is inserted and before the RSC devices are
        // added, so the RSC rows are not deleted.
        if (dbHandler.getTableRecordCounts(new Devices().getTableName()) > 0) {
            dbHandler.deleteTableData(new Devices().getTableName());
        }
        dbHandler.insert_m_devices(devices);


        // Add the RSC device list to Devices
        if (assets.getRsc_devices() != null && assets.getRsc_devices().size() > 0)
            dbHandler.insert_m_devices(assets.getRsc_devices());

        // Clean up PDF files in the Downloads directory
        GeneralUtils.deleteFilesFromDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), ".pdf", 12);
        // Reached only after every table step has returned, so the stamp marks a completed
        // replacement.
        Tablet tablet = App.getCredentials();
        Calendar calendar=Calendar.getInstance();

        // 24-hour pattern in the default locale and time zone. For example, 2:05:09 PM is written
        // as "14:05:09" after the date.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        tablet.setLastUpdateAssetsDateTime(dateFormat.format(calendar.getTime()));
        // Stores the updated Tablet back through App.setCredentials so later reads of the
        // credentials see the new update time.
        App.setCredentials(tablet);

        return true;

    }

    private static void setUpdateAssetsTime() {

    }

}
