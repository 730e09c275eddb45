/*
 * Reads a gold balance; Gson leaves it 0 when the key is absent.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class BalanceInfo {
    @SerializedName("gold")
    public int gold;
}
