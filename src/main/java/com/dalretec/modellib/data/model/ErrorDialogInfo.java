/*
 * Title and content strings that Gson fills from the title and content keys.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class ErrorDialogInfo {
    @SerializedName("title")
    public String title;
    @SerializedName("content")
    public String content;
}
