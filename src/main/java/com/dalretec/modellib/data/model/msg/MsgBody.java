package com.dalretec.modellib.data.model.msg;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * ChatRequest's body; no caller reads a field yet.
 */
public class MsgBody extends RealmObject implements Serializable {
}
