/*
 * Holds a shopping-cart response as plain Java beans nested to mirror its JSON, as the Gson
 * @SerializedName keys show. The root cart carries price text, a user level, a prime flag, a price
 * summary and coupon lists, and owns a list of shops. Each shop owns its goods, a per-shop
 * calculation bean, promotions and fee totals, and promotion beans hang off both shops and goods.
 * Every class declared here implements Serializable, so a cart can be stored or handed on as one
 * serialized object. No method computes anything except ShopItemsBean.toString, which renders a
 * shop as JSON through fastjson; every other method reads or replaces one field.
 */
package com.elvetor.allchinabuy.http.bean.daigou;

import com.alibaba.fastjson.JSON;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Root of the cart tree. Its fields are public and also have accessors, so code may go either way
 * and both touch the same storage; the last three fields have no accessors at all.
 */
public class DaigouShoppingCartBean implements Serializable {



    /**
     * shopItems : []
     * couponList : [{"couponId":"0","couponType":"无","couponAmount":"0.0","isAvail":"1","isUse":"1"}]
     * priceInfo : {"afterPoints":0,"afterVip":0,"appTotalPrice":0,"appTotalPriceForeign":0,"calcPrice":0,"couponPrice":0,"currencyRate":1,"needToPayPrice":0,"pointsPrice":0,"postagePrice":0,"postagePriceForeign":0,"proPrice":0,"proPriceForeign":0,"symbol":"$","totalForeignAmount":0}
     * isPrime : false
     * priceDg : 0.00
     * priceYx : 0.00
     * userLevel : general_user
     */

    public String priceDg;
    /**
     * Kept as text like priceDg rather than as a number, so any sum or comparison must parse it
     * first, and it is a reference that can be null.
     */
    public String priceYx;
    /**
     * A string here, while PromotionInfoBean.userLevel further down is an int, so the two cannot
     * be compared directly; compare this one with equals, not ==.
     */
    public String userLevel;
    /**
     * Declared as List while couponList is an ArrayList, so the setter accepts any List
     * implementation. Code that walks shops should allow for null as well as an empty list.
     */
    public List<ShopItemsBean> shopItems;
    /**
     * Typed as the concrete ArrayList, so setCouponList will not accept another List type; a
     * caller holding some other list must copy it into an ArrayList first.
     */
    public ArrayList<CouponBean> couponList;
    /**
     * One cart-wide summary of type PriceInfoBean, distinct from the float-based PriceInfoBeanX
     * that each shop's calInfo carries.
     */
    public PriceInfoBean priceInfo;
    /**
     * A primitive, so it reads false when never set. Its getter is getIsPrime and its setter
     * setIsPrime, following the field name rather than the usual isX pattern for booleans.
     */
    public boolean isPrime;

    /**
     * Has no getter or setter, so code must read or write the public field directly.
     */
    public YearActivityInfo yearActivityInfo;
    /**
     * Field only, with no accessor pair, like yearActivityInfo.
     */
    public SixYearsInfo  sixYearsInfo;
    /**
     * Typed as ArrayList and reached only through the public field; each entry wraps its coupon
     * details in a nested CouponInfoBean.
     */
    public ArrayList<UserCoupons>  userCoupons;

    public String getPriceDg() {
        return priceDg;
    }

    public void setPriceDg(String priceDg) {
        this.priceDg = priceDg;
    }

    public String getPriceYx() {
        return priceYx;
    }

    public void setPriceYx(String priceYx) {
        this.priceYx = priceYx;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public List<ShopItemsBean> getShopItems() {
        return shopItems;
    }

    public void setShopItems(List<ShopItemsBean> shopItems) {
        this.shopItems = shopItems;
    }

    public ArrayList<CouponBean> getCouponList() {
        return couponList;
    }

    public void setCouponList(ArrayList<CouponBean> couponList) {
        this.couponList = couponList;
    }

    public PriceInfoBean getPriceInfo() {
        return priceInfo;
    }

    public void setPriceInfo(PriceInfoBean priceInfo) {
        this.priceInfo = priceInfo;
    }

    /**
     * Named getIsPrime rather than isPrime, so a bean tool that derives property names from
     * accessors sees a property named isPrime.
     */
    public boolean getIsPrime() {
        return isPrime;
    }

    public void setIsPrime(boolean isPrime) {
        this.isPrime = isPrime;
    }


    /**
     * Unlike most beans here its fields are private, so they are reached only through the
     * accessors below; Gson reads and writes private fields through reflection, so they are filled
     * without any setter being called.
     */
    public static class CouponBean implements Serializable{
        /**
         * couponId : 0
         * couponType : 无
         * couponAmount : 0.0
         * isAvail : 1
         * isUse : 1
         */

        private String couponId;
        /**
         * Text, not an enum; code that branches on it compares strings.
         */
        private String couponType;
        /**
         * The amount is text, so it has to be parsed before any arithmetic.
         */
        private String couponAmount;
        /**
         * A flag held as a string rather than a boolean or int, so checks must compare against
         * string values.
         */
        private String isAvail;
        /**
         * Also a string flag, kept apart from isAvail.
         */
        private String isUse;
        /**
         * Not listed in the sample block above. It is a reference field, so it can be null and a
         * check on it should allow for that.
         */
        private String productType;

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public String getCouponType() {
            return couponType;
        }

        public void setCouponType(String couponType) {
            this.couponType = couponType;
        }

        public String getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
        }

        public String getIsAvail() {
            return isAvail;
        }

        public void setIsAvail(String isAvail) {
            this.isAvail = isAvail;
        }

        public String getIsUse() {
            return isUse;
        }

        public void setIsUse(String isUse) {
            this.isUse = isUse;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }
    }

