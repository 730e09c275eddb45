/*
 * Declares the user-side calls of the app server: login, registration and passwords, profile reads
 * and updates, media uploads, follows, greetings, red packets, random boxes, supei matching and
 * qingmi lists. Retrofit turns each annotated method into a request: form methods URL-encode their
 * @Field values into the body, multipart methods send prebuilt MultipartBody.Part objects, and GET
 * methods put @Query values into the URL. Each Single performs its request only when subscribed
 * and emits the decoded BaseResponse or an error. getMineCount also posts to the user info
 * endpoint, sending only userid and decoding the reply as MineCount.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.Banner2;
import com.dalretec.modellib.data.model.MineCount;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.OpenRedPacketResult;
import com.dalretec.modellib.data.model.OperationResult;
import com.dalretec.modellib.data.model.RandomBoxPrizeResult;
import com.dalretec.modellib.data.model.RedPacketDetails;
import com.dalretec.modellib.data.model.RedPacketInfo;
import com.dalretec.modellib.data.model.Settings;
import com.dalretec.modellib.data.model.SupeiInfo;
import com.dalretec.modellib.data.model.SupeiRoom;
import com.dalretec.modellib.data.model.SupeiStatus;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.data.model.VipRecharge;
import com.dalretec.modellib.data.model.AlbumSetResult;
import com.dalretec.modellib.data.model.gift.AccostInfo;
import com.dalretec.modellib.data.model.FollowUser;
import com.dalretec.modellib.data.model.Growth;
import com.dalretec.modellib.data.model.GuardInfo;
import com.dalretec.modellib.data.model.QingmiPage;
import com.dalretec.modellib.data.model.msg.RandomBoxCheckInfo;
import com.dalretec.modellib.net.response.BaseResponse;
import com.dalretec.modellib.net.response.EmptyData;

import io.reactivex.Single;
import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Several pairs of methods share one endpoint and differ only in the fields they send:
 * getUserInfoDetail and getUserInfo, updateMedia and updateProfile, and getFollowUsers and
 * getFollowList. Callers compute the timestamp and sign pairs, which are sent as given. timestamp
 * is a long in getAccost and the packet calls, but a String in getRedPacketDetails.
 */
public interface UserApi {

    /**
     * 获取用户基本信息
     */
    @FormUrlEncoded
    @POST("https://app-server.example/user/viewinfo.php")
    Single<BaseResponse<UserInfo>> getUserInfoDetail(@Field("userid") String userId, @Field("username") String userName, @Field("roomid") String roomId, @Field("club_roomid") String clubRoomid, @Field("refer") String refer);

    /**
     * 获取用户基本信息
     */
    @FormUrlEncoded
    @POST("https://app-server.example/user/viewinfo.php")
    Single<BaseResponse<UserInfo>> getUserInfo(@Field("userid") String userId, @Field("username") String userName);

    /**
     * 我的页面计数
     */
    @FormUrlEncoded
    @POST("https://app-server.example/user/viewinfo.php")
    Single<BaseResponse<MineCount>> getMineCount(@Field("userid") String userId);

    /**
     * 手机号登录
     */
    @FormUrlEncoded
    @POST("https://app-server.example/user/login.php")
    Single<BaseResponse<Settings>> loginByPhone(@Field("encrypt") String encrypt,
                                            @Field("areacode") String areaCode,
                                            @Field("mobile") String phoneNumber,
                                            @Field("userid") String userId,
                                            @Field("password") String password,
                                            @Field("devicetoken") String deviceToken,
                                            @Field("device") String device,
                                            @Field("sign") String sign);

    /**
     * 快速登录
     */
    @FormUrlEncoded
    @POST("https://app-server.example/user/quicklogin.php")
    Single<BaseResponse<Settings>> quickLogin(@Field("logintoken") String token, @Field("devicetoken") String devicetoken, @Field("device") String device, @Field("sign") String sign);

    /**
     * 第三方登录
     */
    @FormUrlEncoded
    @POST("https://app-server.example/user/openid_login.php")
    Single<BaseResponse<Settings>> loginWithOpenId(@Field("type") String type, @Field("openid") String openId,@Field("unionid") String unionid, @Field("name") String nickName, @Field("gender") int sex, @Field("iconurl") String avatar, @Field("devicetoken") String devicetoken, @Field("device") String device, @Field("sign") String sign);

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("https://app-server.example/user/verifycode.php")
    Single<BaseResponse<EmptyData>> sendVerifyCode(@Field("encrypt") String encrypt,
                                               @Field("type") int type,
                                               @Field("areacode") String areaCode,
                                               @Field("mobile") String mobile,
                                               @Field("udid") String udid,
                                               @Field("sign") String sign);

