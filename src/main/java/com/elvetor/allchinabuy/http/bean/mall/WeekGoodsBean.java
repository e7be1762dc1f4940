/*
 * Holds a begin and end time, an id and a list of WeekArrayBean, and implements Parcelable.
 * Writing it to a Parcel recurses: each WeekArrayBean writes its own WeekBean list, and reading
 * rebuilds the same three levels through each CREATOR.
 */
package com.elvetor.allchinabuy.http.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.elvetor.allchinabuy.http.bean.BaseBean;

import java.util.ArrayList;

public class WeekGoodsBean extends BaseBean implements Parcelable {
    /**
     * Times are kept as strings with no parsing or check that begin precedes end.
     */
    private String begin_time;
    private String end_time;
    private String gwd_id;
    private ArrayList<WeekArrayBean> plate_list;

    public WeekGoodsBean() {
    }

    protected WeekGoodsBean(Parcel in) {
        begin_time = in.readString();
        end_time = in.readString();
        gwd_id = in.readString();
        // Must stay last to match writeToParcel, which writes plate_list after the three strings.
        plate_list = in.createTypedArrayList(WeekArrayBean.CREATOR);
    }



    public String getBegin_time() {
        return begin_time;
    }

    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getGwd_id() {
        return gwd_id;
    }

    public void setGwd_id(String gwd_id) {
        this.gwd_id = gwd_id;
    }

    public ArrayList<WeekArrayBean> getPlate_list() {
        return plate_list;
    }

    public void setPlate_list(ArrayList<WeekArrayBean> plate_list) {
        this.plate_list = plate_list;
    }

    public static final Creator<WeekGoodsBean> CREATOR = new Creator<WeekGoodsBean>() {
        @Override
        public WeekGoodsBean createFromParcel(Parcel in) {
            return new WeekGoodsBean(in);
        }

        @Override
        public WeekGoodsBean[] newArray(int size) {
            return new WeekGoodsBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(begin_time);
        dest.writeString(end_time);
        dest.writeString(gwd_id);
        // A null plate_list is written as a null marker and read back as null, so readers of
        // getPlate_list must still check for null.
        dest.writeTypedList(plate_list);
    }
}
