/*
 * Supplies each list entry as a ready-made page. instantiateItem attaches the stored view to the
 * container and returns that same view as the page key, which is why identity decides
 * isViewFromObject, and destroyItem detaches it so it can be added again later.
 */
package com.elvetor.allchinabuy.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of views, one page per view.
 */
public class CommonViewPagerAdapter extends PagerAdapter {

    private final List<View> mViews;

    public CommonViewPagerAdapter(List<View> views) {
        mViews = views;
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mViews.get(position);
        // A view that already has a parent cannot be added, so a view must appear at most once in
        // the list.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
