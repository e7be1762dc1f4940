/*
 * Holds the full detail of one package as mostly public fields: identity and weights, address,
 * many cost and saving amounts, and several flags, plus nested lists of items, operations,
 * services, discounts and insurance bills. Most money values are Strings, while
 * storageManagementFee, premiumRemit and ValueAddedTaxCost are doubles, so callers parse the text
 * amounts before any arithmetic. Nested static classes carry only public fields, except
 * OpListBean, which also has accessors. The only behaviour is toString, which builds a readable
 * dump of most fields.
 */
package com.elvetor.allchinabuy.http.bean.package2;

import com.elvetor.allchinabuy.http.bean.order.AdditionalAllPhotoBean;

import java.util.ArrayList;
import java.util.List;

/***
 * 包裹详情
 */

public class PackageOrderDetailBean {
    /**
     * Every field is public and is read or written directly; ints default to 0, booleans to false,
     * and objects to null until assigned.
     */
    public int OrderPkgType;//包裹类型，1：拼邮 0：直邮
    public long PackageId;//包裹ID
    public String PackageNo;//包裹号码
    /**
     * Weights are whole ints, so any fractional weight cannot be held here.
     */
    public int PackageWeight;//包裹重量
    public int PackageRealWeight;//包裹的实际重量
    public long PackageTime;//包裹的入库时间
    public String PackageRemark;//包裹备注
    public String PackageStatus;//包裹状态
    public String PackagePrice;//包裹总价
    public String RealFreight;//运费
    public String DeliveryName;//物流产品名称
    public String deliveryCompanyId;//物流公司id
    public int PackageStatusIdNew;
    public String ExpressNo;//国内物流编号
    public String Consignee;//收件人
    public String AreaName;//所在地区
    public String Address;//详细地址
    public String Postcode;//邮编
    public String Phone;//电话
    public String DeliveryCycle;//运输时间
    public String DeliveryLogo;//物流logo
    public String PackageRebate;//包裹折扣

    /**
     * A String flag, so it is compared as text such as "1".
     */
    public String IsRefund;//包裹保险是否退款，1-退款，0-没有退款
    public String Premium;//保费
    public double premiumRemit;
    public String AdditionalCost;//操作费
    public String CustomsCost;//清关费用
    public String FuelCost;//燃油附加费
    public String SurchargeCost;//国内关税+地址偏远费
    public String TariffCost;//进口关税金额

    public String PointSave;//积分优惠
    public String VipSave;//VIP优惠
    public String VipType;//VIP类型
    public String IncrementServiceVipType;//个性服务VIP类型
    public String ActivitySave;//活动优惠
    public String DeliverySave;//运费优惠
    public String CouponSave;//优惠券优惠
    public List<IncrementsBean> Increments;
    /**
     * A lower-case name, unlike the capitalised Increments and Items lists next to it.
     */
    public List<Discount> discount;//折扣列表

    public String currencySymbol;//货币符号
    public String Email;//邮箱
    public List<ItemsBean> Items;//包裹详细列表
    public List<OpListBean> OpList;//包裹节点列表

    public HongKongSelfTakeInfo hongKongSelfTakeInfo;//香港自提信息
    public int isHongKongSelfTake;//是否为香港自提订单，0-否，1-是
    public int CustomsClearanceSwitch;//是否为未报关包裹，0-否，1-是
    public String SalesInvoice;//销售发票
    public String InvoiceCreator;//发票创建人
    public String RewardGoodsSpu;//奖励赠送的商品SPU
    /**
     * A double here, whereas PackTrackBean keeps its storage fee as a String.
     */
    public double storageManagementFee;//仓库管理费

    public int ReceiveDetailBrand;//是否是品牌包裹,1.品牌包裹
    public int ReceiveDetailBag;//是否有手提袋,1.有

    public String packerName;
    public String packerSpuCode; // 包装费SPU

    public int consigneeIdentity; //身份证
    public String clearanceUnitCode; //社会统一信用代码
    public String consigneeInfo; // json记录

    public double ValueAddedTaxCost;// 增值税
    public String canBuyInsurance;//是否可购买保险
    public int IsMeasuringDistance;//包裹重量是否是实际无法测量,0-可以，1-不可以
    public List<InsuranceBillBean> insuranceBillList;//保险

    /**
     * A false value, the default when never set, means editing the declaration is allowed.
     */
    public boolean isLimitEditDeclareAmount;// true 不可修改申报

    public String videoUrl;//开箱视频地址

    public IossInfo iossInfo; // IOSS信息

    public String symbol;//货币符号

