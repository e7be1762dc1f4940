/*
 * Collects the order details for the sorting service on goods the user picked earlier, prices the
 * service and submits the order for payment. The chosen goods live in the shared static list
 * TempManager.sOrderItems. onResume recounts that list, updates the count label, revalidates the
 * form, refetches the price for that count and recomputes the declared-value hint; onDestroy
 * clears the list. Every input change runs checkData, which enables the pay button only when an
 * address, all three radio choices, the rule box, a declared value and a payment habit are set.
 * submit builds a ParcelExpertServiceReqBean from the form, the saved address and the last price,
 * posts it, and on success opens PayActivity with the returned trade number and closes this
 * screen.
 */
package com.elvetor.allchinabuy.mine.order.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.kyleduo.switchbutton.SwitchButton;
import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.guidance.NewGuideActivity;
import com.elvetor.allchinabuy.http.api.AddressApi;
import com.elvetor.allchinabuy.http.api.PackageApi;
import com.elvetor.allchinabuy.http.bean.country.CountryStateBean;
import com.elvetor.allchinabuy.http.bean.parcels.ExpertPriceBean;
import com.elvetor.allchinabuy.http.bean.parcels.ExpertServiceGoodsResBean;
import com.elvetor.allchinabuy.http.bean.parcels.ExpertServiceResBean;
import com.elvetor.allchinabuy.http.bean.parcels.ParcelExpertServiceReqBean;
import com.elvetor.allchinabuy.http.bean.transport.AddressBean;
import com.elvetor.allchinabuy.http.bean.transport.AddressBeanArray;
import com.elvetor.allchinabuy.http.bean.user.UserDataBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.model.config.UrlConfig;
import com.elvetor.allchinabuy.model.manager.AddressManager;
import com.elvetor.allchinabuy.model.manager.TempManager;
import com.elvetor.allchinabuy.model.manager.jump.JumpManager;
import com.elvetor.allchinabuy.pay.activity.PayActivity;
import com.elvetor.allchinabuy.storage.prefer.CommonPrefer;
import com.elvetor.allchinabuy.ui.activity.common.CountryAreaActivity;
import com.elvetor.allchinabuy.ui.activity.warehouse.CustomizedLogisticsActivity;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.NumberUtil;
import com.elvetor.allchinabuy.util.SpanUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.android.TextViewUtil;
import com.elvetor.allchinabuy.util.resource.ResourceUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.module.core.DBManager;
import com.elvetor.module.core.LanguageManager;
import com.elvetor.module.core.base.SuperBuyBaseActivity;
import com.elvetor.module.core.ui.dialog.DialogUtil;
import com.elvetor.module.core.ui.dialog.LoadingDialog;
import com.elvetor.module.core.utils.ClickUtils;
import com.elvetor.module.core.utils.LoginUtils;
import com.superbuy.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 分拣服务
 */
public class DeliveryExpertServiceActivity extends SuperBuyBaseActivity {

    private LoadingLayout mLoadingLayout;
    private TextView mTvPrice;
    private TextView mTvSelectGoodsCount;
    private EditText mEditUserName;
    private EditText mEditTel;
    private EditText mEditEmail;
    private SwitchButton mSbIsSuperbuyMail;
    private TextView mTvCountry;
    private TextView mTvProvince;
    private EditText mEditCity;
    private EditText mEditPostal;
    private EditText mEditAddress;
    private RadioGroup mRgGroupAccept;
    private RadioButton mRbAccept;
    private RadioButton mRbNotAccept;
    private RadioGroup mRgPkgMethod;
    private RadioButton mRbMostMatchPkg;
    private RadioButton mRbOriginalShipment;
    private RadioGroup mRgSendMethod;
    private RadioButton mRbMostCheap;
    private RadioButton mRbMostFast;
    private LinearLayout mLinFillAddress;
    private RelativeLayout mRelDefaultAddress;
    private TextView mTvConsignee;
    private TextView mTvPhone;
    private TextView mTvAddress;
    private EditText mEtOtherRemark;
    private EditText mEtDeclareValue;
    private TextView mTvDeclarePriceTip;
    private CheckBox mCkRule;//规则check框
    private TextView mTvGoPay;//确认提交付款
    private RadioButton mRbComprehensive;//综合最优
    private TextView mTvOtherRemarkCount;
    /**
     * Remark text as of the last onTextChanged, kept so afterTextChanged can test its untrimmed
     * length against the 1000-character cap.
     */
    private CharSequence otherRemakeWord;
    private RelativeLayout mRelRule;
    private CheckBox mCkDirect;
    private CheckBox mCkAutonno;
    private LoadingDialog mLoadingDialog;
    private LinearLayout ll_remove_package_item;
    private RadioButton rb_index1;
    private RadioButton rb_index2;
    private RadioButton rb_index3;
    private RadioButton rb_index4;

