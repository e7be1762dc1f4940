/*
 * Shows the screen that follows a payment, and picks its content from the integer extra "from".
 * onCreate reads "from" and "out_order_no". When "from" is present, init wires the views and
 * starts an order-info request. It then either adjusts the default scroll layout (1, 3) or hides
 * that layout and inflates one ViewStub (8, 9, 11, 12, 13). The request's callback may later show
 * a promoter-share link and replace the go-back handler, so tvGoBackOriginal and mTvPromoterShare
 * are shared between init and that callback. A push-permission dialog is shown on every launch
 * while notifications are off.
 */
package com.elvetor.allchinabuy.pay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.api.DaigouApi;
import com.elvetor.allchinabuy.http.bean.daigou.OrderInfoBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.mine.order.activity.OrderActivity;
import com.elvetor.allchinabuy.model.bean.PkgSupplementInfoBean;
import com.elvetor.allchinabuy.ui.activity.goodsdetail.ShopingAgentGoodsDetailActivity;
import com.elvetor.allchinabuy.ui.activity.main.MainActivity;
import com.elvetor.allchinabuy.ui.activity.union.UnionHomeActivity;
import com.elvetor.allchinabuy.ui.dialog.OpenPushDialog;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.DateUtil;
import com.elvetor.allchinabuy.util.SpanUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.android.NotificationUtil;
import com.elvetor.allchinabuy.util.resource.ResourceUtil;
import com.elvetor.allchinabuy.utils.business.ActiveCopyWritingTip;
import com.elvetor.module.core.LanguageManager;
import com.elvetor.module.core.base.BaseSwipeBackActivity;
import com.elvetor.module.core.bean.EventBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PaySuccessActivity extends BaseSwipeBackActivity implements View.OnClickListener {
    /**
     * 支付from code
     * 1、3、代购订单
     * 8、购买商品卡
     * 9、购买充值卡
     * 11、包裹补差价
     * 12、库存增值包
     * 13、充值
     */
    private int from;

    /**
     * Shared with the order-info callback, which may swap its click handler; it stays null if init
     * never runs.
     */
    private TextView tvGoBackOriginal;

    private ViewStub viewStubCarVirtualPaySuccess;
    private ViewStub viewStubRechargeVirtualPaySuccess;
    private ViewStub viewStubIncreaseService;

    /**
     * Order number from the out_order_no extra; a null or empty value skips the order-info
     * request, and the value is also forwarded to UnionHomeActivity for promoters who have not yet
     * applied.
     */
    private String orderNo;
    /**
     * Intent extra key, read only when from is 1 or 3, that switches the reminder to the PayPal
     * tip.
     */
    public static final String IS_PAY_BY_PAYPAL = "is_pay_by_paypal";
    /**
     * Shown or hidden only by the order-info callback; without a callback its visibility comes
     * from the layout.
     */
    private TextView mTvPromoterShare;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        // -1 is the fallback when the extra is absent; in that case init is skipped and only the
        // notification check runs.
        from = getIntent().getIntExtra("from", -1);
        orderNo = getIntent().getStringExtra("out_order_no");
        if (from != -1) {
            init();
        }
        checkNotification();
    }

    private void checkNotification() {
        if (!NotificationUtil.checkNotificationPushStatus()) {
            new OpenPushDialog(this).show();
        }
    }

    private void init() {
        ImageView img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this);

        TextView textTitle = findViewById(R.id.text_title);

        ScrollView scrollView = findViewById(R.id.scrollView_paySuccess);

        TextView tvPaySuccessTitle = findViewById(R.id.tv_paysuccess_title);
        TextView tvReminder = findViewById(R.id.pay_success_text_reminder);
        TextView textBtn = findViewById(R.id.pay_success_btn);
        textBtn.setOnClickListener(this);
        tvGoBackOriginal = findViewById(R.id.tv_go_back);

        TextView tvPayActiveTip = findViewById(R.id.tv_pay_success_active_tip);
        // Filled from copywriting key pay_success_1 for every from value, including values the
        // switch ignores.
        ActiveCopyWritingTip.detailCopywriting(tvPayActiveTip, "pay_success_1");

        ImageView imgProcess = findViewById(R.id.pay_success_img_process);

        viewStubCarVirtualPaySuccess = findViewById(R.id.viewStub_car_virtual_goods_paySuccess);
        viewStubRechargeVirtualPaySuccess = findViewById(R.id.viewStub_recharge_virtual_goods_paySuccess);
        viewStubIncreaseService = findViewById(R.id.viewStub_storage_increase_service_paySuccess);
        ViewStub viewStubRecharge = findViewById(R.id.viewStub_recharge_paySuccess);//主页充值成功的页面
        ViewStub viewStudPkgSupplement = findViewById(R.id.viewStub_pkg_supplement_paySuccess);//包裹补差价页面

        mTvPromoterShare = findViewById(R.id.tv_promoter_share);
        // Started before the switch; its callback only touches the promoter view and the go-back
        // handler.
        getOrderInfo();

        String which = getIntent().getStringExtra("ISRECHARGE");
        switch (from) {
            case 1:
            case 3:
                // Only the exact ISRECHARGE value isRecharge selects the recharge title and
                // reminder; any other or missing value fills the reminder from key pay_success_2.
                if (!StringUtil.isEmpty(which) && "isRecharge".equals(which)) {
                    tvPaySuccessTitle.setText(R.string.recharge_success);
                    tvReminder.setText(R.string.pay_success_recharge_remind);
                } else {
                    ActiveCopyWritingTip.detailCopywriting(tvReminder, "pay_success_2");
                }

                boolean isPayByPayPal = getIntent().getBooleanExtra(IS_PAY_BY_PAYPAL, false);
                // Runs after the branch above, so for PayPal payments this text replaces either
                // reminder. The Chinese and English fragments are passed to SpanUtil.getPannable
                // with the txt_yello color alongside the localized tip.
                if (isPayByPayPal) {
                    String s = ResourceUtil.getString(R.string.pay_by_paypal_success_tip);
                    List<String> subStringList = new ArrayList<>();
                    subStringList.add("有3");
                    subStringList.add("-");
                    subStringList.add("7天到账延误");
                    subStringList.add("3 to 7 days");

                    tvReminder.setText(SpanUtil.getPannable(s, subStringList, getResources().getColor(R.color.txt_yello)));
                }

                imgProcess.setVisibility(View.VISIBLE);
                // The process image depends on language: Chinese gets the cn drawable, every other
                // language gets the en one.
                if (LanguageManager.isChinese()) {
                    imgProcess.setImageResource(R.drawable.pay_success_agents_cart_cn);
                } else {
                    imgProcess.setImageResource(R.drawable.pay_success_agents_cart_en);
                }
                break;
            case 8://商品卡
                // Each case from here hides the default scroll content and inflates its own stub;
                // a ViewStub can be inflated only once, which holds because init runs once per
                // onCreate.
                scrollView.setVisibility(View.GONE);
                viewStubCarVirtualPaySuccess.inflate();
                View virtualGoodsCheckOrder = findViewById(R.id.virtual_goods_check_order);
                virtualGoodsCheckOrder.setOnClickListener(v -> finish());
                break;
            case 9://充值卡
                scrollView.setVisibility(View.GONE);
                viewStubRechargeVirtualPaySuccess.inflate();
                // Looked up after inflating, so it resolves to the view from the recharge-card
                // stub; case 12 reuses the same id from its own stub.
                View tvViewOrder = findViewById(R.id.tv_check_order);
                tvViewOrder.setOnClickListener(v -> finish());
                View tvBackToIndex = findViewById(R.id.tv_return_to_index);
                tvBackToIndex.setVisibility(View.GONE);
                break;
            case 11://包裹补差价
                scrollView.setVisibility(View.GONE);
                viewStudPkgSupplement.inflate();
                View ok = findViewById(R.id.tv_done);
                ok.setOnClickListener(v -> finish());
                TextView pkgNo = findViewById(R.id.tv_pkg_no);
                PkgSupplementInfoBean bean = (PkgSupplementInfoBean) getIntent().getSerializableExtra("supplementInfo");
                // Nothing is written when the extra is missing or holds no package entries, so the
                // layout's own text stays.
                if (bean != null && ArrayUtil.hasData(bean.infoBeans)) {
                    StringBuilder sb = new StringBuilder();
                    for (PkgSupplementInfoBean.InfoBean infoBean : bean.infoBeans) {
                        sb.append(infoBean.packageNo).append(",");
                    }
                    // Every number is followed by a comma, so the last character is dropped:
                    // packages P1 and P2 build P1,P2, and P1,P2 goes into the format string.
                    pkgNo.setText(String.format(ResourceUtil.getString(R.string.pkg_waiting_supplement_pay_success_tip), sb.substring(0, sb.length() - 1)));
                }

                break;
            case 12://库存增值包
                scrollView.setVisibility(View.GONE);
                viewStubIncreaseService.inflate();
                View tvReturn = findViewById(R.id.tv_return);
                tvReturn.setOnClickListener(v -> finish());
                View tv_check_order = findViewById(R.id.tv_check_order);
                tv_check_order.setOnClickListener(v -> {
                    Intent intent = new Intent(this, OrderActivity.class);
                    intent.putExtra("which", "all");
                    startActivity(intent);
                    finish();
                });
                break;
            case 13://充值
                String amount = getIntent().getStringExtra("rechargeAmount");
                // The recharge screen hides the back arrow, leaving btn_finish as its close
                // button.
                img_back.setVisibility(View.GONE);
                scrollView.setVisibility(View.GONE);
                textTitle.setText(R.string.recharge_success);
                viewStubRecharge.inflate();
                TextView tvAmount = findViewById(R.id.tv_recharge_amount);
                TextView tvTime = findViewById(R.id.tv_recharge_time);
                View btn = findViewById(R.id.btn_finish);
                btn.setOnClickListener(v -> finish());
                tvAmount.setText(amount);
                // Shows the device's current time at display, formatted through
                // DateUtil.getChinaTime, not a time taken from the payment.
                tvTime.setText(DateUtil.getChinaTime("yyyy.MM.dd HH:mm:ss", System.currentTimeMillis()));
                break;
            default:
                break;
        }

        // The default handler returns to MainActivity; the order-info callback may later replace
        // it.
        tvGoBackOriginal.setOnClickListener(v -> {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.pay_success_btn) {
            // pay_success_btn acts only when from is 1 or 3, opening all orders and closing this
            // screen; other values ignore the tap.
            if (from == 1 || from == 3) {
                Intent intent = new Intent(this, OrderActivity.class);
                intent.putExtra("which", "all");
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    public String getTCEventString() {
        // Fixed screen name returned for the base class's getTCEventString hook.
        return "支付成功";
    }

    private void getOrderInfo() {
        if (StringUtil.isEmpty(orderNo)) return;
        DaigouApi.getOrderInfo(orderNo, new HttpBaseResponseCallback<OrderInfoBean>() {
            @Override

            public void onSuccess(OrderInfoBean orderInfoBean) {
                if (orderInfoBean == null)
                    return;
                //判断是否有推广资格
                if (orderInfoBean.getDistributionOrder() == 0) {
                    mTvPromoterShare.setVisibility(View.GONE);
                    return;
                }
                mTvPromoterShare.setVisibility(View.VISIBLE);
                //设置点击回到原来购物车的点击事件
                tvGoBackOriginal.setOnClickListener(v -> {
                    final EventBean eventBean = new EventBean();
                    eventBean.setType(ShopingAgentGoodsDetailActivity.PAYSUCCESSTYPE);
                    EventBus.getDefault().post(eventBean);
                    finish();
                });
                // An alreadyApplied of 0 shows no_promotion and passes the order number to
                // UnionHomeActivity; any other value shows yes_promotion and opens it without the
                // order number.
                if (orderInfoBean.getAlreadyApplied() == 0) {
                    mTvPromoterShare.setText(R.string.no_promotion);
                    mTvPromoterShare.setOnClickListener(v -> {
                        startActivity(new Intent(PaySuccessActivity.this, UnionHomeActivity.class)
                                .putExtra(UnionHomeActivity.ORDERNO, orderNo));
                    });
                } else {
                    mTvPromoterShare.setText(R.string.yes_promotion);
                    mTvPromoterShare.setOnClickListener(v -> {
                        startActivity(new Intent(PaySuccessActivity.this, UnionHomeActivity.class));
                    });
                }
            }

            // Failures are ignored, leaving the share link's layout visibility and the default
            // go-back handler in place.
            @Override
            public void onError(String msg, int code) {
            }
        }, PaySuccessActivity.class);


    }


}
