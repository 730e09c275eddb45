/*
 * A title and url string pair read from JSON.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class ShareInfo {
    @SerializedName("title")
    public String title;
    @SerializedName("url")
    public String url;
}
