/*
 * Builds the fixed tree of help modules shown as a menu, with each node's name read from the local
 * help database in the user's help language. getModuleNameList wraps createData in an Observable
 * that runs on the io scheduler, is observed on the main thread and emits the whole tree once.
 * Each ModuleList node holds a display name, the enum constant name as its code, and either a
 * child list or null for a leaf.
 */
package com.zenrezo.asman.mvp.context_sensitive_help_module_list;

import com.zenrezo.asman.App;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.localDB.context_help.ContextHelpDataProvider;
import com.zenrezo.asman.object.ModuleList;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ContextSensitiveHelpModuleListModel implements IContextSensitiveHelpModuleListInteracter.Model {

    public static final String TAG = ContextSensitiveHelpModuleListModel.class.getSimpleName();

    @Override
    public Observable<List<ModuleList>> getModuleNameList() {
        return Observable.create(new Observable.OnSubscribe<List<ModuleList>>() {
            @Override
            public void call(Subscriber<? super List<ModuleList>> subscriber) {
                subscriber.onStart();
                try {
                    // If any name lookup throws, the whole tree is abandoned and onError is
                    // called; no partial list is emitted.
                    subscriber.onNext(createData());
                }catch (Exception e){
                    subscriber.onError(e);
                }
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sets the menu order and nesting. The top level always has nine entries: HOME,
     * CASE_MANAGEMENT, CASE_SHEET, REFERRAL_SLIP, REFERRAL_IO and CHECKLIST1 to CHECKLIST4. Every
     * node makes its own database lookup: 9 top-level, 2 home, 5 case management, 7 case sheet, 6
     * admission and 2 referral nodes, 31 in all.
     */
    private List<ModuleList> createData(){
        List<ModuleList> menu = new ArrayList<>();

        // Child lists are filled before their parent node is created, because ModuleList receives
        // its children in the constructor.
        List<ModuleList> home = new ArrayList<>();
        home.add(new ModuleList(getModuleName(AppConstants.ContextHelpModule.REPORT_REGISTER), AppConstants.ContextHelpModule.REPORT_REGISTER.name(), null));
        home.add(new ModuleList(getModuleName(AppConstants.ContextHelpModule.DASHBOARD), AppConstants.ContextHelpModule.DASHBOARD.name(), null));
        menu.add(new ModuleList(getModuleName(AppConstants.ContextHelpModule.HOME), AppConstants.ContextHelpModule.HOME.name(), home));

        List<ModuleList> caseManagement = new ArrayList<>();
        caseManagement.add(new ModuleList(getModuleName(AppConstants.ContextHelpModule.INTRAPARTUM), AppConstants.ContextHelpModule.INTRAPARTUM.name(), null));
        caseManagement.add(new ModuleList(getModuleName(AppConstants.ContextHelpModule.POST_DELIVERY), AppConstants.ContextHelpModule.POST_DELIVERY.name(),null));
        caseManagement.add(new ModuleList(getModuleName(AppConstants.ContextHelpModule.POSTPARTUM), AppConstants.ContextHelpModule.POSTPARTUM.name(), null));
        caseManagement.add(new ModuleList(getModuleName(AppConstants.ContextHelpModule.PENDING), AppConstants.ContextHelpModule.PENDING.name(), null));
        // DISCHARGE also appears under CASE_SHEET below. Both nodes get the same code and the same
        // looked-up name.
        caseManagement.add(new ModuleList(getModuleName(AppConstants.ContextHelpModule.DISCHARGE), AppConstants.ContextHelpModule.DISCHARGE.name(), null));
        menu.add(new ModuleList(getModuleName(AppConstants.ContextHelpModule.CASE_MANAGEMENT), AppConstants.ContextHelpModule.CASE_MANAGEMENT.name(), caseManagement));

        List<ModuleList> caseSheet = new ArrayList<>();
        // Admission is the only third level: CASE_SHEET, then ADMISSION, then six leaf entries.
        List<ModuleList> admission = new ArrayList<>();
        admission.add(new ModuleList(getModuleName(AppConstants.ContextHelpModule.PROFILE), AppConstants.ContextHelpModule.PROFILE.name(), null));
        admission.add(new ModuleList(getModuleName(AppConstants.ContextHelpModule.O_M_HISTORY), AppConstants.ContextHelpModule.O_M_HISTORY.name(), null));
        admission.add(new ModuleList(getModuleName(AppConstants.ContextHelpModule.INVESTIGATION), AppConstants.ContextHelpModule.INVESTIGATION.name(), null));
        admission.add(new ModuleList(getModuleName(AppConstants.ContextHelpModule.GENERAL_EXAMINATION), AppConstants.ContextHelpModule.GENERAL_EXAMINATION.name(), null));
        admission.add(new ModuleList(getModuleName(AppConstants.ContextHelpModule.ABDOMINAL_EXAMINATION), AppConstants.ContextHelpModule.ABDOMINAL_EXAMINATION.name(), null));
        admission.add(new ModuleList(getModuleName(AppConstants.ContextHelpModule.PV_EXAMINATION), AppConstants.ContextHelpModule.PV_EXAMINATION.name(), null));
        caseSheet.add(new ModuleList(getModuleName(AppConstants.ContextHelpModule.ADMISSION), AppConstants.ContextHelpModule.ADMISSION.name(),admission));
        caseSheet.add(new ModuleList(getModuleName(AppConstants.ContextHelpModule.PARTOGRAPH), AppConstants.ContextHelpModule.PARTOGRAPH.name(), null));
        caseSheet.add(new ModuleList(getModuleName(AppConstants.ContextHelpModule.DELIVERY), AppConstants.ContextHelpModule.DELIVERY.name(), null));
        caseSheet.add(new ModuleList(getModuleName(AppConstants.ContextHelpModule.P_DELIVERY), AppConstants.ContextHelpModule.P_DELIVERY.name(), null));
        caseSheet.add(new ModuleList(getModuleName(AppConstants.ContextHelpModule.PNC), AppConstants.ContextHelpModule.PNC.name(), null));
        caseSheet.add(new ModuleList(getModuleName(AppConstants.ContextHelpModule.DISCHARGE), AppConstants.ContextHelpModule.DISCHARGE.name(), null));
        caseSheet.add(new ModuleList(getModuleName(AppConstants.ContextHelpModule.EVENTS), AppConstants.ContextHelpModule.EVENTS.name(), null));
        menu.add(new ModuleList(getModuleName(AppConstants.ContextHelpModule.CASE_SHEET), AppConstants.ContextHelpModule.CASE_SHEET.name(), caseSheet));

        // A top-level leaf, placed between the case sheet group and the referral group.
        menu.add(new ModuleList(getModuleName(AppConstants.ContextHelpModule.REFERRAL_SLIP), AppConstants.ContextHelpModule.REFERRAL_SLIP.name(), null));

        List<ModuleList> referralIO = new ArrayList<>();
        referralIO.add(new ModuleList(getModuleName(AppConstants.ContextHelpModule.REFER_IN), AppConstants.ContextHelpModule.REFER_IN.name(), null));
        referralIO.add(new ModuleList(getModuleName(AppConstants.ContextHelpModule.REFER_OUT), AppConstants.ContextHelpModule.REFER_OUT.name(), null));
        menu.add(new ModuleList(getModuleName(AppConstants.ContextHelpModule.REFERRAL_IO), AppConstants.ContextHelpModule.REFERRAL_IO.name(), referralIO));

        // The four checklists are top-level leaves at the end of the menu.
        menu.add(new ModuleList(getModuleName(AppConstants.ContextHelpModule.CHECKLIST1), AppConstants.ContextHelpModule.CHECKLIST1.name(), null));
        menu.add(new ModuleList(getModuleName(AppConstants.ContextHelpModule.CHECKLIST2), AppConstants.ContextHelpModule.CHECKLIST2.name(), null));
        menu.add(new ModuleList(getModuleName(AppConstants.ContextHelpModule.CHECKLIST3), AppConstants.ContextHelpModule.CHECKLIST3.name(), null));
        menu.add(new ModuleList(getModuleName(AppConstants.ContextHelpModule.CHECKLIST4), AppConstants.ContextHelpModule.CHECKLIST4.name(), null));

        return menu;
    }

    /**
     * Reads the help language from the credentials on every call, so a language change takes
     * effect the next time the tree is built.
     */
    public String getModuleName(AppConstants.ContextHelpModule moduleCode){
        String moduleName = null;
        String langCode = App.getCredentials().getHelpLangCode();
        ContextHelpDataProvider contextHelpDataProvider = ContextHelpDataProvider.getInstance();
        moduleName = contextHelpDataProvider.getModuleName(moduleCode, langCode);

        return moduleName;
    }
}
