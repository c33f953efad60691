package com.zenrezo.asman.base;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base for presenters. Subclasses set mView and mModel in their constructors and hand every
 * subscription to addSubscribe, so the screen can drop them all with unSubscribe when it goes away.
 */
public abstract class BasePresenter<V, M> {

    protected V mView;
    protected M mModel;
    private CompositeSubscription mCompositeSubscription;

    protected void addSubscribe(Subscription subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    /**
     * Unsubscribes everything added so far. Later addSubscribe calls start a new group.
     */
    public void unSubscribe() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
            mCompositeSubscription = null;
        }
    }
}
