/*
 * Declares the PNC monitoring contract between view, model and presenter. The model offers three
 * Observable operations: posting vitals with a bearer key, fetching post-delivery PNC data for a
 * case, and writing PNC entries into the CSF table. The presenter mirrors these three and drives
 * the view's progress, message and result callbacks.
 */
package com.zenrezo.asman.mvp.pnc_monitoring;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.base.BaseView;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.APIResultDataInArray;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.PncData;

import java.util.List;

import rx.Observable;

public interface IPncMonitoringInteracter {

    interface View extends BaseView {

        void onReceivedPncDataFromApiSuccess(APIResultDataInArray<PncData> result);

        void onReceivedPncDataFromApiError(String error);

        void onUpdateVitalInfoToServerSuccess();

        void onUpdateVitalInfoToServerError(String error);

        void onFail(String message);

        void showProgressBar();

        void hideProgressBar();

        /**
         * The presenter hides the message area when a vitals upload or a data fetch starts.
         */
        void showMessageView(String message);

        void hideMessageView();

    }

    interface Model extends BaseModel {

        Observable<APIResult> updateVitalsInfo(String bearer_key, List<PncData> pncDataList);

        Observable<APIResultDataInArray<PncData>> getPostDeliveryData(String bearer_key, String caseID);

        Observable<APIResult> sendDataToCSF(Case currentCase, List<PncData> pncDataList);

    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void updateVitalsInfoToServer(String bearer_key, List<PncData> pncDataList);

        public abstract void getPostDeliveryData(String caseId, String cs_parent_id);

        public abstract void sendDataToCSF(Case currentCase, List<PncData> pncDataList);
    }

}
