/*
 * A user id with its guardscore integer, read from JSON by Gson.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class GuardInfo {
    @SerializedName("userid")
    public String userid;
    @SerializedName("guardscore")
    public int guardscore;
}
