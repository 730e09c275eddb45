/*
 * Cached chat-screen configuration, stored in Realm and mapped from JSON by Gson. It holds nested
 * objects for the chat cell, guardian info and send-message rules, a set of tip and red-packet
 * placeholder strings, and lists of gifts, quick replies and top tips. Each realmGet$/realmSet$
 * method reads or writes its field directly. deleteCascade removes the send-message, guardian and
 * chat-cell objects and then this one; the send-message and chat-cell objects also remove their
 * own children. The body and the objects in the lists are not deleted by it.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.cache.CascadeDeletable;
import com.dalretec.modellib.data.model.gift.Gift;
import com.dalretec.modellib.data.model.msg.MsgBody;

import io.realm.RealmObject;
import io.realm.com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface;

import java.io.Serializable;

/**
 * @messgae 聊天
 */
public class ChatRequest extends RealmObject implements CascadeDeletable, Serializable,com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface {
    @io.realm.annotations.PrimaryKey
    @Expose
    public String key;

    @SerializedName("chatcell")
    public ChatRequest_Chatcell chatCell;

    /**
     * An int, so a missing video_verified key leaves 0, which cannot be told apart from an
     * explicit 0.
     */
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
     * Added to the ChatRequest schema by the migration step that reaches version 4.
     */
    @SerializedName("topgifts")
    public io.realm.RealmList<Gift> topGifts;
    /**
     * A list of primitive strings, added to the schema by the migration step that reaches version
     * 5.
     */
    @SerializedName("quickreply")
    public io.realm.RealmList<String> quickReplies;
    /**
     * Not removed by deleteCascade.
     */
    @SerializedName("body")
    public MsgBody body;
    @SerializedName("top_tips")
    public io.realm.RealmList<Top_tips> topTips;

    /**
     * A public no-argument constructor, which Realm requires for its model classes.
     */
    public ChatRequest() {
    }


    public int realmGet$videoVerified() {
        return videoVerified;
    }

    public void realmSet$videoVerified(int realmSet$videoVerified) {
        videoVerified = realmSet$videoVerified;
    }

    public MsgBody realmGet$body() {
        return body;
    }

    public void realmSet$body(MsgBody realmSet$body) {
        body = realmSet$body;
    }

    /**
     * The list accessors take and return the raw RealmList type, so element types are not checked
     * here.
     */
    public io.realm.RealmList realmGet$quickReplies() {
        return quickReplies;
    }

    public void realmSet$quickReplies(io.realm.RealmList realmSet$quickReplies) {
        quickReplies = realmSet$quickReplies;
    }

    public io.realm.RealmList realmGet$topGifts() {
        return topGifts;
    }

    public void realmSet$topGifts(io.realm.RealmList realmSet$topGifts) {
        topGifts = realmSet$topGifts;
    }

    public String realmGet$chatScreen() {
        return chatScreen;
    }

    public void realmSet$chatScreen(String realmSet$chatScreen) {
        chatScreen = realmSet$chatScreen;
    }

    public String realmGet$chatTop() {
        return chatTop;
    }

    public void realmSet$chatTop(String realmSet$chatTop) {
        chatTop = realmSet$chatTop;
    }

    public String realmGet$redpackNumDefaultDescribe() {
        return redpackNumDefaultDescribe;
    }

    public void realmSet$redpackNumDefaultDescribe(String realmSet$redpackNumDefaultDescribe) {
        redpackNumDefaultDescribe = realmSet$redpackNumDefaultDescribe;
    }

    public String realmGet$redpackNumDescribe() {
        return redpackNumDescribe;
    }

    public void realmSet$redpackNumDescribe(String realmSet$redpackNumDescribe) {
        redpackNumDescribe = realmSet$redpackNumDescribe;
    }

    public String realmGet$redpackNumDouble() {
        return redpackNumDouble;
    }

    public void realmSet$redpackNumDouble(String realmSet$redpackNumDouble) {
        redpackNumDouble = realmSet$redpackNumDouble;
    }

    public String realmGet$redpackRemarkPlaceholder() {
        return redpackRemarkPlaceholder;
    }

    public void realmSet$redpackRemarkPlaceholder(String realmSet$redpackRemarkPlaceholder) {
        redpackRemarkPlaceholder = realmSet$redpackRemarkPlaceholder;
    }

    public String realmGet$redpackNumPlaceholder() {
        return redpackNumPlaceholder;
    }

    public void realmSet$redpackNumPlaceholder(String realmSet$redpackNumPlaceholder) {
        redpackNumPlaceholder = realmSet$redpackNumPlaceholder;
    }

    public String realmGet$redpackGoldnumPlaceholder() {
        return redpackGoldnumPlaceholder;
    }

    public void realmSet$redpackGoldnumPlaceholder(String realmSet$redpackGoldnumPlaceholder) {
        redpackGoldnumPlaceholder = realmSet$redpackGoldnumPlaceholder;
    }

    public String realmGet$chatPlaceholder() {
        return chatPlaceholder;
    }

    public void realmSet$chatPlaceholder(String realmSet$chatPlaceholder) {
        chatPlaceholder = realmSet$chatPlaceholder;
    }

    public String realmGet$chatTips() {
        return chatTips;
    }

    public void realmSet$chatTips(String realmSet$chatTips) {
        chatTips = realmSet$chatTips;
    }

    /**
     * The accessor takes its name from the JSON key chatcell rather than the field chatCell.
     * deleteCascade calls it under this name.
     */
    public ChatRequest_Chatcell realmGet$chatcell() {
        return chatCell;
    }

    public void realmSet$chatcell(ChatRequest_Chatcell realmSet$chatcell) {
        chatCell = realmSet$chatcell;
    }

    public ChatRequest_SendMsg realmGet$sendMsg() {
        return sendMsg;
    }

    public void realmSet$sendMsg(ChatRequest_SendMsg realmSet$sendMsg) {
        sendMsg = realmSet$sendMsg;
    }

    public String realmGet$key() {
        return key;
    }

    public void realmSet$key(String realmSet$key) {
        key = realmSet$key;
    }

    public String realmGet$chatTipsStyle() {
        return chatTipsStyle;
    }

    public void realmSet$chatTipsStyle(String realmSet$chatTipsStyle) {
        chatTipsStyle = realmSet$chatTipsStyle;
    }

    public ChatRequest_Guardian realmGet$guardian() {
        return guardian;
    }

    public void realmSet$guardian(ChatRequest_Guardian realmSet$guardian) {
        guardian = realmSet$guardian;
    }

    /**
     * Named after the JSON key top_tips, while the field itself is topTips.
     */
    public io.realm.RealmList realmGet$top_tips() {
        return topTips;
    }

    public void realmSet$top_tips(io.realm.RealmList realmSet$top_tips) {
        topTips = realmSet$top_tips;
    }

    @Override
    public void deleteCascade() {
        // Each child is checked for null because its JSON object may be absent. Links are read
        // through the getters so that a managed object reads them from Realm.
        if (realmGet$sendMsg() != null) realmGet$sendMsg().deleteCascade();
        if (realmGet$guardian() != null) realmGet$guardian().deleteFromRealm();
        if (realmGet$chatcell() != null) realmGet$chatcell().deleteCascade();
        // This object is deleted last: once deleted it is invalid, and its links could no longer
        // be read to reach the children.
        this.deleteFromRealm();
    }
}
