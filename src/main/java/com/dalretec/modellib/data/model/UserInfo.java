/*
 * Realm-stored user profile that Gson fills from a reply; UserApi.requestUserInfo saves it through
 * ModelCache. It owns two Level objects, wealth and charm, and deleteCascade removes them along
 * with the user so no Level rows stay behind. Two sets of getters read the same fields, the
 * realmGet$ names and the plain get names.
 */
package com.dalretec.modellib.data.model;

import com.dalretec.modellib.cache.CascadeDeletable;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;

/**
 * @messgae 用户信息
 */
public class UserInfo extends RealmObject implements CascadeDeletable, Serializable {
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
    /**
     * Kept as a RealmList so the tag strings are stored with the user row.
     */
    @SerializedName("tags")
    public RealmList<String> tags;

    /**
     * Same value as getUserId; both read the userid field.
     */
    public String realmGet$userid() {
        return userid;
    }

    public String realmGet$nickname() {
        return nickname;
    }

    public String realmGet$avatar() {
        return avatar;
    }

    public int realmGet$gender() {
        return gender;
    }

    public int realmGet$vip() {
        return vip;
    }

    public Level realmGet$wealth() {
        return wealth;
    }

    public Level realmGet$charm() {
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

    /**
     * Reads the vip field, the same value realmGet$vip returns.
     */
    public int getVipLevel() {
        return vip;
    }

    public int getRole() {
        return role;
    }

    public int getVerifyStatus() {
        return verifyStatus;
    }

    public RealmList<String> getTags() {
        return tags;
    }

    /**
     * The Level children go first, because after this.deleteFromRealm the object is invalid and
     * its fields can no longer be read.
     */
    @Override
    public void deleteCascade() {
        // The null checks cover a user whose reply had no wealth or charm key.
        if (wealth != null) wealth.deleteFromRealm();
        if (charm != null) charm.deleteFromRealm();
        this.deleteFromRealm();
    }

    /**
     * A wealth or charm level.
     */
    public static class Level extends RealmObject implements Serializable {
        /**
         * Gson leaves level 0 when the key is missing.
         */
        @SerializedName("level")
        public int level;

        public int realmGet$level() {
            return level;
        }
    }
}
