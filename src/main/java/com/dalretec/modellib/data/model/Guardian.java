/*
 * Holds the topgifts array as Gift objects; the list is null when the key is missing.
 */
package com.dalretec.modellib.data.model;

import com.dalretec.modellib.data.model.gift.Gift;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Guardian {
    @SerializedName("topgifts")
    public List<Gift> topgifts;
}
