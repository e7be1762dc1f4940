/*
 * Holds a single tradeNumber string and nothing else.
 */
package com.elvetor.allchinabuy.http.bean.parcels;

public class ExpertServiceResBean {

    /**
     * tradeNumber : 交易单号
     */

    public String tradeNumber;
}
