/*
 * Holds one shipping route option offered when a route is being chosen for a parcel: carrier
 * identity and logo, volume-weight settings, limits, pickup details and a full cost and discount
 * breakdown. Most amounts come in pairs, a plain field for the route or dollar figure and a field
 * ending in Currency for the user's currency. The class only stores values: every getter returns
 * its field and every setter assigns it, with no validation or arithmetic, so totals, savings and
 * their currency twins must already agree when they are set. toString renders the whole bean as
 * JSON through fastjson, and pickup details hang off a public field of the inner
 * HongKongSelfTakeInfo type.
 */
package com.elvetor.allchinabuy.http.bean.parcels;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * @description 路线选取时模型
 **/
public class TransportDeliveryListBean {

    /**
     * 快递公司ID
     */
    private String DeliveryId;

    /**
     * 快递公司名称
     */
    private String Name;

    /**
     * 快递公司图标
     */
    private String Logo;

    /**
     * 是否使用体积重
     */
    private boolean IsUseVolumeWeight;

    /**
     * 体积重的值
     */
    private String VolumeWeight;

    /**
     * 体积重的计算公式
     */
    private String VolumeParam;

    /**
     * 运输周期：不限者为空
     */
    private String Cycle;

    /**
     * 路线配置的特点/港仓配置的特点
     */
    private String Feature;
    /**
     * 配置的其它
     */
    private String Additional;
    /**
     * 配置的限制
     */
    private String DeliveryBan;
    /**
     * 是否为港仓
     */
    public int isHongKongSelfTake;
    /**
     * 提货信息
     */
    public HongKongSelfTakeInfo hongKongSelfTakeInfo;
    /**
     * 保险币种
     */
    private String InsuranceCurrency;

    /**
     * 保险率
     */
    private int InsuranceRate;

    /**
     * 保险(按路线币种）
     */
    private float insuranceCost;

    /**
     * 保险钱（按用户币种）
     */
    private float insuranceCostCurrency;


    /**
     * 关税（按路线币种）
     */
    private float TariffCost;
    /**
     * 关税（按用户币种）
     */
    private float TariffCostCurrency;
    /**
     * 子包里物品数
     */
    private int First;


    /**
     * 运费币种
     */
    private String CurrencySymbol;

    /**
     * 汇率
     */
    private String InsuranceCurrencyRate;

    /**
     * 区域ID
     */
    private int AreaID;

    /**
     * 包裹称重（换算为千克）
     */
    private String RealWeight;
    /**
     * Whole-number weight kept apart from RealWeight, which is a String; the bean never converts
     * one into the other, so setting either leaves the other unchanged.
     */
    private int BaleWeight;

    /**
     * 最低保险
     */
    private float MinInsurance;

    /**
     * 运费 （按美金）
     */
    private float FreightCost;

    /**
     * 运费 （按用户币种）
     */
    private float FreightCostCurrency;
    /**
     * 特殊物品需要运费（按用户币种）
     */
    private float SurchargeCostCurrency;
    /**
     * 特殊物品需要运费（按美金）
     */
    private float SurchargeCost;
    /**
     * 操作费 （按美金）
     */
    private float OperateCost;
    /**
     * 操作费 （按用户币种）
     */
    private float OperateCostCurrency;
    /**
     * 增值服务费（按美金）
     */
    private double IncrementServiceCost;
    /**
     * 增值服务费（按用户）
     */
    private float IncrementServiceCostCurrency;
    /**
     * 海关操作费（按美金）
     */
    private float CustomsCost;
    /**
     * 海关操作费（按用户）
     */
    private float CustomsCostCurrency;
    /**
     * 加油费 （按美金）
     */
    private float FuelCost;
    /**
     * 加油费 （按用户币种）
     */
    private float FuelCostCurrency;

    /**
     * 首件（按美金）
     */
    private float FirstCost;
    /**
     * 首件（按用户币种）
     */
    private float FirstCostCurrency;

