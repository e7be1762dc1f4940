/*
 * Reads the chosen currency code and symbol from CurrencyPrefer on each call, bundled into a new
 * CurrencyBean or as the symbol alone; nothing is cached here.
 */
package com.elvetor.allchinabuy.utils;

import android.content.Context;

import com.elvetor.allchinabuy.http.bean.setting.CurrencyBean;
import com.elvetor.allchinabuy.storage.prefer.CurrencyPrefer;

/**
 * The currency the user shows prices in, as stored in CurrencyPrefer.
 */
public class CurrencyUtils {

    public static CurrencyBean getCurrentCurrency(Context context) {
        // A new bean on each call, so callers may change it without touching the stored choice.
        CurrencyBean bean = new CurrencyBean();
        bean.code = CurrencyPrefer.getCode();
        bean.symbol = CurrencyPrefer.getSymbol();
        return bean;
    }

    /**
     * E.g. "CN ￥".
     */
    public static String getCurrentSymbol() {
        return CurrencyPrefer.getSymbol();
    }
}