    /**
     * The cart-wide price summary, all doubles apart from symbol. Most amounts come in pairs, one
     * plain and one with a Foreign suffix, and symbol is the only text field among them.
     */
    public static class PriceInfoBean implements Serializable{
        /**
         * afterPoints : 0
         * afterVip : 0
         * appTotalPrice : 0
         * appTotalPriceForeign : 0
         * calcPrice : 0
         * couponPrice : 0
         * currencyRate : 1
         * needToPayPrice : 0
         * pointsPrice : 0
         * postagePrice : 0
         * postagePriceForeign : 0
         * proPrice : 0
         * proPriceForeign : 0
         * symbol : $
         * totalForeignAmount : 0
         */

        public double afterPoints;
        public double afterVip;
        /**
         * Paired with appTotalPriceForeign; which of the two a screen shows decides which currency
         * the user sees.
         */
        public double appTotalPrice;
        public double appTotalPriceForeign;
        public double calcPrice;
        public double couponPrice;
        /**
         * A double field whose setter takes a float argument, so a value passed in through
         * setCurrencyRate goes through float before it is stored.
         */
        public double currencyRate;
        /**
         * A reference reading of what is owed; payTotalMoney and payTotalMoneyForeign below sit
         * beside it with no accessors.
         */
        public double needToPayPrice;
        public double pointsPrice;
        public double postagePrice;
        public double postagePriceForeign;
        public double proPrice;
        public double proPriceForeign;
        /**
         * The only string field in this class, and it can be null.
         */
        public String symbol;
        public double totalForeignAmount;

        /**
         * From here to the end of the field list there are no accessors, so these values are
         * reached only through the public fields.
         */
        public double payTotalMoney;//需要支付的金额-按rmb计算
        public double payTotalMoneyForeign;//需要支付的金额-按外币计算

        /**
         * Pairs with speedBuyMoneyDiscount; both are plain doubles with no rule in this class
         * tying them together.
         */
        public double speedBuyMoney;//混合加速购费用-按rmb计算
        public double speedBuyMoneyDiscount;//混合加速购费用折扣-按rmb计算

        public double photoDiscountMoney;//混合拍照免费-按rmb计算
        public double photoRealMoney;//混合拍照收费-按rmb计算
        /**
         * No source comment and no accessor; like the other Foreign-suffixed totals it is a
         * separate double and is not derived from any other field here.
         */
        public double totalFeeForeign;
        /**
         * Held apart from appTotalPriceForeign and totalForeignAmount; nothing in this class keeps
         * these totals in step.
         */
        public double totalPriceForeign;

        /**
         * Cart-wide counterpart of the per-shop priorityWarehousingSurcharge fields in
         * ShopItemsBean; the bean does not add the shop values up itself.
         */
        public double totalPriorityWarehousingSurcharge;//优先入库费用
        public double totalPriorityWarehousingDiscountSurcharge;//优先入库费用徐服

        public double getAfterPoints() {
            return afterPoints;
        }

        public void setAfterPoints(double afterPoints) {
            this.afterPoints = afterPoints;
        }

        public double getAfterVip() {
            return afterVip;
        }

        public void setAfterVip(double afterVip) {
            this.afterVip = afterVip;
        }

        public double getAppTotalPrice() {
            return appTotalPrice;
        }

        public void setAppTotalPrice(double appTotalPrice) {
            this.appTotalPrice = appTotalPrice;
        }

        public double getAppTotalPriceForeign() {
            return appTotalPriceForeign;
        }

        public void setAppTotalPriceForeign(double appTotalPriceForeign) {
            this.appTotalPriceForeign = appTotalPriceForeign;
        }

        public double getCalcPrice() {
            return calcPrice;
        }

        public void setCalcPrice(double calcPrice) {
            this.calcPrice = calcPrice;
        }

        public double getCouponPrice() {
            return couponPrice;
        }

        /**
         * The parameter is a float while the field and getter are double, so calls written against
         * this setter must pass a float.
         */
        public void setCouponPrice(float couponPrice) {
            this.couponPrice = couponPrice;
        }

        public double getCurrencyRate() {
            return currencyRate;
        }

        public void setCurrencyRate(float currencyRate) {
            this.currencyRate = currencyRate;
        }

        public double getNeedToPayPrice() {
            return needToPayPrice;
        }

        public void setNeedToPayPrice(double needToPayPrice) {
            this.needToPayPrice = needToPayPrice;
        }

        public double getPointsPrice() {
            return pointsPrice;
        }

        public void setPointsPrice(float pointsPrice) {
            this.pointsPrice = pointsPrice;
        }

        public double getPostagePrice() {
            return postagePrice;
        }

        public void setPostagePrice(double postagePrice) {
            this.postagePrice = postagePrice;
        }

        public double getPostagePriceForeign() {
            return postagePriceForeign;
        }

        public void setPostagePriceForeign(float postagePriceForeign) {
            this.postagePriceForeign = postagePriceForeign;
        }

        public double getProPrice() {
            return proPrice;
        }

        public void setProPrice(double proPrice) {
            this.proPrice = proPrice;
        }

        public double getProPriceForeign() {
            return proPriceForeign;
        }

        public void setProPriceForeign(double proPriceForeign) {
            this.proPriceForeign = proPriceForeign;
        }

        public String getSymbol() {
            return symbol;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public double getTotalForeignAmount() {
            return totalForeignAmount;
        }

        public void setTotalForeignAmount(double totalForeignAmount) {
            this.totalForeignAmount = totalForeignAmount;
        }
    }


