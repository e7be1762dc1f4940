/*
 * Carries the goods-detail data of one product kind and exposes it through IGoodsDetail, so code
 * such as PropertySelectManager can treat it like other goods sources. Most accessors return the
 * field of the same name. Some read a field under another name: picUrl gives productMainPicture,
 * itemImgs gives spuImgs, goodsSource gives appGoodFormTitle and soldOutTag gives upAndDown. The
 * rest return fixed null, 0, -1, 1 or empty values. The one state change is setDomesticFreight,
 * which overwrites the value domesticFreight returns.
 */
package com.elvetor.allchinabuy.http.bean.goodsdetail;

import com.elvetor.allchinabuy.http.bean.daigou.YearActivityInfo;
import com.elvetor.allchinabuy.util.ArrayUtil;

import java.io.Serializable;
import java.util.ArrayList;

public class SuperbuySelectGoodsDetailBean implements Serializable, IGoodsDetail {

    public String classifyCode;
    public CreditCommitment creditCommitment;
    public double currencyCodeExchangeRate;
    public DetailBean detail;
    public String productMainPicture;
    public int productType;
    public String productName;
    public ArrayList<SkuListBean> skuList;
    public ArrayList<PropertyBean> productProps;
    public ArrayList<SkusBean> skus;
    public int businessType;
    public ArrayList<String> spuImgs;
    public int innerClassifyId;
    public String promotionText;
    public double domesticFreight;
    public int domesticShipFree;
    public String freightNote;
    public WarehouseInfo warehouseInfo;
    public SaleInfoBean saleInfo;
    public int sixYears;
    public int upAndDown;//产品售卖状态 2：下架
    private String goodsDetailHtml;

    public String appGoodFormIcon;
    public String appGoodFormTitle;
    public String productClassifyStr;
    public String shopName;
    public String shopId;
    public String spuCode;

    @Override
    public String currencySymbol() {
        // The currency symbol comes from the first skus entry; null when skus holds no data.
        if (ArrayUtil.hasData(skus)) {
            return skus.get(0).currencySymbol;
        }
        return null;
    }

    @Override
    public double currencyCodeExchangeRate() {
        return currencyCodeExchangeRate;
    }

    @Override
    public DetailBean detail() {
        return detail;
    }

    @Override
    public PriceBean freight() {
        return null;
    }

    @Override
    public String classifyCode() {
        return classifyCode;
    }

    @Override
    public CreditCommitment creditCommitment() {
        return creditCommitment;
    }

    @Override
    public ShopBean shop() {
        // Builds a new ShopBean on every call with a fixed providerType plus the shop id and name;
        // its other fields stay unset.
        ShopBean shop = new ShopBean();
        shop.providerType = "Superbuy-Selected";
        shop.shopId = shopId;
        shop.shopName = shopName;
        return shop;
    }

    @Override
    public String appGoodFormIcon() {
        return appGoodFormIcon;
    }

    @Override
    public String goodsCat() {
        return null;
    }

    /**
     * The category name comes from productClassifyStr, while goodsCat stays null.
     */
    @Override
    public String goodsCatName() {
        return productClassifyStr;
    }

    @Override
    public ArrayList<RiskInfoBean> riskInfo() {
        return null;
    }

    @Override
    public void setDomesticFreight(double domesticFreight) {
        this.domesticFreight = domesticFreight;
    }

    @Override
    public double domesticFreight() {
        return domesticFreight;
    }

    @Override
    public String goodsId() {
        return null;
    }

    @Override
    public int domesticShipFree() {
        return domesticShipFree;
    }

    @Override
    public int isWegobuy() {
        return 0;
    }

    @Override
    public int innerClassifyId() {
        return innerClassifyId;
    }

    @Override
    public String promotionText() {
        return promotionText;
    }

    @Override
    public String h5DescUrl() {
        return null;
    }

    @Override
    public String proRangePrice() {
        return null;
    }

    @Override
    public String proRangePriceCurrency() {
        return null;
    }

    @Override
    public String rangePrice() {
        return null;
    }

    @Override
    public String rangePriceCurrency() {
        return null;
    }

    @Override
    public String descUrl() {
        return null;
    }

    @Override
    public String sourceIcon() {
        return null;
    }

    @Override
    public PriceBean secKillPrice() {
        return null;
    }

    @Override
    public ArrayList<String> buyNoteList() {
        return null;
    }

    @Override
    public PriceBean unitPrice() {
        return null;
    }

    @Override
    public String freightNote() {
        return freightNote;
    }

    @Override
    public String goodsPrefix() {
        return null;
    }

    @Override
    public WarehouseInfo warehouseInfo() {
        return warehouseInfo;
    }

    @Override
    public String goodsSource() {
        return appGoodFormTitle;
    }

    @Override
    public String spuCode() {
        return spuCode;
    }

    @Override
    public int productType() {
        return productType;
    }

    @Override
    public int quantity() {
        // Always -1; PropertySelectManager.hasStock reads this value only for the daigou business
        // type, where it means no stock, and otherwise checks SKU quantities.
        return -1;
    } //单品没有库存数量

    @Override
    public ArrayList<SkusBean> skus() {
        return skus;
    }

    @Override
    public ArrayList<SkuListBean> skuList() {
        return skuList;
    }

    @Override
    public PriceBean fee() {
        return null;
    }

    @Override
    public String goodsLink() {
        // Returns an empty string rather than null, unlike the other unset text accessors here.
        return "";
    }

    @Override
    public PriceBean proPrice() {
        return null;
    }

    @Override
    public String goodsDetailHtml() {
        return goodsDetailHtml;
    }

    @Override
    public YearActivityInfo getYearActivityInfo() {
        return null;
    }

    @Override
    public String goodsName() {
        return productName;
    }

    @Override
    public String picUrl() {
        return productMainPicture;
    }

    @Override
    public int sixYears() {
        return sixYears;
    }

    @Override
    public SaleInfoBean saleInfo() {
        return saleInfo;
    }

    @Override
    public ArrayList<PropertyBean> productProps() {
        return productProps;
    }

    @Override
    public ArrayList<String> itemImgs() {
        // PropertySelectManager uses the first element of this list as the default goods image.
        return spuImgs;
    }

    @Override
    public int beginCount() {
        // Fixed at 1 for every product of this kind.
        return 1;
    }

    @Override
    public ArrayList<String> sizeWordList() {
        return null;
    }

    @Override
    public int businessType() {
        return businessType;
    }

    @Override
    public int soldOutTag() {
        // Exposes upAndDown, where 2 marks the product as off sale; PropertySelectManager treats 2
        // as sold out when businessType is not the daigou type.
        return upAndDown;
    }

    @Override
    public int sourceType() {
        return 0;
    }
}
