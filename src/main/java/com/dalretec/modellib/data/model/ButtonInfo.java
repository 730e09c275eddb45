package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.r2;
import io.realm.u3;

import java.io.Serializable;

/**
 * @message 按钮信息
 *
 */
public class ButtonInfo extends r2 implements Serializable,u3 {

    @SerializedName("tag")
    public String tag;

    @SerializedName("text")
    public String text;

    @SerializedName("background_color")
    public String backgroundColor;

    @SerializedName("text_color")
    public String textColor;

    /**
     * An int, so it is 0 when the key is absent.
     */
    @SerializedName("delay")
    public int delay;

    @SerializedName("clickclose")
    public String clickClose;

    public ButtonInfo() {
    }

    /**
     * Accessor pairs: M/W tag, E/K text, U7/R7 backgroundColor, G3/V9 textColor, E2/o8 delay,
     * X9/jb clickClose.
     */
    public String M() {
        return tag;
    }

    public void W(String realmSet$tag) {
        tag = realmSet$tag;
    }

    public String E() {
        return text;
    }

    public void K(String realmSet$text) {
        text = realmSet$text;
    }

    public String U7() {
        return backgroundColor;
    }

    public void R7(String realmSet$backgroundColor) {
        backgroundColor = realmSet$backgroundColor;
    }

    public String G3() {
        return textColor;
    }

    public void V9(String realmSet$textColor) {
        textColor = realmSet$textColor;
    }

    public int E2() {
        return delay;
    }

    public void o8(int realmSet$delay) {
        delay = realmSet$delay;
    }

    public String X9() {
        return clickClose;
    }

    public void jb(String realmSet$clickClose) {
        clickClose = realmSet$clickClose;
    }
}
