/*
 * Declares the drug administration contract as one Presenter base class and two interfaces: a
 * Presenter over BasePresenter bound to this View and Model, a Model whose calls return RxJava
 * Observables of API results, and a View with progress, data, success and error callbacks. The
 * Presenter's fetch and submit methods take the same case id, case code and drug arguments as the
 * Model methods of the same name. The one exception is the single-drug setPrescribedDrugs, where
 * the Presenter adds an isModified flag the Model does not take. Every Model call yields an
 * Observable, so results arrive only once something subscribes.
 */
package com.zenrezo.asman.mvp.drug_admin;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.base.BaseView;
import com.zenrezo.asman.localDB.data_model.AdministrationDrugs;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.APIResultDataInArray;
import com.zenrezo.asman.object.Dem;
import com.zenrezo.asman.object.PrescribedDrug;

import java.util.List;

import rx.Observable;

public interface IDrugAdminInteracter {
    /**
     * A field declared in an interface is implicitly public, static and final, so this is a shared
     * constant that is always false.
     */
    boolean isShowingSplash = false;

    /**
     * A class nested in an interface is implicitly static, so implementations extend it without
     * needing an enclosing instance.
     */
    abstract class Presenter extends BasePresenter<View, Model>{
        public abstract void getPrescribedDrugs(Integer caseId, String caseACode, String drugIds, String modifiedIds);
        public abstract void setPrescribedDrugs(Integer caseId, String caseACode, PrescribedDrug prescribedDrugs, boolean isModified);
        public abstract void setPrescribedDrugs(Integer caseId, String caseACode, List<PrescribedDrug> prescribedDrugs);
        public abstract void setAdministrationDrugs(Integer caseId, String caseACode, AdministrationDrugs administrationDrugs);
        public abstract void setAdministrationDrugs(Integer caseId, String caseACode, List<AdministrationDrugs> administrationDrugs);
    }

    interface Model extends BaseModel{
        /**
         * The drug id lists are passed as single Strings, so any joining of several ids is up to
         * the caller.
         */
        Observable<APIResultDataInArray<PrescribedDrug>> getPrescribedDrugs(Integer caseId, String caseACode, String drugIds, String modifiedIds);
        Observable<APIResult<Dem>> setPrescribedDrugs(Integer caseId, String caseACode, PrescribedDrug prescribedDrugs);
        Observable<APIResult<Dem>> setPrescribedDrugs(Integer caseId, String caseACode, List<PrescribedDrug> prescribedDrugs);
        Observable<APIResult<Dem>> setAdministrationDrugs(Integer caseId, String caseACode, AdministrationDrugs administrationDrugs);
        Observable<APIResult<Dem>> setAdministrationDrugs(Integer caseId, String caseACode, List<AdministrationDrugs> administrationDrugs);
    }

    interface View extends BaseView {
        void showProgress();
        void setPrescribedDrugs(List<PrescribedDrug> prescribedDrugs);
        /**
         * The success callback for a prescription submit carries back one PrescribedDrug, while
         * the administration success callback takes no arguments.
         */
        void onSubmitSuccessPrescribedDrugs(PrescribedDrug prescribedDrug);
        void onSubmitSuccessAdministrationDrugs();
        void hideProgress();
        void onError(String message);
    }
}
