/*
 * A user id and a content string, keyed userid and content.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class FullscreenInfo {
    @SerializedName("userid")
    public String userid;
    @SerializedName("content")
    public String content;
}
