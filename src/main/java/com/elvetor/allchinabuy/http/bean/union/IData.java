package com.elvetor.allchinabuy.http.bean.union;

/**
 * Shared read view over reward order rows, implemented by the freight and goods reward rows. A
 * getter may return null where a row has no such field; the freight row always returns null for
 * the goods name.
 */
public interface IData {
    /** 商品名 */
    String getGoodsName();

    /** 实际返佣比例 */
    String getRealCommissionRatio();

    /** 用户名 */
    String getName();

    /** 金额 */
    double getRealMoney();

    /** 时间 */
    long getTime();

    /** 返佣比例 */
    String getCommissionRatio();

    /** 预计返佣 */
    double getPreCommission();

    /** 结算返佣 */
    double getSettleCommission();

    /** 发放状态 */
    int getIsGrant();

    /** 状态文字 */
    String getGrantStatusName();

    /** 状态文字 */
    String getStatusName();
}
