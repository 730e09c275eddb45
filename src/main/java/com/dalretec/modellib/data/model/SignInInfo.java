/*
 * Reads days as an integer; 0 when the key is absent.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class SignInInfo {
    @SerializedName("days")
    public int days;
}
