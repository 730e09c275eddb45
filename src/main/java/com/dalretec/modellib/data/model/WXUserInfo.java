/*
 * Adds an integer sex and the headimgurl link to TPUserInfo's fields.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class WXUserInfo extends TPUserInfo {
    @SerializedName("sex")
    public int sex;
    @SerializedName("headimgurl")
    public String headImgUrl;
}
