/*
 * Gson binds "roomid" to roomid and "streams_id" to the differently spelled streamsId.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

public class LiveRoomResult {
    @SerializedName("roomid")
    public String roomid;
    @SerializedName("streams_id")
    public String streamsId;
}
