package com.dalretec.modellib.data.model.gift;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * @messgae 礼物
 */
public class Gift extends RealmObject implements Serializable {
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("icon")
    public String icon;
    @SerializedName("price")
    public int price;
    /**
     * "multi" can be sent in numbers and combos; "cool" closes the shop once sent.
     */
    @SerializedName("type")
    public String type;
    @SerializedName("category")
    public String category;
    /**
     * Only "1" can be sent; otherwise tip says why.
     */
    @SerializedName("status")
    public String status;
    @SerializedName("tip")
    public String tip;
}
