/*
 * Loads the trade's payment methods for the invoice extra and shows them through a PayTagAdapter,
 * which reports each pick back through refresh(). pay() branches on the picked method: the balance
 * goes through a password check and a six-digit dialog, and a method with a pay url opens
 * StripeActivity for a result. onActivityResult turns a successful page or card result into
 * paySuccess(). The static sInstance lets code outside the activity reach the open cashier and
 * call paySuccess() directly.
 */
package com.elvetor.allchinabuy.pay.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.api.PayApi;
import com.elvetor.allchinabuy.http.bean.BaseResponse;
import com.elvetor.allchinabuy.http.bean.pay.CheckHasPasswordBean;
import com.elvetor.allchinabuy.http.bean.pay.PayWithPassBean;
import com.elvetor.allchinabuy.http.bean.pay.PaymentInfoBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback2;
import com.elvetor.allchinabuy.pay.Stripe.StripeActivity;
import com.elvetor.allchinabuy.pay.adapter.PayTagAdapter;
import com.elvetor.allchinabuy.ui.activity.pay.SettingPayPasswordActivity;
import com.elvetor.allchinabuy.ui.views.pay.PayPasswordBordView;
import com.elvetor.allchinabuy.ui.views.pay.PayPasswordView;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.module.core.base.BaseSwipeBackActivity;
import com.elvetor.module.core.ui.widget.CommonActionBar;
import com.elvetor.module.core.utils.DataUtils;
import com.superbuy.widget.flowlayout.TagFlowLayout;

/**
 * Cashier for a trade number, opened with the extras invoice (the trade number) and from (the
 * source code that PaySuccessActivity shows its variant by). It lists the trade's payment methods
 * (PayTagAdapter) and pays the chosen one: the balance with the pay password, a web-paid method on
 * its payment page (StripeActivity), a bank card in CartPayActivity. A payment SDK that reports
 * success reaches the open cashier through getInstance().
 */
public class PayActivity extends BaseSwipeBackActivity implements PayTagAdapter.CallBack {

    /**
     * Request codes matched in onActivityResult: REQUEST_PAY_PAGE for the payment page opened in
     * pay(), and REQUEST_CARD for a card result answered with RESULT_OK.
     */
    private static final int REQUEST_PAY_PAGE = 1;
    public static final int REQUEST_CARD = 3;

    /**
     * The cashier on screen, or null when none is open.
     */
    private static PayActivity sInstance;

    private String mInvoice;
    private PaymentInfoBean mPaymentInfo;
    private PayTagAdapter mAdapter;
    private TextView mTvTotal;
    private TextView mTvFee;
    private TextView mTvPay;

    public static PayActivity getInstance() {
        return sInstance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any network call, so a payment success can find this cashier as soon as it
        // exists.
        sInstance = this;
        setContentView(R.layout.activity_pay);
        mInvoice = getIntent().getStringExtra("invoice");
        CommonActionBar actionBar = findViewById(R.id.actionbar);
        setFinishView(actionBar.getBackView());
        mTvTotal = findViewById(R.id.tv_pay_total);
        mTvFee = findViewById(R.id.tv_pay_fee);
        mTvPay = findViewById(R.id.tv_go_pay);
        mTvPay.setOnClickListener(v -> pay());
        findViewById(R.id.tv_show_all).setOnClickListener(v -> {
            mAdapter.setShowAllPay(true);
            v.setVisibility(View.GONE);
        });
        // An empty or missing method list leaves mAdapter null, so pay() does nothing until
        // payment info arrives.
        PayApi.getPaymentInfo(mInvoice, new HttpBaseResponseCallback<PaymentInfoBean>() {
            @Override
            public void onSuccess(PaymentInfoBean info) {
                if (info != null && ArrayUtil.hasData(info.getPaymentList())) {
                    showPaymentInfo(info);
                }
            }

            @Override
            public void onError(String msg, int code) {
                ToastUtil.show(msg);
            }
        }, PayActivity.class);
    }

    private void showPaymentInfo(PaymentInfoBean info) {
        // The amount due is the first method's rmbMoney shown with the order's currency symbol;
        // per-method fees appear only after a pick, in refresh().
        mPaymentInfo = info;
        ((TextView) findViewById(R.id.tv_pay_amount)).setText(getString(R.string.pay_amount_due,
                info.getCurrencySymbol() + info.getPaymentList().get(0).getRmbMoney()));
        ((TextView) findViewById(R.id.tv_pay_balance)).setText(getString(R.string.pay_wallet_balance,
                info.getCurrencySymbol() + DataUtils.formalFloat(info.getBalanceCurrencyMoney())));
        // mAdapter and mPaymentInfo are set together here, so wherever the adapter exists the
        // payment info exists too, which paySuccess() relies on.
        mAdapter = new PayTagAdapter(this, this);
        mAdapter.setBalanceCurrencyMoney(info.getBalanceCurrencyMoney());
        mAdapter.setTradeNo(mInvoice);
        mAdapter.setData(info.getPaymentList());
        ((TagFlowLayout) findViewById(R.id.tag_flow_layout)).setAdapter(mAdapter);
        // The show-all link appears only for more than four methods, e.g. five methods show it and
        // four don't; tapping it expands the list and hides the link.
        findViewById(R.id.tv_show_all).setVisibility(info.getPaymentList().size() > 4 ? View.VISIBLE : View.GONE);
    }

