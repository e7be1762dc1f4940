package com.elvetor.allchinabuy.http.bean.message;

import com.alibaba.fastjson.JSON;

/**
 * An unset unread is 0, which the field comment lists as unread, not the default 1. toString
 * returns the fastjson JSON.
 */
public class MessageTypeReqBean {
   public int unread;  //是否已读  未读/0  已读/-1  全部(未读+已读)/1  默认为1
   public String typeStr;//消息类别名称
//"我要找货" 找货 见货求助 一对多询价求助
//"我要下单" 敦煌买手下单提醒 物流到货 集运到货 多久无扫回调 售后待处理 验货提醒 生单推送 虚假欠费 找货异常提醒  虚假改价
//"物流进度"　轮船物流 大件运输 小件运输 国际物流进度提醒 换单推送
//"其他提醒" 商品保价提醒 积分收入 小秘书推送 小马快拍 虚假缺货提醒 投诉内容提醒 退款成功 虚假取件提醒 站内促销消息 投诉处理进度提醒 服务评价提醒
   @Override
   public String toString() { return JSON.toJSONString(this); }
}
