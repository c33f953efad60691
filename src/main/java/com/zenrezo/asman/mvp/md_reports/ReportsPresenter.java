/*
 * Requests a page of reports from ReportsModel and turns the observable's events into view calls,
 * showing a progress bar while the load runs and hiding it on completion or error.
 */
package com.zenrezo.asman.mvp.md_reports;

import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;

import java.util.List;

import rx.Subscriber;

public class ReportsPresenter extends IReportsInteracter.Presenter {
    private static final String TAG = "ReportsPresenter";

    public ReportsPresenter(IReportsInteracter.View mView) {
        this.mView = mView;
        this.mModel = new ReportsModel();
    }

    @Override
    public void getReports(int page) {
        // Shown before subscribing and again in onStart, which the subscribe call triggers.
        mView.showProgressBar();
        addSubscribe(mModel.getReports(page).subscribe(new Subscriber<List<AppCategoryItemsI18n>>() {
            @Override
            public void onStart() {
                super.onStart();
                mView.showProgressBar();
            }

            @Override
            public void onCompleted() {
                mView.hideProgressBar();
            }

            @Override
            public void onError(Throwable e) {
                mView.getReportsOnError(e.getMessage());
                mView.hideProgressBar();
            }

            @Override
            public void onNext(List<AppCategoryItemsI18n> reports) {
                // A null or empty list causes no view callback; onCompleted still hides the bar,
                // so the view only sees loading stop.
                if (reports != null && reports.size() > 0)
                    mView.getReportsOnSuccess(reports);
            }
        }));
    }
}
