/*
 * Carries one post entry with its author, counters, subject, preview images and ids as plain
 * fields read and written through matching getters and setters. No method checks or converts a
 * value, so every field keeps exactly what was last set, and object fields stay null until set.
 */
package com.elvetor.allchinabuy.http.bean.find;

import java.util.List;

public class PersonCenterMineBBSBean {
    private String author;
    private String avatar;
    private int commentNum;
    /**
     * dateline is the one long field; the other numeric-looking fields are int or, for views and
     * price, String, so a numeric view count has to be parsed by the caller.
     */
    private long dateline;
    private int fid;
    private String hidden;
    /**
     * The getter hands back the same list object that was set, not a copy, so edits made through
     * either reference show in this bean; it is null until set.
     */
    private List<String> previewPicture;
    private String price;
    private int recommendNum;
    private String special;
    private String status;
    private String subject;
    /**
     * tid and fid are int ids that default to 0 when never set, so a stored 0 cannot be told apart
     * from an unset value here.
     */
    private int tid;
    private String views;

    public String getAuthor() {
        return author;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public long getDateline() {
        return dateline;
    }

    public int getFid() {
        return fid;
    }

    public String getHidden() {
        return hidden;
    }

    public List<String> getPreviewPicture() {
        return previewPicture;
    }

    public String getPrice() {
        return price;
    }

    public int getRecommendNum() {
        return recommendNum;
    }

    public String getSpecial() {
        return special;
    }

    public String getStatus() {
        return status;
    }

    public String getSubject() {
        return subject;
    }

    public int getTid() {
        return tid;
    }

    public String getViews() {
        return views;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setDateline(long dateline) {
        this.dateline = dateline;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public void setHidden(String hidden) {
        this.hidden = hidden;
    }

    public void setPreviewPicture(List<String> previewPicture) {
        this.previewPicture = previewPicture;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRecommendNum(int recommendNum) {
        this.recommendNum = recommendNum;
    }

    public void setSpecial(String special) {
        this.special = special;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public void setViews(String views) {
        this.views = views;
    }
}
