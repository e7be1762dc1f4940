/*
 * Adapter of drawable resource ids, each bound to one ImageView that is the whole row, in list
 * order; a null list shows nothing.
 */
package com.elvetor.allchinabuy.ui.adapter.union;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

/**
 * Shows each drawable of the list as a full-width image, in list order.
 */
public class UnionAdvertiseAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<Integer> mImageList;

    public UnionAdvertiseAdapter(Context context, List<Integer> imageList) {
        mContext = context;
        mImageList = imageList;
    }

    @Override
    public int getCount() {
        // With a null list the count is 0, so the list view asks for no rows and getItem is not
        // reached.
        return mImageList == null ? 0 : mImageList.size();
    }

    @Override
    public Integer getItem(int position) {
        return mImageList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every row is a plain ImageView, so a recycled view can be cast directly.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(mContext);
            // AbsListView.LayoutParams because the image is a row of a list view. The width is
            // full; the height follows the image's proportions because adjustViewBounds is on.
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        imageView.setImageResource(getItem(position));
        return imageView;
    }
}
