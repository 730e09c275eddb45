/*
 * A version string and a url read from JSON.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class VersionInfo {
    @SerializedName("version")
    public String version;
    @SerializedName("url")
    public String url;
}
