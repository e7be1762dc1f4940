/*
 * Shows the settlement screen for a consolidated parcel and submits it as an order. onCreate reads
 * the package, route, privilege and consignee data from the Intent, then starts a coupon-list
 * request and a user-info request; isGetAllData waits until both have succeeded before initData
 * fills the views. Points, a coupon or a typed discount code each change shared reduction fields,
 * and every such change ends in refreshCost, which rebuilds the displayed total and totalCostRmb.
 * The submit button goes through showRiskDialog and then submit, which sends the bean from
 * getRequestBean and opens payment or a result page depending on the response state.
 */
package com.elvetor.allchinabuy.ui.activity.warehouse;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.api.PackageApi;
import com.elvetor.allchinabuy.http.api.UserApi;
import com.elvetor.allchinabuy.http.bean.BaseResponse;
import com.elvetor.allchinabuy.http.bean.package2.CouponsList;
import com.elvetor.allchinabuy.http.bean.package2.PackageDiscountBean;
import com.elvetor.allchinabuy.http.bean.package2.UserPrivilegeBean;
import com.elvetor.allchinabuy.http.bean.parcels.ItemWeightInfo;
import com.elvetor.allchinabuy.http.bean.parcels.ReciveInfoBean;
import com.elvetor.allchinabuy.http.bean.parcels.TransportArrayBean;
import com.elvetor.allchinabuy.http.bean.parcels.TransportBean;
import com.elvetor.allchinabuy.http.bean.transport.DeliveryListResBean;
import com.elvetor.allchinabuy.http.bean.transport.JiaGuBean;
import com.elvetor.allchinabuy.http.bean.transport.SettlementRequestNewBean;
import com.elvetor.allchinabuy.http.bean.transport.SettlementResponseBean;
import com.elvetor.allchinabuy.http.bean.user.UserDataBean;
import com.elvetor.allchinabuy.http.bean.user.points.PointValid;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback2;
import com.elvetor.allchinabuy.http.callback.HttpCallback;
import com.elvetor.allchinabuy.imageloader.DdtImageLoader;
import com.elvetor.allchinabuy.logs.talkingdata.TCEvent;
import com.elvetor.allchinabuy.mine.order.activity.OrderActivity;
import com.elvetor.allchinabuy.mine.transport.activity.CouponSelectActivity;
import com.elvetor.allchinabuy.model.bean.PackageDeliveryDataBean;
import com.elvetor.allchinabuy.model.bean.request.RiskBean;
import com.elvetor.allchinabuy.model.config.UrlConfig;
import com.elvetor.allchinabuy.model.eventbean.order.DeliveryOrderCreateEventBean;
import com.elvetor.allchinabuy.model.manager.TempManager;
import com.elvetor.allchinabuy.model.manager.jump.JumpManager;
import com.elvetor.allchinabuy.pay.activity.PayActivity;
import com.elvetor.allchinabuy.ui.dialog.DeliveryRiskDialog;
import com.elvetor.allchinabuy.ui.dialog.IncreaseServiceDetailDialog;
import com.elvetor.allchinabuy.ui.dialog.InsuranceListDetailDialog;
import com.elvetor.allchinabuy.ui.dialog.SettlementDetailDialog;
import com.elvetor.allchinabuy.ui.dialog.SubmitPkgRiskDialog;
import com.elvetor.allchinabuy.ui.views.warehouse.SettlementGoodsDataView;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.NumberUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.android.ScreenUtils;
import com.elvetor.allchinabuy.util.android.TextViewUtil;
import com.elvetor.allchinabuy.util.resource.ResourceUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.allchinabuy.view.PrimeEntryView;
import com.elvetor.bbs.listener.KeyboardChangeListener;
import com.elvetor.module.core.ui.dialog.DialogUtil;
import com.elvetor.module.core.ui.dialog.LoadingDialog;
import com.elvetor.module.core.ui.widget.CommonActionBar;
import com.elvetor.module.core.ui.widget.StickyRestUserView;
import com.elvetor.module.core.ui.widget.swipebacklayout.app.SwipeBackActivity;
import com.elvetor.module.core.utils.ClickUtils;
import com.elvetor.module.core.utils.DataUtils;
import com.superbuy.widget.LoadingLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

/**
 * 集运商品的结算页
 */
public class PackageDeliveryInfoActivity extends SwipeBackActivity implements View.OnClickListener{

    /**
     * 传递商品数据
     */
    public static final String DATA_BEAN = "dataBean";

    /**
     * Intent key for the Prime savings tip text, which is only handed to
     * IncreaseServiceDetailDialog when the added-service detail is opened.
     */
    public static final String PRIME_SAVE_TIP = "prime_save_tip";

    /**
     * 当前选择的仓库
     */
    public  static final String WAREHOUSEID = "warehouseId";

    //选择地址的国家
    public static final String ADDRESSCOUNTRYID="addressCountryId";

    /**
     * Intent key for the UserPrivilegeBean; onCreate closes the screen with an error toast when it
     * or the data bean is missing, and its tips feed the forecast-deposit dialog and the
     * settlement detail dialog.
     */
    public static final String USER_PRIVILEGE_BEAN = "userPrivilegeBean";

    /**
     * Intent keys for consignee identity data. In getRequestBean a ReciveInfoBean with a non-zero
     * identity takes priority, and the type string is only used when that bean is absent or its
     * identity is zero; the string is then parsed as an int.
     */
    public static final String RECIVE_INFO = "recive_info";
    public static final String RECIVE_INFO_TYPE = "recive_info_type";

    /**
     * Intent key for an optional AdditionalRecord that getRequestBean puts first in the request's
     * additional-record list.
     */
    public static final String ADDITIONAL_RECORD = "additional_record";

    /**
     * Intent key for the selected route bean; it supplies the China-parcel fee shown in onCreate
     * and added in refreshCost, and the exchange rate used to convert the storage fee and
     * insurance premiums.
     */
    public static final String DeliveryData="deliveryData";
    /**
     * Request code for CouponSelectActivity; onActivityResult handles it only when the result code
     * is 1000.
     */
    private final int REQUESTCODE_COUPONS=124;
    private ImageView imgDelivery;
    private TextView tvDeliveryCompany;
    private TextView tvDeliveryCycle;
    private TextView tvForecastCash;
    private TextView tvRemark;
    private TextView tvIncreaseDetail;
    private TextView tvIncreaseMoney;
    private TextView tvConsigee;
    private TextView tvPhoto;
    private TextView tvAddress;
    private TextView tvDalayOfInsuranceFee;
    private TextView tvDeliveryMarks;
    private TextView tvTotalFee;
    private TextView tvCouponNum;
    private TextView tvTotalMoney;
    private TextView tvTax;
    private LinearLayout linCoupon;
    private TextView tvDicountNUmber;
    private EditText etUsePoint;
    private EditText etDisscount;
    private TextView tvUsabelPoint;
    private TextView tvMissInsuranceFee;
    private TextView tvWarehouseStoregeFee;
    private TextView tvRisk;
    private TextView tvPointTip;
    private RelativeLayout  relIncreaseService;
    private RelativeLayout  relMostPopular;
    private RelativeLayout mRelInsuranceDetail;
    private TextView mTvInsuranceTotalMoney;
    private LinearLayout mLinInsuranceDetail;
    private RelativeLayout  relTax;
    private RelativeLayout  relMissInsurance;
    private RelativeLayout  relWarehouseStoregeFee;
    private RelativeLayout relDelayInSurance;
    private CheckBox ckRule;
    private CheckBox  ckTextSwitcher;
    private RelativeLayout rlInsruanceDelay;
    private RelativeLayout relCkSwitcher;
    private TextView tvFeature;
    private PrimeEntryView primeEntryView;
    private String primeSaveTip;
    private TextView tvInsruanceDelay;

    private TextView tvIossValue;
    private RelativeLayout rlIossInfo;

    /**
     * Goods groups read from TempManager in initData; showRiskDialog checks them and
     * getRequestBean sends every item of every group.
     */
    private ArrayList<TransportArrayBean> mGoodsArrayList;
    private UserPrivilegeBean userPrivilegeBean;
    /**
     * Set once the user-info request succeeds; together with isGetCouponDataSuccess it gates
     * initData.
     */
    private boolean isGetPointSuccess = false;
    /**
     * Point balance read from the user-info reply, before any rounding or cap.
     */
    private int point = 0;
    /**
     * Points currently applied. usePoint writes its cap into it but ends with cancelUsePoint,
     * which sets it back to 0.
     */
    private int pointUse;
    /**
     * Reduction from points in RMB and in display currency; the RMB value is whole units because
     * it comes from integer division of the point count by 100.
     */
    private double pointCutRmb;
    private double pointCutCurrency;
    //优惠券是否成功获取成功
    private boolean isGetCouponDataSuccess = false;
    /**
     * Coupon reduction in RMB; usePoint uses it to shrink the point cap and refreshCost subtracts
     * it from totalCostRmb.
     */
    private  double couponCutMoney;

