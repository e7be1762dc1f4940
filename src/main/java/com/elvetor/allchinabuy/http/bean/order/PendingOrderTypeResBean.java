/*
 * Groups items waiting under one warehouse-area flag, with a count and the item list; each
 * ItemListBean also carries its own flag.
 */
package com.elvetor.allchinabuy.http.bean.order;

import java.util.List;

public class PendingOrderTypeResBean {

    /**
     * flag : 3
     * count : 8
     */

    public int flag;
    /**
     * A separate field from itemList, so it need not equal the list's size; nothing here checks
     * one against the other.
     */
    public int count;
    public List<ItemListBean> itemList;

    public static class ItemListBean {
        /**
         * item_id : 837211
         * item_barcode : G5VW-HHKF
         * order_id : 1539596877693915813
         * order_no : 1539596877534VW
         * item_status : 7
         * item_type : 3
         * second_item_status : 1
         */

        public int item_id;
        public String item_barcode;
        /**
         * A long, wide enough for the 19-digit sample 1539596877693915813, which an int could not
         * hold.
         */
        public long order_id;
        public String order_no;
        public String shop_avatar;
        public String shop_name;
        public int Item_status;
        public int item_type;
        public int flag; //新增等待库区标记（1.进口库2.上海库3.深圳沙井;4:东莞樟木头;11:喀什仓）
        public int second_item_status;
    }
}
