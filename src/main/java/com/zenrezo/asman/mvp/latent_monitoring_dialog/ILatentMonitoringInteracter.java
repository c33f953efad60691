/*
 * Declares the contract for a dialog that loads monitoring data for one case over a date range.
 * The presenter asks the model, and the view receives the data, a failure string or a message,
 * with the progress and message views toggled around the request.
 */
package com.zenrezo.asman.mvp.latent_monitoring_dialog;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.base.BaseView;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.CaseMonitoring;

import rx.Observable;

public interface ILatentMonitoringInteracter {
    interface View extends BaseView {
        void onGetCaseMonitoringData(APIResult<CaseMonitoring> result);

        void onGetCaseMonitoringDataFail(String error);

        void hideProgressBar();

        /**
         * Used when a result arrives but is not marked successful.
         */
        void showMessageView(String message);

        void hideMessageView();

        void showProgressBar();
    }

    interface Model extends BaseModel {
        Observable<APIResult<CaseMonitoring>> getCaseMonitoringData(Case mCase, String startDate, String endDate);
    }

    abstract class Presenter extends BasePresenter<ILatentMonitoringInteracter.View, ILatentMonitoringInteracter.Model> {
        public abstract void getCaseMonitoringData(Case mCase, String startDate, String endDate);
    }
}
