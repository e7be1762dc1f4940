package com.elvetor.allchinabuy.http.bean.post;

import java.util.List;

/**
 * 产品详情
 * */
public class ProgrammeDetailbean {

    public String productId;
    public String productLogo;
    public String routeId;
    public String currencySign;
    /**
     * Weight limits, rates, surcharges and transit times are all strings; parse them before
     * comparing or computing a price.
     */
    public String weightLowLimit;
    public String weightHighLimit;
    public String basicFreightRate;
    public String basicWeight;
    public String additionalFreightRate;
    public String additionalWeight;
    public String fuelSurcharge;
    public String customsBrokerage;
    public String maxTimeInTransit;
    public String minTimeInTransit;
    public List<LogisticsRestrictedGoods> logisticsRestrictedGoodsList;

    public static class LogisticsRestrictedGoods {
        public String name;
        public String enName;
    }
}
