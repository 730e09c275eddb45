/*
 * A name-value pair of strings that Gson fills from JSON.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class AppConfigInfo {
    @SerializedName("name")
    public String name;
    @SerializedName("value")
    public String value;
}