    /**
     * Number of selected goods, recounted from TempManager.sOrderItems on every onResume;
     * getServicePrice sends it as the quantity and treats zero as "no price".
     */
    private int count = 0;
    /**
     * Last successful price response; set to null when count is zero, and submit reads sellPrice
     * from it.
     */
    private ExpertPriceBean mPriceBean;

    /**
     * Country and state chosen in CountryAreaActivity; the state picker needs countryBean's
     * areaId, and picking a new country resets stateBean to null.
     */
    private CountryStateBean.CountryBean countryBean;
    private CountryStateBean.CountryBean stateBean;
    /**
     * Address list cached from the address API or from the address-selection result; when it is
     * empty, tapping the address card fetches it before opening the selector.
     */
    private ArrayList<AddressBean> mUserAddressList;
    /**
     * Saved address from the launching Intent or the selector. When it is non-null, submit takes
     * every address field from it and checkData skips the manual address checks.
     */
    private AddressBean addressBean;

    /**
     * Intent extra key written by startActivity(Context, AddressBean) and read back in initData.
     */
    private static final String ADDRESS_BEAN = "address_bean";
    private static final int REQUEST_CODE_ADDRESS_SELECT_OR_ADD = 100;
    private final int REQUEST_CHOOSE_COUNTRY = 800;
    private final int REQUEST_CHOOSE_STATE = 802;

    /**
     * Cursor end position in the remark box after the latest edit, used to cut the characters that
     * push it past 1000.
     */
    private int otherRemakeEnd = 0;
    /**
     * -1 means no habit is chosen, 2 comes from the direct-deduction box and 1 from the other box;
     * checkData requires a value above 0.
     */
    private int paymentHabits = -1;//支付习惯
    /**
     * Sent as packagePlan: "3" when the most-match packing option is chosen, "4" to "7" for the
     * four removal levels shown under original shipment.
     */
    private String packageRemovePlan = "3";

    /**
     * Runs on the first show and on every return to the screen, so the count, button state, price
     * and declared hint reflect whatever TempManager.sOrderItems holds at that moment, for example
     * after the goods list opened from the check-list row.
     */
    @Override
    protected void onResume() {
        super.onResume();

        count = ArrayUtil.size(TempManager.sOrderItems);
        setGoodsCount(count);

        checkData();
        getServicePrice();
        refreshDeclareValye();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls TempManager's clear routine for the expert-service goods when this screen is
        // destroyed, so the shared selection does not outlive it.
        TempManager.clearExpertServiceOrderItems();
    }

    @Override
    protected int setView() {
        return R.layout.activity_delivery_expert_services;
    }