    /**
     * String fields are wrapped in single quotes, so a null prints as 'null' and an empty string
     * as ''. Numbers and lists print bare. Lists print each element with its own toString, and the
     * nested classes here do not override it, so Items shows default Object text such as the class
     * name followed by @ and a hash.
     */
    @Override
    public String toString () {
        return "PackageOrderDetailBean{" +
                "OrderPkgType=" + OrderPkgType +
                ", PackageId=" + PackageId +
                ", PackageNo='" + PackageNo + '\'' +
                ", PackageWeight=" + PackageWeight +
                ", PackageRealWeight=" + PackageRealWeight +
                ", PackageTime=" + PackageTime +
                ", PackageRemark='" + PackageRemark + '\'' +
                ", PackageStatus='" + PackageStatus + '\'' +
                ", PackagePrice='" + PackagePrice + '\'' +
                ", RealFreight='" + RealFreight + '\'' +
                ", DeliveryName='" + DeliveryName + '\'' +
                ", deliveryCompanyId='" + deliveryCompanyId + '\'' +
                ", PackageStatusIdNew=" + PackageStatusIdNew +
                ", ExpressNo='" + ExpressNo + '\'' +
                ", Consignee='" + Consignee + '\'' +
                ", AreaName='" + AreaName + '\'' +
                ", Address='" + Address + '\'' +
                ", Postcode='" + Postcode + '\'' +
                ", Phone='" + Phone + '\'' +
                ", DeliveryCycle='" + DeliveryCycle + '\'' +
                ", DeliveryLogo='" + DeliveryLogo + '\'' +
                ", PackageRebate='" + PackageRebate + '\'' +
                ", IsRefund='" + IsRefund + '\'' +
                ", Premium='" + Premium + '\'' +
                ", AdditionalCost='" + AdditionalCost + '\'' +
                ", CustomsCost='" + CustomsCost + '\'' +
                ", FuelCost='" + FuelCost + '\'' +
                ", SurchargeCost='" + SurchargeCost + '\'' +
                ", TariffCost='" + TariffCost + '\'' +
                ", PointSave='" + PointSave + '\'' +
                ", VipSave='" + VipSave + '\'' +
                ", VipType='" + VipType + '\'' +
                ", IncrementServiceVipType='" + IncrementServiceVipType + '\'' +
                ", ActivitySave='" + ActivitySave + '\'' +
                ", DeliverySave='" + DeliverySave + '\'' +
                ", CouponSave='" + CouponSave + '\'' +
                ", currencySymbol='" + currencySymbol + '\'' +
                ", Items=" + Items +
                ", OpList=" + OpList +
                ", Increments=" + Increments +
                ", hongKongSelfTakeInfo=" + hongKongSelfTakeInfo +
                ", isHongKongSelfTake=" + isHongKongSelfTake +
                ", CustomsClearanceSwitch=" + CustomsClearanceSwitch +
                ", SalesInvoice='" + SalesInvoice + '\'' +
                ", InvoiceCreator='" + InvoiceCreator + '\'' +
                ", RewardGoodsSpu='" + RewardGoodsSpu + '\'' +
                ", storageManagementFee=" + storageManagementFee +
                ", ReceiveDetailBrand=" + ReceiveDetailBrand +
                ", ReceiveDetailBag=" + ReceiveDetailBag +
                ", packerName='" + packerName + '\'' +
                ", packerSpuCode='" + packerSpuCode + '\'' +
                ", consigneeIdentity=" + consigneeIdentity +
                ", clearanceUnitCode='" + clearanceUnitCode + '\'' +
                ", consigneeInfo='" + consigneeInfo + '\'' +
                ", ValueAddedTaxCost=" + ValueAddedTaxCost +
                ", IsMeasuringDistance=" + IsMeasuringDistance +
                ", insuranceBillList=" + insuranceBillList +
                ", isLimitEditDeclareAmount=" + isLimitEditDeclareAmount +
                '}';
    }

    /**
     * Keeps both public fields and getters and setters, so the values can be changed either way.
     */
    public static class OpListBean {
        public String Name;//操作人员
        public int Code;//操作编码

        public int getCode () {
            return Code;
        }

        public String getName () {
            return Name;
        }

        /**
         * The parameter is lower-case, so assigning to the capitalised field needs no this prefix.
         */
        public void setCode (int code) {
            Code = code;
        }

        public void setName (String name) {
            Name = name;
        }
    }

    public static class ItemsBean {
        public String GoodsPic;//商品图片
        public String GoodsName;//商品名称
        public String Property;//商品属性（规格）
        public String GoodsLink;//商品链接
        public int RealCount;//商品数量
        /**
         * An int, while PackagePrice above is a String; totals built from items must bridge the
         * two types.
         */
        public int UnitPrice;//单价
        public String ItemBarcode;//货号
        public ArrayList<String> hdQcPhotoList;
        public ArrayList<AdditionalAllPhotoBean> additionalAllPhotoList;
        public ArrayList<String> ArrivalPicList; // 品牌验货图片
    }

    /**
     * One entry of the discount list, giving a display name and an amount as a double.
     */
    public static class Discount {
        public String name; // 名称
        public double cost; // 折扣金额
    }

    public static class IncrementsBean {
        public int packageId;
        public String packageNo;
        public String serviceName;
        public int serviceId;
        public int serviceState;
        public int refundFlag;
        public double serviceTotalCost; // 个性服务最终价格
        /**
         * The original cost is an int, while the final cost above is a double.
         */
        public int serviceOriginalCost; // 个性服务原价
        public String serviceBarcode;
        public long refundTime;
    }

    public static class IossInfo {
        public String countryIdForIoss; // IOSS国家ID
        public String iossFee; // IOSS费用
        public String iossNumber; // IOSS号码
        public String proportion; // IOSS比例
    }

    /**
     * A static nested class, so it is created without an outer instance, unlike the inner class of
     * the same name in PackTrackBean.
     */
    public static class HongKongSelfTakeInfo {
        public String phone;
        public String workTime;
        public String address;
    }

    /**
     * insuranceCost is a String but insurancePrice is a double, so the two cannot be compared
     * without parsing.
     */
    public static class InsuranceBillBean {
        public int id;
        public String insuranceName; // 保险名称
        public String insuranceCost; // 保险费用
        public int insuranceId; // 保险id
        public double insurancePrice; // 保险的价格
    }
}
