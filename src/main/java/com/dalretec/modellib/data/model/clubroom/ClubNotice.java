/*
 * A title and a descript string read by Gson.
 */
package com.dalretec.modellib.data.model.clubroom;

import com.google.gson.annotations.SerializedName;

public class ClubNotice {
    @SerializedName("title")
    public String title;
    @SerializedName("descript")
    public String descript;
}
