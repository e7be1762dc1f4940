/*
 * Tracking event with capitalized public fields. Its getters map Context, Ftime and Time onto the
 * shared IExpressItem accessors, so callers need not deal with the difference in casing.
 */
package com.elvetor.allchinabuy.http.bean.express;

public class SuperbuyExpressItem extends IExpressItem {

    public String Context;//快递事件描述
    public String Ftime;
    public String Time;

    @Override
    public String getContext() {
        return Context;
    }

    @Override
    public String getFtime() {
        return Ftime;
    }

    @Override
    public String getTime() {
        return Time;
    }
}
