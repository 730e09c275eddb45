/*
 * Gson target for a reply holding a single domain string.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class BkdmInfo {
    @SerializedName("domain")
    public String domain;
}
