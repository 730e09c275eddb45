/*
 * Holds one userid string of a search result entry.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class SearchTopItem {
    @SerializedName("userid")
    public String userid;
}
