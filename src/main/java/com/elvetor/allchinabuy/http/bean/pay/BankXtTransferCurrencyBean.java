/*
 * Three strings bound from JSON; the getters return the fields as they are, so a missing key gives
 * null, not an empty string.
 */
package com.elvetor.allchinabuy.http.bean.pay;

/**
 * One payee row of a currency: its title in both languages and the value.
 */
public class BankXtTransferCurrencyBean {
    public String cnName;
    public String enName;
    public String desc;

    public String getCnName() {
        return cnName;
    }

    public String getEnName() {
        return enName;
    }

    public String getDesc() {
        return desc;
    }
}
