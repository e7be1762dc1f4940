/*
 * One page of goods commission rows, with totalPage added to the paging fields. Each OrderListBean
 * implements IData, mapping buyerName, realPrice, itemTime and orderStatusName onto getName,
 * getRealMoney, getTime and getStatusName, and returning the field of the same name for the other
 * getters.
 */
package com.elvetor.allchinabuy.http.bean.union;

import java.util.List;

public class UnionGoodsRewardDetailBean {

    /**
     * currPage : 1
     * totalPage : 1
     * pageSize : 10
     * totalCount : 2
     */

    public int currPage;
    public int totalPage;
    public int pageSize;
    public int totalCount;
    public List<OrderListBean> orderList;

    /**
     * A separate type from the freight bean's nested OrderListBean despite the shared simple name,
     * so code using both must qualify it with the outer class.
     */
    public static class OrderListBean implements IData {
        /**
         * itemId : 126
         * itemType : 2
         * itemTime : 1652627242000
         * itemBarcode : BF22397908
         * realPrice : 148.979998
         * orderStatusName : 待付款
         * preCommission : 2.98
         * realCommissionRatio : 20%
         * settleCommission : 0.3
         * isGrant : 0
         * grantStatusName : 待结算
         * commissionRatio : 20%
         */

        public int itemId;
        public int itemType;// 1、采购商品 2、集运包裹 3、转运拣货包裹
        public long itemTime;
        /**
         * remark, itemBarcode and itemType cannot be reached through IData; read them from this
         * class directly.
         */
        public String remark;
        public String itemBarcode;
        public String buyerName;
        public double realPrice;
        public String orderStatusName;
        public double preCommission;
        public String realCommissionRatio;
        public double settleCommission;
        public int isGrant;
        public String grantStatusName;
        public String commissionRatio;

        @Override
        public String getGoodsName() {
            // Returns the goodsName field declared at the end of the class; Java lets methods use
            // fields that are declared later.
            return goodsName;
        }

        @Override
        public String getRealCommissionRatio() {
            return realCommissionRatio;
        }

        @Override
        public String getName() {
            return buyerName;
        }

        @Override
        public double getRealMoney() {
            return realPrice;
        }

        @Override
        public long getTime() {
            return itemTime;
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

        public String goodsName;
    }
}
