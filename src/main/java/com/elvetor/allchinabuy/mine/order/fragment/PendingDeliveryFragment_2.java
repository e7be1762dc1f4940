/*
 * Lists warehouse goods waiting to ship, with one WarehouseView per warehouse stacked in a
 * FrameLayout and only the current one visible. The first load sends no warehouse id, and its
 * warehouseList fills four parallel lists plus the screening chips. Later loads pass the id at an
 * index: a first page replaces that warehouse's goods and makes it current, while later pages
 * append. The supplement answer and the parcel-created event feed back into the views.
 */
package com.elvetor.allchinabuy.mine.order.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.api.PackageApi;
import com.elvetor.allchinabuy.http.bean.country.CountryStateBean;
import com.elvetor.allchinabuy.http.bean.order.WareHouseListBean;
import com.elvetor.allchinabuy.http.bean.package2.PkgSupplementListBean;
import com.elvetor.allchinabuy.http.bean.parcels.ParcelListBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.mine.order.adapter.WarehouseScreenConditionAdapter;
import com.elvetor.allchinabuy.model.bean.WarehouseBean;
import com.elvetor.allchinabuy.model.eventbean.order.DeliveryOrderCreateEventBean;
import com.elvetor.allchinabuy.ui.widget.order.WarehouseView;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.NumberUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.module.core.base.BaseFragment_2;
import com.superbuy.widget.flowlayout.TagFlowLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods stored in the warehouses and waiting to be shipped: one WarehouseView per warehouse, the
 * warehouse picked by the screening chips, its goods loaded a page at a time. A parcel made of
 * them reloads the list.
 */
public class PendingDeliveryFragment_2 extends BaseFragment_2 {
    /**
     * True while the list is reloaded by a warehouse filter, so an empty result is announced.
     */
    public static boolean isScreenOperation;
    private static final int PAGE_SIZE = 10;

    /**
     * Parallel lists: entry i of each belongs to the same warehouse, in the server's order. They
     * grow together in show and are cleared together in onCreateView2.
     */
    private final List<WarehouseBean> mWarehouses = new ArrayList<>();
    private final List<Integer> mWarehouseIds = new ArrayList<>();
    private final List<WarehouseView> mViews = new ArrayList<>();
    private final List<Integer> mPages = new ArrayList<>();
    private TagFlowLayout mScreenLayout;
    private FrameLayout mContainer;
    private int mCurrent;
    /**
     * Kept so that views made after the supplement answer arrives can still be set by
     * showSupplement.
     */
    private PkgSupplementListBean mSupplement;

