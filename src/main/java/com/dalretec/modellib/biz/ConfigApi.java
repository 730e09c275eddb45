package com.dalretec.modellib.biz;

import com.dalretec.modellib.cache.ModelCache;
import com.dalretec.modellib.data.model.AppConfig;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.net.api.SystemApi;
import com.dalretec.modellib.net.response.ResponseHandler;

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
}
