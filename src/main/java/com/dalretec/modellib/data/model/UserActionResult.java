/*
 * Carries the userid string a reply returns.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class UserActionResult {
    @SerializedName("userid")
    public String userid;
}
