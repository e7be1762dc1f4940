/*
 * ViewPager calls transformPage for each visible page as it scrolls, and the page's scale is set
 * from its distance to the centre.
 */
package com.elvetor.allchinabuy.ui.widget.viewpager_transformer;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Shrinks the pages beside the current one, so the current page stands out while swiping.
 */
public class ViewPagerTransformer implements ViewPager.PageTransformer {

    /**
     * Scale of a page one whole page away from the centre.
     */
    private static final float MIN_SCALE = 0.85f;

    public ViewPagerTransformer(Context context) {
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        // Example: position 0 gives 1, 0.5 gives 0.925 and 1 gives 0.85; past one page the max
        // keeps the scale at 0.85.
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position) * (1 - MIN_SCALE));
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
