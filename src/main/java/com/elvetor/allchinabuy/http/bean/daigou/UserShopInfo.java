/*
 * Holds a user's shop record together with its configuration as two nested objects, plus a third
 * nested type for the picture-and-link entries that the configuration lists. Nothing is computed:
 * each setter stores what it is given, and each getter hands back that same reference, so callers
 * share the lists and nested objects rather than copies. toString chains into the nested objects'
 * own toString output. No call order is required, because every field starts at its Java default
 * (null, 0 or 0L).
 */
package com.elvetor.allchinabuy.http.bean.daigou;

import java.util.List;

public class UserShopInfo {

    /**
     * Builds its text by concatenation, which calls toString on each nested object and prints
     * "null" for an unset one. UserShopConfig does not override toString, so its part shows only
     * the class name and identity hash, not its fields.
     */
    @Override
    public String toString() {
        return "UserShopInfo{" +
                "userShop=" + userShop +
                ", userShopConfig=" + userShopConfig +
                '}';
    }

    /**
     * Both parts start null and stay null until their setters run, so callers of the getters must
     * allow for null.
     */
    private UserShop userShop;
    private UserShopConfig userShopConfig;

    public UserShop getUserShop() {
        return userShop;
    }

    public UserShopConfig getUserShopConfig() {
        return userShopConfig;
    }

    public void setUserShop(UserShop userShop) {
        this.userShop = userShop;
    }

    public void setUserShopConfig(UserShopConfig userShopConfig) {
        this.userShopConfig = userShopConfig;
    }

    /**
     * Identity and audit fields for one shop. id is an int while userId is a long, so one cannot
     * be assigned to the other without a cast.
     */
    public static class UserShop {

        /**
         * String fields are wrapped in single quotes and numbers are not; a null string prints as
         * 'null' inside the quotes, e.g. trackNo='null'.
         */
        @Override
        public String toString() {
            return "UserShop{" +
                    "id=" + id +
                    ", userId=" + userId +
                    ", trackNo='" + trackNo + '\'' +
                    ", createTime=" + createTime +
                    ", updateTime=" + updateTime +
                    ", createBy='" + createBy + '\'' +
                    ", updateBy='" + updateBy + '\'' +
                    ", userName='" + userName + '\'' +
                    '}';
        }

        private int id;
        private long userId;
        private String trackNo;
        /**
         * createTime and updateTime are plain longs, so an unset value reads as 0 rather than
         * null.
         */
        private long createTime;
        private long updateTime;
        private String createBy;
        private String updateBy;
        private String userName;


        public String getCreateBy() {
            return createBy;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public String getTrackNo() {
            return trackNo;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public long getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }


        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTrackNo(String trackNo) {
            this.trackNo = trackNo;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * Display and sharing settings for the shop. The int fields status, type, platform, language
     * and shopType carry codes whose meaning is not fixed in this class.
     */
    public static class UserShopConfig {

        private int id;
        private String shopTheme;
        private int status;
        private int type;
        private int platform;
        private int language;
        private String code;
        /**
         * startTime and endTime are independent longs; nothing here checks that the start comes
         * before the end.
         */
        private long startTime;
        private long endTime;
        private String shareSummary;
        private String shareTopics;
        private String moreGoodsUrl;
        private String createBy;
        private String updateBy;
        private long createTime;
        private long updateTime;
        /**
         * goodsList and activityBannerList hold the same element type, so a PictureUrlList entry
         * fits in either list. Both default to null rather than to an empty list.
         */
        private List<PictureUrlList> goodsList;
        private List<PictureUrlList> activityBannerList;
        private int shopType;

        /**
         * Returns the stored list itself, so adding to it or removing from it changes this
         * config's contents.
         */
        public List<PictureUrlList> getActivityBannerList() {
            return activityBannerList;
        }

        public String getCode() {
            return code;
        }

        public String getCreateBy() {
            return createBy;
        }

        public long getCreateTime() {
            return createTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public List<PictureUrlList> getGoodsList() {
            return goodsList;
        }

        public int getId() {
            return id;
        }

        public int getLanguage() {
            return language;
        }

        public String getMoreGoodsUrl() {
            return moreGoodsUrl;
        }

        public int getPlatform() {
            return platform;
        }

        public String getShareSummary() {
            return shareSummary;
        }

        public String getShareTopics() {
            return shareTopics;
        }

        public String getShopTheme() {
            return shopTheme;
        }

        public int getShopType() {
            return shopType;
        }

        public long getStartTime() {
            return startTime;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public long getUpdateTime() {
            return updateTime;
        }


        /**
         * Keeps the caller's list by reference, so later changes the caller makes to that list
         * show through getActivityBannerList; null is accepted.
         */
        public void setActivityBannerList(List<PictureUrlList> activityBannerList) {
            this.activityBannerList = activityBannerList;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setGoodsList(List<PictureUrlList> goodsList) {
            this.goodsList = goodsList;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLanguage(int language) {
            this.language = language;
        }

        public void setMoreGoodsUrl(String moreGoodsUrl) {
            this.moreGoodsUrl = moreGoodsUrl;
        }

        public void setPlatform(int platform) {
            this.platform = platform;
        }

        public void setShareSummary(String shareSummary) {
            this.shareSummary = shareSummary;
        }

        public void setShareTopics(String shareTopics) {
            this.shareTopics = shareTopics;
        }

        public void setShopTheme(String shopTheme) {
            this.shopTheme = shopTheme;
        }

        public void setShopType(int shopType) {
            this.shopType = shopType;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * One entry of goodsList or activityBannerList, carrying a link url and a separate pictureUrl
     * plus an int type code.
     */
    public static class PictureUrlList {

        private int id;
        /**
         * userShopId is stored as given; nothing here ties it to a UserShop instance.
         */
        private int userShopId;
        private int type;
        private String url;
        private String pictureUrl;

        public int getId() {
            return id;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getUserShopId() {
            return userShopId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUserShopId(int userShopId) {
            this.userShopId = userShopId;
        }
    }

}
