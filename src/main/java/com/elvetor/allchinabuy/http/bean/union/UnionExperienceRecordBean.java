/*
 * One page of integral history records; each ListBean gives long start and end timestamps, the int
 * points changed, a type code with its display text, and a remark.
 */
package com.elvetor.allchinabuy.http.bean.union;

import java.util.List;

public class UnionExperienceRecordBean {

    /**
     * currPage : 1
     * pageSize : 10
     * totalCount : 2
     */

    public int currPage;
    public int pageSize;
    public int totalCount;
    public List<ListBean> list;

    public static class ListBean {
        /**
         * startDate : 1650556800000
         * endDate : 1650556800000
         * integralTypeText : 初始化
         * integralValue : 1
         * type : INIT
         * remark :
         */

        public long startDate;
        public long endDate;
        public String integralTypeText;
        public int integralValue;
        public String type;
        public String remark;
    }
}