    /**
     * One shop in the cart. It groups the shop's goods, its per-shop calculation bean, its sale
     * promotions and its per-shop fees, and it is the only bean in this file that overrides
     * toString.
     */
    public static class ShopItemsBean implements Serializable{

        public CalInfoBean calInfo;
        /**
         * Starts false through its field initializer, so an instance built through the implicit
         * no-arg constructor begins outside edit mode unless something sets it.
         */
        public boolean isEdit = false;
        /**
         * Starts true through its field initializer; an instance built through the no-arg
         * constructor keeps true until something sets it otherwise.
         */
        public boolean isConfirm = true;
        /**
         * A selection flag held as an int rather than a boolean, mirroring GoodsItemsBean.select;
         * code that checks it compares numbers.
         */
        public int select;
        public String shopId;
        public String shopLink;
        public String shopNick;
        public String shopSource;
        /**
         * Primitive, so false when never set.
         */
        public boolean useCoupon;
        /**
         * Typed as ArrayList, and the setter requires that concrete type too.
         */
        public ArrayList<GoodsItemsBean> goodsItems;
        /**
         * Sale promotions that apply at shop level; each entry can also list promotions for single
         * goods.
         */
        public ArrayList<SaleShopBean> saleShop;
        /**
         * Its element type, AdditionalServiceBean, is also the element type of
         * GoodsItemsBean.additionalServiceList, so one service type serves both the shop and each
         * item.
         */
        public ArrayList<AdditionalServiceBean> shopServiceListInfo;
        //1淘宝 2天猫 3代购
        public int sourceType;
        //混合额外属性
        public String sourceIcon;
        /**
         * A flag held as an int with no accessor; read the public field directly.
         */
        public int isSpeedArgee;
        /**
         * Typed as ArrayList of PhotoNotice, which has only public fields.
         */
        public ArrayList<PhotoNotice> photoNotice;
        /**
         * These fee fields, down to shopOrderDiscountSurchargeForeign, have no accessors and are
         * independent doubles; this class never sums them or converts between currencies.
         */
        public double shopGoodsSurcharge;//商品购买费用（加价后）
        public double shopGoodsSurchargeForeign;//商品购买费用（加价后）外币
        public double shopGoodsDiscountForeign;//商品购买费用（加价前）外币
        public double priorityWarehousingSurcharge;//优先入库费用
        public double priorityWarehousingSurchargeForeign;//优先入库费用外币
        public double priorityWarehousingDiscountSurcharge;//优先入库费用徐服
        public double priorityWarehousingDiscountSurchargeForeign;//优先入库费用徐服外币
        public double shopOrderSurchargeForeign;//单店订单费用(原始价格)-(美元)
        public double shopOrderDiscountSurchargeForeign;//单店订单费用（折扣后）-(美元)


        public ArrayList<GoodsItemsBean> getGoodsItems() {
            return goodsItems;
        }

        public void setGoodsItems(ArrayList<GoodsItemsBean> goodsItems) {
            this.goodsItems = goodsItems;
        }

        public ArrayList<SaleShopBean> getSaleShop() {
            return saleShop;
        }

        public void setSaleShop(ArrayList<SaleShopBean> saleShop) {
            this.saleShop = saleShop;
        }

        /**
         * This and the accessors below are one-line forms with the same behaviour as the longer
         * accessors above.
         */
        public CalInfoBean getCalInfo() {return calInfo;}

        public void setCalInfo(CalInfoBean calInfo) {this.calInfo = calInfo;}

        /**
         * A method named isEdit alongside a field of the same name; Java keeps fields and methods
         * in separate namespaces, so both can coexist.
         */
        public boolean isEdit() {return isEdit;}

        /**
         * The parameter is named edit and the field is assigned without this., which works because
         * the names differ.
         */
        public void setEdit(boolean edit) {isEdit = edit;}

        public int getSelect() {return select;}


        public void setSelect(int select) {this.select = select;}

        public String getShopId() {return shopId;}

        public void setShopId(String shopId) {this.shopId = shopId;}

        public String getShopLink() {return shopLink;}

        public void setShopLink(String shopLink) {this.shopLink = shopLink;}

        public String getShopNick() {return shopNick;}

        public void setShopNick(String shopNick) {this.shopNick = shopNick;}

        public String getShopSource() {return shopSource;}

        public void setShopSource(String shopSource) {this.shopSource = shopSource;}

        /**
         * Same naming pattern as isEdit: method and field share the name isConfirm.
         */
        public boolean isConfirm() {return isConfirm;}

        public void setConfirm(boolean confirm) {isConfirm = confirm;}

        /**
         * Per-shop calculation result, holding postage, a PriceInfoBeanX price block, lists of
         * promotion entries and a chosen target promotion.
         */
        public static class CalInfoBean implements Serializable{

            /**
             * Typed to the fixed two-key ItemListBean, so it can hold at most two entries.
             */
            public ItemListBean itemList;
            /**
             * targetPro : {"proId":0,"planId":"0","isAvail":0,"isUse":0,"proType":0,"reduceMethod":"-","reduceValue":"0"}
             * 店内优惠券
             */

            public float postage;
            /**
             * A float, while the root PriceInfoBean keeps its postage values as doubles.
             */
            public float postageForeign;
            /**
             * A PriceInfoBeanX of floats, not the double-based PriceInfoBean used at the root; the
             * two types cannot be assigned to each other.
             */
            public PriceInfoBeanX priceInfo;
            /**
             * Candidate promotions for this shop; targetPro below holds the same set of fields in
             * its own type.
             */
            public ArrayList<ProListBean> proList;
            /**
             * Duplicates ShopItemsBean.shopId in its own field; nothing here keeps the two equal.
             */
            public String shopId;
            /**
             * A single entry of type TargetProBean; it can be null, and holding one does not by
             * itself mean a promotion is applied.
             */
            public TargetProBean targetPro;

