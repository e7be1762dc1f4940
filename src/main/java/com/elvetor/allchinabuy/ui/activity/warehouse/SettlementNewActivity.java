/*
 * Collects the shipping choices for the goods held in TempManager's selection and passes them on
 * as one PackageDeliveryDataBean. Each choice is made on another screen started for a result, and
 * onActivityResult folds each answer back into the fields. The address list loads on create; a
 * route can be picked only once an address exists, and a declared or insured value only once a
 * route exists. A new address clears the route, and a new route clears the declared value, tax and
 * insured value, so no later choice outlives the one it rests on. submit checks address, route and
 * declared value in that order, and this screen finishes when the confirmation screen reports
 * success.
 */
package com.elvetor.allchinabuy.ui.activity.warehouse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.databinding.ActivitySettlementFillInfoBinding;
import com.elvetor.allchinabuy.http.api.AddressApi;
import com.elvetor.allchinabuy.http.bean.package2.UserPrivilegeBean;
import com.elvetor.allchinabuy.http.bean.transport.AddressBean;
import com.elvetor.allchinabuy.http.bean.transport.AddressBeanArray;
import com.elvetor.allchinabuy.http.bean.transport.DeliveryListResBean;
import com.elvetor.allchinabuy.http.bean.transport.SettlementRequestNewBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.mine.transport.activity.DeclareValueActivity;
import com.elvetor.allchinabuy.model.bean.PackageDeliveryDataBean;
import com.elvetor.allchinabuy.model.manager.AddressManager;
import com.elvetor.allchinabuy.model.manager.TempManager;
import com.elvetor.allchinabuy.storage.prefer.CommonPrefer;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.NumberUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.module.core.base.BaseSwipeBackActivity;

import java.util.ArrayList;

/**
 * Settlement of the goods picked for shipping (TempManager): the address, the goods, the route
 * (DeliveryRouteActivity), the declared value (DeclareValueActivity) and the insured value
 * (InsurePriceActivity); then the parcel is confirmed and paid on PackageDeliveryInfoActivity.
 */
public class SettlementNewActivity extends BaseSwipeBackActivity {
    /**
     * Request codes that onActivityResult dispatches on; the address, route, declaration and
     * submit screens answer with result 1000, the insurance screen with 602.
     */
    private static final int REQUEST_ADDRESS = 101;
    private static final int REQUEST_ROUTE = 102;
    private static final int REQUEST_DECLARE = 103;
    private static final int REQUEST_INSURE = 104;
    private static final int REQUEST_SUBMIT = 105;

