/*
 * Gson binds the JSON key "blogid" to this single public string field.
 */
package com.dalretec.modellib.data.model.dynamic;

import com.google.gson.annotations.SerializedName;

public class DynamicInfo {
    @SerializedName("blogid")
    public String blogid;
}
