package com.elvetor.allchinabuy.http.bean.user;

import java.util.List;

/**
 * One page of bill entries. The sample is page 2 of size 20 out of 37, so this page holds 37 - 20
 * = 17 entries.
 */
public class BillRecordBean {

    /**
     * currPage : 2
     * pageSize : 20
     * totalCount : 37
     */

    public int currPage;
    public int pageSize;
    public int totalCount;
    /**
     * The list key is item, singular.
     */
    public List<ItemBean> item;

    public static class ItemBean {
        /**
         * company : 1
         * operator : 1
         * tradeNo : 100176192516840521
         * tradeType : 11 充值，消费目前统一走充值和提现的流水号
         * recordType : 1  1、后台增加余额 2、后台减少余额 3、拣货支付 4、采购支付 5、充值 6、会员合作商返佣 7、赠送积分
         * recordOrderType : 订单类型: 采购
         * currency : 日元
         * currencyCode : JPY
         * currencySymbol : ¥
         * currencyPay : 5700.0
         * currencyPayFee : null
         * currencyFee : 1590
         * wastage : 2.14
         * rateWastage : 0.0
         * totalPayMoney : 358.04
         * balancePayMoney : 358.04
         * needToPayMoney : 0.0
         * payTime : 1612931365000
         * businessType : SE_API
         * remark : 采购支付
         * invoice : null
         * slipStatusText : null
         * slipStatusRemark : null
         * thirdBusinessType : 0
         * payChannel : Yipay106
         * txNid : null
         * salt : null
         * orderOrItemStatus : null
         */

        public int company;
        public int operator;
        public String tradeNo;
        public int tradeType;
        public int userId;
        /**
         * recordType codes 1 to 7 are listed above.
         */
        public int recordType;
        public String recordOrderType;
        public String currency;
        public String currencyCode;
        public String currencySymbol;
        public double currencyPay;
        /**
         * currencyPayFee and orderOrItemStatus are typed Object, so check the runtime type before
         * casting. Both are null in the sample.
         */
        public Object currencyPayFee;
        /**
         * currencyFee and rate are ints, while the other money fields are doubles.
         */
        public int currencyFee;
        public int rate;
        public double wastage;
        public double rateWastage;
        /**
         * In the sample, totalPayMoney equals balancePayMoney plus needToPayMoney: 358.04 + 0.0 =
         * 358.04.
         */
        public double totalPayMoney;
        public double balancePayMoney;
        public double needToPayMoney;
        /**
         * payTime is in epoch milliseconds.
         */
        public long payTime;
        public String businessType;
        public String remark;
        public String invoice;

        public String slipStatusText;
        public String slipStatusRemark;
        public int thirdBusinessType;
        public String payChannel;
        public String txNid;
        public String salt;
        public Object orderOrItemStatus;
    }
}
