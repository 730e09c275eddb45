package com.dalretec.modellib.data.model;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * ChatRequest's top_tips items; no caller reads a field yet.
 */
public class Top_tips extends RealmObject implements Serializable {
}
