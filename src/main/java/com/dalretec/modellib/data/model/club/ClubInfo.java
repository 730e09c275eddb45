/*
 * A roomid with its room_name, both strings.
 */
package com.dalretec.modellib.data.model.club;

import com.google.gson.annotations.SerializedName;

public class ClubInfo {
    @SerializedName("roomid")
    public String roomid;
    @SerializedName("room_name")
    public String roomName;
}
