package com.dalretec.modellib.biz;

import com.dalretec.modellib.data.model.Account;

/**
 * The account as AccountBiz.getAccount last fetched it, with the gold the gift shop spends.
 */
public class AccountApi {
    private static Account account = new Account();

    public static Account getAccount() {
        return account;
    }

    static void setAccount(Account account) {
        AccountApi.account = account;
    }

    public static void setGold(int gold) {
        account.gold = gold;
    }
}
