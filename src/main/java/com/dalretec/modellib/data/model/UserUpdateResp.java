/*
 * Reply of UserApi's profile updates; redPacket is null when the key is absent.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class UserUpdateResp {
    @SerializedName("redpacket")
    public RedPacketInfo redPacket;
}
