/*
 * Holds a count with its title and description, all filled by the single constructor.
 */
package com.dalretec.modellib.data.model.gift;

/**
 * 礼物数量选项
 */
public class GiftNumInfo {
    public int num;
    public String title;
    public String desc;

    public GiftNumInfo(int num, String title, String desc) {
        this.num = num;
        this.title = title;
        this.desc = desc;
    }
}
