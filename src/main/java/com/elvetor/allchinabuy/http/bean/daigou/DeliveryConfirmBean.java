/*
 * Holds one package for delivery confirmation: package-level delivery and status fields, a list of
 * its items, and an OpBean list. Each item carries its own delivery, price and image data. Values
 * pass in and out through plain getters and setters, except for three public item fields. No
 * method checks, copies or computes anything. DeliveryConfirmDetailResBean wraps one instance as
 * its Data.
 */
package com.elvetor.allchinabuy.http.bean.daigou;

import com.elvetor.allchinabuy.http.bean.order.OpBean;

import java.util.ArrayList;
import java.util.List;

public class DeliveryConfirmBean {

    private String DeliveryCompany;
    private String DeliveryCompanyId;
    private String DoLog;
    private String OrderPkgId;
    private String OrderPkgNo;
    /**
     * A primitive int, so it reads 0 when never set rather than null.
     */
    private int OrderPkgType;
    private String ShopSource;
    private String StatusName;
    private String WaybillNum;
    /**
     * Null until setItems is called. getItems hands back this same list, so edits a caller makes
     * to it change the bean.
     */
    private List<ItemsEntity> Items;
    /**
     * Shares the OpBean type with each item's own OpList, but the two lists are separate and
     * setting one does not fill the other.
     */
    private List<OpBean> OpList;

    public String getDeliveryCompany() {
        return DeliveryCompany;
    }

    public void setDeliveryCompany(String DeliveryCompany) {
        this.DeliveryCompany = DeliveryCompany;
    }

    public String getDeliveryCompanyId() {
        return DeliveryCompanyId;
    }

    public void setDeliveryCompanyId(String DeliveryCompanyId) {
        this.DeliveryCompanyId = DeliveryCompanyId;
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
     * The parameter is spelled opList, so the bare OpList on the next line resolves to the field.
     * Renaming the parameter to OpList would make the assignment write the parameter to itself and
     * leave the field null.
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
     * Static nested, so instances are built without an outer DeliveryConfirmBean. SupplementBean
     * has its own unrelated ItemsEntity, so code using both must qualify the name.
     */
    public static class ItemsEntity {

        private String DeliveryCompany;
        private String DeliveryCompanyId;
        private String DoLog;
        private String GoodsName;
        private String GoodsPic;
        private String ItemBarcode;
        private String ItemId;
        private String Property;
        /**
         * Kept as a String, so any arithmetic on the count needs parsing first, and that parsing
         * fails on null or non-numeric text.
         */
        private String RealCount;
        private String StatusName;
        /**
         * A float, so decimal prices are held only approximately, and totals built from it need
         * not equal the exact decimal sum.
         */
        private float UnitPrice;
        private String WaybillNum;
        private List<OpBean> OpList;
        /**
         * Declared as ArrayList rather than List, so setHoldtodoImg accepts only an ArrayList
         * instance.
         */
        private ArrayList<String> HoldtodoImg;

        /**
         * These three fields are public with no accessors, so code reads and writes them directly.
         * The int fields default to 0 when never assigned.
         */
        public int WarehouseId;
        public String WarehouseName;
        public int confirmedFlag;

        public String getDeliveryCompany() {
            return DeliveryCompany;
        }

        public void setDeliveryCompany(String DeliveryCompany) {
            this.DeliveryCompany = DeliveryCompany;
        }

        public String getDeliveryCompanyId() {
            return DeliveryCompanyId;
        }

        public void setDeliveryCompanyId(String DeliveryCompanyId) {
            this.DeliveryCompanyId = DeliveryCompanyId;
        }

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

        public List<OpBean> getOpList() {
            return OpList;
        }

        /**
         * As in the outer class, the parameter name differs in case from the field, which is what
         * lets the bare OpList assignment reach the field.
         */
        public void setOpList(List<OpBean> opList) {
            OpList = opList;
        }

        public ArrayList<String> getHoldtodoImg() {
            return HoldtodoImg;
        }

        public void setHoldtodoImg(ArrayList<String> holdtodoImg) {
            HoldtodoImg = holdtodoImg;
        }
    }
}
