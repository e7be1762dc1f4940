/*
 * One PayPal finance record: item number, fee code, review-state code with its name, and a record
 * time.
 */
package com.elvetor.allchinabuy.http.bean.order.paypal;

public class PaypalFinanceInfoResBean {
    public String itemNumber;
    public String recordCode;   //费用code
    public int recordType;      //审核状态：1待审核，2审核不通过，3审核通过
    public String recordTypeName;
    public long recordTime;

}
