/*
 * Gson fills list from the JSON "list" as LiveUserInfo items, like LiveUserList.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OnlineUserList {
    @SerializedName("list")
    public List<LiveUserInfo> list;
}
