/*
 * Lets the user split one order item, either by a typed quantity or, in the subclass that
 * overrides isByRemark, by a free-text remark. initView reads the item and the order number from
 * the fragment arguments and fills the header and the input. The submit button sends
 * OrderParcelApi.splitOrderItem with exactly one of count or remark set. On success it opens
 * OrderSplitSuccessActivity and closes the host activity; on failure the server message is toasted
 * and the form stays as it was.
 */
package com.elvetor.allchinabuy.ui.activity.order.split.fragment;

import android.content.Intent;
import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.base.BaseV2Fragment;
import com.elvetor.allchinabuy.http.api.OrderParcelApi;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.model.bean.OrderSplitBean;
import com.elvetor.allchinabuy.ui.activity.order.split.OrderGoodsSplitActivity;
import com.elvetor.allchinabuy.ui.activity.order.split.OrderSplitSuccessActivity;
import com.elvetor.allchinabuy.util.NumberUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil;

/**
 * Splits an order item by quantity: the pieces typed become an item of their own. Its arguments
 * hold the item (key_data) and the order number (key_order_no). SplitRemarkEditFragment sends a
 * remark instead.
 */
public class SplitNumEditFragment extends BaseV2Fragment {

    @Override
    public int getLayoutID() {
        return R.layout.fragment_order_split_edit;
    }

    /**
     * True when the typed text is the remark that says how to split.
     */
    protected boolean isByRemark() {
        // Quantity mode is the default; the subclass returns true, which switches both the input
        // setup and the field that gets submitted.
        return false;
    }

    @Override
    public void initView() {
        OrderSplitBean.OrderGoodsBean goods = (OrderSplitBean.OrderGoodsBean) args.getSerializable(OrderGoodsSplitActivity.KEY_DATA);
        String orderNo = args.getString(OrderGoodsSplitActivity.KEY_ORDER_NO);
        EditText etSplit = find(R.id.et_split);
        ((TextView) find(R.id.tv_goods_name)).setText(goods.goodsName + "  x" + goods.realCount);
        if (isByRemark()) {
            etSplit.setHint(R.string.split_remark_hint);
        } else {
            // The hint is filled with realCount minus one, so "5" gives 4; a realCount that does
            // not parse falls back to 0 and gives -1. Only the digit keyboard is offered in this
            // mode.
            etSplit.setHint(getString(R.string.split_num_hint, NumberUtil.parseToInt(goods.realCount, 0) - 1));
            etSplit.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        find(R.id.tv_split_submit).setOnClickListener(v -> {
            String text = etSplit.getText().toString().trim();
            // Blank input is stopped before any request is made; in remark mode the toast reuses
            // the hint text.
            if (StringUtil.isEmpty(text)) {
                ToastUtil.show(isByRemark() ? R.string.split_remark_hint : R.string.split_num_remind);
                return;
            }
            // Exactly one of count and remark is non-null. A typed number that does not parse is
            // sent as 0.
            OrderParcelApi.splitOrderItem(orderNo, goods.itemId, isByRemark() ? null : NumberUtil.parseToInt(text, 0), isByRemark() ? text : null,
                    new HttpBaseResponseCallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            startActivity(new Intent(getActivity(), OrderSplitSuccessActivity.class));
                            getActivity().finish();
                        }

                        @Override
                        public void onError(String msg, int code) {
                            ToastUtil.show(msg);
                        }
                    }, getClass());
        });
    }
}