    /**
     * 上传图片视频
     */
    @Multipart
    @POST("https://app-server.example/user/upload/image_video.php")
    Single<BaseResponse<Map<String, String>>> uploadImageVideo(@Part MultipartBody.Part file);

    /**
     * Same single-part upload as uploadImageVideo but to the dating upload endpoint; the reply is
     * decoded as a map of strings whose keys the server chooses.
     */
    @Multipart
    @POST("https://app-server.example/user/dating_upload.php")
    Single<BaseResponse<Map<String, String>>> uploadDatingMedia(@Part MultipartBody.Part file);

    /**
     * Sends every given part in one multipart request; called with no files the request has no
     * parts, and OkHttp's MultipartBody.Builder throws IllegalStateException rather than build an
     * empty body.
     */
    @Multipart
    @POST("https://app-server.example/user/upload/err_log.php")
    Single<BaseResponse<EmptyData>> uploadErrLog(@Part MultipartBody.Part... files);

    /**
     * Posts only the two media URL fields to the update endpoint that updateProfile also uses; a
     * null argument is left out of the form, so either URL can be sent alone.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/user/update.php")
    Single<BaseResponse<UserUpdateResp>> updateMedia(@Field("video_pictures_url") String videoPicturesUrl, @Field("image_video_url") String imageVideoUrl);

    /**
     * 完善个人信息
     */
    @FormUrlEncoded
    @POST("https://app-server.example/user/update.php")
    Single<BaseResponse<UserUpdateResp>> updateProfile(@Field("nickname") String nickname, @Field("birthday") String birthday, @Field("gender") Integer sex, @Field("signtext") String signText, @Field("iconurl") String iconUrl, @Field("devicetoken") String devicetoken, @Field("invite") String inviteCode);

    @Multipart
    @POST("https://app-server.example/user/upload.php")
    Single<BaseResponse<Map<String, String>>> uploadFile(@Part MultipartBody.Part file);

    @GET
    Flowable<ResponseBody> downloadUserFile(@Url String url);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("https://app-server.example/user/register.php")
    Single<BaseResponse<Settings>> registerUser(@Field("encrypt") String encrypt, @Field("areacode") String areaCode, @Field("mobile") String mobile, @Field("verifycode") String verifyCode, @Field("devicetoken") String deviceToken, @Field("password") String password, @Field("sign") String sign);

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("https://app-server.example/user/login/reset_passwd.php")
    Single<BaseResponse<EmptyData>> resetPassword(@Field("passwd_one") String password, @Field("passwd_two") String password2);

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("https://app-server.example/user/dating_login/reset_passwd.php")
    Single<BaseResponse<EmptyData>> resetDatingPassword(@Field("encrypt") String encrypt,
                                                    @Field("areacode") String areaCode,
                                                    @Field("mobile") String phoneNumber,
                                                    @Field("verifycode") String verifyCode,
                                                    @Field("passwd_one") String password, @Field("sign") String sign);

    /**
     * 获取横幅
     */
    @GET("https://app-server.example/user/banner.php")
    Single<BaseResponse<Banner2>> getBanners(@Query("pos") int pos);

    /**
     * 获取vip 下面的VipRecharge
     */
    @FormUrlEncoded
    @POST("https://app-server.example/pay/huiyuan.php?level= ")
    Single<BaseResponse<VipRecharge>> getVipRecharge(@Field("level") String level);

    /**
     * 添加下关注
     */
    @GET("https://app-server.example/user/addfollow.php")
    Single<BaseResponse<EmptyData>> addFollow(@Query("userid") String userId);

    /**
     * 取消关注
     */
    @GET("https://app-server.example/user/delfollow.php")
    Single<BaseResponse<EmptyData>> removeFollow(@Query("userid") String userId);

    /**
     * 关注列表
     */
    @FormUrlEncoded
    @POST("https://app-server.example/user/followlist/json.php")
    Single<BaseResponse<List<MsgUserInfo>>> getFollowUsers(@Field("offset") String offset, @Field("limit") String limit);

    /**
     * 关注列表
     */
    @FormUrlEncoded
    @POST("https://app-server.example/user/followlist/json.php")
    Single<BaseResponse<List<FollowUser>>> getFollowList(@Field("tab") String tab, @Field("offset") String offset, @Field("scene") String scene, @Field("limit") String limit);

    /**
     * 打招呼
     */
    @FormUrlEncoded
    @POST("https://app-server.example/user/accost.php")
    Single<BaseResponse<AccostInfo>> getAccost(@Field("userid") String userId, @Field("timestamp") long timestamp, @Field("sign") String sign);

    /**
     * 获取用户成长值
     */
    @POST("https://app-server.example/user/mygrowth.php")
    Single<BaseResponse<Growth>> getGrowth();

