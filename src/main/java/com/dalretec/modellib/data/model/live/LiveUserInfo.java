/*
 * Gson binds "userid", "nickname" and "avatar" to three strings, with "userid" landing in userId;
 * being Serializable, it can be put in an Intent extra.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @messgae 直播间用户
 */
public class LiveUserInfo implements Serializable {
    @SerializedName("userid")
    public String userId;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("avatar")
    public String avatar;
}
