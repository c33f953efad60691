package com.zenrezo.asman.mvp.print_cart;

import com.zenrezo.asman.App;
import com.zenrezo.asman.mvp.case_management.CaseManagementModel;
import com.zenrezo.asman.object.PrintData;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * The print cart is the list kept in the stored credentials; the cases in it are downloaded as
 * one PDF the way case management downloads a case PDF (codes joined by commas, print type).
 */
public class PrintCartModel extends CaseManagementModel implements IPrintCartInteracter.Model {

    @Override
    public Observable<List<PrintData>> getPrintCartList() {
        List<PrintData> printData = App.getCredentials().getPrintData();
        return Observable.just(printData != null ? printData : new ArrayList<>());
    }
}
