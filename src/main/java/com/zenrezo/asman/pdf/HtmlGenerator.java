/*
 * Builds the HTML fragments for two printable slips, a referral slip and a discharge ticket, by
 * joining fixed markup with localized labels and values taken from a Case and, for referrals, a
 * ReferralSlip. The outer class returns the asset URLs of the two page templates and looks up a
 * district name in the local database; both nested builders call that lookup for their district
 * cells. ReferralSlipHtml and DischargeHtml keep their inputs from construction and expose one
 * public method per page section, and each method builds its string from those inputs at the
 * moment it is called. Blocks for babies two to four are added according to the case's baby count,
 * and coded values go to PdfUtils lookups together with AppCategories category keys.
 */
package com.zenrezo.asman.pdf;

import android.text.TextUtils;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.GeoAreas;
import com.zenrezo.asman.localDB.data_model.Institutions;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.ReferralSlip;
import com.zenrezo.asman.util.GeneralUtils;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import static com.zenrezo.asman.localDB.data_model.AppCategories.AppCategoryKeys.*;

/**
 * Holds only static fields, so the `new HtmlGenerator()` calls inside the nested builders exist
 * only to reach getSelectedDistrict. The template-path getters and that lookup read no instance
 * state, so any instance gives the same result. Neither nested static class needs an HtmlGenerator
 * to be created, and each keeps its own inputs in its own fields rather than in this outer object.
 */
public class HtmlGenerator {
    /**
     * Log tag holding the simple class name. Because it is public static final, other classes can
     * reference it without an instance.
     */
    public static final String TAG = "HtmlGenerator";
    /**
     * Shared by every HtmlGenerator instance and read directly by ReferralSlipHtml, which has no
     * language field of its own because it is a static nested class with no outer instance.
     * Replacing this static value changes the labels of every referral section built afterwards.
     * DischargeHtml declares its own `language` field, which hides this one inside its methods, so
     * discharge labels come from the instance passed to its constructor instead.
     */
    public static Language language = new Language();

    public String getReferralHtmlFilePath() {
        App.getContext().getAssets();
        String html_path = "file:///android_asset/pdf_html/referral_slip.html";
        return html_path;
    }

    /**
     * Same asset URL scheme as getReferralHtmlFilePath, pointing at the discharge template in the
     * same pdf_html asset folder. It returns a constant and does not check that the file exists.
     */
    public String getDischargeHtmlFilePath() {
        App.getContext().getAssets();
        String html_path = "file:///android_asset/pdf_html/discharge_slip.html";
        return html_path;
    }

    /**
     * Finds the district name shown on both slips. The checks run in this order: the case's own
     * geo area id; then, for area-level credentials, an empty result with no further lookup;
     * otherwise the district of the institution in the logged-in user's credentials. Any path that
     * finds no matching district returns '', so callers insert the result straight into HTML
     * without a null check. Each call runs at least one database query, and the institution path
     * runs a second.
     */
    public String getSelectedDistrict(Case aCase) {
        // Reads every level-3 geo area whose parent is the case's state, sorted by name ascending.
        // The state id is written into the SQL filter text with String.valueOf. Each row is later
        // cast to GeoAreas, so the list must hold only GeoAreas instances, or the casts in the
        // loops below throw ClassCastException.
        List district = DataProvider.getInstance().getTableRecords(new GeoAreas(), GeoAreas.class, -1
                , "area_level_id=3 and parent_id=" + String.valueOf(aCase.getState_id())
                , "name asc");
        // Placeholder row with id -1 and the localized 'select district' label. It goes in front
        // of the real districts. It matters to this method only if the stored or institution geo
        // area id is itself -1, in which case its label is what gets returned.
        GeoAreas temp = new GeoAreas(-1, language.getText(R.string.select_district));
        // Inserting at index 0 moves the queried rows to indexes 1..n, so the list returned by
        // getTableRecords must accept add. The size test on the next line relies on this extra row
        // being present.
        district.add(0, temp);
        // A size of exactly 1 means only the placeholder is present: the state has no level-3
        // areas. In that case every branch is skipped and the method returns ''. With 12 districts
        // the size is 13 and the lookups below run.
        if (district.size() > 1) {
            // TextUtils.isEmpty is true for both null and '', so either value sends control to the
            // credential-based branches instead of parsing.
            if (!TextUtils.isEmpty(aCase.getGeo_area_id())) {
                // The stored id is a string. Integer.parseInt accepts only an optional sign
                // followed by digits, so '15' becomes 15, while ' 15' or '15a' throws
                // NumberFormatException. That exception leaves this method and also the section
                // builder that called it, and no HTML is returned.
                int district_id = Integer.parseInt(aCase.getGeo_area_id());
                // Linear scan from index 0, so the placeholder is tested first. A stored id of
                // '-1' therefore returns the localized 'select district' text instead of ''. The
                // first matching row wins. If nothing matches, the loop ends without returning and
                // control falls through to the final return of ''.
                for (int i = 0; i < district.size(); i++) {
                    GeoAreas geoAreas = (GeoAreas) district.get(i);
                    if (geoAreas.getId() == district_id) {
                        return geoAreas.getName();
                    }
                }
            } else if (App.getCredentials().isArea()) {
                // When the credentials report isArea() and the case has no geo area, the result is
                // '' and the institution fallback below is not tried.
                return "";
            } else {
                // Runs only when the case has no geo area and the credentials are not area-level.
                // The institute id in the credentials is also a string, parsed the same way, so a
                // non-numeric value throws NumberFormatException here.
                int institute_id = Integer.parseInt(App.getCredentials().getInstituteId());
                // Fetches the institution row for that id. The filter names the column as
                // institutions.id, and the rows are later cast to Institutions, so the list must
                // hold that type.
                List instituteList = DataProvider.getInstance().getTableRecords(new Institutions(), Institutions.class
                        , -1, "institutions.id=" + institute_id
                        , "name asc");
                // A null or empty institution result, for example when the credential's institute
                // id matches no row, skips the scan and leads to ''.
                if (instituteList != null && instituteList.size() > 0) {
                    // Only the first institution row is used, and its geo area id is read again on
                    // every pass. The district whose id equals it gives the name. Because the
                    // placeholder is still at index 0, an institution geo area id of -1 would
                    // return the placeholder label.
                    for (int i = 0; i < district.size(); i++) {
                        GeoAreas geoAreas = (GeoAreas) district.get(i);
                        if (geoAreas.getId() == ((Institutions) instituteList.get(0)).getGeo_area_id()) {
                            return geoAreas.getName();
                        }
                    }
                }
            }
        }
        // Reached when the state has no districts, when the case is area-level with no geo area,
        // or when no row matched the id being sought.
        return "";
    }

    /**
     * Holds one referral slip and its case and renders the referral sections from them. Labels
     * come from HtmlGenerator's static language. Every section method reads the two objects at
     * call time, so a value changed between calls shows up in the sections built afterwards. Each
     * public method returns a complete div named after its section, and the builder keeps no
     * record of which sections have been produced.
     */
    public static class ReferralSlipHtml {
        /**
         * The case supplies the baby count, which decides how many per-baby blocks each section
         * adds. It also supplies identity fields the slip does not hold: W/o, D/o, mobile number
         * and admission time.
         */
        Case aCase;
        /**
         * Source of the referral-specific values: referral flags, reasons, vitals, delivery and
         * baby details, and the source and destination institutions.
         */
        ReferralSlip referralSlip;
        /**
         * Helper that values, coded ids and institution ids pass through before they are inserted.
         * There is one instance per builder, shared by all its sections.
         */
        PdfUtils pdfUtils = new PdfUtils();

        /**
         * Stores the two references without checking them. A null argument shows up only when a
         * section method dereferences it, as a NullPointerException from that method. Because only
         * the references are kept, later changes to either object are seen by section calls made
         * afterwards.
         */
        public ReferralSlipHtml(Case aCase, ReferralSlip referralSlip) {
            this.aCase = aCase;
            this.referralSlip = referralSlip;
        }

        /**
         * Builds the cover block: the health-centre name from the logged-in credentials, the
         * mother's name with the source code appended, optional 'referred to' lines for the mother
         * and the babies, and the time the slip was generated. The method reads DateTime.now() on
         * every call, so two calls a minute apart return different strings.
         */
        public String getCoverPageTitle() {
            // The ' - code' suffix is added only when getFrom_asman_code() is non-empty, so a
            // mother named X with code C gives 'X - C', and with no code just X. The baby line
            // appears if any of the four baby referral flags is set, but its institution always
            // comes from getBaby1_to_institution_id(), so a slip with only baby 3 flagged still
            // shows that stored value. The pattern's hh and a give a 12-hour clock with an AM/PM
            // marker: 14:05 prints as 02:05 PM after the day/month/year part.
            String coverPageTitle = "<div id=\"coverPageTitle\">" +
                    "            <div class=\"pt10\"> " + App.getCredentials().getHealthCenterName() + " </div>" +
                    "            <div class=\"coverTitle fbig pt5\">" + pdfUtils.getValue(referralSlip.getMother_name()) +
                    (TextUtils.isEmpty(referralSlip.getFrom_asman_code()) ? "" : " - " + pdfUtils.getValue(referralSlip.getFrom_asman_code()))
                    + "</div>" + (referralSlip.isIs_ref_mother() ? "<div class=\"pt10\">" + language.getText(R.string.m_referred_to) + ": " + pdfUtils.getSelectedInstitution(referralSlip.getTo_institution_id()) + "</div>" : "")
                    + ((referralSlip.isIs_ref_baby1() || referralSlip.isIs_ref_baby2() || referralSlip.isIs_ref_baby3() || referralSlip.isIs_ref_baby4()) ? "<div class=\"pt10\">" + language.getText(R.string.baby_referred_to) + ": " + pdfUtils.getSelectedInstitution(referralSlip.getBaby1_to_institution_id()) + "</div>" : "") + "" +
                    "            <div class=\"fnormal fitalic pt40\"> " + language.getText(R.string.referral_slip_generated_on) + ": " + DateTimeFormat.forPattern("dd/MM/yyyy hh:mm a").print(DateTime.now()) + "</div>" +
                    "        </div>";
            return coverPageTitle;
        }

        /**
         * Builds the main details section: source institution and district, contact numbers, the
         * mother's identity and address, admission date and time, the refer-on-request answer,
         * then the reason blocks. Name, age and address come from the slip, while W/o, D/o, mobile
         * number and admission time come from the Case. If the two objects disagree, each cell
         * therefore shows the value from the object it reads.
         */
        public String getBasicInfo() {
            // The source institution id is stored as a string. A non-empty value is parsed with
            // Integer.parseInt and boxed, an empty or null value passes null to
            // getSelectedInstitution, and a non-numeric value such as 'abc' throws
            // NumberFormatException before any HTML is returned. getSelectedDistrict is called
            // twice, once for the district-hospital cell and once for the district cell, and each
            // call runs its own queries. The facility telephone cell is written with no value.
            String basicInfo = "<div id=\"basicInfo\">" +
                    "                <div class=\"panelHeading\">" + language.getText(R.string.referral_slip) + "</div>" +
                    "                <div class=\"formGroup\">" +
                    "                    <h4 class=\"formHeading\">" + language.getText(R.string.detail) + "</h4>" +
                    "                    <div class=\"grid-row\">" +
                    "                        <div class=\"grid-50\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-60\"><label>" + language.getText(R.string.institution_name) + "</label></div>" +
                    "                                <div class=\"grid-40\">" +
                    "                                    <div class=\"inputValue\">" + pdfUtils.getSelectedInstitution(!TextUtils.isEmpty(referralSlip.getFrom_institution_id()) ? Integer.parseInt(referralSlip.getFrom_institution_id()) : null) + "</div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div> <!--Name of Hospital -->" +
                    "                        <div class=\"grid-50\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-60\"><label>" + language.getText(R.string.district_hospital) + "</label></div>" +
                    "                                <div class=\"grid-40\">" +
                    "                                    <div class=\"inputValue\">" + new HtmlGenerator().getSelectedDistrict(aCase) + "</div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div> <!--Distric -->" +
                    "                    </div>" +
                    "                </div>" +
                    "                <div class=\"formGroup\">" +
                    "                    <div class=\"grid-row\">" +
                    "                        <div class=\"grid-50\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-60\"><label>" + language.getText(R.string.telephone_number_health_facility) + "</label></div>" +
                    "                                <div class=\"grid-40\">" +
                    "                                    <div class=\"inputValue\"></div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div>" +
                    "                        <div class=\"grid-50\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-60\"><label>" + language.getText(R.string.telephone_number_health_worker) + "</label></div>" +
                    "                                <div class=\"grid-40\">" +
                    "                                    <div class=\"inputValue\">" + pdfUtils.getValue(referralSlip.getHlth_phone_no()) + "</div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div>" +
                    "                    </div>" +
                    "                </div>" +
                    "                <div class=\"formGroup\">" +
                    "                    <div class=\"grid-row\">" +
                    "                        <div class=\"grid-50\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-60\"><label>" + language.getText(R.string.mothers_name) + "</label></div>" +
                    "                                <div class=\"grid-40\">" +
                    "                                    <div class=\"inputValue\">" + pdfUtils.getValue(referralSlip.getMother_name()) + "</div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div> <!-- Name of woman -->" +
                    "                        <div class=\"grid-50\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-60\"><label>" + language.getText(R.string.age) + "</label></div>" +
                    "                                <div class=\"grid-40\">" +
                    "                                    <div class=\"inputValue\">" + pdfUtils.getValue(referralSlip.getAge()) + "</div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div> <!--Age -->" +
                    "                    </div>" +
                    "                </div>" +
                    "                <div class=\"formGroup\">" +
                    "                    <div class=\"grid-row\">" +
                    "                        <div class=\"grid-50\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-60\"><label>" + language.getText(R.string.wife_of) + "</label></div>" +
                    "                                <div class=\"grid-40\">" +
                    "                                    <div class=\"inputValue\">" + pdfUtils.getValue(aCase.getWo()) + "</div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div> <!-- W/o -->" +
                    "                        <div class=\"grid-50\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-60\"><label>" + language.getText(R.string.daughter_of) + "</label></div>" +
                    "                                <div class=\"grid-40\">" +
                    "                                    <div class=\"inputValue\">" + pdfUtils.getValue(aCase.get_do()) + "</div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div> <!--Daugher of -->" +
                    "                    </div>" +
                    "                </div>" +
                    "                <div class=\"formGroup\">" +
                    "                    <div class=\"grid-row\">" +
                    "                        <div class=\"grid-100\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-30\"><label>" + language.getText(R.string.address) + "</label></div>" +
                    "                                <div class=\"grid-70\">" +
                    "                                    <div class=\"inputValue\">" + pdfUtils.getValue(referralSlip.getAdd()) + "</div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div> <!-- Address -->" +
                    "                    </div>" +
                    "                </div>" +
                    "                <div class=\"formGroup\">" +
                    "                    <div class=\"grid-row\">" +
                    "                        <div class=\"grid-50\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-60\"><label>" + language.getText(R.string.district) + "</label></div>" +
                    "                                <div class=\"grid-40\">" +
                    "                                    <div class=\"inputValue\">" + new HtmlGenerator().getSelectedDistrict(aCase) + "</div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div> <!-- Disctic -->" +
                    "                        <div class=\"grid-50\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-60\"><label>" + language.getText(R.string.phone_number) + "</label></div>" +
                    "                                <div class=\"grid-40\">" +
                    "                                    <div class=\"inputValue\">" + pdfUtils.getValue(aCase.getMob()) + "</div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div> <!-- Disctic -->" +
                    "                    </div>" +
                    "                </div>" +
                    "                <div class=\"formGroup\">" +
                    "                    <div class=\"grid-row\">" +
                    "                        <div class=\"grid-33\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-60\"><label>" + language.getText(R.string.refer_on_request) + "</label></div>" +
                    "                                <div class=\"grid-40\">" +
                    "                                    <div class=\"inputValue\">" + pdfUtils.getValue((referralSlip.isIs_ref_onrequest() ? language.getText(R.string.yes) : language.getText(R.string.no))) + "</div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div> <!--Refer on request -->" +
                    "                        <div class=\"grid-33\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-60\"><label>" + language.getText(R.string.date_of_admission) + "</label></div>" +
                    "                                <div class=\"grid-40\">" +
                    "                                    <div class=\"inputValue\">" + GeneralUtils.getDisplayDate(aCase.getAdm_time()) + "</div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div> <!--Date of Admission -->" +
                    "                        <div class=\"grid-33\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-60\"><label>" + language.getText(R.string.time_of_admission) + "</label></div>" +
                    "                                <div class=\"grid-40\">" +
                    "                                    <div class=\"inputValue\">" + GeneralUtils.getDisplayTime(aCase.getAdm_time()) + "</div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div> <!-- Time of Admission -->" +
                    "                    </div>" +
                    "                </div>" +
                    (referralSlip.isIs_ref_mother() ? "                <div class=\"formGroup\">" +
                            "                    <div class=\"grid-row\">" +
                            "                        <div class=\"grid-100\">" +
                            "                            <div class=\"grid-row\">" +
                            "                                <div class=\"grid-30\"><label>" + language.getText(R.string.reason_for_refer_mother) + "</label></div>" +
                            "                                <div class=\"grid-70\">" +
                            "                                    <div class=\"inputValue\">" + pdfUtils.getStringViaIDs(referralSlip.getRef_reason_mother(), REF_REASON_MOTHER) + "</div>" +
                            "                                </div>" +
                            "                            </div>" +
                            "                        </div> <!-- Reason for referral of mother -->" +
                            "                    </div>" +
                            "                </div>" : "") +
                    "" + (!TextUtils.isEmpty(referralSlip.getRef_reason_mother_any_othr()) ? "                <div class=\"formGroup\">" +
                    "                    <div class=\"grid-row\">" +
                    "                        <div class=\"grid-100\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-30\"><label>" + language.getText(R.string.other_reason_for_refer_mother) + "</label></div>" +
                    "                                <div class=\"grid-70\">" +
                    "                                    <div class=\"inputValue\">" + pdfUtils.getValue(referralSlip.getRef_reason_mother_any_othr()) + "</div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div> <!-- Reason for referral of mother -->" +
                    "                    </div>" +
                    "                </div>" : "") + ""
                    + (referralSlip.isIs_ref_baby1() ? "                <div class=\"formGroup\">" +
                    "                    <div class=\"grid-row\">" +
                    "                        <div class=\"grid-100\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-30\"><label>" + language.getText((aCase.getBabies() != null && aCase.getBabies() > 1) ? R.string.reason_for_refer_baby1 : R.string.reason_for_refer_baby) + "</label></div>" +
                    "                                <div class=\"grid-70\">" +
                    "                                    <div class=\"inputValue\">" + pdfUtils.getStringViaIDs(referralSlip.getRef_reason_baby1(), REF_REASON_BABY) + "</div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div> <!-- Reason for referral of mother -->" +
                    "                    </div>" +
                    "                </div>" +
                    (!TextUtils.isEmpty(referralSlip.getRef_reason_baby1_any_othr()) ? "                <div class=\"formGroup\">" +
                            "                    <div class=\"grid-row\">" +
                            "                        <div class=\"grid-100\">" +
                            "                            <div class=\"grid-row\">" +
                            "                                <div class=\"grid-30\"><label>" + language.getText((aCase.getBabies() != null && aCase.getBabies() > 1) ? R.string.other_reason_for_refer_baby1 : R.string.other_reason_for_refer_baby) + "</label></div>" +
                            "                                <div class=\"grid-70\">" +
                            "                                    <div class=\"inputValue\">" + pdfUtils.getValue(referralSlip.getRef_reason_baby1_any_othr()) + "</div>" +
                            "                                </div>" +
                            "                            </div>" +
                            "                        </div> <!-- Reason for referral of mother -->" +
                            "                    </div>" +
                            "                </div>" : "") : "") + ""
                    + (((aCase.getBabies() != null && aCase.getBabies() >= 2) && referralSlip.isIs_ref_baby2()) ? "                <div class=\"formGroup\">" +
                    "                    <div class=\"grid-row\">" +
                    "                        <div class=\"grid-100\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-30\"><label>" + language.getText(R.string.reason_for_refer_baby2) + "</label></div>" +
                    "                                <div class=\"grid-70\">" +
                    "                                    <div class=\"inputValue\">" + pdfUtils.getStringViaIDs(referralSlip.getRef_reason_baby2(), REF_REASON_BABY) + "</div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div> <!-- Reason for referral of mother -->" +
                    "                    </div>" +
                    "                </div>" +
                    (!TextUtils.isEmpty(referralSlip.getRef_reason_baby2_any_othr()) ? "                <div class=\"formGroup\">" +
                            "                    <div class=\"grid-row\">" +
                            "                        <div class=\"grid-100\">" +
                            "                            <div class=\"grid-row\">" +
                            "                                <div class=\"grid-30\"><label>" + language.getText(R.string.other_reason_for_refer_baby2) + "</label></div>" +
                            "                                <div class=\"grid-70\">" +
                            "                                    <div class=\"inputValue\">" + pdfUtils.getValue(referralSlip.getRef_reason_baby2_any_othr()) + "</div>" +
                            "                                </div>" +
                            "                            </div>" +
                            "                        </div> <!-- Reason for referral of mother -->" +
                            "                    </div>" +
                            "                </div>" : "") : "") + ""
                    + (((aCase.getBabies() != null && aCase.getBabies() >= 3) && referralSlip.isIs_ref_baby3()) ? "                <div class=\"formGroup\">" +
                    "                    <div class=\"grid-row\">" +
                    "                        <div class=\"grid-100\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-30\"><label>" + language.getText(R.string.reason_for_refer_baby3) + "</label></div>" +
                    "                                <div class=\"grid-70\">" +
                    "                                    <div class=\"inputValue\">" + pdfUtils.getStringViaIDs(referralSlip.getRef_reason_baby3(), REF_REASON_BABY) + "</div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div> <!-- Reason for referral of mother -->" +
                    "                    </div>" +
                    "                </div>" +
                    (!TextUtils.isEmpty(referralSlip.getRef_reason_baby3_any_othr()) ? "                <div class=\"formGroup\">" +
                            "                    <div class=\"grid-row\">" +
                            "                        <div class=\"grid-100\">" +
                            "                            <div class=\"grid-row\">" +
                            "                                <div class=\"grid-30\"><label>" + language.getText(R.string.other_reason_for_refer_baby3) + "</label></div>" +
                            "                                <div class=\"grid-70\">" +
                            "                                    <div class=\"inputValue\">" + pdfUtils.getValue(referralSlip.getRef_reason_baby3_any_othr()) + "</div>" +
                            "                                </div>" +
                            "                            </div>" +
                            "                        </div> <!-- Reason for referral of mother -->" +
                            "                    </div>" +
                            "                </div>" : "") : "") + ""
                    + (((aCase.getBabies() != null && aCase.getBabies() >= 4) && referralSlip.isIs_ref_baby4()) ? "                <div class=\"formGroup\">" +
                    "                    <div class=\"grid-row\">" +
                    "                        <div class=\"grid-100\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-30\"><label>" + language.getText(R.string.reason_for_refer_baby4) + "</label></div>" +
                    "                                <div class=\"grid-70\">" +
                    "                                    <div class=\"inputValue\">" + pdfUtils.getStringViaIDs(referralSlip.getRef_reason_baby4(), REF_REASON_BABY) + "</div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div> <!-- Reason for referral of mother -->" +
                    "                    </div>" +
                    "                </div>" +
                    (!TextUtils.isEmpty(referralSlip.getRef_reason_baby4_any_othr()) ? "                <div class=\"formGroup\">" +
                            "                    <div class=\"grid-row\">" +
                            "                        <div class=\"grid-100\">" +
                            "                            <div class=\"grid-row\">" +
                            "                                <div class=\"grid-30\"><label>" + language.getText(R.string.other_reason_for_refer_baby4) + "</label></div>" +
                            "                                <div class=\"grid-70\">" +
                            "                                    <div class=\"inputValue\">" + pdfUtils.getValue(referralSlip.getRef_reason_baby4_any_othr()) + "</div>" +
                            "                                </div>" +
                            "                            </div>" +
                            "                        </div> <!-- Reason for referral of mother -->" +
                            "                    </div>" +
                            "                </div>" : "") : "") + "            </div>";
            // Rules for the conditional tail of this section. The mother's coded-reason block
            // depends on isIs_ref_mother(), but her 'other reason' block depends only on that text
            // being non-empty, so it can appear without the coded reasons. Baby 1's block needs
            // only its flag. Babies 2 to 4 also need getBabies() to be at least their number, so
            // with 2 babies and baby 3 flagged no baby 3 block appears. Each baby's 'other reason'
            // block sits inside that baby's block and is left out with it.
            return basicInfo;
        }

