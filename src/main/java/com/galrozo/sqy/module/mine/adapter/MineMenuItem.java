/*
 * Holds one immutable menu entry: a key, an icon resource id and a title, all set once in the
 * constructor and only read afterwards.
 */
package com.galrozo.sqy.module.mine.adapter;

/**
 * 我的页面菜单项; the key tells MineFragment.onMenuItemClick what to open.
 */
public class MineMenuItem {
    private final String key;
    /**
     * Drawable resource id, passed as it is to setImageResource by MineMenuAdapter.
     */
    private final int icon;
    private final String title;

    public MineMenuItem(String key, int icon, String title) {
        this.key = key;
        this.icon = icon;
        this.title = title;
    }

    public String getKey() {
        return key;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
