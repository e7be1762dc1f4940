/*
 * Models one order package's details: currency code and symbol, order and package identifiers,
 * status, total price, waybill, an operation list and a list of item entries. Each ItemsEntity
 * repeats status, waybill and operation list at item level and can carry card records (ItemCard),
 * one recharge record (ItemRecharge), payment QR data and notices (Notice). No method computes
 * anything; values go in through setters or public fields and come out unchanged, and list getters
 * hand back the stored list itself.
 */
package com.elvetor.allchinabuy.http.bean.daigou;

import com.elvetor.allchinabuy.http.bean.order.OpBean;

import java.util.List;

public class DaigouOrderDetailBean {

    private String CurrencyCode;
    private String CurrencySymbol;
    private List<ItemsEntity> Items;
    private String OrderPkgId;
    private String OrderPkgNo;
    /**
     * Primitive int, so an absent package type reads as 0.
     */
    private int OrderPkgType;
    /**
     * A primitive long, so it reads 0 when unset, unlike the boxed Long AddTime fields in ItemCard
     * and ItemRecharge, which stay null.
     */
    private long OrderTime;
    private List<OpBean> OpList;
    private String RechargeUrl;
    private String ShopSource;
    private String StatusName;
    /**
     * A float, while the two price-difference fields below are doubles defaulting to 0.0;
     * combining them widens TotalPrice to double, and float keeps fewer significant digits.
     */
    private float TotalPrice;
    private String WaybillNum;
    /**
     * purchaserId and fakeTips are public with no accessors and are read or written directly; both
     * start as null.
     */
    public String purchaserId;
    public String fakeTips;

    //运费补差价
    public double PostSupPriced;
    //商品补差价
    public double ItemSupPriced;
    //spu
    public String spuCode;


    public String getCurrencyCode() {
        return CurrencyCode;
    }

    public String getCurrencySymbol() {
        return CurrencySymbol;
    }

    /**
     * Returns the stored list itself, or null if setItems was never called.
     */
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

    public long getOrderTime() {
        return OrderTime;
    }

    public String getRechargeUrl() {
        return RechargeUrl;
    }

    public String getShopSource() {
        return ShopSource;
    }

    public String getStatusName() {
        return StatusName;
    }

    public float getTotalPrice() {
        return TotalPrice;
    }

    public String getWaybillNum() {
        return WaybillNum;
    }

    public void setCurrencyCode(String CurrencyCode) {
        this.CurrencyCode = CurrencyCode;
    }

    public void setCurrencySymbol(String CurrencySymbol) {
        this.CurrencySymbol = CurrencySymbol;
    }

    public void setItems(List<ItemsEntity> Items) {
        this.Items = Items;
    }

    /**
     * The parameter is lowercase opList and the field OpList, so the bare assignment targets the
     * field; Java names are case-sensitive, and the same pattern appears in other setters here
     * such as setOrderPkgType.
     */
    public void setOpList(List<OpBean> opList) {
        OpList = opList;
    }

    public void setOrderPkgId(String OrderPkgId) {
        this.OrderPkgId = OrderPkgId;
    }

    public void setOrderPkgNo(String OrderPkgNo) {
        this.OrderPkgNo = OrderPkgNo;
    }

    public void setOrderPkgType(int orderPkgType) {
        OrderPkgType = orderPkgType;
    }

    public void setOrderTime(long OrderTime) {
        this.OrderTime = OrderTime;
    }

    public void setRechargeUrl(String rechargeUrl) {
        RechargeUrl = rechargeUrl;
    }

    public void setShopSource(String shopSource) {
        ShopSource = shopSource;
    }

    public void setStatusName(String StatusName) {
        this.StatusName = StatusName;
    }

    public void setTotalPrice(float TotalPrice) {
        this.TotalPrice = TotalPrice;
    }

    public void setWaybillNum(String WaybillNum) {
        this.WaybillNum = WaybillNum;
    }

    /**
     * One item within the package; its OpList, StatusName and WaybillNum are separate from the
     * package-level fields of the same names and are set independently.
     */
    public static class ItemsEntity {

        private String GoodsName;
        private String GoodsPic;
        private String GoodsLink;
        private String ItemId;
        /**
         * The count is a String while UnitPrice is a float, so a line total needs RealCount parsed
         * first.
         */
        private String RealCount;
        private float UnitPrice;
        private String StatusName;
        private String Property;
        private String WaybillNum;
        private String PackageId;
        private List<OpBean> OpList;
        private List<ItemCard> ItemCardList;
        private String ItemBarcode;
        /**
         * A single recharge record per item, unlike ItemCardList, which may hold several cards.
         */
        private ItemRecharge ItemRechargeInfo;

