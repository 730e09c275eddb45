/*
 * Gson binds the JSON keys "title" and "url" to two public strings.
 */
package com.dalretec.modellib.data.model.home;

import com.google.gson.annotations.SerializedName;

public class HomeEntryInfo {
    @SerializedName("title")
    public String title;
    @SerializedName("url")
    public String url;
}
