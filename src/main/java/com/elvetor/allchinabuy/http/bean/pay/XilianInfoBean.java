/*
 * Holds currency, region and name options, each a nested class with the same val, zh and en
 * strings, plus a list of currency entries.
 */
package com.elvetor.allchinabuy.http.bean.pay;

import java.io.Serializable;
import java.util.ArrayList;

public class XilianInfoBean{
    public CurrencyBean currency;
    public ArrayList<CurrencyBean> currencyList;
    public RegionBean region;
    public LastNameBean lastName;
    public FirstNameBean firstName;

    /**
     * Only CurrencyBean implements Serializable; the outer class and the other nested classes do
     * not.
     */
    public static class CurrencyBean implements Serializable{
        public String val;
        public String zh;
        public String en;
    }

    public static class RegionBean{
        public String val;
        public String zh;
        public String en;
    }

    public static class LastNameBean{
        public String val;
        public String zh;
        public String en;
    }

    public static class FirstNameBean{
        public String val;
        public String zh;
        public String en;
    }
}