            public ItemListBean getItemList() {return itemList;}

            public void setItemList(ItemListBean itemList) {this.itemList = itemList;}

            public float getPostage() {return postage;}

            public void setPostage(float postage) {this.postage = postage;}

            public float getPostageForeign() {return postageForeign;}

            public void setPostageForeign(float postageForeign) {this.postageForeign = postageForeign;}

            public PriceInfoBeanX getPriceInfo() {return priceInfo;}

            public void setPriceInfo(PriceInfoBeanX priceInfo) {this.priceInfo = priceInfo;}

            public ArrayList<ProListBean> getProList() {return proList;}

            public void setProList(ArrayList<ProListBean> proList) {this.proList = proList;}

            public String getShopId() {return shopId;}

            public void setShopId(String shopId) {this.shopId = shopId;}

            public TargetProBean getTargetPro() {return targetPro;}

            public void setTargetPro(TargetProBean targetPro) {this.targetPro = targetPro;}

            /**
             * Holds exactly two fixed JSON keys. Gson skips keys that match no field, so an item
             * list keyed by any other id leaves both fields null and drops those entries without
             * an error.
             */
            public static class ItemListBean implements Serializable {

                @SerializedName("TB--546868220700_3472891787545")
                public TB5468682207003472891787545Bean TB546868220700_3472891787545;
                /**
                 * Maps the JSON key "0" onto the field _$0, since a Java identifier cannot be a
                 * bare digit.
                 */
                @SerializedName("0")
                public _$0Bean _$0;

                public TB5468682207003472891787545Bean getTB546868220700_3472891787545() {return TB546868220700_3472891787545;}

                public void setTB546868220700_3472891787545(TB5468682207003472891787545Bean TB546868220700_3472891787545) {this.TB546868220700_3472891787545 = TB546868220700_3472891787545;}

                public _$0Bean get_$0() {return _$0;}

                public void set_$0(_$0Bean _$0) {this._$0 = _$0;}

                /**
                 * Same five fields as _$0Bean but a separate class, so a value of one type cannot
                 * be assigned to the other without copying the fields across.
                 */
                public static class TB5468682207003472891787545Bean implements Serializable {
                    /**
                     * afterPrivilegesSinglePrice : 0
                     * realPrice : 0
                     * skuId : 3410322754320
                     * totalPrice : 0
                     * totalPriceForeign : 0
                     */

                    public float afterPrivilegesSinglePrice;
                    public float realPrice;
                    /**
                     * A string, so ids are compared with equals rather than numerically.
                     */
                    public String skuId;
                    public float totalPrice;
                    public float totalPriceForeign;

                    public float getAfterPrivilegesSinglePrice() {return afterPrivilegesSinglePrice;}

                    public void setAfterPrivilegesSinglePrice(float afterPrivilegesSinglePrice) {this.afterPrivilegesSinglePrice = afterPrivilegesSinglePrice;}

                    public float getRealPrice() {return realPrice;}

                    public void setRealPrice(float realPrice) {this.realPrice = realPrice;}

                    public String getSkuId() {return skuId;}

                    public void setSkuId(String skuId) {this.skuId = skuId;}

                    public float getTotalPrice() {return totalPrice;}

                    public void setTotalPrice(float totalPrice) {this.totalPrice = totalPrice;}

                    public float getTotalPriceForeign() {return totalPriceForeign;}

                    public void setTotalPriceForeign(float totalPriceForeign) {this.totalPriceForeign = totalPriceForeign;}

                }

                /**
                 * Shape twin of the bean above, bound to the "0" key.
                 */
                public static class _$0Bean implements Serializable {
                    /**
                     * afterPrivilegesSinglePrice : 0
                     * realPrice : 0
                     * skuId : 0
                     * totalPrice : 0
                     * totalPriceForeign : 0
                     */

                    public float afterPrivilegesSinglePrice;
                    public float realPrice;
                    public String skuId;
                    public float totalPrice;
                    public float totalPriceForeign;

                    public float getAfterPrivilegesSinglePrice() {return afterPrivilegesSinglePrice;}

                    public void setAfterPrivilegesSinglePrice(float afterPrivilegesSinglePrice) {this.afterPrivilegesSinglePrice = afterPrivilegesSinglePrice;}

                    public float getRealPrice() {return realPrice;}

                    public void setRealPrice(float realPrice) {this.realPrice = realPrice;}

                    public String getSkuId() {return skuId;}

                    public void setSkuId(String skuId) {this.skuId = skuId;}

                    public float getTotalPrice() {return totalPrice;}

                    public void setTotalPrice(float totalPrice) {this.totalPrice = totalPrice;}

                    public float getTotalPriceForeign() {return totalPriceForeign;}

                    public void setTotalPriceForeign(float totalPriceForeign) {this.totalPriceForeign = totalPriceForeign;}
                }
            }

            /**
             * Fields only, no accessors. All are floats except totalFee, which is a double.
             */
            public static class PriceInfoBeanX implements Serializable{

