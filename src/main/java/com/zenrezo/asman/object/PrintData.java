/*
 * Serializable holder of three strings, an asman code, a case name and a print form name, with no
 * checks on any of them; Tablet keeps a LinkedList of these objects.
 */
package com.zenrezo.asman.object;

import java.io.Serializable;

public class PrintData implements Serializable {
    private String asmanCode;
    private String caseName;
    private String printFormName;

    public String getAsmanCode() {
        return asmanCode;
    }

    public void setAsmanCode(String asmanCode) {
        this.asmanCode = asmanCode;
    }

    public String getCaseName() {
        return caseName;
    }

    public void setCaseName(String caseName) {
        this.caseName = caseName;
    }

    public String getPrintFormName() {
        return printFormName;
    }

    public void setPrintFormName(String printFormName) {
        this.printFormName = printFormName;
    }

    @Override
    public String toString() {
        // Puts each field between single quotes, so a null field prints as 'null'.
        return "PrintData{" +
                "asmanCode='" + asmanCode + '\'' +
                ", caseName='" + caseName + '\'' +
                ", printFormName='" + printFormName + '\'' +
                '}';
    }
}
