/*
 * Mutable holder for a paged list of rebate records. The outer object keeps paging values and a
 * user id, each ListBean holds one order line with its amounts, statuses and times, and each
 * ListBean carries a list of OptionBean code and name pairs. Accessors only store and return
 * fields, and no amount, percent or count is computed or checked here. Value types are mixed:
 * paging numbers, percents, rates and most times arrive as strings, so callers convert them before
 * doing arithmetic.
 */
package com.elvetor.allchinabuy.http.bean.find;

import java.util.List;

/**
 * 我的返利数据
 *
 */

public class MineRebateListBean {

    /**
     * currPage and pageSize are Strings while totalPage and totalRow are ints, so paging math
     * needs a parse first. For example, Integer.parseInt("2") gives 2, while a null or non-numeric
     * string makes parseInt throw NumberFormatException.
     */
    private String currPage;
    private String pageSize;
    /**
     * totalPage is stored as given, not derived from totalRow and pageSize, so the two can
     * disagree.
     */
    private int totalPage;
    /**
     * The outer userId and each ListBean's userId are separate fields, and nothing keeps them
     * equal.
     */
    private String userId;
    private int totalRow;
    /**
     * Null until setList is called. getList returns this same list, so a caller's edits are seen
     * by every other holder of this object.
     */
    private List<ListBean> list;

    public String getCurrPage() {
        return currPage;
    }

