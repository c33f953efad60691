package com.zenrezo.asman.mvp.referred_in;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.base.BaseView;
import com.zenrezo.asman.object.APIResultDataInArray;
import com.zenrezo.asman.object.Referral;

import rx.Observable;

/**
 * Contract for the referred-in screen: the model returns the referrals sent to this institution
 * or area, the presenter subscribes to them, and the view is told the outcome.
 */
public interface IReferredInInteracter {

    interface Model extends BaseModel {
        Observable<APIResultDataInArray<Referral>> getReferralData(String areaOrInstituteId, String referType, String deviceId);
    }

    interface View extends BaseView {
        void showProgressBar();
        void hideProgressBar();
        void showMessageView(String message);
        void hideMessageView();
        void onGetReferralDataSuccess(APIResultDataInArray<Referral> apiResultDataInArray);
        void onGetReferralDataFail(String failReason);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getReferralData(String areaOrInstituteId, String referType, String deviceId);
    }
}
