/*
 * A plain Gson-mapped user summary for messages, not stored in Realm. Two factory methods build
 * it, one from a stored UserInfo and one from a LiveUserInfo, each copying only some of the
 * fields.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.live.LiveUserInfo;

import java.io.Serializable;
import java.util.List;

/**
 * @message 用户信息
 */

public class MsgUserInfo implements Serializable {
    /**
     * 用户id
     */
    @SerializedName("userid")
    public String userId;
    /**
     * 昵称
     */
    @SerializedName("nickname")
    public String nickname;
    /**
     * 头像
     */
    @SerializedName("avatar")
    public String avatar;
    /**
     * 用户性别
     */
    @SerializedName("gender")
    public int gender;

    /**
     * Filled by fromUserInfo with the wealth level written as a string; charmLevel is filled the
     * same way.
     */
    @SerializedName("wealth")
    public String wealth;

    @SerializedName("charm_level")
    public String charmLevel;

    @SerializedName("vip")
    public int vip;

    @SerializedName("icons")
    public List<String> icons;

    /**
     * Returns null for null input. A wealth level of 3 becomes "3" in wealth, and likewise for
     * charm. When a nested object is null the field stays null, and icons is left null.
     */
    public static MsgUserInfo fromUserInfo(UserInfo ui) {
        if (ui == null) return null;
        MsgUserInfo msgUserInfo = new MsgUserInfo();
        msgUserInfo.gender = ui.realmGet$gender();
        msgUserInfo.nickname = ui.realmGet$nickname();
        msgUserInfo.avatar = ui.realmGet$avatar();
        msgUserInfo.userId = ui.realmGet$userid();
        msgUserInfo.vip = ui.realmGet$vip();
        if (ui.realmGet$wealth() != null) msgUserInfo.wealth = String.valueOf(ui.realmGet$wealth().realmGet$level());
        if (ui.realmGet$charm() != null) msgUserInfo.charmLevel = String.valueOf(ui.realmGet$charm().realmGet$level());
        return msgUserInfo;
    }


    /**
     * roomUser must not be null, as it is read without a check. Only nickname, avatar and userId
     * are copied, so gender and vip stay 0 and wealth, charmLevel and icons stay null.
     */
    public static MsgUserInfo fromLiveUserInfo(LiveUserInfo roomUser) {
        MsgUserInfo user = new MsgUserInfo();
        user.nickname = roomUser.nickname;
        user.avatar = roomUser.avatar;
        user.userId = roomUser.userId;
        return user;
    }
}
