/*
 * Shows a horizontally paged list of photos passed in as a JSON string extra, and keeps a
 * "current/total" counter in the title in step with swiping. initView reads the intent, parses the
 * list into the adapter, and attaches a pager snap helper so each swipe settles on one photo. It
 * then scrolls to the starting index and registers a scroll listener that writes the visible index
 * into the shared position field and the title. The back view finishes the activity.
 */
package com.galrozo.sqy.module.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrozo.sqy.R;
import com.galrozo.sqy.module.blogs.VerticalRecyclerView;
import com.galrozo.sqy.module.mine.adapter.PhotoPreviewAdapter;
import com.dalretec.baselibs.base.BaseActivity;
import com.dalretec.baselibs.utils.JsonUtil;
import com.dalretec.baselibs.utils.StatusBarUtils;
import com.dalretec.modellib.data.model.PhotoItem;

import java.util.List;

/**
 * Desc  图片查看
 */

public class PhotoViewActivity extends BaseActivity {

    @BindView(R.id.tv_title_back)
    TextView tv_title_back;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.tv_report)
    TextView tv_report;
    @BindView(R.id.recyclerView)
    VerticalRecyclerView recyclerView;
    private PhotoPreviewAdapter adapter;
    private int position;
    String dataJson ;

    @Override
    public int getContentViewId() {
        // The flag is cleared before StatusBarUtils applies the style, so the style call sees
        // light status bar text.
        isStatusBarTextBlack = false;
        StatusBarUtils.setStatusBarStyle(this);
        return R.layout.activity_photo_view;
    }

    @Override
    protected boolean showTitleBar() {
        return false;
    }

    @Override
    public void initView() {
        adapter = new PhotoPreviewAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        dataJson = getIntent().getStringExtra("dataList");
        // With a missing or empty "dataList" extra this returns before the layout manager and
        // adapter are attached, so the list stays empty and the title counter never updates.
        if (TextUtils.isEmpty(dataJson))return;
        position = getIntent().getIntExtra("position",0);
        boolean isMe = getIntent().getBooleanExtra("isMe",false);
        List<PhotoItem> photos = JsonUtil.parseArray(dataJson,PhotoItem.class);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter.setNewData(photos);
        recyclerView.setAdapter(adapter);
        // snap one page per swipe
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        // With "isMe" true the incoming position is shifted down by one; for example position 3
        // opens index 2, while with "isMe" false it opens index 3.
        if (isMe) {
            recyclerView.scrollToPosition(position-1);
        }else {
            recyclerView.scrollToPosition(position);
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int itemCount;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only a fully visible item counts; mid-swipe no item is completely visible and
                // the call returns a negative value, so the early return keeps the previous title.
                int position = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                if (position < 0) {
                    return;
                }
                PhotoViewActivity.this.position = position;
                itemCount = linearLayoutManager.getItemCount();
                // The title is one-based over the total, so index 0 of 5 photos reads "1/5".
                tv_title_name.setText(String.format("%s/%s",PhotoViewActivity.this.position+1,itemCount));
            }
        });
    }

    @Override
    public void init() {

    }

    @OnClick({R.id.tv_title_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_title_back) {
            finish();
        }
    }
}
