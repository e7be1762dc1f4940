/*
 * Pairs a shop id with an isSpeedAgree int flag; unset values are 0 and null.
 */
package com.elvetor.allchinabuy.shoppingcart.bean;

public class OrderSpeedRecordBean {
    private int isSpeedAgree;
    private String shopId;

    public int getIsSpeedAgree() {
        return isSpeedAgree;
    }

    public String getShopId() {
        return shopId;
    }

    public void setIsSpeedAgree(int isSpeedAgree) {
        this.isSpeedAgree = isSpeedAgree;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
