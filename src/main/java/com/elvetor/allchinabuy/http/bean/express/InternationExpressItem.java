/*
 * Holds one international tracking event's time, text and English text; unlike the other event
 * types, it does not extend IExpressItem.
 */
package com.elvetor.allchinabuy.http.bean.express;

/**
 * 国际物流
 */

public class InternationExpressItem {

    public String time;
    public String context;
    public String enContext;
}
