/*
 * Gson binds the JSON key "content" to this single public string field.
 */
package com.dalretec.modellib.data.model.home;

import com.google.gson.annotations.SerializedName;

public class HomeNoticeInfo {
    @SerializedName("content")
    public String content;
}
