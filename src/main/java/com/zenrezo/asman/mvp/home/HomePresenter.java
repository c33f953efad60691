/*
 * Drives the home screen. Each request method subscribes to an Observable from HomeModel and sends
 * the emitted value, or the error, to callbacks on the view. The two navigation methods call the
 * view directly. The view and the model are the inherited mView and mModel fields, and both are
 * set in the constructor, so the presenter is ready to use once it is built. Each Subscription is
 * passed to addSubscribe, and nothing in this class unsubscribes on its own.
 */
package com.zenrezo.asman.mvp.home;

import com.zenrezo.asman.App;
import com.zenrezo.asman.localDB.data_model.CaseSheetsMaster;
import com.zenrezo.asman.localDB.data_model.Devices;
import com.zenrezo.asman.localDB.data_model.RSCCallLogs;
import com.zenrezo.asman.localDB.data_model.StatData;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.APIResultDataInArray;
import com.zenrezo.asman.object.Tablet;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;

public class HomePresenter extends IHomeInteracter.Presenter {
    private static final String TAG = HomePresenter.class.getSimpleName();

    /**
     * Builds its own HomeModel rather than receiving one, so each presenter instance has a
     * separate model.
     */
    public HomePresenter(IHomeInteracter.View mView) {
        this.mView = mView;
        mModel = new HomeModel();
    }

    @Override
    public void insertRecordInCaseSheetMasterTable(String timeStamp, String code, String route, boolean isPO, boolean isCached) {
        // Arguments reach the model by position: timeStamp fills the model's caseName parameter,
        // code fills caseCode, route fills caseType, isPO fills isProxyOrtho and isCached fills
        // isCachedData.
        Subscription subscription = mModel.insertRecordInCaseSheetMasterTable(timeStamp, code, route, isPO, isCached)
                .subscribe(new Subscriber<CaseSheetsMaster>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.log(TAG, e.getMessage());
                        // Insertion failures reach the view with only the exception message, and
                        // that message can be null.
                        mView.onCaseRecordInsertionError(e.getMessage());
                    }

                    @Override
                    public void onNext(CaseSheetsMaster result) {
                        // The inserted row is logged by its case name before the view receives the
                        // full record.
                        Logger.log(TAG, result.getCase_name());
                        mView.onCaseRecordInsertSuccessfully(result);
                    }
                });
        addSubscribe(subscription);
    }

    @Override
    public void getStatData(String startDate, String endDate, String facilityCode) {
        // The splash is shown before subscribing, so it appears even if the model fails at once,
        // and none of the callbacks below hides it.
        mView.showSplash();
        // facilityCode is passed into the model's status parameter position.
        Subscription subscription = mModel.getStatData(startDate, endDate, facilityCode)
                .subscribe(new Subscriber<APIResult<StatData>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                        mView.onFail(e.getMessage());
                    }

                    @Override
                    public void onNext(APIResult<StatData> result) {
                        // A null result, or a result with null data, is dropped without notice, so
                        // the view gets neither updateHomeScreen nor onFail for it.
                        if (result != null && result.getData() != null) {
                            Logger.log(TAG, result.toString());
                            mView.updateHomeScreen(result);
                        }
                    }
                });
        addSubscribe(subscription);
    }

    @Override
    public void getReferralData(String startDate, String endDate, String facilityCode) {
        mView.showSplash();
        // Follows the same flow as getStatData, but the data goes to updateReferralInfo and no
        // success log is written.
        Subscription subscription = mModel.getReferralData(startDate, endDate, facilityCode)
                .subscribe(new Subscriber<APIResult<StatData>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                        mView.onFail(e.getMessage());
                    }

                    @Override
                    public void onNext(APIResult<StatData> result) {
                        if (result != null && result.getData() != null) {
                            mView.updateReferralInfo(result);
                        }
                    }
                });
        addSubscribe(subscription);
    }

    @Override
    public void navigateToCaseManagement() {
        mView.openCaseManagement();
    }

    @Override
    public void navigateToMyDashBoard() {
        mView.openMyDashboard();
    }

    @Override
    public void getAllUsersFromDB() {
        Subscription subscription = mModel.getAllUsersFromDB()
                .subscribe(new Subscriber<List<Devices>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Query failures are only logged, and the view is not told about them.
                        Logger.log(TAG, e.getMessage());
                    }

                    @Override
                    public void onNext(List<Devices> data) {
                        // A null or empty list is skipped, so updateUserListPopupMenu is never
                        // called with an empty list.
                        if (data != null && data.size() > 0) {
                            mView.updateUserListPopupMenu(data);
                        }
                    }
                });
        addSubscribe(subscription);
    }

    @Override
    public void getHealthCenterName() {
        Subscription subscription = mModel.getHealthCenterName()
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Errors are swallowed here, with no log entry and no view callback.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(String result) {
                        if (result != null) {
                            mView.updateHealthCenterName(result);
                        }
                    }
                });
        addSubscribe(subscription);
    }

    @Override
    public void getRSCCAllDetails() {
        Subscription subscription = mModel.getRSCCalllogs()
                .subscribe(new Subscriber<APIResultDataInArray<RSCCallLogs>>() {
                    // In RxJava 1, onStart runs when subscribe is called, before any emission, so
                    // the progress bar covers the whole request; onCompleted and onError both hide
                    // it.
                    @Override
                    public void onStart() {
                        super.onStart();
                        mView.showProgressBar();
                    }

                    @Override
                    public void onCompleted() {
                        mView.hideProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideProgressBar();
                    }

                    @Override
                    public void onNext(APIResultDataInArray<RSCCallLogs> result) {
                        // Only a null wrapper is skipped, and its data list goes to the view
                        // exactly as returned, which may be null.
                        if (result != null) {
                            mView.openRSCCallLogs(result.getData());
                        }
                    }
                });
        addSubscribe(subscription);

    }

    @Override
    public void isNeedToDownloadDatabase(float delayMonths) {
        Subscription subscription = mModel.isNeedToDownloadDatabase(delayMonths)
                .subscribe(new Subscriber<APIResult<Boolean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Uses toString rather than getMessage, so the exception type appears in
                        // the log as well as its message.
                        Logger.log(TAG, "Error in isNeedToDownloadDatabase() method call: Error msg is:" + e.toString(), Logger.LogType.ERROR);
                    }

                    @Override
                    public void onNext(APIResult<Boolean> result) {
                        Logger.log(TAG, "isNeedToDownloadDatabase " + result.toString());
                        // A successful false reply raises the assets update alert, a successful
                        // true reply records the current time as the last assets update, and an
                        // unsuccessful reply does nothing.
                        if (result.isSuccess() && !result.getData()) {
                            // UI need to be updated.
                            mView.showAssetsUpdateAlert();
                        } else if (result.isSuccess() && result.getData()) {
                            Tablet tablet = App.getCredentials();
                            Calendar calendar = Calendar.getInstance();
                            // The stamp is local time in the pattern yyyy-MM-dd HH:mm:ss, always
                            // 19 characters, taken from a fresh Calendar at the moment the reply
                            // arrives.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                            tablet.setLastUpdateAssetsDateTime(simpleDateFormat.format(calendar.getTime()));
                            // The changed Tablet is passed back to App.setCredentials after the
                            // setter, so the new time travels with the rest of the credentials.
                            App.setCredentials(tablet);
                        }
                    }
                });
        addSubscribe(subscription);
    }
}
