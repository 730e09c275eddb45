/*
 * Gson binds the JSON key "content" to this single public string field.
 */
package com.dalretec.modellib.data.model.msg;

import com.google.gson.annotations.SerializedName;

public class MsgNoticeInfo {
    @SerializedName("content")
    public String content;
}
