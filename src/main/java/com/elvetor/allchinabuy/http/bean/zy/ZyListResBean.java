package com.elvetor.allchinabuy.http.bean.zy;

/**
 * The answer to a changed transport list.
 */
public class ZyListResBean {
}
