package com.dalretec.apppublicmodule.dialog.gift;

import com.dalretec.apppublicmodule.msg.custommsg.GiftChatMsg;

/**
 * The gift shop's caller: sends the gift messages and tells how much it has spent since the shop opened.
 */
public interface GiftShopListener {
    int getSpend();

    void onSendGiftMsg(GiftChatMsg chatMsg);

    void onGiftDismiss(GiftChatMsg chatMsg);
}
