/*
 * Shows the selected delivery route on a settlement screen: carrier logo and name, a Hong Kong
 * self-pickup link, whether freight is billed by volume or real weight, the route's limit table,
 * an optional recommended insurance switch, route risk tips, and the estimated freight with a
 * detail dialog. fillData binds one DeliveryListBean into the inflated layout and attaches click
 * listeners that close over that bean and the other arguments. The insurance switch writes back
 * into the bean, changing its totalCostCurrency, so later reads of that bean see the adjusted
 * cost. The detail dialog reads warehouseId and addressBean from fields when it is tapped, so
 * setChinaOperateFee and setAddressBean may be called before or after fillData. resetData hides
 * the block until the next fillData.
 */
package com.elvetor.allchinabuy.ui.views.warehouse;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kyleduo.switchbutton.SwitchButton;
import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.package2.UserPrivilegeBean;
import com.elvetor.allchinabuy.http.bean.parcels.ItemWeightInfo;
import com.elvetor.allchinabuy.http.bean.transport.AddressBean;
import com.elvetor.allchinabuy.http.bean.transport.DeliveryListResBean;
import com.elvetor.allchinabuy.imageloader.DdtImageLoader;
import com.elvetor.allchinabuy.ui.dialog.HkAddressDialog;
import com.elvetor.allchinabuy.ui.dialog.InsuranceAgreementDialog;
import com.elvetor.allchinabuy.ui.dialog.SettlementDetailDialog;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.NumberUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.android.ScreenUtils;
import com.elvetor.allchinabuy.util.resource.ResourceUtil;
import com.elvetor.module.core.LanguageManager;
import com.elvetor.module.core.WarnCacheManager;
import com.elvetor.module.core.ui.dialog.DialogUtil;
import com.elvetor.module.core.utils.ClickUtils;
import com.superbuy.widget.roundimageview.RoundedImageView;

/**
 * Compound view that inflates its own layout with itself as the parent; all content stays hidden
 * until fillData is called.
 */
public class SettlementSelectedRouteDetailView extends RelativeLayout {
    private Context mContext;

    private RelativeLayout relDeliveryData;//选中路线信息view
    private RoundedImageView imgDeliveryCompanyLogo;//快递公司logo
    private TextView tvDeliveryCompany;//快递公司
    private TextView tvHkAddress;//香港自提地址
    private TextView tvCalByVWeightTip;//泡货提示
    private CheckBox ckRouteFeatureSwitcher;//线路风险提示箭头
    private TextView tvForecastCash;//预估运费
    private TextView tvDetail;//明细
    private RelativeLayout linRouteRiskTip;//线路风险提示
    private TextView tvRouteRisk;//线路风险提示
    private RelativeLayout rlSelectOpen;
    private TextView mTvDelay;
    private TextView tvDelayvalue;
    private TextView mTvGiveTip;
    private TextView mTvGiveTipEn;
    private TextView tvDeliveryInsranceDelay;
    private TextView mIvDeliverySort;
    private SwitchButton mDelaySwitchButton;

    /**
     * Stored by setChinaOperateFee together with warehouseId.
     */
    private DeliveryListResBean.DeliveryListBean mSelectedDeliveryData;
    private TextView tvDeliveryCycle;
    private TextView tvDeliverySize;
    private TextView tvDeliveryWeight;
    private TextView tvDeliveryDeclare;
    private LinearLayout llDeliverySize;
    private LinearLayout llDeliveryDeclare;
    private LinearLayout llDeliveryWeight;
    private RelativeLayout llDeliveryIndemni;
    private ImageView mIvDelayHelp;
    /**
     * The buyable insurance chosen in fillData; the switch and help listeners read this field when
     * they fire, not when they are attached.
     */
    private com.elvetor.allchinabuy.http.bean.transport.DeliveryListResBean.DeliveryListBean.InsuranceBean
            insuranceDelayBean = null;

    /**
     * Number of lines the risk tip text shows while collapsed.
     */
    private int VIDEO_CONTENT_DESC_MAX_LINE = 1;
    private int SHRINK_UP_STATE = 1;//收缩状态
    private int SPREAD_STATE = 2;//展开状态
    /**
     * Starts as SHRINK_UP_STATE (1); only the risk tip click changes it, and fillData does not
     * reset it.
     */
    private int mState = 1;//默认是关闭状态
    /**
     * Passed to SettlementDetailDialog when the detail text is tapped.
     */
    private int warehouseId;
    /**
     * Source of the country id for the detail dialog; an empty string is sent when it is null.
     */
    private AddressBean addressBean;