    @Override
    public View onCreateView2(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pending_delivery, container, false);
        setContentView(view);
        mScreenLayout = view.findViewById(R.id.tag_flow_warehouse);
        mContainer = view.findViewById(R.id.fl_warehouse);
        mWarehouses.clear();
        mWarehouseIds.clear();
        mViews.clear();
        mPages.clear();
        // With no ids known, a null warehouse id is sent and the answer is filed under index 0,
        // the warehouse that starts checked.
        load(0, 1);
        return view;
    }

    /**
     * The parcels owing a price difference, asked again whenever the tab shows: the warehouse
     * views show the reminder while there are any, and let goods ship while the sum owed is
     * within the credit.
     */
    @Override
    public void onResume() {
        super.onResume();
        PackageApi.getPkgSupplementList(new HttpBaseResponseCallback<PkgSupplementListBean>() {
            @Override
            public void onSuccess(PkgSupplementListBean data) {
                mSupplement = data;
                showSupplement();
            }

            @Override
            public void onError(String msg, int code) {
            }
        }, this);
    }

    private void showSupplement() {
        for (WarehouseView view : mViews) {
            if (view != null && mSupplement != null) {
                // The sum owed counts as a magnitude: "-30" against a credit of "50" gives 30 <=
                // 50, which is true.
                double owed = Math.abs(NumberUtil.parseToDouble(mSupplement.supplementMoney, 0));
                view.isNeedSupplement(owed <= NumberUtil.parseToDouble(mSupplement.credit, 0), ArrayUtil.hasData(mSupplement.listResult));
            }
        }
    }

    @Override
    public boolean openEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeliveryOrderCreate(DeliveryOrderCreateEventBean event) {
        // Before the first answer there is nothing to reload; afterwards the current warehouse
        // reloads from page 1.
        if (!mWarehouses.isEmpty()) {
            load(mCurrent, 1);
        }
    }

    /**
     * The country picked for the route preview of the warehouse on screen.
     */
    public void setArea(CountryStateBean.CountryBean countryBean) {
        if (mCurrent < mViews.size() && mViews.get(mCurrent) != null) {
            mViews.get(mCurrent).setArea(countryBean);
        }
    }

    private void load(int index, int page) {
        PackageApi.getParcelList(mWarehouseIds.isEmpty() ? null : mWarehouseIds.get(index), page, PAGE_SIZE, new HttpBaseResponseCallback<ParcelListBean>() {
            @Override
            public void onSuccess(ParcelListBean data) {
                // isAdded drops an answer that arrives after the fragment has left its activity;
                // isScreenOperation is reset either way.
                if (data != null && isAdded()) {
                    show(index, page, data);
                }
                isScreenOperation = false;
            }

            @Override
            public void onError(String msg, int code) {
                isScreenOperation = false;
                ToastUtil.show(msg);
            }
        }, this);
    }

    private void show(int index, int page, ParcelListBean data) {
        if (mWarehouses.isEmpty()) {
            for (WareHouseListBean house : data.warehouseList) {
                WarehouseBean bean = new WarehouseBean();
                bean.name = house.name;
                // Only the first warehouse starts checked, because mWarehouses is empty just for
                // it.
                bean.isScreenChecked = mWarehouses.isEmpty();
                mWarehouses.add(bean);
                mWarehouseIds.add(house.id);
                mViews.add(null);
                mPages.add(1);
            }
            mScreenLayout.setAdapter(new WarehouseScreenConditionAdapter(getActivity(), mWarehouses, () -> {
                for (int i = 0; i < mWarehouses.size(); i++) {
                    // The current warehouse is skipped, so ticking it again does not reload it.
                    if (mWarehouses.get(i).isScreenChecked && i != mCurrent) {
                        isScreenOperation = true;
                        load(i, 1);
                    }
                }
            }));
        }
        WarehouseBean bean = mWarehouses.get(index);
        bean.itemTotal = data.count;
        // Page 1 replaces both lists, with empty ones for a null answer; later pages append order
        // goods only.
        if (page == 1) {
            bean.mTransportBeanList = data.orderList != null ? data.orderList : new ArrayList<>();
            bean.mSaleAfterBeanList = data.saleAfterList != null ? data.saleAfterList : new ArrayList<>();
        } else if (data.orderList != null) {
            bean.mTransportBeanList.addAll(data.orderList);
        }
        // Recorded only on success. After pages 1 and 2, a failed page 3 leaves 2 here, so the
        // next tap asks for 3 again.
        mPages.set(index, page);
        WarehouseView view = mViews.get(index);
        if (view == null) {
            view = new WarehouseView(getActivity(), bean, data.isMeasuringDistance, data.usdToCnyRate, () -> load(index, mPages.get(index) + 1));
            mViews.set(index, view);
            mContainer.addView(view);
            // A new view gets the supplement state at once, in case that answer came before the
            // view existed.
            showSupplement();
        } else {
            view.setDatas(bean);
            view.changeSettlementNum();
        }
        // With PAGE_SIZE 10, a page of 10 shows load-more and 7 hides it; a last page of exactly
        // 10 shows it once more, and the next page comes back empty.
        boolean hasMore = ArrayUtil.size(data.orderList) == PAGE_SIZE;
        view.setMoreLoadVisible(hasMore ? View.VISIBLE : View.GONE);
        view.setFooterView(hasMore);
        // A first page is of the warehouse just picked; a later one may answer after another pick.
        if (page == 1) {
            mCurrent = index;
            for (int i = 0; i < mViews.size(); i++) {
                if (mViews.get(i) != null) {
                    mViews.get(i).setVisibility(i == index ? View.VISIBLE : View.GONE);
                }
            }
        }
    }
}
