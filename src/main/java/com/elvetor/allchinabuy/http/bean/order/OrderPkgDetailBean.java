/*
 * Holds one order package's detail as plain public fields, with nested static classes for the
 * parts that repeat: the payment address, order-level add-on services, grouped items, and per-item
 * photos, gift cards, recharge records and add-on services. Every class here implements
 * Serializable, so a filled instance can be passed whole through Java serialization. That also
 * needs every non-transient field type reached at runtime to be serializable. No method computes
 * or checks anything, so every value, totals and status codes included, comes in exactly as set by
 * whoever fills the object.
 */
package com.elvetor.allchinabuy.http.bean.order;

import com.elvetor.allchinabuy.http.bean.parcels.BuyableServiceExtBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderPkgDetailBean implements Serializable {

   public String OrderState;
   public int StatusId;
   public String StatusName;
   public String OrderPkgNo;
   public double TotalPrice;
   public double ItemSupPriced;
   public double PostSupPriced;
   public double TotalFreight;
   public double PayPrice;
   public String DoLog;
   public String itemDoLog;
   /**
    * Typed as ArrayList rather than List, as are NewItems, Items and orderAddService, so whatever
    * fills these must supply an ArrayList; the nested item classes use plain List instead.
    */
   public ArrayList<OpBean> OpList;
   /**
    * Held as a raw long, like OrderTime. No conversion happens here, so the unit and epoch are
    * whatever the source supplies, and an unset field reads as 0.
    */
   public long cancelGoodsTime;
   public String OrderRemark;
   public String currencySymbol;       //"currencySymbol": "￥", //货币符号
   public int IsMeasuringDistance;
   public int OrderPkgId;
   public String RechargeUrl;
   public String DeliveryCompany;
   /**
    * A String here, while NewItemsBean and ItemDatasBean hold DeliveryCompanyId as an int, so
    * comparing the outer value with an item's needs a conversion.
    */
   public String DeliveryCompanyId;
   public String ExtInfo;
   public String WaybillNum;
   public long OrderTime;
   public String fakeTips;         //假货退货按钮下提示文案
   public String fakeTipsUrl;      //退货按钮对应链接
   public String sourceIcon;           //商品旁边的标签，比如daigou、amazon、zzkoo、gugou……
   public String purchaserAvatar;      //代购人头像
   public String purchaserName;        //代购人名称
   public int purchaserId;             //代购id
   /**
    * NewItems groups ItemDatasBean entries under a waybill and delivery company, while Items lists
    * ItemDatasBean entries directly; both use the same item type, and nothing here keeps the two
    * lists in step.
    */
   public ArrayList<NewItemsBean> NewItems;
   public ArrayList<NewItemsBean.ItemDatasBean> Items;
   public String spuCode;

   public double totalFee;         //打包费用总的金额
    public double totalRefund;      //需要退款的总金额，数字
   public String orderAddServiceNotice;
   public ArrayList<OrderAddServiceBean> orderAddService;
   public boolean paypalCheck;//是否显示分批付款
   public String isRiskControlPendingTag;
   /**
    * Kept apart from payAddress with nothing linking them, so code reading payAddress should still
    * check it for null when this flag is true.
    */
   public boolean hasPayAddress; //是否拥有支付地址
   public PayAddress payAddress; //支付地址
   public String ShopSource;         //店铺名称
   public int OrderPkgType;  //0（网站代购），1（阿里代购，1阿里代购、2虚拟代购）

   public static class PayAddress implements Serializable {
      public String addressKey;
      /**
       * Holds boxed Integer entries, so a null entry throws NullPointerException when unboxed to
       * int.
       */
      public List<Integer> itemNoList;
      public String orderNo;
      /**
       * Carries both a single orderNo and this list; nothing here requires the single value to
       * appear in the list.
       */
      public List<String> orderNoList;
      public String payAddress;
      public String payCity;
      public String payCountry;
      public String payState;
      public String payerStatus;
      public String protectionEligibility;
      public String zipCode;
   }

   public static class OrderAddServiceBean implements Serializable {
      public double amount;
      public String desc;
      public double discountTotal;
      /**
       * An int flag beside the boolean isLastOneNeedPay, so the two are tested differently: one
       * against a number, the other directly.
       */
      public int isCharge;
      public boolean isLastOneNeedPay;
      public String name;
      public String pic;
      public int quantity;
      public String remark;
      public int type;
   }

   public static class NewItemsBean implements Serializable {
      public String WaybillNum;
      public int    DeliveryCompanyId;
      public List<ItemDatasBean> ItemDatas;

      /**
       * One item record, used both inside NewItemsBean groups and in the outer Items list. It
       * repeats log, waybill and delivery fields that also exist on the package, with nothing
       * keeping them equal.
       */
      public static class ItemDatasBean implements Serializable {

         public String ItemId;
         public String PackageId;
         public String GoodsLink;
         public String sku;
         /**
          * RealCount and StatusId are Strings even though the outer StatusId is an int, so numeric
          * use needs parsing that fails on empty or non-numeric text.
          */
         public String RealCount;
         public double UnitPrice;
         public String GoodsPic;
         public String GoodsName;
         public String StatusName;
         public String StatusId;
         public String Property;
         public String UserRemark;
         public String currencySymbol;       //数据中，是￥ $ 这样的字符
         public List<OpBean> OpList;
         public String WarehouseName;
         public int WarehouseId;
         public String ItemBarcode;

         public String shippingExperts;
         public String additionalServiceVideoUrl;     //额外服务的视频链接
         public int openPackaging;
         public int rebateStatus; //返佣状态（1代打包，2可安排出库，3已成功）
         public String goodsCode;//亚马逊仓库出库的商品Code
         public int itemAddServiceCount;//额外服务数量
         public int needPayAddServiceCount;//额外服务需要支付的数量
         public List<ItemAddServiceBean> itemAddService;
         public List<BuyableServiceExtBean> buyableServiceExtList;
         public int rechargeType; //(1.卡号,2.账号)
         public int DelayFlag;    //延迟入库 1...
         public List<ItemRecharge> ItemRechargeInfo;//充值信息列表
         public List<ItemCard> ItemCardList;//礼品卡列表

         public String DoLog;
         public String WaybillNum;
         public String DeliveryCompany;
         public int DeliveryCompanyId;
         public String ExtInfo;

         public int ItemType; //1代购商品，2自定义备货商品
         public long storageFeeExpiredTime;//到期时间
         public long ExpirationTime;

          /**
           * A double, unlike the long time fields around it, so casting it to long for a timestamp
           * drops any fractional part; for example, 1.9 becomes 1.
           */
          public double OrderedTime;         //下单时间

         public ItemPhotoInfoBean itemPhotoInfo;

         public static class ItemPhotoInfoBean implements Serializable {
            /**
             * 照片显示状态 0显示连接，1查看图片
             */
            public int type;
            /**
             * 操作人类型
             */
            public String name;
            /**
             * 操作人名称
             */
            public String operatorName;
            /**
             * 操作人id
             */
            public String operatorId;
            public List<String> arrivalPicList;
            /**
             * 高清qc照片
             */
            public List<String> hdQcPhotoList;
            /**
             * 客服上传的高清图片和用户预约拆包上次的高清照片
             */
            public ArrayList<AdditionalAllPhotoBean> additionalAllPhotoList;
         }

          /**
           * AddTime and EditTime are boxed Long, so they may be null and unboxing them throws;
           * ExpireTime is text rather than a number.
           */
          public static class ItemCard implements Serializable {
             public String CardNo;        //卡号
             public String CardPws;       //卡密
             public Long AddTime;        //添加时间
             public Long EditTime;       //编辑时间
             public String ExpireTime;    //过期时间
             public String RechargeUrl;    //充值地址
             public String Remark;
          }

          //充值信息
          public static class ItemRecharge implements Serializable {
             /**
              * AddTime and EditTime are boxed Long here as in ItemCard, so check them for null
              * before unboxing.
              */
             public Long AddTime;
             public Long EditTime;
             public String RechargeAccount;
             public String RechargeName;
             public int RechargeUseType;
             public String RechargeUseTypeDesc;
             /**
              * Typed as Object, so its runtime type is whatever the deserializer creates, and
              * callers must check it before casting.
              */
             public Object Remark;
          }

        /**
         * One item-level add-on service. It keeps several money fields (realTotalAmount,
         * discountAmount, totalAmount, totalForeignAmount, price) and exchangeRate as independent
         * doubles. None is computed from another here, so any relation between them holds only if
         * the source keeps it.
         */
        public static class ItemAddServiceBean implements Serializable {
           /**
            * createTime
             */
            public long  createTime;
            /**
             * id
             */
            public int  id;
            /**
             * 买家id
             */
            public int  buyerId;
            /**
             * 收取金额
             */
            public double  realTotalAmount;
            /**
             * discountAmount
             */
            public double  discountAmount;
            /**
             * createPlatform
             */
            public int  createPlatform;
            /**
             * 条形码
             */
            public String  serviceBarcode;
            /**
             * 操作人
             */
            public int  operatorId;
            /**
             * discountReason
             */
            public String  discountReason;
            /**
             * itemBarcode
             */
            public String  itemBarcode;
            /**
             * quantity
             */
            public int  quantity;
            /**
             * orderNo
             */
            public String  orderNo;
            /**
             * 当前商品状态
             */
            public int curItemState;
            /**
             * currency
             */
            public String  currency;
            /**
             * 服务类型 1=服务，2=SKU
             */
            public int  type;
            /**
             * serviceType
             */
            public int  serviceType;
            /**
             * warehouseId
             */
            public String  warehouseId;
            /**
             * serviceName
             */
            public String  serviceName;
            /**
             * skuCode
             */
            public String  skuCode;
            /**
             * discountType
             */
            public String  discountType;
            /**
             * 完成时间
             */
            public long  finishTime;
            /**
             * 价格美元
             */
            public double  totalForeignAmount;
            /**
             * 是否删除标志
             */
            public boolean  deleteFlag;
            /**
             * buyerName
             */
            public String  buyerName;
            /**
             * operateType
             */
            public int  operateType;
            /**
             * serviceIcon
             */
            public String  serviceIcon;
            /**
             * 操作人名称
             */
            public String  operatorName;
            /**
             * payState
             */
            public int  payState;
            /**
             * serviceContent
             */
            public String  serviceContent;
            /**
             * statusName
             */
            public String  statusName;
            /**
             * deleteTime
             */
            public long  deleteTime;
            /**
             * remark
             */
            public String  remark;
            /**
             * 语言
             */
            public int  language;
            /**
             * productName
             */
            public String  productName;
            /**
             * 服务状态(1:未付款，2:待操作，3:操作中，4:已完成，5：已删除)
             */
            public int  serviceState;
            /**
             * cancelTime
             */
            public long  cancelTime;
            /**
             * exchangeRate
             */
            public double  exchangeRate;
            /**
             * freeFlag
             */
            public int  freeFlag;
            /**
             * totalAmount
             */
            public double  totalAmount;
            /**
             * invoice
             */
            public String  invoice;
            /**
             * payTime
             */
            public long  payTime;
            /**
             * updateTime
             */
            public long  updateTime;
            public List<String> photoList;
            public String pic;
            /**
             * 人民币价格
             */
            public double price;
            /**
             * property
             */
            public String property;
            /**
             * 单号
             */
            public int serviceNo;

            /**
             * Separate from serviceName and productName; the class stores all three without
             * relating them.
             */
            public String name;

            public String spuCode;
            /**
             * Spelled opList here but OpList on ItemDatasBean and the outer class, so code that
             * walks both levels reads two differently named fields.
             */
            public List<OpBean> opList;

         }
      }
   }


}
