/*
 * Holds four String ids and a remaining time value, with getters and setters for the ids only.
 */
package com.elvetor.allchinabuy.http.bean.find;

public class RebateConfigBean {
    private String highRebateId;
    private String ninePricesId;
    private String cnHotShopFloorId;
    private String enHotShopFloorId;
    /**
     * remainingTime is public and has no getter or setter, so callers read and write the field
     * directly; as a long it reads 0 when never set.
     */
    public long remainingTime;

    public String getCnHotShopFloorId() {
        return cnHotShopFloorId;
    }

    public String getEnHotShopFloorId() {
        return enHotShopFloorId;
    }

    public String getHighRebateId() {
        return highRebateId;
    }

    public String getNinePricesId() {
        return ninePricesId;
    }

    public void setCnHotShopFloorId(String cnHotShopFloorId) {
        this.cnHotShopFloorId = cnHotShopFloorId;
    }

    public void setEnHotShopFloorId(String enHotShopFloorId) {
        this.enHotShopFloorId = enHotShopFloorId;
    }

    public void setHighRebateId(String highRebateId) {
        this.highRebateId = highRebateId;
    }

    public void setNinePricesId(String ninePricesId) {
        this.ninePricesId = ninePricesId;
    }
}
