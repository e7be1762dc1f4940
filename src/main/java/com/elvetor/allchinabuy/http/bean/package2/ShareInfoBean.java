/*
 * Holds share data for a package thread: an int tid, a title, a packageId, text, three URL strings
 * and a list of pictures, each holding two strings.
 */
package com.elvetor.allchinabuy.http.bean.package2;

import java.util.List;

public class ShareInfoBean {

    public int tid;
    public String title;
    public String packageId;
    public String content;
    public String threadUrl;
    public String shareUrl;
    public String shareUrlApp;
    public List<PicturesBean> pictures;

    public static class PicturesBean {

        public String b;
        public String s;
    }
}
