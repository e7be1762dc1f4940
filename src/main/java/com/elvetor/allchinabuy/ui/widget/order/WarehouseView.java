/*
 * Shows one warehouse's parcels as a checkable list and takes the user from selection to a
 * shipping submission. Each change in what is checked comes back through changeSettlementNum,
 * which recomputes the count and the weight and volume totals that the bottom bar and route popup
 * read. The normal submit runs a chain of steps: initArraySelect, getAddress, getDeliveryRoute,
 * then an optional reminder dialog, then setItemsToServer, which opens the submission screen. One
 * loading dialog is shared by every callback in that chain. Paging works through a list footer and
 * a load bar, which call back to the owner's OnScrollListener.
 */
package com.elvetor.allchinabuy.ui.widget.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.api.AddressApi;
import com.elvetor.allchinabuy.http.api.PackageApi;
import com.elvetor.allchinabuy.http.bean.country.CountryStateBean;
import com.elvetor.allchinabuy.http.bean.parcels.ItemIdListBean;
import com.elvetor.allchinabuy.http.bean.parcels.TransportArrayBean;
import com.elvetor.allchinabuy.http.bean.parcels.TransportBean;
import com.elvetor.allchinabuy.http.bean.parcels.TransportSaleAfterBean;
import com.elvetor.allchinabuy.http.bean.transport.AddressBean;
import com.elvetor.allchinabuy.http.bean.transport.DeliveryListReqBean;
import com.elvetor.allchinabuy.http.bean.transport.DeliveryListResBean;
import com.elvetor.allchinabuy.http.bean.transport.PayPalAddressBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.mine.order.activity.DeliveryExpertServiceActivity;
import com.elvetor.allchinabuy.mine.order.activity.MoreServiceActivity;
import com.elvetor.allchinabuy.mine.order.fragment.PendingDeliveryFragment_2;
import com.elvetor.allchinabuy.mine.order.popupwindow.TransportRoutePop;
import com.elvetor.allchinabuy.mine.order.utils.GoodsDataUtils;
import com.elvetor.allchinabuy.mine.transport.activity.AddressActivity;
import com.elvetor.allchinabuy.model.bean.WarehouseBean;
import com.elvetor.allchinabuy.model.manager.jump.JumpManager;
import com.elvetor.allchinabuy.storage.prefer.CommonPrefer;
import com.elvetor.allchinabuy.ui.activity.warehouse.WaitingSupplementPkgActivity;
import com.elvetor.allchinabuy.ui.adapter.common.SuperbuyRecommendListAdapter;
import com.elvetor.allchinabuy.ui.adapter.order.WarehourseAdapter_2;
import com.elvetor.allchinabuy.ui.dialog.WarehouseRemindDialog;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.resource.ResourceUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.module.core.WarnCacheManager;
import com.elvetor.module.core.base.GlobalData;
import com.elvetor.module.core.bean.EventBean;
import com.elvetor.module.core.ui.dialog.DialogUtil;
import com.elvetor.module.core.ui.dialog.LoadingDialog;
import com.elvetor.module.core.utils.ClickUtils;
import com.elvetor.module.core.views.AbstractTitleRelativeLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

public class WarehouseView extends AbstractTitleRelativeLayout implements View.OnClickListener, WarehourseAdapter_2.Callback {
    /**
     * Selection totals, reset and rebuilt on every changeSettlementNum call; showRoute reads
     * count, volume and isShowVolume.
     */
    int count = 0;
    float weight = 0;
    float volume = 0;
    /**
     * Turns false as soon as one counted item has an empty or "0" volume weight, so the route
     * popup can hide the volume total.
     */
    boolean isShowVolume = true;
    private Context mContext;
    private WarehouseBean mData;
    private WarehourseAdapter_2 mAdapter;
    private View mNoDataLayout, mTopRL, mBottomRL;
    private ListView mListView;
    /**
     * Created in getAddress and reused by the getDeliveryRoute and setItemsToServer callbacks, so
     * those steps only work after getAddress has run.
     */
    private LoadingDialog mLoadingDialog;
    private CheckBox mCheckBox;
    private TextView mRouteTV, mCommitTV, mTvSupplementRemind, mExpertCommitTV;
    private RelativeLayout mLLPullToRefresh, relSupplementRemind;
    private TransportRoutePop routePop;
    /**
     * Set by setArea and cleared each time a new route popup opens.
     */
    private CountryStateBean.CountryBean countryBean;
    private LinearLayout linMoreServiceTip;
    private View footerView;
    private TextView footerViewText;
    private int isMeasuringDistance;
    private final double usdToCnyRate;

