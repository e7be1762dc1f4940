/*
 * Gathers a package post: packageId, title and text, images that each hold ThumbImg and BigImg
 * strings, and goods entries that pair a goodCode with an int status.
 */
package com.elvetor.allchinabuy.http.bean.package2;

import java.util.List;

public class ShowPackageParamsBean {

    public String packageId;
    public String content;
    public String title;
    public List<Image> imgs;
    public List<GoodBean> listShow;

    public static class Image {

        public String ThumbImg;
        public String BigImg;
    }

   public static class GoodBean{
        public String goodCode;
        public int status;
    }
}
