/*
 * Holds one page of home announcements together with total count, page number and page size.
 */
package com.elvetor.allchinabuy.http.bean.home.index;

import java.util.List;

public class IndexNoticeBean {
    /**
     * totalCount : 2
     * currentPage : 1
     * pageSize : 10
     * announcements : []
     */

    public int totalCount;
    public int currentPage;
    public int pageSize;
    public List<IndexNoticeItem> announcements;

    /**
     * Being a non-static inner class, each instance needs an enclosing IndexNoticeBean. enable is
     * kept as a string rather than a boolean.
     */
    public class IndexNoticeItem{

        public String title;
        public String alt;
        public String href;
        public String createTime;
        public String enable;
        public int id;
        public int languageId;


    }

}
