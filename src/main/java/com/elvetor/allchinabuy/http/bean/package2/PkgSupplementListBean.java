/*
 * Holds a supplement-payment listing: a top-level credit string, a currency symbol and a
 * supplementMoney string, followed by one ListResultBean per package. Each entry gives its
 * packageId and packageNo at the top and again inside PackageInfoBean. It also has a
 * SupplementRecordBean with a single deltaPrice and a list of the package's order items.
 * PackageInfoBean holds consignee, address, delivery and warehouse data, plus a breakdown of
 * charges and savings as doubles. Every class here has only public fields and no methods, so
 * nothing in this file checks or derives a value.
 */
package com.elvetor.allchinabuy.http.bean.package2;

import java.util.List;

public class PkgSupplementListBean {

    public String credit;
    public String currencySymbol;
    /**
     * Kept as a String, unlike the double amounts in the nested beans, so comparing it with
     * deltaPrice or the PackageInfoBean charges needs parsing first.
     */
    public String supplementMoney;
    public List<ListResultBean> listResult;

    public static class ListResultBean {

        /**
         * Duplicates packageInfo.packageId, and nothing keeps the two in step, so code that edits
         * one must edit the other.
         */
        public long packageId;
        public String packageNo;
        public PackageInfoBean packageInfo;
        public SupplementRecordBean supplementRecord;
        public List<OrderItemsBean> orderItems;

        public static class PackageInfoBean {

            public long packageId;
            public String packageNo;
            public String consignee;
            public String phone;
            public String state;
            public String city;
            public String address;
            public int packageWeight;
            public int packageRealWeight;
            public String deliveryName;
            public int deliveryId;
            public String areaCnName;
            public int warehouseId;
            public String warehouseName;
            public String currencySymbol;
            public String currency;
            public String expressNo;
            public double first;
            public double freight;
            public double fuelCost;
            public double surchargeCost;
            public double premium;
            public double couponSave;
            public double additional;
            public double customsCost;
            public double tariffCost;
            public double incrementServiceCost;
            public double vipSave;
            public double vipDiscount;
            public double pointSave;
            public double realOriginFreight;
            public double originFreight;
            public double realVipSave;
            public String packageTimeStr;
            public int app;
            public int language;
            public int areaId;
            public String parcelVipSaveTip;
            public double width;
            public double height;
            public int length;
        }

        public static class SupplementRecordBean {

            public double deltaPrice;
        }

        public static class OrderItemsBean {

            public String orderNo;
            public int orderId;
            public int itemId;
            public int warehouseId;
            public String sku;
            public int count;
            public int realCount;
            public double unitPrice;
            public double discount;
            public double freight;
            public double weight;
            public String volume;
            public int itemType;
            public String itemBarcode;
            public int gift;
            public String platform;
            public String currency;
            public String spm;
            public String goodsCode;
            public String itemRemark;
            public String goodsName;
            public String goodsPic;
            public String goodsLink;
            public int rebateStatus;
            /**
             * Typed as Object, so its runtime type depends on how the bean was filled; check it
             * before casting.
             */
            public Object orderState;
        }
    }
}
