/*
 * Carries an order record for after-sales handling: order number, type, source platform, storage
 * box and volume details, and a list of ItemsEntity rows. Each ItemsEntity describes one item with
 * its barcode, name, picture, count, weight, after-sales status, storage timers and fees, and the
 * value-added services that can still be bought for it. Both classes implement Serializable, so
 * Java serialization writes the whole graph, including the items list and each item's service
 * list. Some fields sit behind getters and setters, while others are plain public fields read and
 * written directly.
 */
package com.elvetor.allchinabuy.http.bean.parcels;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * With no serialVersionUID declared, Java derives one from the class shape, so adding, removing or
 * retyping members changes it and makes earlier serialized forms unreadable.
 */
public class TransportSaleAfterBean implements Serializable {

    /**
     * 订单编号
     */
    private String orderNo;
    /**
     * 订单分类
     */
    private String orderType;
    /**
     * 来源
     */
    private String platform;
    /**
     * Public int with no accessor; it reads 0 until assigned.
     */
    public int boxInStorage;
    /**
     * 包裹材积
     */
    public String volume;
    /**
     * 物品列表
     */
    private ArrayList<ItemsEntity> items;
    /**
     * 来源图标
     */
    public String sourceIcon;
    /**
     * Public String with no accessor or comment; it is null until assigned.
     */
    public String orderState;

    /**
     * Returns the stored list itself, so edits through it change this order; it is null until
     * setItems is called.
     */
    public ArrayList<ItemsEntity> getItems() {
        return items;
    }


    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPlatform() {
        return platform;
    }

    public void setItems(ArrayList<ItemsEntity> items) {
        this.items = items;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * Static nested, so items can be created without an enclosing order. Serializing one with a
     * non-empty buyableServiceExtList also requires BuyableServiceExtBean to be Serializable;
     * otherwise writeObject throws NotSerializableException.
     */
    public static class ItemsEntity implements Serializable {
        /**
         * 物品条码
         */
        private String itemBarcode;
        /**
         * 物品名称
         */
        private String goodsName;
        /**
         * 物品图片
         */
        private String pictureUrl;
        /**
         * 包裹下物品的数量
         */
        private int realCount;
        /**
         * 售后状态
         * FBA直接入仓:FBA直接入仓 ，可入箱，不可退款 ， 不可发起售后；
         * NotClaimable:不可索赔，不可售后；
         * Claimable:可索赔，可申请售后；
         * ClaimDebit:已扣款；
         */
        private String saleAfterStatus;
        /**
         * 单个重量
         */
        private float weight;
        /**
         * 尺码数
         */
        private String skuName;
        /**
         * 物品类型
         */
        private String itemType;


        /**
         * 商品编码
         */
        public String goodCode;
        /**
         * 供应商专家
         */
        public String shippingExperts;
        /**
         * 备注
         */
        public String expertsHint;
        /**
         * 是否可分包
         */
        public boolean canSubPkg;
        /**
         * 是否最后一个物品
         */
        public boolean isLastBean;
        /**
         * 离过期时间
         */
        public long expirationTime;
        /**
         * 入仓时间(迟缓时间倒数)
         */
        public long originArrivedTime;
        /**
         * 迟缓时间倒数
         */
        public int delayFlag;
        /**
         * 是否确认转运
         */
        public int isConfirmed;
        /**
         * 客供单中每个条目状态（0:未处理; 1:未填写; 2-完善信息）
         */
        public int itemStatus;

        /**
         * admin端取消转运订单里面的物品状态，等于1时，则该物品的备货单里的服务选中状态整单全部附加，此时可不传ItemBarCode ，用ConsumerOrderLabel
         */
        public int isAdditionalAll;
        /**
         * 用户未提交物品转运单据的备货单
         */
        public int isNoSubmitOrderForServiceStatus;
        /**
         * 可购买的增值服务列表
         */
        public ArrayList<BuyableServiceExtBean> buyableServiceExtList;


        /**
         * 仓库id
         */
        public int warehouseId;

        /**
         * 仓储倒计时
         */
        public String overdueCountdownStr;

        /**
         * 仓储费累计
         */
        public String storageFeeAccumulationStr;

        /**
         * 过期时间
         */
        public long storageExpiredTime;

        /**
         * 仓储免费计时
         */
        public String storageFeeCountdownStr;

        /**
         * 仓储费到期时间
         */
        public long storageFeeExpiredTime;


        public String getGoodsName() {
            return goodsName;
        }

        public String getItemBarcode() {
            return itemBarcode;
        }

        public String getItemType() {
            return itemType;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public int getRealCount() {
            return realCount;
        }

        /**
         * Returns the raw status string; callers compare it against the codes listed on the field,
         * such as Claimable, and a null or unlisted value matches none of them.
         */
        public String getSaleAfterStatus() {
            return saleAfterStatus;
        }

        public String getSkuName() {
            return skuName;
        }

        public float getWeight() {
            return weight;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setItemBarcode(String itemBarcode) {
            this.itemBarcode = itemBarcode;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public void setRealCount(int realCount) {
            this.realCount = realCount;
        }

        public void setSaleAfterStatus(String saleAfterStatus) {
            this.saleAfterStatus = saleAfterStatus;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public void setWeight(float weight) {
            this.weight = weight;
        }
    }
}
