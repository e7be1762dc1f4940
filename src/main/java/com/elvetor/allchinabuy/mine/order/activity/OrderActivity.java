/*
 * Shows a three-tab order list in a ViewPager, with tab titles from the order_tabs string array,
 * and opens it on the tab chosen by the "which" extra. A country picked elsewhere comes back
 * through onActivityResult and is handed to the live warehouse page.
 */
package com.elvetor.allchinabuy.mine.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.country.CountryStateBean;
import com.elvetor.allchinabuy.mine.order.fragment.GeneralOrderFragment;
import com.elvetor.allchinabuy.mine.order.fragment.PendingDeliveryFragment_2;
import com.elvetor.allchinabuy.mine.order.popupwindow.TransportRoutePop;
import com.elvetor.allchinabuy.ui.activity.common.CountryAreaActivity;
import com.elvetor.module.core.base.BaseSwipeBackActivity;
import com.elvetor.module.core.ui.widget.CommonActionBar;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Order list, opened on the tab named by the "which" extra: all orders, the goods in the
 * warehouses (transport, storage) or the parcels to receive (receive, receiveSupp).
 */
public class OrderActivity extends BaseSwipeBackActivity {
    /**
     * Index order matches the tab titles, so order_tabs must hold at least three entries. Pages 0
     * and 2 are separate GeneralOrderFragment instances.
     */
    private final Fragment[] mPages = {new GeneralOrderFragment(), new PendingDeliveryFragment_2(), new GeneralOrderFragment()};

    /**
     * Opens the list for the pre-registered express. The list has no page of its own for it, so
     * "preExpress" opens on the all-orders tab.
     */
    public static void goPreExpressInstance(Context context) {
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra("which", "preExpress");
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        CommonActionBar actionBar = findViewById(R.id.actionbar);
        actionBar.setOnBackClickListener(v -> scrollToFinishActivity());
        String[] titles = getResources().getStringArray(R.array.order_tabs);
        ViewPager viewPager = findViewById(R.id.view_pager);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen reaches RESUMED,
        // while the pages beside it stay STARTED.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // The adapter calls this only for a page it does not already hold, and is given
                // the instance kept in mPages.
                return mPages[position];
            }

            @Override
            public int getCount() {
                return mPages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        String which = getIntent().getStringExtra("which");
        // The mapping is "transport" or "storage" to 1 and "receive" or "receiveSupp" to 2.
        // Anything else, including null and "preExpress", gives 0; for example "storage" opens the
        // second tab.
        viewPager.setCurrentItem("transport".equals(which) || "storage".equals(which) ? 1 : "receive".equals(which) || "receiveSupp".equals(which) ? 2 : 0);
        ((SlidingTabLayout) findViewById(R.id.sliding_tab_layout)).setViewPager(viewPager);
    }

    /**
     * The country picked for the route preview goes to the warehouse tab.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TransportRoutePop.REQUEST_CODE_COUNTRY && resultCode == CountryAreaActivity.RESULT_AREA_CHOSEN && data != null) {
            // mPages[1] is only the fallback. After the fragment manager restores state, the page
            // on screen can be a different PendingDeliveryFragment_2 instance, so the live one is
            // looked up and used. If several are found, the last one wins.
            Fragment page = mPages[1];
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof PendingDeliveryFragment_2) {
                    page = fragment;
                }
            }
            ((PendingDeliveryFragment_2) page).setArea(JSON.parseObject(data.getStringExtra("countryBean"), CountryStateBean.CountryBean.class));
        }
    }
}
