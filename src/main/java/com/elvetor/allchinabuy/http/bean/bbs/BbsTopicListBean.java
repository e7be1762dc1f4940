/*
 * Holds one page of topics: paging values as text and an ArrayList of ListBean records, each a set
 * of string fields with accessors. Both the outer class and ListBean implement Serializable, so a
 * whole page, list included, can be written with Java serialization. Neither declares
 * serialVersionUID, so the runtime derives one from the class shape, and adding or removing a
 * field makes earlier serialized copies fail to load.
 */
package com.elvetor.allchinabuy.http.bean.bbs;

import java.io.Serializable;
import java.util.ArrayList;

public class BbsTopicListBean implements Serializable{

    private String currentPage;
    private String pageSize;
    private String totalCount;
    /**
     * Declared as ArrayList rather than List, so only that concrete type can be set. ArrayList is
     * itself Serializable, which the serializable outer class relies on.
     */
    private ArrayList<ListBean> list;

    public String getCurrentPage() {
        return currentPage;
    }

    /**
     * Returns the held list itself, so changes made through it alter this bean.
     */
    public ArrayList<ListBean> getList() {
        return list;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setList(ArrayList<ListBean> list) {
        this.list = list;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Must stay Serializable: the outer list holds these, and serializing the page would throw
     * NotSerializableException if the element type were not serializable.
     */
    public static class ListBean implements Serializable {

        /**
         * All eleven fields are strings, including counts such as members, replies and views, so
         * sorting by them needs parsing first; compared as text, "9" orders after "10".
         */
        private String backgroundimgapp;
        private String content;
        private String createtime;
        private String members;
        private String name;
        private String popularvalue;
        private String replies;
        private String sort;
        private String status;
        private String topicid;
        private String views;

        public String getBackgroundimgapp() {
            return backgroundimgapp;
        }

        public String getContent() {
            return content;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getMembers() {
            return members;
        }

        public String getName() {
            return name;
        }

        public String getPopularvalue() {
            return popularvalue;
        }

        public String getReplies() {
            return replies;
        }

        public String getSort() {
            return sort;
        }

        public String getStatus() {
            return status;
        }

        public String getTopicid() {
            return topicid;
        }

        public String getViews() {
            return views;
        }

        public void setBackgroundimgapp(String backgroundimgapp) {
            this.backgroundimgapp = backgroundimgapp;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setMembers(String members) {
            this.members = members;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPopularvalue(String popularvalue) {
            this.popularvalue = popularvalue;
        }

        public void setReplies(String replies) {
            this.replies = replies;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTopicid(String topicid) {
            this.topicid = topicid;
        }

        public void setViews(String views) {
            this.views = views;
        }
    }
}
