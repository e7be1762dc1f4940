/*
 * Keeps the tariff-check values in private fields behind getters and setters that do no
 * validation; the boolean getters use a get prefix instead of is.
 */
package com.elvetor.allchinabuy.http.bean.parcels;

public class CheckPackageTariffBean {

    /**
     * 预估关税
     */
    private double tariff;
    /**
     * 是否需要实名认证
     */
    private boolean isNeed;
    /**
     * 包裹预估关税是否可提交
     */
    private boolean enableSubmit;
    /**
     * 包裹关税预估提示语
     */
    private String tariffTips;

    /**
     * Wraps every value in single quotes, numbers and booleans included, so tariff 12.5 prints as
     * tariff='12.5' and a null tariffTips prints as tariffTips='null'.
     */
    @Override
    public String toString() {
        return "CheckPackageTariffBean{" +
                "tariff='" + tariff + '\'' +
                ", isNeed='" + isNeed + '\'' +
                ", enableSubmit='" + enableSubmit + '\'' +
                ", tariffTips='" + tariffTips + '\'' +
                '}';
    }

    public boolean getEnableSubmit() {
        return enableSubmit;
    }

    /**
     * Together with setIsNeed this exposes the bean property isNeed, because bean naming
     * decapitalizes the text after get and set.
     */
    public boolean getIsNeed() {
        return isNeed;
    }

    public double getTariff() {
        return tariff;
    }

    public String getTariffTips() {
        return tariffTips;
    }

    public void setEnableSubmit(boolean enableSubmit) {
        this.enableSubmit = enableSubmit;
    }

    public void setIsNeed(boolean isNeed) {
        this.isNeed = isNeed;
    }

    public void setTariff(double tariff) {
        this.tariff = tariff;
    }

    public void setTariffTips(String tariffTips) {
        this.tariffTips = tariffTips;
    }
}
