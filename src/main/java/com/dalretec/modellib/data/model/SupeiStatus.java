/*
 * Holds status as a string, not a number.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class SupeiStatus {
    @SerializedName("status")
    public String status;
}
