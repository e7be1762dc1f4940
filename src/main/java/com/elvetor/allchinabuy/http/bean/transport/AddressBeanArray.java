/*
 * Wraps a list of AddressBean so it can travel between Android components as a Parcelable.
 * writeToParcel writes the list, and CREATOR rebuilds it through the Parcel constructor, which
 * reads the elements back in the same order.
 */
package com.elvetor.allchinabuy.http.bean.transport;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;

public class AddressBeanArray implements Parcelable {

    public AddressBeanArray(){

    }

    public AddressBeanArray(ArrayList<AddressBean> addressBeanArray) {
        ShippingAddressArray = addressBeanArray;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    public static final Creator<AddressBeanArray> CREATOR = new Creator<AddressBeanArray>() {
        @Override
        public AddressBeanArray createFromParcel(Parcel source) {
            return new AddressBeanArray(source);
        }

        @Override
        public AddressBeanArray[] newArray(int size) {
            return new AddressBeanArray[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // AddressBean is Serializable rather than Parcelable, so writeList stores each element
        // through Java serialization.
        dest.writeList(ShippingAddressArray);
    }

    private ArrayList<AddressBean> ShippingAddressArray;

    public AddressBeanArray(Parcel in) {

        // readList fills an existing list, so a fresh one is created first. AddressBean's class
        // loader is passed so the serialized elements can be resolved.
        ShippingAddressArray = new ArrayList<AddressBean>();
        in.readList(ShippingAddressArray, AddressBean.class.getClassLoader());
    }

    public ArrayList<AddressBean> getShippingAddressArray() {
        return ShippingAddressArray;
    }

    public void setShippingAddressArray(ArrayList<AddressBean> addressBean) {
        ShippingAddressArray = addressBean;
    }


}
