/*
 * Groups one instance of each of twenty-five model types into a single object, from app categories
 * and their translations through areas, institutions, languages, modules, roles and permissions to
 * system configurations and users. The class holds only references. The constructor leaves every
 * field null, each setter replaces one reference and each getter returns it unchanged. It extends
 * BaseDBModel, but getTableName returns null rather than a table name.
 */
package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

public class AsmanDBTables extends BaseDBModel {

    /**
     * These fields are package-private, so classes in the same package can read or assign them
     * directly and bypass the accessors below.
     */
    AppCategories app_categories;
    AppCategoriesI18n app_categories_i18n;
    AppCategoryItems app_category_items;
    AppCategoryItemsI18n app_category_items_i18n;
    /**
     * The field and type names differ here: app_versions holds a DbVersions, and its accessors are
     * getApp_versions and setApp_versions.
     */
    DbVersions app_versions;
    AreaLevels area_levels;
    AreaLevelsI18n area_levels_i18n;
    Devices devices;
    GeoAreas geo_areas;
    GeoAreasI18n geo_areas_i18n;
    /**
     * stinstitute_cases holds a StatData; its accessor names follow the field name, not the type.
     */
    StatData stinstitute_cases;
    InstitutionLevels institution_levels;
    InstitutionLevelsI18n institution_levels_i18n;
    Institutions institutions;
    InstitutionsI18n institutions_i18n;
    Languages languages;
    LanguagesI18n languages_i18n;
    Modules modules;
    /**
     * lmodules_i18n holds a ModulesI18n, and its accessors keep the same spelling,
     * getLmodules_i18n and setLmodules_i18n, so look it up by that name rather than by
     * modules_i18n.
     */
    ModulesI18n lmodules_i18n;
    RoleModulePermissions role_module_permissions;
    Roles roles;
    RolesI18n roles_i18n;
    SystemConfigurations system_configurations;
    UserRoles user_roles;
    Users users;

    /**
     * Leaves all twenty-five references null, so a getter called before its matching setter
     * returns null and callers must check for null.
     */
    public AsmanDBTables() {
    }

    public AppCategories getApp_categories() {
        return app_categories;
    }

    /**
     * Passing null is accepted and clears the slot; none of the setters here check their argument.
     */
    public void setApp_categories(AppCategories app_categories) {
        this.app_categories = app_categories;
    }

    public AppCategoriesI18n getApp_categories_i18n() {
        return app_categories_i18n;
    }

    public void setApp_categories_i18n(AppCategoriesI18n app_categories_i18n) {
        this.app_categories_i18n = app_categories_i18n;
    }

    public AppCategoryItems getApp_category_items() {
        return app_category_items;
    }

    public void setApp_category_items(AppCategoryItems app_category_items) {
        this.app_category_items = app_category_items;
    }

    public AppCategoryItemsI18n getApp_category_items_i18n() {
        return app_category_items_i18n;
    }

    public void setApp_category_items_i18n(AppCategoryItemsI18n app_category_items_i18n) {
        this.app_category_items_i18n = app_category_items_i18n;
    }

    public DbVersions getApp_versions() {
        return app_versions;
    }

    /**
     * Setters store the passed reference as it is, so later changes made through that reference
     * also show through the getter.
     */
    public void setApp_versions(DbVersions app_versions) {
        this.app_versions = app_versions;
    }

    public AreaLevels getArea_levels() {
        return area_levels;
    }

    public void setArea_levels(AreaLevels area_levels) {
        this.area_levels = area_levels;
    }

    public AreaLevelsI18n getArea_levels_i18n() {
        return area_levels_i18n;
    }

    public void setArea_levels_i18n(AreaLevelsI18n area_levels_i18n) {
        this.area_levels_i18n = area_levels_i18n;
    }

    public Devices getDevices() {
        return devices;
    }

    public void setDevices(Devices devices) {
        this.devices = devices;
    }

    public GeoAreas getGeo_areas() {
        return geo_areas;
    }

    public void setGeo_areas(GeoAreas geo_areas) {
        this.geo_areas = geo_areas;
    }

    public GeoAreasI18n getGeo_areas_i18n() {
        return geo_areas_i18n;
    }

    public void setGeo_areas_i18n(GeoAreasI18n geo_areas_i18n) {
        this.geo_areas_i18n = geo_areas_i18n;
    }

    public StatData getStinstitute_cases() {
        return stinstitute_cases;
    }

    public void setStinstitute_cases(StatData stinstitute_cases) {
        this.stinstitute_cases = stinstitute_cases;
    }

    public InstitutionLevels getInstitution_levels() {
        return institution_levels;
    }

    public void setInstitution_levels(InstitutionLevels institution_levels) {
        this.institution_levels = institution_levels;
    }

    public InstitutionLevelsI18n getInstitution_levels_i18n() {
        return institution_levels_i18n;
    }

    public void setInstitution_levels_i18n(InstitutionLevelsI18n institution_levels_i18n) {
        this.institution_levels_i18n = institution_levels_i18n;
    }

    public Institutions getInstitutions() {
        return institutions;
    }

    public void setInstitutions(Institutions institutions) {
        this.institutions = institutions;
    }

    public InstitutionsI18n getInstitutions_i18n() {
        return institutions_i18n;
    }

    public void setInstitutions_i18n(InstitutionsI18n institutions_i18n) {
        this.institutions_i18n = institutions_i18n;
    }

    public Languages getLanguages() {
        return languages;
    }

    public void setLanguages(Languages languages) {
        this.languages = languages;
    }

    public LanguagesI18n getLanguages_i18n() {
        return languages_i18n;
    }

    public void setLanguages_i18n(LanguagesI18n languages_i18n) {
        this.languages_i18n = languages_i18n;
    }

    public Modules getModules() {
        return modules;
    }

    public void setModules(Modules modules) {
        this.modules = modules;
    }

    public ModulesI18n getLmodules_i18n() {
        return lmodules_i18n;
    }

    public void setLmodules_i18n(ModulesI18n lmodules_i18n) {
        this.lmodules_i18n = lmodules_i18n;
    }

    public RoleModulePermissions getRole_module_permissions() {
        return role_module_permissions;
    }

    public void setRole_module_permissions(RoleModulePermissions role_module_permissions) {
        this.role_module_permissions = role_module_permissions;
    }

    public Roles getRoles() {
        return roles;
    }

    public void setRoles(Roles roles) {
        this.roles = roles;
    }

    public RolesI18n getRoles_i18n() {
        return roles_i18n;
    }

    public void setRoles_i18n(RolesI18n roles_i18n) {
        this.roles_i18n = roles_i18n;
    }

    public SystemConfigurations getSystem_configurations() {
        return system_configurations;
    }

    public void setSystem_configurations(SystemConfigurations system_configurations) {
        this.system_configurations = system_configurations;
    }

    public UserRoles getUser_roles() {
        return user_roles;
    }

    public void setUser_roles(UserRoles user_roles) {
        this.user_roles = user_roles;
    }

    public Users getUsers() {
        return users;
    }

    public void setUsers(Users users) {
        this.users = users;
    }

    /**
     * Returns null because this object only holds other models and maps to no table of its own.
     */
    @Override
    public String getTableName() {
        return null;
    }
}
