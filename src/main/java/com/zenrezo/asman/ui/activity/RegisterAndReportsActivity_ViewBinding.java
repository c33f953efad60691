/*
 * Connects RegisterAndReportsActivity's five @BindView fields to their views and nulls them again.
 * ButterKnife.bind(this) in the activity's onCreate constructs this class. Each lookup checks that
 * the id exists and casts the view to the field's type, and unbind may run only once.
 */
package com.zenrezo.asman.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrezo.asman.R;
import com.google.android.material.tabs.TabLayout;

public class RegisterAndReportsActivity_ViewBinding implements Unbinder {
    private RegisterAndReportsActivity target;

    @UiThread
    public RegisterAndReportsActivity_ViewBinding(RegisterAndReportsActivity target) {
        // Uses the window's decor view as the search root, which requires setContentView to have
        // run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterAndReportsActivity_ViewBinding(RegisterAndReportsActivity target, View source) {
        this.target = target;

        // Throws IllegalStateException naming the field, such as 'tabLayout', if the id is absent
        // from the layout or bound to a view of another type.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivLoginLogout = Utils.findRequiredViewAsType(source, R.id.ivLoginLogout, "field 'ivLoginLogout'", ImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterAndReportsActivity target = this.target;
        // Calling unbind again throws, since the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.toolbar = null;
        target.tvTitle = null;
        target.ivLoginLogout = null;
    }
}
