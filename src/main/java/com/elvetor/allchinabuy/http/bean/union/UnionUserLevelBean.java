package com.elvetor.allchinabuy.http.bean.union;

import java.util.List;

/**
 * Joins the user's standing with the full level table: distributionUser gives the level, points,
 * next threshold, balance and ratio, while levelList gives each level's name, required
 * integralValue and commissionRatio.
 */
public class UnionUserLevelBean {
    /**
     * levelList : [{"name":"lV1","integralValue":1,"commissionRatio":"5%"},{"name":"lV2","integralValue":10,"commissionRatio":"6%"},{"name":"lV3","integralValue":100,"commissionRatio":"7%"},{"name":"lV4","integralValue":1000,"commissionRatio":"10%"},{"name":"lV5","integralValue":5000,"commissionRatio":"15%"},{"name":"lV6","integralValue":10000,"commissionRatio":"20%"}]
     */

    public DistributionUserBean distributionUser;
    public List<LevelListBean> levelList;

    /**
     * Distinct from UnionUserInfo.DistributionUserBean, which holds a different set of fields
     * under the same simple name.
     */
    public static class DistributionUserBean {
        /**
         * memberLevel : 1  用户等级
         * integralValue : 1  用户当前积分
         * nextIntegralValue : 10   升级下一等级还需要多少积分
         * balance : 7.6 文章显示 余额
         * commissionRatio : 5%   用户等级返佣比例
         * lastMembershipIntegral: int，上次结算会员积分周期 积分
         */

        public String userName;
        public String avatar;
        public int memberLevel;
        public int integralValue;
        public int nextIntegralValue;
        public double balance;
        public String commissionRatio;
        public int lastMembershipIntegral;
    }

    public static class LevelListBean {
        /**
         * name : lV1
         * integralValue : 1
         * commissionRatio : 5%
         */

        public String name;
        public int integralValue;
        /**
         * A percent string such as "5%", so numeric use means dropping the % sign and dividing by
         * 100: "5%" gives 0.05.
         */
        public String commissionRatio;
    }
}
