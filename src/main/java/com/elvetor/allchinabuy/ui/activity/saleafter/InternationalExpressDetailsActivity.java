/*
 * Shows the international tracking of one parcel, using the intent extras and a single
 * PackageApi.getInternationalExpress call keyed by the "key" extra. The two header texts are built
 * straight from the extras. The reply becomes one text row per event in a plain ListView. tv_empty
 * serves both the empty case and errors.
 */
package com.elvetor.allchinabuy.ui.activity.saleafter;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.api.PackageApi;
import com.elvetor.allchinabuy.http.bean.express.InternationExpressItem;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.module.core.LanguageManager;
import com.elvetor.module.core.base.BaseSwipeBackActivity;
import com.elvetor.module.core.ui.widget.CommonActionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * International tracking of a parcel (expressNo, deliveryName, key, consignee, phone, address):
 * the carrier and number, the consignee, and the events of the parcel (key, its number), in
 * English unless the app is in Chinese.
 */
public class InternationalExpressDetailsActivity extends BaseSwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_international_express_details);
        CommonActionBar actionBar = findViewById(R.id.actionbar);
        actionBar.setOnBackClickListener(v -> scrollToFinishActivity());
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.tv_express)).setText(intent.getStringExtra("deliveryName") + "  " + intent.getStringExtra("expressNo"));
        ((TextView) findViewById(R.id.tv_consignee)).setText(intent.getStringExtra("consignee") + "  " + intent.getStringExtra("phone") + "\n" + intent.getStringExtra("address"));
        TextView tvEmpty = findViewById(R.id.tv_empty);
        PackageApi.getInternationalExpress(intent.getStringExtra("key"), new HttpBaseResponseCallback<List<InternationExpressItem>>() {
            @Override
            public void onSuccess(List<InternationExpressItem> items) {
                List<String> lines = new ArrayList<>();
                // Each row is the event time, a line break, then the Chinese or the English text,
                // chosen per row by LanguageManager.isChinese().
                for (int i = 0; i < ArrayUtil.size(items); i++) {
                    lines.add(items.get(i).time + "\n" + (LanguageManager.isChinese() ? items.get(i).context : items.get(i).enContext));
                }
                ((ListView) findViewById(R.id.list_view)).setAdapter(new ArrayAdapter<>(InternationalExpressDetailsActivity.this, android.R.layout.simple_list_item_1, lines));
                // The empty view gets the "none" text only when no rows were built, and is cleared
                // otherwise.
                tvEmpty.setText(lines.isEmpty() ? getString(R.string.express_query_none) : "");
            }

            @Override
            public void onError(String msg, int code) {
                // A failed query shows its message in place of the list rather than as a toast.
                tvEmpty.setText(msg);
            }
        }, InternationalExpressDetailsActivity.class);
    }
}