    /**
     * initView reads mData, so data must be assigned before it runs. The checkAll(false)
     * afterwards makes sure no item starts out selected.
     */
    public WarehouseView(Context context, WarehouseBean data, int isMeasuringDistance, double usdToCnyRate, OnScrollListener onScrollListener) {
        super(context);
        this.mContext = context;
        this.mData = data;
        this.isMeasuringDistance = isMeasuringDistance;
        this.usdToCnyRate = usdToCnyRate;
        this.onScrollListener = onScrollListener;
        initView();
        mData.checkAll(false);
    }

    public void setMoreLoadVisible(int visibility) {
        mLLPullToRefresh.setVisibility(visibility);
    }

    /**
     * On first data after an empty start, the adapter is created here, because initView left only
     * a recommendation adapter and a null mAdapter. Later calls reuse the adapter. Every call
     * clears the selection and the header checkbox.
     */
    public void setDatas(WarehouseBean data) {
        mLLPullToRefresh.setVisibility(VISIBLE);
        mData = data;
        if (!ArrayUtil.hasData(mData.mTransportBeanList) && !ArrayUtil.hasData(mData.mSaleAfterBeanList)) {
            if (PendingDeliveryFragment_2.isScreenOperation) {
                ToastUtil.showInCenter(R.string.warehouse_no_data);
            }
            mNoDataLayout.setVisibility(View.VISIBLE);
        } else {
            mNoDataLayout.setVisibility(View.GONE);
            if (mAdapter != null) {
                mAdapter.setDatas(mData);
            } else {
                mAdapter = new WarehourseAdapter_2(getContext(), mData, this, isMeasuringDistance, usdToCnyRate);
                mTopRL.setVisibility(View.VISIBLE);
                mBottomRL.setVisibility(View.VISIBLE);
                mListView.setAdapter(mAdapter);
                showTip();
            }
        }
        mData.checkAll(false);
        mCheckBox.setChecked(false);
        mLLPullToRefresh.setVisibility(View.VISIBLE);
    }

