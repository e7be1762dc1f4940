/*
 * Shows the return rules under a title bar. Tapping the rules text opens the help page in a web
 * view; agreeing records the acceptance and closes the screen with RESULT_OK.
 */
package com.elvetor.allchinabuy.ui.activity.saleafter;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.model.config.UrlConfig;
import com.elvetor.allchinabuy.model.manager.jump.JumpManager;
import com.elvetor.allchinabuy.storage.prefer.CommonPrefer;
import com.elvetor.module.core.base.SuperBuyBaseActivity;

/**
 * Rules the user must accept before applying for a return or exchange. Agreeing is stored and
 * answered with RESULT_OK; backing out answers RESULT_CANCELED.
 */
public class ReturnGoodsNeedKnowActivity extends SuperBuyBaseActivity {

    @Override
    protected int setView() {
        return R.layout.activity_return_goods_need_know;
    }

    @Override
    protected void initView() {
        showTitleBar();
        mTitleBar.setTitleText(getString(R.string.return_goods_need_know));
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.tv_rules).setOnClickListener(v -> JumpManager.goWebView(this, UrlConfig.getApplyReturnGoodsHelpUrl(), false));
        findViewById(R.id.tv_agree).setOnClickListener(v -> {
            // The flag is stored before the result is set, so it is already true when the caller
            // sees RESULT_OK.
            CommonPrefer.getInstance().setBoolean("is_agree_return_goods_agreement", true);
            setResult(RESULT_OK);
            finish();
        });
    }

    /**
     * Nothing to load; the screen is static.
     */
    @Override
    protected void initData() {
    }
}
