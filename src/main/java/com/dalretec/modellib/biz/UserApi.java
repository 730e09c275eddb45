package com.dalretec.modellib.biz;

import com.dalretec.modellib.cache.ModelCache;
import com.dalretec.modellib.data.model.Settings;

public class UserApi {

    /**
     * The stored login settings, or null before a login.
     */
    public static Settings getSettings() {
        return ModelCache.getInstance().getSettings();
    }
}
