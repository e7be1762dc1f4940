/*
 * One page of goods offered for distribution, plus an invitationCode; the paging ints give the
 * page number, the page size and the overall count, and goodsList holds one GoodsListBean per
 * item.
 */
package com.elvetor.allchinabuy.http.bean.union;

import java.util.List;

public class UnionDistrubuteGoodsListResBean {
    /**
     * currPage : 1
     * pageSize : 3
     * totalCount : 2
     */
    public String invitationCode;
    public int currPage;
    public int pageSize;
    public int totalCount;
    public List<GoodsListBean> goodsList;

    public static class GoodsListBean {
        /**
         * currencySymbol : ￥
         * marketPrice : 66.0
         * zhProductName : 910326 时尚大码女轻薄面包服羽绒棉袄中长款过膝加厚保暖外套冬季
         * enProductName : 910326 时尚大码女轻薄面包服羽绒棉袄中长款过膝加厚保暖外套冬季
         * distributionBonus : 327.77
         * detailBusinessType : 2  跳转商品详情页时需要,值与公用分享商品页传值一致
         * spuCode : 31356000-89140832
         * sellPrice : 435.0
         */
        public String currencySymbol;
        public double marketPrice;
        public String zhProductName;
        public String enProductName;
        /**
         * Kept as a String while the prices are doubles, so any sum that uses it needs parsing
         * first.
         */
        public String distributionBonus;
        public String productMainPicture;
        public int detailBusinessType;
        public String spuCode;
        public double sellPrice;
    }
}
