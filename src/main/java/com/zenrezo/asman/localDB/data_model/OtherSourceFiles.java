/*
 * Holds one other_source_files row as a plain bean: id plus three strings that are set and read
 * through accessors, printed together by toString and tied to their table by getTableName.
 */
package com.zenrezo.asman.localDB.data_model;

import com.zenrezo.asman.base.BaseDBModel;

/**
 * One reference document listed under Other Source: title and summary for the list, url for the
 * page that opens it.
 */
public class OtherSourceFiles extends BaseDBModel {

    /**
     * Primitive int, so an unset id reads as 0, never null.
     */
    private int id;
    private String title;
    /**
     * Kept apart from title so a list can show both; either may be null when the row left it
     * empty.
     */
    private String summary;
    private String url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "OtherSourceFiles{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", summary='" + summary + '\'' +
                ", url='" + url + '\'' +
                '}';
    }

    @Override
    public String getTableName() {
        return "other_source_files";
    }
}
