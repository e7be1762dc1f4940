/*
 * The coupon's id and name plus its point price, bound from JSON.
 */
package com.elvetor.allchinabuy.http.bean.user.points;

/**
 * A coupon bought with points.
 */
public class PointCoupon {
    public int id;
    public String name;
    /**
     * Points needed to exchange it.
     */
    public int point;
}
