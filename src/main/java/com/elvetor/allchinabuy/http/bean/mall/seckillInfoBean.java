/*
 * Groups one seckillTimeBean, a list of seckillGoodsBean and a display flag into an object that
 * Android can pass through a Parcel. writeToParcel and the protected Parcel constructor must
 * handle the three fields in the same order. Android uses CREATOR to rebuild instances, and
 * seckillGoodsBean must expose its own CREATOR for the list read to work.
 */
package com.elvetor.allchinabuy.http.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.elvetor.allchinabuy.http.bean.BaseBean;

import java.util.ArrayList;

/**
 * 秒杀
 */

public class seckillInfoBean extends BaseBean implements Parcelable {

    /**
     * 秒杀时间段
     */
    private seckillTimeBean seckill_time;
    /**
     * 秒杀的商品
     */
    private ArrayList<seckillGoodsBean> seckill_goods;
    /**
     * Set on the client through setIsShow. It is parcelled as one byte, 1 for true and 0 for
     * false, and any non-zero byte reads back as true.
     */
    private boolean isShow;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null seckill_time is written as a null marker, and readParcelable returns null for it.
        dest.writeParcelable(this.seckill_time, 0);
        dest.writeTypedList(this.seckill_goods);
        dest.writeByte(this.isShow ? (byte) 1 : (byte) 0);
    }

    public seckillInfoBean() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote: time, then goods, then flag. Reordering any
     * read would misread the following bytes.
     */
    protected seckillInfoBean(Parcel in) {
        this.seckill_time = in.readParcelable(seckillTimeBean.class.getClassLoader());
        this.seckill_goods = in.createTypedArrayList(seckillGoodsBean.CREATOR);
        this.isShow = in.readByte() != 0;
    }

    public static final Creator<seckillInfoBean> CREATOR = new Creator<seckillInfoBean>() {
        @Override
        public seckillInfoBean createFromParcel(Parcel source) {
            return new seckillInfoBean(source);
        }

        @Override
        public seckillInfoBean[] newArray(int size) {
            return new seckillInfoBean[size];
        }
    };

    public ArrayList<seckillGoodsBean> getSeckill_goods() {
        return seckill_goods;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public seckillTimeBean getSeckill_time() {
        return seckill_time;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }

    public void setSeckill_goods(ArrayList<seckillGoodsBean> seckill_goods) {
        this.seckill_goods = seckill_goods;
    }

    public void setSeckill_time(seckillTimeBean seckill_time) {
        this.seckill_time = seckill_time;
    }


}
