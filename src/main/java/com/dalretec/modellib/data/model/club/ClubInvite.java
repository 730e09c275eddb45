/*
 * An invite_id paired with a roomid, both strings.
 */
package com.dalretec.modellib.data.model.club;

import com.google.gson.annotations.SerializedName;

public class ClubInvite {
    @SerializedName("invite_id")
    public String inviteId;
    @SerializedName("roomid")
    public String roomid;
}
