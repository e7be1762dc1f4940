/*
 * Plain data holder for one entry in a community post list. It has no methods, so every value
 * stays exactly as assigned. Most values are strings even where they look numeric, and callers
 * parse them as needed.
 */
package com.elvetor.allchinabuy.http.bean.home.community;

import java.util.List;

public class CommunityPostingBean {
    //一级列表
    public int authorId;
    public String authorid;
    public String avatar;
    public int commentNum;
    public String tid;
    public String fid;
    public String posttableid;
    public String typeid;
    public String sortid;
    public String author;
    public String authorName;
    public String nickName;
    /**
     * dateline is a String and dateLine a long. As with the author ids, the two are independent
     * and neither is derived from the other.
     */
    public String dateline;
    public long dateLine;
    public String lastpost;
    public String lastposter;
    public String lastposteruid;
    public String displayorder;
    public String hidden;
    public String closed;
    public String digest;
    public String special;
    public String attachment;
    public String moderated;
    public String highlight;
    public String stamp;
    public String readperm;
    public String views;
    public String replies;
    public int viewNum;
    public String replyNum;
    public String price;
    public String pushedaid;
    public String cover;
    public String replycredit;
    public String maxposition;
    public String bgcolor;
    public String comments;
    public String relatebytag;
    public String rate;
    public String status;
    public int recommendNum;
    public String recommends;
    public String sharetimes;
    public String stickreply;
    public String recommend_add;
    public String recommend_sub;
    public String heats;

    public String subject;
    public String timeDesc;
    public String subjectAll;
    public String tags;
    /**
     * previewPic and previewPicture are separate lists, and both stay null until assigned, so
     * check them before iterating.
     */
    public List<String> previewPic;
    public List<String> previewPicture;

    public String fidName;
    public String fidIcon;
    public String regLocation;
    public String growthImg;
    public String regCountryCode;
    public String countryFlag;
    public String collectNum;
    public String icon;
    public String coverpicture;
    public String picturedigest;
    public String language;
    public String pid;
    public long favtimes;
    public String isgroup;
    public String articleSummary;
    public int isLight;//是否已经点过赞：0未赞，1已赞
}
