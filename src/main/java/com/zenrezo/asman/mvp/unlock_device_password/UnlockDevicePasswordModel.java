/*
 * Writes a user's app PIN to the local database and reports the outcome as an APIResult. The work
 * starts when the Observable is subscribed, runs on the IO scheduler, and delivers its callbacks
 * on the Android main thread.
 */
package com.zenrezo.asman.mvp.unlock_device_password;

import com.zenrezo.asman.R;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.Users;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.User;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UnlockDevicePasswordModel implements IUnlockDevicePaswordInteracter.Model {
 public static final String TAG = "UnlockDevicePasswordModel";
    private Language language = new Language();



     @Override
     public Observable<APIResult> updatePassword(String password,User user) {
         return Observable.create(new Observable.OnSubscribe<APIResult>() {
             @Override
             public void call(Subscriber<? super APIResult> subscriber) {
                 subscriber.onStart();
                 try {

                     APIResult result  = new APIResult();
                     Users model = new Users();
                     model.setId(user.getId());
                     model.setApp_pin(user.getApp_pin());
                     // The success flag is the boolean from updateAppPin. The message is the
                     // password-changed text in both cases, so a false update still reaches onNext
                     // carrying that text.
                     boolean isUpdate = DataProvider.getInstance().updateAppPin(model);
                     result.setSuccess(isUpdate);
                     result.setMessage(language.getText(R.string.password_changed));
                     subscriber.onNext(result);
                 } catch (Exception e) {
                     subscriber.onError(e);

                 }
                 // On the success path this completion is what makes the presenter hide its
                 // progress bar.
                 subscriber.onCompleted();
             }
         }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
     }
 }
