/*
 * Confirmation screen shown after a transshipment submission. initView shows the title bar with
 * the success text and wires the one button, which opens MainActivity, calls MainActivity.sGoMine
 * and closes this screen; initData and initEvent do nothing.
 */
package com.elvetor.allchinabuy.ui.activity.warehouse;

import android.content.Intent;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.ui.activity.main.MainActivity;
import com.elvetor.allchinabuy.util.resource.ResourceUtil;
import com.elvetor.module.core.base.SuperBuyBaseActivity;

public class CustomizedLogisticsSuccessActivity extends SuperBuyBaseActivity {
    @Override
    protected int setView() {
        return R.layout.activity_customized_logistics_submit_success;
    }

    @Override
    protected void initView() {
        showTitleBar();
        mTitleBar.setTitleText(ResourceUtil.getString(R.string.tranship_commit_success));
        findViewById(R.id.btn_go_back).setOnClickListener(v -> {
            startActivity(new Intent(CustomizedLogisticsSuccessActivity.this, MainActivity.class));
            MainActivity.sGoMine();
            // finish() removes this screen from the back stack, so pressing Back in MainActivity
            // does not return to the success page.
            finish();
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }
}
