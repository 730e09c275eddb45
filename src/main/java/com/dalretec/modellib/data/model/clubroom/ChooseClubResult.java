/*
 * Carries the roomid string read from JSON.
 */
package com.dalretec.modellib.data.model.clubroom;

import com.google.gson.annotations.SerializedName;

public class ChooseClubResult {
    @SerializedName("roomid")
    public String roomid;
}
