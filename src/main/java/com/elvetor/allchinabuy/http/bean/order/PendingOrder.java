/*
 * One entry of a pending order list. It holds order, package and item identifiers as Strings
 * alongside int status codes and a warehouse-area flag with its display name.
 */
package com.elvetor.allchinabuy.http.bean.order;

import java.util.List;

public class PendingOrder {

    /**
     * order_id : 56064150
     * order_no : 1558941518291642531SO
     * package_no : 6782941264
     * package_id : 37723064
     * item_status : 3
     * item_type : 2
     * item_id : 13481172
     * item_barcode : VA2429-275483
     * tag : 单据有冻结单
     * package_status : 3
     * second_item_status : 5
     */
    public int package_status;
    public int second_item_status;
    /**
     * Ids are Strings here, while PendingOrderTypeResBean.ItemListBean holds order_id as a long.
     */
    public String order_id;
    public String order_no;
    public String package_no;
    public String package_id;
    public String shop_avatar;
    public String shop_name;
    public int Item_status;
    public int item_type;
    public String item_id;
    public String item_barcode;
    public String tag; //"tag": "准备数据",//泰国专用的等待队列的等待原因
    public String delivery_cycle; // 时效非预计到服务的实现
    public int flag ; // 等待库区标记；商品列表多展示三个时效库房标签的标记1.进口库2.上海库3.深圳沙井;4:东莞樟木头;11:喀什仓
    public String flag_name;  //当flag=0时，flag_name字段内容为空字符串；flag=1时，flag_name字段内容为"进口库";flag=2时，flag_name字段内容为"中国上海库";flag=3时，flag_name字段内容为"中国深圳库"
    public List<OpBean> opList;
    /**
     * Exists alongside second_item_status; both are ints, and nothing here keeps them equal.
     */
    public int secondItemStatus;   //仓库后台判断 用的

}
