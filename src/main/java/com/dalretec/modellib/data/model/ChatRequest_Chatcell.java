/*
 * Links a chat request to its sending and receiving cell objects, each keyed by a long.
 * deleteCascade, called from ChatRequest.deleteCascade, removes both linked objects and then this
 * one.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.cache.CascadeDeletable;

import io.realm.RealmObject;
import io.realm.com_dalretec_modellib_data_model_ChatRequest_ChatcellRealmProxyInterface;

import java.io.Serializable;

public class ChatRequest_Chatcell extends RealmObject implements CascadeDeletable, Serializable,com_dalretec_modellib_data_model_ChatRequest_ChatcellRealmProxyInterface {
    @SerializedName("cell_to")
    public ChatRequest_Chatcell_CellTo cellTo;
    @SerializedName("cell_from")
    public ChatRequest_Chatcell_CellFrom cellFrom;
    /**
     * The accessors take the JSON key names cell_from and cell_to, not the field names.
     */
    public ChatRequest_Chatcell_CellFrom realmGet$cell_from() {
        return cellFrom;
    }

    public void realmSet$cell_from(ChatRequest_Chatcell_CellFrom realmSet$cell_from) {
        cellFrom = realmSet$cell_from;
    }

    public ChatRequest_Chatcell_CellTo realmGet$cell_to() {
        return cellTo;
    }

    public void realmSet$cell_to(ChatRequest_Chatcell_CellTo realmSet$cell_to) {
        cellTo = realmSet$cell_to;
    }


    @Override
    public void deleteCascade() {
        // Both children are deleted before this object, because its links cannot be read once it
        // has been removed.
        if (realmGet$cell_from() != null) realmGet$cell_from().deleteFromRealm();
        if (realmGet$cell_to() != null) realmGet$cell_to().deleteFromRealm();
        this.deleteFromRealm();
    }
}
