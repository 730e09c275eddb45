/*
 * Image and link strings of one banner, filled by Gson.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class BannerInfo {
    @SerializedName("image")
    public String image;
    @SerializedName("url")
    public String url;
}
