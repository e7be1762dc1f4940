/*
 * Holds one package discount record. Only discount is numeric (a double); every other value,
 * including amounts, times and flags, is stored as a String, so callers must parse before
 * comparing or doing arithmetic. The class has only plain getters and setters and does no
 * validation. A field never set stays null, and an unset discount reads 0.0.
 */
package com.elvetor.allchinabuy.http.bean.package2;

public class PackageDiscountBean {


    /**
     * code : 9480
     * coupon : 1.0000
     * createTime : 1513045409
     * deleteFlag : 0
     * discount : 1.0000
     * endTime : 0
     * id : 2454
     * msg : SS追忆元祖 1呖字号酥糖 220g
     * points : 0
     * startTime : 0
     * type : 0
     * useRule : 0
     */

    private String code;
    /**
     * Although the sample value looks numeric, this is a String, so equality checks compare text:
     * "1.0000" and "1" are not equal.
     */
    private String coupon;
    private String createTime;
    private String deleteFlag;
    /**
     * The only numeric field, which makes it the one value here that can be used in arithmetic
     * directly.
     */
    private double discount;
    /**
     * Times are kept as text, so a zero value arrives as "0" and needs parsing before any
     * comparison with other times.
     */
    private String endTime;
    private String id;
    private String msg;
    private String points;
    private String startTime;
    private String type;
    private String useRule;

    public String getCode () {
        return code;
    }

    public String getCoupon () {
        return coupon;
    }

    public String getCreateTime () {
        return createTime;
    }

    public String getDeleteFlag () {
        return deleteFlag;
    }

    public double getDiscount () {
        return discount;
    }

    public String getEndTime () {
        return endTime;
    }

    public String getId () {
        return id;
    }

    public String getMsg () {
        return msg;
    }

    public String getPoints () {
        return points;
    }

    public String getStartTime () {
        return startTime;
    }

    public String getType () {
        return type;
    }

    public String getUseRule () {
        return useRule;
    }

    public void setCode (String code) {
        this.code = code;
    }

    public void setCoupon (String coupon) {
        this.coupon = coupon;
    }

    public void setCreateTime (String createTime) {
        this.createTime = createTime;
    }

    public void setDeleteFlag (String deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setDiscount (double discount) {
        this.discount = discount;
    }

    public void setEndTime (String endTime) {
        this.endTime = endTime;
    }

    public void setId (String id) {
        this.id = id;
    }

    public void setMsg (String msg) {
        this.msg = msg;
    }

    public void setPoints (String points) {
        this.points = points;
    }

    public void setStartTime (String startTime) {
        this.startTime = startTime;
    }

    public void setType (String type) {
        this.type = type;
    }

    public void setUseRule (String useRule) {
        this.useRule = useRule;
    }
}
