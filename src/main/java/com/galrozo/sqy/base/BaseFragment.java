/*
 * initialized makes init run once per view: lazyInit sets it before calling init, and
 * onDestroyView clears it, so a recreated view runs init again. onCreateView, onResume and
 * onHiddenChanged each call lazyInit under their own condition.
 */
package com.galrozo.sqy.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Inflates getContentView or getContentViewId, binds it with ButterKnife, then runs initView and
 * init. A lazy fragment runs init only when it is first resumed while shown.
 */
public abstract class BaseFragment extends Fragment {
    private Unbinder unbinder;
    private boolean initialized;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getContentView();
        // A non-null getContentView wins, and in that case getContentViewId is never read.
        if (view == null) view = inflater.inflate(getContentViewId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        // initView always runs before init, so init can rely on views that are already bound.
        if (!isLazyLoad()) lazyInit();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) lazyInit();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // getView is null before onCreateView and after onDestroyView, so a show outside that
        // window runs nothing.
        if (!hidden && getView() != null) lazyInit();
    }

    private void lazyInit() {
        if (initialized) return;
        initialized = true;
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) unbinder.unbind();
        initialized = false;
    }

    protected boolean isLazyLoad() {
        return true;
    }

    public abstract View getContentView();

    public abstract int getContentViewId();

    public abstract void init();

    public abstract void initView();
}
