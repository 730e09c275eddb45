/*
 * One entry read by Gson linking from_userid to to_userid with the last message and unread count;
 * every field, counts and times included, stays a string, so callers parse unreadmsgnum, friendly
 * or dateline themselves.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class FriendInfo {
    @SerializedName("id")
    public String id;
    @SerializedName("from_userid")
    public String fromUserid;
    @SerializedName("to_userid")
    public String toUserid;
    @SerializedName("to_name")
    public String toName;
    @SerializedName("friendly")
    public String friendly;
    @SerializedName("dateline")
    public String dateline;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("lastmsg")
    public String lastmsg;
    @SerializedName("unreadmsgnum")
    public String unreadmsgnum;
    @SerializedName("lastmsgtime")
    public String lastmsgtime;
}
