/*
 * Wraps the list key as ClubInvite entries.
 */
package com.dalretec.modellib.data.model.club;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClubInviteList {
    @SerializedName("list")
    public List<ClubInvite> list;
}
