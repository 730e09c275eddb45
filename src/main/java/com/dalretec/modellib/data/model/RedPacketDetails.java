/*
 * A redpacket_id and its goldnum integer, same keys as RedPacketInfo.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class RedPacketDetails {
    @SerializedName("redpacket_id")
    public String redpacketId;
    @SerializedName("goldnum")
    public int goldnum;
}
