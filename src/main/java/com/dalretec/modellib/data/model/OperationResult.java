/*
 * Code, info and data read by Gson, with data kept as a plain string.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class OperationResult {
    @SerializedName("code")
    public int code;
    @SerializedName("info")
    public String info;
    @SerializedName("data")
    public String data;
}
