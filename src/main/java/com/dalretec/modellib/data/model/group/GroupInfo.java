/*
 * Gson binds the JSON keys "groupid" and "name" to two public strings.
 */
package com.dalretec.modellib.data.model.group;

import com.google.gson.annotations.SerializedName;

public class GroupInfo {
    @SerializedName("groupid")
    public String groupid;
    @SerializedName("name")
    public String name;
}
