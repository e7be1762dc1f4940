/*
 * Sets a ListView's layout height to the summed measured height of every adapter row plus the
 * dividers between rows.
 */
package com.elvetor.allchinabuy.secondhand.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ListViewUtils {
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        try {
            ListAdapter listAdapter = listView.getAdapter();
            // With no adapter there is nothing to measure, so the current height is left
            // untouched.
            if (listAdapter == null) {
                return;
            }
            int height = 0;
            int count = listAdapter.getCount();
            for (int i = 0; i < count; i++) {
                // Each row is built fresh (null convertView) and measured with UNSPECIFIED, so it
                // reports its natural height.
                View listItem = listAdapter.getView(i, null, listView);
                listItem.measure(View.MeasureSpec.UNSPECIFIED,
                        View.MeasureSpec.UNSPECIFIED);
                height += listItem.getMeasuredHeight();
            }

            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // Dividers sit only between rows: 3 rows of 40px with a 2px divider give 120 + 2*2 =
            // 124, and max(...,0) keeps an empty adapter at 0.
            params.height = height
                    + (listView.getDividerHeight() * Math.max(listAdapter.getCount() - 1, 0));
            listView.setLayoutParams(params);
        } catch (Exception e) {
        }
    }
}