    public SettlementSelectedRouteDetailView(Context context) {
        this(context, null);
    }

    public SettlementSelectedRouteDetailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All three constructors end here: the layout is inflated into this view, each child is looked
     * up once, and the route block is hidden.
     */
    public SettlementSelectedRouteDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        View view = View.inflate(context, R.layout.layout_settlement_select_route_detail, this);
        relDeliveryData = view.findViewById(R.id.rel_delivery_data);
        relDeliveryData.setVisibility(View.GONE);
        imgDeliveryCompanyLogo = view.findViewById(R.id.img_delivery_company_logo);
        tvDeliveryCompany = view.findViewById(R.id.tv_delivery_company);
        tvHkAddress = view.findViewById(R.id.tv_hk_address);
        tvCalByVWeightTip = view.findViewById(R.id.tv_cal_by_volume_weight_tip);
        ckRouteFeatureSwitcher = view.findViewById(R.id.ck_text_switcher);
        tvForecastCash = view.findViewById(R.id.tv_forecast_cash);
        tvDetail = view.findViewById(R.id.tv_detail);
        linRouteRiskTip = view.findViewById(R.id.lin_route_risk_tip);
        tvRouteRisk = view.findViewById(R.id.tv_route_risk);
        rlSelectOpen = view.findViewById(R.id.ll_select_route_open);
        mTvDelay = view.findViewById(R.id.tv_delivery_delay);
        tvDelayvalue = view.findViewById(R.id.tv_delivery_indemni);
        mTvGiveTip = view.findViewById(R.id.tv_insuran_give_dec);
        mTvGiveTipEn = view.findViewById(R.id.tv_insuran_give_dec_en);
        tvDeliveryInsranceDelay = view.findViewById(R.id.tv_delivery_insure_name);
        mIvDeliverySort = view.findViewById(R.id.tv_delivery_sort);
        mDelaySwitchButton = view.findViewById(R.id.checkbox_indemni);

