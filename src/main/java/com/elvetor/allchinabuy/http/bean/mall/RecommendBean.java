/*
 * Mutable holder for a recommendation tile with the same eight fields and constructor order as
 * CategoryBean, except that is_hot is a boolean. Values are stored as given, with no validation of
 * the colour or image strings.
 */
package com.elvetor.allchinabuy.http.bean.mall;

import com.elvetor.allchinabuy.http.bean.BaseBean;

public class RecommendBean extends BaseBean {
    /**
     * A primitive, so it is false on a no-arg instance rather than null, and the getter keeps the
     * getIs_hot name instead of the isX form.
     */
    private boolean is_hot;
    private String main_title;
    private String mt_color;
    private String sub_title;
    private String st_color;
    private String img;
    private String bg_color;
    private String key;

    public RecommendBean() {
    }

    /**
     * Eight positional arguments; only is_hot differs in type, so mixing up any two of the seven
     * strings still compiles and misplaces data.
     */
    public RecommendBean(boolean is_hot, String main_title, String mt_color, String sub_title, String st_color, String img, String bg_color, String key) {
        this.is_hot = is_hot;
        this.main_title = main_title;
        this.mt_color = mt_color;
        this.sub_title = sub_title;
        this.st_color = st_color;
        this.img = img;
        this.bg_color = bg_color;
        this.key = key;
    }

    public boolean getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(boolean is_hot) {
        this.is_hot = is_hot;
    }

    public String getMain_title() {
        return main_title;
    }

    public void setMain_title(String main_title) {
        this.main_title = main_title;
    }

    public String getMt_color() {
        return mt_color;
    }

    public void setMt_color(String mt_color) {
        this.mt_color = mt_color;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getSt_color() {
        return st_color;
    }

    public void setSt_color(String st_color) {
        this.st_color = st_color;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getBg_color() {
        return bg_color;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
