/*
 * Holds one item of a parcel order: selection and delay flags, storage timing, tip texts, price,
 * weight and service options. Many descriptive values sit in private String fields behind plain
 * accessors. TransportArrayBean writes mOrderNo, isDelayCheck and delayMonthCount and reads
 * shippingExperts; toString returns fastjson JSON.
 */
package com.elvetor.allchinabuy.http.bean.parcels;

import com.alibaba.fastjson.JSON;
import com.elvetor.allchinabuy.http.bean.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;

public class TransportBean extends BaseBean implements Serializable {

    /**
     * A fixed id keeps earlier serialized copies readable after compatible field changes, which a
     * computed default id would not.
     */
    private static final long serialVersionUID = 1L;

    public boolean isCheck = false;
    public boolean isEnable = true;// false: the item cannot be picked
    /**
     * Set together with delayMonthCount by TransportArrayBean.checkDelayAll, which keeps the count
     * at 1 or more while this is true and at 0 when it is false.
     */
    public boolean isDelayCheck = false; //是否勾选延长免仓期
    public int delayMonthCount = 0; //延长免仓期月数
    public int itemStatus;//1-预定中；2-入库中；3-已入库；4-暂缓入库；5-已出库
    /**
     * Compared against "1" by TransportArrayBean.checkDelayAll; only that exact string exempts the
     * item from the delay toggle, and any other value, null included, lets the toggle apply.
     */
    public String shippingExperts;
    private String skuName;
    private String itemId;
    private String goodCode;

    private String itemType;// 1:正常配货商品   2:退货商品
    public int warehouseId;

    public int isNoSubmitOrderForServiceStatus;//是否能提交的申请附加服务订单 0：不能 1：能
    public int isAdditionalAll;// 售后状态 返回1为不能提交
    public long originArrivedTime;//原始到货时间
    public long storageExpiredTime;
    public long storageFeeExpiredTime;//免仓期过期时间
    public String storageFeeCountdownStr;//免仓期过期倒计时
    public String storageFeeAccumulationStr;//当前累计仓租费
    public String overdueCountdownStr;//超期倒计时
    //欧洲特殊敏感商品
    public TipBean sensitiveProductTips;
    //水果单耐温商品
    public TipBean fragileRiskTips;
    //快过期
    public long expirationTime;//快过期时间 0：未快过期 其他：时间戳
    public int delayFlag;// 单品是否超期

    private String goodsName;
    /**
     * Volume weight, weight and realCount are Strings, so any arithmetic on them needs parsing
     * first.
     */
    private String volumeWeight;
    public String volume;
    private String weight;
    private String pictureUrl;
    private String itemBarcode;
    /**
     * Nothing here keeps mPrice and mPriceString in step, so code that sets one must set the
     * other.
     */
    public double mPrice;//原价的 double ,不用来绘图
    public String mPriceString;//原价的 String
    private String realCount;

    public double unitPrice;
    /**
     * Filled with the group's orderNo by TransportArrayBean.setItems, but not by its five-argument
     * constructor.
     */
    public String mOrderNo;

    private String undelivery;

    private boolean mergeShow; // 新增用来表示是否显示此条数据（只在合并时有效）

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    public String getGoodCode() {
        return goodCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getItemBarcode() {
        return itemBarcode;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemType() {
        return itemType;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getRealCount() {
        return realCount;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getUndelivery() {
        return undelivery;
    }

    public String getVolume() {
        return volume;
    }

    public String getVolumeWeight() {
        return volumeWeight;
    }

    public String getWeight() {
        return weight;
    }

    public boolean isMergeShow() {
        return mergeShow;
    }

    public void setGoodCode(String goodCode) {
        this.goodCode = goodCode;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setItemBarcode(String itemBarcode) {
        this.itemBarcode = itemBarcode;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setMergeShow(boolean mergeShow) {
        this.mergeShow = mergeShow;
    }


    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setRealCount(String realCount) {
        this.realCount = realCount;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setUndelivery(String undelivery) {
        this.undelivery = undelivery;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public void setVolumeWeight(String volumeWeight) {
        this.volumeWeight = volumeWeight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * Shared shape for sensitiveProductTips and fragileRiskTips: a title plus a list of tip lines.
     */
    public static class TipBean implements Serializable {
        public String title;
        public ArrayList<String> tipList;
    }

    /**
     * BuyableServiceExtBean equality uses serviceNo only, so contains or remove on this list match
     * entries by that number.
     */
    public ArrayList<BuyableServiceExtBean> buyableServiceExtList;
    public boolean isLastBean;
}