    /**
     * The same coupon reduction in display currency, subtracted from the on-screen total.
     */
    private double couponCutMoneyCurrency;
    //地址所在国家id
    private String addresscountryid;
    private int warehouseId;
    /**
     * Number of coupons returned by the coupon request; the coupon row shows it again when a
     * coupon is cancelled.
     */
    private int usableCouponNum = 0;
    /**
     * RMB total rebuilt by refreshCost and sent in the request, so refreshCost must have run
     * before getRequestBean reads it.
     */
    private   double  totalCostRmb;
    /**
     * Sums of the checked added-service costs in RMB and in display currency, reset to zero and
     * recomputed in initData.
     */
    private   double  costJiaGu;
    private   double  costJiaGuCurrency;
    /**
     * This is in display currency once initData has converted it; storageMangementFeeRmb keeps it
     * in RMB for the amount sent.
     */
    double storageMangementFee = 0.0;
    private double storageMangementFeeRmb;
    private PackageDeliveryDataBean dataBean;
    private ReciveInfoBean reciveInfoBean ;
    private String reciveInfoType;
    //优惠券数据
    private CouponsList couponList;
    private CouponsList.ShowCouponBean couponsBean;

    private SettlementGoodsDataView goodsDataView;

    /**
     * The route feature text collapses to this many lines; mState flips between the collapsed and
     * expanded values on each tap of the switcher row.
     */
    private int VIDEO_CONTENT_DESC_MAX_LINE = 1;
    private int SHRINK_UP_STATE = 1;
    private int SPREAD_STATE = 2;
    private int mState = SHRINK_UP_STATE;
    //限制使用积分,最多使用积分
    private int maxPointUse;
    /**
     * Route chosen on the previous screen; refreshCost reads its exchange rate, so it must be
     * present whenever storage fees or insurance premiums are converted.
     */
    private DeliveryListResBean.DeliveryListBean selectedDeliveryData;
    /**
     * Server result for a typed discount code; non-null means the code is applied, which blocks
     * the coupon picker and hides the point field.
     */
    private PackageDiscountBean mPackageDiscountBean;
    private LoadingDialog mLoadingDialog;
    /**
     * Delay-insurance entry (recommendType "1") picked in initData; refreshCost adds its premium
     * on top of totalCostCurrency, which onCreate reduced by the same premium.
     */
    private SettlementRequestNewBean.InsuranceList  insuranceDelaybean;

    private LoadingLayout mLoadingLayout;

