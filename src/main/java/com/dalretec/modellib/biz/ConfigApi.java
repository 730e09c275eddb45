package com.dalretec.modellib.biz;

import com.dalretec.baselibs.BaseLib;
import com.dalretec.baselibs.utils.DeviceUtil;
import com.dalretec.modellib.cache.ModelCache;
import com.dalretec.modellib.data.model.AppConfig;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.net.api.SystemApi;
import com.dalretec.modellib.net.response.EmptyData;
import com.dalretec.modellib.net.response.ResponseHandler;
import com.dalretec.modellib.util.ApiRequestUtil;

import io.reactivex.Single;

public class ConfigApi {

    /**
     * Fetches the app config and stores it in ModelCache.
     */
    public static Single<AppConfig> requestConfig() {
        return ApiClient.create(SystemApi.class).init()
                .compose(new ResponseHandler<AppConfig>())
                .doOnSuccess(config -> ModelCache.getInstance().saveConfig(config));
    }

    /**
     * Reports this device's id (readable once READ_PHONE_STATE is granted) to the server.
     */
    public static Single<EmptyData> reportDevice() {
        String deviceId = DeviceUtil.getDeviceId(BaseLib.getContext());
        return ApiClient.create(SystemApi.class).initDevice(deviceId, ApiRequestUtil.signConcatenated(deviceId))
                .compose(new ResponseHandler<EmptyData>());
    }
}
