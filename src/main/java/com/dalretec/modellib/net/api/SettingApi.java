/*
 * Reads and writes user settings: the full settings object, feedback, the message and call
 * switches, and the audio and video call fee rates. Reads use GET, and changes that carry several
 * values use form POSTs. Fee rates come back as FeeRate lists, and a rate is set by passing a cid
 * as a query parameter.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.FeeRate;
import com.dalretec.modellib.data.model.SettingsDetail;
import com.dalretec.modellib.net.response.BaseResponse;
import com.dalretec.modellib.net.response.EmptyData;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * updateSettings takes boxed Integer values because Retrofit drops a null field from the form
 * body; passing, e.g., 1 for msgAccept and null for the other two sends only msgaccept=1, so one
 * switch can change alone.
 */
public interface SettingApi {

    /**
     * 获取用户所有设置
     */
    @GET("https://app-server.example/setting/get.php")
    Single<BaseResponse<SettingsDetail>> get();

    /**
     * 意见反馈接口
     */
    @FormUrlEncoded
    @POST("https://app-server.example/setting/feedback.php")
    Single<BaseResponse<EmptyData>> sendFeedback(@Field("contact") String contact, @Field("info") String info);

    /**
     * 设置
     */
    @FormUrlEncoded
    @POST("https://app-server.example/setting/set.php")
    Single<BaseResponse<EmptyData>> updateSettings(@Field("msgaccept") Integer msgAccept, @Field("callaccept") Integer callAccept, @Field("msgcharge") Integer msgCharge);

    /**
     * 获取语音通话费率
     */
    @GET("https://app-server.example/setting/audiofeerate.php")
    Single<BaseResponse<List<FeeRate>>> getAudioFeeRate();

    /**
     * 设置语音通话费率
     */
    @GET("https://app-server.example/setting/setaudiofee.php")
    Single<BaseResponse<EmptyData>> setAudioFee(@Query("cid") String cid);

    /**
     * 获取视频通话费率
     */
    @GET("https://app-server.example/setting/videofeerate.php")
    Single<BaseResponse<List<FeeRate>>> getVideoFeeRate();

    /**
     * 设置视频通话费率
     */
    @GET("https://app-server.example/setting/setvideofee.php")
    Single<BaseResponse<EmptyData>> setVideoFee(@Query("cid") String cid);

}
