package com.dalretec.modellib.data.model;

import com.dalretec.modellib.cache.CascadeDeletable;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;

/**
 * @messgae App配置 (the schema's InitConfig)
 */
public class AppConfig extends RealmObject implements CascadeDeletable, Serializable {
    /**
     * RealmManager's 4-to-5 step links "beauty" on InitConfig to Beauty.
     */
    @SerializedName("beauty")
    public Beauty beauty;
    @SerializedName("vip")
    public VipConfig vip;
    /**
     * Badges such as vip_3_big, looked up by IconManager.
     */
    @SerializedName("icons")
    public RealmList<IconInfo> icons;

    public Beauty getBeautyConfig() {
        return beauty;
    }

    public VipConfig getVipConfig() {
        return vip;
    }

    public RealmList<IconInfo> getIcons() {
        return icons;
    }

    @Override
    public void deleteCascade() {
        if (beauty != null) beauty.deleteFromRealm();
        if (vip != null) vip.deleteFromRealm();
        this.deleteFromRealm();
    }

    /**
     * status 1: the user is a VIP.
     */
    public static class VipConfig extends RealmObject implements Serializable {
        @SerializedName("status")
        public int status;

        public int getStatus() {
            return status;
        }
    }
}
