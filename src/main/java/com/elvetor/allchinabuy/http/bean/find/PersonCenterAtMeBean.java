/*
 * Mutable holder for one entry with author, subject, a timestamp and two nested parts,
 * PostInfoBean and ThreadInfo, bound with a fastjson annotation where a JSON key cannot be a Java
 * name. Private fields go through plain accessors, while avatar and threadInfo are public with no
 * accessors, so they are read and written directly. Nothing here parses or checks values.
 */
package com.elvetor.allchinabuy.http.bean.find;

import com.alibaba.fastjson.annotation.JSONField;

public class PersonCenterAtMeBean {

    private String author;
    private String authorid;
    public String avatar;
    private String category;
    /**
     * dateline is a primitive long, so an entry with no value reads as 0 rather than null.
     */
    private long dateline;
    private String id;
    @JSONField(name = "new")
    private String newX;
    private String nickName;
    /**
     * pid is an int here but a String in PostInfoBean, so comparing the two needs a conversion
     * such as String.valueOf(pid).
     */
    private int pid;
    /**
     * Null until setPostInfo is called, so reaching into its fields without a null check can throw
     * NullPointerException.
     */
    private PostInfoBean postInfo;
    private String style;
    private String subject;
    private String type;
    private String uid;
    /**
     * threadInfo is public with no accessors, so tools that see only getters and setters skip it,
     * while direct field access reaches it.
     */
    public ThreadInfo threadInfo;

    public String getAuthor() {
        return author;
    }

    public String getAuthorid() {
        return authorid;
    }

    public String getCategory() {
        return category;
    }

    public long getDateline() {
        return dateline;
    }

    public String getId() {
        return id;
    }


    public String getNewX() {
        return newX;
    }

    public String getNickName() {
        return nickName;
    }

    public int getPid() {
        return pid;
    }

    public PostInfoBean getPostInfo() {
        return postInfo;
    }

    public String getStyle() {
        return style;
    }

    public String getSubject() {
        return subject;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAuthorid(String authorid) {
        this.authorid = authorid;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDateline(long dateline) {
        this.dateline = dateline;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNewX(String newX) {
        this.newX = newX;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setPostInfo(PostInfoBean postInfo) {
        this.postInfo = postInfo;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Nested post data in which every field is a String, including pid, tid and fid, so any
     * numeric use requires parsing.
     */
    public static class PostInfoBean {


        private String articleSummary;
        private String author;
        private String fid;
        /**
         * first, invisible, status and rate are held as strings, so "01" is not equal to "1" even
         * though both parse to 1.
         */
        private String first;
        private String invisible;
        private String message;
        private String pid;
        private String position;
        private String rate;
        private String status;
        private String tid;

        public String getArticleSummary() {
            return articleSummary;
        }

        public String getAuthor() {
            return author;
        }

        public String getFid() {
            return fid;
        }

        public String getFirst() {
            return first;
        }

        public String getInvisible() {
            return invisible;
        }

        public String getMessage() {
            return message;
        }

        public String getPid() {
            return pid;
        }

        public String getPosition() {
            return position;
        }

        public String getRate() {
            return rate;
        }

        public String getStatus() {
            return status;
        }

        public String getTid() {
            return tid;
        }

        public void setArticleSummary(String articleSummary) {
            this.articleSummary = articleSummary;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public void setFirst(String first) {
            this.first = first;
        }

        public void setInvisible(String invisible) {
            this.invisible = invisible;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }
    }

    /**
     * Public-field holder for topicName and tid. tid is a String like PostInfoBean's tid, so the
     * two can be compared with equals directly.
     */
    public static class ThreadInfo {
        public String topicName;
        public String tid;
    }

}
