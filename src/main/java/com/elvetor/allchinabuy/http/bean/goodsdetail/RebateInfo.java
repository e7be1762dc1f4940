package com.elvetor.allchinabuy.http.bean.goodsdetail;

//返利信息
public class RebateInfo {
    /**
     * Unlike the other beans here, this class is not Serializable.
     */
    public double rebateMoney;//返利金额
    public double rebatePercent;//返利比例
    public int rebateStatus;//返利状态
}
