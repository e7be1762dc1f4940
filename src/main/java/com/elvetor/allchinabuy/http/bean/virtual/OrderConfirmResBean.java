/*
 * Holds the response data for an order confirmation as a tree of plain objects. The top-level
 * class carries product fields, one price block, one promotion block, one sale block and a list of
 * SKU entries. Each block is a nested class with its own getters and setters. No method does more
 * than read or write a field, except a few getters that turn a null boxed number into zero;
 * getTotalPriceForeign also writes that zero back. Every nested class is an inner (non-static)
 * class, so each instance is tied to an instance of its enclosing class.
 */
package com.elvetor.allchinabuy.http.bean.virtual;

import java.util.List;

/**
 * Every getter hands back the stored value or reference as is. Nothing here validates, copies or
 * cross-checks values, so callers must expect null from any reference field that was never filled.
 */
public class OrderConfirmResBean {

    /**
     * Public with no getter or setter, unlike every other field here, so it is read and written
     * directly. As a primitive int it reads 0 when never assigned and is never null.
     */
    public int businessType;
    /**
     * Kept as a String rather than a number, so any arithmetic on it needs parsing by the caller.
     * A missing value comes back as null, not 0.
     */
    private String num;
    /**
     * Typed as the inner PriceInfo, so a value built in code needs an existing
     * OrderConfirmResBean, as in outer.new PriceInfo(). A null here stays null through
     * getPriceInfo.
     */
    private OrderConfirmResBean.PriceInfo priceInfo;
    /**
     * productMainPicture and productName are plain Strings passed through unchanged. productName
     * also exists on each SkusBean, and nothing here keeps the two in step.
     */
    private String productMainPicture;
    private String productName;
    /**
     * Refers to the top-level PromotionInfo, which is a different class from
     * SaleInfo.SpuPromotionInfoListBean.PromotionInfoBean even though both carry promotion fields;
     * the two are never linked or converted here.
     */
    private OrderConfirmResBean.PromotionInfo promotionInfo;
    /**
     * Written without the OrderConfirmResBean prefix, unlike priceInfo and promotionInfo, but it
     * names the same inner class SaleInfo; both forms resolve identically inside this class.
     */
    private SaleInfo saleInfo;
    /**
     * Held as a plain String. Nothing here checks that it matches the skuCode of any entry in
     * skus.
     */
    private String selectedSku;
    /**
     * Each SkusBean also carries its own spuCode, and no code here compares those with the spuCode
     * field below.
     */
    private List<SkusBean> skus;
    private String spuCode;

    public String getNum() {
        return num;
    }

    public PriceInfo getPriceInfo() {
        return priceInfo;
    }

    public String getProductMainPicture() {
        return productMainPicture;
    }

    public String getProductName() {
        return productName;
    }

    public PromotionInfo getPromotionInfo() {
        return promotionInfo;
    }

    public SaleInfo getSaleInfo() {
        return saleInfo;
    }

