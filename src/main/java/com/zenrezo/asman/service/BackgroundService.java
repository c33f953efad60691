package com.zenrezo.asman.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.api.ApiService;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AdministrationDrugs;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.CSFCaseFieldMonitorings;
import com.zenrezo.asman.localDB.data_model.CSFChecklist1;
import com.zenrezo.asman.localDB.data_model.CSFChecklist2;
import com.zenrezo.asman.localDB.data_model.CSFChecklist3;
import com.zenrezo.asman.localDB.data_model.CSFChecklist4;
import com.zenrezo.asman.localDB.data_model.CSFDeliveryNote;
import com.zenrezo.asman.localDB.data_model.CSFDischarge;
import com.zenrezo.asman.localDB.data_model.CaseSheetsMaster;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.case_management.CaseManagementModel;
import com.zenrezo.asman.mvp.cm_intrapartum.IntrapartumModel;
import com.zenrezo.asman.mvp.discharge.DischargeModel;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.CasesAdd;
import com.zenrezo.asman.object.PrescribedDrug;
import com.zenrezo.asman.object.ReferralSlip;
import com.zenrezo.asman.util.DeviceIdentifier;
import com.zenrezo.asman.util.NetUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Foreground service that, every APP_CSF_UPLOAD_INTERVAL while the device is online, registers the
 * cases added on the device (cases/add) and sends the rows kept locally for the server: the csf
 * tables (deleted once the server accepts them, one request per case) and the referral slips,
 * prescribed and administered drugs whose IS_SYNC is 1 (set to 0 once accepted). These are the rows
 * DeleteRecordWorker waits on before it removes a discharged case. A new round starts only after
 * every request of the last one has ended.
 */
public class BackgroundService extends Service {

    public static final String TAG = BackgroundService.class.getSimpleName();
    private static final String CHANNEL_ID = "BackgroundService";
    private static final int NOTIFICATION_ID = 101;
    private static final MediaType JSON = MediaType.parse("application/json");

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Requests of the current round that have not ended yet.
     */
    private int sending = 0;