        /**
         * Builds the clinical section: other complaints as a bullet list; LMP, EDD, gravida,
         * parity and gestational age; management and treatment details; high-risk parameters; and
         * investigation results, which are blood group, haemoglobin, urine albumin and urine
         * sugar. Dividers separate the groups.
         */
        public String getOtherComplaints() {
            // The string returned by getStringViaIDs is split on commas by returnInLI, so each
            // comma-separated part becomes one li, and a comma inside a single label would split
            // it too. The heading inside the HTML comment is still fetched from Language and
            // inserted, but it does not display; the visible invest_report heading comes further
            // down. High-risk parameters go into their div as one text value, not as list items.
            // Blood group, urine albumin and urine sugar are strings parsed like the institution
            // id, so non-numeric text throws NumberFormatException.
            String otherComplaints = "<div id=\"otherComplaints\">" +
                    "                <div class=\"formGroup\">" +
                    "                    <h4 class=\"formHeading\">" + language.getText(R.string.other_complaints) + "</h4>" +
                    "                    <div class=\"grid-100\">" +
                    "                        <div class=\"grid-row\">" +
                    "                            <div>" +
                    "                                <div class=\"horizontalListing\">" +
                    "                                    <ul class=\"rslipList\">" + returnInLI(pdfUtils.getStringViaIDs(referralSlip.getOthr_comp(), OTHER_COMPLAINTS)) + "" +
                    "                                    </ul>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div>" +
                    "                    </div>" +
                    "                </div>" +
                    "                <div class=\"devider\"></div>" +
                    "                <div class=\"formGroup\">" +
                    "                    <!-- <h4 class=\"formHeading\">" + language.getText(R.string.invest_report) + "</h4> -->" +
                    "                    <div class=\"grid-row\">" +
                    "                        <div class=\"grid-33\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-50\"><label>" + language.getText(R.string.lmp) + "</label></div>" +
                    "                                <div class=\"grid-50\">" +
                    "                                    <div class=\"inputValue\">" + GeneralUtils.getDisplayDate(referralSlip.getLmp()) + "</div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div>" +
                    "                        <div class=\"grid-33\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-50\"><label>" + language.getText(R.string.expected_date_of_delivery) + "</label></div>" +
                    "                                <div class=\"grid-50\">" +
                    "                                    <div class=\"inputValue\">" + GeneralUtils.getDisplayDate(referralSlip.getEdd()) + "</div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div>" +
                    "                        <div class=\"grid-33\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-50\"><label>" + language.getText(R.string.gravida) + "</label></div>" +
                    "                                <div class=\"grid-50\">" +
                    "                                    <div class=\"inputValue\">" + pdfUtils.getValue(referralSlip.getGravida()) + "</div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div>" +
                    "                    </div>" +
                    "                </div>" +
                    "                <div class=\"formGroup\">" +
                    "                    <div class=\"grid-row\">" +
                    "                        <div class=\"grid-33\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-50\"><label>" + language.getText(R.string.parity) + "</label></div>" +
                    "                                <div class=\"grid-50\">" +
                    "                                    <div class=\"inputValue\">" + pdfUtils.getValue(referralSlip.getParity()) + "</div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div>" +
                    "                        <div class=\"grid-50\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-50\"><label>" + language.getText(R.string.gestational_age_in_weeks) + "</label></div>" +
                    "                                <div class=\"grid-50\">" +
                    "                                    <div class=\"inputValue\">" + pdfUtils.getValue(referralSlip.getGest_age()) + "</div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div>" +
                    "                    </div>" +
                    "                </div>" +
                    "                <div class=\"devider\"></div>" +
                    "                <div class=\"formGroup\">" +
                    "                    <h4 class=\"formHeading\">" + language.getText(R.string.details_of_management_or_treatment_given) + "</h4>" +
                    "                    <div class=\"grid-100\">" +
                    "                        <div class=\"grid-row\">" +
                    "                            <div class=\"grid-100\">" +
                    "                                <div class=\"grid-row\">" +
                    "                                    <div class=\"grid-100\" style=\"padding:0px 6px;\">" +
                    "                                        <div class=\"inputValue\" style=\"border:none;\">" + pdfUtils.getValue(referralSlip.getMgmt_treat_detail()) + "</div>" +
                    "                                    </div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div>" +
                    "                    </div>" +
                    "                </div>" +
                    "                <div class=\"devider\"></div>" +
                    "                <div class=\"formGroup\">" +
                    "                    <h4 class=\"formHeading\">" + language.getText(R.string.hr_field) + "</h4>" +
                    "                    <div class=\"grid-100\">" +
                    "                        <div class=\"grid-row\">" +
                    "                            <div>" +
                    "                                <div class=\"horizontalListing\">" + pdfUtils.getValue(referralSlip.getHigh_risk_params()) + "</div>" +
                    "                            </div>" +
                    "                        </div>" +
                    "                    </div>" +
                    "                </div>" +
                    "                <div class=\"devider\"></div>" +
                    "                <div class=\"formGroup\">" +
                    "                    <h4 class=\"formHeading\">" + language.getText(R.string.invest_report) + "</h4>" +
                    "                    <div class=\"grid-row\">" +
                    "                        <div class=\"grid-33\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-50\" style=\"padding-right:0;\"><label>" + language.getText(R.string.blood_group) + "</label></div>" +
                    "                                <div class=\"grid-50\" style=\"width:45%;\">" +
                    "                                    <div class=\"inputValue\">" + pdfUtils.getStringViaID(!TextUtils.isEmpty(referralSlip.getBg()) ? Integer.parseInt(referralSlip.getBg()) : null, BLOOD_GROUP) + "</div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div>" +
                    "                        <div class=\"grid-33\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-50\"><label>" + language.getText(R.string.hemoglobin_g) + "</label></div>" +
                    "                                <div class=\"grid-50\">" +
                    "                                    <div class=\"inputValue\">" + pdfUtils.getValue(referralSlip.getHg()) + "</div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div>" +
                    "                        <div class=\"grid-33\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-50\"><label>" + language.getText(R.string.urine_albumin) + "</label></div>" +
                    "                                <div class=\"grid-50\">" +
                    "                                    <div class=\"inputValue\">" + pdfUtils.getStringViaID(!TextUtils.isEmpty(referralSlip.getUrine_alb()) ? Integer.parseInt(referralSlip.getUrine_alb()) : null, URINE_ALBUMIN) + "</div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div>" +
                    "                    </div>" +
                    "                </div>" +
                    "                <div class=\"formGroup\">" +
                    "                    <div class=\"grid-row\">" +
                    "                        <div class=\"grid-33\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-50\" style=\"padding-right:0;\"><label>" + language.getText(R.string.urine_sugar) + "</label></div>" +
                    "                                <div class=\"grid-50\" style=\"width:45%;\">" +
                    "                                    <div class=\"inputValue\">" + pdfUtils.getStringViaID(!TextUtils.isEmpty(referralSlip.getUrine_sug()) ? Integer.parseInt(referralSlip.getUrine_sug()) : null, URINE_SUGAR) + "</div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div>" +
                    "                    </div>" +
                    "                </div>" +
                    "            </div>";
            // The closing div ends the otherComplaints wrapper. Every formGroup and divider inside
            // it is self-contained, so a block can be removed or moved without unbalancing the
            // markup.
            return otherComplaints;
        }

        /**
         * Builds one row of delivery date, time and outcome per baby. Baby 1's row is added
         * unconditionally, with plain labels for a single birth and numbered ones when getBabies()
         * is above 1. Rows 2, 3 and 4 are added as the count reaches each number, so a count of 3
         * gives rows 1 to 3 and a null count gives row 1 alone. Date and time are two formats of
         * the same time_of_deliveryN value, and each outcome string is parsed before the
         * OUTCOME_DELIVERY lookup.
         */
        public String getDeliveryDetails() {
            // A count of 5 or more still stops at four rows, because no fifth block exists. An
            // outcome string is parsed only inside a row that is actually added, so a bad outcome
            // value for baby 3 throws NumberFormatException only when the count is at least 3;
            // with a count of 2 it is never read.
            String deliveryDetails = "<div id=\"deliveryDetails\">" +
                    "                <div class=\"formGroup\">" +
                    "                    <h4 class=\"formHeading\">" + language.getText(R.string.delivery_details) + "</h4>" +
                    "                    <div class=\"grid-row\">" +
                    "                        <div class=\"grid-30\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-50\" style=\"padding-right:0;\"><label>" + language.getText((aCase.getBabies() != null && aCase.getBabies() > 1) ? R.string.date_of_delivery1 : R.string.date_of_delivery) + "</label></div>" +
                    "                                <div class=\"grid-50\" style=\"width:45%;\">" +
                    "                                    <div class=\"inputValue\">" + GeneralUtils.getDisplayDate(referralSlip.getTime_of_delivery1()) + "</div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div>" +
                    "                        <div class=\"grid-30\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-50\"><label>" + language.getText((aCase.getBabies() != null && aCase.getBabies() > 1) ? R.string.time_of_delivery1 : R.string.time_of_delivery) + "</label></div>" +
                    "                                <div class=\"grid-50\">" +
                    "                                    <div class=\"inputValue\">" + GeneralUtils.getDisplayTime(referralSlip.getTime_of_delivery1()) + "</div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div>" +
                    "                        <div class=\"grid-40\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-50\"><label>" + language.getText((aCase.getBabies() != null && aCase.getBabies() > 1) ? R.string.outcome_of_delivery1 : R.string.outcome_of_delivery) + "</label></div>" +
                    "                                <div class=\"grid-50\">" +
                    "                                    <div class=\"inputValue\">" + pdfUtils.getStringViaID((!TextUtils.isEmpty(referralSlip.getOutcome_of_delivery1()) ? Integer.parseInt(referralSlip.getOutcome_of_delivery1()) : null), OUTCOME_DELIVERY) + "</div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div>" +
                    "                    </div>" +
                    "                </div>" +
                    (((aCase.getBabies() != null && aCase.getBabies() >= 2)) ? "                <div class=\"formGroup\">" +
                            "                    <div class=\"grid-row\">" +
                            "                        <div class=\"grid-30\">" +
                            "                            <div class=\"grid-row\">" +
                            "                                <div class=\"grid-50\" style=\"padding-right:0;\"><label>" + language.getText(R.string.date_of_delivery2) + "</label></div>" +
                            "                                <div class=\"grid-50\" style=\"width:45%;\">" +
                            "                                    <div class=\"inputValue\">" + GeneralUtils.getDisplayDate(referralSlip.getTime_of_delivery2()) + "</div>" +
                            "                                </div>" +
                            "                            </div>" +
                            "                        </div>" +
                            "                        <div class=\"grid-30\">" +
                            "                            <div class=\"grid-row\">" +
                            "                                <div class=\"grid-50\"><label>" + language.getText(R.string.time_of_delivery2) + "</label></div>" +
                            "                                <div class=\"grid-50\">" +
                            "                                    <div class=\"inputValue\">" + GeneralUtils.getDisplayTime(referralSlip.getTime_of_delivery2()) + "</div>" +
                            "                                </div>" +
                            "                            </div>" +
                            "                        </div>" +
                            "                        <div class=\"grid-40\">" +
                            "                            <div class=\"grid-row\">" +
                            "                                <div class=\"grid-50\"><label>" + language.getText(R.string.outcome_of_delivery2) + "</label></div>" +
                            "                                <div class=\"grid-50\">" +
                            "                                    <div class=\"inputValue\">" + pdfUtils.getStringViaID((!TextUtils.isEmpty(referralSlip.getOutcome_of_delivery2()) ? Integer.parseInt(referralSlip.getOutcome_of_delivery2()) : null), OUTCOME_DELIVERY) + "</div>" +
                            "                                </div>" +
                            "                            </div>" +
                            "                        </div>" +
                            "                    </div>" +
                            "                </div>" : "") + "" +
                    (((aCase.getBabies() != null && aCase.getBabies() >= 3)) ? "                <div class=\"formGroup\">" +
                            "                    <div class=\"grid-row\">" +
                            "                        <div class=\"grid-30\">" +
                            "                            <div class=\"grid-row\">" +
                            "                                <div class=\"grid-50\" style=\"padding-right:0;\"><label>" + language.getText(R.string.date_of_delivery3) + "</label></div>" +
                            "                                <div class=\"grid-50\" style=\"width:45%;\">" +
                            "                                    <div class=\"inputValue\">" + GeneralUtils.getDisplayDate(referralSlip.getTime_of_delivery3()) + "</div>" +
                            "                                </div>" +
                            "                            </div>" +
                            "                        </div>" +
                            "                        <div class=\"grid-30\">" +
                            "                            <div class=\"grid-row\">" +
                            "                                <div class=\"grid-50\"><label>" + language.getText(R.string.time_of_delivery3) + "</label></div>" +
                            "                                <div class=\"grid-50\">" +
                            "                                    <div class=\"inputValue\">" + GeneralUtils.getDisplayTime(referralSlip.getTime_of_delivery3()) + "</div>" +
                            "                                </div>" +
                            "                            </div>" +
                            "                        </div>" +
                            "                        <div class=\"grid-40\">" +
                            "                            <div class=\"grid-row\">" +
                            "                                <div class=\"grid-50\"><label>" + language.getText(R.string.outcome_of_delivery3) + "</label></div>" +
                            "                                <div class=\"grid-50\">" +
                            "                                    <div class=\"inputValue\">" + pdfUtils.getStringViaID((!TextUtils.isEmpty(referralSlip.getOutcome_of_delivery3()) ? Integer.parseInt(referralSlip.getOutcome_of_delivery3()) : null), OUTCOME_DELIVERY) + "</div>" +
                            "                                </div>" +
                            "                            </div>" +
                            "                        </div>" +
                            "                    </div>" +
                            "                </div>" : "") + "" +
                    (((aCase.getBabies() != null && aCase.getBabies() >= 4)) ? "                <div class=\"formGroup\">" +
                            "                    <div class=\"grid-row\">" +
                            "                        <div class=\"grid-30\">" +
                            "                            <div class=\"grid-row\">" +
                            "                                <div class=\"grid-50\" style=\"padding-right:0;\"><label>" + language.getText(R.string.date_of_delivery4) + "</label></div>" +
                            "                                <div class=\"grid-50\" style=\"width:45%;\">" +
                            "                                    <div class=\"inputValue\">" + GeneralUtils.getDisplayDate(referralSlip.getTime_of_delivery4()) + "</div>" +
                            "                                </div>" +
                            "                            </div>" +
                            "                        </div>" +
                            "                        <div class=\"grid-30\">" +
                            "                            <div class=\"grid-row\">" +
                            "                                <div class=\"grid-50\"><label>" + language.getText(R.string.time_of_delivery4) + "</label></div>" +
                            "                                <div class=\"grid-50\">" +
                            "                                    <div class=\"inputValue\">" + GeneralUtils.getDisplayTime(referralSlip.getTime_of_delivery4()) + "</div>" +
                            "                                </div>" +
                            "                            </div>" +
                            "                        </div>" +
                            "                        <div class=\"grid-40\">" +
                            "                            <div class=\"grid-row\">" +
                            "                                <div class=\"grid-50\"><label>" + language.getText(R.string.outcome_of_delivery4) + "</label></div>" +
                            "                                <div class=\"grid-50\">" +
                            "                                    <div class=\"inputValue\">" + pdfUtils.getStringViaID((!TextUtils.isEmpty(referralSlip.getOutcome_of_delivery4()) ? Integer.parseInt(referralSlip.getOutcome_of_delivery4()) : null), OUTCOME_DELIVERY) + "</div>" +
                            "                                </div>" +
                            "                            </div>" +
                            "                        </div>" +
                            "                    </div>" +
                            "                </div>" : "") + "" +
                    "            </div>";
            // Each optional baby row is a complete formGroup, so leaving any of them out keeps the
            // div nesting balanced before this closing tag.
            return deliveryDetails;
        }

