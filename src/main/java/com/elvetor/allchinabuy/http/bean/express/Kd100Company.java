/*
 * Wraps a single company code string, which is null until assigned.
 */
package com.elvetor.allchinabuy.http.bean.express;

public class Kd100Company {

    public String comCode;
}
