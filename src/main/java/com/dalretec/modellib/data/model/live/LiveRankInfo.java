/*
 * Gson binds the JSON key "userid" to this single public string field.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

public class LiveRankInfo {
    @SerializedName("userid")
    public String userid;
}
