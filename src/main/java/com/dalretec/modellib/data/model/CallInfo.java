/*
 * Pairs a user id with a channel id, both kept as strings.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class CallInfo {
    @SerializedName("userid")
    public String userid;
    @SerializedName("channelid")
    public String channelid;
}
