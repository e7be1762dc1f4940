/*
 * Builds one FIT_CENTER ImageView page per path in onCreate and keeps paths and pages as parallel
 * lists, so index i of one always matches index i of the other and the pager position. The page
 * change listener and each deletion call showPosition, which keeps the title counter in step with
 * the pager. A deletion removes the same index from both lists and publishes the remaining paths
 * as the result at once. It then rebuilds the adapter and the indicator from the shortened page
 * list.
 */
package com.elvetor.allchinabuy.ui.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.databinding.ActivityCommonImageScanBinding;
import com.elvetor.allchinabuy.imageloader.DdtImageLoader;
import com.elvetor.allchinabuy.ui.adapter.CommonViewPagerAdapter;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.module.core.base.BaseSwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows pictures full screen: key_path_list (paths or URLs), starting at key_current_path. With
 * key_can_delete the menu removes the picture on screen; the pictures left are the result
 * (RESULT_OK, key_path_list), and the screen closes when none is left. A customs document comes
 * with who requested it and the SPU of its reward goods, shown above the pictures.
 */
public class CommonImageScanActivity extends BaseSwipeBackActivity {

    private ActivityCommonImageScanBinding binding;
    /**
     * Paths from key_path_list, never null after onCreate. It shrinks with each deletion and is
     * the list handed back as the result.
     */
    private ArrayList<String> paths;
    /**
     * One view per entry of paths, at the same index. deleteCurrent must remove from both lists to
     * keep them aligned.
     */
    private final List<View> pages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCommonImageScanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setFinishView(binding.commonActionBar.getBackView());
        paths = getIntent().getStringArrayListExtra("key_path_list");
        if (paths == null) {
            paths = new ArrayList<>();
        }
        for (String path : paths) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            DdtImageLoader.loadImage(imageView, path, 0, 0, R.drawable.default_loading_img_m);
            pages.add(imageView);
        }
        binding.viewPager.setAdapter(new CommonViewPagerAdapter(pages));
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition();
            }
        });
        binding.circleIndicator.setViewPager(binding.viewPager);
        // indexOf gives -1 when key_current_path is missing or not in the list, and Math.max turns
        // that into the first page. For paths [a, b, c] with current path b, the pager opens on
        // index 1 without animation.
        binding.viewPager.setCurrentItem(Math.max(0, paths.indexOf(getIntent().getStringExtra("key_current_path"))), false);
        if (getIntent().getBooleanExtra("key_can_delete", false)) {
            binding.commonActionBar.setMenu2Text(getString(R.string.delete));
            binding.commonActionBar.setOnMenu2ClickListener(v -> deleteCurrent());
        }
        // Called directly so the title is set even when the pager stays on page 0 and no page
        // selection happens.
        showPosition();
        String requester = getIntent().getStringExtra("key_name_of_request_proof_of_customs_clearance");
        String spu = getIntent().getStringExtra("key_spu_of_request_proof_of_customs_clearance");
        // The requester line is added only when at least one of requester and SPU is given. Each
        // value is passed through StringUtil.toNotNull before formatting.
        if (!StringUtil.isEmpty(requester) || !StringUtil.isEmpty(spu)) {
            TextView line = new TextView(this);
            line.setText(getString(R.string.proof_of_customs_clearance_requester, StringUtil.toNotNull(requester), StringUtil.toNotNull(spu)));
            binding.llTop.addView(line);
        }
    }

    private void showPosition() {
        // The pager index is 0-based, so index 1 of 5 pictures shows as 2/5.
        binding.commonActionBar.setTitle((binding.viewPager.getCurrentItem() + 1) + "/" + paths.size());
    }

    private void deleteCurrent() {
        int current = binding.viewPager.getCurrentItem();
        // Removes by index, not by value, so duplicate paths are removed one at a time.
        paths.remove(current);
        pages.remove(current);
        // The result is set on every deletion, before the empty check, so the caller still gets
        // the empty list when the last picture goes.
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("key_path_list", paths));
        if (paths.isEmpty()) {
            finish();
            return;
        }
        // A new adapter is built from the shortened pages list instead of reusing the old one. The
        // indicator is then rebound to it.
        binding.viewPager.setAdapter(new CommonViewPagerAdapter(pages));
        // Stays on the same index, or steps back when the last picture was removed. With 3
        // pictures and index 2 deleted, min(2, 1) shows index 1, titled 2/2.
        binding.viewPager.setCurrentItem(Math.min(current, paths.size() - 1), false);
        binding.circleIndicator.setViewPager(binding.viewPager);
        showPosition();
    }
}
