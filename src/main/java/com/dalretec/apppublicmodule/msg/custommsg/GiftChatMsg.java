/*
 * Carries a gift message. Gson maps each field to the snake_case JSON key named in its
 * SerializedName. The class is Serializable, so a whole message can travel in an Intent or Bundle
 * extra.
 */
package com.dalretec.apppublicmodule.msg.custommsg;

import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.gift.GiftInMsg;
import com.dalretec.modellib.data.model.gift.GiftReward;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 礼物消息
 */
public class GiftChatMsg implements Serializable {
    @SerializedName("msg_type")
    public int msgType;
    @SerializedName("club_id")
    public String clubId;
    @SerializedName("live_id")
    public String liveId;
    @SerializedName("sender_id")
    public String senderId;
    @SerializedName("sender_info")
    public MsgUserInfo senderInfo;
    /**
     * One receiver's info sits beside a list of receiver ids, so a message can name one user in
     * detail and several by id.
     */
    @SerializedName("receiver_info")
    public MsgUserInfo receiverInfo;
    @SerializedName("receiver_ids")
    public List<String> receiverIds;
    @SerializedName("gift")
    public GiftInMsg gift;
    @SerializedName("number")
    public int number;
    /**
     * number and combo_count are separate integers, both sent with each message.
     */
    @SerializedName("combo_count")
    public int comboCount;
    @SerializedName("reward")
    public GiftReward reward;
}
