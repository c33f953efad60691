/*
 * Connects the print cart view to PrintCartModel. Fetching the cart list and downloading a case
 * PDF each subscribe to a model Observable and turn its events into progress bar changes and
 * success or failure calls on the view. Subscriptions are registered through addSubscribe.
 */
package com.zenrezo.asman.mvp.print_cart;

import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.PrintData;

import java.io.File;
import java.util.List;

import rx.Subscriber;

public class PrintCartPresenter extends IPrintCartInteracter.Presenter {

    private static final String TAG = PrintCartPresenter.class.getSimpleName();

    public PrintCartPresenter(IPrintCartInteracter.View mView) {
        this.mView = mView;
        this.mModel = new PrintCartModel();
    }

    @Override
    public void getPrintCartList() {
        // The bar is shown before subscribing rather than in onStart. It is hidden both in onNext
        // and in onCompleted, so hideProgressBar can be called twice per load.
        mView.showProgressBar();
        addSubscribe(mModel.getPrintCartList()
                .subscribe(new Subscriber<List<PrintData>>() {
                    @Override
                    public void onCompleted() {
                        mView.hideProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                        mView.hideProgressBar();
                        mView.onGettingPrintCartListFail(e.getMessage());
                    }

                    @Override
                    public void onNext(List<PrintData> printDataList) {
                        mView.hideProgressBar();
                        // A null list hides the bar but triggers neither the success nor the
                        // failure callback.
                        if (printDataList != null){
                            Logger.log(TAG, printDataList.toString());
                            mView.onGettingPrintCartListSuccess(printDataList);
                        }
                    }
                })
        );
    }

    @Override
    public void downloadCasePDF(String url, String folderName) {
        addSubscribe(mModel.downloadCasePDF(url, folderName)
                .subscribe(new Subscriber<File>() {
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
                        // Hides the bar first so the view's failure handling starts with it gone.
                        mView.hideProgressBar();
                        Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                        mView.onPrintFail(e.getMessage());
                    }

                    @Override
                    public void onNext(File file) {
                        // A null or missing file produces no view callback; the bar is still
                        // hidden when the stream completes.
                        if (file != null && file.exists()){
                            Logger.log(TAG, file.toString());

                            mView.onPrintSuccess(file);
                        }
                    }
                })
        );
    }
}
