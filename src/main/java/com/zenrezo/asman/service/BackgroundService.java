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
import com.zenrezo.asman.base.BaseDBModel;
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
import com.zenrezo.asman.localDB.data_model.CaseHighriskProfiles;
import com.zenrezo.asman.localDB.data_model.CaseNotifications;
import com.zenrezo.asman.localDB.data_model.CaseSheetsMaster;
import com.zenrezo.asman.localDB.data_model.IntakeOutput;
import com.zenrezo.asman.localDB.data_model.RSCCallLogs;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.mvp.case_management.CaseManagementModel;
import com.zenrezo.asman.mvp.cm_intrapartum.IntrapartumModel;
import com.zenrezo.asman.mvp.discharge.DischargeModel;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.CaseEvents;
import com.zenrezo.asman.object.CasesAdd;
import com.zenrezo.asman.object.PrescribedDrug;
import com.zenrezo.asman.object.ReferralSlip;
import com.zenrezo.asman.rules.case_outcome.HighRisk;
import com.zenrezo.asman.util.DeviceIdentifier;
import com.zenrezo.asman.util.NetUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Foreground service that, every APP_CSF_UPLOAD_INTERVAL while the device is online, registers the
 * cases added on the device (cases/add) and sends the rows kept locally for the server: the csf
 * tables (deleted once the server accepts them, one request per case) and the rule events, high
 * risk, notifications, intake/output, prescribed and administered drugs and referral slips whose
 * IS_SYNC is 0, not sent yet (set to 1 once accepted), and the remote support centre call logs
 * (deleted once accepted). The csf tables, drugs and slips are the rows DeleteRecordWorker waits on
 * before it removes a discharged case. A new round starts only after every request of the last one
 * has ended.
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
            row.setAsman_code(caseCode(row.getAsman_code(), row.getCs_parent_id(), masters));
        }
        for (List<CSF> rows : byCase(csfRows, CSF::getAsman_code).values()) {
            // The request holds each field once, so a vital's next reading waits for the next round
            // and each reading goes with its own time and due. Another field's next value waits too,
            // so a PNC reading's row is not hidden by the plain value the case's field writes beside it.
            Set<String> parts = new HashSet<>();
            List<CSF> request = new ArrayList<>();
            for (CSF row : rows) {
                boolean first = parts.add(row.getParam_name());
                if (!first && DataProvider.readingOf(row.getParam_name()) != null) {
                    break;
                }
                if (first) {
                    request.add(row);
                }
            }
            sendAndDelete(caseManagementModel.sendCSFDataToServer(request), new CSF().getTableName(), idsOf(request));
        }
        for (List<CSFDeliveryNote> rows : byCase(coded(dataProvider.getTableRecords(new CSFDeliveryNote(), CSFDeliveryNote.class), masters), CSF::getAsman_code).values()) {
            sendAndDelete(intrapartumModel.sendDeliveryNoteDataToServer(rows), new CSFDeliveryNote().getTableName(), idsOf(rows));
        }
        for (List<CSFDischarge> rows : byCase(coded(dataProvider.getTableRecords(new CSFDischarge(), CSFDischarge.class), masters), CSF::getAsman_code).values()) {
            sendAndDelete(dischargeModel.sendCSFDataToServer(rows), new CSFDischarge().getTableName(), idsOf(rows));
        }

        // Checklist fields: one object of param_name to param_value per case.
        for (List<CSFChecklist1> rows : byCase(coded(dataProvider.getTableRecords(new CSFChecklist1(), CSFChecklist1.class), masters), CSF::getAsman_code).values()) {
            sendAndDelete(apiService.sendCSFChecklist1TableRecords(token, rows.get(0).getAsman_code(), fieldsBody(rows)), new CSFChecklist1().getTableName(), idsOf(rows));
        }
        for (List<CSFChecklist2> rows : byCase(coded(dataProvider.getTableRecords(new CSFChecklist2(), CSFChecklist2.class), masters), CSF::getAsman_code).values()) {
            sendAndDelete(apiService.sendCSFChecklist2TableRecords(token, rows.get(0).getAsman_code(), fieldsBody(rows)), new CSFChecklist2().getTableName(), idsOf(rows));
        }
        for (List<CSFChecklist3> rows : byCase(coded(dataProvider.getTableRecords(new CSFChecklist3(), CSFChecklist3.class), masters), CSF::getAsman_code).values()) {
            sendAndDelete(apiService.sendCSFChecklist3TableRecords(token, rows.get(0).getAsman_code(), fieldsBody(rows)), new CSFChecklist3().getTableName(), idsOf(rows));
        }
        for (List<CSFChecklist4> rows : byCase(coded(dataProvider.getTableRecords(new CSFChecklist4(), CSFChecklist4.class), masters), CSF::getAsman_code).values()) {
            sendAndDelete(apiService.sendCSFChecklist4TableRecords(token, rows.get(0).getAsman_code(), fieldsBody(rows)), new CSFChecklist4().getTableName(), idsOf(rows));
        }

        // Field monitoring rows are sent as they are, as one array per case.
        List<CSFCaseFieldMonitorings> fieldRows = dataProvider.getTableRecords(new CSFCaseFieldMonitorings(), CSFCaseFieldMonitorings.class);
        for (CSFCaseFieldMonitorings row : fieldRows) {
            row.setAsman_code(caseCode(row.getAsman_code(), row.getCase_id(), masters));
        }
        for (final List<CSFCaseFieldMonitorings> rows : byCase(fieldRows, CSFCaseFieldMonitorings::getAsman_code).values()) {
            List<Integer> ids = new ArrayList<>();
            for (CSFCaseFieldMonitorings row : rows) {
                ids.add(row.getId());
            }
            send(apiService.sendCaseFieldMonitoringTableRecords(token, rows.get(0).getAsman_code(), RequestBody.create(JSON, new Gson().toJson(rows)))
                    .map(result -> result != null && result.isSuccess()), deleteRows(new CSFCaseFieldMonitorings().getTableName(), ids));
        }

        // The rows below stay on the device with IS_SYNC 0 until the server accepts them, then 1.
        // Rule events, high risk and notifications of a case go together, as the online branch of
        // CaseLifecycleModel.submitRuleEvents sends them.
        Map<String, List<CaseEvents.Events>> events = byCase(pending(new CaseEvents().new Events(), CaseEvents.Events.class),
                row -> caseCode(row.getAsman_code(), row.getCase_id(), masters));
        Map<String, List<CaseHighriskProfiles>> highRisks = byCase(pending(new CaseHighriskProfiles(), CaseHighriskProfiles.class),
                row -> caseCode(row.getAsman_code(), row.getCase_id(), masters));
        Map<String, List<CaseNotifications>> notifications = byCase(pending(new CaseNotifications(), CaseNotifications.class),
                row -> caseCode(row.getAsman_code(), row.getCase_id(), masters));
        Set<String> eventCases = new LinkedHashSet<>(events.keySet());
        eventCases.addAll(highRisks.keySet());
        eventCases.addAll(notifications.keySet());
        for (String code : eventCases) {
            final List<CaseEvents.Events> eventRows = events.containsKey(code) ? events.get(code) : new ArrayList<CaseEvents.Events>();
            final List<CaseHighriskProfiles> highRiskRows = highRisks.get(code);
            final List<CaseNotifications> notificationRows = notifications.get(code);
            final CaseEvents caseEvents = new CaseEvents();
            caseEvents.setEvents(eventRows);
            if (highRiskRows != null) {
                Map<HighRisk, String> codes = new LinkedHashMap<>();
                for (CaseHighriskProfiles row : highRiskRows) {
                    codes.put(HighRisk.valueOf(row.getApp_category_item_id()), null);
                }
                caseEvents.setHighrisk(codes);
            }
            if (notificationRows != null) {
                Map<com.zenrezo.asman.rules.case_outcome.Notification, String> codes = new LinkedHashMap<>();
                for (CaseNotifications row : notificationRows) {
                    codes.put(com.zenrezo.asman.rules.case_outcome.Notification.valueOf(row.getApp_category_item_code()), row.getClinical_rule_no());
                }
                caseEvents.setNotification(codes);
            }
            send(apiService.submitRuleEvents(token, code, caseEvents).map(result -> result != null && result.isSuccess()), () -> {
                for (CaseEvents.Events row : eventRows) {
                    row.setIs_sync(true);
                    dataProvider.insertIntoCaseEventsTable(Collections.singletonList(row), row.getCase_id());
                }
                if (highRiskRows != null) {
                    // The case's high-risk rows are written again, marked sent.
                    CaseEvents.HighriskEvents sent = caseEvents.getHighrisk();
                    sent.setCase_id(highRiskRows.get(0).getCase_id());
                    sent.setAsman_code(highRiskRows.get(0).getAsman_code());
                    sent.setIs_sync(true);
                    dataProvider.insertIntoHighRiskTable(sent);
                }
                if (notificationRows != null) {
                    for (CaseNotifications row : notificationRows) {
                        row.setIs_sync(true);
                    }
                    dataProvider.insertIntoCaseNotificationsTable(notificationRows);
                }
            });
        }

        sendPending(byCase(pending(new IntakeOutput(), IntakeOutput.class), row -> caseCode(row.getAsman_code(), row.getCase_id(), masters)),
                (code, rows) -> apiService.sendIntakeOutFromData(token, code, rows), row -> {
                    row.setIs_sync(true);
                    dataProvider.insert_and_update_case_io_forms(row);
                });
        sendPending(byCase(pending(new PrescribedDrug(), PrescribedDrug.class), row -> caseCode(row.getAsman_code(), row.getParent_id(), masters)),
                (code, rows) -> apiService.setPrescribedDrugList(token, code, RequestBody.create(JSON, new Gson().toJson(rows))), row -> {
                    row.setIs_sync(true);
                    dataProvider.insert_and_update_case_prescribed_drugs(row);
                });
        sendPending(byCase(pending(new AdministrationDrugs(), AdministrationDrugs.class), row -> caseCode(row.getAsman_code(), row.getCase_id(), masters)),
                (code, rows) -> apiService.setAdministrationDrugs(token, code, RequestBody.create(JSON, new Gson().toJson(rows))), row -> {
                    row.setIs_sync(true);
                    dataProvider.insert_and_update_case_administration_drugs(row);
                });
        for (final ReferralSlip slip : pending(new ReferralSlip(), ReferralSlip.class)) {
            // A slip kept before its case had its code goes under the code of its master row.
            slip.setFrom_asman_code(caseCode(slip.getFrom_asman_code(), slip.getParent_id(), masters));
            if (TextUtils.isEmpty(slip.getFrom_asman_code())) {
                continue;
            }
            send(apiService.postReferralSlip(token, slip.getFrom_asman_code(), slip)
                    .map(result -> result != null && result.isSuccess()), () -> {
                slip.setIs_sync(true);
                dataProvider.insert_and_update_case_referrals(slip);
            });
        }

        // Logs of calls to the remote support centre go as one list and are removed once accepted.
        List<CallLog> callLogs = dataProvider.getTableRecords(new RSCCallLogs(), CallLog.class);
        if (!callLogs.isEmpty()) {
            List<Integer> ids = new ArrayList<>();
            for (CallLog log : callLogs) {
                ids.add(log.id);
            }
            send(apiService.uploadRSCCallLogs(token, new ArrayList<RSCCallLogs>(callLogs)).map(result -> result != null && result.isSuccess()),
                    deleteRows(new RSCCallLogs().getTableName(), ids));
        }
    }

    /**
     * A call log row with the id of its table row (the model has no id field).
     */
    private static class CallLog extends RSCCallLogs {
        private int id;
    }

    /**
     * Rows of the model's table not sent yet (IS_SYNC 0).
     */
    private static <E> List<E> pending(BaseDBModel model, Class<E> clazz) {
        return DataProvider.getInstance().getReferralSlip(model, clazz, -1, "IS_SYNC = ?", new String[]{"0"}, null, null, null);
    }

    /**
     * The row's case code or, for a row kept before its case had one, the code of its master row.
     */
    private static String caseCode(String code, Integer parentId, List<CaseSheetsMaster> masters) {
        for (CaseSheetsMaster master : masters) {
            if (TextUtils.isEmpty(code) && Objects.equals(parentId, master.getId())) {
                return master.getAsman_code();
            }
        }
        return code;
    }

    /**
     * The rows, where a row kept before its case had its code takes the code of the case's master
     * row (the row's case_id holds that master row's id).
     */
    private static <T extends CSF> List<T> coded(List<T> rows, List<CaseSheetsMaster> masters) {
        for (T row : rows) {
            row.setAsman_code(caseCode(row.getAsman_code(), row.getCase_id(), masters));
        }
        return rows;
    }

    private static boolean registered(CaseSheetsMaster master, CasesAdd added) {
        master.setAsman_code(added.getAsman_code());
        master.setCase_id(Integer.parseInt(added.getId()));
        return true;
    }

    /**
     * Rows grouped by case code, in table order. Rows without a code are left for later.
     */
    private static <T> Map<String, List<T>> byCase(List<T> rows, Func1<T, String> asmanCode) {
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
        return groups;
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
     * Sends the rows of each case with the request made for them and, once the server accepts
     * them, marks each row sent.
     */
    private <T> void sendPending(Map<String, List<T>> cases, Func2<String, List<T>, Observable<? extends APIResult>> request,
                                 final Action1<T> markSent) {
        for (Map.Entry<String, List<T>> group : cases.entrySet()) {
            final List<T> rows = group.getValue();
            send(request.call(group.getKey(), rows).map(result -> result != null && result.isSuccess()), () -> {
                for (T row : rows) {
                    markSent.call(row);
                }
            });
        }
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
