/*
 * Singleton store over the preferences file app_currency that keeps the chosen currency code and
 * display symbol as two string entries. Static getters fall back to the defaults in Value when
 * nothing has been stored.
 */
package com.elvetor.allchinabuy.storage.prefer;

import com.elvetor.allchinabuy.storage.AbstractSharedPrefer;

public class CurrencyPrefer extends AbstractSharedPrefer {

    private static class Singleton {
        public static final CurrencyPrefer INSTANCE = new CurrencyPrefer();
    }

    public static CurrencyPrefer getInstance() {
        return Singleton.INSTANCE;
    }

    public static void setCode(String value){
        getInstance().setString(Key.CODE, value);
    }
    public static void setSymbol(String value){
        getInstance().setString(Key.SYMBOL, value);
    }

    public static String getCode(){
        // Returns CNY until setCode stores another value.
        return getInstance().getString(Key.CODE, Value.DEFAULT_CODE);
    }
    public static String getSymbol(){
        // Code and symbol are saved separately, so after one setter call alone they can disagree.
        return getInstance().getString(Key.SYMBOL, Value.DEFAULT_SYMBOL);
    }

    private CurrencyPrefer() {
    }

    @Override
    public String getPreferName() {
        return "app_currency";
    }

    /**
     * Key and Value are inner classes holding only compile-time constants.
     */
    public class Key {
        public static final String CODE = "code";
        public static final String SYMBOL = "symbol";
    }

    public class Value {
        public static final String DEFAULT_CODE = "CNY";
        public static final String DEFAULT_SYMBOL = "CN ￥";
    }
}
