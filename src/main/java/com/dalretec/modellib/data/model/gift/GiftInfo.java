/*
 * Gson binds the JSON keys "id" and "name" to two public strings.
 */
package com.dalretec.modellib.data.model.gift;

import com.google.gson.annotations.SerializedName;

public class GiftInfo {
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
}
