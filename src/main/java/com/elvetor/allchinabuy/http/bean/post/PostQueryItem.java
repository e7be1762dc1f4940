/*
 * Describes one shipping route quote from a freight query: the area, carrier and warehouse in
 * Chinese and English, the weights and itemised costs, and nested details for route timing,
 * limits, notices, the limits table and Hong Kong self-pickup. All members are public fields with
 * no logic. Every nested type implements Serializable, so an instance can go through Java
 * serialization when its lists are serializable too.
 */
package com.elvetor.allchinabuy.http.bean.post;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends the member-less HistoryQueryResultBaseBean, which ProgrammeItemBean.DataBean also
 * extends, so both kinds of result can be held under one type.
 */
public class PostQueryItem extends HistoryQueryResultBaseBean implements Serializable {
    public String areaCnName;
    public String areaEnName;
    /**
     * Ids here are ints, while Prescription keeps its routeId and deliveryId as Strings, so
     * comparing them needs a conversion.
     */
    public int deliveryId;
    public String deliveryName;
    public String deliveryEnName;
    public String deliveryCode;
    public String deliveryCycle;
    public String deliveryCycleEn;
    public int warehouseId;
    public String warehouseCnName;
    public String warehouseEnName;
    /**
     * Costs and weights are doubles that stay 0.0 when never assigned, so a real zero cannot be
     * told apart from a missing value.
     */
    public double first;
    public double additional;
    public int volumeWeight;
    public String volumeParam;
    public double finalWeight;
    public double minInsurance;
    public double serviceCost;
    public double fuelCost;
    public double operateCost;
    public double customsCost;
    /**
     * isLimit, enableVolumeWeight, customizedFlag and isHongKongSelfTake are ints rather than
     * booleans, and no range is checked for them here.
     */
    public int isLimit;
    public int enableVolumeWeight;
    public double additionalCost;
    public int customizedFlag;
    public double firstCost;
    public double additionalCostSum;
    public double freightCost;
    public double insuranceCost;
    public double insuranceRate;
    public double tariffCost;
    public double totalFreightCost;
    public double totalCost;

    /**
     * No field is derived from another here: freightDiscount, originFreightCost and freightCost
     * are stored independently, as are originTotalCost and totalCost.
     */
    public double freightDiscount;
    public double weightLimit;
    public double originFreightCost;
    public double originTotalCost;
    public Prescription prescription;
    public String deliveryLogo;
    public String freightChange;
    public String currencySymbol;
    public String deliveryFeature;
    public String deliveryFeatureEn;
    public String deliveryBan;
    public String deliveryBanEn;

    /**
     * Declared as ArrayList rather than List, so any list assigned to these fields must be that
     * concrete class.
     */
    public ArrayList<LimitDetailBean> limitDetail;
    public ArrayList<NoticeBean> noticeList;
    public Table table;

    public List<TagItem> tagList;
    public String limitInfo;
    public String limitInfoEn;
    /**
     * A plain boolean, false unless set, unlike the int flags above.
     */
    public boolean isFirstUnableRoute; //首轮查询中是否无该路线


    /**
     * 是否支持香港自提
     */
    public int isHongKongSelfTake;
    /**
     * 香港自取信息
     */
    public HongKongSelfTakeInfoBean hongKongSelfTakeInfo;


    /**
     * 线路
     */
    public static class Prescription implements Serializable {
        public String routeId;
        public String deliveryId;
        public String deliveryRate;
        public String deliveryCode;
        public String rate;
        public String stageOne;
        public String stageTwo;
        public String stageThree;
        public String stageFour;
        public String stageFive;
        public String notDelivery;


    }

    public static class LimitDetailBean implements Serializable {
        public String deliveryId;
        public String deliveryName;
        public String limitName;
        public String limitId;
        public String limitNameEn;
        public ArrayList<String> limitItems;
    }

    public static class NoticeBean implements Serializable {
        public int countryId;
        public int deliveryId;
        public String language;
        public String link;
        public int noticeId;
        public String serialNo;
        public String title;
        public String content;
    }

    public static class Table implements Serializable {
        public String deliveryLimit;
        public String weightLimit;
        public String sizeLimitOfMaxLength;
        public String declaredLimit;
        public String chargeMode;

    }

    public static class HongKongSelfTakeInfoBean implements Serializable {
        /**
         * 地址
         */
        public String address;
        /**
         * 电话
         */
        public String phone;
        /**
         * 工作时间
         */
        public String workTime;
    }

}
