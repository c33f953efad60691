/*
 * Serializable pair of id and code Strings. toString quotes each value, so id 9 with no code
 * prints Dem{id='9', asman_code='null'}.
 */
package com.zenrezo.asman.object;

import java.io.Serializable;

public class Dem implements Serializable {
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
        return "Dem{" +
                "id='" + id + '\'' +
                ", asman_code='" + asman_code + '\'' +
                '}';
    }
}
