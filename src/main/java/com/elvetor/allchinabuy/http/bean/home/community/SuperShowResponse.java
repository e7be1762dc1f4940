/*
 * Describes a showcase response: a list of featured entries plus a list of plain configuration
 * strings. Each entry has an image with its size, a link and the full thread behind it. No
 * behaviour lives here, and values are read directly from the public fields once the response is
 * filled in.
 */
package com.elvetor.allchinabuy.http.bean.home.community;

import java.util.List;

public class SuperShowResponse {
    public List<SuperPersonsBean> superPersons; //超级个体列表
    public List<String> activityConfigurations;

    public static class SuperPersonsBean {
        public String tid;
        public String title;
        public String alt;
        public String picture;
        /**
         * Width and height are strings, so parse them before doing layout arithmetic.
         * Integer.parseInt throws NumberFormatException if either is null or non-numeric.
         */
        public String picture_width;
        public String picture_height;
        public String url;
        public ThreadInfoBean threadInfo; //对应的帖子详情

        /**
         * Mirrors most of CommunityPostingBean, but several shared names have different types
         * here. dateline and lastpost are long instead of String, dateLine is int instead of long,
         * and favtimes is String instead of long, so copying values across needs conversion.
         */
        public static class ThreadInfoBean {
            public int authorId;
            public String authorid;
            public String avatar;
            public String tid;
            public String fid;
            public String posttableid;
            public String typeid;
            public String sortid;
            public String author;
            public String authorName;
            public String nickName;
            public String articleSummary;
            public long dateline;
            /**
             * dateLine is an int, capped at 2147483647, unlike the long dateline beside it.
             */
            public int dateLine;
            public long lastpost;
            public String lastposter;
            public String lastposteruid;
            public String displayorder;
            public String hidden;
            public String closed;
            public String digest;
            public String special;
            public String attachment;
            public String favtimes;
            public String moderated;
            public String highlight;
            public String stamp;
            public String readperm;
            public String views;
            public int viewNum;
            public String replies;
            public String replyNum;
            public int commentNum;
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
            public String subjectAll;
            public String tags;
            public String timeDesc;
            public String fidName;
            public String fidIcon;
            public String regLocation;
            public String growthImg;
            public String regCountryCode;
            public String countryFlag;
            public String collectNum;
            public String icon;
            public String isgroup;
            public String coverpicture;
            public String picturedigest;
            public String language;
            public String pid;
            /**
             * Spelled islight, not isLight as in CommunityPostingBean, so the two like flags are
             * distinct names and must be mapped by hand when converting.
             */
            public int islight;
            public String customizepicture;
            public List<String> previewPic;
        }
    }
}
