package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * @messgae 横幅列表
 */
public class Banner2 implements Serializable {
    /**
     * Shown when the banner request fails: no items.
     */
    public static final Banner2 DEFAULT = new Banner2();

    @SerializedName("banners")
    public List<BannerItem> banners;

    public List<BannerItem> getBanners() {
        return banners;
    }
}
