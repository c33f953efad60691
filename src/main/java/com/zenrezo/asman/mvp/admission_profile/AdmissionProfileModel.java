/*
 * Supplies the admission profile screen with local saves and remote checks.
 * insertOrUpdateRecordCSFTable writes one profile field as a CSF row, tagged with the form name
 * ADMISSION_PROFILE, synchronously when it is called. getCaseData wraps the app-wide case. The
 * three server calls each run on the io scheduler and deliver their results on the Android main
 * thread, so subscribers may touch views directly. Each server request sends the current user's
 * token taken from the stored credentials.
 */
package com.zenrezo.asman.mvp.admission_profile;

import android.text.TextUtils;

import com.zenrezo.asman.App;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.CaseSheetsMaster;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.CaseSharedData;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AdmissionProfileModel implements IAdmissionProfileInteracter.Model {
    public static final String TAG = "AdmissionProfileModel";

    @Override
    public Observable<CSF> insertOrUpdateRecordCSFTable(Case aCase, String paramName, String paramValue) {
        Logger.log(TAG, "insertRecordCSFTable: getting Data from Database");
        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
        DateTime dateTime = DateTime.now();
        DataProvider dataProvider = DataProvider.getInstance();
        List<CaseSheetsMaster> caseSheetsMasterList = null;
        // A parent id below zero skips the master lookup, and the CSF ids are then taken from the
        // case itself.
        if (aCase.getParent_id() >= 0) {
            caseSheetsMasterList = dataProvider.getTableRecords(new CaseSheetsMaster(), CaseSheetsMaster.class
                    , -1, CaseSheetsMaster.CaseSheetsMasterFields.ID.name() + "=" + aCase.getParent_id(), null);
        }
        CSF csf = new CSF();
        if (caseSheetsMasterList != null && caseSheetsMasterList.size() > 0) {
            //found
            CaseSheetsMaster caseSheetsMaster = caseSheetsMasterList.get(0);
            csf.setCs_parent_id(caseSheetsMaster.getId());
            csf.setCase_id(caseSheetsMaster.getCase_id());
            csf.setAsman_code(caseSheetsMaster.getAsman_code());

            //updating admission form temporary case
            aCase.setAsman_code(caseSheetsMaster.getAsman_code());
            // The case passed in is changed here, so after the call it carries the master row's
            // case id and code.
            aCase.setId(caseSheetsMaster.getCase_id());

        } else {
            csf.setCs_parent_id(aCase.getParent_id());
            csf.setAsman_code(aCase.getAsman_code());
            csf.setCase_id(aCase.getId());
        }

        csf.setForm("ADMISSION_PROFILE");
        csf.setParam_name(paramName);
        csf.setParam_value(paramValue);
        // An empty user id is recorded as 0, while "15" would be parsed to 15.
        csf.setCreated_user_id(TextUtils.isEmpty(App.getCredentials().getCurrentUserID()) ? 0 : Integer.parseInt(App.getCredentials().getCurrentUserID()));
        csf.setCreated(dateTimeFormatter.print(dateTime));
        csf.setInstitution_id(App.getCredentials().getInstituteId());

        CSF result = null;
        try {
            // A null or empty status defaults to LATENT, and any other status is upper-cased
            // before the enum lookup. An unknown name therefore throws and ends in the catch
            // below.
            result = dataProvider.insert_or_update_csf_from_admission_form(csf, (aCase != null && !TextUtils.isEmpty(aCase.getActive_status())) ? AppConstants.ActiveStatus.valueOf(aCase.getActive_status().toUpperCase()) : AppConstants.ActiveStatus.LATENT);
        } catch (Exception ex) {
            // On failure the exception message is logged and the exception is emitted as an
            // Rx error.
            Logger.log(TAG, ex.getMessage());
            return Observable.<CSF>error(ex);
        }

        // A null result from the provider passes through as a null item.
        return Observable.just(result);
    }

    @Override
    public Observable<Case> getCaseData() {
        // App.getCaseData() is read when this method is called, not when the Observable is
        // subscribed, so a subscriber sees the value from that moment.
        return Observable.just(App.getCaseData());
    }

    @Override
    public Observable<APIResult> checkIPDNumberFromServer(String ipdNumber, String year, String gender) {
        // The IPD number, year and gender are sent as given; the result type is a raw APIResult,
        // so the presenter reads its data only through toString.
        return ApiEngine.getInstance().getApiService().checkIPDNumberValidation(App.getCredentials().getUserToken(), ipdNumber, year, gender)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<APIResult<CaseSharedData>> getCaseSharedData(String caseId, Integer instituteId, String token) {
        // Both the stored user token and the token argument are sent; the case id and institute id
        // choose which sharing data is fetched.
        return ApiEngine.getInstance().getApiService().getSharingDataOfCase(App.getCredentials().getUserToken(), caseId, instituteId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<APIResult<Boolean>> removeCaseSharedData(String caseId, Integer instituteId, String token) {
        // Uses the same arguments as the fetch above; the server's Boolean in the result tells the
        // presenter whether the removal took effect.
        return ApiEngine.getInstance().getApiService().removeSharingDataOfCase(App.getCredentials().getUserToken(), caseId, instituteId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
