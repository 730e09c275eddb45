/*
 * Gson fills list from the JSON "list" as SayHelloInfo items, a type from the parent model
 * package.
 */
package com.dalretec.modellib.data.model.msg;

import com.dalretec.modellib.data.model.SayHelloInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SayHelloList {
    @SerializedName("list")
    public List<SayHelloInfo> list;
}
