/*
 * Holds the result of creating an order: trade number, order time, dollar rate, the amounts due in
 * yuan and dollars, and a savings text. Each value is stored and returned as set.
 */
package com.elvetor.allchinabuy.http.bean.virtual;

public class CreateOrderResBean {
    /**
     * A long, so an unset time reads as 0.
     */
    private long orderTime; //订单时间
    private String tradeNumber ;//订单号
    /**
     * Rate and the two amounts are independent doubles, and nothing here derives one from another,
     * so whoever sets them keeps them consistent.
     */
    private double rate;//美元汇率
    private double needRmb;//人民币
    private double needDollor ;//美元
    private String wastageStr ;//省了

    public double getNeedDollor() {
        return needDollor;
    }

    public double getNeedRmb() {
        return needRmb;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public double getRate() {
        return rate;
    }

    public String getTradeNumber() {
        return tradeNumber;
    }

    public String getWastageStr() {
        return wastageStr;
    }

    public void setNeedDollor(double needDollor) {
        this.needDollor = needDollor;
    }

    public void setNeedRmb(double needRmb) {
        this.needRmb = needRmb;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public void setTradeNumber(String tradeNumber) {
        this.tradeNumber = tradeNumber;
    }

    public void setWastageStr(String wastageStr) {
        this.wastageStr = wastageStr;
    }
}
