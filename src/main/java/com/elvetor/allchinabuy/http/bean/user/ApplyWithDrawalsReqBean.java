/*
 * Withdrawal request body whose toString returns the JSON that fastjson produces from its public
 * fields.
 */
package com.elvetor.allchinabuy.http.bean.user;

import com.alibaba.fastjson.JSON;

public class ApplyWithDrawalsReqBean {
    public String serialNo; // 交易流水号
    public String money; //提现金额
    public String remark; //备注信息
    public String account; //银行卡号/邮箱/ 财付通帐号
    public String accountName;// 户名
    public String emailCode; // 提现邮箱验证码

    public ApplyWithDrawalsReqBean(String serialNo,String money, String remark, String account, String accountName, String emailCode) {
        this.serialNo = serialNo;
        this.money = money;
        this.remark = remark;
        this.account = account;
        this.accountName = accountName;
        this.emailCode = emailCode;
    }

    /**
     * Sets only serialNo and leaves the other fields null; fastjson omits null fields by default,
     * so toString then yields just {"serialNo":...}.
     */
    public ApplyWithDrawalsReqBean(String serialNo) {
        this.serialNo = serialNo;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
