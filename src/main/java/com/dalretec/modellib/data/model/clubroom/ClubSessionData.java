/*
 * Gson binds the JSON key "roomid" to this single public string field.
 */
package com.dalretec.modellib.data.model.clubroom;

import com.google.gson.annotations.SerializedName;

public class ClubSessionData {
    @SerializedName("roomid")
    public String roomid;
}
