/*
 * Holds the supei_id string read by Gson.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class SupeiInfo {
    @SerializedName("supei_id")
    public String supeiId;
}
