package com.zenrezo.asman.object;

import com.zenrezo.asman.base.BaseModel;

import java.util.List;

/**
 * One checklist row: a left heading with its radio options and a right heading with its check-box
 * options. A null list means the side has no options.
 */
public class CheckListItem implements BaseModel {
    private String lString;
    private String rString;
    private List<String> lList;
    private List<String> rList;

    public String getlString() {
        return lString;
    }

    public void setlString(String lString) {
        this.lString = lString;
    }

    public String getrString() {
        return rString;
    }

    public void setrString(String rString) {
        this.rString = rString;
    }

    public List<String> getlList() {
        return lList;
    }

    public void setlList(List<String> lList) {
        this.lList = lList;
    }

    public List<String> getrList() {
        return rList;
    }

    public void setrList(List<String> rList) {
        this.rList = rList;
    }
}
