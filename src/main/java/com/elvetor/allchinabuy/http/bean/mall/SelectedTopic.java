/*
 * Holds a topic tile: main and sub titles, a colour string for each, an image, a background colour
 * and a key. HomeBean keeps a list of these under good_sales.
 */
package com.elvetor.allchinabuy.http.bean.mall;

import com.elvetor.allchinabuy.http.bean.BaseBean;

public class SelectedTopic extends BaseBean {
    private String main_title;
    private String mt_color;
    private String sub_title;
    /**
     * Named str_color, not st_color as in CategoryBean and RecommendBean, so code that copies
     * between these types must map the name by hand.
     */
    private String str_color;
    private String img;
    private String bg_color;
    private String key;

    /**
     * Fields start null and are filled through setters.
     */
    public SelectedTopic() {
    }

    /**
     * Seven positional Strings in field order; the fourth fills str_color, and a swapped pair
     * compiles without error.
     */
    public SelectedTopic(String main_title, String mt_color, String sub_title, String str_color, String img, String bg_color, String key) {
        this.main_title = main_title;
        this.mt_color = mt_color;
        this.sub_title = sub_title;
        this.str_color = str_color;
        this.img = img;
        this.bg_color = bg_color;
        this.key = key;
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

    public String getStr_color() {
        return str_color;
    }

    public void setStr_color(String str_color) {
        this.str_color = str_color;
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
