/*
 * Declares the MVP contract for the print cart screen. The Model emits the cart's PrintData list
 * and a downloaded PDF File for a given URL and folder name. The Presenter triggers both and
 * reports through separate success and failure callbacks on the View for listing and printing.
 */
package com.zenrezo.asman.mvp.print_cart;

import com.zenrezo.asman.base.BaseModel;
import com.zenrezo.asman.base.BasePresenter;
import com.zenrezo.asman.base.BaseView;
import com.zenrezo.asman.object.PrintData;

import java.io.File;
import java.util.List;

import rx.Observable;

public interface IPrintCartInteracter {
    interface Model extends BaseModel {
        Observable<List<PrintData>> getPrintCartList();
        Observable<File> downloadCasePDF(String url, String folderName);
    }

    interface View extends BaseView {
        void showProgressBar();
        void hideProgressBar();

        void showMessageView(String message);
        void hideMessageView();
        void onGettingPrintCartListFail(String errorMessage);
        void onGettingPrintCartListSuccess(List<PrintData> printDataList);

        void onPrintFail(String errorMessage);
        void onPrintSuccess(File file);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getPrintCartList();
        public abstract void downloadCasePDF(String url, String folderName);
    }
}
