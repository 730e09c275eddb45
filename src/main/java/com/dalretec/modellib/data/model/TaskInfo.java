/*
 * One title string read from the title key.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class TaskInfo {
    @SerializedName("title")
    public String title;
}
