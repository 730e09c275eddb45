/*
 * A cid and its price; price stays a string, not a number.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class FeeRate {
    @SerializedName("cid")
    public String cid;
    @SerializedName("price")
    public String price;
}