    /**
     * Sum of the other insurance premiums in display currency, added by refreshCost and converted
     * to RMB through the route's exchange rate.
     */
    private  double mTotalInsuranceCurrencyPrice;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_delivery_info);

        initView();

        mLoadingDialog = new LoadingDialog(this);

        dataBean = (PackageDeliveryDataBean) getIntent().getSerializableExtra(DATA_BEAN);
        warehouseId = getIntent().getIntExtra(WAREHOUSEID, 0);
        addresscountryid=getIntent().getStringExtra(ADDRESSCOUNTRYID);
        userPrivilegeBean = (UserPrivilegeBean) getIntent().getSerializableExtra(USER_PRIVILEGE_BEAN);

        reciveInfoBean = (ReciveInfoBean) getIntent().getSerializableExtra(RECIVE_INFO);
        reciveInfoType = getIntent().getStringExtra(RECIVE_INFO_TYPE);
        primeSaveTip = getIntent().getStringExtra(PRIME_SAVE_TIP);
        selectedDeliveryData = (DeliveryListResBean.DeliveryListBean) getIntent().getSerializableExtra(DeliveryData);
        // The delay-insurance premium is taken out of totalCostCurrency here because refreshCost
        // adds it back separately; the loop keeps the last entry whose recommendType is "1".
        // Example: a route total of 50.00 with a 2.00 delay premium becomes 48.00 here and returns
        // to 50.00 in the displayed total.
        if(dataBean!=null&& ArrayUtil.hasData(dataBean.insuranceList)){
            SettlementRequestNewBean.InsuranceList   insuranceDelaybean = null;

            for(int i=0;i<dataBean.insuranceList.size();i++){
                if("1".equals(dataBean.insuranceList.get(i).recommendType)){
                    insuranceDelaybean = dataBean.insuranceList.get(i);
                }
            }
            if(insuranceDelaybean!=null){
                dataBean.deliveryBean.totalCostCurrency=StringUtil.sub(dataBean.deliveryBean.totalCostCurrency,insuranceDelaybean.insuranceCost);
            }

        }
        // The China-parcel fee row is shown only for China parcels with a positive fee;
        // refreshCost adds the fee for every China parcel.
        if(selectedDeliveryData!=null && selectedDeliveryData.isChinaParcel==1
                && selectedDeliveryData.valueAddedTaxCost > 0){
            findViewById(R.id.rl_china_operate_fee).setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.tv_china_operate_fee)).setText(
                    selectedDeliveryData.currencySymbol +NumberUtil.toCeilStringWith2Point(selectedDeliveryData.valueAddedTaxCostCurrency));
        }else{
            findViewById(R.id.rl_china_operate_fee).setVisibility(View.GONE);
        }

        // Both requests start only when the required extras are present; otherwise the screen
        // closes at once with an error toast.
        if(dataBean!=null && userPrivilegeBean!=null){
            getDataFromServer();
            getEmailValidInfo();
        }else {
            ToastUtil.show(R.string.net_data_error);
            finish();
        }
    }

    /**
     * Starts the coupon and user-info requests, which may finish in either order; isGetAllData
     * waits for both. The reload button of the loading layout calls it again.
     */
    private void getDataFromServer(){
        reqCouponList();
        getPoint();
    }

    /**
     * Asks whether email and points are verified and shows a banner with the server notice. Only
     * the case where the email alone is unverified leaves the point field usable, and that banner
     * can be closed through v_close_valid.
     */
    private void getEmailValidInfo(){
        UserApi.isPointValid(new HttpBaseResponseCallback<PointValid>() {
            @Override
            public void onSuccess(PointValid data) {
                if(data!=null){
                    // When both flags are 0, the points field is hidden and disabled, and its
                    // row is disabled. Errors are ignored.
                    if(data.emailFlag ==0 &&  data.pointFlag==0){
                        //两样都没做
                        findViewById(R.id.ll_email_valid_2).setVisibility(View.VISIBLE);
                        etUsePoint.setEnabled(false);
                        etUsePoint.setText("");
                        etUsePoint.setVisibility(View.GONE);
                        tvPointTip.setVisibility(View.GONE);
                        findViewById(R.id.rel_use_point).setEnabled(false);
                        ((TextView)findViewById(R.id.tv_email_valid_2)).setText(data.notice);
                    }else if(data.emailFlag == 0){
                        //邮箱没验证
                        findViewById(R.id.ll_email_valid).setVisibility(View.VISIBLE);
                        ((TextView)findViewById(R.id.tv_email_valid)).setText(data.notice);
                    }
                }
            }

            @Override
            public void onError(String msg, int code) {

            }
        },PackageDeliveryInfoActivity.class);
    }

    /**
     * Supplies the base swipe-back activity with the sticky view from this layout.
     */
    @Override
    public StickyRestUserView getStickyRestUserView() {
        return (StickyRestUserView) findViewById(R.id.sticky_rest_view);
    }

    /**
     * Binds views and listeners only; no data is shown until initData runs after both requests
     * succeed.
     */
    private void initView() {
        CommonActionBar actionBar = findViewById(R.id.actionbar);
        actionBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back through the swipe-back exit instead of a plain finish.
                scrollToFinishActivity();
            }
        });
        mLoadingLayout = (LoadingLayout) findViewById(R.id.loading_layout);
        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries both requests after a load error.
                getDataFromServer();
            }
        });
        tvConsigee = findViewById(R.id.tv_consignee);
        tvPhoto = findViewById(R.id.tv_phone);
        tvAddress = findViewById(R.id.tv_address);
        imgDelivery = findViewById(R.id.img_delivery_company_logo);
        tvDeliveryCompany = findViewById(R.id.tv_delivery_company);
        relMostPopular = findViewById(R.id.rel_most_popular);
        tvDeliveryMarks = findViewById(R.id.tv_deliveryMarks);
        relCkSwitcher = findViewById(R.id.rel_ck_switcher);
        tvFeature = findViewById(R.id.tv_route_feature);
        ckTextSwitcher = findViewById(R.id.ck_text_switcher);
        ckTextSwitcher.setOnClickListener(this);
        // The checkbox itself takes no taps; the row listener set in initData toggles it.
        ckTextSwitcher.setClickable(false);
        tvDeliveryCycle = findViewById(R.id.tv_delivery_cycle);
        tvRisk = findViewById(R.id.tv_risk);
        tvForecastCash = findViewById(R.id.tv_forecast_cash);
        relIncreaseService = findViewById(R.id.rel_increase_service);
        tvIncreaseMoney = findViewById(R.id.tv_increase_money);
        tvIncreaseDetail = findViewById(R.id.tv_increase_detail);
        relTax = findViewById(R.id.rel_tax);
        tvTax = findViewById(R.id.tv_tax);
        etDisscount=findViewById(R.id.et_use_disscount);
        mRelInsuranceDetail = findViewById(R.id.rel_insurance_detail);
        mTvInsuranceTotalMoney = findViewById(R.id.tv_insurance_total_money);
        mLinInsuranceDetail = findViewById(R.id.lin_insurance_detail);
        relMissInsurance = findViewById(R.id.rel_miss_insurance);
        tvMissInsuranceFee = findViewById(R.id.tv_miss_insurance_money);
        relDelayInSurance = findViewById(R.id.rel_delay_insurance);
        relWarehouseStoregeFee = findViewById(R.id.rel_warehous_storage_fee);
        tvDalayOfInsuranceFee = findViewById(R.id.tv_delay_of_insurance_fee);
        tvWarehouseStoregeFee = findViewById(R.id.tv_warehous_storage_fee);
        linCoupon = findViewById(R.id.lin_coupon);
        tvCouponNum = findViewById(R.id.tv_coupon_num);
        tvUsabelPoint = findViewById(R.id.tv_usable_point);
        tvDicountNUmber=findViewById(R.id.tv_discount_number);
        tvPointTip = findViewById(R.id.tv_piont_use_dec);
        etUsePoint = findViewById(R.id.et_use_point);
        goodsDataView = (SettlementGoodsDataView) findViewById(R.id.settlement_goods_data_view);
        tvRemark = findViewById(R.id.tv_remark);
        ckRule = findViewById(R.id.ck_rule);
        tvTotalFee = findViewById(R.id.tv_total_fee);//合计
        tvTotalMoney = findViewById(R.id.tv_total_money);
        rlInsruanceDelay=findViewById(R.id.rel_insurance_delay);
        rlIossInfo=findViewById(R.id.rel_ioss_info);
        tvInsruanceDelay=findViewById(R.id.tv_insurance_delay_value);
        tvIossValue=findViewById(R.id.tv_ioss_freight);
        primeEntryView = findViewById(R.id.prime_entry_view);
        // Tapping the Prime entry only posts an analytics event here.
        primeEntryView.setClickListener(view -> {
            TCEvent.postEvent("Prime会员-", "提交运单页-开通立享折扣");
        });
        findViewById(R.id.tv_forecast_deposit_tip).setOnClickListener(this);
        findViewById(R.id.tv_detail).setOnClickListener(this);
        findViewById(R.id.tv_tax_tip).setOnClickListener(this);
        findViewById(R.id.tv_goto_rule).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
        findViewById(R.id.et_use_disscount).setOnClickListener(this);
        findViewById(R.id.tv_total_dec).setOnClickListener(this);
        findViewById(R.id.tv_piont_help).setOnClickListener(this);
        findViewById(R.id.tv_discount_router).setOnClickListener(this);
        findViewById(R.id.v_close_valid).setOnClickListener(this);

        // Point field watcher. A value above maxPointUse is replaced by the cap, and that setText
        // fires the watcher again with the capped text. Example: cap 500, typed 730, the text
        // becomes "500" and pointCutRmb is 5. Any point value removes focus from the discount-code
        // field; text that Integer.valueOf cannot parse is cleared.
        etUsePoint.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String editText =  etUsePoint.getText().toString();
                if(!StringUtil.isEmpty(editText)){
                    int  inputPoint = 0;
                    try{
                        inputPoint = Integer.valueOf(editText);
                        int  tempAmount = inputPoint;
                        if(inputPoint>maxPointUse){
                            tempAmount = maxPointUse;
                            etUsePoint.setText(""+maxPointUse);
                        }
                        // Integer division, so 750 points give 7 RMB; keyboard rounding normally
                        // keeps the value on whole hundreds.
                        pointCutRmb = tempAmount/100;
                        pointCutCurrency = DataUtils.div(tempAmount/100,dataBean.deliveryBean.currencyCodeExchangeRate,2);
                        tvPointTip.setText(tempAmount+getString(R.string.enable_use_piont_value)+dataBean.deliveryBean.currencySymbol+pointCutCurrency);
                        etDisscount.setFocusable(false);
                    }catch (Exception e){
                        etUsePoint.setText("");
                    }

                }else{
                    // With the field emptied, the discount field regains focus only when no coupon
                    // is chosen, and usePoint rebuilds the cap and zeroes the point reductions.
                    if(couponsBean==null) {
                        etDisscount.setFocusable(true);
                        etDisscount.setFocusableInTouchMode(true);
                    }
                    usePoint();
                }
                // Runs after every edit, including the intermediate edits caused by setText above.
                refreshCost();
            }
        });

        // Clearing the discount code drops the applied discount at once; a typed code is only
        // checked on the server when the keyboard hides.
        etDisscount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                    String editCode=etDisscount.getText().toString();
                   if(StringUtil.isEmpty(editCode)){
                       mPackageDiscountBean = null;
                       refreshCost();
                   }

            }
        });

        // When the keyboard hides, the point value is rounded down to a multiple of 100 with a
        // floor of 100, so 250 becomes 200 and 40 becomes 100; each setText passes through the
        // point watcher, which still caps the value at maxPointUse.
        KeyboardChangeListener keyboardChangeListener =  new KeyboardChangeListener(this);
        keyboardChangeListener.setKeyBoardListener(new KeyboardChangeListener.KeyBoardListener() {
            @Override
            public void onKeyboardChange(boolean isShow, int keyboardHeight) {

                if(!isShow) {
                    String editText2 = etUsePoint.getText().toString();
                    if(!StringUtil.isEmpty(editText2)){
                        int  inputPoint = 0;
                        try{
                            inputPoint = Integer.valueOf(editText2);
                            if(inputPoint>100){
                                inputPoint = inputPoint - inputPoint%100;
                                etUsePoint.setText(""+inputPoint);
                            }else{
                                etUsePoint.setText("100");
                            }
                        }catch (Exception e){
                            etUsePoint.setText("");
                        }
                    }

                    // Any typed discount code is then checked on the server; an empty code shows
                    // the point field again and, if that field is empty too, rebuilds the point
                    // cap.
                    String editCode=etDisscount.getText().toString();
                    if(!StringUtil.isEmpty(editCode)){
                        getDiscountCode(editCode);
                    }else{
                        mPackageDiscountBean = null;
                        etUsePoint.setVisibility(View.VISIBLE);
                        if(StringUtil.isEmpty(etUsePoint.getText().toString())){
                            usePoint();
                        }
                        refreshCost();
                    }
                }
            }
        });



    }

    @Override
    public void onClick(View v) {
        // Single handler for the views registered in initView, and for the coupon row once coupons
        // have loaded.
        int id = v.getId();
        if(id == R.id.tv_forecast_deposit_tip) {
            if(userPrivilegeBean != null) {
                StringBuilder des = new StringBuilder();
                // Deposit tips are joined one per line into an acknowledgement dialog.
                for(String a : userPrivilegeBean.estimatedDepositTip) {
                    des.append(a).append("\n");
                }
                DialogUtil.getIKnowDialog(PackageDeliveryInfoActivity.this, getString(R.string.settlement_forecast_deposit_tip),
                        des.toString()).show();
            }
        }else if(id == R.id.tv_detail) {
            //合计状态的详情
            if(dataBean.deliveryBean != null) {
                // The settlement detail dialog also receives any weight-based extra fees.
                SettlementDetailDialog settlementDetailDialog = new SettlementDetailDialog(this,
                        dataBean.deliveryBean,userPrivilegeBean != null ? userPrivilegeBean.shippingDepositTip : null,
                        dataBean.topVip, dataBean.isPrime, warehouseId, addresscountryid,1);
                if(null!=dataBean.deliveryBean.itemWeightInfo) {
                    settlementDetailDialog.setAdditionalFee(dataBean.deliveryBean.itemWeightInfo.additionalFee);
                }
                settlementDetailDialog.show();
            }
        }else if(id == R.id.tv_tax_tip){
            // VAT tips take precedence; tariffTips is shown only when there are none.
            if(ArrayUtil.hasData(dataBean.deliveryBean.vatTips)){
                StringBuilder message = new StringBuilder();
                for (String tips:
                        dataBean.deliveryBean.vatTips) {
                    message.append(tips).append("\n");
                }
                DialogUtil.getIKnowDialog(this,null,message.toString() ,false)
                        .show();
            }else if(!TextUtils.isEmpty(dataBean.tariffTips)){
                DialogUtil.getIKnowDialog(this,null,dataBean.tariffTips,false).show();
            }
        }else if(id == R.id.lin_coupon){
            // A coupon and a discount code exclude each other, so the picker is blocked while a
            // code is applied.
            if (mPackageDiscountBean!=null) {
                ToastUtil.show(getResources().getString(R.string.packge_commit_disscount_tip));
                return;

            } else{
                Intent intent = new Intent(this, CouponSelectActivity.class);
                // Freight is passed in RMB, together with the loaded list and the current
                // selection so the picker can mark it.
                double totalPriceRmb = dataBean.deliveryBean.freightCost;
                intent.putExtra(CouponSelectActivity.FREIGHTCOST, totalPriceRmb);
                intent.putExtra(CouponSelectActivity.DELIVERYCODE,dataBean.deliveryBean.deliveryCode);
                intent.putExtra(CouponSelectActivity.COUPON_LIST, couponList);
                if(couponsBean != null) {
                    intent.putExtra(CouponSelectActivity.SELECTED_COUPON_BEAN, couponsBean);
                }
                startActivityForResult(intent, REQUESTCODE_COUPONS);
            }

        }else if(id == R.id.tv_goto_rule){
            JumpManager.goWebView(this, UrlConfig.getPackageDeliveryGuideUrl(),false);
        }else if(id == R.id.tv_submit){
            // The submit button always goes through the rule and risk checks first.
            showRiskDialog();

        }else if(id == R.id.v_close_valid){
            findViewById(R.id.ll_email_valid).setVisibility(View.GONE);
        }else if(id == R.id.et_use_disscount){
            // The discount field is refused while a coupon or any point value is in use; the point
            // watcher and useCoupon also remove its focus in those cases.
            if (couponsBean != null || !StringUtil.isEmpty(etUsePoint.getText().toString())) {
                ToastUtil.show(getResources().getString(R.string.packge_commit_disscount_tip));
                return;
            }
        }else if(id == R.id.tv_total_dec){
            DialogUtil.getLeftIKnowDialog(this,"",ResourceUtil.getString(R.string.send_package_total_tip)).show();
        }else if(id == R.id.tv_discount_router){
            // Fast double taps are ignored so only one web page opens.
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            JumpManager.goWebView(this,UrlConfig.getPackageDeliveryDiscountUrl());
        }else if(id == R.id.tv_piont_help){
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            JumpManager.goWebView(this,UrlConfig.getPackageDeliveryPointUrl());
        }
    }

    /**
     * Checks a typed discount code on the server. A non-null result applies it and hides the point
     * field; a null result or an error clears it, and an error also shows its message. Every path
     * ends in refreshCost.
     */
    private void getDiscountCode(final String code){
        mLoadingDialog.show();
        PackageApi.getPackageDiscount(code, new HttpBaseResponseCallback<PackageDiscountBean>() {
            @Override
            public void onSuccess(PackageDiscountBean data) {
                mLoadingDialog.cancel();
                if(data!=null){
                    mPackageDiscountBean=data;
                    etUsePoint.setVisibility(View.GONE);
                    tvPointTip.setText(getResources().getString(R.string.packge_commit_disscount_tip));
                }else{
                    mPackageDiscountBean = null;
                    etUsePoint.setVisibility(View.VISIBLE);
                    // Rebuilds the point cap because no code is applied any more.
                    usePoint();
                }
                refreshCost();
            }

            @Override
            public void onError(String msg, int code) {
                mLoadingDialog.cancel();
                mPackageDiscountBean = null;
                refreshCost();
                ToastUtil.show(msg);
            }
        },PackageDeliveryInfoActivity.class);
    }

    /**
     * Requires the rule box and goods, then gathers risk tips: one per route tip, plus at most one
     * sensitive-goods tip and one fragile-goods tip, each from the first item that has one. With
     * any tips the user must confirm in SubmitPkgRiskDialog before submit runs; otherwise submit
     * runs at once.
     */
    private void showRiskDialog() {
        if (!ckRule.isChecked()) {
            ToastUtil.show(R.string.settlement_disagree_rule_toast);
            return;
        }
        if(!ArrayUtil.hasData(mGoodsArrayList)){
            ToastUtil.show(R.string.data_error);
            return;
        }
        List<RiskBean> riskBeans = new ArrayList<>();
        List<DeliveryListResBean.DeliveryListBean.DeliveryRiskTips> deliveryRiskTips = dataBean.deliveryBean.deliveryRiskTips;
        if(ArrayUtil.hasData(deliveryRiskTips)) {
            for(DeliveryListResBean.DeliveryListBean.DeliveryRiskTips tips : deliveryRiskTips) {
                RiskBean riskBean = new RiskBean();
                riskBean.title = tips.title;
                // Route tips carry one content line each, while item tips reuse their whole tip
                // list.
                riskBean.tipList.add(tips.content);
                riskBeans.add(riskBean);
            }
        }


        // The break after the first match ends both loops, so later groups add no further
        // sensitive tip; the fragile loop below works the same way.
        if(mGoodsArrayList != null) {
            for(TransportArrayBean transportArrayBean : mGoodsArrayList) {
                boolean isSensitiveRiskTip = false;
                if(ArrayUtil.hasData(transportArrayBean.getItems())) {
                    for(TransportBean bean : transportArrayBean.getItems()) {
                        if(bean != null && bean.sensitiveProductTips != null) {
                            RiskBean riskBean = new RiskBean();
                            riskBean.title = bean.sensitiveProductTips.title;
                            riskBean.tipList = bean.sensitiveProductTips.tipList;
                            riskBeans.add(riskBean);
                            isSensitiveRiskTip = true;
                            break;
                        }
                    }
                    if(isSensitiveRiskTip)
                        break;
                }
            }
        }

        if(mGoodsArrayList != null) {
            for(TransportArrayBean bean : mGoodsArrayList) {
                boolean ishasFragileRiskTip = false;
                if(ArrayUtil.hasData(bean.getItems())) {
                    for(TransportBean transportBean : bean.getItems()) {
                        if(transportBean != null && transportBean.fragileRiskTips != null) {
                            RiskBean riskBean = new RiskBean();
                            riskBean.title = transportBean.fragileRiskTips.title;
                            riskBean.tipList = transportBean.fragileRiskTips.tipList;
                            riskBeans.add(riskBean);
                            ishasFragileRiskTip =true;
                            break;
                        }
                    }
                    if(ishasFragileRiskTip)
                        break;
                }
            }
        }
        if(ArrayUtil.hasData(riskBeans)) {
            new SubmitPkgRiskDialog(this, riskBeans, new SubmitPkgRiskDialog.CallBack() {
                @Override
                public void confirm() {
                    submit();
                }
            }).show();
        } else {
            submit();
        }
    }

    /**
     * 提交订单
     */
    private void submit() {


        // The request body is the string form of the bean built from the current screen state;
        // onBefore and onAfter show and hide the loading dialog around the call.
        PackageApi.addNewPackage(getRequestBean().toString(), new HttpBaseResponseCallback2<SettlementResponseBean>(){

            @Override
            public void onSuccess(BaseResponse<SettlementResponseBean> response) {
               // State 0 means an order to pay: with a trade number, subscribers are told an order
               // was created and the payment screen opens; without one only an error toast shows
               // and the screen stays open.
               if(response.state == 0) {
                    String tradeNumber = response.data.getTradeNumber();
                    if(!StringUtil.isEmpty(tradeNumber)) {
                        EventBus.getDefault().post(new DeliveryOrderCreateEventBean());

                        Intent intent = new Intent(PackageDeliveryInfoActivity.this, PayActivity.class);
                        intent.putExtra("invoice", tradeNumber);
                        intent.putExtra("from", 5);
                        startActivity(intent);
                        // Result 1000 tells the caller a package was submitted before this screen
                        // closes.
                        setResult(1000);
                        finish();
                    } else {
                        ToastUtil.show(R.string.pay_error);
                    }
                } else if(response.state == 50012) { //提交后台审核成功
                   EventBus.getDefault().post(new DeliveryOrderCreateEventBean());
                    Intent intent;
                   // The success page needs the returned package id and number; without them the
                   // order list opens on its receive tab.
                   if(response.data != null && response.data.pkgInfo != null) {
                       intent = new Intent(PackageDeliveryInfoActivity.this, SubmitPackageSuccessActivity.class);
                       intent.putExtra(SubmitPackageSuccessActivity.PACKAGE_ID, response.data.pkgInfo.packageId + "");
                       intent.putExtra(SubmitPackageSuccessActivity.PACKAGE_NO, response.data.pkgInfo.packageNo);
                   } else {
                       intent = new Intent(PackageDeliveryInfoActivity.this, OrderActivity.class);
                       intent.putExtra("which", "receive");
                   }
                   startActivity(intent);
                   setResult(1000);
                   finish();
                } else {
                    // Any other state shows the server message and leaves the form unchanged so
                    // the user can try again.
                    ToastUtil.show(response.msg);
                }
            }

            @Override
            public void onError(String msg, int code) {
                ToastUtil.show(msg);
            }

            @Override
            public void onBefore(Request request, int id) {
                mLoadingDialog.show();
            }

            @Override
            public void onAfter(int id) {
                mLoadingDialog.dismiss();
            }
        },PackageDeliveryInfoActivity.class);
    }

    /**
     * Builds the submit request from dataBean and the current input. Points come from the field
     * text, with 0 for empty or unparsable text; the coupon fields stay empty strings when no
     * coupon is chosen.
     */
    private SettlementRequestNewBean getRequestBean() {
        String addressId = dataBean.address.addressId;
        String remark = dataBean.remark.trim();
        String deliveryCode = dataBean.deliveryBean.deliveryId;
        String declareValue = dataBean.declareAmount;
        String pointStr = etUsePoint.getText().toString().trim();

        int point = 0;
        if(!StringUtil.isEmpty(pointStr)) {
            try{
                point = Integer.valueOf(pointStr);
            }catch (Exception e){
                point = 0;
            }
        }
        String couponNo = "";
        String couponTableType = "";
        String couponTableVersion = "";

        if(couponsBean != null) {
            couponTableType = couponsBean.getTableType() + "";
            couponNo = couponsBean.getCouponNo();
            couponTableVersion = couponsBean.getVersion() + "";//后台返回版本号
        }
        // Added-service ids are sent for every checked service and increaseFlag becomes "1" when
        // at least one is checked; the delay-insurance service id is added only when it is both
        // available and checked, without changing the flag.
        String increaseFlag = "0";
        ArrayList<String> ids = new ArrayList<>();
        if(null!=dataBean.increaseServiceList && dataBean.increaseServiceList.size()>0){
            for (int i=0;i<dataBean.increaseServiceList.size();i++) {
                if (dataBean.increaseServiceList.get(i).isCheck()) {
                    ids.add(dataBean.increaseServiceList.get(i).getServiceId() + "");
                    increaseFlag = "1";
                }
            }

        }
        if (dataBean.deliveryBean.delayInsuranceInfo.status && dataBean.deliveryBean.delayInsuranceInfo.isChecked){
            ids.add(dataBean.deliveryBean.delayInsuranceInfo.serviceId + "");
        }

        String isRemoveBaozhuang = "0";//是否取消包装 （0-保留包装，1-去除包装）
        if(dataBean.isRemoveBaozhuang)
            isRemoveBaozhuang = "1";
        String isRemoveDiaopai = "0";//是否掉牌 （0-保留吊牌，1-去除吊牌）
        if(dataBean.isRemoveDiaopai)
            isRemoveDiaopai = "1";

        ArrayList<String> packageItemList = new ArrayList<>();

        // Every item id of every selected group is sent, in group order.
        for(int i = 0; i < mGoodsArrayList.size(); i++) {
            ArrayList<TransportBean> goodsItems = mGoodsArrayList.get(i).getItems();
            for(int j = 0; j < goodsItems.size(); j++) {
                packageItemList.add(goodsItems.get(j).getItemId());
            }
        }
        // The code is sent only after the server accepted it, so a typed but unchecked code sends
        // an empty string.
        String discount="";
        if (mPackageDiscountBean!=null && !StringUtil.isEmpty(etDisscount.getText().toString().trim())){
            discount=etDisscount.getText().toString().trim();
        }

        // The IOSS number is sent only when superIoss is 0, while the country id and the flag are
        // copied whenever IOSS info exists.
        SettlementRequestNewBean.IossInfo info=new SettlementRequestNewBean.IossInfo();
        if (dataBean!=null && dataBean.iossInfo!=null){
            info.countryIdForIoss=dataBean.iossInfo.countryIdForIoss;
            if (dataBean.iossInfo.superIoss==0){
                info.iossNumber=dataBean.iossInfo.iossNumber;
            }
            info.superIoss=dataBean.iossInfo.superIoss;

        }

        // totalCostRmb holds the value from the most recent refreshCost run.
        SettlementRequestNewBean settlementRequestNewBean = new SettlementRequestNewBean(deliveryCode, packageItemList,
                addressId, couponNo, couponTableVersion, couponTableType, point + "",discount,isRemoveBaozhuang, isRemoveDiaopai,
                increaseFlag, declareValue, dataBean.missInsurranceRmb + "", totalCostRmb + "", remark,
                ids, dataBean.brochure+"", dataBean.birthdayCard+"",
                dataBean.deliveryBean.declarationCurrency, dataBean.insuranceList,info);

        // A bean with a non-zero identity wins: identity 1 sends a personal record whose id number
        // comes from getClearanceUnitCode, any other value sends a company record with its name
        // from getClearanceUnitCode and its unify number from getDec. Without it, reciveInfoType
        // is parsed to an int and sent with an empty personal record.
        if(null!=reciveInfoBean && 0!=reciveInfoBean.getConsigneeIdentity()){
            settlementRequestNewBean.setConsigneeIdentity(reciveInfoBean.getConsigneeIdentity());
            if(1 == reciveInfoBean.getConsigneeIdentity()){
                SettlementRequestNewBean.ClearanceUserInfo clearanceUserInfo=new SettlementRequestNewBean.ClearanceUserInfo();
                clearanceUserInfo.clearanceIdCardNo=reciveInfoBean.getClearanceUnitCode();
                settlementRequestNewBean.setClearanceUserInfo(clearanceUserInfo);
            }else{
                SettlementRequestNewBean.ClearanceCompanyInfo clearanceCompanyInfo=new SettlementRequestNewBean.ClearanceCompanyInfo();
                clearanceCompanyInfo.setCompanyName(reciveInfoBean.getClearanceUnitCode());
                clearanceCompanyInfo.setCompanyUnifyNo(reciveInfoBean.getDec());
                settlementRequestNewBean.setClearanceCompanyInfo(clearanceCompanyInfo);
            }
        }else if(!StringUtil.isEmpty(reciveInfoType)) {
            settlementRequestNewBean.setConsigneeIdentity(Integer.valueOf(reciveInfoType));
            settlementRequestNewBean.setClearanceUserInfo(new SettlementRequestNewBean.ClearanceUserInfo());
        }

        // The record from the intent comes first, followed by a record of service type 301 with an
        // empty remark when isSheetCard is set.
        ArrayList<SettlementRequestNewBean.AdditionalRecord> additionalRecords = new ArrayList<>();

        SettlementRequestNewBean.AdditionalRecord serviceAdditionalRecord =
                (SettlementRequestNewBean.AdditionalRecord) getIntent().getSerializableExtra(ADDITIONAL_RECORD);
        if(serviceAdditionalRecord != null) {
            additionalRecords.add(serviceAdditionalRecord);
        }

        if(dataBean.isSheetCard) {
            SettlementRequestNewBean.AdditionalRecord additionalRecord = new SettlementRequestNewBean.AdditionalRecord();
            additionalRecord.serviceType = 301;
            additionalRecord.serviceRemark = "";
            additionalRecords.add(additionalRecord);
        }
        settlementRequestNewBean.setAdditionalRecordList(additionalRecords);

        return settlementRequestNewBean;

    }

    /**
     * Loads coupons for the RMB freight and the route code. A non-null reply marks coupons as
     * loaded; with coupons the row opens the picker through onClick, and without any it only shows
     * a toast. A null reply or an error switches to the error view.
     */
    private void reqCouponList() {
        String totalPrice = dataBean.deliveryBean.freightCost+"";

        PackageApi.getPkgCouponList(totalPrice, dataBean.deliveryBean.deliveryCode, new HttpBaseResponseCallback<CouponsList>() {
            @Override
            public void onBefore(Request request, int id) {
                mLoadingLayout.showLoading();
            }
            @Override
            public void onSuccess(CouponsList data) {
                if(data != null) {
                    isGetCouponDataSuccess = true;
                    if(ArrayUtil.hasData(data.getShowCoupon())) {
                        View.OnClickListener onClickListener = PackageDeliveryInfoActivity.this;
                        linCoupon.setOnClickListener(onClickListener);
                        usableCouponNum = data.getShowCoupon().size();
                        tvCouponNum.setText(String.format(getResources().getString(R.string.pkg_coupon_num), usableCouponNum) );
                        // couponList is assigned only when the reply contains coupons.
                        couponList = data;
                    } else { //无券可选
                        linCoupon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ToastUtil.show(R.string.pkg_no_coupon);
                            }
                        });
                        usableCouponNum = 0;
                        tvCouponNum.setText(String.format(getResources().getString(R.string.pkg_coupon_num), usableCouponNum) );
                    }
                    isGetAllData();
                } else {
                    mLoadingLayout.showNetError();
                }
            }

            @Override
            public void onError(String msg, int code) {
                mLoadingLayout.showNetError();
                ToastUtil.show(msg);
            }
        },PackageDeliveryInfoActivity.class);
    }

    /**
     * Reads the point balance from user info. Only a non-null reply with code 10000 and user data
     * counts as success; anything else goes through onError to show the error view.
     */
    private void getPoint() {
        UserApi.getUserInfo(new HttpCallback<UserDataBean>() {
            @Override
            public void onBefore(Request request, int id) {
                mLoadingLayout.showLoading();
            }

            @Override
            public void onSuccess(UserDataBean data) {
                if(data != null && data.Code == 10000 && data.user_info != null) {
                    isGetPointSuccess = true;
                    point = data.user_info.Point;
                    // usePoint runs before initData so the point cap and tip are ready when the
                    // views are filled.
                    usePoint();
                    isGetAllData();
                }else{
                    onError(0);
                }
            }

            @Override
            public void onError(int code) {
                mLoadingLayout.showNetError();
            }
        },PackageDeliveryInfoActivity.class);

    }

    /**
     * Both requests call this after succeeding; whichever finishes second finds both flags set and
     * triggers initData.
     */
    private void isGetAllData() {
        // 积分和优惠券都获取成功后再展示数据
        if( isGetPointSuccess && isGetCouponDataSuccess) {
            mLoadingLayout.showSuccess();
            initData();
        }
    }

    /**
     * 设置数据
     */
    private void initData() {
        // Goods come from TempManager; an empty selection closes the screen with an error toast.
        mGoodsArrayList = TempManager.getArraySelect();
        if(ArrayUtil.hasData(mGoodsArrayList)){
            goodsDataView.setGoodsData(mGoodsArrayList);
        }else{
            ToastUtil.show(R.string.net_data_error);
            finish();
        }
        if(dataBean.address!=null){
            tvConsigee.setText(dataBean.address.consignee);//收货人名
            tvPhoto.setText(dataBean.address.photo);
            TextViewUtil.setMaxEcplise(tvAddress, 2, dataBean.address.addressDetail);
        }

        final DeliveryListResBean.DeliveryListBean deliveryBean = dataBean.deliveryBean;
        //更新集运公司
        int size = ScreenUtils.dip2px(this,60);
        DdtImageLoader.loadImage(imgDelivery, deliveryBean.logo, size, size,
                R.drawable.default_loading_img_s);
        tvDeliveryCompany.setText(deliveryBean.name);
        //更新特惠标签隐藏
        if(ArrayUtil.hasData(deliveryBean.deliveryMarks)) {
            relMostPopular.setVisibility(View.VISIBLE);
            tvDeliveryMarks.setText(deliveryBean.deliveryMarks.get(0).title);

        } else {
            relMostPopular.setVisibility(View.GONE);
        }
        //更新功能标签
        if (!StringUtil.isEmpty(deliveryBean.feature)){
            tvFeature.setText(deliveryBean.feature);
            // The line count is only known after layout, so the listener checks it once, hides the
            // expand toggle when the text fits on one line, then clamps the text to one line and
            // removes itself.
            tvFeature.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if(tvFeature.getLineCount() == VIDEO_CONTENT_DESC_MAX_LINE) {
                        ckTextSwitcher.setVisibility(View.GONE);
                    } else {
                        ckTextSwitcher.setVisibility(View.VISIBLE);
                    }

                    tvFeature.setMaxLines(VIDEO_CONTENT_DESC_MAX_LINE);
                    tvFeature.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
            tvFeature.setVisibility(View.VISIBLE);

            // Each tap flips between one line and unlimited lines and keeps the checkbox in step
            // with the state.
            relCkSwitcher.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mState == SPREAD_STATE) {
                        tvFeature.setMaxLines(VIDEO_CONTENT_DESC_MAX_LINE);
                        ckTextSwitcher.setChecked(false);
                        mState = SHRINK_UP_STATE;
                    } else if(mState == SHRINK_UP_STATE) {
                        tvFeature.setMaxLines(Integer.MAX_VALUE);
                        ckTextSwitcher.setChecked(true);
                        mState = SPREAD_STATE;
                    }
                }
            });
        }


        // The cycle text has its double dash replaced by a hyphen before it is formatted.
        tvDeliveryCycle.setText(String.format(getString(R.string.settlement_delivery_cycle), deliveryBean.cycle.replace("——", "-")));
        if(ArrayUtil.hasData(deliveryBean.deliveryRiskTips) ) {
            tvRisk.setVisibility(View.VISIBLE);
            tvRisk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StringBuilder builder = new StringBuilder();
                    for(DeliveryListResBean.DeliveryListBean.DeliveryRiskTips deliveryRiskTips : deliveryBean.deliveryRiskTips) {
                        builder.append(deliveryRiskTips.content).append("\n");
                    }
                    new DeliveryRiskDialog(PackageDeliveryInfoActivity.this, builder.toString()).show();
                }
            });
        } else {
            tvRisk.setVisibility(View.GONE);
        }

        // The forecast amount is the route total plus every weight-based extra fee in display
        // currency; refreshCost adds the same fees to the final total.
        double totalMoneyCurrency = deliveryBean.totalCostCurrency;

        if(null!=deliveryBean.itemWeightInfo &&
                ArrayUtil.hasData(deliveryBean.itemWeightInfo.additionalFee) ) {

            for (ItemWeightInfo.AdditionalFee additionalFee: deliveryBean.itemWeightInfo.additionalFee){
                totalMoneyCurrency = StringUtil.sum(totalMoneyCurrency,additionalFee.currencyFee);
            }
        }

        tvForecastCash.setText(deliveryBean.currencySymbol + NumberUtil.toCeilStringWith2Point(totalMoneyCurrency));
        costJiaGu = 0;
        costJiaGuCurrency = 0;


        // Prime savings from checked services are gathered alongside the service costs and later
        // added to the freight saving for the Prime banner.
        double primeServicePrimeSaveCurrency=0;
        double primeFreightSaveCost;

        boolean hasIncreaseService = false;
        if(ArrayUtil.hasData(dataBean.increaseServiceList)) {
            //设置加固费用
            for(JiaGuBean bean : dataBean.increaseServiceList) {
                // Only checked services count; costs are summed in both currencies because
                // refreshCost needs each of them.
                if(bean.isCheck()) {
                    costJiaGu += bean.getServiceTotalCost();
                    costJiaGuCurrency += bean.getServiceTotalCostCurrency();
                    hasIncreaseService = true;

                    primeServicePrimeSaveCurrency += bean.serviceVipSaveCurrency;
                }
            }
        }
        if(hasIncreaseService) {
            tvIncreaseMoney.setText(deliveryBean.currencySymbol + NumberUtil.toCeilStringWith2Point(costJiaGuCurrency));
            relIncreaseService.setVisibility(View.VISIBLE);
            tvIncreaseDetail.setVisibility(View.VISIBLE);
            tvIncreaseDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new IncreaseServiceDetailDialog(PackageDeliveryInfoActivity.this,
                            dataBean.increaseServiceList, primeSaveTip).show();
                }
            });
        } else {
            relIncreaseService.setVisibility(View.GONE);
            tvIncreaseDetail.setVisibility(View.GONE);
            tvIncreaseMoney.setText(deliveryBean.currencySymbol + "0.00");
        }
        if(dataBean.taxCurrency > 0) {
            relTax.setVisibility(View.VISIBLE);
            tvTax.setText(dataBean.deliveryBean.currencySymbol + NumberUtil.toCeilStringWith2Point(dataBean.taxCurrency));
        } else {
            relTax.setVisibility(View.GONE);
            tvTax.setText(deliveryBean.currencySymbol + "0.00");
        }
