/*
 * Backs the profile screen. It shows the current user's header, VIP badge, balance, the counts for
 * five sections and a grid menu whose items depend on the user's role, and it opens web pages or
 * screens through AppNavigator when views or menu items are tapped. On init it reads the cached
 * config and the current user once to set role-dependent views and build the menu. Each time the
 * fragment is shown again, refreshData reloads the banner, do-not-disturb settings, balance and
 * counts. Fields userInfo, settings, isVipUser and beautyLevel are shared: set by the setup and
 * loading methods, read by the click handlers. Every network callback checks getView() before
 * touching views, because replies can arrive after the view is gone.
 */
package com.galrozo.sqy.module.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrozo.sqy.AppNavigator;
import com.galrozo.sqy.R;
import com.galrozo.sqy.base.BaseFragment;
import com.galrozo.sqy.link.LinkHandler;
import com.galrozo.sqy.module.mine.adapter.MineMenuAdapter;
import com.galrozo.sqy.module.mine.adapter.MineMenuItem;
import com.galrozo.sqy.module.mine.beauty.BeautySetActivity;
import com.galrozo.sqy.web.BrowserView;
import com.dalretec.apppublicmodule.kit.data.AppContentProvider;
import com.dalretec.apppublicmodule.permission.PermissionUtil;
import com.dalretec.baselibs.utils.ImageLoadUtil;
import com.dalretec.baselibs.utils.PropertiesUtil;
import com.dalretec.baselibs.utils.ToastHelper;
import com.dalretec.modellib.biz.AccountBiz;
import com.dalretec.modellib.biz.SettingsBiz;
import com.dalretec.modellib.biz.UserApi;
import com.dalretec.modellib.cache.ModelCache;
import com.dalretec.modellib.data.model.Account;
import com.dalretec.modellib.data.model.AppConfig;
import com.dalretec.modellib.data.model.Banner2;
import com.dalretec.modellib.data.model.BannerItem;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.MineCount;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.UserSettings;
import com.dalretec.modellib.net.response.ApiObserver;
import com.dalretec.modellib.net.response.ApiSingleObserver;
import com.dalretec.modellib.net.response.BaseResponse;
import com.dalretec.modellib.util.IconManager;
import com.dalretec.apppublicmodule.widget.LoadingDialog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 我的
 */
public class MineFragment extends BaseFragment {

