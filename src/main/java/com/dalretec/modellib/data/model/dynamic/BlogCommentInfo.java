/*
 * Gson binds the JSON keys "id" and "content" to two public strings.
 */
package com.dalretec.modellib.data.model.dynamic;

import com.google.gson.annotations.SerializedName;

public class BlogCommentInfo {
    @SerializedName("id")
    public String id;
    @SerializedName("content")
    public String content;
}
