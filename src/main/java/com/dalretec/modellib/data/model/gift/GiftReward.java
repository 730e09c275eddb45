package com.dalretec.modellib.data.model.gift;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 送礼奖励: gold credited once when this gift is sent to this user
 */
public class GiftReward implements Serializable {
    @SerializedName("userid")
    public String userId;
    @SerializedName("giftid")
    public String giftId;
    @SerializedName("gold")
    public int gold;
}
