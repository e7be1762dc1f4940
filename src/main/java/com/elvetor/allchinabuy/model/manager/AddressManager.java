/*
 * Starts the address chooser or the new-address screen for a result; the caller's onActivityResult
 * receives the answer under the request code it passes in.
 */
package com.elvetor.allchinabuy.model.manager;

import android.app.Activity;
import android.content.Intent;

import com.elvetor.allchinabuy.http.bean.transport.AddressBean;
import com.elvetor.allchinabuy.mine.transport.activity.AddressActivity;
import com.elvetor.allchinabuy.mine.transport.activity.NewAddressActivity;

import java.util.ArrayList;

/**
 * Opens the address screens. The chooser answers with result 1000 and leaves the address list
 * and the chosen address in CommonPrefer under APP_PACKGE_SEND_INFO and
 * APP_PACKGE_SEND_INFO_BEAN.
 */
public class AddressManager {

    /**
     * The current list and selection go as extras so the chooser can show them without loading;
     * both must be Serializable or Parcelable to fit in the intent.
     */
    public static void jumpToGetAddress(Activity activity, int requestCode, ArrayList<AddressBean> addressList, AddressBean selectedAddress) {
        Intent intent = new Intent(activity, AddressActivity.class);
        intent.putExtra(AddressActivity.ADDRESS_LIST, addressList);
        intent.putExtra(AddressActivity.SELECTED_ADDRESS, selectedAddress);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void gotoAddAddress(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, NewAddressActivity.class), requestCode);
    }
}
