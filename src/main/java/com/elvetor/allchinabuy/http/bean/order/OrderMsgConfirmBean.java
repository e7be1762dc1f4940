/*
 * Holds an order package for confirmation: delivery company and waybill, package type and status,
 * two float price totals with a currency symbol, the package's operations, and its goods in Items.
 * Each ItemsEntity repeats delivery and status fields at the goods level, carries its own
 * operations and image list, and may list ItemAddService records for extra services on that goods
 * line. ItemAddService nests its own operation entries and track remarks. All data lives in fields
 * with plain accessors or in public fields; no method computes anything.
 */
package com.elvetor.allchinabuy.http.bean.order;

import java.util.ArrayList;
import java.util.List;

public class OrderMsgConfirmBean {

    /**
     * DeliveryCompany : 跨越速运
     * DeliveryCompanyId : 1
     * DoLog : 订单状态为1表示未验证
     * ExtInfo : 0特惠 2折扣 1正常  10000 表示普通商品 20000表示新品
     * OrderPkgId : 2
     * OrderPkgNo : 2
     * OrderPkgType : 0     订单包裹类型:0集运 1直邮 2代购
     * PostSupPrice : 7
     * ShopSource : shop.example
     * StatusId : 7
     * StatusName : 名称信息
     * TotalSupPrice : 68
     * WaybillNum : 123456
     */

    private String DeliveryCompany;
    /**
     * Delivery company id is text here, though the sample above shows a number.
     */
    private String DeliveryCompanyId;
    private String DoLog;
    /**
     * ExtInfo is a String, so its codes must be compared as strings, not numbers.
     */
    private String ExtInfo;
    private String OrderPkgId;
    private String OrderPkgNo;
    private int OrderPkgType;
    /**
     * Prices here are float, unlike the text prices in OrderBean, so small rounding errors are
     * possible in sums.
     */
    private float PostSupPrice;
    private String ShopSource;
    private int StatusId;
    private String StatusName;
    private float TotalSupPrice;
    /**
     * WaybillNum is text, so leading zeros in a waybill number are kept.
     */
    private String WaybillNum;
    /**
     * Public field, unlike the other order fields, read and written without an accessor.
     */
    public String currencySymbol;

    /**
     * Goods lines of this package; null until set.
     */
    private List<ItemsEntity> Items;
    /**
     * Operations at the package level; each item has its own OpList too.
     */
    private List<OpBean> OpList;

    public String getDeliveryCompany() {
        return DeliveryCompany;
    }

    public String getDeliveryCompanyId() {
        return DeliveryCompanyId;
    }

    public String getDoLog() {
        return DoLog;
    }

    public String getExtInfo() {
        return ExtInfo;
    }

    public List<ItemsEntity> getItems() {
        return Items;
    }

    public List<OpBean> getOpList() {
        return OpList;
    }

    public String getOrderPkgId() {
        return OrderPkgId;
    }

    public String getOrderPkgNo() {
        return OrderPkgNo;
    }

    public int getOrderPkgType() {
        return OrderPkgType;
    }

    public float getPostSupPrice() {
        return PostSupPrice;
    }

    public String getShopSource() {
        return ShopSource;
    }

    public int getStatusId() {
        return StatusId;
    }

    public String getStatusName() {
        return StatusName;
    }

    public float getTotalSupPrice() {
        return TotalSupPrice;
    }

    public String getWaybillNum() {
        return WaybillNum;
    }

    public void setDeliveryCompany(String DeliveryCompany) {
        this.DeliveryCompany = DeliveryCompany;
    }

    public void setDeliveryCompanyId(String DeliveryCompanyId) {
        this.DeliveryCompanyId = DeliveryCompanyId;
    }

    public void setDoLog(String DoLog) {
        this.DoLog = DoLog;
    }

    public void setExtInfo(String ExtInfo) {
        this.ExtInfo = ExtInfo;
    }

    public void setItems(List<ItemsEntity> Items) {
        this.Items = Items;
    }

    public void setOpList(List<OpBean> OpList) {
        this.OpList = OpList;
    }

