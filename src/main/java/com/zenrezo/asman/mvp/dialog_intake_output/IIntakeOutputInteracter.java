package com.zenrezo.asman.mvp.dialog_intake_output;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.base.BaseView;
import com.zenrezo.asman.localDB.data_model.IntakeOutput;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.APIResultDataInArray;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.Dem;

import java.util.List;

import rx.Observable;

/**
 * Contract for the intake/output dialog: the presenter drives the model and reports results back
 * to the view through the callbacks below.
 */
public interface IIntakeOutputInteracter {
    /**
     * Each request shows the progress bar first, and every result path hides it before any success
     * or failure callback.
     */
    interface View extends BaseView {

        void showProgressBar();

        void hideProgressBar();

        /**
         * This is used to show notification message when some success action performed
         */
        void onSendingIODataSuccess(IntakeOutput intakeOutput);

        /**
         * This is used to show notification message when some success action performed
         */
        void onGetIODataSuccess(List<IntakeOutput> ioList);

        /**
         * @param message This is get notification which should be showing when failure occurs
         */
        void onSendingIODataFail(String message);
        /**
         * @param message This is get notification which should be showing when failure occurs
         */
        void onGetIODataFail(String message);
    }

    /**
     * Both calls return observables, so nothing runs until the presenter subscribes.
     */
    interface Model extends BaseModel {
        /**
         * @return This return observer that stores the intake/output record
         */
        Observable<APIResult<Dem>> sendIOData(Case aCase, IntakeOutput intakeOutput);
        /**
         * @return This return observer to fetch the intake/output records of the case
         */
        Observable<APIResultDataInArray<IntakeOutput>> getIOData(Case aCase, int id);

    }

    /**
     * Concrete presenters subscribe through addSubscribe and turn results into view callbacks.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * No return because it used the RxJava's callback then no need
         */
        public abstract void sendIOData(Case aCase, IntakeOutput intakeOutput);
        /**
         * No return because it used the RxJava's callback then no need
         */
        public abstract void getIOData(Case aCase, int id);

    }
}
