/*
 * Gson binds the JSON key "party_roomid" to the field partyRoomid.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

public class LiveInitResult {
    @SerializedName("party_roomid")
    public String partyRoomid;
}
