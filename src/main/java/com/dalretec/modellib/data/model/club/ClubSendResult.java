package com.dalretec.modellib.data.model.club;

import com.google.gson.annotations.SerializedName;

/**
 * Holds timestamp as a string; nothing here parses it.
 */
public class ClubSendResult {
    @SerializedName("timestamp")
    public String timestamp;
}
