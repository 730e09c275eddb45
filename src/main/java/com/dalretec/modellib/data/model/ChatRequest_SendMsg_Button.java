/*
 * Realm-stored, Gson-mapped text and tag of the send-message button. Its accessors read and write
 * the two fields directly.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.com_dalretec_modellib_data_model_ChatRequest_SendMsg_ButtonRealmProxyInterface;
import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Has no nested objects, so ChatRequest_SendMsg deletes it on its own.
 */
public class ChatRequest_SendMsg_Button extends RealmObject implements Serializable,com_dalretec_modellib_data_model_ChatRequest_SendMsg_ButtonRealmProxyInterface {
    @SerializedName("text")
    public String text;
    /**
     * Kept as received; nothing in this class compares or parses it.
     */
    @SerializedName("tag")
    public String tag;

    public String realmGet$text() {
        return text;
    }

    public void realmSet$text(String realmSet$text) {
        text = realmSet$text;
    }

    public String realmGet$tag() {
        return tag;
    }

    public void realmSet$tag(String realmSet$tag) {
        tag = realmSet$tag;
    }
}
