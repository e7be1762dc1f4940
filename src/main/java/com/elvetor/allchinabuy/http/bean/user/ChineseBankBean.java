package com.elvetor.allchinabuy.http.bean.user;

/**
 * The samples for accountName and account read as input hints.
 */
public class ChineseBankBean {

    /**
     * bankName : 浦发上海银行
     * accountName : 请与本人真实姓名一致
     * account : 请输入6227开头的卡号
     * countryCode : 86
     */

    public String bankName;
    public String accountName;
    public String account;
    public String countryCode;
}
