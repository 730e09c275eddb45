/*
 * Builds the screen in onCreate in a fixed order: window feature, status bar style, the content
 * tree, view binding, then the subclass's initView and init, so both hooks can rely on bound views
 * and, with the bar, on the back and title views. The bar and the content share a vertical
 * LinearLayout. The back view reports clicks to this activity's onClick, so a subclass that
 * overrides onClick without calling super loses the back action.
 */
package com.dalretec.baselibs.base;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalretec.baselibs.utils.ScreenUtil;
import com.dalretec.baselibs.utils.StatusBarUtils;

/**
 * A screen without the window's action bar: its content (getContentView, else the layout getContentViewId) under an optional title bar whose
 * back view (android.R.id.home, shown by setBack) closes it and whose title (android.R.id.title) follows
 * setTitle; the views are bound, then initView and init run.
 */
public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener {
    /**
     * Read by StatusBarUtils: dark status bar text when true.
     */
    public boolean isStatusBarTextBlack = true;
    /**
     * Set in onCreate after the content is in place; released in onDestroy.
     */
    private Unbinder unbinder;
    /**
     * Stays null when showTitleBar returns false, since only the title bar branch creates it.
     */
    private TextView backView;
    private TextView titleView;

    /**
     * When non-null it wins over getContentViewId; it is called once, before the branch is chosen.
     */
    public View getContentView() {
        return null;
    }

    public abstract int getContentViewId();

    /**
     * False puts the content straight into the window with no bar.
     */
    protected boolean showTitleBar() {
        return true;
    }

    public abstract void initView();

    public abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any setContentView, which is why it runs before the content is built.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Reads isStatusBarTextBlack now, so a value changed later in initView or init does not
        // restyle the bar.
        StatusBarUtils.setStatusBarStyle(this);
        View content = getContentView();
        if (showTitleBar()) {
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            FrameLayout bar = new FrameLayout(this);
            backView = new TextView(this);
            backView.setId(android.R.id.home);
            backView.setText("〈");
            backView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            backView.setGravity(Gravity.CENTER);
            // dp2px uses the system density, so the padding is 16dp on each side.
            backView.setPadding(ScreenUtil.dp2px(16), 0, ScreenUtil.dp2px(16), 0);
            // Hidden until setBack.
            backView.setVisibility(View.GONE);
            titleView = new TextView(this);
            titleView.setId(android.R.id.title);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            bar.addView(backView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.START));
            bar.addView(titleView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            root.addView(bar, LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dp2px(48));
            // Inflating against root without attaching lets the layout's attributes resolve
            // against a LinearLayout; the params on the next line then replace its size.
            if (content == null) content = getLayoutInflater().inflate(getContentViewId(), root, false);
            // Height 0 with weight 1 gives the content all the height the 48dp bar leaves.
            root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
            setContentView(root);
        } else if (content != null) {
            setContentView(content);
        } else {
            setContentView(getContentViewId());
        }
        // Binding runs after setContentView so the annotated views already exist.
        unbinder = ButterKnife.bind(this);
        initView();
        init();
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // Activity.setTitle reaches the bar through this; the check covers screens without a bar.
        if (titleView != null) titleView.setText(title);
    }

    /**
     * Only for screens with the title bar, the one branch that creates backView.
     */
    public void setBack() {
        backView.setVisibility(View.VISIBLE);
        backView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Other views using this activity as their listener also arrive here and are ignored.
        if (v == backView) finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
