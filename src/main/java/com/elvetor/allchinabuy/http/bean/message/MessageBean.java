/*
 * Carries a count and a list of messages, all as public fields, and can be passed with Java
 * serialization. The nested ListBean items sort newest first by add_time through compareTo, so
 * sorting list orders the messages by time alone.
 */
package com.elvetor.allchinabuy.http.bean.message;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MessageBean implements Serializable {

    public int systemMsgNum;
    public ArrayList<ListBean> list;

    /**
     * Static nested, so it holds no reference to a MessageBean. Collections.sort is stable, so
     * entries with equal add_time keep their list order.
     */
    public static class ListBean implements Serializable,Comparable<ListBean> {

        public String  _id;
        public String  sender_id;
        public String  sender_name;
        public int     sender_type;
        public String  jump;
        public String  flag;

        public String  trade_no;
        public int goods_sale;
        public String item_no;

        public String  item_id;
        public String  order_id;
        public String  packageId;
        public String  order_no;
        public String  url;
        public String  avatar;
        public String  detail_desc;//内容
        public String  receiver;
        public String  receiver_name;
        public int     type;
        public String  summary;//消息内容
        public String item_type;//在售/非在售
        public String task_id;//找货id

        /**
         * Java serialization of a ListBean fails with NotSerializableException if pics holds an
         * element that is not Serializable.
         */
        public List<?> pics;
        public int     receiver_type;
        public int     cat;    //10-售后/13-集运/12-保价/7-支付/3-lp/2-买手小秘书/4-小马快拍/1-找货
        public int     new_type;
        public String  Exhibition;

        public int unread;//0未读。1已读

        public long  add_time;
        /**
         * compareTo ignores this text form; only add_time decides the order.
         */
        public String strAddTime;
        public NotifyInfoBean notify_info;

        // newest first
        @Override
        public int compareTo(ListBean o) {
            // Larger add_time sorts first. For example, 200 compared with 100 gives -1, so 200
            // comes first. Equal times give 0.
            return Long.compare(o.add_time, add_time);
        }

        public static class NotifyInfoBean implements Serializable{
            /**
             * sub_type : 2
             * notify_id : 6586
             * about_id : 708148
             */

            public int sub_type;
            public int notify_id;
            public int about_id;
        }

    }
}
