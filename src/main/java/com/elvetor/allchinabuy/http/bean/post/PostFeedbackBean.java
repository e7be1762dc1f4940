/*
 * Holds one String per option for several option groups: time buckets from in3d to over30d,
 * notice, tax yes/no and delivery type. Each group is a nested class, and all fields are public
 * with no logic.
 */
package com.elvetor.allchinabuy.http.bean.post;

public class PostFeedbackBean {
    public String name;
    public TimeBean time;
    public NoticeBean notice;
    public TaxBean tax;
    public TypeBean type;

    public static class TaxBean {
        public String yes;
        public String no;
    }

    public static class NoticeBean {
        public String none;
        public String phone;
        public String scrip;

    }

    public static class TypeBean {
        public String homeDelivery;
        public String pickUp;

    }

    public static class TimeBean {
        public String in3d;
        public String in7d;
        public String in15d;
        public String in30d;
        public String over30d;
    }
}
