/*
 * Binds and clears the toolbar, title text and web view fields of AppVersionWebViewActivity, in
 * the same way as the About binding: lookups by id under a root view, required views that must
 * exist with the right type, and an unbind that may run only once.
 */
package com.zenrezo.asman.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;

public class AppVersionWebViewActivity_ViewBinding implements Unbinder {
    private AppVersionWebViewActivity target;

    @UiThread
    public AppVersionWebViewActivity_ViewBinding(AppVersionWebViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AppVersionWebViewActivity_ViewBinding(AppVersionWebViewActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // This lookup throws if the layout lacks simpleWebView or holds a view other than a
        // WebView under that id.
        target.simpleWebView = Utils.findRequiredViewAsType(source, R.id.simpleWebView, "field 'simpleWebView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppVersionWebViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvTitle = null;
        target.simpleWebView = null;
    }
}
