/*
 * Holds one product entry: id, two titles, a mall type, current and raw price, sold figure,
 * picture URL and an integer product count. Every value except product_count is a string, so any
 * arithmetic on prices or sales needs parsing by the caller, which must handle null or non-numeric
 * text.
 */
package com.elvetor.allchinabuy.http.bean.mall;

import com.elvetor.allchinabuy.http.bean.BaseBean;

public class SingleGoods extends BaseBean {
    private String p_id;
    private String main_title;
    private String sub_title;
    private String mall_type;
    /**
     * Kept as text, so comparing price with raw_price as strings orders them lexically: "9.9"
     * sorts after "10.0".
     */
    private String price;
    private String raw_price;
    private String sold;
    private String pic_url;
    /**
     * The only primitive field: it reads 0 on a no-arg instance, while the string fields read
     * null.
     */
    private int product_count;

    public SingleGoods() {
    }

    /**
     * Nine positional arguments; eight are Strings, so a swapped price and raw_price compiles
     * silently.
     */
    public SingleGoods(String p_id, String main_title, String sub_title, String mall_type, String price, String raw_price, String sold, String pic_url, int product_count) {
        this.p_id = p_id;
        this.main_title = main_title;
        this.sub_title = sub_title;
        this.mall_type = mall_type;
        this.price = price;
        this.raw_price = raw_price;
        this.sold = sold;
        this.pic_url = pic_url;
        this.product_count = product_count;
    }

    public String getP_id() {
        return p_id;
    }

    public void setP_id(String p_id) {
        this.p_id = p_id;
    }

    public String getMain_title() {
        return main_title;
    }

    public void setMain_title(String main_title) {
        this.main_title = main_title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getMall_type() {
        return mall_type;
    }

    public void setMall_type(String mall_type) {
        this.mall_type = mall_type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRaw_price() {
        return raw_price;
    }

    public void setRaw_price(String raw_price) {
        this.raw_price = raw_price;
    }

    public String getSold() {
        return sold;
    }

    public void setSold(String sold) {
        this.sold = sold;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public int getProduct_count() {
        return product_count;
    }

    public void setProduct_count(int product_count) {
        this.product_count = product_count;
    }
}