//保费
        if (ArrayUtil.hasData(dataBean.insuranceList)){
            // Insurance entries are split: the recommendType "1" entry becomes the delay-insurance
            // row and is kept in the field for refreshCost, and the rest are summed and listed in
            // the detail dialog. Example: entries of 2.00 (type "1"), 3.00 and 1.50 give a delay
            // row of 2.00 and an insurance total of 4.50.
            mTotalInsuranceCurrencyPrice=0;
            ArrayList<SettlementRequestNewBean.InsuranceList> list=new ArrayList<>();
            for (SettlementRequestNewBean.InsuranceList insuranceList : dataBean.insuranceList) {
                if ("1".equals(insuranceList.recommendType)) {
                    //包裹延期险
                    insuranceDelaybean = insuranceList;
                } else {
                    mTotalInsuranceCurrencyPrice+=insuranceList.insuranceCost;
                    //其它保费
                    list.add(insuranceList);
                }
            }

            if (ArrayUtil.hasData(list)){
                mRelInsuranceDetail.setVisibility(View.VISIBLE);
                mTvInsuranceTotalMoney.setText(dataBean.deliveryBean.currencySymbol+NumberUtil.toCeilStringWith2Point(mTotalInsuranceCurrencyPrice));
                mLinInsuranceDetail.setOnClickListener(view -> {
                    new InsuranceListDetailDialog(PackageDeliveryInfoActivity.this,dataBean.deliveryBean.currencySymbol,list).show();
                });
            }else {
                mRelInsuranceDetail.setVisibility(View.GONE);
            }

            if (insuranceDelaybean!=null){
                rlInsruanceDelay.setVisibility(View.VISIBLE);
                tvInsruanceDelay.setText(dataBean.deliveryBean.currencySymbol+NumberUtil.toCeilStringWith2Point(insuranceDelaybean.insuranceCost));
            }else {
                rlInsruanceDelay.setVisibility(View.GONE);
            }
        }else {
            mRelInsuranceDetail.setVisibility(View.GONE);
            rlInsruanceDelay.setVisibility(View.GONE);
        }

