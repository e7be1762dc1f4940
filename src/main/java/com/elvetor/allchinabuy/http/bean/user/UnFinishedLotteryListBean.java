package com.elvetor.allchinabuy.http.bean.user;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of unfinished lottery activities plus two tip texts; the class and its nested entry
 * class implement Serializable, so the whole object, list included, can go through Java
 * serialization.
 */
public class UnFinishedLotteryListBean implements Serializable {

    /**
     * page : 1
     * pageSize : 10
     * total : 4
     * pointTip : 注：抽奖期内仅有1次抽奖机会，每次多花费5%积分可获得一次再来一次，公告结束后，未中奖的积分会全部退回；若中奖，需联系您的客户经理
     * tip : 您的消费金额已达到所在会员等级要求，等级达标用户可参与抽奖
     */

    public int page;
    public int pageSize;
    public int total;
    public String pointTip;
    public String tip;
    /**
     * Declared as ArrayList, which is Serializable, and its elements are Serializable too; an
     * element type without it would make serialization throw NotSerializableException.
     */
    public ArrayList<ActivityInfoListBean> activityInfoList;

    public static class ActivityInfoListBean implements Serializable {
        /**
         * activityId : 1585119503
         * couponName : 白金会员专享优惠券
         * createTime : 1604133322000
         * createTimeDesc : 2020-10-31 16:42
         * endTime : 1606724922000
         * remainPrizeNumDesc : 1~N
         * startTime : 1604133322000
         * status : 1
         * statusName : 进行中
         * updateTime : 1604142731000
         * userLevel : 4
         */

        public String activityId;
        public String couponName;
        public long createTime;
        public String createTimeDesc;
        public long endTime;
        public String operatorName;
        public String remainPrizeNumDesc;
        public long startTime;
        public int status;
        public String statusName;
        public long updateTime;
        /**
         * userLevel is a String here, while status is an int.
         */
        public String userLevel;
    }
}
