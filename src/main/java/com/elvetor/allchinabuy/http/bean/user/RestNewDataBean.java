/*
 * Notices for one page: page names the page and advanceNotices lists the notice records, in which
 * every field is a String, ids, times and flags included.
 */
package com.elvetor.allchinabuy.http.bean.user;

import java.util.List;

public class RestNewDataBean {


    /**
     * page : F3
     * advanceNotices : [{"content":"若您所在的国家/地区为日本，则您已成功享受关税及税款全免的待遇。","createTime":"2020-02-21 18:44:22","deleteStatus":"O","endTime":"2020-02-19 18:44:07","id":"23","jumpHrefCn":"","jumpHrefEn":"","language":"zh","noticeStatus":"N","page":"F2","position":"1","site":"2","startTime":"2020-02-19 18:44:07","styleTemplate":"1","templateType":"1","templateTypeContent":"红色通知背景","title":"本通知设定为不生成，最上方位置后台插入，最下方仅限英文界面出现","updateTime":"2020-02-21 18:44:22","userIds":""}]
     */

    public String page;
    /**
     * Stays null when unset; an empty list and a null list need separate checks.
     */
    public List<AdvanceNotices> advanceNotices;

    public static class AdvanceNotices {
        /**
         * content : 若您所在的国家/地区为日本，则您已成功享受关税及税款全免的待遇。
         * createTime : 2020-02-21 18:44:22
         * deleteStatus : O
         * endTime : 2020-02-19 18:44:07
         * id : 23
         * jumpHrefCn :
         * jumpHrefEn :
         * language : zh
         * noticeStatus : N
         * page : F2
         * position : 1
         * site : 2
         * startTime : 2020-02-19 18:44:07
         * styleTemplate : 1
         * templateType : 1
         * templateTypeContent : 红色通知背景
         * title : 本通知设定为不生成，最上方位置后台插入，最下方仅限英文界面出现
         * updateTime : 2020-02-21 18:44:22
         * userIds :
         */

        public String content;
        /**
         * Times are kept as text in the form yyyy-MM-dd HH:mm:ss, so ordering or comparing them
         * requires parsing first.
         */
        public String createTime;
        public String deleteStatus;
        public String endTime;
        public String id;
        /**
         * Both jump fields may be empty strings, so test for empty as well as null before use.
         */
        public String jumpHrefCn;
        public String jumpHrefEn;
        public String language;
        public String noticeStatus;
        /**
         * Each notice has its own page and language, separate from the outer page field; the
         * sample shows the two page values differing.
         */
        public String page;
        public String position;
        public String site;
        public String startTime;
        public String styleTemplate;
        public String templateType;
        public String templateTypeContent;
        public String title;
        public String updateTime;
        public String userIds;
    }
}