    /**
     * 附加费（按美金）
     */
    private String AdditionalCost;
    /**
     * 附加费（按用户币种）
     */
    private float AdditionalCostCurrency;

    /**
     * 总计（按美金，且包含保险，精确到两位小数）
     */
    private float TotalCost;
    /**
     * 总计（按用户币种，且包含保险，精确到两位小数）
     */
    private float TotalCostCurrency;

    /**
     * 路线配置的是否需要预报单
     */
    private int NeedDeclaration;
    /**
     * 路线配置的运输限制的物品的信息
     */
    private List<String> LimitInfo;
    /**
     * 路线配置的运输限制
     */
    private String WeightLimit;

    /**
     * 是否需要申报 0为不需要  1为需要
     */
    private int NeedTax;
    /**
     * 路线要们税点
     */
    private int TaxRate;
    /**
     * 是否显示详情
     */
    private boolean showDetail;


    /**
     * 返券
     */
    private float CouponSave;
    /**
     * 返券
     */
    private float CouponSaveCurrency;

    /**
     * VIP 免
     */
    private float VipSave;
    /**
     * VIP 免
     */
    private float VipSaveCurrency;

    /**
     * 总价减优惠(+表示优惠）
     */
    private float CostSave;//(总价+保险+（其它-） 精确到两位)
    /**
     * 总价减优惠(+表示优惠）(精确到两位)
     */
    private float CostSaveCurrency;//(总价+保险+（其它-） 精确到两位)

    /**
     * 可用运费券，-0 不可用（运费打折）
     */
    private float DeliverySave;

    /**
     * 可用运费券，-0 不可用（运费打折）
     */
    private float DeliverySaveCurrency;

    /**
     * 可用活动优惠，0不可用 （运费打折）
     */
    private float ActivitySave;

    /**
     * 可用活动优惠，0不可用 （运费打折）
     */
    private float ActivitySaveCurrency;

    /**
     * 可用积分优惠，0 不可用 （运费打折）
     */
    private float PointSave;

    /**
     * 可用积分优惠，0 不可用 （运费打折）
     */
    private float PointSaveCurrency;

    /**
     * VIP优惠 （运费的打折）
     */
    private int VipDiscount;

    /**
     * 运费（折前，物品费用的总和）多币种
     */
    private float OriginFreightCost;
    /**
     * User-currency twin of OriginFreightCost; it is stored as given and is not recomputed from
     * the discounted freight fields or from an exchange rate.
     */
    private float OriginFreightCostCurrency;


    /**
     * 费用统计，整单（折前，物品费用+运费一起，美元）
     */
    private float OriginTotalCost;
    /**
     * User-currency twin of OriginTotalCost, the pre-discount figure for the whole order.
     */
    private float OriginTotalCostCurrency;

    /**
     * 其它
     */
    private float OtherSave;
    /**
     * User-currency twin of OtherSave; OtherSave has an extra int setter overload, but this field
     * only has a float setter.
     */
    private float OtherSaveCurrency;

    /**
     * 推荐申报
     */
    private float DeclaredValueSuggestion;

    /**
     * 推荐申报
     */
    private float CurrencyDeclaredValueSuggestionCurrency;

    /**
     * 最低保险
     */
    private float MinInsuranceCurrency;

    /**
     * 最高保险
     */
    private float MaxInsurance;

    /**
     * 最高保险
     */
    private float MaxInsuranceCurrency;


    /**
     * Replaces the default class-name-and-hash text with a JSON rendering built by fastjson, so
     * printing or logging a bean shows its values; a new string is built on every call.
     */
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    public float getActivitySave() {
        return ActivitySave;
    }

    public float getActivitySaveCurrency() {
        return ActivitySaveCurrency;
    }

    public String getAdditional() {
        return Additional;
    }

