/*
 * Holds one package with ids, number, type, status and waybill, a float PostSupPrice with its
 * currencySymbol, an OpBean list and a list of items. Each item has goods details and two float
 * prices, SupPrice and UnitPrice. It matches DeliveryConfirmBean in shape but drops the delivery
 * company fields and adds the Sup prices. Every method is a plain getter or setter, and
 * SupplementDataResBean wraps one instance as Data.
 */
package com.elvetor.allchinabuy.http.bean.daigou;

import com.elvetor.allchinabuy.http.bean.order.OpBean;

import java.util.List;

public class SupplementBean {

    private String DoLog;
    private String OrderPkgId;
    private String OrderPkgNo;
    private int OrderPkgType;
    /**
     * A float with no link to the item SupPrice values. Nothing here sums them, so any total must
     * be computed by the caller, and the two can disagree.
     */
    private float PostSupPrice;
    private String ShopSource;
    private String StatusName;
    private String WaybillNum;
    /**
     * Lower-case unlike its neighbours, and the only currency field. No item carries its own
     * symbol, so item prices have no symbol of their own.
     */
    private String currencySymbol;
    /**
     * Null until set. The getter returns this same list rather than a copy.
     */
    private List<ItemsEntity> Items;
    private List<OpBean> OpList;

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public String getDoLog() {
        return DoLog;
    }

    public void setDoLog(String DoLog) {
        this.DoLog = DoLog;
    }

    public List<OpBean> getOpList() {
        return OpList;
    }

    /**
     * The bare OpList on the next line is the field because the parameter is spelled opList. That
     * spelling difference is what keeps the assignment working.
     */
    public void setOpList(List<OpBean> opList) {
        OpList = opList;
    }

    public String getOrderPkgId() {
        return OrderPkgId;
    }

    public void setOrderPkgId(String OrderPkgId) {
        this.OrderPkgId = OrderPkgId;
    }

    public String getOrderPkgNo() {
        return OrderPkgNo;
    }

    public void setOrderPkgNo(String OrderPkgNo) {
        this.OrderPkgNo = OrderPkgNo;
    }

    public int getOrderPkgType() {
        return OrderPkgType;
    }

    public void setOrderPkgType(int OrderPkgType) {
        this.OrderPkgType = OrderPkgType;
    }

    public float getPostSupPrice() {
        return PostSupPrice;
    }

    public void setPostSupPrice(float PostSupPrice) {
        this.PostSupPrice = PostSupPrice;
    }

    public String getShopSource() {
        return ShopSource;
    }

    public void setShopSource(String ShopSource) {
        this.ShopSource = ShopSource;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String StatusName) {
        this.StatusName = StatusName;
    }

    public String getWaybillNum() {
        return WaybillNum;
    }

    public void setWaybillNum(String WaybillNum) {
        this.WaybillNum = WaybillNum;
    }

    public List<ItemsEntity> getItems() {
        return Items;
    }

    public void setItems(List<ItemsEntity> Items) {
        this.Items = Items;
    }

    /**
     * Separate from DeliveryConfirmBean.ItemsEntity despite the same simple name. SupPrice is
     * added and the delivery company, warehouse and image fields are absent, so the two are not
     * interchangeable.
     */
    public static class ItemsEntity {

        private String DoLog;
        private String GoodsName;
        private String GoodsPic;
        private String ItemBarcode;
        private String ItemId;
        private List<OpBean> OpList;
        private String Property;
        /**
         * Text, so multiplying it by SupPrice or UnitPrice needs parsing, and a null or
         * non-numeric count fails that step.
         */
        private String RealCount;
        private String StatusName;
        /**
         * Both prices are floats, so a total such as SupPrice times a parsed count carries float
         * rounding.
         */
        private float SupPrice;
        private float UnitPrice;
        private String WaybillNum;

        public String getDoLog() {
            return DoLog;
        }

        public void setDoLog(String DoLog) {
            this.DoLog = DoLog;
        }

        public String getGoodsName() {
            return GoodsName;
        }

        public void setGoodsName(String GoodsName) {
            this.GoodsName = GoodsName;
        }

        public String getGoodsPic() {
            return GoodsPic;
        }

        public void setGoodsPic(String GoodsPic) {
            this.GoodsPic = GoodsPic;
        }

        public String getItemBarcode() {
            return ItemBarcode;
        }

        public void setItemBarcode(String ItemBarcode) {
            this.ItemBarcode = ItemBarcode;
        }

        public String getItemId() {
            return ItemId;
        }

        public void setItemId(String ItemId) {
            this.ItemId = ItemId;
        }

        public List<OpBean> getOpList() {
            return OpList;
        }

        /**
         * Parameter and field share the name OpList, so this. is required to reach the field.
         * Without it the field would stay null.
         */
        public void setOpList(List<OpBean> OpList) {
            this.OpList = OpList;
        }

        public String getProperty() {
            return Property;
        }

        public void setProperty(String Property) {
            this.Property = Property;
        }

        public String getRealCount() {
            return RealCount;
        }

        public void setRealCount(String RealCount) {
            this.RealCount = RealCount;
        }

        public String getStatusName() {
            return StatusName;
        }

        public void setStatusName(String StatusName) {
            this.StatusName = StatusName;
        }

        public float getSupPrice() {
            return SupPrice;
        }

        public void setSupPrice(float SupPrice) {
            this.SupPrice = SupPrice;
        }

        public float getUnitPrice() {
            return UnitPrice;
        }

        public void setUnitPrice(float UnitPrice) {
            this.UnitPrice = UnitPrice;
        }

        public String getWaybillNum() {
            return WaybillNum;
        }

        public void setWaybillNum(String WaybillNum) {
            this.WaybillNum = WaybillNum;
        }
    }
}
