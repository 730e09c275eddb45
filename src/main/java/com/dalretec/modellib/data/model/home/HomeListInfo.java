/*
 * Gson fills list from the JSON array "list", reading each element as HomeItemInfo.
 */
package com.dalretec.modellib.data.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeListInfo {
    @SerializedName("list")
    public List<HomeItemInfo> list;
}
