/*
 * Gson binds the JSON key "userid" to this single public string field.
 */
package com.dalretec.modellib.data.model.home;

import com.google.gson.annotations.SerializedName;

public class HomeRecommendInfo {
    @SerializedName("userid")
    public String userid;
}
