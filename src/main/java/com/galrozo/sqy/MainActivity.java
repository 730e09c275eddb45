package com.galrozo.sqy;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.dalretec.modellib.biz.UserApi;
import com.dalretec.modellib.data.model.Settings;
import com.galrozo.sqy.module.mine.MineFragment;

/**
 * The main screen: its container holds the app's pages.
 */
public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Settings settings = UserApi.getSettings();
        if (UserApi.getCurrentUser() == null && settings != null) {
            // a one-tap login stores no user info: the page reads it, so it is fetched first
            UserApi.requestUserInfo(settings.getUserId()).subscribe((user, error) -> showMine());
        } else {
            showMine();
        }
    }

    private void showMine() {
        MineFragment mine = new MineFragment();
        // Added hidden, then shown as a selected page is: showing it loads its data.
        getSupportFragmentManager().beginTransaction().add(R.id.main_container, mine).hide(mine).show(mine).commit();
    }
}
