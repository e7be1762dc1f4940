/*
 * Holds one goods line of an order: name, picture, barcode, item id, property text, count, status
 * id and name, and unit price. The private fields with capitalized names sit behind plain getters
 * and setters, while rebateStatus and rechargeType are public fields that are read and written
 * directly.
 */
package com.elvetor.allchinabuy.http.bean.order;

public class GoodBean {

    private String GoodsName;
    private String GoodsPic;
    private String ItemBarcode;
    private String ItemId;
    private String Property;
    /**
     * Count is an int, so it reads as 0 when never set.
     */
    private int RealCount;
    /**
     * Status id is a String here, unlike the int StatusId in OrderBean and
     * OrderMsgConfirmBean.ItemsEntity.
     */
    private String StatusId;
    private String StatusName;
    /**
     * Unit price is kept as text, so callers must parse it before any arithmetic, and an unset
     * price stays null.
     */
    private String UnitPrice;
    /**
     * 是否是返点商品
     * 1: 代表是返点商品. 未申请返点
     * 0：非返点商品
     * 2：已经申请返点
     */
    public int rebateStatus;
    /**  是否是是会员卡**/
    public int rechargeType;

    public String getGoodsName() {
        return GoodsName;
    }

    public String getGoodsPic() {
        return GoodsPic;
    }

    public String getItemBarcode() {
        return ItemBarcode;
    }

    public String getItemId() {
        return ItemId;
    }

    public String getProperty() {
        return Property;
    }

    public int getRealCount() {
        return RealCount;
    }

    public String getStatusId() {
        return StatusId;
    }

    public String getStatusName() {
        return StatusName;
    }

    public String getUnitPrice() {
        return UnitPrice;
    }

    public void setGoodsName(String GoodsName) {
        this.GoodsName = GoodsName;
    }

    public void setGoodsPic(String GoodsPic) {
        this.GoodsPic = GoodsPic;
    }

    public void setItemBarcode(String ItemBarcode) {
        this.ItemBarcode = ItemBarcode;
    }

    public void setItemId(String ItemId) {
        this.ItemId = ItemId;
    }

    public void setProperty(String Property) {
        this.Property = Property;
    }

    public void setRealCount(int RealCount) {
        this.RealCount = RealCount;
    }

    public void setStatusId(String StatusId) {
        this.StatusId = StatusId;
    }

    public void setStatusName(String StatusName) {
        this.StatusName = StatusName;
    }

    public void setUnitPrice(String UnitPrice) {
        this.UnitPrice = UnitPrice;
    }
}
