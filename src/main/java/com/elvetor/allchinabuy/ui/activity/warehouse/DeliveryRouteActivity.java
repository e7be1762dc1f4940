/*
 * Lets the user pick a shipping route for the parcels held in TempManager.getArraySelect, going to
 * the address passed as JSON in the launching Intent. onCreate runs checkData to validate the
 * extras, then getDataFromServer either reuses the route list cached in TempManager or requests
 * one by address id and item ids, and initData orders the routes and binds them to
 * DeliveryRouteListAdapter. Tapping a route may show a Hong Kong pickup dialog or tag warnings,
 * then usually goes through setDelivery. selectDeliveryBean returns the choice with result code
 * 1000 and caches the list and address id in TempManager for the next launch.
 */
package com.elvetor.allchinabuy.ui.activity.warehouse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.base.OnItemClickListener;
import com.elvetor.allchinabuy.http.api.PackageApi;
import com.elvetor.allchinabuy.http.bean.package2.UserPrivilegeBean;
import com.elvetor.allchinabuy.http.bean.parcels.SetDeliveryResBean;
import com.elvetor.allchinabuy.http.bean.parcels.TransportArrayBean;
import com.elvetor.allchinabuy.http.bean.parcels.TransportBean;
import com.elvetor.allchinabuy.http.bean.transport.AddressBean;
import com.elvetor.allchinabuy.http.bean.transport.DeliveryListReqBean;
import com.elvetor.allchinabuy.http.bean.transport.DeliveryListResBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.model.manager.TempManager;
import com.elvetor.allchinabuy.ui.adapter.warehouse.DeliveryRouteListAdapter;
import com.elvetor.allchinabuy.ui.dialog.AbnormalRouteRemindDialog;
import com.elvetor.allchinabuy.ui.dialog.HkAddressDialog;
import com.elvetor.allchinabuy.ui.dialog.InsuranceAgreementDialog;
import com.elvetor.allchinabuy.ui.dialog.SecondAbnormalRouteRemindDialog;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil2;
import com.elvetor.module.core.ui.dialog.DialogUtil;
import com.elvetor.module.core.ui.widget.CommonActionBar;
import com.elvetor.module.core.ui.widget.swipebacklayout.app.SwipeBackActivity;
import com.superbuy.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class DeliveryRouteActivity extends SwipeBackActivity {
    private LoadingLayout mLoadingLayout;
    private RecyclerView mRecyclerView;

    /**
     * Result extra key; selectDeliveryBean stores the chosen route's toString() under it.
     */
    public static final String SELECT_DELIVERY_BEAN = "select_delivery_bean";// 选中

    public static final String ADDRESS_BEAN = "addressBean";// 地址
    /**
     * Incoming extra holding the currently selected route id; tapping that same route again closes
     * the screen without setting a result.
     */
    public static final String SELECT_DELIVERY_ID = "select_delivery_id";// 选中的id
    /**
     * Must carry a Serializable UserPrivilegeBean; without one checkData fails and the activity
     * finishes.
     */
    public static final String USER_PRIVILEGE = "user_privilege";// 用户特权

    private AddressBean addressBean;// 地址栏
    private String deliveryId;// 选中的id
    /**
     * Must be non-null whenever initData runs: it comes either from the TempManager cache or from
     * onSuccess, which sets it before calling initData, and initData dereferences it without a
     * check.
     */
    private DeliveryListResBean resBean;// 所有线路列表
    private UserPrivilegeBean userPrivilegeBean;// 用户特权
    /**
     * Selected parcels from TempManager; the item ids of all their items form the route request.
     */
    private ArrayList<TransportArrayBean> mGoodsArrayList;
    private List<DeliveryListResBean.DeliveryListBean> deliveryList;// 列表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_route);
        initView();
        // When a required input is missing, checkData has already shown the data-error toast, so
        // the screen closes without sending a request.
        if (checkData()) {
            getDataFromServer();
        } else {
            finish();
        }
    }

    private void initView() {
        CommonActionBar actionBar = findViewById(R.id.actionbar);
        actionBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToFinishActivity();
            }
        });
        mLoadingLayout = findViewById(R.id.loading_layout);
        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After a failed load deliveryList is still empty, so the retry button sends a new
                // request rather than redrawing.
                getDataFromServer();
            }
        });
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * 初始化数据
     *
     * @return true正常
     */
    private boolean checkData() {
        String extra = getIntent().getStringExtra(ADDRESS_BEAN);
        // A malformed string is swallowed and leaves addressBean null, which then fails the check
        // below just like a missing extra.
        if (!StringUtil.isEmpty(extra)) {
            try {
                addressBean = JSON.parseObject(extra, AddressBean.class);
            } catch (Exception e) {
            }
        }
        if (addressBean == null) {
            ToastUtil.show(R.string.data_error);
            return false;
        }
        mGoodsArrayList = TempManager.getArraySelect();
        if (!ArrayUtil.hasData(mGoodsArrayList)) {
            ToastUtil.show(R.string.data_error);
            return false;
        }
        userPrivilegeBean = (UserPrivilegeBean) getIntent().getSerializableExtra(USER_PRIVILEGE);
        if (userPrivilegeBean == null) {
            ToastUtil.show(R.string.data_error);
            return false;
        }
        // May be null; then no route can match the same-route shortcut in the item click handler.
        deliveryId = getIntent().getStringExtra(SELECT_DELIVERY_ID);
        // A route list cached in TempManager for this address lets getDataFromServer skip the
        // request. selectDeliveryBean stores the list back there.
        resBean = StringUtil.equals(TempManager.resAddressId, addressBean.getAddressId()) ? TempManager.getResBean() : null;
        if (resBean != null) {
            deliveryList = resBean.deliveryList;
        }
        return true;
    }

    /**
     * 获取数据
     */
    private void getDataFromServer() {
        // A non-empty cached list skips the network and renders straight away; a null or empty
        // list always leads to a request.
        if (ArrayUtil.hasData(deliveryList)) {
            initData();
            return;
        }
        String addressId = addressBean.getAddressId();
        ArrayList<String> itemIdList = new ArrayList<>();
        // Flattens every item of every selected parcel into one id list; for example, two parcels
        // with 2 and 3 items give 5 ids.
        for (int j = 0; j < ArrayUtil.size(mGoodsArrayList); j++) {
            ArrayList<TransportBean> items = mGoodsArrayList.get(j).getItems();
            for (int k = 0; k < items.size(); k++) {
                itemIdList.add(items.get(k).getItemId());
            }
        }
        PackageApi.getDeliveryListByAddress(new DeliveryListReqBean(addressId, itemIdList).toString(), new HttpBaseResponseCallback<DeliveryListResBean>() {
            @Override
            public void onBefore(Request request, int id) {
                mLoadingLayout.showLoading();
            }

            @Override
            public void onSuccess(DeliveryListResBean responseBean) {
                // A null body is treated as a network error and an empty route list as no data;
                // only a non-empty list is stored and rendered.
                if (responseBean != null) {
                    if (ArrayUtil.hasData(responseBean.deliveryList)) {
                        mLoadingLayout.showSuccess();
                        resBean = responseBean;
                        deliveryList = responseBean.deliveryList;
                        initData();
                    } else {
                        mLoadingLayout.showNoData();
                    }
                } else {
                    mLoadingLayout.showNetError();
                }
            }

            @Override
            public void onError(String error, int id) {
                mLoadingLayout.showNetError();
                ToastUtil2.showError(error);
            }

        }, DeliveryRouteActivity.class);
    }

    private void initData() {
        // Two passes make a stable partition: routes without limitInfo come first and restricted
        // ones after, each group in server order. For example, [A limited, B, C limited, D]
        // becomes [B, D, A, C].
        List<DeliveryListResBean.DeliveryListBean> newDeliveryList = new ArrayList<>();
        if (ArrayUtil.hasData(deliveryList)) {
            // limitInfo为空 正常的放在前面
            for (DeliveryListResBean.DeliveryListBean deliveryListBean : deliveryList) {
                if (!ArrayUtil.hasData(deliveryListBean.limitInfo)) {
                    newDeliveryList.add(deliveryListBean);
                }
            }
            // limitInfo不为空,异常的放到后面
            for (DeliveryListResBean.DeliveryListBean deliveryListBean : deliveryList) {
                if (ArrayUtil.hasData(deliveryListBean.limitInfo)) {
                    newDeliveryList.add(deliveryListBean);
                }
            }
        }

        DeliveryRouteListAdapter adapter = new DeliveryRouteListAdapter(DeliveryRouteActivity.this, newDeliveryList, deliveryId, userPrivilegeBean,
                resBean.countryNoticeList, resBean.topVip, resBean.isPrime, resBean.warehouseId, addressBean, mGoodsArrayList,resBean.totalItemPriceCurrency, new OnItemClickListener() {
            @Override
            public void onItemClick(Object object, View view, int position) {
                final DeliveryListResBean.DeliveryListBean deliveryListBean = (DeliveryListResBean.DeliveryListBean) object;
                // Re-selecting the current route needs no server call, so the screen just closes.
                if (!StringUtil.isEmpty(deliveryId) && deliveryId.equals(deliveryListBean.deliveryId)) {
                    scrollToFinishActivity();
                    return;
                }

                // Hong Kong self-pickup routes show the pickup address dialog and, when it is
                // dismissed, return the route directly without setDelivery. With no response,
                // is_need_check_tariff is false and declarePrice is left out.
                if (deliveryListBean.isHongKongSelfTake == 1 && deliveryListBean.hongKongSelfTakeInfo != null) {
                    HkAddressDialog hkAddressDialog = new HkAddressDialog(DeliveryRouteActivity.this,
                            deliveryListBean.hongKongSelfTakeInfo.address, deliveryListBean.hongKongSelfTakeInfo.phone,
                            deliveryListBean.hongKongSelfTakeInfo.workTime);
                    hkAddressDialog.setDismissOnclickListener(v -> selectDeliveryBean(deliveryListBean, null));
                    hkAddressDialog.show();
                } else {
                    // Tagged routes go through setDelivery only after the user confirms in
                    // AbnormalRouteRemindDialog; untagged ones go through it at once.
                    if (ArrayUtil.hasData(deliveryListBean.tagList)) {
                        AbnormalRouteRemindDialog abnormalRouteRemindDialog =
                                new AbnormalRouteRemindDialog(DeliveryRouteActivity.this, deliveryListBean.name, deliveryListBean.tagList, () ->
                                        setDelivery(deliveryListBean.deliveryId, deliveryListBean.deliveryCode, deliveryListBean));
                        abnormalRouteRemindDialog.show();
                    } else {
                        setDelivery(deliveryListBean.deliveryId, deliveryListBean.deliveryCode, deliveryListBean);
                    }
                }
            }
        });

        // The adapter passes an insurance bean identified by insuranceId. The matching entry in
        // resBean.insuranceList fills in its description and tip texts on that same bean, and then
        // the agreement dialog shows the tip. If no entry matches, no dialog appears.
        adapter.setDelayTipOnclick(new DeliveryRouteListAdapter.DelayTipOnclick() {
            @Override
            public void delayOnlick(DeliveryListResBean.DeliveryListBean.InsuranceBean bean) {
                if (!ArrayUtil.hasData(resBean.insuranceList)) {
                    return;
                }
                if (bean == null) {
                    return;
                }
                DeliveryListResBean.DeliveryListBean.InsuranceBean insuranceBean = null;
                for (int i = 0; i < resBean.insuranceList.size(); i++) {
                    // Each matching entry overwrites the fields, so with duplicate ids the last
                    // match wins.
                    if (resBean.insuranceList.get(i).insuranceId == bean.insuranceId) {
                        bean.description = resBean.insuranceList.get(i).description;
                        bean.equalItemPriceTip = resBean.insuranceList.get(i).equalItemPriceTip;
                        bean.lessThanItemPriceTip = resBean.insuranceList.get(i).lessThanItemPriceTip;
                        bean.moreThanItemPriceTip = resBean.insuranceList.get(i).moreThanItemPriceTip;
                        bean.tip = resBean.insuranceList.get(i).tip;
                        insuranceBean = bean;
                    }
                }
                if (insuranceBean != null) {
                    InsuranceAgreementDialog insuranceAgreement = new InsuranceAgreementDialog(DeliveryRouteActivity.this, insuranceBean.tip, null);
                    insuranceAgreement.setHelpId("#1398");
                    insuranceAgreement.show();
                }

            }
        });

        mRecyclerView.setAdapter(adapter);
        // The address tip dialog appears on every initData, including when a cached list is
        // reused.
        if (!StringUtil.isEmpty(resBean.addressTip)) {
            DialogUtil.getIKnowDialog(DeliveryRouteActivity.this, null, resBean.addressTip, false).show();
        }
    }

    /**
     * onAfter clears the loading overlay after both success and error. On error only a toast is
     * shown and the screen stays open for another choice.
     */
    private void setDelivery(String deliveryId, String deliveryCode, DeliveryListResBean.DeliveryListBean deliveryListBean) {
        PackageApi.setDelivery(deliveryId, deliveryCode, new HttpBaseResponseCallback<SetDeliveryResBean>() {

            @Override
            public void onBefore(Request request, int id) {
                mLoadingLayout.showLoading2();
            }

            @Override
            public void onAfter(int id) {
                mLoadingLayout.showSuccess();
            }

            @Override
            public void onSuccess(SetDeliveryResBean responseBean) {
                // A non-empty riskInfo requires a second confirmation in
                // SecondAbnormalRouteRemindDialog before the route is returned; otherwise it is
                // returned immediately.
                if (responseBean != null && !StringUtil.isEmpty(responseBean.riskInfo)) {
                    SecondAbnormalRouteRemindDialog dialog = new SecondAbnormalRouteRemindDialog(DeliveryRouteActivity.this, responseBean.riskInfo, () -> selectDeliveryBean(deliveryListBean, responseBean));
                    dialog.show();
                } else {
                    selectDeliveryBean(deliveryListBean, responseBean);
                }

            }

            @Override
            public void onError(String error, int id) {
                ToastUtil.show(error);
            }

        }, DeliveryRouteActivity.class);
    }

    /**
     * responseBean is null for the Hong Kong pickup path. declarePrice is added only when the
     * response carries itemWeightInfo.realDeclarePrice.
     */
    private void selectDeliveryBean(DeliveryListResBean.DeliveryListBean deliveryListBean, SetDeliveryResBean responseBean) {
        Intent intent = new Intent();
        intent.putExtra(SELECT_DELIVERY_BEAN, deliveryListBean.toString());
        intent.putExtra("is_need_check_tariff", responseBean != null ? responseBean.isNeedCheckTariff : false);
        if (responseBean != null && responseBean.itemWeightInfo != null && responseBean.itemWeightInfo.realDeclarePrice != null) {
            intent.putExtra("declarePrice", responseBean.itemWeightInfo.realDeclarePrice.declarePrice);
        }
        // With the list cached together with its address id, checkData can reuse it on the next
        // launch for the same address; a different address forces a new request.
        TempManager.resBean = resBean;
        TempManager.resAddressId = addressBean.getAddressId();
        // The caller must match result code 1000 to read these extras; the other exits close the
        // screen without calling setResult.
        setResult(1000, intent);
        scrollToFinishActivity();
    }
}