        //支付
        public int qrStatus;
        /**
         * Like qrStatus above, read and written directly as a public field; null until set, while
         * qrStatus reads 0 when unset.
         */
        public String qrURL;
        //关税
        public String goodsCode;
        //温馨提示
        public List<Notice> noticeList;

        public String getGoodsLink() {
            return GoodsLink;
        }

        public String getGoodsName() {
            return GoodsName;
        }

        public String getGoodsPic() {
            return GoodsPic;
        }

        public String getItemBarcode() {
            return ItemBarcode;
        }

        /**
         * Returns the stored card list or null; there is no empty-list default.
         */
        public List<ItemCard> getItemCardList() {
            return ItemCardList;
        }

        public String getItemId() {
            return ItemId;
        }

        public ItemRecharge getItemRechargeInfo() {
            return ItemRechargeInfo;
        }

        /**
         * Item-level operation list, distinct from the package-level getOpList.
         */
        public List<OpBean> getOpList() {
            return OpList;
        }

        public String getPackageId() {
            return PackageId;
        }

        public String getProperty() {
            return Property;
        }

        public String getRealCount() {
            return RealCount;
        }

        public String getStatusName() {
            return StatusName;
        }

        public float getUnitPrice() {
            return UnitPrice;
        }

        public String getWaybillNum() {
            return WaybillNum;
        }

        public void setGoodsLink(String GoodsLink) {
            this.GoodsLink = GoodsLink;
        }

        public void setGoodsName(String GoodsName) {
            this.GoodsName = GoodsName;
        }

        public void setGoodsPic(String GoodsPic) {
            this.GoodsPic = GoodsPic;
        }

        public void setItemBarcode(String itemBarcode) {
            ItemBarcode = itemBarcode;
        }

        public void setItemCardList(List<ItemCard> itemCardList) {
            ItemCardList = itemCardList;
        }

        public void setItemId(String ItemId) {
            this.ItemId = ItemId;
        }

        public void setItemRechargeInfo(ItemRecharge itemRechargeInfo) {
            ItemRechargeInfo = itemRechargeInfo;
        }

        public void setOpList(List<OpBean> opList) {
            OpList = opList;
        }

        public void setPackageId(String PackageId) {
            this.PackageId = PackageId;
        }

        public void setProperty(String Property) {
            this.Property = Property;
        }

        public void setRealCount(String RealCount) {
            this.RealCount = RealCount;
        }

        public void setStatusName(String StatusName) {
            this.StatusName = StatusName;
        }

        public void setUnitPrice(float UnitPrice) {
            this.UnitPrice = UnitPrice;
        }

        public void setWaybillNum(String WaybillNum) {
            this.WaybillNum = WaybillNum;
        }

        /**
         * One card record; its four values are set and read only through accessors, and AddTime is
         * a boxed Long that may be null.
         */
        public static class ItemCard {

            private String CardNo;  //卡号
            private String CardPws;  //卡密
            private String Remark;  //备注
            /**
             * Boxed Long, so getAddTime can return null and unboxing it into a long would throw
             * NullPointerException.
             */
            private Long AddTime;  //充值时间

            public Long getAddTime() {
                return AddTime;
            }

            public String getCardNo() {
                return CardNo;
            }

            public String getCardPws() {
                return CardPws;
            }

            public String getRemark() {
                return Remark;
            }

            public void setAddTime(Long addTime) {
                AddTime = addTime;
            }

            public void setCardNo(String cardNo) {
                CardNo = cardNo;
            }

            public void setCardPws(String cardPws) {
                CardPws = cardPws;
            }

            public void setRemark(String remark) {
                Remark = remark;
            }


        }

        /**
         * Recharge details for an item: name, use-type description, account and add time, each
         * nullable since all are reference types.
         */
        public static class ItemRecharge {
            private String RechargeName;

            private String RechargeUseTypeDesc;  //充值说明
            private Long AddTime;  //充值时间
            private String RechargeAccount;

            /**
             * Returns the boxed value; callers that unbox it must check for null first.
             */
            public Long getAddTime() {
                return AddTime;
            }

            public String getRechargeAccount() {
                return RechargeAccount;
            }

            public String getRechargeName() {
                return RechargeName;
            }

            public String getRechargeUseTypeDesc() {
                return RechargeUseTypeDesc;
            }

            public void setAddTime(Long addTime) {
                AddTime = addTime;
            }

            public void setRechargeAccount(String rechargeAccount) {
                RechargeAccount = rechargeAccount;
            }

            public void setRechargeName(String rechargeName) {
                RechargeName = rechargeName;
            }

            public void setRechargeUseTypeDesc(String rechargeUseTypeDesc) {
                RechargeUseTypeDesc = rechargeUseTypeDesc;
            }
        }

        /**
         * A notice entry with a title and a list of description lines; both are public fields,
         * null until assigned.
         */
        public static class Notice{
            public String title;
            public List<String> descList;
        }
    }
}
