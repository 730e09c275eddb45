/*
 * Carries a roomid string read from JSON.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class SupeiRoom {
    @SerializedName("roomid")
    public String roomid;
}
