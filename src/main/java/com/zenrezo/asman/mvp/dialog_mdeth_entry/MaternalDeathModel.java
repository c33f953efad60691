/*
 * Builds a CSFDeliveryNote row from one parameter name and value, stamps it with the current user
 * and time, and writes it through the DataProvider singleton. The stored row is wrapped in an
 * Observable, or null if the write threw.
 */
package com.zenrezo.asman.mvp.dialog_mdeth_entry;

import android.text.TextUtils;

import com.zenrezo.asman.App;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.CSFDeliveryNote;
import com.zenrezo.asman.logger.Logger;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.Observable;

public class MaternalDeathModel implements IMaternalDeathInteracter.Model {
    public static final String TAG = "MaternalDeathModel";

    public MaternalDeathModel(){
    }

    @Override
    public Observable<CSFDeliveryNote> insertOrUpdateRecordCSFDeliveryNoteTable(int case_id, String asman_code, int admForm, String param_name, String param_value) {
        final DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
        DateTime dateTime = DateTime.now();
        DataProvider dataProvider = DataProvider.getInstance();

        CSFDeliveryNote csfDeliveryNote = new CSFDeliveryNote();
        csfDeliveryNote.setCase_id(case_id);
        csfDeliveryNote.setAsman_code(asman_code);
        csfDeliveryNote.setForm("Delivery Note");
        // The parameter name is stored in lower case, so "Cause" is stored as "cause".
        csfDeliveryNote.setParam_name(param_name.toLowerCase());
        csfDeliveryNote.setParam_value(param_value);
        // An empty current user ID is recorded as 0; parseInt runs outside the try block, so a
        // non-numeric ID throws from this method instead of reaching the Observable.
        csfDeliveryNote.setCreated_user_id(TextUtils.isEmpty(App.getCredentials().getCurrentUserID())?0:Integer.parseInt(App.getCredentials().getCurrentUserID()));
        csfDeliveryNote.setCreated(formatter.print(dateTime));

        // Any exception from the write is logged and turned into a null row, so subscribers see
        // onNext(null) rather than onError.
        try {
            csfDeliveryNote = dataProvider.insert_or_update_csf_from_delivery_note(csfDeliveryNote);
            Logger.log(TAG, "Inserted Or Updated Record CSFDeliveryNote table "+csfDeliveryNote);
        }catch (Exception ex){
            Logger.log(TAG, "Exception on insert Or Update Record CSFDeliveryNote table");
            csfDeliveryNote = null;
        }
        // Observable.just wraps an already computed value, so the write above happens when this
        // method is called, not on subscription.
        return Observable.just(csfDeliveryNote);
    }
}
