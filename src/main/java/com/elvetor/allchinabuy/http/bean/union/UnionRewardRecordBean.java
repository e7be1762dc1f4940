/*
 * One page of reward ledger entries; each ListBean holds a long time, the amount distributed, a
 * balanceAmount, a remark and an int type code.
 */
package com.elvetor.allchinabuy.http.bean.union;

import java.util.List;

public class UnionRewardRecordBean {
    /**
     * currPage : 1
     * pageSize : 10
     * totalCount : 2
     */

    public int currPage;
    public int pageSize;
    public int totalCount;
    public List<ListBean> list;

    public static class ListBean {
        /**
         * distributionTime : 1652176504000
         * distributionAmount : 0.01
         * balanceAmount : 0.01
         * type : 1
         */

        public long distributionTime;
        public double distributionAmount;
        public double balanceAmount;
        public String remark;
        public int type;
    }
}
