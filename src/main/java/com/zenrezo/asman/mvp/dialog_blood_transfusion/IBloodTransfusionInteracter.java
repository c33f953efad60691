/*
 * Declares the blood-transfusion dialog contract: View callbacks for saving entries and for
 * loading them, an abstract Presenter tied to View and Model through BasePresenter, and a Model
 * whose methods return Observables of APIResultDataInArray results.
 */
package com.zenrezo.asman.mvp.dialog_blood_transfusion;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.base.BaseView;
import com.zenrezo.asman.localDB.data_model.CaseFieldMonitorings;
import com.zenrezo.asman.object.APIResultDataInArray;

import java.util.List;

import rx.Observable;

public interface IBloodTransfusionInteracter {

    interface View extends BaseView {
        void onSendingDataSuccess(String message);

        void onSendingDataFail(String message);

        void onGetCaseFieldMonitoringDataSuccess(List<CaseFieldMonitorings> records);

        void onGetCaseFieldMonitoringDataError(String message);

        void showProgressBar();

        void hideProgressBar();

        void showMessageView(String message);

        void hideMessageView();
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getCaseFieldMonitoringData(String asman_code, Integer caseId);

        public abstract void sendData(List<CaseFieldMonitorings> caseFieldMonitorings);

    }

    interface Model extends BaseModel {

        Observable<APIResultDataInArray<CaseFieldMonitorings>> sendData(List<CaseFieldMonitorings> caseFieldMonitorings);

        /**
         * The asman code is used for the online request and caseID for the offline lookup, so both
         * are needed to cover the online and offline cases.
         */
        Observable<APIResultDataInArray<CaseFieldMonitorings>> getCaseFieldMonitoringData(
                final String asman_code, final Integer caseID);
    }
}
