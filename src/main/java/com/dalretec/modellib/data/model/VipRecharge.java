/*
 * Holds the level key as a string, not an integer.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class VipRecharge {
    @SerializedName("level")
    public String level;
}
