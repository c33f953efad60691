/*
 * Gathers many record collections into one holder: an asset version number, one list per record
 * type from the data_model package, a single Devices record next to a list of Devices, and one
 * ETicketTypeInputField. It only stores and returns references through plain getters and setters,
 * and nothing is derived, validated or cross-checked. Every reference field starts null and
 * assetVersion starts at 0.0 until the matching setter runs. getTableName returns null rather than
 * a table name, unlike PncData, which returns a fixed name from the same method.
 */
package com.zenrezo.asman.object;

import com.zenrezo.asman.base.BaseDBModel;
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

import java.util.List;

public class ModelAssetsParser extends BaseDBModel {

    /**
     * This is a plain float that reads 0.0 until setAssetVersion is called. Apart from its own
     * getter, only toString reads it.
     */
    private float assetVersion;
    /**
     * This field is never initialized and is not printed by toString, so its contents never show
     * in that output. Its getter returns null until it is set.
     */
    private List<OtherSourceFiles> other_sources;
    private List<MappingExtSystems> mapping_ext_systems;
    private List<Users> users;
    private List<InstitutionsI18n> institutions_i18n;
    private List<ModulesI18n> modules_i18n;
    private List<GeoAreas> geo_areas;
    private List<UserRoles> user_roles;
    private List<AppCategoriesI18n> app_categories_i18n;
    private List<Institutions> institutions;
    private List<AppCategories> app_categories;
    private List<AppCategoryItemsI18n> app_category_items_i18n;
    private List<RolesI18n> roles_i18n;
    private List<Languages> languages;
    private List<SystemConfigurations> system_configurations;
    private List<AppCategoryItems> app_category_items;
    private List<Roles> roles;
    private List<GeoAreasI18n> geo_areas_i18n;
    private List<LanguagesI18n> languages_i18n;
    private List<RoleModulePermissions> role_module_permissions;
    private List<Modules> modules;
    /**
     * A single Devices record, separate from rsc_devices below, which holds a list of the same
     * type. Setting one never touches the other.
     */
    private Devices devices;
    private List<Devices> rsc_devices;
    private List<DeviceAreaMappings> device_area_mappings;
    private List<Translations> translations;
    private List<InstitutionFrus> institution_frus;
    /**
     * Held as a single object rather than a list. Its accessors keep the lowercase e of the field
     * name, giving geteTicketTypeInputField and seteTicketTypeInputField.
     */
    private ETicketTypeInputField eTicketTypeInputField;

    /**
     * Returns the stored reference itself, so any change a caller makes to the list is seen by
     * every later caller. The same holds for each list getter below.
     */
    public List<OtherSourceFiles> getOther_sources() {
        return other_sources;
    }

    /**
     * Stores the given reference as is, with no copy and no null check, so passing null clears the
     * collection. Every setter below behaves the same way.
     */
    public void setOther_sources(List<OtherSourceFiles> other_sources) {
        this.other_sources = other_sources;
    }

    public List<MappingExtSystems> getMapping_ext_systems() {
        return mapping_ext_systems;
    }

    public void setMapping_ext_systems(List<MappingExtSystems> mapping_ext_systems) {
        this.mapping_ext_systems = mapping_ext_systems;
    }

    public float getAssetVersion() {
        return assetVersion;
    }

    /**
     * Accepts any float, including negative or NaN values, because nothing here compares or checks
     * versions.
     */
    public void setAssetVersion(float assetVersion) {
        this.assetVersion = assetVersion;
    }

    public List<Users> getUsers() {
        return users;
    }

    public void setUsers(List<Users> users) {
        this.users = users;
    }

    /**
     * The i18n lists for institutions, modules, geo areas, app categories, category items, roles
     * and languages are held apart from their base lists. Nothing here links an i18n entry to its
     * base record.
     */
    public List<InstitutionsI18n> getInstitutions_i18n() {
        return institutions_i18n;
    }

    public void setInstitutions_i18n(List<InstitutionsI18n> institutions_i18n) {
        this.institutions_i18n = institutions_i18n;
    }

    public List<ModulesI18n> getModules_i18n() {
        return modules_i18n;
    }

    public void setModules_i18n(List<ModulesI18n> modules_i18n) {
        this.modules_i18n = modules_i18n;
    }

    public List<GeoAreas> getGeo_areas() {
        return geo_areas;
    }

    public void setGeo_areas(List<GeoAreas> geo_areas) {
        this.geo_areas = geo_areas;
    }

    /**
     * user_roles and roles are independent lists, and nothing here joins a user role to its role.
     */
    public List<UserRoles> getUser_roles() {
        return user_roles;
    }

    public void setUser_roles(List<UserRoles> user_roles) {
        this.user_roles = user_roles;
    }

    public List<AppCategoriesI18n> getApp_categories_i18n() {
        return app_categories_i18n;
    }

    public void setApp_categories_i18n(List<AppCategoriesI18n> app_categories_i18n) {
        this.app_categories_i18n = app_categories_i18n;
    }

    public List<Institutions> getInstitutions() {
        return institutions;
    }

    public void setInstitutions(List<Institutions> institutions) {
        this.institutions = institutions;
    }

    public List<AppCategories> getApp_categories() {
        return app_categories;
    }

    public void setApp_categories(List<AppCategories> app_categories) {
        this.app_categories = app_categories;
    }

    /**
     * Mappings are kept as given and are not checked against the devices, rsc_devices or geo_areas
     * lists.
     */
    public List<DeviceAreaMappings> getDevice_area_mappings() {
        return device_area_mappings;
    }

