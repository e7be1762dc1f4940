/*
 * Shows a strategy page with a green title bar and status bar. When the app language is English,
 * the share image is swapped for an English one. A button returns to the main screen after calling
 * MainActivity.sGoDiscovery. initData uses mIvShare, so it depends on initView having found it
 * first.
 */
package com.elvetor.allchinabuy.ui.activity.union;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.ui.activity.main.MainActivity;
import com.elvetor.allchinabuy.util.resource.ResourceUtil;
import com.elvetor.module.core.LanguageManager;
import com.elvetor.module.core.base.SuperBuyBaseActivity;
import com.elvetor.module.core.utils.ClickUtils;

public class UnionStrategyActivity extends SuperBuyBaseActivity {

    private ImageView mIvShare;

    @Override
    protected int setView() {
        return R.layout.activity_union_strategy;
    }

    @Override
    protected void initView() {
        showTitleBar();
        mTitleBar.setTitleText(getResources().getString(R.string.union_strategy_titme));
        mTitleBar.setBackgroundColor(getResources().getColor(R.color.common_union_green));
        mTitleBar.setBackImage(ResourceUtil.getDrawable(R.drawable.svg_arrow_white_1));
        mTitleBar.setTitleTextColor(getResources().getColor(R.color.white));
        mIvShare = (ImageView) findViewById(R.id.iv_union_strategy_share);
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.tv_union_stroll_around).setOnClickListener(v -> {
            // The double-click guard keeps a fast second tap from starting MainActivity twice;
            // sGoDiscovery runs before the start.
            if (ClickUtils.isFastDoubleClick()) return;
            MainActivity.sGoDiscovery();
            startActivity(new Intent(this, MainActivity.class));
        });
    }

    @Override
    protected void initData() {
        // For other languages the image from the layout is kept unchanged.
        if (LanguageManager.isEnglish()){
            mIvShare.setImageDrawable(getResources().getDrawable(R.drawable.icon_union_strategy_share_en));
        }

    }

    @Override
    public int statusBarColor() {
        return R.color.common_union_green;
    }
}
