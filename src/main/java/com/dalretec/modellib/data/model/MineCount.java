/*
 * Groups five counters of a user, each a Count read from its own key; UserApi.getMineCount returns
 * this object.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class MineCount {
    @SerializedName("guard")
    public Count guard;
    @SerializedName("follow")
    public Count follow;
    @SerializedName("fans")
    public Count fans;
    @SerializedName("dynamic")
    public Count dynamic;
    @SerializedName("visitor")
    public Count visitor;

    /**
     * num, show_num and unread all stay strings; show_num is kept apart from num, and nothing here
     * parses either.
     */
    public static class Count {
        @SerializedName("num")
        public String num;
        @SerializedName("show_num")
        public String showNum;
        @SerializedName("unread")
        public String unread;
    }
}
