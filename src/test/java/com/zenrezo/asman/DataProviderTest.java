/*
 * Checks the local database layer in three steps: category items of downloaded master data by code
 * and language, a case sheet field written twice, and a batch of vital readings. The first test
 * needs a local server and a signed-in start, because the master data exists only after the splash
 * has downloaded it. The other two tests create a case master row through HomeModel and read back
 * what the models and DataProvider wrote. DataProvider is used as a singleton, so every step reads
 * the same database that the writes went to.
 */
package com.zenrezo.asman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;

import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategories;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.CaseSheets;
import com.zenrezo.asman.localDB.data_model.CaseSheetsMaster;
import com.zenrezo.asman.mvp.admission_profile.AdmissionProfileModel;
import com.zenrezo.asman.mvp.home.HomeModel;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.ui.activity.SplashActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The data layer on the database the build makes: category lookups over the master
 * data the app downloads, and a case sheet field kept once and updated in place.
 */
@RunWith(RobolectricTestRunner.class)
public class DataProviderTest {

  @Test
  public void categoryItemsOfTheDownloadedMastersByCodeAndLanguage() throws Exception {
    // The server is closed at the end of the try block, after every lookup has run.
    try (LocalServer server = LocalServer.start().pointAppAt()) {
      signIn();
      DataProvider<Object> data = DataProvider.getInstance();
      // Both lists come from the same category key, so the items at the same position describe the
      // same option in two languages.
      List<AppCategoryItemsI18n> english = data.getGategoryItems(AppCategories.AppCategoryKeys.SEX_BABY, Language.AppLanguage.ENGLISH);
      List<AppCategoryItemsI18n> hindi = data.getGategoryItems(AppCategories.AppCategoryKeys.SEX_BABY, Language.AppLanguage.HINDI);
      // contents keeps the list order, so this checks the order of the options as well as their
      // texts.
      assertEquals(Arrays.asList("Male", "Female", "Ambiguous"), contents(english));
      assertEquals(Arrays.asList("पुरुष", "महिला", "अस्पष्ट"), contents(hindi));
      // A screen checks an option by its item id and compares it with the id of a code.
      int female = data.getNidFromCode("SEX_BABY_2");
      assertTrue(female > 0);
      // The second item in each language points through its foreign key to the same id, so a
      // choice made in Hindi matches the English code.
      assertEquals(female, english.get(1).getForeign_key());
      assertEquals(female, hindi.get(1).getForeign_key());
      // A code with no row gives 0 rather than an exception, so 0 means "no such code".
      assertEquals(0, data.getNidFromCode("NO_SUCH_CODE"));
    }
  }

  @Test
  public void admissionFieldIsKeptOnceAndUpdatedInPlace() {
    // toBlocking().first() waits for the observable, so the master row exists before its id is
    // read.
    CaseSheetsMaster master = new HomeModel().insertRecordInCaseSheetMasterTable("Asha", "IPD-7", "", false, true)
        .toBlocking().first();
    assertTrue(master.getId() > 0);
    Case admission = new Case();
    admission.setParent_id(master.getId());
    AdmissionProfileModel model = new AdmissionProfileModel();
    model.insertOrUpdateRecordCSFTable(admission, "case_name", "Asha").toBlocking().first();
    // Writing the same field again must update the row, not add a second one; the two assertions
    // on rows below check both the count and the value.
    model.insertOrUpdateRecordCSFTable(admission, "case_name", "Asha Devi").toBlocking().first();

    DataProvider<Object> data = DataProvider.getInstance();
    List<CSF> rows = data.getTableRecords(new CSF(), CSF.class, -1, "cs_parent_id=" + master.getId(), null);
    assertEquals(1, rows.size());
    assertEquals("Asha Devi", rows.get(0).getParam_value());
    // The case sheet's case_name column follows the latest field value too, not only the CSF
    // table.
    List<CaseSheets> sheets = data.getTableRecords(new CaseSheets(), CaseSheets.class, -1, "parent_id=" + master.getId(), null);
    assertEquals(1, sheets.size());
    assertEquals("Asha Devi", sheets.get(0).getCase_name());
  }

  @Test
  public void batchWithTwoReadingsOfAVitalKeepsBoth() throws Exception {
    CaseSheetsMaster master = new HomeModel().insertRecordInCaseSheetMasterTable("Rani", "IPD-8", "", false, true)
        .toBlocking().first();
    List<CSF> batch = new ArrayList<>();
    // The fields are value and time pairs in order: each temperature reading is followed by its
    // time.
    for (String[] field : new String[][]{{"ip_temp", "98.6"}, {"ip_temp_t", "2024-01-01 10:00:00"},
        {"ip_temp", "99.1"}, {"ip_temp_t", "2024-01-01 11:00:00"}}) {
      CSF row = new CSF();
      row.setCs_parent_id(master.getId());
      row.setParam_name(field[0]);
      row.setParam_value(field[1]);
      batch.add(row);
    }
    DataProvider<Object> data = DataProvider.getInstance();
    data.insert_csf(batch, AppConstants.ActiveStatus.ACTIVE);
    // Two rows with the same parameter name are both kept, each paired with the time that follows
    // it and ordered by id; a batch that kept only the last reading would leave one row.
    assertEquals("[{\"vital_v\":\"98.6\",\"vital_t\":\"2024-01-01 10:00:00\"},{\"vital_v\":\"99.1\",\"vital_t\":\"2024-01-01 11:00:00\"}]",
        data.getDataFromQuery("SELECT vital_v, vital_t FROM case_monitorings WHERE case_id=" + master.getId() + " ORDER BY id").toString());
  }

  private static List<String> contents(List<AppCategoryItemsI18n> items) {
    List<String> texts = new ArrayList<>();
    for (AppCategoryItemsI18n item : items) {
      texts.add(item.getContent());
    }
    return texts;
  }

  /** The start as StartTest runs it: the splash signs in and downloads the master data. */
  private static void signIn() throws Exception {
    // Grants every permission the manifest requests, so the splash can run without waiting for a
    // permission answer.
    shadowOf(App.getContext()).grantPermissions(App.getContext().getPackageManager()
        .getPackageInfo(App.getContext().getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS)
        .requestedPermissions);
    Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    // Accepts the first dialog the splash shows so that sign-in and the download can go on.
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // The splash starting its next activity marks the end of the download; the category lookups
    // depend on that data.
    assertTrue(Host.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null, 30));
  }
}
