/*
 * Holds thirteen string fields for one product entry and implements Parcelable so it can cross an
 * Android Parcel. The Parcel constructor reads fields in exactly the order writeToParcel writes
 * them, since a Parcel carries values by position, not by name. WeekArrayBean nests a list of
 * these and parcels it through CREATOR.
 */
package com.elvetor.allchinabuy.http.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.elvetor.allchinabuy.http.bean.BaseBean;

public class WeekBean extends BaseBean implements Parcelable {
    private String gwd_id;
    private String product_id;
    private String w_type;
    private String post_type;
    private String w_price;
    private String w_sort;
    private String w_comment;
    private String is_xj;
    private String status;
    private String pic_url;
    private String main_title;
    /**
     * total_quantity and the price fields are text; callers parse them and must cope with null.
     */
    private String total_quantity;
    /**
     * A new field must be added to the Parcel constructor and writeToParcel at matching positions,
     * or every later field shifts by one.
     */
    private String original_price;

    public WeekBean() {
    }

    /**
     * Reads the thirteen strings back in write order. Because every field is a String, a mismatch
     * raises no error: if writeToParcel emitted w_sort before w_price but this kept the current
     * order, a price of "19.9" and sort of "3" would arrive as w_price "3" and w_sort "19.9".
     */
    protected WeekBean(Parcel in) {
        gwd_id = in.readString();
        product_id = in.readString();
        w_type = in.readString();
        post_type = in.readString();
        w_price = in.readString();
        w_sort = in.readString();
        w_comment = in.readString();
        is_xj = in.readString();
        status = in.readString();
        pic_url = in.readString();
        main_title = in.readString();
        total_quantity = in.readString();
        original_price = in.readString();
    }

    public String getGwd_id() {
        return gwd_id;
    }

    public void setGwd_id(String gwd_id) {
        this.gwd_id = gwd_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getW_type() {
        return w_type;
    }

    public void setW_type(String w_type) {
        this.w_type = w_type;
    }

    public String getPost_type() {
        return post_type;
    }

    public void setPost_type(String post_type) {
        this.post_type = post_type;
    }

    public String getW_price() {
        return w_price;
    }

    public void setW_price(String w_price) {
        this.w_price = w_price;
    }

    public String getW_sort() {
        return w_sort;
    }

    public void setW_sort(String w_sort) {
        this.w_sort = w_sort;
    }

    public String getW_comment() {
        return w_comment;
    }

    public void setW_comment(String w_comment) {
        this.w_comment = w_comment;
    }

    public String getIs_xj() {
        return is_xj;
    }

    public void setIs_xj(String is_xj) {
        this.is_xj = is_xj;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getMain_title() {
        return main_title;
    }

    public void setMain_title(String main_title) {
        this.main_title = main_title;
    }

    public String getTotal_quantity() {
        return total_quantity;
    }

    public void setTotal_quantity(String total_quantity) {
        this.total_quantity = total_quantity;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    /**
     * Declared before the Parcel methods; field order in the class does not affect parceling, only
     * the read and write sequences do.
     */
    public static final Creator<WeekBean> CREATOR = new Creator<WeekBean>() {
        @Override
        public WeekBean createFromParcel(Parcel in) {
            return new WeekBean(in);
        }

        @Override
        public WeekBean[] newArray(int size) {
            return new WeekBean[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeString accepts null and readString returns it, so unset fields survive a round trip as
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gwd_id);
        dest.writeString(product_id);
        dest.writeString(w_type);
        dest.writeString(post_type);
        dest.writeString(w_price);
        dest.writeString(w_sort);
        dest.writeString(w_comment);
        dest.writeString(is_xj);
        dest.writeString(status);
        dest.writeString(pic_url);
        dest.writeString(main_title);
        dest.writeString(total_quantity);
        dest.writeString(original_price);
    }
}