        /**
         * Builds each baby's birth details: sex, whether breastfeeding began within an hour,
         * weight in grams, and vaccinations. The breastfeeding cell passes both the initiation
         * value and that baby's delivery time to getBrestFeedingIn1Hour and inserts its result
         * directly. Baby 1's block is added unconditionally, and its heading and labels switch to
         * numbered forms when more than one baby is recorded. Blocks 2 to 4 follow the same count
         * rule as getDeliveryDetails.
         */
        public String getDetailsOfBaby() {
            // Each baby's vaccination ids go through getStringViaIDs and then returnInLI inside a
            // plain ul. When the lookup returns null or '', returnInLI adds nothing and the ul
            // stays empty. Baby 1's breastfeeding value comes from getInit_breast_feed_1hr(),
            // while babies 2 to 4 use getInit_breast_feedN_1hr(). The sex codes are strings parsed
            // before the SEX_BABY lookup, so a non-numeric code throws NumberFormatException.
            String deliveryDetails = "<div id=\"detailsOfBaby\">" +
                    "                <div class=\"formGroup\">" +
                    "                    <h4 class=\"formHeading\">" + language.getText(((aCase.getBabies() != null && aCase.getBabies() > 1) ? R.string.details_of_baby1 : R.string.details_of_baby)) + "</h4>" +
                    "                    <div class=\"grid-row\">" +
                    "                        <div class=\"grid-30\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-70\" style=\"padding-right:0;\"><label>" + language.getText(((aCase.getBabies() != null && aCase.getBabies() > 1) ? R.string.sex_of_baby1 : R.string.sex_of_baby)) + "</label></div>" +
                    "                                <div class=\"grid-30\">" +
                    "                                    <div class=\"inputValue\">" + pdfUtils.getStringViaID((!TextUtils.isEmpty(referralSlip.getSex_of_baby1()) ? Integer.parseInt(referralSlip.getSex_of_baby1()) : null), SEX_BABY) + "</div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div>" +
                    "                        <div class=\"grid-70\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-50\"><label>" + language.getText(((aCase.getBabies() != null && aCase.getBabies() > 1) ? R.string.breast_feeding_initiated_within_one_hour_of_birth_baby1 : R.string.breast_feeding_initiated_within_one_hour_of_birth)) + "</label></div>" +
                    "                                <div class=\"grid-50\">" +
                    "                                    <div class=\"inputValue\">" + pdfUtils.getBrestFeedingIn1Hour(referralSlip.getInit_breast_feed_1hr(), referralSlip.getTime_of_delivery1()) + "</div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div>" +
                    "                    </div>" +
                    "                </div>" +
                    "                <div class=\"formGroup\">" +
                    "                    <div class=\"grid-row\">" +
                    "                        <div class=\"grid-30\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-70\"><label>" + language.getText(((aCase.getBabies() != null && aCase.getBabies() > 1) ? R.string.weight_of_baby1_gm : R.string.weight_of_baby_gm)) + "</label></div>" +
                    "                                <div class=\"grid-30\">" +
                    "                                    <div class=\"inputValue\">" + pdfUtils.getValue(referralSlip.getWeight_of_baby1_gm()) + "</div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div>" +
                    "                        <div class=\"grid-70\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-50\"><label>" + language.getText(((aCase.getBabies() != null && aCase.getBabies() > 1) ? R.string.vaccination_of_baby1 : R.string.vaccination_of_baby)) + "</label></div>" +
                    "                                <div class=\"grid-50\">" +
                    "                                    <div class=\"horizontalListing inputValue\">" +
                    "                                        <ul>" + returnInLI(pdfUtils.getStringViaIDs(referralSlip.getVaccination_of_baby1(), BABY_VACCINATION)) + "" +
                    "                                        </ul>" +
                    "                                    </div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div>" +
                    "                    </div>" +
                    "                </div>" +
                    (((aCase.getBabies() != null && aCase.getBabies() >= 2)) ? "                <div class=\"formGroup\">" +
                            "                    <h4 class=\"formHeading\">" + language.getText(R.string.details_of_baby2) + "</h4>" +
                            "                    <div class=\"grid-row\">" +
                            "                        <div class=\"grid-30\">" +
                            "                            <div class=\"grid-row\">" +
                            "                                <div class=\"grid-70\" style=\"padding-right:0;\"><label>" + language.getText(R.string.sex_of_baby2) + "</label></div>" +
                            "                                <div class=\"grid-30\">" +
                            "                                    <div class=\"inputValue\">" + pdfUtils.getStringViaID((!TextUtils.isEmpty(referralSlip.getSex_of_baby2()) ? Integer.parseInt(referralSlip.getSex_of_baby2()) : null), SEX_BABY) + "</div>" +
                            "                                </div>" +
                            "                            </div>" +
                            "                        </div>" +
                            "                        <div class=\"grid-70\">" +
                            "                            <div class=\"grid-row\">" +
                            "                                <div class=\"grid-50\"><label>" + language.getText(R.string.breast_feeding_initiated_within_one_hour_of_birth_baby2) + "</label></div>" +
                            "                                <div class=\"grid-50\">" +
                            "                                    <div class=\"inputValue\">" + pdfUtils.getBrestFeedingIn1Hour(referralSlip.getInit_breast_feed2_1hr(), referralSlip.getTime_of_delivery2()) + "</div>" +
                            "                                </div>" +
                            "                            </div>" +
                            "                        </div>" +
                            "                    </div>" +
                            "                </div>" +
                            "                <div class=\"formGroup\">" +
                            "                    <div class=\"grid-row\">" +
                            "                        <div class=\"grid-30\">" +
                            "                            <div class=\"grid-row\">" +
                            "                                <div class=\"grid-70\"><label>" + language.getText(R.string.weight_of_baby2_gm) + "</label></div>" +
                            "                                <div class=\"grid-30\">" +
                            "                                    <div class=\"inputValue\">" + pdfUtils.getValue(referralSlip.getWeight_of_baby2_gm()) + "</div>" +
                            "                                </div>" +
                            "                            </div>" +
                            "                        </div>" +
                            "                        <div class=\"grid-70\">" +
                            "                            <div class=\"grid-row\">" +
                            "                                <div class=\"grid-50\"><label>" + language.getText(R.string.vaccination_of_baby2) + "</label></div>" +
                            "                                <div class=\"grid-50\">" +
                            "                                    <div class=\"horizontalListing inputValue\">" +
                            "                                        <ul>" + returnInLI(pdfUtils.getStringViaIDs(referralSlip.getVaccination_of_baby2(), BABY_VACCINATION)) + "" +
                            "                                        </ul>" +
                            "                                    </div>" +
                            "                                </div>" +
                            "                            </div>" +
                            "                        </div>" +
                            "                    </div>" +
                            "                </div>" : "") + "" +
                    (((aCase.getBabies() != null && aCase.getBabies() >= 3)) ? "                <div class=\"formGroup\">" +
                            "                    <h4 class=\"formHeading\">" + language.getText(R.string.details_of_baby3) + "</h4>" +
                            "                    <div class=\"grid-row\">" +
                            "                        <div class=\"grid-30\">" +
                            "                            <div class=\"grid-row\">" +
                            "                                <div class=\"grid-70\" style=\"padding-right:0;\"><label>" + language.getText(R.string.sex_of_baby3) + "</label></div>" +
                            "                                <div class=\"grid-30\">" +
                            "                                    <div class=\"inputValue\">" + pdfUtils.getStringViaID((!TextUtils.isEmpty(referralSlip.getSex_of_baby3()) ? Integer.parseInt(referralSlip.getSex_of_baby3()) : null), SEX_BABY) + "</div>" +
                            "                                </div>" +
                            "                            </div>" +
                            "                        </div>" +
                            "                        <div class=\"grid-70\">" +
                            "                            <div class=\"grid-row\">" +
                            "                                <div class=\"grid-50\"><label>" + language.getText(R.string.breast_feeding_initiated_within_one_hour_of_birth_baby3) + "</label></div>" +
                            "                                <div class=\"grid-50\">" +
                            "                                    <div class=\"inputValue\">" + pdfUtils.getBrestFeedingIn1Hour(referralSlip.getInit_breast_feed3_1hr(), referralSlip.getTime_of_delivery3()) + "</div>" +
                            "                                </div>" +
                            "                            </div>" +
                            "                        </div>" +
                            "                    </div>" +
                            "                </div>" +
                            "                <div class=\"formGroup\">" +
                            "                    <div class=\"grid-row\">" +
                            "                        <div class=\"grid-30\">" +
                            "                            <div class=\"grid-row\">" +
                            "                                <div class=\"grid-70\"><label>" + language.getText(R.string.weight_of_baby3_gm) + "</label></div>" +
                            "                                <div class=\"grid-30\">" +
                            "                                    <div class=\"inputValue\">" + pdfUtils.getValue(referralSlip.getWeight_of_baby3_gm()) + "</div>" +
                            "                                </div>" +
                            "                            </div>" +
                            "                        </div>" +
                            "                        <div class=\"grid-70\">" +
                            "                            <div class=\"grid-row\">" +
                            "                                <div class=\"grid-50\"><label>" + language.getText(R.string.vaccination_of_baby3) + "</label></div>" +
                            "                                <div class=\"grid-50\">" +
                            "                                    <div class=\"horizontalListing inputValue\">" +
                            "                                        <ul>" + returnInLI(pdfUtils.getStringViaIDs(referralSlip.getVaccination_of_baby3(), BABY_VACCINATION)) + "" +
                            "                                        </ul>" +
                            "                                    </div>" +
                            "                                </div>" +
                            "                            </div>" +
                            "                        </div>" +
                            "                    </div>" +
                            "                </div>" : "") + "" +
                    (((aCase.getBabies() != null && aCase.getBabies() >= 4)) ? "                <div class=\"formGroup\">" +
                            "                    <h4 class=\"formHeading\">" + language.getText(R.string.details_of_baby4) + "</h4>" +
                            "                    <div class=\"grid-row\">" +
                            "                        <div class=\"grid-30\">" +
                            "                            <div class=\"grid-row\">" +
                            "                                <div class=\"grid-70\" style=\"padding-right:0;\"><label>" + language.getText(R.string.sex_of_baby4) + "</label></div>" +
                            "                                <div class=\"grid-30\">" +
                            "                                    <div class=\"inputValue\">" + pdfUtils.getStringViaID((!TextUtils.isEmpty(referralSlip.getSex_of_baby4()) ? Integer.parseInt(referralSlip.getSex_of_baby4()) : null), SEX_BABY) + "</div>" +
                            "                                </div>" +
                            "                            </div>" +
                            "                        </div>" +
                            "                        <div class=\"grid-70\">" +
                            "                            <div class=\"grid-row\">" +
                            "                                <div class=\"grid-50\"><label>" + language.getText(R.string.breast_feeding_initiated_within_one_hour_of_birth_baby4) + "</label></div>" +
                            "                                <div class=\"grid-50\">" +
                            "                                    <div class=\"inputValue\">" + pdfUtils.getBrestFeedingIn1Hour(referralSlip.getInit_breast_feed4_1hr(), referralSlip.getTime_of_delivery4()) + "</div>" +
                            "                                </div>" +
                            "                            </div>" +
                            "                        </div>" +
                            "                    </div>" +
                            "                </div>" +
                            "                <div class=\"formGroup\">" +
                            "                    <div class=\"grid-row\">" +
                            "                        <div class=\"grid-30\">" +
                            "                            <div class=\"grid-row\">" +
                            "                                <div class=\"grid-70\"><label>" + language.getText(R.string.weight_of_baby4_gm) + "</label></div>" +
                            "                                <div class=\"grid-30\">" +
                            "                                    <div class=\"inputValue\">" + pdfUtils.getValue(referralSlip.getWeight_of_baby4_gm()) + "</div>" +
                            "                                </div>" +
                            "                            </div>" +
                            "                        </div>" +
                            "                        <div class=\"grid-70\">" +
                            "                            <div class=\"grid-row\">" +
                            "                                <div class=\"grid-50\"><label>" + language.getText(R.string.vaccination_of_baby4) + "</label></div>" +
                            "                                <div class=\"grid-50\">" +
                            "                                    <div class=\"horizontalListing inputValue\">" +
                            "                                        <ul>" + returnInLI(pdfUtils.getStringViaIDs(referralSlip.getVaccination_of_baby4(), BABY_VACCINATION)) + "" +
                            "                                        </ul>" +
                            "                                    </div>" +
                            "                                </div>" +
                            "                            </div>" +
                            "                        </div>" +
                            "                    </div>" +
                            "                </div>" : "") + "" +
                    "            </div>";
            // The result is one detailsOfBaby div holding between one and four baby blocks, one
            // per baby up to four.
            return deliveryDetails;
        }

        /**
         * Builds the mother's vital signs at referral: temperature, blood pressure, pulse,
         * respiratory rate, a coded condition and free-text details. Blood pressure shows the two
         * readings joined by a slash, maximum first, so 120 and 80 give 120/80. The slash is
         * written even when both readings are empty. The condition code goes to getStringViaID
         * exactly as getM_cond() returns it, with none of the string parsing used for other coded
         * fields here.
         */
        public String getPresentConditionOfMother() {
            // Each vital is a raw slip field passed through getValue, with no unit text added in
            // the value cell itself. The condition cell has a space on each side of the looked-up
            // text. The six cells fill two rows of three grid-33 columns, and this section does
            // not depend on the baby count.
            String presentConditionOfMother = "<div id=\"presentConditionOfMother\">" +
                    "                <div class=\"formGroup\">" +
                    "                    <h4 class=\"formHeading\">" + language.getText(R.string.present_condition_of_mother) + "</h4>" +
                    "                    <div class=\"grid-row\">" +
                    "                        <div class=\"grid-33\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-60\"><label>" + language.getText(R.string.temperature_f) + "</label></div>" +
                    "                                <div class=\"grid-40\">" +
                    "                                    <div class=\"inputValue\">" + pdfUtils.getValue(referralSlip.getM_temp()) + "</div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div>" +
                    "                        <div class=\"grid-33\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-50\"><label>" + language.getText(R.string.blood_pressure) + "</label></div>" +
                    "                                <div class=\"grid-50\">" +
                    "                                    <div class=\"inputValue\">" + pdfUtils.getValue(referralSlip.getM_bpmx()) + "/" + pdfUtils.getValue(referralSlip.getM_bpmn()) + "</div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div>" +
                    "                        <div class=\"grid-33\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-50\"><label>" + language.getText(R.string.pulse_bpm) + "</label></div>" +
                    "                                <div class=\"grid-50\">" +
                    "                                    <div class=\"inputValue\">" + pdfUtils.getValue(referralSlip.getM_puls()) + "</div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div>" +
                    "                    </div>" +
                    "                </div>" +
                    "                <div class=\"formGroup\">" +
                    "                    <div class=\"grid-row\">" +
                    "                        <div class=\"grid-33\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-60\"><label>" + language.getText(R.string.respiratory_rate_breaths_per_minute) + "</label></div>" +
                    "                                <div class=\"grid-40\">" +
                    "                                    <div class=\"inputValue\">" + pdfUtils.getValue(referralSlip.getM_resp()) + "</div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div>" +
                    "                        <div class=\"grid-33\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-50\"><label>" + language.getText(R.string.mother_condition) + "</label></div>" +
                    "                                <div class=\"grid-50\">" +
                    "                                    <div class=\"inputValue\"> " + pdfUtils.getStringViaID(referralSlip.getM_cond(), MOTHER_COND) + " </div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div>" +
                    "                        <div class=\"grid-33\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-50\"><label>" + language.getText(R.string.other_details) + "</label></div>" +
                    "                                <div class=\"grid-50\">" +
                    "                                    <div class=\"inputValue\">" + pdfUtils.getValue(referralSlip.getM_othr_detail()) + "</div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div>" +
                    "                    </div>" +
                    "                </div>" +
                    "            </div>";
            // Single fixed layout: unlike the baby sections, nothing here varies with getBabies().
            return presentConditionOfMother;
        }

