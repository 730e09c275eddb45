/*
 * Binds each PhotoItem to an item_photo_preview page by handing the item's url and the page's
 * iv_photo view to ImageLoadUtil's round-image loader, with the third argument fixed at 0.
 */
package com.galrozo.sqy.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalretec.baselibs.utils.ImageLoadUtil;
import com.dalretec.modellib.data.model.PhotoItem;
import com.galrozo.sqy.R;

/**
 * 图片预览：one photo per page
 */
public class PhotoPreviewAdapter extends BaseQuickAdapter<PhotoItem, BaseViewHolder> {

    public PhotoPreviewAdapter() {
        super(R.layout.item_photo_preview);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoItem item) {
        ImageLoadUtil.getInstance().loadRoundImage(item.url, helper.getView(R.id.iv_photo), 0);
    }
}
