/*
 * Gson reads the JSON key "num" into an int, which stays 0 when absent.
 */
package com.dalretec.modellib.data.model.dynamic;

import com.google.gson.annotations.SerializedName;

public class NewBlogsInfo {
    @SerializedName("num")
    public int num;
}
