/*
 * Holds one advisory thread's header fields and its notifyDetails messages as public fields with
 * no logic.
 */
package com.elvetor.allchinabuy.http.bean.Advisory;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe 详情数据
 */
public class AdvisoryDetailBean {

    public String detail;
    public String title;
    public String rewardGoodsSpu;
    public int type;
    public int flag;//预留字段 1 代表内容为中文 其他 为无处理
    public int subType;
    public int status;
    public int canReply;
    public int aboutType;
    /**
     * notifyId, addTime and authorId are long here, while AdvisoryConversationBean holds notifyId
     * and authorId as int.
     */
    public long notifyId;
    public long addTime;
    public long authorId;
    public List<NotifyDetailsBean> notifyDetails;

    public static class NotifyDetailsBean {

        public String senderName;
        public String detailContent;
        public long addTime;
        public long senderId;
        public String avatar;
        public int type;
        public int subType;
        public String link;
        public int userType;
        public int level;
        public ArrayList<String> pics;
    }
}