        /**
         * Builds vital signs for each baby. Baby 1's block carries the plain heading with no
         * number, even when several babies are recorded. Blocks 2 to 4 reuse that localized
         * heading with a literal ' 2', ' 3' or ' 4' appended instead of using a separate string
         * resource, and they appear once getBabies() reaches that number. Condition codes go
         * straight to getStringViaID under the BABY_COND key.
         */
        public String getPresentConditionOfBaby() {
            // In each block the three vitals share the first row, and the condition and free-text
            // details share the second: grid-33 plus grid-67 add up to a full row. The details
            // value cell carries an inline width of 74% on top of its grid-75 class. The pulse
            // value cell has a leading space before the value, which the other cells do not.
            String presentConditionOfBaby = "<div id=\"presentConditionOfBaby\">" +
                    "                <div class=\"formGroup\">" +
                    "                    <h4 class=\"formHeading\">" + language.getText(R.string.present_condition_of_baby) + "</h4>" +
                    "                    <div class=\"grid-row\">" +
                    "                        <div class=\"grid-33\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-50\" style=\"padding-right:0;\"><label>" + language.getText(R.string.temperature_f) + "</label></div>" +
                    "                                <div class=\"grid-50\">" +
                    "                                    <div class=\"inputValue\">" + pdfUtils.getValue(referralSlip.getBaby1_temp()) + "</div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div>" +
                    "                        <div class=\"grid-33\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-50\" style=\"padding-right:0;\"><label>" + language.getText(R.string.pulse_bpm) + "</label>" +
                    "                                </div>" +
                    "                                <div class=\"grid-50\">" +
                    "                                    <div class=\"inputValue\"> " + pdfUtils.getValue(referralSlip.getBaby1_puls()) + "</div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div>" +
                    "                        <div class=\"grid-33\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-60\" style=\"padding-right:0;\"><label>" + language.getText(R.string.respiratory_rate_breaths_per_minute) + "</label></div>" +
                    "                                <div class=\"grid-40\">" +
                    "                                    <div class=\"inputValue\">" + pdfUtils.getValue(referralSlip.getBaby1_resp()) + "</div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div>" +
                    "                    </div>" +
                    "                </div>" +
                    "                <div class=\"formGroup\">" +
                    "                    <div class=\"grid-row\">" +
                    "                        <div class=\"grid-33\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-50\" style=\"padding-right:0;\"><label>" + language.getText(R.string.baby_condition) + "</label></div>" +
                    "                                <div class=\"grid-50\">" +
                    "                                    <div class=\"inputValue\">" + pdfUtils.getStringViaID(referralSlip.getBaby1_cond(), BABY_COND) + "</div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div>" +
                    "                        <div class=\"grid-67\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-25\" style=\"padding-right:0;\"><label>" + language.getText(R.string.other_details) + "</label></div>" +
                    "                                <div class=\"grid-75\" style=\"width:74%;\">" +
                    "                                    <div class=\"inputValue\">" + pdfUtils.getValue(referralSlip.getBaby1_othr_detail()) + "</div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div>" +
                    "                    </div>" +
                    "                </div>" +
                    ((aCase.getBabies() != null && aCase.getBabies() >= 2) ? "                <div class=\"formGroup\">" +
                            "                    <h4 class=\"formHeading\">" + language.getText(R.string.present_condition_of_baby) + " 2</h4>" +
                            "                    <div class=\"grid-row\">" +
                            "                        <div class=\"grid-33\">" +
                            "                            <div class=\"grid-row\">" +
                            "                                <div class=\"grid-50\" style=\"padding-right:0;\"><label>" + language.getText(R.string.temperature_f) + "</label></div>" +
                            "                                <div class=\"grid-50\">" +
                            "                                    <div class=\"inputValue\">" + pdfUtils.getValue(referralSlip.getBaby2_temp()) + "</div>" +
                            "                                </div>" +
                            "                            </div>" +
                            "                        </div>" +
                            "                        <div class=\"grid-33\">" +
                            "                            <div class=\"grid-row\">" +
                            "                                <div class=\"grid-50\" style=\"padding-right:0;\"><label>" + language.getText(R.string.pulse_bpm) + "</label>" +
                            "                                </div>" +
                            "                                <div class=\"grid-50\">" +
                            "                                    <div class=\"inputValue\"> " + pdfUtils.getValue(referralSlip.getBaby2_puls()) + "</div>" +
                            "                                </div>" +
                            "                            </div>" +
                            "                        </div>" +
                            "                        <div class=\"grid-33\">" +
                            "                            <div class=\"grid-row\">" +
                            "                                <div class=\"grid-60\" style=\"padding-right:0;\"><label>" + language.getText(R.string.respiratory_rate_breaths_per_minute) + "</label></div>" +
                            "                                <div class=\"grid-40\">" +
                            "                                    <div class=\"inputValue\">" + pdfUtils.getValue(referralSlip.getBaby2_resp()) + "</div>" +
                            "                                </div>" +
                            "                            </div>" +
                            "                        </div>" +
                            "                    </div>" +
                            "                </div>" +
                            "                <div class=\"formGroup\">" +
                            "                    <div class=\"grid-row\">" +
                            "                        <div class=\"grid-33\">" +
                            "                            <div class=\"grid-row\">" +
                            "                                <div class=\"grid-50\" style=\"padding-right:0;\"><label>" + language.getText(R.string.baby_condition) + "</label></div>" +
                            "                                <div class=\"grid-50\">" +
                            "                                    <div class=\"inputValue\">" + pdfUtils.getStringViaID(referralSlip.getBaby2_cond(), BABY_COND) + "</div>" +
                            "                                </div>" +
                            "                            </div>" +
                            "                        </div>" +
                            "                        <div class=\"grid-67\">" +
                            "                            <div class=\"grid-row\">" +
                            "                                <div class=\"grid-25\" style=\"padding-right:0;\"><label>" + language.getText(R.string.other_details) + "</label></div>" +
                            "                                <div class=\"grid-75\" style=\"width:74%;\">" +
                            "                                    <div class=\"inputValue\">" + pdfUtils.getValue(referralSlip.getBaby2_othr_detail()) + "</div>" +
                            "                                </div>" +
                            "                            </div>" +
                            "                        </div>" +
                            "                    </div>" +
                            "                </div>" : "") + "" +
                    ((aCase.getBabies() != null && aCase.getBabies() >= 3) ? "                <div class=\"formGroup\">" +
                            "                    <h4 class=\"formHeading\">" + language.getText(R.string.present_condition_of_baby) + " 3</h4>" +
                            "                    <div class=\"grid-row\">" +
                            "                        <div class=\"grid-33\">" +
                            "                            <div class=\"grid-row\">" +
                            "                                <div class=\"grid-50\" style=\"padding-right:0;\"><label>" + language.getText(R.string.temperature_f) + "</label></div>" +
                            "                                <div class=\"grid-50\">" +
                            "                                    <div class=\"inputValue\">" + pdfUtils.getValue(referralSlip.getBaby3_temp()) + "</div>" +
                            "                                </div>" +
                            "                            </div>" +
                            "                        </div>" +
                            "                        <div class=\"grid-33\">" +
                            "                            <div class=\"grid-row\">" +
                            "                                <div class=\"grid-50\" style=\"padding-right:0;\"><label>" + language.getText(R.string.pulse_bpm) + "</label>" +
                            "                                </div>" +
                            "                                <div class=\"grid-50\">" +
                            "                                    <div class=\"inputValue\"> " + pdfUtils.getValue(referralSlip.getBaby3_puls()) + "</div>" +
                            "                                </div>" +
                            "                            </div>" +
                            "                        </div>" +
                            "                        <div class=\"grid-33\">" +
                            "                            <div class=\"grid-row\">" +
                            "                                <div class=\"grid-60\" style=\"padding-right:0;\"><label>" + language.getText(R.string.respiratory_rate_breaths_per_minute) + "</label></div>" +
                            "                                <div class=\"grid-40\">" +
                            "                                    <div class=\"inputValue\">" + pdfUtils.getValue(referralSlip.getBaby3_resp()) + "</div>" +
                            "                                </div>" +
                            "                            </div>" +
                            "                        </div>" +
                            "                    </div>" +
                            "                </div>" +
                            "                <div class=\"formGroup\">" +
                            "                    <div class=\"grid-row\">" +
                            "                        <div class=\"grid-33\">" +
                            "                            <div class=\"grid-row\">" +
                            "                                <div class=\"grid-50\" style=\"padding-right:0;\"><label>" + language.getText(R.string.baby_condition) + "</label></div>" +
                            "                                <div class=\"grid-50\">" +
                            "                                    <div class=\"inputValue\">" + pdfUtils.getStringViaID(referralSlip.getBaby3_cond(), BABY_COND) + "</div>" +
                            "                                </div>" +
                            "                            </div>" +
                            "                        </div>" +
                            "                        <div class=\"grid-67\">" +
                            "                            <div class=\"grid-row\">" +
                            "                                <div class=\"grid-25\" style=\"padding-right:0;\"><label>" + language.getText(R.string.other_details) + "</label></div>" +
                            "                                <div class=\"grid-75\" style=\"width:74%;\">" +
                            "                                    <div class=\"inputValue\">" + pdfUtils.getValue(referralSlip.getBaby3_othr_detail()) + "</div>" +
                            "                                </div>" +
                            "                            </div>" +
                            "                        </div>" +
                            "                    </div>" +
                            "                </div>" : "") + "" +
                    ((aCase.getBabies() != null && aCase.getBabies() >= 4) ? "                <div class=\"formGroup\">" +
                            "                    <h4 class=\"formHeading\">" + language.getText(R.string.present_condition_of_baby) + " 4</h4>" +
                            "                    <div class=\"grid-row\">" +
                            "                        <div class=\"grid-33\">" +
                            "                            <div class=\"grid-row\">" +
                            "                                <div class=\"grid-50\" style=\"padding-right:0;\"><label>" + language.getText(R.string.temperature_f) + "</label></div>" +
                            "                                <div class=\"grid-50\">" +
                            "                                    <div class=\"inputValue\">" + pdfUtils.getValue(referralSlip.getBaby4_temp()) + "</div>" +
                            "                                </div>" +
                            "                            </div>" +
                            "                        </div>" +
                            "                        <div class=\"grid-33\">" +
                            "                            <div class=\"grid-row\">" +
                            "                                <div class=\"grid-50\" style=\"padding-right:0;\"><label>" + language.getText(R.string.pulse_bpm) + "</label>" +
                            "                                </div>" +
                            "                                <div class=\"grid-50\">" +
                            "                                    <div class=\"inputValue\"> " + pdfUtils.getValue(referralSlip.getBaby4_puls()) + "</div>" +
                            "                                </div>" +
                            "                            </div>" +
                            "                        </div>" +
                            "                        <div class=\"grid-33\">" +
                            "                            <div class=\"grid-row\">" +
                            "                                <div class=\"grid-60\" style=\"padding-right:0;\"><label>" + language.getText(R.string.respiratory_rate_breaths_per_minute) + "</label></div>" +
                            "                                <div class=\"grid-40\">" +
                            "                                    <div class=\"inputValue\">" + pdfUtils.getValue(referralSlip.getBaby4_resp()) + "</div>" +
                            "                                </div>" +
                            "                            </div>" +
                            "                        </div>" +
                            "                    </div>" +
                            "                </div>" +
                            "                <div class=\"formGroup\">" +
                            "                    <div class=\"grid-row\">" +
                            "                        <div class=\"grid-33\">" +
                            "                            <div class=\"grid-row\">" +
                            "                                <div class=\"grid-50\" style=\"padding-right:0;\"><label>" + language.getText(R.string.baby_condition) + "</label></div>" +
                            "                                <div class=\"grid-50\">" +
                            "                                    <div class=\"inputValue\">" + pdfUtils.getStringViaID(referralSlip.getBaby4_cond(), BABY_COND) + "</div>" +
                            "                                </div>" +
                            "                            </div>" +
                            "                        </div>" +
                            "                        <div class=\"grid-67\">" +
                            "                            <div class=\"grid-row\">" +
                            "                                <div class=\"grid-25\" style=\"padding-right:0;\"><label>" + language.getText(R.string.other_details) + "</label></div>" +
                            "                                <div class=\"grid-75\" style=\"width:74%;\">" +
                            "                                    <div class=\"inputValue\">" + pdfUtils.getValue(referralSlip.getBaby4_othr_detail()) + "</div>" +
                            "                                </div>" +
                            "                            </div>" +
                            "                        </div>" +
                            "                    </div>" +
                            "                </div>" : "") + "" +
                    "            </div>";
            // For a count of 3 the result holds baby 1's unnumbered block and the ' 2' and ' 3'
            // blocks, each made of two formGroups, inside the one presentConditionOfBaby div.
            return presentConditionOfBaby;
        }

        /**
         * Builds the referral summary: the date and time, both taken from
         * getRef_out_finish_time(); the destination institution; vehicle provision; whether the
         * receiving facility was told by phone and who was told; the provisional diagnosis; the
         * person accompanying; and remarks.
         */
        public String getReferralDetails() {
            // The vehicle code is a string parsed before the lookup under PRO_VEH_DISCHARGE, the
            // same category key the discharge ticket uses for its vehicle field. A non-numeric
            // code throws NumberFormatException. The phone answer is followed by the contact name
            // in parentheses, and the ' ( ' and ' ) ' text is written whether or not a name is
            // present. The phone code goes to getStringViaID unparsed. The destination cell
            // carries an inline 13px font size marked !important.
            String referralDetails = "<div id=\"referralDetails\">" +
                    "                <div class=\"formGroup\">" +
                    "                    <h4 class=\"formHeading\">" + language.getText(R.string.referral_details) + "</h4>" +
                    "                    <div class=\"grid-row\">" +
                    "                        <div class=\"grid-20\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-50\" style=\"padding-right:0;\"><label>" + language.getText(R.string.date_of_refer) + "</label></div>" +
                    "                                <div class=\"grid-50\">" +
                    "                                    <div class=\"inputValue\"> " + GeneralUtils.getDisplayDate(referralSlip.getRef_out_finish_time()) + " </div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div>" +
                    "                        <div class=\"grid-25\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-50\" style=\"padding-right:0;\"><label>" + language.getText(R.string.time_of_refer) + "</label></div>" +
                    "                                <div class=\"grid-50\">" +
                    "                                    <div class=\"inputValue\">" + GeneralUtils.getDisplayTime(referralSlip.getRef_out_finish_time()) + "</div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div>" +
                    "                        <div class=\"grid-55\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-30\" style=\"padding-right:0;\"><label>" + language.getText(R.string.referral_facility) + "</label></div>" +
                    "                                <div class=\"grid-70\">" +
                    "                                    <div class=\"inputValue\" style=\"font-size:13px !important;\">" + pdfUtils.getSelectedInstitution(referralSlip.getTo_institution_id()) + "</div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div>" +
                    "                    </div>" +
                    "                </div>" +
                    "                <div class=\"formGroup\">" +
                    "                    <div class=\"grid-row\">" +
                    "                        <div class=\"grid-33\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-60\" style=\"padding-right:0;\"><label>" + language.getText(R.string.vehicle_provision) + "</label></div>" +
                    "                                <div class=\"grid-40\">" +
                    "                                    <div class=\"inputValue\">" + pdfUtils.getStringViaID((!TextUtils.isEmpty(referralSlip.getRef_pro_vehicle()) ? Integer.parseInt(referralSlip.getRef_pro_vehicle()) : null), PRO_VEH_DISCHARGE) + "</div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div>" +
                    "                        <div class=\"grid-33\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-50\" style=\"padding-right:0;\"><label>" + language.getText(R.string.referral_facility_informed_over_phone) + "</label></div>" +
                    "                                <div class=\"grid-50\">" +
                    "                                    <div class=\"inputValue\">" + pdfUtils.getStringViaID(referralSlip.getRef_faci_informed_ph(), REFER_INF_PHONE) + " ( " + pdfUtils.getValue(referralSlip.getName_faci_informed_ph()) + " ) </div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div>" +
                    "                        <div class=\"grid-33\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-40\" style=\"padding-right:0;\"><label>" + language.getText(R.string.provisional_diagnosis) + "</label></div>" +
                    "                                <div class=\"grid-60\">" +
                    "                                    <div class=\"inputValue\">" + pdfUtils.getValue(referralSlip.getPro_diagnosis()) + "</div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div>" +
                    "                    </div>" +
                    "                </div>" +
                    "                <div class=\"formGroup\">" +
                    "                    <div class=\"grid-row\">" +
                    "                        <div class=\"grid-50\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-50\"><label>" + language.getText(R.string.name_person_accompanying) + "</label></div>" +
                    "                                <div class=\"grid-50\">" +
                    "                                    <div class=\"inputValue\">" + pdfUtils.getValue(referralSlip.getName_person_accompanying()) + "</div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div>" +
                    "                        <div class=\"grid-50\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-32-5\"><label>" + language.getText(R.string.remark_if_any) + "</label></div>" +
                    "                                <div class=\"grid-67-5\">" +
                    "                                    <div class=\"inputValue\"> " + pdfUtils.getValue(referralSlip.getAny_remarks()) + "</div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div>" +
                    "                    </div>" +
                    "                </div>" +
                    "            </div>";
            // Fixed layout with no blocks that depend on the count: three formGroups inside the
            // referralDetails div.
            return referralDetails;
        }

        /**
         * Builds the closing block: the health worker's name and designation from the slip, and a
         * signature cell written with no value.
         */
        public String getServiceProviderDetails() {
            // The heading text is wrapped in a label inside the h4, unlike the other section
            // headings. The designation sits alone in the second row, with no cell beside it.
            String serviceProviderDetails = "<div id=\"serviceProviderDetails\">" +
                    "                <div class=\"formGroup\">" +
                    "                    <h4 class=\"formHeading\"><label>" + language.getText(R.string.service_provider_details) + "</label></h4>" +
                    "                    <div class=\"grid-row\">" +
                    "                        <div class=\"grid-50\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-50\"><label>" + language.getText(R.string.hlth_worker_name) + "</label></div>" +
                    "                                <div class=\"grid-50\">" +
                    "                                    <div class=\"inputValue\">" + pdfUtils.getValue(referralSlip.getHlth_worker_name()) + "</div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div>" +
                    "                        <div class=\"grid-50\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-50\"><label>" + language.getText(R.string.signature) + "</label></div>" +
                    "                                <div class=\"grid-50\">" +
                    "                                    <div class=\"inputValue\"> </div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div>" +
                    "                    </div>" +
                    "                </div>" +
                    "                <div class=\"formGroup\">" +
                    "                    <div class=\"grid-row\">" +
                    "                        <div class=\"grid-50\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-50\"><label>" + language.getText(R.string.hlth_worker_designation) + "</label></div>" +
                    "                                <div class=\"grid-50\">" +
                    "                                    <div class=\"inputValue\">" + pdfUtils.getValue(referralSlip.getHlth_worker_desg()) + "</div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div>" +
                    "                    </div>" +
                    "                </div>" +
                    "            </div>";
            return serviceProviderDetails;
        }

        /**
         * Turns a comma-separated string into a run of li elements without the enclosing ul; the
         * callers write the ul or the rslipList list around the result.
         */
        private String returnInLI(String str_array) {
            // Both null and '' skip the loop and reach the final return of '', so callers get an
            // empty list body instead of a single empty item.
            if (!TextUtils.isEmpty(str_array)) {
                StringBuilder stringBuilder = new StringBuilder();
                // String.split drops trailing empty parts but keeps leading and inner ones, and
                // nothing is trimmed. So 'A, B,' gives two items, 'A' and ' B'; ',A' gives an
                // empty item followed by 'A'; 'A,,B' gives 'A', an empty item, then 'B'. The
                // pattern is a plain comma, so no other separator splits.
                for (String str : str_array.split(",")) {
                    // Parts are appended in input order, with no separator between the li
                    // elements.
                    stringBuilder.append("<li>" + str + "</li>");
                }
                return stringBuilder.toString();
            }
            return "";
        }
    }

    /**
     * Builds the discharge ticket sections from a Case alone. Delivery and discharge values come
     * from the case's delivery and discharge notes, and the referral cells for babies come from
     * the slip found through the case's parent id. Unlike ReferralSlipHtml, it receives its
     * Language through the constructor. Each public method returns a complete div for one section
     * and can be called in any order.
     */
    public static class DischargeHtml {
        /**
         * The case whose notes feed every section. Most cells check getCase_discharge_note() or
         * getCase_delivery_note() for null and write an empty value when the note is missing, so a
         * case with no notes still renders every label.
         */
        Case aCase;
        /**
         * Hides HtmlGenerator's static language field, so every label in this class comes from the
         * instance given to the constructor.
         */
        Language language;
        /**
         * Helper that values and coded ids pass through before insertion; one instance per
         * builder, shared by all its sections.
         */
        PdfUtils pdfUtils = new PdfUtils();

        /**
         * Stores both references without checking them. A null language makes every label call
         * throw NullPointerException, and a null case fails at the first getter a section calls.
         */
        public DischargeHtml(Case aCase, Language language) {
            this.aCase = aCase;
            this.language = language;
        }

