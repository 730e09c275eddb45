/*
 * One call entry read by Gson: direction, type, duration and date all stay raw strings, so any
 * parsing falls to the code that shows them, with the nickname and avatar of userid.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class CallRecord {
    @SerializedName("direction")
    public String direction;
    @SerializedName("userid")
    public String userid;
    @SerializedName("type")
    public String type;
    @SerializedName("duration")
    public String duration;
    @SerializedName("date")
    public String date;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("avatar")
    public String avatar;
}
