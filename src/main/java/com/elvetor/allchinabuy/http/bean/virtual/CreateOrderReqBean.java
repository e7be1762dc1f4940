/*
 * Holds the fields of an order-creation request: recharge account, name and use type, a business
 * type code, a free-text remark, and one nested goods entry with id, sku, count and total price.
 * Every value is stored and returned exactly as given, with no checks, so unset strings stay null
 * and unset numbers stay zero.
 */
package com.elvetor.allchinabuy.http.bean.virtual;

public class CreateOrderReqBean {

    private String rechargeAccount;
    private String rechargeName;
    private String rechargeUseType ;
    /**
     * Primitive int, so an unset value reads as 0 rather than null.
     */
    private int detailBusinessType ;
    /**
     * Only one goods entry per request; it stays null until setGoods is called.
     */
    private GoodsBean goods;
    /**
     * Public with no getter or setter, so callers read and write it directly.
     */
    public  String orderRemark  ;
    public String getRechargeAccount() {
        return rechargeAccount;
    }

    public String getRechargeName() {
        return rechargeName;
    }

    public String getRechargeUseType() {
        return rechargeUseType;
    }

    public int getDetailBusinessType() {
        return detailBusinessType;
    }

    public GoodsBean getGoods() {
        return goods;
    }




    public void setDetailBusinessType(int detailBusinessType) {
        this.detailBusinessType = detailBusinessType;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public void setRechargeAccount(String rechargeAccount) {
        this.rechargeAccount = rechargeAccount;
    }

    public void setRechargeName(String rechargeName) {
        this.rechargeName = rechargeName;
    }

    public void setRechargeUseType(String rechargeUseType) {
        this.rechargeUseType = rechargeUseType;
    }

    /**
     * Static, so it can be built without an outer request instance. Its totalPrice is a double and
     * carries binary floating-point rounding.
     */
    public  static class GoodsBean{
        private String goodsId ;
        private int count ;
        private String sku;
        private double totalPrice;

        public int getCount() {
            return count;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getSku() {
            return sku;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }
    }
}
