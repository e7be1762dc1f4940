/*
 * A horizontal row, packed to the end and centred vertically, that setData fills with one inflated
 * TextView per OpBean; each button hands its own OpBean to the callback.
 */
package com.elvetor.allchinabuy.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.order.OpBean;
import com.elvetor.allchinabuy.util.ArrayUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A right-aligned row of operation buttons, one per OpBean.
 */
public class OrderOpView extends LinearLayout {

    public OrderOpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
    }

    /**
     * sortByOrder puts the buttons in OpBean.getOpOrder order; otherwise they keep the list order.
     */
    public void setData(List<OpBean> opList, Callback callback, boolean sortByOrder) {
        // Old buttons are removed first, so a null or empty list leaves the row empty.
        removeAllViews();
        if (!ArrayUtil.hasData(opList)) {
            return;
        }
        // Sorting a copy leaves the caller's list in its original order.
        List<OpBean> ops = new ArrayList<>(opList);
        if (sortByOrder) {
            // Sorts by ascending opOrder, so orders 3, 1, 2 show as 1, 2, 3.
            Collections.sort(ops, (a, b) -> a.getOpOrder() - b.getOpOrder());
        }
        for (OpBean op : ops) {
            TextView tvOp = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_order_op, this, false);
            tvOp.setText(op.getName());
            tvOp.setOnClickListener(v -> {
                // A null callback is allowed; the buttons then do nothing when tapped.
                if (callback != null) {
                    callback.onOpSelect(op);
                }
            });
            addView(tvOp);
        }
    }

    public interface Callback {
        void onOpSelect(OpBean opBean);
    }
}
