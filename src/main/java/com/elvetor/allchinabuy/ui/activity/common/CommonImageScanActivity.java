package com.elvetor.allchinabuy.ui.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.databinding.ActivityCommonImageScanBinding;
import com.elvetor.allchinabuy.imageloader.DdtImageLoader;
import com.elvetor.module.core.base.BaseSwipeBackActivity;

import java.util.ArrayList;

/**
 * Shows pictures full screen: key_path_list (paths or URLs), starting at key_current_path. With
 * key_can_delete the menu removes the picture on screen; the pictures left are the result
 * (RESULT_OK, key_path_list), and the screen closes when none is left.
 */
public class CommonImageScanActivity extends BaseSwipeBackActivity {

    private ActivityCommonImageScanBinding binding;
    private ArrayList<String> paths;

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
        binding.viewPager.setAdapter(new ImagePagerAdapter());
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition();
            }
        });
        binding.circleIndicator.setViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(Math.max(0, paths.indexOf(getIntent().getStringExtra("key_current_path"))), false);
        if (getIntent().getBooleanExtra("key_can_delete", false)) {
            binding.commonActionBar.setMenu2Text(getString(R.string.delete));
            binding.commonActionBar.setOnMenu2ClickListener(v -> deleteCurrent());
        }
        showPosition();
    }

    private void showPosition() {
        binding.commonActionBar.setTitle((binding.viewPager.getCurrentItem() + 1) + "/" + paths.size());
    }

    private void deleteCurrent() {
        paths.remove(binding.viewPager.getCurrentItem());
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("key_path_list", paths));
        if (paths.isEmpty()) {
            finish();
            return;
        }
        binding.viewPager.getAdapter().notifyDataSetChanged();
        binding.circleIndicator.setViewPager(binding.viewPager);
        showPosition();
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setTag(paths.get(position));
            DdtImageLoader.loadImage(imageView, paths.get(position), 0, 0, R.drawable.default_loading_img_m);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // After a deletion every page is made again from the list that is left.
            return POSITION_NONE;
        }
    }
}
