/*
 * Common openid, unionid and nickname keys; WXUserInfo and QQUserInfo extend it with their own
 * picture fields.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 第三方登录用户信息 (WXUserInfo, QQUserInfo)
 */
public class TPUserInfo implements Serializable {
    @SerializedName("openid")
    public String openId;
    @SerializedName("unionid")
    public String unionId;
    @SerializedName("nickname")
    public String nickname;
}