        /**
         * Builds the ticket header: the institution name from the logged-in credentials; the
         * district; OPD, IPD and PCTS/RCH numbers; the mother's identity and address; admission
         * date and time; the number of babies and the gestation period. It ends with the per-baby
         * delivery rows from getDateTimePlaceDelivery and getTypeAndOutComeDelivery, which receive
         * this builder's case.
         */
        public String getBasicInfo() {
            // The panel heading is literal text and does not go through language.getText like the
            // labels do. The district cell calls getSelectedDistrict with this case and runs the
            // same queries as on the referral slip. Admission date and time use the case's own
            // getAdmDate() and getAdmTimeOnly() rather than GeneralUtils formatting. The
            // number-of-deliveries cell shows getBabies(), the same count that decides how many
            // rows the two helpers add, so for counts 1 to 4 the number shown matches the rows.
            String basicinfo = "<div id=\"basicInfo\">" +
                    "                        <div class=\"panelHeading half\">Discharge Ticket</div>" +
                    "                        <div class=\"formGroup\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-33\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-50\"><label>" + language.getText(R.string.institution_name) + "</label>" +
                    "                                        </div>" +
                    "                                        <div class=\"grid-50\">" +
                    "                                            <div class=\"inputValue\">" + App.getCredentials().getHealthCenterName() + " </div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--Name of Hospital -->" +
                    "                                <div class=\"grid-33\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-50\"><label>" + language.getText(R.string.district) + "</label></div>" +
                    "                                        <div class=\"grid-50\">" +
                    "                                            <div class=\"inputValue\">" + new HtmlGenerator().getSelectedDistrict(aCase) + "</div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--Distric -->" +
                    "                                <div class=\"grid-33\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-50\"><label>" + language.getText(R.string.opd_number) + "</label></div>" +
                    "                                        <div class=\"grid-50\">" +
                    "                                            <div class=\"inputValue\">" + pdfUtils.getValue(aCase.getOd_no()) + "</div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--OPD Number -->" +
                    "                            </div>" +
                    "                        </div>" +
                    "                        <div class=\"formGroup\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-33\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-50\"><label>" + language.getText(R.string.ipd_number) + " </label></div>" +
                    "                                        <div class=\"grid-50\">" +
                    "                                            <div class=\"inputValue\">" + pdfUtils.getValue(aCase.getIpd_no()) + "</div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--IPD  Number -->" +
                    "                                <div class=\"grid-33\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-50\"><label>" + language.getText(R.string.pcts_rch_number) + " </label></div>" +
                    "                                        <div class=\"grid-50\">" +
                    "                                            <div class=\"inputValue\">" + pdfUtils.getValue(aCase.getPcts_rch_no()) + " </div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--PCTS ID Number -->" +
                    "                                <div class=\"grid-33\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-50\"><label>" + language.getText(R.string.mothers_name) + "</label></div>" +
                    "                                        <div class=\"grid-50\">" +
                    "                                            <div class=\"inputValue\">" + pdfUtils.getValue(aCase.getCase_name()) + " </div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!-- Name of woman -->" +
                    "                            </div>" +
                    "                        </div>" +
                    "                        <div class=\"formGroup\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-33\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-50\"><label>" + language.getText(R.string.age) + "</label></div>" +
                    "                                        <div class=\"grid-50\">" +
                    "                                            <div class=\"inputValue\">" + pdfUtils.getValue(aCase.getAge()) + "   </div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--Age -->" +
                    "                                <div class=\"grid-33\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-50\"><label>" + language.getText(R.string.wife_of) + "</label></div>" +
                    "                                        <div class=\"grid-50\">" +
                    "                                            <div class=\"inputValue\">" + pdfUtils.getValue(aCase.getWo()) + "</div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!-- W/o -->" +
                    "                                <div class=\"grid-33\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-50\"><label>" + language.getText(R.string.daughter_of) + "</label></div>" +
                    "                                        <div class=\"grid-50\">" +
                    "                                            <div class=\"inputValue\">" + pdfUtils.getValue(aCase.get_do()) + "</div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--Daugher of -->" +
                    "                            </div>" +
                    "                        </div>" +
                    "                        <div class=\"formGroup\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-33\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-50\"><label>" + language.getText(R.string.address) + "</label></div>" +
                    "                                        <div class=\"grid-50\">" +
                    "                                            <div class=\"inputValue\"> " + pdfUtils.getValue(aCase.getAdd()) + "</div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!-- Address -->" +
                    "                                <div class=\"grid-33\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-50\"><label>" + language.getText(R.string.date_of_admission) + "</label></div>" +
                    "                                        <div class=\"grid-50\">" +
                    "                                            <div class=\"inputValue\">" + pdfUtils.getValue(aCase.getAdmDate()) + " </div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--Date of Admission -->" +
                    "                                <div class=\"grid-33\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-50\"><label>" + language.getText(R.string.time_of_admission) + "</label></div>" +
                    "                                        <div class=\"grid-50\">" +
                    "                                            <div class=\"inputValue\">" + pdfUtils.getValue(aCase.getAdmTimeOnly()) + "</div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!-- Time of Admission -->" +
                    "                            </div>" +
                    "                        </div>" +
                    "                        <div class=\"formGroup\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-33\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-50\"><label>" + language.getText(R.string.number_of_deliveries) + "</label></div>" +
                    "                                        <div class=\"grid-50\">" +
                    "                                            <div class=\"inputValue\">" + pdfUtils.getValue(aCase.getBabies()) + "</div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--Number of delivery -->" +
                    "                                <div class=\"grid-33\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-50\"><label>" + language.getText(R.string.gestation_period) + "</label></div>" +
                    "                                        <div class=\"grid-50\">" +
                    "                                            <div class=\"inputValue\">" + pdfUtils.getValue(aCase.getGest_age()) + " </div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--Gestation period -->" +
                    "                            </div>" +
                    "                        </div>" +
                    "                        <div class=\"formGroup loopDelivery\" style=\"margin-bottom: -5px !important;\">" + getDateTimePlaceDelivery(aCase) +
                    "                        </div>" +
                    "                        <div class=\"formGroup loopDelivery\">" + getTypeAndOutComeDelivery(aCase) +
                    "                        </div>" +
                    "                    </div>";
            // The two loopDelivery groups close before the basicInfo div; the helpers' output is
            // placed between the opening and closing tags of each group.
            return basicinfo;
        }

        /**
         * Builds the complications section: the mother's coded complications, an optional
         * free-text line, then per-baby complication and SNCU rows from getBabyCompAndRefStatus.
         * With no discharge note the mother's cell is empty and the free-text line is left out,
         * but the baby rows are still added according to the count.
         */
        public String getMotherAndBabyComp() {
            // The free-text row reuses the mother_complications label, so it shows the same
            // caption as the coded row above it. Its condition checks the note for null before
            // calling getMother_comp_othr(). Java's && stops at the first false operand, so the
            // second dereference inside the row runs only when the note exists.
            String comp = "<div id=\"motherAndBabyComp\">" +
                    "                        <div class=\"formGroup\">" +
                    "                            <h4 class=\"formHeading\">" + language.getText(R.string.mother_and_baby_complications) + "</h4>" +
                    "                        </div>" +
                    "                        <div class=\"formGroup\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-100\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-25\"><label>" + language.getText(R.string.mother_complications) + "</label></div>" +
                    "                                        <div class=\"grid-75\">" +
                    "                                            <div class=\"inputValue\">" + (aCase.getCase_discharge_note() != null ? pdfUtils.getStringViaIDs(aCase.getCase_discharge_note().getMother_comp_items(), MOTHER_CMPLCT) : "") + "</div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--Mother complications -->" +
                    "                            </div>" +
                    "                        </div>" +
                    (aCase.getCase_discharge_note() != null && !TextUtils.isEmpty(aCase.getCase_discharge_note().getMother_comp_othr()) ? "                        <div class=\"formGroup\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-100\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-25\"><label>" + language.getText(R.string.mother_complications) + "</label></div>" +
                    "                                        <div class=\"grid-75\">" +
                    "                                            <div class=\"inputValue\">" + pdfUtils.getValue(aCase.getCase_discharge_note().getMother_comp_othr()) + "</div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--Mother complications -->" +
                    "                            </div>" +
                    "                        </div>" : "") + "" + getBabyCompAndRefStatus(aCase) +
                    "                    </div>";
            // The mother rows come first and the per-baby rows follow, before the closing div of
            // motherAndBabyComp.
            return comp;
        }

        /**
         * Builds the post-delivery investigation results. Most values come from the discharge
         * note, but blood group and HIV come from the Case itself and are parsed from strings
         * before lookup, so a non-numeric code in either throws NumberFormatException.
         */
        public String getPostDeliverInvestigation() {
            // Blood pressure needs the note and both readings. If either reading is missing the
            // cell shows '- / -' rather than half a pair, so a maximum of 130 with no minimum
            // still prints '- / -'. VDRL/RPR, HBsAg and transfusion type are null-checked before
            // getStringViaID, while the transfusion answer is passed exactly as returned.
            // Transfusion units are a string parsed to int before the BLOOD_UNITS lookup. The
            // urine analysis cell has no value inserted.
            String postDeliverInvestigation = "<div id=\"postDeliverInvestigation\">" +
                    "                        <div class=\"formGroup\">" +
                    "                            <h4 class=\"formHeading\">" + language.getText(R.string.post_delivery_investigation_results) + "</h4>" +
                    "                        </div>" +
                    "                        <div class=\"formGroup\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-33\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-60\"><label>" + language.getText(R.string.bp) + "</label></div>" +
                    "                                        <div class=\"grid-40\">" +
                    "                                            <div class=\"inputValue\">" + ((aCase.getCase_discharge_note() != null && (aCase.getCase_discharge_note().getBp_max() != null && aCase.getCase_discharge_note().getBp_min() != null)) ? (pdfUtils.getValue(aCase.getCase_discharge_note().getBp_max()) + "/" + pdfUtils.getValue(aCase.getCase_discharge_note().getBp_min())) : "- / -") + "" +
                    "                                            </div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!-- bp -->" +
                    "                                <div class=\"grid-33\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-60\"><label>" + language.getText(R.string.hemoglobin_g) + "</label></div>" +
                    "                                        <div class=\"grid-40\">" +
                    "                                            <div class=\"inputValue\">" + (aCase.getCase_discharge_note() != null ? pdfUtils.getValue(aCase.getCase_discharge_note().getPd_hemoglobin()) : "") + "</div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--Hemoglobin -->" +
                    "                                <div class=\"grid-33\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-60\"><label>" + language.getText(R.string.blood_group) + "</label></div>" +
                    "                                        <div class=\"grid-40\">" +
                    "                                            <div class=\"inputValue\">" + (!TextUtils.isEmpty(aCase.getBg()) ? pdfUtils.getStringViaID(Integer.parseInt(aCase.getBg()), BLOOD_GROUP) : "") + "</div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--Blood Group -->" +
                    "                            </div>" +
                    "                        </div>" +
                    "                        <div class=\"formGroup\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-33\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-60\"><label>" + language.getText(R.string.blood_sugar_random_mg_dl) + "</label>" +
                    "                                        </div>" +
                    "                                        <div class=\"grid-40\">" +
                    "                                            <div class=\"inputValue\">" + (aCase.getCase_discharge_note() != null ? pdfUtils.getValue(aCase.getCase_discharge_note().getBs_ran()) : "") + "</div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--Blood Sugar Random -->" +
                    "                                <div class=\"grid-33\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-60\"><label>" + language.getText(R.string.blood_sugar_ogtt_mg_dl) + "</label>" +
                    "                                        </div>" +
                    "                                        <div class=\"grid-40\">" +
                    "                                             <div class=\"inputValue\">" + (aCase.getCase_discharge_note() != null ? pdfUtils.getValue(aCase.getCase_discharge_note().getBs_ogtt()) : "") + "</div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--Blood Sugar OGTT -->" +
                    "                                <div class=\"grid-33\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-60\"><label>" + language.getText(R.string.hiv) + "</label></div>" +
                    "                                        <div class=\"grid-40\">" +
                    "                                            <div class=\"inputValue\">" + (!TextUtils.isEmpty(aCase.getHiv()) ? pdfUtils.getStringViaID(Integer.parseInt(aCase.getHiv()), HIV) : "") + "</div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--HIV -->" +
                    "                            </div>" +
                    "                        </div>" +
                    "                        <div class=\"formGroup\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-33\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-60\"><label>" + language.getText(R.string.vdrl_rpr) + "</label></div>" +
                    "                                        <div class=\"grid-40\">" +
                    "                                            <div class=\"inputValue\">" + (aCase.getCase_discharge_note() != null && aCase.getCase_discharge_note().getVdrl_rpr() != null ? pdfUtils.getStringViaID(aCase.getCase_discharge_note().getVdrl_rpr(), VDRL_RPR) : "") + "</div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--VDRL / RPR -->" +
                    "                                <div class=\"grid-33\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-60\"><label>" + language.getText(R.string.hbsag) + "</label></div>" +
                    "                                        <div class=\"grid-40\">" +
                    "                                            <div class=\"inputValue\">" + (aCase.getCase_discharge_note() != null && aCase.getCase_discharge_note().getHbsag() != null ? pdfUtils.getStringViaID(aCase.getCase_discharge_note().getHbsag(), HBSAG) : "") + "</div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--HBsAg -->" +
                    "                                <div class=\"grid-33\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-60\"><label>" + language.getText(R.string.thyroid_profile_t3) + "</label>" +
                    "                                        </div>" +
                    "                                        <div class=\"grid-40\">" +
                    "                                            <div class=\"inputValue\">" + (aCase.getCase_discharge_note() != null ? pdfUtils.getValue(aCase.getCase_discharge_note().getThyroid_t3()) : "") + "</div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--Thyroid - T3 -->" +
                    "                            </div>" +
                    "                        </div>" +
                    "                        <div class=\"formGroup\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-33\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-60\"><label>" + language.getText(R.string.thyroid_profile_t4) + "</label>" +
                    "                                        </div>" +
                    "                                        <div class=\"grid-40\">" +
                    "                                             <div class=\"inputValue\">" + (aCase.getCase_discharge_note() != null ? pdfUtils.getValue(aCase.getCase_discharge_note().getThyroid_t4()) : "") + "</div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--Thyroid - T4 -->" +
                    "                                <div class=\"grid-33\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-60\"><label>" + language.getText(R.string.thyroid_profile_tsh) + "</label>" +
                    "                                        </div>" +
                    "                                        <div class=\"grid-40\">" +
                    "                                             <div class=\"inputValue\">" + (aCase.getCase_discharge_note() != null ? pdfUtils.getValue(aCase.getCase_discharge_note().getThyroid_tsh()) : "") + "</div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--Thyroid - TSH -->" +
                    "                                <div class=\"grid-33\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-60\"><label>" + language.getText(R.string.blood_transfusion) + "</label>" +
                    "                                        </div>" +
                    "                                        <div class=\"grid-40\">" +
                    "                                             <div class=\"inputValue\">" + (aCase.getCase_discharge_note() != null ? pdfUtils.getStringViaID(aCase.getCase_discharge_note().getBlood_trans(), TRANSFUSION) : "") + "</div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--Thyroid - TSH -->" +
                    "                             </div>" +
                    "                        </div>" +
                    "                        <div class=\"formGroup\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-33\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-60\"><label>" + language.getText(R.string.blood_transfusion_type) + "</label></div>" +
                    "                                        <div class=\"grid-40\">" +
                    "                                            <div class=\"inputValue\">" + (aCase.getCase_discharge_note() != null && aCase.getCase_discharge_note().getBlood_trans_type() != null ? pdfUtils.getStringViaID(aCase.getCase_discharge_note().getBlood_trans_type(), BLOOD_TRANS_TYPE)
                    : "") + "</div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--Blood transfusion -->" +
                    "                                <div class=\"grid-33\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-60\"><label>" + language.getText(R.string.blood_transfusion_units) + "</label></div>" +
                    "                                        <div class=\"grid-40\">" +
                    "                                            <div class=\"inputValue\">" + (aCase.getCase_discharge_note() != null && !TextUtils.isEmpty(aCase.getCase_discharge_note().getBlood_trans_unitts()) ? pdfUtils.getStringViaID(
                    Integer.parseInt(aCase.getCase_discharge_note().getBlood_trans_unitts()), BLOOD_UNITS) : "")
                    + "</div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--Blood transfusion -->" +
                    "                            </div>" +
                    "                        </div>" +
                    "                        <div class=\"formGroup loopDelivery\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-50\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-65\"><label>" + language.getText(R.string.temperature_mother_discharge) + "</label></div>" +
                    "                                        <div class=\"grid-35\">" +
                    "                                            <div class=\"inputValue\">" + (aCase.getCase_discharge_note() != null ? pdfUtils.getValue(aCase.getCase_discharge_note().getM_temp()) : "") + "</div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--Mother Temperature -->" +
                    "                                <div class=\"grid-50\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-35\"><label>" + language.getText(R.string.urine_analysis) + "</label></div>" +
                    "                                        <div class=\"grid-65\">" +
                    "                                            <div class=\"inputValue\">" +
                    "                                            </div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--urine analysis-->" +
                    "                            </div>" +
                    "                        </div>" +
                    "                    </div>";
            // Every cell in this section is written even when the discharge note is missing.
            // Values from the note become '' and blood pressure shows '- / -', while blood group
            // and HIV still come from the case.
            return postDeliverInvestigation;
        }

        /**
         * Joins one detail block per baby by calling the private overload with the baby number and
         * a heading that is already localized. Baby 1's heading is the unnumbered form unless more
         * than one baby is recorded. Blocks are appended in baby order into one builder.
         */
        public String getDetailsOfBaby() {
            StringBuilder detailBaby = new StringBuilder();
            // This test passes for a null count and for any count of zero or more, so only a
            // negative count leaves out baby 1. A case with getBabies() of 0 still gets a baby 1
            // block.
            if (aCase.getBabies() == null || (aCase.getBabies() != null && aCase.getBabies() >= 0)) {
                // The heading string is resolved here and printed as given by the overload, which
                // does not look it up again.
                detailBaby.append(getDetailsOfBaby(1, language.getText((aCase.getBabies() != null && aCase.getBabies() > 1) ? R.string.details_of_baby1 : R.string.details_of_baby)));
            }
            // Needs a non-null count of at least 2. With a count of 3, this test and the next both
            // pass, giving blocks 1 to 3.
            if (aCase.getBabies() != null && (aCase.getBabies() != null && aCase.getBabies() >= 2)) {
                detailBaby.append(getDetailsOfBaby(2, language.getText(R.string.details_of_baby2)));
            }
            // Adds baby 3 once the count is at least 3, using the fixed details_of_baby3 heading.
            if (aCase.getBabies() != null && (aCase.getBabies() != null && aCase.getBabies() >= 3)) {
                detailBaby.append(getDetailsOfBaby(3, language.getText(R.string.details_of_baby3)));
            }
            // A count above 4 still stops here, because no fifth block is built.
            if (aCase.getBabies() != null && (aCase.getBabies() != null && aCase.getBabies() >= 4)) {
                detailBaby.append(getDetailsOfBaby(4, language.getText(R.string.details_of_baby4)));
            }
            return detailBaby.toString();
        }

