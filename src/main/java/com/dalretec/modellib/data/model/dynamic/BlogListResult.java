/*
 * Gson fills list from the JSON array "list", reading each element as BlogDetail.
 */
package com.dalretec.modellib.data.model.dynamic;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BlogListResult {
    @SerializedName("list")
    public List<BlogDetail> list;
}
