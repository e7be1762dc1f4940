/*
 * Holds one advisory conversation as plain public fields: a total count, a rewardGoodsSpu string,
 * notify items that each carry their own list of detail messages, and common problems whose child
 * problems each pair a title with a list of response strings. The class has no logic, so fields
 * stay null or zero until assigned.
 */
package com.elvetor.allchinabuy.http.bean.Advisory;

import java.util.ArrayList;
import java.util.List;

public class AdvisoryConversationBean {

    public int totalCount;
    public String rewardGoodsSpu;
    public List<NotifyItemsBean> notifyItems;
    public List<CommonProblem> commonProblem;

    public static class NotifyItemsBean {

        public int notifyId;
        public int type;
        public int subType;
        public String title;
        public String detail;
        public String orderId;
        public int canReply;
        public int status;
        public String itemStatusName;
        /**
         * 预留字段 1 代表内容为中文 2 代表内容为英文 其他 为无处理
         */
        public int flag;
        public int jumpOrderNotify;
        public int aboutType;
        /**
         * aboutId is a long, while the other ids in this class are int.
         */
        public long aboutId;
        public int authorId;
        public List<NotifyDetailsBean> notifyDetails;

        public static class NotifyDetailsBean {
            public int notifyId;
            public String detailContent;
            public String senderName;
            public int senderId;
            public int type;
            public int subType;
            public String link;
            public long addTime;
            public int level;
            public int userType;
            public String headImage;
            public ArrayList<String> pics;
        }
    }
    public static class CommonProblem {
        public String requestTitle;
        public List<ChildProblemListBean> childProblemList;
        public static class ChildProblemListBean {
            public String requestTitle;
            public List<String> responseList;
        }
    }
}
