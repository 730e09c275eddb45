/*
 * Gson binds the JSON key "content" to this single public string field.
 */
package com.dalretec.modellib.data.model.gift;

import com.google.gson.annotations.SerializedName;

public class AccostInfo {
    @SerializedName("content")
    public String content;
}
