/*
 * Declares the Retrofit gift calls (a user's gifts, the gift shop and a gift list by scene), each
 * posting form fields and returning a Single that emits one decoded BaseResponse.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.UserGift;
import com.dalretec.modellib.data.model.gift.Gift;
import com.dalretec.modellib.data.model.gift.GiftItem;
import com.dalretec.modellib.net.response.BaseResponse;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GiftApi {

    /**
     * 获取用户礼物列表
     */
    @FormUrlEncoded
    @POST("https://app-server.example/gift/usergift.php")
    Single<BaseResponse<List<UserGift>>> getUserGifts(@Field("userid") String userId);

    /**
     * 获取礼物商店信息
     */
    @FormUrlEncoded
    @POST("https://app-server.example/gift/giftshop.php")
    Single<BaseResponse<List<Gift>>> getGiftShop(@Field("is_all") int isAll, @Field("streams_id") String streamsId);

    /**
     * Sends only scene, with no is_all or streams_id, and decodes items as GiftItem rather than
     * Gift.
     */
    @FormUrlEncoded
    @POST("https://app-server.example/gift/giftshop/getGifts.php")
    Single<BaseResponse<List<GiftItem>>> getGiftList(@Field("scene") String scene);

}
