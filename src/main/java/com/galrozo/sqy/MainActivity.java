package com.galrozo.sqy;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.galrozo.sqy.module.mine.MineFragment;

/**
 * The main screen: its container holds the app's pages.
 */
public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        MineFragment mine = new MineFragment();
        // Added hidden, then shown as a selected page is: showing it loads its data.
        getSupportFragmentManager().beginTransaction().add(R.id.main_container, mine).hide(mine).show(mine).commit();
    }
}
