/*
 * Connects the post delivery view to PostDeliveryModel: each call subscribes to the matching model
 * Observable and registers the subscription with addSubscribe. Callbacks arrive on the main thread
 * because the model observes there. Loading drives the progress bar, the message view and the
 * result or failure callbacks. Saving only drives the progress bar, and a case sheet insert
 * touches no view method and just logs.
 */
package com.zenrezo.asman.mvp.post_delivery;

import com.zenrezo.asman.localDB.data_model.PostDelivery;
import com.zenrezo.asman.logger.Logger;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.APIResultDataInArray;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.Case;

import java.util.List;

import rx.Subscriber;

public class PostDeliveryPresenter extends IPostDeliveryInteracter.Presenter {
    private static final String TAG = PostDeliveryPresenter.class.getSimpleName();

    /**
     * The model is created here rather than passed in.
     */
    public PostDeliveryPresenter(IPostDeliveryInteracter.View mView) {
        this.mView = mView;
        mModel = new PostDeliveryModel();
    }

    @Override
    public void getPostDeliveryData(final Case aCase) {
        addSubscribe(mModel.getPostDeliveryData(aCase)
                .subscribe(new Subscriber<APIResultDataInArray<PostDelivery>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mView.showProgressBar();
                        mView.hideMessageView();
                    }

                    @Override
                    public void onCompleted() {
                        mView.hideProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                        mView.hideProgressBar();
                        mView.onFail(e.getMessage());
                    }

                    @Override
                    public void onNext(APIResultDataInArray<PostDelivery> caseSheetFormAPIResult) {
                        mView.onReceivedPostDelivery(caseSheetFormAPIResult);
                    }
                })
        );
    }

    @Override
    public void savePostDeliveryToDB(List<PostDelivery> mPostDeliveries) {
        addSubscribe(mModel.savePostDeliveryToDB(mPostDeliveries)
                .subscribe(new Subscriber<APIResult>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mView.showProgressBar();
                        mView.hideMessageView();
                    }

                    @Override
                    public void onCompleted() {
                        mView.hideProgressBar();
                    }
                    @Override
                    public void onError(Throwable e) {
                        Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                        mView.hideProgressBar();
                    }

                    @Override
                    public void onNext(APIResult caseSheetFormAPIResult) {
                    }
                })
        );
    }

    @Override
    public void insertIntoCSF(Case aCase,
                              BasicCaseSheetRecords recordType,
                              String textString) {
        addSubscribe(mModel.insertIntoCSF(aCase, recordType, textString)
                .subscribe(new Subscriber<APIResult>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.log(TAG, e.getMessage(), Logger.LogType.ERROR);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(APIResult caseSheetFormAPIResult) {
                        Logger.log(TAG, "inserted successfully");
                    }
                })
        );
    }
}
