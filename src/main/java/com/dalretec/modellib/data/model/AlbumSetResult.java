/*
 * Gson target for a reply carrying one all_album string value.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class AlbumSetResult {
    @SerializedName("all_album")
    public String allAlbum;
}