    /**
     * Views below are injected by ButterKnife from the layout returned by getContentViewId; they
     * only exist while the fragment's view does, which is why async callbacks return early when
     * getView() is null.
     */
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.bar_base_info)
    LinearLayout barBaseInfo;
    /**
     * Mirrors settings.getDndMode(): checked means mode 1, unchecked any other value. A tap flips
     * it at once, before the server has answered.
     */
    @BindView(R.id.dnd_mode)
    CheckBox dnd_mode;
    /**
     * Row holding the do-not-disturb switch; setupUserInfo shows it only for role 2.
     */
    @BindView(R.id.dndmode)
    LinearLayout dndmode;
    /**
     * Filled by loadEarnings with either income or gold, depending on role.
     */
    @BindView(R.id.my_gold)
    TextView my_gold;
    /**
     * Receives the blurred avatar that setupUserInfo builds on a background thread.
     */
    @BindView(R.id.top_bg)
    ImageView top_bg;
    /**
     * Text companion of dnd_mode, kept in step with it by loadSettings and setDndMode.
     */
    @BindView(R.id.cb_tv)
    TextView cb_tv;

    /**
     * Shows a prompt only while the user's VIP level is 0 or below.
     */
    @BindView(R.id.vip_num)
    TextView vip_num;
    /**
     * Each of the five sections has a count view (_num), a numbered badge (_red_num) and a plain
     * dot (_red); the bindXxxStats methods decide which badge shows.
     */
    @BindView(R.id.dynamic_num)
    TextView dynamic_num;
    @BindView(R.id.dynamic_red_num)
    TextView dynamic_red_num;
    @BindView(R.id.dynamic_red)
    TextView dynamic_red;
    @BindView(R.id.follow_num)
    TextView follow_num;
    @BindView(R.id.follow_red_num)
    TextView follow_red_num;
    @BindView(R.id.follow_red)
    TextView follow_red;
    @BindView(R.id.fans_num)
    TextView fans_num;
    @BindView(R.id.fans_red_num)
    TextView fans_red_num;
    @BindView(R.id.fans_red)
    TextView fans_red;
    @BindView(R.id.guard_me_num)
    TextView guard_me_num;
    @BindView(R.id.guard_me_red_num)
    TextView guard_me_red_num;
    @BindView(R.id.guard_me_red)
    TextView guard_me_red;
    @BindView(R.id.visitor_num)
    TextView visitor_num;
    @BindView(R.id.visitor_red_num)
    TextView visitor_red_num;
    @BindView(R.id.visitor_red)
    TextView visitor_red;

    /**
     * Menu grid, four columns, filled by setupMenu.
     */
    @BindView(R.id.action_rv)
    RecyclerView action_rv;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.tv_gold)
    TextView tv_gold;
    @BindView(R.id.btn_bug_vip)
    View btn_bug_vip;
    @BindView(R.id.btn_my_bill)
    View btn_my_bill;
    @BindView(R.id.btn_share)
    View btn_share;
    /**
     * Promotional banner, hidden whenever isVipUser is true.
     */
    @BindView(R.id.mine_banner)
    Banner banner;
    @BindView(R.id.btn_charge)
    TextView btnCharge;

    /**
     * 用户基本信息
     */
    private UserInfo userInfo;

    /**
     * Starts as a fresh object so a do-not-disturb toggle can read getDndMode before loadSettings
     * replies. The reply replaces it, and a successful setDndMode updates it in place.
     */
    private UserSettings settings = new UserSettings();

    private FrameLayout dndContainer;


    private static AppContentProvider sContentProvider;
    /**
     * Created in initView; dismissed by both setDndMode callbacks.
     */
    private LoadingDialog loadingDialog;
    /**
     * Last AppConfig read from ModelCache, refreshed in initView and refreshData.
     */
    private AppConfig config;
    /**
     * True only when the config's VIP section exists with status 1. It hides the banner, the
     * buy-VIP and share buttons, and the price-setting and share menu items.
     */
    private boolean isVipUser;


    private ArrayList<BrowserView> browserViews;
    private MineMenuAdapter menuAdapter;
    /**
     * Holds the beauty config level from AppConfig. It is -1 when the
     * config has no beauty section and stays 0 when there is no config at all. Only -1 hides the
     * beauty menu entry.
     */
    private int beautyLevel;

    /**
     * One handler for all bound clickable views, dispatched on view id; most cases open a web page
     * with a title through AppNavigator.openWeb.
     */
    @OnClick({R.id.btn_guard_me, R.id.btn_follow, R.id.btn_fans, R.id.bar_base_info, R.id.btn_share,
            R.id.btn_bug_vip, R.id.btn_my_bill, R.id.btn_visitor, R.id.tv_edit_profile, R.id.charge_rll,
            R.id.dnd_mode, R.id.btn_dynamic})
    public void onViewClicked(View view) {
        final String url;
        switch (view.getId()) {
            case R.id.btn_bug_vip: {
                // Appends the device manufacturer as the brand query parameter, giving the base
                // page plus "?brand=" and the value of Build.MANUFACTURER.
                url = String.format("%s?brand=%s", "https://app.example/pay/vipshop.php", Build.MANUFACTURER);
                AppNavigator.openWeb(getActivity(), url, null, true);
                break;
            }
            case R.id.btn_my_bill: {
                // Role 2 sees points history and every other role, or a user not loaded yet, sees
                // gold history, the same split as the menu's btn_my_bill entry.
                if (userInfo != null && userInfo.getRole() == 2) {
                    url = "https://app.example/pay/history.php?type=jifen ";
                    AppNavigator.openWeb(getActivity(), url, "收益明细", false);
                } else {
                    url = "https://app.example/pay/history.php?type=gold ";
                    AppNavigator.openWeb(getActivity(), url, "我的账单", false);
                }
                break;
            }
            case R.id.btn_dynamic: {
                // Fails fast with a NullPointerException when the fragment is not attached,
                // instead of passing a null context on.
                Context context = getContext();
                Objects.requireNonNull(context);
                AppNavigator.openDynamic(context);
                break;
            }

            case R.id.btn_follow:
                AppNavigator.openWeb(getActivity(), "https://app.example/user/followlist.php ", getString(R.string.follow), false);
                break;
            case R.id.btn_fans:
                AppNavigator.openWeb(getActivity(), "https://app.example/user/funslist.php ", getString(R.string.fans), false);
                break;
            case R.id.btn_guard_me:
                AppNavigator.openWeb(getActivity(), "https://app.example/user/myguardian.php", getString(R.string.guard), true);
                break;
            case R.id.btn_visitor:
                AppNavigator.openWeb(getActivity(), "https://app.example/user/followlist/viewlist.php", getString(R.string.visitor), false);
                break;
            // Inverse of the btn_my_earnings menu entry: here role 2 goes to the income page and
            // other roles, or a user not loaded yet, to recharge.
            case R.id.charge_rll:
                if (userInfo != null && userInfo.getRole() == 2) {
                    AppNavigator.openWeb(getActivity(), "https://app.example/pay/income.php", getString(R.string.my_earnings), true);
                } else {
                    AppNavigator.openRecharge(getActivity());
                }
                break;
            case R.id.bar_base_info:
            case R.id.tv_edit_profile:
                // The header bar and the edit-profile link do the same thing, and both are ignored
                // until setupUserInfo has found a user.
                if (userInfo == null)
                    break;
                AppNavigator.openUserInfo(getActivity(), userInfo.getUserId());
                break;
            case R.id.btn_share: {
                AppNavigator.openWeb(getActivity(), "https://app.example/pay/share.php", getString(R.string.share), true);
                break;
            }
            case R.id.dnd_mode:
                // Requests the opposite mode: current 1 asks for 2, and any other value asks for
                // 1. The checkbox has already been flipped by the tap itself.
                setDndMode(settings.getDndMode() == 1 ? 2 : 1);
                break;

            default:
                break;
        }
    }

    /**
     * Fetches the per-section counts and fills all five sections from one reply. A failure changes
     * nothing, so the numbers already on screen stay.
     */
    private void loadUserInfo() {
        UserApi.getMineCount().subscribe(new ApiSingleObserver<MineCount>() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onSuccess(MineCount data) {
                super.onSuccess(data);
                if (getView() == null) return; // the screen was left before the reply came

                bindGuardStats(data);

                bindFollowStats(data);

                bindFansStats(data);

                bindDynamicStats(data);

                bindVisitorStats(data);
            }

            @Override
            public void onFailed(String message) {
            }
        });
    }

    /**
     * Passes the stored READ_CACHE preference (false when unset) to getSettings, which decides
     * whether a cached copy may answer.
     */
    private void loadSettings() {
        SettingsBiz.getSettings(PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.READ_CACHE, false))
                .subscribe(new ApiObserver<UserSettings>() {

                    @Override
                    public void onNext(UserSettings userSettings) {
                        // Stored before the view check, so a later toggle computes from the latest
                        // server state even if the view was gone when this reply came.
                        settings = userSettings;
                        if (getView() == null) return; // the screen was left before the reply came
                        dnd_mode.setChecked((userSettings.getDndMode() == 1));

                        cb_tv.setText((userSettings.getDndMode() == 1) ? "已开启" : "已关闭");
                    }

                    @Override
                    public void onError(String responseThrowable) {
                    }
                });
    }

    /**
     * Sends the requested mode as the first two arguments of updateSettings, with null as the
     * third. Local state changes only on success, so a failure can restore the old state. Example:
     * mode 1, user taps, box unchecks and 2 is sent; on failure the box is set back to checked
     * from settings.
     */
    public void setDndMode(final Integer isTrue) {
        SettingsBiz.updateSettings(isTrue, isTrue, null)
                .subscribe(new ApiSingleObserver<BaseResponse>() {

                    @Override
                    public void onFailed(String msg) {
                        // The toast comes before the view check, so the failure is still reported
                        // after the screen was left.
                        ToastHelper.show(R.string.set_failed);
                        if (getView() == null) return; // the screen was left before the reply came
                        // the tap itself toggled the box: show the mode that stays
                        dnd_mode.setChecked(settings.getDndMode() == 1);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        if (getView() == null) return; // the screen was left before the reply came
                        // With a null mode the request is still sent, but no local state or view
                        // changes.
                        if (isTrue != null) {
                            settings.setDndMode(isTrue);
                            dnd_mode.setChecked((isTrue == 1));
                            cb_tv.setText((isTrue == 1) ? "已开启" : "已关闭");
                        }
                        loadingDialog.dismiss();
                    }
                });
    }


    /**
     * Runs each time the fragment is shown again. The banner, settings, balance and counts
     * requests are independent, and their replies may arrive in any order. loadEarnings reads the
     * role from userInfo, which setupUserInfo set earlier.
     */
    private void refreshData() {
        config = ModelCache.getInstance().getConfig();
        // Same VIP test as initView, repeated so a config change since the last visit takes
        // effect.
        isVipUser = config != null && config.getVipConfig() != null && config.getVipConfig().getStatus() == 1;
        if (isVipUser) {
            if (banner != null) {
                banner.setVisibility(View.GONE);
            }
        } else {
            loadBanner(true);
        }
        loadSettings();
        loadEarnings();
        loadUserInfo();
    }

    private void loadBanner(boolean showLoading) {
        // onErrorResumeNext swaps any error for Banner2.DEFAULT, so onNext runs even on failure
        // and the empty-list branch below decides visibility.
        UserApi.getBanners(102, showLoading).onErrorResumeNext(Flowable.just(Banner2.DEFAULT)).subscribe(new ApiObserver<Banner2>() {
            @Override
            public void onNext(final Banner2 data) {
                super.onNext(data);
                if (getView() == null) return; // the screen was left before the reply came
                // A null or empty banner list hides the banner instead of leaving an old one
                // visible.
                if (data.getBanners() != null && data.getBanners().size() > 0) {
                    banner.setVisibility(View.VISIBLE);
                    banner.setIndicatorGravity(6)
                            .setBannerStyle(1)
                            .setImages(data.getBanners()).setImageLoader(new ImageLoader() {
                        @Override
                        public void displayImage(Context context, Object path, ImageView imageView) {
                            // Each entry passed to setImages is a BannerItem; its image loads with
                            // corner radius 5.
                            BannerItem banner = (BannerItem) path;
                            ImageLoadUtil.getInstance().loadRoundImage(banner.getImage(), imageView, 5);
                        }
                    })
                            .start()
                            .setOnBannerClickListener(new com.youth.banner.listener.OnBannerClickListener() {
                                @Override
                                public void OnBannerClick(int position) {
                                    // banner positions start at 1
                                    if (--position >= data.getBanners().size() || position < 0)
                                        return;
                                    // After the decrement, a reported position 1 reads index 0. A
                                    // reported 0 becomes -1, and it returned above, as did any
                                    // index past the end of the list.
                                    BannerItem banner = data.getBanners().get(position);
                                    if (banner == null)
                                        return;
                                    String url = banner.getUrl();
                                    // The item's URL is passed to LinkHandler, which decides what
                                    // to open.
                                    LinkHandler.handle(getActivity(), url);
                                }
                            });

                } else {
                    banner.setVisibility(View.GONE);
                }
            }


            @Override
            public void onError(String str) {

            }
        });
    }

    /**
     * Fetches the account and writes one balance line. Errors are ignored and the previous text
     * stays.
     */
    private void loadEarnings() {
        AccountBiz.getAccount().subscribe(new ApiObserver<Account>() {
            @Override
            public void onNext(Account account) {
                super.onNext(account);
                if (getView() == null) return; // the screen was left before the reply came
                // Role 2 shows income; every other role, or a user not loaded yet, shows gold. A
                // null account shows a zero in the matching unit instead of leaving old text.
                if (account != null) {
                    // Both branches fill a string resource's placeholder with the account value,
                    // for example gold 120 formatted into R.string.my_gold_num.
                    my_gold.setText((userInfo != null && userInfo.getRole() == 2) ?
                            getString(R.string.my_earnings_num, account.getIncome())
                            : getString(R.string.my_gold_num, account.getGold()));

                } else {
                    my_gold.setText((userInfo != null && userInfo.getRole() == 2) ? "0积分" : "0金币");
                }
            }

            @Override
            public void onError(String responseThrowable) {

            }
        });
    }

    /**
     * The same rules hold in all five bind methods. A showNum of "0" shows the plain dot and hides
     * the numbered badge; any other value, null included, does the opposite. Then an empty or null
     * unread hides both. Trace: showNum "1", unread "5" shows a badge reading 5; showNum "0",
     * unread "5" shows only the dot; unread "" shows neither.
     */
    private void bindDynamicStats(MineCount data) {
        dynamic_num.setText(data.dynamic.num);
        dynamic_red_num.setVisibility(TextUtils.equals(data.dynamic.showNum, "0") ? View.GONE : View.VISIBLE);
        dynamic_red.setVisibility(!TextUtils.equals(data.dynamic.showNum, "0") ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(data.dynamic.unread)) {
            dynamic_red_num.setText(data.dynamic.unread);
        } else {
            dynamic_red_num.setVisibility(View.GONE);
            dynamic_red.setVisibility(View.GONE);
        }
    }

    /**
     * Same badge rules as bindDynamicStats, applied to the fans section.
     */
    private void bindFansStats(MineCount data) {
        fans_num.setText(data.fans.num);
        fans_red_num.setVisibility(TextUtils.equals(data.fans.showNum, "0") ? View.GONE : View.VISIBLE);
        fans_red.setVisibility(!TextUtils.equals(data.fans.showNum, "0") ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(data.fans.unread)) {
            fans_red_num.setText(data.fans.unread);
        } else {
            fans_red_num.setVisibility(View.GONE);
            fans_red.setVisibility(View.GONE);
        }
    }

    /**
     * Same badge rules as bindDynamicStats, applied to the follow section.
     */
    private void bindFollowStats(MineCount data) {
        follow_num.setText(data.follow.num);
        follow_red_num.setVisibility(TextUtils.equals(data.follow.showNum, "0") ? View.GONE : View.VISIBLE);
        follow_red.setVisibility(!TextUtils.equals(data.follow.showNum, "0") ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(data.follow.unread)) {
            follow_red_num.setText(data.follow.unread);
        } else {
            follow_red_num.setVisibility(View.GONE);
            follow_red.setVisibility(View.GONE);
        }
    }

    /**
     * Same badge rules as bindDynamicStats, applied to the guard section.
     */
    private void bindGuardStats(MineCount data) {
        guard_me_num.setText(data.guard.num);
        guard_me_red_num.setVisibility(TextUtils.equals(data.guard.showNum, "0") ? View.GONE : View.VISIBLE);
        guard_me_red.setVisibility(!TextUtils.equals(data.guard.showNum, "0") ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(data.guard.unread)) {
            guard_me_red_num.setText(data.guard.unread);
        } else {
            guard_me_red_num.setVisibility(View.GONE);
            guard_me_red.setVisibility(View.GONE);
        }
    }

    /**
     * Same badge rules as bindDynamicStats, applied to the visitor section.
     */
    private void bindVisitorStats(MineCount data) {
        visitor_num.setText(data.visitor.num);
        visitor_red_num.setVisibility(TextUtils.equals(data.visitor.showNum, "0") ? View.GONE : View.VISIBLE);
        visitor_red.setVisibility(!TextUtils.equals(data.visitor.showNum, "0") ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(data.visitor.unread)) {
            visitor_red_num.setText(data.visitor.unread);
        } else {
            visitor_red_num.setVisibility(View.GONE);
            visitor_red.setVisibility(View.GONE);
        }
    }


    /**
     * Reads the current user and sets every user-dependent view: role-based buttons, header text,
     * VIP badge, blurred background and the menu grid. When no user is found it returns before any
     * of these, including the menu, are set up.
     */
    private void setupUserInfo() {
        userInfo = UserApi.getCurrentUser();
        if (userInfo == null) {
            return;
        }

        // Role 2 gets the earnings layout: bill and do-not-disturb rows shown, buy-VIP and share
        // hidden, and withdraw wording.
        if (userInfo.getRole() == 2) {
            btn_bug_vip.setVisibility(View.GONE);

            btn_my_bill.setVisibility(View.VISIBLE);//我的账单

            dndmode.setVisibility(View.VISIBLE);

            btn_share.setVisibility(View.GONE);//邀请赚积分

            tv_gold.setText("我的收益");

            btnCharge.setText("立即提现");


        } else {
            // Other roles see buy-VIP and share only when isVipUser is false, so this depends on
            // the isVipUser value at the time of the call.
            btn_bug_vip.setVisibility(isVipUser ? View.GONE : View.VISIBLE);

            btn_my_bill.setVisibility(View.GONE);

            dndmode.setVisibility(View.GONE);

            if (!isVipUser) {
                btn_share.setVisibility(View.VISIBLE);
            } else {
                btn_share.setVisibility(View.GONE);
            }

            tv_gold.setText("我的金币");

            btnCharge.setText("立即购买");

        }
        // A level of 0 or below shows the upgrade prompt; loadVipBadge below handles the icon
        // badge.
        if (userInfo.getVipLevel() <= 0) {
            vip_num.setText("点击开通");
            vip_num.setVisibility(View.VISIBLE);
        } else {
            vip_num.setVisibility(View.GONE);
        }

        ImageLoadUtil.getInstance().loadRoundImage(userInfo.getAvatar(), ivHead, 10);
        tvName.setText(userInfo.getNickname());
        // R.string.format_id is filled with the username, not the numeric user id.
        tvId.setText(getString(R.string.format_id, userInfo.getUsername()));
        loadVipBadge(userInfo.getVipLevel());

        // The avatar bitmap is loaded on a new thread, and the blur is posted back to the UI
        // thread through the activity. The activity is read after the download, so nothing is
        // posted if the fragment was detached meanwhile.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = ImageLoadUtil.loadBitmap(userInfo.getAvatar());
                // The screen may be left while the download runs; then nothing is blurred.
                final FragmentActivity activity = getActivity();
                if (bitmap != null && activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again on the UI thread, because the view can be destroyed
                            // between posting and running.
                            if (getView() == null) return;
                            // blurred avatar as header background
                            jp.wasabeef.blurry.Blurry.with(activity)
                                    .radius(8)
                                    .sampling(8)
                                    .color(Color.parseColor("#bb014D3A"))
                                    .async()
                                    .from(bitmap)
                                    .into(top_bg);
                        }
                    });
                }
            }

        }).start();


        userInfo.getTags();

        action_rv.setNestedScrollingEnabled(false);//让ReclyerView代替scrollview滑动。
        action_rv.setFocusableInTouchMode(false);
        action_rv.setFocusable(false);

        // A new adapter is made on each call and must exist before setupMenu, which calls
        // setNewData on it.
        menuAdapter = new MineMenuAdapter();
        action_rv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        action_rv.setAdapter(menuAdapter);

        setupMenu();

    }

    /**
     * Level 0 hides the badge. Any other level looks up an icon keyed "vip_<level>_big", so level
     * 3 looks for "vip_3_big". When no icon is found it returns and leaves the badge as it was.
     */
    private void loadVipBadge(int vipLevel) {

        if (vipLevel == 0) {//未开通VIP
            tvVip.setVisibility(View.GONE);
        } else {
            IconInfo icon = IconManager.getInstance().getIcon(String.format("vip_%s_big", vipLevel));
            if (icon == null)
                return;
            tvVip.setVisibility(View.VISIBLE);
            ImageLoadUtil.getInstance().loadTextViewImage(icon.getUrl(), tvVip, 14);
        }
    }


    /**
     * Handles grid taps by the item key set in setupMenu; keys with no case do nothing. The grid
     * is only built after setupUserInfo found a user.
     */
    public void onMenuItemClick(String key) {
        String url;
        switch (key) {
            case "btn_my_earnings": {//我的收益或者我的金币。
                if (userInfo.getRole() == 2) {
                    AppNavigator.openRecharge(getActivity());
                } else {
                    AppNavigator.openWeb(getActivity(), "https://app.example/pay/income.php", getString(R.string.my_earnings), true);
                }
                break;
            }
            case "btn_task_center": {
                AppNavigator.openWeb(getActivity(), "https://app.example/user/task_center.php", getString(R.string.task_center), true);
                break;
            }

            case "btn_Chat_strategy": {
                AppNavigator.openWeb(getActivity(), "https://app.example/help/new_guide.php ", getString(R.string.chat_strategy), false);
                break;
            }
            case "btn_beautyset": {
                // The beauty screen opens only from the grant callback, so it never opens without
                // camera permission.
                PermissionUtil.requestCameraPermission(getActivity(), new PermissionUtil.PermissionCallback() {
                    @Override
                    public void onRequestSuccess() {
                        AppNavigator.openActivity(getActivity(), BeautySetActivity.class);
                    }
                });
                break;
            }
            case "videoVerifyLayout": {//视频认证
                // Status 0 opens video verification, 1 and 2 show a toast, and any other status,
                // or no user, does nothing.
                if (userInfo != null && userInfo.getVerifyStatus() == 0) {
                    FragmentActivity activity = getActivity();
                    Objects.requireNonNull(activity);
                    AppNavigator.openVideoVerify(activity);
                } else {
                    if (userInfo != null) {
                        switch (userInfo.getVerifyStatus()) {
                            case 1://审核成功
                                ToastUtil.toastShortMessage(getString(R.string.verify_ok));
                                break;
                            case 2://审核中
                                ToastUtil.toastShortMessage(getString(R.string.verify_now));
                                break;
                            default:
                                break;
                        }
                    }
                }

                break;
            }
            case "charge_rll": {//去充值

                if (userInfo.getRole() == 2) {
                    AppNavigator.openWeb(getActivity(), "https://app.example/pay/income.php", getString(R.string.my_earnings), true);
                } else {
                    AppNavigator.openRecharge(getActivity());
                }
                break;
            }
            case "dnd_mode": {
                // Same 1-to-2 toggle as the dnd_mode view click, sending the opposite of the
                // stored mode.
                setDndMode((settings.getDndMode() == 1 ? 2 : 1));
                break;
            }
            case "btn_my_bill": {//我的账单
                // The type parameter is appended per role, so role 2 gets the points history and
                // others the gold history.
                url = "https://app.example/pay/history.php";
                if (userInfo.getRole() == 2) {
                    url = url + "?type=jifen ";
                    AppNavigator.openWeb(getActivity(), url, "收益明细", false);
                } else {
                    url = url + "?type=gold ";
                    AppNavigator.openWeb(getActivity(), url, "我的账单", false);
                }
                break;
            }
            case "btn_guard_me": {//我的守护
                AppNavigator.openWeb(getActivity(), "https://app.example/user/myguardian.php", getString(R.string.guard), true);
                break;
            }
            case "btn_share": {//邀请赚积分
                AppNavigator.openWeb(getActivity(), "https://app.example/pay/share.php", getString(R.string.share), true);
                break;
            }
            case "ic_buy_vip_menu": {//开通会员
                AppNavigator.openWeb(getActivity(), String.format("%s?brand=%s", "https://app.example/pay/vipshop.php", Build.MANUFACTURER), null, true);
                break;
            }
            case "btn_settings": {//设置
                FragmentActivity activity = getActivity();
                Objects.requireNonNull(activity);
                AppNavigator.openSettings(activity);
                break;
            }
            case "btn_customer_service": {//联系客服
                AppNavigator.openChat("30000", null);
                break;
            }
            case "btn_price_setting": {
                AppNavigator.openPriceSetting(getActivity());
                break;
            }

            default:
                break;
        }
    }

    /**
     * Builds the menu list by role; add order is grid order. Role 2 gets 7 fixed items, plus price
     * setting and share when not VIP, plus beauty unless beautyLevel is -1, so 7 to 10. Other
     * roles get 5 items, or 6 with beauty. Needs userInfo and menuAdapter to be set already.
     */
    public void setupMenu() {

        List<MineMenuItem> menuItems = new ArrayList();
        if (userInfo.getRole() == 2) {
        menuItems.add(new MineMenuItem("ic_buy_vip_menu", R.mipmap.ic_buy_vip_menu,
                    "开通会员"));

            menuItems.add(new MineMenuItem("btn_task_center", R.mipmap.ic_mine_task,
                    getString(R.string.task_center)));

            menuItems.add(new MineMenuItem("btn_my_earnings", R.mipmap.ic_mine_menu_coin,
                    "我的金币"));

            if (!isVipUser) {
                menuItems.add(new MineMenuItem("btn_price_setting", R.mipmap.ic_bill,
                        "收费设置"));

                menuItems.add(new MineMenuItem("btn_share", R.mipmap.ic_share_menu,
                        "邀请赚积分"));
            }

            menuItems.add(new MineMenuItem("btn_Chat_strategy", R.mipmap.ic_im_strategy,
                    "聊天攻略"));

            menuItems.add(new MineMenuItem("videoVerifyLayout", R.mipmap.ic_video_verify,
                    "视频真人认证"));

            if (beautyLevel != -1) {
                menuItems.add(new MineMenuItem("btn_beautyset", R.mipmap.ic_beauty_setting,
                        "美颜设置"));
            }

            menuItems.add(new MineMenuItem("btn_customer_service", R.drawable.ic_mine_customer,
                    "联系客服"));

            menuItems.add(new MineMenuItem("btn_settings", R.mipmap.ic_settings,
                    "更多设置"));

            menuAdapter.setNewData(menuItems);
        } else {
            menuItems.add(new MineMenuItem("btn_task_center", R.mipmap.ic_mine_task,
                    getString(R.string.task_center)));

            menuItems.add(new MineMenuItem("btn_my_earnings", R.mipmap.ic_my_earnings,
                    "我的收益"));

            if (beautyLevel != -1) {
                menuItems.add(new MineMenuItem("btn_beautyset", R.mipmap.ic_beauty_setting,
                        "美颜设置"));
            }

            menuItems.add(new MineMenuItem("btn_Chat_strategy", R.mipmap.ic_im_strategy,
                    "聊天攻略"));

            menuItems.add(new MineMenuItem("btn_customer_service", R.drawable.ic_mine_customer,
                    "联系客服"));

            menuItems.add(new MineMenuItem("btn_settings", R.mipmap.ic_settings,
                    "更多设置"));

            menuAdapter.setNewData(menuItems);
        }

        // A listener is set again on each call, mapping the tapped position back to its item's
        // key.
        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MineMenuItem item = (MineMenuItem) adapter.getItem(position);
                onMenuItemClick(item.getKey());
            }
        });
    }


    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_mine;
    }

    /**
     * beautyLevel is set before setupUserInfo because setupMenu, reached from there, reads it to
     * decide on the beauty item.
     */
    @Override
    public void init() {
        AppConfig appConfig = ModelCache.getInstance().getConfig();
        if (appConfig != null) {
            beautyLevel = appConfig.getBeautyConfig() != null ? appConfig.getBeautyConfig().getLevel() : -1;
        }
        setupUserInfo();
    }

    /**
     * Creates the loading dialog and computes isVipUser from the cached config with the same test
     * refreshData uses.
     */
    @Override
    public void initView() {
        loadingDialog = new LoadingDialog(getActivity());
        config = ModelCache.getInstance().getConfig();
        isVipUser = config != null && config.getVipConfig() != null && config.getVipConfig().getStatus() == 1;

    }

    /**
     * Reloads only when the fragment becomes visible again after being hidden; hiding triggers no
     * work.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
