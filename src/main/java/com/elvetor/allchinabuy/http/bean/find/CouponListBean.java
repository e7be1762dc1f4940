/*
 * Public-field holder for a list of ListBean coupon entries; amounts and dates stay strings, so
 * callers parse them before comparing.
 */
package com.elvetor.allchinabuy.http.bean.find;

import java.util.List;

public class CouponListBean {
    public List<ListBean> list;

    public static class ListBean {
        public int id;
        public int couponId;
        public String couponLimitMoney;
        public String couponMoney;
        public String couponLimitStartDate;
        public String couponLimitEndDate;
        public int status;
        public String desc;
    }
}
