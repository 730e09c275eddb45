package com.dalretec.apppublicmodule.module.mine;

import android.view.View;

import com.dalretec.apppublicmodule.R;
import com.dalretec.baselibs.base.BaseActivity;

/**
 * 金币充值: the recharge screen. Payment is not part of this project, so it shows its title only.
 */
public class ChargeCoinActivity extends BaseActivity {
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
        setTitle(R.string.charge_coin);
    }

    @Override
    public void init() {
    }
}