    private final Runnable uploadRound = new Runnable() {
        @Override
        public void run() {
            if (sending == 0 && NetUtil.isConnected(BackgroundService.this)) {
                // Every request of the last round has ended, so their subscriptions can go.
                subscriptions.clear();
                uploadUnsyncedData();
            }
            handler.postDelayed(this, AppConstants.APP_CSF_UPLOAD_INTERVAL);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // A service started with startForegroundService must call startForeground promptly.
        startForeground(NOTIFICATION_ID, buildNotification());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // App, HomeActivity and the boot receiver may each start the service; one round loop runs.
        handler.removeCallbacks(uploadRound);
        handler.post(uploadRound);
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(uploadRound);
        subscriptions.unsubscribe();
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private Notification buildNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setOngoing(true)
                .build();
    }

    private void uploadUnsyncedData() {
        final DataProvider<Object> dataProvider = DataProvider.getInstance();
        final ApiService apiService = ApiEngine.getInstance().getApiService();
        final String token = App.getCredentials().getUserToken();
        CaseManagementModel caseManagementModel = new CaseManagementModel();
        IntrapartumModel intrapartumModel = new IntrapartumModel();
        DischargeModel dischargeModel = new DischargeModel();

        // A case added on the device is registered on the server first; the code the server gives
        // goes on its master row, from where the case and its later rows take it.
        List<CaseSheetsMaster> masters = dataProvider.getTableRecords(new CaseSheetsMaster(), CaseSheetsMaster.class);
        for (final CaseSheetsMaster master : masters) {
            if (!TextUtils.isEmpty(master.getAsman_code())) {
                continue;
            }
            send(apiService.getAsmanCode(token, master.getCase_name(), master.getIpd_number(), App.getCredentials().getInstituteId(),
                    master.getRefer_asman_code(), master.getIs_referred(), master.getNa_referral_facility_name(), master.getIs_asman(),
                    DeviceIdentifier.getDeviceID(), master.getRef_mthr_has_slip(), master.getRef_mthr_cond(), master.getRef_remarks(),
                    master.getRef_faci_informed_ph(), master.getRef_reason())
                    .map(result -> result != null && result.isSuccess() && result.getData() != null ? registered(master, result.getData()) : false),
                    () -> dataProvider.insert_case_sheets_master(Collections.singletonList(master)));
        }

        // Case sheet fields, delivery notes and discharge notes go through their screens' models.
        // Fields kept before the case had its code are sent under the code of its master row.
        List<CSF> csfRows = dataProvider.getTableRecords(new CSF(), CSF.class);
        for (CSF row : csfRows) {
            for (CaseSheetsMaster master : masters) {
                if (TextUtils.isEmpty(row.getAsman_code()) && master.getId() == row.getCs_parent_id()) {
                    row.setAsman_code(master.getAsman_code());
                }
            }
        }
        for (List<CSF> rows : byCase(csfRows, CSF::getAsman_code)) {
            // The request holds each field once, so a vital's next reading waits for the next round
            // and each reading goes with its own time and due.
            Set<String> parts = new HashSet<>();
            int end = 0;
            while (end < rows.size() && (DataProvider.readingOf(rows.get(end).getParam_name()) == null || parts.add(rows.get(end).getParam_name()))) {
                end++;
            }
            sendAndDelete(caseManagementModel.sendCSFDataToServer(rows.subList(0, end)), new CSF().getTableName(), idsOf(rows.subList(0, end)));
        }
        for (List<CSFDeliveryNote> rows : byCase(dataProvider.getTableRecords(new CSFDeliveryNote(), CSFDeliveryNote.class), CSF::getAsman_code)) {
            sendAndDelete(intrapartumModel.sendDeliveryNoteDataToServer(rows), new CSFDeliveryNote().getTableName(), idsOf(rows));
        }
        for (List<CSFDischarge> rows : byCase(dataProvider.getTableRecords(new CSFDischarge(), CSFDischarge.class), CSF::getAsman_code)) {
            sendAndDelete(dischargeModel.sendCSFDataToServer(rows), new CSFDischarge().getTableName(), idsOf(rows));
        }

        // Checklist fields: one object of param_name to param_value per case.
        for (List<CSFChecklist1> rows : byCase(dataProvider.getTableRecords(new CSFChecklist1(), CSFChecklist1.class), CSF::getAsman_code)) {
            sendAndDelete(apiService.sendCSFChecklist1TableRecords(token, rows.get(0).getAsman_code(), fieldsBody(rows)), new CSFChecklist1().getTableName(), idsOf(rows));
        }
        for (List<CSFChecklist2> rows : byCase(dataProvider.getTableRecords(new CSFChecklist2(), CSFChecklist2.class), CSF::getAsman_code)) {
            sendAndDelete(apiService.sendCSFChecklist2TableRecords(token, rows.get(0).getAsman_code(), fieldsBody(rows)), new CSFChecklist2().getTableName(), idsOf(rows));
        }
        for (List<CSFChecklist3> rows : byCase(dataProvider.getTableRecords(new CSFChecklist3(), CSFChecklist3.class), CSF::getAsman_code)) {
            sendAndDelete(apiService.sendCSFChecklist3TableRecords(token, rows.get(0).getAsman_code(), fieldsBody(rows)), new CSFChecklist3().getTableName(), idsOf(rows));
        }
        for (List<CSFChecklist4> rows : byCase(dataProvider.getTableRecords(new CSFChecklist4(), CSFChecklist4.class), CSF::getAsman_code)) {
            sendAndDelete(apiService.sendCSFChecklist4TableRecords(token, rows.get(0).getAsman_code(), fieldsBody(rows)), new CSFChecklist4().getTableName(), idsOf(rows));
        }

        // Field monitoring rows are sent as they are, as one array per case.
        for (final List<CSFCaseFieldMonitorings> rows : byCase(dataProvider.getTableRecords(new CSFCaseFieldMonitorings(), CSFCaseFieldMonitorings.class), CSFCaseFieldMonitorings::getAsman_code)) {
            List<Integer> ids = new ArrayList<>();
            for (CSFCaseFieldMonitorings row : rows) {
                ids.add(row.getId());
            }
            send(apiService.sendCaseFieldMonitoringTableRecords(token, rows.get(0).getAsman_code(), RequestBody.create(JSON, new Gson().toJson(rows)))
                    .map(result -> result != null && result.isSuccess()), deleteRows(new CSFCaseFieldMonitorings().getTableName(), ids));
        }

        // Drugs and referral slips stay on the device; once accepted they are marked synced.
        String pending = "IS_SYNC = ?";
        String[] pendingArgs = new String[]{"1"};
        for (final List<PrescribedDrug> rows : byCase(dataProvider.getReferralSlip(new PrescribedDrug(), PrescribedDrug.class, -1, pending, pendingArgs, null, null, null), PrescribedDrug::getAsman_code)) {
            send(apiService.setPrescribedDrugList(token, rows.get(0).getAsman_code(), RequestBody.create(JSON, new Gson().toJson(rows)))
                    .map(result -> result != null && result.isSuccess()), () -> {
                for (PrescribedDrug row : rows) {
                    row.setIs_sync(false);
                    dataProvider.insert_and_update_case_prescribed_drugs(row);
                }
            });
        }
        for (final List<AdministrationDrugs> rows : byCase(dataProvider.getReferralSlip(new AdministrationDrugs(), AdministrationDrugs.class, -1, pending, pendingArgs, null, null, null), AdministrationDrugs::getAsman_code)) {
            send(apiService.setAdministrationDrugs(token, rows.get(0).getAsman_code(), RequestBody.create(JSON, new Gson().toJson(rows)))
                    .map(result -> result != null && result.isSuccess()), () -> {
                for (AdministrationDrugs row : rows) {
                    row.setIs_sync(false);
                    dataProvider.insert_and_update_case_administration_drugs(row);
                }
            });
        }
        List<ReferralSlip> slips = dataProvider.getReferralSlip(new ReferralSlip(), ReferralSlip.class, -1, pending, pendingArgs, null, null, null);
        for (final ReferralSlip slip : slips) {
            // A slip kept before its case had its code goes under the code of its master row.
            for (CaseSheetsMaster master : masters) {
                if (TextUtils.isEmpty(slip.getFrom_asman_code()) && Integer.valueOf(master.getId()).equals(slip.getParent_id())) {
                    slip.setFrom_asman_code(master.getAsman_code());
                }
            }
            if (TextUtils.isEmpty(slip.getFrom_asman_code())) {
                continue;
            }
            send(apiService.postReferralSlip(token, slip.getFrom_asman_code(), slip)
                    .map(result -> result != null && result.isSuccess()), () -> {
                slip.setIs_sync(false);
                dataProvider.insert_and_update_case_referrals(slip);
            });
        }
    }

    private static boolean registered(CaseSheetsMaster master, CasesAdd added) {
        master.setAsman_code(added.getAsman_code());
        master.setCase_id(Integer.parseInt(added.getId()));
        return true;
    }

    /**
     * Rows grouped by case code, in table order. Rows without a code are left for later.
     */
    private static <T> List<List<T>> byCase(List<T> rows, Func1<T, String> asmanCode) {
        Map<String, List<T>> groups = new LinkedHashMap<>();
        if (rows != null) {
            for (T row : rows) {
                String code = asmanCode.call(row);
                if (TextUtils.isEmpty(code)) {
                    continue;
                }
                if (!groups.containsKey(code)) {
                    groups.put(code, new ArrayList<T>());
                }
                groups.get(code).add(row);
            }
        }
        return new ArrayList<>(groups.values());
    }

    private static List<Integer> idsOf(List<? extends CSF> rows) {
        List<Integer> ids = new ArrayList<>();
        for (CSF row : rows) {
            ids.add(row.getId());
        }
        return ids;
    }

    private static RequestBody fieldsBody(List<? extends CSF> rows) {
        return RequestBody.create(JSON, DataProvider.csfToObject(rows).toString());
    }

    /**
     * Sends rows of a csf table and deletes exactly those rows when the server accepts them.
     */
    private void sendAndDelete(Observable<? extends APIResult> request, String table, List<Integer> ids) {
        send(request.map(result -> result != null && result.isSuccess()), deleteRows(table, ids));
    }

    private Action0 deleteRows(final String table, final List<Integer> ids) {
        return () -> DataProvider.getInstance().deleteTableData(table, "id IN (" + TextUtils.join(",", ids) + ")");
    }

    /**
     * Runs one request off the main thread and, on the main thread, onSuccess when the server
     * accepted it. Failures are only logged; the rows are tried again in a later round.
     */
    private void send(Observable<Boolean> request, final Action0 onSuccess) {
        sending++;
        subscriptions.add(request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                        sending--;
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.log(TAG, "Upload failed: " + e.getMessage(), Logger.LogType.ERROR);
                        sending--;
                    }

                    @Override
                    public void onNext(Boolean accepted) {
                        if (accepted) {
                            onSuccess.call();
                        }
                    }
                }));
    }
}
