/*
 * Shows the tracking events of one waybill. The order number and waybill from the intent head the
 * screen. ExpressManager.queryExpress returns the events, and each becomes one two-line entry,
 * time over description, in a plain ArrayAdapter list. tv_empty reports when there are none.
 */
package com.elvetor.allchinabuy.mine.order.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.express.IExpressItem;
import com.elvetor.allchinabuy.model.manager.ExpressManager;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.module.core.base.BaseSwipeBackActivity;
import com.elvetor.module.core.ui.widget.CommonActionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Domestic tracking of one waybill of an order, as ExpressManager finds it: the carrier detected
 * from the number, else the domestic lookup.
 */
public class ExpressQueryActivity extends BaseSwipeBackActivity {
    public static final String ORDER_NO = "order_no";
    public static final String WAYBILLNUM = "waybill_num";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_express_query);
        CommonActionBar actionBar = findViewById(R.id.actionbar);
        actionBar.setOnBackClickListener(v -> scrollToFinishActivity());
        String waybill = getIntent().getStringExtra(WAYBILLNUM);
        ((TextView) findViewById(R.id.tv_waybill)).setText(getString(R.string.express_query_waybill, getIntent().getStringExtra(ORDER_NO), waybill));
        TextView tvEmpty = findViewById(R.id.tv_empty);
        ExpressManager.queryExpress(null, waybill, ExpressQueryActivity.class, new ExpressManager.Callback() {
            @Override
            public void onSuccess(List<IExpressItem> items) {
                List<String> lines = new ArrayList<>();
                // An empty result gives no lines, which makes the check below show the none text.
                for (int i = 0; i < ArrayUtil.size(items); i++) {
                    lines.add(items.get(i).getTime() + "\n" + items.get(i).getContext());
                }
                ((ListView) findViewById(R.id.list_view)).setAdapter(new ArrayAdapter<>(ExpressQueryActivity.this, android.R.layout.simple_list_item_1, lines));
                // Cleared whenever there are lines, so the none text never shows alongside
                // results.
                tvEmpty.setText(lines.isEmpty() ? getString(R.string.express_query_none) : "");
            }

            @Override
            public void onfail() {
                // On failure no adapter is set and tv_empty keeps its layout text; only a generic
                // network error is toasted.
                ToastUtil.show(R.string.net_data_error);
            }
        });
    }
}
