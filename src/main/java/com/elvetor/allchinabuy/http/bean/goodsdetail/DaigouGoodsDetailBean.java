/*
 * Implements IGoodsDetail by keeping the data in public fields and returning them from the
 * interface methods, so callers can read it through the interface or the fields alike. A few
 * methods derive values: warehouseInfo copies three warehouse fields into a new object, quantity
 * reads the stock count from repositoryInfo, and appGoodFormIcon reads the shop's provider type.
 * Several interface methods return fixed values here, such as businessType and productType
 * returning 1 and skus, creditCommitment and detail returning null, so code using IGoodsDetail has
 * to allow for those. The only setter methods are for domesticFreight and goodsDetailHtml.
 */
package com.elvetor.allchinabuy.http.bean.goodsdetail;

import com.elvetor.allchinabuy.http.bean.daigou.YearActivityInfo;
import com.elvetor.allchinabuy.util.NumberUtil;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization of this bean writes every non-transient field, so each object it holds, such
 * as ShopBean, PriceBean or RebateInfo, must also be Serializable for writing to succeed when that
 * field is non-null.
 */
public class DaigouGoodsDetailBean implements Serializable, IGoodsDetail{

    public String goodsId;//商品id
    public String goodsName;//商品名,标题
    public String goodsLink;//商品原链接
    public String picUrl;//商品主图
    public String goodsPrefix;//商品前缀  想买
    public String goodsSource;//商品来源
    public String goodsCat;//商品分类编码
    public String goodsCatName;//商品分类名称
    public String descUrl;//商品详情url
    public String h5DescUrl;//商品h5详情url
    public String rangePrice;//商品价格区间
    public String rangePriceCurrency;//商品币种区间
    public String proRangePrice;//商品价格区间
    public String proRangePriceCurrency;//商品币种区间
    public ArrayList<String> itemImgs;//详情大图
    public ArrayList<String> buyNoteList;//商品购买必读
    public ArrayList<String> sizeWordList;//尺码列表
    public ArrayList<SkuListBean> skuList;//商品sku列表
    public ArrayList<PropertyBean> productProps;//商品属性列表
    public ArrayList<RiskInfoBean> riskInfo;//风控信息
    public RebateInfo rebateInfo;
    public int warehouseId;//仓库ID
    public String warehouseName;//仓库名
    public String warehouseTips;//仓库提示语
    public String freightNote;
    public double currencyCodeExchangeRate;
    public String currencySymbol;
    public String promotionText;//标识
    public int sixYears;
    /**
     * Starts at 0 and is the only value the interface lets callers change, through
     * setDomesticFreight, while freight holds a separate PriceBean.
     */
    public double domesticFreight = 0;
    public ShopBean shop;//旗舰店
    public PriceBean freight; // 国内运费
    public PriceBean unitPrice; // 价格
    public PriceBean proPrice; // 价格(拼多多原价、秒杀等)
    public PriceBean secKillPrice; // 秒杀价格
    public RepositoryInfoBean repositoryInfo; // 库存信息
    public SaleInfoBean saleInfo;// 销售信息
    public int isWegobuy;// 是否消费者保障
    public int soldOutTag;// 销售状态
    public int beginCount;//起批量
    /**
     * id is a separate field from goodsId; neither is returned in place of the other, and id has
     * no interface method.
     */
    public String id;//唯一的id
    /**
     * This providerType is not what appGoodFormIcon returns; that method reads shop.providerType
     * instead.
     */
    public String providerType;
    public String apiUrl; // 网络接口
    public int sourceType;
    public String sourceIcon; // 商品来源图标
    public PriceBean fee;
    /**
     * Private, unlike the other fields, so it is set only through setGoodsDetailHtml and read
     * through goodsDetailHtml().
     */
    private String goodsDetailHtml; // 代购详情

    public  YearActivityInfo yearActivityInfo;
    @Override
    public WarehouseInfo warehouseInfo() {
        // Builds a fresh WarehouseInfo on each call from the three warehouse fields, so changing
        // the returned object leaves this bean as it was, and two calls never return the same
        // instance.
        WarehouseInfo warehouseInfo = new WarehouseInfo();
        warehouseInfo.warehouseId = warehouseId;
        warehouseInfo.warehouseName = warehouseName;
        warehouseInfo.warehouseTips = warehouseTips;
        return warehouseInfo;
    }

