/*
 * Gson binds the JSON key "name" to this single public string field.
 */
package com.dalretec.modellib.data.model.home;

import com.google.gson.annotations.SerializedName;

public class HomeTabInfo {
    @SerializedName("name")
    public String name;
}
