package com.elvetor.allchinabuy.http.bean.zy;

/**
 * A warehouse tip of the transport screens.
 */
public class ZyWarehouseTipBean {
}
