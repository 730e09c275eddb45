/*
 * A channelid and token pair that Gson fills from JSON.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class JoinInfo {
    @SerializedName("channelid")
    public String channelid;
    @SerializedName("token")
    public String token;
}
