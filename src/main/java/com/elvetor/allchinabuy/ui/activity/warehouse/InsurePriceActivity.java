/*
 * Screen for entering an insured value. initData reads the reference price, limits and tip texts
 * from Intent extras. It prefills the field either from the passed price or from insuranceprice
 * limited to the min and max, and shows the tip that matches how the value compares with
 * insuranceprice. The text watcher enables submit only while the field has text and updates the
 * tip as the user types. Submit refuses values above maxPrice, shows the agreement dialog first
 * when isShowPopup is 1, and setData returns the text as extra "price" with result code 602.
 */
package com.elvetor.allchinabuy.ui.activity.warehouse;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.model.config.UrlConfig;
import com.elvetor.allchinabuy.model.manager.jump.JumpManager;
import com.elvetor.allchinabuy.ui.dialog.InsuranceAgreementDialog;
import com.elvetor.allchinabuy.util.NumberUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.resource.ResourceUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.module.core.base.SuperBuyBaseActivity;
import com.elvetor.module.core.utils.ClickUtils;

public class InsurePriceActivity extends SuperBuyBaseActivity {
    private TextView mTvPriceLinece;
    private TextView mTvKown;// 保障卡了解更多
    private TextView mSubmit;
    private EditText mEtPrice;
    private TextView dec;// 说明
    private TextView inputPriceTip;// 说明

    /**
     * Reference price that chooses the normal, lower or higher tip; it defaults to 0 when the
     * extra is absent.
     */
    private double insuranceprice;
    private int insuranceId;
    private String pricenormallTip;
    private String priceminTip;
    private String pricemaxTip;
    /**
     * Limits arrive as strings and must hold numbers, since initData and submit parse them with
     * Double.valueOf on each use.
     */
    private String minPrice;
    private String maxPrice;
    private String tip;
    /**
     * Value 1 shows InsuranceAgreementDialog with tip before the result is returned.
     */
    private int isShowPopup;

    @Override
    protected int setView() {
        return R.layout.activity_insure_price;
    }

    @Override
    protected void initView() {
        showTitleBar();
        mTitleBar.setTitleText(ResourceUtil.getString(R.string.insured_value));
        mTvPriceLinece = findViewById(R.id.tv_insurance_price_lince);
        mTvKown = findViewById(R.id.tv_insruan_kown);
        mSubmit = findViewById(R.id.insured_value_btn_submit);
        dec = findViewById(R.id.tv_insuran_input_dec);
        inputPriceTip = findViewById(R.id.tv_insurance_price_remind);
        mEtPrice = (EditText) findViewById(R.id.et_insured_value_edit);
    }



