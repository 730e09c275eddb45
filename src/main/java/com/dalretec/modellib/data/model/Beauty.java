package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.r2;
import io.realm.t3;

import java.io.Serializable;

/**
 * @messgae 美颜
 */
public class Beauty extends r2 implements Serializable,t3 {
    /**
     * default is a Java keyword, so the JSON key default is mapped onto defaultValue.
     */
    @SerializedName("default")
    public int defaultValue;
    @SerializedName("tisdkkey")
    public String tisdkKey;
    public Beauty() {
    }
    /**
     * d7/Oa and o2/f3 are the accessors for tisdkKey and defaultValue.
     */
    public String d7() {
        return tisdkKey;
    }

    public void Oa(String realmSet$tisdkKey) {
        tisdkKey = realmSet$tisdkKey;
    }

    public int o2() {
        return defaultValue;
    }

    public void f3(int realmSet$defaultValue) {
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

    public int getLevel() {
        return defaultValue;
    }
}
