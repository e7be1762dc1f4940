package com.elvetor.allchinabuy.http.bean.goodsdetail;

import com.elvetor.allchinabuy.http.bean.daigou.YearActivityInfo;

import java.util.ArrayList;

/**
 * Shared view of a goods detail. Implementations may return null for list and bean results, or
 * fixed placeholder values, so check each result before use.
 */
public interface IGoodsDetail {
    String goodsId();//商品id

    String goodsName();//商品名,标题

    String goodsLink();//商品原链接

    String picUrl();//商品主图

    String goodsPrefix();//商品前缀  想买

    String goodsSource();//商品来源

    String goodsCat();//商品分类编码

    String goodsCatName();//商品分类名称

    String goodsDetailHtml(); // 代购详情

    String descUrl();//商品详情url

    String h5DescUrl();//商品h5详情url

    String rangePrice();//商品价格区间

    String rangePriceCurrency();//商品币种区间

    String proRangePrice();//商品价格区间

    String proRangePriceCurrency();//商品币种区间

    ArrayList<String> itemImgs();//详情大图

    ArrayList<String> buyNoteList();//商品购买必读

    ArrayList<String> sizeWordList();//尺码列表

    ArrayList<SkuListBean> skuList();//商品sku列表

    ArrayList<PropertyBean> productProps();//商品属性列表

    ArrayList<RiskInfoBean> riskInfo();//风控信息

    String promotionText();//标识

    double domesticFreight();

    ShopBean shop();//旗舰店

    PriceBean freight(); // 国内运费

    PriceBean unitPrice(); // 价格

    PriceBean proPrice(); // 拼多多原价

    PriceBean secKillPrice(); // 秒杀价格

    SaleInfoBean saleInfo();// 销售信息

    int isWegobuy();// 是否消费者保障

    int soldOutTag();// 销售状态

    int beginCount();//起批量

    String appGoodFormIcon();// 商品列表页角标

    String classifyCode();// 分类

    int domesticShipFree();// 是否可免国内运费

    int businessType();// 业务类型

    ArrayList<SkusBean> skus();

    int productType();// 实际商品类型

    CreditCommitment creditCommitment();// 详情页信誉列表

    int innerClassifyId();// 分类id

    DetailBean detail(); // 详情页详情

    String spuCode();// spuCode

    PriceBean fee();

    String sourceIcon(); // 商品来源图标

    /**
     * May return a new object on each call rather than shared state.
     */
    WarehouseInfo warehouseInfo();

    /**
     * Stock count as an int, parsed from stored data by the implementation.
     */
    int quantity();// 库存数量

    double currencyCodeExchangeRate();

    String currencySymbol();

    int sourceType();

    int sixYears();

    YearActivityInfo getYearActivityInfo();

    String freightNote();

    /**
     * The only mutator on this interface. It changes the value that domesticFreight() returns.
     */
    void setDomesticFreight(double domesticFreight);
}
