/*
 * Gson fills list from the JSON array "list", reading each element as GroupInfo.
 */
package com.dalretec.modellib.data.model.group;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupListInfo {
    @SerializedName("list")
    public List<GroupInfo> list;
}
