/*
 * Gson binds the JSON keys "blogid" and "description" to two public strings.
 */
package com.dalretec.modellib.data.model.dynamic;

import com.google.gson.annotations.SerializedName;

public class BlogDetail {
    @SerializedName("blogid")
    public String blogid;
    @SerializedName("description")
    public String description;
}