    public void setOrderPkgId(String OrderPkgId) {
        this.OrderPkgId = OrderPkgId;
    }

    public void setOrderPkgNo(String OrderPkgNo) {
        this.OrderPkgNo = OrderPkgNo;
    }

    public void setOrderPkgType(int OrderPkgType) {
        this.OrderPkgType = OrderPkgType;
    }

    public void setPostSupPrice(float PostSupPrice) {
        this.PostSupPrice = PostSupPrice;
    }

    public void setShopSource(String ShopSource) {
        this.ShopSource = ShopSource;
    }

    public void setStatusId(int StatusId) {
        this.StatusId = StatusId;
    }

    public void setStatusName(String StatusName) {
        this.StatusName = StatusName;
    }

    public void setTotalSupPrice(float TotalSupPrice) {
        this.TotalSupPrice = TotalSupPrice;
    }

    public void setWaybillNum(String WaybillNum) {
        this.WaybillNum = WaybillNum;
    }

    /**
     * Static nested class, so it can be created without an OrderMsgConfirmBean instance.
     */
    public static class ItemsEntity {
        /**
         * DeliveryCompany :
         * DeliveryCompanyId :
         * DoLog :
         * ExtInfo :
         * GoodsName : TP-LINK TL-SG1008A 八口全千兆 监控网络交换机 云管理网络 监控网络交换机
         * GoodsPic : http://img.example/sample.jpg
         * ItemBarcode : S3006886887036220780751
         * ItemId : 1
         * Property :
         * RealCount : 2
         * StatusId : 46
         * StatusName : sdafa
         * SupPrice : 25.5
         * UnitPrice : 12.76
         * WaybillNum :
         * HoldtodoImg :
         */

        private String DeliveryCompany;
        private String DeliveryCompanyId;
        private String DoLog;
        private String ExtInfo;
        private String GoodsName;
        private String GoodsPic;
        /**
         * Declared as a concrete ArrayList, so its getter and setter use ArrayList rather than
         * List; the getter returns the stored list itself, so changes made through it change this
         * entity.
         */
        private ArrayList<String> HoldtodoImg;
        private String ItemBarcode;
        private String ItemId;
        private String Property;
        private int RealCount;
        /**
         * StatusId is an int here, while GoodBean keeps its status id as text.
         */
        private int StatusId;
        private String StatusName;
        /**
         * SupPrice is float while UnitPrice is double; mixing them widens the float to double.
         */
        private float SupPrice;
        private double UnitPrice;
        private String WaybillNum;

        /**
         * Operations for this goods line alone, separate from the package-level OpList.
         */
        private List<OpBean> OpList;

        /**
         * Public list of extra services on this goods line, accessed directly with no getter or
         * setter.
         */
        public List<OrderMsgConfirmBean.ItemsEntity.ItemAddService> itemAddService;

        public String getDeliveryCompany() {
            return DeliveryCompany;
        }

        public String getDeliveryCompanyId() {
            return DeliveryCompanyId;
        }

        public String getDoLog() {
            return DoLog;
        }

        public String getExtInfo() {
            return ExtInfo;
        }

        public String getGoodsName() {
            return GoodsName;
        }

        public String getGoodsPic() {
            return GoodsPic;
        }

        public ArrayList<String> getHoldtodoImg() {
            return HoldtodoImg;
        }

        public String getItemBarcode() {
            return ItemBarcode;
        }

        public String getItemId() {
            return ItemId;
        }

        public List<OpBean> getOpList() {
            return OpList;
        }

        public String getProperty() {
            return Property;
        }

        public int getRealCount() {
            return RealCount;
        }

        public int getStatusId() {
            return StatusId;
        }

        public String getStatusName() {
            return StatusName;
        }

        public float getSupPrice() {
            return SupPrice;
        }

        public double getUnitPrice() {
            return UnitPrice;
        }

        public String getWaybillNum() {
            return WaybillNum;
        }

        public void setDeliveryCompany(String DeliveryCompany) {
            this.DeliveryCompany = DeliveryCompany;
        }

        public void setDeliveryCompanyId(String DeliveryCompanyId) {
            this.DeliveryCompanyId = DeliveryCompanyId;
        }

