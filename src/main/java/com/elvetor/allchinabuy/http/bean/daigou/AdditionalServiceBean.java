package com.elvetor.allchinabuy.http.bean.daigou;

import java.io.Serializable;

/**
 * Prices come in two forms: price, and foreignPrice with currencyRate and symbol. Nothing here
 * recomputes foreignPrice, so they can disagree.
 */
public class AdditionalServiceBean implements Serializable {

    public long id;
    public String serviceNo;// 服务编号
    public int category;// 分类：1=国内，2=国际
    public String cnName; // 中文名
    public String enName; // 英文名
    public double price; // 服务价格
    public String serverDesc; // 服务说明
    public int operatorId; // 操作人ID
    public String operatorName; // 操作人姓名
    public int state; // 1=启用，2=禁用
    public long createTime;
    public long updateTime;
    public double currencyRate;// 汇率
    public double foreignPrice;// 外币金额
    public String symbol; // 外币货币符号
    public int limitNumber; // 限购数，为0时不限购
}