    /**
     * 获取守护信息
     */
    @GET("https://app-server.example/user/guardquery.php")
    Single<BaseResponse<GuardInfo>> getGuardInfo(@Query("userid") String userId);

    /**
     * 发红包
     */
    @FormUrlEncoded
    @POST("https://app-server.example/user/putpackets.php")
    Single<BaseResponse<RedPacketInfo>> sendRedPacket(@Field("roomid") String facadeRoomid, @Field("goldnum") String coinCount, @Field("num") String redcount, @Field("remark") String remarkText);

    /**
     * 领取红包
     */
    @FormUrlEncoded
    @POST("https://app-server.example/user/getredpacket/openpacket.php")
    Single<BaseResponse<OpenRedPacketResult>> openRedPacket(@Field("redpacket_id") String redpacketId, @Field("timestamp") long timestamp, @Field("sign") String sign, @Field("scene") String scene);

    /**
     * 领取红包
     */
    @FormUrlEncoded
    @POST("https://app-server.example/user/getredpacket.php")
    Single<BaseResponse<OpenRedPacketResult>> getRedPacket(@Field("redpacket_id") String redpacketId, @Field("timestamp") long timestamp, @Field("sign") String sign);

    /**
     * 获取红包详情
     */
    @FormUrlEncoded
    @POST("https://app-server.example/user/getredpacket/getpacketdetails.php")
    Single<BaseResponse<RedPacketDetails>> getRedPacketDetails(@Field("redpacket_id") String rid, @Field("timestamp") String timestamp, @Field("sign") String sign);

    /**
     * 随机盲盒
     */
    @FormUrlEncoded
    @POST("https://app-server.example/user/box/boxIsOpen")
    Single<BaseResponse<RandomBoxCheckInfo>> checkRandomBox(@Field("boxid") String id);

    /**
     * 打开盲盒
     */
    @FormUrlEncoded
    @POST("https://app-server.example/user/box/openBoxApi")
    Single<BaseResponse<RandomBoxPrizeResult>> openRandomBox(@Field("boxid") String id);

    /**
     * 获取速配首页信息
     */
    @GET("https://app-server.example/user/supei/index.php")
    Single<BaseResponse<SupeiInfo>> getSupeiIndex();

    /**
     * 获取速配信息
     */
    @GET("https://app-server.example/user/supei/supei.php")
    Single<BaseResponse<SupeiInfo>> getSupei();

    /**
     * Like quitSupei, posts roomid and cmd with one extra flag, here deal; all three are strings
     * passed through unchanged, so any check of their values happens on the server.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/user/supei/deal_supei")
    Single<BaseResponse<EmptyData>> dealSupei(@Field("roomid") String id, @Field("cmd") String cmd, @Field("deal") String deal);

    /**
     * Mirrors dealSupei with a quit field in place of deal, posting to the quit endpoint.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/user/supei/quit_supei.php")
    Single<BaseResponse<EmptyData>> quitSupei(@Field("roomid") String id, @Field("cmd") String cmd, @Field("quit") String quit);

    /**
     * supei_id travels as a query parameter, so it appears in the URL, and the created room is
     * decoded as SupeiRoom.
     */
    @GET("https://app-server.example/user/supei/createroom.php")
    Single<BaseResponse<SupeiRoom>> createSupeiRoom(@Query("supei_id") String supeiId);

    /**
     * Sends no timestamp field; the timeSign argument goes out unchanged under the form name sign.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/user/supei/start_supei.php")
    Single<BaseResponse<SupeiStatus>> startSupei(@Field("supei_id") String id, @Field("roomid") String roomId, @Field("cmd") String cmd, @Field("sign") String timeSign);

    @POST("https://app-server.example/user/rand/randName")
    Single<BaseResponse<OperationResult>> getRandomName();

    /**
     * All three values are ints, so each is always sent, with pageSize going out under the name
     * limit; timestamp here is an int, not a long as in the red packet calls.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/user/qingmi.php ")
    Single<BaseResponse<QingmiPage>> getQingmi(@Field("offset") int offset,@Field("timestamp") int timestamp, @Field("limit") int pageSize);

    /**
     * Posts a single userid field and decodes the reply as OperationResult.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/user/qingmi/delete.php ")
    Single<BaseResponse<OperationResult>> deleteQingmi(@Field("userid") String userId);

    /**
     * Sends no parameters, so the request carries no user identifier of its own.
     */
    @GET("https://app-server.example/user/qingmi/clear_unreadmsgnum.php ")
    Single<BaseResponse<OperationResult>> clearUnreadMsgNum();

    /**
     * all_album is sent as a String, so the caller picks its exact text form; the reply is decoded
     * as AlbumSetResult.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/user/dating_album_photo/set.php")
    Single<BaseResponse<AlbumSetResult>> setAlbumVisibility(@Field("all_album") String allAlbum);
}
