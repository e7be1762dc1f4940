package com.elvetor.allchinabuy.http.bean.parcels;

import java.io.Serializable;
import java.util.List;

public class ExpertServiceGoodsResBean {

    public int userId;
    public int currPage;
    public int totalRow;
    public int pageSize;
    public List<Order> orders;

    public static class Order {

        /**
         * orderId is an int here but a String on OrderItem, so convert before matching items to
         * orders.
         */
        public int orderId;
        public String orderNo;
        public long orderTime;
        public String orderState;
        public int orderType;
        /**
         * The same flag exists on each OrderItem. The two are separate fields and nothing here
         * keeps them in sync.
         */
        public boolean isExpertServiceChecked ;
        public String shopSource;
        public int hasNotStorage; // 0不可全选 1可全选
        public String currency;
        public int totalAmount;
        public List<OrderItem> orderItems;

        /**
         * Serializable on its own, so items can be serialized without the enclosing Order.
         */
        public static class OrderItem implements Serializable{

            public long weight;  //原始收货重量
            public long mergeWeight; //再次打包重量 默认回传原始收货重量
            public long originArrivedTime;
            public long storageFeeExpiredTime;//免仓期过期时间
            public String storageFeeCountdownStr;//免仓期过期倒计时
            public String storageFeeAccumulationStr;//当前累计仓租费
            public String overdueCountdownStr;//超期倒计时
            public int isReturned;
            public String goodsName;
            public String goodsCode;
            public String goodsPic;
            public String skuName;
            public long count;
            public long realCount;
            public double unitPrice;
            public long discount;
            public String currency;
            public String volume;
            public String goodsLink;
            public String orderNo;//	订单号
            public String orderId;//	订单id
            public String goodsProps;	//商品详细属性
            public int checkContraband;	//是否违禁品	 0:否	1:是
            public int itemId;	//项目id
            public int projectType;	//项目类型   0: 原包裹 1:非凡包裹
            /**
             * This flag is a String holding "0" or "1", not an int. Compare with "1".equals(...),
             * as TransportArrayBean does for the same flag.
             */
            public String shippingExperts;	//是否勾选拆分包裹服务 0：未勾选 1：勾选
            /**
             * This and the other Object-typed fields are untyped; their runtime type comes from
             * the parser, so cast only after an instanceof check.
             */
            public Object itemServiceExtList;	//增值服务列表 优先展示这个字段
            public boolean canSubPkg;	//是否可拆包 false 不可拆 true 可拆外箱 secondItemStatus单品可拆单
            public int secondItemStatus;	//单品可拆单可用 1：可拆  0:不可拆
            public String itemRemark;	//商品备注
            public int itemStatus;	//商品状态  1预定中，2入库中, 3已入库 4:暂缓入库中 5：已出库 6：已待发 7：已完结
            public int hasHdQcPhotoService;	//是否开通精品仓质检服务 1是 0否
            public int inspectorId;	//质检验货Id
            public String inspectorName;	//质检验货名字
            public int warehouseId;	//仓库ID 1——安徽 2——广东 3——浙江 4-山东  5-国内 6-海外
            public String goodsPrifex;
            public Object orderState;
            public boolean isExpertServiceChecked  ;
            public int returnApplyStatus;	// 是否申请售后退货 1为申请售后退货 0为没申请
            public long zipRate;
            public Object additionalServicePicList;	//附加服务晒图列表
            public Object arrivalPicList;	//到货晒图列表
            public String itemBarcode;	//条形码
            public Object mergeWeightList;	//再次称重过重记录
            public Object unDeliveryList;	//不能发货的配送方式code
            public List<String> unDeliveryNameList;//不能发货的配送方式name
            public int deliverySpecial;//配送方式  0：普通 1：平邮
            public int splitType;// 0：普通订单 1：可拆单，拆单后生成的子单 2：可拆单，但没有生成子单
            public int splitItemId;
            public long fakeBrand;//假货	0未勾选,1勾选
            public int itemType;   //1:普通入库商品 2:退货商品 3:自提商品  7:暂缓支持
            public int volumeWeight;//商品体积重
        }
    }
}
