/*
 * Gson binds "boxid" to a string and "status" to an int, 0 when absent.
 */
package com.dalretec.modellib.data.model.msg;

import com.google.gson.annotations.SerializedName;

public class RandomBoxCheckInfo {
    @SerializedName("boxid")
    public String boxid;
    @SerializedName("status")
    public int status;
}
