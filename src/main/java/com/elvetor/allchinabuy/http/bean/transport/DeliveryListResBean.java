/*
 * Models the JSON response that lists delivery methods. The top level carries membership flags,
 * item totals, pay addresses, country notices and insurance, plus a list of DeliveryListBean
 * entries. Each entry describes one method's costs, limits, tips and nested options. All data sits
 * in public fields with no logic, so a JSON mapper can fill them directly, and toString at both
 * levels prints the object back as JSON through fastjson. Java serialization of a DeliveryListBean
 * needs each non-null object it references to be serializable, and its own nested types meet that
 * by implementing Serializable.
 */
package com.elvetor.allchinabuy.http.bean.transport;

import com.alibaba.fastjson.JSON;
import com.elvetor.allchinabuy.http.bean.parcels.ItemWeightInfo;
import com.elvetor.allchinabuy.http.bean.post.TagItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @功能描述 : 十条运输方式接口Bean
 */
public class DeliveryListResBean {
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    public String incrementServiceVipType;
    public String topVip;
    public int isPrime;
    public int primeLevel;
    public double totalItemPrice;
    public double totalItemPriceCurrency;
    public boolean hasPayAddress;
    /**
     * One entry per delivery method, in the order the response lists them.
     */
    public List<DeliveryListBean> deliveryList;
    public List<CountryNoticeList> countryNoticeList;
    public int warehouseId;
    /**
     * Separate from hasPayAddress; nothing here derives that flag from this list.
     */
    public ArrayList<PayPalAddressBean> payAddressList;
    public UserPayAddressInfo userPayAddressInfo;
    public String addressTip;
    /**
     * Uses the top-level InsuranceBean. buyableInsuranceList inside DeliveryListBean uses the
     * nested InsuranceBean, which has the same fields, but the two types are not assignable to
     * each other.
     */
    public List<InsuranceBean> insuranceList;

    /**
     * deliveryId is a long here but a String in DeliveryListBean, so matching notices to delivery
     * entries needs a conversion. Unlike most nested types here, this class is not Serializable.
     */
    public static class CountryNoticeList {
        public String title;
        public String content;
        public String language;
        public long deliveryId;
        public String link;
    }

    /**
     * Its fields match DeliveryListBean.InsuranceBean one for one, so a field added to one is
     * absent from the other until it is added there too.
     */
    public static class InsuranceBean implements Serializable {
        public int insuranceId;
        public String insuranceName;
        public String giftChannel;
        public String description;
        public double insuredAmount;
        public double insuranceCost;
        public double minPrice;
        public double maxPrice;
        public double minOrderPrice;
        public double maxOrderPrice;
        public String tip;
        public boolean isChecked;//是否被选择
        public String equalItemPriceTip;
        public String moreThanItemPriceTip;
        public String lessThanItemPriceTip;
        public int percentage;
        /**
         * A mapper that builds the object through the no-arg constructor runs this initializer, so
         * the value stays 1 whenever the JSON omits the key.
         */
        public int isShowDialog=1;
        public String countryCode;
        public String currencySymbol;
        public String recommendType;
    }

    /**
     * Describes one delivery method: prices, limits, rule sets, tips and the optional insurance,
     * IOSS and self-take blocks.
     */
    public static class DeliveryListBean implements Serializable {
        public String feature;//运输方式标签
        public DelayInsuranceInfo delayInsuranceInfo;//延误险
        public ArrayList<String> limitInfo;
        public int areaId;
        public String cycle;
        public double declaredValueSuggestion;
        public String currencyCode;
        /**
         * Kept as a String, while CountryNoticeList and DeliveryRiskTips store deliveryId as a
         * long.
         */
        public String deliveryId;
        public String deliveryCode;
        public String name;
        public String currencySymbol;
        public double currencyCodeExchangeRate;
        public String declarationCurrency;
        public double deliverySaveCurrency;
        public double needTax;
        public String logo;
        public double vipSaveCurrency;
        public double insuranceRate;//保险费率
        public double maxInsuranceCurrency;//保险最高金额
        public double minInsuranceCurrency;//保险最低金额

        public boolean isUseVolumeWeight;
        public int isChinaParcel;

        public String deliveryCompanyId;
        public double first;
        public double firstCostCurrency;
        public double additional;
        public double additionalCostCurrency;
        public double customsCostCurrency;
        public double fuelCostCurrency;
        public double declaredValueSuggestionCurrency;
        public double totalCost;
        public double totalCostCurrency;
        public double originFreightCostCurrency;
        public double primeFreightSaveCostCurrency;
        public double freightCost;
        public double freightCostCurrency;
        public String freightChange;
        public double valueAddedTaxCost;
        public double valueAddedTaxCostCurrency;
        public double taxRate;
        public int customizedFlag;
        public int modCustomsFlg;
        public String tipsTopContent;
        /**
         * Table keeps every limit as a string, so no numeric parsing happens in these classes.
         */
        public Table table;
        public ArrayList<ConditionRuleBean> conditionRuleList;
        public ArrayList<DeliveryRiskTips> deliveryRiskTips;
        public ArrayList<DeliveryMarksBean> deliveryMarks;
        public String insuranceCurrency;
        public double insuranceCurrencyRate;
        public String volumeWeight;
        public String realWeight;
        public double operateCostCurrency;//操作费
        public ArrayList<String> vatTips;
        public Prescription prescription;//超级处方配置
        public boolean isRouteMiddle;
        public int isHongKongSelfTake;//是否是「香港自提」类型
        public HongKongSelfTakeInfoBean hongKongSelfTakeInfo;//香港自提说明
        public String chinaParcelTip;
        public int isWuhanEms;//是否是「武汉EMS」类型

