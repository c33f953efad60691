/*
 * Wires the main view to a new MainModel and answers a fragment request by sending the view
 * straight to home.
 */
package com.zenrezo.asman.mvp.main;

public class MainPresenter extends IMainInteracter.Presenter {

    public MainPresenter( IMainInteracter.View mView) {

        this.mView = mView;
        this.mModel = new MainModel();
    }

    /**
     * Leaves mView and mModel as BasePresenter initialises them; getViewFragment depends on the
     * view set by the other constructor.
     */
    public MainPresenter() {

    }

    @Override
    public void getViewFragment() {
        mView.navigateToHome();
    }
    @Override
    public void login(String userName, String password) {

    }
}
