/*
 * Declares an empty class with no fields, accessors or behavior of its own.
 */
package com.elvetor.allchinabuy.http.bean.find;

public class PullCouponBean {
}
