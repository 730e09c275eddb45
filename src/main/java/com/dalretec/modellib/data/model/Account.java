/*
 * Holds an account's gold count and income as Gson reads them; income stays a string, so nothing
 * here parses it into a number.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @messgae 账户
 */
public class Account implements Serializable {
    @SerializedName("gold")
    public int gold;
    /**
     * 积分 of the earnings role.
     */
    @SerializedName("income")
    public String income;

    public int getGold() {
        return gold;
    }

    public String getIncome() {
        return income;
    }
}