    @Override
    public int quantity() {
        // Returns 999 without parsing when repositoryInfo is null; otherwise
        // repositoryInfo.quantity is passed to NumberUtil.parseToInt with 999 as the second
        // argument.
        return repositoryInfo != null ? NumberUtil.parseToInt(repositoryInfo.quantity, 999) : 999;
    }

    @Override
    public String appGoodFormIcon() {
        // Returns the empty string rather than null when shop is null, so callers can use the
        // result without a null check.
        return shop != null ? shop.providerType : "";
    }

    @Override
    public String classifyCode() {
        return "";
    }

    @Override
    public int businessType() {
        // Fixed at 1 for every instance; no field feeds it.
        return 1;
    }

    @Override
    public int innerClassifyId() {
        return 0;
    }

    @Override
    public String spuCode() {
        return "";
    }

    @Override
    public ArrayList<SkusBean> skus() {
        // Returns null, not an empty list, so iterating the result from IGoodsDetail without a
        // check throws NullPointerException for this type.
        return null;
    }

    @Override
    public CreditCommitment creditCommitment() {
        // Always null here, as is detail(), so callers must check before reading fields of the
        // result.
        return null;
    }

    @Override
    public DetailBean detail() {
        return null;
    }

    @Override
    public int domesticShipFree() {
        // Returns 0 for every instance, whatever freight or domesticFreight hold.
        return 0;
    }

    @Override
    public int productType() {
        return 1;
    }

    public static class RepositoryInfoBean implements Serializable {
        /**
         * Stock count kept as a String, which is why quantity() goes through NumberUtil.parseToInt
         * instead of reading a number directly.
         */
        public String quantity;
    }

    @Override
    public String toString() {
        // Prints every field, including the private goodsDetailHtml; nested objects are printed
        // through their own toString, and null ones print as null.
        return "DaigouGoodsDetailBean{" +
                "goodsId='" + goodsId + '\'' +
                ", warehouseId=" + warehouseId +
                ", warehouseName='" + warehouseName + '\'' +
                ", warehouseTips='" + warehouseTips + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", goodsLink='" + goodsLink + '\'' +
                ", soldOutTag=" + soldOutTag +
                ", picUrl='" + picUrl + '\'' +
                ", goodsPrefix='" + goodsPrefix + '\'' +
                ", goodsSource='" + goodsSource + '\'' +
                ", goodsCat='" + goodsCat + '\'' +
                ", goodsCatName='" + goodsCatName + '\'' +
                ", descUrl='" + descUrl + '\'' +
                ", h5DescUrl='" + h5DescUrl + '\'' +
                ", rangePrice='" + rangePrice + '\'' +
                ", rangePriceCurrency='" + rangePriceCurrency + '\'' +
                ", proRangePrice='" + proRangePrice + '\'' +
                ", proRangePriceCurrency='" + proRangePriceCurrency + '\'' +
                ", itemImgs=" + itemImgs +
                ", freightNote='" + freightNote + '\'' +
                ", currencyCodeExchangeRate=" + currencyCodeExchangeRate +
                ", currencySymbol='" + currencySymbol + '\'' +
                ", beginCount=" + beginCount +
                ", sixYears=" + sixYears +
                ", promotionText='" + promotionText + '\'' +
                ", domesticFreight=" + domesticFreight +
                ", shop=" + shop +
                ", freight=" + freight +
                ", unitPrice=" + unitPrice +
                ", proPrice=" + proPrice +
                ", secKillPrice=" + secKillPrice +
                ", repositoryInfo=" + repositoryInfo +
                ", rebateInfo=" + rebateInfo +
                ", skuList=" + skuList +
                ", productProps=" + productProps +
                ", saleInfo=" + saleInfo +
                ", riskInfo=" + riskInfo +
                ", buyNoteList=" + buyNoteList +
                ", sizeWordList=" + sizeWordList +
                ", isWegobuy=" + isWegobuy +
                ", id='" + id + '\'' +
                ", providerType='" + providerType + '\'' +
                ", apiUrl='" + apiUrl + '\'' +
                ", sourceType=" + sourceType +
                ", sourceIcon='" + sourceIcon + '\'' +
                ", fee=" + fee +
                ", yearActivityInfo=" + yearActivityInfo +
                ", goodsDetailHtml='" + goodsDetailHtml + '\'' +
                '}';
    }

