/*
 * Links one user to one role as a plain bean of three ints, printed by toString and tied to its
 * table by getTableName.
 */
package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

/**
 * Gives a user one role.
 */
public class UserRoles extends BaseDBModel {

    private int id;
    private int user_id;
    /**
     * Each row carries a single role_id, so a user holding several roles needs one row per role;
     * an unset id reads as 0.
     */
    private int role_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getRole_id() {
        return role_id;
    }

    public void setRole_id(int role_id) {
        this.role_id = role_id;
    }

    @Override
    public String toString() {
        return "UserRoles{" +
                "id=" + id +
                ", user_id=" + user_id +
                ", role_id=" + role_id +
                '}';
    }

    @Override
    public String getTableName() {
        return "user_roles";
    }
}