    @Override
    protected void initEvent() {
        mSubmit.setOnClickListener(v -> {
            // Submit is only enabled while the field has text; text that is no number, such as
            // ".", is not submitted.
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            Double price;
            try {
                price = Double.valueOf(mEtPrice.getText().toString().trim());
            } catch (NumberFormatException e) {
                return;
            }
            Double minpricede =  Double.valueOf(minPrice);
            Double maxpricede =  Double.valueOf(maxPrice);
            // Only the upper limit is checked here. For example, with maxPrice "500", 600 shows
            // the error toast and 500 goes through.
            if(price > maxpricede){
                ToastUtil.show(ResourceUtil.getString(R.string.insured_value_input_error_tip));
                return;
            }
            if(isShowPopup == 1){
                // In this branch setData runs only from the dialog's kownClick callback.
                new InsuranceAgreementDialog(InsurePriceActivity.this,tip, new InsuranceAgreementDialog.InsuranceKownCallBack() {
                    @Override
                    public void kownClick() {
                        setData();
                    }
                }).show();
            }else{
                setData();
            }

        });

        mEtPrice.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enabling follows the untrimmed length, so "  " enables submit; pressing it then
                // fails to parse and does nothing.
                if(s.length() > 0){
                    mSubmit.setEnabled(true);
                    mSubmit.setTextColor(getResources().getColor(R.color.white));
                }else {
                    mSubmit.setEnabled(false);
                    mSubmit.setTextColor(getResources().getColor(R.color.white_7f));
                }
                String price = mEtPrice.getText().toString().trim();
                if(!StringUtil.isEmpty(price)){
                    inputPriceTip.setVisibility(View.VISIBLE);
                    Double pricdou;
                    try {
                        pricdou = Double.valueOf(price);
                    } catch (NumberFormatException e) {
                        inputPriceTip.setVisibility(View.GONE);
                        return;
                    }
                    // Exact double comparison: with insuranceprice 100.0, input "100" or "100.00"
                    // shows the normal tip and "99.99" shows the lower one.
                    if(pricdou == insuranceprice){
                        inputPriceTip.setText(pricenormallTip);
                    }else if(pricdou < insuranceprice){
                        inputPriceTip.setText(priceminTip);
                    }else {
                        inputPriceTip.setText(pricemaxTip);
                    }
                }else {
                    inputPriceTip.setVisibility(View.GONE);
                }

            }
        });

        // 保障卡学习更多
        mTvKown.setOnClickListener(v -> {
            JumpManager.goWebView(InsurePriceActivity.this,
                    UrlConfig.getHelpCenter2("#1399"), false);
        });

    }

    @Override
    protected void initData() {
        insuranceprice = getIntent().getDoubleExtra("insuranceprice",0);
        insuranceId = getIntent().getIntExtra("insuranceId",-1);
        pricenormallTip = getIntent().getStringExtra("pricenormall");
        priceminTip =  getIntent().getStringExtra("pricemin");
        pricemaxTip =  getIntent().getStringExtra("pricemax");
        minPrice =  getIntent().getStringExtra("minPrice");
        maxPrice =  getIntent().getStringExtra("maxPrice");
        String symbol =  getIntent().getStringExtra("symbol");
        tip =  getIntent().getStringExtra("tip");
        String pricemain =  getIntent().getStringExtra("price");
        isShowPopup =  getIntent().getIntExtra("isShowPopup", 0);
        // The limit label shows symbol followed by maxPrice formatted by
        // NumberUtil.toCeilStringWith2Point.
        mTvPriceLinece.setText(String.format( ResourceUtil.getString(this,R.string.insured_input_price_lince_dec),symbol+NumberUtil.toCeilStringWith2Point(Double.valueOf(maxPrice).doubleValue())));
        // 判断 是否是小数
        if(!StringUtil.isEmpty(pricemain)){
            // A whole price such as "120.0" is shown as "120"; any other price is formatted with
            // toCeilStringWith2Point.
            if(isInt(Double.valueOf(pricemain))){
                int priceint = (int)Double.valueOf(pricemain).doubleValue();
                mEtPrice.setText(priceint+"");
            }else{
                String price = NumberUtil.toCeilStringWith2Point(Double.valueOf(pricemain));
                mEtPrice.setText(price);
            }
        }else{
            // 当前商品价格
            if(insuranceprice > 0){
                // With no passed price, a positive insuranceprice is shown first and then replaced
                // by the min or max when it falls outside them. For example, with min 10, max 500
                // and insuranceprice 600, the field shows the value derived from 500.
                mEtPrice.setText(insuranceprice+"");
            }

            // 当前价格杯最大最小值 覆盖
            if(insuranceprice < NumberUtil.toCeilDoubleWith2Point(Double.valueOf(minPrice))){
                mEtPrice.setText(NumberUtil.toCeilDoubleWith2Point(Double.valueOf(minPrice).doubleValue())+"");
            }
            if(insuranceprice > NumberUtil.toCeilDoubleWith2Point(Double.valueOf(maxPrice))){
                mEtPrice.setText(NumberUtil.toCeilDoubleWith2Point(Double.valueOf(maxPrice).doubleValue())+"");
            }
        }

        // With a passed price the tip follows the same three-way comparison as the text watcher.
        // Without one, a tip is set here only when insuranceprice lies outside the limits.
        if(!StringUtil.isEmpty(pricemain)){
            double df = Double.valueOf(pricemain).doubleValue();
            if(df == insuranceprice){
                inputPriceTip.setText(pricenormallTip);
            }else if(df < insuranceprice){
                inputPriceTip.setText(priceminTip);
            }else {
                inputPriceTip.setText(pricemaxTip);
            }
        }else{
            if(insuranceprice < NumberUtil.toCeilDoubleWith2Point(Double.valueOf(minPrice))||insuranceprice > NumberUtil.toCeilDoubleWith2Point(Double.valueOf(maxPrice))){
                inputPriceTip.setText(ResourceUtil.getString(R.string.insurance_min_max_tip));
            }

        }



        SpannableString guatanttexts = new SpannableString(ResourceUtil.getString(R.string.guarantee_kown_dec1));
        String guatantteDec = ResourceUtil.getString(R.string.guarantee_kown_dec11);
        // The substring is found case-insensitively in the full text; when it is found that span
        // is bolded, otherwise the text is shown without styling.
        int indestage = guatanttexts.toString().toLowerCase().indexOf(guatantteDec.toLowerCase());
        if(indestage >= 0){
            guatanttexts.setSpan(new StyleSpan(Typeface.BOLD),indestage,indestage + guatantteDec.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );
        }
        dec.setText(guatanttexts);

        // For insuranceId 4 the field is disabled, so the prefilled value is what gets submitted.
        if(insuranceId == 4){
            mEtPrice.setEnabled(false);
        }


    }

    /**
     * Returns the trimmed text, not the parsed number, so the caller receives exactly what was
     * typed.
     */
    private void setData(){
        String price = mEtPrice.getText().toString().trim();
        Intent intent = new Intent();
        intent.putExtra("price",price);
        setResult(602,intent);
        finish();
    }

    /**
     * The cast truncates: 120.0 % 120 is 0, giving true. For values below 1, such as 0.5 or 0, the
     * divisor is 0 and the remainder is NaN, giving false, so those prices take the formatted
     * branch.
     */
    private boolean isInt(double x){
        return x % (int) x == 0;
    }
}
