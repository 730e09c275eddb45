/*
 * One entry of Banner2's list: Gson fills the image and url strings, and the getters return them
 * unchanged.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @messgae 横幅
 */
public class BannerItem implements Serializable {
    @SerializedName("image")
    public String image;
    @SerializedName("url")
    public String url;

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