    public void setDevice_area_mappings(List<DeviceAreaMappings> device_area_mappings) {
        this.device_area_mappings = device_area_mappings;
    }

    public List<AppCategoryItemsI18n> getApp_category_items_i18n() {
        return app_category_items_i18n;
    }

    public void setApp_category_items_i18n(List<AppCategoryItemsI18n> app_category_items_i18n) {
        this.app_category_items_i18n = app_category_items_i18n;
    }

    public List<RolesI18n> getRoles_i18n() {
        return roles_i18n;
    }

    public void setRoles_i18n(List<RolesI18n> roles_i18n) {
        this.roles_i18n = roles_i18n;
    }

    public List<Languages> getLanguages() {
        return languages;
    }

    public void setLanguages(List<Languages> languages) {
        this.languages = languages;
    }

    /**
     * Returned as stored, with no lookup by key. Finding a particular configuration means scanning
     * the list.
     */
    public List<SystemConfigurations> getSystem_configurations() {
        return system_configurations;
    }

    public void setSystem_configurations(List<SystemConfigurations> system_configurations) {
        this.system_configurations = system_configurations;
    }

    public List<AppCategoryItems> getApp_category_items() {
        return app_category_items;
    }

    public void setApp_category_items(List<AppCategoryItems> app_category_items) {
        this.app_category_items = app_category_items;
    }

    public List<Roles> getRoles() {
        return roles;
    }

    public void setRoles(List<Roles> roles) {
        this.roles = roles;
    }

    public List<GeoAreasI18n> getGeo_areas_i18n() {
        return geo_areas_i18n;
    }

    public void setGeo_areas_i18n(List<GeoAreasI18n> geo_areas_i18n) {
        this.geo_areas_i18n = geo_areas_i18n;
    }

    public List<LanguagesI18n> getLanguages_i18n() {
        return languages_i18n;
    }

    public void setLanguages_i18n(List<LanguagesI18n> languages_i18n) {
        this.languages_i18n = languages_i18n;
    }

    /**
     * role_module_permissions is stored alongside roles and modules, but this class performs no
     * lookup across the three.
     */
    public List<RoleModulePermissions> getRole_module_permissions() {
        return role_module_permissions;
    }

    public void setRole_module_permissions(List<RoleModulePermissions> role_module_permissions) {
        this.role_module_permissions = role_module_permissions;
    }

    public List<Modules> getModules() {
        return modules;
    }

    public void setModules(List<Modules> modules) {
        this.modules = modules;
    }

    /**
     * Uses the same plain storage as the other lists. A null result means the setter was never
     * called or was given null.
     */
    public List<Translations> getTranslations() {
        return translations;
    }

    public void setTranslations(List<Translations> translations) {
        this.translations = translations;
    }

    public Devices getDevices() {
        return devices;
    }

    /**
     * Replaces only the single record and leaves rsc_devices unchanged.
     */
    public void setDevices(Devices devices) {
        this.devices = devices;
    }

    /**
     * Returns the list form, which is a field separate from the single record returned by
     * getDevices.
     */
    public List<Devices> getRsc_devices() {
        return rsc_devices;
    }

    public void setRsc_devices(List<Devices> rsc_devices) {
        this.rsc_devices = rsc_devices;
    }

    /**
     * Held next to institutions, with no link between the two lists made here.
     */
    public List<InstitutionFrus> getInstitution_frus() {
        return institution_frus;
    }

    public void setInstitution_frus(List<InstitutionFrus> institution_frus) {
        this.institution_frus = institution_frus;
    }

    public ETicketTypeInputField geteTicketTypeInputField() {
        return eTicketTypeInputField;
    }

    public void seteTicketTypeInputField(ETicketTypeInputField eTicketTypeInputField) {
        this.eTicketTypeInputField = eTicketTypeInputField;
    }

    /**
     * Concatenates every field except other_sources. Each list prints through its own toString, so
     * the output grows with list size and depends on the element classes for detail. Null fields
     * print as null.
     */
    @Override
    public String toString() {
        return "ModelAssetsParser{" +
                "assetVersion=" + assetVersion +
                ", users=" + users +
                ", institutions_i18n=" + institutions_i18n +
                ", modules_i18n=" + modules_i18n +
                ", geo_areas=" + geo_areas +
                ", user_roles=" + user_roles +
                ", app_categories_i18n=" + app_categories_i18n +
                ", institutions=" + institutions +
                ", app_categories=" + app_categories +
                ", app_category_items_i18n=" + app_category_items_i18n +
                ", roles_i18n=" + roles_i18n +
                ", languages=" + languages +
                ", system_configurations=" + system_configurations +
                ", app_category_items=" + app_category_items +
                ", roles=" + roles +
                ", geo_areas_i18n=" + geo_areas_i18n +
                ", languages_i18n=" + languages_i18n +
                ", role_module_permissions=" + role_module_permissions +
                ", modules=" + modules +
                ", devices=" + devices +
                ", rsc_devices=" + rsc_devices +
                ", device_area_mappings=" + device_area_mappings +
                ", translations=" + translations +
                ", institution_frus=" + institution_frus +
                ", mapping_ext_systems=" + mapping_ext_systems +
                ", eTicketTypeInputField=" + eTicketTypeInputField +
                '}';
    }

    /**
     * Returns null rather than a table name, unlike PncData, which returns case_pnc_monitorings. A
     * caller using this name must handle null.
     */
    @Override
    public String getTableName() {
        return null;
    }
}
