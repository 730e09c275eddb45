/*
 * Gives BaseActivity a blank View and layout id 0, calls setBack and sets the about title in
 * initView, and does nothing in init.
 */
package com.galrozo.sqy.module.mine;

import android.view.View;

import com.dalretec.baselibs.base.BaseActivity;
import com.galrozo.sqy.R;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity {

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
        setTitle(R.string.about);
    }

    @Override
    public void init() {
    }
}
