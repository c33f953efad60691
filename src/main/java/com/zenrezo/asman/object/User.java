package com.zenrezo.asman.object;

import com.zenrezo.asman.base.BaseModel;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A users row joined with its role (user_roles.role_id). app_pin holds the md5 of the PIN.
 */
@Getter
@Setter
@NoArgsConstructor
public class User implements BaseModel {
    private int id;
    private String fname;
    private String lname;
    private String designation;
    private String app_pin;
    private int role_id;

    public User(int id, String fname, String lname, String designation) {
        this.id = id;
        this.fname = fname;
        this.lname = lname;
        this.designation = designation;
    }
}
