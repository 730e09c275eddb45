package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.cache.CascadeDeletable;

import io.realm.r2;
import io.realm.y3;

import java.io.Serializable;

public class ChatRequest_Chatcell extends r2 implements CascadeDeletable, Serializable,y3 {
    @SerializedName("cell_to")
    public ChatRequest_Chatcell_CellTo cellTo;
    @SerializedName("cell_from")
    public ChatRequest_Chatcell_CellFrom cellFrom;
    public ChatRequest_Chatcell_CellFrom W5() {
        return cellFrom;
    }

    public void l7(ChatRequest_Chatcell_CellFrom realmSet$cell_from) {
        cellFrom = realmSet$cell_from;
    }

    public ChatRequest_Chatcell_CellTo g3() {
        return cellTo;
    }

    public void O4(ChatRequest_Chatcell_CellTo realmSet$cell_to) {
        cellTo = realmSet$cell_to;
    }


    /**
     * cellFrom and cellTo hold only a key, so a plain delete is enough for them. They go before
     * this object because they are read through its getters.
     */
    @Override
    public void deleteCascade() {
        if (W5() != null) W5().deleteFromRealm();
        if (g3() != null) g3().deleteFromRealm();
        this.deleteFromRealm();
    }
}
