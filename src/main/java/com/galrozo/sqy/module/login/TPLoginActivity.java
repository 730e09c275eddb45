/*
 * Runs the login screen, where every login button stays locked until the user accepts the
 * agreement. After that, a tap starts one-tap carrier verification or opens separate WeChat or QQ
 * activities, whose results come back as an Intent carrying a TPUserInfo. Accepting the agreement
 * on its row starts the SDKs once. A saved acceptance at startup, or that first acceptance, runs
 * handleLaunchState, which logs in from the launch intent, shows a kick-out notice, or loads and
 * reports the permission state. Login requests go through TPLoginPresenter, which answers through
 * onLoginResult, goPhoneLogin, onTipMsg and savePermissionState. loginStatus, permissionState and
 * needLoginAfterCheck are shared by these paths to decide when the presenter reports the
 * permission state.
 */
package com.galrozo.sqy.module.login;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.mimilive.tim_lib.TimManager;
import cn.mimilive.umeng_lib.UmengAnalytics;
import cn.mimilive.umeng_lib.UmengInitializer;
import cn.tillusory.sdk.TiSDK;

import com.galrozo.sqy.AppNavigator;
import com.galrozo.sqy.R;
import com.galrozo.sqy.dialog.AgreementTipsDialog;
import com.galrozo.sqy.im.IMEventListenerImpl;
import com.galrozo.sqy.mvp.presenter.TPLoginPresenter;
import com.galrozo.sqy.mvp.view.TPLoginView;
import com.galrozo.sqy.thirdparty.qq.QQActionActivity;
import com.galrozo.sqy.thirdparty.qq.QQHelper;
import com.galrozo.sqy.thirdparty.wx.WXActionActivity;
import com.galrozo.sqy.thirdparty.wx.WXHelper;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.push.HmsMessaging;
import com.jverifylib.JVerifyUtil;
import com.luck.picture.lib.tools.DoubleUtils;
import com.dalretec.apppublicmodule.dialog.DialogUtil;
import com.dalretec.apppublicmodule.permission.PermissionUtil;
import com.dalretec.apppublicmodule.widget.LoadingDialog;
import com.dalretec.baselibs.AppHolder;
import com.dalretec.baselibs.base.BaseActivity;
import com.dalretec.baselibs.base.BaseApplication;
import com.dalretec.baselibs.base.mvp.BaseView;
import com.dalretec.baselibs.utils.DeviceUtil;
import com.dalretec.baselibs.utils.ProcessUtil;
import com.dalretec.baselibs.utils.PropertiesUtil;
import com.dalretec.baselibs.utils.StatusBarUtil;
import com.dalretec.baselibs.utils.ToastUtil;
import com.dalretec.modellib.biz.ConfigApi;
import com.dalretec.modellib.biz.UserApi;
import com.dalretec.modellib.cache.ModelCache;
import com.dalretec.modellib.data.model.QQUserInfo;
import com.dalretec.modellib.data.model.TPUserInfo;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.data.model.WXUserInfo;
import com.dalretec.modellib.data.model.Settings;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.AppConfig;
import com.dalretec.modellib.net.observer.RequestObserver;
import com.dalretec.modellib.util.ApiRequestUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.utils.BrandUtil;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

