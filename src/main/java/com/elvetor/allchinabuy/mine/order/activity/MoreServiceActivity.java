/*
 * Two static starters put the picked goods, and optionally an address, into the intent under
 * private keys. The shorter one passes a null address. Since the keys are private, the extras can
 * only be filled through these methods.
 */
package com.elvetor.allchinabuy.mine.order.activity;

import android.content.Context;
import android.content.Intent;

import com.elvetor.allchinabuy.http.bean.parcels.TransportArrayBean;
import com.elvetor.allchinabuy.http.bean.transport.AddressBean;
import com.elvetor.module.core.base.BaseSwipeBackActivity;

import java.util.ArrayList;

/**
 * Further services for the goods picked in the warehouse.
 */
public class MoreServiceActivity extends BaseSwipeBackActivity {
    private static final String ADDRESS_BEAN = "address_bean";
    private static final String GOODS_LIST = "goods_list";

    public static void startActivity(Context context, ArrayList<TransportArrayBean> goodsList) {
        startActivity(context, null, goodsList);
    }

    public static void startActivity(Context context, AddressBean addressBean, ArrayList<TransportArrayBean> goodsList) {
        Intent intent = new Intent(context, MoreServiceActivity.class);
        intent.putExtra(ADDRESS_BEAN, addressBean);
        intent.putExtra(GOODS_LIST, goodsList);
        context.startActivity(intent);
    }
}