                public float  calcPrice;
                public float  calcPriceForeign;
                /**
                 * Gson fills this field from the JSON key with exactly this spelling, so renaming
                 * the field stops the value from being read.
                 */
                public float  couponPirce;
                public float  finalPrice;
                public float  finalPriceForeign;
                public float  proPrice;
                public float  proPriceForeign;
                /**
                 * The only double in this block; mixing it with the float fields in arithmetic
                 * widens the result to double.
                 */
                public double totalFee;
                public float  totalPrice;
                public float  totalPriceForeign;
            }

            /**
             * A promotion entry whose flags are ints and whose reduction is given as a method
             * string plus a value string, so applying one means parsing reduceValue.
             */
            public static class ProListBean implements Serializable{
                /**
                 * isAvail : 0
                 * isUse : 0
                 * planId : 0
                 * proType : 6
                 * reduceMethod : 减
                 * reduceValue : 0
                 */

                public int isAvail;
                public int isUse;
                public String planId;
                /**
                 * Not in the sample block above; a string like planId.
                 */
                public String proId;
                public int proType;
                public String reduceMethod;
                public String reduceValue;

                public int getIsAvail() {return isAvail;}

                public void setIsAvail(int isAvail) {this.isAvail = isAvail;}

                public int getIsUse() {return isUse;}

                public void setIsUse(int isUse) {this.isUse = isUse;}

                public String getPlanId() {return planId;}

                public void setPlanId(String planId) {this.planId = planId;}

                public String getProId() {return proId;}

                public void setProId(String proId) {this.proId = proId;}

                public int getProType() {return proType;}

                public void setProType(int proType) {this.proType = proType;}

                public String getReduceMethod() {return reduceMethod;}

                public void setReduceMethod(String reduceMethod) {this.reduceMethod = reduceMethod;}

                public String getReduceValue() {return reduceValue;}

                public void setReduceValue(String reduceValue) {this.reduceValue = reduceValue;}
            }

            /**
             * Field for field the same as ProListBean but a distinct type, so turning a list entry
             * into the target means copying each field.
             */
            public static class TargetProBean implements Serializable{
                /**
                 * proId : 0
                 * planId : 0
                 * isAvail : 0
                 * isUse : 0
                 * proType : 0
                 * reduceMethod : -
                 * reduceValue : 0
                 */

                public int isAvail;
                public int isUse;
                public String planId;
                public String proId;
                public int proType;
                public String reduceMethod;
                public String reduceValue;

                public int getIsAvail() {return isAvail;}

                public void setIsAvail(int isAvail) {this.isAvail = isAvail;}

                public int getIsUse() {return isUse;}

                public void setIsUse(int isUse) {this.isUse = isUse;}

                public String getPlanId() {return planId;}

                public void setPlanId(String planId) {this.planId = planId;}

                public String getProId() {return proId;}

                public void setProId(String proId) {this.proId = proId;}

                public int getProType() {return proType;}

                public void setProType(int proType) {this.proType = proType;}

                public String getReduceMethod() {return reduceMethod;}

                public void setReduceMethod(String reduceMethod) {this.reduceMethod = reduceMethod;}

                public String getReduceValue() {return reduceValue;}

                public void setReduceValue(String reduceValue) {this.reduceValue = reduceValue;}
            }
        }

        /**
         * Fields only; it is read through the public fields.
         */
        public static class PhotoNotice implements Serializable {
            public String desc;
            public int id;
            public String title;
        }

        /**
         * A shop-level promotion block. Its promotionInfo and each goods entry in
         * goodsPromotionInfoList share the same PromotionInfoBean type.
         */
        public static class SaleShopBean implements Serializable{
            public String shopId;
            public String providerType;
            /**
             * An int code with no meaning stated in this class.
             */
            public int promotionMethod;
            public PromotionInfoBean promotionInfo;
            /**
             * Entries for single goods within this shop's promotion; the list can be null or
             * empty.
             */
            public ArrayList<GoodsPromotionInfoListBean> goodsPromotionInfoList;

            public String getShopId() {
                return shopId;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }

            public String getProviderType() {
                return providerType;
            }

            public void setProviderType(String providerType) {
                this.providerType = providerType;
            }

            public int getPromotionMethod() {
                return promotionMethod;
            }

            public void setPromotionMethod(int promotionMethod) {
                this.promotionMethod = promotionMethod;
            }

            public PromotionInfoBean getPromotionInfo() {
                return promotionInfo;
            }

            public void setPromotionInfo(PromotionInfoBean promotionInfo) {
                this.promotionInfo = promotionInfo;
            }

            public ArrayList<GoodsPromotionInfoListBean> getGoodsPromotionInfoList() {
                return goodsPromotionInfoList;
            }

            public void setGoodsPromotionInfoList(ArrayList<GoodsPromotionInfoListBean> goodsPromotionInfoList) {
                this.goodsPromotionInfoList = goodsPromotionInfoList;
            }
            /**
             * goodsId is the only identifier field in this entry.
             */
            public static class GoodsPromotionInfoListBean implements Serializable{
                public String goodsId;
                public PromotionInfoBean promotionInfo;
                /**
                 * A float price, held apart from GoodsItemsBean.price; nothing here copies one
                 * into the other.
                 */
                public float promotionPrice;

                public String getGoodsId() {
                    return goodsId;
                }

                public void setGoodsId(String goodsId) {
                    this.goodsId = goodsId;
                }

                public PromotionInfoBean getPromotionInfo() {
                    return promotionInfo;
                }

                public void setPromotionInfo(PromotionInfoBean promotionInfo) {
                    this.promotionInfo = promotionInfo;
                }

                public float getPromotionPrice() {
                    return promotionPrice;
                }

                public void setPromotionPrice(float promotionPrice) {
                    this.promotionPrice = promotionPrice;
                }
            }