        public IossData iossData;

        //单条包裹的重量
        public ItemWeightInfo itemWeightInfo;

        public TaxRiskTipsBean taxRiskTips;//风险提醒
        public double needDeclaration;//是否填写申报品名

        public List<TagItem> tagList;

        public static class TaxRiskTipsBean implements Serializable {
            public String title;
            public String tips;
            public double taxationPointCurrency;

        }
        /**
         * Inside DeliveryListBean the simple name InsuranceBean resolves to the nested class
         * declared below, not to DeliveryListResBean.InsuranceBean, because the innermost member
         * type shadows the outer one.
         */
        public List<InsuranceBean> buyableInsuranceList;

        /**
         * Prints only this delivery entry and its nested objects, not the enclosing response.
         */
        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }

        public String remoteDeliveryReminder;

        public ArrayList<ChinaOperateFeeItem> itemList;

        /**
         * Keeps a public no-arg constructor for mappers that create the object before filling its
         * fields.
         */
        public DeliveryListBean() {
        }

        /**
         * status and isChecked are primitive booleans, so both read false when the JSON leaves
         * them out.
         */
        public static class DelayInsuranceInfo implements Serializable {
            public int serviceId;//服务id
            public String serviceName;//服务名
            public String description;//描述
            public double servicePriceCost;
            public double servicePriceCostCurrency;
            public boolean status;//状态
            public boolean isChecked;//是否被选择
        }


        /**
         * 超级处方的配置
         */
        public static class Prescription implements Serializable {
            /**
             * Every value here, rates and stage entries included, is kept as a string.
             */
            public String deliveryRate;
            public String rate;
            public String deliveryId;
            public String deliveryCode;
            public String routeId;
            public String notDelivery;
            public String stageOne;
            public String stageTwo;
            public String stageThree;
            public String stageFour;
            public String stageFive;
        }

        public static class InsuranceBean implements Serializable {
            public int insuranceId;
            public String insuranceName;
            public String giftChannel;
            public String description;
            public double insuredAmount;
            public double insuranceCost;
            public double minPrice;
            public double maxPrice;
            public double minOrderPrice;
            public double maxOrderPrice;
            public String tip;
            public boolean isChecked;//是否被选择
            public String equalItemPriceTip;
            public String moreThanItemPriceTip;
            public String lessThanItemPriceTip;
            public int percentage;
            /**
             * Same default of 1 as in the top-level InsuranceBean.
             */
            public int isShowDialog=1;
            public String countryCode;
            public String currencySymbol;
            public String recommendType;
        }

        /**
         * Groups the IOSS settings: iossConfig holds flags and patterns as strings, and
         * iossCountry lists per-country entries with their rate kept as text.
         */
        public static class IossData implements Serializable {
            public IossConfig iossConfig;
            public ArrayList<IossCountry> iossCountry;

            public static class IossCountry implements Serializable {
                public String code;
                public String id;
                public String name;
                public String rate;
            }

            public static class IossConfig implements Serializable {
                public String choseCountryFlag;
                public String delivery2CurrencyRate;
                public String iossNumberFlag;
                public String iossNumberRegular;
                public String iossRegularExpression;
                public String remarkInfo;
                public String superIossFlag;
                public String useIossFlag;
            }
        }

        public static class ChinaOperateFeeItem implements Serializable {
            public String itemId;
            public double valueAddedTaxCostCurrency;
            public double valueAddedTaxCost;
            public String confirmOptionInfo;
            public String confirmOptionInfoTip;
        }


        public static class DeliveryMarksBean implements Serializable {
            public String title;
            public int flag;
        }

        public static class HongKongSelfTakeInfoBean implements Serializable {
            public String address;
            public String workTime;
            public String phone;

        }

        public static class Table implements Serializable {
            public String deliveryLimit;
            public String weightLimit;
            public String declaredLimit;
            public String sizeLimitOfMaxLength;
            public String sizeLimitOfLengthWidthHeight;
            public String chargeMode;
        }

        /**
         * isRequire starts as true and stays true when the JSON omits it. Each RegularBean in
         * regularList carries its own bounds, pattern, tip and require flag.
         */
        public static class ConditionRuleBean implements Serializable {

            public ConditionRuleBean() {
            }
            public static class RegularBean implements Serializable{
                public long min;
                public long max;
                public String regular;
                public String tip;
                public boolean require;
            }

            public String type;

            public boolean isRequire=true;
            public ArrayList<RegularBean> regularList; //正则列表
            public boolean regularAnd; //多个正则关系是与还是或。false或
        }

        public static class DeliveryRiskTips implements Serializable {
            public long deliveryId;
            public String title;//标题
            public String content;//内容
            public String link;//外部链接
            public String language;//语言
        }
    }

    /**
     * Holds the same address data as AddressBean, but ids, status and flags such as addressId,
     * isDefault and isSelectState are ints instead of strings, so values need converting when
     * copied between the two. Unlike AddressBean and PayPalAddressBean, it is not Serializable.
     */
    public static class UserPayAddressInfo {

        public String addressCity;
        public int addressCityId;
        public String addressCountry;
        public String addressCountryCn;
        public String addressCountryCode;
        public String addressCountryEn;
        public int addressCountryId;
        public int addressFrom;
        public int addressId;
        public String addressLastName;
        public String addressName;
        public String addressPhone;
        public String addressState;
        public int addressStateId;
        public int addressStatus;
        public String addressStreet;
        public String addressZip;
        public String isCheckZipCode;
        public int isDefault;
        public int isSelectState;
        public String label;
        public int userId;
        public String residenceCountry;
    }
}