import app.common.log.LogUtil;
import app.push.offline.core.OfflinePushHelper;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TPLoginActivity extends BaseActivity implements JVerifyUtil.JVerifyCallBack, TPLoginView, BaseView {
    /**
     * Intent extra read by loginWithIntent; it holds a Serializable TPUserInfo that is cast to
     * WXUserInfo, or otherwise to QQUserInfo.
     */
    public final static String EXTRA_USER_INFO = "userInfo";
    /**
     * Read once in initView into kickOutState: 1001 shows a kick-out dialog, 1002 a toast, and any
     * nonzero value ends handleLaunchState before the permission bookkeeping.
     */
    public final static String EXTRA_LOGOUT = "logout";
    /**
     * Shared by loginStatus and permissionState: PENDING is set when a device id is available, and
     * DONE when none is or once markLoginDone has run.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_PENDING = 1;
    public static final int STATE_DONE = 2;
    /**
     * Filled inside the flatMap of loginByThirdParty because the second request returns only
     * UserInfo, and onSuccess still needs the red packet from the first.
     */
    private UserUpdateResp userUpdateResp;
    private TPLoginPresenter presenter;
    /**
     * Loaded from preferences in handleLaunchState and replaced by savePermissionState; while it
     * is STATE_DONE, markLoginDone reports nothing.
     */
    private int permissionState;
    private int loginStatus;
    /**
     * True only on the first visit with neither stored settings nor user info; it forces the next
     * refreshLoginStatus to report and is then cleared.
     */
    private boolean needLoginAfterCheck;
    private String deviceToken;
    private LoadingDialog loadingDialog;
    private Animation shakeAnimation;
    private JVerifyUtil jVerifyUtil;
    private Settings userInfoModel;
    private int kickOutState = 0;
    /**
     * Holds the code from a failed permission request; onResume acts only when it equals
     * PermissionUtil.DENIED, and every other path resets it to 0.
     */
    private int pendingResultCode;
    /**
     * initView persists false as soon as it reads true, so only the first visit to this screen
     * goes through the phone-state permission steps.
     */
    private boolean firstInLogin;
    /**
     * Keeps the analytics initialiser in handleLaunchState to a single run per activity instance;
     * initView clears it when the agreement was already accepted.
     */
    private boolean firstLaunch = true;
    private boolean isHuaweiBrand = false;
    /**
     * Cleared after the first acceptance, so turning the agreement row off and on again does not
     * repeat initSdks and handleLaunchState.
     */
    private boolean needInitSdk = true;
    private boolean isXiaomiBrand = false;
    /**
     * Mirrors the FIRST_START preference, which click rewrites on every toggle.
     */
    private boolean agreementChecked;
    @BindView(R.id.agreement_layout)
    LinearLayout agreement_layout;
    @BindView(R.id.tv_agreement_check)
    TextView tvAgreementCheck;
    private boolean is360Brand = false;
    private boolean isQqBrand = false;

    /**
     * Chains two requests: updateUserInfo with the openId, sex, avatar and stored push token, then
     * requestUserInfo for userID. A failure in either step opens the main screen but does not
     * finish this activity. Success logs the login to analytics and finishes, after the red packet
     * dialog closes when the response carries one.
     */
    private void loginByThirdParty(String openId, String userID, int sex, String avatar) {
        UserApi.updateUserInfo(openId, "", sex, avatar, deviceToken, "")
                .flatMap(new Function<UserUpdateResp, SingleSource<UserInfo>>() {
                    @Override
                    public SingleSource<UserInfo> apply(UserUpdateResp resp) throws Exception {
                        userUpdateResp = resp;
                        return UserApi.requestUserInfo(userID);
                    }
                })
                .subscribe(new RequestObserver<UserInfo>() {
            @Override
            public void onFail(String msg) {
                AppNavigator.startMain(TPLoginActivity.this);
                if (loadingDialog != null) loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(UserInfo userInfo) {
                if (loadingDialog != null) loadingDialog.dismiss();
                UmengAnalytics.onLogin(TPLoginActivity.this, userInfo.getUserId());
                // The red packet dialog appears only when the update response carries one. It
                // shows on this screen, so the main screen opens when it closes.
                if (userUpdateResp != null && userUpdateResp.redPacket != null) {
                    new RedPacketDialog()
                            .setCancelOutside(false)
                            .setRedPacket(userUpdateResp.redPacket)
                            .setOnClosed(new Runnable() {
                                @Override
                                public void run() {
                                    AppNavigator.startMain(TPLoginActivity.this);
                                    TPLoginActivity.this.finish();
                                }
                            })
                            .show(getSupportFragmentManager(), null);
                    return;
                }
                AppNavigator.startMain(TPLoginActivity.this);
                TPLoginActivity.this.finish();
            }
        });
    }

    /**
     * On the first visit, READ_PHONE_STATE decides the route: if b_2.a returns true, a granted
     * permission goes straight on and a missing one shows the tip dialog first; if it returns
     * false, pendingResultCode is cleared and registration goes on. Later visits skip the check,
     * and every branch ends in onRegisterClicked.
     */
    private void checkPermissionAndRegister(final View view) {
        if (firstInLogin) {
            List<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.READ_PHONE_STATE);
            if (com.yanzhenjie.permission.b_2.a(this, permissions)) {
                if (PermissionUtil.isPermissionGranted(this, permissions)) {
                    onRegisterClicked(view);
                } else {
                    showPermissionTipDialog(view);
                }
            } else {
                pendingResultCode = 0;
                onRegisterClicked(view);
            }
        } else {
            onRegisterClicked(view);
        }
    }

    /**
     * Cancel goes on without the permission, and OK asks for it; registration continues either
     * way, so the permission is never required.
     */
    private void showPermissionTipDialog(final View view) {
        DialogUtil.createConfirmDialog(this,
                getString(R.string.tip),
                getString(R.string.login_tips),
                false,
                new DialogUtil.ConfirmDialogListener() {
                    @Override
                    public void doCancelAction() {
                        pendingResultCode = 0;
                        onRegisterClicked(view);
                    }

                    @Override
                    public void doOkAction() {
                        requestPhonePermission(view);
                    }
                }).show();
    }

    /**
     * Success and failure both go on to onRegisterClicked, so a denial does not stop registration.
     */
    private void requestPhonePermission(final View view) {
        if (firstInLogin) {
            PermissionUtil.requestPermissions(this, new PermissionUtil.OnRequestSuccessListener() {
                @Override
                public void onRequestSuccess() {
                    onRegisterClicked(view);
                }
            }, new PermissionUtil.OnRequestFailListener() {
                @Override
                public void onRequestFail(int resultCode) {
                    // Kept for onResume, which refreshes the login status only when this code is
                    // DENIED.
                    pendingResultCode = resultCode;
                    onRegisterClicked(view);
                }
            }, new String[][]{{Manifest.permission.READ_PHONE_STATE}});
        } else {
            onRegisterClicked(view);
        }
    }

    /**
     * 根据设备信息刷新登录状态
     */
    private void refreshLoginStatus() {
        // A non-empty device id sets PENDING and an empty one sets DONE.
        String deviceId = DeviceUtil.getDeviceId(AppHolder.getContext());
        if (!TextUtils.isEmpty(deviceId)) {
            loginStatus = STATE_PENDING;
        } else {
            loginStatus = STATE_DONE;
        }
        // && binds tighter than ||, so this reports when needLoginAfterCheck is set, or when
        // permissionState is DONE and loginStatus is PENDING. Example: flag false, permissionState
        // 2, device id present → loginStatus 1 → report.
        if (needLoginAfterCheck || permissionState == STATE_DONE && loginStatus == STATE_PENDING) {
            needLoginAfterCheck = false;
            presenter.reportPermissionState();
        }
    }

    @Override
    public void onTipMsg(int msgRes) {
    }

    @Override
    public void onTipMsg(String msg) {
        if (loadingDialog != null) loadingDialog.dismiss();
        ToastUtil.show(msg);
    }

    @Override
    public void onPhoneActivityResult(int requestCode, Intent data) {
    }

    @Override
    public void goPhoneLogin() {
        // Posted to the UI thread, so dismissing the dialog and navigating happen there whatever
        // thread the presenter calls from.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null) loadingDialog.dismiss();
                AppNavigator.startPhoneLogin(TPLoginActivity.this);
                TPLoginActivity.this.finish();
            }
        });
    }

    @Override
    public void savePermissionState() {
        permissionState = loginStatus;
        PropertiesUtil.getInstance().putInt(PropertiesUtil.SpKey.PERMISSION_STATE, loginStatus);
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_tplogin_layout_other;
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (loadingDialog != null) {
                loadingDialog.show();
            }
            loginWithIntent(data);
        }
    }

    @Override
    public void init() {
        jVerifyUtil = new JVerifyUtil();
        jVerifyUtil.setCallBack(this);
    }

    @Override
    public void initView() {
        loadingDialog = new LoadingDialog(this, R.string.str_requesting);
        isStatusBarTextBlack = false;
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);

        TextView mTvAgreement = findViewById(R.id.tv_agreement);

        int agreementHighLightColor = Color.parseColor("#333333");
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        appendAgreementText(stringBuilder, agreementHighLightColor);

        mTvAgreement.setText(stringBuilder);
        //可以点击超链接
        mTvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.translate_checkbox_shake);

        presenter = new TPLoginPresenter(this);
        // Kept in a field because handleLaunchState may run later, once the agreement is accepted.
        kickOutState = getIntent().getIntExtra(EXTRA_LOGOUT, 0);

        deviceToken = PropertiesUtil.getInstance().getValue(PropertiesUtil.SpKey.DEVICE_TOKEN, "");
        // Read before it is cleared, so this instance still sees true on the first visit.
        firstInLogin = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.FIRST_IN_LOGIN, true);
        if (firstInLogin) {
            PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.FIRST_IN_LOGIN, false);
        }
        // FIRST_START stores the agreement acceptance; while it is false, the agreement dialog
        // shows and the launch flow waits for a tap on the row.
        agreementChecked = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.FIRST_START, false);

        isHuaweiBrand = ApiRequestUtil.getChannel().equals("huawei");
        isXiaomiBrand = ApiRequestUtil.getChannel().contains("xiaomi");

        is360Brand = ApiRequestUtil.getChannel().equals("safe360");
        isQqBrand = ApiRequestUtil.getChannel().equals("qq");

        if (!agreementChecked) {
            new AgreementTipsDialog().setActivity(this).show(getSupportFragmentManager(), null);
        } else {
            firstLaunch = false;
            handleLaunchState();

            // The cached config may be null, and initTiSdk then does nothing.
            initTiSdk(ModelCache.getInstance().getConfig());
        }
        updateAgreementView();
    }

    private void updateAgreementView() {
        // Label and icon follow agreementChecked and are refreshed after every toggle in click.
        tvAgreementCheck.setText(agreementChecked ? "已阅读并同意" : "请阅读并同意");
        tvAgreementCheck.setCompoundDrawablesRelativeWithIntrinsicBounds(agreementChecked ? R.drawable.ic_agreement_p : R.drawable.ic_agreement_n, 0, 0, 0);
    }

    /**
     * Registers the device identifier and fires a config request whose result is not used here.
     * Push, IM and the WeChat and QQ helpers start only in the main process, or when the process
     * name is unknown. Verification, crash reporting and, when the cached config allows it, the
     * beauty SDK start in any process.
     */
    private void initSdks() {
        com.github.gzuliyujiang.oaid.DeviceIdentifier.register(BaseApplication.getInstance());
        ConfigApi.requestConfig().subscribe(new RequestObserver<AppConfig>() {
            @Override
            public void onFail(String msg) {
            }
        });
        ProcessUtil.init(this);
        String packageName = getPackageName();
        String processName = ProcessUtil.getProcessName(android.os.Process.myPid());
        // A null process name counts as the main process.
        if (processName == null || processName.equals(packageName)) {
            initPushAndIm();
            WXHelper.init(this);
            QQHelper.init(this);
        }

        //极光认证相关
        JVerificationInterface.init(this);
        JVerificationInterface.setDebugMode(false);

        AppConfig appConfig = ModelCache.getInstance().getConfig();
        // Nothing starts when the config or its beauty config is missing, or when the beauty type
        // is -1.
        if (appConfig != null && appConfig.getBeautyConfig() != null && appConfig.getBeautyConfig().getBeautyType() != -1) {
            TiSDK.initSDK(appConfig.getBeautyConfig().getBeautyKey(), this);
        }
        initCrashReport(AppHolder.getApplication());
    }

    public void initTiSdk(AppConfig appConfig) {
        if (appConfig != null && appConfig.getBeautyConfig() != null && appConfig.getBeautyConfig().getBeautyType() != -1) {
            TiSDK.initSDK(appConfig.getBeautyConfig().getBeautyKey(), this);
        }

    }

    private static void initCrashReport(Application application) {
        // Crash uploads are enabled only in the main process, by the same null-or-package-name
        // test as initSdks.
        String packageName = application.getPackageName();
        String processName = ProcessUtil.getProcessName(android.os.Process.myPid());

        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(application);
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", false, strategy);
    }

    private void initPushAndIm() {
        // Starts IM and offline push, then picks a vendor channel: on Huawei devices HMS push is
        // switched on every time; elsewhere vivo or Xiaomi push starts only when OfflinePushHelper
        // is not yet ready.
        LogUtil.e("initTim");
        // 初始化腾讯云
        TimManager.init(this);
        TUIKit.addIMEventListener(new IMEventListenerImpl());
        OfflinePushHelper.init(this, true);
        if (BrandUtil.isBrandHuawei()) {
            HmsMessaging hmsMessaging = HmsMessaging.getInstance(this);
            hmsMessaging.turnOnPush().addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    task.isSuccessful();
                }
            });
        } else if (!OfflinePushHelper.isPushReady()) {
            if (BrandUtil.isBrandVivo()) {
                PushClient.getInstance(getApplicationContext()).initialize();
            } else if (BrandUtil.isBrandXiaoMi()) {
                //小米推送初始化
                MiPushClient.registerPush(this, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
                String regId = MiPushClient.getRegId(this);
                LogUtil.d(regId);
            }
        }
    }

    @OnClick({R.id.tv_login_or_regist, R.id.fr_wenxin, R.id.fr_qq, R.id.agreement_layout})
    public void click(View v) {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.agreement_layout) {
            agreementChecked = !agreementChecked;
            updateAgreementView();
            PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.FIRST_START, agreementChecked);

            if (agreementChecked && needInitSdk) {
                initSdks();
                handleLaunchState();
                needInitSdk = false;
            }
        } else {
            if (!agreementChecked) {
                agreement_layout.startAnimation(shakeAnimation);
                ToastUtil.show("请认真阅读条款并勾选同意");
                return;
            }
            switch (v.getId()) {
                case R.id.tv_login_or_regist:
                    checkPermissionAndRegister(v);
                    break;
                case R.id.fr_wenxin:
                    // WeChat and QQ share request code 10, and onActivityResult tells them apart
                    // only by the user info type in the returned data.
                    startActivityForResult(new Intent(this, WXActionActivity.class), 10);
                    break;
                case R.id.fr_qq:
                    startActivityForResult(new Intent(this, QQActionActivity.class), 10);
                    break;
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        loginWithIntent(intent);
    }

    /**
     * Returns false and hides the loading dialog when the intent has no user info, which lets
     * handleLaunchState go on to its other checks. Any user info that is not WXUserInfo is treated
     * as QQUserInfo. Nulls become empty strings, except the QQ avatar, which is passed unchanged.
     */
    private boolean loginWithIntent(Intent intent) {
        TPUserInfo userInfo = (TPUserInfo) intent.getSerializableExtra(EXTRA_USER_INFO);
        if (userInfo == null) {
            if (loadingDialog != null) loadingDialog.dismiss();
            return false;
        }
        String openId;
        String nickName;
        String unionId;
        String headPic;
        String platformType;
        if (userInfo instanceof WXUserInfo) {
            WXUserInfo wxUserInfo = (WXUserInfo) userInfo;
            openId = wxUserInfo.openId;
            nickName = wxUserInfo.nickname;
            openId = ApiRequestUtil.nullToEmpty(openId);
            nickName = ApiRequestUtil.nullToEmpty(nickName);
            unionId = ApiRequestUtil.nullToEmpty(wxUserInfo.unionId);
            headPic = ApiRequestUtil.nullToEmpty(wxUserInfo.headImgUrl);
            platformType = "wx";
        } else {
            QQUserInfo qqUserInfo = (QQUserInfo) userInfo;
            openId = qqUserInfo.openId;
            nickName = qqUserInfo.nickname;
            openId = ApiRequestUtil.nullToEmpty(openId);
            nickName = ApiRequestUtil.nullToEmpty(nickName);
            unionId = ApiRequestUtil.nullToEmpty(qqUserInfo.unionId);
            headPic = qqUserInfo.figureUrl;
            platformType = "qq";
        }
        // The presenter takes sex as 0 and the stored push token, and its answer comes back
        // through onLoginResult or onTipMsg.
        presenter.thirdPartyLogin(userInfo,
                platformType,
                openId,
                nickName,
                unionId,
                0,
                headPic, deviceToken);
        return true;
    }

    @Override
    public void jVerifySuccess(String loginToken) {
        // Passes the one-tap token and the push token to the presenter.
        presenter.jVerifyLogin(loginToken, deviceToken);
    }


    @Override
    public void jVerifyCancel() {
        // The dismissal is posted to the UI thread because this is a callback from the
        // verification flow.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null) loadingDialog.dismiss();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从权限请求页返回时刷新登录状态
        if (pendingResultCode == PermissionUtil.DENIED) {
            pendingResultCode = 0;
            refreshLoginStatus();
        }
    }

    /**
     * If one-tap verification is available, marks login done, shows the loading dialog unless the
     * activity is finishing, and starts verification with only a weak reference to this activity.
     * Results come back through jVerifySuccess or jVerifyCancel. Otherwise phone login replaces
     * this screen.
     */
    public void onRegisterClicked(View view) {
        //验证注册用户 走SDK验证 通过后走登录接口
        if (JVerificationInterface.checkVerifyEnable(this)) {
            markLoginDone();
            if (!isFinishing()) {
                loadingDialog.show();
            }
            jVerifyUtil.login(new WeakReference<>(this));
        } else {
            AppNavigator.startPhoneLogin(TPLoginActivity.this);
            TPLoginActivity.this.finish();
        }
    }

    /**
     * Sets loginStatus to DONE and reports unless the loaded permissionState is already DONE.
     * Example: a saved state of 0 on first launch reports, while a saved 2 does nothing.
     */
    private void markLoginDone() {
        loginStatus = STATE_DONE;
        if (permissionState == STATE_DONE) {
            return;
        }
        presenter.reportPermissionState();
    }

    @Override
    public void onLoginResult(int result, TPUserInfo tpUserInfo) {
        loadingDialog.dismiss();
        if (result == 1) {
            String wxUuid = null;
            String wxAvatar = null;
            if (tpUserInfo != null) {
                if (tpUserInfo instanceof WXUserInfo) {
                    WXUserInfo wxUserInfo = (WXUserInfo) tpUserInfo;
                    wxUuid = wxUserInfo.unionId;
                    wxAvatar = wxUserInfo.headImgUrl;
                } else if (tpUserInfo instanceof QQUserInfo) {
                    QQUserInfo qqUserInfo = (QQUserInfo) tpUserInfo;
                    wxUuid = qqUserInfo.unionId;
                    wxAvatar = qqUserInfo.figureUrl;
                }
            }
            userInfoModel = UserApi.getSettings();
            loginByThirdParty(wxUuid, userInfoModel.getUserId(), 0, wxAvatar);
        } else {
            UserInfo userInfo = UserApi.getUserInfo();
            if (userInfo != null) {
                UmengAnalytics.onLogin(this, userInfo.getUserId());
            }
            AppNavigator.startMain(this);
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        if (presenter != null) presenter.detachView();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        if (jVerifyUtil != null) {
            jVerifyUtil.setCallBack(null);
        }
        super.onDestroy();
    }

    @NonNull
    private ClickableSpan createUserAgreementSpan(@ColorInt int color) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AppNavigator.openWebPage(TPLoginActivity.this, "https://app.example/help/policy", null, true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super applies the default link colour and underline; the colour is then
                // replaced, and the underline stays.
                super.updateDrawState(ds);
                ds.setColor(color);
            }
        };
    }

    @NonNull
    private ClickableSpan createPrivacyPolicySpan(@ColorInt int color) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                try {
                    String uri = "https://app.example/help/privacy.php";
                    // Token is "<package>_<channel>", Base64 on one line, escaped for the query. For
                    // example, package com.galrozo.sqy on channel qq gives "com.galrozo.sqy_qq" before encoding.
                    String token = String.format("%s_%s", getPackageName(), ApiRequestUtil.getChannel());
                    uri = String.format("%s?_t=%s", uri,
                            Uri.encode(Base64.encodeToString(token.getBytes(), Base64.NO_WRAP)));
                    AppNavigator.openWebPage(TPLoginActivity.this, uri, null, true);
                } catch (Exception e) {
                    Log.e(TPLoginActivity.class.getName(), e.getMessage());
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(color);
            }
        };
    }

    /**
     * Produces 《用户协议》与《隐私权政策》, where only the two titles can be clicked; they respond only because
     * initView sets LinkMovementMethod on the TextView.
     */
    public void appendAgreementText(SpannableStringBuilder stringBuilder, @ColorInt int agreementHighLightColor) {
        SpannableString stringUserAgreement = new SpannableString("用户协议");
        SpannableString stringPrivacyPolicy = new SpannableString("隐私权政策");
        ClickableSpan userAgreementSpan = createUserAgreementSpan(agreementHighLightColor);
        ClickableSpan privacyPolicySpan = createPrivacyPolicySpan(agreementHighLightColor);

        // EXCLUSIVE_EXCLUSIVE keeps the brackets appended next to each title outside its clickable
        // span.
        stringUserAgreement.setSpan(userAgreementSpan, 0, stringUserAgreement.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringPrivacyPolicy.setSpan(privacyPolicySpan, 0, stringPrivacyPolicy.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        stringBuilder.append("《").append(stringUserAgreement).append("》");
        stringBuilder.append("与").append("《").append(stringPrivacyPolicy).append("》");
    }

    /**
     * Runs only after acceptance, in this order: a user-info intent logs in and returns, then a
     * kick-out code shows its notice and returns, and only then is the permission state loaded,
     * with markLoginDone possibly reporting it on the first visit.
     */
    private void handleLaunchState() {
        if (firstLaunch) {
            firstLaunch = false;
            // 首次启动时初始化友盟统计
            UmengInitializer.init(BaseApplication.getInstance());
        }

        // A launch intent carrying third-party user info skips every later check.
        if (loginWithIntent(getIntent())) {
            return;
        }

        Settings settings = UserApi.getSettings();
        UserInfo userInfo = UserApi.getUserInfo();
        int logout = kickOutState;
        // Any nonzero kick-out code ends the method; codes other than 1001 and 1002 end it without
        // any message.
        if (logout != 0) {
            // 被踢下线
            if (logout == 1001) {
                DialogUtil.showTipDialog(this,
                        getString(R.string.kickout_notify),
                        String.format(getString(R.string.kickout_content), ""),
                        getString(R.string.ok), true, null);

            } else if (logout == 1002) {
                ToastUtil.show("当前登录状态已失效，请重新登录");
            }
            return;
        }

        // True only when both stored settings and user info are absent.
        boolean noUserLogin = settings == null && userInfo == null;

        // 登录状态判断
        permissionState = PropertiesUtil.getInstance().getInt(PropertiesUtil.SpKey.PERMISSION_STATE, STATE_NONE);
        needLoginAfterCheck = firstInLogin && noUserLogin;
        if (firstInLogin) {
            markLoginDone();
        }
    }
}
