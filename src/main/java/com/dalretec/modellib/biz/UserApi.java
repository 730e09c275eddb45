package com.dalretec.modellib.biz;

import com.dalretec.modellib.cache.ModelCache;
import com.dalretec.modellib.data.model.Banner2;
import com.dalretec.modellib.data.model.MineCount;
import com.dalretec.modellib.data.model.Settings;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.net.response.EmptyData;
import com.dalretec.modellib.net.response.ResponseHandler;
import com.dalretec.modellib.util.ApiRequestUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.Map;

public class UserApi {

    /**
     * The stored login settings, or null before a login.
     */
    public static Settings getSettings() {
        return ModelCache.getInstance().getSettings();
    }

    /**
     * Logs in with a user id and password and stores the settings the server returns.
     */
    public static Single<Settings> login(String userId, String password) {
        return api().loginByPhone(null, null, null, userId, password, null,
                        ApiRequestUtil.encryptDeviceInfo(), ApiRequestUtil.signConcatenated(userId, password))
                .compose(new ResponseHandler<Settings>())
                .doOnSuccess(settings -> ModelCache.getInstance().saveSettings(settings));
    }

    /**
     * The stored user info, or null before one is fetched.
     */
    public static UserInfo getUserInfo() {
        return ModelCache.getInstance().getUserInfo();
    }

    public static UserInfo getCurrentUser() {
        return getUserInfo();
    }

    public static Single<UserUpdateResp> updateUserInfo(String nickname, String birthday, int sex, String avatar, String deviceToken, String invite) {
        return api().updateProfile(nickname, birthday, sex, null, avatar, deviceToken, invite)
                .compose(new ResponseHandler<UserUpdateResp>());
    }

    /**
     * Sends the profile fields of a JSON object (nickname, birthday, gender, signtext, iconurl,
     * devicetoken, invite); the keys it leaves out stay as they are.
     */
    public static Single<UserUpdateResp> updateUser(String json) {
        Map<String, String> fields = new Gson().fromJson(json, new TypeToken<Map<String, String>>() {
        }.getType());
        String gender = fields.get("gender");
        return api().updateProfile(fields.get("nickname"), fields.get("birthday"), gender == null ? null : Integer.valueOf(gender),
                        fields.get("signtext"), fields.get("iconurl"), fields.get("devicetoken"), fields.get("invite"))
                .compose(new ResponseHandler<UserUpdateResp>());
    }

    /**
     * Fetches a user's info and stores it as the user info.
     */
    public static Single<UserInfo> requestUserInfo(String userId) {
        return api().getUserInfo(userId, null)
                .compose(new ResponseHandler<UserInfo>())
                .doOnSuccess(userInfo -> ModelCache.getInstance().saveUserInfoAndConfig(userInfo, null));
    }

    public static Flowable<Banner2> getBanners(int pos, boolean showLoading) {
        return api().getBanners(pos).compose(new ResponseHandler<Banner2>()).toFlowable();
    }

    /**
     * The counters of the mine page for the logged-in user.
     */
    public static Single<MineCount> getMineCount() {
        Settings settings = getSettings();
        return api().getMineCount(settings == null ? null : settings.getUserId())
                .compose(new ResponseHandler<MineCount>());
    }

    /**
     * Sets the logged-in user's login password.
     */
    public static Single<EmptyData> resetPassword(String password, String password2) {
        return api().resetPassword(password, password2).compose(new ResponseHandler<EmptyData>());
    }

    /**
     * Logs in with a WeChat or QQ account (type "wx" or "qq") and stores the settings the server returns.
     */
    public static Single<Settings> loginWithOpenId(String type, String openId, String unionId, String nickName, int sex, String avatar, String deviceToken) {
        return api().loginWithOpenId(type, openId, unionId, nickName, sex, avatar, deviceToken,
                        ApiRequestUtil.encryptDeviceInfo(), ApiRequestUtil.signConcatenated(type, openId, unionId))
                .compose(new ResponseHandler<Settings>())
                .doOnSuccess(settings -> ModelCache.getInstance().saveSettings(settings));
    }

    /**
     * Logs in with a one-tap (JVerification) token and stores the settings the server returns.
     */
    public static Single<Settings> quickLogin(String loginToken, String deviceToken) {
        return api().quickLogin(loginToken, deviceToken, ApiRequestUtil.encryptDeviceInfo(), ApiRequestUtil.signConcatenated(loginToken, deviceToken))
                .compose(new ResponseHandler<Settings>())
                .doOnSuccess(settings -> ModelCache.getInstance().saveSettings(settings));
    }

    private static com.dalretec.modellib.net.api.UserApi api() {
        return ApiClient.create(com.dalretec.modellib.net.api.UserApi.class);
    }
}
