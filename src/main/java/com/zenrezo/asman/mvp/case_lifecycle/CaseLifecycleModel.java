/*
 * Implements the case-lifecycle model. It fetches, patches and submits maternity case data,
 * working against the remote API when the device is online and against the local database through
 * DataProvider when it is not. Most methods return RxJava 1 Observables that do their I/O on the
 * io scheduler and deliver on the Android main thread. Several methods instead do database work
 * synchronously at call time and wrap only the network call. Offline results carry success plus
 * the no_internet_available message so callers can tell local data from server data. Rule outcomes
 * are turned into CaseEvents, CSF status rows, high-risk records and pending notifications, which
 * are queued locally when there is no connection.
 */
package com.zenrezo.asman.mvp.case_lifecycle;

import android.app.Activity;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenrezo.asman.App;
import com.zenrezo.asman.R;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.DataBaseUtils;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.CSFDeliveryNote;
import com.zenrezo.asman.localDB.data_model.CSFDischarge;
import com.zenrezo.asman.localDB.data_model.CaseDeliveryNotes;
import com.zenrezo.asman.localDB.data_model.CaseDischargeNotes;
import com.zenrezo.asman.localDB.data_model.CaseHighriskProfiles;
import com.zenrezo.asman.localDB.data_model.CaseNotifications;
import com.zenrezo.asman.localDB.data_model.CaseSheetsMaster;
import com.zenrezo.asman.localDB.data_model.CaseSheets_DB;
import com.zenrezo.asman.localDB.data_model.StatData;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.notification.FirebaseApiEngine;
import com.zenrezo.asman.notification.NotificationUtils;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.CaseEventResponse;
import com.zenrezo.asman.object.CaseEvents;
import com.zenrezo.asman.object.Dem;
import com.zenrezo.asman.object.FCMResult;
import com.zenrezo.asman.object.ReferralSlip;
import com.zenrezo.asman.pdf.PdfPrint;
import com.zenrezo.asman.rules.Rules;
import com.zenrezo.asman.rules.case_outcome.Alert;
import com.zenrezo.asman.rules.case_outcome.HighRisk;
import com.zenrezo.asman.rules.case_outcome.Notification;
import com.zenrezo.asman.rules.offline.ReferralSlipComponent;
import com.zenrezo.asman.util.GeneralUtils;
import com.zenrezo.asman.util.NetUtil;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Model side of the case-lifecycle MVP contract. It holds no per-case state; every method reads
 * the DataProvider and ApiEngine singletons and the App credentials on each call.
 */