    @Override
    public int statusBarColor() {
        return R.color.transparent;
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    protected void initView() {
        mLoadingDialog = new LoadingDialog(this);
        mLoadingLayout = findViewById(R.id.loading_layout);
        mTvPrice = findViewById(R.id.tv_price);
        mTvSelectGoodsCount = findViewById(R.id.tv_select_goods_count);
        mEditUserName = findViewById(R.id.edit_user_name);
        mEditTel = findViewById(R.id.edit_tel);
        mEditEmail = findViewById(R.id.edit_email);
        mSbIsSuperbuyMail = findViewById(R.id.switch_check_is_superbuy_mail);
        mTvCountry = findViewById(R.id.tv_country);
        mTvProvince = findViewById(R.id.tv_province);
        mEditCity = findViewById(R.id.edit_city);
        mEditPostal = findViewById(R.id.edit_postal);
        mEditAddress = findViewById(R.id.edit_address);
        mRgGroupAccept = findViewById(R.id.radio_group_accept);
        mRbAccept = findViewById(R.id.radio_accept);
        mRbNotAccept = findViewById(R.id.radio_not_accept);
        mRgPkgMethod = findViewById(R.id.radio_group_pkg_method);
        mRbMostMatchPkg = findViewById(R.id.radio_most_match_pkg);
        mRbOriginalShipment = findViewById(R.id.radio_original_shipment);
        mRgSendMethod = findViewById(R.id.radio_group_send_method);
        mRbMostCheap = findViewById(R.id.radio_most_cheap);
        mRbMostFast = findViewById(R.id.radio_most_fast);
        mRbComprehensive = findViewById(R.id.radio_comprehensive);
        mLinFillAddress = findViewById(R.id.lin_fill_address);
        mRelDefaultAddress = findViewById(R.id.rel_default_address);
        mTvConsignee = findViewById(R.id.tv_consignee);
        mTvPhone = findViewById(R.id.tv_phone);
        mTvAddress = findViewById(R.id.tv_address);
        // In English the send-method group stacks vertically and puts a dm20 top margin above the
        // second and third buttons; every other language keeps the three buttons on one row.
        if (LanguageManager.isEnglish()) {
            mRgSendMethod.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams mostFastLp = (LinearLayout.LayoutParams) mRbMostFast.getLayoutParams();
            mostFastLp.topMargin = ResourceUtil.getDimen(R.dimen.dm20);
            mRbMostFast.setLayoutParams(mostFastLp);
            LinearLayout.LayoutParams comprehensiveLp = (LinearLayout.LayoutParams) mRbComprehensive.getLayoutParams();
            comprehensiveLp.topMargin = ResourceUtil.getDimen(R.dimen.dm20);
            mRbComprehensive.setLayoutParams(comprehensiveLp);
        } else {
            mRgSendMethod.setOrientation(LinearLayout.HORIZONTAL);
        }
        mEtOtherRemark = findViewById(R.id.edit_other_remark);
        mEtDeclareValue = findViewById(R.id.et_declare_value);
        mTvDeclarePriceTip = (TextView) findViewById(R.id.tv_declare_tip);
        mTvOtherRemarkCount = (TextView) findViewById(R.id.tv_other_remark_text_count);
        TextView tvDeclareTip = (TextView) findViewById(R.id.tv_declare_value_tip);
        mRelRule = findViewById(R.id.rel_rule);
        mCkRule = findViewById(R.id.ck_rule);
        mCkDirect = (CheckBox) findViewById(R.id.ck_direct_deduction);
        mCkAutonno = (CheckBox) findViewById(R.id.ck_autonno_deduction);

        //remove package item
        ll_remove_package_item = (LinearLayout) findViewById(R.id.ll_remove_package_item);
        rb_index1 = (RadioButton) findViewById(R.id.rb_index1);
        rb_index2 = (RadioButton) findViewById(R.id.rb_index2);
        rb_index3 = (RadioButton) findViewById(R.id.rb_index3);
        rb_index4 = (RadioButton) findViewById(R.id.rb_index4);

        // Makes the keyword inside the declared-value tip clickable, opening help-center anchor
        // "#41" in a web view.
        List<String> strings = new ArrayList<String>();
        strings.add(ResourceUtil.getString(R.string.declared_s_price_tip_click));
        List<ClickableSpan> clickableSpans = new ArrayList<>();
        clickableSpans.add(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                JumpManager.goWebView(DeliveryExpertServiceActivity.this, UrlConfig.getHelpCenter2("#41"), false);
            }

            // Overriding without calling super replaces ClickableSpan's default link color and
            // underline, so the keyword is drawn in the fixed ARGB color and is not underlined.
            @Override
            public void updateDrawState(TextPaint ds) {
                //设置文字颜色
                ds.setColor(0xFF0083EF);
            }
        });
        SpanUtil.setClickSpan(tvDeclareTip, ResourceUtil.getString(R.string.declared_s_price_tip), strings, clickableSpans);

