/*
 * Wraps the list key as MsgUserInfo entries, read by Gson.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NearbySearchResult {
    @SerializedName("list")
    public List<MsgUserInfo> list;
}
