/*
 * Pairs a case id with its code, both Strings; toString prints them unquoted, as in CasesAdd [id =
 * 4, asman_code = null].
 */
package com.zenrezo.asman.object;

public class CasesAdd {
    private String id;
    private String asman_code;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAsman_code() {
        return asman_code;
    }

    public void setAsman_code(String asman_code) {
        this.asman_code = asman_code;
    }

    @Override
    public String toString() {
        return "CasesAdd [id = " + id + ", asman_code = " + asman_code + "]";
    }

}
