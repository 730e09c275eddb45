/*
 * A giftid, name and integer num read from JSON.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class UserGift {
    @SerializedName("giftid")
    public String giftid;
    @SerializedName("name")
    public String name;
    @SerializedName("num")
    public int num;
}
