/*
 * Holds the roomid string that Gson reads.
 */
package com.dalretec.modellib.data.model.club;

import com.google.gson.annotations.SerializedName;

public class CreateClubResult {
    @SerializedName("roomid")
    public String roomid;
}
