/*
 * Lists the goods of one order so the user can choose what to split. The OrderSplitBean comes from
 * the "data" intent extra. It supplies the platform icon, the order number line and the rows of
 * OrderSplitAdaper. A missing bean closes the screen with an error toast. A pay-success event
 * delivered on the main thread also closes it.
 */
package com.elvetor.allchinabuy.ui.activity.order.split;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.model.bean.OrderSplitBean;
import com.elvetor.allchinabuy.model.eventbean.order.PaySuccessEventBean;
import com.elvetor.allchinabuy.model.manager.IconManager;
import com.elvetor.allchinabuy.ui.adapter.order.OrderSplitAdaper;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.module.core.base.BaseSwipeBackActivity;
import com.elvetor.module.core.ui.widget.CommonActionBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderSplitActivity extends BaseSwipeBackActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_split);

        initView();
    }

    private void initView() {
        CommonActionBar actionbar = (CommonActionBar) findViewById(R.id.common_action_bar);
        // The action bar's back view closes this screen.
        setFinishView(actionbar.getBackView());

        ListView listView = (ListView) findViewById(R.id.list_view);
        ImageView ivPlatform = (ImageView) findViewById(R.id.iv_platform);
        TextView tv_order_no = (TextView) findViewById(R.id.tv_order_no);

        // The extra key "data" must match the key used by whoever starts this screen.
        OrderSplitBean data = (OrderSplitBean) getIntent().getSerializableExtra("data");
        if (data == null) {
            ToastUtil.show(R.string.data_error);
            finish();

        } else {
            ivPlatform.setImageResource(IconManager.getInstance().getPlaformIcon(data.platform));
            // Builds the label as the order-number text, a colon, then the order number.
            tv_order_no.setText(getString(R.string.order_no) + getString(R.string.colon) + data.orderNo);
            listView.setAdapter(new OrderSplitAdaper(this, data));
        }
    }

    //监听到支付成功事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccess(PaySuccessEventBean data) {
        // Any payment success closes this list, whatever the event carries.
        finish();
    }

    @Override
    public boolean openEventBus() {
        // Returning true turns on the event-bus hook that onPaySuccess relies on.
        return true;
    }
}
