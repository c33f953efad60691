/*
 * Reads one page of localized report entries from the local database and wraps the finished list
 * in an observable.
 */
package com.zenrezo.asman.mvp.md_reports;

import com.zenrezo.asman.App;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;

import java.util.List;

import rx.Observable;

public class ReportsModel implements IReportsInteracter.Model {
    public static final String TAG = "ReportsModel";

    @Override
    public Observable<List<AppCategoryItemsI18n>> getReports(int page) {
        DataProvider dataProvider = DataProvider.getInstance();
        // Selects name and description rows in the user's app language for items of the category
        // coded REPORT, in display order; page is zero-based, so with a page length of 20, page 2
        // skips 40 rows.
        String query = "select app_category_items_i18n.* from app_category_items_i18n left join app_category_items on app_category_items_i18n.foreign_key=app_category_items.id  where  app_category_id=(select id from app_categories where app_categories.code='REPORT') and locale='" + App.getCredentials().getAppLanguage().code
                + "' and (app_category_items_i18n.field='name' or app_category_items_i18n.field='description')  order by Display_Order limit " + AppConstants.PAGE_LENGTH + " offset " + (AppConstants.PAGE_LENGTH * page);
        // The query runs as soon as getReports is called, on the caller's thread, not when the
        // observable is subscribed.
        return Observable.just(dataProvider.getTableRecordsGeneric(AppCategoryItemsI18n.class, query));
    }
}
