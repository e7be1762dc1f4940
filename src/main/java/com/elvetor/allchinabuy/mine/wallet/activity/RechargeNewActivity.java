/*
 * Recharge screen where the user enters an amount in RMB or USD, sees it converted with the USD
 * rate passed in by the caller, and starts a recharge. onCreate requires a positive rate. initView
 * then wires the amount field and two check boxes that act as a one-of-two currency choice, and
 * getDataFromServer issues two requests: the offline remittance methods list and a tip text shown
 * in USD mode. Tapping recharge converts USD input to RMB, asks the server for a trade number and
 * opens PayActivity with it. Two specific error codes lead to email verification or binding
 * screens instead of a toast.
 */
package com.elvetor.allchinabuy.mine.wallet.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.base.Config;
import com.elvetor.allchinabuy.http.api.PayApi;
import com.elvetor.allchinabuy.http.bean.pay.RechargePhpResBean;
import com.elvetor.allchinabuy.http.bean.pay.RemittanceTransferBean;
import com.elvetor.allchinabuy.http.callback.BaseHttpResponse;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.http.callback.HttpCallback;
import com.elvetor.allchinabuy.mine.personal.activity.BindingEmailActivity;
import com.elvetor.allchinabuy.mine.personal.activity.EmailManageActivity;
import com.elvetor.allchinabuy.mine.wallet.adapter.MethodAdapter;
import com.elvetor.allchinabuy.pay.activity.PayActivity;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.NumberUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.allchinabuy.utils.EditTextUtils;
import com.elvetor.module.core.ui.dialog.DialogUtil;
import com.elvetor.module.core.ui.dialog.LoadingDialog;
import com.elvetor.module.core.ui.widget.CommonActionBar;
import com.elvetor.module.core.ui.widget.swipebacklayout.app.SwipeBackActivity;
import com.elvetor.module.core.utils.DataUtils;
import com.superbuy.widget.LoadingLayout;
import com.superbuy.widget.flowlayout.TagFlowLayout;

import java.util.Collections;

import okhttp3.Request;

public class RechargeNewActivity extends SwipeBackActivity implements View.OnClickListener {

    private EditText editRechargeMoney;

    private RemittanceTransferBean mRemittanceTransferBean;
    private TagFlowLayout tflOfflineMethod;

    private TextView tvChangeResult;
    /**
     * RMB per one USD as the code uses it: RMB = USD * rateUSD and USD = RMB / rateUSD. It is
     * parsed from a string extra and is 0 when that is missing or unparsable.
     */
    private double rateUSD;
    private CheckBox ckCn;
    private CheckBox ckEn;
    public static final String USD_RATE = "USD_RATE";
    /**
     * Request code matched in onActivityResult. A RESULT_OK under it closes this screen.
     */
    public static final int REQUEST_OK = 0;
    private LoadingDialog mLoadingDialog;

