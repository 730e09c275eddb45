package com.dalretec.modellib.data.model;

import com.dalretec.modellib.cache.CascadeDeletable;
import com.google.gson.annotations.SerializedName;

import io.realm.i2;
import io.realm.r2;

import java.io.Serializable;

/**
 * @messgae 用户信息
 */
public class UserInfo extends r2 implements CascadeDeletable, Serializable {
    @SerializedName("userid")
    public String userid;
    @SerializedName("username")
    public String username;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("gender")
    public int gender;
    @SerializedName("vip")
    public int vip;
    /**
     * 2 for the earnings role.
     */
    @SerializedName("role")
    public int role;
    /**
     * Video verification: 0 not verified, 1 verified, 2 under review.
     */
    @SerializedName("video_verified")
    public int verifyStatus;
    @SerializedName("wealth")
    public Level wealth;
    @SerializedName("charm")
    public Level charm;
    @SerializedName("tags")
    public i2<String> tags;

    /**
     * Accessors: a userid, g nickname, f avatar, x gender, S vip, R wealth, P charm.
     */
    public String a() {
        return userid;
    }

    public String g() {
        return nickname;
    }

    public String f() {
        return avatar;
    }

    public int x() {
        return gender;
    }

    public int S() {
        return vip;
    }

    public Level R() {
        return wealth;
    }

    public Level P() {
        return charm;
    }

    public String getUserId() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getVipLevel() {
        return vip;
    }

    public int getRole() {
        return role;
    }

    public int getVerifyStatus() {
        return verifyStatus;
    }

    public i2<String> getTags() {
        return tags;
    }

    @Override
    public void deleteCascade() {
        if (wealth != null) wealth.deleteFromRealm();
        if (charm != null) charm.deleteFromRealm();
        this.deleteFromRealm();
    }

    /**
     * A wealth or charm level; N is the level.
     */
    public static class Level extends r2 implements Serializable {
        @SerializedName("level")
        public int level;

        public int N() {
            return level;
        }
    }
}
