/*
 * Links one role to one module as a plain bean of three ints, printed by toString and tied to its
 * table by getTableName.
 */
package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

/**
 * Grants a role access to a module.
 */
public class RoleModulePermissions extends BaseDBModel {

    private int id;
    /**
     * role_id and module_id are plain int, so each row holds both and an unset one reads as 0;
     * granting a role several modules takes one row per module.
     */
    private int role_id;
    private int module_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRole_id() {
        return role_id;
    }

    public void setRole_id(int role_id) {
        this.role_id = role_id;
    }

    public int getModule_id() {
        return module_id;
    }

    public void setModule_id(int module_id) {
        this.module_id = module_id;
    }

    @Override
    public String toString() {
        return "RoleModulePermissions{" +
                "id=" + id +
                ", role_id=" + role_id +
                ", module_id=" + module_id +
                '}';
    }

    @Override
    public String getTableName() {
        return "role_module_permissions";
    }
}
