/*
 * Holds one url string that Gson reads from the url key.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class PrepayResult {
    @SerializedName("url")
    public String url;
}