    private ActivitySettlementFillInfoBinding mBinding;
    /**
     * Handed to the route and confirmation screens; onCreate sets its estimatedDepositTip to an
     * empty list before either can receive it.
     */
    private final UserPrivilegeBean mPrivilege = new UserPrivilegeBean();
    /**
     * Latest known addresses, handed to the address picker; replaced from preferences when the
     * picker returns.
     */
    private ArrayList<AddressBean> mAddressList;
    private AddressBean mAddress;
    /**
     * Taken from TempManager every time a non-null route is set, so it is never null while mRoute
     * is set; insure and submit rely on that.
     */
    private DeliveryListResBean mResBean;
    private DeliveryListResBean.DeliveryListBean mRoute;
    /**
     * This and mDeclarePrice come from the route screen's result and are only forwarded to
     * DeclareValueActivity; setRoute leaves them as they are.
     */
    private boolean mNeedCheckTariff;
    private double mDeclarePrice;
    /**
     * Declared value returned by DeclareValueActivity; while it is null or empty, submit refuses.
     */
    private String mDeclareValue;
    private String mTariffTips;
    private double mTaxCurrency;
    private double mTaxRmb;
    /**
     * Insured value entered on InsurePriceActivity, 0 meaning none; it sets the premium and
     * decides whether the parcel insurance is sent at all.
     */
    private double mInsuredPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySettlementFillInfoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mPrivilege.estimatedDepositTip = new ArrayList<>();
        mBinding.actionbar.setOnBackClickListener(v -> scrollToFinishActivity());
        mBinding.settlementGoodsDataView.setGoodsData(TempManager.getArraySelect());
        // The goods list receives the route's text form only for a route with isChinaParcel 1, and
        // null otherwise.
        mBinding.settlementGoodsDataView.setOnClickListener(v -> startActivity(new Intent(this, SettlementGoodsListActivity.class)
                .putExtra(SettlementGoodsListActivity.CHINA_OPERATE_FEE_DATA, mRoute != null && mRoute.isChinaParcel == 1 ? mRoute.toString() : null)));
        // Tapping the shown address passes it as the current one; the empty-address row passes
        // null.
        mBinding.relDefaultAddress.setOnClickListener(v -> AddressManager.jumpToGetAddress(this, REQUEST_ADDRESS, mAddressList, mAddress));
        mBinding.relEmptyAddress.setOnClickListener(v -> AddressManager.jumpToGetAddress(this, REQUEST_ADDRESS, mAddressList, null));
        mBinding.routeView.setSelectOpenRoute(v -> chooseRoute());
        mBinding.relDeclareValue.setOnClickListener(v -> declareValue());
        mBinding.relInsuranceEdit.setOnClickListener(v -> insure());
        mBinding.relCreateWaybill.setOnClickListener(v -> submit());
        AddressApi.getAddressList(new HttpBaseResponseCallback<ArrayList<AddressBean>>() {
            @Override
            public void onSuccess(ArrayList<AddressBean> list) {
                mAddressList = list;
                // Starts from the first address and lets each one marked default "1" replace it,
                // so with several defaults the last wins: [A, B default, C default] gives C. An
                // empty list yields null, which shows the empty-address row.
                AddressBean address = ArrayUtil.hasData(list) ? list.get(0) : null;
                for (int i = 0; ArrayUtil.hasData(list) && i < list.size(); i++) {
                    address = "1".equals(list.get(i).getIsDefault()) ? list.get(i) : address;
                }
                setAddress(address);
            }

            @Override
            public void onError(String msg, int code) {
                ToastUtil.show(msg);
            }
        }, SettlementNewActivity.class);
    }

    /**
     * Another address asks for its own routes, so the route and what depends on it are dropped.
     */
    private void setAddress(AddressBean address) {
        // The route is dropped only when an address already existed and the new one has another
        // id, so the first load and re-picking the same address keep it, and a null address never
        // clears it.
        if (mAddress != null && address != null && !StringUtil.equals(mAddress.getAddressId(), address.getAddressId())) {
            setRoute(null);
        }
        mAddress = address;
        mBinding.relDefaultAddress.setVisibility(address != null ? View.VISIBLE : View.GONE);
        mBinding.relEmptyAddress.setVisibility(address != null ? View.GONE : View.VISIBLE);
        if (address != null) {
            mBinding.tvConsignee.setText(consignee(address));
            mBinding.tvPhone.setText(address.getAddressPhone());
            mBinding.tvAddress.setText(detail(address));
            // The route view gets the address here as well.
            mBinding.routeView.setAddressBean(address);
        }
    }

    private static String consignee(AddressBean address) {
        // With no last name only the name is shown; last name "Li" and name "Wei" give "Li Wei".
        return StringUtil.isEmpty(address.getAddressLastName()) ? address.getAddressName() : address.getAddressLastName() + " " + address.getAddressName();
    }

    private static String detail(AddressBean address) {
        return address.getAddressCountry() + " " + address.getAddressState() + " " + address.getAddressCity() + " " + address.getAddressStreet();
    }

    private void chooseRoute() {
        // Routes depend on the address, so without one the route screen is not opened.
        if (mAddress == null) {
            ToastUtil.show(R.string.transport_toast_remind_address);
            return;
        }
        // The address goes as JSON, and the current delivery id lets the route screen mark the
        // route already chosen (null when there is none).
        startActivityForResult(new Intent(this, DeliveryRouteActivity.class)
                .putExtra(DeliveryRouteActivity.ADDRESS_BEAN, JSON.toJSONString(mAddress))
                .putExtra(DeliveryRouteActivity.USER_PRIVILEGE, mPrivilege)
                .putExtra(DeliveryRouteActivity.SELECT_DELIVERY_ID, mRoute != null ? mRoute.deliveryId : null), REQUEST_ROUTE);
    }

    /**
     * The declared value, its tax and the insured value belong to the route, so a new route
     * clears them.
     */
    private void setRoute(DeliveryListResBean.DeliveryListBean route) {
        mRoute = route;
        // These values were valid only for the previous route, so they and their labels are reset
        // before anything else.
        mDeclareValue = null;
        mTaxCurrency = 0;
        mTaxRmb = 0;
        mInsuredPrice = 0;
        mBinding.tvDeclareValue.setText(R.string.settlement_declare_value_enter);
        mBinding.linTax.setVisibility(View.GONE);
        mBinding.tvInsuranceFee.setText(R.string.settlement_insured_value_enter);
        if (route == null) {
            mBinding.routeView.resetData();
            return;
        }
        // mResBean is refreshed only on this non-null path, which is what keeps it set whenever
        // mRoute is.
        mResBean = TempManager.getResBean();
        mBinding.routeView.setChinaOperateFee(route, mResBean.warehouseId);
        mBinding.routeView.fillData(route, mPrivilege, mResBean.topVip, mResBean.isPrime, mResBean.totalItemPriceCurrency);
    }

    private void declareValue() {
        if (mRoute == null) {
            ToastUtil.show(R.string.settlement_select_route);
            return;
        }
        startActivityForResult(new Intent(this, DeclareValueActivity.class)
                .putExtra(DeclareValueActivity.DELIVERY_BEAN, mRoute)
                .putExtra(DeclareValueActivity.IS_NEED_CHECK_TARIFF, mNeedCheckTariff)
                .putExtra(DeclareValueActivity.DECLARE_VALUE, mDeclareValue)
                .putExtra("declarePrice", mDeclarePrice), REQUEST_DECLARE);
    }

    /**
     * The route's parcel insurance (not the delay insurance, recommendType "1").
     */
    private DeliveryListResBean.DeliveryListBean.InsuranceBean parcelInsurance() {
        // Returns the first buyable insurance whose recommendType is not "1"; null when there is
        // no route, no list, or only delay insurance.
        if (mRoute != null && ArrayUtil.hasData(mRoute.buyableInsuranceList)) {
            for (DeliveryListResBean.DeliveryListBean.InsuranceBean bean : mRoute.buyableInsuranceList) {
                if (!"1".equals(bean.recommendType)) {
                    return bean;
                }
            }
        }
        return null;
    }

    private void insure() {
        DeliveryListResBean.DeliveryListBean.InsuranceBean bean = parcelInsurance();
        if (bean == null) {
            // A null insurance means either no route yet or a route that offers no parcel
            // insurance, and each gets its own message.
            ToastUtil.show(mRoute == null ? R.string.settlement_select_route : R.string.settlement_route_no_insurance);
            return;
        }
        // A non-null bean implies a route, and so mResBean, is set. The current insured value is
        // sent only when above 0, so the screen otherwise opens blank.
        Intent intent = new Intent(this, InsurePriceActivity.class)
                .putExtra("insuranceprice", mResBean.totalItemPriceCurrency)
                .putExtra("insuranceId", bean.insuranceId)
                .putExtra("minPrice", String.valueOf(bean.minPrice))
                .putExtra("maxPrice", String.valueOf(bean.maxPrice))
                .putExtra("symbol", mRoute.currencySymbol)
                .putExtra("tip", bean.tip)
                .putExtra("price", mInsuredPrice > 0 ? String.valueOf(mInsuredPrice) : null)
                .putExtra("isShowPopup", bean.isShowDialog);
        // Tip texts are matched to the parcel insurance by insuranceId; if several entries match,
        // the last one's extras overwrite the earlier ones.
        for (int i = 0; mResBean.insuranceList != null && i < mResBean.insuranceList.size(); i++) {
            DeliveryListResBean.InsuranceBean tips = mResBean.insuranceList.get(i);
            if (tips.insuranceId == bean.insuranceId) {
                intent.putExtra("pricenormall", tips.equalItemPriceTip).putExtra("pricemin", tips.lessThanItemPriceTip)
                        .putExtra("pricemax", tips.moreThanItemPriceTip);
            }
        }
        startActivityForResult(intent, REQUEST_INSURE);
    }

    private double premium() {
        DeliveryListResBean.DeliveryListBean.InsuranceBean bean = parcelInsurance();
        // Insured value times the insurance's percentage over 100, passed through
        // NumberUtil.toCeilDoubleWith2Point; 150 insured at a percentage of 2 gives 3.0. Without a
        // parcel insurance the premium is 0.
        return bean == null ? 0 : NumberUtil.toCeilDoubleWith2Point(mInsuredPrice * bean.percentage / 100);
    }

    private void submit() {
        if (mAddress == null) {
            ToastUtil.show(R.string.transport_toast_remind_address);
        } else if (mRoute == null || ArrayUtil.hasData(mRoute.limitInfo)) {
            ToastUtil.show(R.string.settlement_select_route);
        } else if (StringUtil.isEmpty(mDeclareValue)) {
            ToastUtil.show(R.string.tranship_declare_price_remind);
        } else {
            PackageDeliveryDataBean dataBean = new PackageDeliveryDataBean();
            dataBean.address = new PackageDeliveryDataBean.Address();
            dataBean.address.addressId = mAddress.getAddressId();
            dataBean.address.consignee = consignee(mAddress);
            dataBean.address.photo = mAddress.getAddressPhone();
            dataBean.address.addressDetail = detail(mAddress);
            dataBean.deliveryBean = mRoute;
            dataBean.insuranceList = new ArrayList<>();
            // A route without buyableInsuranceList is iterated as an empty list, so no insurance
            // is sent.
            for (DeliveryListResBean.DeliveryListBean.InsuranceBean bean : mRoute.buyableInsuranceList != null
                    ? mRoute.buyableInsuranceList : new ArrayList<DeliveryListResBean.DeliveryListBean.InsuranceBean>()) {
                boolean delay = "1".equals(bean.recommendType);
                // Delay insurance (recommendType "1") is sent when its own isChecked is set, with
                // its own amount and cost; any other insurance is sent only when an insured value
                // was entered, carrying that value and premium().
                if (delay ? bean.isChecked : mInsuredPrice > 0) {
                    SettlementRequestNewBean.InsuranceList insurance = new SettlementRequestNewBean.InsuranceList();
                    insurance.insuranceId = bean.insuranceId;
                    insurance.insuranceName = bean.insuranceName;
                    insurance.recommendType = bean.recommendType;
                    insurance.insurancePrice = delay ? bean.insuredAmount : mInsuredPrice;
                    insurance.insuranceCost = delay ? bean.insuranceCost : premium();
                    dataBean.insuranceList.add(insurance);
                }
            }
            dataBean.increaseServiceList = new ArrayList<>();
            dataBean.remark = mBinding.editRemark.getText().toString();
            dataBean.declareAmount = mDeclareValue;
            dataBean.tariffTips = mTariffTips;
            dataBean.topVip = mResBean.topVip;
            dataBean.isPrime = mResBean.isPrime;
            dataBean.taxCurrency = mTaxCurrency;
            dataBean.taxRmb = mTaxRmb;
            // The route goes both inside dataBean and as its own extra; result 1000 from this
            // screen finishes settlement.
            startActivityForResult(new Intent(this, PackageDeliveryInfoActivity.class)
                    .putExtra(PackageDeliveryInfoActivity.DATA_BEAN, dataBean)
                    .putExtra(PackageDeliveryInfoActivity.WAREHOUSEID, mResBean.warehouseId)
                    .putExtra(PackageDeliveryInfoActivity.ADDRESSCOUNTRYID, mAddress.getAddressCountryId())
                    .putExtra(PackageDeliveryInfoActivity.USER_PRIVILEGE_BEAN, mPrivilege)
                    .putExtra(PackageDeliveryInfoActivity.DeliveryData, mRoute), REQUEST_SUBMIT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker returns nothing in the intent; the list and the chosen address are read back
        // from preferences as JSON, and an empty string leaves the current value.
        if (requestCode == REQUEST_ADDRESS && resultCode == 1000) {
            String list = CommonPrefer.getInstance().getString(CommonPrefer.KEY.APP_PACKGE_SEND_INFO, null);
            String address = CommonPrefer.getInstance().getString(CommonPrefer.KEY.APP_PACKGE_SEND_INFO_BEAN, null);
            if (!StringUtil.isEmpty(list)) {
                mAddressList = JSON.parseObject(list, AddressBeanArray.class).getShippingAddressArray();
            }
            if (!StringUtil.isEmpty(address)) {
                setAddress(JSON.parseObject(address, AddressBean.class));
            }
        } else if (requestCode == REQUEST_ROUTE && resultCode == 1000) {
            // Stored before setRoute, which does not clear them, so they survive into the
            // declaration screen.
            mNeedCheckTariff = data.getBooleanExtra("is_need_check_tariff", false);
            mDeclarePrice = data.getDoubleExtra("declarePrice", 0);
            setRoute(JSON.parseObject(data.getStringExtra(DeliveryRouteActivity.SELECT_DELIVERY_BEAN), DeliveryListResBean.DeliveryListBean.class));
        } else if (requestCode == REQUEST_DECLARE && resultCode == 1000) {
            mDeclareValue = data.getStringExtra(DeclareValueActivity.DECLARE_VALUE);
            mTaxCurrency = data.getDoubleExtra(DeclareValueActivity.TAX_CURRENCY, 0);
            mTaxRmb = data.getDoubleExtra(DeclareValueActivity.TAX, 0);
            mTariffTips = data.getStringExtra(DeclareValueActivity.TARIFFTIPS);
            // mRoute is set here because the declaration screen is only opened with a route.
            mBinding.tvDeclareValue.setText(getString(R.string.declare_value_title) + ": " + mDeclareValue + " " + mRoute.declarationCurrency);
            // The tax row appears only for a positive tax.
            mBinding.linTax.setVisibility(mTaxCurrency > 0 ? View.VISIBLE : View.GONE);
            mBinding.tvTax.setText(mRoute.currencySymbol + NumberUtil.toCeilStringWith2Point(mTaxCurrency));
        } else if (requestCode == REQUEST_INSURE && resultCode == 602) {
            // A missing or unparsable price becomes 0, which removes the parcel insurance from
            // submit.
            mInsuredPrice = NumberUtil.parseToDouble(data.getStringExtra("price"), 0);
            mBinding.tvInsuranceFee.setText(getString(R.string.settlement_insured_value, mRoute.currencySymbol + NumberUtil.toCeilStringWith2Point(mInsuredPrice),
                    mRoute.currencySymbol + NumberUtil.toCeilStringWith2Point(premium())));
        } else if (requestCode == REQUEST_SUBMIT && resultCode == 1000) {
            // The parcel was created, so settlement is done.
            finish();
        }
    }
}
