/*
 * Gson target carrying only the userid string of a reply.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class MatchInfo {
    @SerializedName("userid")
    public String userid;
}