        tvDeliveryCycle = view.findViewById(R.id.tv_delivery_cycle);
        tvDeliverySize = view.findViewById(R.id.tv_delivery_size);
        tvDeliveryWeight = view.findViewById(R.id.tv_delivery_weight);
        tvDeliveryDeclare = view.findViewById(R.id.tv_delivery_declare);
        llDeliverySize = view.findViewById(R.id.ll_delivery_size);
        llDeliveryDeclare = view.findViewById(R.id.ll_delivery_declare);
        llDeliveryWeight = view.findViewById(R.id.ll_delivery_weight);
        llDeliveryIndemni = view.findViewById(R.id.ll_delivery_indemni);
        mIvDelayHelp = view.findViewById(R.id.iv_delay_help);
    }

    /**
     * The caller supplies the behaviour of the select-route row; this view only forwards the
     * listener.
     */
    public void setSelectOpenRoute(OnClickListener onClickListener) {
        rlSelectOpen.setOnClickListener(onClickListener);
    }

    /**
     * Only hides the block; texts and listeners from the last fillData stay in place and show
     * again on the next fillData.
     */
    public void resetData() {
        relDeliveryData.setVisibility(View.GONE);
    }

    /**
     * 填充数据
     */
    public void fillData(DeliveryListResBean.DeliveryListBean selectedDeliveryData, UserPrivilegeBean userPrivilegeBean,
                         String topVip, int isPrime, double totalItemPriceCurrency) {
        // Makes the block visible on every call, including after resetData.
        relDeliveryData.setVisibility(View.VISIBLE);

        //填充物流公司
        int logoWidth = ScreenUtils.dip2px(mContext, 60.0F);//logo默认width 和 height
        // The logo is requested as a 60dp square, with a placeholder drawable while loading or on
        // failure.
        DdtImageLoader.loadImage(imgDeliveryCompanyLogo, selectedDeliveryData.logo, logoWidth, logoWidth,
                R.drawable.default_loading_img_s);
        tvDeliveryCompany.setText(selectedDeliveryData.name);

        // The pickup address link shows only when isHongKongSelfTake is 1; the dialog listener is
        // attached only when pickup info exists.
        if (selectedDeliveryData.isHongKongSelfTake == 1) {
            tvHkAddress.setVisibility(VISIBLE);
            if (selectedDeliveryData.hongKongSelfTakeInfo != null) {
                tvHkAddress.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog receives address, phone and work time; its dismiss button
                        // closes it.
                        HkAddressDialog hkAddressDialog = new HkAddressDialog(mContext,
                                selectedDeliveryData.hongKongSelfTakeInfo.address,
                                selectedDeliveryData.hongKongSelfTakeInfo.phone,
                                selectedDeliveryData.hongKongSelfTakeInfo.workTime);
                        hkAddressDialog.setDismissOnclickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                hkAddressDialog.dismiss();
                            }
                        });
                        hkAddressDialog.show();
                    }
                });
            }
        } else {
            tvHkAddress.setVisibility(GONE);
        }

        // Only the first delivery mark is shown, even if the list has several.
        if (ArrayUtil.hasData(selectedDeliveryData.deliveryMarks)) {
            mIvDeliverySort.setVisibility(VISIBLE);
            mIvDeliverySort.setText(selectedDeliveryData.deliveryMarks.get(0).title);
        } else {
            mIvDeliverySort.setVisibility(GONE);
        }

        if (ArrayUtil.hasData(selectedDeliveryData.tagList)) {
            mTvDelay.setVisibility(VISIBLE);
            // Only the first tag is shown, prefixed with a bullet and a space.
            mTvDelay.setText("\u2022 " + selectedDeliveryData.tagList.get(0).tagName);
        } else {
            mTvDelay.setVisibility(GONE);
        }
        // For volume-weight routes the tip gets an info icon and opens an explanation dialog whose
        // body comes from the cached delivery route tip.
        if (selectedDeliveryData.isUseVolumeWeight) {
            // 泡货
            tvCalByVWeightTip.setText(R.string.settlement_route_cal_by_volume_weight);
            tvCalByVWeightTip.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    mContext.getResources().getDrawable(R.drawable.icon_note_small_gray_xsxxhdpi),
                    null);
            tvCalByVWeightTip.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 显示提示dialog
                    DialogUtil.
                            getIKnowDialog(mContext,
                                    ResourceUtil.getString(R.string.estimated_weight_volume_instruction),
                                    WarnCacheManager.getTip(WarnCacheManager.DELIVERY_ROUTE_TIP)).show();
                }
            });

        } else {
            // Real-weight routes clear the icon set by an earlier volume-weight fill.
            tvCalByVWeightTip.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tvCalByVWeightTip.setText(R.string.settlement_route_cal_by_real_weight);
        }

        // 设置table中的数据
        if (selectedDeliveryData.table != null &&
                !StringUtil.isEmpty(selectedDeliveryData.table.deliveryLimit)) {
            // 时效限制文案
            tvDeliveryCycle.setText(selectedDeliveryData.table.deliveryLimit.replace("\u2014\u2014", "-"));
        } else {
            if (!StringUtil.isEmpty(selectedDeliveryData.cycle)) {
                tvDeliveryCycle.setText(selectedDeliveryData.cycle.replace("\u2014\u2014", "-"));
            }
        }

        // Each row of the limit table is shown only when its text is non-empty; without a table
        // all three rows are hidden.
        if (selectedDeliveryData.table != null) {
            // 尺寸限制
            if (StringUtil.isEmpty(selectedDeliveryData.table.sizeLimitOfMaxLength) &&
                    StringUtil.isEmpty(selectedDeliveryData.table.sizeLimitOfLengthWidthHeight)) {
                llDeliverySize.setVisibility(GONE);
            } else {
                llDeliverySize.setVisibility(VISIBLE);
                // Joins the two size limits with ", ": "120cm" and "L+W+H 200cm" give "120cm,
                // L+W+H 200cm"; when only the second exists the text starts with ", ".
                String string = (StringUtil.isEmpty(selectedDeliveryData.table.sizeLimitOfMaxLength) ? "" :
                        selectedDeliveryData.table.sizeLimitOfMaxLength) +
                        (StringUtil.isEmpty(selectedDeliveryData.table.sizeLimitOfLengthWidthHeight) ? "" :
                                ", " + selectedDeliveryData.table.sizeLimitOfLengthWidthHeight);
                tvDeliverySize.setText(string);
            }
            // 重量限制
            if (StringUtil.isEmpty(selectedDeliveryData.table.weightLimit)) {
                llDeliveryWeight.setVisibility(GONE);
            } else {
                llDeliveryWeight.setVisibility(VISIBLE);
                tvDeliveryWeight.setText(selectedDeliveryData.table.weightLimit);
            }

            // 申报
            if (StringUtil.isEmpty(selectedDeliveryData.table.declaredLimit)) {
                llDeliveryDeclare.setVisibility(GONE);
            } else {
                llDeliveryDeclare.setVisibility(VISIBLE);
                tvDeliveryDeclare.setText(selectedDeliveryData.table.declaredLimit);
            }
        } else {
            llDeliverySize.setVisibility(GONE);
            llDeliveryWeight.setVisibility(GONE);
            llDeliveryDeclare.setVisibility(GONE);
        }


        //保险处理
        llDeliveryIndemni.setVisibility(GONE);
        if (selectedDeliveryData.buyableInsuranceList != null && ArrayUtil.hasData(selectedDeliveryData.buyableInsuranceList)) {
            // Cleared so a previous route's insurance is not reused.
            insuranceDelayBean = null;
            // Scans the whole list, so with several recommendType "1" entries the last one wins.
            for (int i = 0; i < selectedDeliveryData.buyableInsuranceList.size(); i++) {
                //推荐类型为1的保险
                if ("1".equals(selectedDeliveryData.buyableInsuranceList.get(i).recommendType)) {
                    insuranceDelayBean = selectedDeliveryData.buyableInsuranceList.get(i);
                }
            }
            if (insuranceDelayBean != null) {
                llDeliveryIndemni.setVisibility(VISIBLE);
                // The listener is removed before setChecked so restoring the saved state does not
                // add or subtract the premium again.
                mDelaySwitchButton.setOnCheckedChangeListener(null);
                if (insuranceDelayBean.isChecked){
                    mDelaySwitchButton.setChecked(true);
                }else {
                    mDelaySwitchButton.setChecked(false);
                }
                tvDeliveryInsranceDelay.setText(insuranceDelayBean.insuranceName);
                // The price shown is minOrderPrice in the route's currency.
                tvDelayvalue.setText(
                        selectedDeliveryData.currencySymbol + NumberUtil.toCeilStringWith2Point(insuranceDelayBean.minOrderPrice)
                );
                if (StringUtil.isEmpty(insuranceDelayBean.giftChannel)) {
                    mTvGiveTip.setVisibility(GONE);
                    mTvGiveTipEn.setVisibility(GONE);
                } else {
                    // Both texts get the gift channel; only one is visible, the English view when
                    // the app language is English.
                    if (LanguageManager.isEnglish()) {
                        mTvGiveTip.setVisibility(GONE);
                        mTvGiveTipEn.setVisibility(VISIBLE);
                    } else {
                        mTvGiveTip.setVisibility(VISIBLE);
                        mTvGiveTipEn.setVisibility(GONE);
                    }
                    mTvGiveTip.setText(insuranceDelayBean.giftChannel);
                    mTvGiveTipEn.setText(insuranceDelayBean.giftChannel);
                }
                // Checking adds minOrderPrice to the bean's totalCostCurrency and records
                // insuranceCost and insuredAmount; unchecking subtracts it. Example: total 100 and
                // premium 5 give 105 when checked and 100 again when unchecked. The display then
                // adds positive additional fees the same way fillData does.
                mDelaySwitchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        if (isChecked) {
                            insuranceDelayBean.isChecked = true;
                            insuranceDelayBean.insuranceCost = insuranceDelayBean.minOrderPrice;
                            insuranceDelayBean.insuredAmount = totalItemPriceCurrency;

                            selectedDeliveryData.totalCostCurrency = StringUtil.sum(
                                    selectedDeliveryData.totalCostCurrency, insuranceDelayBean.minOrderPrice
                            );
                            // With total 105 and additional fees of 3 and 0, the label shows 108;
                            // the 0 fee is skipped.
                            double totalCost = selectedDeliveryData.totalCostCurrency;
                            if (selectedDeliveryData.itemWeightInfo != null && ArrayUtil.hasData(selectedDeliveryData.itemWeightInfo.additionalFee)) {
                                for (ItemWeightInfo.AdditionalFee fee : selectedDeliveryData.itemWeightInfo.additionalFee) {
                                    if (fee.currencyFee > 0) {
                                        totalCost = StringUtil.sum(totalCost, fee.currencyFee);

                                    }
                                }
                            }
                            // The displayed value includes the fees, but the bean's
                            // totalCostCurrency does not.
                            tvForecastCash.setText(selectedDeliveryData.currencySymbol + NumberUtil.toCeilStringWith2Point(
                                    totalCost)
                            );
                        } else {
                            insuranceDelayBean.isChecked = false;
                            selectedDeliveryData.totalCostCurrency = StringUtil.sub(
                                    selectedDeliveryData.totalCostCurrency, insuranceDelayBean.minOrderPrice
                            );
                            double totalCost = selectedDeliveryData.totalCostCurrency;
                            if (selectedDeliveryData.itemWeightInfo != null && ArrayUtil.hasData(selectedDeliveryData.itemWeightInfo.additionalFee)) {
                                for (ItemWeightInfo.AdditionalFee fee : selectedDeliveryData.itemWeightInfo.additionalFee) {
                                    if (fee.currencyFee > 0) {
                                        totalCost = StringUtil.sum(totalCost, fee.currencyFee);

                                    }
                                }
                            }
                            tvForecastCash.setText(selectedDeliveryData.currencySymbol + NumberUtil.toCeilStringWith2Point(
                                    totalCost)
                            );
                        }
                    }
                });
                // The first check returns on a fast double click, so the dialog opens at most once
                // per quick burst of taps.
                mIvDelayHelp.setOnClickListener(v -> {
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (!ClickUtils.isFastDoubleClick()) {
                        //弹出保险说明
                        InsuranceAgreementDialog dialog = new InsuranceAgreementDialog(mContext,
                                insuranceDelayBean.tip,
                                null);
                        dialog.setHelpId("#1398");
                        dialog.show();
                    }
                });
            }


        }
        //线路风险提示
        if (ArrayUtil.hasData(selectedDeliveryData.deliveryRiskTips)) {
            linRouteRiskTip.setVisibility(VISIBLE);
            StringBuilder builder = new StringBuilder();
            for (DeliveryListResBean.DeliveryListBean.DeliveryRiskTips deliveryRiskTips : selectedDeliveryData.deliveryRiskTips) {
                builder.append(deliveryRiskTips.content).append("\n");
            }
            tvRouteRisk.setText(builder.toString());
            tvRouteRisk.setMaxLines(VIDEO_CONTENT_DESC_MAX_LINE);
            // Each tap toggles between one line and unlimited lines, and the arrow checkbox
            // mirrors the expanded state.
            linRouteRiskTip.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mState == SPREAD_STATE) {
                        tvRouteRisk.setMaxLines(VIDEO_CONTENT_DESC_MAX_LINE);
                        ckRouteFeatureSwitcher.setChecked(false);
                        mState = SHRINK_UP_STATE;

                    } else if (mState == SHRINK_UP_STATE) {
                        tvRouteRisk.setMaxLines(Integer.MAX_VALUE);
                        ckRouteFeatureSwitcher.setChecked(true);
                        mState = SPREAD_STATE;
                    }
                }
            });
        } else {
            linRouteRiskTip.setVisibility(GONE);
        }

        //设置预估运费
        double totalCost = selectedDeliveryData.totalCostCurrency;
        if (selectedDeliveryData.itemWeightInfo != null && ArrayUtil.hasData(selectedDeliveryData.itemWeightInfo.additionalFee)) {
            for (ItemWeightInfo.AdditionalFee fee : selectedDeliveryData.itemWeightInfo.additionalFee) {
                if (fee.currencyFee > 0) {
                    totalCost = StringUtil.sum(totalCost, fee.currencyFee);
                }
            }
        }
        tvForecastCash.setText(selectedDeliveryData.currencySymbol + NumberUtil.toCeilStringWith2Point(totalCost));
        //运费detail
        tvDetail.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                if (userPrivilegeBean != null) {
                    SettlementDetailDialog dialog = new SettlementDetailDialog(mContext, selectedDeliveryData,
                            userPrivilegeBean.shippingDepositTip, topVip, isPrime, warehouseId,
                            addressBean != null ? addressBean.getAddressCountryId() : "", 0);
                    // Additional fees are attached only when weight info exists, so the dialog
                    // gets no fee list otherwise.
                    if (selectedDeliveryData.itemWeightInfo != null) {
                        dialog.setAdditionalFee(selectedDeliveryData.itemWeightInfo.additionalFee);
                    }
                    dialog.show();

                } else {
                    SettlementDetailDialog dialog = new SettlementDetailDialog(mContext, selectedDeliveryData, null, topVip,
                            isPrime, warehouseId, addressBean != null ? addressBean.getAddressCountryId() : "", 0
                            );
                    if (selectedDeliveryData.itemWeightInfo != null) {
                        dialog.setAdditionalFee(selectedDeliveryData.itemWeightInfo.additionalFee);
                    }
                    dialog.show();
                }
            }
        });


    }

    /**
     * Read when the detail text is tapped, so a later call still changes the country id sent to
     * the dialog.
     */
    public void setAddressBean(AddressBean addressBean) {
        this.addressBean = addressBean;
    }

    /**
     * Stores the route and the warehouse id; the detail dialog reads the stored warehouse id when
     * tapped.
     */
    public void setChinaOperateFee(DeliveryListResBean.DeliveryListBean selectedDeliveryData, int warehouseId) {
        this.mSelectedDeliveryData = selectedDeliveryData;
        this.warehouseId = warehouseId;
    }
}
