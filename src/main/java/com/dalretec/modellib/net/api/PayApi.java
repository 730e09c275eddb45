/*
 * Describes the payment calls of the app server: balance and account lookups, shop and quick
 * lists, order creation, prepay, payment notification and withdrawal. Retrofit builds each call
 * from its annotations, and every method posts URL-encoded form fields to an absolute URL, which
 * takes the place of any base URL. Each returned Single is cold: the request runs on each
 * subscription and emits one decoded BaseResponse or an error. Calls typed with EmptyData carry no
 * payload model, so their outcome comes from the BaseResponse wrapper alone.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.Account;
import com.dalretec.modellib.data.model.OrderResult;
import com.dalretec.modellib.data.model.PrepayResult;
import com.dalretec.modellib.data.model.QuickList;
import com.dalretec.modellib.data.model.ShopItems;
import com.dalretec.modellib.net.response.BaseResponse;
import com.dalretec.modellib.net.response.EmptyData;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PayApi {

    /**
     * 余额转出
     */
    @FormUrlEncoded
    @POST("https://app-server.example/pay/withdraw.php")
    Single<BaseResponse<EmptyData>> withdraw(@Field("userid") String userId, @Field("type") String type);

    /**
     * 预支付请求
     */
    @FormUrlEncoded
    @POST("https://app-server.example/pay/web_order/prepay_request.php")
    Single<BaseResponse<PrepayResult>> prepay(@Field("request_headers") String requestHeaders, @Field("response_headers") String responseHeaders,
                                          @Field("body") String body, @Field("paymode") String paymode);

    /**
     * 商品列表数据
     */
    @FormUrlEncoded
    @POST("https://app-server.example/pay/shop.php")
    Single<BaseResponse<ShopItems>> getShopItems(@Field("limit") int limit, @Field("offset") int offset, @Field("brand") String brand);

    /**
     * 充值记录
     */
    @FormUrlEncoded
    @POST("https://app-server.example/pay/history.php")
    Single<BaseResponse<EmptyData>> getPayHistory(@Field("type") String type);

    /**
     * 支付结果通知
     */
    @FormUrlEncoded
    @POST("https://app-server.example/pay/notify.php")
    Single<BaseResponse<EmptyData>> notifyPayment(@Field("paymode") String paymode, @Field("receiptdata") String receiptdata);

    /**
     * 获取余额账号数据
     */
    @FormUrlEncoded
    @POST("https://app-server.example/pay/myaccount.php")
    Single<BaseResponse<Account>> getMyAccount(@Field("type") String type);

    /**
     * 获取最新的快捷列表数据
     */
    @FormUrlEncoded
    @POST("https://app-server.example/pay/quicklist.php")
    Single<BaseResponse<QuickList>> getQuickList(@Field("brand") String brand, @Field("action") String action, @Field("scene") String scene);

    /**
     * 创建订单
     */
    @FormUrlEncoded
    @POST("https://app-server.example/pay/order.php")
    Single<BaseResponse<OrderResult>> createOrder(@Field("productid") String productId,
                                              @Field("paymode") String paymode,
                                              @Field("quantity") int quantity,
                                              @Field("cardpwd") String cardPwd,
                                              @Field("cardno") String cardNo
    );

}
