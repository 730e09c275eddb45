/*
 * The constructor looks up each view by id in the fragment's root view, stores typed references in
 * MineFragment's fields, and gives each clickable view a DebouncingOnClickListener that passes the
 * tapped view to onViewClicked. unbind reverses all of this: it nulls every fragment field it set,
 * detaches each listener and drops its own views. It clears target first, so a second call fails
 * instead of touching the fragment again. Both methods touch views, hence @UiThread on the
 * constructor.
 */
package com.galrozo.sqy.module.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrozo.sqy.R;
import com.youth.banner.Banner;

/**
 * Binds MineFragment's views and its twelve click targets to onViewClicked. A fragment binds
 * against its own root view, so there is no activity constructor.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has started; unbind reads this to detect a binding that is already released.
   */
  private MineFragment target;

  /**
   * Each view that got a click listener is kept here only so that unbind can remove that listener.
   * The first five are also stored on the fragment; the last seven, guard_me through dynamic,
   * exist only here.
   */
  private View barBaseInfoView;
  private View dndModeView;
  private View bugVipView;
  private View myBillView;
  private View shareView;
  private View guardMeView;
  private View followView;
  private View fansView;
  private View visitorView;
  private View editProfileView;
  private View chargeView;
  private View dynamicView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable lookup; each result is copied into its own field
    // before the next lookup overwrites it.
    View view;
    // The quoted description appears only in the IllegalStateException thrown when the id is
    // missing from source or the view has another type.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    // Looked up untyped first because this one view needs both the cast field and a listener;
    // castView then checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.bar_base_info, "field 'barBaseInfo' and method 'onViewClicked'");
    target.barBaseInfo = Utils.castView(view, R.id.bar_base_info, "field 'barBaseInfo'", LinearLayout.class);
    barBaseInfoView = view;
    // DebouncingOnClickListener drops clicks on every debounced view until a re-enable posted to
    // the main thread has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view itself, the same object as barBaseInfo.
        target.onViewClicked(p0);
      }
    });
    // dnd_mode is a CheckBox, and a CompoundButton toggles its state before calling its click
    // listener, so onViewClicked already sees the new checked value.
    view = Utils.findRequiredView(source, R.id.dnd_mode, "field 'dnd_mode' and method 'onViewClicked'");
    target.dnd_mode = Utils.castView(view, R.id.dnd_mode, "field 'dnd_mode'", CheckBox.class);
    dndModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // dndmode is a separate LinearLayout from the dnd_mode CheckBox; the two names differ only by
    // the underscore, so keep them apart when renaming.
    target.dndmode = Utils.findRequiredViewAsType(source, R.id.dndmode, "field 'dndmode'", LinearLayout.class);
    // From here to tv_gold every lookup is typed and has no listener, so unbind only has to null
    // these fields.
    target.my_gold = Utils.findRequiredViewAsType(source, R.id.my_gold, "field 'my_gold'", TextView.class);
    target.top_bg = Utils.findRequiredViewAsType(source, R.id.top_bg, "field 'top_bg'", ImageView.class);
    target.cb_tv = Utils.findRequiredViewAsType(source, R.id.cb_tv, "field 'cb_tv'", TextView.class);
    target.vip_num = Utils.findRequiredViewAsType(source, R.id.vip_num, "field 'vip_num'", TextView.class);
    // Each counter comes as three views: the count, a red count and a red marker, as in
    // dynamic_num, dynamic_red_num and dynamic_red. The same triple repeats for follow, fans,
    // guard_me and visitor.
    target.dynamic_num = Utils.findRequiredViewAsType(source, R.id.dynamic_num, "field 'dynamic_num'", TextView.class);
    target.dynamic_red_num = Utils.findRequiredViewAsType(source, R.id.dynamic_red_num, "field 'dynamic_red_num'", TextView.class);
    target.dynamic_red = Utils.findRequiredViewAsType(source, R.id.dynamic_red, "field 'dynamic_red'", TextView.class);
    target.follow_num = Utils.findRequiredViewAsType(source, R.id.follow_num, "field 'follow_num'", TextView.class);
    target.follow_red_num = Utils.findRequiredViewAsType(source, R.id.follow_red_num, "field 'follow_red_num'", TextView.class);
    target.follow_red = Utils.findRequiredViewAsType(source, R.id.follow_red, "field 'follow_red'", TextView.class);
    target.fans_num = Utils.findRequiredViewAsType(source, R.id.fans_num, "field 'fans_num'", TextView.class);
    target.fans_red_num = Utils.findRequiredViewAsType(source, R.id.fans_red_num, "field 'fans_red_num'", TextView.class);
    target.fans_red = Utils.findRequiredViewAsType(source, R.id.fans_red, "field 'fans_red'", TextView.class);
    target.guard_me_num = Utils.findRequiredViewAsType(source, R.id.guard_me_num, "field 'guard_me_num'", TextView.class);
    target.guard_me_red_num = Utils.findRequiredViewAsType(source, R.id.guard_me_red_num, "field 'guard_me_red_num'", TextView.class);
    target.guard_me_red = Utils.findRequiredViewAsType(source, R.id.guard_me_red, "field 'guard_me_red'", TextView.class);
    target.visitor_num = Utils.findRequiredViewAsType(source, R.id.visitor_num, "field 'visitor_num'", TextView.class);
    target.visitor_red_num = Utils.findRequiredViewAsType(source, R.id.visitor_red_num, "field 'visitor_red_num'", TextView.class);
    target.visitor_red = Utils.findRequiredViewAsType(source, R.id.visitor_red, "field 'visitor_red'", TextView.class);
    target.action_rv = Utils.findRequiredViewAsType(source, R.id.action_rv, "field 'action_rv'", RecyclerView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.tv_gold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tv_gold'", TextView.class);
    // btn_bug_vip, btn_my_bill and btn_share are stored as plain View, so no castView runs and any
    // view type in the layout satisfies them.
    view = Utils.findRequiredView(source, R.id.btn_bug_vip, "field 'btn_bug_vip' and method 'onViewClicked'");
    target.btn_bug_vip = view;
    bugVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_bill, "field 'btn_my_bill' and method 'onViewClicked'");
    target.btn_my_bill = view;
    myBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btn_share' and method 'onViewClicked'");
    target.btn_share = view;
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field banner is bound from the id mine_banner, so renaming either one needs the
    // description string here to follow.
    target.banner = Utils.findRequiredViewAsType(source, R.id.mine_banner, "field 'banner'", Banner.class);
    // btnCharge gets no listener; taps on the charge row arrive through charge_rll further down.
    target.btnCharge = Utils.findRequiredViewAsType(source, R.id.btn_charge, "field 'btnCharge'", TextView.class);
    // From here on the description names only the method: these views have no field on the
    // fragment, and this binding holds the only reference to them.
    view = Utils.findRequiredView(source, R.id.btn_guard_me, "method 'onViewClicked'");
    guardMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_follow, "method 'onViewClicked'");
    followView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fans, "method 'onViewClicked'");
    fansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_visitor, "method 'onViewClicked'");
    visitorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_profile, "method 'onViewClicked'");
    editProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // charge_rll is the clickable charge row, distinct from the btnCharge TextView bound above.
    view = Utils.findRequiredView(source, R.id.charge_rll, "method 'onViewClicked'");
    chargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last of the twelve listeners; any new clickable view also needs its own field above and
    // a matching release in unbind.
    view = Utils.findRequiredView(source, R.id.btn_dynamic, "method 'onViewClicked'");
    dynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // target is cleared before any other step, so a repeated unbind stops here rather than nulling
    // the fields of a fragment that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // A fragment outlives its view, so nulling these fields lets the destroyed view hierarchy be
    // collected while the fragment instance lives on.
    target.ivHead = null;
    target.tvName = null;
    target.tvId = null;
    target.barBaseInfo = null;
    target.dnd_mode = null;
    target.dndmode = null;
    target.my_gold = null;
    target.top_bg = null;
    target.cb_tv = null;
    target.vip_num = null;
    target.dynamic_num = null;
    target.dynamic_red_num = null;
    target.dynamic_red = null;
    target.follow_num = null;
    target.follow_red_num = null;
    target.follow_red = null;
    target.fans_num = null;
    target.fans_red_num = null;
    target.fans_red = null;
    target.guard_me_num = null;
    target.guard_me_red_num = null;
    target.guard_me_red = null;
    target.visitor_num = null;
    target.visitor_red_num = null;
    target.visitor_red = null;
    target.action_rv = null;
    target.tvVip = null;
    target.tv_gold = null;
    target.btn_bug_vip = null;
    target.btn_my_bill = null;
    target.btn_share = null;
    target.banner = null;
    target.btnCharge = null;

    // Each listener captures the fragment through the final target parameter, so removing it cuts
    // the link from the view to the fragment before this binding drops the view.
    barBaseInfoView.setOnClickListener(null);
    barBaseInfoView = null;
    dndModeView.setOnClickListener(null);
    dndModeView = null;
    bugVipView.setOnClickListener(null);
    bugVipView = null;
    myBillView.setOnClickListener(null);
    myBillView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    // These seven views exist only in this binding, so this is the only place where their
    // listeners are removed.
    guardMeView.setOnClickListener(null);
    guardMeView = null;
    followView.setOnClickListener(null);
    followView = null;
    fansView.setOnClickListener(null);
    fansView = null;
    visitorView.setOnClickListener(null);
    visitorView = null;
    editProfileView.setOnClickListener(null);
    editProfileView = null;
    chargeView.setOnClickListener(null);
    chargeView = null;
    dynamicView.setOnClickListener(null);
    dynamicView = null;
  }
}
