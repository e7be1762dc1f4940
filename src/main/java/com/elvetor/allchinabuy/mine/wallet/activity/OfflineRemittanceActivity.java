/*
 * Shows offline remittance instructions for one of two ways, overseas transfer or a Chinese bank
 * account, chosen by an int extra. onCreate reads the way, and initView inflates the matching
 * ViewStub, sets the title and wires the fill-in button that opens RemittanceFillInfoActivity for
 * a result. For the Chinese bank way, the button stays disabled until getChineseBank loads the
 * first bank entry from the server into three text views. A scroll listener fades the action bar
 * from transparent to an opaque dark color as the content scrolls. When the fill-in screen returns
 * RESULT_OK, this screen passes RESULT_OK up and finishes.
 */
package com.elvetor.allchinabuy.mine.wallet.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.api.UserApi;
import com.elvetor.allchinabuy.http.bean.user.ChineseBankBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.android.DeviceUtil;
import com.elvetor.allchinabuy.util.android.ScreenUtils;
import com.elvetor.allchinabuy.util.resource.ResourceUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.dotdotlibrary.view.scrollview.ObservableVerticalScrollView;
import com.elvetor.module.core.LanguageManager;
import com.elvetor.module.core.ui.dialog.LoadingDialog;
import com.elvetor.module.core.ui.widget.CommonActionBar;
import com.elvetor.module.core.ui.widget.swipebacklayout.app.SwipeBackActivity;

import java.util.List;

public class OfflineRemittanceActivity extends SwipeBackActivity  {

    /**
     * Intent extra key holding OVERSEAS or CHINESE_BANK. It is read here and forwarded unchanged
     * to the fill-in screen.
     */
    public static final String OFFLINE_REMITTANCE_WAY = "offline_remittance_way";
    public static final int OVERSEAS = 0;
    public static final int CHINESE_BANK = 1;

