package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.b4;
import io.realm.r2;

import java.io.Serializable;

/**
 * Holds no nested objects, so ChatRequest.deleteCascade removes it with a plain deleteFromRealm.
 * Accessors: e1/T4 isAngel, m1/M1 guardscore, n/k description, U/P0 button.
 */
public class ChatRequest_Guardian extends r2 implements Serializable,b4 {
    @SerializedName("is_angel")
    public int isAngel;
    @SerializedName("guardscore")
    public int guardscore;
    @SerializedName("description")
    public String description;
    @SerializedName("button")
    public String button;

    public int e1() {
        return isAngel;
    }

    public void T4(int realmSet$is_angel) {
        isAngel = realmSet$is_angel;
    }

    public int m1() {
        return guardscore;
    }

    public void M1(int realmSet$guardscore) {
        guardscore = realmSet$guardscore;
    }

    public String n() {
        return description;
    }

    public void k(String realmSet$description) {
        description = realmSet$description;
    }

    public String U() {
        return button;
    }

    public void P0(String realmSet$button) {
        button = realmSet$button;
    }
}
