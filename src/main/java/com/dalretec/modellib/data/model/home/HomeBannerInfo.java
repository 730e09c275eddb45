/*
 * Gson binds the JSON keys "image" and "url" to two public strings.
 */
package com.dalretec.modellib.data.model.home;

import com.google.gson.annotations.SerializedName;

public class HomeBannerInfo {
    @SerializedName("image")
    public String image;
    @SerializedName("url")
    public String url;
}
