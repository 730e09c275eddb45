/*
 * Gson binds the JSON key "duration" to a string, not to a number.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

public class EndLiveResult {
    @SerializedName("duration")
    public String duration;
}
