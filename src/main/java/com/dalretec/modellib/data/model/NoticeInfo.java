/*
 * Holds one content string read from the content key.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class NoticeInfo {
    @SerializedName("content")
    public String content;
}
