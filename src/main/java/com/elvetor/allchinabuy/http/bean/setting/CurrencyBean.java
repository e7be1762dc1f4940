package com.elvetor.allchinabuy.http.bean.setting;

public class CurrencyBean {
    public String code;
    public String symbol;
    /**
     * An int rather than a boolean flag, with no range enforced.
     */
    public int selected;
}
