/*
 * Gson binds the JSON key "status" to an int, 0 when absent.
 */
package com.dalretec.modellib.net.response;

import com.google.gson.annotations.SerializedName;

public class SimpleResult {
    @SerializedName("status")
    public int status;
}
