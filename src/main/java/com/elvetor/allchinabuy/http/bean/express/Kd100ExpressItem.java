/*
 * Tracking event whose lowercase public fields are returned unchanged by the IExpressItem getters,
 * so callers can treat it like any other event.
 */
package com.elvetor.allchinabuy.http.bean.express;

public class Kd100ExpressItem extends IExpressItem {

    public String ftime;
    public String time;//包括年月日时分秒毫秒的时间
    public String context;//快递描述

    @Override
    public String getContext() {
        return context;
    }

    @Override
    public String getFtime() {
        return ftime;
    }

    @Override
    public String getTime() {
        return time;
    }
}
