/*
 * Holds an id, a name and a list of WeekBean, and can be written to and rebuilt from an Android
 * Parcel. writeToParcel and the Parcel constructor must handle the same fields in the same order:
 * p_id, name, then the list.
 */
package com.elvetor.allchinabuy.http.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.elvetor.allchinabuy.http.bean.BaseBean;

import java.util.ArrayList;

public class WeekArrayBean extends BaseBean implements Parcelable {
    private String p_id;
    private String name;
    private ArrayList<WeekBean> list;

    public WeekArrayBean() {
    }

    protected WeekArrayBean(Parcel in) {
        p_id = in.readString();
        name = in.readString();
        // Rebuilds each WeekBean through its CREATOR; a list written as null comes back null, not
        // empty.
        list = in.createTypedArrayList(WeekBean.CREATOR);
    }


    public String getP_id() {
        return p_id;
    }

    public void setP_id(String p_id) {
        this.p_id = p_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<WeekBean> getList() {
        return list;
    }

    public void setList(ArrayList<WeekBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(p_id);
        dest.writeString(name);
        dest.writeTypedList(list);
    }

    /**
     * Parcelable requires this public static field to rebuild instances; newArray returns an array
     * of nulls.
     */
    public static final Creator<WeekArrayBean> CREATOR = new Creator<WeekArrayBean>() {
        @Override
        public WeekArrayBean createFromParcel(Parcel in) {
            return new WeekArrayBean(in);
        }

        @Override
        public WeekArrayBean[] newArray(int size) {
            return new WeekArrayBean[size];
        }
    };
}
