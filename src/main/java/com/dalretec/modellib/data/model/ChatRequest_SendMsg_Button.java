package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.d4;
import io.realm.r2;

import java.io.Serializable;

/**
 * Has no nested objects, so ChatRequest_SendMsg deletes it on its own. E/K hold text and M/W hold
 * tag.
 */
public class ChatRequest_SendMsg_Button extends r2 implements Serializable,d4 {
    @SerializedName("text")
    public String text;
    @SerializedName("tag")
    public String tag;

    public String E() {
        return text;
    }

    public void K(String realmSet$text) {
        text = realmSet$text;
    }

    public String M() {
        return tag;
    }

    public void W(String realmSet$tag) {
        tag = realmSet$tag;
    }
}
