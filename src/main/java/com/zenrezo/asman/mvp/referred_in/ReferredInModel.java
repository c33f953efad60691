package com.zenrezo.asman.mvp.referred_in;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.object.APIResultDataInArray;
import com.zenrezo.asman.object.Referral;
import com.zenrezo.asman.util.NetUtil;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Referrals sent to this institution come only from the web service; offline, a failed result
 * carrying the no-internet text is emitted. Results are delivered on the main thread.
 */
public class ReferredInModel implements IReferredInInteracter.Model {

    @Override
    public Observable<APIResultDataInArray<Referral>> getReferralData(String areaOrInstituteId, String referType, String deviceId) {
        if (NetUtil.isConnected(App.getContext())) {
            return ApiEngine.getInstance().getApiService().getReferrals(App.getCredentials().getUserToken(),
                    areaOrInstituteId, referType, deviceId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        APIResultDataInArray<Referral> apiResult = new APIResultDataInArray<>();
        apiResult.setSuccess(false);
        apiResult.setMessage(App.getContext().getString(R.string.no_internet_available));
        return Observable.just(apiResult);
    }
}