        /**
         * Builds one baby's discharge details. baby_no chooses which numbered getters feed each
         * cell through nested conditionals, and a baby_no outside 1 to 4 makes every such selector
         * null. Sex, breastfeeding, PPTCT and birth defects come from the delivery note. Weight,
         * temperature, vitamin K1, vaccinations, follow-up and counselling come from the discharge
         * note. Referral facility, reason and date come from getReferalData.
         */
        private String getDetailsOfBaby(int baby_no, String baby_key) {
            StringBuilder detailBaby = new StringBuilder();
            // Breastfeeding differs from the referral slip: the result of getBrestFeedingIn1Hour
            // is itself passed to getStringViaID under BREAST_FEEDING instead of being printed
            // directly. The vitamin K1 cell appears only when the discharge note exists and this
            // baby's dose is non-null, so a baby with no recorded dose has one cell fewer in that
            // row. Cells that read the delivery note write '' when that note is missing,
            // independently of the discharge note.
            detailBaby.append("<div id=\"detailsOfBaby\">" +
                    "                        <div class=\"formGroup\">" +
                    "                            <h4 class=\"formHeading\">" + baby_key + "</h4>" +
                    "                        </div>" +
                    "                        <div class=\"formGroup\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-50\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-70\"><label>" + language.getText(R.string.sex_of_baby) + "</label></div>" +
                    "                                        <div class=\"grid-30\">" +
                    "                                            <div class=\"inputValue\">" + (aCase.getCase_delivery_note() != null ? pdfUtils.getStringViaID((baby_no == 1 ? aCase.getCase_delivery_note().getSex_of_baby1() : (baby_no == 2 ?
                    aCase.getCase_delivery_note().getSex_of_baby2() : (baby_no == 3 ? aCase.getCase_delivery_note().getSex_of_baby3() : (baby_no == 4 ? aCase.getCase_delivery_note().getSex_of_baby4() : null)))), SEX_BABY) : "") + "</div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--Sex of the baby -->" +
                    "                                <div class=\"grid-50\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-80\"><label>" + language.getText(R.string.weight_baby_discharge) + "</label></div>" +
                    "                                        <div class=\"grid-20\">" +
                    "                                           <div class=\"inputValue\">" + (aCase.getCase_discharge_note() != null ? pdfUtils.getValue((baby_no == 1 ? aCase.getCase_discharge_note().getBaby1_weight_gm() : (baby_no
                    == 2 ? aCase.getCase_discharge_note().getBaby2_weight_gm() : (baby_no == 3 ? aCase.getCase_discharge_note().getBaby3_weight_gm() : (baby_no == 4 ? aCase.getCase_discharge_note().getBaby4_weight_gm() : null))))) : "") + "</div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--Weight of Baby at time of discharge -->" +
                    "                            </div>" +
                    "                        </div>" +
                    "                        <div class=\"formGroup\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-50\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-70\"><label>" + language.getText(R.string.breast_feeding_initiated_within_one_hour_of_birth)
                    + "</label></div>" +
                    "                                        <div class=\"grid-30\">" +
                    "                                            <div class=\"inputValue\">" +
                    ((aCase.getCase_delivery_note() != null ? pdfUtils.getStringViaID(baby_no == 1 ? pdfUtils.getBrestFeedingIn1Hour(aCase.getCase_delivery_note().getBreast_feed1_initiated_time(), aCase.getCase_delivery_note().getTime_of_delivery1())
                    :
                            (baby_no == 2 ? pdfUtils.getBrestFeedingIn1Hour(aCase.getCase_delivery_note().getBreast_feed2_initiated_time(), aCase.getCase_delivery_note().getTime_of_delivery2())
                                    :
                                    (baby_no == 3 ? pdfUtils.getBrestFeedingIn1Hour(aCase.getCase_delivery_note().getBreast_feed3_initiated_time(), aCase.getCase_delivery_note().getTime_of_delivery3())
                                            : (baby_no == 4 ? pdfUtils.getBrestFeedingIn1Hour(aCase.getCase_delivery_note().getBreast_feed4_initiated_time(), aCase.getCase_delivery_note().getTime_of_delivery4())
                                            : null))), BREAST_FEEDING) : ""))
                    +
                    "</div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--Breast feeding initiated within 1 hour of birth -->" +
                    "                                <div class=\"grid-50\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-80\"><label>" + language.getText(R.string.temperature_baby_discharge)
                    + "</label></div>" +
                    "                                        <div class=\"grid-20\">" +
                    "                                            <div class=\"inputValue\">" + (aCase.getCase_discharge_note() != null ? pdfUtils.getValue((baby_no == 1 ? aCase.getCase_discharge_note().getBaby1_temp() : (baby_no == 2 ?
                    aCase.getCase_discharge_note().getBaby2_temp() : (baby_no == 3 ? aCase.getCase_discharge_note().getBaby3_temp() : (baby_no == 4 ? aCase.getCase_discharge_note().getBaby4_temp() : null))))) : "") + "</div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--Temp was given -->" +
                    "                            </div>" +
                    "                        </div>" +
                    "                        <div class=\"formGroup\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-33\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-70\"><label>" + language.getText(R.string.pptct_was_given) + "</label></div>" +
                    "                                        <div class=\"grid-30\">" +
                    "                                             <div class=\"inputValue\">" + (aCase.getCase_delivery_note() != null ? pdfUtils.getStringViaID((baby_no == 1 ? aCase.getCase_delivery_note().getPptct_was_given1() : (baby_no
                    == 2 ? aCase.getCase_delivery_note().getPptct_was_given2() : (baby_no == 3 ? aCase.getCase_delivery_note().getPptct_was_given3() : (baby_no == 4 ? aCase.getCase_delivery_note().getPptct_was_given4() : null)))), PPTCT)
                    : "") + "</div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--PPTCT was given -->" +
                    (aCase.getCase_discharge_note() != null && ((baby_no == 1 && aCase.getCase_discharge_note().getVit_k1_dose1() != null) ||
                            (baby_no == 2 && aCase.getCase_discharge_note().getVit_k1_dose2() != null) ||
                            (baby_no == 3 && aCase.getCase_discharge_note().getVit_k1_dose3() != null) ||
                            (baby_no == 4 && aCase.getCase_discharge_note().getVit_k1_dose4() != null)) ? "                                <div class=\"grid-33\">" +
                            "                                    <div class=\"grid-row\">" +
                            "                                        <div class=\"grid-70\"><label>" + language.getText(R.string.vitamin_k1_dosage) + "</label></div>" +
                            "                                        <div class=\"grid-30\">" +
                            "                                             <div class=\"inputValue\">" + (aCase.getCase_discharge_note() != null ? pdfUtils.getStringViaID((baby_no == 1 ? aCase.getCase_discharge_note().getVit_k1_dose1() : (baby_no
                            == 2 ? aCase.getCase_discharge_note().getVit_k1_dose2() : (baby_no == 3 ? aCase.getCase_discharge_note().getVit_k1_dose3() : (baby_no == 4 ? aCase.getCase_discharge_note().getVit_k1_dose4() : null)))), VITAMIN_K1_DOSE)
                            : "") + "</div>" +
                            "                                        </div>" +
                            "                                    </div>" +
                            "                                </div> <!--PPTCT was given -->" : "") +
                    "                                <div class=\"grid-33\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-70\"><label>" + language.getText(R.string.birth_defects) + "</label></div>" +
                    "                                        <div class=\"grid-30\">" +
                    "                                             <div class=\"inputValue\">" + (aCase.getCase_delivery_note() != null ? pdfUtils.getStringViaIDs((baby_no == 1 ? aCase.getCase_delivery_note().getBirth_defects_items1()
                    : (baby_no == 2 ? aCase.getCase_delivery_note().getBirth_defects_items2()
                    : (baby_no == 3 ? aCase.getCase_delivery_note().getBirth_defects_items3()
                    : (baby_no == 4 ? aCase.getCase_delivery_note().getBirth_defects_items4()
                    : null)))), TYPE_BIRTH_DEFECT
            )
            : "") + "</div>" +
            "                                        </div>" +
            "                                    </div>" +
            "                                </div> <!-- Birth Defects -->" +
            "                            </div>" +
            "                        </div>" +
            "                        <div class=\"formGroup\">" +
            "                            <div class=\"grid-row\">" +
            "                                <div class=\"grid-100\">" +
            "                                    <div class=\"grid-row\">" +
            "                                        <div class=\"grid-35\"><label>" + language.getText(R.string.vaccination_of_baby)
            + "</label></div>" +
            "                                        <div class=\"grid-65\">" +
            "                                             <div class=\"inputValue\">" + (aCase.getCase_discharge_note() != null ? pdfUtils.getStringViaIDs((baby_no == 1 ? aCase.getCase_discharge_note().getVaccination_of_baby1() : (baby_no
        == 2 ? aCase.getCase_discharge_note().getVaccination_of_baby2() : (baby_no == 3 ? aCase.getCase_discharge_note().getVaccination_of_baby3() : (baby_no == 4 ? aCase.getCase_discharge_note().getVaccination_of_baby4() : null)))), BABY_VACCINATION)
        : "") + "</div>" +
            "                                        </div>" +
            "                                    </div>" +
            "                                </div> <!--Vaccination -->" +
            "                            </div>" +
            "                        </div>" +
            "                        <div class=\"formGroup\">" +
            "                            <div class=\"grid-row\">" +
            "                                <div class=\"grid-33\">" +
            "                                    <div class=\"grid-row\">" +
            "                                        <div class=\"grid-50\"><label>" + language.getText(R.string.referral_facility)
                    + "</label></div>" +
                    "                                        <div class=\"grid-50\">" +
                    "                                             <div class=\"inputValue\">" + pdfUtils.getSelectedInstitution(baby_no == 1 && aCase.getIs_ref_baby1() != null
                    || baby_no == 2 && aCase.getIs_ref_baby2() != null
                    || baby_no == 3 && aCase.getIs_ref_baby3() != null
                    || baby_no == 4 && aCase.getIs_ref_baby4() != null ? getReferalData(aCase).getBaby1_to_institution_id() : 0)
            + "</div>" +
            "                                        </div>" +
            "                                    </div>" +
            "                                </div> <!--baby_shifted_sncu_facility -->" +
            "                                <div class=\"grid-33\">" +
            "                                    <div class=\"grid-row\">" +
            "                                        <div class=\"grid-50\"><label>" + language.getText(R.string.reason_for_referral)
                    + "</label>" +
                    "                                        </div>" +
                    "                                        <div class=\"grid-50\">" +
                    "                                             <div class=\"inputValue\">" + pdfUtils.getStringViaIDs(baby_no == 1 && aCase.getIs_ref_baby1() != null ? getReferalData(aCase).getRef_reason_baby1()
                    : (baby_no == 2 && aCase.getIs_ref_baby2() != null ? getReferalData(aCase).getRef_reason_baby2()
                    : (baby_no == 3 && aCase.getIs_ref_baby3() != null ? getReferalData(aCase).getRef_reason_baby3()
                    : (baby_no == 4 && aCase.getIs_ref_baby4() != null ? getReferalData(aCase).getRef_reason_baby4() : null))), REF_REASON_BABY)
                    + "</div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--attendant_name -->" +
                    "                                <div class=\"grid-33\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-50\"><label>" + language.getText(R.string.date_of_refer) + "</label></div>" +
                    "                                        <div class=\"grid-50\">" +
                    "                                             <div class=\"inputValue\">" + GeneralUtils.getDisplayDateTime(
                    baby_no == 1 && aCase.getIs_ref_baby1() != null ? getReferalData(aCase).getRef_out_finish_time()
                            : (baby_no == 2 && aCase.getIs_ref_baby2() != null ? getReferalData(aCase).getRef_out_finish_time()
                            : (baby_no == 3 && aCase.getIs_ref_baby3() != null ? getReferalData(aCase).getRef_out_finish_time()
                            : (baby_no == 4 && aCase.getIs_ref_baby4() != null ? getReferalData(aCase).getRef_out_finish_time() : null)))
            )
            + "</div>" +
            "                                        </div>" +
            "                                    </div>" +
            "                                </div> <!--relation_with_baby -->" +
            "                            </div>" +
            "                        </div>" +
            "                        <div class=\"formGroup\">" +
            "                            <div class=\"grid-row\">" +
            "                                <div class=\"grid-50\">" +
            "                                    <div class=\"grid-row\">" +
            "                                        <div class=\"grid-70\"><label>" + language.getText(R.string.follow_up_date) + "</label></div>" +
            "                                        <div class=\"grid-30\">" +
            "                                            <div class=\"inputValue\">" + GeneralUtils.getDisplayDateTime(aCase.getCase_discharge_note() != null ?
                    aCase.getCase_discharge_note().getFollow_up_time() : "") + " </div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--Follow up date -->" +
                    "                                <div class=\"grid-50\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-70\"><label>" + language.getText(R.string.counselling_on_danger_signs) + "</label>" +
                    "                                        </div>" +
                    "                                        <div class=\"grid-30\">" +
                    "                                             <div class=\"inputValue\">" + (aCase.getCase_discharge_note() != null ? pdfUtils.getStringViaID(aCase.getCase_discharge_note().getCouns_danger_signs(), DANGER_SIGN_COUNSEL) : "") + "</div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--Counselling on danger signs -->" +
                    "                            </div>" +
                    "                        </div>" +
                    "                    </div>");
            // In the referral cells, && binds tighter than || and ?: binds loosest. The facility
            // argument therefore reads as (baby 1 and its flag) or (baby 2 and its flag) and so
            // on, then picks the institution or 0. Whichever baby matches, the facility comes from
            // getBaby1_to_institution_id() and the date from getRef_out_finish_time() of the
            // parent's slip; only the reason reads the baby's own field. Each needed cell calls
            // getReferalData again, so a referred baby costs up to three queries.
            return detailBaby.toString();
        }

        /**
         * Builds the family-planning and treatment fields from the discharge note: PPIUCD,
         * injectable, PPT/PPS insertion date, condom, LAM, coded treatments advised, and a
         * free-text description. Coded cells write '' when there is no note. The insertion date
         * instead passes '' to GeneralUtils.getDisplayDate, and the description passes '' to
         * getValue.
         */
        public String getPostPartumFamilyPlanning() {
            // The PPIUCD value is a string that may hold the text 'null' in any letter case. The
            // guard skips parsing for null, '', 'null' and 'NULL' alike, and only other values
            // reach Integer.parseInt, where non-numeric text such as 'yes' throws
            // NumberFormatException. Injectable, condom and LAM are null-checked objects passed
            // straight to getStringViaID. Treatments advised appear as one string in the value
            // div, not split into list items.
            String postPartumFamilyPlanning = "<div id=\"postPartumFamilyPlanning\">" +
                    "                        <div class=\"formGroup\">" +
                    "                            <h4 class=\"formHeading\">" + language.getText(R.string.postpartum_family_planning) + "</h4>" +
                    "                        </div>" +
                    "                        <div class=\"formGroup\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-35\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-60\"><label>" + language.getText(R.string.ppiucd_inserted) + "</label></div>" +
                    "                                        <div class=\"grid-40\">" +
                    "                                            <div class=\"inputValue\">" + (aCase.getCase_discharge_note() != null && !TextUtils.isEmpty(aCase.getCase_discharge_note().getPpiucd_inserted()) && !aCase.getCase_discharge_note().getPpiucd_inserted().equalsIgnoreCase("null") ? pdfUtils.getStringViaID(Integer.parseInt(aCase.getCase_discharge_note().getPpiucd_inserted()), PPIUCD) : "") + "</div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--PPIUCD inserted -->" +
                    "                                <div class=\"grid-40\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-60\"><label>" + language.getText(R.string.injectable) + "</label></div>" +
                    "                                        <div class=\"grid-40\">" +
                    "                                             <div class=\"inputValue\">" + (aCase.getCase_discharge_note() != null && aCase.getCase_discharge_note().getInjectable() != null ? pdfUtils.getStringViaID(aCase.getCase_discharge_note().getInjectable(), INJECTABLE) : "") + "</div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--Injectable -->" +
                    "                            </div>" +
                    "                        </div>" +
                    "                        <div class=\"formGroup\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-35\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-60\"><label>" + language.getText(R.string.ppt_pps_inserted_date) + "</label></div>" +
                    "                                        <div class=\"grid-40\">" +
                    "                                            <div class=\"inputValue\">" + GeneralUtils.getDisplayDate(aCase.getCase_discharge_note() != null ? aCase.getCase_discharge_note().getPpt_pps_time() : "") + "</div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--insertion of PPIUCD -->" +
                    "                                <div class=\"grid-40\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-60\"><label>" + language.getText(R.string.condom) + "</label></div>" +
                    "                                        <div class=\"grid-40\">" +
                    "                                            <div class=\"inputValue\">" + (aCase.getCase_discharge_note() != null && aCase.getCase_discharge_note().getCondom() != null ? pdfUtils.getStringViaID(aCase.getCase_discharge_note().getCondom(), CONDOM) : "") + "</div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--Condom -->" +
                    "                                <div class=\"grid-25\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-60\"><label>" + language.getText(R.string.lam) + "</label></div>" +
                    "                                        <div class=\"grid-40\">" +
                    "                                            <div class=\"inputValue\">" + (aCase.getCase_discharge_note() != null && aCase.getCase_discharge_note().getLam() != null ? pdfUtils.getStringViaID(aCase.getCase_discharge_note().getLam(), LAM) : "") + "</div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--LAM -->" +
                    "                            </div>" +
                    "                        </div>" +
                    "                        <div class=\"formGroup\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-100\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-20\"><label>" + language.getText(R.string.treatment_advised) + "</label></div>" +
                    "                                        <div class=\"grid-80\" style=\"padding-left:25px;\">" +
                    "                                            <div class=\"inputValue\">" + (aCase.getCase_discharge_note() != null && !TextUtils.isEmpty(aCase.getCase_discharge_note().getTreat_advised())
                    ? pdfUtils.getStringViaIDs(aCase.getCase_discharge_note().getTreat_advised(), TREATMENT_ADVISED) : "")
                    + "</div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--Treatment advised -->" +
                    "                            </div>" +
                    "                        </div>" +
                    "                        <div class=\"formGroup\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-100\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-20\"><label>" + language.getText(R.string.describe_treatment_advised) + "</label>" +
                    "                                        </div>" +
                    "                                        <div class=\"grid-80\" style=\"padding-left:25px;\">" +
                    "                                            <div class=\"inputValue treatmentAdvBg\">" +
                    "                                              <div>" + (aCase.getCase_discharge_note() != null ? pdfUtils.getValue(aCase.getCase_discharge_note().getTreat_advised_othr()) : "") + "</div>" +
                    "                                            </div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div>" +
                    "                    </div>";
            // The section ends with the describe-treatment row, whose inner div sits in an
            // inputValue treatmentAdvBg container and takes the free text through getValue.
            return postPartumFamilyPlanning;
        }

