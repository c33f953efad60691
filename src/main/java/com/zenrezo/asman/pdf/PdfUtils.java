/*
 * Helpers that turn stored case values and lookup IDs into display text for the PDF slips.
 * getValue normalises raw values to strings and treats null, non-positive floats and the text
 * "null" as empty. getStringViaID and getStringViaIDs map one or several category IDs to item
 * names loaded through DataProvider in the app's current language. Other methods turn
 * breast-feeding and delivery times into a category ID, and institution or district IDs into
 * names, falling back to an empty string when nothing matches.
 */
package com.zenrezo.asman.pdf;

import android.text.TextUtils;

import com.zenrezo.asman.App;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategories;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.localDB.data_model.GeoAreas;
import com.zenrezo.asman.localDB.data_model.Institutions;
import com.zenrezo.asman.object.Case;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PdfUtils {
    /**
     * Maps a value to display text by its type. Integer, Long and Boolean are printed as they are.
     * A Float is printed only when above zero, so 0.0f or -1.5f give "". A String is printed
     * unless it is empty or equals "null" in any case. Null and any other type give "".
     */
    public String getValue(Object value) {
        String strValue = "";
        if (value == null)
            return strValue;
        else if (value instanceof Integer) {
            strValue = TextUtils.isEmpty(String.valueOf(value)) ? "" : String.valueOf(value);
        } else if (value instanceof Long) {
            strValue = TextUtils.isEmpty(String.valueOf(value)) ? "" : String.valueOf(value);
        } else if (value instanceof Float) {
            // The !(x > 0) form also turns NaN into "", since NaN > 0 is false.
            strValue = (TextUtils.isEmpty(String.valueOf(value)) || !(Float.valueOf(String.valueOf(value)) > 0)) ? "" : String.valueOf(value);
        } else if (value instanceof Boolean) {
            strValue = (TextUtils.isEmpty(String.valueOf(value))) ? "" : String.valueOf(value);
        } else if (value instanceof String) {
            strValue = (TextUtils.isEmpty(value.toString()) || value.toString().equalsIgnoreCase("null")) ? "" : String.valueOf(value);
        }
        return strValue;
    }

    /**
     * Loads every item of the category in the app language and returns the content of the first
     * item whose foreign key equals id. A null id, or no match, gives "".
     */
    public String getStringViaID(Integer id, AppCategories.AppCategoryKeys appCategoryKeys) {
        if (id != null) {
            List<AppCategoryItemsI18n> appCategoryItemsI18ns = DataProvider.getInstance().getGategoryItems(appCategoryKeys, App.getCredentials().getAppLanguage());

            for (AppCategoryItemsI18n appCategoryItemsI18n : appCategoryItemsI18ns) {
                if (appCategoryItemsI18n.getForeign_key() == id) {
                    return appCategoryItemsI18n.getContent();
                }
            }
        }
        return "";
    }

    /**
     * ids must be comma-delimited with a comma at both ends, such as ",3,7,", because each key is
     * searched for as ",key,". With that input and items 3 = A and 7 = B, the builder holds ", A,
     * B", and dropping the first char returns " A, B". Names follow the category's list order, not
     * the order in ids.
     */
    public String getStringViaIDs(String ids, AppCategories.AppCategoryKeys appCategoryKeys) {
        if (!TextUtils.isEmpty(ids)) {
            StringBuilder builder = new StringBuilder();
            List<AppCategoryItemsI18n> appCategoryItemsI18ns = DataProvider.getInstance().getGategoryItems(appCategoryKeys, App.getCredentials().getAppLanguage());
            for (AppCategoryItemsI18n appCategoryItemsI18n : appCategoryItemsI18ns) {
                if (ids.contains("," + appCategoryItemsI18n.getForeign_key() + ",")) {
                    builder.append(", " + appCategoryItemsI18n.getContent());
                }
            }
            return !TextUtils.isEmpty(builder.toString()) ? builder.toString().substring(1) : "";
        } else {
            return "";
        }
    }

    /**
     * Returns the BREAST_FEED_1 ID when breast-feeding began within one hour of delivery, and the
     * BREAST_FEED_2 ID otherwise. Both times must be "yyyy-MM-dd HH:mm:ss" strings; a missing or
     * unparsable time gives null.
     */
    public Integer getBrestFeedingIn1Hour(String bfStartedAt, String delivTime) {
        if (!TextUtils.isEmpty(delivTime) && !TextUtils.isEmpty(bfStartedAt)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

            try {
                Date delivTimeDate = sdf.parse(delivTime);
                Date bfStartedAtDate = sdf.parse(bfStartedAt);
                // Math.abs makes the order of the two times irrelevant, so a start time before
                // delivery also counts. Example: delivery at 10:00:00 and start at 10:45:00 differ
                // by 2,700,000 ms, under the 3,600,000 ms limit, so BREAST_FEED_1 is chosen; a
                // start at exactly 11:00:00 still counts.
                long diff = Math.abs(bfStartedAtDate.getTime() - delivTimeDate.getTime());

                if (diff <= 60 * 60 * 1000) {
                    return DataProvider.getInstance().getNidFromCode("BREAST_FEED_1");
                } else {
                    return DataProvider.getInstance().getNidFromCode("BREAST_FEED_2");
                }
            } catch (Exception ex) {
                return null;
            }
        } else {
            return null;
        }

    }


    /**
     * Looks id up among the referral institutions listed for the logged-in user's institute and
     * returns its name. Null, zero, negative or unknown ids give "".
     */
    public String getSelectedInstitution(Integer id) {
        if (id != null && id > 0) {
            List<Institutions> specificData = DataProvider.getInstance().getReferralInstitute(App.getCredentials().getInstituteId());
            if (specificData.size() > 0) {
                for (Institutions institutions : specificData) {
                    if (institutions.getId() == id.intValue()) {
                        return institutions.getName();
                    }
                }
            }
        }
        return "";
    }

    /**
     * Finds the district name for the case among the districts (area level 3) of the case's state,
     * sorted by name. This only happens when the state has more than one district, and in that
     * case it also clears the case's dist_othr field. It matches the case's geo_area_id, or, if
     * that is empty and the user is not an area user, the geo area of the user's own institute.
     * Otherwise it returns "".
     */
    private String showSelectedDistrict(Case aCase, Integer previousDistID) {
        // Districts (area level 3) of the case's state
        List<GeoAreas> areas = DataProvider.getInstance().getTableRecords(new GeoAreas(), GeoAreas.class, -1, "area_level_id=3 and parent_id=" + String.valueOf(aCase.getState_id()), "name asc");
        if (areas.size() > 1) {
            aCase.setDist_othr("");
            if (!TextUtils.isEmpty(aCase.getGeo_area_id())) {
                for (GeoAreas area : areas) {
                    // geo_area_id is stored as text and must parse as an integer here, or
                    // Integer.parseInt throws NumberFormatException.
                    if (area.getId() == Integer.parseInt(aCase.getGeo_area_id())) {
                        return area.getName();
                    }
                }
            } else if (!App.getCredentials().isArea()) {
                // The credentials' institute ID must also be numeric text, for the same reason.
                int selectedId = Integer.parseInt(App.getCredentials().getInstituteId());
                // Only the first institution returned is used; its geo_area_id is compared with
                // each district ID.
                List<Institutions> institutions = DataProvider.getInstance().getTableRecords(new Institutions(), Institutions.class, -1, "institutions.id=" + selectedId, "name asc");
                if (institutions != null && institutions.size() > 0) {
                    for (GeoAreas area : areas) {
                        if (area.getId() == institutions.get(0).getGeo_area_id()) {
                            return area.getName();
                        }
                    }
                }
            }
        }
        return "";
    }
}
