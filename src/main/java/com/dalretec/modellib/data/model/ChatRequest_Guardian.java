/*
 * Realm-stored, Gson-mapped guardian details for a chat: an angel flag, a guard score, a
 * description and a button label. Each field has a realmGet$/realmSet$ pair that reads or writes
 * it directly.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxyInterface;
import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Holds no nested objects, so ChatRequest.deleteCascade removes it with a plain deleteFromRealm.
 */
public class ChatRequest_Guardian extends RealmObject implements Serializable,com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxyInterface {
    /**
     * These ints read 0 when their keys are absent from the JSON, so an absent key cannot be told
     * from an explicit 0.
     */
    @SerializedName("is_angel")
    public int isAngel;
    @SerializedName("guardscore")
    public int guardscore;
    @SerializedName("description")
    public String description;
    /**
     * Here button is a plain string, unlike in ChatRequest_SendMsg, where button is a linked
     * object.
     */
    @SerializedName("button")
    public String button;

    /**
     * The accessor is named after the JSON key is_angel rather than the field isAngel.
     */
    public int realmGet$is_angel() {
        return isAngel;
    }

    public void realmSet$is_angel(int realmSet$is_angel) {
        isAngel = realmSet$is_angel;
    }

    public int realmGet$guardscore() {
        return guardscore;
    }

    public void realmSet$guardscore(int realmSet$guardscore) {
        guardscore = realmSet$guardscore;
    }

    public String realmGet$description() {
        return description;
    }

    public void realmSet$description(String realmSet$description) {
        description = realmSet$description;
    }

    public String realmGet$button() {
        return button;
    }

    public void realmSet$button(String realmSet$button) {
        button = realmSet$button;
    }
}
