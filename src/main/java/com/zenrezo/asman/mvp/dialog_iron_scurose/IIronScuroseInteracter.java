package com.zenrezo.asman.mvp.dialog_iron_scurose;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.base.BaseView;
import com.zenrezo.asman.localDB.data_model.CaseFieldMonitorings;
import com.zenrezo.asman.object.APIResultDataInArray;

import java.util.List;

import rx.Observable;

/**
 * Contract for the iron sucrose dialog, which reads and stores case field monitoring records.
 */
public interface IIronScuroseInteracter {
    /**
     * The message view methods are separate from the progress bar and are not called by the
     * presenter shown here.
     */
    interface View extends BaseView {

        void showProgressBar();

        void hideProgressBar();

        /**
         * This is used to show message field view
         */
        void showMessageView(String msg);
        /**
         * This is used to hide message field view
         */
        void hideMessageView();

        void onGetCaseFieldMonitoringDataSuccess(List<CaseFieldMonitorings> data );

        void onGetCaseFieldMonitoringDataError(String error_str);

        void onSendingDataSuccess(String msg);

        void onSendingDataFail(String msg);
    }

    /**
     * sendData writes locally only; getCaseFieldMonitoringData goes to the server when connected.
     */
    interface Model extends BaseModel {
        /**
         * @return This return observer to fetch case field monitoring records
         */
        Observable<APIResultDataInArray<CaseFieldMonitorings>> getCaseFieldMonitoringData(String asmanCode, Integer caseID);
        /**
         * @return This return observer that stores case field monitoring records
         */
        Observable<APIResultDataInArray<CaseFieldMonitorings>> sendData(List<CaseFieldMonitorings> todayWork);
    }

    /**
     * Concrete presenters subscribe through addSubscribe and map results to the view callbacks.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * No return because it used the RxJava's callback then no need
         */
        public abstract void sendData(List<CaseFieldMonitorings> todayWork);

        /**
         * No return because it used the RxJava's callback then no need
         */
        public abstract void getCaseFieldMonitoringData(String asmanCode, Integer caseID);

    }
}
