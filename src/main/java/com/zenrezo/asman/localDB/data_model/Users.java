/*
 * Holds one users row as a plain bean: id, first and last name, designation and login PIN, each
 * set and read through accessors, printed together by toString and tied to its table by
 * getTableName.
 */
package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

/**
 * One staff member of the institution or area. app_pin is the PIN the user logs in with.
 */
public class Users extends BaseDBModel {

    private int id;
    /**
     * First and last name are separate fields, so any display of the full name must join the two
     * and handle either being null.
     */
    private String fname;
    private String lname;
    private String designation;
    /**
     * A String rather than an int, so leading zeros survive: "0042" stays "0042", where an int
     * would hold 42 and no longer match what the user types.
     */
    private String app_pin;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getLname() {
        return lname;
    }

    public void setLname(String lname) {
        this.lname = lname;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getApp_pin() {
        return app_pin;
    }

    public void setApp_pin(String app_pin) {
        this.app_pin = app_pin;
    }

    @Override
    public String toString() {
        return "Users{" +
                "id=" + id +
                ", fname='" + fname + '\'' +
                ", lname='" + lname + '\'' +
                ", designation='" + designation + '\'' +
                ", app_pin='" + app_pin + '\'' +
                '}';
    }

    @Override
    public String getTableName() {
        return "users";
    }
}
