/*
 * Lets search screens read ids, shop, type codes and display texts the same way from any result
 * bean; all prices come as Strings.
 */
package com.elvetor.allchinabuy.http.beantransfer;

/**
 * One goods of a search result, whatever search produced it.
 */
public interface IDaigouSearch {
    String getGoodsId();

    String getTitle();

    String getSpuCode();

    String getShopName();

    String getShopId();

    int getType();

    String getItemType();

    int getDetailBusinessType();

    String getDaigouGoodsName();

    String getDaigouGoodsImgUrl();

    String getDaigouGoodsUrl();

    String getDaigouGoodsFrom();

    String getDaigouGoodsPrice();

    String getDaigouGoodsUnitPrice();

    String getDaigouGoodsPromotionPrice();

    String getDaigouGoodsOriginalPrice();

    /**
     * The only mutable state is this selection flag, which is changed through setIsCheck.
     */
    boolean getIsCheck();

    void setIsCheck(boolean isCheck);
}
