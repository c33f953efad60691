/*
 * Turns a partogram form's name-value map into CSF rows tied to one case and stores them through
 * the shared DataProvider. Rows from one call share the same creation timestamp and user id. The
 * work runs synchronously on the calling thread before the Observable is returned, so subscribing
 * only delivers a result that is already stored.
 */
package com.zenrezo.asman.mvp.partogram;

import android.text.TextUtils;

import com.zenrezo.asman.App;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.Case;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.Observable;

public class PartogramModel implements IPartogramInteracter.Model {

    public static final String TAG = PartogramModel.class.getSimpleName();

    @Override
    public Observable<List<CSF>> insertRecordCSFTable(Case mCase, HashMap<String, String> records) {

        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
        DateTime dateTime = DateTime.now();

        DataProvider dataProvider = DataProvider.getInstance();

        List<CSF> finalRecords = new ArrayList<>();

        // Each map entry becomes one row, and an empty map inserts an empty list. HashMap
        // iteration order is unspecified, so rows are not in form order.
        for (Map.Entry<String, String> entry : records.entrySet()) {
            CSF csf = new CSF();
            csf.setCs_parent_id(mCase.getParent_id());
            csf.setAsman_code(mCase.getAsman_code());
            csf.setCase_id(mCase.getId());
            csf.setForm("Partogram");
            csf.setParam_name(entry.getKey());
            csf.setParam_value(entry.getValue());
            // A null or empty current user id is stored as 0; any other value must parse as an
            // int.
            csf.setCreated_user_id(!TextUtils.isEmpty(App.getCredentials().getCurrentUserID()) ? Integer.parseInt(App.getCredentials().getCurrentUserID()) : 0);
            csf.setCreated(dateTimeFormatter.print(dateTime));
            finalRecords.add(csf);
        }
        // A failed insert is logged and emitted to the subscriber as an error.
        try {
            // The case's active status selects the target. For example, "latent" upper-cases to
            // LATENT, and an empty status also falls back to LATENT. A name with no matching
            // constant makes valueOf throw into the catch.
            finalRecords = dataProvider.insert_csf(finalRecords, mCase != null && !TextUtils.isEmpty(mCase.getActive_status()) ? AppConstants.ActiveStatus.valueOf(mCase.getActive_status().toUpperCase()): AppConstants.ActiveStatus.LATENT);
            Logger.log(TAG, "Record inserted from partogram");
        } catch (Exception e) {
            Logger.log(TAG, e.getMessage());
            return Observable.error(e);
        }

        return Observable.just(finalRecords);
    }
}
