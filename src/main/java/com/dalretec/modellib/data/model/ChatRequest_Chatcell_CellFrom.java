package com.dalretec.modellib.data.model;

import io.realm.r2;
import io.realm.z3;

import java.io.Serializable;

public class ChatRequest_Chatcell_CellFrom extends r2 implements Serializable,z3 {
    @io.realm.annotations.e_2
    public long key;
    /**
     * r/i0 read and write key, which carries the e_2 annotation.
     */
    public long r() {
        return key;
    }

    public void i0(long realmSet$key) {
        key = realmSet$key;
    }
}
