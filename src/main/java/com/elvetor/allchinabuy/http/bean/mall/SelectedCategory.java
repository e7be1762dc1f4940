/*
 * Holds a category tile's title, title colour, image, background colour and key as strings, with
 * getter and setter pairs and no checks on any value.
 */
package com.elvetor.allchinabuy.http.bean.mall;

import com.elvetor.allchinabuy.http.bean.BaseBean;

public class SelectedCategory extends BaseBean {
    private String title;
    private String title_color;
    private String img;
    private String bg_color;
    private String key;

    /**
     * Leaves all five fields null; they stay null until set.
     */
    public SelectedCategory() {
    }

    /**
     * Takes the five strings in field order; since all share a type, a swapped argument compiles
     * and goes unnoticed.
     */
    public SelectedCategory(String title, String title_color, String img, String bg_color, String key) {
        this.title = title;
        this.title_color = title_color;
        this.img = img;
        this.bg_color = bg_color;
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle_color() {
        return title_color;
    }

    public void setTitle_color(String title_color) {
        this.title_color = title_color;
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