    private int rechargeWay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_remittance);
        // A caller that sets no extra gets the overseas layout, because OVERSEAS is the default.
        rechargeWay = getIntent().getIntExtra(OFFLINE_REMITTANCE_WAY, OVERSEAS);
        initView();
    }

    /**
     * Sends the request only for the Chinese bank way. The loading dialog is shown before the call
     * and dismissed in both callbacks, so it never stays up after a reply.
     */
    private void getChineseBank(TextView tvBankName, TextView tvAccountName, TextView tvAccountNum, Button btnGoFill) {
        if (rechargeWay == CHINESE_BANK) {
            LoadingDialog loadingDialog = new LoadingDialog(this);
            loadingDialog.show();
            UserApi.getChineseBank(new HttpBaseResponseCallback<List<ChineseBankBean>>() {
                                       @Override
                                       public void onSuccess(List<ChineseBankBean> response) {
                                           loadingDialog.dismiss();
                                           // Only the first entry is used. An empty list or a null
                                           // first entry leaves the texts as laid out and the
                                           // button disabled.
                                           if (ArrayUtil.hasData(response)) {
                                               ChineseBankBean bankBean = response.get(0);
                                               if (bankBean != null) {
                                                   tvBankName.setText(bankBean.bankName);
                                                   tvAccountName.setText(bankBean.accountName);
                                                   tvAccountNum.setText(bankBean.account);

                                                   // Enabling the button only here means the user
                                                   // cannot reach the fill-in screen before the account
                                                   // details are shown.
                                                   btnGoFill.setEnabled(true);
                                               }
                                           }
                                       }

                                       @Override
                                       public void onError(String error, int code) {
                                           loadingDialog.dismiss();

                                           // On error the button stays disabled, so the fill-in
                                           // screen cannot be opened from this state.
                                           ToastUtil.showInCenter(error);
                                       }
                                   }
                    , OfflineRemittanceActivity.class);
        }
    }

    @Override
    public int statusBarColor() {
        return R.color.transparent;
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    /**
     * Last background alpha computed from the scroll offset, in the range 0 to 255.
     */
    private float alpha;
    private CommonActionBar mCommonActionBar;

    private void initView() {
        mCommonActionBar = findViewById(R.id.actionbar);
        mCommonActionBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToFinishActivity();
            }
        });
        mCommonActionBar.setBackgroundColor(ResourceUtil.getColor(R.color.transparent));
        // With a transparent status bar, the bar's height becomes status bar height plus 38dp so
        // its content sits below the status bar.
        if (DeviceUtil.isOver4_4()) {
            int statusBarHeight = ScreenUtils.getStatusHeight(this);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    statusBarHeight + ScreenUtils.dip2px(getApplicationContext(), 38));
            mCommonActionBar.setLayoutParams(layoutParams);
        }

        // Fade the action bar background in while the content scrolls
        ObservableVerticalScrollView scrollView = (ObservableVerticalScrollView) findViewById(R.id.scroll_view);
        scrollView.setOnScrollListener(scrollY -> {
            if (scrollY > 0) {
                // Alpha grows linearly over the first dm290 pixels of scroll. Example: if dm290 is
                // 580 px and scrollY is 145, alpha is 145/580*255 = 63.75, cast to 63.
                if (scrollY <= getResources().getDimensionPixelOffset(R.dimen.dm290)) {
                    alpha = (float)scrollY / getResources().getDimensionPixelOffset(R.dimen.dm290) * 255;
                    mCommonActionBar.setBackgroundColor(Color.argb((int) alpha, 20, 35, 60));
                } else {
                    mCommonActionBar.setBackgroundColor(Color.argb(255, 20, 35, 60));
                }
            } else {
                // A zero or negative offset, as at the top, restores the fully transparent bar.
                mCommonActionBar.setBackgroundColor(ResourceUtil.getColor(R.color.transparent));
            }
        });

        Button btnGoFill = null;
        if (rechargeWay == OVERSEAS) {
            mCommonActionBar.setTitle(R.string.rechare_offline_overseas_title);

            // Only the stub for the chosen way is inflated, and its views are looked up after
            // inflate because they live in the stub's layout. Both layouts supply
            // btn_remittance_goto_fill.
            ViewStub stubOverseasRemittance = (ViewStub) findViewById(R.id.view_stub_overseas_remittance);
            stubOverseasRemittance.inflate();
            TextView tvRemindTxt = (TextView) findViewById(R.id.tv_remind);
            btnGoFill = (Button) findViewById(R.id.btn_remittance_goto_fill);
            tvRemindTxt.setText(getString(R.string.rechare_offline_overseas_remittance_remind));
        } else if (rechargeWay == CHINESE_BANK) {
            mCommonActionBar.setTitle(R.string.rechare_offline_chinese_bank_title);
            if (LanguageManager.isEnglish()) {
                mCommonActionBar.setTitleSize(R.dimen.dm24);
            }

            ViewStub stubChineseBanckRemittance = (ViewStub) findViewById(R.id.view_stub_chinese_banck_remittance);
            stubChineseBanckRemittance.inflate();

            TextView tvBankName = (TextView) findViewById(R.id.tv_bank_name);
            TextView tvAccountName = (TextView) findViewById(R.id.tv_account_name);
            TextView tvAccountNum = (TextView) findViewById(R.id.tv_account_num);
            btnGoFill = (Button) findViewById(R.id.btn_remittance_goto_fill);
            // Kept disabled until getChineseBank fills in the account details.
            btnGoFill.setEnabled(false);

            getChineseBank(tvBankName, tvAccountName, tvAccountNum, btnGoFill);
        }

        btnGoFill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OfflineRemittanceActivity.this, RemittanceFillInfoActivity.class);
                // The way is passed on so the fill-in screen knows which remittance it records.
                intent.putExtra(OFFLINE_REMITTANCE_WAY,rechargeWay);
                // Request code 0 is the one matched in onActivityResult below.
                startActivityForResult(intent, 0);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passing RESULT_OK on lets the screen that opened this one also see a completed
        // remittance.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
