package com.dalretec.modellib.biz;

import com.dalretec.modellib.data.model.SettingsDetail;
import com.dalretec.modellib.data.model.UserSettings;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.net.ApiError;
import com.dalretec.modellib.net.api.SettingApi;
import com.dalretec.modellib.net.response.BaseResponse;
import com.dalretec.modellib.net.response.ResponseHandler;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SettingsBiz {
    private static UserSettings settings;

    /**
     * The server's settings; with readCache the last ones fetched come first.
     */
    public static Flowable<UserSettings> getSettings(boolean readCache) {
        Flowable<UserSettings> request = ApiClient.create(SettingApi.class).get()
                .compose(new ResponseHandler<SettingsDetail>())
                .map(detail -> settings = detail)
                .toFlowable();
        return readCache && settings != null ? request.startWith(settings) : request;
    }

    /**
     * Gives the reply itself on success; a code other than 0 fails with ApiError.
     */
    public static Single<BaseResponse> updateSettings(Integer msgAccept, Integer callAccept, Integer msgCharge) {
        return ApiClient.create(SettingApi.class).updateSettings(msgAccept, callAccept, msgCharge)
                .subscribeOn(Schedulers.io())
                .<BaseResponse>map(response -> {
                    if (response.code != 0) throw new ApiError(response.code, response.message);
                    return response;
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}
