/*
 * Defines the home screen contract in model-view-presenter form. The view interface receives
 * results and navigation calls, the model returns an RxJava Observable for each data request, and
 * the abstract presenter links the two through BasePresenter, typed on this view and model.
 * HomePresenter implements the presenter side.
 */
package com.zenrezo.asman.mvp.home;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.base.BaseView;
import com.zenrezo.asman.localDB.data_model.CaseSheetsMaster;
import com.zenrezo.asman.localDB.data_model.Devices;
import com.zenrezo.asman.localDB.data_model.RSCCallLogs;
import com.zenrezo.asman.localDB.data_model.StatData;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.APIResultDataInArray;

import java.util.List;

import rx.Observable;

public interface IHomeInteracter {
    /**
     * Not every open method here is called from HomePresenter, but a view must still implement all
     * of them.
     */
    interface View extends BaseView {
        void openCaseManagement();

        void openCacheData();

        void openSettings();

        void openMyDashboard();

        void openReports();

        void openRegisterAndReports();

        void openGames();

        void openTrainingModule();

        void showAssetsUpdateAlert();

        void openAbout();

        void openFaQ();

        void openHelpAndFeedback();

        void openDoctorOnDuty();

        void onFail(String error);

        void updateHomeScreen(APIResult<StatData> result);

        void updateReferralInfo(APIResult<StatData> result);

        void updateUserListPopupMenu(List<Devices> devices);

        void onCaseRecordInsertSuccessfully(CaseSheetsMaster sheet);

        void onCaseRecordInsertionError(String error);

        void updateHealthCenterName(String healthCenterName);

        void openRSCCallLogs(List<RSCCallLogs> logs);

        void showProgressBar();

        void hideProgressBar();

        void showSplash();
    }

    interface Model extends BaseModel {
        /**
         * Results wrapped in APIResult expose isSuccess, getData and getMessage, and presenters
         * check these before passing data on.
         */
        Observable<CaseSheetsMaster> insertRecordInCaseSheetMasterTable(String caseName, String caseCode, String caseType, boolean isProxyOrtho, boolean isCachedData);

        Observable<APIResult<StatData>> getStatData(String startDate, String endDate, String status);

        Observable<APIResult<StatData>> getReferralData(String startDate, String endDate, String status);

        Observable<List<Devices>> getAllUsersFromDB();

        Observable<String> getHealthCenterName();

        /**
         * A successful true reply leads the presenter to stamp the last assets update time, and a
         * successful false reply leads it to show the update alert.
         */
        Observable<APIResult<Boolean>> isNeedToDownloadDatabase(float delayMonth);

        Observable<APIResultDataInArray<RSCCallLogs>> getRSCCalllogs();
    }

    /**
     * Parameter names here can differ from the model's names for the same value; for example,
     * status receives a facility code in HomePresenter.
     */
    abstract class Presenter extends BasePresenter<IHomeInteracter.View, Model> {
        public abstract void insertRecordInCaseSheetMasterTable(String timeStamp, String code, String route, boolean isPO, boolean isCached);

        public abstract void getStatData(String startDate, String endDate, String status);

        public abstract void getReferralData(String startDate, String endDate, String status);

        public abstract void navigateToCaseManagement();

        public abstract void navigateToMyDashBoard();

        public abstract void getAllUsersFromDB();

        public abstract void getHealthCenterName();

        public abstract void getRSCCAllDetails();

        public abstract void isNeedToDownloadDatabase(float delayMonth);
    }
}