            /**
             * Full promotion record: identity, type codes, scope and user limits, time span, text
             * in two languages, creator details, and nested scope and rule lists.
             */
            public static class PromotionInfoBean implements Serializable{

                public int id;
                public String promotionName;
                public String promotionUrl;
                public int promotionType;
                public int type;
                public String typeObjectId;
                public int scopeType;
                /**
                 * A long with no unit stated in this class, like endTime and createTime.
                 */
                public long startTime;
                public long endTime;
                public int status;
                /**
                 * An int here, while the cart root holds userLevel as a String.
                 */
                public int userLevel;
                public int userLimit;
                public String promotionRemark;
                /**
                 * Paired with promotionDescEN; choosing between them is left to the caller.
                 */
                public String promotionDescCN;
                public String promotionDescEN;
                public String terminal;
                public int businessType;
                public int createUid;
                public String createName;
                public long createTime;
                /**
                 * Declared as List, so the setter accepts any List implementation.
                 */
                public List<PromotionScopeListBean> promotionScopeList;
                /**
                 * Rules that go with this promotion; each carries its own priority and status.
                 */
                public List<PromotionRuleListBean> promotionRuleList;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getPromotionName() {
                    return promotionName;
                }

                public void setPromotionName(String promotionName) {
                    this.promotionName = promotionName;
                }

                public String getPromotionUrl() {
                    return promotionUrl;
                }

                public void setPromotionUrl(String promotionUrl) {
                    this.promotionUrl = promotionUrl;
                }

                public int getPromotionType() {
                    return promotionType;
                }

                public void setPromotionType(int promotionType) {
                    this.promotionType = promotionType;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getTypeObjectId() {
                    return typeObjectId;
                }

                public void setTypeObjectId(String typeObjectId) {
                    this.typeObjectId = typeObjectId;
                }

                public int getScopeType() {
                    return scopeType;
                }

                public void setScopeType(int scopeType) {
                    this.scopeType = scopeType;
                }

                public long getStartTime() {
                    return startTime;
                }

                public void setStartTime(long startTime) {
                    this.startTime = startTime;
                }

                public long getEndTime() {
                    return endTime;
                }

                public void setEndTime(long endTime) {
                    this.endTime = endTime;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public int getUserLevel() {
                    return userLevel;
                }

                public void setUserLevel(int userLevel) {
                    this.userLevel = userLevel;
                }

                public int getUserLimit() {
                    return userLimit;
                }

                public void setUserLimit(int userLimit) {
                    this.userLimit = userLimit;
                }

                public String getPromotionRemark() {
                    return promotionRemark;
                }

                public void setPromotionRemark(String promotionRemark) {
                    this.promotionRemark = promotionRemark;
                }

                public String getPromotionDescCN() {
                    return promotionDescCN;
                }

                public void setPromotionDescCN(String promotionDescCN) {
                    this.promotionDescCN = promotionDescCN;
                }

                public String getPromotionDescEN() {
                    return promotionDescEN;
                }

                public void setPromotionDescEN(String promotionDescEN) {
                    this.promotionDescEN = promotionDescEN;
                }

                public String getTerminal() {
                    return terminal;
                }

                public void setTerminal(String terminal) {
                    this.terminal = terminal;
                }

                public int getBusinessType() {
                    return businessType;
                }

                public void setBusinessType(int businessType) {
                    this.businessType = businessType;
                }

                public int getCreateUid() {
                    return createUid;
                }

                public void setCreateUid(int createUid) {
                    this.createUid = createUid;
                }

                public String getCreateName() {
                    return createName;
                }

                public void setCreateName(String createName) {
                    this.createName = createName;
                }

                public long getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public List<PromotionScopeListBean> getPromotionScopeList() {
                    return promotionScopeList;
                }

                public void setPromotionScopeList(List<PromotionScopeListBean> promotionScopeList) {
                    this.promotionScopeList = promotionScopeList;
                }

                public List<PromotionRuleListBean> getPromotionRuleList() {
                    return promotionRuleList;
                }

                public void setPromotionRuleList(List<PromotionRuleListBean> promotionRuleList) {
                    this.promotionRuleList = promotionRuleList;
                }

                /**
                 * Describes what a promotion covers: a type code and an object id, with
                 * providerType as text.
                 */
                public static class PromotionScopeListBean implements Serializable {

                    public int id;
                    /**
                     * An int, the same type as PromotionInfoBean.id.
                     */
                    public int promotionId;
                    public String providerType;
                    public int type;
                    public String typeObjectId;
                    public long createTime;

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public int getPromotionId() {
                        return promotionId;
                    }

                    public void setPromotionId(int promotionId) {
                        this.promotionId = promotionId;
                    }

                    public String getProviderType() {
                        return providerType;
                    }

                    public void setProviderType(String providerType) {
                        this.providerType = providerType;
                    }

                    public int getType() {
                        return type;
                    }

                    public void setType(int type) {
                        this.type = type;
                    }

                    public String getTypeObjectId() {
                        return typeObjectId;
                    }

                    public void setTypeObjectId(String typeObjectId) {
                        this.typeObjectId = typeObjectId;
                    }

                    public long getCreateTime() {
                        return createTime;
                    }

                    public void setCreateTime(long createTime) {
                        this.createTime = createTime;
                    }
                }

                /**
                 * One rule of a promotion. The reach condition and the reduction are strings that
                 * need parsing before use, and priority is an int.
                 */
                public static class PromotionRuleListBean implements Serializable{

                    public int id;
                    public int promotionId;
                    public int promotionType;
                    /**
                     * Text, so any threshold check must parse it first.
                     */
                    public String reachCondition;
                    public String reduceMethod;
                    public String reduceValue;
                    /**
                     * An int with no ordering rule stated in this class; code that sorts rules by
                     * it chooses the direction itself.
                     */
                    public int priority;
                    public int status;
                    public long createTime;

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public int getPromotionId() {
                        return promotionId;
                    }

                    public void setPromotionId(int promotionId) {
                        this.promotionId = promotionId;
                    }

                    public int getPromotionType() {
                        return promotionType;
                    }

                    public void setPromotionType(int promotionType) {
                        this.promotionType = promotionType;
                    }

                    public String getReachCondition() {
                        return reachCondition;
                    }

                    public void setReachCondition(String reachCondition) {
                        this.reachCondition = reachCondition;
                    }

                    public String getReduceMethod() {
                        return reduceMethod;
                    }

                    public void setReduceMethod(String reduceMethod) {
                        this.reduceMethod = reduceMethod;
                    }

                    public String getReduceValue() {
                        return reduceValue;
                    }

                    public void setReduceValue(String reduceValue) {
                        this.reduceValue = reduceValue;
                    }

                    public int getPriority() {
                        return priority;
                    }

                    public void setPriority(int priority) {
                        this.priority = priority;
                    }

                    public int getStatus() {
                        return status;
                    }

                    public void setStatus(int status) {
                        this.status = status;
                    }

                    public long getCreateTime() {
                        return createTime;
                    }

                    public void setCreateTime(long createTime) {
                        this.createTime = createTime;
                    }
                }
            }
        }

