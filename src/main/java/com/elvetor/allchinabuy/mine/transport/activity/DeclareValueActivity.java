/*
 * Collects a declared value for a parcel on one shipping route, shows a running tax estimate while
 * it is typed, and returns the value and tax figures to the caller. onCreate binds the views and
 * the submit handler, then initData reads the route bean from the intent and calls initListener,
 * which adds the input cap and the tax watcher. A submit click checks the route's
 * DECLARED_PRICE_TIP rules, then checkPackageTariff asks the server. On success or error it goes
 * on to submitLogic, which may show a remind dialog before submit builds the result. The fields
 * tax, tariffs, tariffTips, isNeedTariffs and declareValue are filled along that path and read
 * together in submit.
 */
package com.elvetor.allchinabuy.mine.transport.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.api.PackageApi;
import com.elvetor.allchinabuy.http.bean.parcels.CheckPackageTariffBean;
import com.elvetor.allchinabuy.http.bean.transport.DeliveryListResBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.model.config.UrlConfig;
import com.elvetor.allchinabuy.model.manager.jump.JumpManager;
import com.elvetor.allchinabuy.ui.activity.warehouse.SettlementNewActivity;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.HtmlUtil;
import com.elvetor.allchinabuy.util.NumberUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.allchinabuy.utils.EditTextUtils;
import com.elvetor.allchinabuy.utils.ToastUtils;
import com.elvetor.allchinabuy.utils.business.ActiveCopyWritingTip;
import com.elvetor.dotdotlibrary.utils.KeyboardUtils;
import com.elvetor.module.core.base.BaseSwipeBackActivity;
import com.elvetor.module.core.ui.dialog.CommonTipDialog;
import com.elvetor.module.core.ui.dialog.DialogUtil;
import com.elvetor.module.core.utils.DataUtils;
import com.superbuy.widget.DashLineRelativeLayout;

import java.math.BigDecimal;

public class DeclareValueActivity extends BaseSwipeBackActivity {


    EditText editDeclareValue;
    TextView tvSubmit;
    ImageView imgBack;
    TextView tvAllCountryReference;
    TextView tvInsuranceCurrency;


    TextView tvTax;

    LinearLayout linTax;
    TextView tvPkgWeight;
    DashLineRelativeLayout relPkgWeight;

    TextView tvTaxRiskTips;
    LinearLayout linTaxRiskTip;

    TextView declareTip;

