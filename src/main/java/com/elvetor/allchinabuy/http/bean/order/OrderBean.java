/*
 * Holds one order package: address and consignee, delivery data, goods in Items, allowed
 * operations in OpList, prices as text with their currencies, and many public flags and purchaser
 * fields. It also drives a per-order countdown: setCountDownCounters starts an Android
 * CountDownTimer for each order with a positive auditCancelTime, and that timer rewrites the field
 * about once a second until it reaches zero. cancelTimer stops an order's timer; otherwise the
 * timer keeps running and keeps a reference to the order until it finishes.
 */
package com.elvetor.allchinabuy.http.bean.order;

import android.os.CountDownTimer;

import com.elvetor.allchinabuy.util.ArrayUtil;

import java.util.List;

public class OrderBean {

    private String Address;
    private String AreaID;
    private String Consignee;
    private String CurrencySymbol;
    private String DeclaredValue;
    private String DeliveryCompanyId;
    private String DeliveryCycle;
    private String DeliveryId;
    private String DeliveryName;
    private String ExpressNo;
    /**
     * Goods lines of this package; the field is null until set, so readers should check before
     * iterating.
     */
    private List<GoodBean> Items;
    private String MallDeliveryName;
    /**
     * Operations on this package; each OpBean's getOpOrder gives its rank among the known codes.
     */
    private List<OpBean> OpList;
    private String OrderPkgId;
    private String OrderPkgNo;
    private int OrderPkgType;
    /**
     * Prices here are kept as text next to separate currency fields, so any sum needs parsing
     * first.
     */
    private String PayPrice;
    private String PayPriceCurrency;
    private String Phone;
    private String ShopSource;
    private int StatusId;
    private String StatusName;
    private String TotalFreight;
    private String TotalFreightCurrency;
    private String TotalPrice;
    private String TotalPriceCurrency;
    public String sourceIcon;
    public String currency;

    /**
     * 春节国际物流补贴是否开关
     */
    public int CustomsClearanceSwitch;

    /**
     * 是否包含返点商品
     */
    public boolean haveRebateGoods;

    // 为true就不展示验证
    public boolean isEnabled = true;

    // 审核订单剩余几秒取消
    public long auditCancelTime;
    // 未勾选的提示语句
    public String auditCancelTip;

    /**
     * Timer owned by this order, created only in setCountDownCounters and stopped by cancelTimer;
     * it stays null for an order that never had a positive auditCancelTime there.
     */
    private CountDownTimer countDownTimer;

    // 是否check
    public boolean isChecked;

    // 展示该订单是否交给了Paypal
    public boolean paypalCheck;

    // 采购商id
    public String purchaserId;
    // 采购商名称
    public String purchaserName;

    // 采购商头像
    public String purchaserAvatar;

    // 订单咨询开关（采购商的设置）
    public boolean consultationFlag;

    // 积分商品spu 锁定要用
    public String RewardGoodsSpu;

    // spucode
    public String spuCode;

    // 是否需要开发票
    public String SalesInvoice;
    public String InvoiceCreator;

    // 订单状态
    public String OrderState;

    // 打包员用户名
    public String PackerName;

    // 打包员编号
    public String PackerSpuCode;

    public String videoUrl;
    /**
     * 服务数量
     */
    public List<OrderAddService> orderAddService;

