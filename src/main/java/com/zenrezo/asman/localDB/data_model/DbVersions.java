/*
 * Holds one db_versions row, a released version of the master data, as an id, a version string and
 * a created time, with accessors, a toString and its table name.
 */
package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

/**
 * One released version of the master data.
 */
public class DbVersions extends BaseDBModel {

    private int id;
    /**
     * The version is a String, so comparing two versions as text puts "10" before "9"; compare
     * them as numbers wherever order matters.
     */
    private String version;
    private String created;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    @Override
    public String toString() {
        return "DbVersions{" +
                "id=" + id +
                ", version='" + version + '\'' +
                ", created='" + created + '\'' +
                '}';
    }

    @Override
    public String getTableName() {
        return "db_versions";
    }
}
