/*
 * An id and content string pair read from JSON.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class SayHelloInfo {
    @SerializedName("id")
    public String id;
    @SerializedName("content")
    public String content;
}
