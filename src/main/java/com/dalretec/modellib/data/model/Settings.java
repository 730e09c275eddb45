package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.annotations.Ignore;
import io.realm.r2;

import java.io.Serializable;

/**
 * @messgae 登录凭证 (the login reply)
 */
public class Settings extends r2 implements Serializable {
    @io.realm.annotations.e_2
    @SerializedName("userid")
    public String userId;
    @SerializedName("token")
    public String token;
    @SerializedName("password")
    public String password;
    /**
     * Not stored with the settings: ModelCache.saveSettings stores it as the AppConfig.
     */
    @Ignore
    @SerializedName("config")
    public AppConfig config;

    public AppConfig f8() {
        return config;
    }

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getPassword() {
        return password;
    }
}
