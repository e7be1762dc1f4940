/*
 * Holds two int values and one OpenUserShopBean behind plain accessors, with a toString that
 * prints all three.
 */
package com.elvetor.allchinabuy.http.bean.daigou;

public class OrderInfoBean {

    private int alreadyApplied;
    private int distributionOrder;
    private OpenUserShopBean parentUserShop;

    @Override
    public String toString() {
        // parentUserShop is concatenated, so its own toString output nests inside this one, or the
        // text null appears when it is unset. For example: OrderInfoBean{alreadyApplied=0,
        // distributionOrder=0, parentUserShop=null}.
        return "OrderInfoBean{" +
                "alreadyApplied=" + alreadyApplied +
                ", distributionOrder=" + distributionOrder +
                ", parentUserShop=" + parentUserShop +
                '}';
    }

    public int getAlreadyApplied() {
        return alreadyApplied;
    }

    public void setAlreadyApplied(int alreadyApplied) {
        this.alreadyApplied = alreadyApplied;
    }

    public int getDistributionOrder() {
        return distributionOrder;
    }

    public void setDistributionOrder(int distributionOrder) {
        this.distributionOrder = distributionOrder;
    }

    public OpenUserShopBean getParentUserShop() {
        return parentUserShop;
    }

    public void setParentUserShop(OpenUserShopBean parentUserShop) {
        this.parentUserShop = parentUserShop;
    }
}
