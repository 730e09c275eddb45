/*
 * fromGift copies five of a Gift's fields, id, name, icon, price and type, into a new plain
 * Serializable object that is not a RealmObject; category, status and tip are not carried over.
 */
package com.dalretec.modellib.data.model.gift;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 消息中的礼物
 */
public class GiftInMsg implements Serializable {
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("icon")
    public String icon;
    @SerializedName("price")
    public int price;
    @SerializedName("type")
    public String type;

    /**
     * A null gift throws NullPointerException at the first field read.
     */
    public static GiftInMsg fromGift(Gift gift) {
        GiftInMsg inMsg = new GiftInMsg();
        inMsg.id = gift.id;
        inMsg.name = gift.name;
        inMsg.icon = gift.icon;
        inMsg.price = gift.price;
        inMsg.type = gift.type;
        return inMsg;
    }
}
