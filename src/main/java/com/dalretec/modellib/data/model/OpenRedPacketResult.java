/*
 * Gson reads goldnum as an integer; a missing key leaves 0.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class OpenRedPacketResult {
    @SerializedName("goldnum")
    public int goldnum;
}
