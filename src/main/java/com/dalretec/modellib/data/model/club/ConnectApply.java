package com.dalretec.modellib.data.model.club;

import com.google.gson.annotations.SerializedName;

/**
 * A userid with its connect_type string.
 */
public class ConnectApply {
    @SerializedName("userid")
    public String userid;
    @SerializedName("connect_type")
    public String connectType;
}
