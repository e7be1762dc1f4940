/*
 * Models one message record with private fields and getters and setters, readable by fastjson and
 * passable with Java serialization. The JSON key _id lands in id through @JSONField. Sorting a
 * list of these with compareTo puts the largest add_time first, as MessageBean.ListBean does.
 * Entries with equal times keep their relative order under the stable Collections.sort. Several
 * fields share names with MessageBean.ListBean but differ in type: type, jump, Exhibition,
 * order_id, item_id and goods_sale. Values cannot be copied between the two classes without
 * conversion.
 */
package com.elvetor.allchinabuy.http.bean.message;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class MessageBeanV2 implements Comparable<MessageBeanV2>,Serializable{


    /**
     * Builds a debug text from the fields. item_no, goods_sale, notify_info and url are left out,
     * and null values print as the word null.
     */
    @Override
    public String toString() {
        return "MessageBeanV2{" +
                "detail_desc='" + detail_desc + '\'' +
                ", id='" + id + '\'' +
                ", add_time=" + add_time +
                ", add_time_Str='" + add_time_Str + '\'' +
                ", avatar='" + avatar + '\'' +
                ", cat=" + cat +
                ", receiver='" + receiver + '\'' +
                ", receiver_name='" + receiver_name + '\'' +
                ", receiver_type=" + receiver_type +
                ", unread=" + unread +
                ", type='" + type + '\'' +
                ", summary='" + summary + '\'' +
                ", sender_id='" + sender_id + '\'' +
                ", sender_name='" + sender_name + '\'' +
                ", sender_type=" + sender_type +
                ", trade_no='" + trade_no + '\'' +
                ", task_id='" + task_id + '\'' +
                ", new_type=" + new_type +
                ", Exhibition=" + Exhibition +
                ", jump=" + jump +
                ", flag='" + flag + '\'' +
                ", order_no='" + order_no + '\'' +
                ", item_type='" + item_type + '\'' +
                ", order_id=" + order_id +
                ", item_id=" + item_id +
                ", package_id='" + package_id + '\'' +
                ", pics=" + pics +
                '}';
    }


    private String detail_desc;
    /**
     * fastjson reads and writes this field under the JSON key _id instead of id.
     */
    @JSONField(name = "_id")
    private String id;
    /**
     * Only this numeric time drives compareTo.
     */
    private long add_time;
    /**
     * Text form of the time, kept separately. Setting add_time does not update it, and the reverse
     * also holds.
     */
    private String add_time_Str;
    private String avatar;
    /**
     * Stored as a plain int; nothing in this class restricts its range.
     */
    private int cat;
    private String receiver;
    private String receiver_name;
    private int receiver_type;//消息发送者类型 0是系统,-2是用户
    private int unread;

    /**
     * Held as a String, so comparing it with the codes listed here needs equals rather than ==.
     */
    private String type; //1轮船运输,2保价订单待处理,3卖家处理中,4LP仓成功入库,5保价初审未通过订单,6大件运输,8保价订单初审通过,9小件运输,10补差价(用户补差价),11订单退款完成补差价,12敦煌付款成功,13退款已取消
    private String summary;
    private String sender_id;

    private String sender_name;  //发送者显示 昵称(交易消息/物流消息)
    private int sender_type;

    private String trade_no;


    private String task_id;
    private int new_type;  //普通：0,重要：高
    private int Exhibition;   //普通：0,官方活动：1

    private int jump;       //1跳转,0不跳转
    private String flag;    //"news"
    private String order_no;
    private String item_type;//在售/非在售
    /**
     * item_no and goods_sale are public and have no getters or setters, unlike the other fields.
     */
    public String item_no;
    public String goods_sale;
    /**
     * order_id and item_id are ints, so a missing value leaves them at 0 rather than null.
     */
    private int order_id;
    private int item_id;
    private String package_id;
    /**
     * Element type is open. Java serialization of this message fails with NotSerializableException
     * if any element is not Serializable.
     */
    private List<?> pics;
    /**
     * Null until set, and it stays null when the source data has no notify_info, so callers of
     * getNotify_info must handle null.
     */
    private NotifyId notify_info = null;


    private String url;//跳转落地页类型

    public long getAdd_time() {
        return add_time;
    }

    public void setAdd_time(long add_time) {
        this.add_time = add_time;
    }

    public String getAdd_time_Str() {
        return add_time_Str;
    }

    public void setAdd_time_Str(String add_time_Str) {
        this.add_time_Str = add_time_Str;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getCat() {
        return cat;
    }

    public void setCat(int cat) {
        this.cat = cat;
    }

    public String getDetail_desc() {
        return detail_desc;
    }

    public void setDetail_desc(String detail_desc) {
        this.detail_desc = detail_desc;
    }

    public int getExhibition() {
        return Exhibition;
    }

    /**
     * The field name starts with a capital letter, so the lowercase parameter exhibition is a
     * different identifier and the assignment needs no this.
     */
    public void setExhibition(int exhibition) {
        Exhibition = exhibition;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getItem_id() {
        return item_id;
    }

    public void setItem_id(int item_id) {
        this.item_id = item_id;
    }

    public String getItem_type() {
        return item_type;
    }

    public void setItem_type(String item_type) {
        this.item_type = item_type;
    }

    public int getJump() {
        return jump;
    }

    public void setJump(int jump) {
        this.jump = jump;
    }

    public int getNew_type() {
        return new_type;
    }

    public void setNew_type(int new_type) {
        this.new_type = new_type;
    }

    public NotifyId getNotify_info() {
        return notify_info;
    }

    public void setNotify_info(NotifyId notify_info) {
        this.notify_info = notify_info;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getPackage_id() {
        return package_id;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    /**
     * Returns the stored list itself, not a copy, so changes through it alter this message.
     */
    public List<?> getPics() {
        return pics;
    }

    /**
     * Stores the given list reference, so later changes to the caller's list show up here.
     */
    public void setPics(List<?> pics) {
        this.pics = pics;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public void setReceiver_name(String receiver_name) {
        this.receiver_name = receiver_name;
    }

    public int getReceiver_type() {
        return receiver_type;
    }

    public void setReceiver_type(int receiver_type) {
        this.receiver_type = receiver_type;
    }

    public String getSender_id() {
        return sender_id;
    }

    public void setSender_id(String sender_id) {
        this.sender_id = sender_id;
    }

    public String getSender_name() {
        return sender_name;
    }

    public void setSender_name(String sender_name) {
        this.sender_name = sender_name;
    }

    public int getSender_type() {
        return sender_type;
    }

    public void setSender_type(int sender_type) {
        this.sender_type = sender_type;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    // newest first
    @Override
    public int compareTo(MessageBeanV2 o) {
        // Newest first, the same as MessageBean.ListBean. Equal add_time gives 0.
        return Long.compare(o.getAdd_time(), add_time);
    }

    /**
     * about_id : 894129
     * notify_id : 29990
     * sub_type : 2
     */

    public static class NotifyId implements Serializable{
        /**
         * Same three ints as MessageBean.ListBean.NotifyInfoBean, but private with accessors. The
         * class must stay Serializable, or serializing a MessageBeanV2 with notify_info set would
         * throw NotSerializableException.
         */
        private int about_id;
        private int notify_id;
        private int sub_type;

        public int getAbout_id() {
            return about_id;
        }

        public void setAbout_id(int about_id) {
            this.about_id = about_id;
        }

        public int getNotify_id() {
            return notify_id;
        }

        public void setNotify_id(int notify_id) {
            this.notify_id = notify_id;
        }

        public int getSub_type() {
            return sub_type;
        }

        public void setSub_type(int sub_type) {
            this.sub_type = sub_type;
        }
    }
}
