/*
 * Carries a status code and one banner's display and jump data. Both classes implement
 * Serializable; the nested class must do so too, or serializing the outer object would fail on its
 * bannerInfo field.
 */
package com.elvetor.allchinabuy.http.bean.daigou;

import java.io.Serializable;

public class YearActivityInfo implements Serializable {

    public BannerInfoBean bannerInfo;
    public int status;


    public static class BannerInfoBean implements Serializable {

        public int id;
        public String name;
        public int showType;
        public int jumpType;
        public String jumpTypeInfo;
        public String alt;
        public String href;
        public String img;
        public int bsPlatformFlag;
        public String title;
        public String subTitle;
    }
}
