/*
 * Gson binds the JSON key "giftid" to this single public string field.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

public class LiveGiftInfo {
    @SerializedName("giftid")
    public String giftid;
}
