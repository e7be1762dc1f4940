/*
 * Bundles delivery options with pay addresses; hasPayAddress is a separate field, and nothing here
 * derives it from payAddressList.
 */
package com.elvetor.allchinabuy.http.bean.parcels;

import com.elvetor.allchinabuy.http.bean.transport.PayPalAddressBean;

import java.util.ArrayList;

public class ParcelDeliveryListDataBean {

    public ArrayList<TransportDeliveryListBean> deliveryList;
    public ArrayList<PayPalAddressBean> payAddressList;
    public boolean hasPayAddress;
}