        /**
         * Builds the vehicle and entitlements section: vehicle provision, one birth-certificate
         * answer per baby, the desi ghee coupon, and the CM message answer, all read from the
         * discharge note.
         */
        public String getProvisionOfVehicle() {
            // Vehicle provision is parsed with Integer.valueOf, which accepts the same strings as
            // parseInt and throws the same NumberFormatException for non-numeric text. Baby 1's
            // certificate label switches to its numbered form when more than one baby is recorded.
            // Certificates 2 to 4 are added as the count reaches each number, so a count of 2
            // gives two certificate cells before the coupon cell, all in the same grid row.
            String provisionOfVehicle = "<div id=\"provisionOfVehicle\">" +
                    "                        <div class=\"formGroup\">" +
                    "                            <h4 class=\"formHeading\">" + language.getText(R.string.vehicle_provision) + "</h4>" +
                    "                        </div>" +
                    "                        <div class=\"formGroup\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-50\" style=\"margin-bottom:5px;\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-70\"><label>" + language.getText(R.string.vehicle_provision) + "</label></div>" +
                    "                                        <div class=\"grid-30\">" +
                    "                                            <div class=\"inputValue\">" + (aCase.getCase_discharge_note() != null && !TextUtils.isEmpty(aCase.getCase_discharge_note().getProvision_vehicle()) ? pdfUtils.getStringViaID(Integer.valueOf(aCase.getCase_discharge_note().getProvision_vehicle()), PRO_VEH_DISCHARGE) : "") + "</div>" +
                    "                                        </div> <!--vehicle Detail -->" +
                    "                                    </div>" +
                    "                                </div> <!--Provision of vehicle  -->" +
                    "                                <div class=\"grid-50\" style=\"margin-bottom:5px;\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-70\"><label>" + language.getText((aCase.getBabies() != null && aCase.getBabies() > 1) ? R.string.birth_certificate_baby1 : R.string.birth_certificate) + "</label>" +
                    "                                        </div>" +
                    "                                        <div class=\"grid-30\">" +
                    "                                            <div class=\"inputValue\">" + (aCase.getCase_discharge_note() != null && aCase.getCase_discharge_note().getBirth1_cert_given() != null ? pdfUtils.getStringViaID(aCase.getCase_discharge_note().getBirth1_cert_given(), BIRTH_CERTI) : "") + "</div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--Birth certificate given -->" +
                    ((aCase.getBabies() != null && aCase.getBabies() >= 2) ? "                                <div class=\"grid-50\" style=\"margin-bottom:5px;\">" +
                            "                                    <div class=\"grid-row\">" +
                            "                                        <div class=\"grid-70\"><label>" + language.getText(R.string.birth_certificate_baby2) + "</label>" +
                            "                                        </div>" +
                            "                                        <div class=\"grid-30\">" +
                            "                                            <div class=\"inputValue\">" + (aCase.getCase_discharge_note() != null && aCase.getCase_discharge_note().getBirth2_cert_given() != null ? pdfUtils.getStringViaID(aCase.getCase_discharge_note().getBirth2_cert_given(), BIRTH_CERTI) : "") + "</div>" +
                            "                                        </div>" +
                            "                                    </div>" +
                            "                                </div> <!--Birth certificate given -->" : "") + "" +
                    ((aCase.getBabies() != null && aCase.getBabies() >= 3) ? "                                <div class=\"grid-50\" style=\"margin-bottom:5px;\">" +
                            "                                    <div class=\"grid-row\">" +
                            "                                        <div class=\"grid-70\"><label>" + language.getText(R.string.birth_certificate_baby3) + "</label>" +
                            "                                        </div>" +
                            "                                        <div class=\"grid-30\">" +
                            "                                            <div class=\"inputValue\">" + (aCase.getCase_discharge_note() != null && aCase.getCase_discharge_note().getBirth3_cert_given() != null ? pdfUtils.getStringViaID(aCase.getCase_discharge_note().getBirth3_cert_given(), BIRTH_CERTI) : "") + "</div>" +
                            "                                        </div>" +
                            "                                    </div>" +
                            "                                </div> <!--Birth certificate given -->" : "") + "" +
                    ((aCase.getBabies() != null && aCase.getBabies() >= 4) ? "                                <div class=\"grid-50\" style=\"margin-bottom:5px;\">" +
                            "                                    <div class=\"grid-row\">" +
                            "                                        <div class=\"grid-70\"><label>" + language.getText(R.string.birth_certificate_baby4) + "</label>" +
                            "                                        </div>" +
                            "                                        <div class=\"grid-30\">" +
                            "                                            <div class=\"inputValue\">" + (aCase.getCase_discharge_note() != null && aCase.getCase_discharge_note().getBirth4_cert_given() != null ? pdfUtils.getStringViaID(aCase.getCase_discharge_note().getBirth4_cert_given(), BIRTH_CERTI) : "") + "</div>" +
                            "                                        </div>" +
                            "                                    </div>" +
                            "                                </div> <!--Birth certificate given -->" : "") + "" +
                    "                                <div class=\"grid-50\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-70\"><label>" + language.getText(R.string.desi_ghee) + "</label></div>" +
                    "                                        <div class=\"grid-30\">" +
                    "                                            <div class=\"inputValue\">" + (aCase.getCase_discharge_note() != null && aCase.getCase_discharge_note().getBpl_desi_ghee_coupon() != null ? pdfUtils.getStringViaID(aCase.getCase_discharge_note().getBpl_desi_ghee_coupon(), BPL_DESI_GHEE_CPN) : "") + "</div>" +
                    "                                        </div> <!--desi ghee coupon -->" +
                    "                                    </div>" +
                    "                                </div>" +
                    "                            </div>" +
                    "                        </div>" +
                    "                        <div class=\"formGroup\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-50\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-60\"><label>" + language.getText(R.string.cm_message) + "</label></div>" +
                    "                                        <div class=\"grid-40\">" +
                    "                                            <div class=\"inputValue\">" + (aCase.getCase_discharge_note() != null && aCase.getCase_discharge_note().getBirth_girl_cm_msg() != null ? pdfUtils.getStringViaID(aCase.getCase_discharge_note().getBirth_girl_cm_msg(), GIRL_BIRTH) : "") + "</div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--CM message -->" +
                    "                            </div>" +
                    "                        </div>" +
                    "                    </div>";
            // The CM message answer sits alone in the last formGroup, and no cell in this section
            // reads the delivery note.
            return provisionOfVehicle;
        }

        /**
         * Builds the free-food section: whether food was given, and for how many days. Both are
         * codes looked up under their own category keys, and each writes '' when the note or the
         * value is null. The day count is therefore a coded choice looked up like any other
         * category, not a number printed as it is.
         */
        public String getFreeFoodService() {
            String freeFoodService = "<div id=\"freeFoodService\">" +
                    "                        <div class=\"formGroup\">" +
                    "                            <h4 class=\"formHeading\">" + language.getText(R.string.free_food_service) + "</h4>" +
                    "                        </div>" +
                    "                        <div class=\"formGroup\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-50\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-60\"><label>" + language.getText(R.string.free_food_given) + "</label></div>" +
                    "                                        <div class=\"grid-40\">" +
                    "                                            <div class=\"inputValue\">" + (aCase.getCase_discharge_note() != null && aCase.getCase_discharge_note().getFood_service() != null ? pdfUtils.getStringViaID(aCase.getCase_discharge_note().getFood_service(), FOOD_SERVICE) : "") + "</div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--Name of health worker -->" +
                    "                                <div class=\"grid-50\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-60\"><label>" + language.getText(R.string.how_many_days) + "</label></div>" +
                    "                                        <div class=\"grid-40\">" +
                    "                                           <div class=\"inputValue\">" + (aCase.getCase_discharge_note() != null && aCase.getCase_discharge_note().getFood_service_days() != null ? pdfUtils.getStringViaID(aCase.getCase_discharge_note().getFood_service_days(), FOOD_SERVICE_DAYS) : "") + "</div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--Designation -->" +
                    "                            </div>" +
                    "                        </div>" +
                    "                    </div>";
            return freeFoodService;
        }

        /**
         * Builds the closing block: the provider's name, designation and phone; the discharge date
         * and time; a signature cell left blank; and the discharge type. With no discharge note,
         * the text fields pass '' to getValue, the date passes '' to getDisplayDateTime, and null
         * goes to getStringViaID as the discharge-type code.
         */
        public String getDetailsOfServiceProviders() {
            // Both lines of three cells each fill a full row (40, 30, 30 and 33, 33, 33). Only the
            // discharge date uses GeneralUtils, showing date and time together in one cell.
            String freeFoodService = "<div id=\"detailsOfServiceProviders\">" +
                    "                        <div class=\"formGroup\">" +
                    "                            <h4 class=\"formHeading\">" + language.getText(R.string.service_provider_details) + "</h4>" +
                    "                        </div>" +
                    "                        <div class=\"formGroup\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-40\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-50\"><label>" + language.getText(R.string.hlth_worker_name) + "</label>" +
                    "                                        </div>" +
                    "                                        <div class=\"grid-50\">" +
                    "                                           <div class=\"inputValue\">" + pdfUtils.getValue(aCase.getCase_discharge_note() != null ? aCase.getCase_discharge_note().getServ_name() : "") + "</div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--Name of health worker -->" +
                    "                                <div class=\"grid-30\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-50\"><label>" + language.getText(R.string.designation) + "</label></div>" +
                    "                                        <div class=\"grid-50\">" +
                    "                                             <div class=\"inputValue\">" + pdfUtils.getValue(aCase.getCase_discharge_note() != null ? aCase.getCase_discharge_note().getServ_desig() : "") + "</div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--Designation -->" +
                    "                                <div class=\"grid-30\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-50\"><label>" + language.getText(R.string.health_phone) + "</label></div>" +
                    "                                        <div class=\"grid-50\">" +
                    "                                             <div class=\"inputValue\">" + pdfUtils.getValue(aCase.getCase_discharge_note() != null ? aCase.getCase_discharge_note().getServ_phone() : "") + "</div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--Phone number -->" +
                    "                            </div>" +
                    "                        </div>" +
                    "                        <div class=\"formGroup\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-33\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-60\"><label>" + language.getText(R.string.discharge_date) + "</label></div>" +
                    "                                        <div class=\"grid-40\">" +
                    "                                             <div class=\"inputValue\">" + GeneralUtils.getDisplayDateTime(aCase.getCase_discharge_note() != null ? aCase.getCase_discharge_note().getDischarge_time() : "") + "</div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--Date of discharge -->" +
                    "                                <div class=\"grid-33\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-60\"><label>" + language.getText(R.string.signature) + "</label></div>" +
                    "                                        <div class=\"grid-40\">" +
                    "                                            <div class=\"inputValue\">" +
                    "                                            </div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--Signature -->" +
                    "                                <div class=\"grid-33\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-60\"><label>" + language.getText(R.string.type_of_discharge) + "</label></div>" +
                    "                                        <div class=\"grid-40\">" +
                    "                                             <div class=\"inputValue\">" + pdfUtils.getStringViaID(aCase.getCase_discharge_note() != null ? aCase.getCase_discharge_note().getDischarge_type() : null, DISCHARGE_TYPE) + "</div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--Type of discharge -->" +
                    "                            </div>" +
                    "                        </div>" +
                    "                    </div>";
            return freeFoodService;
        }

        /**
         * Builds one grid row per baby with the date, time and place of delivery. Dates and times
         * come from the Case's pd_delvN_t fields, while places come from the discharge note. The
         * aCase parameter is the builder's own case passed in by getBasicInfo, so both refer to
         * the same object.
         */
        private String getDateTimePlaceDelivery(Case aCase) {
            StringBuilder datetime = new StringBuilder();
            // Same test as getDetailsOfBaby: a null or non-negative count adds row 1, so a missing
            // count still gives a single unnumbered row.
            if (aCase.getBabies() == null || (aCase.getBabies() != null && aCase.getBabies() >= 0)) {
                // Date and time are two formats of getPd_delv1_t(), each then passed through
                // getValue. A missing note or place code gives '', which is also passed through
                // getValue. The value cells carry an inline min-height of 26px, and row 1's value
                // divs have a space on each side of the value.
                datetime.append("<div class=\"grid-row\">" +
                        "                                <div class=\"grid-33\">" +
                        "                                    <div class=\"grid-row\">" +
                        "                                        <div class=\"grid-50\"><label>" + language.getText((aCase.getBabies() != null && aCase.getBabies() > 1) ? R.string.date_of_delivery1 : R.string.date_of_delivery) + "</label></div>" +
                        "                                        <div class=\"grid-50\" style=\"min-height: 26px;\">" +
                        "                                            <div class=\"inputValue\"> " + pdfUtils.getValue(GeneralUtils.getDisplayDate(aCase.getPd_delv1_t())) + " </div>" +
                        "                                        </div>" +
                        "                                    </div>" +
                        "                                </div> <!--Date of delivery -->" +
                        "                                <div class=\"grid-33\">" +
                        "                                    <div class=\"grid-row\">" +
                        "                                        <div class=\"grid-50\"><label>" + language.getText((aCase.getBabies() != null && aCase.getBabies() > 1) ? R.string.time_of_delivery1 : R.string.time_of_delivery) + "</label></div>" +
                        "                                        <div class=\"grid-50\" style=\"min-height: 26px;\">" +
                        "                                            <div class=\"inputValue\"> " + pdfUtils.getValue(GeneralUtils.getDisplayTime(aCase.getPd_delv1_t())) + " </div>" +
                        "                                        </div>" +
                        "                                    </div>" +
                        "                                </div> <!--Date of delivery -->" +
                        "                                <div class=\"grid-33\">" +
                        "                                    <div class=\"grid-row\">" +
                        "                                        <div class=\"grid-50\"><label>" + language.getText((aCase.getBabies() != null && aCase.getBabies() > 1) ? R.string.place_delivery_baby1 : R.string.place_delivery) + "</label></div>" +
                        "                                        <div class=\"grid-50\" style=\"min-height: 26px;\">" +
                        "                                           <div class=\"inputValue\"> " + pdfUtils.getValue(aCase.getCase_discharge_note() != null && aCase.getCase_discharge_note().getBaby1_del_place() != null ?
                        pdfUtils.getStringViaID(aCase.getCase_discharge_note().getBaby1_del_place(), DELV_PLACES) : "") + " </div>" +
                        "                                        </div>" +
                        "                                    </div>" +
                        "                                </div> <!--Place of Delivery -->" +
                        "                            </div>");
            }
            // Rows 2 to 4 use numbered labels and are added as the count reaches each number. For
            // a count of 4 every test passes and the rows follow in baby order.
            if (aCase.getBabies() != null && (aCase.getBabies() != null && aCase.getBabies() >= 2)) {
                // Baby 2's date and time come from getPd_delv2_t() and its place from
                // getBaby2_del_place(). Unlike row 1, the place cell has no spaces around its
                // value.
                datetime.append("<div class=\"grid-row\">" +
                        "                                <div class=\"grid-33\">" +
                        "                                    <div class=\"grid-row\">" +
                        "                                        <div class=\"grid-50\"><label>" + language.getText(R.string.date_of_delivery2) + "</label></div>" +
                        "                                        <div class=\"grid-50\" style=\"min-height: 26px;\">" +
                        "                                            <div class=\"inputValue\"> " + pdfUtils.getValue(GeneralUtils.getDisplayDate(aCase.getPd_delv2_t())) + " </div>" +
                        "                                        </div>" +
                        "                                    </div>" +
                        "                                </div> <!--Date of delivery -->" +
                        "                                <div class=\"grid-33\">" +
                        "                                    <div class=\"grid-row\">" +
                        "                                        <div class=\"grid-50\"><label>" + language.getText(R.string.time_of_delivery2) + "</label></div>" +
                        "                                        <div class=\"grid-50\" style=\"min-height: 26px;\">" +
                        "                                            <div class=\"inputValue\"> " + pdfUtils.getValue(GeneralUtils.getDisplayTime(aCase.getPd_delv2_t())) + " </div>" +
                        "                                        </div>" +
                        "                                    </div>" +
                        "                                </div> <!--Date of delivery -->" +
                        "                                <div class=\"grid-33\">" +
                        "                                    <div class=\"grid-row\">" +
                        "                                        <div class=\"grid-50\"><label>" + language.getText(R.string.place_delivery_baby2) + "</label></div>" +
                        "                                        <div class=\"grid-50\" style=\"min-height: 26px;\">" +
                        "                                            <div class=\"inputValue\">" + pdfUtils.getValue(aCase.getCase_discharge_note() != null && aCase.getCase_discharge_note().getBaby2_del_place() != null ?
                        pdfUtils.getStringViaID(aCase.getCase_discharge_note().getBaby2_del_place(), DELV_PLACES) : "") + "</div>" +
                        "                                        </div>" +
                        "                                    </div>" +
                        "                                </div> <!--Place of Delivery -->" +
                        "                            </div>");
            }
            // Adds baby 3's row once the count reaches 3.
            if (aCase.getBabies() != null && (aCase.getBabies() != null && aCase.getBabies() >= 3)) {
                // Baby 3's date and time come from getPd_delv3_t() and its place from
                // getBaby3_del_place() under DELV_PLACES.
                datetime.append("<div class=\"grid-row\">" +
                        "                                <div class=\"grid-33\">" +
                        "                                    <div class=\"grid-row\">" +
                        "                                        <div class=\"grid-50\"><label>" + language.getText(R.string.date_of_delivery3) + "</label></div>" +
                        "                                        <div class=\"grid-50\" style=\"min-height: 26px;\">" +
                        "                                            <div class=\"inputValue\"> " + pdfUtils.getValue(GeneralUtils.getDisplayDate(aCase.getPd_delv3_t())) + " </div>" +
                        "                                        </div>" +
                        "                                    </div>" +
                        "                                </div> <!--Date of delivery -->" +
                        "                                <div class=\"grid-33\">" +
                        "                                    <div class=\"grid-row\">" +
                        "                                        <div class=\"grid-50\"><label>" + language.getText(R.string.time_of_delivery3) + "</label></div>" +
                        "                                        <div class=\"grid-50\" style=\"min-height: 26px;\">" +
                        "                                            <div class=\"inputValue\"> " + pdfUtils.getValue(GeneralUtils.getDisplayTime(aCase.getPd_delv3_t())) + " </div>" +
                        "                                        </div>" +
                        "                                    </div>" +
                        "                                </div> <!--Date of delivery -->" +
                        "                                <div class=\"grid-33\">" +
                        "                                    <div class=\"grid-row\">" +
                        "                                        <div class=\"grid-50\"><label>" + language.getText(R.string.place_delivery_baby3) + "</label></div>" +
                        "                                        <div class=\"grid-50\" style=\"min-height: 26px;\">" +
                        "                                            <div class=\"inputValue\">" + pdfUtils.getValue(aCase.getCase_discharge_note() != null && aCase.getCase_discharge_note().getBaby3_del_place() != null ?
                        pdfUtils.getStringViaID(aCase.getCase_discharge_note().getBaby3_del_place(), DELV_PLACES) : "") + "</div>" +
                        "                                        </div>" +
                        "                                    </div>" +
                        "                                </div> <!--Place of Delivery -->" +
                        "                            </div>");
            }
            // Adds baby 4's row once the count reaches 4; higher counts add nothing more.
            if (aCase.getBabies() != null && (aCase.getBabies() != null && aCase.getBabies() >= 4)) {
                // Baby 4's date and time come from getPd_delv4_t() and its place from
                // getBaby4_del_place().
                datetime.append("<div class=\"grid-row\">" +
                        "                                <div class=\"grid-33\">" +
                        "                                    <div class=\"grid-row\">" +
                        "                                        <div class=\"grid-50\"><label>" + language.getText(R.string.date_of_delivery4) + "</label></div>" +
                        "                                        <div class=\"grid-50\" style=\"min-height: 26px;\">" +
                        "                                            <div class=\"inputValue\"> " + pdfUtils.getValue(GeneralUtils.getDisplayDate(aCase.getPd_delv4_t())) + " </div>" +
                        "                                        </div>" +
                        "                                    </div>" +
                        "                                </div> <!--Date of delivery -->" +
                        "                                <div class=\"grid-33\">" +
                        "                                    <div class=\"grid-row\">" +
                        "                                        <div class=\"grid-50\"><label>" + language.getText(R.string.time_of_delivery4) + "</label></div>" +
                        "                                        <div class=\"grid-50\" style=\"min-height: 26px;\">" +
                        "                                            <div class=\"inputValue\"> " + pdfUtils.getValue(GeneralUtils.getDisplayTime(aCase.getPd_delv4_t())) + " </div>" +
                        "                                        </div>" +
                        "                                    </div>" +
                        "                                </div> <!--Date of delivery -->" +
                        "                                <div class=\"grid-33\">" +
                        "                                    <div class=\"grid-row\">" +
                        "                                        <div class=\"grid-50\"><label>" + language.getText(R.string.place_delivery_baby4) + "</label></div>" +
                        "                                        <div class=\"grid-50\" style=\"min-height: 26px;\">" +
                        "                                            <div class=\"inputValue\">" + pdfUtils.getValue(aCase.getCase_discharge_note() != null && aCase.getCase_discharge_note().getBaby4_del_place() != null ?
                        pdfUtils.getStringViaID(aCase.getCase_discharge_note().getBaby4_del_place(), DELV_PLACES) : "") + "</div>" +
                        "                                        </div>" +
                        "                                    </div>" +
                        "                                </div> <!--Place of Delivery -->" +
                        "                            </div>");
            }
            return datetime.toString();
        }

