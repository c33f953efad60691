package com.zenrezo.asman.object;

import com.zenrezo.asman.base.BaseModel;

/**
 * A doctor of the institution's shift roster and whether the doctor is on the active shift.
 */
public class ShiftData implements BaseModel {
    private User user;
    private boolean is_active_shift;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public boolean getIs_active_shift() {
        return is_active_shift;
    }

    public void setIs_active_shift(boolean is_active_shift) {
        this.is_active_shift = is_active_shift;
    }
}
