package com.dalretec.modellib.data.model.gift;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 礼物分组: one tab of the gift shop
 */
public class GiftGroup implements Serializable {
    @SerializedName("title")
    public String title;
    @SerializedName("gifts")
    public List<Gift> gifts;
}
