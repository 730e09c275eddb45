/*
 * Reads the menu key as a list of plain strings.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SecurityMenu {
    @SerializedName("menu")
    public List<String> menu;
}
