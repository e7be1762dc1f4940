package com.elvetor.allchinabuy.http.bean.zy;

/**
 * The warehouse change notice of the transport service.
 */
public class ChangeWarehouseBean {
}
