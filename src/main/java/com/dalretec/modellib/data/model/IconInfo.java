/*
 * One name-to-url pair read by Gson; AppConfig holds a list of them, so a caller finds an icon by
 * comparing getName.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @messgae 图标，如 vip_3_big
 */
public class IconInfo implements Serializable {
    @SerializedName("name")
    public String name;
    @SerializedName("url")
    public String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
