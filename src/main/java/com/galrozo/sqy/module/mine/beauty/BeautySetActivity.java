/*
 * Gives the beauty-settings screen a back button and its title in initView, while init does
 * nothing.
 */
package com.galrozo.sqy.module.mine.beauty;

import android.view.View;

import com.dalretec.baselibs.base.BaseActivity;
import com.galrozo.sqy.R;

/**
 * 美颜设置
 */
public class BeautySetActivity extends BaseActivity {

    @Override
    public View getContentView() {
        return new View(this);
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initView() {
        setBack();
        setTitle(R.string.beauty_settings);
    }

    @Override
    public void init() {
    }
}