    /**
     * show sets only the banner's visibility. canSupplement picks the banner text and also enables
     * or disables the normal submit button.
     */
    public void isNeedSupplement(boolean canSupplement, boolean show) {
        relSupplementRemind.setVisibility(show ? VISIBLE : GONE);
        mTvSupplementRemind.setText(canSupplement ? ResourceUtil.getString(R.string.pkg_supplement_remind) : ResourceUtil.getString(R.string.pkg_waiting_supplement_remind_detail));
        mCommitTV.setEnabled(canSupplement);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_route) {
            showRoute();
        } else if (viewId == R.id.tv_expert_submit) {
            ArrayList<TransportArrayBean> arraySelect = initArraySelect();
            if (ArrayUtil.hasData(arraySelect)) {
                // The selection is handed over through GoodsDataUtils before the expert activity
                // starts, so the two steps must stay in this order.
                GoodsDataUtils.buildGoodsData(arraySelect);
                DeliveryExpertServiceActivity.startActivity(mContext);
            } else {
                ToastUtil.show(R.string.transport_select_remind);
            }
        } else if (viewId == R.id.transport_submit) {
            ArrayList<TransportArrayBean> arraySelect = initArraySelect();
            if (ArrayUtil.size(arraySelect) > 0) {
                getAddress(arraySelect);
            } else {
                ToastUtil.show(R.string.transport_select_remind);
            }
        } else if (viewId == R.id.transport_no_along_pkg_describe) {
            DialogUtil.getIKnowDialog(getContext(), ResourceUtil.getString(R.string.dialog_remind), WarnCacheManager.getTip(WarnCacheManager.MERGE_WEIGHT_AND_ALONG_PKG_TIP)).show();
        } else if (viewId == R.id.tv_tip_dismiss) {
            linMoreServiceTip.setVisibility(GONE);
        } else if (viewId == R.id.tv_goto_supplement) {
            getContext().startActivity(new Intent(getContext(), WaitingSupplementPkgActivity.class));
        } else if (viewId == R.id.ll_pull_load_goods) {
            // When the last visible position equals the size of the adapter's data, the footer row
            // is on screen and more data is requested. Otherwise the list jumps to that position,
            // so the next tap loads.
            if (mData != null && mAdapter != null) {
                if (mListView.getLastVisiblePosition() == ArrayUtil.size(mAdapter.getDatas())) {
                    onScrollListener.loadMore();
                } else {
                    mListView.setSelection(ArrayUtil.size(mAdapter.getDatas()));
                }
            }
        } else if (viewId == R.id.tv_more_service) {
            // Passes the selection even when it is empty.
            MoreServiceActivity.startActivity(mContext, initArraySelect());
        }
    }


    /**
     * If a route popup already exists, the new country is passed to it to reload its delivery
     * list. Any exception is printed and swallowed.
     */
    public void setArea(CountryStateBean.CountryBean countryBean) {
        try {
            this.countryBean = countryBean;
            if (routePop != null) {
                routePop.setCountryBeanAndGetDeLiveryList(countryBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A fresh popup is built on each call, and the earlier country choice is dropped. While the
     * popup is open the route label reads "close" with a collapse icon. The dismiss listener puts
     * the label and icon back.
     */
    private void showRoute() {
        if (count > 0) {
            routePop = new TransportRoutePop(getContext(), null);
            ArrayList<TransportArrayBean> arrayList = initArraySelect();
            if (arrayList.size() > 0) {
                countryBean = null;
                routePop.setTvNumVolume(count, volume, isShowVolume);
                routePop.setSelectedArrayData(arrayList);
                routePop.showPopupWindow(mBottomRL);
                // The open and closed events are posted as a pair, one when the popup opens and one
                // when it closes.
                EventBus.getDefault().post(new EventBean(GlobalData.EVENT_DELIVERY_LIST_OPEN));
                routePop.setmTransportRouteListener(new TransportRoutePop.mTransportRouteListener() {
                    @Override
                    public void isMTransportPopWindowDismiss() {
                        mRouteTV.setText(R.string.transport_send_able_route);
                        mRouteTV.setTextColor(ResourceUtil.getColor(R.color.txt_black_2));
                        Drawable drawableTop = getResources().getDrawable(R.drawable.icon_arrow_up_gray_6);
                        mRouteTV.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableTop, null);
                        EventBus.getDefault().post(new EventBean(GlobalData.EVENT_DELIVERY_LIST_CLOSED));
                    }
                });
                mRouteTV.setTextColor(ResourceUtil.getColor(R.color.txt_blue));
                mRouteTV.setText(R.string.transport_close_route);
                Drawable drawableTop = getResources().getDrawable(R.drawable.list_icon_shrinkexp_normal);
                mRouteTV.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableTop, null);
            } else {
                ToastUtil.show(R.string.transport_not_choose_goods);
            }
        } else {
            ToastUtil.show(R.string.transport_not_choose_goods);
        }
    }

    /**
     * A group whose own isCheck is set is added as the same object with all its items. Any other
     * group is copied into a new bean that keeps only its checked items, and the copy is left out
     * if it is empty. Example: group A checked with 3 items gives A; group B with b1 checked and
     * b2 not gives a new B holding [b1]; group C with nothing checked is omitted. Only
     * mTransportBeanList is read, and it must not be null.
     */
    private ArrayList<TransportArrayBean> initArraySelect() {
        ArrayList<TransportArrayBean> list = new ArrayList<>();
        for (int i = 0; i < mData.mTransportBeanList.size(); i++) {
            TransportArrayBean arrayBean = mData.mTransportBeanList.get(i);
            if (arrayBean.isCheck) {
                list.add(arrayBean);
            } else {
                ArrayList<TransportBean> items = arrayBean.getItems();
                TransportArrayBean bean = new TransportArrayBean(arrayBean.getOrderNo(), arrayBean.getPlatform(), new ArrayList<TransportBean>(), arrayBean.isAlonePack(), arrayBean.isMergeWeight());

                for (int j = 0; j < items.size(); j++) {
                    TransportBean bean1 = items.get(j);
                    if (bean1.isCheck) {
                        bean.getItems().add(bean1);
                    }
                }
                if (bean.getItems().size() > 0) {
                    list.add(bean);
                }
            }
        }
        return list;
    }

    private void showRemindDialog(String addressId, ArrayList<String> newItems, ArrayList<TransportArrayBean> arraySelect, ArrayList<PayPalAddressBean> payAddressList) {
        ArrayList<TransportBean> undeliverableList = new ArrayList<>();
        if (ArrayUtil.hasData(arraySelect)) {
            for (TransportArrayBean arrayBean : arraySelect) {
                if (ArrayUtil.hasData(arrayBean.getItems())) {
                    for (TransportBean tb : arrayBean.getItems()) {
                        if (!StringUtil.isEmpty(tb.getUndelivery())) {
                            undeliverableList.add(tb);
                        }
                    }
                }
            }
        }

        // Counts items in selected groups that are not alone-pack. Example: a group of 2
        // shared-pack items plus a group of 3 alone-pack items gives 2.
        int alongPkgSize = 0;
        if (ArrayUtil.hasData(arraySelect)) {
            for (TransportArrayBean arrayBean : arraySelect) {
                if (!arrayBean.isAlonePack() && ArrayUtil.hasData(arrayBean.getItems())) {
                    alongPkgSize += arrayBean.getItems().size();
                }
            }
        }

        // Sums items across every after-sale group, whether selected or not. The total is zeroed
        // when the select-all box is off.
        int saleafterSize = 0;
        if (ArrayUtil.hasData(mData.mSaleAfterBeanList)) {
            for (TransportSaleAfterBean afterBean : mData.mSaleAfterBeanList) {
                saleafterSize += ArrayUtil.size(afterBean.getItems());
            }
        }

        if (!mCheckBox.isChecked()) {
            saleafterSize = 0;
        }

        // The submission only continues if the user confirms in the dialog.
        new WarehouseRemindDialog(getContext(), alongPkgSize, saleafterSize, () -> {
            setItemsToServer(newItems, arraySelect, payAddressList, addressId);
        }).show();
    }

    /**
     * The loading dialog opened here is dismissed by the route request's callbacks, or here when
     * no route request is made. The default address (isDefault "1") is used, else the first one
     * returned. With no address at all, the user is sent to add one.
     */
    private void getAddress(final ArrayList<TransportArrayBean> arraySelect) {
        mLoadingDialog = new LoadingDialog(getContext());
        mLoadingDialog.show();
        AddressApi.getAddressList(new HttpBaseResponseCallback<ArrayList<AddressBean>>() {
            @Override
            public void onSuccess(ArrayList<AddressBean> result) {
                if (ArrayUtil.hasData(result)) {
                    AddressBean defaultAddress = null;
                    for (AddressBean address : result) {
                        // isDefault is compared as the string "1", and the first match wins.
                        if ("1".equals(address.getIsDefault())) {
                            defaultAddress = address;
                            break;
                        }
                    }
                    if (defaultAddress != null) {
                        getDeliveryRoute(defaultAddress.getAddressId(), arraySelect);
                    } else {
                        getDeliveryRoute(result.get(0).getAddressId(), arraySelect);
                    }
                } else {
                    mLoadingDialog.dismiss();
                    ToastUtil.show(R.string.transport_toast_remind_address);
                    mContext.startActivity(new Intent(mContext, AddressActivity.class));
                }
            }

            @Override
            public void onError(String errorMessage, int errorCode) {
                mLoadingDialog.dismiss();
                ToastUtil.show(errorMessage);
            }
        }, getClass());
    }

    /**
     * Item ids are collected in selection order. Null or empty ids are skipped and duplicates are
     * kept. The same list is later sent by setItemsToServer.
     */
    private void getDeliveryRoute(String addressId, ArrayList<TransportArrayBean> arraySelect) {
        ArrayList<String> itemList = new ArrayList<>();
        for (int i = 0; i < arraySelect.size(); i++) {
            ArrayList<TransportBean> items = arraySelect.get(i).getItems();
            for (int j = 0; j < items.size(); j++) {
                String itemId = items.get(j).getItemId();
                if (itemId != null && !"".equals(itemId)) {
                    itemList.add(itemId);
                }
            }
        }
        PackageApi.getDeliveryListByAddress(new DeliveryListReqBean(addressId, itemList).toString(), new HttpBaseResponseCallback<DeliveryListResBean>() {
            @Override
            public void onSuccess(DeliveryListResBean data) {
                if (data != null) {

                    // Stays true only when no route has an empty limitInfo, which includes an
                    // empty or missing delivery list. When true, the user must confirm the
                    // reminder dialog before submitting.
                    boolean allDisableDelivery = true;

                    ArrayList<PayPalAddressBean> payAddressList = null;
                    if (ArrayUtil.hasData(data.deliveryList)) {
                        for (DeliveryListResBean.DeliveryListBean deliveryBean : data.deliveryList) {
                            if (!ArrayUtil.hasData(deliveryBean.limitInfo)) {
                                allDisableDelivery = false;
                            }
                        }
                    }


                    // Pay addresses are passed on only when the response flags hasPayAddress;
                    // otherwise the list stays null.
                    if (data.hasPayAddress) {
                        payAddressList = data.payAddressList;
                    }


                    if (ArrayUtil.size(payAddressList) == 1) {
                        //只有一个地址
                        if (data.userPayAddressInfo != null) {

                            if (allDisableDelivery) {
                                // With exactly one pay address, the user's own pay address id is
                                // used as a string. Any other count submits with an empty id.
                                showRemindDialog(data.userPayAddressInfo.addressId + "", itemList, arraySelect, payAddressList);
                            } else {
                                setItemsToServer(itemList, arraySelect, payAddressList, data.userPayAddressInfo.addressId + "");
                            }
                        } else {
                            ToastUtil.show(R.string.data_error);
                        }
                    } else {
                        if (allDisableDelivery) {

                            showRemindDialog("", itemList, arraySelect, payAddressList);
                        } else {
                            setItemsToServer(itemList, arraySelect, payAddressList, "");
                        }
                    }
                } else {
                    ToastUtil.show(R.string.data_error);
                }
            }

            @Override
            public void onAfter(int errorCode) {
                // This dismisses the dialog after the route request. setItemsToServer shows the
                // same dialog again in its own onBefore.
                mLoadingDialog.dismiss();
            }

            @Override
            public void onError(String errorMessage, int errorCode) {
                mLoadingDialog.dismiss();
                ToastUtil.show(errorMessage);
            }
        }, getClass());
    }

    /**
     * Each id is turned into an Integer, so a non-numeric id throws NumberFormatException before
     * any request is made. Only on success does JumpManager open the submission with the
     * selection, the pay addresses and the address id, which may be "".
     */
    private void setItemsToServer(List<String> itemList, final ArrayList<TransportArrayBean> arraySelect, final ArrayList<PayPalAddressBean> payAddressList, String addressId) {
        ItemIdListBean itemIdListBean = new ItemIdListBean();
        itemIdListBean.itemIdList = new ArrayList<>();
        for (String item : itemList) {
            itemIdListBean.itemIdList.add(Integer.valueOf(item));
        }

        PackageApi.setItems(itemIdListBean.toString(), new HttpBaseResponseCallback<Object>() {
            @Override
            public void onBefore(Request request, int errorCode) {
                mLoadingDialog.show();
            }

            @Override
            public void onAfter(int errorCode) {
                mLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Object result) {
                JumpManager.commitTransport(getContext(), arraySelect, payAddressList, addressId);
            }

            @Override
            public void onError(String errorMessage, int errorCode) {
                ToastUtil.show(errorMessage);
            }
        }, getClass());
    }

    @Override
    public void changeSettlementNum() {
        count = 0;
        weight = 0;
        volume = 0;
        isShowVolume = true;

        for (int i = 0; i < mData.mTransportBeanList.size(); i++) {
            TransportArrayBean arrayBean = mData.mTransportBeanList.get(i);
            ArrayList<TransportBean> items = arrayBean.getItems();

            for (int j = 0; j < items.size(); j++) {
                if (items.get(j).isCheck) {
                    count++;
                    if (arrayBean.isMergeWeight()) {
                        if (j == 0) {
                            String weightData = items.get(j).getWeight();
                            if (weightData != null && !"".equals(weightData)) {
                                BigDecimal bigDecimal = new BigDecimal(weightData);
                                weight = weight + bigDecimal.floatValue();
                            }
                            String volumeData = items.get(j).getVolumeWeight();
                            if (volumeData != null && !"".equals(volumeData) && !"0".equals(volumeData)) {
                                BigDecimal bigDecimal = new BigDecimal(volumeData);
                                volume = volume + bigDecimal.floatValue();
                            } else {
                                isShowVolume = false;
                            }
                        }
                    } else {
                        String weightData = items.get(j).getWeight();
                        if (weightData != null && !"".equals(weightData)) {
                            BigDecimal bigDecimal = new BigDecimal(weightData);
                            weight = weight + bigDecimal.floatValue();
                        }
                        String volumeData = items.get(j).getVolumeWeight();
                        if (volumeData != null && !"".equals(volumeData) && !"0".equals(volumeData)) {
                            BigDecimal bigDecimal = new BigDecimal(volumeData);
                            volume = volume + bigDecimal.floatValue();
                        } else {
                            isShowVolume = false;
                        }
                    }
                }
            }
        }
        // The submit label gets the count in brackets, for example "...(3)".
        mCommitTV.setText(getContext().getString(R.string.warehouse_submit_title) + "(" + count + ")");

        if (count > 0) {
            mExpertCommitTV.setEnabled(true);
        } else {
            mExpertCommitTV.setEnabled(false);
        }


        // 1 checks the select-all box, while 0 or -1 clear it. Any other value leaves it as it is.
        int checkType = mData.isAllChecked();
        if (checkType == 1) {
            mCheckBox.setChecked(true);
        } else if (checkType == -1 || checkType == 0) {
            mCheckBox.setChecked(false);
        }
    }

    @Override
    public String getTitle() {
        if (mData != null) {
            return mData.name + " (" + mData.itemTotal + ")";
        } else {
            return "";
        }
    }

    /**
     * Tracks whether the footer counts as present. The scroll loader only fires while this is
     * true.
     */
    private boolean isHaveFooter = false;

    /**
     * Only false does anything. It shows the no-more text, stops scroll loading by clearing the
     * flag, and hides the load bar.
     */
    public void setFooterView(boolean hasMoreData) {
        if (!hasMoreData) {
            footerViewText.setText(ResourceUtil.getString(R.string.bbs_no_more));
            isHaveFooter = false;
            mLLPullToRefresh.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the footer from being added to the list a second time while the flag is set.
     */
    public void setFirstFooterViewShow() {
        if (!isHaveFooter) {
            mListView.addFooterView(footerView);
            isHaveFooter = true;
        }
    }

    /**
     * The scroll loader compares this text with the loading string, so it only loads while the
     * footer shows exactly that text.
     */
    public void setFooterViewText(String text) {
        footerViewText.setText(text);
    }

    /**
     * Binds views and listeners and picks an adapter by data. The footer is inflated through an
     * Activity's inflater, so the context must be an Activity or the cast throws.
     */
    private void initView() {
        View.inflate(getContext(), R.layout.layout_warehouse, this);
        mNoDataLayout = findViewById(R.id.layout_no_data);
        mListView = (ListView) findViewById(R.id.list_view);

        // 跳转滚动到底部就显示
        footerView = ((Activity) mContext).getLayoutInflater().inflate(R.layout.footer_public_loading_more, mListView, false);
        footerViewText = (TextView) footerView.findViewById(R.id.footer_public_loading_more_text);

        mTopRL = findViewById(R.id.rl_top);
        linMoreServiceTip = findViewById(R.id.lin_more_service_tip);
        findViewById(R.id.tv_tip_dismiss).setOnClickListener(this);
        mBottomRL = findViewById(R.id.rl_bottom);
        mCheckBox = (CheckBox) findViewById(R.id.transport_checkbox);
        mRouteTV = (TextView) findViewById(R.id.tv_route);
        mCommitTV = (TextView) findViewById(R.id.transport_submit);
        mExpertCommitTV = (TextView) findViewById(R.id.tv_expert_submit);
        relSupplementRemind = findViewById(R.id.rel_supplement_remind);
        relSupplementRemind.setVisibility(GONE);
        mTvSupplementRemind = findViewById(R.id.tv_supplement_remind);
        TextView mTvGotoSupplement = findViewById(R.id.tv_goto_supplement);
        mLLPullToRefresh = (RelativeLayout) findViewById(R.id.ll_pull_load_goods);

        mExpertCommitTV.setOnClickListener(this);
        mRouteTV.setOnClickListener(this);
        mCommitTV.setOnClickListener(this);
        mLLPullToRefresh.setOnClickListener(this);
        findViewById(R.id.transport_no_along_pkg_describe).setOnClickListener(this);
        findViewById(R.id.tv_tip_dismiss).setOnClickListener(this);
        mTvGotoSupplement.setOnClickListener(this);
        findViewById(R.id.tv_more_service).setOnClickListener(this);

        // isPressed is false for setChecked calls made in code, such as those in setDatas and
        // changeSettlementNum. Those changes are therefore ignored here, and only a user tap
        // changes the whole selection.
        mCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!buttonView.isPressed()) {
                return;
            } else {
                mData.checkAll(isChecked);
                changeSettlementNum();
                mAdapter.refreshCheck();
            }
        });

        // With no parcels and no after-sale items, a recommendation list is shown, the bars are
        // hidden and mAdapter stays null.
        if (!ArrayUtil.hasData(mData.mTransportBeanList) && !ArrayUtil.hasData(mData.mSaleAfterBeanList)) {
            linMoreServiceTip.setVisibility(GONE);
            mBottomRL.setVisibility(View.GONE);
            mTopRL.setVisibility(View.GONE);
            mListView.setAdapter(new SuperbuyRecommendListAdapter(getContext(), R.layout.layout_empty_data_order));
        } else {
            mAdapter = new WarehourseAdapter_2(getContext(), mData, this, isMeasuringDistance, usdToCnyRate);
            mTopRL.setVisibility(View.VISIBLE);
            mBottomRL.setVisibility(View.VISIBLE);
            mListView.setAdapter(mAdapter);
            showTip();
        }
        setFirstFooterViewShow();
        if ((ArrayUtil.hasData(mData.mTransportBeanList) && ArrayUtil.size(mData.mTransportBeanList) % 50 == 0) || (ArrayUtil.hasData(mData.mSaleAfterBeanList) && ArrayUtil.size(mData.mSaleAfterBeanList) % 50 == 0)) {
            setFooterView(true);
        }

        // No header view is added here, so the footer sits at position mAdapter.getCount().
        // Example: 50 rows take positions 0 to 49 and the footer takes 50. When firstVisibleItem
        // 42 and visibleItemCount 9 give 42+9-1 = 50, stopping the scroll loads more. Repeated
        // calls within 300 ms are dropped.
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (mAdapter == null) {
                    return;
                }
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && visibleLastIndex == mAdapter.getCount()) {
                    if (ArrayUtil.hasData(mData.mTransportBeanList) || ArrayUtil.hasData(mData.mSaleAfterBeanList)) {
                        if (onScrollListener != null && isHaveFooter && ResourceUtil.getString(R.string.loading).equals(footerViewText.getText().toString())
                                && !ClickUtils.isFastDoubleClick(300L)) {
                            onScrollListener.loadMore();
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                visibleLastIndex = firstVisibleItem + visibleItemCount - 1;
            }
        });
    }

    /**
     * Last visible position, updated on every scroll and read when scrolling stops.
     */
    private int visibleLastIndex = 0;
    private OnScrollListener onScrollListener;

    /**
     * Implemented by the owner to fetch the next page. It is called from the scroll listener and
     * from the load bar.
     */
    public interface OnScrollListener {
        void loadMore();
    }


    /**
     * The tip appears only while the stored flag is still false. The first display sets the flag,
     * so every later call hides the tip.
     */
    public void showTip() {
        if (!CommonPrefer.getInstance().getBoolean("first_enter_warehouse_view", false)) {
            linMoreServiceTip.setVisibility(VISIBLE);
            CommonPrefer.getInstance().setBoolean("first_enter_warehouse_view", true);
        } else {
            linMoreServiceTip.setVisibility(GONE);
        }
    }

    public ListView getListView() {
        return mListView;
    }

    /**
     * Sets the flag without adding the footer view. This lets the scroll loader run and makes
     * setFirstFooterViewShow skip adding the footer.
     */
    public void setFooterViewShow() {
        if (!isHaveFooter) {
            isHaveFooter = true;
        }
    }
}
