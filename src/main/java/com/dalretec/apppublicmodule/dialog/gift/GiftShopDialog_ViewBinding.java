/*
 * Binds GiftShopDialog's views from an inflated layout. The constructor looks up each id in
 * source, casts it to the field's type, assigns it to the dialog's fields, and gives six views a
 * DebouncingOnClickListener that forwards to target.onClick. unbind reverses this: it nulls the
 * fields and removes those listeners. The six clicked views are kept here because two of them have
 * no field in the dialog. The layout must be inflated before construction, and a second unbind
 * throws.
 */
package com.dalretec.apppublicmodule.dialog.gift;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalretec.apppublicmodule.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds GiftShopDialog's views and routes its six click targets to onClick. Each clicked view is
 * kept so unbind can detach its listener.
 */
public class GiftShopDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private GiftShopDialog target;

  /**
   * These six references exist only so unbind can detach the listeners. btn_send and v_empty are
   * reachable nowhere else.
   */
  private View recUserView;
  private View balanceView;
  private View sendView;
  private View comboView;
  private View numView;
  private View emptyView;

  @UiThread
  public GiftShopDialog_ViewBinding(final GiftShopDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or has another type, and the
    // description string names the field in the message.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.rl_wrap = Utils.findRequiredViewAsType(source, R.id.rl_wrap, "field 'rl_wrap'", RelativeLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tl_tab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tl_tab'", TabLayout.class);
    // ll_send is kept as a plain View, so no cast is made.
    target.ll_send = Utils.findRequiredView(source, R.id.ll_send, "field 'll_send'");
    target.iv_rec = Utils.findRequiredViewAsType(source, R.id.iv_rec, "field 'iv_rec'", ImageView.class);
    target.tv_nick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tv_nick'", TextView.class);
    // tv_balance is both a field and a click target: it is found once, cast, and then given its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_balance, "field 'tv_balance' and method 'onClick'");
    target.tv_balance = Utils.castView(view, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    balanceView = view;
    // DebouncingOnClickListener ignores further clicks until the main looper runs its posted
    // re-enable, so a quick double tap forwards a single click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_combo, "field 'btn_combo' and method 'onClick'");
    target.btn_combo = view;
    comboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_num, "field 'btn_num' and method 'onClick'");
    target.btn_num = Utils.castView(view, R.id.btn_num, "field 'btn_num'", TextView.class);
    numView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_gift_select = Utils.findRequiredViewAsType(source, R.id.iv_gift_select, "field 'iv_gift_select'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_rec_user, "field 'll_rec_user' and method 'onClick'");
    target.ll_rec_user = Utils.castView(view, R.id.ll_rec_user, "field 'll_rec_user'", LinearLayout.class);
    recUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_send and v_empty are bound only for clicks, so the dialog has no fields for them.
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'onClick'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_empty, "method 'onClick'");
    emptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be cleared after the binding has already forgotten its target.
    GiftShopDialog target = this.target;
    // A second unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.rl_wrap = null;
    target.tv_time = null;
    target.tl_tab = null;
    target.ll_send = null;
    target.iv_rec = null;
    target.tv_nick = null;
    target.tv_balance = null;
    target.btn_combo = null;
    target.btn_num = null;
    target.iv_gift_select = null;
    target.ll_rec_user = null;

    // The anonymous listeners capture the dialog, so removing them keeps these views from holding
    // it after unbind.
    recUserView.setOnClickListener(null);
    recUserView = null;
    balanceView.setOnClickListener(null);
    balanceView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    comboView.setOnClickListener(null);
    comboView = null;
    numView.setOnClickListener(null);
    numView = null;
    emptyView.setOnClickListener(null);
    emptyView = null;
  }
}
