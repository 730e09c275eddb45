package com.galrozo.sqy;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * The main screen: its container holds the app's pages.
 */
public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
