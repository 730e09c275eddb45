/*
 * Realm-stored and Gson-mapped beauty settings: an SDK key and a default int. The Realm accessors
 * and the app-facing getters all read the same two fields.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dalretec_modellib_data_model_BeautyRealmProxyInterface;

import java.io.Serializable;

/**
 * @messgae 美颜
 */
public class Beauty extends RealmObject implements Serializable,com_dalretec_modellib_data_model_BeautyRealmProxyInterface {
    /**
     * The JSON key default is mapped by annotation because default is a Java keyword and cannot be
     * a field name.
     */
    @SerializedName("default")
    public int defaultValue;
    @SerializedName("tisdkkey")
    public String tisdkKey;
    /**
     * A public no-argument constructor, which Realm requires for its model classes.
     */
    public Beauty() {
    }
    public String realmGet$tisdkKey() {
        return tisdkKey;
    }

    public void realmSet$tisdkKey(String realmSet$tisdkKey) {
        tisdkKey = realmSet$tisdkKey;
    }

    public int realmGet$defaultValue() {
        return defaultValue;
    }

    public void realmSet$defaultValue(int realmSet$defaultValue) {
        defaultValue = realmSet$defaultValue;
    }

    /**
     * The beauty SDK's key.
     */
    public String getBeautyKey() {
        return tisdkKey;
    }

    /**
     * defaultValue under the names the app reads: -1 turns beauty off.
     */
    public int getBeautyType() {
        return defaultValue;
    }

    /**
     * Returns the same field as getBeautyType, so level and type always match.
     */
    public int getLevel() {
        return defaultValue;
    }
}
