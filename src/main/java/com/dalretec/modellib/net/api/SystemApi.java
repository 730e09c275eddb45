/*
 * Covers start-up and platform calls: app configuration, device registration, version check, a
 * third-party OAuth token exchange and profile lookup, a streamed file download and a bkdm lookup.
 * App-server calls return BaseResponse wrappers, while the OAuth calls decode the provider's JSON
 * straight into WxToken and WXUserInfo with no wrapper. Every method returns a cold Rx source, so
 * nothing is sent until it is subscribed.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.AppConfig;
import com.dalretec.modellib.data.model.BkdmInfo;
import com.dalretec.modellib.data.model.VersionInfo;
import com.dalretec.modellib.data.model.WXUserInfo;
import com.dalretec.modellib.data.model.WxToken;
import com.dalretec.modellib.net.response.BaseResponse;
import com.dalretec.modellib.net.response.EmptyData;

import io.reactivex.Single;
import io.reactivex.Flowable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface SystemApi {

    /**
     * 获取系统初始化所需参数
     */
    @GET("https://app-server.example/sys/init.php")
    Single<BaseResponse<AppConfig>> init();

    /**
     * 初始化请求
     */
    @FormUrlEncoded
    @POST("https://app-server.example/sys/init/abc.php")
    Single<BaseResponse<EmptyData>> initDevice(@Field("device") String deviceId, @Field("sign") String sign);

    /**
     * 获取版本
     */
    @GET("https://app-server.example/sys/ext/get_new.php")
    Single<BaseResponse<VersionInfo>> getNewVersion();

    /**
     * 获取微信用户信息
     */
    @GET("https://api.weixin.qq.com/sns/userinfo")
    Single<WXUserInfo> getWxUserInfo(@Query("access_token") String accessToken, @Query("openid") String openid);

    /**
     * Exchanges an authorization code, sent with appid, secret and grant_type as query parameters,
     * for a WxToken; refreshWxToken renews a token from its refresh_token in the same way.
     */
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    Single<WxToken> getWxAccessToken(@Query("appid") String appId,
                                 @Query("secret") String secret,
                                 @Query("code") String code,
                                 @Query("grant_type") String grantType);

    /**
     * 刷新wx token
     */
    @GET("https://api.weixin.qq.com/sns/oauth2/refresh_token")
    Single<WxToken> refreshWxToken(@Query("appid") String appId,
                               @Query("refresh_token") String refreshToken,
                               @Query("grant_type") String grantType);

    @Streaming
    @GET
    Flowable<ResponseBody> downloadFile(@Url String fileUrl);

    /**
     * Takes no parameters and uses a fixed absolute URL, so any base URL set on Retrofit does not
     * apply.
     */
    @GET("http://203.0.113.10/bkdm.php")
    Single<BaseResponse<BkdmInfo>> getBkdm();

}