    @Override
    public String goodsId() {
        return goodsId;
    }

    @Override
    public String goodsName() {
        return goodsName;
    }

    @Override
    public String goodsLink() {
        return goodsLink;
    }

    @Override
    public String picUrl() {
        return picUrl;
    }

    @Override
    public String goodsPrefix() {
        return goodsPrefix;
    }

    @Override
    public String goodsSource() {
        return goodsSource;
    }

    @Override
    public String goodsCat() {
        return goodsCat;
    }

    @Override
    public String goodsCatName() {
        return goodsCatName;
    }

    @Override
    public String goodsDetailHtml() {
        return goodsDetailHtml;
    }

    @Override
    public String descUrl() {
        return descUrl;
    }

    @Override
    public String h5DescUrl() {
        return h5DescUrl;
    }

    @Override
    public String rangePrice() {
        return rangePrice;
    }

    @Override
    public String rangePriceCurrency() {
        return rangePriceCurrency;
    }

    @Override
    public String proRangePrice() {
        return proRangePrice;
    }

    @Override
    public String proRangePriceCurrency() {
        return proRangePriceCurrency;
    }

    @Override
    public ArrayList<String> itemImgs() {
        return itemImgs;
    }

    @Override
    public ArrayList<String> buyNoteList() {
        return buyNoteList;
    }

    @Override
    public ArrayList<String> sizeWordList() {
        return sizeWordList;
    }

    @Override
    public ArrayList<SkuListBean> skuList() {
        return skuList;
    }

    @Override
    public ArrayList<PropertyBean> productProps() {
        return productProps;
    }

    @Override
    public ArrayList<RiskInfoBean> riskInfo() {
        return riskInfo;
    }

    @Override
    public String promotionText() {
        return promotionText;
    }

    @Override
    public double domesticFreight() {
        return domesticFreight;
    }

    @Override
    public ShopBean shop() {
        return shop;
    }

    @Override
    public PriceBean freight() {
        return freight;
    }

    @Override
    public PriceBean unitPrice() {
        return unitPrice;
    }

    @Override
    public PriceBean proPrice() {
        return proPrice;
    }

    @Override
    public PriceBean secKillPrice() {
        return secKillPrice;
    }

    @Override
    public SaleInfoBean saleInfo() {
        return saleInfo;
    }

    @Override
    public int isWegobuy() {
        return isWegobuy;
    }

    @Override
    public int soldOutTag() {
        return soldOutTag;
    }

    @Override
    public int beginCount() {
        return beginCount;
    }

    @Override
    public String sourceIcon() {
        return sourceIcon;
    }

    @Override
    public PriceBean fee() {
        return fee;
    }


    @Override
    public YearActivityInfo getYearActivityInfo() {
        // Returns the public field directly, so it is null unless that field was assigned.
        return yearActivityInfo;
    }

    @Override
    public void setDomesticFreight(double domesticFreight) {
        // Replaces the value read by domesticFreight(); freight is left unchanged.
        this.domesticFreight = domesticFreight;
    }

    @Override
    public String freightNote() {
        return freightNote;
    }

    @Override
    public double currencyCodeExchangeRate() {
        // Returned as stored; no price field is converted with it inside this class.
        return currencyCodeExchangeRate;
    }

    @Override
    public String currencySymbol() {
        return currencySymbol;
    }

    @Override
    public int sixYears() {
        return sixYears;
    }

    @Override
    public int sourceType() {
        return sourceType;
    }

    public void setGoodsDetailHtml(String goodsDetailHtml) {
        this.goodsDetailHtml = goodsDetailHtml;
    }
}
