/*
 * Quantity picker shown by GiftShopDialog as a list of fixed presets anchored to the bottom end.
 * Tapping an entry reports result code 2 with its quantity in the "data" extra and closes the
 * dialog. Every dismissal, including the one after a tap, then reports code 3, so the caller can
 * clear its button highlight.
 */
package com.dalretec.apppublicmodule.dialog.gift;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalretec.apppublicmodule.R;
import com.dalretec.apppublicmodule.R2;
import com.dalretec.baselibs.base.BaseDialogFragment;
import com.dalretec.baselibs.utils.ScreenUtil;
import com.dalretec.modellib.data.model.gift.GiftNumInfo;

import java.util.ArrayList;
import java.util.List;

public class GiftShopNumDialog extends BaseDialogFragment implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R2.id.rv_list)
    RecyclerView rv_list;

    private NumAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_gift_shop_num;
    }

    @Override
    protected int getDialogWidth() {
        return ScreenUtil.dp2px(220);
    }

    @Override
    protected int getDialogHeight() {
        return 0;
    }

    @Override
    protected int getGravity() {
        return Gravity.END | Gravity.BOTTOM;
    }

    @Override
    protected void init() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_list.setLayoutManager(manager);
        adapter = new NumAdapter();
        adapter.setOnItemClickListener(this);
        rv_list.setNestedScrollingEnabled(false);
        rv_list.setAdapter(adapter);
        List<GiftNumInfo> list = buildNumList();
        adapter.setNewData(list);
    }

    /**
     * The first entry carries -1, which the caller treats as a request for free input. The rest
     * are preset quantities in descending order down to 1, each with a label and a secondary text
     * that may be empty.
     */
    private List<GiftNumInfo> buildNumList() {
        List<GiftNumInfo> list = new ArrayList<>();
        list.add(new GiftNumInfo(-1, "其他数量", "输入数量"));
        list.add(new GiftNumInfo(9999, "送9999个", "天长地久"));
        list.add(new GiftNumInfo(3344, "送3344个", "生生世世"));
        list.add(new GiftNumInfo(1314, "送1314个", "一生一世"));
        list.add(new GiftNumInfo(520, "送520个", "我爱你"));
        list.add(new GiftNumInfo(188, "送188个", "要抱抱"));
        list.add(new GiftNumInfo(66, "送66个", ""));
        list.add(new GiftNumInfo(30, "送30个", ""));
        list.add(new GiftNumInfo(10, "送10个", ""));
        list.add(new GiftNumInfo(1, "送1个", ""));
        return list;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter != null) {
            GiftNumInfo info = (GiftNumInfo) adapter.getData().get(position);
            // dismiss() runs onDismiss, so the caller gets code 3 right after this code 2.
            resultListener.onDialogResult(2, new Intent().putExtra("data", info.num));
            dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (resultListener != null) {
            Intent intent = new Intent();
            // The intent is empty but not null, so the caller's null check lets code 3 through.
            resultListener.onDialogResult(3, intent);
        }
    }
}