        /**
         * Builds per-baby rows of delivery type and outcome from the delivery note. Each row is
         * wrapped in its own formGroup loopDelivery div, and getBasicInfo places the result inside
         * a second loopDelivery group, so these groups are nested.
         */
        private String getTypeAndOutComeDelivery(Case aCase) {
            StringBuilder type = new StringBuilder();
            // Row 1 follows the null-or-non-negative test; rows 2 to 4 follow count thresholds of
            // 2, 3 and 4.
            if (aCase.getBabies() == null || (aCase.getBabies() != null && aCase.getBabies() >= 0)) {
                // Type and outcome are null-checked separately against the note and the value
                // before lookup, and the lookup result or '' then goes through getValue. A
                // recorded type with no outcome therefore shows the type, while the outcome cell
                // gets getValue(''). The value cells set an inline width of 13% and no left
                // padding, and their inner divs a -20px left margin.
                type.append("<div class=\"formGroup loopDelivery\"><div class=\"grid-row\">" +
                        "                             <div class=\"grid-20\"><label>" + language.getText((aCase.getBabies() != null && aCase.getBabies() > 1) ? R.string.type_of_delivery1 : R.string.type_of_delivery) + "</label></div>" +
                        "                                <div class=\"grid-10\" style=\"width:13%; padding-left:0;\">" +
                        "                                     <div class=\"inputValue\" style=\"margin-left:-20px;\">" + pdfUtils.getValue((aCase.getCase_delivery_note() != null && aCase.getCase_delivery_note().getType_of_delivery1() != null ?
                        pdfUtils.getStringViaID(aCase.getCase_delivery_note().getType_of_delivery1(), TYPE_DELIVERY) : "")) + " </div>" +
                        "                                </div>" +
                        "                               <div class=\"grid-20\"><label>" + language.getText((aCase.getBabies() != null && aCase.getBabies() > 1) ? R.string.outcome_of_delivery1 : R.string.outcome_of_delivery) + "</label></div>" +
                        "                                <div class=\"grid-10\" style=\"width:13%; padding-left:0; min-height:26px;\">" +
                        "                                    <div class=\"inputValue\" style=\"margin-left:-20px;\">" + pdfUtils.getValue((aCase.getCase_delivery_note() != null && aCase.getCase_delivery_note().getOutcome_of_delivery1() != null ?
                        pdfUtils.getStringViaID(aCase.getCase_delivery_note().getOutcome_of_delivery1(), OUTCOME_DELIVERY) : "")) + " </div>" +
                        "                                </div>" +
                        "                            </div></div>");
            }
            // Baby 2's row needs a non-null count of at least 2.
            if (aCase.getBabies() != null && aCase.getBabies() >= 2) {
                // Reads getType_of_delivery2() and getOutcome_of_delivery2() under TYPE_DELIVERY
                // and OUTCOME_DELIVERY. The outcome label sits in its own grid-20 div, as in row
                // 1.
                type.append("<div class=\"formGroup loopDelivery\"><div class=\"grid-row\">" +
                        "                                <div class=\"grid-20\"><label>" + language.getText(R.string.type_of_delivery2) + "</label></div>" +
                        "                                <div class=\"grid-10\" style=\"width:13%; padding-left:0;\">" +
                        "                                     <div class=\"inputValue\" style=\"margin-left:-20px;\">" + pdfUtils.getValue((aCase.getCase_delivery_note() != null && aCase.getCase_delivery_note().getType_of_delivery2() != null ?
                        pdfUtils.getStringViaID(aCase.getCase_delivery_note().getType_of_delivery2(), TYPE_DELIVERY) : "")) + " </div>" +
                        "                                </div>" +
                        "                                <div class=\"grid-20\">" +
                        "                                    <label>" + language.getText(R.string.outcome_of_delivery2) + "</label>" +
                        "                                </div>" +
                        "                                <div class=\"grid-10\" style=\"width:13%; padding-left:0; min-height:26px;\">" +
                        "                                    <div class=\"inputValue\" style=\"margin-left:-20px;\">" + pdfUtils.getValue((aCase.getCase_delivery_note() != null && aCase.getCase_delivery_note().getOutcome_of_delivery2() != null ?
                        pdfUtils.getStringViaID(aCase.getCase_delivery_note().getOutcome_of_delivery2(), OUTCOME_DELIVERY) : "")) + " </div>" +
                        "                                </div>" +
                        "                            </div></div>");
            }
            // Baby 3's row needs a count of at least 3.
            if (aCase.getBabies() != null && aCase.getBabies() >= 3) {
                // Same cells as row 2, filled from getType_of_delivery3() and
                // getOutcome_of_delivery3().
                type.append("<div class=\"formGroup loopDelivery\"><div class=\"grid-row\">" +
                        "                                <div class=\"grid-20\"><label>" + language.getText(R.string.type_of_delivery3) + "</label></div>" +
                        "                                <div class=\"grid-10\" style=\"width:13%; padding-left:0;\">" +
                        "                                    <div class=\"inputValue\" style=\"margin-left:-20px;\">" + pdfUtils.getValue((aCase.getCase_delivery_note() != null && aCase.getCase_delivery_note().getType_of_delivery3() != null ?
                        pdfUtils.getStringViaID(aCase.getCase_delivery_note().getType_of_delivery3(), TYPE_DELIVERY) : "")) + " </div>" +
                        "                                </div>" +
                        "                                <div class=\"grid-20\">" +
                        "                                    <label>" + language.getText(R.string.outcome_of_delivery3) + "</label>" +
                        "                                </div>" +
                        "                                <div class=\"grid-10\" style=\"width:13%; padding-left:0; min-height:26px;\">" +
                        "                                    <div class=\"inputValue\" style=\"margin-left:-20px;\">" + pdfUtils.getValue((aCase.getCase_delivery_note() != null && aCase.getCase_delivery_note().getOutcome_of_delivery3() != null ?
                        pdfUtils.getStringViaID(aCase.getCase_delivery_note().getOutcome_of_delivery3(), OUTCOME_DELIVERY) : "")) + " </div>" +
                        "                                </div>" +
                        "                            </div></div>");
            }
            // Baby 4's row needs a count of at least 4; no fifth row exists.
            if (aCase.getBabies() != null && aCase.getBabies() >= 4) {
                // Same cells again, filled from getType_of_delivery4() and
                // getOutcome_of_delivery4().
                type.append("<div class=\"formGroup loopDelivery\"><div class=\"grid-row\">" +
                        "                                <div class=\"grid-20\"><label>" + language.getText(R.string.type_of_delivery4) + "</label></div>" +
                        "                                <div class=\"grid-10\" style=\"width:13%; padding-left:0;\">" +
                        "                                    <div class=\"inputValue\" style=\"margin-left:-20px;\">" + pdfUtils.getValue((aCase.getCase_delivery_note() != null && aCase.getCase_delivery_note().getType_of_delivery4() != null ?
                        pdfUtils.getStringViaID(aCase.getCase_delivery_note().getType_of_delivery4(), TYPE_DELIVERY) : "")) + " </div>" +
                        "                                </div>" +
                        "                                <div class=\"grid-20\">" +
                        "                                    <label>" + language.getText(R.string.outcome_of_delivery4) + "</label>" +
                        "                                </div>" +
                        "                                <div class=\"grid-10\" style=\"width:13%; padding-left:0; min-height:26px;\">" +
                        "                                     <div class=\"inputValue\" style=\"margin-left:-20px;\">" + pdfUtils.getValue((aCase.getCase_delivery_note() != null && aCase.getCase_delivery_note().getOutcome_of_delivery4() != null ?
                        pdfUtils.getStringViaID(aCase.getCase_delivery_note().getOutcome_of_delivery4(), OUTCOME_DELIVERY) : "")) + " </div>" +
                        "                                </div>" +
                        "                            </div></div>");
            }
            return type.toString();
        }

        /**
         * Builds, for each baby, the coded complications, an optional free-text complication line,
         * and whether the baby was referred to SNCU, all from the discharge note. Baby 1's rows
         * follow the null-or-non-negative test, and babies 2 to 4 follow count thresholds.
         */
        private String getBabyCompAndRefStatus(Case aCase) {
            StringBuilder mother_and_baby_comp = new StringBuilder();
            // A null count or any count of zero or more adds baby 1's rows, with labels switching
            // to numbered forms above one baby.
            if (aCase.getBabies() == null || (aCase.getBabies() != null && aCase.getBabies() >= 0)) {
                // With no note, '' is still passed to getStringViaIDs instead of skipping the
                // call, while the SNCU cell writes '' without calling getStringViaID. The
                // free-text row is added only when the note exists and its text is non-empty.
                // Inside that row the note is dereferenced again, and the check before it keeps
                // that dereference from hitting null.
                mother_and_baby_comp.append("<div class=\"formGroup\">" +
                        "                            <div class=\"grid-row\">" +
                        "                                <div class=\"grid-100\" style=\"margin-bottom:5px;\">" +
                        "                                    <div class=\"grid-row\">" +
                        "                                       <div class=\"grid-25\"><label>" + language.getText((aCase.getBabies() != null && aCase.getBabies() > 1) ? R.string.baby1_complications : R.string.baby_complications) + "</label></div>" +
                        "                                        <div class=\"grid-75\">" +
                        "                                           <div class=\"inputValue\">" + pdfUtils.getStringViaIDs((aCase.getCase_discharge_note() != null ? aCase.getCase_discharge_note().getBaby1_comp_items() : ""), BABY_CMPLCTION) + "</div>" +
                        "                                        </div>" +
                        "                                    </div>" +
                        "                                </div> <!--Baby complications -->" +
                        "                            </div>" +
                        "                        </div>" +
                        ((aCase.getCase_discharge_note() != null && !TextUtils.isEmpty(aCase.getCase_discharge_note().getBaby1_comp_othr())) ? "<div class=\"formGroup\">" +
                                "                            <div class=\"grid-row\">" +
                                "                                <div class=\"grid-100\" style=\"margin-bottom:5px;\">" +
                                "                                    <div class=\"grid-row\">" +
                                "                                       <div class=\"grid-25\"><label>" + language.getText((aCase.getBabies() != null && aCase.getBabies() > 1) ? R.string.describe_any_other_complication1 : R.string.describe_any_other_complication) + "</label></div>" +
                                "                                        <div class=\"grid-75\">" +
                                "                                           <div class=\"inputValue\">" + pdfUtils.getValue((aCase.getCase_discharge_note().getBaby1_comp_othr())) + "</div>" +
                                "                                        </div>" +
                                "                                    </div>" +
                                "                                </div> <!--Baby complications -->" +
                                "                            </div>" +
                                "                        </div>" : "") +
                        "              <div class=\"formGroup\">" +
                        "                            <div class=\"grid-row\">" +
                        "                                <div class=\"grid-100\" style=\"margin-bottom:-4px;\">" +
                        "                                    <div class=\"grid-row\">" +
                        "                                        <div class=\"grid-25\"><label>" + language.getText((aCase.getBabies() != null && aCase.getBabies() > 1) ? R.string.wether_baby1_referred_to_sncu : R.string.wether_baby_referred_to_sncu) + "</label></div>" +
                        "                                        <div class=\"grid-75\">" +
                        "                                            <div class=\"inputValue\">" + (aCase.getCase_discharge_note() != null ? pdfUtils.getStringViaID(aCase.getCase_discharge_note().getBaby1_ref_to_sncu(), BABY_SNCU) : "") + "</div>" +
                        "                                        </div>" +
                        "                                    </div>" +
                        "                                </div> <!--Whether baby referred -->" +
                        "                            </div>" +
                        "                        </div>");
            }
            // Babies 2 to 4 add the same three rows with numbered labels once the count reaches
            // their number.
            if (aCase.getBabies() != null && aCase.getBabies() >= 2) {
                // Baby 2's complication ids come from getBaby2_comp_items(), with '' passed when
                // there is no note. Its free-text line needs non-empty getBaby2_comp_othr(), and
                // its SNCU answer comes from getBaby2_ref_to_sncu() under BABY_SNCU.
                mother_and_baby_comp.append("<div class=\"formGroup\">" +
                        "                            <div class=\"grid-row\">" +
                        "                                <div class=\"grid-100\" style=\"margin-bottom:5px;\">" +
                        "                                    <div class=\"grid-row\">" +
                        "                                        <div class=\"grid-25\"><label>" + language.getText(R.string.baby2_complications) + "</label></div>" +
                        "                                        <div class=\"grid-75\">" +
                        "                                           <div class=\"inputValue\">" + pdfUtils.getStringViaIDs((aCase.getCase_discharge_note() != null ? aCase.getCase_discharge_note()
            .getBaby2_comp_items() : ""), BABY_CMPLCTION) + "</div>" +
            "                                        </div>" +
            "                                    </div>" +
            "                                </div> <!--Baby complications -->" +
            "                            </div>" +
            "                        </div>" +
            (aCase.getCase_discharge_note() != null && !TextUtils.isEmpty(aCase.getCase_discharge_note().getBaby2_comp_othr()) ? "<div class=\"formGroup\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-100\" style=\"margin-bottom:5px;\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-25\"><label>" + language.getText(R.string.describe_any_other_complication2) + "</label></div>" +
                    "                                        <div class=\"grid-75\">" +
                    "                                           <div class=\"inputValue\">" + pdfUtils.getValue((aCase.getCase_discharge_note().getBaby2_comp_othr())) + "</div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--Baby complications -->" +
                    "                            </div>" +
                    "                        </div>" : "") +
            "                 <div class=\"formGroup\">" +
            "                            <div class=\"grid-row\">" +
            "                                <div class=\"grid-100\" style=\"margin-bottom:-4px;\">" +
            "                                    <div class=\"grid-row\">" +
            "                                        <div class=\"grid-25\"><label>" + language.getText(R.string.wether_baby2_referred_to_sncu) + "</label></div>" +
            "                                        <div class=\"grid-75\">" +
            "                                            <div class=\"inputValue\">" + (aCase.getCase_discharge_note() != null ? pdfUtils.getStringViaID(aCase.getCase_discharge_note().getBaby2_ref_to_sncu(), BABY_SNCU) : "") + "</div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--Whether baby referred -->" +
                    "                            </div>" +
                    "                        </div>");
            }
            // Baby 3's rows need a count of at least 3.
            if (aCase.getBabies() != null && aCase.getBabies() >= 3) {
                // Same three rows filled from the baby 3 getters; the free-text row again depends
                // on the note existing and its text being non-empty.
                mother_and_baby_comp.append("<div class=\"formGroup\">" +
                        "                            <div class=\"grid-row\">" +
                        "                                <div class=\"grid-100\" style=\"margin-bottom:5px;\">" +
                        "                                    <div class=\"grid-row\">" +
                        "                                        <div class=\"grid-25\"><label>" + language.getText(R.string.baby3_complications) + "</label></div>" +
                        "                                        <div class=\"grid-75\">" +
                        "                                            <div class=\"inputValue\">" + pdfUtils.getStringViaIDs((aCase.getCase_discharge_note() != null ? aCase.getCase_discharge_note()
            .getBaby3_comp_items() : ""), BABY_CMPLCTION) + "</div>" +
            "                                        </div>" +
            "                                    </div>" +
            "                                </div> <!--Baby complications -->" +
            "                            </div>" +
            "                        </div>" +
            (aCase.getCase_discharge_note() != null && !TextUtils.isEmpty(aCase.getCase_discharge_note().getBaby3_comp_othr()) ? "<div class=\"formGroup\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-100\" style=\"margin-bottom:5px;\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-25\"><label>" + language.getText(R.string.describe_any_other_complication3) + "</label></div>" +
                    "                                        <div class=\"grid-75\">" +
                    "                                            <div class=\"inputValue\">" + pdfUtils.getValue((aCase.getCase_discharge_note().getBaby3_comp_othr())) + "</div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--Baby complications -->" +
                    "                            </div>" +
                    "                        </div>" : "") +
            "              <div class=\"formGroup\">" +
            "                            <div class=\"grid-row\">" +
            "                                <div class=\"grid-100\" style=\"margin-bottom:-4px;\">" +
            "                                    <div class=\"grid-row\">" +
            "                                        <div class=\"grid-25\"><label>" + language.getText(R.string.wether_baby3_referred_to_sncu) + "</label></div>" +
            "                                        <div class=\"grid-75\">" +
            "                                            <div class=\"inputValue\">" + (aCase.getCase_discharge_note() != null ? pdfUtils.getStringViaID(aCase.getCase_discharge_note().getBaby3_ref_to_sncu(), BABY_SNCU) : "") + "</div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--Whether baby referred -->" +
                    "                            </div>" +
                    "                        </div>");
            }

            // Baby 4's rows need a count of at least 4.
            if (aCase.getBabies() != null && aCase.getBabies() >= 4) {
                // Same three rows filled from the baby 4 getters, with the
                // describe_any_other_complication4 label on the free-text line.
                mother_and_baby_comp.append("<div class=\"formGroup\">" +
                        "                            <div class=\"grid-row\">" +
                        "                                <div class=\"grid-100\" style=\"margin-bottom:5px;\">" +
                        "                                    <div class=\"grid-row\">" +
                        "                                        <div class=\"grid-25\"><label>" + language.getText(R.string.baby4_complications) + "</label></div>" +
                        "                                        <div class=\"grid-75\">" +
                        "                                            <div class=\"inputValue\">" + pdfUtils.getStringViaIDs((aCase.getCase_discharge_note() != null ? aCase.getCase_discharge_note()
            .getBaby4_comp_items() : ""), BABY_CMPLCTION) + "</div>" +
            "                                        </div>" +
            "                                    </div>" +
            "                                </div> <!--Baby complications -->" +
            "                            </div>" +
            "                        </div>" +
            (aCase.getCase_discharge_note() != null && !TextUtils.isEmpty(aCase.getCase_discharge_note().getBaby4_comp_othr()) ? "<div class=\"formGroup\">" +
                    "                            <div class=\"grid-row\">" +
                    "                                <div class=\"grid-100\" style=\"margin-bottom:5px;\">" +
                    "                                    <div class=\"grid-row\">" +
                    "                                        <div class=\"grid-25\"><label>" + language.getText(R.string.describe_any_other_complication4) + "</label></div>" +
                    "                                        <div class=\"grid-75\">" +
                    "                                            <div class=\"inputValue\">" + pdfUtils.getValue((aCase.getCase_discharge_note().getBaby4_comp_othr())) + "</div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--Baby complications -->" +
                    "                            </div>" +
                    "                        </div>" : "") +
            "                <div class=\"formGroup\">" +
            "                            <div class=\"grid-row\">" +
            "                                <div class=\"grid-100\" style=\"margin-bottom:-4px;\">" +
            "                                    <div class=\"grid-row\">" +
            "                                        <div class=\"grid-25\"><label>" + language.getText(R.string.wether_baby4_referred_to_sncu) + "</label></div>" +
            "                                        <div class=\"grid-75\">" +
            "                                           <div class=\"inputValue\">" + (aCase.getCase_discharge_note() != null ? pdfUtils.getStringViaID(aCase.getCase_discharge_note().getBaby4_ref_to_sncu(), BABY_SNCU) : "") + "</div>" +
                    "                                        </div>" +
                    "                                    </div>" +
                    "                                </div> <!--Whether baby referred -->" +
                    "                            </div>" +
                    "                        </div>");
            }
            return mother_and_baby_comp.toString();
        }

        /**
         * Fetches the referral slip of the case's parent record. When the parent id is zero or
         * less, or the query returns null or no rows, the method returns a new ReferralSlip
         * instead of null, so callers chain getters on the result without checking it. A fallback
         * slip holds whatever a newly constructed ReferralSlip holds.
         */
        private ReferralSlip getReferalData(Case aCase) {
            // Parent ids of 0 or below skip the database entirely.
            if (aCase.getParent_id() > 0) {
                // One query per call; the callers in getDetailsOfBaby call this once for each
                // referral cell they fill.
                List referralSlipList = DataProvider.getInstance().getReferalData(aCase.getParent_id());
                if (referralSlipList != null && referralSlipList.size() > 0) {
                    // Only the first row is used. Any other slips returned for the same parent are
                    // ignored, in whatever order DataProvider.getReferalData returns them.
                    return (ReferralSlip) referralSlipList.get(0);
                }
            }
            // A new object is created on every fallback and is not cached, so a baby with three
            // referral cells builds three of them.
            return new ReferralSlip();
        }
    }
}
