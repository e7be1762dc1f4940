/*
 * Holds one page of a paged category listing: the page number, the page size, the total row count
 * and that page's category rows, each row a ListResultBean. Fields are stored and read as given;
 * nothing here checks that listResult's size fits pageSize or totalRow.
 */
package com.elvetor.allchinabuy.http.bean.find;

import java.util.List;

public class ChoicenessCatBean {

    /**
     * currPage : 1
     * pageSize : 12
     * totalRow : 1
     * listResult : [{"id":1,"status":1,"platform":1,"createTime":1570550886000,"updateTime":1570550886000,"desc":"亮肤真会玩","categoryName":"亮肤真会玩","href":"","type":0,"languageId":1}]
     */

    private int currPage;
    private int pageSize;
    /**
     * In the sample above, totalRow is 1 and pageSize is 12, so the single row fits on page 1;
     * these counts are stored as given and never recomputed.
     */
    private int totalRow;
    /**
     * Null until set, so callers must check before iterating.
     */
    private List<ListResultBean> listResult;

    public int getCurrPage() {
        return currPage;
    }

    public List<ListResultBean> getListResult() {
        return listResult;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalRow() {
        return totalRow;
    }


    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public void setListResult(List<ListResultBean> listResult) {
        this.listResult = listResult;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalRow(int totalRow) {
        this.totalRow = totalRow;
    }

    public static class ListResultBean {
        /**
         * id : 1
         * status : 1
         * platform : 1
         * createTime : 1570550886000
         * updateTime : 1570550886000
         * desc : 亮肤真会玩
         * categoryName : 亮肤真会玩
         * href :
         * type : 0
         * languageId : 1
         */

        private int id;
        private int status;
        private int platform;
        /**
         * Unlike the other numeric fields, createTime and updateTime are boxed Long, so they can
         * be null; assigning a null one to a long unboxes it and throws NullPointerException.
         */
        private Long createTime;
        private Long updateTime;
        private String desc;
        /**
         * desc and categoryName are separate fields even though the sample shows them holding the
         * same text, so each must be set separately.
         */
        private String categoryName;
        private String href;
        private int type;
        private int languageId;

        public String getCategoryName() {
            return categoryName;
        }

        /**
         * Returns the boxed value, which may be null.
         */
        public Long getCreateTime() {
            return createTime;
        }

        public String getDesc() {
            return desc;
        }

        public String getHref() {
            return href;
        }

        public int getId() {
            return id;
        }

        public int getLanguageId() {
            return languageId;
        }

        public int getPlatform() {
            return platform;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public Long getUpdateTime() {
            return updateTime;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setHref(String href) {
            this.href = href;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLanguageId(int languageId) {
            this.languageId = languageId;
        }

        public void setPlatform(int platform) {
            this.platform = platform;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Accepts null, which getUpdateTime then returns unchanged.
         */
        public void setUpdateTime(Long updateTime) {
            this.updateTime = updateTime;
        }
    }
}
