/*
 * Holds the connect_id string read by Gson.
 */
package com.dalretec.modellib.data.model.club;

import com.google.gson.annotations.SerializedName;

public class ClubConnectResult {
    @SerializedName("connect_id")
    public String connectId;
}
