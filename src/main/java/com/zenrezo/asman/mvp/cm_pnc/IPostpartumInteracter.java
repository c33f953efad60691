/*
 * Declares the contract for the postpartum case screen as three nested parts: a View that receives
 * results, a Model that supplies them as RxJava Observables, and an abstract Presenter bound to
 * both through BasePresenter's type parameters. The Model returns case sheets, high-risk ids,
 * stats and referral slip finish or cancel outcomes wrapped in APIResult types. The View has a
 * callback for each kind of result, plus progress, message and failure controls. The Presenter
 * exposes plain-argument methods that correspond to the Model's calls.
 */
package com.zenrezo.asman.mvp.cm_pnc;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.base.BaseView;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.localDB.data_model.CaseSheets;
import com.zenrezo.asman.localDB.data_model.Stats;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.APIResultDataInArray;

import java.util.List;

import rx.Observable;

public interface IPostpartumInteracter {
    
    interface View extends BaseView {

        void displayPostpartumData(List<CaseSheets> caseSheets);

        /**
         * Takes the unwrapped Integer list, matching the List<Integer> data carried by
         * Model.getHighRisk.
         */
        void displayHighRiskOnSuccess(List<Integer> riskProfileNids);

        void hideProgressBar();

        void hideMessageView();

        void showMessageView(String message);

        void showProgressBar();

        void onFail(String message);

        /**
         * Receives the whole APIResult, so the implementer reads success and message itself.
         */
        void onReferralSlipCancelSuccess(APIResult data);

        void onReferralSlipFinishSuccess(APIResult data);

        /**
         * Unlike displayPostpartumData, this gets the full APIResult wrapper around Stats rather
         * than the bare data.
         */
        void updateStats(APIResult<Stats> response);

    }

    interface Model extends BaseModel {

        /**
         * Takes status only as the ActiveStatus enum, and adds assignedTo and sortBy, which the
         * Presenter methods do not take.
         */
        Observable<APIResultDataInArray<CaseSheets>> getCaseManagementData(String asmName, AppConstants.ActiveStatus status,
                String instituteId, String areaId, String fromDate, String toDate, String category, String urgency,
                String assignedTo, String sortBy, int pageNumber, String ddlSortBy, String ddlOrderBy);

        /**
         * In PostpartumModel, categoryCode is used only by the online request and caseId only by
         * the offline database lookup.
         */
        Observable<APIResult<List<Integer>>> getHighRisk(String categoryCode, String caseId);

        /**
         * @param caseData      case sheet whose active referral slip is cancelled
         * @param cancelDateStr date string of cancel submission date
         * @return observable of the api request
         */
        Observable<APIResult> postReferralSlipCancelTime(CaseSheets caseData, String cancelDateStr);

        /**
         * @param caseSheets case sheet whose active referral slip is finished
         * @param finishDateStr date string of finish submission date
         * @return observable of the api request
         */
        Observable<APIResult> postReferralSlipFinishTime(CaseSheets caseSheets, String finishDateStr);

        /**
         * Takes the same filter and paging arguments as getCaseManagementData, so the stats can be
         * requested for the same query as the case list.
         */
        Observable<APIResult<Stats>> getStats(String asmName, AppConstants.ActiveStatus status,
                                              String instituteId, String areaId, String fromDate, String toDate, String category, String urgency,
                                              String assignedTo, String sortBy, int pageNumber, String ddlSortBy, String ddlOrderBy);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * Takes status both as a String and as the ActiveStatus enum, while the Model takes only
         * the enum.
         */
        public abstract void getCaseSheetData(String asmName, String status, AppConstants.ActiveStatus active, String instituteId, String areaId,
                                              String fromDate, String toDate, String category, String urgency, int pageNumber, String ddlSortBy, String ddlOrderBy);

        /**
         * Overload that takes only a page number; the other filter values must come from the
         * implementation's own state.
         */
        public abstract void getCaseSheetData(int page);

        public abstract void postReferralSlipCancelTime(CaseSheets caseSheets, String s);

        public abstract void postReferralSlipFinishTime(final CaseSheets caseSheets, final String s);

        public abstract void getHighRisk(final String instituteId, String category);

        /**
         * Mirrors the full getCaseSheetData argument list, so the stats can use the same filters
         * as the list.
         */
        public abstract void getStats(String asmName, String status, AppConstants.ActiveStatus active, String instituteId,
                                      String areaId, String fromDate, String toDate, String category, String urgency,
                                      int pageNumber, String ddlSortBy, String ddlOrderBy);
    }

}
