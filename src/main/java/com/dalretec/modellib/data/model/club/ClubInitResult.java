/*
 * Gson target carrying the roomid string only.
 */
package com.dalretec.modellib.data.model.club;

import com.google.gson.annotations.SerializedName;

public class ClubInitResult {
    @SerializedName("roomid")
    public String roomid;
}
