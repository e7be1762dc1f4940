/*
 * Collects card holder, card and order fields as public strings; toString renders the whole object
 * as a JSON string through fastjson.
 */
package com.elvetor.allchinabuy.http.bean.pay;

import com.alibaba.fastjson.JSON;

public class IpayLinksReqBean {

    public String securityCode;//安全密码
    public String cardHolderFirstName;//持卡人名（以首字母大写的格式输入）
    public String cardHolderLastName;//持卡人姓（以首字母大写的格式输入）
    public String addressId;//布款代收地址 id
    public String tradeNo;//交易订单号
    public String cardExpirationMonth;//信用卡有效期（月)
    public String cardExpirationYear;//信用卡有效期（年）
    public String cardHolderNumber;//持卡人卡号（推荐用英文逗号分隔 ，每4位一分组的格式输入）


    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
