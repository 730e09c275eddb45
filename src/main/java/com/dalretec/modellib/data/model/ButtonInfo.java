/*
 * Realm-stored, Gson-mapped description of a button: tag, text, two colours, a delay and a
 * click-close value. Each field has a realmGet$/realmSet$ pair that reads or writes the field
 * directly.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dalretec_modellib_data_model_ButtonInfoRealmProxyInterface;

import java.io.Serializable;

/**
 * @message 按钮信息
 *
 */
public class ButtonInfo extends RealmObject implements Serializable,com_dalretec_modellib_data_model_ButtonInfoRealmProxyInterface {

    @SerializedName("tag")
    public String tag;

    @SerializedName("text")
    public String text;

    /**
     * The colours are kept as strings exactly as received; nothing in this class parses them.
     */
    @SerializedName("background_color")
    public String backgroundColor;

    @SerializedName("text_color")
    public String textColor;

    /**
     * An int with no initializer, so a JSON body without delay leaves it at 0.
     */
    @SerializedName("delay")
    public int delay;

    /**
     * Kept as a string rather than a boolean; this class does not interpret its value.
     */
    @SerializedName("clickclose")
    public String clickClose;

    /**
     * A public no-argument constructor, which Realm requires for its model classes.
     */
    public ButtonInfo() {
    }

    public String realmGet$tag() {
        return tag;
    }

    public void realmSet$tag(String realmSet$tag) {
        tag = realmSet$tag;
    }

    public String realmGet$text() {
        return text;
    }

    public void realmSet$text(String realmSet$text) {
        text = realmSet$text;
    }

    public String realmGet$backgroundColor() {
        return backgroundColor;
    }

    public void realmSet$backgroundColor(String realmSet$backgroundColor) {
        backgroundColor = realmSet$backgroundColor;
    }

    public String realmGet$textColor() {
        return textColor;
    }

    public void realmSet$textColor(String realmSet$textColor) {
        textColor = realmSet$textColor;
    }

    public int realmGet$delay() {
        return delay;
    }

    public void realmSet$delay(int realmSet$delay) {
        delay = realmSet$delay;
    }

    public String realmGet$clickClose() {
        return clickClose;
    }

    public void realmSet$clickClose(String realmSet$clickClose) {
        clickClose = realmSet$clickClose;
    }
}
