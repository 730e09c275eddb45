/*
 * Wraps the JSON key list as ClubListItem entries; the list is null when the key is absent.
 */
package com.dalretec.modellib.data.model;

import com.dalretec.modellib.data.model.club.ClubListItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChatRoomsResult {
    @SerializedName("list")
    public List<ClubListItem> list;
}