    /**
     * Stops the running countdown if there is one; auditCancelTime keeps whatever value the last
     * tick wrote and is not reset.
     */
    public void cancelTimer() {
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    /**
     * Starts or restarts one countdown per order, reading auditCancelTime as seconds left.
     * Example: a value of 90 makes a 90000 ms timer ticking every 1000 ms, and the field then
     * drops about once per second until onFinish sets it to 0, so a later call skips that order.
     */
    public static void setCountDownCounters(List<OrderBean> orderBeans) {
        // Returns at once when ArrayUtil.hasData reports that the list has no data.
        if (!ArrayUtil.hasData(orderBeans)) return;

        for (final OrderBean orderBean : orderBeans) {
            // Orders with zero or negative seconds get no new timer, and any timer they already
            // hold is left as it is.
            if (orderBean.auditCancelTime <= 0) continue;
            // Cancels the earlier timer first, so two timers from this method never write the same
            // order's auditCancelTime at once.
            if (orderBean.countDownTimer != null)
                orderBean.countDownTimer.cancel();

            // Seconds are turned into milliseconds for the timer length; the final loop variable
            // lets the anonymous callbacks write back to this order.
            orderBean.countDownTimer = new CountDownTimer(orderBean.auditCancelTime * 1000, 1000) {
                @Override
                public void onTick(long l) {
                    // Integer division truncates the remaining milliseconds, e.g. l = 89500 stores
                    // 89.
                    orderBean.auditCancelTime = l / 1000;
                }

                @Override
                public void onFinish() {
                    // Sets exactly zero at the end, since the last onTick need not have left 0.
                    orderBean.auditCancelTime = 0;
                }
            }.start();
        }

    }

    public String getAddress() {
        return Address;
    }

    public String getAreaID() {
        return AreaID;
    }

    public String getConsignee() {
        return Consignee;
    }

    public String getCurrencySymbol() {
        return CurrencySymbol;
    }

    public String getDeclaredValue() {
        return DeclaredValue;
    }

    public String getDeliveryCompanyId() {
        return DeliveryCompanyId;
    }

    public String getDeliveryCycle() {
        return DeliveryCycle;
    }

    public String getDeliveryId() {
        return DeliveryId;
    }

    public String getDeliveryName() {
        return DeliveryName;
    }

    public String getExpressNo() {
        return ExpressNo;
    }

    public List<GoodBean> getItems() {
        return Items;
    }

    public String getMallDeliveryName() {
        return MallDeliveryName;
    }

    public List<OpBean> getOpList() {
        return OpList;
    }

    public String getOrderPkgId() {
        return OrderPkgId;
    }

    public String getOrderPkgNo() {
        return OrderPkgNo;
    }

    public int getOrderPkgType() {
        return OrderPkgType;
    }

    public String getPayPrice() {
        return PayPrice;
    }

    public String getPayPriceCurrency() {
        return PayPriceCurrency;
    }

    public String getPhone() {
        return Phone;
    }

    public String getShopSource() {
        return ShopSource;
    }

    public int getStatusId() {
        return StatusId;
    }

    public String getStatusName() {
        return StatusName;
    }

    public String getTotalFreight() {
        return TotalFreight;
    }

    public String getTotalFreightCurrency() {
        return TotalFreightCurrency;
    }

    public String getTotalPrice() {
        return TotalPrice;
    }

    public String getTotalPriceCurrency() {
        return TotalPriceCurrency;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public void setAreaID(String AreaID) {
        this.AreaID = AreaID;
    }

    public void setConsignee(String Consignee) {
        this.Consignee = Consignee;
    }

    public void setCurrencySymbol(String CurrencySymbol) {
        this.CurrencySymbol = CurrencySymbol;
    }

    public void setDeclaredValue(String DeclaredValue) {
        this.DeclaredValue = DeclaredValue;
    }

    public void setDeliveryCompanyId(String DeliveryCompanyId) {
        this.DeliveryCompanyId = DeliveryCompanyId;
    }

    public void setDeliveryCycle(String DeliveryCycle) {
        this.DeliveryCycle = DeliveryCycle;
    }

    public void setDeliveryId(String DeliveryId) {
        this.DeliveryId = DeliveryId;
    }

    public void setDeliveryName(String DeliveryName) {
        this.DeliveryName = DeliveryName;
    }

    public void setExpressNo(String ExpressNo) {
        this.ExpressNo = ExpressNo;
    }

    public void setItems(List<GoodBean> Items) {
        this.Items = Items;
    }

    public void setMallDeliveryName(String MallDeliveryName) {
        this.MallDeliveryName = MallDeliveryName;
    }

    public void setOpList(List<OpBean> OpList) {
        this.OpList = OpList;
    }

    public void setOrderPkgId(String OrderPkgId) {
        this.OrderPkgId = OrderPkgId;
    }

    public void setOrderPkgNo(String OrderPkgNo) {
        this.OrderPkgNo = OrderPkgNo;
    }

    public void setOrderPkgType(int OrderPkgType) {
        this.OrderPkgType = OrderPkgType;
    }

    public void setPayPrice(String PayPrice) {
        this.PayPrice = PayPrice;
    }

    public void setPayPriceCurrency(String PayPriceCurrency) {
        this.PayPriceCurrency = PayPriceCurrency;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public void setShopSource(String ShopSource) {
        this.ShopSource = ShopSource;
    }

    public void setStatusId(int StatusId) {
        this.StatusId = StatusId;
    }

    public void setStatusName(String StatusName) {
        this.StatusName = StatusName;
    }

    public void setTotalFreight(String TotalFreight) {
        this.TotalFreight = TotalFreight;
    }

    public void setTotalFreightCurrency(String TotalFreightCurrency) {
        this.TotalFreightCurrency = TotalFreightCurrency;
    }

    public void setTotalPrice(String TotalPrice) {
        this.TotalPrice = TotalPrice;
    }

    public void setTotalPriceCurrency(String TotalPriceCurrency) {
        this.TotalPriceCurrency = TotalPriceCurrency;
    }


    /**
     * Non-static inner class, so creating one in code needs an OrderBean instance, as in order.new
     * OrderAddService().
     */
    public class OrderAddService {
        /**
         * 服务名称
         */
        public String name;
        /**
         * 图片
         */
        public String pic;

        public int amount;

        public String desc;

        /**
         * 服务id(审核确认:30-0,检测服务:25-1,礼盒包装:33-2,定制物流:7-3,快递打包:34-4)
         */
        public int type;

        /**
         * 是否是收费服务 1: 表示收费, 0:表示免费
         */
        public int isCharge;

        /**
         * 数量
         */
        public int quantity;

    }
}
