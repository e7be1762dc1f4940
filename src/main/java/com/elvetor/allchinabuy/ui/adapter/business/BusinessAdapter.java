/*
 * Shows each stored view as a page. instantiateItem adds the view and returns it as the page key,
 * so identity decides isViewFromObject, and destroyItem removes it again so it can be re-added
 * when the page comes back.
 */
package com.elvetor.allchinabuy.ui.adapter.business;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pager over ready-made page views.
 */
public class BusinessAdapter extends PagerAdapter {
    private List<View> mViewList;

    public BusinessAdapter(List<View> viewList) {
        mViewList = viewList;
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViewList.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
