/*
 * Holds two string ids, a start and an end time as longs, and a name, and moves them through an
 * Android Parcel. writeToParcel writes the five fields in a fixed order, and the Parcel
 * constructor reads them back in that same order. A new field must therefore go at the same
 * position in both methods. The setters store values as given, and nothing checks that start_time
 * comes before end_time.
 */
package com.elvetor.allchinabuy.http.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.elvetor.allchinabuy.http.bean.BaseBean;

public class seckillTimeBean extends BaseBean implements Parcelable {
    private String pt_id;
    private String pd_id;
    private long start_time;
    private long end_time;
    private String name;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString keeps nulls, so a missing pt_id, pd_id or name comes back as null.
        dest.writeString(this.pt_id);
        dest.writeString(this.pd_id);
        dest.writeLong(this.start_time);
        dest.writeLong(this.end_time);
        dest.writeString(this.name);
    }

    public seckillTimeBean() {
    }

    protected seckillTimeBean(Parcel in) {
        this.pt_id = in.readString();
        this.pd_id = in.readString();
        // Both values are longs, so swapping these two reads would exchange start and end without
        // any error.
        this.start_time = in.readLong();
        this.end_time = in.readLong();
        this.name = in.readString();
    }

    public static final Parcelable.Creator<seckillTimeBean> CREATOR = new Parcelable.Creator<seckillTimeBean>() {
        @Override
        public seckillTimeBean createFromParcel(Parcel source) {
            return new seckillTimeBean(source);
        }

        @Override
        public seckillTimeBean[] newArray(int size) {
            return new seckillTimeBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public long getEnd_time() {
        return end_time;
    }

    public String getName() {
        return name;
    }

    public String getPd_id() {
        return pd_id;
    }

    public String getPt_id() {
        return pt_id;
    }

    public long getStart_time() {
        return start_time;
    }


    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPd_id(String pd_id) {
        this.pd_id = pd_id;
    }

    public void setPt_id(String pt_id) {
        this.pt_id = pt_id;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }
}
