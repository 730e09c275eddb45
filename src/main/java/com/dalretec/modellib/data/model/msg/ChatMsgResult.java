/*
 * Gson binds the JSON key "timestamp" to a string, not to a number.
 */
package com.dalretec.modellib.data.model.msg;

import com.google.gson.annotations.SerializedName;

public class ChatMsgResult {
    @SerializedName("timestamp")
    public String timestamp;
}