        /**
         * A rating entry in which every value, including score, is a string, so numeric use needs
         * parsing.
         */
        public static class EvaluateInfosBean implements Serializable{
            /**
             * highGap : 0
             * name : 物流评价
             * score : 5.0
             * title : -----
             */

            public String highGap;
            public String name;
            public String score;
            public String title;

            public String getHighGap() {
                return highGap;
            }

            public void setHighGap(String highGap) {
                this.highGap = highGap;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * One item in a shop: identity, links and text, prices in two currencies, counts, flags
         * and stock limits, extra-service options and an optional sale promotion.
         */
        public static class GoodsItemsBean implements Serializable{

            public String goodsId;
            /**
             * Selection held as an int, matching ShopItemsBean.select.
             */
            public int select;
            /**
             * A float, while foreignPrice on the same item is a double.
             */
            public float price;
            /**
             * The field name is the JSON key Gson matches, so a rename stops this value from being
             * read.
             */
            public String goodsPrifex;
            public float freight;
            /**
             * An int read straight from the data; the bean does not compare it with count.
             */
            public int beginCount;
            public double foreignPrice;
            /**
             * No accessor; read the public field.
             */
            public int businessType;
            public long goodsAddTime;
            public String goodsCode;
            /**
             * Held as given, not computed from price and count within this class.
             */
            public float totalPrice;
            public float totalPriceForeign;
            public String platForm;
            public String shopId;
            public String goodsCat;
            public String goodsName;
            public String sku;
            public String goodsLink;
            public String desc;
            public int isTimeout;
            /**
             * No accessor, unlike freight above it.
             */
            public float fee;
            public String spm;
            public String picture;
            public String skuId;
            /**
             * A string despite the flag-like name, so checks compare text.
             */
            public String is1111YuShou;
            /**
             * No accessor; a string.
             */
            public String discountType;
            public String guideGoodsId;
            /**
             * Stored as given; this class does not check it against beginCount, sellableNum or
             * soldOutTag.
             */
            public int count;
            /**
             * Can be null for items without a sale promotion.
             */
            public SaleGoodsBean saleGoods;
            /**
             * Per-item surcharge and its foreign twin, both without accessors.
             */
            public float itemSurcharge;
            public float itemSurchargeForeign;
            public String userSkus;
            /**
             * Three separate remark fields, one per photo slot, with no accessors.
             */
            public String hdPhotoRemark1;
            public String hdPhotoRemark2;
            public String hdPhotoRemark3;
            /**
             * An int with no accessor.
             */
            public int sixYears;
            public String warehouseId;     //索引
            /**
             * Any check of count against this value must first test for -1.
             */
            public int sellableNum;        //能买几只（-1表示无限制）
            public int soldOutTag;         //售空：0正常 1售空
            /**
             * Declared as List, unlike the ArrayList-typed lists on the shop.
             */
            public List<AdditionalServiceBean> additionalServiceList;   //额外服务可选列表
            /**
             * Has accessors, while itemSurcharge and fee do not.
             */
            public float realPrice;
            public float afterPrivilegesSinglePrice;
            /**
             * The field holds text that is shown as given.
             */
            public String priceNote;     //价格备注

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public int getSelect() {
                return select;
            }

            public void setSelect(int select) {
                this.select = select;
            }

            public float getPrice() {
                return price;
            }

            public void setPrice(float price) {
                this.price = price;
            }

            public String getGoodsPrifex() {
                return goodsPrifex;
            }

            public void setGoodsPrifex(String goodsPrifex) {
                this.goodsPrifex = goodsPrifex;
            }

            public float getFreight() {
                return freight;
            }

            public void setFreight(float freight) {
                this.freight = freight;
            }

            public int getBeginCount() {
                return beginCount;
            }

            public void setBeginCount(int beginCount) {
                this.beginCount = beginCount;
            }

            public double getForeignPrice() {
                return foreignPrice;
            }

            public void setForeignPrice(double foreignPrice) {
                this.foreignPrice = foreignPrice;
            }

            public long getGoodsAddTime() {
                return goodsAddTime;
            }

            public void setGoodsAddTime(long goodsAddTime) {
                this.goodsAddTime = goodsAddTime;
            }

            public String getGoodsCode() {
                return goodsCode;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }

            public float getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(float totalPrice) {
                this.totalPrice = totalPrice;
            }

            public float getTotalPriceForeign() {
                return totalPriceForeign;
            }

            public void setTotalPriceForeign(float totalPriceForeign) {
                this.totalPriceForeign = totalPriceForeign;
            }

            public String getPlatForm() {
                return platForm;
            }

            public void setPlatForm(String platForm) {
                this.platForm = platForm;
            }

            public String getShopId() {
                return shopId;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }

            public String getGoodsCat() {
                return goodsCat;
            }

            public void setGoodsCat(String goodsCat) {
                this.goodsCat = goodsCat;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getSku() {
                return sku;
            }

            public void setSku(String sku) {
                this.sku = sku;
            }

            public String getGoodsLink() {
                return goodsLink;
            }

            public void setGoodsLink(String goodsLink) {
                this.goodsLink = goodsLink;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            /**
             * Returns the int code, not a boolean.
             */
            public int getIsTimeout() {
                return isTimeout;
            }

            public void setIsTimeout(int isTimeout) {
                this.isTimeout = isTimeout;
            }


            public String getSpm() {
                return spm;
            }

            public void setSpm(String spm) {
                this.spm = spm;
            }

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public String getSkuId() {
                return skuId;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }

            /**
             * Returns the string unchanged.
             */
            public String getIs1111YuShou() {
                return is1111YuShou;
            }

            public void setIs1111YuShou(String is1111YuShou) {
                this.is1111YuShou = is1111YuShou;
            }

            public String getGuideGoodsId() {
                return guideGoodsId;
            }

            public void setGuideGoodsId(String guideGoodsId) {
                this.guideGoodsId = guideGoodsId;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getUserSkus() {
                return userSkus;
            }

            public void setUserSkus(String userSkus) {
                this.userSkus = userSkus;
            }

            public SaleGoodsBean getSaleGoods() {
                return saleGoods;
            }

            public void setSaleGoods(SaleGoodsBean saleGoods) {
                this.saleGoods = saleGoods;
            }

            public float getRealPrice() {
                return realPrice;
            }

            public void setRealPrice(float realPrice) {
                this.realPrice = realPrice;
            }

            public String getPriceNote() {
                return priceNote;
            }

            public void setPriceNote(String priceNote) {
                this.priceNote = priceNote;
            }

            public float getAfterPrivilegesSinglePrice() {
                return afterPrivilegesSinglePrice;
            }

            public void setAfterPrivilegesSinglePrice(float afterPrivilegesSinglePrice) {
                this.afterPrivilegesSinglePrice = afterPrivilegesSinglePrice;
            }

            /**
             * Item-level sale price, keyed by goodsId like GoodsPromotionInfoListBean but without
             * the nested promotion record.
             */
            public static class SaleGoodsBean implements Serializable {
                public String goodsId;
                /**
                 * A float.
                 */
                public float promotionPrice;

                public String getGoodsId() {
                    return goodsId;
                }

                public void setGoodsId(String goodsId) {
                    this.goodsId = goodsId;
                }

                public float getPromotionPrice() {
                    return promotionPrice;
                }

                public void setPromotionPrice(float promotionPrice) {
                    this.promotionPrice = promotionPrice;
                }
            }


        }

        /**
         * Builds the text afresh on every call by serialising the whole shop with fastjson, so
         * logging a shop walks every nested goods and promotion bean; other beans here print the
         * default Object form.
         */
        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }
    }


    /**
     * A coupon the user holds. Ids and times are longs, couponNo and couponId are strings, and the
     * details sit in couponInfo.
     */
    public static class UserCoupons implements Serializable{
        public long id;
        public long userId;
        public String version;
        public int status;
        public long effectiveDateTo;
        /**
         * A long field, not a method, despite its name.
         */
        public long getTime;
        public String couponNo;
        /**
         * A string, while id above is a long.
         */
        public String couponId;
        /**
         * Can be null, so reading a coupon's amount needs a null check first.
         */
        public CouponInfoBean couponInfo;

        /**
         * Coupon details. minCharge is text while amount and discountPercent are doubles.
         */
        public static class CouponInfoBean implements Serializable {
            public String couponName;
            public String couponDesc;
            /**
             * A string, so comparing it against a cart total needs parsing first.
             */
            public String minCharge;
            public double amount;

            /**
             * Paired with currencySymbol for display.
             */
            public double amountForeign;
            public String currencySymbol;

            public double discountPercent;
            /**
             * An int code.
             */
            public int platform;
            public String type; //折扣折扣券（discountCoupon）、金额
            public String productType;//优惠券使用范围（null 不限制，ChinaBuilt 代购商品）
            public int status;
            public long createTime;
            public long updateTime;
            /**
             * Text held as given; this class does not interpret it.
             */
            public String businessRule;

        }


    }



    /**
     * Six-year activity figures for the cart, all reached through public fields.
     */
    public static class SixYearsInfo implements Serializable{

        //可获得积分
        public int sendPoint;
        //合并运费后应付总额
        public double totalAmount;
        //六周年活动文案
        public String activityText;
        //at积分
        public int allPoint;
        //rebateTotalPrice 实付返现总额
        public double rebateTotalPrice;
        //needPointMoney  使用积分折合金额
        public double needPointMoney;

        /**
         * An int with no source comment; it reads 0 when never set.
         */
        public int activityStatus;

    }




}
