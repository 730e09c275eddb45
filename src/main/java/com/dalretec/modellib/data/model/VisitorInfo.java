/*
 * Carries a single userid string read from JSON.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class VisitorInfo {
    @SerializedName("userid")
    public String userid;
}
