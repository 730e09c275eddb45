package com.dalretec.modellib.data.model.msg;

import io.realm.r2;

import java.io.Serializable;

/**
 * ChatRequest's body; no caller reads a field yet.
 */
public class MsgBody extends r2 implements Serializable {
}
