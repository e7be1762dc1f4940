/*
 * Holds one record's fields, each with a getter and a setter: int ids and codes, a title, a detail
 * text, and a list of NotifyDetailsBean entries. Each entry holds a time, content text, a level, a
 * link, a list of pictures and its own codes. No method checks or converts values; they are stored
 * and returned as given, and lists by reference.
 */
package com.elvetor.allchinabuy.mine.order.bean;

import java.util.ArrayList;
import java.util.List;

public class RemindDetailBean {

    /**
     * These int codes carry no meaning or range in this class.
     */
    private int aboutId;
    private int aboutType;
    private String detail;
    private int flag;
    private int notifyId;
    private int status;
    private int subType;
    private String title;
    private int type;
    /**
     * Null until setNotifyDetails is called.
     */
    private List<NotifyDetailsBean> notifyDetails;

    public int getAboutId() {
        return aboutId;
    }

    public void setAboutId(int aboutId) {
        this.aboutId = aboutId;
    }

    public int getAboutType() {
        return aboutType;
    }

    public void setAboutType(int aboutType) {
        this.aboutType = aboutType;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getNotifyId() {
        return notifyId;
    }

    public void setNotifyId(int notifyId) {
        this.notifyId = notifyId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public List<NotifyDetailsBean> getNotifyDetails() {
        return notifyDetails;
    }

    public void setNotifyDetails(List<NotifyDetailsBean> notifyDetails) {
        this.notifyDetails = notifyDetails;
    }

    /**
     * One entry of the outer list, following the same getter and setter pattern.
     */
    public static class NotifyDetailsBean {

        /**
         * A long, unlike the int codes beside it; this class sets no unit for it.
         */
        private long addTime;
        private String detailContent;
        private int level;
        private String link;
        /**
         * Both the outer bean and each entry have a notifyId, and nothing here keeps the two
         * equal.
         */
        private int notifyId;
        /**
         * Declared as ArrayList rather than List, so setPics accepts only an ArrayList or a
         * subclass of it.
         */
        private ArrayList<String> pics;
        private int subType;
        private int type;
        private int userType;

        public long getAddTime() {
            return addTime;
        }

        public void setAddTime(long addTime) {
            this.addTime = addTime;
        }

        public String getDetailContent() {
            return detailContent;
        }

        public void setDetailContent(String detailContent) {
            this.detailContent = detailContent;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public int getNotifyId() {
            return notifyId;
        }

        public void setNotifyId(int notifyId) {
            this.notifyId = notifyId;
        }

        /**
         * Returns the held list itself, not a copy.
         */
        public ArrayList<String> getPics() {
            return pics;
        }

        public void setPics(ArrayList<String> pics) {
            this.pics = pics;
        }

        public int getSubType() {
            return subType;
        }

        public void setSubType(int subType) {
            this.subType = subType;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }
    }
}
