/*
 * Serializable data holder for one page of entries waiting to be shared, with the points each
 * share adds, paging values, a tip and a total count. Each entry holds its text, links, ids, its
 * points and lists of picture strings. Because every nested type is Serializable, PointActivity_2
 * can pass the whole object graph as a single Intent extra.
 */
package com.elvetor.allchinabuy.ui.activity.user.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class WaitShareBean implements Serializable {

    /**
     * Points per share; PointActivity_2 multiplies it by totalSize for the total shown, so 5
     * points times 3 entries shows 15.
     */
    private int addPoint;
    private int currentPage;
    private int pageSize;
    /**
     * Stays null until set; callers check it with ArrayUtil.hasData before using it.
     */
    private ArrayList<ShareListBean> shareList;
    private String tip;
    /**
     * PointActivity_2 shows this as the pending count rather than the size of shareList, which
     * holds only the requested page.
     */
    private int totalSize;

    public int getAddPoint() {
        return addPoint;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public ArrayList<ShareListBean> getShareList() {
        return shareList;
    }

    public String getTip() {
        return tip;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setAddPoint(int addPoint) {
        this.addPoint = addPoint;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setShareList(ArrayList<ShareListBean> shareList) {
        this.shareList = shareList;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    /**
     * One entry waiting to be shared; it must stay Serializable, along with PicturesBean, or
     * putting the outer bean into an Intent fails.
     */
    public static class ShareListBean implements Serializable{

        private int canSendPoint;
        private String content;
        private String packageId;
        /**
         * Stays null unless set, like every other list in this file.
         */
        private ArrayList<PicturesBean> pictures;
        private String shareUrl;
        private String shareUrlApp;
        private String threadUrl;
        private int tid;
        private String title;

        public int getCanSendPoint() {
            return canSendPoint;
        }

        public String getContent() {
            return content;
        }

        public String getPackageId() {
            return packageId;
        }

        public ArrayList<PicturesBean> getPictures() {
            return pictures;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getShareUrlApp() {
            return shareUrlApp;
        }

        public String getThreadUrl() {
            return threadUrl;
        }

        public int getTid() {
            return tid;
        }

        public String getTitle() {
            return title;
        }

        public void setCanSendPoint(int canSendPoint) {
            this.canSendPoint = canSendPoint;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setPackageId(String packageId) {
            this.packageId = packageId;
        }

        public void setPictures(ArrayList<PicturesBean> pictures) {
            this.pictures = pictures;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public void setShareUrlApp(String shareUrlApp) {
            this.shareUrlApp = shareUrlApp;
        }

        public void setThreadUrl(String threadUrl) {
            this.threadUrl = threadUrl;
        }

        public void setTid(int tid) {
            this.tid = tid;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Holds two string lists named b and s; both stay null unless set.
         */
        public static class PicturesBean implements Serializable {
            private ArrayList<String> b;
            private ArrayList<String> s;

            public ArrayList<String> getB() {
                return b;
            }

            public ArrayList<String> getS() {
                return s;
            }

            public void setB(ArrayList<String> b) {
                this.b = b;
            }

            public void setS(ArrayList<String> s) {
                this.s = s;
            }
        }
    }
}