    public String getSelectedSku() {
        return selectedSku;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this bean's contents. Returns null when never set.
     */
    public List<SkusBean> getSkus() {
        return skus;
    }

    public String getSpuCode() {
        return spuCode;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setPriceInfo(OrderConfirmResBean.PriceInfo priceInfo) {
        this.priceInfo = priceInfo;
    }

    public void setProductMainPicture(String productMainPicture) {
        this.productMainPicture = productMainPicture;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setPromotionInfo(OrderConfirmResBean.PromotionInfo promotionInfo) {
        this.promotionInfo = promotionInfo;
    }

    public void setSaleInfo(SaleInfo saleInfo) {
        this.saleInfo = saleInfo;
    }

    public void setSelectedSku(String selectedSku) {
        this.selectedSku = selectedSku;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list are visible through
     * getSkus.
     */
    public void setSkus(List<SkusBean> skus) {
        this.skus = skus;
    }

    public void setSpuCode(String spuCode) {
        this.spuCode = spuCode;
    }

    /**
     * Most amounts here are boxed Float values that stay null until set, while needToPayPrice is a
     * primitive double. Only four getters turn null into zero, so the other Float getters can
     * still return null, and unboxing that result throws NullPointerException.
     */
    public class PriceInfo {

        /**
         * Primitive, so it is 0.0 when never set and can never be null, unlike the Float amounts
         * below. Its getter and setter use double as well.
         */
        private double needToPayPrice;
        /**
         * Boxed Float fields like this one have no default value: getAfterPoints and the other
         * plain getters return null when the field was never set.
         */
        private Float afterPoints;
        private Float afterVip;
        private Float calcPrice;
        private Float couponPrice;
        private String currencyCode;
        private String currencySymbol;
        private Float postagePrice;
        private Float pointsPrice;
        private Float proPrice;
        private Float totalPrice;
        private Float totalForeignAmount;
        private Float proPriceForeign;
        private Float totalPriceForeign;

        /**
         * Returns double although the field is Float, so a null field yields 0.0 and a set value
         * is widened from float. For example, 0.1F comes back as 0.10000000149011612, because the
         * float's binary value, not the decimal, is widened. Nothing is written back, so the field
         * stays null.
         */
        public double getPointsPrice() {
            return pointsPrice == null ? 0 : pointsPrice;
        }

        /**
         * The mixed int and Float operands of the conditional give it type float. A null field
         * therefore yields 0.0F, while a set field is unboxed and boxed again; the field itself is
         * left unchanged.
         */
        public Float getTotalForeignAmount() {
            return totalForeignAmount == null ? 0 : totalForeignAmount;
        }

        /**
         * Same null-to-zero conversion as getTotalForeignAmount: null gives 0.0F, and the field
         * keeps its null.
         */
        public Float getProPriceForeign() {
            return proPriceForeign == null ? 0 : proPriceForeign;
        }

        /**
         * Unlike getTotalForeignAmount and getProPriceForeign, this getter changes state. After
         * the first call on a null field, the field holds 0.0F, so later reads and any code that
         * inspects the field see zero instead of null.
         */
        public Float getTotalPriceForeign() {
            // A missing value is stored as 0 before it is returned
            if (totalPriceForeign == null) {
                totalPriceForeign = 0.0F;
            }
            return totalPriceForeign;
        }

        public Float getAfterPoints() {
            return afterPoints;
        }

        public Float getAfterVip() {
            return afterVip;
        }

        public Float getCalcPrice() {
            return calcPrice;
        }

        public Float getCouponPrice() {
            return couponPrice;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        /**
         * Returns the primitive directly, so a price that was never set reads as 0.0 and cannot be
         * told apart from a real zero.
         */
        public double getNeedToPayPrice() {
            return needToPayPrice;
        }
        public Float getPostagePrice() {
            return postagePrice;
        }

        public Float getProPrice() {
            return proPrice;
        }

        public Float getTotalPrice() {
            return totalPrice;
        }

        public void setAfterPoints(Float afterPoints) {
            this.afterPoints = afterPoints;
        }

        public void setAfterVip(Float afterVip) {
            this.afterVip = afterVip;
        }

        public void setCalcPrice(Float calcPrice) {
            this.calcPrice = calcPrice;
        }

        public void setCouponPrice(Float couponPrice) {
            this.couponPrice = couponPrice;
        }

        public void setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
        }

        public void setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
        }

        public void setNeedToPayPrice(double needToPayPrice) {
            this.needToPayPrice = needToPayPrice;
        }

        public void setPointsPrice(Float pointsPrice) {
            this.pointsPrice = pointsPrice;
        }

        public void setPostagePrice(Float postagePrice) {
            this.postagePrice = postagePrice;
        }

        public void setProPrice(Float proPrice) {
            this.proPrice = proPrice;
        }

        public void setProPriceForeign(Float proPriceForeign) {
            this.proPriceForeign = proPriceForeign;
        }

        public void setTotalForeignAmount(Float totalForeignAmount) {
            this.totalForeignAmount = totalForeignAmount;
        }

        public void setTotalPrice(Float totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setTotalPriceForeign(Float totalPriceForeign) {
            this.totalPriceForeign = totalPriceForeign;
        }
    }

    /**
     * Keeps the reach condition and the reduce value each in a plain and a Currency-suffixed form,
     * all as Strings; nothing here parses or relates the two forms. createTime is a primitive long
     * that reads 0 when unset.
     */
    public class PromotionInfo {
        private long createTime;
        private String currencyCode;
        private String currencySymbol;
        /**
         * Integer fields such as id, priority and status return null when unset. Only
         * promotionType has a zero fallback in its getter.
         */
        private Integer id;
        private String operUserId;
        private String operatorName;
        private Integer priority;
        private Integer promotionId;
        private Integer promotionType;
        private String reachCondition;
        /**
         * A String here, whereas the field of the same name in PromotionRuleListBean is a double,
         * so code copying between the two must convert explicitly.
         */
        private String reachConditionCurrency;
        private String reduceMethod;
        private String reduceValue;
        private String reduceValueCurrency;
        private Integer status;

        /**
         * The conditional mixes int and Integer, so its type is int: null becomes 0, and a set
         * value is unboxed and then boxed again as the Integer result. The field itself keeps its
         * null.
         */
        public Integer getPromotionType() {
            return promotionType == null ? 0 : promotionType;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public Integer getId() {
            return id;
        }

        public String getOperUserId() {
            return operUserId;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public Integer getPriority() {
            return priority;
        }

        public Integer getPromotionId() {
            return promotionId;
        }

        public String getReachCondition() {
            return reachCondition;
        }

        public String getReachConditionCurrency() {
            return reachConditionCurrency;
        }

        public String getReduceMethod() {
            return reduceMethod;
        }

        public String getReduceValue() {
            return reduceValue;
        }

        public String getReduceValueCurrency() {
            return reduceValueCurrency;
        }

        public Integer getStatus() {
            return status;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
        }

        public void setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setOperUserId(String operUserId) {
            this.operUserId = operUserId;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public void setPriority(Integer priority) {
            this.priority = priority;
        }

        public void setPromotionId(Integer promotionId) {
            this.promotionId = promotionId;
        }

        public void setPromotionType(Integer promotionType) {
            this.promotionType = promotionType;
        }

        public void setReachCondition(String reachCondition) {
            this.reachCondition = reachCondition;
        }

        public void setReachConditionCurrency(String reachConditionCurrency) {
            this.reachConditionCurrency = reachConditionCurrency;
        }

        public void setReduceMethod(String reduceMethod) {
            this.reduceMethod = reduceMethod;
        }

        public void setReduceValue(String reduceValue) {
            this.reduceValue = reduceValue;
        }

        public void setReduceValueCurrency(String reduceValueCurrency) {
            this.reduceValueCurrency = reduceValueCurrency;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }
    }

    /**
     * Pairs hasShopPro with a list of per-goods promotion entries. Those entries are inner classes
     * of SaleInfo, so each must be created from a SaleInfo instance.
     */
    public class SaleInfo {

        private Integer hasShopPro;
        private List<SpuPromotionInfoListBean> spuPromotionInfoList;

        /**
         * Null becomes 0 through the int/Integer conditional, so callers never see null from this
         * getter, though the field itself may still hold null.
         */
        public Integer getHasShopPro() {
            return hasShopPro == null ? 0 : hasShopPro;
        }

        /**
         * Returns the stored list reference or null. Unlike hasShopPro there is no fallback, so
         * callers must null-check before iterating.
         */
        public List<SpuPromotionInfoListBean> getSpuPromotionInfoList() {
            return spuPromotionInfoList;
        }

        public void setHasShopPro(Integer hasShopPro) {
            this.hasShopPro = hasShopPro;
        }

        public void setSpuPromotionInfoList(List<SpuPromotionInfoListBean> spuPromotionInfoList) {
            this.spuPromotionInfoList = spuPromotionInfoList;
        }

        /**
         * Links a goodsCode to one nested PromotionInfoBean and a Float promotionPrice. Nothing
         * here checks that goodsCode matches any SKU or SPU code elsewhere in the response.
         */
        public class SpuPromotionInfoListBean {

            private String goodsCode;
            private PromotionInfoBean promotionInfo;
            /**
             * Boxed with no fallback, so getPromotionPrice returns null when unset, unlike the
             * zero-defaulting getters in PriceInfo.
             */
            private Float promotionPrice;

            public String getGoodsCode() {
                return goodsCode;
            }

            public PromotionInfoBean getPromotionInfo() {
                return promotionInfo;
            }

            public Float getPromotionPrice() {
                return promotionPrice;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }

            public void setPromotionInfo(PromotionInfoBean promotionInfo) {
                this.promotionInfo = promotionInfo;
            }

            public void setPromotionPrice(Float promotionPrice) {
                this.promotionPrice = promotionPrice;
            }

            /**
             * Third level of inner classes: an instance needs a SpuPromotionInfoListBean, which
             * needs a SaleInfo, which needs an OrderConfirmResBean. Only getPromotionType and
             * getStatus turn null into 0; the other Integer getters return null when unset.
             */
            public class PromotionInfoBean {

                private Integer businessType;
                private String createName;
                /**
                 * createTime, endTime and startTime are primitive longs, so each reads 0 when
                 * never set. Nothing here compares startTime with endTime or checks their order.
                 */
                private long createTime;
                private Integer createUid;
                private long endTime;
                private Integer id;
                private String operUserId;
                private String operatorName;
                private String promotionDescCN;
                private String promotionDescEN;
                /**
                 * Despite the List in its name, this is a single String, and nothing here splits
                 * or parses it.
                 */
                private String promotionInfoLocalList;
                private String promotionName;
                private String promotionRemark;
                private String promotionUrl;
                private Integer scopeType;
                private long startTime;
                private Integer status;
                private String terminal;
                private Integer type;
                private String typeObjectId;
                /**
                 * typeObjectId and typeObjectIds are separate Strings. Nothing here derives one
                 * from the other or splits the plural form.
                 */
                private String typeObjectIds;
                private Integer userLevel;
                private Integer userLimit;
                private Integer promotionType;
                /**
                 * Each rule is an inner PromotionRuleListBean of this very PromotionInfoBean
                 * instance, so building rules in code needs the owning bean, as in info.new
                 * PromotionRuleListBean().
                 */
                private List<PromotionRuleListBean> promotionRuleList;
                private List<PromotionScopeListBean> promotionScopeList;

                /**
                 * Same int/Integer conditional as in PromotionInfo: a null field reads as 0
                 * without being changed.
                 */
                public Integer getPromotionType() {
                    return promotionType == null ? 0 : promotionType;
                }

                /**
                 * A null status reads as 0, so a caller cannot tell a missing status from one
                 * explicitly set to 0.
                 */
                public Integer getStatus() {
                    return status == null ? 0 : status;
                }

                public Integer getBusinessType() {
                    return businessType;
                }

                public String getCreateName() {
                    return createName;
                }

                public long getCreateTime() {
                    return createTime;
                }

                public Integer getCreateUid() {
                    return createUid;
                }

                public long getEndTime() {
                    return endTime;
                }

                public Integer getId() {
                    return id;
                }

                public String getOperUserId() {
                    return operUserId;
                }

                public String getOperatorName() {
                    return operatorName;
                }

                public String getPromotionDescCN() {
                    return promotionDescCN;
                }

                public String getPromotionDescEN() {
                    return promotionDescEN;
                }

                public String getPromotionInfoLocalList() {
                    return promotionInfoLocalList;
                }

                public String getPromotionName() {
                    return promotionName;
                }

                public String getPromotionRemark() {
                    return promotionRemark;
                }

                /**
                 * Returns the stored list reference or null, with no fallback, so iterate only
                 * after a null check.
                 */
                public List<PromotionRuleListBean> getPromotionRuleList() {
                    return promotionRuleList;
                }

                public List<PromotionScopeListBean> getPromotionScopeList() {
                    return promotionScopeList;
                }

                public String getPromotionUrl() {
                    return promotionUrl;
                }

                public Integer getScopeType() {
                    return scopeType;
                }

                public long getStartTime() {
                    return startTime;
                }

                public String getTerminal() {
                    return terminal;
                }

                public Integer getType() {
                    return type;
                }

                public String getTypeObjectId() {
                    return typeObjectId;
                }

                public String getTypeObjectIds() {
                    return typeObjectIds;
                }

                public Integer getUserLevel() {
                    return userLevel;
                }

                public Integer getUserLimit() {
                    return userLimit;
                }

                public void setBusinessType(Integer businessType) {
                    this.businessType = businessType;
                }

                public void setCreateName(String createName) {
                    this.createName = createName;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public void setCreateUid(Integer createUid) {
                    this.createUid = createUid;
                }

                public void setEndTime(long endTime) {
                    this.endTime = endTime;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public void setOperUserId(String operUserId) {
                    this.operUserId = operUserId;
                }

                public void setOperatorName(String operatorName) {
                    this.operatorName = operatorName;
                }

                public void setPromotionDescCN(String promotionDescCN) {
                    this.promotionDescCN = promotionDescCN;
                }

                public void setPromotionDescEN(String promotionDescEN) {
                    this.promotionDescEN = promotionDescEN;
                }

                public void setPromotionInfoLocalList(String promotionInfoLocalList) {
                    this.promotionInfoLocalList = promotionInfoLocalList;
                }

                public void setPromotionName(String promotionName) {
                    this.promotionName = promotionName;
                }

                public void setPromotionRemark(String promotionRemark) {
                    this.promotionRemark = promotionRemark;
                }

                public void setPromotionRuleList(List<PromotionRuleListBean> promotionRuleList) {
                    this.promotionRuleList = promotionRuleList;
                }

                public void setPromotionScopeList(List<PromotionScopeListBean> promotionScopeList) {
                    this.promotionScopeList = promotionScopeList;
                }

                public void setPromotionType(Integer promotionType) {
                    this.promotionType = promotionType;
                }

                public void setPromotionUrl(String promotionUrl) {
                    this.promotionUrl = promotionUrl;
                }

                public void setScopeType(Integer scopeType) {
                    this.scopeType = scopeType;
                }

                public void setStartTime(long startTime) {
                    this.startTime = startTime;
                }

                public void setStatus(Integer status) {
                    this.status = status;
                }

                public void setTerminal(String terminal) {
                    this.terminal = terminal;
                }

                public void setType(Integer type) {
                    this.type = type;
                }

                public void setTypeObjectId(String typeObjectId) {
                    this.typeObjectId = typeObjectId;
                }

                public void setTypeObjectIds(String typeObjectIds) {
                    this.typeObjectIds = typeObjectIds;
                }

                public void setUserLevel(Integer userLevel) {
                    this.userLevel = userLevel;
                }

                public void setUserLimit(Integer userLimit) {
                    this.userLimit = userLimit;
                }

                /**
                 * Holds one scope entry with plain values and pass-through getters and setters.
                 * createTime reads 0 when unset; every other field reads null.
                 */
                public class PromotionScopeListBean {

                    private long createTime;
                    private Integer id;
                    private String operUserId;
                    private String operatorName;
                    private Integer promotionId;
                    /**
                     * A String, unlike the promotionInfo fields elsewhere in this file, which hold
                     * objects. Nothing here parses it.
                     */
                    private String promotionInfo;
                    private String providerType;
                    private Integer type;
                    private String typeObjectId;

                    public long getCreateTime() {
                        return createTime;
                    }

                    public Integer getId() {
                        return id;
                    }

                    public String getOperUserId() {
                        return operUserId;
                    }

                    public String getOperatorName() {
                        return operatorName;
                    }

                    public Integer getPromotionId() {
                        return promotionId;
                    }

                    public String getPromotionInfo() {
                        return promotionInfo;
                    }

                    public String getProviderType() {
                        return providerType;
                    }

                    public Integer getType() {
                        return type;
                    }

                    public String getTypeObjectId() {
                        return typeObjectId;
                    }

                    public void setCreateTime(long createTime) {
                        this.createTime = createTime;
                    }

                    public void setId(Integer id) {
                        this.id = id;
                    }

                    public void setOperUserId(String operUserId) {
                        this.operUserId = operUserId;
                    }

                    public void setOperatorName(String operatorName) {
                        this.operatorName = operatorName;
                    }

                    public void setPromotionId(Integer promotionId) {
                        this.promotionId = promotionId;
                    }

                    public void setPromotionInfo(String promotionInfo) {
                        this.promotionInfo = promotionInfo;
                    }

                    public void setProviderType(String providerType) {
                        this.providerType = providerType;
                    }

                    public void setType(Integer type) {
                        this.type = type;
                    }

                    public void setTypeObjectId(String typeObjectId) {
                        this.typeObjectId = typeObjectId;
                    }
                }

                /**
                 * Keeps reachConditionCurrency and reduceValueCurrency as primitive doubles, while
                 * reachCondition and reduceValue stay Strings. The doubles read 0.0 when unset, so
                 * a missing amount cannot be told apart from zero.
                 */
                public class PromotionRuleListBean {

                    private long createTime;
                    private String currencyCode;
                    private String currencySymbol;
                    private Integer id;
                    private String operUserId;
                    private String operatorName;
                    private Integer priority;
                    private Integer promotionId;
                    private Integer promotionType;
                    private String reachCondition;
                    private double reachConditionCurrency;
                    private String reduceMethod;
                    private String reduceValue;
                    private double reduceValueCurrency;
                    private Integer status;

                    /**
                     * The only getter in this class with a null fallback; getStatus, getPriority
                     * and the other Integer getters can return null.
                     */
                    public Integer getPromotionType() {
                        return promotionType == null ? 0 : promotionType;
                    }

                    public long getCreateTime() {
                        return createTime;
                    }

                    public String getCurrencyCode() {
                        return currencyCode;
                    }

                    public String getCurrencySymbol() {
                        return currencySymbol;
                    }

                    public Integer getId() {
                        return id;
                    }

                    public String getOperUserId() {
                        return operUserId;
                    }

                    public String getOperatorName() {
                        return operatorName;
                    }

                    public Integer getPriority() {
                        return priority;
                    }

                    public Integer getPromotionId() {
                        return promotionId;
                    }

                    public String getReachCondition() {
                        return reachCondition;
                    }

                    /**
                     * Returns the primitive double directly; PromotionInfo holds a field of the
                     * same name as a String. Converting between them needs Double.parseDouble or
                     * String.valueOf, and parsing fails on a String that is null or not a number.
                     */
                    public double getReachConditionCurrency() {
                        return reachConditionCurrency;
                    }

                    public String getReduceMethod() {
                        return reduceMethod;
                    }

                    public String getReduceValue() {
                        return reduceValue;
                    }

                    public double getReduceValueCurrency() {
                        return reduceValueCurrency;
                    }

                    public Integer getStatus() {
                        return status;
                    }

                    public void setCreateTime(long createTime) {
                        this.createTime = createTime;
                    }

                    public void setCurrencyCode(String currencyCode) {
                        this.currencyCode = currencyCode;
                    }

                    public void setCurrencySymbol(String currencySymbol) {
                        this.currencySymbol = currencySymbol;
                    }

                    public void setId(Integer id) {
                        this.id = id;
                    }

                    public void setOperUserId(String operUserId) {
                        this.operUserId = operUserId;
                    }

                    public void setOperatorName(String operatorName) {
                        this.operatorName = operatorName;
                    }

                    public void setPriority(Integer priority) {
                        this.priority = priority;
                    }

                    public void setPromotionId(Integer promotionId) {
                        this.promotionId = promotionId;
                    }

                    public void setPromotionType(Integer promotionType) {
                        this.promotionType = promotionType;
                    }

                    public void setReachCondition(String reachCondition) {
                        this.reachCondition = reachCondition;
                    }

                    public void setReachConditionCurrency(double reachConditionCurrency) {
                        this.reachConditionCurrency = reachConditionCurrency;
                    }

                    public void setReduceMethod(String reduceMethod) {
                        this.reduceMethod = reduceMethod;
                    }

                    public void setReduceValue(String reduceValue) {
                        this.reduceValue = reduceValue;
                    }

                    public void setReduceValueCurrency(double reduceValueCurrency) {
                        this.reduceValueCurrency = reduceValueCurrency;
                    }

                    public void setStatus(Integer status) {
                        this.status = status;
                    }
                }
            }
        }
    }

    /**
     * One SKU entry of the response. As an inner class of OrderConfirmResBean, each instance is
     * bound to one outer bean. Every getter returns its field as stored, with no null fallback for
     * any Integer field.
     */
    public class SkusBean {

        private String brandCode;
        private Integer businessType;
        /**
         * createTime and updateTime are primitive longs, so each reads 0 when never set and is
         * never null.
         */
        private long createTime;
        /**
         * An Integer code. Nothing in this class maps it to the currencyCode or currencySymbol
         * Strings used by PriceInfo.
         */
        private Integer currencyUnit;
        /**
         * height, length and width are Strings, while weight is an Integer with a separate
         * weightUnit. Nothing here parses or converts any of them.
         */
        private String height;
        /**
         * A String here, whereas id in the promotion classes is an Integer, so ids cannot be
         * compared across those types without conversion.
         */
        private String id;
        private String length;
        /**
         * marketPrice, purchasePrice, sellPrice and vipPrice are Integers, unlike the Float
         * amounts in PriceInfo. No conversion or scaling between the two happens here, and each
         * returns null when unset.
         */
        private Integer marketPrice;
        private String operationAccount;
        private String productBarCode;
        private String productItemDesc;
        private String productName;
        private String productTitle;
        private Integer productType;
        private Integer purchasePrice;
        private Integer sellPrice;
        /**
         * Returned as a boxed Integer with no fallback, so unboxing a null sellableNum throws
         * NullPointerException.
         */
        private Integer sellableNum;
        private String shelfLife;
        private String skuCode;
        private String skuImg;
        private Integer skuStatus;
        private String spuCode;
        private String supplier;
        private long updateTime;
        private Integer vipPrice;
        private String warehouse;
        private Integer weight;
        private Integer weightUnit;
        private String width;
        /**
         * propertyValueIds and spuSkuProperty are separate lists. Nothing here checks that each id
         * in the first matches a propertyValueId in the second.
         */
        private List<Integer> propertyValueIds;
        private List<SpuSkuPropertyBean> spuSkuProperty;

        public String getBrandCode() {
            return brandCode;
        }

        public Integer getBusinessType() {
            return businessType;
        }

        public long getCreateTime() {
            return createTime;
        }

        public Integer getCurrencyUnit() {
            return currencyUnit;
        }

        public String getHeight() {
            return height;
        }

        public String getId() {
            return id;
        }

        public String getLength() {
            return length;
        }

        public Integer getMarketPrice() {
            return marketPrice;
        }

        public String getOperationAccount() {
            return operationAccount;
        }

        public String getProductBarCode() {
            return productBarCode;
        }

        public String getProductItemDesc() {
            return productItemDesc;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductTitle() {
            return productTitle;
        }

        public Integer getProductType() {
            return productType;
        }

        /**
         * Returns the stored list itself, so edits by the caller change this SKU. Returns null
         * when never set.
         */
        public List<Integer> getPropertyValueIds() {
            return propertyValueIds;
        }

        public Integer getPurchasePrice() {
            return purchasePrice;
        }

        public Integer getSellPrice() {
            return sellPrice;
        }

        public Integer getSellableNum() {
            return sellableNum;
        }

        public String getShelfLife() {
            return shelfLife;
        }

        public String getSkuCode() {
            return skuCode;
        }

        public String getSkuImg() {
            return skuImg;
        }

        public Integer getSkuStatus() {
            return skuStatus;
        }

        public String getSpuCode() {
            return spuCode;
        }

        /**
         * Returns the stored list reference or null. Each element is an inner SpuSkuPropertyBean
         * tied to a SkusBean instance.
         */
        public List<SpuSkuPropertyBean> getSpuSkuProperty() {
            return spuSkuProperty;
        }

        public String getSupplier() {
            return supplier;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public Integer getVipPrice() {
            return vipPrice;
        }

        public String getWarehouse() {
            return warehouse;
        }

        public Integer getWeight() {
            return weight;
        }

        public Integer getWeightUnit() {
            return weightUnit;
        }

        public String getWidth() {
            return width;
        }

        public void setBrandCode(String brandCode) {
            this.brandCode = brandCode;
        }

        public void setBusinessType(Integer businessType) {
            this.businessType = businessType;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCurrencyUnit(Integer currencyUnit) {
            this.currencyUnit = currencyUnit;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLength(String length) {
            this.length = length;
        }

        public void setMarketPrice(Integer marketPrice) {
            this.marketPrice = marketPrice;
        }

        public void setOperationAccount(String operationAccount) {
            this.operationAccount = operationAccount;
        }

        public void setProductBarCode(String productBarCode) {
            this.productBarCode = productBarCode;
        }

        public void setProductItemDesc(String productItemDesc) {
            this.productItemDesc = productItemDesc;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductTitle(String productTitle) {
            this.productTitle = productTitle;
        }

        public void setProductType(Integer productType) {
            this.productType = productType;
        }

        public void setPropertyValueIds(List<Integer> propertyValueIds) {
            this.propertyValueIds = propertyValueIds;
        }

        public void setPurchasePrice(Integer purchasePrice) {
            this.purchasePrice = purchasePrice;
        }

        public void setSellPrice(Integer sellPrice) {
            this.sellPrice = sellPrice;
        }

        public void setSellableNum(Integer sellableNum) {
            this.sellableNum = sellableNum;
        }

        public void setShelfLife(String shelfLife) {
            this.shelfLife = shelfLife;
        }

        public void setSkuCode(String skuCode) {
            this.skuCode = skuCode;
        }

        public void setSkuImg(String skuImg) {
            this.skuImg = skuImg;
        }

        public void setSkuStatus(Integer skuStatus) {
            this.skuStatus = skuStatus;
        }

        public void setSpuCode(String spuCode) {
            this.spuCode = spuCode;
        }

        public void setSpuSkuProperty(List<SpuSkuPropertyBean> spuSkuProperty) {
            this.spuSkuProperty = spuSkuProperty;
        }

        public void setSupplier(String supplier) {
            this.supplier = supplier;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setVipPrice(Integer vipPrice) {
            this.vipPrice = vipPrice;
        }

        public void setWarehouse(String warehouse) {
            this.warehouse = warehouse;
        }

        public void setWeight(Integer weight) {
            this.weight = weight;
        }

        public void setWeightUnit(Integer weightUnit) {
            this.weightUnit = weightUnit;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        /**
         * Names one property item and one property value of a SKU, keeping ids and display names
         * side by side. Nothing here checks that skuCode and spuCode match the owning SkusBean,
         * and language is an Integer code passed through unchanged.
         */
        public class SpuSkuPropertyBean {

            private String id;
            private Integer language;
            private Integer propertyItemId;
            private String propertyItemName;
            private Integer propertyValueId;
            private String propertyValueName;
            private String skuCode;
            private String spuCode;

            public String getId() {
                return id;
            }

            public Integer getLanguage() {
                return language;
            }

            public Integer getPropertyItemId() {
                return propertyItemId;
            }

            public String getPropertyItemName() {
                return propertyItemName;
            }

            public Integer getPropertyValueId() {
                return propertyValueId;
            }

            public String getPropertyValueName() {
                return propertyValueName;
            }

            public String getSkuCode() {
                return skuCode;
            }

            public String getSpuCode() {
                return spuCode;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLanguage(Integer language) {
                this.language = language;
            }

            public void setPropertyItemId(Integer propertyItemId) {
                this.propertyItemId = propertyItemId;
            }

            public void setPropertyItemName(String propertyItemName) {
                this.propertyItemName = propertyItemName;
            }

            public void setPropertyValueId(Integer propertyValueId) {
                this.propertyValueId = propertyValueId;
            }

            public void setPropertyValueName(String propertyValueName) {
                this.propertyValueName = propertyValueName;
            }

            public void setSkuCode(String skuCode) {
                this.skuCode = skuCode;
            }

            public void setSpuCode(String spuCode) {
                this.spuCode = spuCode;
            }
        }
    }
}