    /**
     * Unlike its AdditionalCostCurrency partner, this amount is a String, so it must be parsed
     * before it is compared with or added to the float fees; like every String field here it is
     * null until assigned.
     */
    public String getAdditionalCost() {
        return AdditionalCost;
    }

    public float getAdditionalCostCurrency() {
        return AdditionalCostCurrency;
    }

    /**
     * Returns 0 when no area was ever set, because int fields default to zero, so an unset bean
     * cannot be told apart from one whose area is 0.
     */
    public int getAreaID() {
        return AreaID;
    }

    public int getBaleWeight() {
        return BaleWeight;
    }

    /**
     * A positive value means a saving; the bean keeps whatever sign it is given and does not check
     * it against the separate coupon, VIP, delivery, activity, point or other saving fields.
     */
    public float getCostSave() {
        return CostSave;
    }

    public float getCostSaveCurrency() {
        return CostSaveCurrency;
    }

    public float getCouponSave() {
        return CouponSave;
    }

    public float getCouponSaveCurrency() {
        return CouponSaveCurrency;
    }

    /**
     * Pairs with getDeclaredValueSuggestion and holds the suggested declared value in the user's
     * currency; the two are set independently.
     */
    public float getCurrencyDeclaredValueSuggestionCurrency() {
        return CurrencyDeclaredValueSuggestionCurrency;
    }

    public String getCurrencySymbol() {
        return CurrencySymbol;
    }

    public float getCustomsCost() {
        return CustomsCost;
    }

    public float getCustomsCostCurrency() {
        return CustomsCostCurrency;
    }

    public String getCycle() {
        return Cycle;
    }

    public float getDeclaredValueSuggestion() {
        return DeclaredValueSuggestion;
    }

    public String getDeliveryBan() {
        return DeliveryBan;
    }

    public String getDeliveryId() {
        return DeliveryId;
    }

    public float getDeliverySave() {
        return DeliverySave;
    }

    public float getDeliverySaveCurrency() {
        return DeliverySaveCurrency;
    }

    public String getFeature() {
        return Feature;
    }

    public int getFirst() {
        return First;
    }

    public float getFirstCost() {
        return FirstCost;
    }

    public float getFirstCostCurrency() {
        return FirstCostCurrency;
    }

    public float getFreightCost() {
        return FreightCost;
    }

    public float getFreightCostCurrency() {
        return FreightCostCurrency;
    }

    public float getFuelCost() {
        return FuelCost;
    }

    public float getFuelCostCurrency() {
        return FuelCostCurrency;
    }

    /**
     * The only amount held as a double; every other money field is a float, so arithmetic that
     * mixes it with them yields a double, which must be cast to store it back into a float field.
     */
    public double getIncrementServiceCost() {
        return IncrementServiceCost;
    }

    public float getIncrementServiceCostCurrency() {
        return IncrementServiceCostCurrency;
    }

    public float getInsuranceCost() {
        return insuranceCost;
    }

    public float getInsuranceCostCurrency() {
        return insuranceCostCurrency;
    }

    public String getInsuranceCurrency() {
        return InsuranceCurrency;
    }

    /**
     * The exchange rate is kept as text, so it must be parsed before use; a null or non-numeric
     * value will make that parse fail.
     */
    public String getInsuranceCurrencyRate() {
        return InsuranceCurrencyRate;
    }

