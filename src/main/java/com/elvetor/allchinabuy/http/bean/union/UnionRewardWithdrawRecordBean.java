/*
 * One page of withdrawal requests; each ListBean carries the amount, long apply and transfer
 * times, bank details, a description, a status text and the numeric transStatus code.
 */
package com.elvetor.allchinabuy.http.bean.union;

import java.util.List;

public class UnionRewardWithdrawRecordBean {


    /**
     * currPage : 1
     * pageSize : 10
     * totalCount : 6
     */

    public int currPage;
    public int pageSize;
    public int totalCount;
    public List<ListBean> list;

    public static class ListBean {
        /**
         * amount : 0.01
         * applyTime : 1652197333000
         * bankName : 招商银行
         * desc : 列车员审核通过
         * transTime : 0
         * statusName : 待提现
         * transStatus : 0
         */

        public double amount;
        public long applyTime;
        public String bankName;
        public String bankAccount;
        public String userName;
        public String desc;
        /**
         * Can be 0 while applyTime is set, so check for 0 before showing it as a time.
         */
        public long transTime;
        public String statusName;
        /**
         * 提现审核状态 0：待审核；1：审核通过；2：审核驳回
         */
        public int transStatus;
    }
}