//ioss info
        if (dataBean.iossInfo!=null && dataBean.iossInfo.superIoss==1){
            rlIossInfo.setVisibility(View.VISIBLE);
            // Under super IOSS the freight string is shown as received and later parsed by
            // refreshCost.
            tvIossValue.setText(dataBean.deliveryBean.currencySymbol+dataBean.iossInfo.freight);
        }else {
            rlIossInfo.setVisibility(View.GONE);
        }


        if(dataBean.missInsurrancePremiumCurrency > 0) {
            relMissInsurance.setVisibility(View.VISIBLE);
            tvMissInsuranceFee.setText(dataBean.deliveryBean.currencySymbol+NumberUtil.toCeilStringWith2Point(dataBean.missInsurrancePremiumCurrency));
        } else {
            relMissInsurance.setVisibility(View.GONE);
            tvMissInsuranceFee.setText(deliveryBean.currencySymbol + "0.00");
        }
        tvRemark.setText(dataBean.remark);
        // This row depends on the checked flag alone; getRequestBean also requires status to be
        // true before it sends the service id.
        if(deliveryBean.delayInsuranceInfo.isChecked){
            relDelayInSurance.setVisibility(View.VISIBLE);
            tvDalayOfInsuranceFee.setText(deliveryBean.currencySymbol + NumberUtil.toCeilStringWith2Point(deliveryBean.delayInsuranceInfo.servicePriceCostCurrency));
        } else {
            relDelayInSurance.setVisibility(View.GONE);
            tvDalayOfInsuranceFee.setText(deliveryBean.currencySymbol + "0.00");
        }
        //计算仓储费
        storageMangementFee = 0.0;
        // Storage fee accrues 0.1 for every started day past each item's expiry time, which is in
        // milliseconds and only counted above a fixed cutoff. Example: 90000 s past expiry leaves
        // a 3600 s remainder, so the item adds (1+1)×0.1 = 0.2; exactly 86400 s adds 0.1.
        if(ArrayUtil.hasData(mGoodsArrayList)) {
            for(TransportArrayBean transportArrayBean:mGoodsArrayList){
                for(TransportBean transportBean:transportArrayBean.getItems()){
                    long currentTime = System.currentTimeMillis()/1000;
                    // 到期后按天累计，不足一天按一天计
                    if(transportBean.storageFeeExpiredTime > 1571068800000L && currentTime > transportBean.storageFeeExpiredTime /1000){
                        long over = currentTime-transportBean.storageFeeExpiredTime/1000;
                        long avg = over%(60*60*24);
                        if(avg>0){
                            storageMangementFee += (((over-avg)/(60*60*24)+1))*0.1;
                        }else{
                            storageMangementFee += (over/(60*60*24))*0.1;
                        }
                    }
                }
            }

        }

        // The RMB value is kept for the request before the displayed value is divided by the
        // route's exchange rate and rounded to two decimals; for example 0.3 with a rate of 2
        // shows 0.15.
        storageMangementFeeRmb = storageMangementFee;
        if(storageMangementFee>0){
            storageMangementFee = Math.round((storageMangementFee/selectedDeliveryData.currencyCodeExchangeRate)*100)/(double)100;
            relWarehouseStoregeFee.setVisibility(View.VISIBLE);
            tvWarehouseStoregeFee.setText(deliveryBean.currencySymbol + NumberUtil.toStringWith2Point(storageMangementFee));
        }else{
            relWarehouseStoregeFee.setVisibility(View.GONE);
        }
        // prime 标签
        if(dataBean.isPrime == 1){
            primeEntryView.setVisibility(View.GONE);
        } else {
            // Prime members never see the banner; for others it appears when the freight saving
            // plus the service savings is positive.
            primeFreightSaveCost =dataBean.primeFreightSaveCostCurrency+ primeServicePrimeSaveCurrency;
            if (primeFreightSaveCost > 0) {
                primeEntryView.setVisibility(View.VISIBLE);
                primeEntryView.setTvPrimeTip(String.format(getString(R.string.prime_pkg_prime_not_open_remind),
                        dataBean.deliveryBean.currencySymbol + NumberUtil.toCeilStringWith2Point(primeFreightSaveCost)));
            } else {
                primeEntryView.setVisibility(View.GONE);
            }
        }
        // The first total is computed once every row has been set.
        refreshCost();
    }


    /**
     * Caps points at 10% of the RMB freight left after any coupon, in whole hundreds. Example
     * without a coupon: 1234 points and freight 50 give a cap of 5.0; 1200 points would be 12, so
     * pointUse becomes 500. The result is stored in maxPointUse, then cancelUsePoint clears every
     * applied value, so points only count once typed into the field.
     */
    private void usePoint() {
        //可使用不可使用积分的逻辑
        if(point > 0) {
            double freightCostCurrency = dataBean.deliveryBean.freightCost;// 运费
                double  canUsePointRmb = freightCostCurrency*0.1;//最多使用积分的费用rmb
                if(couponCutMoney > 0){
                    canUsePointRmb = (freightCostCurrency-couponCutMoney)*0.1;//最多使用积分的费用rmb
                }
                pointUse = point - point%100;
                if(couponCutMoney > 0) {
                    Double freightCostAfterCutCurrency = DataUtils.sub(freightCostCurrency,couponCutMoney);
                    // The 10% cap can only exceed the remaining freight when that remainder is
                    // negative; the remainder then bounds the points instead.
                    if (canUsePointRmb <= freightCostAfterCutCurrency) {
                        if (pointUse / 100 <= canUsePointRmb) {
                            setUsedPointTip();
                        } else {
                            pointUse = (int) (canUsePointRmb * 100);
                            pointUse = pointUse - pointUse % 100;
                            setUsedPointTip();
                        }
                    } else {
                        if (pointUse / 100 <= freightCostAfterCutCurrency) {
                            setUsedPointTip();
                        } else {
                            pointUse = (int) (freightCostAfterCutCurrency * 100);
                            pointUse = pointUse - pointUse % 100;
                            setUsedPointTip();
                        }
                    }
                } else {
                    if (pointUse / 100 <= canUsePointRmb) {
                       setUsedPointTip();
                    } else {
                        pointUse = (int) (canUsePointRmb * 100);
                        pointUse = pointUse - pointUse % 100;
                        setUsedPointTip();
                    }
                }
                // A zero cap hides the point field and shows the not-enough tip; otherwise the
                // reductions set here are cleared again by cancelUsePoint at the end.
                if (pointUse > 0){
                    pointCutRmb = pointUse / 100;
                    etUsePoint.setVisibility(View.VISIBLE);
                }else {
                    pointCutRmb = 0;
                    pointCutCurrency = 0;
                    tvPointTip.setText(R.string.warehouse_point_not_enough);
                    etUsePoint.setVisibility(View.GONE);
                }
        }else {

            //没有积分
            pointCutRmb = 0;
            pointCutCurrency = 0;
            pointUse = 0;

            tvPointTip.setText(R.string.settlement_no_point);
            etUsePoint.setVisibility(View.GONE);
        }
        maxPointUse=pointUse;
        cancelUsePoint();
    }

    /**
     * Turns the capped points into display currency by passing the RMB amount and the exchange
     * rate to DataUtils.div with two decimals, and shows it in the tip.
     */
    private void setUsedPointTip(){
        pointCutCurrency = DataUtils.div(pointUse/100,dataBean.deliveryBean.currencyCodeExchangeRate,2);
        tvPointTip.setText(pointUse+getString(R.string.enable_use_piont)+dataBean.deliveryBean.currencySymbol+pointCutCurrency);
    }
    /**
     * 选择优惠券返回
     */
    private void useCoupon(Intent intent) {
        // A non-empty "cancel" extra clears the coupon, gives focus back to the discount field
        // when no points are typed, and rebuilds the point cap without the coupon.
        if(!StringUtil.isEmpty(intent.getStringExtra("cancel"))){
            if(StringUtil.isEmpty(etUsePoint.getText().toString())){
                etDisscount.setFocusable(true);
                etDisscount.setFocusableInTouchMode(true);
                etDisscount.requestFocus();
            }

            couponsBean = null;
            couponCutMoney = 0;//优惠券减少的费用
            couponCutMoneyCurrency = 0;

            tvCouponNum.setText(String.format(getResources().getString(R.string.pkg_coupon_num), usableCouponNum) );
            usePoint();
            etUsePoint.setText("");
        }else {
            Serializable serializableExtra = intent.getSerializableExtra(CouponSelectActivity.SELECTED_COUPON_BEAN);

            if(serializableExtra instanceof CouponsList.ShowCouponBean){
                CouponsList.ShowCouponBean couponFromResultBack = (CouponsList.ShowCouponBean) serializableExtra;
                couponsBean = couponFromResultBack;
                double freightCostCurrency = dataBean.deliveryBean.freightCostCurrency;//运费
                double freightCost = dataBean.deliveryBean.freightCost;// 运费

                // Discount coupons need a percent strictly between 0 and 1; the reduction is the
                // RMB freight times one minus the percent, limited to the coupon's maximum, then
                // converted to display currency. Example: freight 80 at 0.85 gives 12, which a
                // maximum of 10 lowers to 10.
                if(couponFromResultBack.getCouponType() == 1) { //打折券
                    if(couponFromResultBack.getDiscountPercent() > 0 &&couponFromResultBack.getDiscountPercent() < 1) {
                        couponCutMoney = DataUtils.mul(freightCost,DataUtils.sub(1,couponFromResultBack.getDiscountPercent()));//优惠券减少的费用
                        if (couponCutMoney > couponFromResultBack.getMaxAmount()) { //大于优惠券最大金额时按照优惠券最大金额为主
                            couponCutMoney = couponFromResultBack.getMaxAmount();
                        }
                        couponCutMoneyCurrency = DataUtils.carry(couponCutMoney/dataBean.deliveryBean.currencyCodeExchangeRate + "",2);
                       String discount =  getString(R.string.discounted_shipping_fee) + couponFromResultBack.getCurrencySymbol() + NumberUtil.toCeilStringWith2Point(couponCutMoneyCurrency);
                        tvCouponNum.setText(discount);
                    } else {
                        couponsBean = null;
                        ToastUtil.show(R.string.can_not_use_the_coupon);
                    }
                } else if(couponFromResultBack.getCouponType() == 2) { //抵用券
                    // Cash coupons use their own amounts in both currencies, each capped at the
                    // freight in that currency; a currency amount that cannot be parsed counts as
                    // 0.
                    couponCutMoney =  couponFromResultBack.getDiscountMoney();
                    if(couponCutMoney> freightCost)
                        couponCutMoney = freightCost;

                    try {
                        couponCutMoneyCurrency = NumberUtil.parseToDouble("" + couponFromResultBack.getDiscountMoneyCurrency(), 0.0);
                    }catch (NumberFormatException e){
                        couponCutMoneyCurrency = 0;
                        e.printStackTrace();
                    }
                    if(couponCutMoneyCurrency > freightCostCurrency)
                        couponCutMoneyCurrency = freightCostCurrency;
                    tvCouponNum.setText(getString(R.string.discounted_shipping_fee) + couponFromResultBack.getCurrencySymbol() + NumberUtil.toCeilStringWith2Point(couponCutMoneyCurrency));
                } else {
                    couponsBean = null;
                    ToastUtil.show(R.string.can_not_use_the_coupon);
                }
                // The point cap is rebuilt with the new coupon reduction and the point field is
                // cleared, which also fires the point watcher.
                usePoint();
                etUsePoint.setText("");
            } else {
                ToastUtil.show(R.string.choose_coupon_fail);
            }
            // A chosen coupon removes focus from the discount-code field.
            if(couponsBean!=null){

                etDisscount.setFocusable(false);
            }
        }

        refreshCost();
    }

    /**
     * Rebuilds both totals from scratch on every call, so it can follow any change. The route
     * total, added services, tax, missing and delay insurance are summed and the coupon and point
     * reductions subtracted; the China-parcel fee, storage fee, insurance premiums, discount code,
     * IOSS freight and weight-based fees follow.
     */
    private void refreshCost() {

        //增值服务费用单独累加，运费部分直接使用 deliveryBean.totalCostCurrency
        double total = dataBean.deliveryBean.totalCostCurrency+costJiaGuCurrency+dataBean.taxCurrency+dataBean.missInsurrancePremiumCurrency+dataBean.delayInsurranceCurrency-couponCutMoneyCurrency-pointCutCurrency;
        totalCostRmb = dataBean.deliveryBean.totalCost+costJiaGu+dataBean.taxRmb+dataBean.missInsurrancePremiumRmb+dataBean.delayInsurranceRmb-couponCutMoney-pointCutRmb;
        if((selectedDeliveryData!=null)&&(selectedDeliveryData.isChinaParcel==1)) {
            total+=selectedDeliveryData.valueAddedTaxCostCurrency;
            totalCostRmb+=selectedDeliveryData.valueAddedTaxCost;
        }


        total= DataUtils.add(total,storageMangementFee);
        totalCostRmb= DataUtils.add(totalCostRmb,storageMangementFeeRmb);

        if (insuranceDelaybean!=null){
            total=DataUtils.add(total,insuranceDelaybean.insuranceCost);
            // Insurance premiums are in display currency, so they are multiplied by the route's
            // exchange rate for the RMB total.
            totalCostRmb=DataUtils.add(totalCostRmb,insuranceDelaybean.insuranceCost*selectedDeliveryData.currencyCodeExchangeRate);
        }
        total= DataUtils.add(total,mTotalInsuranceCurrencyPrice);
        totalCostRmb= DataUtils.add(totalCostRmb,mTotalInsuranceCurrencyPrice*selectedDeliveryData.currencyCodeExchangeRate);
        if (mPackageDiscountBean!=null){

            double dicountNumEdit = 0;
            // Type "1" codes are a rate applied to the display freight and type "2" codes a fixed
            // amount limited to that freight. Example: freight 40 at rate 0.8 leaves 32, so 8
            // comes off; a fixed 50 takes off only 40.
            if ("1".equals(mPackageDiscountBean.getType())) {
                double countValue = dataBean.deliveryBean.freightCostCurrency * mPackageDiscountBean.getDiscount();
                dicountNumEdit = DataUtils.sub(dataBean.deliveryBean.freightCostCurrency, countValue);
                total = DataUtils.sub(total, dicountNumEdit);
            } else if ("2".equals(mPackageDiscountBean.getType())) {

                dicountNumEdit = mPackageDiscountBean.getDiscount();
                if (dicountNumEdit >= dataBean.deliveryBean.freightCostCurrency) {
                    total = DataUtils.sub(total, dataBean.deliveryBean.freightCostCurrency);
                } else {
                    total = DataUtils.sub(total, mPackageDiscountBean.getDiscount());
                }

            }

            tvDicountNUmber.setVisibility(View.VISIBLE);
            String discountFeeTitle = getString(R.string.packge_commit_disscount_number);

            // The shown reduction is limited to the freight as well, and the "¥" in the label is
            // swapped for the route's symbol.
            if (dicountNumEdit >= dataBean.deliveryBean.freightCostCurrency) {
                dicountNumEdit = dataBean.deliveryBean.freightCostCurrency;
            }

            tvDicountNUmber.setText(discountFeeTitle.replace("¥", dataBean.deliveryBean.currencySymbol) + NumberUtil.toCeilDoubleWith2Point(dicountNumEdit));

        }else {
            tvDicountNUmber.setVisibility(View.GONE);
        }
        if (dataBean.iossInfo!=null){
            if (dataBean.iossInfo.superIoss==1){
                // The IOSS freight string is parsed with Double.valueOf, which throws on
                // non-numeric text.
                total+=Double.valueOf(dataBean.iossInfo.freight);
            }
        }
        if(null!=dataBean.deliveryBean.itemWeightInfo &&
                ArrayUtil.hasData(dataBean.deliveryBean.itemWeightInfo.additionalFee) ) {

            for (ItemWeightInfo.AdditionalFee additionalFee: dataBean.deliveryBean.itemWeightInfo.additionalFee){
                total = StringUtil.sum(total,additionalFee.currencyFee);
                totalCostRmb = StringUtil.sum(totalCostRmb,additionalFee.fee);
            }
        }
        // The same total goes to both the footer and the summary row.
        setMoney(tvTotalFee, dataBean.deliveryBean.currencySymbol, total);
        setMoney(tvTotalMoney, dataBean.deliveryBean.currencySymbol, total);

    }

    /**
     * Symbols starting with "US" in any case get an approximation sign, so "US$" is shown as
     * "US$≈" before the amount.
     */
    private void setMoney(TextView textView, String currencySymbol, double total) {
        //如果是美元
        if(currencySymbol != null && currencySymbol.toUpperCase().startsWith("US")) { //美元才显示≈
            textView.setText(currencySymbol + "≈" + NumberUtil.toCeilStringWith2Point(total));
        } else {
            textView.setText(currencySymbol + NumberUtil.toCeilStringWith2Point(total));
        }
    }

    /**
     * Only result code 1000 for the coupon request is handled; a cancelled picker returns another
     * code and leaves the current coupon as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (resultCode){
            case 1000:{
                switch (requestCode){
                    case REQUESTCODE_COUPONS:{
                        useCoupon(data);
                        break;
                    }
                }
                break;
            }
        }

    }

    /**
     * Clears applied points in every unit while leaving maxPointUse and the tip as usePoint set
     * them.
     */
    private void cancelUsePoint(){
        this.pointUse = 0;
        pointCutRmb = 0;
        pointCutCurrency = 0;
    }
}