    public int getInsuranceRate() {
        return InsuranceRate;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bean; it is null until setLimitInfo is called.
     */
    public List<String> getLimitInfo() {
        return LimitInfo;
    }

    public String getLogo() {
        return Logo;
    }

    public float getMaxInsurance() {
        return MaxInsurance;
    }

    public float getMaxInsuranceCurrency() {
        return MaxInsuranceCurrency;
    }

    public float getMinInsurance() {
        return MinInsurance;
    }

    public float getMinInsuranceCurrency() {
        return MinInsuranceCurrency;
    }

    public String getName() {
        return Name;
    }

    /**
     * Kept as an int flag rather than a boolean, so callers test it against a specific number; an
     * unset bean reports 0.
     */
    public int getNeedDeclaration() {
        return NeedDeclaration;
    }

    /**
     * The field documents 0 and 1, but any int is stored and returned unchanged.
     */
    public int getNeedTax() {
        return NeedTax;
    }

    public float getOperateCost() {
        return OperateCost;
    }

    public float getOperateCostCurrency() {
        return OperateCostCurrency;
    }

    public float getOriginFreightCost() {
        return OriginFreightCost;
    }

    public float getOriginFreightCostCurrency() {
        return OriginFreightCostCurrency;
    }

    public float getOriginTotalCost() {
        return OriginTotalCost;
    }

    public float getOriginTotalCostCurrency() {
        return OriginTotalCostCurrency;
    }

    public float getOtherSave() {
        return OtherSave;
    }

    public float getOtherSaveCurrency() {
        return OtherSaveCurrency;
    }

    public float getPointSave() {
        return PointSave;
    }

    public float getPointSaveCurrency() {
        return PointSaveCurrency;
    }

    /**
     * Weight arrives as a String; per its field it is in kilograms, so callers parse it before
     * doing weight arithmetic.
     */
    public String getRealWeight() {
        return RealWeight;
    }

    public float getSurchargeCost() {
        return SurchargeCost;
    }

    public float getSurchargeCostCurrency() {
        return SurchargeCostCurrency;
    }

    public float getTariffCost() {
        return TariffCost;
    }

    public float getTariffCostCurrency() {
        return TariffCostCurrency;
    }

    public int getTaxRate() {
        return TaxRate;
    }

    /**
     * The total is a stored figure, not a sum: changing a component such as FreightCost, FuelCost
     * or insuranceCost through its setter does not move TotalCost.
     */
    public float getTotalCost() {
        return TotalCost;
    }

    public float getTotalCostCurrency() {
        return TotalCostCurrency;
    }

    public int getVipDiscount() {
        return VipDiscount;
    }

    public float getVipSave() {
        return VipSave;
    }

    public float getVipSaveCurrency() {
        return VipSaveCurrency;
    }

    /**
     * The volume formula is returned as text; nothing in this bean evaluates it or uses it to
     * produce VolumeWeight.
     */
    public String getVolumeParam() {
        return VolumeParam;
    }

    public String getVolumeWeight() {
        return VolumeWeight;
    }

    public String getWeightLimit() {
        return WeightLimit;
    }

    /**
     * Starts false, as boolean fields do; under JavaBeans naming this getter exposes the property
     * isUseVolumeWeight, matching setIsUseVolumeWeight.
     */
    public boolean isIsUseVolumeWeight() {
        return IsUseVolumeWeight;
    }

    /**
     * Starts false and changes only through setShowDetail; no other member here reads or writes
     * it.
     */
    public boolean isShowDetail() {
        return showDetail;
    }

    public void setActivitySave(float activitySave) {
        ActivitySave = activitySave;
    }

    /**
     * The int overload widens its argument to float, so for example 5 is stored as 5.0; integers
     * beyond 16,777,216 in magnitude may be rounded to the nearest representable float.
     */
    public void setActivitySave(int activitySave) {
        ActivitySave = activitySave;
    }

    public void setActivitySaveCurrency(float activitySaveCurrency) {
        ActivitySaveCurrency = activitySaveCurrency;
    }

    public void setAdditional(String additional) {
        Additional = additional;
    }

    public void setAdditionalCost(String additionalCost) {
        AdditionalCost = additionalCost;
    }

    public void setAdditionalCostCurrency(float additionalCostCurrency) {
        AdditionalCostCurrency = additionalCostCurrency;
    }

    public void setAreaID(int areaID) {
        AreaID = areaID;
    }

    public void setBaleWeight(int baleWeight) {
        BaleWeight = baleWeight;
    }

    public void setCostSave(float costSave) {
        CostSave = costSave;
    }

    public void setCostSaveCurrency(float costSaveCurrency) {
        CostSaveCurrency = costSaveCurrency;
    }

    public void setCouponSave(float couponSave) {
        CouponSave = couponSave;
    }

    public void setCouponSaveCurrency(float couponSaveCurrency) {
        CouponSaveCurrency = couponSaveCurrency;
    }

    public void setCurrencyDeclaredValueSuggestionCurrency(float currencyDeclaredValueSuggestionCurrency) {
        CurrencyDeclaredValueSuggestionCurrency = currencyDeclaredValueSuggestionCurrency;
    }

    public void setCurrencySymbol(String currencySymbol) {
        CurrencySymbol = currencySymbol;
    }

    public void setCustomsCost(float customsCost) {
        CustomsCost = customsCost;
    }

    public void setCustomsCostCurrency(float customsCostCurrency) {
        CustomsCostCurrency = customsCostCurrency;
    }

    public void setCycle(String cycle) {
        Cycle = cycle;
    }

    public void setDeclaredValueSuggestion(float declaredValueSuggestion) {
        DeclaredValueSuggestion = declaredValueSuggestion;
    }

    public void setDeliveryBan(String deliveryBan) {
        DeliveryBan = deliveryBan;
    }

    public void setDeliveryId(String deliveryId) {
        DeliveryId = deliveryId;
    }

    public void setDeliverySave(float deliverySave) {
        DeliverySave = deliverySave;
    }

    public void setDeliverySaveCurrency(float deliverySaveCurrency) {
        DeliverySaveCurrency = deliverySaveCurrency;
    }

    public void setFeature(String feature) {
        Feature = feature;
    }

    public void setFirst(int first) {
        First = first;
    }

    public void setFirstCost(float firstCost) {
        FirstCost = firstCost;
    }

    public void setFirstCostCurrency(float firstCostCurrency) {
        FirstCostCurrency = firstCostCurrency;
    }

    public void setFreightCost(float freightCost) {
        FreightCost = freightCost;
    }

    public void setFreightCostCurrency(float freightCostCurrency) {
        FreightCostCurrency = freightCostCurrency;
    }

    public void setFuelCost(float fuelCost) {
        FuelCost = fuelCost;
    }

    public void setFuelCostCurrency(float fuelCostCurrency) {
        FuelCostCurrency = fuelCostCurrency;
    }

    public void setIncrementServiceCost(double incrementServiceCost) {
        IncrementServiceCost = incrementServiceCost;
    }

    public void setIncrementServiceCostCurrency(float incrementServiceCostCurrency) {
        IncrementServiceCostCurrency = incrementServiceCostCurrency;
    }

    public void setInsuranceCost(float insuranceCost) {
        this.insuranceCost = insuranceCost;
    }

    public void setInsuranceCostCurrency(float insuranceCostCurrency) {
        this.insuranceCostCurrency = insuranceCostCurrency;
    }

    public void setInsuranceCurrency(String insuranceCurrency) {
        InsuranceCurrency = insuranceCurrency;
    }

    public void setInsuranceCurrencyRate(String insuranceCurrencyRate) {
        InsuranceCurrencyRate = insuranceCurrencyRate;
    }

    public void setInsuranceRate(int insuranceRate) {
        InsuranceRate = insuranceRate;
    }

    public void setIsUseVolumeWeight(boolean isUseVolumeWeight) {
        IsUseVolumeWeight = isUseVolumeWeight;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show up
     * in getLimitInfo.
     */
    public void setLimitInfo(List<String> limitInfo) {
        LimitInfo = limitInfo;
    }

    public void setLogo(String logo) {
        Logo = logo;
    }

    public void setMaxInsurance(float maxInsurance) {
        MaxInsurance = maxInsurance;
    }

    public void setMaxInsuranceCurrency(float maxInsuranceCurrency) {
        MaxInsuranceCurrency = maxInsuranceCurrency;
    }

    public void setMinInsurance(float minInsurance) {
        MinInsurance = minInsurance;
    }

    public void setMinInsuranceCurrency(float minInsuranceCurrency) {
        MinInsuranceCurrency = minInsuranceCurrency;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setNeedDeclaration(int needDeclaration) {
        NeedDeclaration = needDeclaration;
    }

    public void setNeedTax(int needTax) {
        NeedTax = needTax;
    }

    public void setOperateCost(float operateCost) {
        OperateCost = operateCost;
    }

    public void setOperateCostCurrency(float operateCostCurrency) {
        OperateCostCurrency = operateCostCurrency;
    }

    public void setOriginFreightCost(float originFreightCost) {
        OriginFreightCost = originFreightCost;
    }

    public void setOriginFreightCostCurrency(float originFreightCostCurrency) {
        OriginFreightCostCurrency = originFreightCostCurrency;
    }

    public void setOriginTotalCost(float originTotalCost) {
        OriginTotalCost = originTotalCost;
    }

    public void setOriginTotalCostCurrency(float originTotalCostCurrency) {
        OriginTotalCostCurrency = originTotalCostCurrency;
    }

    public void setOtherSave(float otherSave) {
        OtherSave = otherSave;
    }

    /**
     * Same widening as the int overload of setActivitySave: 3 becomes 3.0, and very large ints may
     * be rounded to fit a float.
     */
    public void setOtherSave(int otherSave) {
        OtherSave = otherSave;
    }

    public void setOtherSaveCurrency(float otherSaveCurrency) {
        OtherSaveCurrency = otherSaveCurrency;
    }

    public void setPointSave(float pointSave) {
        PointSave = pointSave;
    }

    public void setPointSaveCurrency(float pointSaveCurrency) {
        PointSaveCurrency = pointSaveCurrency;
    }

    public void setRealWeight(String realWeight) {
        RealWeight = realWeight;
    }

    public void setShowDetail(boolean showDetail) {
        this.showDetail = showDetail;
    }

    public void setSurchargeCost(float surchargeCost) {
        SurchargeCost = surchargeCost;
    }

    public void setSurchargeCostCurrency(float surchargeCostCurrency) {
        SurchargeCostCurrency = surchargeCostCurrency;
    }

    public void setTariffCost(float tariffCost) {
        TariffCost = tariffCost;
    }

    public void setTariffCostCurrency(float tariffCostCurrency) {
        TariffCostCurrency = tariffCostCurrency;
    }

    public void setTaxRate(int taxRate) {
        TaxRate = taxRate;
    }

    /**
     * Sets only the dollar total; TotalCostCurrency and the component fees are untouched, so the
     * two totals have to be updated together by the caller.
     */
    public void setTotalCost(float totalCost) {
        TotalCost = totalCost;
    }

    public void setTotalCostCurrency(float totalCostCurrency) {
        TotalCostCurrency = totalCostCurrency;
    }

    public void setVipDiscount(int vipDiscount) {
        VipDiscount = vipDiscount;
    }

    public void setVipSave(float vipSave) {
        VipSave = vipSave;
    }

    public void setVipSaveCurrency(float vipSaveCurrency) {
        VipSaveCurrency = vipSaveCurrency;
    }

    public void setVolumeParam(String volumeParam) {
        VolumeParam = volumeParam;
    }

    public void setVolumeWeight(String volumeWeight) {
        VolumeWeight = volumeWeight;
    }

    public void setWeightLimit(String weightLimit) {
        WeightLimit = weightLimit;
    }

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing
     * TransportDeliveryListBean and plain code can only create it through such an instance, for
     * example outer.new HongKongSelfTakeInfo().
     */
    public class HongKongSelfTakeInfo {

        /**
         * Address, working hours and phone are public fields with no accessors; each is null until
         * assigned.
         */
        public String address;
        public String workTime;
        public String phone;
    }
}
