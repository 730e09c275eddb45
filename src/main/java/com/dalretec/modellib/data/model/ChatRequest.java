package com.dalretec.modellib.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.cache.CascadeDeletable;
import com.dalretec.modellib.data.model.gift.Gift;
import com.dalretec.modellib.data.model.msg.MsgBody;

import io.realm.r2;
import io.realm.x3;

import java.io.Serializable;

/**
 * @messgae 聊天
 */
public class ChatRequest extends r2 implements CascadeDeletable, Serializable,x3 {
    /**
     * Has no SerializedName, so Gson uses the field name key.
     */
    @io.realm.annotations.e_2
    @Expose
    public String key;

    @SerializedName("chatcell")
    public ChatRequest_Chatcell chatCell;

    @SerializedName("video_verified")
    public int videoVerified;

    @SerializedName("guardian")
    public ChatRequest_Guardian guardian;
    @SerializedName("send_msg")
    public ChatRequest_SendMsg sendMsg;
    @SerializedName("chat_tips_style")
    public String chatTipsStyle;
    @SerializedName("chat_tips")
    public String chatTips;
    @SerializedName("chat_placeholder")
    public String chatPlaceholder;
    @SerializedName("redpack_goldnum_placeholder")
    public String redpackGoldnumPlaceholder;
    @SerializedName("redpack_num_placeholder")
    public String redpackNumPlaceholder;
    @SerializedName("redpack_remark_placeholder")
    public String redpackRemarkPlaceholder;
    @SerializedName("redpack_num_double")
    public String redpackNumDouble;
    @SerializedName("redpack_num_describe")
    public String redpackNumDescribe;
    @SerializedName("redpack_num_default_describe")
    public String redpackNumDefaultDescribe;
    @SerializedName("chat_top")
    public String chatTop;
    @SerializedName("chat_screen")
    public String chatScreen;
    /**
     * RealmManager's 3-to-4 step uses the name "topgifts" on ChatRequest together with Gift.
     */
    @SerializedName("topgifts")
    public io.realm.i2<Gift> topGifts;
    /**
     * RealmManager's 4-to-5 step uses the name "quickreply" on ChatRequest.
     */
    @SerializedName("quickreply")
    public io.realm.i2<String> quickReplies;
    @SerializedName("body")
    public MsgBody body;
    @SerializedName("top_tips")
    public io.realm.i2<Top_tips> topTips;

    public ChatRequest() {
    }


    /**
     * Accessor pairs: n1/x1 videoVerified, nb/c3 body, p8/M2 chatScreen, P9/L5 chatTop, K9/da
     * chatCell, g2/Ga sendMsg, S1/ub guardian, x8/Z4 chatTipsStyle, a/b key.
     */
    public int n1() {
        return videoVerified;
    }

    public void x1(int realmSet$videoVerified) {
        videoVerified = realmSet$videoVerified;
    }

    public MsgBody nb() {
        return body;
    }

    public void c3(MsgBody realmSet$body) {
        body = realmSet$body;
    }

    /**
     * The list accessors i3/yb, d4/q5 and J3/Ib take and return the raw i2 type, so element types
     * are not checked here.
     */
    public io.realm.i2 i3() {
        return quickReplies;
    }

    public void yb(io.realm.i2 realmSet$quickReplies) {
        quickReplies = realmSet$quickReplies;
    }

    public io.realm.i2 d4() {
        return topGifts;
    }

    public void q5(io.realm.i2 realmSet$topGifts) {
        topGifts = realmSet$topGifts;
    }

    public String p8() {
        return chatScreen;
    }

    public void M2(String realmSet$chatScreen) {
        chatScreen = realmSet$chatScreen;
    }

    public String P9() {
        return chatTop;
    }

    public void L5(String realmSet$chatTop) {
        chatTop = realmSet$chatTop;
    }

    public String X6() {
        return redpackNumDefaultDescribe;
    }

    public void b6(String realmSet$redpackNumDefaultDescribe) {
        redpackNumDefaultDescribe = realmSet$redpackNumDefaultDescribe;
    }

    public String t4() {
        return redpackNumDescribe;
    }

    public void h3(String realmSet$redpackNumDescribe) {
        redpackNumDescribe = realmSet$redpackNumDescribe;
    }

    public String W2() {
        return redpackNumDouble;
    }

    public void wb(String realmSet$redpackNumDouble) {
        redpackNumDouble = realmSet$redpackNumDouble;
    }

    public String Db() {
        return redpackRemarkPlaceholder;
    }

    public void n8(String realmSet$redpackRemarkPlaceholder) {
        redpackRemarkPlaceholder = realmSet$redpackRemarkPlaceholder;
    }

    public String L3() {
        return redpackNumPlaceholder;
    }

    public void Y7(String realmSet$redpackNumPlaceholder) {
        redpackNumPlaceholder = realmSet$redpackNumPlaceholder;
    }

    public String s9() {
        return redpackGoldnumPlaceholder;
    }

    public void x9(String realmSet$redpackGoldnumPlaceholder) {
        redpackGoldnumPlaceholder = realmSet$redpackGoldnumPlaceholder;
    }

    public String f6() {
        return chatPlaceholder;
    }

    public void w9(String realmSet$chatPlaceholder) {
        chatPlaceholder = realmSet$chatPlaceholder;
    }

    public String ia() {
        return chatTips;
    }

    public void i5(String realmSet$chatTips) {
        chatTips = realmSet$chatTips;
    }

    public ChatRequest_Chatcell K9() {
        return chatCell;
    }

    public void da(ChatRequest_Chatcell realmSet$chatcell) {
        chatCell = realmSet$chatcell;
    }

    public ChatRequest_SendMsg g2() {
        return sendMsg;
    }

    public void Ga(ChatRequest_SendMsg realmSet$sendMsg) {
        sendMsg = realmSet$sendMsg;
    }

    public String a() {
        return key;
    }

    public void b(String realmSet$key) {
        key = realmSet$key;
    }

    public String x8() {
        return chatTipsStyle;
    }

    public void Z4(String realmSet$chatTipsStyle) {
        chatTipsStyle = realmSet$chatTipsStyle;
    }

    public ChatRequest_Guardian S1() {
        return guardian;
    }

    public void ub(ChatRequest_Guardian realmSet$guardian) {
        guardian = realmSet$guardian;
    }

    public io.realm.i2 J3() {
        return topTips;
    }

    public void Ib(io.realm.i2 realmSet$top_tips) {
        topTips = realmSet$top_tips;
    }

    /**
     * Children are reached through this object's getters, so they are deleted first and this
     * object last. Guardian has no children and is deleted directly, while sendMsg and chatCell
     * cascade further. body, topGifts, quickReplies and topTips are left untouched.
     */
    @Override
    public void deleteCascade() {
        if (g2() != null) g2().deleteCascade();
        if (S1() != null) S1().deleteFromRealm();
        if (K9() != null) K9().deleteCascade();
        this.deleteFromRealm();
    }
}
