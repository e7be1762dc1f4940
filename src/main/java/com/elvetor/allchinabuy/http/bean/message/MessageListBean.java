/*
 * Holds a list of messages and a separate string field, all as public fields with no logic.
 */
package com.elvetor.allchinabuy.http.bean.message;

import java.util.ArrayList;
import java.util.List;

public class MessageListBean {
    public List<Message> msg;
    public String serviceRewardGoodsSpu;
    /**
     * Non-static inner class, so each Message is tied to an enclosing MessageListBean instance and
     * cannot be created without one.
     */
    public class Message{
//  接口参数msgTypeId  标题栏图标  10-无扫回调 11-找货详情 12-敦煌发货 13 物流预警 14-国际物流到货

        public String title;
        public int receiverId;
        public String senderName;
        public int senderId;
        public String receiverName;
        public int status;
        public String id;
        public String detailContent;
        public int userType;
        public long addTime;
        public String headImage;
        public ArrayList<String> pics;
        public String canReply;

    }
}
