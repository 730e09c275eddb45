/*
 * Carries the orderid string Gson reads from a reply.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class OrderResult {
    @SerializedName("orderid")
    public String orderid;
}