    public void setCurrPage(String currPage) {
        this.currPage = currPage;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getTotalRow() {
        return totalRow;
    }

    public void setTotalRow(int totalRow) {
        this.totalRow = totalRow;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One rebate line. Money values are doubles, percents, the rate and realCount are strings, and
     * two of the times are longs while the rest are strings, so each field needs its own handling.
     */
    public static class ListBean {

        /**
         * rebateStatusName is kept apart from rebateStatus: setting the status does not update the
         * name, so the caller fills both.
         */
        private String rebateStatusName;
        private String shopName;
        /**
         * realRebateAmt and estimateRebateAmt are separate doubles; neither is derived here from
         * the other or from commissionAmt.
         */
        private double realRebateAmt;
        private double estimateRebateAmt;
        /**
         * rebatePayTime, orderTime, deliveredTime, createTime and orderCreateTime are strings that
         * this class never parses, so any ordering by time must parse them first.
         */
        private String rebatePayTime;
        private String rebateStatus;
        private String packageNo;
        private double commissionAmt;
        private String orderTime;
        private String currency;
        private String goodsName;
        private String deliveredTime;
        private String goodsCode;
        /**
         * rebateId and rebateNo are separate strings, as are orderItemId and orderNo; no field
         * here is derived from another.
         */
        private String rebateId;
        private String orderNo;
        /**
         * unitPrice, count and realTotalPrice are stored independently. realTotalPrice is not
         * recomputed when unitPrice or count changes: setting count to 3 leaves a stored total of
         * 20.0 at 20.0.
         */
        private double unitPrice;
        private String createTime;
        /**
         * rebatePercent and commissionPercent are strings, so using one as a rate needs parsing,
         * for example Double.parseDouble("5") gives 5.0, and this class applies no scaling to the
         * result.
         */
        private String rebatePercent;
        private String itemStatus;
        private String rebateType;
        private String rebateNo;
        private String userId;
        private String goodsPic;
        private String itemBarcode;
        private double realTotalPrice;
        private String orderItemId;
        private String platformName;
        private String commissionPercent;
        /**
         * count is an int while realCount is a String, so comparing them requires parsing
         * realCount first.
         */
        private int count;
        private String shopId;
        /**
         * exchangeRate is a string, and nothing here applies it to the double amounts.
         */
        private String exchangeRate;
        private String orderCreateTime;
        private String realCount;
        /**
         * language is a free string; no check limits it to a set of values.
         */
        private String language;
        /**
         * receivedTime and orderPayTime are primitive longs, unlike the string times above, so an
         * unset value reads as 0 rather than null.
         */
        private long receivedTime;
        private String currencySymbol;
        /**
         * Null until setOpList is called, and it is returned by reference like the outer list.
         */
        private List<OptionBean> opList;
        /**
         * tbOrderNo and orderNo are two separate strings, and nothing here relates them.
         */
        private String tbOrderNo;
        private String userName;
        private long orderPayTime;
        private String operatorId;

        public String getRebateStatusName() {
            return rebateStatusName;
        }

        public void setRebateStatusName(String rebateStatusName) {
            this.rebateStatusName = rebateStatusName;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public double getRealRebateAmt() {
            return realRebateAmt;
        }

        public void setRealRebateAmt(double realRebateAmt) {
            this.realRebateAmt = realRebateAmt;
        }

        public double getEstimateRebateAmt() {
            return estimateRebateAmt;
        }

        public void setEstimateRebateAmt(double estimateRebateAmt) {
            this.estimateRebateAmt = estimateRebateAmt;
        }

        public String getRebatePayTime() {
            return rebatePayTime;
        }

        public void setRebatePayTime(String rebatePayTime) {
            this.rebatePayTime = rebatePayTime;
        }

        public String getRebateStatus() {
            return rebateStatus;
        }

        public void setRebateStatus(String rebateStatus) {
            this.rebateStatus = rebateStatus;
        }

        public String getPackageNo() {
            return packageNo;
        }

        public void setPackageNo(String packageNo) {
            this.packageNo = packageNo;
        }

        public double getCommissionAmt() {
            return commissionAmt;
        }

        public void setCommissionAmt(double commissionAmt) {
            this.commissionAmt = commissionAmt;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getDeliveredTime() {
            return deliveredTime;
        }

        public void setDeliveredTime(String deliveredTime) {
            this.deliveredTime = deliveredTime;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public String getRebateId() {
            return rebateId;
        }

        public void setRebateId(String rebateId) {
            this.rebateId = rebateId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public double getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(double unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getRebatePercent() {
            return rebatePercent;
        }

        public void setRebatePercent(String rebatePercent) {
            this.rebatePercent = rebatePercent;
        }

        public String getItemStatus() {
            return itemStatus;
        }

        public void setItemStatus(String itemStatus) {
            this.itemStatus = itemStatus;
        }

        public String getRebateType() {
            return rebateType;
        }

        public void setRebateType(String rebateType) {
            this.rebateType = rebateType;
        }

        public String getRebateNo() {
            return rebateNo;
        }

        public void setRebateNo(String rebateNo) {
            this.rebateNo = rebateNo;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getGoodsPic() {
            return goodsPic;
        }

        public void setGoodsPic(String goodsPic) {
            this.goodsPic = goodsPic;
        }

        public String getItemBarcode() {
            return itemBarcode;
        }

        public void setItemBarcode(String itemBarcode) {
            this.itemBarcode = itemBarcode;
        }

        public double getRealTotalPrice() {
            return realTotalPrice;
        }

        public void setRealTotalPrice(double realTotalPrice) {
            this.realTotalPrice = realTotalPrice;
        }

        public String getOrderItemId() {
            return orderItemId;
        }

        public void setOrderItemId(String orderItemId) {
            this.orderItemId = orderItemId;
        }

        public String getPlatformName() {
            return platformName;
        }

        public void setPlatformName(String platformName) {
            this.platformName = platformName;
        }

        public String getCommissionPercent() {
            return commissionPercent;
        }

        public void setCommissionPercent(String commissionPercent) {
            this.commissionPercent = commissionPercent;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getExchangeRate() {
            return exchangeRate;
        }

        public void setExchangeRate(String exchangeRate) {
            this.exchangeRate = exchangeRate;
        }

        public String getOrderCreateTime() {
            return orderCreateTime;
        }

        public void setOrderCreateTime(String orderCreateTime) {
            this.orderCreateTime = orderCreateTime;
        }

        public String getRealCount() {
            return realCount;
        }

        public void setRealCount(String realCount) {
            this.realCount = realCount;
        }

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public long getReceivedTime() {
            return receivedTime;
        }

        public void setReceivedTime(long receivedTime) {
            this.receivedTime = receivedTime;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public void setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
        }

        public List<OptionBean> getOpList() {
            return opList;
        }

        public void setOpList(List<OptionBean> opList) {
            this.opList = opList;
        }

        public String getTbOrderNo() {
            return tbOrderNo;
        }

        public void setTbOrderNo(String tbOrderNo) {
            this.tbOrderNo = tbOrderNo;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public long getOrderPayTime() {
            return orderPayTime;
        }

        public void setOrderPayTime(long orderPayTime) {
            this.orderPayTime = orderPayTime;
        }

        public String getOperatorId() {
            return operatorId;
        }

        public void setOperatorId(String operatorId) {
            this.operatorId = operatorId;
        }

        /**
         * A code and name pair. Both are plain strings with no lookup between them, so setting the
         * code does not change the name.
         */
        public static class OptionBean {
            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

}