        public void setDoLog(String DoLog) {
            this.DoLog = DoLog;
        }

        public void setExtInfo(String ExtInfo) {
            this.ExtInfo = ExtInfo;
        }

        public void setGoodsName(String GoodsName) {
            this.GoodsName = GoodsName;
        }

        public void setGoodsPic(String GoodsPic) {
            this.GoodsPic = GoodsPic;
        }

        public void setHoldtodoImg(ArrayList<String> HoldtodoImg) {
            this.HoldtodoImg = HoldtodoImg;
        }

        public void setItemBarcode(String ItemBarcode) {
            this.ItemBarcode = ItemBarcode;
        }

        public void setItemId(String ItemId) {
            this.ItemId = ItemId;
        }

        public void setOpList(List<OpBean> OpList) {
            this.OpList = OpList;
        }

        public void setProperty(String Property) {
            this.Property = Property;
        }

        public void setRealCount(int RealCount) {
            this.RealCount = RealCount;
        }

        public void setStatusId(int StatusId) {
            this.StatusId = StatusId;
        }

        public void setStatusName(String StatusName) {
            this.StatusName = StatusName;
        }

        public void setSupPrice(float SupPrice) {
            this.SupPrice = SupPrice;
        }

        public void setUnitPrice(double UnitPrice) {
            this.UnitPrice = UnitPrice;
        }

        public void setWaybillNum(String WaybillNum) {
            this.WaybillNum = WaybillNum;
        }

        /**
         * Static nested record of one extra service on a goods line: ids and codes, buyer and
         * operator, coupon and discount data, amounts, state codes, times, photo counts, and its
         * own operation and track lists.
         */
        public static class ItemAddService{

            public String orderNo;
            public String productName;
            public String itemBarcode;
            public String spuCode;
            public String serviceBarcode;
            public int type;
            public String name;
            public int serviceNo;
            public String serviceContent;
            public String pic;
            public int quantity;
            public String currency;
            /**
             * realTotalAmount is a double while totalAmount and discountAmount are text and
             * couponAmount is an int, so comparing them needs conversion first.
             */
            public double realTotalAmount;
            /**
             * serviceState, curItemState and payState are separate int state codes.
             */
            public int serviceState;
            /**
             * deleteFlag is a boolean and reads as false when never set.
             */
            public boolean deleteFlag;
            public String property;
            /**
             * exchangeRate holds whole numbers only, being an int.
             */
            public int exchangeRate;
            public int buyerId;
            public String buyerName;
            public int operatorId;
            public String operatorName;
            public int curItemState;
            public int payState;
            /**
             * warehouseId is declared Object, so readers must check its runtime type before use.
             */
            public Object warehouseId;
            public String couponNo;
            public int couponId;
            public String couponName;
            public String discountType;
            public int createPlatform;
            public int language;
            /**
             * All times are int fields, so an unset time reads as 0, the same as a stored zero.
             */
            public int createTime;
            public int updateTime;
            public int deleteTime;
            public int payTime;
            public int finishTime;
            public int cancelTime;
            /**
             * Photo count total, paired with hasPhotoNumber below.
             */
            public int totalPhotoNumber;

            public String totalAmount;
            public int couponAmount;
            public String discountAmount;
            public String discountReason;
            public int hasPhotoNumber;
            public int id;
            public String skuCode;
            /**
             * Lower-case opList of OpListBean, distinct from the OpBean lists named OpList on the
             * order and the item.
             */
            public List<OpListBean> opList;
            /**
             * Track entries for this service, each holding one remark.
             */
            public List<TrackBean> trackList;
            public String remark;
            public String statusName;
            public String invoice; // 是否需要发票

            public int operateType;

            // 海外数量
            public int totalForeignAmount;

            // 查看日志操作
            public static class OpListBean{

                /**
                 * Same Code and Name pair as OpBean, but as public fields and with no getOpOrder
                 * ranking.
                 */
                public int Code;
                public String Name;

            }

            // 操作日志
            public static class TrackBean{

                /**
                 * One track entry holds just its remark text.
                 */
                public String trackRemark;
            }
        }

    }
}
