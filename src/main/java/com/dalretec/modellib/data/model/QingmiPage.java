/*
 * Both the per-item unread count and the page total stay strings, so a caller parses them before
 * summing or comparing.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The Intmate_msg schema of RealmManager: items and total_unreadmsgnum.
 */
public class QingmiPage {
    @SerializedName("items")
    public List<Item> items;
    @SerializedName("total_unreadmsgnum")
    public String totalUnreadMsgNum;

    /**
     * One entry: userid, nickname, avatar, last message and its unread count, each a string.
     */
    public static class Item {
        @SerializedName("userid")
        public String userId;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("lastmsg")
        public String lastMsg;
        @SerializedName("unreadmsgnum")
        public String unreadMsgNum;
    }
}
