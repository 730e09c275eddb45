/*
 * Realm-stored, Gson-mapped rules for sending a chat message: a limit, an allowed flag, the
 * content text and a button object. ChatRequest.deleteCascade calls this class's deleteCascade,
 * which removes the button and then this object.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.cache.CascadeDeletable;

import io.realm.com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxyInterface;
import io.realm.RealmObject;

import java.io.Serializable;

public class ChatRequest_SendMsg extends RealmObject implements Serializable, com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxyInterface,CascadeDeletable {
    @SerializedName("limit")
    public int limit;
    @SerializedName("allowed")
    public int allowed;
    /**
     * Kept as received; nothing here formats or checks it.
     */
    @SerializedName("content")
    public String content;
    /**
     * The only link this class holds, and the only child that deleteCascade removes.
     */
    @SerializedName("button")
    public ChatRequest_SendMsg_Button button;

    public int realmGet$limit() {
        return limit;
    }

    public void realmSet$limit(int realmSet$limit) {
        limit = realmSet$limit;
    }

    public int realmGet$allowed() {
        return allowed;
    }

    public void realmSet$allowed(int realmSet$allowed) {
        allowed = realmSet$allowed;
    }

    public String realmGet$content() {
        return content;
    }

    public void realmSet$content(String realmSet$content) {
        content = realmSet$content;
    }

    public ChatRequest_SendMsg_Button realmGet$button() {
        return button;
    }

    public void realmSet$button(ChatRequest_SendMsg_Button realmSet$button) {
        button = realmSet$button;
    }

    /**
     * The button is reached through its getter, so it is deleted before this object. limit and allowed
     * are ints and read 0 when their keys are absent.
     */
    @Override
    public void deleteCascade() {
        if (realmGet$button() != null) realmGet$button().deleteFromRealm();
        this.deleteFromRealm();
    }
}
