/*
 * Supplies the main screen's data as single-item observables, an empty fragment list and a newly
 * built user, both emitted on subscription with no I/O.
 */
package com.zenrezo.asman.mvp.main;

import androidx.fragment.app.Fragment;

import com.zenrezo.asman.object.User;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class MainModel implements IMainInteracter.Model {
    @Override
    public Observable<List<Fragment>> getFragmentList() {
        return Observable.just(new ArrayList<Fragment>());
    }

    @Override
    public Observable<User> getLogin() {
        return Observable.just(new User());
    }

}
