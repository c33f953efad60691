package com.zenrezo.asman.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrezo.asman.App;
import com.zenrezo.asman.service.ConnectivityReceiver;

/**
 * Base for screens without the navigation drawer. The presenter is made in onCreate, before the
 * subclass sets its layout and binds its views. A screen that implements
 * ConnectivityReceiverListener gets connectivity callbacks while it is resumed.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {

    protected P mPresenter;

    /**
     * Return the presenter for this screen, or null for none.
     */
    protected abstract P onCreatePresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = onCreatePresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this instanceof ConnectivityReceiver.ConnectivityReceiverListener) {
            App.setConnectivityListener((ConnectivityReceiver.ConnectivityReceiverListener) this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (this instanceof ConnectivityReceiver.ConnectivityReceiverListener) {
            App.setConnectivityListener(null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's subscriptions; skipped when the screen has no presenter.
        if (mPresenter != null)
            mPresenter.unSubscribe();
    }
}
