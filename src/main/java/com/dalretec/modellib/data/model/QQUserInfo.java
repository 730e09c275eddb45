package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class QQUserInfo extends TPUserInfo {
    @SerializedName("openid")
    public String openId;
    @SerializedName("unionid")
    public String unionId;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("figureurl_qq")
    public String figureUrl;
}
