/*
 * Holds an image string, a key string and an integer home_type for one entry.
 */
package com.elvetor.allchinabuy.http.bean.mall;

import com.elvetor.allchinabuy.http.bean.BaseBean;

public class HomeVpBean extends BaseBean {
    private String img;
    private String key;
    /**
     * Defaults to 0, and the two-argument constructor does not set it, so entries built that way
     * report 0 until setHome_type is called.
     */
    private int home_type;

    public int getHome_type() {
        return home_type;
    }

    public void setHome_type(int home_type) {
        this.home_type = home_type;
    }

    public HomeVpBean() {
    }

    public HomeVpBean(String img, String key) {
        this.img = img;
        this.key = key;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
