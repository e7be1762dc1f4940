package com.elvetor.allchinabuy.http.bean.pay;

/**
 * 发送验证码到邮箱
 **/
public class PaySendCodeToEmailBean {
    /**
     * long, unlike the two int counters below it.
     */
    public long limitExpireTime; //验证码超过限制的过期时间
    public int restTimeSecond; //距离验证码失效的时间差
    public int sendTimes; //已发送次数
}