    /**
     * The chosen method's currency, fee and total.
     */
    @Override
    public void refresh() {
        // Only a non-null selection updates the totals and enables paying; this class enables the
        // pay button nowhere else.
        PaymentInfoBean.PaymentsBean bean = mAdapter.getmSelectBean();
        if (bean != null) {
            mTvTotal.setText(getString(R.string.pay_total, bean.getCurrencySymbol() + DataUtils.formalFloat(bean.getCurrencyMoneyAndFee())));
            mTvFee.setText(getString(R.string.pay_fee, bean.getCurrencySymbol() + DataUtils.formalFloat(bean.getCurrencyFee())));
            mTvPay.setEnabled(true);
        }
    }

    private void pay() {
        PaymentInfoBean.PaymentsBean bean = mAdapter == null ? null : mAdapter.getmSelectBean();
        if (bean == null) {
            return;
        }
        // The method name "balance" selects wallet payment, which needs a pay password already set
        // on the server.
        if ("balance".equals(bean.getName())) {
            PayApi.checkHasPassword(new HttpBaseResponseCallback<CheckHasPasswordBean>() {
                @Override
                public void onSuccess(CheckHasPasswordBean data) {
                    // hasSetPwd == 1 means a password exists. Any other value, or a null answer,
                    // sends the user to set one, and they must tap pay again afterwards.
                    if (data != null && data.hasSetPwd == 1) {
                        showPasswordDialog();
                    } else {
                        ToastUtil.show(R.string.pay_set_pwd_first);
                        startActivity(new Intent(PayActivity.this, SettingPayPasswordActivity.class));
                    }
                }

                @Override
                public void onError(String msg, int code) {
                    ToastUtil.show(msg);
                }
            }, PayActivity.class);
        } else if (!StringUtil.isEmpty(bean.payUrl)) {
            // currencyPayUrl is preferred, with payUrl as the fallback when it is empty; the trade
            // number goes along so the page pays this trade.
            startActivityForResult(new Intent(this, StripeActivity.class)
                    .putExtra(StripeActivity.STRIPE_URL, StringUtil.isEmpty(bean.currencyPayUrl) ? bean.payUrl : bean.currencyPayUrl)
                    .putExtra(StripeActivity.TRADE_ORDER, mInvoice), REQUEST_PAY_PAGE);
        }
    }

    /**
     * The six-digit keypad; a full entry pays the trade from the balance.
     */
    private void showPasswordDialog() {
        Dialog dialog = new Dialog(this, R.style.DialogTranslucentNoTitle);
        dialog.setContentView(R.layout.dialog_pay_password);
        PayPasswordBordView bordView = dialog.findViewById(R.id.ppbv);
        bordView.bindPasswordView((PayPasswordView) dialog.findViewById(R.id.pay_pwd_view));
        bordView.setCallback(password -> {
            // The board reports each entry and only a complete six-digit entry is sent; the board
            // is cleared first, so a refused password must be typed anew.
            if (password.length() == 6) {
                bordView.clear();
                payWithBalance(password, dialog);
            }
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void payWithBalance(String password, Dialog dialog) {
        PayApi.payWithPassword(mInvoice, password, new HttpBaseResponseCallback2<PayWithPassBean>() {
            @Override
            public void onSuccess(BaseResponse<PayWithPassBean> response) {
                // state 0 means success; the dialog closes before the result screen opens.
                if (response.state == 0) {
                    dialog.dismiss();
                    paySuccess();
                    return;
                }
                // The refusal names the tries left; with none left the password is locked.
                ToastUtil.show(response.msg);
                // While tries remain the dialog stays open for another attempt; with restTimes at
                // 0 or less it closes.
                if (response.data != null && response.data.restTimes <= 0) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onError(String msg, int code) {
                ToastUtil.show(msg);
            }
        }, PayActivity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the page's APACPAY_RESULT_SUCCESS or the card screen's RESULT_OK count as paid. A
        // page failure with data shows its errorMsg, and any other result, such as backing out,
        // changes nothing.
        if ((requestCode == REQUEST_PAY_PAGE && resultCode == StripeActivity.APACPAY_RESULT_SUCCESS)
                || (requestCode == REQUEST_CARD && resultCode == RESULT_OK)) {
            paySuccess();
        } else if (requestCode == REQUEST_PAY_PAGE && resultCode == StripeActivity.APACPAY_RESULT_FAILURE && data != null) {
            ToastUtil.show(data.getStringExtra("errorMsg"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only when it still points to this instance, so a newer cashier that has since
        // set itself stays reachable.
        if (sInstance == this) {
            sInstance = null;
        }
    }

    /**
     * Called once the payment channel reports success: shows the result screen for this trade and
     * closes the cashier.
     */
    public void paySuccess() {
        Intent intent = new Intent(this, PaySuccessActivity.class);
        // The extras are copied from this activity's own intent; from defaults to -1 when absent.
        intent.putExtra("from", getIntent().getIntExtra("from", -1));
        intent.putExtra("out_order_no", getIntent().getStringExtra("invoice"));
        intent.putExtra("supplementInfo", getIntent().getSerializableExtra("supplementInfo"));
        PaymentInfoBean.PaymentsBean bean = mAdapter == null ? null : mAdapter.getmSelectBean();
        if (bean != null) {
            // ISRECHARGE carries the string "isRecharge" or null. rechargeAmount joins the order's
            // currency symbol with the method's rmbMoney, e.g. "¥" and "100" give "¥100".
            intent.putExtra("ISRECHARGE", bean.isRecharge() ? "isRecharge" : null);
            intent.putExtra(PaySuccessActivity.IS_PAY_BY_PAYPAL, "paypal".equals(bean.getName()));
            intent.putExtra("rechargeAmount", mPaymentInfo.getCurrencySymbol() + bean.getRmbMoney());
        }
        startActivity(intent);
        // finish() after startActivity takes the cashier off the back stack, so the result screen
        // replaces it.
        finish();
    }
}