        // Same span pattern for the service-rule line, linking its keyword to help-center page
        // "1213".
        TextView tvServiceRuel = (TextView) findViewById(R.id.tv_service_rule);
        List<String> rules = new ArrayList<>();
        rules.add(ResourceUtil.getString(R.string.delivery_expert_rule_keyword));
        List<ClickableSpan> clickableRules = new ArrayList<>();
        clickableRules.add(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                JumpManager.goWebView(DeliveryExpertServiceActivity.this, UrlConfig.getHelpCenter("1213"), false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                //设置文字颜色
                ds.setColor(0xFF0083EF);
            }
        });
        SpanUtil.setClickSpan(tvServiceRuel, ResourceUtil.getString(R.string.delivery_expert_rule), rules, clickableRules);

        mTvGoPay = findViewById(R.id.tv_go_pay);

        //支付习惯
        TextView tv_direct_deduction = (TextView) findViewById(R.id.tv_derecti_decuction);
        // The payment-habit labels use a span whose onClick is empty, so the keyword is only
        // recolored; choosing a habit is done through the checkboxes.
        List<String> tv_direct_deduction2 = new ArrayList<>();
        tv_direct_deduction2.add(ResourceUtil.getString(R.string.deduction_type_value2));
        List<ClickableSpan> clickableSpans3 = new ArrayList<>();
        clickableSpans3.add(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(0xFF0083EF);
            }

            @Override
            public void onClick(View widget) {
            }
        });
        SpanUtil.setClickSpan(tv_direct_deduction, ResourceUtil.getString(R.string.deduction_type_value), tv_direct_deduction2, clickableSpans3);
        //auto no
        TextView tv_autono_deduction = (TextView) findViewById(R.id.tv_autonno_decuction);
        List<String> tv_autono_deduction2 = new ArrayList<>();
        tv_autono_deduction2.add(ResourceUtil.getString(R.string.deduction_type_autono2));
        List<ClickableSpan> clickableSpans4 = new ArrayList<>();
        clickableSpans4.add(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(0xFF0083EF);
            }

            @Override
            public void onClick(View widget) {
            }
        });
        SpanUtil.setClickSpan(tv_autono_deduction, ResourceUtil.getString(R.string.deduction_type_autono), tv_autono_deduction2, clickableSpans4);
    }

    /**
     * The guard returns when the label is not bound yet. Example: count 3 fills the localized
     * pattern and passes ["3"] to SpanUtil, which highlights that text in red_7.
     */
    private void setGoodsCount(int count) {
        if (mTvSelectGoodsCount == null) return;

        String countString = String.format(getString(R.string.delivery_expert_service_has_selected_goods_piece), count);

        List<String> words = new ArrayList<>();
        words.add("" + count);

        mTvSelectGoodsCount.setText(SpanUtil.getPannable(countString, words, ResourceUtil.getColor(R.color.red_7), true, false));
    }

    @Override
    protected void initEvent() {
        // Opens the goods list; changes made there are picked up by onResume when this screen
        // returns.
        findViewById(R.id.rel_check_list).setOnClickListener(v -> startActivity(new Intent(this, DeliveryGoodsListActivity.class)));

        findViewById(R.id.iv_guide_finish).setOnClickListener(v -> finish());

        // The retry tap on the error layout reruns the price request.
        mLoadingLayout.setReloadingClick(v -> getServicePrice());

        // Passes the current country, when there is one, so the picker can show it; the result
        // comes back in onActivityResult under REQUEST_CHOOSE_COUNTRY.
        findViewById(R.id.lin_choose_country).setOnClickListener(v -> {
            Intent countryIntent = new Intent(this, CountryAreaActivity.class);
            countryIntent.putExtra("from", "country");
            if (countryBean != null) {
                countryIntent.putExtra("countryBean", countryBean);
            }
            startActivityForResult(countryIntent, REQUEST_CHOOSE_COUNTRY);
        });

        // The state list depends on the country's areaId, so without a country only the reminder
        // toast is shown.
        findViewById(R.id.lin_choose_province).setOnClickListener(v -> {
            if (countryBean != null) {
                Intent stateIntent = new Intent(this, CountryAreaActivity.class);
                stateIntent.putExtra("from", "state");
                stateIntent.putExtra("areaId", "" + countryBean.areaId);
                if (stateBean != null) {
                    stateIntent.putExtra("countryBean", stateBean);
                }
                startActivityForResult(stateIntent, REQUEST_CHOOSE_STATE);
            } else {
                ToastUtil.show(R.string.country_select_remind);
            }
        });

        // One shared watcher reruns checkData after every edit to the address fields and the
        // declared value.
        MyTextWatcher textWatcher = new MyTextWatcher();
        mEditUserName.addTextChangedListener(textWatcher);
        mEditTel.addTextChangedListener(textWatcher);
        mEditEmail.addTextChangedListener(textWatcher);
        mEditCity.addTextChangedListener(textWatcher);
        mEditPostal.addTextChangedListener(textWatcher);
        mEditAddress.addTextChangedListener(textWatcher);


        mEtDeclareValue.addTextChangedListener(textWatcher);
        // On losing focus, a value that parses to 0 or less (for example "0" or "-5") is cleared
        // with a toast. Text that does not parse is left as typed and still counts as filled in
        // checkData.
        mEtDeclareValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus){
                    //获失去焦点取值
                    String mDeclareValue = mEtDeclareValue.getText().toString().trim();
                    if (!StringUtil.isEmpty(mDeclareValue)){
                        try {
                            double declareValue = Double.parseDouble(mDeclareValue);
                            if (declareValue <= 0){
                                mEtDeclareValue.setText("");
                                ToastUtil.show( DeliveryExpertServiceActivity.this.getResources().getString(R.string.delcar_value_right_tip));
                            }
                        }catch (Exception ex){

                        }
                    }

                }
            }
        });

        mRgGroupAccept.setOnCheckedChangeListener((group, checkedId) -> checkData());
        // Original shipment reveals the four removal levels and resets them to the first ("4");
        // the other option hides them and sets plan "3".
        mRgPkgMethod.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //判断remove面上判断item取消显留隐藏
                if (mRbOriginalShipment.isChecked()) {
                    ll_remove_package_item.setVisibility(View.VISIBLE);
                    changeRadioRemovePackageItem(rb_index1);
                    packageRemovePlan = "4";
                } else {
                    ll_remove_package_item.setVisibility(View.GONE);
                    packageRemovePlan = "3";

                }

                checkData();
            }
        });
        mRgSendMethod.setOnCheckedChangeListener((group, checkedId) -> checkData());
        //备注字数触发
        mEtOtherRemark.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                otherRemakeWord = s;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                String str = s.toString().trim();
                //更新字数
                mTvOtherRemarkCount.setText("" + str.length() + "/1000");

                otherRemakeEnd = mEtOtherRemark.getSelectionEnd();


                //超过1000字时截断
                if (otherRemakeWord.length() > 1000) {
                    int editCount = mEtOtherRemark.length() - 1000;
                    //删除多余输入的字（不会显示出来）
                    s.delete(otherRemakeEnd - editCount, otherRemakeEnd);
                    int tempSelection = otherRemakeEnd - editCount;
                    mEtOtherRemark.setText(s);
                    mEtOtherRemark.setSelection(tempSelection);//设置光标在最后
                }
            }
        });
        // Tapping anywhere on the rule row toggles the checkbox, and its listener revalidates the
        // form.
        mRelRule.setOnClickListener(v -> {
            mCkRule.toggle();
        });
        mCkRule.setOnCheckedChangeListener((buttonView, isChecked) -> checkData());
        mTvGoPay.setOnClickListener(v -> submit());

        // The two habit boxes exclude each other. Checking this one unchecks the other, whose
        // listener sets paymentHabits to -1. The assignment to 2 runs after that call, so 2 is the
        // value that remains.
        mCkDirect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    paymentHabits = -1;
                } else {
                    mCkAutonno.setChecked(false);
                    paymentHabits = 2;
                }
                checkData();
            }
        });

        mCkAutonno.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    paymentHabits = -1;
                } else {
                    mCkDirect.setChecked(false);
                    paymentHabits = 1;
                }
                checkData();
            }
        });

        //操作指南
        findViewById(R.id.tv_send_export_new_guide).setOnClickListener(v -> {
            // isFastDoubleClick drops a repeat tap that comes too quickly, so the guide is not
            // opened twice.
            if (!ClickUtils.isFastDoubleClick()) {
                startActivity(new Intent(this, NewGuideActivity.class));
            }
        });

        //查看包裹清理程度介绍
        findViewById(R.id.iv_index_1_tip).setOnClickListener(v -> {
            if (!ClickUtils.isFastDoubleClick()) {
                DialogUtil.getIKnowDialog(this, "", getResources().getString(R.string.package_removal_degree_tip), false).show();
            }
        });

        // Each removal button checks only itself through changeRadioRemovePackageItem and records
        // its plan code, "4" to "7" in order.
        rb_index1.setOnClickListener(v -> {
            changeRadioRemovePackageItem(rb_index1);
            packageRemovePlan = "4";
        });
        rb_index2.setOnClickListener(v -> {
            changeRadioRemovePackageItem(rb_index2);
            packageRemovePlan = "5";
        });
        rb_index3.setOnClickListener(v -> {
            changeRadioRemovePackageItem(rb_index3);
            packageRemovePlan = "6";
        });
        rb_index4.setOnClickListener(v -> {
            changeRadioRemovePackageItem(rb_index4);
            packageRemovePlan = "7";
        });
    }

    /**
     * Unchecks all four and then checks the target, so exactly one removal level stays checked.
     */
    private void changeRadioRemovePackageItem(RadioButton rb_dest) {
        rb_index1.setChecked(false);
        rb_index2.setChecked(false);
        rb_index3.setChecked(false);
        rb_index4.setChecked(false);
        rb_dest.setChecked(true);
    }

    @Override
    protected void initData() {
        addressBean = (AddressBean) getIntent().getSerializableExtra(ADDRESS_BEAN);
        setAddress();

        getServicePrice();
    }

    /**
     * Sums realCount * unitPrice over the shared goods, divides by 6.8 and rounds up to two
     * decimals. Example: one item at 20 gives 2.941… and then 2.95, shown in the tip as "2.95". An
     * empty list clears the declared field and hides the tip, and its zero sum keeps the tip
     * hidden.
     */
    private void refreshDeclareValye() {
        ArrayList<ExpertServiceGoodsResBean.Order.OrderItem> orderItems = TempManager.sOrderItems;
        double mPriceDouble = 0;
        if (ArrayUtil.hasData(orderItems)) {
            String currency = orderItems.get(0).currency;

            for (ExpertServiceGoodsResBean.Order.OrderItem orderItem : orderItems) {
                mPriceDouble = mPriceDouble + orderItem.realCount * orderItem.unitPrice;
            }
        } else {
            mEtDeclareValue.setText("");
            mTvDeclarePriceTip.setVisibility(View.GONE);
        }
        if (mPriceDouble >= 0) {
            double price = mPriceDouble / 6.8;
            price = NumberUtil.toCeilDoubleWith2Point(price);
            if (price > 0) {
                mTvDeclarePriceTip.setVisibility(View.VISIBLE);
                mTvDeclarePriceTip.setText(String.format(getResources().getString(R.string.declared_s_price_value_tip), price + ""));
            } else
                mTvDeclarePriceTip.setVisibility(View.GONE);
        }
    }

    /**
     * 获取服务费
     */
    private void getServicePrice() {
        if (count == 0) {
            mPriceBean = null;
            mTvPrice.setText("");
            return;
        }

        PackageApi.getExpertServicePrice("" + count, new HttpBaseResponseCallback<ExpertPriceBean>() {
            @Override
            public void onBefore(Request request, int id) {
                mLoadingLayout.showLoading();
            }

            @Override
            public void onSuccess(ExpertPriceBean expertPriceBean) {
                if (expertPriceBean != null) {
                    mPriceBean = expertPriceBean;
                    mLoadingLayout.showSuccess();
                    mTvPrice.setText(expertPriceBean.currencySymbol + NumberUtil.toCeilStringWith2Point(expertPriceBean.sellPrice));
                } else {
                    mLoadingLayout.showNetError();
                }
            }

            @Override
            public void onError(String errorMessage, int errorCode) {
                ToastUtil.show(errorMessage);
                mLoadingLayout.showNetError();
            }
        }, DeliveryExpertServiceActivity.class);
    }

    /**
     * Rejects a declared value that parses to 0 or less, clearing it with a toast; text that does
     * not parse passes through and is sent as typed.
     */
    private void submit() {
        String mDeclareValue = mEtDeclareValue.getText().toString().trim();
        if (!StringUtil.isEmpty(mDeclareValue)){
            try {

                double declareValue = Double.parseDouble(mDeclareValue);
                if (declareValue <= 0){
                    mEtDeclareValue.setText("");
                    ToastUtil.show( DeliveryExpertServiceActivity.this.getResources().getString(R.string.delcar_value_right_tip));
                    return;
                }
            }catch (Exception ex){

            }
        }
        UserDataBean.UserInfoBean master = DBManager.queryUser();

        ParcelExpertServiceReqBean reqBean = new ParcelExpertServiceReqBean();
        // declareAmount is sent untrimmed and only when the field is not empty.
        if (!StringUtil.isEmpty(mEtDeclareValue.getText().toString())) {
            reqBean.declareAmount = mEtDeclareValue.getText().toString();
        }
        reqBean.mail = LoginUtils.getUserName(this);
        reqBean.isSuperbuyMail = mSbIsSuperbuyMail.isChecked() ? "1" : "0";
        // A saved address supplies every field, and the name becomes "last first" when a last name
        // exists. Without one, the manual fields are used with the logged-in user's User_Name from
        // DBManager and the phone number "0".
        if (addressBean != null) {
            reqBean.country = addressBean.getAddressCountry();
            reqBean.province = addressBean.getAddressState();
            reqBean.city = addressBean.getAddressCity();
            reqBean.postal = addressBean.getAddressZip();
            reqBean.address = addressBean.getAddressStreet();
            reqBean.userName = TextUtils.isEmpty(addressBean.getAddressLastName()) ? addressBean.getAddressName() : (addressBean.getAddressLastName() + " " + addressBean.getAddressName());
            reqBean.tel = addressBean.getAddressPhone();
        } else {
            reqBean.country = mTvCountry.getText().toString().trim();
            reqBean.province = mTvProvince.getText().toString().trim();
            reqBean.city = mEditCity.getText().toString().trim();
            reqBean.postal = mEditPostal.getText().toString().trim();
            reqBean.address = mEditAddress.getText().toString().trim();
            reqBean.userName = master.User_Name;
            reqBean.tel = "0";
        }
        reqBean.isMultipleParcelSend = mRbAccept.isChecked() ? "1" : "0";
        // checkData keeps the pay button disabled until one of the three options is checked, so
        // sendPlan is set whenever the button can fire.
        if (mRbMostCheap.isChecked()) reqBean.sendPlan = "1";    // 1.优先保证性价比
        else if (mRbMostFast.isChecked()) reqBean.sendPlan = "2"; // 2.优先保证速度
        else if (mRbComprehensive.isChecked())
            reqBean.sendPlan = "3"; // 3.综合考虑时效快,价格实惠

        // 包裹去除方案
        reqBean.packagePlan = packageRemovePlan;

        // Each selected item is sent by its barcode.
        List<String> itemBarcodeList = new ArrayList<>();
        for (ExpertServiceGoodsResBean.Order.OrderItem orderItem : TempManager.sOrderItems) {
            itemBarcodeList.add(orderItem.itemBarcode);
        }
        reqBean.itemBarcodes = itemBarcodeList;

        if (!StringUtil.isEmpty(mEtOtherRemark.getText().toString().trim())) {
            reqBean.otherRemark = mEtOtherRemark.getText().toString().trim();
        }

        // The price sent is the sellPrice from the last price response. paymentHabits is 1 or 2
        // here, because the button is enabled only when it is above 0.
        reqBean.price = "" + mPriceBean.sellPrice;
        reqBean.paymentHabits = paymentHabits + "";

        // Posts reqBean.toString() as the payload, with the loading dialog shown for the whole
        // request. Success opens PayActivity with the trade number as "invoice" and 16 as "from",
        // then finishes this screen.
        PackageApi.sendPkgExpertServiceData(reqBean.toString(), new HttpBaseResponseCallback<ExpertServiceResBean>() {

            @Override
            public void onBefore(Request request, int id) {
                mLoadingDialog.show();
            }

            @Override
            public void onAfter(int id) {
                mLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(ExpertServiceResBean expertServiceResBean) {
                Intent intent = new Intent(DeliveryExpertServiceActivity.this, PayActivity.class);
                intent.putExtra("invoice", expertServiceResBean.tradeNumber);
                intent.putExtra("from", 16);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(String errorMessage, int errorCode) {
                ToastUtil.show(errorMessage);
            }
        }, DeliveryExpertServiceActivity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only CountryAreaActivity.RESULT_AREA_CHOSEN is handled; any other code returns before
        // data is read, so the pickers are expected to return it together with a non-null Intent.
        if (resultCode != CountryAreaActivity.RESULT_AREA_CHOSEN) {
            return;
        }
        // Both pickers return a JSON string under the extra "countryBean"; requestCode decides
        // which field it fills.
        String countryJsonString = data.getStringExtra("countryBean");
        // A new country clears the province text and stateBean, so a state from the previous
        // country cannot stay selected. Without a saved address, checkData then disables the
        // button until a state is picked again.
        if (requestCode == REQUEST_CHOOSE_COUNTRY) {
            countryBean = JSON.parseObject(countryJsonString, CountryStateBean.CountryBean.class);
            if (countryBean == null) {
                return;
            }
            mTvCountry.setText(LanguageManager.isChinese() ? countryBean.areaCnName : countryBean.areaEnName);
            mTvProvince.setText(null);
            stateBean = null;
        } else if (requestCode == REQUEST_CHOOSE_STATE) {
            stateBean = JSON.parseObject(countryJsonString, CountryStateBean.CountryBean.class);
            if (stateBean == null) {
                return;
            }
            mTvProvince.setText(LanguageManager.isChinese() ? stateBean.areaCnName : stateBean.areaEnName);
        } else if (requestCode == REQUEST_CODE_ADDRESS_SELECT_OR_ADD) {

            // The address result is read from two CommonPrefer keys, not from the Intent, and both
            // keys are reset to "" right away so the same result is not read twice.
            String addressList = CommonPrefer.getInstance().getString("app_packge_send_info", null);
            String addressJson = CommonPrefer.getInstance().getString("app_packge_send_info_bean", null);
            CommonPrefer.getInstance().setString("app_packge_send_info", "");
            CommonPrefer.getInstance().setString("app_packge_send_info_bean", "");

            // The selected address is parsed only when a list was stored; otherwise addressBean
            // keeps its previous value.
            if (!StringUtil.isEmpty(addressList)) {

                //地址列表信息
                AddressBeanArray array = JSON.parseObject(addressList, AddressBeanArray.class);
                mUserAddressList = array.getShippingAddressArray();

                //选择地址信息
                if (!StringUtil.isEmpty(addressJson)) {
                    addressBean = JSON.parseObject(addressJson, AddressBean.class);
                }
            }

            setAddress();
        }

        // Revalidates after every handled result, since the country, state or address may have
        // changed.
        checkData();
    }

    /**
     * The guard skips the check before the views are bound. Checks run in order and the first
     * failure disables the button: an address (the saved one, or country, state, city, street and
     * postal code), the accept choice, the packing choice, the send choice, at least one item, the
     * rule box, a non-empty declared value, and a chosen payment habit. Name, phone and email are
     * not checked.
     */
    private void checkData() {
        if (mTvGoPay == null || mEditCity == null || mEditAddress == null) return;
        if (addressBean == null && (countryBean == null || stateBean == null || StringUtil.isEmpty(mEditCity.getText().toString()) ||
                StringUtil.isEmpty(mEditAddress.getText().toString()) || StringUtil.isEmpty(mEditPostal.getText().toString()))) {
            mTvGoPay.setEnabled(false);
        } else if (!mRbAccept.isChecked() && !mRbNotAccept.isChecked()) {
            mTvGoPay.setEnabled(false);
        } else if (!mRbMostMatchPkg.isChecked() && !mRbOriginalShipment.isChecked()) {
            mTvGoPay.setEnabled(false);
        } else if (!mRbMostCheap.isChecked() && !mRbMostFast.isChecked() && !mRbComprehensive.isChecked()) {
            mTvGoPay.setEnabled(false);
        } else if (!ArrayUtil.hasData(TempManager.sOrderItems)) {
            mTvGoPay.setEnabled(false);
        } else if (!mCkRule.isChecked()) {
            mTvGoPay.setEnabled(false);
        } else if (StringUtil.isEmpty(mEtDeclareValue.getText().toString())) {
            mTvGoPay.setEnabled(false);
        } else if (paymentHabits <= 0) {
            mTvGoPay.setEnabled(false);
        } else {
            mTvGoPay.setEnabled(true);
        }
    }

    /**
     * Only afterTextChanged does work, so the form is revalidated once per completed edit.
     */
    private class MyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            checkData();
        }
    }

    /**
     * 跳转
     */
    public static void startActivity(Context context, AddressBean addressBean) {
        Intent intent = new Intent(context, DeliveryExpertServiceActivity.class);
        intent.putExtra(ADDRESS_BEAN, addressBean);
        context.startActivity(intent);
    }

    /**
     * Opens with no address, so addressBean stays null until the user chooses one from the card.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, DeliveryExpertServiceActivity.class);
        context.startActivity(intent);
    }

    /**
     * The manual form is always hidden and the address card always shown, so with no saved address
     * the pay button stays disabled until one is chosen. The card's click handler opens the
     * selector from the cached list, or fetches the list first when it is empty.
     */
    private void setAddress() {
        mLinFillAddress.setVisibility(View.GONE);
        mRelDefaultAddress.setVisibility(View.VISIBLE);
        //获取地址
        mRelDefaultAddress.setOnClickListener(v -> {
            if (ArrayUtil.hasData(mUserAddressList)) {
                AddressManager.jumpToGetAddress(DeliveryExpertServiceActivity.this, REQUEST_CODE_ADDRESS_SELECT_OR_ADD, mUserAddressList, addressBean);
            } else {
                getUserAddressList();
            }
        });
        if (addressBean == null)
            return;
        if (!StringUtil.isEmpty(addressBean.getAddressLastName()))
            mTvConsignee.setText(addressBean.getAddressLastName() + " " + addressBean.getAddressName());
        else
            mTvConsignee.setText(addressBean.getAddressName());

        // The address line joins country, state, city and street with spaces, and 2 is passed as
        // the line limit.
        TextViewUtil.setMaxEcplise(mTvAddress, 2, addressBean.getAddressCountry() + " " + addressBean.getAddressState() + " " + addressBean.getAddressCity() + " " + addressBean.getAddressStreet());
        mTvPhone.setText(addressBean.getAddressPhone());
    }

    /**
     * Uses its own loading dialog, which onAfter dismisses. Only a non-empty list is cached and
     * opens the selector; an empty result does nothing more.
     */
    private void getUserAddressList() {

        //地址数据
        LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        AddressApi.getAddressList(new HttpBaseResponseCallback<ArrayList<AddressBean>>() {
            @Override
            public void onAfter(int id) {
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(ArrayList<AddressBean> addressBeanList) {
                if (ArrayUtil.hasData(addressBeanList)) {
                    mUserAddressList = addressBeanList;
                    AddressManager.jumpToGetAddress(DeliveryExpertServiceActivity.this, REQUEST_CODE_ADDRESS_SELECT_OR_ADD, mUserAddressList, addressBean);
                }
            }

            @Override
            public void onError(String errorMessage, int errorCode) {
                ToastUtil.show(errorMessage);
            }
        }, CustomizedLogisticsActivity.class);
    }

}
