/*
 * Wraps the list key as FullscreenInfo entries for Gson.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FullscreenMessageList {
    @SerializedName("list")
    public List<FullscreenInfo> list;
}