public class CaseLifecycleModel implements ICaseLifecycleInteracter.Model {
    public static final String TAG = "CaseLifecycleModel";
    /**
     * Shared timestamp format for CSF creation times and notification requests. Joda formatters
     * are immutable, so one instance can be reused across threads. For example, 5 March 2021 at
     * 14:07:09 prints as "2021-03-05 14:07:09".
     */
    private DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public Observable<APIResult<Case>> getCaseData(String token, String caseId) {
        // Online, the server is the source of truth and its result is passed through unchanged;
        // offline, the case is rebuilt from the local case sheet tables.
        if (NetUtil.isConnected(App.getContext())) {
            return ApiEngine.getInstance()
                    .getApiService()
                    .getSingleCaseData(token, caseId)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        } else {
            return Observable.create(new Observable.OnSubscribe<APIResult<Case>>() {
                @Override
                public void call(Subscriber<? super APIResult<Case>> subscriber) {
                    subscriber.onStart();
                    try {
                        DataProvider dataProvider = DataProvider.getInstance();
                        // Starts as a failure carrying no_data_available, so a missing local row
                        // still emits a result instead of an error.
                        APIResult<Case> apiResult = new APIResult<>();
                        apiResult.setData(null);
                        apiResult.setSuccess(false);
                        apiResult.setMessage(App.getContext().getString(R.string.no_data_available));
                        // Limit -1 requests no row limit; the case sheet row is matched on
                        // PARENT_ID against the caseId argument, and only the first match is used.
                        List<Case> cases = dataProvider.getTableRecords(new Case(), Case.class, -1,
                                CaseSheets_DB.CaseSheetsFields.PARENT_ID.name() + "='" + caseId + "'", null);
                        if (cases != null && cases.size() > 0) {
                            Case aCase = cases.get(0);
                            // The flat case row lacks its child records, so monitorings, delivery
                            // note and discharge note are loaded separately and attached before
                            // the case is emitted.
                            aCase.setCase_monitorings(dataProvider.getCaseMonitoringDataFromDataBase(aCase));
                            aCase.setCase_delivery_note(dataProvider.getCaseDeliveryNote(aCase));
                            aCase.setCase_discharge_note(dataProvider.getCaseDischargeNote(aCase));
                            apiResult.setData(aCase);
                            apiResult.setSuccess(true);
                            // Success together with the no_internet_available message marks this
                            // as offline data rather than a server reply.
                            apiResult.setMessage(App.getContext().getString(R.string.no_internet_available));
                        }
                        subscriber.onNext(apiResult);
                    } catch (Exception e) {
                        subscriber.onError(e);
                    }
                    subscriber.onCompleted();
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

    }

    @Override
    public Observable<APIResult<Case>> getUnSyncCaseDataFromCSF(final Case aCase) {
        return Observable.create(new Observable.OnSubscribe<APIResult<Case>>() {
            @Override
            public void call(Subscriber<? super APIResult<Case>> subscriber) {
                subscriber.onStart();
                try {
                    DataProvider dataProvider = DataProvider.getInstance();
                    APIResult<Case> apiResult = new APIResult<>();
                    apiResult.setData(null);
                    apiResult.setSuccess(false);
                    List<CSF> csfList = dataProvider.getTableRecords(new CSF(), CSF.class, -1,
                            CSF.CSFFields.ASMAN_CODE.name() + "='" + aCase.getAsman_code() + "'", null);
                    if (csfList != null && csfList.size() > 0) {
                        for (CSF csf : csfList) {
                            // Stored values may carry a "{}1" or "{}0" suffix, which is removed
                            // before use; for example "120{}1" becomes "120". An empty string or
                            // the text "null" is later treated as a real null.
                            String value = csf.getParam_value() != null ? csf.getParam_value().replace("{}1", "").replace("{}0", "") : null;
                            // Names beginning with PNC_ or PD_, in any case, go through the
                            // case-sheet value filter rather than the boolean or plain-string
                            // paths below.
                            if (csf.getParam_name().toUpperCase().startsWith("PNC_") || csf.getParam_name().toUpperCase().startsWith("PD_")) {
                                GeneralUtils.setField(aCase, csf.getParam_name(), DataBaseUtils.getFilteredValueForCaseSheetDBTable(csf.getParam_name(), TextUtils.isEmpty(value) || value.equalsIgnoreCase("null") ? null : value));
                            } else {
                                if (DataBaseUtils.isColumnNameTrue(csf.getParam_name())) {
                                    // For columns flagged by isColumnNameTrue, only the exact
                                    // value "1" becomes true; "0" or any other non-empty text
                                    // becomes false.
                                    GeneralUtils.setField(aCase, csf.getParam_name(), TextUtils.isEmpty(value) || value.equalsIgnoreCase("null") ? null : Boolean.valueOf("1".equals(value)));
                                } else {
                                    // A parameter named "do" is written to the field "_do",
                                    // because do is a Java keyword and cannot be a field name.
                                    GeneralUtils.setField(aCase, csf.getParam_name().equalsIgnoreCase("do") ? "_" + csf.getParam_name() : csf.getParam_name(), TextUtils.isEmpty(value) || value.equalsIgnoreCase("null") ? null : value);
                                }
                            }
                        }
                    }
                    // Delivery-note overrides apply only when the case already has a delivery note
                    // object; none is created here. Their values are set raw, without the suffix
                    // stripping or null handling used above.
                    if (aCase.getCase_delivery_note() != null) {
                        List<CSFDeliveryNote> csfDeliveryNotes = dataProvider.getTableRecords(new CSFDeliveryNote(), CSFDeliveryNote.class, -1,
                                CSFDeliveryNote.CSFDeliveryNoteFields.ASMAN_CODE.name() + "='" + aCase.getAsman_code() + "'", null);
                        if (csfDeliveryNotes != null && csfDeliveryNotes.size() > 0) {
                            CaseDeliveryNotes caseDeliveryNotes = aCase.getCase_delivery_note();
                            for (CSFDeliveryNote csfDeliveryNote : csfDeliveryNotes) {
                                GeneralUtils.setField(caseDeliveryNotes, csfDeliveryNote.getParam_name(), csfDeliveryNote.getParam_value());
                            }
                            aCase.setCase_delivery_note(caseDeliveryNotes);
                        }

                    }

                    // Discharge-note overrides follow the same rule: they are applied only to an
                    // existing note, with raw values.
                    if (aCase.getCase_discharge_note() != null) {
                        List<CSFDischarge> csfDischarges = dataProvider.getTableRecords(new CSFDischarge(), CSFDischarge.class, -1,
                                CSFDischarge.CSFDischargeFields.ASMAN_CODE.name() + "='" + aCase.getAsman_code() + "'", null);
                        if (csfDischarges != null && csfDischarges.size() > 0) {
                            CaseDischargeNotes caseDischargeNotes = aCase.getCase_discharge_note();
                            for (CSFDischarge csfDischarge : csfDischarges) {
                                GeneralUtils.setField(caseDischargeNotes, csfDischarge.getParam_name(), csfDischarge.getParam_value());
                            }
                            aCase.setCase_discharge_note(caseDischargeNotes);
                        }

                    }

                    apiResult.setData(aCase);
                    apiResult.setSuccess(true);
                    subscriber.onNext(apiResult);
                } catch (Exception e) {
                    subscriber.onError(e);
                }
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<APIResult<CaseEventResponse>> submitRuleEvents(String token, Case aCase, EnumSet<Alert> alertSet,
                                                                     EnumSet<Notification> notificationSet, EnumSet<HighRisk> highRisks,
                                                                     HashMap<Alert, String> alertHashMap, HashMap<Notification, String> notificationStringHashMap,
                                                                     HashMap<HighRisk, String> riskStringHashMap,
                                                                     Rules.RulesTypes rulesType) {
        // Builds the CaseEvents payload from the rule results: the high-risk and notification maps
        // plus one Events entry per fired alert. The payload is stamped as a finished admission at
        // the current time.
        CaseEvents caseEvents = new CaseEvents();
        caseEvents.setHighrisk(riskStringHashMap);
        caseEvents.setNotification(notificationStringHashMap);
        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
        caseEvents.setAdm_finish_time(dateTimeFormatter.print(DateTime.now()));
        caseEvents.setIs_adm_finished(true);
        DataProvider dataProvider = DataProvider.getInstance();

        List<CaseEvents.Events> eventsList = new ArrayList<>();
        Iterator<Alert> iterator = alertSet.iterator();
        while (iterator.hasNext()) {
            Alert alert = iterator.next();
            // Events is an inner class, so each entry needs a CaseEvents instance to create it.
            CaseEvents.Events events = (new CaseEvents()).new Events();
            events.setEtype(rulesType.name());
            events.setEvent_time(dateTimeFormatter.print(DateTime.now()));
            events.setApp_category_item_code(alert.name());
            // Looks up the localized content for this alert code in the app language. The code is
            // wrapped in single quotes because the provider receives a list of quoted SQL
            // literals.
            List<AppCategoryItemsI18n> categoryItemsI18ns = dataProvider.getGategoryItemsByCodes(Arrays.asList("'" + alert.name() + "'"), App.getCredentials().getAppLanguage());
            StringBuffer valBuffer = new StringBuffer();
            StringBuffer placeHolder = new StringBuffer();
            int startindex = 0;
            if (categoryItemsI18ns != null && categoryItemsI18ns.size() > 0) {
                String rawText = categoryItemsI18ns.get(0).getContent();
                // Placeholders in the item content look like {{field_name}}
                Pattern pattern = Pattern.compile("\\{\\{(.+?)\\}\\}");
                Matcher matcher = pattern.matcher(rawText);
                while (matcher.find()) {
                    if (startindex > 0) {
                        // DELIVERY reads from the delivery note and DISCHARGE from the discharge
                        // note; the other listed rule types read from the case itself. A rule type
                        // outside this list appends nothing.
                        if (rulesType == Rules.RulesTypes.ADMISSION) {
                            valBuffer.append("||" + aCase.getField(matcher.group(1)));
                            placeHolder.append("||" + matcher.group(1));
                        } else if (rulesType == Rules.RulesTypes.DELIVERY) {
                            valBuffer.append("||" + aCase.getCase_delivery_note().getField(matcher.group(1)));
                            placeHolder.append("||" + matcher.group(1));
                        } else if (rulesType == Rules.RulesTypes.PARTOGRAM) {
                            valBuffer.append("||" + aCase.getField(matcher.group(1)));
                            placeHolder.append("||" + matcher.group(1));
                        } else if (rulesType == Rules.RulesTypes.IMMEDIATE_POSTPARTUM) {
                            valBuffer.append("||" + aCase.getField(matcher.group(1)));
                            placeHolder.append("||" + matcher.group(1));
                        } else if (rulesType == Rules.RulesTypes.DISCHARGE) {
                            valBuffer.append("||" + aCase.getCase_discharge_note().getField(matcher.group(1)));
                            placeHolder.append("||" + matcher.group(1));
                        } else if (rulesType == Rules.RulesTypes.PNC) {
                            valBuffer.append("||" + aCase.getField(matcher.group(1)));
                            placeHolder.append("||" + matcher.group(1));
                        }
                    } else {
                        // The first match takes the same path as later matches, so the leading
                        // "||" is present even when there is only one placeholder.
                        if (rulesType == Rules.RulesTypes.ADMISSION) {
                            valBuffer.append("||" + aCase.getField(matcher.group(1)));
                            placeHolder.append("||" + matcher.group(1));
                        } else if (rulesType == Rules.RulesTypes.DELIVERY) {
                            valBuffer.append("||" + aCase.getCase_delivery_note().getField(matcher.group(1)));
                            placeHolder.append("||" + matcher.group(1));
                        } else if (rulesType == Rules.RulesTypes.PARTOGRAM) {
                            valBuffer.append("||" + aCase.getField(matcher.group(1)));
                            placeHolder.append("||" + matcher.group(1));
                        } else if (rulesType == Rules.RulesTypes.IMMEDIATE_POSTPARTUM) {
                            valBuffer.append("||" + aCase.getField(matcher.group(1)));
                            placeHolder.append("||" + matcher.group(1));
                        } else if (rulesType == Rules.RulesTypes.DISCHARGE) {
                            valBuffer.append("||" + aCase.getCase_discharge_note().getField(matcher.group(1)));
                            placeHolder.append("||" + matcher.group(1));
                        } else if (rulesType == Rules.RulesTypes.PNC) {
                            valBuffer.append("||" + aCase.getField(matcher.group(1)));
                            placeHolder.append("||" + matcher.group(1));
                        }
                    }
                    // Records where the last match ended; it only chooses between the two
                    // identical branches above.
                    startindex = matcher.end();
                }
            }
            // If no localized content is found, both strings stay empty and the event is still
            // sent.
            events.setPlaceholder_value(valBuffer.toString());
            events.setPlaceholder_code(placeHolder.toString());
            eventsList.add(events);
        }
        caseEvents.setEvents(eventsList);

        //Update CSF if high risk
        List<CSF> csfList = new ArrayList<>();
        // HIGH_RISK is only ever set to "1" here, when any high-risk outcome fired; it is never
        // reset to "0".
        if (highRisks != null && highRisks.size() != 0)
            csfList.add(setCaseStatus(aCase.getAsman_code(), aCase.getParent_id(), BasicCaseSheetRecords.HIGH_RISK, "1"));
        //Update CSF if anemic
        if (alertHashMap != null && (alertHashMap.containsKey(Alert.ALERT_MANM) || alertHashMap.containsKey(Alert.ALERT_SANM)))
            csfList.add(setCaseStatus(aCase.getAsman_code(), aCase.getParent_id(), BasicCaseSheetRecords.ANEMIC, "1"));
        else
            csfList.add(setCaseStatus(aCase.getAsman_code(), aCase.getParent_id(), BasicCaseSheetRecords.ANEMIC, "0"));

        //Update CSF if eclampisia
        if (alertHashMap != null && (alertHashMap.containsKey(Alert.ALERT_PRE_ECLAM) || alertHashMap.containsKey(Alert.ALERT_SVPRE_AECLAM) || alertHashMap.containsKey(Alert.ALERT_SVPRE_MECLAM) || alertHashMap.containsKey(Alert.ALERT_ECLAMPSIA)))
            csfList.add(setCaseStatus(aCase.getAsman_code(), aCase.getParent_id(), BasicCaseSheetRecords.ECLAMPISIA, "1"));
        try {
            // The case's active status text is upper-cased and mapped to the enum, with LATENT
            // used when it is empty. A failed CSF insert is only logged and does not stop the
            // event submission below.
            dataProvider.insert_csf(csfList, aCase != null && !TextUtils.isEmpty(aCase.getActive_status()) ? AppConstants.ActiveStatus.valueOf(aCase.getActive_status().toUpperCase()) : AppConstants.ActiveStatus.LATENT);
        } catch (Exception e) {
            Logger.log(TAG, e.getMessage());
        }

        // Online, the events go to the server and its response is returned. Offline, they are
        // queued in local tables and an empty APIResult is returned at once.
        if (NetUtil.isConnected(App.getContext())) {
            return ApiEngine.getInstance()
                    .getApiService()
                    .submitRuleEvents(token, aCase.getAsman_code(), caseEvents)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            // Local queuing needs a case sheet parent id; without one, the offline events are
            // dropped and only the CSF status rows above are kept.
            if (aCase.getParent_id() > 0) {
                // Resolves the local case key used to link the stored events and high-risk rows.
                Integer localKey = dataProvider.localKey(aCase.getAsman_code(), aCase.getParent_id());
                dataProvider.insertIntoCaseEventsTable(caseEvents.getEvents(), localKey);

                if (caseEvents.getHighrisk() != null) {
                    CaseEvents.HighriskEvents highriskEvents = caseEvents.getHighrisk();
                    highriskEvents.setCase_id(localKey);
                    dataProvider.insertIntoHighRiskTable(highriskEvents);
                }
                if (caseEvents.getNotification() != null && caseEvents.getNotification().size() > 0) {
                    List<CaseNotifications> caseNotifications = new ArrayList<>();
                    for (CaseEvents.NotificationEvents notificationEvents : caseEvents.getNotification()) {
                        CaseNotifications caseNotification = new CaseNotifications();
                        caseNotification.setAsman_code(aCase.getAsman_code());
                        caseNotification.setCase_id(aCase.getParent_id());
                        // Only the first category item code of each notification event is stored.
                        // Rows start as not sent and not synced, so a later sync pass can find
                        // them.
                        caseNotification.setApp_category_item_code(notificationEvents.getApp_category_item_code().get(0));
                        caseNotification.setClinical_rule_no(notificationEvents.getClinical_rule_no());
                        caseNotification.setIs_sent(false);
                        caseNotification.setIs_sync(false);
                        caseNotification.setCreated(dateTimeFormatter.print(DateTime.now()));
                        caseNotifications.add(caseNotification);
                    }
                    dataProvider.insertIntoCaseNotificationsTable(caseNotifications);
                }
            }
        }

        // Reached on the offline path only; the empty result carries no event response, so callers
        // cannot trigger follow-up notifications from it.
        return Observable.just(new APIResult<CaseEventResponse>());

    }

    @Override
    public Observable<APIResult<Dem>> sendDeliveryTimeToServer(List<CSF> csfList) {
        List<Integer> deletionCSFIdList = new ArrayList<>();
        JSONObject jsonObject = new JSONObject();
        String asmanCode = null;
        for (CSF csf : csfList) {
            deletionCSFIdList.add(csf.getId());
            asmanCode = csf.getAsman_code();
            try {
                jsonObject.put(csf.getParam_name(), csf.getParam_value());
            } catch (JSONException e) {
                Logger.log(TAG, e.getMessage());
            }
        }
        RequestBody payLoad = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return ApiEngine.getInstance().getApiService().sendCSFTableRecords(App.getCredentials().getUserToken(),
                asmanCode, payLoad)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<File> downloadCasePDF(final Activity parentClass, final Case currentCase, String printType) {
        if (NetUtil.isConnected(App.getContext()) && currentCase != null) {
            // The server is asked for Hindi only when the app language is Hindi; every other
            // language falls back to English.
            return ApiEngine.getInstance().getApiService().getCasePDF(App.getCredentials().getUserToken(),
                    currentCase.getAsman_code(), printType, (App.getCredentials().getAppLanguage().equals(Language.AppLanguage.HINDI) ? Language.AppLanguage.HINDI : Language.AppLanguage.ENGLISH).code)
                    .subscribeOn(Schedulers.io())
                    .flatMap(new Func1<Response<ResponseBody>, Observable<File>>() {
                        @Override
                        public Observable<File> call(final Response<ResponseBody> responseBodyResponse) {
                            return Observable.create(new Observable.OnSubscribe<File>() {
                                @Override
                                public void call(Subscriber<? super File> subscriber) {
                                    try {
                                        Logger.log(TAG, "Download PDF " + String.valueOf(responseBodyResponse));
                                        // The file name comes from the Content-Disposition header.
                                        // For example, attachment; filename="case_12.pdf" becomes
                                        // case_12.pdf after the prefix and quotes are removed.
                                        String fileName = responseBodyResponse.headers().get("Content-Disposition");
                                        if (!TextUtils.isEmpty(fileName)) {
                                            fileName = fileName.replace("attachment; filename=", "");
                                            File file = resolveDownloadFile(fileName.replace("\"", ""));
                                            // Okio copies the whole body stream to the file, and
                                            // the finally block closes the sink even if the copy
                                            // fails part-way.
                                            BufferedSink sink = Okio.buffer(Okio.sink(file));
                                            try {
                                                sink.writeAll(responseBodyResponse.body().source());
                                            } finally {
                                                sink.close();
                                            }
                                            subscriber.onNext(file);
                                            subscriber.onCompleted();
                                        } else {
                                            // With no attachment header, the body is treated as an
                                            // APIResult error JSON, and its message is reported as
                                            // an IOException.
                                            if (responseBodyResponse.body() != null) {
                                                APIResult apiResult = new Gson().fromJson(responseBodyResponse.body().string(), APIResult.class);
                                                subscriber.onError(new IOException(apiResult.getMessage()));
                                            } else {
                                                subscriber.onError(new IOException(responseBodyResponse.message()));
                                            }
                                        }
                                    } catch (IOException e) {
                                        subscriber.onError(e);
                                    }
                                }
                            });
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            // Offline, or with no case: only the DISCHARGE print type with a saved case sheet
            // (parent id above 0) produces output, through a WebView print, so no file is emitted.
            PdfPrint pdfPrint = new PdfPrint();
            if (printType.equalsIgnoreCase(AppConstants.PrintPDF.DISCHARGE.name())) {
                if (currentCase.getParent_id() > 0)
                    pdfPrint.doWebViewPrintDischarge(parentClass, currentCase);
            }
        }
        // Reached only on the offline branch; emits a single null so the subscriber completes
        // without a file.
        return Observable.create(new Observable.OnSubscribe<File>() {
            @Override
            public void call(Subscriber<? super File> subscriber) {
                subscriber.onStart();
                subscriber.onNext(null);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Builds one Examination Notes CSF row that sets a case-status flag. The param name is the
     * lower-cased enum name, for example HIGH_RISK gives "high_risk". The creator is the current
     * user id parsed as an int, or 0 when no user id is set.
     */
    private CSF setCaseStatus(String asmanCode, Integer parentId, BasicCaseSheetRecords records, String value) {
        CSF csf = new CSF();
        csf.setAsman_code(asmanCode);
        csf.setCs_parent_id(parentId);
        csf.setParam_name(records.name().toLowerCase());
        csf.setParam_value(value);
        csf.setForm("Examination Notes");
        csf.setCreated(dateTimeFormatter.print(DateTime.now()));
        csf.setCreated_user_id(!TextUtils.isEmpty(App.getCredentials().getCurrentUserID()) ? Integer.parseInt(App.getCredentials().getCurrentUserID()) : 0);
        return csf;
    }

    /**
     * Resolves a server-supplied file name inside the public Downloads directory and rejects any
     * name whose canonical path falls outside it. For example, "../x.pdf" resolves to the parent
     * directory and throws an IOException. The trailing separator stops a sibling directory whose
     * name merely starts the same way from matching.
     */
    private static File resolveDownloadFile(String fileName) throws IOException {
        File baseDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(baseDir, fileName);
        String basePath = baseDir.getCanonicalPath() + File.separator;
        if (!file.getCanonicalPath().startsWith(basePath)) {
            throw new IOException("Invalid file name: " + fileName);
        }
        return file;
    }

    @Override
    public Observable<CSF> insertOrUpdateRecordCSFTable(@NonNull final Case aCase, @NonNull final String param_name, @NonNull final String param_value) {
        return Observable.create(new Observable.OnSubscribe<CSF>() {
            @Override
            public void call(Subscriber<? super CSF> subscriber) {
                subscriber.onStart();
                try {
                    if (aCase != null) {
                        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
                        DateTime dateTime = DateTime.now();
                        List<CaseSheetsMaster> caseSheetsMasters = null;
                        DataProvider dataProvider = DataProvider.getInstance();

                        // A parent id of 0 or more triggers a lookup of the case sheet master row;
                        // a negative id skips it and uses the case's own identifiers.
                        if (aCase.getParent_id() >= 0) {
                            caseSheetsMasters = dataProvider.getTableRecords(new CaseSheetsMaster(), CaseSheetsMaster.class, -1, CaseSheetsMaster.CaseSheetsMasterFields.ID.name() + "=" + aCase.getParent_id(), null);
                        }
                        CSF csf = new CSF();
                        if (caseSheetsMasters != null && caseSheetsMasters.size() > 0) {
                            CaseSheetsMaster caseSheetsMaster = caseSheetsMasters.get(0);
                            csf.setCs_parent_id(caseSheetsMaster.getId());
                            csf.setCase_id(caseSheetsMaster.getCase_id());
                            csf.setAsman_code(caseSheetsMaster.getAsman_code());
                            // The master row's asman code and case id are written back into the
                            // passed case, so later calls on the same object use the stored
                            // identity.
                            aCase.setAsman_code(caseSheetsMaster.getAsman_code());
                            aCase.setId(caseSheetsMaster.getCase_id());
                        } else {
                            csf.setCs_parent_id(aCase.getParent_id());
                            csf.setAsman_code(aCase.getAsman_code());
                            csf.setCase_id(aCase.getId());
                        }
                        csf.setForm("ADMISSION_PROFILE");
                        // Parameter names are stored lower-cased, so the same field saved under
                        // different casing maps to one CSF entry.
                        csf.setParam_name(param_name.toLowerCase());
                        csf.setParam_value(param_value);
                        csf.setCreated_user_id(!TextUtils.isEmpty(App.getCredentials().getCurrentUserID()) ? Integer.parseInt(App.getCredentials().getCurrentUserID()) : 0);
                        csf.setCreated(dateTimeFormatter.print(dateTime));
                        csf.setInstitution_id(App.getCredentials().getInstituteId());
                        CSF csf1 = null;
                        try {
                            // The case's active status string selects the ActiveStatus enum, with
                            // LATENT used when it is empty; the provider decides whether to insert
                            // or update.
                            csf1 = dataProvider.insert_or_update_csf_from_admission_form(csf, !TextUtils.isEmpty(aCase.getActive_status()) ? AppConstants.ActiveStatus.valueOf(aCase.getActive_status().toUpperCase()) : AppConstants.ActiveStatus.LATENT);
                        } catch (Exception e) {
                            Logger.log(TAG, e.getMessage());
                        }

                        subscriber.onNext(csf1);
                    } else {
                        subscriber.onNext(null);
                    }
                } catch (Exception e) {
                    subscriber.onError(e);
                }
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CSF> insertOrUpdateRecordIntoCaseSheet(CSF csf, AppConstants.ActiveStatus activeStatus) {
        DataProvider dataProvider = DataProvider.getInstance();
        dataProvider.insertUpdateIntoMonitoringAndCaseSheetFromCSF(csf, activeStatus);
        return Observable.just(csf);
    }

    @Override
    public Observable<APIResult<List<Integer>>> getHighRisk(String token, final String caseId) {

        // Online, the high-risk profile comes from the server. Offline, it is rebuilt from the
        // local CaseHighriskProfiles rows for the case id.
        if (NetUtil.isConnected(App.getContext())) {
            return ApiEngine.getInstance()
                    .getApiService()
                    .getHighRisk(App.getCredentials().getUserToken(), token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            APIResult<List<Integer>> apiResult = new APIResult<>();
            // The offline result reports success even when no rows match; in that case its data
            // stays null rather than an empty list.
            apiResult.setSuccess(true);
            DataProvider dataProvider = DataProvider.getInstance();
            List<CaseHighriskProfiles> caseHighriskProfilesList = dataProvider.getTableRecordsGeneric(CaseHighriskProfiles.class,
                    "SELECT * FROM " + new CaseHighriskProfiles().getTableName() + " WHERE " + CaseHighriskProfiles.CaseHighriskProfilesFields.CASE_ID + "=" + caseId);
            if (caseHighriskProfilesList != null && caseHighriskProfilesList.size() > 0) {
                List<Integer> categoryItemIds = new ArrayList<>();
                for (CaseHighriskProfiles records : caseHighriskProfilesList) {
                    // Each stored category item code is mapped to its numeric id, so offline
                    // results have the same shape as the server's list of ids.
                    categoryItemIds.add(dataProvider.getNidFromCode(records.getApp_category_item_id()));
                }
                apiResult.setData(categoryItemIds);
            }
            return Observable.just(apiResult);
        }
    }

    @Override
    public Observable<APIResult<CaseEventResponse>> submitRuleEventsCSection(String token, Case aCase, List<CaseEvents.Events> cSectionEvents) {
        CaseEvents caseEvents = new CaseEvents();
        caseEvents.setEvents(cSectionEvents);
        if (NetUtil.isConnected(App.getContext())) {
            return ApiEngine.getInstance().getApiService().submitRuleEvents(token, aCase.getAsman_code(), caseEvents).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        return Observable.just(new APIResult<CaseEventResponse>());
    }

    @Override
    public Observable<APIResult> postReferralSlipFinishTime(Case pCase, String csfFinishTime) {

        if (NetUtil.isConnected(App.getContext())) {
            List<CaseSheetsMaster> caseSheetsMasters = null;
            // Identifies the case sheet master by asman code, or by parent id when there is no
            // code; the parent id is only used if it is above 0.
            if (!TextUtils.isEmpty(pCase.getAsman_code())) {
                caseSheetsMasters = DataProvider.getInstance().getTableRecords(new CaseSheetsMaster(), CaseSheetsMaster.class, -1, " asman_code='" + pCase.getAsman_code() + "'", null);
            }
            if (TextUtils.isEmpty(pCase.getAsman_code()) && pCase.getParent_id() > 0)
                caseSheetsMasters = DataProvider.getInstance().getTableRecords(new CaseSheetsMaster(), CaseSheetsMaster.class, -1, " id=" + pCase.getParent_id(), null);
            if (caseSheetsMasters != null && caseSheetsMasters.size() > 0) {
                // Copies the master's id and asman code back into the passed case so the server
                // call below uses the resolved code.
                pCase.setParent_id(caseSheetsMasters.get(0).getId());
                pCase.setAsman_code(caseSheetsMasters.get(0).getAsman_code());
                // Cancelled slips (status CAN) are excluded. The first remaining slip and the
                // first case sheet row for the parent are updated together.
                List<ReferralSlip> referralSlips = DataProvider.getInstance().getReferralSlip(new ReferralSlip(), ReferralSlip.class, -1, ReferralSlip.ReferralSlipFields.PARENT_ID.name() + "='" + pCase.getParent_id() + "' AND " + ReferralSlip.ReferralSlipFields.REF_OUT_STATUS.name() + "!='CAN' ", null, null, null, null);
                List<Case> caseList = DataProvider.getInstance().getTableRecords(new Case(), Case.class, -1, CaseSheets_DB.CaseSheetsFields.PARENT_ID.name() + "='" + pCase.getParent_id() + "'", null);

                if (referralSlips != null && referralSlips.size() > 0 && caseList != null && caseList.size() > 0) {
                    referralSlips.get(0).setRef_out_finish_time(csfFinishTime);
                    ReferralSlipComponent referralSlipComponent = new ReferralSlipComponent(DataProvider.getInstance(), caseList.get(0), referralSlips.get(0));
                    referralSlipComponent.finish(caseList.get(0), referralSlips.get(0));
                }
            }
            return ApiEngine.getInstance().getApiService().postReferralSlipFinishTime(App.getCredentials().getUserToken(), pCase.getAsman_code(), csfFinishTime)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            // Created once per call and shared by every subscription to the returned Observable.
            final APIResult apiResult = new APIResult();
            return Observable.create(new Observable.OnSubscribe<APIResult>() {
                @Override
                public void call(Subscriber<? super APIResult> subscriber) {
                    subscriber.onStart();
                    try {
                        DataProvider dataProvider = DataProvider.getInstance();

                        apiResult.setData(null);
                        apiResult.setSuccess(false);
                        apiResult.setMessage(App.getContext().getString(R.string.no_data_available));
                        List<ReferralSlip> referralSlips = dataProvider.getReferralSlip(new ReferralSlip(), ReferralSlip.class, -1, ReferralSlip.ReferralSlipFields.PARENT_ID.name() + "='" + pCase.getParent_id() + "' AND " + ReferralSlip.ReferralSlipFields.REF_OUT_STATUS.name() + "!='CAN' ", null, null, null, null);
                        List<Case> caseList = dataProvider.getTableRecords(new Case(), Case.class, -1, CaseSheets_DB.CaseSheetsFields.PARENT_ID.name() + "='" + pCase.getParent_id() + "'", null);
                        if (referralSlips != null && referralSlips.size() > 0 && caseList != null && caseList.size() > 0) {
                            referralSlips.get(0).setRef_out_finish_time(csfFinishTime);
                            ReferralSlipComponent referralSlipComponent = new ReferralSlipComponent(dataProvider, caseList.get(0), referralSlips.get(0));
                            // Success is reported only when the local finish returns a non-null
                            // result, and it carries the no_internet_available message to mark it
                            // as an offline update.
                            if (referralSlipComponent.finish(caseList.get(0), referralSlips.get(0)) != null) {
                                apiResult.setSuccess(true);
                                apiResult.setMessage(App.getContext().getString(R.string.no_internet_available));

                            }
                        }
                        subscriber.onNext(apiResult);
                    } catch (Exception e) {
                        apiResult.setSuccess(false);
                        apiResult.setMessage(e.getMessage());
                        subscriber.onError(e);
                    }
                    subscriber.onCompleted();
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    }

    @Override
    public Observable<APIResult> postReferralSlipCancelTime(Case pCase, String csfCancelTime) {
        if (NetUtil.isConnected(App.getContext())) {
            List<CaseSheetsMaster> caseSheetsMasters = null;
            if (!TextUtils.isEmpty(pCase.getAsman_code())) {
                caseSheetsMasters = DataProvider.getInstance().getTableRecords(new CaseSheetsMaster(), CaseSheetsMaster.class, -1, " asman_code='" + pCase.getAsman_code() + "'", null);
            }
            if (TextUtils.isEmpty(pCase.getAsman_code()) && pCase.getParent_id() > 0) {
                caseSheetsMasters = DataProvider.getInstance().getTableRecords(new CaseSheetsMaster(), CaseSheetsMaster.class, -1, " id=" + pCase.getParent_id(), null);
            }
            if (caseSheetsMasters != null && caseSheetsMasters.size() > 0) {
                pCase.setParent_id(caseSheetsMasters.get(0).getId());
                pCase.setAsman_code(caseSheetsMasters.get(0).getAsman_code());
                List<ReferralSlip> referralSlips = DataProvider.getInstance().getReferralSlip(new ReferralSlip(), ReferralSlip.class, -1, ReferralSlip.ReferralSlipFields.PARENT_ID.name() + "='" + pCase.getParent_id() + "' AND " + ReferralSlip.ReferralSlipFields.REF_OUT_STATUS.name() + "!='CAN' ", null, null, null, null);
                List<Case> caseList = DataProvider.getInstance().getTableRecords(new Case(), Case.class, -1, CaseSheets_DB.CaseSheetsFields.PARENT_ID.name() + "='" + pCase.getParent_id() + "'", null);
                if (referralSlips != null && referralSlips.size() > 0 && caseList != null && caseList.size() > 0) {
                    // The slip chosen is the first one not yet in CAN status, so a slip that is
                    // already cancelled is never cancelled again.
                    referralSlips.get(0).setRef_out_can_time(csfCancelTime);
                    ReferralSlipComponent referralSlipComponent = new ReferralSlipComponent(DataProvider.getInstance(), caseList.get(0), referralSlips.get(0));
                    referralSlipComponent.cancel(caseList.get(0), referralSlips.get(0));
                }


            }
            return ApiEngine.getInstance().getApiService().postReferralSlipCancelTime(App.getCredentials().getUserToken(), pCase.getAsman_code(), csfCancelTime)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return Observable.create(new Observable.OnSubscribe<APIResult>() {
                @Override
                public void call(Subscriber<? super APIResult> subscriber) {
                    subscriber.onStart();
                    DataProvider dataProvider = DataProvider.getInstance();
                    // Unlike the finish path, a fresh result is built on each subscription.
                    APIResult apiResult = new APIResult();
                    try {
                        apiResult.setSuccess(false);

                        List<ReferralSlip> referralSlips = dataProvider.getReferralSlip(new ReferralSlip(), ReferralSlip.class, -1, ReferralSlip.ReferralSlipFields.PARENT_ID.name() + "='" + pCase.getParent_id() + "' AND " + ReferralSlip.ReferralSlipFields.REF_OUT_STATUS.name() + "!='CAN' ", null, null, null, null);
                        List<Case> caseList = dataProvider.getTableRecords(new Case(), Case.class, -1, CaseSheets_DB.CaseSheetsFields.PARENT_ID.name() + "='" + pCase.getParent_id() + "'", null);
                        if (referralSlips != null && referralSlips.size() > 0 && caseList != null && caseList.size() > 0) {
                            referralSlips.get(0).setRef_out_can_time(csfCancelTime);
                            ReferralSlipComponent referralSlipComponent = new ReferralSlipComponent(dataProvider, caseList.get(0), referralSlips.get(0));
                            // A null from cancel leaves success false with no message, so callers
                            // get an unsuccessful result rather than an error.
                            if (referralSlipComponent.cancel(caseList.get(0), referralSlips.get(0)) != null) {
                                apiResult.setSuccess(true);
                                apiResult.setMessage(App.getContext().getString(R.string.no_internet_available));
                            }
                        }
                        subscriber.onNext(apiResult);
                    } catch (Exception e) {
                        apiResult.setSuccess(false);
                        apiResult.setMessage(e.getMessage());
                        subscriber.onError(e);
                    }
                    subscriber.onCompleted();
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

    }

    @Override
    public Observable<CSFDischarge> insertOrUpdateRecordCSFDischargeTable(int id, String asmanCode, int case_id, String param_name, String param_value) {
        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
        DateTime dateTime = DateTime.now();
        CSFDischarge csfDischarge1 = null;
        DataProvider dataProvider = DataProvider.getInstance();
        CSFDischarge csfDischarge = new CSFDischarge();
        csfDischarge.setId(id);
        csfDischarge.setCase_id(case_id);
        csfDischarge.setAsman_code(asmanCode);
        csfDischarge.setForm("CaseDischargeNotes");
        csfDischarge.setParam_name(param_name);
        csfDischarge.setParam_value(param_value);
        csfDischarge.setCreated_user_id(!TextUtils.isEmpty(App.getCredentials().getCurrentUserID()) ? Integer.parseInt(App.getCredentials().getCurrentUserID()) : 0);
        csfDischarge.setCreated(dateTimeFormatter.print(dateTime));
        try {
            // The provider chooses between insert and update for the given row id and returns the
            // stored row.
            csfDischarge1 = dataProvider.insert_or_update_csf_from_discharge(csfDischarge);
            Logger.log(TAG, "Inserted Or Updated Record CSFDischarge table " + csfDischarge1);
        } catch (Exception e) {
            Logger.log(TAG, "Exception on insert Or Update Record CSFDischarge table");
            return Observable.error(e);
        }
        return Observable.just(csfDischarge1);
    }

    @Override
    public Observable<File> downloadReferralPDF(String type, String asmanCode, String caseType) {
        return ApiEngine.getInstance().getApiService().getReferralPDF(App.getCredentials().getUserToken(), asmanCode, caseType, (App.getCredentials().getAppLanguage().equals(Language.AppLanguage.HINDI) ? Language.AppLanguage.HINDI : Language.AppLanguage.ENGLISH).code)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<Response<ResponseBody>, Observable<File>>() {
                    @Override
                    public Observable<File> call(final Response<ResponseBody> responseBodyResponse) {
                        return Observable.create(new Observable.OnSubscribe<File>() {
                            @Override
                            public void call(Subscriber<? super File> subscriber) {
                                try {
                                    Logger.log(TAG, "Download PDF " + String.valueOf(responseBodyResponse));
                                    String fileName = responseBodyResponse.headers().get("Content-Disposition");
                                    // This path has no fallback when the attachment header is
                                    // absent, unlike the case PDF download above.
                                    fileName = fileName.replace("attachment; filename=", "");
                                    File file = resolveDownloadFile(fileName.replace("\"", ""));
                                    BufferedSink sink = Okio.buffer(Okio.sink(file));
                                    try {
                                        sink.writeAll(responseBodyResponse.body().source());
                                    } finally {
                                        sink.close();
                                    }
                                    subscriber.onNext(file);
                                    subscriber.onCompleted();
                                } catch (IOException e) {
                                    subscriber.onError(e);
                                }
                            }
                        });
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<APIResult<CaseEventResponse>> submitRuleEvents(String token, String asmanCode, List<CaseEvents.Events> events) {
        CaseEvents caseEvents = new CaseEvents();
        caseEvents.setEvents(events);
        if (NetUtil.isConnected(App.getContext())) {
            return ApiEngine.getInstance().getApiService()
                    .submitRuleEvents(token, asmanCode, caseEvents)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
        return Observable.just(new APIResult<CaseEventResponse>());
    }

    @Override
    public Observable<APIResult<StatData>> getStatDataFromAPI(String token, String latitude, String longitude) {
        return ApiEngine.getInstance().getApiService().getHomeScreenData(token,
                latitude, longitude)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<FCMResult> sendFCMNotification(CaseEventResponse data) {
        return FirebaseApiEngine.getInstance().getApiService().sendFCMNotificationDeviceToDevice(NotificationUtils.buildJsonObject(data.getTitle(), data.getBody(), data.getAsman_code(), data.getTokens()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<APIResult> updateFlagFCMNotificationSuccess(CaseEventResponse data) {
        return ApiEngine.getInstance().getApiService().submitNotificationStatus(App.getCredentials().getUserToken(), data.getAsman_code(), data.getData_tbl())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<APIResult<CaseEventResponse>> getCaseNotificationBodyTitle(String asmanCode, String eventt, String placeHolderValue, String placeHolderCode) {
        return ApiEngine.getInstance().getApiService().getCaseNotificationBodyTitle(App.getCredentials().getUserToken(),
                asmanCode, eventt, placeHolderValue, placeHolderCode, dateTimeFormatter.print(DateTime.now()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
