/*
 * Holds thirteen string fields for one product entry with a start and end time: ids, sort, prices,
 * purchase quota, title, picture, percent, total quantity and discount. It implements Parcelable
 * by writing the strings in declaration order and reading them back in the same order through the
 * protected constructor, which CREATOR calls.
 */
package com.elvetor.allchinabuy.http.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.elvetor.allchinabuy.http.bean.BaseBean;

public class seckillGoodsBean extends BaseBean implements Parcelable {

    private String pt_id;
    private String product_id;
    private String sort;
    private String start_time;
    private String end_time;
    /**
     * price and product_price are both strings; comparing them needs numeric parsing, since "9"
     * versus "10" compares the wrong way as text.
     */
    private String price;
    /**
     * quota_buy is text too, so any purchase limit check must convert it first.
     */
    private String quota_buy;
    private String main_title;
    private String pic_url;
    /**
     * percent and discount are raw text; whether they hold "30" or "0.3" is not fixed here, so
     * callers must parse them and handle null or bad input.
     */
    private String percent;
    private String product_price;
    private String total_quantity;
    private String discount;

    public seckillGoodsBean() {
    }

    /**
     * Mirrors writeToParcel field for field. Inserting a field in only one of the two methods
     * shifts every later value: adding one before percent in writeToParcel alone would put that
     * value into percent, percent into product_price, and so on, with discount left holding
     * total_quantity.
     */
    protected seckillGoodsBean(Parcel in) {
        pt_id = in.readString();
        product_id = in.readString();
        sort = in.readString();
        start_time = in.readString();
        end_time = in.readString();
        price = in.readString();
        quota_buy = in.readString();
        main_title = in.readString();
        pic_url = in.readString();
        percent = in.readString();
        product_price = in.readString();
        total_quantity = in.readString();
        discount = in.readString();
    }



    public String getPt_id() {
        return pt_id;
    }

    public void setPt_id(String pt_id) {
        this.pt_id = pt_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQuota_buy() {
        return quota_buy;
    }

    public void setQuota_buy(String quota_buy) {
        this.quota_buy = quota_buy;
    }

    public String getMain_title() {
        return main_title;
    }

    public void setMain_title(String main_title) {
        this.main_title = main_title;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public String getProduct_price() {
        return product_price;
    }

    public void setProduct_price(String product_price) {
        this.product_price = product_price;
    }

    public String getTotal_quantity() {
        return total_quantity;
    }

    public void setTotal_quantity(String total_quantity) {
        this.total_quantity = total_quantity;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    /**
     * Returns 0; no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Null fields are written as null strings and read back as null, so unset values stay unset
     * after a round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pt_id);
        dest.writeString(product_id);
        dest.writeString(sort);
        dest.writeString(start_time);
        dest.writeString(end_time);
        dest.writeString(price);
        dest.writeString(quota_buy);
        dest.writeString(main_title);
        dest.writeString(pic_url);
        dest.writeString(percent);
        dest.writeString(product_price);
        dest.writeString(total_quantity);
        dest.writeString(discount);
    }

    /**
     * Android looks up this public static field by its name to rebuild instances; newArray only
     * allocates, leaving every slot null.
     */
    public static final Creator<seckillGoodsBean> CREATOR = new Creator<seckillGoodsBean>() {
        @Override
        public seckillGoodsBean createFromParcel(Parcel in) {
            return new seckillGoodsBean(in);
        }

        @Override
        public seckillGoodsBean[] newArray(int size) {
            return new seckillGoodsBean[size];
        }
    };
}
