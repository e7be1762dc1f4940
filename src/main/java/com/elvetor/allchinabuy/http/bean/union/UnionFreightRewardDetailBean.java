/*
 * One page of freight commission rows. Each OrderListBean implements IData by mapping its own
 * fields onto the shared getters, so code written against IData can list freight rows and goods
 * rows alike.
 */
package com.elvetor.allchinabuy.http.bean.union;

import java.util.List;

public class UnionFreightRewardDetailBean {

    /**
     * currPage : 1
     * pageSize : 10
     * totalCount : 1
     */

    public int currPage;
    public int pageSize;
    public int totalCount;
    public List<OrderListBean> orderList;

    /**
     * IData mapping: getName reads userName, getRealMoney reads realFreight, getTime reads
     * createTime and getStatusName reads orderStatusName; the other getters, except getGoodsName,
     * return the field of the same name.
     */
    public static class OrderListBean implements IData {
        /**
         * orderNo : 66450186737781
         * createTime : 1652630006000
         * endTime : 0
         * realFreight : 13.74
         * orderStatusName : 待付款
         * preCommission : 0.14
         * realCommissionRatio : 10%
         * settleCommission : 0.01
         * isGrant : 0  -1：不可结算；0:待结算；1：已入账
         * grantStatusName : 不可结算
         * commissionRatio : 10%
         */

        public String orderNo;
        public long createTime;
        public long endTime;
        public String userName;
        public double realFreight;
        public String orderStatusName;
        public double preCommission;
        public String realCommissionRatio;
        public double settleCommission;
        public int isGrant;
        public String grantStatusName;
        public String commissionRatio;

        @Override
        public String getGoodsName() {
            // Freight rows have no goods name field, so this always returns null, and callers
            // reading it through IData must allow for null.
            return null;
        }

        @Override
        public String getRealCommissionRatio() {
            return realCommissionRatio;
        }

        @Override
        public String getName() {
            return userName;
        }

        @Override
        public double getRealMoney() {
            return realFreight;
        }

        @Override
        public long getTime() {
            // createTime, not endTime, is the time exposed; endTime cannot be reached through
            // IData.
            return createTime;
        }

        @Override
        public String getCommissionRatio() {
            return commissionRatio;
        }

        @Override
        public String getStatusName() {
            return orderStatusName;
        }

        @Override
        public double getPreCommission() {
            return preCommission;
        }

        @Override
        public double getSettleCommission() {
            return settleCommission;
        }

        @Override
        public int getIsGrant() {
            return isGrant;
        }

        @Override
        public String getGrantStatusName() {
            return grantStatusName;
        }
    }
}
