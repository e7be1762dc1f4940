/*
 * Holds a page of advisory items with total and unread counts; each item's status and
 * userUnreadFlag codes are kept as raw ints, and nothing here checks them.
 */
package com.elvetor.allchinabuy.http.bean.Advisory;

import java.util.List;

public class AdvisoryListBean {

    public int totalCount;
    public int unreadCount;
    public List<NotifyItemsBean> notifyItems;

    public static class NotifyItemsBean {

        public long notifyId;
        /**
         * aboutType is a long here, unlike the int aboutType in AdvisoryConversationBean.
         */
        public long aboutType;
        public int type;
        public int subType;
        public String title;
        public String detail;
        /**
         * 1 可跳转详情
         */
        public int jumpFlag;
        /**
         * 1未读 0已读 -1反馈不打开信息
         */
        public int status;


        public long aboutId;
        public long authorId;
        /**
         * 1反馈未读 0 反馈已读取 -1没有反馈过
         */
        public int userUnreadFlag;


        public String typeText;
        public String updateTimeText;
        public String statusText;

    }
}
