/*
 * Connects SettingsActivity to its layout. It looks up each clickable row under a source view,
 * stores those that have activity fields, gives every row a debounced listener that calls
 * onViewClicked, and loads the two check drawables. Each clickable row is also kept in its own
 * field here so unbind can detach it. unbind clears the activity's view fields and these
 * references, and may run only once. The one-argument constructor uses the activity's decor view
 * as the source.
 */
package com.galrozo.sqy.module.mine;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrozo.sqy.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  /**
   * One reference per clickable row, eleven in all, held only to detach listeners in unbind. Seven
   * rows have no activity field, so these references are their only handle.
   */
  private View suggestView;
  private View aboutView;
  private View logoutView;
  private View writeOffView;
  private View blockedView;
  private View privateSettingsView;
  private View selfStartView;
  private View notifyHintView;
  private View privacyPolicyView;
  private View notifyView;
  private View userPolicyView;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // Rows with both a field and a handler are found once, then cast to TextView for the field; a
    // view of another type fails in castView with the field description.
    view = Utils.findRequiredView(source, R.id.tv_suggest, "field 'tvSuggest' and method 'onViewClicked'");
    target.tvSuggest = Utils.castView(view, R.id.tv_suggest, "field 'tvSuggest'", TextView.class);
    suggestView = view;
    // Every listener in this constructor forwards to the same onViewClicked, which tells rows
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "field 'tvAbout' and method 'onViewClicked'");
    target.tvAbout = Utils.castView(view, R.id.tv_about, "field 'tvAbout'", TextView.class);
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.write_off, "field 'write_off' and method 'onViewClicked'");
    target.write_off = Utils.castView(view, R.id.write_off, "field 'write_off'", TextView.class);
    writeOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // write_off_view is stored as a plain View and gets no listener, so unbind only nulls the
    // field.
    target.write_off_view = Utils.findRequiredView(source, R.id.write_off_view, "field 'write_off_view'");
    // From here on the rows have no activity field; the lookup description names only the method,
    // and the view is kept just for its listener.
    view = Utils.findRequiredView(source, R.id.tv_blocked, "method 'onViewClicked'");
    blockedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_private_settings, "method 'onViewClicked'");
    privateSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_self_start, "method 'onViewClicked'");
    selfStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notify_hint, "method 'onViewClicked'");
    notifyHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onViewClicked'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notify, "method 'onViewClicked'");
    notifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_policy, "method 'onViewClicked'");
    userPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // Both drawables are loaded with the source view's context, which is the decor view's context
    // in the one-argument constructor. unbind leaves these two fields set.
    Context context = source.getContext();
    target.check = ContextCompat.getDrawable(context, R.mipmap.ic_check);
    target.uncheck = ContextCompat.getDrawable(context, R.mipmap.ic_uncheck);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    // The first call sets target to null, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSuggest = null;
    target.tvAbout = null;
    target.tvLogout = null;
    target.write_off = null;
    target.write_off_view = null;

    // Each listener is removed before its reference is dropped, so these rows stop calling
    // onViewClicked once bindings are cleared.
    suggestView.setOnClickListener(null);
    suggestView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    writeOffView.setOnClickListener(null);
    writeOffView = null;
    blockedView.setOnClickListener(null);
    blockedView = null;
    privateSettingsView.setOnClickListener(null);
    privateSettingsView = null;
    selfStartView.setOnClickListener(null);
    selfStartView = null;
    notifyHintView.setOnClickListener(null);
    notifyHintView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    notifyView.setOnClickListener(null);
    notifyView = null;
    userPolicyView.setOnClickListener(null);
    userPolicyView = null;
  }
}
