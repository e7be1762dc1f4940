/*
 * Holds the result of sharing an order as a community post: the post and forum ids plus nested
 * share details with title, content, links and a picture list.
 */
package com.elvetor.allchinabuy.http.bean.home.community;

import java.util.List;

public class OrderShareResultBean {
    public String tid;
    public String fid;
    public ShareDataBean shareData;

    public static class ShareDataBean {
        public String tid;
        public String title;
        public String content;
        public String threadUrl;
        public String packageId;
        public String shareUrlApp;
        public List<PicturesBean> pictures;

        public static class PicturesBean {
            public String b;
            public String s;
        }
    }
}
