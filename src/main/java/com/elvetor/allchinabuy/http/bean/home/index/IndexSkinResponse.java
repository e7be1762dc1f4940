/*
 * Holds a home skin response: a check status and an optional resource package with its URL and a
 * start and end time.
 */
package com.elvetor.allchinabuy.http.bean.home.index;

public class IndexSkinResponse {

    public int checkStatus;
    public ResourcesPackageInfoBean resourcesPackageInfo;

    /**
     * Returns true whenever resourcesPackageInfo is present. Neither the time argument,
     * checkStatus, nor startTime and endTime affect the result.
     */
    public boolean isUsable(long time) {
        if (resourcesPackageInfo != null) {
            return true;
        }
        return false;
    }

    public static class ResourcesPackageInfoBean {
        /**
         * startTime : 1539252375394
         * endTime : 1540548375394
         * id : b9bb6126623246699af74d0653fcfe83
         * modifyDate : 2018-10-11 10:22:16
         * status : 2
         */

        public String packageUrl;
        public long startTime;
        public long endTime;
        public String id;
        public String modifyDate;
        public String status;
    }
}
