package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.cache.CascadeDeletable;

import io.realm.c4;
import io.realm.r2;

import java.io.Serializable;

public class ChatRequest_SendMsg extends r2 implements Serializable, c4,CascadeDeletable {
    @SerializedName("limit")
    public int limit;
    @SerializedName("allowed")
    public int allowed;
    @SerializedName("content")
    public String content;
    @SerializedName("button")
    public ChatRequest_SendMsg_Button button;

    public int o0() {
        return limit;
    }

    public void Q1(int realmSet$limit) {
        limit = realmSet$limit;
    }

    public int c1() {
        return allowed;
    }

    public void t0(int realmSet$allowed) {
        allowed = realmSet$allowed;
    }

    public String z() {
        return content;
    }

    public void w(String realmSet$content) {
        content = realmSet$content;
    }

    public ChatRequest_SendMsg_Button U() {
        return button;
    }

    public void y5(ChatRequest_SendMsg_Button realmSet$button) {
        button = realmSet$button;
    }

    /**
     * The button is reached through U(), so it is deleted before this object. limit and allowed
     * are ints and read 0 when their keys are absent.
     */
    @Override
    public void deleteCascade() {
        if (U() != null) U().deleteFromRealm();
        this.deleteFromRealm();
    }
}
