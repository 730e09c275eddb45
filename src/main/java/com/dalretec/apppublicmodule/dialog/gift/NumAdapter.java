/*
 * Shows one row per preset gift quantity, with the title in tv_num and the description in tv_desc.
 * Click handling is left to whoever registers a listener on the adapter.
 */
package com.dalretec.apppublicmodule.dialog.gift;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalretec.apppublicmodule.R;
import com.dalretec.modellib.data.model.gift.GiftNumInfo;

/**
 * One row per preset quantity: its title and its words.
 */
public class NumAdapter extends BaseQuickAdapter<GiftNumInfo, BaseViewHolder> {
    public NumAdapter() {
        super(R.layout.item_gift_num);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftNumInfo item) {
        // Both texts are set as they are, with no formatting.
        helper.setText(R.id.tv_num, item.title).setText(R.id.tv_desc, item.desc);
    }
}
