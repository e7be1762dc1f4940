/*
 * Shows the split-order editor for one order item as tabs. initData reads the item bean and order
 * number from the launching intent. If either is missing, it shows an error toast and closes.
 * Otherwise initFragment builds one or two edit fragments that share the same arguments, and
 * MyPagerAdapter hands them to the ViewPager. mArrFragment and titleList are filled in step, so
 * each index pairs a fragment with its tab title. initData uses the pager and tab views that
 * initView looks up.
 */
package com.elvetor.allchinabuy.ui.activity.order.split;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.model.bean.OrderSplitBean;
import com.elvetor.allchinabuy.ui.activity.order.split.fragment.SplitNumEditFragment;
import com.elvetor.allchinabuy.ui.activity.order.split.fragment.SplitRemarkEditFragment;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.resource.ResourceUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.module.core.base.SuperBuyBaseActivity;

import java.util.ArrayList;

public class OrderGoodsSplitActivity extends SuperBuyBaseActivity {
    /**
     * Intent extra key for the serialized goods bean; the same key is reused for the fragment
     * arguments.
     */
    public static final String KEY_DATA = "key_data";
    public static final String KEY_ORDER_NO = "key_order_no";
    private SlidingTabLayout mSlidingTabLayout;
    private ViewPager mViewPager;
    /**
     * Pages in tab order, index-aligned with titleList; filled only when the intent data is valid.
     */
    private ArrayList<Fragment> mArrFragment;
    private ArrayList<String> titleList = new ArrayList<>();
    private OrderSplitBean.OrderGoodsBean mData;
    private String mOrderNo;

    @Override
    protected int setView() {
        return R.layout.activity_order_goods_split;
    }

    @Override
    protected void initView() {
        showTitleBar();
        mTitleBar.setTitleText(ResourceUtil.getString(R.string.order_split));

        mSlidingTabLayout = (SlidingTabLayout) findViewById(R.id.sliding_tab_layout);
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
    }

    @Override
    protected void initData() {
        // Both extras are required: a null bean or an empty order number ends the screen before
        // any fragment is created.
        mData = (OrderSplitBean.OrderGoodsBean) getIntent().getSerializableExtra(KEY_DATA);
        mOrderNo = getIntent().getStringExtra(KEY_ORDER_NO);

        //判断传递过来的参数是否正确
        if (mData == null || StringUtil.isEmpty(mOrderNo)) {
            ToastUtil.show(R.string.data_error);
            finish();

        } else {
            //初始化分单界面
            initFragment();
            // The adapter is attached before the tab layout is bound, because the tab layout takes
            // its tab titles from the pager's adapter.
            mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
            mSlidingTabLayout.setViewPager(mViewPager);
        }
    }

    private void initFragment() {
        mArrFragment = new ArrayList<>();

        // One bundle is shared by every fragment, so each tab edits the same item under the same
        // order number.
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_DATA, mData);
        bundle.putString(KEY_ORDER_NO, mOrderNo);

        //如果能进行拆单的数量大于1, 代表  可以按照  数量来 拆单
        if (Integer.parseInt(mData.realCount) > 1) {
            SplitNumEditFragment fragment = (SplitNumEditFragment) SplitNumEditFragment.newInstance(SplitNumEditFragment.class, bundle);
            mArrFragment.add(fragment);
            titleList.add(getString(R.string.split_by_num));
        }

        //按照 备注拆单
        SplitRemarkEditFragment fragment = (SplitRemarkEditFragment) SplitRemarkEditFragment.newInstance(SplitRemarkEditFragment.class, bundle);
        mArrFragment.add(fragment);
        titleList.add(getString(R.string.split_by_remark));
    }

    @Override
    protected void initEvent() {
    }

    /**
     * Serves pages and titles by position from the activity's two parallel lists.
     */
    class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return mArrFragment.get(position);
        }

        @Override
        public int getCount() {
            // Count follows the fragments built by initFragment: one or two.
            return ArrayUtil.size(mArrFragment);
        }

        @Override
        public Parcelable saveState() {
            // Hands back no saved state for the pager.
            return null;
        }
    }
}
