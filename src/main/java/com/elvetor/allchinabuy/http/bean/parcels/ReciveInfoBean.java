/*
 * Keeps receiving details in private fields behind plain getters and setters that do no checks.
 */
package com.elvetor.allchinabuy.http.bean.parcels;

import java.io.Serializable;

/**
 * desc: 跨境批发收件信息
 */
public class ReciveInfoBean implements Serializable {
    /**
     * The int fields read 0 and the String fields read null until their setters run, so callers
     * cannot tell an unset areaId from one set to 0.
     */
    private int areaId;
    private String clearanceUnitCode;
    private int consigneeIdentity;
    private String dec;

    public int getAreaId() {
        return areaId;
    }

    public String getClearanceUnitCode() {
        return clearanceUnitCode;
    }

    public int getConsigneeIdentity() {
        return consigneeIdentity;
    }

    public String getDec() {
        return dec;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setClearanceUnitCode(String clearanceUnitCode) {
        this.clearanceUnitCode = clearanceUnitCode;
    }

    public void setConsigneeIdentity(int consigneeIdentity) {
        this.consigneeIdentity = consigneeIdentity;
    }

    public void setDec(String dec) {
        this.dec = dec;
    }
}
