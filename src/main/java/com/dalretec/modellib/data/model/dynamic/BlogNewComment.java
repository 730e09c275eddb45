/*
 * Gson binds the JSON keys "blogid" and "content" to two public strings.
 */
package com.dalretec.modellib.data.model.dynamic;

import com.google.gson.annotations.SerializedName;

public class BlogNewComment {
    @SerializedName("blogid")
    public String blogid;
    @SerializedName("content")
    public String content;
}
