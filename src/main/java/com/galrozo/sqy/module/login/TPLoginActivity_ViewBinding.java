/*
 * Connects TPLoginActivity to its layout: the constructor fills the agreement checkbox text and
 * agreement row fields and sends taps on the row, WeChat, QQ and login views to click through
 * debouncing listeners. unbind undoes all of this once.
 */
package com.galrozo.sqy.module.login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrozo.sqy.R;

public class TPLoginActivity_ViewBinding implements Unbinder {
    private TPLoginActivity target;
    private View agreementLayoutView;
    private View wenxinView;
    private View qqView;
    private View loginOrRegistView;

    @UiThread
    public TPLoginActivity_ViewBinding(TPLoginActivity target) {
        // Uses the window's decor view as the root to search, so the activity's content must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TPLoginActivity_ViewBinding(final TPLoginActivity target, View source) {
        this.target = target;

        View view;
        // The required-view lookups throw when an id is missing from the layout, and the
        // description string names the field in that error.
        target.tvAgreementCheck = Utils.findRequiredViewAsType(source, R.id.tv_agreement_check, "field 'tvAgreementCheck'", TextView.class);
        view = Utils.findRequiredView(source, R.id.agreement_layout, "field 'agreement_layout' and method 'click'");
        target.agreement_layout = Utils.castView(view, R.id.agreement_layout, "field 'agreement_layout'", LinearLayout.class);
        agreementLayoutView = view;
        // The debouncing listener drops a tap that follows another too quickly, before click
        // applies its own DoubleUtils check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.fr_wenxin, "method 'click'");
        wenxinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.fr_qq, "method 'click'");
        qqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_login_or_regist, "method 'click'");
        loginOrRegistView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TPLoginActivity target = this.target;
        // The target is nulled first, so a second call fails with this exception and does not
        // touch cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAgreementCheck = null;
        target.agreement_layout = null;

        // Removing each listener drops the last reference from the views back to the activity.
        agreementLayoutView.setOnClickListener(null);
        agreementLayoutView = null;
        wenxinView.setOnClickListener(null);
        wenxinView = null;
        qqView.setOnClickListener(null);
        qqView = null;
        loginOrRegistView.setOnClickListener(null);
        loginOrRegistView = null;
    }
}
