/*
 * Gson maps the snake_case keys access_token and refresh_token to camelCase fields; openid and
 * unionid keep their names.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class WxToken {
    @SerializedName("access_token")
    public String accessToken;
    @SerializedName("refresh_token")
    public String refreshToken;
    @SerializedName("openid")
    public String openid;
    @SerializedName("unionid")
    public String unionid;
}
