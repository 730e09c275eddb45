/*
 * A name and an icon string that Gson fills from JSON.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class RandomBoxPrizeResult {
    @SerializedName("name")
    public String name;
    @SerializedName("icon")
    public String icon;
}
