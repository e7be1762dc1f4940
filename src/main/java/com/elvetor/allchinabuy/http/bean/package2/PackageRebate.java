/*
 * Holds one page of package rebate records together with paging counters (current page, page size
 * and total rows), a rebate status and the amount rebated so far. Each DataListBean describes one
 * purchased item's rebate. Several of its fields are typed Object, so they hold whatever value is
 * assigned and callers must check the runtime type before using them. Every field is public, and
 * there is no logic.
 */
package com.elvetor.allchinabuy.http.bean.package2;

import java.util.List;

//包裹返利数据
public class PackageRebate {
    /**
     * Paging values are plain ints that default to 0; nothing here checks that currPage times
     * pageSize stays within totalRow.
     */
    public int currPage;
    public List<DataListBean> dataList;
    public int packageRebateStatus;
    public int pageSize;
    public double successRebateMoney;
    public int totalRow;

    public static class DataListBean {
        /**
         * Object-typed fields such as this one hold any value; reading them as text means calling
         * toString or checking with instanceof first.
         */
        public Object commissionAmt;
        public Object commissionPercent;
        public int count;
        /**
         * Times here are ints, unlike the long times used in the other package beans.
         */
        public int createTime;
        public String currency;
        public int deliveredTime;
        public double estimateRebateAmt;
        /**
         * An int, so a fractional exchange rate cannot be held.
         */
        public int exchangeRate;
        public String goodsCode;
        public String goodsName;
        public String goodsPic;
        public String itemBarcode;
        public String itemRemark;
        public int itemStatus;
        public Object itemStatusCnName;
        public int language;
        public int operatorId;
        public Object operatorName;
        public int orderCreateTime;
        public int orderItemId;
        public String orderNo;
        public int orderPayTime;
        public int orderTime;
        public String packageNo;
        public Object platformName;
        public Object purchaseReduce;
        public int realCount;
        public double realRebateAmt;
        public double realTotalPrice;
        public int rebateId;
        public int rebatePayTime;
        public int rebatePercent;
        public int rebateStatus;
        public int rebateType;
        public int receivedTime;
        public Object reduceReason;
        public Object shopId;
        public Object shopName;
        public Object tbOrderNo;
        public int unitPrice;
        public int userId;
        public String userName;
    }
}