    /**
     * Text of the field captured at submit click; checkPackageTariff sends it to the server and
     * submit returns it under DECLARE_VALUE.
     */
    private String declareValue;
    /**
     * Same key serves both the prefilled value read in initData and the value returned in the
     * result.
     */
    public static final String DECLARE_VALUE = "declareValue";
    public static final String DELIVERY_BEAN = "delivery_bean";
    public static final String IS_NEED_CHECK_TARIFF = "is_need_check_tariff";
    public static final String TAX = "tax";//税额(人民币)
    public static final String TAX_CURRENCY = "tax_currency";//税额(币种)
    public static final String TARIFFTIPS = "tariffTips";
    public static final String ISNEEDTARIFFS = "isNeed_Tariffs";
    private DeliveryListResBean.DeliveryListBean routeBean;
    private String weight;
    /**
     * Set from routeBean.needTax being nonzero; when false the watcher never computes or resets
     * tax.
     */
    private boolean isNeedTax = false;
    private Dialog dialogRemind;
    /**
     * Last estimate from the text watcher, in the route's currency; reset to 0 on every text
     * change while tax applies.
     */
    private double tax;
    /**
     * Filled only when the tariff check allows submission; on a failed request it keeps its
     * previous value, 0 at first.
     */
    private double tariffs;
    private String tariffTips;
    private boolean isNeedTariffs;
    private boolean isNeedCheckTariff;
    private double declareSuggestionCurrency; //客户声明价值建议
    /**
     * Upper bound used both by the input filter and by the range check in submitLogic.
     */
    private final double MAX_DECLARE_VALUE = 99999.99;
    LinearLayout mLlShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_declare_value);
        imgBack = findViewById(R.id.img_back);
        editDeclareValue = findViewById(R.id.declare_value_edit);
        tvSubmit = findViewById(R.id.declare_value_btn_submit);
        tvAllCountryReference = findViewById(R.id.declare_value_tv_all_country_reference);
        tvInsuranceCurrency = findViewById(R.id.tv_currencySymbol);
        tvTax = findViewById(R.id.tv_tax);
        linTax = findViewById(R.id.lin_tax);
        tvPkgWeight = findViewById(R.id.tv_pkg_weight);
        relPkgWeight = findViewById(R.id.rel_pkg_weight);

        tvTaxRiskTips = findViewById(R.id.tv_taxRiskTips);
        linTaxRiskTip = findViewById(R.id.lin_taxRiskTip);

        declareTip = findViewById(R.id.tv_declare_tip);
        mLlShow = findViewById(R.id.ll_show);

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeclareValueActivity.this.scrollToFinishActivity();
            }
        });
        tvAllCountryReference.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JumpManager.goWebView(DeclareValueActivity.this, UrlConfig.getDeclareTariffGuideUrl(), false);
            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stored in the field so the tariff request and the returned result use the same
                // text as this check.
                declareValue = editDeclareValue.getText().toString();
                if (!StringUtil.isEmpty(declareValue)) {
                    // 0 is passed as the default, so text that does not parse reaches submitLogic
                    // as 0 and gets the enter-value reminder.
                    double declarePrice = NumberUtil.parseToDouble(declareValue, 0);
                    CommonTipDialog dialog = null;
                    // Only the first regular of each DECLARED_PRICE_TIP rule is checked; if
                    // several rules match, the last dialog shown is the one handed on. Example:
                    // min 10, max 500 lets 300 pass silently but shows the tip for 600 or 5.
                    for (DeliveryListResBean.DeliveryListBean.ConditionRuleBean ruleBean : routeBean.conditionRuleList) {
                        if ("DECLARED_PRICE_TIP".equals(ruleBean.type) && ArrayUtil.hasData(ruleBean.regularList)) {
                            DeliveryListResBean.DeliveryListBean.ConditionRuleBean.RegularBean regularBean = ruleBean.regularList.get(0);
                            // Values inside [min, max) need no tip
                            if (!(declarePrice < regularBean.min) && !(declarePrice >= regularBean.max)) {
                                continue;
                            }
                            dialog = DialogUtil.getLeftIKnowDialog(DeclareValueActivity.this, "", regularBean.tip);
                            dialog.show();
                            // A required rule clears the field and stops here, so no tariff
                            // request is made and nothing is returned.
                            if (regularBean.require) {
                                editDeclareValue.setText("");
                                return;
                            }
                        }
                    }
                    // A non-required tip dialog is passed on so submitLogic can wait for its
                    // dismissal before showing the remind dialog.
                    CommonTipDialog finalDialog = dialog;
                    checkPackageTariff(declarePrice, finalDialog);
                } else {
                    ToastUtils.showToast(DeclareValueActivity.this, R.string.tranship_declare_price_remind);
                }

            }
        });
        KeyboardUtils.addLayoutListener(mLlShow, tvSubmit);
        initData();
    }

    private void initData() {
        // The route bean is needed by every later step, so without it the screen closes at once.
        routeBean = (DeliveryListResBean.DeliveryListBean) getIntent().getSerializableExtra(DELIVERY_BEAN);
        isNeedCheckTariff = getIntent().getBooleanExtra(IS_NEED_CHECK_TARIFF, false);
        if(routeBean == null){
            ToastUtil.show(R.string.data_error);
            finish();
            return;
        }
        HtmlUtil.setText(declareTip,routeBean.tipsTopContent);
        tvTax.setText(routeBean.currencySymbol + "0.00");
        // Tapping the tax amount shows all vatTips lines joined with newlines; with no tips the
        // tap does nothing.
        tvTax.setOnClickListener(v -> {
            if (ArrayUtil.hasData(routeBean.vatTips)) {
                StringBuilder vatTip = new StringBuilder();
                for (String tips : routeBean.vatTips) {
                    vatTip.append(tips).append("\n");
                }
                DialogUtil.getIKnowDialog(this, null, vatTip.toString(), false).show();
            }
        });

        if (routeBean != null) {
            if (routeBean.taxRiskTips!=null && !StringUtil.isEmpty(routeBean.taxRiskTips.tips)) {
                linTaxRiskTip.setVisibility(View.VISIBLE);
                tvTaxRiskTips.setText(routeBean.taxRiskTips.tips);
            } else {
                linTaxRiskTip.setVisibility(View.GONE);
            }
            declareSuggestionCurrency = routeBean.declaredValueSuggestion;
            String currencySymbol = routeBean.insuranceCurrency;
            // With a negative suggestion or no insurance currency, the whole setup below is
            // skipped, including initListener, so the field has neither the money filter nor the
            // tax watcher.
            if (declareSuggestionCurrency >=0 && !TextUtils.isEmpty(currencySymbol)) {
                tvInsuranceCurrency.setText(String.format(getString(R.string.settlement_declare_price_enter_remind), currencySymbol));
                isNeedTax = routeBean.needTax == 0 ? false : true;
                weight = routeBean.realWeight;
                if (!StringUtil.isEmpty(weight)) {
                    String pkgWeight = getString(R.string.transport_tax_pkg_weight) + weight + "g";
                    tvPkgWeight.setText(pkgWeight);
                }

                String value = getIntent().getStringExtra(DECLARE_VALUE);
                // A positive "declarePrice" extra makes the screen read-only: the field is
                // disabled and the submit button hidden.
                double insuredPrice = getIntent().getDoubleExtra("declarePrice", 0);

                // The listener is attached before the prefilled text is set, so the watcher runs
                // on that text and shows its tax at once.
                initListener();

                if (insuredPrice > 0) {
                    editDeclareValue.setEnabled(false);
                    editDeclareValue.setText(insuredPrice + "");
                    tvSubmit.setVisibility(View.GONE);
                } else if (!StringUtil.isEmpty(value)) {
                    editDeclareValue.setEnabled(true);
                    editDeclareValue.setText(value);
                    editDeclareValue.setSelection(value.length());
                    tvSubmit.setVisibility(View.VISIBLE);
                }
            }
        } else {
            ToastUtil.show(R.string.net_data_error_get);
            finish();
        }
    }

    private void initListener() {
        // Keeps typed amounts at or below MAX_DECLARE_VALUE.
        EditTextUtils.setEditMoneyFilter(editDeclareValue, MAX_DECLARE_VALUE);
        editDeclareValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isNeedTax) {
                    tax = 0;
                    String declareValue = s.toString();
                    double weight1 = NumberUtil.parseToDouble(weight, 0);
                    // Parcels over 2000 g are taxed from 15 upward. Lighter parcels may not exceed
                    // 15: larger values are cleared with a toast, exactly 15 is taxed, and
                    // anything less shows zero.
                    if (weight1 > 2000) {
                        if (!StringUtil.isEmpty(declareValue)) {
                            BigDecimal bigDeclareValue = new BigDecimal(declareValue);
                            if (bigDeclareValue.floatValue() >= 15) {
                                BigDecimal rate = BigDecimal.valueOf(routeBean.insuranceCurrencyRate);
                                BigDecimal taxRate = BigDecimal.valueOf(DataUtils.div(routeBean.taxRate, 100, 2));
                                BigDecimal currencyRate = BigDecimal.valueOf(routeBean.currencyCodeExchangeRate);
                                // tax = value × insuranceCurrencyRate × (taxRate / 100, kept to 2
                                // decimals) ÷ currencyCodeExchangeRate, to 2 decimals with
                                // rounding mode 1 (ROUND_DOWN). Example: value 20, rates 7 and 7,
                                // taxRate 20 gives 20 × 7 × 0.20 / 7 = 4.00, shown as symbol plus
                                // "4.0" because the double is appended directly.
                                tax = bigDeclareValue.multiply(rate).multiply(taxRate).divide(currencyRate,2,1).doubleValue();
                                tvTax.setText(routeBean.currencySymbol + tax);
                            } else {
                                tvTax.setText(routeBean.currencySymbol + "0.00");
                            }
                        } else {
                            tvTax.setText(routeBean.currencySymbol + "0.00");
                        }
                    } else {
                        if ("".equals(declareValue)) {
                            return;
                        } else {
                            BigDecimal bigDeclareValue = new BigDecimal(declareValue);
                            if (bigDeclareValue.floatValue() > 15) {
                                // Clearing the text runs this watcher again with empty text, which
                                // returns at the empty check above.
                                editDeclareValue.setText("");
                                ToastUtil.show(String.format(getString(R.string.transport_vat_enter_tips),routeBean.insuranceCurrency));
                            } else if (bigDeclareValue.floatValue() == 15) {
                                BigDecimal rate = BigDecimal.valueOf(routeBean.insuranceCurrencyRate);
                                BigDecimal taxRate = BigDecimal.valueOf(DataUtils.div(routeBean.taxRate, 100, 2));
                                BigDecimal currencyRate = BigDecimal.valueOf(routeBean.currencyCodeExchangeRate);
                                tax = bigDeclareValue.multiply(rate).multiply(taxRate).divide(currencyRate,2,1).doubleValue();
                                tvTax.setText(routeBean.currencySymbol + tax);
                            } else {
                                tvTax.setText(routeBean.currencySymbol + "0.00");
                            }
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submit is enabled only while the field has text; the colour switches to dimmed
                // white when empty.
                if (s.length() > 0) {
                    tvSubmit.setEnabled(true);
                    tvSubmit.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tvSubmit.setEnabled(false);
                    tvSubmit.setTextColor(getResources().getColor(R.color.white_7f));
                }
            }
        });
    }

    /**
     * Two modes: with an empty or null tip the text comes from the "declare_value_remind"
     * copywriting and confirm submits; with a tip it is shown and confirm only dismisses. Each
     * call builds a new Dialog and replaces dialogRemind.
     */
    private void initRemindDialog(String tipText) {
        dialogRemind = new Dialog(this, R.style.dialog_home_hint);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_declare_value_risk_remind, null);
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            if (TextUtils.isEmpty(tipText)) {
                submit();
            } else {
                dialogRemind.dismiss();
            }
        });

        TextView tvTaxPoint = view.findViewById(R.id.tv_tax_point);
        if (TextUtils.isEmpty(tipText)) {
            ActiveCopyWritingTip.detailCopywriting(tvTaxPoint, "declare_value_remind");
        } else {
            tvTaxPoint.setText(tipText);
        }
        dialogRemind.setCanceledOnTouchOutside(true);
        dialogRemind.setContentView(view);
    }

    /**
     * Result code 1000 carries the declared text; the tax extras are added only when tax or
     * tariffs apply. TAX_CURRENCY is tax plus tariffs in route currency, while TAX converts only
     * tax by currencyCodeExchangeRate. Example: tax 4.0, tariffs 1.5, rate 7 give 5.5 and 28.0.
     */
    private void submit() {
        Intent intent = new Intent();
        if (isNeedTax || isNeedTariffs) {
            intent.putExtra(TAX_CURRENCY, tax+tariffs);
            intent.putExtra(TAX, DataUtils.mul(tax, routeBean.currencyCodeExchangeRate));
            intent.putExtra(TARIFFTIPS, tariffTips);
            intent.putExtra(ISNEEDTARIFFS, isNeedTariffs);
        }
        intent.putExtra(DECLARE_VALUE, declareValue);
        setResult(1000, intent);
        scrollToFinishActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // closed here and the reference dropped.
        if(dialogRemind!=null && dialogRemind.isShowing()){
            dialogRemind.cancel();
            dialogRemind.dismiss();
            dialogRemind = null;
        }
    }

    private void checkPackageTariff(double declarePrice,CommonTipDialog finalDialog) {
        if (!StringUtil.isEmpty(declareValue) && routeBean != null) {
            // Sends the real weight, delivery code, area id as text, the raw declared text and the
            // declaration currency.
            PackageApi.checkPackageTariff(routeBean.realWeight, routeBean.deliveryCode, routeBean.areaId + "", declareValue, routeBean.declarationCurrency, new HttpBaseResponseCallback<CheckPackageTariffBean>() {
                @Override
                public void onSuccess(CheckPackageTariffBean bean) {
                    boolean enableSubmit = bean.getEnableSubmit();
                    if (!enableSubmit) {//不允许提交
                        // When submission is refused, the server tip is shown; if that tip is
                        // empty, the dialog falls back to copywriting and its confirm submits
                        // anyway.
                        initRemindDialog(bean.getTariffTips());
                        dialogRemind.show();
                    } else {//允许提交的时候 赋具体数值
                        tariffs = bean.getTariff();
                        tariffTips = bean.getTariffTips();
                        isNeedTariffs = bean.getIsNeed();
                        submitLogic(declarePrice, finalDialog);
                    }
                }

                @Override
                public void onError(String error, int httpCode) {
                    // A failed request does not block the user; validation continues without
                    // tariff data.
                    submitLogic(declarePrice,finalDialog);
                }
            }, SettlementNewActivity.class);
        }
    }




    private void submitLogic(double declarePrice,CommonTipDialog finalDialog) {
        // Accepted range is above 0 up to MAX_DECLARE_VALUE; larger values get the maximum toast,
        // and zero or less gets the enter-value reminder.
        if (declarePrice > 0 && declarePrice <= MAX_DECLARE_VALUE) {
            // Only a warning toast when no tax point is set, the price is at most twice the
            // suggestion, tax applies, the parcel is over 2000 g and the price is below 15;
            // submission still goes on below.
            if ((routeBean.taxRiskTips == null || routeBean.taxRiskTips.taxationPointCurrency <=0) && declarePrice <= declareSuggestionCurrency * 2 && isNeedTax && !StringUtil.isEmpty(weight) && NumberUtil.parseToDouble(weight, 0) > 2000 && declarePrice < 15) {
                ToastUtil.show(String.format(getString(R.string.vat_limit_remind),routeBean.insuranceCurrency+""));

            }

            // When "declare_value_remind" copywriting exists, the user must confirm in the remind
            // dialog before submit runs; otherwise the result is returned directly.
            if (!StringUtil.isEmpty(ActiveCopyWritingTip.isHaveCopywriting("declare_value_remind"))) {
                initRemindDialog(null);
                if (finalDialog != null && finalDialog.isShowing()) {
                    // If a rule tip dialog is still open, the remind dialog waits until it is
                    // dismissed, so the two are not stacked.
                    finalDialog.setOnDismissListener(dialog -> dialogRemind.show());
                } else {
                    dialogRemind.show();
                }
            } else {
                submit();
            }
        } else if (declarePrice > MAX_DECLARE_VALUE) {
            ToastUtil.show(R.string.transport_declare_max);
        } else {
            ToastUtil.show(R.string.tranship_declare_price_remind);
        }
    }

}
