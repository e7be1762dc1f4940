/*
 * Reuses the consultation screen and replaces only where it loads from. The same display and reply
 * flow, including the reload after a reply, therefore goes through getAdvisoryAbout.
 */
package com.elvetor.allchinabuy.ui.activity.myAdvisory;

import android.content.Intent;

import com.elvetor.allchinabuy.http.api.AdvisoryApi;
import com.elvetor.allchinabuy.http.bean.Advisory.AdvisoryDetailBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;

/**
 * Advisory thread about an order or parcel ("orderId" = its id) or an item ("item_no"), of the
 * "aboutType" (1 item, 2 order, 3 parcel) and "subType" asked: shown and replied to as a
 * consultation (AdvisoryApi.getAdvisoryAbout).
 */
public class AdvisoryDetailActivity extends MyConsultationActivity {

    @Override
    protected void load(HttpBaseResponseCallback<AdvisoryDetailBean> callback) {
        Intent intent = getIntent();
        // item_no wins whenever that extra is present; otherwise orderId is the id.
        String aboutId = intent.hasExtra("item_no") ? intent.getStringExtra("item_no") : intent.getStringExtra("orderId");
        AdvisoryApi.getAdvisoryAbout(intent.getStringExtra("aboutType"), intent.getStringExtra("subType"), aboutId, callback, AdvisoryDetailActivity.class);
    }
}
