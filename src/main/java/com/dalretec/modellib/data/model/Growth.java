/*
 * Level and growth integers; each is 0 if its key is absent.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class Growth {
    @SerializedName("level")
    public int level;
    @SerializedName("growth")
    public int growth;
}
