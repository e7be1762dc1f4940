package com.elvetor.allchinabuy.http.bean.zy;

/**
 * The answer to a created transport order.
 */
public class CreateZyOrderResBean {
}
