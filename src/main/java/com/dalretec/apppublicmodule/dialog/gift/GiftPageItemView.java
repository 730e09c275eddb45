/*
 * Shows one page of gifts as a four-column grid. setData stores the page index and replaces the
 * list. A tap first reports the gift, this page's index and its position to the SelectListener,
 * then highlights that cell. The owner can undo a highlight with clearSelection, which only acts
 * when the given index is the one highlighted.
 */
package com.dalretec.apppublicmodule.dialog.gift;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalretec.apppublicmodule.R;
import com.dalretec.baselibs.utils.ImageLoader;
import com.dalretec.modellib.data.model.gift.Gift;

import java.util.List;

/**
 * One page of the gift shop: its group's gifts in a grid of four columns. A tap highlights the
 * gift and reports it with this page's index.
 */
public class GiftPageItemView extends RecyclerView {
    private final GiftAdapter adapter = new GiftAdapter();
    private SelectListener selectListener;
    /**
     * Set by setData and passed back with each selection, so the owner can tell pages apart.
     */
    private int pageIndex;

    public interface SelectListener {
        void onGiftSelected(Gift gift, int pageIndex, int itemIndex);
    }

    public GiftPageItemView(Context context) {
        super(context);
        setLayoutManager(new GridLayoutManager(context, 4));
        setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            // The listener is called before the highlight changes, and only if one has been set.
            if (selectListener != null) selectListener.onGiftSelected(adapter.getData().get(position), pageIndex, position);
            // Only one cell per page is highlighted; notifyDataSetChanged rebinds every row, so
            // the old cell drops its state.
            adapter.selected = position;
            adapter.notifyDataSetChanged();
        });
    }

    public void setData(List<Gift> gifts, int pageIndex) {
        this.pageIndex = pageIndex;
        adapter.setNewData(gifts);
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Clears only a matching highlight. With cell 2 selected, clearSelection(5) does nothing and
     * clearSelection(2) clears it.
     */
    public void clearSelection(int itemIndex) {
        if (adapter.selected != itemIndex) return;
        adapter.selected = -1;
        adapter.notifyDataSetChanged();
    }

    private static class GiftAdapter extends BaseQuickAdapter<Gift, BaseViewHolder> {
        /**
         * -1 means no cell is highlighted.
         */
        int selected = -1;

        GiftAdapter() {
            super(R.layout.item_gift);
        }

        @Override
        protected void convert(BaseViewHolder helper, Gift item) {
            helper.setText(R.id.tv_name, item.name).setText(R.id.tv_price, String.valueOf(item.price));
            // Each bind compares the row's adapter position with selected, so the highlight
            // follows whatever rebind happens.
            helper.itemView.setSelected(helper.getAdapterPosition() == selected);
            ImageLoader.getInstance().load(item.icon, helper.getView(R.id.iv_icon), ImageView.ScaleType.CENTER_INSIDE);
        }
    }
}