    private RelativeLayout relTip;
    private TextView tvTip;
    /**
     * Tip text from getTipInfo. It is null until a non-empty text arrives, and it decides whether
     * the tip shows when USD is selected.
     */
    private String dollarTip;
    private TextView mTvOffLine;
    public static final String PAY_INSUFFICIENT = "pay_insufficient";
    /**
     * Holds -1 when the PAY_INSUFFICIENT extra is absent. Any other value is copied to
     * Config.payRecodeStr before payment opens.
     */
    private int payInsufficent;
    private LoadingLayout mLoadingLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);

        rateUSD = NumberUtil.parseToDouble(getIntent().getStringExtra(USD_RATE), 0);
        payInsufficent = getIntent().getIntExtra(PAY_INSUFFICIENT, -1);

        // A positive rate is required because change divides by it. Otherwise the screen shows a
        // toast and closes before any listener or request is set up.
        if (rateUSD > 0) {
            mLoadingDialog = new LoadingDialog(RechargeNewActivity.this);
            initView();
            getDataFromServer();
        } else {
            ToastUtil.show(R.string.data_error);
            finish();
        }
    }

    @Override
    public String getTCEventString() {
        // Fixed event label for this screen.
        return "充值";
    }

    /**
     * Adds nothing beyond the base class; requests in flight are tagged with this class when they
     * are sent.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void getDataFromServer() {
        getRemittanceMethod();
        getTipInfo();
    }

    private void initView() {
        final CommonActionBar mCommonActionBar = findViewById(R.id.actionbar);
        mCommonActionBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToFinishActivity();
            }
        });
        mLoadingLayout = findViewById(R.id.loading_layout);
        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reload tap repeats both server loads, the methods list and the tip text.
                getDataFromServer();
            }
        });
        relTip = findViewById(R.id.rel_tip);
        tvTip = findViewById(R.id.tv_tip);
        ckCn = findViewById(R.id.ck_recharge_cn);
        ckEn = findViewById(R.id.ck_recharge_en);
        editRechargeMoney = findViewById(R.id.edit_recharge);
        // The money filter is given 99999.99 as its upper bound for the amount field.
        EditTextUtils.setEditMoneyFilter(editRechargeMoney, 99999.99);
        tvChangeResult = findViewById(R.id.tv_change_result);
        final TextView tvRecharge = findViewById(R.id.tv_recharge);
        tvRecharge.setOnClickListener(this);
        editRechargeMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text enables recharge and shows the conversion. Empty text disables it
                // and shows the zero placeholder through setNull.
                if (s.length() > 0) {
                    tvChangeResult.setText(change(s.toString()));
                    tvRecharge.setEnabled(true);
                    tvRecharge.setTextColor(getResources().getColor(R.color.white));
                } else {
                    setNull();
                    tvRecharge.setEnabled(false);
                    tvRecharge.setTextColor(getResources().getColor(R.color.white_7f));
                }
            }
        });

        ckCn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each box's listener sets the other to the opposite state, so they form a pair.
                // Tapping ckCn on: ckEn turns off, and its listener calls ckCn.setChecked(true),
                // which is already true and so fires nothing more. The pair settles with one box
                // checked.
                ckEn.setChecked(!isChecked);
                ckCn.setTextColor(ckCn.isChecked() ? getResources().getColor(R.color.white) :
                        getResources().getColor(R.color.txt_blue));
                ckEn.setTextColor(ckEn.isChecked() ? getResources().getColor(R.color.white) :
                        getResources().getColor(R.color.txt_blue));
                if (!StringUtil.isEmpty(editRechargeMoney.getText().toString())) {
                    tvChangeResult.setText(change(editRechargeMoney.getText().toString()));
                } else {
                    setNull();
                }
                // When the user taps a box, the other listener runs fully inside this one, and the
                // outer listener's last line decides the tip. Tapping ckCn ends here with the tip
                // hidden. Tapping ckEn ends at its own line with the tip shown only if dollarTip
                // is set.
                relTip.setVisibility(View.GONE);
            }
        });
        ckEn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ckCn.setChecked(!isChecked);
                ckCn.setTextColor(ckCn.isChecked() ? getResources().getColor(R.color.white) :
                        getResources().getColor(R.color.txt_blue));
                ckEn.setTextColor(ckEn.isChecked() ? getResources().getColor(R.color.white) :
                        getResources().getColor(R.color.txt_blue));
                if (!StringUtil.isEmpty(editRechargeMoney.getText().toString())) {
                    tvChangeResult.setText(change(editRechargeMoney.getText().toString()));
                } else {
                    setNull();
                }
                relTip.setVisibility(StringUtil.isEmpty(dollarTip) ? View.GONE : View.VISIBLE);
            }
        });

        mTvOffLine = findViewById(R.id.tv_offline_text);
        tflOfflineMethod = findViewById(R.id.tag_flow_layout);

    }

    private void getTipInfo() {
        PayApi.getRechargeNotice(new HttpCallback<BaseHttpResponse<String>>() {
            @Override
            public void onSuccess(BaseHttpResponse<String> response) {
                // A null response leaves the tip's visibility as it was.
                if (response != null) {
                    if (!StringUtil.isEmpty(response.data)) {
                        dollarTip = response.data;
                        tvTip.setText(response.data);
                        // The tip only matters for USD input, so it is hidden while the RMB box is
                        // checked.
                        if (ckCn.isChecked()) {
                            relTip.setVisibility(View.GONE);
                        } else {
                            relTip.setVisibility(View.VISIBLE);
                        }
                    } else {
                        relTip.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(int code) {
                relTip.setVisibility(View.GONE);

            }
        }, getClass());
    }

    /**
     * With RMB checked the input is RMB and is shown as USD, divided by the rate to 2 decimals.
     * With USD checked it is multiplied by the rate and shown as RMB with 2 decimals. Example: 720
     * at rate 7.2 converts to 100 USD, and 100 USD at rate 7.2 to 720.00 RMB. Unparsable text
     * counts as 0, and with neither box checked the result is null.
     */
    private String change(String s) {
        String result = null;
        if (ckCn.isChecked()) {
            result = "≈US $" + DataUtils.div(NumberUtil.parseToDouble(s, 0), rateUSD, 2);
        } else if (ckEn.isChecked()) {
            result = "≈CN ￥" + NumberUtil.toStringWith2Point(DataUtils.mul(NumberUtil.parseToDouble(s, 0), rateUSD));
        }
        return result;
    }

    /**
     * Puts the zero placeholder for the current currency in the hint and clears the text so the
     * hint is visible.
     */
    private void setNull() {
        String result = null;
        if (ckCn.isChecked()) {
            result = "≈US $0.00";
        } else if (ckEn.isChecked()) {
            result = "≈CN ￥0.00";
        }
        tvChangeResult.setHint(result);
        tvChangeResult.setText(null);
    }

    private void getRemittanceMethod(){
        PayApi.getRemittanceTransferList(new HttpBaseResponseCallback<RemittanceTransferBean>() {
            @Override
            public void onSuccess(RemittanceTransferBean response) {
                // Methods are sorted by their natural order before being kept. A null or empty
                // response does not replace an earlier bean, and initData still runs so the views
                // match what is stored.
                if (response != null && ArrayUtil.hasData(response.transferList)) {
                    Collections.sort(response.transferList);//排序

                    mRemittanceTransferBean = response;
                }

                initData();
            }

            @Override
            public void onError(String error, int code) {
                ToastUtil.show(error);
                // On error both the method list and its label are hidden.
                tflOfflineMethod.setVisibility(View.GONE);
                mTvOffLine.setVisibility(View.GONE);
            }

        }, RechargeNewActivity.class);
    }

    private void initData() {
        if(mRemittanceTransferBean != null && ArrayUtil.hasData(mRemittanceTransferBean.transferList)){
            // The adapter receives the preferential alert text along with the sorted methods.
            MethodAdapter adapter = new MethodAdapter(this,
                    mRemittanceTransferBean.foreignPreferentialAlert);
            adapter.setData(mRemittanceTransferBean.transferList);
            tflOfflineMethod.setAdapter(adapter);
            tflOfflineMethod.setVisibility(View.VISIBLE);
            mTvOffLine.setVisibility(View.VISIBLE);
        }else{
            tflOfflineMethod.setVisibility(View.GONE);
            mTvOffLine.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Only tv_recharge registers this activity as its click listener.
        if (v.getId() == R.id.tv_recharge) {
            getRechargeNoFromServer();
        }
    }

    private void getRechargeNoFromServer() {
        // Stays empty if neither box is checked. With RMB checked the typed text is sent as is.
        String money = "";
        if (ckCn.isChecked()) {
            money = editRechargeMoney.getText().toString();
        } else if (ckEn.isChecked()) {
            // The server is always given RMB, so USD input is converted first and rounded to
            // cents. Example: 33.33 at rate 7.2 is sent as "239.98".
            money = NumberUtil.toStringWith2Point(DataUtils.mul(NumberUtil.parseToDouble(editRechargeMoney.getText().toString(), 0), rateUSD));
        }
        PayApi.getRechargeNo(money, "RMB", new

                HttpBaseResponseCallback<RechargePhpResBean>() {
                    @Override
                    public void onBefore(Request request, int id) {
                        // The loading dialog covers the request from start to finish, whatever the
                        // outcome.
                        mLoadingDialog.show();
                    }

                    @Override
                    public void onAfter(int id) {
                        mLoadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(RechargePhpResBean bean) {
                        if (bean != null) {
                            // -1 marks the extra as absent, and in that case Config.payRecodeStr
                            // is left as it was.
                            if (payInsufficent != -1) {
                                Config.payRecodeStr = payInsufficent;
                            }
                            Intent intent = new Intent(RechargeNewActivity.this,
                                    PayActivity.class);
                            // The server's trade number becomes the invoice that PayActivity pays.
                            intent.putExtra("invoice", bean.tradeNumber);
                            intent.putExtra("from", 13);
                            startActivity(intent);
                            // Clearing the field runs the text watcher, which restores the zero
                            // hint and disables the recharge button.
                            editRechargeMoney.setText("");
                        }
                    }

                    @Override
                    public void onError(String error, int code) {
                        // Error 20027 opens a dialog whose confirm action leads to email
                        // verification, and 20029 one that leads to email binding. Any other code
                        // is shown as a toast.
                        if (code == 20027) {
                            DialogUtil.getCommonTipDialog(RechargeNewActivity.this,
                                    getString(R.string.email_validate_title),
                                    error,
                                    getString(R.string.pkg_waiting_supplement_later),
                                    getString(R.string.immediately_verify),
                                    null,
                                    view -> {
                                        // The extra flag is passed as true when the email screen
                                        // is opened from this dialog.
                                        startActivity(new Intent(RechargeNewActivity.this, EmailManageActivity.class)
                                                .putExtra("key_boolean_auto_active", true));
                                    }, true).show();
                        } else if (code == 20029) {
                            DialogUtil.getCommonTipDialog(RechargeNewActivity.this,
                                    getString(R.string.email_bind_title),
                                    error,
                                    getString(R.string.pkg_waiting_supplement_later),
                                    getString(R.string.email_bind_now),
                                    null,
                                    view -> startActivity(new Intent(RechargeNewActivity.this, BindingEmailActivity.class)), true).show();
                        } else {
                            ToastUtil.show(error);
                        }
                    }

                }

                , RechargeNewActivity.class);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK for request code REQUEST_OK closes this screen too. OfflineRemittanceActivity
        // returns RESULT_OK after a completed fill-in.
        if (requestCode == REQUEST_OK && resultCode == RESULT_OK) {
            finish();
        }
    }
}
