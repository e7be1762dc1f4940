/*
 * Wraps the coupon list under the key list, as the server sends it.
 */
package com.elvetor.allchinabuy.http.bean.user.points;

import java.util.List;

public class PointCouponList {
    public List<PointCoupon> list;
}
