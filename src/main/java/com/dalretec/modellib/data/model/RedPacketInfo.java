/*
 * A redpacket_id, goldnum and remark; UserUpdateResp carries one under the redpacket key after a
 * profile update.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class RedPacketInfo {
    @SerializedName("redpacket_id")
    public String redpacketId;
    @SerializedName("goldnum")
    public int goldnum;
    @SerializedName("remark")
    public String remark;
}
