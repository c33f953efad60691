/*
 * Declares the contract for the pending-cases screen: a View that shows case lists, high-risk ids,
 * stats and referral-slip results, a Presenter base class that turns screen requests into Model
 * calls, and a Model that returns RxJava Observables of API results. The Presenter takes user
 * actions and filter values, asks the Model for data and pushes each outcome back through the View
 * callbacks, bracketing the work with the progress bar calls.
 */
package com.zenrezo.asman.mvp.cm_pending_cases;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.base.BaseView;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.localDB.data_model.PendingInformation;
import com.zenrezo.asman.localDB.data_model.Stats;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.APIResultDataInArray;

import java.util.List;

import rx.Observable;

public interface IPendingCasesInteractor {

    interface View extends BaseView {
        void displayPendingCasesData(List<PendingInformation> data);

        /**
         * Receives the high-risk id list; the presenter calls it only when that list is non-empty.
         */
        void displayHighRiskOnSuccess(List<Integer> data);

        /**
         * Receives the error message when posting a referral slip finish or cancel time fails.
         */
        void onFail(String message);
        void onReferralSlipFinishSuccess(APIResult referralSlipFinishResponse);
        void onReferralSlipCancelSuccess(APIResult referralSlipCancelResponse);
        /**
         * Receives the whole stats result, and only when the server marked it successful.
         */
        void updateStats(APIResult<Stats> result);


        void hideProgressBar();

        void showProgressBar();

        /**
         * Shows the text of a failed request; hideMessageView clears it when a new case load
         * starts.
         */
        void showMessageView(String message);

        void hideMessageView();
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * Loads a page of pending cases for the logged-in user's own institute or device-mapped
         * areas, with no other filters.
         */
        public abstract void getCaseSheetData(int page);
        /**
         * Loads a page of pending cases for the given filters; when both instituteId and areaId
         * are null, the user's credentials decide which one is used.
         */
        public abstract void getCaseSheetData(String instituteId, String areaId,AppConstants.ActiveStatus active, String facility, String geo, String stage, String state, String district, String areaName, int page, String instituteName, String location);
        public abstract void postReferralSlipFinishTime(String referralSlipFinishId, String userId, String finishTime);
        public abstract void postReferralSlipCancelTime(String referralSlipCancelId, String userId, String cancelTime);
        public abstract void getHighRisk(String areaId);
        /**
         * When neither an institute nor an area id is given, the areas mapped to this device are
         * used.
         */
        public abstract void getStats(String instituteId, String areaId, AppConstants.ActiveStatus active, String facility, String geo, String stage, String state, String district, String areaName, int page, String instituteName, String blockId);

    }

    interface Model extends BaseModel {
        /**
         * Returns pending cases from the server, or from the local database when the device is
         * offline.
         */
        Observable<APIResultDataInArray<PendingInformation>> getCaseManagementData(String stage, AppConstants.ActiveStatus active, String instituteId,
                                                                                   String areaId, String facility, String geo,
                                                                                   String state, String district, String areaName,
                                                                                   String filter1, int page, String instituteName, String location);

        Observable<APIResult> postReferralSlipFinishTime(String referralSlipFinishId, String userId, String finishTime);
        Observable<APIResult> postReferralSlipCancelTime(String referralSlipCancelId, String userId, String cancelTime);
        Observable<APIResult<List<Integer>>> getHighRisk(String areaId);
        Observable<APIResult<Stats>> getStats(String stage, AppConstants.ActiveStatus active, String instituteId, String areaId, String facility,
                                              String geo, String state, String district, String areaName, String filter1, int page, String instituteName,
                                              String instituteTypeId);


    }
}
