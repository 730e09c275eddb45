/*
 * One photo URL; being Serializable, it can pass through Java serialization such as an Intent
 * extra.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @messgae 相册图片
 */
public class PhotoItem implements Serializable {
    @SerializedName("url")
    public String url;
}
