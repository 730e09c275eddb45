/*
 * A Realm object whose only data is a long primary key. ChatRequest_Chatcell links it as the
 * sending side and deletes it in its own deleteCascade.
 */
package com.dalretec.modellib.data.model;

import io.realm.RealmObject;
import io.realm.com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxyInterface;

import java.io.Serializable;

public class ChatRequest_Chatcell_CellFrom extends RealmObject implements Serializable,com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxyInterface {
    /**
     * As the primary key, no two stored objects of this class can share a key.
     */
    @io.realm.annotations.PrimaryKey
    public long key;
    public long realmGet$key() {
        return key;
    }

    public void realmSet$key(long realmSet$key) {
        key = realmSet$key;
    }
}
