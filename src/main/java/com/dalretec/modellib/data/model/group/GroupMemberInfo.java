/*
 * Gson binds the JSON key "userid" to this single public string field.
 */
package com.dalretec.modellib.data.model.group;

import com.google.gson.annotations.SerializedName;

public class GroupMemberInfo {
    @SerializedName("userid")
    public String userid;
}
