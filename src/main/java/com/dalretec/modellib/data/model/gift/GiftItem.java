package com.dalretec.modellib.data.model.gift;

import com.google.gson.annotations.SerializedName;

/**
 * A gift group as getGiftList answers it.
 */
public class GiftItem extends GiftGroup {
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
}
