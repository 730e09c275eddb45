package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class WXUserInfo extends TPUserInfo {
    @SerializedName("openid")
    public String openId;
    @SerializedName("unionid")
    public String unionId;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("sex")
    public int sex;
    @SerializedName("headimgurl")
    public String headImgUrl;
}
