/*
 * Declares the Retrofit service for video verification, room creation and joining, call session
 * lookup, call record reporting and channel video upload, each call yielding an RxJava Single of a
 * BaseResponse. Every method posts to an absolute URL or a caller-supplied one, so the client's
 * base URL is not used for them. Form methods send their String arguments as url-encoded fields
 * and multipart methods send prebuilt parts. Nothing here computes the sign values, which callers
 * pass in as ready strings.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.Guardian;
import com.dalretec.modellib.data.model.JoinInfo;
import com.dalretec.modellib.net.response.BaseResponse;
import com.dalretec.modellib.net.response.SimpleResult;

import io.reactivex.Single;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface VideoApi {

	/**
	 * 进行视频认证
	 */
	@Multipart
	@POST("https://api.example/video/videoverify.php")
	Single<BaseResponse<SimpleResult>>
	verifyVideo(@Part MultipartBody.Part file);


	/**
	 * 创建房间
	 */
	@FormUrlEncoded
	@POST("https://api.example/video/createroom.php")
	Single<BaseResponse<JoinInfo>> createRoom(@Field("userid") String userID);

	/**
	 * 加入房间
	 */
	@FormUrlEncoded
	@POST("https://api.example/video/join.php")
	Single<BaseResponse<JoinInfo>> joinRoom( @Field("userid") String userID);

    /**
     * Reports a call record for a channel, sending status, type and sign as the raw strings the
     * caller passes, with no checks here.
     */
    @FormUrlEncoded
    @POST("https://api.example/video/cdr.php")
    Single<BaseResponse<SimpleResult>> reportCdr(@Field("called_userid") String userID,
                                                       @Field("channelid") String channelId,
                                                       @Field("status")    String status,
                                                       @Field("type")      String type,
                                                       @Field("sign")      String sign);
	/**
	 * 视频通话  拨打者
	 * @param caller_userid  拨打者USERID
	 * @param called_userid  被拨打者USERID
	 * @param channelid   房间ID
	 * @param sign       签名
	 */
	@FormUrlEncoded
	@POST("https://api.example/video/session.php")
	Single<BaseResponse<Guardian>> getSession(@Field("caller_userid") String caller_userid,
                                                             @Field("called_userid") String called_userid,
                                                             @Field("channelid") String channelid,
                                                             @Field("sign") String sign);

	/**
	 * 获取会话信息接口
	 */
	@POST("https://api.example/session.php")
	Single<BaseResponse<JoinInfo>> fetchSessionInfo();

	/**
	 * Takes the same caller, called and channel fields as getSession plus a stream type, but the
	 * response is parsed as JoinInfo rather than Guardian.
	 */
	@FormUrlEncoded
	@POST("https://api.example/video/session/cdr_verify.php")
	Single<BaseResponse<JoinInfo>> verifyCdr(@Field("caller_userid") String callerUserId,
                                                                @Field("called_userid") String calledUserId,
                                                                @Field("channelid") String channelId,
                                                                @Field("streamtype") String streamType,
                                                                @Field("sign") String sign);


	/**
	 * 开始语音聊天
	 */
	@FormUrlEncoded
	@POST("https://api.example/video/joinaudio.php")
	Single<BaseResponse<JoinInfo>> joinAudio(@Field("userid") String userID);

	@Multipart
	@POST
	Single<BaseResponse<SimpleResult>> uploadChannelVideo(@Url String url,
																				 @Part MultipartBody.Part file,
																				 @Part("channelid") RequestBody channel,
																				 @Part("streamsid") RequestBody streamsid,
																				 @Part("club_roomid") RequestBody roomId,
																				 @Part("s") RequestBody keybody);
}
