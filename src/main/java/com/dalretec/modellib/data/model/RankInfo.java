/*
 * A user id with an integer rank; an absent rank reads 0.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class RankInfo {
    @SerializedName("userid")
    public String userid;
    @SerializedName("rank")
    public int rank;
}
