/*
 * Uses the views themselves as page keys: instantiateItem adds the view at a position and returns
 * it, isViewFromObject matches by identity, and destroyItem removes that same view.
 */
package com.dalretec.baselibs.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages that are ready-made views, with their titles.
 */
public class ViewPagerAdapter extends PagerAdapter {
    private List<View> views = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public void setViews(List<View> views, List<String> titles) {
        // The lists are kept by reference; later changes to them reach the pager only after
        // another notifyDataSetChanged.
        this.views = views;
        this.titles = titles;
        notifyDataSetChanged();
    }

    public List<View> getViews() {
        return views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A view can have one parent, so each view may appear once in the list.
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles may be null or shorter than the views: with 3 views and 2 titles, page 2 has a
        // null title.
        return titles == null || position >= titles.size() ? null : titles.get(position);
    }
}
