/*
 * Abstract read view shared by tracking-event types whose fields are named differently.
 */
package com.elvetor.allchinabuy.http.bean.express;

public abstract  class IExpressItem {
    public abstract String getFtime();
    public abstract String getTime();
    public abstract String getContext();
}
