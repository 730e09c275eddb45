/*
 * Binds each MineMenuItem to one item_mine_menu row, putting the item's icon resource into iv_icon
 * and its title into tv_title.
 */
package com.galrozo.sqy.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrozo.sqy.R;

/**
 * 我的页面菜单：图标和标题
 */
public class MineMenuAdapter extends BaseQuickAdapter<MineMenuItem, BaseViewHolder> {

    public MineMenuAdapter() {
        super(R.layout.item_mine_menu);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineMenuItem item) {
        helper.setImageResource(R.id.iv_icon, item.getIcon()).setText(R.id.tv_title, item.getTitle());
    }
}
