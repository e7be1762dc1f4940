/*
 * One page of promotion reward rows, with the same paging fields as the goods reward bean. Its
 * OrderListBean does not implement IData, so these rows cannot be passed where an IData is
 * expected.
 */
package com.elvetor.allchinabuy.http.bean.union;

import java.util.List;

public class UnionPromotionRewardDetailBean {

    /**
     * currPage : 1
     * totalPage : 1
     * pageSize : 10
     * totalCount : 1
     */

    public int currPage;
    public int totalPage;
    public int pageSize;
    public int totalCount;
    public List<OrderListBean> orderList;

    public static class OrderListBean {
        /**
         * createTime : 1651125602000
         * endTime : 0
         * orderNo : 102254311523841744
         * realCommission : 0
         * preCommission : 0
         * orderStatusName : 待付款
         * subPromoterDetailId : 14
         * type : 1
         * isGrant : -1
         * grantStatusName : 不可结算
         */

        public long createTime;
        public int endTime;
        public int dsUserId;
        public String dsUserName;
        public String orderNo;
        /**
         * Commission amounts here are int, unlike the double commissions in the freight and goods
         * rows.
         */
        public int realCommission;
        public int preCommission;
        public String orderStatusName;
        public int subPromoterDetailId;
        public int type;
        public int isGrant;
        public String grantStatusName;
    }
}
