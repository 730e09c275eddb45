/*
 * Holds the user id, token and password that UserApi's login calls store through ModelCache;
 * UserApi.getSettings returns null until one is stored.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.annotations.Ignore;
import io.realm.RealmObject;

import java.io.Serializable;

/**
 * @messgae 登录凭证 (the login reply)
 */
public class Settings extends RealmObject implements Serializable {
    /**
     * The primary key: Realm allows only one stored row per userid value.
     */
    @io.realm.annotations.PrimaryKey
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

    public AppConfig getConfig() {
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
