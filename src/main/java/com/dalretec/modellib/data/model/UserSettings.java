/*
 * Holds the msgaccept value as dndMode; SettingsDetail extends this, so the getter and setter
 * apply to that reply as well.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class UserSettings {
    @SerializedName("msgaccept")
    public int dndMode;

    public int getDndMode() {
        return dndMode;
    }

    public void setDndMode(int dndMode) {
        this.dndMode = dndMode;
    }
}
